// Part of the backend stand-in (see BackendStandIn): the CMS master files that the splash
// downloads, under any service base (".../cms/master/<file>.json"), served from the data files
// in stubs/backend/data; a file that is not there is answered with the backend's 404 error.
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
            return BackendStandIn.Reply.json(text);
        });
    }
}
