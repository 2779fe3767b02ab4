// Part of the backend stand-in (see BackendStandIn): the loyalty member's profile, answered from
// the members in BackendState: GET <open>/api/member/customer (the member of the current login
// session; 401 without one) and GET <open>/api/member/profile/<memberId> (404 for an unknown one),
// with the member's standing worked out by Loyalty (tier miles still needed, the days they are due).
package com.alviren.booking.backend;

import com.google.gson.JsonObject;

final class MemberRoutes {

    private MemberRoutes() {
    }

    static void register(BackendStandIn standIn) {
        standIn.route("GET", "(?:/[^/]+)*/api/member/customer", request -> {
            String memberId = standIn.state().loggedInMemberId();
            if (memberId == null) {
                return BackendStandIn.Reply.error(401, "NOT_LOGGED_IN", "No member is logged in");
            }
            return profileOf(standIn, memberId);
        });
        standIn.route("GET", "(?:/[^/]+)*/api/member/profile/([^/]+)", request -> profileOf(standIn, request.group(1)));
    }

    private static BackendStandIn.Reply profileOf(BackendStandIn standIn, String memberId) {
        JsonObject member = standIn.state().member(memberId);
        if (member == null) {
            return BackendStandIn.Reply.error(404, "MEMBER_NOT_FOUND", "No member " + memberId);
        }
        JsonObject profile = member.deepCopy();
        profile.addProperty("processCode", "00");
        profile.add("simpleContent", standIn.state().loyalty().standing(member));
        JsonObject answer = new JsonObject();
        answer.add("memberProfile", profile);
        return BackendStandIn.Reply.json(answer.toString());
    }
}
