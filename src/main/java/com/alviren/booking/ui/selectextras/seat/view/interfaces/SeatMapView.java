package com.alviren.booking.ui.selectextras.seat.view.interfaces;

import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;

import java.util.List;
import java.util.Map;

/**
 * The seat selection screen, as its presenter sees it: the seat quotes of the booking or the
 * check-in, and the pager of legs it builds from them.
 */
public interface SeatMapView {

    boolean getIsOlci();

    List<SeatQuote> getSeatQuotes();

    Map<String, Map<String, String>> getSegmentsToExclude();

    boolean isAllowOnlyManageAncillary();

    PaxDetailsResponse getPaxDetailsExtra();

    OlciSelectExtrasResponse getOlciSelectExtrasResponse();

    OlciCheckinResponse getOlciRetrieveResponse();

    void setUpViewPager(List<String> listOfTitle);

    void setUpOlciViewPager(List<String> listOfTitle);
}
