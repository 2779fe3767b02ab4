package com.alviren.booking.ui.selectextras.landing.presenter;
import android.text.TextUtils;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.BaggageQuote;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.IfeQuote;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.eps.EPSProcessPaymentResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraInteractor;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class SelectExtraPresenterImpl extends RandomSeatSelectionPresenterImpl implements SelectExtraPresenter {

    private SelectExtraView view;

    private SelectExtraInteractor.OnProcessPaymentFinishedListener onProcessPaymentFinishedListener() {
        return new SelectExtraInteractor.OnProcessPaymentFinishedListener() {
            @Override
            public void onFailure(AlviRenError alviRenError) {
                // A null view means the result has nowhere to go, so it is dropped and progress is
                // not hidden.
                if (view == null) return;
                view.onProcessPaymentError(alviRenError);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Response<EPSProcessPaymentResponse> epsProcessPaymentResponse) {
                if (view == null) return;
                // The security token is read from the "securityToken" response header and saved
                // before the view is told about success. If the view is null, the method returns
                // first, so the token is not saved.
                String securityToken = epsProcessPaymentResponse.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveSecurityToken(securityToken);
                view.onProcessPaymentSuccess(epsProcessPaymentResponse.body());
                view.hideProgress();
            }
        };
    }

    /**
     * Unlike the payment listener, neither outcome hides progress here.
     */
    private SelectExtraInteractor.OnGetSavedCardsFinishedListener onGetSavedCardsFinishedListener() {
        return new SelectExtraInteractor.OnGetSavedCardsFinishedListener() {
            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (view == null) return;
                view.onSavedCardError(alviRenError);
            }

            @Override
            public void onSuccess(Response<SavedCardsResponse> savedCardsResponse) {
                if (view == null) return;
                view.onSavedCardSuccess(savedCardsResponse.body());
            }
        };
    }
    /**
     * Returns the same list object it was given. Null or empty lists and a null removal list are
     * left as they are.
     */
    private <T> List<T> removeCollectionFromList(List<T> list, List<Object> objectsToRemove) {
        try {
            if (!CollectionUtil.isNullOrEmpty(list) && objectsToRemove != null) {
                // removeAll edits the caller's list in place, which is why callers ignore the
                // return value. Any exception thrown here, such as from a list that cannot be
                // modified, is swallowed and the list stays as it was.
                list.removeAll(objectsToRemove);
            }

        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Strips null entries in place from every passenger's selected seat, meal, IFE and baggage
     * lists. It returns quietly on a null response or an empty passenger list. An exception ends
     * the pass wherever it occurs.
     */
    private void removeExtrasNullsFromPassengerList(PaxDetailsResponse paxDetailsResponse) {
        try {
            if (paxDetailsResponse == null || CollectionUtil.isNullOrEmpty(paxDetailsResponse.getPassengerList()))
                return;

            List<PassengerList> passengers = paxDetailsResponse.getPassengerList();
            // Collections.singletonList(null) is a one-element list holding null. Passed to
            // removeAll, it removes every null entry from the target list, not just the first. For
            // example, [s1, null, s2, null] becomes [s1, s2].
            List<Object> nullArray = Collections.singletonList(null);
            for (PassengerList paxItem : passengers) {
                removeCollectionFromList(paxItem.getSelectedSeatInfos(), nullArray);
                removeCollectionFromList(paxItem.getSelectedMealsInfos(), nullArray);
                removeCollectionFromList(paxItem.getSelectedIfeInfos(), nullArray);
                removeCollectionFromList(paxItem.getSelectedBaggageInfos(), nullArray);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Strips null entries in place from this flight's four selected-quote lists. A null flight is
     * returned unchanged.
     */
    private Flight removeNullsFromSelectedExtrasOf(Flight flight) {
        if (flight != null)
            try {
                List<Object> nullArray = Collections.singletonList(null);
                removeCollectionFromList(flight.getSelectedSeatQuotes(), nullArray);
                removeCollectionFromList(flight.getSelectedMealQuotes(), nullArray);
                removeCollectionFromList(flight.getSelectedIFEQuotes(), nullArray);
                removeCollectionFromList(flight.getSelectedBaggageQuotes(), nullArray);
            } catch (Exception e) {
            }
        return flight;
    }

    /**
     * Runs the null stripping on every selected flight. A null response or an empty flight list
     * does nothing.
     */
    private void removeNullsFromSelectedSSRs(PaxDetailsResponse paxDetailsResponse) {
        try {
            if (paxDetailsResponse == null || CollectionUtil.isNullOrEmpty(paxDetailsResponse.getSelectedFlights()))
                return;


            for (Flight flightQuotes : paxDetailsResponse.getSelectedFlights()) {
                removeNullsFromSelectedExtrasOf(flightQuotes);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Adds a baggage selection to the flight only if its position in the passenger's baggage list
     * is one of the indices returned for this flight. For example, indices [0, 2] over three
     * baggage infos add items 0 and 2 and skip item 1.
     */
    private void setFlightFilledWithBaggageData(PassengerList paxItem, Flight flightSeatQuotes, Flight flightItem) {
        List<Integer> departureFlightIndexList = this.getDepartureBaggageQuoteIndices(flightSeatQuotes);
        if (paxItem != null && paxItem.getSelectedBaggageInfos() != null && paxItem.getSelectedBaggageInfos().size() > 0) {
            for (int b = 0; b < paxItem.getSelectedBaggageInfos().size(); b++) {
                boolean departureFlightBaggageExists = false;
                if (departureFlightIndexList != null) {
                    // The flag only records whether b appears in the index list, so a repeated
                    // index still adds that baggage once.
                    for (int departureBaggageIndex = 0; departureBaggageIndex < departureFlightIndexList.size(); departureBaggageIndex++) {
                        if (b == departureFlightIndexList.get(departureBaggageIndex)) {
                            departureFlightBaggageExists = true;
                        }
                    }
                }
                if (flightSeatQuotes != null && departureFlightBaggageExists)
                    addBaggageQuote(flightSeatQuotes, paxItem.getSelectedBaggageInfos().get(b));
            } //end of baggageInfos loop
        } else {
            // This runs when the passenger has no baggage selections. In the modify flow, the
            // flight takes the baggage quotes of the flight with the same logical id from the PNR
            // retrieval. The list is assigned, replacing the current one rather than adding to it.
            if (view.getIsModifyFlow()) {
                Flight flightItemFromRetrivePNR = getSelectedFlightFromRetrivePNRResponse(flightSeatQuotes.getLfId());
                if (flightItemFromRetrivePNR != null && !CollectionUtil.isNullOrEmpty(flightItemFromRetrivePNR.getSelectedBaggageQuotes())) {
                    flightSeatQuotes.setSelectedBaggageQuotes(flightItemFromRetrivePNR.getSelectedBaggageQuotes());
                }
            }
        }
    }

    /**
     * IFE uses the same index rule and the same modify-flow fallback as baggage.
     */
    private void setFlightFilledWithIfeData(PassengerList paxItem, Flight flightSeatQuotes, Flight flightItem) {
        List<Integer> departureFlightIndexList = this.getDepartureIfeQuoteIndices(flightSeatQuotes);
        if (paxItem != null && paxItem.getSelectedIfeInfos() != null && paxItem.getSelectedIfeInfos().size() > 0) {
            for (int b = 0; b < paxItem.getSelectedIfeInfos().size(); b++) {
                boolean departureFlightIfeExists = false;
                if (departureFlightIndexList != null) {
                    for (int departureIfeIndex = 0; departureIfeIndex < departureFlightIndexList.size(); departureIfeIndex++) {
                        if (b == departureFlightIndexList.get(departureIfeIndex)) {
                            departureFlightIfeExists = true;
                        }
                    }
                }
                if (flightSeatQuotes != null && departureFlightIfeExists)
                    addIfeQuote(flightSeatQuotes, paxItem.getSelectedIfeInfos().get(b));
            } //end of ifeInfos loop
        } else {
            if (view.getIsModifyFlow()) {
                Flight flightItemFromRetrivePNR = getSelectedFlightFromRetrivePNRResponse(flightSeatQuotes.getLfId());
                if (flightItemFromRetrivePNR != null && !CollectionUtil.isNullOrEmpty(flightItemFromRetrivePNR.getSelectedIFEQuotes())) {
                    flightSeatQuotes.setSelectedIFEQuotes(flightItemFromRetrivePNR.getSelectedIFEQuotes());
                }
            }
        }
    }

    /**
     * Meals are matched to the flight by logical flight id rather than by list position. A null
     * flight returns before anything else runs.
     */
    private void setFlightFilledWithMealData(PassengerList paxItem, Flight flightSeatQuotes, Flight flightItem) {
        if (flightSeatQuotes == null)
            return;
        this.getDepartureMealQuoteIndices(flightSeatQuotes);
        //Set All Meals Info
        if (paxItem != null && paxItem.getSelectedMealsInfos() != null && paxItem.getSelectedMealsInfos().size() > 0) {
            for (MealsInfo mealItem : paxItem.getSelectedMealsInfos()) {
                // Null meal entries and meals for other logical flights are skipped.
                if (!TextUtils.isEmpty(flightSeatQuotes.getLfId()) && mealItem != null && flightSeatQuotes.getLfId().equals(mealItem.getLogicalFlightId())) {
                    String cabinType = "";
                    if (flightSeatQuotes.getSelectedFare() != null && flightSeatQuotes.getSelectedFare().getCabin() != null) {
                        cabinType = flightSeatQuotes.getSelectedFare().getCabin();
                    }
                    addMealQuote(flightSeatQuotes, mealItem);
                }
            }
        } else {
            if (view.getIsModifyFlow()) {
                Flight flightItemFromRetrivePNR = getSelectedFlightFromRetrivePNRResponse(flightSeatQuotes.getLfId());
                if (flightItemFromRetrivePNR != null && !CollectionUtil.isNullOrEmpty(flightItemFromRetrivePNR.getSelectedMealQuotes())) {
                    flightSeatQuotes.setSelectedMealQuotes(flightItemFromRetrivePNR.getSelectedMealQuotes());
                }
            }
        }
    }

    /**
     * Seats use the same index rule as baggage. Only the seat at a position listed for this flight
     * is added.
     */
    private void setFlightFilledWithSeatData(PassengerList paxItem, Flight flightSeatQuotes, Flight flightItem) {
        List<Integer> departureFlightIndexList = this.getDepartureSeatQuoteIndices(flightSeatQuotes);
        if (paxItem != null && paxItem.getSelectedSeatInfos() != null && paxItem.getSelectedSeatInfos().size() > 0) {
            for (int a = 0; a < paxItem.getSelectedSeatInfos().size(); a++) {
                boolean departureFlightSeatExists = false;
                if (departureFlightIndexList != null) {
                    for (int departureSeatIndex = 0; departureSeatIndex < departureFlightIndexList.size(); departureSeatIndex++) {
                        if (a == departureFlightIndexList.get(departureSeatIndex)) {
                            departureFlightSeatExists = true;
                        }
                    }
                }

                if (flightSeatQuotes != null && departureFlightSeatExists)
                    addSeatQuote(flightSeatQuotes, paxItem.getSelectedSeatInfos().get(a));
            } //end of seatInfos loop
        } else {
            // This branch is reached with no seat selections. In the modify flow, the seat quotes
            // already booked on the matching PNR flight are copied in.
            if (view.getIsModifyFlow()) {
                Flight flightItemFromRetrivePNR = getSelectedFlightFromRetrivePNRResponse(flightSeatQuotes.getLfId());
                if (flightItemFromRetrivePNR != null && !CollectionUtil.isNullOrEmpty(flightItemFromRetrivePNR.getSelectedSeatQuotes())) {
                    flightSeatQuotes.setSelectedSeatQuotes(flightItemFromRetrivePNR.getSelectedSeatQuotes());
                }
            }
        }
    }

    /**
     * Copies the flight number and marketing carrier from the leg onto the seat quote. A null leg
     * leaves the quote untouched.
     */
    private void setFlightNumForSeat(List<Leg> legs, Leg legItem, SeatQuote seatQuote) {
        if (legItem != null) {
            seatQuote.setFlightNumber(legItem.getFlightNumber());
            seatQuote.setMarketingCarrier(legItem.getMarketingCarrier());
        }
    }

    /**
     * Fills the flight in the order seats, baggage, meals, IFE. Each step touches only its own
     * quote list.
     */
    private void setFlightsFilledWithOptionalData(PassengerList paxItem, Flight flightSeatQuotes, Flight flightItem) {
        //Set All Seats Info
        setFlightFilledWithSeatData(paxItem, flightSeatQuotes, flightItem);

        //Set All Baggage Info
        setFlightFilledWithBaggageData(paxItem, flightSeatQuotes, flightItem);

        //Set All Meals Info
        setFlightFilledWithMealData(paxItem, flightSeatQuotes, flightItem);

        //Set All Ife Info
        setFlightFilledWithIfeData(paxItem, flightSeatQuotes, flightItem);
    }

    /**
     * Origin comes from the first leg carrying this flight number and destination from the last
     * one, in list order. With legs A-B and B-C both under one flight number, the quote gets
     * origin A and destination C. flightNumber must be non-null and at least one leg must carry
     * it.
     */
    private void setOrgDest(List<Leg> legs, String flightNumber, IfeQuote ifeQuote) {
        List<Leg> qualifyingLegs = new ArrayList<>();
        if (legs != null) {
            for (Leg leg : legs) {
                if (flightNumber.equals(leg.getFlightNumber())) {
                    qualifyingLegs.add(leg);
                }
            }
        }
        ifeQuote.setOrigin(qualifyingLegs.get(0).getOrigin());
        ifeQuote.setDestination(qualifyingLegs.get(qualifyingLegs.size() - 1).getDestination());
        ifeQuote.setFlightNumber(flightNumber);
    }

    /**
     * Appends each previous baggage info to every passenger whose passenger id equals its own.
     * Empty ids never match. A passenger's list is created when it is null, and entries are
     * appended rather than replacing existing ones. passengers must be non-null whenever
     * baggageInfos is non-empty.
     */
    private void setPrevBaggages(List<PassengerList> passengers, List<BaggageInfo> baggageInfos) {
        if (!CollectionUtil.isNullOrEmpty(baggageInfos))
            for (BaggageInfo baggageInfo : baggageInfos) {
                if (baggageInfo != null) {
                    for (PassengerList passengerList : passengers) {
                        if (passengerList != null && !TextUtils.isEmpty(baggageInfo.getPassengerId()) && !TextUtils.isEmpty(passengerList.getPassengerId()) && baggageInfo.getPassengerId().equals(passengerList.getPassengerId())) {
                            if (passengerList.getSelectedBaggageInfos() == null) passengerList.setSelectedBaggageInfos(new ArrayList<BaggageInfo>());
                            passengerList.getSelectedBaggageInfos().add(baggageInfo);
                        }
                    }
                }
            }
    }

    /**
     * Same matching and appending as setPrevBaggages, for IFE infos.
     */
    private void setPrevIFEs(List<PassengerList> passengers, List<IfeInfo> ifeInfos) {
        if (!CollectionUtil.isNullOrEmpty(ifeInfos))
            for (IfeInfo ifeInfo : ifeInfos) {
                if (ifeInfo != null) {
                    for (PassengerList passengerList : passengers) {
                        if (passengerList != null && !TextUtils.isEmpty(ifeInfo.getPassengerId()) && !TextUtils.isEmpty(passengerList.getPassengerId()) && ifeInfo.getPassengerId().equals(passengerList.getPassengerId())) {
                            if (passengerList.getSelectedIfeInfos() == null) passengerList.setSelectedIfeInfos(new ArrayList<IfeInfo>());
                            passengerList.getSelectedIfeInfos().add(ifeInfo);
                        }
                    }
                }
            }
    }

    /**
     * Same matching and appending as setPrevBaggages, for meal infos.
     */
    private void setPrevMeals(List<PassengerList> passengers, List<MealsInfo> mealsInfos) {
        if (!CollectionUtil.isNullOrEmpty(mealsInfos))
            for (MealsInfo mealsInfo : mealsInfos) {
                if (mealsInfo != null) {
                    for (PassengerList passengerList : passengers) {
                        if (passengerList != null && !TextUtils.isEmpty(mealsInfo.getPassengerId()) && !TextUtils.isEmpty(passengerList.getPassengerId()) && mealsInfo.getPassengerId().equals(passengerList.getPassengerId())) {
                            if (passengerList.getSelectedMealsInfos() == null) passengerList.setSelectedMealsInfos(new ArrayList<MealsInfo>());
                            passengerList.getSelectedMealsInfos().add(mealsInfo);
                        }
                    }
                }
            }
    }

    /**
     * Same matching and appending as setPrevBaggages, for seat infos.
     */
    private void setPrevSeats(List<PassengerList> passengers, List<SeatInfo> seatInfos) {
        if (!CollectionUtil.isNullOrEmpty(seatInfos))
            for(SeatInfo seatInfo : seatInfos){
                if(seatInfo != null){
                    for(PassengerList passengerList : passengers){
                        if(passengerList != null && !TextUtils.isEmpty(seatInfo.getPassengerId()) && !TextUtils.isEmpty(passengerList.getPassengerId()) && seatInfo.getPassengerId().equals(passengerList.getPassengerId())){
                            if (passengerList.getSelectedSeatInfos() == null) passengerList.setSelectedSeatInfos(new ArrayList<SeatInfo>());
                            passengerList.getSelectedSeatInfos().add(seatInfo);
                        }
                    }
                }
            }
    }

    /**
     * Sets all four selected-quote lists to null rather than to empty lists. A null flight is
     * ignored.
     */
    private void setSelectedQuotesNull(Flight flightSeatQuotes) {
        if (flightSeatQuotes == null)
            return;
        flightSeatQuotes.setSelectedSeatQuotes(null);
        flightSeatQuotes.setSelectedBaggageQuotes(null);
        flightSeatQuotes.setSelectedMealQuotes(null);
        flightSeatQuotes.setSelectedIFEQuotes(null);
    }

    /**
     * Gives each OLCI passenger of an assist quote the assist infos that
     * getAssistInfoListAPassenger returns for that passenger's res pax id. Quotes with no
     * passengers or no assist infos leave passengers unchanged.
     */
    private void updateAssistInfoList() {

        if (view.getOlciSelectExtrasResponse() != null && !CollectionUtil.isNullOrEmpty(view.getOlciSelectExtrasResponse().getAssistQuotes())) {
            for (AssistQuote assistQuote : view.getOlciSelectExtrasResponse().getAssistQuotes()) {
                if (assistQuote != null) {
                    if (!CollectionUtil.isNullOrEmpty(assistQuote.getPassengerList()))
                        for (OlciPassengerList olciPassengerList : assistQuote.getPassengerList()) {
                            if (!CollectionUtil.isNullOrEmpty(assistQuote.getAssistInfo()))
                                olciPassengerList.setAssistInfoList(getAssistInfoListAPassenger(olciPassengerList.getResPaxId(), assistQuote.getAssistInfo()));
                        }
                }
            }
        }
    }

    /**
     * Flags baggage quotes whose logical flight is interline or codeshare and attaches the
     * matching CMS message. One quote can get both flags. Flags are only ever set here, never
     * cleared.
     */
    private void updateBaggageQuotes() {
        if (view.getOptionalExtra() != null && view.getOptionalExtra().getBaggageQuotes() != null) {
            for (BaggageQuote baggageQuote : view.getOptionalExtra().getBaggageQuotes()) {
                if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getSelectedFlights() != null) {
                    for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {
                        if (baggageQuote.getLogicalFlightId() != null && baggageQuote.getLogicalFlightId().equals(flight.getLfId())) {
                            if (flight.getInterline()) {
                                baggageQuote.setInterLineRoute(flight.getInterline());
                                baggageQuote.setInterLineCmsMsg(ViewUtils.getResourceValue("Extras_baggage_interline"));
                            }

                            if (flight.getCodeShare()) {
                                baggageQuote.setCodeShareRoute(flight.getCodeShare());
                                baggageQuote.setCodeShareCmsMsg(ViewUtils.getResourceValue("Extras_baggage_codeshare"));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each IFE quote is matched first to a selected flight by logical flight id, then to a leg by
     * physical flight id. The first matching leg wins.
     */
    private void updateIfeQuotesWithOrgDest() {
        if (view.getOptionalExtra() != null && view.getOptionalExtra().getIfeQuotes() != null) {
            // Once a matching leg is found, move on to the next quote
            quoteLoop:
            for (IfeQuote ifeQuote : view.getOptionalExtra().getIfeQuotes()) {
                if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getSelectedFlights() != null) {
                    for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {
                        if (ifeQuote.getLogicalFlightId().equals(flight.getLfId())) {
                            if (flight.getLegs() != null) {
                                for (Leg leg : flight.getLegs()) {
                                    if (ifeQuote.getPhysicalFlightId().equals(leg.getPfId())) {
                                        setOrgDest(flight.getLegs(), leg.getFlightNumber(), ifeQuote);
                                        // Jumps to the next quote, so later flights with the same
                                        // logical id are not examined.
                                        continue quoteLoop;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A meal quote takes origin and destination from its single matching leg. This differs from
     * IFE quotes, which span every leg sharing the flight number. An interline leg takes
     * precedence, and the codeshare flag is set only when the leg is not interline.
     */
    private void updateMealQuotesWithOrgDest() {
        if (view.getOptionalExtra() != null && view.getOptionalExtra().getMealQuotes() != null) {
            // Once a matching leg is found, move on to the next quote
            quoteLoop:
            for (MealQuote mealQuote : view.getOptionalExtra().getMealQuotes()) {
                if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getSelectedFlights() != null) {
                    for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {
                        if (mealQuote.getLogicalFlightId() != null && mealQuote.getLogicalFlightId().equals(flight.getLfId())) {
                            if (flight.getLegs() != null) {
                                for (Leg leg : flight.getLegs()) {
                                    if (mealQuote.getPhysicalFlightId().equals(leg.getPfId())) {
                                        mealQuote.setOrigin(leg.getOrigin());
                                        mealQuote.setDestination(leg.getDestination());
                                        if (isInterlineRoute(leg)) {
                                            mealQuote.setInterLineRoute(true);
                                            mealQuote.setInterLineCmsMsg(ViewUtils.getResourceValue("Extras_meal_interline"));
                                        } else if (isCodeShareRoute(leg)) {
                                            mealQuote.setCodeShareRoute(true);
                                            mealQuote.setCodeShareCmsMsg(ViewUtils.getResourceValue("Extras_meal_codeShare"));
                                        }
                                        // Once a leg matches, the remaining flights and legs are
                                        // skipped for this quote. An unmatched quote keeps its
                                        // previous origin and destination.
                                        continue quoteLoop;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only quotes already flagged as interline or codeshare get the CMS message. It is set once
     * for each OLCI flight whose logical id matches. Both OLCI responses and their lists must be
     * non-null.
     */
    private void updateOlciBaggageQuotes() {
        for (BaggageQuote baggageQuote : view.getOlciSelectExtrasResponse().getBaggageQuotes()) {
            for (OlciCheckInFlight olciCheckInFlight : view.getOlciRetrieveResponse().getFlights()) {
                if (baggageQuote.getLogicalFlightId().equals(olciCheckInFlight.getLogicalFlightID())) {
                    if (baggageQuote.isInterLineRoute()) {
                        baggageQuote.setInterLineRoute(true);
                        baggageQuote.setInterLineCmsMsg(ViewUtils.getResourceValue("Extras_baggage_interline"));
                    }
                    if (baggageQuote.isCodeShareRoute()) {
                        baggageQuote.setCodeShareRoute(true);
                        baggageQuote.setCodeShareCmsMsg(ViewUtils.getResourceValue("Extras_baggage_codeshare"));
                    }
                }
            }
        }
    }
}
