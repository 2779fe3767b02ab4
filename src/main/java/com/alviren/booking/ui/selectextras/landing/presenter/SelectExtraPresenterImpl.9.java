package com.alviren.booking.ui.selectextras.landing.presenter;

import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.BaggageQuote;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PointsEarned;
import com.alviren.booking.api.models.Preferences;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.PaxDetailsRequest;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.utils.LegUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Presenter for the select-extras landing screen. It totals the price and reward points of each
 * passenger's selected seats, baggage, meals and IFE. It also builds the pax details request and
 * copies the passengers' selections from the view's pax details into server responses.
 */
public class SelectExtraPresenterImpl extends RandomSeatSelectionPresenterImpl implements SelectExtraPresenter {

    private SelectExtraView view;
    private boolean isLocationEnabledAndHasPermission = false;

    /**
     * In OLCI mode the tick follows the OLCI seat selection. Otherwise it follows the seat icon
     * visibility. A null view gives false.
     */
    @Override
    public boolean getSeatTickVisibility() {
        if (view != null && view.getIsOlci()) {

            return isSeatSelectedInOlci() ? true : false;
        } else {
            if (view == null)
                return false;
            return getSeatIconVisibility();
        }
    }

    /**
     * A plain modify flow (not add-pax, not optional-extra) takes currency, search request and
     * passengers from the retrieved PNR response and sends empty Preferences. Every other flow
     * takes them from paxDetailResponse.
     */
    @Override
    public PaxDetailsRequest getSelectExtraRequest(PaxDetailsResponse paxDetailResponse, InsuranceResponse selectedInsuranceQuote) {

        // These two steps run before any field is read from paxDetailResponse, so the flights and
        // passengers used below are read after they have run.
        fillOptionalDataInFlights(paxDetailResponse);
        removeNullsFromSelectedSSRs(paxDetailResponse);

        PaxDetailsRequest paxDetailsRequest = new PaxDetailsRequest();
        if (view.getExtraIsModify() && !view.getExtraIsModifyAddPax() && !view.getExtraIsModifyOptionalExtra()) {
            // Currency comes from the first segment-cost total. An empty totals list throws
            // IndexOutOfBoundsException.
            paxDetailsRequest.setCurrency(view.getExtraRetrievePnrResponse().getCostOfTravel().getSelectedSegmentsCostTotals().get(0).getSegmentTotalCurrency());
            paxDetailsRequest.setSearchRequest(view.getExtraRetrievePnrResponse().getSearchRequest());
            paxDetailsRequest.setPassengerList(view.getExtraRetrievePnrResponse().getPassengerList());
            Preferences preferences = new Preferences();
            paxDetailsRequest.setPreferences(preferences);
            AvailabilityRequest availabilityRequest = view.getExtraRetrievePnrResponse().getSearchRequest();
            if (availabilityRequest != null && availabilityRequest.getSearchCriteria() != null) {
                // Point of sale is set only when the first search criterion has a non-empty
                // origin; otherwise it stays unset.
                if (availabilityRequest.getSearchCriteria().size() > 0) {
                    SearchCriterium searchCriterium = availabilityRequest.getSearchCriteria().get(0);
                    if (searchCriterium.getOrigin() != null && !searchCriterium.getOrigin().isEmpty()) {
                        paxDetailsRequest.setPointOfSale(Utils.getOriginAirport(searchCriterium.getOrigin()));
                    }
                }
            }
        } else {
            // Currency comes from the first selected flight. An empty selectedFlights list throws
            // IndexOutOfBoundsException.
            paxDetailsRequest.setCurrency(paxDetailResponse.getSelectedFlights().get(0).getCurrencyCode());
            paxDetailsRequest.setSearchRequest(paxDetailResponse.getSearchRequest());
            paxDetailsRequest.setPassengerList(paxDetailResponse.getPassengerList());
            paxDetailsRequest.setPreferences(paxDetailResponse.getPreferences());
            AvailabilityRequest availabilityRequest = paxDetailResponse.getSearchRequest();
            if (availabilityRequest != null && availabilityRequest.getSearchCriteria() != null) {
                if (availabilityRequest.getSearchCriteria().size() > 0) {
                    SearchCriterium searchCriterium = availabilityRequest.getSearchCriteria().get(0);
                    if (searchCriterium.getOrigin() != null && !searchCriterium.getOrigin().isEmpty()) {
                        paxDetailsRequest.setPointOfSale(Utils.getOriginAirport(searchCriterium.getOrigin()));
                    }
                }
            }
        }

        paxDetailsRequest.setItineraryAction(3);
        paxDetailsRequest.setSelectedFlights(paxDetailResponse.getSelectedFlights());
        paxDetailsRequest.setSelectedinsuranceQuotes(selectedInsuranceQuote);
        paxDetailsRequest.setConfirmUrl("www.booking.example");
        paxDetailsRequest.setLocationEnabled(isLocationEnabledAndHasPermission);

        return paxDetailsRequest;
    }

    /**
     * Only passengers with a member id earn points. Base and bonus points of every selected bag
     * are added together, e.g. base "120.5" and bonus "30.7" add 151.2. Each string is parsed with
     * Double.valueOf, so a non-numeric value throws NumberFormatException.
     */
    @Override
    public int getSelectedBaggageRewardPoint() {
        double totalSelectedBaggageBasePoints = 0.0;
        if (view.getPaxDetailsExtra() != null) {
            if (view.getPaxDetailsExtra().getPassengerList() != null) {
                for (PassengerList passenger : view.getPaxDetailsExtra().getPassengerList()) {
                    if (passenger.getSelectedBaggageInfos() != null) {
                        for (BaggageInfo baggage : passenger.getSelectedBaggageInfos()) {
                            if (passenger.getMemberId() != null && baggage != null && baggage.getPoints() != null) {
                                PointsEarned pointsEarned = getPoints(passenger.getPassengerId(), baggage.getPoints());
                                if (pointsEarned != null && pointsEarned.getBaseRewardPoints() != null) {
                                    totalSelectedBaggageBasePoints = totalSelectedBaggageBasePoints + Double.valueOf(pointsEarned.getBaseRewardPoints());
                                }

                                if (pointsEarned != null && pointsEarned.getBonusRewardPoints() != null) {
                                    totalSelectedBaggageBasePoints = totalSelectedBaggageBasePoints + Double.valueOf(pointsEarned.getBonusRewardPoints());
                                }
                            }
                        }
                    }
                }
            }
        }
        // The cast truncates toward zero, so a total of 151.2 returns 151.
        return (int) totalSelectedBaggageBasePoints;
    }

    /**
     * Amounts are summed for every passenger, member or not. Null bags and null amounts are
     * skipped.
     */
    @Override
    public double getSelectedBaggageTotalAmount() {
        double totalSelectedBaggageAmount = 0.0;
        if (view.getPaxDetailsExtra() != null) {
            if (view.getPaxDetailsExtra().getPassengerList() != null) {
                for (PassengerList passenger : view.getPaxDetailsExtra().getPassengerList()) {
                    if (passenger.getSelectedBaggageInfos() != null) {
                        for (BaggageInfo baggage : passenger.getSelectedBaggageInfos()) {
                            if (baggage != null && baggage.getAmount() != null) {
                                totalSelectedBaggageAmount += NumberUtils.parseDoubleFromString(baggage.getAmount());
                            }
                        }
                    }
                }
            }
        }

        String totalSelectedBaggageAmountModified = String.format("%s %s", view.getPaxDetailsExtra().getSelectedFlights().get(0).getCurrencyCode(), String.valueOf(totalSelectedBaggageAmount));
        return totalSelectedBaggageAmount;
    }

    /**
     * Same rules as the baggage points: members only, base plus bonus, truncated to int.
     */
    @Override
    public int getSelectedIfeRewardPoint() {
        double totalSelectedIfePoints = 0.0;
        if (view.getPaxDetailsExtra() != null) {
            if (view.getPaxDetailsExtra().getPassengerList() != null) {
                for (PassengerList passenger : view.getPaxDetailsExtra().getPassengerList()) {
                    if (passenger.getSelectedIfeInfos() != null) {
                        for (IfeInfo ife : passenger.getSelectedIfeInfos()) {
                            if (passenger.getMemberId() != null && ife != null && ife.getPoints() != null) {
                                PointsEarned pointsEarned = getPoints(passenger.getPassengerId(), ife.getPoints());
                                if (pointsEarned.getBaseRewardPoints() != null) {
                                    totalSelectedIfePoints = totalSelectedIfePoints + Double.valueOf(pointsEarned.getBaseRewardPoints());
                                }

                                if (pointsEarned.getBonusRewardPoints() != null) {
                                    totalSelectedIfePoints = totalSelectedIfePoints + Double.valueOf(pointsEarned.getBonusRewardPoints());
                                }
                            }
                        }
                    }
                }
            }
        }
        return (int) totalSelectedIfePoints;
    }

    @Override
    public double getSelectedIfeTotalAmount() {
        double totalSelectedIfeAmount = 0.0;
        if (view.getPaxDetailsExtra() != null) {
            if (view.getPaxDetailsExtra().getPassengerList() != null) {
                for (PassengerList passenger : view.getPaxDetailsExtra().getPassengerList()) {
                    if (passenger.getSelectedIfeInfos() != null) {
                        for (IfeInfo ife : passenger.getSelectedIfeInfos()) {
                            if (ife != null && ife.getAmount() != null) {
                                totalSelectedIfeAmount += NumberUtils.parseDoubleFromString(ife.getAmount());
                            }
                        }
                    }
                }
            }
        }

        String totalSelectedIfeAmountModified = String.format("%s %s", view.getPaxDetailsExtra().getSelectedFlights().get(0).getCurrencyCode(), String.valueOf(totalSelectedIfeAmount));
        return totalSelectedIfeAmount;
    }

    /**
     * Same rules as the baggage points: members only, base plus bonus, truncated to int.
     */
    @Override
    public int getSelectedMealRewardPoint() {
        double totalSelectedMealsPoints = 0.0;
        if (view.getPaxDetailsExtra() != null) {
            if (view.getPaxDetailsExtra().getPassengerList() != null) {
                for (PassengerList passenger : view.getPaxDetailsExtra().getPassengerList()) {
                    if (passenger.getSelectedMealsInfos() != null) {
                        for (MealsInfo meal : passenger.getSelectedMealsInfos()) {
                            if (passenger.getMemberId() != null && meal != null && meal.getPoints() != null) {
                                PointsEarned pointsEarned = getPoints(passenger.getPassengerId(), meal.getPoints());
                                if (pointsEarned != null) {
                                    if (pointsEarned.getBaseRewardPoints() != null) {
                                        totalSelectedMealsPoints += Double.valueOf(pointsEarned.getBaseRewardPoints());
                                    }

                                    if (pointsEarned.getBonusRewardPoints() != null) {
                                        totalSelectedMealsPoints += Double.valueOf(pointsEarned.getBonusRewardPoints());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return (int) totalSelectedMealsPoints;
    }

    /**
     * Infant meals are left out of the total. The case-insensitive check means "infant" and
     * "INFANT" are also excluded.
     */
    @Override
    public double getSelectedMealsTotalAmount() {
        double totalSelectedMealsAmount = 0.0;
        if (view.getPaxDetailsExtra() != null) {
            if (view.getPaxDetailsExtra().getPassengerList() != null) {
                for (PassengerList passenger : view.getPaxDetailsExtra().getPassengerList()) {
                    if (passenger.getSelectedMealsInfos() != null) {
                        for (MealsInfo meal : passenger.getSelectedMealsInfos()) {
                            String infant = passenger.getPassengerType().toString();
                            if (meal != null && meal.getAmount() != null && !infant.equalsIgnoreCase("Infant")) {
                                // Thousands separators are stripped before parsing, so "1,250.00"
                                // adds 1250.0.
                                totalSelectedMealsAmount += NumberUtils.parseDoubleFromString(meal.getAmount().replaceAll(",", ""));
                            }
                        }
                    }
                }
            }
        }

        String totalSelectedMealsAmountModified = String.format("%s %s", view.getPaxDetailsExtra().getSelectedFlights().get(0).getCurrencyCode(), String.valueOf(totalSelectedMealsAmount));
        return totalSelectedMealsAmount;
    }

    /**
     * Runs only when the OLCI response has seat quotes. The sum uses each seat's delta amount.
     */
    @Override
    public double getSelectedOlciSeatsTotalAmount() {
        double totalSelectedSeatsAmount = 0.0;
        if (!CollectionUtil.isNullOrEmpty(view.getOlciSelectExtrasResponse().getSeatQuotes())) {
            for (OlciPassengerList olciPassengerList : view.getOlciSelectExtrasResponse().getPassengerList())
                for (SeatInfo seat : olciPassengerList.getSelectedSeatInfos()) {
                    if (seat != null && seat.getAmount() != null) {
                        totalSelectedSeatsAmount += NumberUtils.parseDoubleFromString(seat.getDeltaAmount());
                    }
                }
            String totalSelectedSeatsAmountModified = String.format("%s %s", view.getOlciSelectExtrasResponse().getSeatQuotes().get(0).getCurrency(), String.valueOf(totalSelectedSeatsAmount));
        }
        return totalSelectedSeatsAmount;
    }

    /**
     * Same rules as the baggage points: members only, base plus bonus, truncated to int.
     */
    @Override
    public int getSelectedSeatRewardPoint() {
        double totalSelectedSeatsPoints = 0.0;
        if (view.getPaxDetailsExtra() != null) {
            if (view.getPaxDetailsExtra().getPassengerList() != null) {
                for (PassengerList passenger : view.getPaxDetailsExtra().getPassengerList()) {
                    if (passenger.getSelectedSeatInfos() != null) {
                        for (SeatInfo seat : passenger.getSelectedSeatInfos()) {
                            if (passenger.getMemberId() != null && seat != null && seat.getPoints() != null) {
                                PointsEarned pointsEarned = getPoints(passenger.getPassengerId(), seat.getPoints());
                                if (pointsEarned != null && pointsEarned.getBaseRewardPoints() != null) {
                                    totalSelectedSeatsPoints = totalSelectedSeatsPoints + Double.valueOf(pointsEarned.getBaseRewardPoints());
                                }

                                if (pointsEarned != null && pointsEarned.getBonusRewardPoints() != null) {
                                    totalSelectedSeatsPoints = totalSelectedSeatsPoints + Double.valueOf(pointsEarned.getBonusRewardPoints());
                                }
                            }
                        }
                    }
                }
            }
        }
        return (int) totalSelectedSeatsPoints;
    }

    /**
     * Any exception while summing ends the loop, and the total gathered up to that point is
     * returned.
     */
    @Override
    public double getSelectedSeatsTotalAmount() {
        double totalSelectedSeatsAmount = 0.0;

        try {
            if (view.getPaxDetailsExtra() != null) {
                if (view.getPaxDetailsExtra().getPassengerList() != null) {
                    for (PassengerList passenger : view.getPaxDetailsExtra().getPassengerList()) {
                        if (passenger.getSelectedSeatInfos() != null) {
                            for (SeatInfo seat : passenger.getSelectedSeatInfos()) {
                                if (seat != null && seat.getAmount() != null) {
                                    totalSelectedSeatsAmount += NumberUtils.parseDoubleFromString(seat.getAmount());
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }

        return totalSelectedSeatsAmount;
    }

    /**
     * Duplicate legs are dropped using the equality of the set that LegUtils.getSet() returns. The
     * list order is that set's iteration order.
     */
    @Override
    public List<Leg> getUniqueLegs(Flight flight) {
        Set<Leg> v = LegUtils.getSet();
        v.addAll(flight.getLegs());

        return new ArrayList<>(v);
    }

    /**
     * Mutates and returns the given response. Flights are paired with the view's selected flights
     * by index i, and passengers by index j, so both lists must be in the same order. A shorter
     * list on the view side throws IndexOutOfBoundsException.
     */
    @Override
    public SelectExtrasResponse getUpdatedPassengerResponse(SelectExtrasResponse selectExtrasResponse) {
        if (selectExtrasResponse != null) {
            if (selectExtrasResponse.getSelectedFlights() != null) {
                for (int i = 0; i < selectExtrasResponse.getSelectedFlights().size(); i++) {

                    Utils.updateFlight(selectExtrasResponse.getSelectedFlights().get(i),
                            view.getPaxDetailsExtra().getSelectedFlights().get(i));

                    Utils.updateFareType(selectExtrasResponse.getSelectedFlights().get(i).getSelectedFare(),
                            view.getPaxDetailsExtra().getSelectedFlights().get(i).getSelectedFare());
                }
            }
            if (view.getPaxDetailsExtra() != null) {
                if (view.getPaxDetailsExtra().getPassengerList() != null) {
                    for (int j = 0; j < view.getPaxDetailsExtra().getPassengerList().size(); j++) {
                        // Only passengers typed exactly "Adult" or "Child" get their selections
                        // copied. Other passengers keep the values already in the response.
                        if (view.getPaxDetailsExtra().getPassengerList().get(j).getPassengerType().equals("Adult") ||
                                view.getPaxDetailsExtra().getPassengerList().get(j).getPassengerType().equals("Child")) {
                            PassengerList passenger = selectExtrasResponse.getPassengerList().get(j);
                            PassengerList passengerResponse = view.getPaxDetailsExtra().getPassengerList().get(j);
                            // Only adults carry the accompanying infant over.
                            if (view.getPaxDetailsExtra().getPassengerList().get(j).getPassengerType().equals("Adult")) {
                                passenger.setAccompanyingInfant(passengerResponse.getAccompanyingInfant());
                            }
                            passenger.setSelectedSeatInfos(passengerResponse.getSelectedSeatInfos());
                            passenger.setSelectedBaggageInfos(passengerResponse.getSelectedBaggageInfos());
                            passenger.setSelectedMealsInfos(passengerResponse.getSelectedMealsInfos());
                            passenger.setSelectedIfeInfos(passengerResponse.getSelectedIfeInfos());

                        }
                    }
                }
            }

        }
        return selectExtrasResponse;
    }

    /**
     * Same copying as getUpdatedPassengerResponse: flights and passengers are paired by index, and
     * the given response is mutated and returned.
     */
    @Override
    public SelectExtrasResponse getUpdatedResponse(SelectExtrasResponse response) {
        if (response != null) {
            if (response.getSelectedFlights() != null) {
                for (int i = 0; i < response.getSelectedFlights().size(); i++) {

                    Utils.updateFlight(response.getSelectedFlights().get(i),
                            view.getPaxDetailsExtra().getSelectedFlights().get(i));

                    Utils.updateFareType(response.getSelectedFlights().get(i).getSelectedFare(),
                            view.getPaxDetailsExtra().getSelectedFlights().get(i).getSelectedFare());
                }
            }
            if (view.getPaxDetailsExtra() != null) {
                if (view.getPaxDetailsExtra().getPassengerList() != null) {
                    for (int j = 0; j < view.getPaxDetailsExtra().getPassengerList().size(); j++) {
                        // Only passengers typed exactly "Adult" or "Child" get their selections
                        // copied. Other passengers keep the values already in the response.
                        if (view.getPaxDetailsExtra().getPassengerList().get(j).getPassengerType().equals("Adult") ||
                                view.getPaxDetailsExtra().getPassengerList().get(j).getPassengerType().equals("Child")) {
                            PassengerList passenger = response.getPassengerList().get(j);
                            PassengerList passengerResponse = view.getPaxDetailsExtra().getPassengerList().get(j);
                            if (view.getPaxDetailsExtra().getPassengerList().get(j).getPassengerType().equals("Adult")) {
                                passenger.setAccompanyingInfant(passengerResponse.getAccompanyingInfant());
                            }
                            passenger.setSelectedSeatInfos(passengerResponse.getSelectedSeatInfos());
                            passenger.setSelectedBaggageInfos(passengerResponse.getSelectedBaggageInfos());
                            passenger.setSelectedMealsInfos(passengerResponse.getSelectedMealsInfos());
                            passenger.setSelectedIfeInfos(passengerResponse.getSelectedIfeInfos());

                        }
                    }
                }
            }

        }
        return response;
    }

    /**
     * Fills a missing origin or destination from the selected fare's route. A route "DXB_KTM"
     * gives origin "DXB" and destination "KTM". Fields already set are left unchanged.
     */
    @Override
    public void getUpdatedResponseWithOriginAndDestination(List<Flight> selectedFlights) {
        if (selectedFlights != null) {
            for (int i = 0; i < selectedFlights.size(); i++) {
                if ((selectedFlights.get(i).getOrigin() == null || selectedFlights.get(i).getDest() == null)) {
                    if (selectedFlights.get(i).getSelectedFare() != null) {
                        String route = selectedFlights.get(i).getSelectedFare().getRoute();
                        if (route != null) {
                            // Route has the form ORIGIN_DESTINATION
                            String[] split = route.split("_");
                            if (selectedFlights.get(i).getOrigin() == null) {
                                selectedFlights.get(i).setOrigin(split[0]);
                            }
                            if (selectedFlights.get(i).getDest() == null) {
                                selectedFlights.get(i).setDest(split[1]);
                            }
                        }
                    }

                }
            }
        }
    }

    @Override
    public SelectExtraView getView() {
        return view;
    }

    /**
     * Returns null if the preference manager throws.
     */
    public String getWebSessionId() {
        try {
            return AlviRenPreferenceManager.getInstance().getWebSessionId();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Counts the legs of every flight whose cabin is "Business", ignoring case. The result is true
     * only when that count equals the number of baggage quotes in the optional extra. For example,
     * Business flights of 1 and 2 legs need exactly 3 quotes. Zero Business legs with an empty
     * quote list also gives true.
     */
    @Override
    public boolean isAllSegmentsAreBusiness(PaxDetailsResponse paxDetailsResponse) {
        int paxDetailSegmentSize = 0;
        if (paxDetailsResponse != null && paxDetailsResponse.getSelectedFlights() != null) {
            for (Flight flight : paxDetailsResponse.getSelectedFlights()) {
                if ("Business".equalsIgnoreCase(flight.getSelectedFare().getCabin())) {
                    for (Leg leg : flight.getLegs()) {
                        paxDetailSegmentSize++;
                    }
                }
            }
        }

        return (view.getOptionalExtra() != null &&
                view.getOptionalExtra().getBaggageQuotes() != null &&
                paxDetailSegmentSize == view.getOptionalExtra().getBaggageQuotes().size());
    }

    @Override
    public boolean isAnythingSelected() {
        // The ternary binds looser than ||. So OLCI mode checks only the OLCI seat icon, and the
        // other mode is true if any of the four extras is visible.
        return view.getIsOlci() ? getOlciSeatIconVisibility() : getSeatIconVisibility() || getBaggageIconVisibility() || getMealsIconVisibility() || getIfeIconVisibility();
    }

    /**
     * True as soon as one assist quote lists at least one passenger. A null view or null OLCI
     * response gives false.
     */
    @Override
    public boolean isAssistInfoAvailable() {
        if (view == null)
            return false;

        if (view.getOlciSelectExtrasResponse() != null
                && !CollectionUtil.isNullOrEmpty(view.getOlciSelectExtrasResponse().getAssistQuotes())) {
            for (AssistQuote assistQuote : view.getOlciSelectExtrasResponse().getAssistQuotes()) {
                if (assistQuote != null && !CollectionUtil.isNullOrEmpty(assistQuote.getPassengerList())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True when any baggage info in any quote has at least one applicable passenger. Null quotes
     * and null infos are skipped.
     */
    @Override
    public boolean isBaggageViewNeeded(OlciSelectExtrasResponse olciResponse) {
        if (olciResponse == null || CollectionUtil.isNullOrEmpty(olciResponse.getBaggageQuotes()))
            return false;
        for (BaggageQuote baggageQuote : olciResponse.getBaggageQuotes()) {

            if (baggageQuote != null && !CollectionUtil.isNullOrEmpty(baggageQuote.getBaggageInfo())) {
                for (BaggageInfo baggageInfo : baggageQuote.getBaggageInfo()) {
                    if (baggageInfo != null && !CollectionUtil.isNullOrEmpty(baggageInfo.getApplicablePax()))
                        return baggageInfo.getApplicablePax().size() > 0;
                }
            }
        }
        return false;
    }

    /**
     * The IFE item is matched to a flight by logical flight id. Any cabin other than exactly
     * "economy" counts as business, and the comparison is case-sensitive. No matching flight gives
     * false.
     */
    @Override
    public boolean isBusiness(IfeInfo ifeInfo) {
        if (this.view.getPaxDetailsExtra() != null && this.view.getPaxDetailsExtra().getSelectedFlights() != null) {
            for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {
                if (flight.getLfId().equals(ifeInfo.getLogicalFlightId())) {
                    return !flight.getSelectedFare().getCabin().equals("economy");
                }
            }
        }
        return false;
    }
}
