package com.alviren.booking.ui.selectextras.landing.presenter;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.manage.models.DroppedSSRResponse;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.BaggageQuote;
import com.alviren.booking.api.models.CheckinIncludedExtra;
import com.alviren.booking.api.models.FareInformation;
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
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraInteractor;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.collection.PredicatePassengerFilterOut;
import com.alviren.booking.utils.collection.PredicatePassengerNew;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Presenter for the extras landing screen. It derives button labels, icon visibility, fares and
 * loyalty points from the data the view holds, for both the online check-in (OLCI) flow and the
 * booking flow.
 */
public class SelectExtraPresenterImpl extends RandomSeatSelectionPresenterImpl
        implements SelectExtraPresenter {

    private final SelectExtraInteractor interactor;
    private SelectExtraView view;

    @Override
    public boolean getOlciSeatIconVisibility() {
        boolean isSeatInfoAvailable = false;
        List<OlciPassengerList> olciPassengerList = view.getOlciSelectExtrasResponse().getPassengerList();
        for (OlciPassengerList olciPassengerListItem : olciPassengerList) {
            List<SeatInfo> seatInfos = olciPassengerListItem.getSelectedSeatInfos();
            for (SeatInfo seatInfoItem : seatInfos) {
                if (seatInfoItem != null) {
                    isSeatInfoAvailable = true;
                    if (seatInfoItem.getDeltaAmount() != null) {
                        // The method returns true only when some selected seat has a delta amount
                        // above zero. Every other non-null seat resets the flag to false, so seats
                        // with a null, empty or zero delta never make the icon visible.
                        if (!seatInfoItem.getDeltaAmount().isEmpty() && Utils.parseDouble(StringUtils.removeComma(seatInfoItem.getDeltaAmount())) > 0) {
                            isSeatInfoAvailable = true;
                            return isSeatInfoAvailable;
                        } else {
                            isSeatInfoAvailable = false;
                        }
                    } else {
                        isSeatInfoAvailable = false;
                    }
                }
            }
        }
        return isSeatInfoAvailable;
    }

    @Override
    public boolean getOlciSeatBtnTextVisibility() {
        List<OlciPassengerList> olciPassengerList = view.getOlciPaxResponse();
        // Passengers in the OLCI pax response are matched to legs by resPaxId. The first included
        // extra whose type is "SEAT", in any case, on any leg makes the text visible.
        for (int i = 0; i < olciPassengerList.size(); i++) {
            OlciCheckinResponse olciResponse = view.getOlciRetrieveResponse();
            for (OlciCheckInFlight olciCheckInFlight : olciResponse.getFlights()) {
                List<OlciCheckInLeg> olciLegs = olciCheckInFlight.getLegs();
                for (OlciCheckInLeg legList : olciLegs) {
                    for (int j = 0; j < legList.getPax().size(); j++) {
                        if (legList.getPax().get(j).getResPaxId().equals(olciPassengerList.get(i).getResPaxId())) {
                            if (legList.getPax().get(j).getIncludedExtras() != null) {
                                List<CheckinIncludedExtra> checkinIncludedExtra = legList.getPax().get(j).getIncludedExtras();
                                for (int k = 0; k < checkinIncludedExtra.size(); k++) {
                                    // The "SEAT" comparison ignores case, but getSsrType() is
                                    // dereferenced with no null check.
                                    if (checkinIncludedExtra.get(k).getSsrType().equalsIgnoreCase("SEAT")) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean getOlciBaggageBtnTextVisibility() {
        List<OlciPassengerList> olciPassengerList = view.getOlciPaxResponse();
        // This uses the same matching as the seat version, but checks for an included extra of
        // type "BAGGAGE".
        for (int i = 0; i < olciPassengerList.size(); i++) {
            OlciCheckinResponse olciResponse = view.getOlciRetrieveResponse();
            for (OlciCheckInFlight olciCheckInFlight : olciResponse.getFlights()) {
                List<OlciCheckInLeg> olciLegs = olciCheckInFlight.getLegs();
                for (OlciCheckInLeg legList : olciLegs) {
                    for (int j = 0; j < legList.getPax().size(); j++) {
                        if (legList.getPax().get(j).getResPaxId().equals(olciPassengerList.get(i).getResPaxId())) {
                            if (legList.getPax().get(j).getIncludedExtras() != null) {
                                List<CheckinIncludedExtra> checkinIncludedExtra = legList.getPax().get(j).getIncludedExtras();
                                for (int k = 0; k < checkinIncludedExtra.size(); k++) {
                                    if (checkinIncludedExtra.get(k).getSsrType().equalsIgnoreCase("BAGGAGE")) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public String getSeatCTAText() {
        // In OLCI the label is "Extras_update" when a seat is already selected, when any flight is
        // in Business cabin, or when an included seat extra has both a row and a column. Otherwise
        // the label is "Extras_add".
        if (view.getIsOlci()) {
            if (isSeatSelectedInOlci()) {
                return ViewUtils.getResourceValue("Extras_update");
            } else {
                if (view.getOlciSelectExtrasResponse() != null && view.getOlciSelectExtrasResponse().getPassengerList() != null) {
                    for (OlciPassengerList selectedPassenger : view.getOlciSelectExtrasResponse().getPassengerList()) {
                        if (selectedPassenger != null && !CollectionUtil.isNullOrEmpty(selectedPassenger.getFlightsDetail())) {
                            for (OlciFlightsDetail flightsDetail : selectedPassenger.getFlightsDetail()) {
                                if (flightsDetail != null && flightsDetail.getCabinClass() != null) {
                                    // A Business cabin on any flight detail switches the label to
                                    // update, even if no seat extra is present.
                                    if ("Business".equalsIgnoreCase(flightsDetail.getCabinClass())) {
                                        return ViewUtils.getResourceValue("Extras_update");
                                    }
                                }
                                if (flightsDetail != null) {
                                    if (!CollectionUtil.isNullOrEmpty(flightsDetail.getIncludedExtrasList())) {
                                        for (OlciIncludedExtrasList extrasList : flightsDetail.getIncludedExtrasList()) {
                                            if (extrasList != null && extrasList.getSsrType() != null) {
                                                if ("Seat".equalsIgnoreCase(extrasList.getSsrType())) {
                                                    // An included seat counts only when it has a real
                                                    // position. A seat extra with an empty row or column
                                                    // leaves the label as add.
                                                    if (!StringUtils.isNullOrEmpty(extrasList.getColumn()) && !StringUtils.isNullOrEmpty(extrasList.getRow())) {
                                                        return ViewUtils.getResourceValue("Extras_update");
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
                return ViewUtils.getResourceValue("Extras_add");
            }
        } else {
            // In the booking flow, one non-null selected seat for any passenger is enough to show
            // update.
            if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getPassengerList() != null) {
                List<PassengerList> passengerList = view.getPaxDetailsExtra().getPassengerList();
                for (PassengerList passengerItem : passengerList) {
                    List<SeatInfo> selectedSeatInfos = passengerItem.getSelectedSeatInfos();
                    for (SeatInfo seatInfoItem : selectedSeatInfos) {
                        if (seatInfoItem != null) {
                            return ViewUtils.getResourceValue("Extras_update");
                        }
                    }
                }
            }
            // A selected fare that bundles seat selection also counts, even when no seat has been
            // picked yet.
            if (!CollectionUtil.isNullOrEmpty(view.getPaxDetailsExtra().getSelectedFlights())) {
                for (Flight selectedFlight : view.getPaxDetailsExtra().getSelectedFlights()) {
                    if (selectedFlight.getSelectedFare().getIncludes() != null && selectedFlight.getSelectedFare().getIncludes().getSeatSelection() != null) {
                        return ViewUtils.getResourceValue("Extras_update");
                    }
                }
            }
        }
        return ViewUtils.getResourceValue("Extras_add");
    }

    @Override
    public double getOlciFare(OlciCheckinResponse olciResponse, int legIndex, List<OlciPassengerList> olciPassengerList) {
        double baggageAmount = 0.0;
        // The sum covers the amounts of included "Baggage" extras for every passenger given,
        // matched to leg pax by paxJourneyId, ignoring case.
        for (int i = 0; i < olciPassengerList.size(); i++) {
            OlciPassengerList selectedPaxInfo = olciPassengerList.get(i);
            for (int j = 0; j < olciResponse.getFlights().size(); j++) {
                List<OlciCheckInLeg> olciLegs = olciResponse.getFlights().get(j).getLegs();
                for (int k = 0; k < olciLegs.size(); k++) {
                    // legIndex is applied inside each flight's own leg list. For example, legIndex
                    // 0 picks the first leg of every flight, not only the first leg overall.
                    if (k == legIndex) {
                        List<Pax> paxList = olciLegs.get(k).getPax();
                        for (int l = 0; l < paxList.size(); l++) {
                            if (paxList.get(l).getPaxJourneyId().equalsIgnoreCase(selectedPaxInfo.getPaxJourneyId())) {
                                List<CheckinIncludedExtra> olciIncludedExtras = paxList.get(l).getIncludedExtras();
                                for (int m = 0; m < olciIncludedExtras.size(); m++) {
                                    if (olciIncludedExtras.get(m).getSsrType().equalsIgnoreCase("Baggage")) {
                                        getBaggageDetails(olciIncludedExtras.get(m).getCodeType()).getResolvedShortCodeName();

                                        baggageAmount += olciIncludedExtras.get(m).getAmount();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return baggageAmount;
    }

    @Override
    public double getOlciSeatFareValue(OlciSelectExtrasResponse response) {
        double fare = 0.0;
        List<OlciPassengerList> olciPassengerList = response.getPassengerList();
        // Only the first seat with a non-null paxJourneyId counts for each passenger, because of
        // the break below. For example, two passengers with first seats "1,050.00" and "75" give
        // 1125.0.
        for (int i = 0; i < olciPassengerList.size(); i++) {
            if (olciPassengerList.get(i).getSelectedSeatInfos() != null) {
                List<SeatInfo> seatInfos = olciPassengerList.get(i).getSelectedSeatInfos();
                for (int j = 0; j < seatInfos.size(); j++) {
                    if (seatInfos.get(j) != null) {
                        if (seatInfos.get(j).getPaxJourneyId() != null) {
                            // Commas are removed before parsing, so grouped amounts such as
                            // "1,050.00" parse as 1050.0.
                            fare += Utils.parseDouble(StringUtils.removeComma(seatInfos.get(j).getAmount()));
                            break;
                        }
                    }
                }
            }
        }
        return fare;
    }

    @Override
    public double getOlciSelectedBaggageTotalAmount() {
        double baggageAmount = 0.0;
        for (int i = 0; i < view.getOlciSelectExtrasResponse().getBaggageQuotes().size(); i++) {
            List<BaggageQuote> baggageQuotes = view.getOlciSelectExtrasResponse().getBaggageQuotes();
            for (int k = 0; k < baggageQuotes.get(i).getBaggageInfo().size(); k++) {
                List<BaggageInfo> baggageInfos = baggageQuotes.get(i).getBaggageInfo();
                if (baggageInfos != null && baggageInfos.size() > 0) {
                    if (baggageInfos.size() - 1 >= i) {
                        if (baggageInfos.get(i) != null && baggageInfos.get(i).getPurchasedWeight() != null) {
                            baggageAmount += Utils.parseDouble(StringUtils.removeComma(baggageInfos.get(i).getAmount()));
                        }
                    }
                }
            }
        }
        return baggageAmount;
    }

    @Override
    public boolean getOlciBaggageIconVisibility() {
        boolean isSeatInfoAvailable = false;
        List<OlciPassengerList> olciPassengerList = view.getOlciSelectExtrasResponse().getPassengerList();
        // The icon is visible as soon as any passenger has one non-null selected baggage entry.
        for (OlciPassengerList olciPassengerListItem : olciPassengerList) {
            List<BaggageInfo> baggageInfoList = olciPassengerListItem.getSelectedBaggageInfos();
            for (BaggageInfo baggageInfoItem : baggageInfoList) {
                if (baggageInfoItem != null) {
                    isSeatInfoAvailable = true;
                    return isSeatInfoAvailable;
                }
            }
        }
        return isSeatInfoAvailable;
    }

    @Override
    public void getOrderedOLCIPaxList(OlciCheckinResponse olciCheckinResponse) {
        // The pax list is rebuilt as all type 1 entries, then type 6, then type 5. Each group
        // keeps its original relative order.
        List<OlciPaxList> adultWithInfantPaxList = new ArrayList();
        for (OlciPaxList olciPaxListItem : olciCheckinResponse.getPaxList()) {
            if (olciPaxListItem.getPassengerType() == 1) {
                adultWithInfantPaxList.add(olciPaxListItem);
            }
        }

        for (OlciPaxList olciPaxListItem : olciCheckinResponse.getPaxList()) {
            if (olciPaxListItem.getPassengerType() == 6) {
                adultWithInfantPaxList.add(olciPaxListItem);
            }
        }

        for (OlciPaxList olciPaxListItem : olciCheckinResponse.getPaxList()) {
            if (olciPaxListItem.getPassengerType() == 5) {
                adultWithInfantPaxList.add(olciPaxListItem);
            }
        }
        // Entries of any other passenger type are dropped. The response object is changed in
        // place.
        olciCheckinResponse.setPaxList(adultWithInfantPaxList);
    }

    @Override
    public double getPassengerFareForIROPS(List<Flight> flights, List<PassengerList> passengers) {
        double result = 0.0;
        if (passengers != null) {
            try {
                // For each passenger, the first fare entry matching their type is added once per
                // flight. For example, 2 adults and 2 flights at "1,200.00" each give 4800.0.
                for (int i = 0; i < passengers.size(); i++) {
                    String passengerType = passengers.get(i).getPassengerType();
                    if (flights != null) {
                        for (Flight flight : flights) {
                            if (flight != null && flight.getSelectedFare() != null && flight.getSelectedFare().getFareInformation() != null) {
                                FareInformation information = flight.getSelectedFare().getFareInformation();
                                String farePerPax = null;
                                // Type names are compared case-sensitively. Any other type adds
                                // nothing for that passenger.
                                if (passengerType.equals("Adult")) {
                                    if (!CollectionUtil.isNullOrEmpty(information.getAdultFares()) && flight.getSelectedFare().getFareInformation().getAdultFares().get(0) != null) {
                                        farePerPax = flight.getSelectedFare().getFareInformation().getAdultFares().get(0).getFarePerPax();
                                    }
                                } else if (passengerType.equals("Child")) {
                                    if (!CollectionUtil.isNullOrEmpty(information.getChildFares()) && flight.getSelectedFare().getFareInformation().getChildFares().get(0) != null) {
                                        farePerPax = flight.getSelectedFare().getFareInformation().getChildFares().get(0).getFarePerPax();
                                    }
                                } else if (passengerType.equals("Infant")) {
                                    if (!CollectionUtil.isNullOrEmpty(information.getInfantFares()) && flight.getSelectedFare().getFareInformation().getInfantFares().get(0) != null) {
                                        farePerPax = flight.getSelectedFare().getFareInformation().getInfantFares().get(0).getFarePerPax();
                                    }
                                }
                                // A missing or blank farePerPax is skipped rather than parsed as
                                // zero.
                                if (!StringUtils.isNullOrEmptyWhileTrim(farePerPax)) {
                                    result += Utils.parseDouble(StringUtils.removeComma(farePerPax));
                                }
                            }
                        }
                    }

                }
            } catch (Exception ex) {
                // Any exception stops the loop, and the sum gathered so far is returned.
                ex.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public int getPassengerCountForInsurance(boolean filterNewEntries, PaxDetailsResponse paxDetails, InsuranceResponse insuranceResponse) {
        List<PassengerList> toBeTraversedPaxList = paxDetails != null && paxDetails.getPassengerList() != null
                ? paxDetails.getPassengerList() : new ArrayList<>();
        // When new entries are being filtered, a non-null persons count from the insurance
        // response takes precedence over counting passengers.
        if (filterNewEntries) {
            Integer personsCount = getPersonsCount(insuranceResponse);
            if (personsCount != null) {
                return personsCount;
            }
        }
        if (!CollectionUtil.isNullOrEmpty(toBeTraversedPaxList)) {
            if (filterNewEntries) {
                // Only new passengers are kept, and then infants are always removed. A null
                // paxDetails or null passenger list gives 0.
                toBeTraversedPaxList = CollectionUtil.filter(toBeTraversedPaxList, new PredicatePassengerNew());
            }
            toBeTraversedPaxList = CollectionUtil.filter(toBeTraversedPaxList, new PredicatePassengerFilterOut(SingletonListHelper.toSingletonList("Infant")));
        }
        return toBeTraversedPaxList.size();
    }

    @Override
    public double getPoints() {
        // Seats, baggage, IFE and meals are summed here. OLCI seat points are not included, and
        // getPointsForSelectedOlciSeats always returns 0.
        double totalPoints = getPointsForSelectedSeats() + getPointsForSelectedBaggage() + getPointsForSelectedIfe() + getPointsForSelectedMeals();
        return totalPoints;
    }

    @Override
    public double getPointsForSelectedMeals() {
        double points = 0.0;
        PaxDetailsResponse paxDetails = view.getPaxDetailsExtra();
        if (paxDetails != null && view.getPaxDetailsExtra().getPassengerList() != null) {
            List<PassengerList> passengerList = view.getPaxDetailsExtra().getPassengerList();
            for (PassengerList paxList : passengerList) {
                List<MealsInfo> infoList = paxList.getSelectedMealsInfos();
                if (infoList != null) {
                    for (MealsInfo mealsInfo : infoList) {
                        // Entries with null redeem miles add nothing.
                        if (mealsInfo != null && mealsInfo.getRedeemMiles() != null) {
                            points += mealsInfo.getRedeemMiles();
                        }
                    }
                }
            }
        }
        return points;
    }

    @Override
    public double getPointsForSelectedOlciSeats() {
        return 0.0;
    }

    @Override
    public double getPointsForSelectedSeats() {
        double points = 0.0;
        PaxDetailsResponse paxDetails = view.getPaxDetailsExtra();
        if (paxDetails != null && view.getPaxDetailsExtra().getPassengerList() != null) {
            List<PassengerList> passengerList = view.getPaxDetailsExtra().getPassengerList();
            for (PassengerList paxList : passengerList) {
                List<SeatInfo> seatInfo = paxList.getSelectedSeatInfos();
                if (seatInfo != null) {
                    for (SeatInfo seatDetails : seatInfo) {
                        if (seatDetails != null && seatDetails.getRedeemMiles() != null) {
                            points += seatDetails.getRedeemMiles();
                        }
                    }
                }
            }
        }
        return points;
    }

    @Override
    public double getPointsForSelectedBaggage() {
        double points = 0.0;
        PaxDetailsResponse paxDetails = view.getPaxDetailsExtra();
        if (paxDetails != null && view.getPaxDetailsExtra().getPassengerList() != null) {
            List<PassengerList> passengerList = view.getPaxDetailsExtra().getPassengerList();
            for (PassengerList paxList : passengerList) {
                List<BaggageInfo> baggageInfo = paxList.getSelectedBaggageInfos();
                if (baggageInfo != null) {
                    for (BaggageInfo baggageDetails : baggageInfo) {
                        if (baggageDetails != null && baggageDetails.getRedeemMiles() != null) {
                            points += baggageDetails.getRedeemMiles();
                        }
                    }
                }
            }
        }

        return points;
    }

    @Override
    public double getPointsForSelectedIfe() {
        double points = 0.0;
        PaxDetailsResponse paxDetails = view.getPaxDetailsExtra();
        if (paxDetails != null && view.getPaxDetailsExtra().getPassengerList() != null) {
            List<PassengerList> passengerList = view.getPaxDetailsExtra().getPassengerList();
            for (PassengerList paxList : passengerList) {
                List<IfeInfo> ifeinfo = paxList.getSelectedIfeInfos();
                if (ifeinfo != null) {
                    for (IfeInfo ifeDetails : ifeinfo) {
                        if (ifeDetails != null) {
                            points += ifeDetails.getRedeemMiles() != null ? ifeDetails.getRedeemMiles() : 0;
                        }
                    }
                }
            }
        }
        return points;
    }

    @Override
    public List<MealsInfo> getPassengerOriginalMealInfo(List<PassengerList> passengerList, String passengerId) {
        // The first passenger whose id matches, ignoring case, wins. A null or empty list, a null
        // id, or no match returns null rather than an empty list.
        if (!CollectionUtil.isNullOrEmpty(passengerList) && passengerId != null) {
            for (PassengerList passenger : passengerList) {
                String id = passenger.getPassengerId();
                if (passengerId.equalsIgnoreCase(id)) {
                    return passenger.getSelectedMealsInfos();
                }
            }
        }
        return null;
    }

    @Override
    public String getOriginDestinationForMealInclusiveRoute(Flight flightItem) {
        String origin = "";
        List<Leg> legs = flightItem.getLegs();
        if (legs != null) {
            // When several legs have a meal quote with meals info, the last matching leg wins. The
            // result has the form "<origin> to <destination>", and it is empty when no leg
            // matches.
            for (Leg legItem : flightItem.getLegs()) {
                List<MealQuote> mealQuotes = view.getOptionalExtra().getMealQuotes();
                for (MealQuote mealQuoteItem : mealQuotes) {
                    // Physical flight ids are compared case-sensitively.
                    if (legItem.getPfId().equals(mealQuoteItem.getPhysicalFlightId())) {
                        if (mealQuoteItem.getMealsInfo() != null)
                            origin = legItem.getOrigin() + " to " + legItem.getDestination();
                    }
                }
            }
        }
        return origin;
    }

    @Override
    public List<String> getRandomSeatPopupContent() {
        JSONObject jsonObjectContentLoader = AlviRenApp.getRandomSeatPopUpContent();
        List<String> list = new ArrayList<>();

        if (jsonObjectContentLoader != null) {
            // A LinkedHashMap keeps the key order of the JSON, so the popup lines appear in the
            // same order as in the content. The TypeToken is needed so Gson builds the map with
            // String values.
            LinkedHashMap<String, String> areaAllocationHashMap = new Gson().fromJson(String.valueOf(jsonObjectContentLoader), new TypeToken<LinkedHashMap<String, String>>() {
            }.getType());
            if (areaAllocationHashMap != null) {
                Set<Map.Entry<String, String>> set = areaAllocationHashMap.entrySet();
                // Only the values are kept, and the keys are discarded. Null content gives an
                // empty list.
                for (Map.Entry<String, String> value : set) list.add(value.getValue());
            }
        }
        return list;
    }

    @Override
    public void getSavedCards() {
        // The progress indicator is shown after the request is issued. The listener receives the
        // result.
        this.interactor.getSavedCards(onGetSavedCardsFinishedListener());
        view.showProgress();
    }

    @Override
    public int getSeatDropItemCount(DroppedSSRResponse droppedSSRResponse) {
        int itemCount = 0;
        // The result is the total size of both dropped-seat lists. A null response or empty lists
        // count as 0.
        if (droppedSSRResponse != null && !CollectionUtil.isNullOrEmpty(droppedSSRResponse.getDroppedSeatInfo())) {
            itemCount = itemCount + droppedSSRResponse.getDroppedSeatInfo().size();
        }
        if (droppedSSRResponse != null && !CollectionUtil.isNullOrEmpty(droppedSSRResponse.getDroppedSeatNumberInfo())) {
            itemCount = itemCount + droppedSSRResponse.getDroppedSeatNumberInfo().size();
        }
        return itemCount;
    }

    @Override
    public boolean getSeatIconVisibility() {
        boolean isSeatInfoAvailable = false;
        PaxDetailsResponse paxDetails = view.getPaxDetailsExtra();
        // This returns true on the first non-null selected seat of any passenger. Unlike the OLCI
        // check, the delta amount is not considered.
        if (paxDetails != null && view.getPaxDetailsExtra().getPassengerList() != null) {
            List<PassengerList> passengerList = view.getPaxDetailsExtra().getPassengerList();
            for (PassengerList passengerItem : passengerList) {
                List<SeatInfo> seatInfos = passengerItem.getSelectedSeatInfos();
                for (SeatInfo seatInfoItem : seatInfos) {
                    if (seatInfoItem != null) {
                        isSeatInfoAvailable = true;
                        return isSeatInfoAvailable;
                    }
                }
            }
        }
        return isSeatInfoAvailable;
    }
}
