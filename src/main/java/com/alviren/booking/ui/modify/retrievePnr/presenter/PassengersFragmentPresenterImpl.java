/*
 * Presenter for a passenger screen of a retrieved booking: it turns RetrievePnrResponse data and
 * reference lists cached in AlviRenApp (airports, countries, code types, meals) into display
 * strings, and it starts network work (PNR retrieval, frequent-flyer and APIS submissions, saving
 * a reservation) whose results come back to the view. Requests flow from the view into
 * BaseManagePresenterImpl or the interactor, and callbacks route back through the view field.
 * onDestroy clears that field, so every callback first checks it and drops late results. Many
 * lookups take an index into getSelectedFlights() and filter quotes by the passenger's id.
 */
package com.alviren.booking.ui.modify.retrievePnr.presenter;

import android.text.TextUtils;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.manage.BaseManagePresenterImpl;
import com.alviren.booking.api.manage.interfaces.BaseManagePresenter;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.models.AirportCategory;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.AwardedPoint;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.FareInformation;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.IncludedExta;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.Meal;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.MetaCategory;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.farebrands.PricingKey;
import com.alviren.booking.api.models.farerules.DeparturePeriod;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FlightSegment;
import com.alviren.booking.api.models.farerules.FlightSegments;
import com.alviren.booking.api.models.farerules.Passenger;
import com.alviren.booking.api.models.farerules.Passengers;
import com.alviren.booking.api.models.farerules.PricingKeyInfo;
import com.alviren.booking.api.requests.AddAPISRequest;
import com.alviren.booking.api.requests.AddFFPRequest;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.AddAPISResponse;
import com.alviren.booking.api.responses.AddFFPResponse;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.api.responses.CountryListResponse;
import com.alviren.booking.api.responses.MealListResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectedWheelChairQuotes;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.PassengerFragmentInteractor;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.PassengersFragmentPresenter;
import com.alviren.booking.ui.modify.retrievePnr.view.interfaces.PassengersFragmentView;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.LegUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;


import retrofit2.Response;

public class PassengersFragmentPresenterImpl implements PassengersFragmentPresenter {

    /**
     * Target of all progress, success and error calls; null after onDestroy or when built with the
     * no-argument constructor, and every callback checks it before use.
     */
    private PassengersFragmentView view;
    /**
     * Performs the frequent-flyer, APIS and save-reservation calls; addFFPRequest and
     * addAPIsRequest return early when this is null.
     */
    private PassengerFragmentInteractor interactor;
    /**
     * Airport, country and code-type lists are read from AlviRenApp once in the constructor; the
     * last two are held as Object and cast to their response types at the point of use.
     */
    private AirportListResponse airportListResponse;
    private Object countryListresponse;
    private Object codeTypeListResponse;
    /**
     * Parse patterns handed to getDate, which always outputs in the dd/MM/yyyy pattern below, so
     * these choose how the incoming text is read.
     */
    private String MMddyyyy_DateFormat = "MM/dd/yyyy"; // Using this for Date Formatter
    private String yyyyMMdd_DateFormat = "yyyy-MM-dd"; // Using this for Date Formatter
    private String ddMMyyyy_DateFormat = "dd-MM-yyyy";
    private String ddMMyyyy_Slash_DateFormat = "dd/MM/yyyy"; // Using this for Date Formatter

    /**
     * Type key that marks an included extra as baggage in the two baggage lookups below.
     */
    private String baggage = "Baggage";
    /**
     * These four codes are what the baggage lookups treat as hand (cabin) baggage, compared
     * case-insensitively; any other code on a Baggage extra counts as check-in baggage.
     */
    private String baghand = "BAGHAND";
    private String baghandi = "BAGHANDI";
    private String jbaghand = "JBAGHAND";
    private String jbaghandi = "JBAGHANDI";
    private String ife = "IFE";
    private String meals = "Meals";
    private String seat = "Seat";
    /**
     * Source pattern for flight departure and arrival times when they are reformatted into the
     * fare-list request's departure period.
     */
    private static final String DEPARTURE_PERIOD_DATE_FORMAT = "MM/dd/yyyy hh:mm:ss a";

    /**
     * A date of birth containing this text is treated as not set, so getPassengerDOB returns null
     * rather than formatting it.
     */
    private static final String DOB_DEFAULT_VALUE = "1/1/0001";

    /**
     * Captures the view, creates the interactor, and takes the current reference lists from
     * AlviRenApp; lookups that use these fields return null or empty results when a list was not
     * loaded.
     */
    public PassengersFragmentPresenterImpl(PassengersFragmentView passengersFragmentView) {
        this.view = passengersFragmentView;
        this.interactor = new PassengerFragmentInteractorImpl();

        this.airportListResponse = AlviRenApp.getAirportList();
        this.countryListresponse = AlviRenApp.getCountryList();
        this.codeTypeListResponse = AlviRenApp.getCodeTypeResponse();
    }

    /**
     * Guard used before every view call, because the view may be released by onDestroy while a
     * request is still running.
     */
    private boolean isViewNull() {
        if (view == null) return true;
        else return false;
    }

    /**
     * Builds an adapter that forwards BaseManagePresenterImpl results to this view, tagging a
     * successful retrieval with the flow string so the view can tell which action asked for it. An
     * init failure is reported to the view as a retrieve-PNR failure, and both failure paths hide
     * progress first.
     */
    private BaseManageView getBaseViewInstanceForFlow(final String flow) {
        return new BaseManageView() {

            @Override
            public void onInitSuccess(String webSessionID) {

            }

            @Override
            public void onInitFailure(AlviRenError alviRenError) {
                if (isViewNull()) return;
                view.hideProgress();

                view.onRetrievePNRFailure(alviRenError);
            }

            @Override
            public void onRetrievePNRSuccess(RetrievePnrResponse response) {

                if (isViewNull()) return;
                view.hideProgress();
                view.onRetrievePNRSuccess(response, flow);
            }

            @Override
            public void onRetrievePNRFailure(AlviRenError alviRenError) {
                if (isViewNull()) return;
                view.hideProgress();

                view.onRetrievePNRFailure(alviRenError);

            }
        };
    }

    @Override
    public void callRetrievePNR(String bookingRef, String lastName, String flow) {

        try {
            if (!TextUtils.isEmpty(bookingRef) && !TextUtils.isEmpty(lastName)) {
                if (!isViewNull()) {
                    view.showProgress();
                }
                final BaseManagePresenter managePresenter = new BaseManagePresenterImpl(getBaseViewInstanceForFlow(flow));
                managePresenter.retrievePNR(managePresenter.getInitRequestFor(bookingRef, lastName));
            }
        } catch (Exception e) {
            if (!isViewNull()) {
                view.hideProgress();
            }
        }
    }

    @Override
    public String getCabinBaggageDetails(List<IncludedExta> extras) {
        if (extras != null) {
            for (int k = 0; k < extras.size(); k++) {
                if (extras.get(k).getType() != null) {
                    if (extras.get(k).getType().equalsIgnoreCase(baggage)) {
                        if (extras.get(k).getCode() != null && (extras.get(k).getCode().equalsIgnoreCase(baghand) || extras.get(k).getCode().equalsIgnoreCase(baghandi) || extras.get(k).getCode().equalsIgnoreCase(jbaghand) || extras.get(k).getCode().equalsIgnoreCase(jbaghandi))) {
                            return extras.get(k).getValue();
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public String getCheckinBaggageDetails(List<IncludedExta> extras) {
        if (extras != null) {
            for (int k = 0; k < extras.size(); k++) {
                if (extras.get(k).getType() != null && extras.get(k).getType().equalsIgnoreCase(baggage)) {
                    if (extras.get(k).getCode() != null && (extras.get(k).getCode().equalsIgnoreCase(baghand) || extras.get(k).getCode().equalsIgnoreCase(baghandi) || extras.get(k).getCode().equalsIgnoreCase(jbaghand) || extras.get(k).getCode().equalsIgnoreCase(jbaghandi))) {
                        return null;
                    } else {
                        return extras.get(k).getValue();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public int getCheckinBaggage(RetrievePnrResponse response) {
        if (response != null && response.getSelectedFlights() != null && !response.getSelectedFlights().isEmpty() && response.getSelectedFlights().get(0).getSelectedBaggageQuotes() != null) {
            return response.getSelectedFlights().get(0).getSelectedBaggageQuotes().size();
        } else {
            return 0;
        }
    }

    @Override
    public String getSelectedExtraBaggageDetails(RetrievePnrResponse response, PassengerList passengerList, int selectedPnr) {
        if (response != null && response.getSelectedFlights() != null && !response.getSelectedFlights().isEmpty() && response.getSelectedFlights().get(selectedPnr).getSelectedBaggageQuotes() != null) {
            for (BaggageInfo item : response.getSelectedFlights().get(selectedPnr).getSelectedBaggageQuotes()) {
                if (passengerList != null && passengerList.getPassengerId() != null) {
                    if (item != null && passengerList.getPassengerId().equals(item.getPassengerId())) {
                        if (item.getWeight() > 0) {
                            return Integer.toString(item.getWeight());
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public String getSelectedExtraMealsDetails(RetrievePnrResponse response, PassengerList passengerList, int selectedPnr) {
        StringBuilder stringBuilder = new StringBuilder();
        if (response != null && response.getSelectedFlights() != null && !response.getSelectedFlights().isEmpty() && response.getSelectedFlights().get(selectedPnr).getSelectedMealQuotes() != null) {
            for (MealsInfo mealsInfo : response.getSelectedFlights().get(selectedPnr).getSelectedMealQuotes()) {
                if (passengerList != null && passengerList.getPassengerId() != null && !passengerList.getPassengerId().isEmpty()) {
                    if (mealsInfo != null && passengerList.getPassengerId().equals(mealsInfo.getPassengerId())) {
                        // Writes the meal's display name into the MealsInfo object itself, so the
                        // quote inside the response is changed and keeps that name for later
                        // callers.
                        getMealName(mealsInfo);
                        // An empty builder means this is the first matching meal, so no "/" goes
                        // in front of it; the else branch adds the separator.
                        if (stringBuilder.toString().isEmpty()) {
                            stringBuilder.append(mealsInfo.getMealName());
                            if (!CollectionUtil.isNullOrEmpty(response.getSelectedFlights().get(selectedPnr).getLegs())) {
                                if (getFlightNumber(mealsInfo, response.getSelectedFlights().get(selectedPnr).getLegs()) != null) {
                                    if (!TextUtils.isEmpty(getFlightNumber(mealsInfo, response.getSelectedFlights().get(selectedPnr).getLegs()))) {
                                        stringBuilder.append(String.format("(%s)", getFlightNumber(mealsInfo, response.getSelectedFlights().get(selectedPnr).getLegs())));
                                    }
                                }
                            }
                        } else {
                            stringBuilder.append("/");
                            stringBuilder.append(mealsInfo.getMealName());
                            if (!CollectionUtil.isNullOrEmpty(response.getSelectedFlights().get(selectedPnr).getLegs())) {
                                if (getFlightNumber(mealsInfo, response.getSelectedFlights().get(selectedPnr).getLegs()) != null) {
                                    if (!TextUtils.isEmpty(getFlightNumber(mealsInfo, response.getSelectedFlights().get(selectedPnr).getLegs()))) {
                                        stringBuilder.append(String.format("(%s)", getFlightNumber(mealsInfo, response.getSelectedFlights().get(selectedPnr).getLegs())));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns null instead of an empty string when no meal matched, so callers can test for
        // absence.
        String mealText = null;
        if (!stringBuilder.toString().isEmpty()) {
            mealText = stringBuilder.toString();
        }
        return mealText;
    }

    /**
     * Finds the leg on the flight at selectedPnr whose pfId equals legId; the passengerList
     * argument is not used in the search. Returns null when no leg matches.
     */
    private Leg getLeg(RetrievePnrResponse response, PassengerList passengerList, int selectedPnr, String legId) {
        List<Leg> legs = response.getSelectedFlights().get(selectedPnr).getLegs();
        for (int j = 0; j < legs.size(); j++) {
            if (legs.get(j).getPfId().equals(legId)) {
                return legs.get(j);
            }
        }
        return null;
    }

    @Override
    public String getSelectedExtraSeatDetails(RetrievePnrResponse response, PassengerList passengerList, int selectedPnr) {
        if (response != null && response.getSelectedFlights() != null && !response.getSelectedFlights().isEmpty() && response.getSelectedFlights().get(selectedPnr).getSelectedSeatQuotes() != null) {
            String seat = null;
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < response.getSelectedFlights().get(selectedPnr).getSelectedSeatQuotes().size(); i++) {
                SeatInfo seatInfo = response.getSelectedFlights().get(selectedPnr).getSelectedSeatQuotes().get(i);
                if (passengerList != null && passengerList.getPassengerId() != null) {
                    if (seatInfo != null && passengerList.getPassengerId().equals(seatInfo.getPassengerId())) {
                        if (seatInfo.getRow() != null && seatInfo.getSeat() != null) {
                            Leg leg = getLeg(response, passengerList, selectedPnr, seatInfo.getLegId());
                            String legName = leg.getMarketingCarrier() + leg.getMarketingFlightNum();
                            stringBuilder.append(seatInfo.getRow());
                            stringBuilder.append(seatInfo.getSeat());
                            stringBuilder.append(" (" + legName + ")");
                            stringBuilder.append(" | ");
                        }
                    }
                }
            }

            // Each entry ends with " | ", so cutting two characters removes the bar and the space
            // before it; for example "12A (XY101) | " becomes "12A (XY101) ". When no seat
            // matched, the builder is empty and null is returned.
            if (stringBuilder.length() > 1) {
                stringBuilder.setLength(stringBuilder.length() - 2);
                seat = stringBuilder.toString();
            }

            return seat;
        }
        return null;
    }

    @Override
    public boolean isIncludedExtrasAvailable(List<IncludedExta> extras, String key) {
        if (extras != null) {
            for (int k = 0; k < extras.size(); k++) {
                if (extras.get(k).getType() != null && extras.get(k).getType().equalsIgnoreCase(key)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String getIncludedMealName(List<IncludedExta> extras, String key) {
        List<Meal> mealList = getMeal();
        if (extras != null && !CollectionUtil.isNullOrEmpty(mealList)) {
            for (int k = 0; k < extras.size(); k++) {
                if (extras.get(k).getType() != null && extras.get(k).getType().equalsIgnoreCase(key)) {
                    for (int i = 0; i < mealList.size(); i++) {
                        if (mealList.get(i).getCode() != null && mealList.get(i).getCode().equals(extras.get(k).getCode())) {
                            return mealList.get(i).getName();
                        }
                    }
                }
            }
        }
        return "";
    }


    /**
     * Reads the meal list from AlviRenApp on each call, so it reflects whatever is currently
     * cached there; null when nothing is cached.
     */
    private List<Meal> getMeal() {
        MealListResponse mealListResponse = AlviRenApp.getMealList();
        if (mealListResponse != null) {
            return mealListResponse.getMeals();
        }
        return null;
    }

    /**
     * Sets the meal name on mealsInfo from the meal whose code equals its codeType. The loop runs
     * over the whole list, so if several meals share a code, the last one's name is kept.
     */
    private void getMealName(MealsInfo mealsInfo) {
        List<Meal> mealList = getMeal();
        if (mealList != null) {
            for (Meal meal : mealList) {
                if (mealsInfo != null && mealsInfo.getCodeType() != null) {
                    if (mealsInfo.getCodeType().equals(meal.getCode())) {
                        mealsInfo.setMealName(meal.getName());
                    }
                }
            }
        }
    }

    /**
     * Deduplicates the flight's legs by adding them to the set that LegUtils.getSet returns; the
     * order of the returned list follows that set's iteration order.
     */
    public List<Leg> getUniqueLegs(Flight flight) {
        Set<Leg> legSet = LegUtils.getSet();
        legSet.addAll(flight.getLegs());
        return new ArrayList<>(legSet);
    }

    /**
     * Matches the meal's physical flight id to a leg's pfId, ignoring case, and returns the
     * marketing carrier joined to the flight number, e.g. "XY" and "101" give "XY101"; null when
     * nothing matches.
     */
    private String getFlightNumber(MealsInfo mealsInfo, List<Leg> legList) {
        if (mealsInfo.getPhysicalFlightId() != null && !CollectionUtil.isNullOrEmpty(legList)) {
            for (Leg leg : legList) {
                if (leg.getPfId() != null && mealsInfo.getPhysicalFlightId().equalsIgnoreCase(leg.getPfId())) {
                    return String.format("%s%s", leg.getMarketingCarrier(), leg.getFlightNumber());
                }
            }
        }
        return null;
    }

    @Override
    public IfeInfo isIfeSelected(RetrievePnrResponse response, PassengerList passengerList, int selectedPnr) {
        if (response != null && response.getSelectedFlights() != null && !response.getSelectedFlights().isEmpty() && response.getSelectedFlights().get(selectedPnr).getSelectedIFEQuotes() != null) {
            for (IfeInfo ifeInfo : response.getSelectedFlights().get(selectedPnr).getSelectedIFEQuotes()) {
                if (passengerList != null && passengerList.getPassengerId() != null) {
                    if (ifeInfo != null && passengerList.getPassengerId().equals(ifeInfo.getPassengerId())) {
                        return ifeInfo;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public MetaItem getPassengerNationality(PassengerList passengerList) {
        if (passengerList != null && passengerList.getNationality() != null) {
            return getCountryMeta(passengerList.getNationality());
        } else {
            return null;
        }
    }

    @Override
    public MetaItem getPassengerIssueingCountry(PassengerList passengerList) {
        if (passengerList != null && passengerList.getPassportIssuingCountry() != null) {
            return getCountryMeta(passengerList.getPassportIssuingCountry());
        } else {
            return null;
        }
    }

    @Override
    public String getPassengerPassportIssueDate(PassengerList passengerList) {
        if (passengerList != null && passengerList.getDocumentIssueDate() != null) {
            return getDate(passengerList.getDocumentIssueDate(), yyyyMMdd_DateFormat);
        } else {
            return null;
        }
    }

    @Override
    public String getPassengerPassportExpiry(PassengerList passengerList) {
        if (passengerList != null && passengerList.getDocumentExpiryDate() != null) {
            return getDate(passengerList.getDocumentExpiryDate(), yyyyMMdd_DateFormat);
        } else {
            return null;
        }
    }

    @Override
    public String getPassengerPassportNumber(PassengerList passengerList) {
        if (passengerList != null && passengerList.getDocumentNumber() != null) {
            return passengerList.getDocumentNumber();
        } else {
            return null;
        }
    }

    @Override
    public String getPassengerDOB(PassengerList passengerList) {
        if (passengerList != null && passengerList.getDob() != null) {
            if (!passengerList.getDob().contains(DOB_DEFAULT_VALUE)) {
                return getDate(passengerList.getDob(), MMddyyyy_DateFormat);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public String getPassengerEmail(PassengerList passengerList) {
        // Prefixes the address with the localized label from resource key Modify_contact_email and
        // ": "; only a null passenger gives an empty string.
        return passengerList != null ? ViewUtils.getResourceValue("Modify_contact_email") + ": " + passengerList.getEmailAddress() : "";
    }

    @Override
    public CodeTypeList getSelectedIfeCodeDetails(IfeInfo ifeInfo) {
        if (codeTypeListResponse != null) {
            List<CodeTypeList> codeTypeLists = null;
            CodeTypeListResponse codeTypeListResponse1 = (CodeTypeListResponse) codeTypeListResponse;
            if (codeTypeListResponse1 != null && codeTypeListResponse1.getCodeTypeList() != null) {
                codeTypeLists = codeTypeListResponse1.getCodeTypeList();
            }
            if (codeTypeLists != null && ifeInfo != null) {
                for (int j = 0; j < codeTypeLists.size(); j++) {
                    if (codeTypeLists.get(j).getCodeID() != null) {
                        if (codeTypeLists.get(j).getCodeID().equals(ifeInfo.getCodeType())) {
                            return codeTypeLists.get(j);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Any exception while reading the session id from preferences becomes null, and that null is
     * then passed on to the interactor calls.
     */
    public String getWebSessionId() {
        try {
            return AlviRenPreferenceManager.getInstance().getWebSessionId();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean isNull(Object mObject) {
        return PassengersFragmentPresenter.super.isNull(mObject);
    }

    /**
     * Reads the view of the given presenter, which the callbacks below use to reach this
     * instance's current view, including a null left by onDestroy.
     */
    private PassengersFragmentView getViewOf(PassengersFragmentPresenterImpl passengersFragmentPresenter) {
        return passengersFragmentPresenter.view;
    }

    @Override
    public boolean isActiveSegmentsAvailable(RetrievePnrResponse retrievePnrResponse) {
        List<Flight> activeSegment = new ArrayList<>();
        if (retrievePnrResponse != null && !CollectionUtil.isNullOrEmpty(retrievePnrResponse.getSelectedFlights())) {
            for (Flight flight : retrievePnrResponse.getSelectedFlights()) {
                if (flight.isNoShow()) {
                    activeSegment.add(flight);
                }
            }
            if (activeSegment.size() != retrievePnrResponse.getSelectedFlights().size()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<SeatInfo> getwheelChairSeatInfoList(RetrievePnrResponse retrievePnrResponse, PassengerList passengerList, int index) {
        List<SeatInfo> seatInfoList = new ArrayList<>();
        if (retrievePnrResponse != null && !CollectionUtil.isNullOrEmpty(retrievePnrResponse.getSelectedFlights()) && !CollectionUtil.isNullOrEmpty(retrievePnrResponse.getSelectedFlights().get(index).getSelectedSeatQuotes())) {
            for (SeatInfo seat : retrievePnrResponse.getSelectedFlights().get(index).getSelectedSeatQuotes()) {
                if (passengerList.getPassengerId() != null && seat.getPassengerId() != null && passengerList.getPassengerId().equalsIgnoreCase(seat.getPassengerId()) && seat.getWithWheelChair() != null && seat.getWithWheelChair()) {
                    seatInfoList.add(seat);
                }
            }
        }
        if (CollectionUtil.isNullOrEmpty(seatInfoList) && retrievePnrResponse != null && !CollectionUtil.isNullOrEmpty(retrievePnrResponse.getSelectedFlights()) && !CollectionUtil.isNullOrEmpty(retrievePnrResponse.getSelectedFlights().get(index).getSelectedWheelChairQuotes())) {
            for (SelectedWheelChairQuotes selectedWheelChairQuotes : retrievePnrResponse.getSelectedFlights().get(index).getSelectedWheelChairQuotes()) {
                if (passengerList.getPassengerId() != null && selectedWheelChairQuotes.getPassengerId() != null && passengerList.getPassengerId().equalsIgnoreCase(selectedWheelChairQuotes.getPassengerId())) {
                    SeatInfo seatInfo = new SeatInfo();
                    seatInfo.setPassengerId(selectedWheelChairQuotes.getPassengerId());
                    seatInfoList.add(seatInfo);
                }
            }
        }
        return seatInfoList;
    }


    @Override
    public String getOriginName(RetrievePnrResponse retrievePnrResponse, int index) {
        String route = (retrievePnrResponse != null && retrievePnrResponse.getSelectedFlights() != null && !retrievePnrResponse.getSelectedFlights().isEmpty() && retrievePnrResponse.getSelectedFlights().get(index).getSelectedFare() != null && retrievePnrResponse.getSelectedFlights().get(index).getSelectedFare().getRoute() != null) ?
                retrievePnrResponse.getSelectedFlights().get(index).getSelectedFare().getRoute() : "";
        String[] origin = route.split("_");
        if (origin.length > 0) {
            return getCity(origin[0]);
        }
        return "";
    }

    @Override
    public String getDestinationName(RetrievePnrResponse retrievePnrResponse, int index) {
        String route = (retrievePnrResponse != null && retrievePnrResponse.getSelectedFlights() != null && !retrievePnrResponse.getSelectedFlights().isEmpty() && retrievePnrResponse.getSelectedFlights().get(index).getSelectedFare() != null && retrievePnrResponse.getSelectedFlights().get(index).getSelectedFare().getRoute() != null) ?
                retrievePnrResponse.getSelectedFlights().get(index).getSelectedFare().getRoute() : "";
        String[] origin = route.split("_");
        // Only a route with at least two parts has a destination; otherwise an empty string is
        // returned. For "AAA_BBB" the lookup uses "BBB".
        if (origin.length > 1) {
            return getCity(origin[1]);
        }
        return "";
    }

    /**
     * Searches only the first airport category for an exact key match and returns "name(KEY)", for
     * example "Sample City(AAA)"; an empty string when the list is not loaded or has no match.
     */
    private String getCity(String key) {
        List<AirportCategory> airportCategoryList = null;
        List<AirportListItem> airportListItems = null;
        if (airportListResponse != null && airportListResponse.getCategory() != null && !airportListResponse.getCategory().isEmpty() && airportListResponse.getCategory().get(0).getItem() != null) {
            airportCategoryList = airportListResponse.getCategory();
            airportListItems = airportCategoryList.get(0).getItem();
            if (airportListItems != null) {
                for (int i = 0; i < airportListItems.size(); i++) {
                    if (airportListItems.get(i).getKey() != null && airportListItems.get(i).getKey().equals(key)) {
                        return String.format("%s(%s)", airportListItems.get(i).getValue(), key);
                    }
                }
            }
        }
        return "";
    }

    @Override
    public String getAirportCity(String key) {
        AirportListResponse airportListResponse = AlviRenApp.getAirportList();
        if (airportListResponse != null) {
            List<AirportCategory> airportCategoryList = null;
            List<AirportListItem> airportListItems = null;
            if (airportListResponse.getCategory() != null && !airportListResponse.getCategory().isEmpty() && airportListResponse.getCategory().get(0).getItem() != null) {
                airportCategoryList = airportListResponse.getCategory();
                airportListItems = airportCategoryList.get(0).getItem();
            }
            if (airportListItems != null) {
                for (int i = 0; i < airportListItems.size(); i++) {
                    if (airportListItems.get(i).getKey() != null && airportListItems.get(i).getKey().equals(key)) {
                        return airportListItems.get(i).getCity();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public String getCountryCode(String country) {
        if (countryListresponse != null) {
            List<MetaItem> metaItems = null;
            CountryListResponse countryList = (CountryListResponse) countryListresponse;
            if (countryList != null && countryList.getCategory() != null && !countryList.getCategory().isEmpty() && countryList.getCategory().get(0).getItem() != null) {
                List<MetaCategory> metaCategoryList = countryList.getCategory();
                metaItems = metaCategoryList.get(0).getItem();
            }
            if (metaItems != null) {
                for (int j = 0; j < metaItems.size(); j++) {
                    if (metaItems.get(j).getValue() != null) {
                        if (metaItems.get(j).getValue().equals(country))
                            return metaItems.get(j).getKey();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public MetaItem getCountryMeta(String country) {
        if (countryListresponse != null) {
            List<MetaItem> metaItems = null;
            CountryListResponse countryList = (CountryListResponse) countryListresponse;
            if (countryList != null && countryList.getCategory() != null && !countryList.getCategory().isEmpty() && countryList.getCategory().get(0).getItem() != null) {
                List<MetaCategory> metaCategoryList = countryList.getCategory();
                metaItems = metaCategoryList.get(0).getItem();
            }
            if (metaItems != null) {
                for (int j = 0; j < metaItems.size(); j++) {
                    if (metaItems.get(j).getKey() != null) {
                        if (metaItems.get(j).getKey().equals(country)) {
                            return metaItems.get(j);
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public List<IncludedExta> getExtraFromRetreivePNR(RetrievePnrResponse retrievePnrResponse, int index, String groupType) {
        FareInformation fareInformation = retrievePnrResponse != null && retrievePnrResponse.getSelectedFlights() != null && !retrievePnrResponse.getSelectedFlights().isEmpty() && retrievePnrResponse.getSelectedFlights().get(index).getSelectedFare() != null && retrievePnrResponse.getSelectedFlights().get(index).getSelectedFare().getFareInformation() != null ? retrievePnrResponse.getSelectedFlights().get(index).getSelectedFare().getFareInformation() : null;
        if (groupType != null && fareInformation != null) {
            if (groupType.equals("Adult")) {
                if (fareInformation.getAdultFares() != null && !fareInformation.getAdultFares().isEmpty()) {
                    return fareInformation.getAdultFares().get(0).getIncludedExtras();
                } else {
                    return null;
                }
            } else if (groupType.equals("Child")) {
                if (fareInformation.getChildFares() != null && !fareInformation.getChildFares().isEmpty()) {
                    return fareInformation.getChildFares().get(0).getIncludedExtras();
                } else {
                    return null;
                }
            } else if (groupType.equals("Infant")) {
                if (fareInformation.getInfantFares() != null && !fareInformation.getInfantFares().isEmpty()) {
                    return fareInformation.getInfantFares().get(0).getIncludedExtras();
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public void addFFPRequest(AddFFPRequest addFFPRequest) {
        if (isNull(interactor)) {
            return;
        }
        if (!isNull(view)) {
            view.showProgress();
        }
        interactor.addFFPRequest(getWebSessionId(), addFFPRequest, getONOnAddFfpFinishedListener());
    }

    @Override
    public void addAPIsRequest(AddAPISRequest addAPISRequestRequest) {
        if (isNull(interactor)) {
            return;
        }
        if (!isNull(view)) {
            view.showProgress();
        }
        interactor.addAPISRequest(getWebSessionId(), addAPISRequestRequest, getOnAddAPISFinishedListener());
    }

    /**
     * On success, a response that isResponseNotValid rejects is reported as an error with a null
     * cause, so the view must handle a null error; any other response counts as success without
     * reading its body.
     */
    private ApiCallback<AddFFPResponse> getONOnAddFfpFinishedListener() {
        return new ApiCallback<AddFFPResponse>() {

            @Override
            public void onFailure(AlviRenError exception) {
                if (isNull(getViewOf(PassengersFragmentPresenterImpl.this))) {
                    return;
                }
                getViewOf(PassengersFragmentPresenterImpl.this).hideProgress();
                getViewOf(PassengersFragmentPresenterImpl.this).onAddFFPError(exception);
            }

            @Override
            public void onSuccess(Response<AddFFPResponse> response) {
                if (isNull(getViewOf(PassengersFragmentPresenterImpl.this))) {
                    return;
                }
                getViewOf(PassengersFragmentPresenterImpl.this).hideProgress();

                if (isResponseNotValid(response)) {
                    getViewOf(PassengersFragmentPresenterImpl.this).onAddFFPError(null);
                    return;
                }
                getViewOf(PassengersFragmentPresenterImpl.this).onAddFFPSuccess();
            }
        };
    }

    /**
     * Same flow as the frequent-flyer listener, except that a valid response's body is passed on
     * to the view.
     */
    private ApiCallback<AddAPISResponse> getOnAddAPISFinishedListener() {
        return new ApiCallback<AddAPISResponse>() {

            @Override
            public void onFailure(AlviRenError exception) {
                if (isNull(getViewOf(PassengersFragmentPresenterImpl.this))) {
                    return;
                }
                getViewOf(PassengersFragmentPresenterImpl.this).hideProgress();
                getViewOf(PassengersFragmentPresenterImpl.this).onAddApisError(exception);
            }

            @Override
            public void onSuccess(Response<AddAPISResponse> response) {
                if (isNull(getViewOf(PassengersFragmentPresenterImpl.this))) {
                    return;
                }
                getViewOf(PassengersFragmentPresenterImpl.this).hideProgress();

                if (isResponseNotValid(response)) {
                    getViewOf(PassengersFragmentPresenterImpl.this).onAddApisError(null);
                    return;
                }
                getViewOf(PassengersFragmentPresenterImpl.this).onAddAPISuccess(response.body());
            }
        };
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public boolean isResponseNotValid(Response webResponse) {
        return PassengersFragmentPresenter.super.isResponseNotValid(webResponse);
    }

    @Override
    public FareListRequest prepareFareListRequest(boolean isMultiCity, List<Flight> selectedFlights, AvailabilityRequest availabilityRequest, List<PricingKeyInfo> pricingKeyInfos, PassengerList passengerList) {
        FareListRequest fareListRequest = new FareListRequest();
        if (isMultiCity) {
            fareListRequest.setTripType("Multi-City");
        } else {
            fareListRequest.setTripType(selectedFlights.size() == 1 ? "Oneway" : "Round-Trip");
        }
        FlightSegments flightSegments = new FlightSegments();
        List<FlightSegment> flightSegmentList = new ArrayList<>();
        int index = -1;
        for (Flight flight : selectedFlights) {
            index++;
            FlightSegment flightSegment = new FlightSegment();
            flightSegment.setOrigin(flight.getOrigin());
            flightSegment.setDestination(flight.getDest());

            // A missing fare carrier becomes an empty airline string. The next two lines then read
            // cabin and fare type without a null check, so every flight needs a selected fare.
            if (flight.getSelectedFare() != null && flight.getSelectedFare().getFareCarrier() != null) {
                flightSegment.setAirline(flight.getSelectedFare().getFareCarrier().trim());
            } else {
                flightSegment.setAirline("");
            }
            flightSegment.setLfId(flight.getLfId());
            flightSegment.setCabin(flight.getSelectedFare().getCabin());
            flightSegment.setFareType(flight.getSelectedFare().getFareTypeName());
            String rbd = "";
            String fbc = "";
            // Booking class and fare basis come from the first adult fare when one exists, else
            // the first child fare, else the first infant fare; if none exists, both stay empty
            // strings.
            if (flight.getSelectedFare() != null && flight.getSelectedFare().getFareInformation() != null) {
                if (!CollectionUtil.isNullOrEmpty(flight.getSelectedFare().getFareInformation().getAdultFares()) && flight.getSelectedFare().getFareInformation().getAdultFares().get(0) != null) {
                    rbd = flight.getSelectedFare().getFareInformation().getAdultFares().get(0).getFareClass().trim();
                    fbc = flight.getSelectedFare().getFareInformation().getAdultFares().get(0).getFareBasisCode();
                } else if (!CollectionUtil.isNullOrEmpty(flight.getSelectedFare().getFareInformation().getChildFares()) && flight.getSelectedFare().getFareInformation().getChildFares().get(0) != null) {
                    rbd = flight.getSelectedFare().getFareInformation().getChildFares().get(0).getFareClass().trim();
                    fbc = flight.getSelectedFare().getFareInformation().getChildFares().get(0).getFareBasisCode();
                } else if (!CollectionUtil.isNullOrEmpty(flight.getSelectedFare().getFareInformation().getInfantFares()) && flight.getSelectedFare().getFareInformation().getInfantFares().get(0) != null) {
                    rbd = flight.getSelectedFare().getFareInformation().getInfantFares().get(0).getFareClass().trim();
                    fbc = flight.getSelectedFare().getFareInformation().getInfantFares().get(0).getFareBasisCode();
                }

                flightSegment.setRBD(rbd);
                flightSegment.setFbc(fbc);
            }

            // For multi-city trips every segment is outbound ("O"). Otherwise only the first
            // segment is outbound and later ones are inbound ("I"); for a round trip the ids are
            // "0"/O and "1"/I.
            flightSegment.setIo(isMultiCity || index == 0 ? "O" : "I");
            flightSegment.setId(Integer.toString(index));
            DeparturePeriod departurePeriod = new DeparturePeriod();
            // The departure period's start comes from the departure time and its end from the
            // arrival time, each trimmed and passed to DateUtils.getDate with the source pattern
            // above and yyyy-MM-dd as the output pattern.
            departurePeriod.setStartDate(DateUtils.getDate(flight.getDepartureTime().trim(), DEPARTURE_PERIOD_DATE_FORMAT, "yyyy-MM-dd"));
            departurePeriod.setEndDate(DateUtils.getDate(flight.getArrivalTime().trim(), DEPARTURE_PERIOD_DATE_FORMAT, "yyyy-MM-dd"));
            flightSegment.setDeparturePeriod(departurePeriod);
            flightSegmentList.add(flightSegment);
        }
        flightSegments.setFlightSegment(flightSegmentList);
        fareListRequest.setFlightSegments(flightSegments);


        Passengers passengers = new Passengers();
        List<Passenger> passengerList1 = new ArrayList<>();
        Passenger passenger = new Passenger();
        passenger.setId(String.valueOf(passengerList.getPassengerId()));
        passenger.setName(Utils.getName(passengerList));
        passenger.setPaxType(passengerList.getPassengerType());
        // Keeps only the pricing keys whose pax id, as text, equals this passenger's id, so the
        // passenger's own keys go into the request.
        passenger.setPricingKeys(getUpdatedPricingInfoList(pricingKeyInfos, passengerList.getPassengerId()));
        passengerList1.add(passenger);
        passengers.setPassenger(passengerList1);
        fareListRequest.setPassengers(passengers);
        fareListRequest.setRulesPreferece(new ArrayList<>());
        return fareListRequest;
    }

    @Override
    public String getPassengerMiles(RetrievePnrResponse retrievePnrResponse, Long passengerId) {

        long tier = 0;
        long rewards = 0;
        long promoTiers = 0;
        long promoRewards = 0;
        List<FrequentFlyerMember> frequentFlyerMember = null;
        String pointsString = ViewUtils.getResourceValue("SKY_Fare_reward_points");
        String tierPointsString = ViewUtils.getResourceValue("SKY_Fare_tier_points");
        if (retrievePnrResponse != null) {
            frequentFlyerMember = retrievePnrResponse.getFrequentFlyerMember();
        }
        if (frequentFlyerMember != null) {
            for (FrequentFlyerMember item : frequentFlyerMember) {
                // If passenger id matches
                if (item.getPassengerId() != null && item.getPassengerId().equals(passengerId)) {
                    List<AwardedPoint> awardedPoints = item.getAwardedPoints();
                    if (awardedPoints != null) {
                        for (AwardedPoint point : awardedPoints) {
                            promoTiers += (point.getTierPoints() == null ? 0 : point.getTierPoints()) + (point.getBonusTierPoints() == null ? 0 : point.getBonusTierPoints()) + (point.getTierBonusTierMiles() == null ? 0 : point.getTierBonusTierMiles()) + (point.getPromoTier() == null ? 0 : point.getPromoTier());
                            promoRewards += (point.getBasePoints() == null ? 0 : point.getBasePoints()) + (point.getTierBonusMiles() == null ? 0 : point.getTierBonusMiles()) + (point.getBonusPoints() == null ? 0 : point.getBonusPoints()) + (point.getPromoRewards() == null ? 0 : point.getPromoRewards());
                        }
                    }
                }
            }
        }
        long totalPoints = rewards + promoRewards;
        long totalTiers = tier + promoTiers;
        // The result is an empty string only when both totals are zero, so a passenger without a
        // matching member shows nothing.
        if (totalPoints + totalTiers == 0)
            return "";
        else
            return String.format("%s %s" + " + " + "%s %s", totalPoints, pointsString, totalTiers, tierPointsString);
    }

    @Override
    public void saveReservation(String bookingId, final String successMsgKey) {
        if (!isNull(view)) {
            view.showProgress();
        }
        interactor.saveReservationRequest(bookingId, getOnSaveReservationFinishedListener(successMsgKey));
    }

    private PassengerFragmentInteractor.OnSaveReservationFinishedListener getOnSaveReservationFinishedListener(final String successMsgKey) {
        return new PassengerFragmentInteractor.OnSaveReservationFinishedListener() {
            @Override
            public void onSuccess(Response<RetrievePnrResponse> response) {
                if (PassengersFragmentPresenterImpl.this.getViewOf(PassengersFragmentPresenterImpl.this) == null) {
                    return;
                }

                PassengersFragmentPresenterImpl.this.getViewOf(PassengersFragmentPresenterImpl.this).hideProgress();
                //saving reservation success
                PassengersFragmentPresenterImpl.this.getViewOf(PassengersFragmentPresenterImpl.this).showSuccessPopIp(successMsgKey);
            }

            @Override
            public void onFailure(AlviRenError exception) {
                if (PassengersFragmentPresenterImpl.this.getViewOf(PassengersFragmentPresenterImpl.this) == null) {
                    return;
                }

                PassengersFragmentPresenterImpl.this.getViewOf(PassengersFragmentPresenterImpl.this).hideProgress();
                //saving reservation failure
                String message;
                // The failure popup uses the error's CMS key when one is present and falls back to
                // the GeneralExceptionMessage text otherwise.
                if (exception != null && exception.getErrorDetails() != null && exception.getErrorDetails().getCmsKey() != null)
                    message = ViewUtils.getExceptionValue(exception.getErrorDetails().getCmsKey());
                else
                    message = ViewUtils.getExceptionValue("GeneralExceptionMessage");
                PassengersFragmentPresenterImpl.this.getViewOf(PassengersFragmentPresenterImpl.this).showErrorPopUp(message);
            }
        };
    }

    /**
     * Turns each pricing info into a PricingKey with pax id, pricing key and segment id (the
     * lfId), calling toString on both ids.
     */
    private List<PricingKey> getUpdatedPricingInfoList(List<PricingKeyInfo> pricingKeyInfos) {
        List<PricingKey> pricingKeyList = new ArrayList<>();
        if (pricingKeyInfos != null) {
            for (int i = 0; i < pricingKeyInfos.size(); i++) {
                PricingKey pricingInfo = new PricingKey();
                pricingInfo.setPaxId(pricingKeyInfos.get(i).getPaxId().toString());
                pricingInfo.setPricingKey(pricingKeyInfos.get(i).getPricingKey());
                pricingInfo.setSegId(pricingKeyInfos.get(i).getLfId().toString()); // Segment ID
                pricingKeyList.add(pricingInfo);
            }
        }
        return pricingKeyList;
    }

    /**
     * Returns the pricing keys of the given passenger, comparing String.valueOf of each pax id
     * with passengerId; a null list or an empty id gives an empty list.
     */
    private List<String> getUpdatedPricingInfoList(List<PricingKeyInfo> pricingKeyInfos, String passengerId) {
        List<String> list = new ArrayList<>();
        if (pricingKeyInfos != null && !TextUtils.isEmpty(passengerId)) {
            for (PricingKeyInfo pricingKeyInfo : pricingKeyInfos) {
                if (passengerId.equals(String.valueOf(pricingKeyInfo.getPaxId()))) {
                    list.add(pricingKeyInfo.getPricingKey());
                }
            }
        }
        return list;
    }

    @Override
    public String getFormattedDate(String date) {
        String formattedDate = "";
        formattedDate = getDate(date, yyyyMMdd_DateFormat);

        return formattedDate;
    }

    /**
     * targetFormat is the pattern used to parse the input; the output always uses dd/MM/yyyy in
     * the app's default locale. Any parse failure, including null input, is swallowed and gives an
     * empty string.
     */
    public String getDate(String date, String targetFormat) {
        String formattedDate = "";

        DateFormat parserSDF = new SimpleDateFormat(targetFormat, AppConfig.getAppDefaultLocale());
        DateFormat displaySDF = new SimpleDateFormat(ddMMyyyy_Slash_DateFormat, AppConfig.getAppDefaultLocale());
        try {
            formattedDate = displaySDF.format(parserSDF.parse(date));
        } catch (Exception e) {
        }
        return formattedDate;
    }

    @Override
    public String getShortName(String name) {
        String shortName = "";
        if (name != null) {
            name = name.replaceAll("[.,]", "");
            if (name.split(" ") != null) {
                String[] array = name.split(" ");
                {
                    for (String fullName : array) {
                        if (fullName != null && !fullName.isEmpty()) {
                            shortName = shortName + fullName.charAt(0);
                        }
                    }
                }
            }
            if (shortName != null && !shortName.isEmpty()) {
                return shortName.toUpperCase();
            }
        }
        return "";
    }

    @Override
    public String getShortName(PassengerList passengerList) {
        return String.format("%s%s", getFirstCharOrEmpty(passengerList.getFirstName()), getFirstCharOrEmpty(passengerList.getLastName())).toUpperCase();
    }

    /**
     * Trims before taking the first character, so leading spaces are skipped and a name made only
     * of spaces gives an empty string.
     */
    private String getFirstCharOrEmpty(String str) {
        if (str != null) {
            String firstName = str.trim();
            if (!firstName.isEmpty()) {
                char firstChar = firstName.charAt(0);
                return String.valueOf(firstChar);
            }
        }
        return "";
    }

    /**
     * Leaves the view, interactor and cached lists null, so the network methods that check for
     * null do nothing and the list lookups return null or empty results.
     */
    public PassengersFragmentPresenterImpl() {
    }
}
