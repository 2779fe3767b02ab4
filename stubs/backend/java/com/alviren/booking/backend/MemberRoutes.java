// Part of the backend stand-in (see BackendStandIn): the loyalty member's profile
// (GET <open>/api/member/profile/<memberId>), answered from the members in BackendState; an
// unknown member gets the backend's 404 error.
package com.alviren.booking.backend;

import com.google.gson.JsonObject;

final class MemberRoutes {

    private MemberRoutes() {
    }

    static void register(BackendStandIn standIn) {
        standIn.route("GET", "(?:/[^/]+)*/api/member/profile/([^/]+)", request -> {
            JsonObject member = standIn.state().member(request.group(1));
            if (member == null) {
                return BackendStandIn.Reply.error(404, "MEMBER_NOT_FOUND", "No member " + request.group(1));
            }
            JsonObject profile = member.deepCopy();
            profile.addProperty("processCode", "00");
            JsonObject answer = new JsonObject();
            answer.add("memberProfile", profile);
            return BackendStandIn.Reply.json(answer.toString());
        });
    }
}
