package com.alviren.booking.ui.olci.ifr;

import androidx.annotation.Nullable;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.olci.ifr.model.InFlightRetail;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.gson.Gson;

import org.json.JSONArray;

/**
 * Finds the in-flight retail banner of a page in the CMS banner list.
 */
public final class IFRBannerHelper {

    private IFRBannerHelper() {
    }

    /**
     * The banner of the given page ("menu", "manage-booking"); null when the list holds none.
     */
    @Nullable
    public static InFlightRetail getBannerDetailsForMenuAndOverview(String page) {
        JSONArray banners = AlviRenApp.getIFRBannerDetailsJsonArray();
        if (banners == null || page == null) {
            return null;
        }
        Gson gson = new Gson();
        for (int i = 0; i < banners.length(); i++) {
            InFlightRetail inFlightRetail = gson.fromJson(banners.optString(i), InFlightRetail.class);
            if (inFlightRetail != null && page.equalsIgnoreCase(inFlightRetail.getPage())) {
                return inFlightRetail;
            }
        }
        return null;
    }

    /**
     * The banner of the given check-in page, for a booking that has flights; null otherwise.
     */
    @Nullable
    public static InFlightRetail getInFlightRetailObjectForOLCI(OlciCheckinResponse checkinResponse, String page) {
        if (checkinResponse == null || CollectionUtil.isNullOrEmpty(checkinResponse.getFlights())) {
            return null;
        }
        return getBannerDetailsForMenuAndOverview(page);
    }
}
