package com.alviren.booking.ui.expo;

import android.text.TextUtils;

import com.alviren.booking.api.responses.CartFlightResponse;
import com.alviren.booking.api.responses.MulticityFlightResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SearchFlightResponse;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

/**
 * Whether the Expo banner shows: the backend marks an answer with the EXPO banner code when the
 * journey qualifies, and the CMS holds the banner's image and texts.
 */
public class ExpoBannerHelper {

    /**
     * Banner code that the availability and booking answers carry for Expo journeys.
     */
    private static final String EXPO_BANNER_CODE = "EXPO";

    /**
     * CMS key of the availability banner's image URL.
     */
    private static final String EXPO_AVAILABILITY_BANNER_KEY = "Expo_Banner_Availability_Image";

    /**
     * CMS key of the manage-booking banner's text.
     */
    private static final String EXPO_MANAGE_BANNER_KEY = "Expo_Banner_Info_Manage";

    private ExpoBannerHelper() {
    }

    public static boolean isExpoAvailabilityBannerConfigured(SearchFlightResponse searchFlightResponse) {
        return searchFlightResponse != null && isExpoBannerAvailable(searchFlightResponse.getBanners()) && isAvailabilityBannerInCMS();
    }

    public static boolean isExpoAvailabilityBannerConfigured(CartFlightResponse cartFlightResponse) {
        return cartFlightResponse != null && isExpoBannerAvailable(cartFlightResponse.getBanners()) && isAvailabilityBannerInCMS();
    }

    public static boolean isExpoAvailabilityBannerConfigured(MulticityFlightResponse multicityFlightResponse) {
        return multicityFlightResponse != null && isExpoBannerAvailable(multicityFlightResponse.getBanners()) && isAvailabilityBannerInCMS();
    }

    public static boolean isExpoManageBannerConfigured(RetrievePnrResponse retrievePnrResponse) {
        return retrievePnrResponse != null && isExpoBannerAvailable(retrievePnrResponse.getBanners())
                && !TextUtils.isEmpty(ViewUtils.getResourceValueAsNullIfKeyNotPresent(EXPO_MANAGE_BANNER_KEY));
    }

    /**
     * The availability banner's image URL from the CMS (relative, as the CMS gives it); null when
     * the CMS has none.
     */
    public static String getExpoAvailabilityBannerURL() {
        return ViewUtils.getResourceValueAsNullIfKeyNotPresent(EXPO_AVAILABILITY_BANNER_KEY);
    }

    /**
     * A badge label is shown only when the CMS resolved its key: an empty label, or one that is
     * just the key given back, is not.
     */
    public static boolean isValidBannerTitle(String label, String titleCode) {
        return !TextUtils.isEmpty(label) && !label.equals(titleCode);
    }

    private static boolean isAvailabilityBannerInCMS() {
        return !TextUtils.isEmpty(getExpoAvailabilityBannerURL());
    }

    private static boolean isExpoBannerAvailable(List<String> banners) {
        if (banners == null) {
            return false;
        }
        for (String banner : banners) {
            if (EXPO_BANNER_CODE.equalsIgnoreCase(banner)) {
                return true;
            }
        }
        return false;
    }
}
