// Part of the backend stand-in (see BackendStandIn): the CMS master files that the splash
// downloads, under any service base (".../cms/master/<file>.json"), served from the data files
// in stubs/backend/data; a file that is not there is answered with the backend's 404 error. The
// airports files asked with an "origin" (query parameter, as the app's @QueryMap sends it, or
// header) answer the destinations of that origin (FlightRoutes.destinations). The links of the
// side menu's items (menuItems.json) that are paths on the stand-in ("/help/faq") are answered as
// full addresses on it, as the CMS gives its pages.
package com.alviren.booking.backend;

final class CmsRoutes {

    private CmsRoutes() {
    }

    static void register(BackendStandIn standIn) {
        standIn.route("GET", "(?:/[^/]+)*/cms/master/([A-Za-z0-9_]+\\.json)", request -> {
            String name = request.group(1);
            String text = BackendState.DataFiles.cmsFiles().contains(name) ? BackendState.DataFiles.read(name) : null;
            if (text == null) {
                return BackendStandIn.Reply.error(404, "CMS_FILE_NOT_FOUND", "No CMS file " + name);
            }
            String origin = request.queryParameter("origin");
            if (origin == null) {
                origin = request.header("origin");
            }
            if (origin != null && ("masterAirports.json".equals(name) || "multiCityAirports.json".equals(name))) {
                com.google.gson.JsonArray destinations = FlightRoutes.destinations(standIn.state(), text, origin.trim().toUpperCase());
                if (destinations == null) {
                    return BackendStandIn.Reply.error(404, "AIRPORT_NOT_FOUND", "No airport " + origin);
                }
                return BackendStandIn.Reply.json(destinations.toString());
            }
            if ("menuItems.json".equals(name)) {
                return BackendStandIn.Reply.json(withFullLinks(text, request.baseUrl));
            }
            return BackendStandIn.Reply.json(text);
        });
    }

    /** The menu items with each link that is a path ("/help/faq") made an address on the base. */
    private static String withFullLinks(String text, String baseUrl) {
        com.google.gson.JsonArray items = com.google.gson.JsonParser.parseString(text).getAsJsonArray();
        for (com.google.gson.JsonElement element : items) {
            com.google.gson.JsonObject item = element.getAsJsonObject();
            if (item.has("link") && item.get("link").getAsString().startsWith("/")) {
                item.addProperty("link", baseUrl + item.get("link").getAsString());
            }
        }
        return items.toString();
    }
}
