package com.alviren.booking.ui.selectextras.landing.presenter;

import android.text.TextUtils;
import com.alviren.booking.api.models.AssistInfo;
import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.CheckinIncludedExtra;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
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
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.requests.eps.EPSProcessRequest;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraInteractor;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.collection.PredicateMealsFlight;
import com.alviren.booking.utils.collection.PredicatePassengerNew;
import java.util.ArrayList;
import java.util.List;

import common.PresenterHelper;

import retrofit2.Response;

/**
 * Presenter for the select-extras landing screen, covering the seat, baggage, meal, IFE and assist
 * checks for booking and online check-in data. It holds the view until onDestroy.
 */
public class SelectExtraPresenterImpl extends RandomSeatSelectionPresenterImpl implements SelectExtraPresenter {


    private SelectExtraView view;
    private final SelectExtraInteractor interactor;

    /**
     * True as soon as any passenger's flight matches a check-in flight by logical id, then a
     * disrupted leg by physical id, and that passenger on that leg has an included "Seat" extra.
     * Id comparisons ignore case; resPaxId is compared exactly. Returns false when either response
     * is null or has no flights or passengers.
     */
    @Override
    public boolean isDisruptedFlightsAvailable() {

        boolean isDisruptedFlightsAvailable = false;

        OlciCheckinResponse olciCheckinResponse = view.getOlciRetrieveResponse();
        OlciSelectExtrasResponse olciSelectExtrasResponse = view.getOlciSelectExtrasResponse();
        if (olciCheckinResponse != null && !CollectionUtil.isNullOrEmpty(olciCheckinResponse.getFlights())
                && olciSelectExtrasResponse != null && !CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getPassengerList())) {

            for (OlciPassengerList oPassengerList : olciSelectExtrasResponse.getPassengerList()) {

                for (OlciFlightsDetail oFlightsDetail : oPassengerList.getFlightsDetail()) {



                    for (OlciCheckInFlight oCheckInFlight : olciCheckinResponse.getFlights()) {

                        // check lf and pf for disrupted flights
                        if (oFlightsDetail.getLogicalFlightId() != null && oCheckInFlight.getLogicalFlightID() != null
                                && oFlightsDetail.getLogicalFlightId().equalsIgnoreCase(oCheckInFlight.getLogicalFlightID())) {

                            if (!CollectionUtil.isNullOrEmpty(oCheckInFlight.getLegs())) {

                                for (OlciCheckInLeg oCheckInLeg : oCheckInFlight.getLegs()) {

                                    if (oCheckInLeg.getPhysicalFlightID() != null && oFlightsDetail.getPhysicalFlightId() != null && oFlightsDetail.getPhysicalFlightId().equalsIgnoreCase(oCheckInLeg.getPhysicalFlightID())) {


                                        if (oCheckInLeg.isDisrupted()) {


                                            for (Pax oPax : oCheckInLeg.getPax()) {


                                                if (oPax != null && oPax.getResPaxId().equals(oPassengerList.getResPaxId())) {

                                                    if (!CollectionUtil.isNullOrEmpty(oPax.getIncludedExtras())) {

                                                        for (CheckinIncludedExtra checkinIncludedExtra : oPax.getIncludedExtras()) {

                                                            if (checkinIncludedExtra != null && "Seat".equalsIgnoreCase(checkinIncludedExtra.getSsrType())) {


                                                                isDisruptedFlightsAvailable = true;
                                                                return isDisruptedFlightsAvailable;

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

            }

        }


        return isDisruptedFlightsAvailable;


    }

    @Override
    public boolean isGroupBooking() {

        boolean isGroupBooking = false;

        OlciCheckinResponse olciCheckinResponse = view.getOlciRetrieveResponse();
        OlciSelectExtrasResponse olciSelectExtrasResponse = view.getOlciSelectExtrasResponse();
        if (olciCheckinResponse.isGroupPnrFlow()
                && olciSelectExtrasResponse != null && !CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getSeatQuotes())) {

            // only the first seat quote is checked
            for (SeatQuote quote : olciSelectExtrasResponse.getSeatQuotes()) {

                // A null first quote leaves this false; later quotes are never looked at because
                // of the break below.
                if (quote != null && quote.isGRBD()) {
                    isGroupBooking = true;
                }

                break;
            }

        }

        return isGroupBooking;

    }



    @Override
    public boolean isIfeRemaining(IfeInfo ifeInfo, int currentIfeIndex, int currentPaxIndex) {

        boolean isIfeReminingForPax = false;

        if (view.getPaxDetailsExtra().getPassengerList().get(currentPaxIndex).getSelectedIfeInfos().get(currentIfeIndex) != null) {
            isIfeReminingForPax = true;
        } else {

            int numberOfIfeSelectedSoFar = 0;
            if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getPassengerList() != null) {
                for (PassengerList paxList : view.getPaxDetailsExtra().getPassengerList()) {
                    if (paxList.getSelectedIfeInfos().get(currentIfeIndex) != null) {
                        numberOfIfeSelectedSoFar++;
                    }
                }
            }

            // A passenger who already holds this IFE item is always allowed. Otherwise the count
            // must exceed the quantity: with 2 available and 2 selected this still returns true,
            // and with 3 selected it returns false.
            if (numberOfIfeSelectedSoFar > ifeInfo.getQuantityAvailable()) {
                isIfeReminingForPax = false;
            } else {
                isIfeReminingForPax = true;
            }

        }

        return isIfeReminingForPax;
    }

    /**
     * Only flights whose fare includes meals "INML" are checked, and quotes are matched to their
     * legs by physical flight id. This method only updates flags on the quotes; the result is
     * whatever the no-argument overload returns.
     */
    @Override
    public boolean isMandatoryMealSelectionDone(PaxDetailsResponse paxDetailsResponse) {
        if (paxDetailsResponse != null && paxDetailsResponse.getSelectedFlights() != null) {
            boolean isSelectedMandatory = false;
            for (Flight fightInfo : paxDetailsResponse.getSelectedFlights()) {
                if (fightInfo.getSelectedFare().getIncludes() != null &&
                        fightInfo.getSelectedFare().getIncludes().getMeals() != null
                        && fightInfo.getSelectedFare().getIncludes().getMeals().equals("INML")) {

                    if (fightInfo.getLegs() != null) {
                        for (Leg leg : fightInfo.getLegs()) {

                            if (view.getOptionalExtra() != null && view.getOptionalExtra().getMealQuotes() != null) {
                                for (int i = 0; i < view
                                        .getOptionalExtra().getMealQuotes().size(); i++) {
                                    MealQuote currentFlightMealQuotes = view.getOptionalExtra().getMealQuotes().get(i);
                                    if (paxDetailsResponse.getPassengerList() != null) {
                                        if (leg.getPfId().equals(currentFlightMealQuotes
                                                .getPhysicalFlightId())) {
                                            if (currentFlightMealQuotes.getMealsInfo() != null) {
                                                for (PassengerList work : paxDetailsResponse
                                                        .getPassengerList()) {
                                                    if (work.getSelectedMealsInfos() != null) {
                                                        // The flag is reset for each passenger that has a
                                                        // meal list, so the value stored on the quote comes
                                                        // from the last passenger in the list.
                                                        isSelectedMandatory = false;
                                                        for (int j = 0; j < work.getSelectedMealsInfos()
                                                                .size(); j++) {
                                                            // Infants never count towards a mandatory meal
                                                            // selection. A meal counts only when its logical
                                                            // flight id equals the quote's.
                                                            if (!work.getPassengerType().equals("Infant") && work.getSelectedMealsInfos().get(j) != null
                                                                    && currentFlightMealQuotes.getLogicalFlightId().equals(work.getSelectedMealsInfos().get(j).getLogicalFlightId())) {
                                                                isSelectedMandatory = true;

                                                            }
                                                        }
                                                    } else {
                                                        isSelectedMandatory = false;
                                                    }
                                                }
                                                currentFlightMealQuotes.setMealsMandatoryRoute(true);
                                                currentFlightMealQuotes.setMandatorySelectionDone(isSelectedMandatory);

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
        return isMandatoryMealSelectionDone();
    }

    @Override
    public boolean isMealsOrIfeIncluded(OlciSelectExtrasResponse olciSelectExtrasResponse, String ssrType) {

        List<OlciPassengerList> passengerList = olciSelectExtrasResponse.getPassengerList();

        for (int i = 0; i < passengerList.size(); i++) {

            List<OlciFlightsDetail> flightDetailsList = passengerList.get(i).getFlightsDetail();

            for (int j = 0; j < flightDetailsList.size(); j++) {

                List<OlciIncludedExtrasList> includedExtrasLists = flightDetailsList.get(j).getIncludedExtrasList();

                // A Business cabin counts as IFE included for any passenger. This is checked
                // before the included extras, so it returns true even when that list is empty.
                if (ssrType.equalsIgnoreCase("IFE") && flightDetailsList.get(j).getCabinClass().equalsIgnoreCase("Business"))
                    return true;

                for (int k = 0; k < includedExtrasLists.size(); k++) {

                    if (includedExtrasLists.get(k).getSsrType().equalsIgnoreCase(ssrType))
                        return true;

                }

            }

        }

        return false;

    }

    @Override
    public boolean isNull(Object oClass) {
        return PresenterHelper.isNull(this, oClass);
    }

    @Override
    public boolean isOlciBaggageSelected(OlciSelectExtrasResponse olciSelectExtrasResponse) {

        List<OlciPassengerList> passengerLists = olciSelectExtrasResponse.getPassengerList();

        for (int i = 0; i < passengerLists.size(); i++) {

            if (passengerLists.get(i).getSelectedBaggageInfos() != null) {

                List<BaggageInfo> baggageInfos = passengerLists.get(i).getSelectedBaggageInfos();

                for (int j = 0; j < baggageInfos.size(); j++) {

                    // Only entries carrying a paxJourneyId count as selected; null entries and
                    // entries without one are skipped.
                    if (baggageInfos.get(j) != null && baggageInfos.get(j).getPaxJourneyId() != null)
                        return true;

                }

            }

        }

        return false;

    }

    @Override
    public boolean isOlciSeatsSelected(OlciSelectExtrasResponse olciSelectExtrasResponse) {

        List<OlciPassengerList> passengerLists = olciSelectExtrasResponse.getPassengerList();

        for (int i = 0; i < passengerLists.size(); i++) {

            if (passengerLists.get(i).getSelectedSeatInfos() != null) {

                List<SeatInfo> seatInfos = passengerLists.get(i).getSelectedSeatInfos();

                for (int j = 0; j < seatInfos.size(); j++) {

                    // Only entries carrying a paxJourneyId count as selected; null entries and
                    // entries without one are skipped.
                    if (seatInfos.get(j) != null && seatInfos.get(j).getPaxJourneyId() != null)
                        return true;

                }

            }

        }

        return false;

    }

    @Override
    public boolean isOnlyInfantIsAvailableInPassengers(List<PassengerList> passengerLists) {

        List<PassengerList> infantsList = new ArrayList<>();

        if (!CollectionUtil.isNullOrEmpty(passengerLists)) {

            for (int i = 0; i < passengerLists.size(); i++) {

                if (passengerLists.get(i) != null && !TextUtils.isEmpty(passengerLists.get(i).getPassengerType())) {

                    if ("Infant".equalsIgnoreCase(passengerLists.get(i).getPassengerType())) {
                        infantsList.add(passengerLists.get(i));
                    }

                }

            }

            // Null entries count towards the size but are never infants, so any null entry makes
            // this false. An empty or null list also gives false.
            if (!CollectionUtil.isNullOrEmpty(infantsList) && infantsList.size() > 0 && infantsList.size() == passengerLists.size()) {
                return true;
            }

        }

        return false;

    }

    @Override
    public boolean isOnlyInfantsAreAvailableInNewlyAddedPassengers(List<PassengerList> passengerLists) {

        try {

            if (!CollectionUtil.isNullOrEmpty(passengerLists)) {

                // Only passengers accepted by PredicatePassengerNew are checked; if none are new,
                // the result is false.
                List<PassengerList> newlyAddedPassengers = (List<PassengerList>) CollectionUtil.filter(passengerLists, new PredicatePassengerNew());
                return isOnlyInfantIsAvailableInPassengers(newlyAddedPassengers);
            }

        } catch (Exception e) {
            // Any failure is logged and reported as false.
            Logger.e("isOnlyInfantsIsAvailableInNewlyAddedPassengers " + e.getMessage());
        }

        return false;
    }


    @Override
    public boolean isResponseNotValid(Response response) {
        return PresenterHelper.isResponseNotValid(this, response);
    }

    @Override
    public void onDestroy() {
        // After this, every method that uses the view fails, so none may run once the screen is
        // destroyed.
        view = null;
    }

    @Override
    public void processPayment(EPSProcessRequest epsProcessRequest) {

        // The progress indicator is shown before the request starts; the parent class's listener
        // receives the result.
        view.showProgress();

        interactor.processPayment(epsProcessRequest, onProcessPaymentFinishedListener());

    }

    @Override
    public void setAlreadySelectedExtrasInPassengers(PaxDetailsResponse paxDetailsResponse) {
        try {
            if (paxDetailsResponse != null && !CollectionUtil.isNullOrEmpty(paxDetailsResponse.getSelectedFlights())
                    && !CollectionUtil.isNullOrEmpty(paxDetailsResponse.getPassengerList())) {

                List<Flight> flightsDetailList = paxDetailsResponse.getSelectedFlights();

                List<PassengerList> passengers = paxDetailsResponse.getPassengerList();

                // Previous baggage, IFE, meal and seat quotes of every selected flight are applied
                // to the same passenger list.
                for (Flight flight : flightsDetailList) {

                    if (flight != null) {

                        List<BaggageInfo> baggageInfos = flight.getSelectedBaggageQuotes();
                        List<IfeInfo> ifeInfos = flight.getSelectedIFEQuotes();
                        List<MealsInfo> mealsInfos = flight.getSelectedMealQuotes();
                        List<SeatInfo> seatInfos = flight.getSelectedSeatQuotes();

                        setPrevBaggages(passengers, baggageInfos);
                        setPrevIFEs(passengers, ifeInfos);
                        setPrevMeals(passengers, mealsInfos);
                        setPrevSeats(passengers, seatInfos);


                    }

                }

            }
        } catch (Exception e) {
            // errors are ignored here
        }

    }



    /**
     * Each quote's passenger list is rebuilt from the response's passengers. A passenger is kept
     * when they fly the quote's logical flight and appear among an assist info's applicable
     * passengers. Each resPaxId is added once, even when they match several flight details or
     * assist infos.
     */
    @Override
    public void setAssistQuotes(OlciSelectExtrasResponse olciSelectExtrasResponse) {

        if (olciSelectExtrasResponse != null && !CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getAssistQuotes())) {

            List<AssistQuote> newAssistQuotes = new ArrayList<>();

            for (AssistQuote quote : olciSelectExtrasResponse.getAssistQuotes()) {

                List<OlciPassengerList> newlyCreatedPassengerList = new ArrayList<>();

                if (quote != null && !CollectionUtil.isNullOrEmpty(quote.getAssistInfo())) {

                    for (AssistInfo assistInfo : quote.getAssistInfo()) {

                        if (!CollectionUtil.isNullOrEmpty(assistInfo.getApplicablePax())) {

                            for (OlciPassengerList applicablePax : assistInfo.getApplicablePax()) {
                                if (!CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getPassengerList())) {
                                    for (OlciPassengerList passengers : olciSelectExtrasResponse.getPassengerList()) {

                                        if (!CollectionUtil.isNullOrEmpty(passengers.getFlightsDetail())) {

                                            for (OlciFlightsDetail flightsDetail : passengers.getFlightsDetail()) {

                                                if (flightsDetail != null && quote.getLogicalFlightId().equalsIgnoreCase(flightsDetail.getLogicalFlightId())) {

                                                    if (applicablePax.getResPaxId().equals(passengers.getResPaxId())) {

                                                        if (!isItemAlreadyPresent(newlyCreatedPassengerList, applicablePax.getResPaxId())) {
                                                            newlyCreatedPassengerList.add(passengers);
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

                    quote.setPassengerList(newlyCreatedPassengerList);

                }

                // Null quotes and quotes without assist info are kept as they are, so the quote
                // count never changes.
                newAssistQuotes.add(quote);

            }

            olciSelectExtrasResponse.setAssistQuotes(newAssistQuotes);

        }


        // These three steps run even when the response is null or has no assist quotes.
        updateAssistInfoList();

        updateSelectedAssistInfos(olciSelectExtrasResponse);

        view.setOlciAssistPagerAdapter(getOlciAssistPagerTitles());

    }


    @Override
    public void setBaggageQuotes(boolean isShowOnewaySignPax, boolean isShowReturnSignPax, boolean isShowBaggageBundleOne, boolean isShowBaggageBundleTwo, int bundleType) {

        updateBaggageQuotes();

        List<FareType> selectedFareTypes = new ArrayList<>();

        if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getSelectedFlights() != null) {
            for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {
                // Fares are collected in the order of the selected flights, which is the order the
                // adapter receives.
                selectedFareTypes.add(flight.getSelectedFare());

                // Descriptions are computed only when missing, so values already set on a fare are
                // kept.
                if (flight.getSelectedFare().getBaggageDescription() == null) {
                    String baggageDescription = Utils.getBaggageDescription(flight.getSelectedFare(), flight);
                    flight.getSelectedFare().setBaggageDescription(baggageDescription);
                }

                if (flight.getSelectedFare().getInfantBaggageDescription() == null) {
                    String infantBaggageDescription = Utils.getInfantBaggageDescription(flight.getSelectedFare(), flight);
                    flight.getSelectedFare().setInfantBaggageDescription(infantBaggageDescription);
                }
            }
        }

        view.setBaggageAdapter(selectedFareTypes, getBaggagePagerTitles(isShowOnewaySignPax, isShowReturnSignPax, isShowBaggageBundleOne, isShowBaggageBundleTwo, bundleType), view.getPaxDetailsExtra().getPassengerList());

    }

    @Override
    public void setBaggageSelectionDetails(OlciSelectExtrasResponse olciSelectExtrasResponse, OlciCheckinResponse olciCheckinResponse) {

        // Every passenger must have a non-null selected baggage list before the insert below; a
        // missing list gets one empty BaggageInfo entry.
        for (int i = 0; i < olciSelectExtrasResponse.getPassengerList().size(); i++) {

            if (olciSelectExtrasResponse.getPassengerList().get(i).getSelectedBaggageInfos() == null) {
                List<BaggageInfo> baggageInfos = new ArrayList<>();
                baggageInfos.add(new BaggageInfo());
                olciSelectExtrasResponse.getPassengerList().get(i).setSelectedBaggageInfos(baggageInfos);
            }

        }

        List<OlciPassengerList> passengerList = olciSelectExtrasResponse.getPassengerList();

        for (int i = 0; i < olciSelectExtrasResponse.getPassengerList().size(); i++) {

            OlciPassengerList olciPassengerList = passengerList.get(i);
            int index = 0;

            for (int j = 0; j < olciCheckinResponse.getFlights().size(); j++) {

                List<OlciCheckInLeg> legs = olciCheckinResponse.getFlights().get(j).getLegs();

                for (int k = 0; k < legs.size(); k++) {

                    // The index counts legs across all flights, not within one flight. Example:
                    // flight A with two legs and flight B with one leg give indexes 1, 2 and 3, so
                    // baggage is inserted at positions 0, 1 and 2.
                    index++;

                    List<Pax> paxes = legs.get(k).getPax();

                    for (int l = 0; l < paxes.size(); l++) {

                        if (paxes.get(l).getResPaxId().equals(olciPassengerList.getResPaxId())) {

                            List<CheckinIncludedExtra> olciIncludedExtrasLists = paxes.get(l).getIncludedExtras();

                            for (int m = 0; m < olciIncludedExtrasLists.size(); m++) {

                                if (olciIncludedExtrasLists.get(m).getSsrType().equalsIgnoreCase("BAGGAGE")) {

                                    BaggageInfo oBaggageInfo = new BaggageInfo();
                                    // The amount is stored as the text of a double, for example 20
                                    // becomes "20.0".
                                    oBaggageInfo.setAmount(Double.toString(olciIncludedExtrasLists.get(m).getAmount().doubleValue()));
                                    oBaggageInfo.setResPaxId(paxes.get(l).getResPaxId());
                                    oBaggageInfo.setPaxJourneyId(paxes.get(l).getPaxJourneyId());
                                    oBaggageInfo.setRecordNumber(paxes.get(l).getRecordNumber());
                                    oBaggageInfo.setSelected(true);

                                    // The insert shifts existing entries rather than replacing
                                    // them. The index must not exceed the list's current size, or
                                    // List.add throws IndexOutOfBoundsException; the placeholder
                                    // added above guarantees size 1, so the first leg can always
                                    // insert.
                                    olciPassengerList.getSelectedBaggageInfos().add(index - 1, oBaggageInfo);

                                }

                            }

                        }

                    }

                }

            }

        }

    }

    @Override
    public void setDefaultMealIfNothingSelected(PaxDetailsResponse paxDetailsResponse, OptionalExtrasResponse optionalExtrasResponse) {
        // Nothing happens without both responses and a selected flight list.
        if (paxDetailsResponse == null || optionalExtrasResponse == null)
            return;

        List<Flight> selectedFlights = paxDetailsResponse.getSelectedFlights();
        if (selectedFlights == null)
            return;

        List<MealsInfo> defaultMealList = new ArrayList<>();
        List<Leg> legList = new ArrayList<>();
        for (Flight flight : selectedFlights) {
            legList.addAll(flight.getLegs());

            for (int i = 0; i < flight.getLegs().size(); i++) {
                Leg leg = flight.getLegs().get(i);
                if (optionalExtrasResponse.getMealQuotes() != null) {
                    List<MealQuote> mealsToFilter = optionalExtrasResponse.getMealQuotes();
                    // Meal quotes are matched to each leg by the flight's logical id and the leg's
                    // physical id. Every matching quote with meals adds its default meal.
                    List<MealQuote> matchingMeals = (List<MealQuote>) CollectionUtil.filter(mealsToFilter, new PredicateMealsFlight(flight.getLfId(),
                            leg.getPfId()));

                    if (matchingMeals == null)
                        continue;

                    for (MealQuote mealQuote : matchingMeals) {

                        if (mealQuote.getMealsInfo() != null) {
                            MealsInfo mealsInfo = getDefaultSelectedMeal(mealQuote.getMealsInfo());

                            if (mealsInfo != null)
                                defaultMealList.add(mealsInfo);

                        }

                    }

                }

            }

        }

        // Defaults are applied only when there is at least one leg and at least one default meal.
        if (!CollectionUtil.isNullOrEmpty(legList))
            if (!CollectionUtil.isNullOrEmpty(defaultMealList))
                getUpdateDefaultMealsInfo(legList, defaultMealList);

    }

    @Override
    public void setEntertainmentQuotes() {

        updateIfeQuotesWithOrgDest();

        // The fare shown is always the first selected flight's, so at least one selected flight is
        // required.
        FareType selectedFare = view.getPaxDetailsExtra().getSelectedFlights().get(0).getSelectedFare();

        view.setIfeAdapter(selectedFare, getIfePagerTitles(), view.getPaxDetailsExtra().getPassengerList());

    }



}
