package com.alviren.booking.ui.selectextras.landing.presenter;

import com.alviren.booking.api.models.AssistInfo;
import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.IfeQuote;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciFlightsDetail;
import com.alviren.booking.api.models.OlciIncludedExtrasList;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.models.holdmybooking.ServiceQuote;
import com.alviren.booking.api.requests.PaxDetailsRequest;
import com.alviren.booking.api.requests.TimeComponents;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraInteractor;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Presenter for the select-extras screen. It keeps the view's quote lists and the passengers'
 * selection lists in step, and it passes add-extras, hold-my-fare and check-in calls to the
 * interactor.
 */
public class SelectExtraPresenterImpl extends RandomSeatSelectionPresenterImpl implements SelectExtraPresenter {

    private SelectExtraView view;
    private final SelectExtraInteractor interactor;

    /**
     * Null entries are stripped from each selected flight's extras before the request is sent. A
     * null request does nothing and shows no progress.
     */
    private void updateRequest(PaxDetailsRequest request, boolean isFetchingHoldMyFare) {
        if (request != null) {

            List<Flight> selectedFlightList = request.getSelectedFlights();
            if(selectedFlightList != null){
                for (int i = 0 ; i < selectedFlightList.size() ; i++){
                    Flight flight = selectedFlightList.get(i);
                    removeNullsFromSelectedExtrasOf(flight);
                }
            }
            view.showProgress();
            // Hold-my-fare builds an itinerary through its own interactor call and listener
            // instead of adding extras.
            if (isFetchingHoldMyFare) {
                interactor.createItineraryForHoldMyFare(request, onGetHoldMyFareFinishedListener());

            } else {
                interactor.addExtras(request, onAddExtrasFinishedListener());
            }
        }
    }

    /**
     * Each assist option gets one of three outcomes. If the included extra has assist opted
     * explicitly false, every option with an opted description is selected with opted false.
     * Otherwise the option whose sub-code type matches (ignoring case) is selected with the
     * included extra's opted value. All other options are cleared. Each selection overwrites the
     * passenger's selected assist info, so the last match wins.
     */
    private void updateSelectedAssistInfo(OlciIncludedExtrasList includedExtras, List<AssistInfo> assistInfoList, OlciPassengerList passengerList) {
        if (!CollectionUtil.isNullOrEmpty(assistInfoList)) {
            for (AssistInfo assistInfo : assistInfoList) {
                if (includedExtras.getAssistOpted() != null && !includedExtras.getAssistOpted()
                        && assistInfo.getAssistOptedDes() != null) {
                    assistInfo.setSelected(true);
                    assistInfo.setAssistOpted(false);
                    passengerList.setSelectedAssistInfo(assistInfo);
                } else if (assistInfo != null && !StringUtils.isNullOrEmpty(assistInfo.getSubCodeType())
                        && assistInfo.getSubCodeType().equalsIgnoreCase(includedExtras.getSubCodeType())) {
                    assistInfo.setSelected(true);
                    assistInfo.setAssistOpted(includedExtras.getAssistOpted());
                    passengerList.setSelectedAssistInfo(assistInfo);
                } else {
                    assistInfo.setAssistOpted(null);
                    assistInfo.setSelected(false);
                }
            }
        }
    }

    /**
     * Only flight details whose logical flight id equals the quote's are used, and only their
     * ASSIST extras, compared ignoring case. Objects.equals also treats two null ids as a match.
     */
    private void updateSelectedAssistInfos(OlciSelectExtrasResponse selectExtrasResponse) {
        if (selectExtrasResponse != null) {
            if (!CollectionUtil.isNullOrEmpty(selectExtrasResponse.getAssistQuotes())) {
                for (AssistQuote assistQuote : selectExtrasResponse.getAssistQuotes()) {
                    if (assistQuote != null && !CollectionUtil.isNullOrEmpty(assistQuote.getPassengerList())) {
                        for (OlciPassengerList passengerList : assistQuote.getPassengerList()) {
                            if (!CollectionUtil.isNullOrEmpty(passengerList.getFlightsDetail())) {
                                for (OlciFlightsDetail flightsDetail : passengerList.getFlightsDetail()) {
                                    if (Objects.equals(assistQuote.getLogicalFlightId(), flightsDetail.getLogicalFlightId())) {
                                        if (!CollectionUtil.isNullOrEmpty(flightsDetail.getIncludedExtrasList())) {
                                            for (OlciIncludedExtrasList includedExtras : flightsDetail.getIncludedExtrasList()) {
                                                if ("ASSIST".equalsIgnoreCase(includedExtras.getSsrType())) {
                                                    updateSelectedAssistInfo(includedExtras, passengerList.getAssistInfoList(), passengerList);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void addExtras(PaxDetailsRequest paxDetailsRequest) {
        updateRequest(paxDetailsRequest, false);
    }

    @Override
    public void addInterlineCodeshareIfeTabs() {

        if (view.getOptionalExtra() != null) {
            List<IfeQuote> ifeQuoteList = view.getOptionalExtra().getIfeQuotes();
            if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getSelectedFlights() != null) {

                // Holds the index of the previous leg's quote, so a new quote goes right after it
                // and the list follows leg order. For example, with quotes for pf 10 and 30 and
                // legs 10, 20 (interline) and 30: leg 10 sets the counter to 0, the quote for 20
                // is inserted at 1, and 30 then sits at index 2. Starting at -1 puts a new quote
                // for the first leg at index 0.
                int counter = -1;

                for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {

                    if (flight.getLegs() != null) {
                        for (Leg leg : flight.getLegs()) {

                            if (isInterlineRoute(leg) || isCodeShareRoute(leg)) {

                                // IFE quotes are matched on physical flight id and flight number.
                                // Meal and seat quotes are matched differently.
                                IfeQuote ifeQuote = getExistingIfeQuote(ifeQuoteList, leg.getPfId(), leg.getFlightNumber());
                                if (ifeQuote != null) {
                                    ifeQuote.setDestination(leg.getDestination());
                                } else {
                                    ifeQuote = new IfeQuote();
                                    ifeQuote.setInterLineRoute(isInterlineRoute(leg));
                                    ifeQuote.setCodeShareRoute(isCodeShareRoute(leg));
                                    ifeQuote.setInterLineCmsMsg(ViewUtils.getResourceValue("IFE_interline"));
                                    ifeQuote.setCodeShareCmsMsg(ViewUtils.getResourceValue("IFE_codeshare"));
                                    ifeQuote.setOrigin(leg.getOrigin());
                                    ifeQuote.setDestination(leg.getDestination());
                                    ifeQuote.setPhysicalFlightId(leg.getPfId());
                                    ifeQuote.setLogicalFlightId(flight.getLfId());
                                    ifeQuote.setFlightNumber(leg.getFlightNumber());
                                    ifeQuoteList.add(++counter, ifeQuote);
                                }
                                // Non-interline legs also move the counter, so later insertions
                                // land after their quote.
                                counter = getIfeIndex(ifeQuoteList, leg.getPfId(), leg.getFlightNumber());
                            } else {
                                counter = getIfeIndex(ifeQuoteList, leg.getPfId(), leg.getFlightNumber());
                            }
                        }
                    }
                }
            }
            view.getOptionalExtra().setIfeQuotes(ifeQuoteList);
        }
    }

    /**
     * Same in-order insertion as the IFE tabs, but quotes are matched on physical flight id only.
     * A new tab reuses the meals already selected on its flight.
     */
    @Override
    public void addInterlineCodeshareMealsTabs() {

        SelectExtraView view = this.view;
        if (view == null) return;

        if (view.getOptionalExtra() == null)
            return;

        SelectExtraView view1 = this.view;
        if (view1 == null) return;

        if (view1.getOptionalExtra().getMealQuotes() == null)
            return;

        List<MealQuote> mealQuoteList = this.view.getOptionalExtra().getMealQuotes();
        if (this.view.getPaxDetailsExtra() != null && this.view.getPaxDetailsExtra().getSelectedFlights() != null) {

            int counter = -1;

            for (Flight flight : this.view.getPaxDetailsExtra().getSelectedFlights()) {

                if (flight.getLegs() != null) {
                    for (Leg leg : flight.getLegs()) {


                        if (isInterlineRoute(leg) || isCodeShareRoute(leg)) {

                            MealQuote mealQuote = getExistingMealsQuote(mealQuoteList, leg.getPfId());
                            if (mealQuote != null) {
                                mealQuote.setDestination(leg.getDestination());
                            } else {
                                mealQuote = new MealQuote();
                                mealQuote.setInterLineRoute(isInterlineRoute(leg));
                                mealQuote.setCodeShareRoute(isCodeShareRoute(leg));
                                mealQuote.setInterLineCmsMsg(ViewUtils.getResourceValue("Extras_meal_interline"));
                                mealQuote.setCodeShareCmsMsg(ViewUtils.getResourceValue("Extras_meal_codeShare"));
                                mealQuote.setOrigin(leg.getOrigin());
                                mealQuote.setDestination(leg.getDestination());
                                mealQuote.setPhysicalFlightId(leg.getPfId());
                                mealQuote.setLogicalFlightId(flight.getLfId());
                                mealQuote.setMealsInfo(flight.getSelectedMealQuotes());  //using selected meal of existing flight
                                mealQuoteList.add(++counter, mealQuote);
                            }
                            counter = getMealsIndex(mealQuoteList, leg.getPfId());
                        } else {
                            counter = getMealsIndex(mealQuoteList, leg.getPfId());
                        }
                    }
                }
            }

        }
        this.view.getOptionalExtra().setMealQuotes(mealQuoteList);
    }

    /**
     * Same in-order insertion as the IFE tabs. A new tab reuses the seats already selected on its
     * flight.
     */
    @Override
    public void addInterlineCodeshareSeatTabs() {
        SelectExtraView view = this.view;
        if (view == null) return;

        if (view.getOptionalExtra() == null)
            return;

        if (this.view.getOptionalExtra().getSeatQuotes() == null)
            return;

        List<SeatQuote> seatQuoteList = this.view.getOptionalExtra().getSeatQuotes();
        if (this.view.getPaxDetailsExtra() != null && this.view.getPaxDetailsExtra().getSelectedFlights() != null) {

            int counter = -1;

            for (Flight flight : this.view.getPaxDetailsExtra().getSelectedFlights()) {

                if (flight.getLegs() != null) {
                    for (Leg leg : flight.getLegs()) {

                        if (isInterlineRoute(leg) || isCodeShareRoute(leg)) {

                            SeatQuote seatQuote = getExistingSeatQuote(seatQuoteList, leg.getPfId(), leg);
                            if (seatQuote != null) {
                                seatQuote.setDestination(leg.getDestination());
                            } else {
                                seatQuote = new SeatQuote();
                                seatQuote.setInterLineRoute(isInterlineRoute(leg));
                                seatQuote.setCodeShareRoute(isCodeShareRoute(leg));
                                seatQuote.setInterLineCmsMsg(ViewUtils.getResourceValue("Seat_interline"));
                                seatQuote.setCodeShareCmsMsg(ViewUtils.getResourceValue("Seat_codeshare"));
                                seatQuote.setOrigin(leg.getOrigin());
                                seatQuote.setDestination(leg.getDestination());
                                // Ids are stored as long, so a non-numeric physical or logical
                                // flight id throws NumberFormatException here.
                                seatQuote.setPhysicalFlightId(Long.parseLong(leg.getPfId()));
                                seatQuote.setLogicalFlightId(Long.parseLong(flight.getLfId()));
                                seatQuote.setSeatInfo(flight.getSelectedSeatQuotes());  //using selected seats of existing flight
                                seatQuote.setFlightNumber(leg.getFlightNumber());
                                seatQuoteList.add(++counter, seatQuote);
                            }
                            counter = getSeatIndex(seatQuoteList, leg.getPfId());
                        } else {
                            counter = getSeatIndex(seatQuoteList, leg.getPfId());
                        }


                    }
                }
            }
        }
        this.view.getOptionalExtra().setSeatQuotes(seatQuoteList);
    }

    @Override
    public void addOlciInterlineCodeshareSeatTabs(OlciCheckinResponse response) {
        List<SeatQuote> seatQuoteList = view.getOlciSelectExtrasResponse().getSeatQuotes();
        int counter = -1;
        if (!CollectionUtil.isNullOrEmpty(seatQuoteList)) {
            for (OlciCheckInFlight flight : response.getFlights()) {
                if (flight.getLegs() != null) {
                    for (OlciCheckInLeg leg : flight.getLegs()) {
                        SeatQuote seatQuote = getExistingSeatQuoteOLCI(seatQuoteList, leg.getPhysicalFlightID(), leg.getFlightNum());
                        if (seatQuote != null)
                            seatQuote.setDestination(leg.getDestination());
                        else {
                            seatQuote = new SeatQuote();
                            seatQuote.setInterLineRoute(leg.getIsInterline());
                            seatQuote.setCodeShareRoute(leg.getIsCodeShare());
                            seatQuote.setInterLineCmsMsg(ViewUtils.getResourceValue("Seat_interline"));
                            seatQuote.setCodeShareCmsMsg(ViewUtils.getResourceValue("Seat_codeshare"));
                            seatQuote.setOrigin(leg.getOrigin());
                            seatQuote.setDestination(leg.getDestination());
                            seatQuote.setPhysicalFlightId(Long.parseLong(leg.getPhysicalFlightID()));
                            seatQuote.setLogicalFlightId(Long.parseLong(flight.getLogicalFlightID()));
                            seatQuote.setFlightNumber(leg.getFlightNum());
                            seatQuoteList.add(++counter, seatQuote);
                        }
                        counter = getSeatIndex(seatQuoteList, leg.getPhysicalFlightID());
                    }
                }
            }
        }
        view.getOlciSelectExtrasResponse().setSeatQuotes(seatQuoteList);
    }

    @Override
    public void applyMealsToAll(MealsInfo selectedMeal, int currFlightIndex) {
        if (view.getPaxDetailsExtra() == null || view.getPaxDetailsExtra().getPassengerList() == null) return;

        List<PassengerList> paxList = view.getPaxDetailsExtra().getPassengerList();
        for (PassengerList list : paxList) {
            // The comparison is case-sensitive, so only the exact type "Infant" is skipped.
            if (list.getPassengerType().equals("Infant")) continue;
            MealsInfo mealsInfo = new MealsInfo(selectedMeal);
            mealsInfo.setPassengerId(list.getPassengerId());
            list.getSelectedMealsInfos().set(currFlightIndex, mealsInfo);
        }
    }

    @Override
    public TimeComponents calculateSessionTime(String sessionExpiryTimeGMT) throws ParseException {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", AppConfig.getAppDefaultLocale());
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The current time goes through the same format and back, which drops milliseconds. Both
        // dates then have whole-second precision, so 10:15:30.750 becomes 10:15:30.000. The quoted
        // 'Z' is a literal, which is why the zone is forced to GMT.
        String currentTime = df.format(Calendar.getInstance().getTime());


        // Throws ParseException when the expiry string does not match the pattern.
        Date sessionExpiryTime = df.parse(sessionExpiryTimeGMT);
        Date currentDate = df.parse(currentTime);

        TimeComponents timeDiffComponents = DateUtils.getTimeDifferenceComponents(currentDate, sessionExpiryTime);
        return timeDiffComponents;
    }

    @Override
    public void callCheckinWithoutSsrApi() {
        interactor.callCheckinWithoutSsrApi(getCheckinWithoutSsrCallListener());
    }

    @Override
    public void callConfirmApi() {
        interactor.callConfirmApi(confirmCheckinCallListener());
    }

    /**
     * Sums dropped items across all seat quotes and skips null quotes and null lists. For example,
     * quotes with 2 and 1 dropped items give 3; no seat quotes gives 0.
     */
    public int checkIfDroppedIfeAvailableInIfeQuote(String physicalFlightId, OptionalExtrasResponse optionalExtras) {

        int droppedItemCount = 0;
        if (optionalExtras != null && optionalExtras.getSeatQuotes() != null) {
            for (SeatQuote seatQuote : optionalExtras.getSeatQuotes()) {
                if (seatQuote != null && seatQuote.getDroppedItemInfo() != null) {
                    droppedItemCount = droppedItemCount + seatQuote.getDroppedItemInfo().size();
                }
            }
        }
        return droppedItemCount;
    }

    @Override
    public PaxDetailsResponse convertRetrievePnrToPaxDetails(RetrievePnrResponse response) {
        PaxDetailsResponse modifiedPnrResponse = new PaxDetailsResponse();
        if (response != null) {
            modifiedPnrResponse.setConnectingODs(response.getConnectingODs());
            modifiedPnrResponse.setCostOfTravel(response.getCostOfTravel());

            if (response.getCostOfTravel() != null) {
                modifiedPnrResponse.setCurrency(response.getCostOfTravel().getCurrencyCode());
            }

            modifiedPnrResponse.setCurrentChangeInProgress(response.getCurrentChangeInProgress());
            modifiedPnrResponse.setFrequentFlyerMember(response.getFrequentFlyerMember());
            modifiedPnrResponse.setmPesaDetails(response.getmPesaDetails());
            modifiedPnrResponse.setPassengerFareDetails(response.getPassengerFareDetails());

            // When passengers are being added to an existing booking, the view filters the
            // passenger list first.
            if (view.getExtraIsModifyAddPax()) {
                modifiedPnrResponse.setPassengerList(view.getFilteredPassengersIfAddPax(response.getPassengerList()));
            } else {
                modifiedPnrResponse.setPassengerList(response.getPassengerList());
            }
            modifiedPnrResponse.setPaymentMethods(response.getPaymentMethods());
            modifiedPnrResponse.setPnrInformation(response.getPnrInformation());
            modifiedPnrResponse.setPreferences(response.getPreferences());
            modifiedPnrResponse.setSearchRequest(response.getSearchRequest());
            modifiedPnrResponse.setSelectedFlights(response.getSelectedFlights());
            modifiedPnrResponse.setSelectedinsuranceQuotes(response.getSelectedinsuranceQuotes());
            modifiedPnrResponse.setSessionExpiryGMT(response.getSessionExpiryGMT());
            modifiedPnrResponse.setSessionRemainingTime(response.getSessionRemainingTime());
            modifiedPnrResponse.setThreatMetrixIMGurl(response.getThreatMetrixIMGurl());
            modifiedPnrResponse.setThreatMetrixPurl(response.getThreatMetrixPurl());
            modifiedPnrResponse.setThreatMetrixSCRIPTurl(response.getThreatMetrixSCRIPTurl());
            modifiedPnrResponse.setValidationMessages(response.getValidationMessages());
            modifiedPnrResponse.setValidationRules(response.getValidationRules());

        }

        modifiedPnrResponse = getModifiedPaxDetailsResponse(modifiedPnrResponse);
        return modifiedPnrResponse;
    }

    @Override
    public void createInitialOlciSelectedQuoteList() {
        List<OlciPassengerList> paxList = view.getOlciPaxResponse();
        for (int i = 0; i < paxList.size(); i++) {
            // Create a list where the index of the selected Seat quotes are maintained per passenger

            List<SeatInfo> selectedSeatQuotes = new ArrayList<>();
            List<BaggageInfo> selectedBaggageQuotes = new ArrayList<>();
            List<MealsInfo> selectedMealQuotes = new ArrayList<>();
            List<IfeInfo> selectedIfeQuotes = new ArrayList<>();
            List<AssistInfo> selectedAssistQuotes = new ArrayList<>();

            List<OlciCheckInFlight> olciCheckInFlights = view.getOlciFlightDetails();

            // Seat slots are counted per leg across all check-in flights, not per seat quote. For
            // example, flights with 1 and 2 legs give 3 slots. Passengers get no seat slots when
            // there are no seat quotes.
            if (!CollectionUtil.isNullOrEmpty(view.getOlciSelectExtrasResponse().getSeatQuotes())) {
                for (int j = 0; j < olciCheckInFlights.size(); j++) {
                    for (int k = 0; k < olciCheckInFlights.get(j).getLegs().size(); k++) {
                        selectedSeatQuotes.add(null);
                    }
                }
            }

            for (int k = 0; k < view.getOlciSelectExtrasResponse().getBaggageQuotes().size(); k++) {
                selectedBaggageQuotes.add(null);
            }

            if (view.getOlciSelectExtrasResponse() != null) {
                if (!CollectionUtil.isNullOrEmpty(view.getOlciSelectExtrasResponse().getAssistQuotes())) {
                    for (int k = 0; k < view.getOlciSelectExtrasResponse().getAssistQuotes().size(); k++) {
                        selectedAssistQuotes.add(null);
                    }
                }
            }

            paxList.get(i).setSelectedSeatInfos(selectedSeatQuotes);
            paxList.get(i).setSelectedBaggageInfos(selectedBaggageQuotes);
        }
    }

    @Override
    public void createInitialSelectedQuoteList() {
        if (view.getPaxDetailsExtra() == null || view.getPaxDetailsExtra().getPassengerList() == null) return;

        List<PassengerList> paxList = view.getPaxDetailsExtra().getPassengerList();
        if (paxList != null) {
            for (int i = 0; i < paxList.size(); i++) {
                // Create a list where the index of the selected Seat quotes are maintained per passenger

                List<SeatInfo> selectedSeatQuotes = new ArrayList<>();
                List<BaggageInfo> selectedBaggageQuotes = new ArrayList<>();
                List<MealsInfo> selectedMealQuotes = new ArrayList<>();
                List<IfeInfo> selectedIfeQuotes = new ArrayList<>();
                if (view.getOptionalExtra() != null && view.getOptionalExtra().getSeatQuotes() != null) {
                    for (int j = 0; j < view.getOptionalExtra().getSeatQuotes().size(); j++) {
                        selectedSeatQuotes.add(null);
                    }
                }
                if (view.getOptionalExtra() != null && view.getOptionalExtra().getBaggageQuotes() != null) {
                    for (int k = 0; k < view.getOptionalExtra().getBaggageQuotes().size(); k++) {
                        selectedBaggageQuotes.add(null);
                    }
                }
                if (view.getOptionalExtra() != null && view.getOptionalExtra().getMealQuotes() != null) {
                    for (int k = 0; k < view.getOptionalExtra().getMealQuotes().size(); k++) {
                        selectedMealQuotes.add(null);
                    }
                }
                if (view.getOptionalExtra() != null && view.getOptionalExtra().getIfeQuotes() != null) {
                    for (int k = 0; k < view.getOptionalExtra().getIfeQuotes().size(); k++) {
                        selectedIfeQuotes.add(null);
                    }
                }

                paxList.get(i).setSelectedSeatInfos(selectedSeatQuotes);
                paxList.get(i).setSelectedBaggageInfos(selectedBaggageQuotes);
                paxList.get(i).setSelectedMealsInfos(selectedMealQuotes);
                paxList.get(i).setSelectedIfeInfos(selectedIfeQuotes);
            }
        }
    }

    @Override
    public void createItineraryForHoldMyFare(PaxDetailsRequest paxDetailsRequest, ServiceQuote serviceQuote) {
        if (paxDetailsRequest != null && serviceQuote != null) {
            paxDetailsRequest.setSelectedTltQuote(serviceQuote);
            updateRequest(paxDetailsRequest, true);
        }
    }
}
