package com.alviren.booking.ui.selectextras.landing.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.alviren.booking.R;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.CheckinIncludedExtra;
import com.alviren.booking.api.models.DroppedItemInfo;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.models.PointsEarned;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.utils.CustomTypeFaceSpan;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.collection.PredicateMealsFlight;
import com.alviren.booking.utils.collection.PredicateMealsIncluded;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SelectExtraPresenterImpl extends RandomSeatSelectionPresenterImpl implements SelectExtraPresenter {
    private SelectExtraView view;

    @Override
    public void setIncludedMealIfNotSet(PaxDetailsResponse paxDetailsResponse, OptionalExtrasResponse optionalExtrasResponse) {
        // Does nothing unless both responses are present.
        if (paxDetailsResponse != null && optionalExtrasResponse != null) {
            List<Flight> selectedFlights = paxDetailsResponse.getSelectedFlights();
            if (selectedFlights == null) {
                return;
            }
            for (Flight flight : selectedFlights) {
                for (Leg leg : flight.getLegs()) {
                    if (optionalExtrasResponse.getMealQuotes() != null) {
                        // Keeps only the quotes for this flight's logical id and this leg's
                        // physical id.
                        List<MealQuote> legMealQuotes = CollectionUtil.filter(optionalExtrasResponse.getMealQuotes(), new PredicateMealsFlight(flight.getLfId(), leg.getPfId()));
                        if (legMealQuotes != null) {
                            for (MealQuote mealQuote : legMealQuotes) {
                                if (mealQuote.getMealsInfo() != null) {
                                    List<MealsInfo> includedMeals = CollectionUtil.filter(mealQuote.getMealsInfo(), new PredicateMealsIncluded());
                                    if (includedMeals != null && includedMeals.size() > 0) {
                                        // The passenger list must be non-null here.
                                        for (PassengerList passenger : paxDetailsResponse.getPassengerList()) {
                                            // infants get no meal of their own
                                            if (!TextUtils.isEmpty(passenger.getPassengerType()) && !"Infant".equalsIgnoreCase(passenger.getPassengerType())) {
                                                List<MealsInfo> selectedMealsInfos = passenger.getSelectedMealsInfos();
                                                // Only the first included meal of a quote is used.
                                                MealsInfo includedMeal = includedMeals.get(0);
                                                // This return ends the whole method, not just this
                                                // passenger, so any later legs and flights are left
                                                // unfilled.
                                                if (includedMeal == null) {
                                                    return;
                                                }
                                                // With no selections yet there can be no clash, so
                                                // the passenger gets a new list holding just the
                                                // included meal and the leg check is skipped.
                                                if (CollectionUtil.isNullOrEmpty(selectedMealsInfos)) {
                                                    List<MealsInfo> mealsInfos = new ArrayList<>();
                                                    includedMeal.setPassengerId(passenger.getPassengerId());
                                                    mealsInfos.add(includedMeal);
                                                    passenger.setSelectedMealsInfos(mealsInfos);
                                                    continue;
                                                }
                                                // A passenger who already has selections only gets
                                                // the included meal when none of their meals matches
                                                // its logical and physical flight ids, so the leg
                                                // never ends up with two meals.
                                                if (!isMealSelectedForPassengerForFlightLeg(includedMeal.getLogicalFlightId(), includedMeal.getPhysicalFlightId(), selectedMealsInfos)) {
                                                    includedMeal.setPassengerId(passenger.getPassengerId());
                                                    selectedMealsInfos.add(includedMeal);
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
    public void updateOlciPaxDetails(OlciPassengerList olciPaxDetail, int selectedCalendarType) {
        for (OlciPassengerList paxDetail: view.getOlciSelectExtrasResponse().getPassengerList()) {
            // Matches on resPaxId, and the loop stops at the first match.
            if(!olciPaxDetail.getResPaxId().equals(paxDetail.getResPaxId())){
                continue;
            }
            // Only baggage is taken over for check-in passengers. Other calendar types leave the
            // passenger unchanged.
            if(selectedCalendarType == 0){
                paxDetail.setSelectedBaggageInfos(olciPaxDetail.getSelectedBaggageInfos());
            }

            break;
        }
    }
    @Override
    public void updatePaxDetails(PassengerList passengerListDetail, int selectedCalendarType) {
        PaxDetailsResponse paxDetailsResponse = view.getPaxDetailsExtra();
        if((paxDetailsResponse != null) && (paxDetailsResponse.getPassengerList() != null)){
            List<PassengerList> paxDetailList = paxDetailsResponse.getPassengerList();
            if(paxDetailList != null){
                for (PassengerList paxDetail: paxDetailList) {
                    if(!passengerListDetail.getPassengerId().equals(paxDetail.getPassengerId())){
                        continue;
                    }
                    // 0 is baggage, 1 meals and 2 IFE. Any other value changes nothing.
                    switch (selectedCalendarType){
                        case 0:
                            paxDetail.setSelectedBaggageInfos(passengerListDetail.getSelectedBaggageInfos());
                            break;
                        case 1:
                            paxDetail.setSelectedMealsInfos(passengerListDetail.getSelectedMealsInfos());
                            break;
                        case 2:
                            paxDetail.setSelectedIfeInfos(passengerListDetail.getSelectedIfeInfos());
                            break;
                    }
                    break;
                }
            }
        }
    }
    @Override
    public void updatePaxDetailsResponse() {
        // Gathers the legs and the seat, meal, baggage and IFE selections of all flights in flight
        // order, then passes them on together.
        List<Leg> list = new ArrayList<>();
        List<SeatInfo> seatInfos = new ArrayList<>();
        List<MealsInfo> mealsInfos = new ArrayList<>();
        List<BaggageInfo> infos = new ArrayList<>();
        List<IfeInfo> ifeInfos = new ArrayList<>();
        if(view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getSelectedFlights() != null){
            for (Flight selectedFlight:view.getPaxDetailsExtra().getSelectedFlights()) {
                // Every selected flight must have a non-null legs list, since ArrayList.addAll
                // throws NullPointerException on null.
                list.addAll(selectedFlight.getLegs());
                if(selectedFlight.getSelectedSeatQuotes()!= null) {
                    seatInfos.addAll(selectedFlight.getSelectedSeatQuotes());
                }
                if(selectedFlight.getSelectedMealQuotes() != null){
                    mealsInfos.addAll(selectedFlight.getSelectedMealQuotes());
                }
                if(selectedFlight.getSelectedBaggageQuotes() != null){
                    infos.addAll(selectedFlight.getSelectedBaggageQuotes());
                }
                if(selectedFlight.getSelectedIFEQuotes() != null){
                    ifeInfos.addAll(selectedFlight.getSelectedIFEQuotes());
                }

            }
        }
        // Runs even when nothing was collected, in which case the update methods get empty lists.
        getUpdatedSeatInfo(list, seatInfos);
        getUpdatedBaggageInfo(infos);
        getUpdatedMealsInfo(list, mealsInfos);
        getUpdatedIfeInfo(list, ifeInfos);
    }

    @Override
    public void updateSeatQuotesWithFlightNumber() {
        if(view.getOptionalExtra() != null && view.getOptionalExtra().getSeatQuotes() != null){
            // Labelled so that the first matching leg ends the search for a quote. Each quote
            // takes its flight number from one leg only.
            quoteLoop:
            for (SeatQuote quote:view.getOptionalExtra().getSeatQuotes()) {
                if(view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getSelectedFlights() != null){
                    for (Flight journeyInfo:view.getPaxDetailsExtra().getSelectedFlights()) {
                        // Long.parseLong throws NumberFormatException on a null or non-numeric
                        // lfId or pfId, and the ids are compared as Long values.
                        if (!quote.getLogicalFlightId().equals(Long.parseLong(journeyInfo.getLfId())) || journeyInfo.getLegs() == null) {
                            continue;
                        }
                        for (Leg journeyLeg:journeyInfo.getLegs()) {
                            if (quote.getPhysicalFlightId().equals(Long.parseLong(journeyLeg.getPfId()))) {
                                setFlightNumForSeat(journeyInfo.getLegs(), journeyLeg, quote);
                                continue quoteLoop;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setMealsQuotes() {
        // Origin and destination are set on the meal quotes before the pager titles are built from
        // them.
        updateMealQuotesWithOrgDest();
        // The fare of the first selected flight is used for all passengers. This fails when there
        // are no selected flights.
        FareType fareType = view.getPaxDetailsExtra().getSelectedFlights().get(0).getSelectedFare();
        view.setMealsAdapter(fareType, getMealsPagerTitles(), view.getPaxDetailsExtra().getPassengerList());
    }
    @Override
    public void setUpIfeTabForIrops(Context context, TabLayout baggageTabLayout, OptionalExtrasResponse response) {
        if(response.getIfeQuotes()!= null) {
            // Quote i is paired with tab i by position. Quotes with no tab at that index are
            // skipped.
            for (int i = 0; i < response.getIfeQuotes().size(); i++) {
                String origin = response.getIfeQuotes().get(i).origin;
                String destination = response.getIfeQuotes().get(i).destination;
                LayoutInflater inflater=LayoutInflater.from(context);
                @SuppressLint("InflateParams")
                View view = inflater.inflate(R.layout.layout_ssr_tab_item, null);
                TextView routeTitle = view.findViewById(R.id.routeTitle);
                TextView dropCount = view.findViewById(R.id.dropCount);
                // Hidden by default and shown only when a dropped item matches this route.
                dropCount.setVisibility(View.GONE);
                List<DroppedItemInfo> droppedItemInfos = response.getIfeQuotes().get(i).getDroppedItemInfo();
                if (droppedItemInfos != null) {
                    for (int j = 0; j < droppedItemInfos.size(); j++) {
                        String oldFlightOrigin = droppedItemInfos.get(j).getOldFlightOrigin();
                        String oldFlightDestination = droppedItemInfos.get(j).getOldFlightDestination();
                        // Once any dropped entry matches this route, the count shown is the size
                        // of the whole dropped list. For example, three dropped items with one
                        // matching show "3 Item Dropped".
                        if (origin.equalsIgnoreCase(oldFlightOrigin) && destination.equalsIgnoreCase(oldFlightDestination)) {
                            dropCount.setVisibility(View.VISIBLE);
                            dropCount.setText(String.format(Locale.getDefault(), "%d %s", droppedItemInfos.size(), "Item Dropped"));
                            break;
                        }
                    }
                }
                routeTitle.setText(String.format(Locale.getDefault(), "%s-%s", origin, destination));
                TabLayout.Tab tab = null;
                if(baggageTabLayout.getTabAt(i) != null){
                    tab = baggageTabLayout.getTabAt(i);
                }
                if (tab != null) {
                    tab.setCustomView(view);
                }
            }
        }
    }
    @Override
    public boolean shouldNavigateToWebPageForPayment(boolean isNativePAymentEnabled, Boolean isInterline) {
        if(isNativePAymentEnabled){
            return false;
        }
        return isInterline != null ? isInterline : false;
    }
    @Override
    public void setSeatSelectionDetails(OlciSelectExtrasResponse olciSelectExtrasResponse,OlciCheckinResponse olciCheckinResponse) {
        // Every passenger without a seat list gets one with a blank SeatInfo, so the insert below
        // always has a non-null list to add to.
        for (int i = 0; i < olciSelectExtrasResponse.getPassengerList().size(); i++) {
            if (olciSelectExtrasResponse.getPassengerList().get(i).getSelectedSeatInfos() == null) {
                List<SeatInfo> selectedSeatList = new ArrayList<>();
                selectedSeatList.add(new SeatInfo());
                olciSelectExtrasResponse.getPassengerList().get(i).setSelectedSeatInfos(selectedSeatList);
            }
        }

        List<OlciPassengerList> olciPaxList = olciSelectExtrasResponse.getPassengerList();
        for (int i = 0; i < olciSelectExtrasResponse.getPassengerList().size(); i++) {
            OlciPassengerList olciPax = olciPaxList.get(i);
            // Reset for each passenger and incremented once per leg over every flight in order, so
            // it numbers legs 1, 2, 3… across the whole journey.
            int flightCounter = 0;
            for (int j = 0; j < olciCheckinResponse.getFlights().size(); j++) {
                List<OlciCheckInLeg> checkInLegList = olciCheckinResponse.getFlights().get(j).getLegs();
                for (int l = 0; l < checkInLegList.size(); l++) {
                    flightCounter++;
                    List<Pax> olciPaxDetail = checkInLegList.get(l).getPax();

                    for (int pax = 0; pax < olciPaxDetail.size(); pax++) {
                        if (olciPaxDetail.get(pax).getResPaxId().equals(olciPax.getResPaxId())) {
                            List<CheckinIncludedExtra> includedExtras = olciPaxDetail.get(pax).getIncludedExtras();
                            for (int k = 0; k < includedExtras.size(); k++) {

                                // The SSR type must be non-null. Only seat extras that have a row
                                // become SeatInfo entries.
                                if (includedExtras.get(k).getSsrType().equalsIgnoreCase("SEAT")) {
                                    if (!StringUtils.isNullOrEmpty(includedExtras.get(k).getRow())) {
                                        SeatInfo seatInfo = new SeatInfo();
                                        // The amount must be non-null, and the row must be numeric
                                        // for Integer.parseInt.
                                        seatInfo.setAmount(includedExtras.get(k).getAmount().toString());
                                        seatInfo.setRow(Integer.parseInt(includedExtras.get(k).getRow()));
                                        seatInfo.setSeatAlreadyAddedInCreateManageFlow(true);// to identify whether its a new seat or already added seat selection
                                        seatInfo.setSeat(includedExtras.get(k).getColumn());
                                        seatInfo.setResPaxId(olciPaxDetail.get(pax).getResPaxId());
                                        seatInfo.setPaxJourneyId(olciPaxDetail.get(pax).getPaxJourneyId());
                                        seatInfo.setRecordNumber(olciPaxDetail.get(pax).getRecordNumber());
                                        seatInfo.setSelected(true);
                                        String seatFirstName = getFirstCharOrEmpty(olciPax.getFirstName());
                                        String seatLastName = getFirstCharOrEmpty(olciPax.getLastName());
                                        // Joins the getFirstCharOrEmpty values of the first and
                                        // last name and upper-cases the result.
                                        seatInfo.setAssignedPassengerName(String.format("%s%s", seatFirstName, seatLastName).toUpperCase());
                                        // Inserts at the zero-based position of the current leg
                                        // counted across all flights. For example, with two legs
                                        // on the first flight and one on the second, the third leg
                                        // gives index 2. The index must not exceed the list's
                                        // current size, or List.add throws
                                        // IndexOutOfBoundsException. Entries already at or after
                                        // that index shift one place right.
                                        olciPax.getSelectedSeatInfos().add(flightCounter - 1, seatInfo);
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
    public void setOlciBaggageQuotes(boolean showDialog, int selectedIndex){
        updateOlciBaggageQuotes();
        view.setOlciBaggageAdapter(getOlciBaggagePagerTitles(), getArrangedPaxListOlci(view.getOlciSelectExtrasResponse().getPassengerList()));
    }
    @Override
    public SpannableStringBuilder setSelectedOlciFare(List<OlciPassengerList> PassengerList, Context context) {
        double totalAmount = 0;
        // Currency comes from the first seat quote, so at least one seat quote must exist.
        String currency = view.getOlciSelectExtrasResponse().getSeatQuotes().get(0).getCurrency();
        Double localTotal;
        for (int j = 0; j < PassengerList.size(); j++) {
            if (PassengerList.get(j).getSelectedBaggageInfos() != null) {
                List<BaggageInfo> selectedBaggageInfos = PassengerList.get(j).getSelectedBaggageInfos();

                for (int i = 0; i < selectedBaggageInfos.size(); i++) {
                    // Null entries and entries with no amount are skipped. The total covers every
                    // passenger's baggage.
                    if (selectedBaggageInfos.get(i) != null && selectedBaggageInfos.get(i).getAmount() != null) {
                        String amt = selectedBaggageInfos.get(i).getAmount();
                        // Commas are removed before parsing, so "1,250.50" is read as 1250.50.
                        localTotal = Utils.parseDouble(StringUtils.removeComma(amt));
                        totalAmount += (localTotal);
                    }
                }
            }
        }

        String baggageFare = Utils.getFormattedFareBasedOnCurrency(currency, totalAmount);

        SpannableStringBuilder strBuilder = new SpannableStringBuilder("");
        SpannableString spanItem1 = null;

        strBuilder.append("");
        String currencyCode = view.getOlciSelectExtrasResponse().getSeatQuotes().get(0).getCurrency();
        spanItem1 = new SpannableString(baggageFare);
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        Typeface typeface = ViewUtils.getBoldTypeface(context);
        CustomTypeFaceSpan fontSpan1 = new CustomTypeFaceSpan("", typeface);
        // The bold font span covers the whole formatted fare.
        spanItem1.setSpan(fontSpan1, 0, baggageFare.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.append(spanItem1);
        return strBuilder;
    }
    private PointsEarned getPoints(String passengerId, Map<String, PointsEarned> pointsMap) {
        return pointsMap.get(passengerId);
    }
    public boolean isMandatoryMealSelectionDone() {
        boolean isMandatoryMealsDone = true;
        if (view.getOptionalExtra() != null && view.getOptionalExtra().getMealQuotes() != null) {
            for (int i = 0; i < view.getOptionalExtra().getMealQuotes().size(); i++) {
                // A route blocks only when meals are mandatory, the selection is not done and meal
                // info exists. The pager moves to the first such route.
                if (view.getOptionalExtra().getMealQuotes().get(i).isMealsMandatoryRoute && (!view.getOptionalExtra().getMealQuotes().get(i).isMandatorySelectionDone()) && view.getOptionalExtra().getMealQuotes().get(i).getMealsInfo() != null) {
                    isMandatoryMealsDone = false;
                    view.setMealsViewpagerItem(i);
                    break;
                }

            }
        }

        return isMandatoryMealsDone;
    }

    @Override
    public String getCalculatedPointWithTotalAmount(double amount, double point) {
        StringBuilder stringBuilder = new StringBuilder();
        // Currency code comes from the first selected flight's fare.
        String currencyCode = view.getPaxDetailsExtra().getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode();
        if (Flight.isFareTypeCash()) {
            stringBuilder.append(Utils.getFormattedFareBasedOnCurrency(currencyCode, amount));
        } else if (!Flight.isFareTypeCash()) {
            String fomattedPoint = NumberUtils.getValueWithoutDecimal(point);
            // The parts are joined with single spaces, so the newline and both parentheses are
            // padded with spaces too.
            stringBuilder.append(String.format("%s %s %s %s %s %s %s", fomattedPoint, ViewUtils.getResourceValue("SKY_Confirm_points"), "\n", "(", currencyCode, NumberUtils.getCommaSeparatedValue(amount), ")"));
        }
        return stringBuilder.toString();
    }
}
