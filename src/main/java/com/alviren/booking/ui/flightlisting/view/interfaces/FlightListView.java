package com.alviren.booking.ui.flightlisting.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;

import java.util.Date;
import java.util.LinkedHashMap;

/**
 * The flight list screen: a pager of one page a day, with three date tabs above it.
 */
public interface FlightListView {

    void showProgress();

    void hideProgress();

    String geExtraLogicalFlightId();

    boolean getExtraIsModify();

    boolean getExtraIsModifyChangeDate();

    int getFlightPosition();

    /**
     * The day of the pager's first page.
     */
    void setStartDate(Date startDate);

    void setUpViewPager(int totalCount, int currentPosition);

    /**
     * Titles of the left, middle and right tabs, keyed by the activity's *_TAB_POSITION values.
     */
    void updateTabs(LinkedHashMap<Integer, String> tabTitles, int currentItem);

    void onFareConfirmationSuccess(FareConfirmationResponse fareConfirmationResponse);

    void onFareConfirmationError(AlviRenError error);

    void onOptionalExtrasApiSuccess(OptionalExtrasResponse optionalExtrasResponse);

    void onOptionalExtrasApiError(AlviRenError error);

    void onInsuranceApiSuccess(InsuranceResponse response);

    void onInsuranceApiError(AlviRenError error);
}
