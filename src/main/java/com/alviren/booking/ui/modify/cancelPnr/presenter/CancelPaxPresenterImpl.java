/*
 * Turns a retrieved booking (PNRInfoCommonBase) and a cancellation review into display strings.
 * Routes are resolved against the app's airport list, dates are reformatted, and passengers are
 * counted by type. Flight numbers are de-duplicated, and the cancelled passenger's seats, meals
 * and entertainment are collected across every flight. Most lookups guard against null lists and
 * out-of-range indexes, returning "" or null. Included-baggage questions are handed to a
 * PassengersFragmentPresenterImpl made with no view.
 */
package com.alviren.booking.ui.modify.cancelPnr.presenter;

import android.text.TextUtils;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.manage.models.ReviewChangesResponse;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.CancelFareDetails;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.FareInformation;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.IncludedExta;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.ui.modify.cancelPnr.presenter.interfaces.CancelPaxPresenter;
import com.alviren.booking.ui.modify.cancelPnr.view.interfaces.CancelView;
import com.alviren.booking.ui.modify.retrievePnr.presenter.PassengersFragmentPresenterImpl;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.LegUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Presenter of the cancel screen: the texts of the flights, passengers and extras given up, read
 * from the review of the cancellation and from the booking as retrieved. The included-baggage
 * rules are the manage passengers page's, whose presenter reads them here.
 */
public class CancelPaxPresenterImpl implements CancelPaxPresenter {

    private static final String DEPARTURE_DATE_FORMAT = "EEE dd MMM yyyy";
    /**
     * Pattern of the departure timestamps the api returns, parsed by getDepartureDate.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private final CancelView view;
    /**
     * Made with a null view and used only for its included-extras logic (isIncludedExtrasAvailable
     * and the check-in and cabin baggage texts), so those rules stay the same as on the manage
     * passengers page.
     */
    private final PassengersFragmentPresenterImpl includedExtras;

    public CancelPaxPresenterImpl(CancelView view) {
        this.view = view;
        this.includedExtras = new PassengersFragmentPresenterImpl(null);
    }

    /**
     * The flight's route is "ORIGIN_DEST"; the origin comes back as "City(KEY)".
     */
    @Override
    public String getOriginName(PNRInfoCommonBase response, int index) {
        // An empty route splits into a single empty string, so route[0] always exists; a second
        // part exists only when the route holds an underscore.
        String[] route = getRoute(response, index);
        return route.length > 0 ? getCity(route[0]) : "";
    }

    @Override
    public String getDestinationName(PNRInfoCommonBase response, int index) {
        String[] route = getRoute(response, index);
        // A route without "_" has no second part, so the destination is "" instead of an index
        // error.
        return route.length > 1 ? getCity(route[1]) : "";
    }

    private String[] getRoute(PNRInfoCommonBase response, int index) {
        Flight flight = getFlight(response, index);
        // A null flight, selected fare or route falls back to "", which keeps split from failing.
        String route = flight != null && flight.getSelectedFare() != null && flight.getSelectedFare().getRoute() != null
                ? flight.getSelectedFare().getRoute() : "";
        return route.split("_");
    }

    private Flight getFlight(PNRInfoCommonBase response, int index) {
        // A null response or flight list, or an index outside the list, gives null, so callers
        // treat a bad index as no flight.
        if (response == null || response.getSelectedFlights() == null || index < 0 || index >= response.getSelectedFlights().size()) {
            return null;
        }
        return response.getSelectedFlights().get(index);
    }

    private String getCity(String key) {
        AirportListResponse airports = AlviRenApp.getAirportList();
        // Only the first category of the airport list is searched; if the list is not loaded,
        // every name comes back "".
        if (airports != null && airports.getCategory() != null && !airports.getCategory().isEmpty()
                && airports.getCategory().get(0).getItem() != null) {
            for (AirportListItem item : airports.getCategory().get(0).getItem()) {
                if (item.getKey() != null && item.getKey().equals(key)) {
                    // Built from the item's value and the key, e.g. value "Dubai" and key "DXB"
                    // give "Dubai(DXB)"; a key that is not listed gives "".
                    return String.format("%s(%s)", item.getValue(), key);
                }
            }
        }
        return "";
    }

    /**
     * E.g. "2026-12-20T10:15:00" gives "Sun 20 Dec 2026".
     */
    @Override
    public String getDepartureDate(Flight flight) {
        if (flight == null || TextUtils.isEmpty(flight.getDepartureTime())) {
            return "";
        }
        return DateUtils.getDate(flight.getDepartureTime(), API_DATE_FORMAT, DEPARTURE_DATE_FORMAT);
    }

    /**
     * E.g. "2 Adults 1 Infant" from the CMS labels; empty groups are left out.
     */
    @Override
    public String getPassengerCount(PNRInfoCommonBase response) {
        int adults = 0, children = 0, infants = 0;
        if (response != null && response.getPassengerList() != null) {
            for (PassengerList passenger : response.getPassengerList()) {
                if (passenger == null) continue;
                // Types are matched exactly and case-sensitively; any other value, null included,
                // counts as an adult.
                if ("Infant".equals(passenger.getPassengerType())) {
                    infants++;
                } else if ("Child".equals(passenger.getPassengerType())) {
                    children++;
                } else {
                    adults++;
                }
            }
        }
        StringBuilder count = new StringBuilder();
        // Groups are appended as adults, then children, then infants; e.g. 2 adults and 1 infant
        // append "2 " with the plural adult label, then "1 " with the singular infant label, each
        // followed by a space.
        appendCount(count, adults, "Confirm_adult", "Confirm_adults");
        appendCount(count, children, "Confirm_child", "Confirm_children");
        appendCount(count, infants, "Confirm_infant", "Confirm_infants");
        // Every appended group ends in a space, so trim removes the last one; with no passengers
        // the result is "".
        return count.toString().trim();
    }

    private void appendCount(StringBuilder count, int number, String singularKey, String pluralKey) {
        if (number > 0) {
            // Exactly one passenger picks the singular key, more than one the plural.
            count.append(number).append(" ").append(ViewUtils.getResourceValue(number > 1 ? pluralKey : singularKey)).append(" ");
        }
    }

    /**
     * The marketing flight numbers of the flight's legs, each once, e.g. "FZ123 / EK456".
     */
    @Override
    public String getInterlineOrCodeShareFlightNumber(Flight flight) {
        StringBuilder flightNumbers = new StringBuilder();
        if (flight == null || flight.getLegs() == null) {
            return "";
        }
        // LegUtils supplies the set, so which legs count as duplicates depends on its comparison.
        // The output order follows the set's iteration order, and the check below still keeps each
        // carrier-plus-number once when two distinct legs share it.
        Set<Leg> uniqueLegs = LegUtils.getSet();
        uniqueLegs.addAll(flight.getLegs());
        List<String> addedNumbers = new ArrayList<>();
        for (Leg leg : new ArrayList<>(uniqueLegs)) {
            // Carrier and number are joined without a space, e.g. "FZ" and "123" give "FZ123".
            String number = leg.getMarketingCarrier() + leg.getMarketingFlightNum();
            if (!addedNumbers.contains(number)) {
                addedNumbers.add(number);
                // The separator goes only between numbers, never before the first.
                if (flightNumbers.length() > 0) {
                    flightNumbers.append(" / ");
                }
                flightNumbers.append(number);
            }
        }
        return flightNumbers.toString();
    }

    /**
     * Hours and minutes of a "HH:mm" duration: "02:35" gives {"02", "35"}; anything else gives
     * {"0", "0"}.
     */
    @Override
    public String[] getTotalDuration(String totalDuration) {
        if (totalDuration != null) {
            // Only the first two parts are kept, so "01:30:00" gives {"01", "30"}.
            String[] parts = totalDuration.split(":");
            if (parts.length >= 2) {
                return new String[]{parts[0], parts[1]};
            }
        }
        return new String[]{"0", "0"};
    }

    /**
     * The type ("Adult", "Child", "Infant") of the passenger with that id; "" when not found.
     */
    @Override
    public String getPassengerType(List<PassengerList> passengerList, String passengerId) {
        PassengerList passenger = getPassenger(passengerList, passengerId);
        return passenger != null && passenger.getPassengerType() != null ? passenger.getPassengerType() : "";
    }

    /**
     * The cancelled passenger's seats on every flight of the review, e.g. "12A | 14C".
     */
    @Override
    public String seatExtra(ReviewChangesResponse cancelResponse) {
        // Without cancel fare details or a passenger id, the loop below never runs and the result
        // is "".
        String passengerId = getCancelledPassengerId(cancelResponse);
        List<String> seats = new ArrayList<>();
        // The null checks sit in the loop condition, so a missing id or flight list ends the loop
        // before its first pass.
        for (int i = 0; passengerId != null && cancelResponse.getSelectedFlights() != null && i < cancelResponse.getSelectedFlights().size(); i++) {
            List<SeatInfo> seatQuotes = cancelResponse.getSelectedFlights().get(i).getSelectedSeatQuotes();
            for (int j = 0; seatQuotes != null && j < seatQuotes.size(); j++) {
                SeatInfo seat = seatQuotes.get(j);
                // Seats lacking a row or a seat letter are skipped; row "12" and seat "A" give
                // "12A".
                if (seat != null && passengerId.equals(seat.getPassengerId()) && seat.getRow() != null && seat.getSeat() != null) {
                    seats.add(seat.getRow() + seat.getSeat());
                }
            }
        }
        return TextUtils.join(" | ", seats);
    }

    /**
     * The cancelled passenger's meals on every flight of the review, joined by "/".
     */
    @Override
    public String mealExtra(ReviewChangesResponse cancelResponse) {
        String passengerId = getCancelledPassengerId(cancelResponse);
        List<String> meals = new ArrayList<>();
        for (int i = 0; passengerId != null && cancelResponse.getSelectedFlights() != null && i < cancelResponse.getSelectedFlights().size(); i++) {
            List<MealsInfo> mealQuotes = cancelResponse.getSelectedFlights().get(i).getSelectedMealQuotes();
            for (int j = 0; mealQuotes != null && j < mealQuotes.size(); j++) {
                MealsInfo meal = mealQuotes.get(j);
                // Meals with an empty name are skipped rather than shown as blanks.
                if (meal != null && passengerId.equals(meal.getPassengerId()) && !TextUtils.isEmpty(meal.getMealName())) {
                    meals.add(meal.getMealName());
                }
            }
        }
        return TextUtils.join("/", meals);
    }

    /**
     * The names of the cancelled passenger's in-flight entertainment packages, joined by "/".
     */
    @Override
    public String entertainmentExtra(ReviewChangesResponse cancelResponse) {
        String passengerId = getCancelledPassengerId(cancelResponse);
        List<String> entertainment = new ArrayList<>();
        for (int i = 0; passengerId != null && cancelResponse.getSelectedFlights() != null && i < cancelResponse.getSelectedFlights().size(); i++) {
            List<IfeInfo> ifeQuotes = cancelResponse.getSelectedFlights().get(i).getSelectedIFEQuotes();
            for (int j = 0; ifeQuotes != null && j < ifeQuotes.size(); j++) {
                IfeInfo ife = ifeQuotes.get(j);
                if (ife != null && passengerId.equals(ife.getPassengerId())) {
                    // The package code is resolved through the app's code type list; when the code
                    // is unknown or its resolved name is empty, the raw code is shown instead.
                    CodeTypeList codeType = getCodeType(ife.getCodeType());
                    entertainment.add(codeType != null && !TextUtils.isEmpty(codeType.getResolvedCodeName()) ? codeType.getResolvedCodeName() : ife.getCodeType());
                }
            }
        }
        return TextUtils.join("/", entertainment);
    }

    private CodeTypeList getCodeType(String code) {
        // The stored code type response is typed as Object, so it is checked with instanceof
        // before the cast; anything else gives null.
        Object codeTypes = AlviRenApp.getCodeTypeResponse();
        if (code == null || !(codeTypes instanceof CodeTypeListResponse) || ((CodeTypeListResponse) codeTypes).getCodeTypeList() == null) {
            return null;
        }
        for (CodeTypeList codeTypeList : ((CodeTypeListResponse) codeTypes).getCodeTypeList()) {
            // The first entry whose code id matches wins.
            if (code.equals(codeTypeList.getCodeID())) {
                return codeTypeList;
            }
        }
        return null;
    }

    /**
     * The extras included in the fare of the passenger group ("Adult", "Child", "Infant") on the
     * flight at index; null when the fare gives none.
     */
    @Override
    public List<IncludedExta> getExtraFromRetreivePNR(PNRInfoCommonBase response, int index, String groupType) {
        Flight flight = getFlight(response, index);
        // The fare information of the flight's selected fare; no flight or no fare means no
        // extras.
        FareInformation fareInformation = flight != null && flight.getSelectedFare() != null ? flight.getSelectedFare().getFareInformation() : null;
        if (groupType == null || fareInformation == null) {
            return null;
        }
        if (groupType.equals("Adult") && fareInformation.getAdultFares() != null && !fareInformation.getAdultFares().isEmpty()) {
            // Only the first fare of each group is read, so every passenger of that group gets the
            // same included extras.
            return fareInformation.getAdultFares().get(0).getIncludedExtras();
        } else if (groupType.equals("Child") && fareInformation.getChildFares() != null && !fareInformation.getChildFares().isEmpty()) {
            return fareInformation.getChildFares().get(0).getIncludedExtras();
        } else if (groupType.equals("Infant") && fareInformation.getInfantFares() != null && !fareInformation.getInfantFares().isEmpty()) {
            return fareInformation.getInfantFares().get(0).getIncludedExtras();
        }
        // An unknown group type, or a group with no fares, also gives null.
        return null;
    }

    @Override
    public boolean isIncludedExtrasAvailable(List<IncludedExta> extras, String key) {
        return includedExtras.isIncludedExtrasAvailable(extras, key);
    }

    /**
     * The extra baggage weight, as text, that the cancelled passenger bought on that flight; null
     * when none.
     */
    @Override
    public String getSelectedExtraBaggageDetails(PNRInfoCommonBase response, CancelFareDetails cancelFareDetails, int index) {
        Flight flight = getFlight(response, index);
        // The passenger is matched by the id in the cancel fare details.
        if (flight == null || cancelFareDetails == null || cancelFareDetails.getPassengerId() == null || flight.getSelectedBaggageQuotes() == null) {
            return null;
        }
        for (BaggageInfo baggage : flight.getSelectedBaggageQuotes()) {
            // Only the first matching quote with a positive weight counts; e.g. weights 0 then 20
            // give "20".
            if (baggage != null && cancelFareDetails.getPassengerId().equals(baggage.getPassengerId()) && baggage.getWeight() > 0) {
                return Integer.toString(baggage.getWeight());
            }
        }
        return null;
    }

    @Override
    public String getCheckinBaggageDetails(List<IncludedExta> extras) {
        return includedExtras.getCheckinBaggageDetails(extras);
    }

    @Override
    public String getCabinBaggageDetails(List<IncludedExta> extras) {
        return includedExtras.getCabinBaggageDetails(extras);
    }

    private String getCancelledPassengerId(ReviewChangesResponse cancelResponse) {
        // The seat, meal and entertainment texts all key on this id; null makes each of them "".
        return cancelResponse != null && cancelResponse.getCancelFareDetails() != null ? cancelResponse.getCancelFareDetails().getPassengerId() : null;
    }

    private PassengerList getPassenger(List<PassengerList> passengerList, String passengerId) {
        if (passengerList != null && passengerId != null) {
            for (PassengerList passenger : passengerList) {
                // The first passenger with a matching id; null entries in the list are passed
                // over.
                if (passenger != null && passengerId.equals(passenger.getPassengerId())) {
                    return passenger;
                }
            }
        }
        return null;
    }
}
