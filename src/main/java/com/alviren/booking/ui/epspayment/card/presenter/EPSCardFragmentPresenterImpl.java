package com.alviren.booking.ui.epspayment.card.presenter;

import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.epspayment.card.presenter.interfaces.EPSCardFragmentPresenter;
import com.alviren.booking.ui.epspayment.card.view.interfaces.EPSCardFragmentView;
import com.alviren.booking.utils.StringUtils;

import org.json.JSONObject;

public class EPSCardFragmentPresenterImpl implements EPSCardFragmentPresenter {

    private EPSCardFragmentView view;

    public EPSCardFragmentPresenterImpl(EPSCardFragmentView view) {
        this.view = view;
    }

    /**
     * "3" gives "03"; "11" stays "11".
     */
    @Override
    public String formattedMonthInfo(String month) {
        if (month != null && month.trim().length() == 1) {
            return "0" + month.trim();
        }
        return month;
    }

    /**
     * Groups the digits and mask characters of a saved card number with spaces: AMEX as 4-6-5
     * ("3714 49XXXX 8431"), every other type in fours ("4111 XXXX XXXX 1111"). Characters other
     * than digits and the mask are dropped first.
     */
    @Override
    public String getFormattedCardNumber(String maskedCardNumber, String cardType) {
        if (StringUtils.isNullOrEmptyWhileTrim(maskedCardNumber)) {
            return "";
        }
        String number = maskedCardNumber.replaceAll("[^0-9Xx*]", "");
        int[] groups = "AMEX".equalsIgnoreCase(cardType) ? new int[]{4, 6, 5} : null;
        StringBuilder builder = new StringBuilder();
        int index = 0;
        int group = 0;
        while (index < number.length()) {
            int size = groups == null ? 4 : (group < groups.length ? groups[group] : number.length());
            int end = Math.min(number.length(), index + size);
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(number, index, end);
            index = end;
            group++;
        }
        return builder.toString();
    }

    /**
     * "supportedCardTypes" of the cached getURL answer, e.g. "VISA,MSCD,AMEX"; "" when nothing is
     * cached or the answer has no such entry.
     */
    @Override
    public String getCreditCardTypeFromGetUrl() {
        try {
            String getURLResponse = AlviRenPreferenceManager.getInstance().getAppStringData("app_url_resource_version");
            if (StringUtils.isNullOrEmptyWhileTrim(getURLResponse)) {
                return "";
            }
            return new JSONObject(getURLResponse).optString("supportedCardTypes", "");
        } catch (Exception e) {
            return "";
        }
    }
}
