// Part of the backend stand-in (see BackendStandIn): the mobile gateway's getURL call, which
// tells the app its versions and the base URLs of the services. Every base URL points at the
// stand-in itself; the resource version is computed from the CMS data files, the URL version
// from the base URLs, and the latest version is the one that the app asked with; the card types
// are those that the stand-in's card payment takes. The blocked features are flags of the
// answer's config, where the app reads them.
package com.alviren.booking.backend;

import com.google.gson.JsonObject;

final class GatewayRoutes {

    private GatewayRoutes() {
    }

    static void register(BackendStandIn standIn) {
        standIn.route("GET", "/mobile/v1/getURL/([^/]+)", request -> {
            String appVersion = request.group(1);
            String base = request.baseUrl;
            StringBuilder cms = new StringBuilder();
            for (String name : BackendState.DataFiles.cmsFiles()) {
                cms.append(name).append('\n').append(BackendState.DataFiles.read(name));
            }
            JsonObject urls = new JsonObject();
            urls.addProperty("booking", base + "/booking");
            urls.addProperty("offers", base + "/offers");
            urls.addProperty("olci", base + "/olci");
            urls.addProperty("open", base + "/open");
            urls.addProperty("cms", base + "/cms-content");
            urls.addProperty("image", base + "/images/");
            urls.addProperty("bookingImage", base + "/booking-images/");
            urls.addProperty("epsSecurePageRedirect", base + "/eps/secure/redirect");
            urls.addProperty("pciFailure", base + "/payment/pci/failure");
            urls.addProperty("faq", base + "/help/faq");
            urls.addProperty("skywardsCallback", base + "/loyalty/callback");
            urls.addProperty("skywardsDiscoverMe", base + "/loyalty/discover");
            urls.addProperty("skywardsForgotPassword", base + "/loyalty/forgot-password");
            urls.addProperty("skywardsLogout", base + "/loyalty/logout?token=");
            urls.addProperty("skywardsProfile", base + "/loyalty/profile");
            urls.addProperty("version", BackendState.versionOf(urls.toString()));

            JsonObject config = new JsonObject();
            config.addProperty("mccEnabled", "true");
            config.addProperty("ifeEnabled", true);
            config.addProperty("showCampaignCode", true);
            config.addProperty("showSaveCardExpiry", true);
            config.addProperty("socialMediaEnabled", false);

            JsonObject answer = new JsonObject();
            answer.addProperty("resourceVersion", BackendState.versionOf(cms.toString()));
            answer.addProperty("minimumSupportedVersion", standIn.state().minimumSupportedVersion());
            answer.addProperty("latestVersion", appVersion);
            answer.addProperty("supportedCardTypes", "VISA,MSCD,AMEX,DINE,DSCV,JCB");
            for (String flag : new String[]{"blockApp", "blockCheckin", "blockManageBooking"}) {
                config.addProperty(flag, standIn.state().isBlocked(flag));
            }
            answer.add("urls", urls);
            answer.add("config", config);
            return BackendStandIn.Reply.json(answer.toString());
        });
    }
}
