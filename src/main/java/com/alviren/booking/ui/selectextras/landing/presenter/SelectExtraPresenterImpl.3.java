package com.alviren.booking.ui.selectextras.landing.presenter;
import android.text.TextUtils;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.models.AssistInfo;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.BaggageQuote;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.IfeQuote;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciIncludedExtrasList;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.holdmybooking.ServiceQuote;
import com.alviren.booking.api.models.holdmybooking.TimeLineResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraInteractor;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

/**
 * Presenter for the select-extras screen. It reuses the random-seat logic of its parent and
 * reports outcomes to SelectExtraView.
 */
public class SelectExtraPresenterImpl extends RandomSeatSelectionPresenterImpl implements SelectExtraPresenter {

    private SelectExtraView view;

    private boolean isSeatSelectedInOlci() {
        if (view.getOlciSelectExtrasResponse() == null || view.getOlciSelectExtrasResponse().getPassengerList() == null) {
            return false;
        }
        for (OlciPassengerList passengerList : view.getOlciSelectExtrasResponse().getPassengerList()) {
            List<SeatInfo> list = passengerList.getSelectedSeatInfos();
            // Each OLCI passenger must return a non-null seat list.
            for (SeatInfo seatInfo : list) {
                // A seat counts only when it has non-empty seat text and a row above zero. A null
                // OLCI response or passenger list gives false.
                if (seatInfo != null && !StringUtils.isNullOrEmpty(seatInfo.getSeat()) && seatInfo.getRow() != null && seatInfo.getRow() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isAllOlciSegmentsAreBusiness(OlciCheckinResponse olciCheckinResponse) {
        if (view == null) {
            return false;
        }
        int count = 0;
        if (olciCheckinResponse != null && olciCheckinResponse.getFlights() != null) {
            for (OlciCheckInFlight olciCheckInFlight : olciCheckinResponse.getFlights()) {
                // Only the first fare of each flight decides its cabin, so every flight needs at
                // least one fare.
                if ("Business".equalsIgnoreCase(olciCheckInFlight.getFlightFares().get(0).getCabin())) {
                    count++;
                }
            }
        }
        // The count of business flights is compared with the number of baggage quotes, not
        // flights. For example, two business flights and two baggage quotes give true.
        if (view.getOlciSelectExtrasResponse() != null && view.getOlciSelectExtrasResponse().getBaggageQuotes() != null &&
                count == view.getOlciSelectExtrasResponse().getBaggageQuotes().size()) {
            return true;
        }
        return false;
    }

    private boolean isAllSegmentsAreIncluded() {
        OptionalExtrasResponse optionalExtrasResponse = view.getOptionalExtra();

        boolean result = false;
        int legCount = 0;
        if (optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getBaggageQuotes())) {
            for (BaggageQuote baggageQuote : optionalExtrasResponse.getBaggageQuotes()) {
                List<BaggageInfo> baggageInfoList = new ArrayList<>();
                if (baggageQuote != null && !CollectionUtil.isNullOrEmpty(baggageQuote.getBaggageInfo())) {
                    for (BaggageInfo baggageInfo : baggageQuote.getBaggageInfo()) {
                        // A single non-included baggage option on any quote makes the whole answer
                        // false at once.
                        if (baggageInfo.getIncluded()) {
                            baggageInfoList.add(baggageInfo);
                        } else {
                            return false;
                        }
                    }
                    // Quotes that are null or have no baggage info never reach this count, so they
                    // keep the result false.
                    if (baggageInfoList.size() == baggageQuote.getBaggageInfo().size()) {
                        legCount++;
                    }
                }
            }
            // True only when every baggage quote had only included options. For example, three
            // quotes, all included, give legCount 3 == 3.
            if (!CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getBaggageQuotes()) && legCount == optionalExtrasResponse.getBaggageQuotes().size()) {
                result = true;
            }
        }
        return result;
    }


    private SelectExtraInteractor.OnAddExtrasFinishedListener onAddExtrasFinishedListener() {
        return new SelectExtraInteractor.OnAddExtrasFinishedListener() {

            @Override
            public void onSuccess(Response<SelectExtrasResponse> response) {
                if (view == null) {
                    return;
                }
                // The token from the response header is stored before the body goes to the view,
                // so calls started from onAddExtraSuccess use it.
                String at = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveSecurityToken(at);
                view.onAddExtraSuccess(response.body());
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (view == null) {
                    return;
                }
                // The error is passed to the view before progress is hidden.
                view.onAddExtraError(alviRenError);
                view.hideProgress();
            }
        };
    }

    private SelectExtraInteractor.OnHoldFareFinishedListener onGetHoldMyFareFinishedListener() {
        return new SelectExtraInteractor.OnHoldFareFinishedListener() {

            @Override
            public void onSuccess(Response<SelectExtrasResponse> response) {
                // The token is stored before the view continues the hold flow, as in the
                // add-extras listener.
                String at = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveSecurityToken(at);
                view.createItineraryForHoldMyFareSuccess(response.body());
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                // Progress is hidden before the error is passed on, which is the reverse of the
                // add-extras failure path.
                view.hideProgress();
                view.createItineraryForHoldMyFareError(alviRenError);
            }
        };
    }

    private SelectExtraInteractor.OnHoldFareTimelineSuccessListener onGetHoldMyFareTimeLimitCallBack() {
        return new SelectExtraInteractor.OnHoldFareTimelineSuccessListener() {

            @Override
            public void onSuccess(Response<TimeLineResponse> response) {
                // Progress is hidden only after a successful response with a body. An empty quote
                // list then reaches the view as neither success nor error.
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    return;
                }
                view.hideProgress();
                List<ServiceQuote> serviceQuotes = response.body().getServiceQuotes();
                if (serviceQuotes == null || serviceQuotes.isEmpty()) {
                    return;
                }
                view.onGetHoldMyFareTimeLimitSuccess(serviceQuotes);
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                view.onGetHoldMyFareTimeLimitError(alviRenError);
            }
        };
    }

    private boolean isBaggageQuotePresentFor(String lfId) {
        boolean result = false;
        // The OLCI response must be non-null and lfId non-null. Matching ignores case.
        List<BaggageQuote> baggageQuoteList = view.getOlciSelectExtrasResponse().getBaggageQuotes();
        if (!CollectionUtil.isNullOrEmpty(baggageQuoteList)) {
            for (BaggageQuote baggageQuote : baggageQuoteList) {
                if (baggageQuote != null && lfId.equalsIgnoreCase(baggageQuote.getLogicalFlightId())) {
                    return true;
                }
            }
        }
        return result;
    }

    private boolean isOlciIncludedExtrasPresent(List<OlciIncludedExtrasList> olciIncludedExtrasListLists, String type) {
        boolean result = false;

        // A null or empty list gives false for every type.
        if (CollectionUtil.isNullOrEmpty(olciIncludedExtrasListLists)) {
            return false;
        }

        for (OlciIncludedExtrasList olciIncludedExtra : olciIncludedExtrasListLists) {

            // a "Business" entry counts as included for every type
            if (olciIncludedExtra != null && olciIncludedExtra.getSsrType() != null && "Business".equalsIgnoreCase(olciIncludedExtra.getSsrType())) {
                return true;
            }
            if (olciIncludedExtra != null && olciIncludedExtra.getSsrType() != null && type.equalsIgnoreCase(olciIncludedExtra.getSsrType())) {
                return true;
            }
        }

        return result;
    }

    private boolean isIfeIncludedOrRestrictionMessagePresent(boolean isFromManageBooking) {
        OptionalExtrasResponse optionalExtrasResponse = view.getOptionalExtra();
        int ifeCount = 0;
        if (optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getIfeQuotes())) {
            for (IfeQuote ifeQuote : optionalExtrasResponse.getIfeQuotes()) {
                // A quote counts as settled when it carries validation messages or is an interline
                // or code-share route. Only other quotes are checked against the selected flights
                // and passenger choices.
                if ((ifeQuote != null && ifeQuote.getValidationMessages() != null)
                        || ((ifeQuote != null && (ifeQuote.isInterLineRoute() || ifeQuote.isCodeShareRoute())))) {
                    ifeCount++;
                } else {
                    // This branch does not check view.getPaxDetailsExtra() for null before reading
                    // its selected flights.
                    for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {

                        if (flight.getLfId() != null && ifeQuote != null && ifeQuote.getLogicalFlightId() != null && flight.getLfId().equalsIgnoreCase(ifeQuote.getLogicalFlightId())) {
                            if (flight.getSelectedFare().getIncludes() != null && flight.getSelectedFare().getIncludes().getInflighEntertainment() != null) {
                                ifeCount++;
                            } else if (isFromManageBooking && view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getPassengerList() != null) {
                                int passengerCount = 0;
                                for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
                                    // In manage booking, infants count automatically. Every other
                                    // passenger needs an IFE selection on this logical flight for
                                    // the leg to count.
                                    if ("Infant".equalsIgnoreCase(passengerList.getPassengerType())) {
                                        passengerCount++;
                                        continue;
                                    }
                                    for (IfeInfo ifeInfo : passengerList.getSelectedIfeInfos()) {
                                        if (ifeInfo != null && ifeInfo.getLogicalFlightId() != null && ifeInfo.getPhysicalFlightId() != null && ifeQuote.getLogicalFlightId().equalsIgnoreCase(ifeInfo.getLogicalFlightId())) {
                                            passengerCount++;
                                        }
                                    }
                                }
                                if (passengerCount > 0 && passengerCount == view.getPaxDetailsExtra().getPassengerList().size()) {
                                    ifeCount++;
                                }
                            }
                        }
                    }
                }
            }
            // True only when every IFE quote was counted. For example, three quotes with one
            // restricted and two fare-included give 3 == 3.
            if (!CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getIfeQuotes()) && ifeCount == view.getOptionalExtra().getIfeQuotes().size()) {
                return true;
            }
        }
        return false;
    }

    private boolean isManageAncillaryAllLegMealAssigned() {
        OptionalExtrasResponse optionalExtrasResponse = view.getOptionalExtra();
        int legCount = 0;
        if (optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getMealQuotes())) {
            for (MealQuote mealQuote : optionalExtrasResponse.getMealQuotes()) {
                if ((mealQuote != null && mealQuote.getValidationMessages() != null)) {
                    legCount++;
                } else {
                    int passengerCount = 0;
                    if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getPassengerList() != null) {
                        for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
                            // Infants count toward the total without needing a meal, so a booking
                            // of one adult with a chosen meal and one infant gives 2 == 2.
                            if ("Infant".equalsIgnoreCase(passengerList.getPassengerType())) {
                                passengerCount++;
                                continue;
                            }
                            for (MealsInfo mealsInfo : passengerList.getSelectedMealsInfos()) {
                                // A passenger counts for this leg in one of two ways: a meal
                                // matching both the logical and physical flight id that is neither
                                // default-selected nor included, or any included meal when the
                                // quote offers exactly one meal. The second way does not check
                                // flight ids.
                                if (mealsInfo != null && mealsInfo.getLogicalFlightId() != null && mealsInfo.getPhysicalFlightId() != null &&
                                        mealQuote != null && mealQuote.getLogicalFlightId().equalsIgnoreCase(mealsInfo.getLogicalFlightId())
                                        && mealQuote.getPhysicalFlightId().equalsIgnoreCase(mealsInfo.getPhysicalFlightId()) && !mealsInfo.isDefaultSelected() && !mealsInfo.isIncluded() ||
                                        ((mealsInfo != null && mealsInfo.isIncluded()) && 1 == mealQuote.getMealsInfo().size())) {
                                    passengerCount++;
                                }

                            }
                        }
                        if (passengerCount > 0 && passengerCount == view.getPaxDetailsExtra().getPassengerList().size()) {
                            legCount++;
                        }
                    }
                }

            }
            // Unlike the checks in the other methods, there is no passenger-count guard here. The
            // method returns false when the meal quotes are null or empty.
            if (legCount == view.getOptionalExtra().getMealQuotes().size()) {
                return true;
            }
        }
        return false;
    }

    private boolean isMealSelectedForPassengerForFlightLeg(String lfId, String pfId, List<MealsInfo> mealsInfoList) {
        boolean result = false;
        if (mealsInfoList != null) {
            for (MealsInfo mealsInfo : mealsInfoList) {
                // Both ids must be non-empty and match exactly, with case counted, unlike the
                // case-insensitive matches elsewhere in this class. A null list gives false.
                if (mealsInfo != null && !TextUtils.isEmpty(lfId) && !TextUtils.isEmpty(pfId) &&
                        lfId.equals(mealsInfo.getLogicalFlightId()) && pfId.equals(mealsInfo.getPhysicalFlightId())) {
                    result = true;
                }
            }
        }
        return result;
    }

    private boolean isItemAlreadyPresent(List<OlciPassengerList> passengerLists, Long resPaxId) {
        if (!CollectionUtil.isNullOrEmpty(passengerLists)) {
            for (OlciPassengerList passengerList : passengerLists) {
                // Objects.equals makes a null resPaxId match a passenger whose id is also null.
                if (Objects.equals(resPaxId, passengerList.getResPaxId())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isOptOutInfoPresent(List<AssistInfo> assistInfoList) {
        // The list must be non-null. One assist entry with a non-empty opted description is enough
        // for true.
        for (AssistInfo assistInfo : assistInfoList) {
            if (!StringUtils.isNullOrEmpty(assistInfo.getAssistOptedDes())) {
                return true;
            }
        }
        return false;
    }

    private boolean isRestrictionMessagePresent(String type, boolean isFromManageBooking) {

        int count = 0;
        OptionalExtrasResponse optionalExtrasResponse = view.getOptionalExtra();
        PNRInfoCommonBase pnrInfoCommonBase = view.getPaxDetailsExtra();
        if ("Meals".equalsIgnoreCase(type)) {
            if (optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getMealQuotes())) {
                for (MealQuote mealQuote : optionalExtrasResponse.getMealQuotes()) {
                    if ((mealQuote != null && mealQuote.getValidationMessages() != null)) {
                        count++;
                    } else {
                        if (pnrInfoCommonBase != null && !CollectionUtil.isNullOrEmpty(pnrInfoCommonBase.getSelectedFlights())) {
                            for (Flight flight : pnrInfoCommonBase.getSelectedFlights()) {
                                if (mealQuote != null && mealQuote.getLogicalFlightId() != null && flight.getLfId() != null &&
                                        mealQuote.getLogicalFlightId().equalsIgnoreCase(flight.getLfId())) {
                                    // When the fare includes meals, the leg counts only if the
                                    // quote offers exactly one meal. Otherwise it is left
                                    // uncounted, and passenger selections are not checked.
                                    if ((flight.getSelectedFare() != null && flight.getSelectedFare().getIncludes() != null && flight.getSelectedFare().getIncludes().getMeals() != null)) {
                                        if (1 == mealQuote.getMealsInfo().size()) {
                                            count++;
                                        }
                                    } else {
                                        int passengerCount = 0;
                                        // Passenger selections are checked only in manage booking.
                                        // Outside it, a leg without restrictions or included meals
                                        // never counts.
                                        if (isFromManageBooking && view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getPassengerList() != null) {
                                            for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
                                                if ("Infant".equalsIgnoreCase(passengerList.getPassengerType())) {
                                                    passengerCount++;
                                                    continue;
                                                }
                                                for (MealsInfo mealsInfo : passengerList.getSelectedMealsInfos()) {
                                                    if (mealsInfo != null && mealsInfo.getLogicalFlightId() != null && mealsInfo.getPhysicalFlightId() != null &&
                                                            mealQuote.getLogicalFlightId().equalsIgnoreCase(mealsInfo.getLogicalFlightId())
                                                            && mealQuote.getPhysicalFlightId().equalsIgnoreCase(mealsInfo.getPhysicalFlightId()) && !mealsInfo.isDefaultSelected() && !mealsInfo.isIncluded() ||
                                                            ((mealsInfo != null && mealsInfo.isIncluded()) && 1 == mealQuote.getMealsInfo().size())) {
                                                        passengerCount++;
                                                    }
                                                }
                                            }
                                            if (passengerCount > 0 && passengerCount == view.getPaxDetailsExtra().getPassengerList().size()) {
                                                count++;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // True only when every meal quote was counted. Any type other than "Meals" or "ife"
            // (case-insensitive) falls through to false.
            if ((optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getMealQuotes()) && count == optionalExtrasResponse.getMealQuotes().size())) {
                return true;
            }
        } else if ("ife".equalsIgnoreCase(type)) {
            if (optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getIfeQuotes())) {
                for (IfeQuote ifeQuote : optionalExtrasResponse.getIfeQuotes()) {
                    // For IFE, only validation messages count here. Included or route-based legs
                    // are handled by isIfeIncludedOrRestrictionMessagePresent.
                    if (ifeQuote != null && ifeQuote.getValidationMessages() != null) {
                        count++;
                    }
                }
            }
            if (optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getIfeQuotes()) && count == optionalExtrasResponse.getIfeQuotes().size()) {
                return true;
            }
        }

        return false;
    }

    private boolean isIncludedForAParticularLeg(String legId) {
        OptionalExtrasResponse optionalExtrasResponse = view.getOptionalExtra();

        boolean result = false;
        if (optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getBaggageQuotes())) {
            for (BaggageQuote baggageQuote : optionalExtrasResponse.getBaggageQuotes()) {
                if (baggageQuote != null && legId.equalsIgnoreCase(baggageQuote.getLogicalFlightId())) {
                    List<BaggageInfo> baggageInfoList = new ArrayList<>();
                    // An empty quote for this leg is skipped, so a later quote with the same
                    // logical flight id can still decide the result.
                    if (CollectionUtil.isNullOrEmpty(baggageQuote.getBaggageInfo())) {
                        continue;
                    }
                    for (BaggageInfo baggageInfo : baggageQuote.getBaggageInfo()) {
                        // The first quote for the leg with a non-included option returns false
                        // without looking at later quotes.
                        if (baggageInfo.getIncluded()) {
                            baggageInfoList.add(baggageInfo);
                        } else {
                            return result;
                        }
                    }
                    if (baggageInfoList.size() == baggageQuote.getBaggageInfo().size()) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    private boolean isWithinCutOffTime(String lfID) {
        boolean isWithinCutOff = false;
        // The OLCI response must be non-null, and lfID must be non-null.
        List<BaggageQuote> baggageQuotesLists = view.getOlciSelectExtrasResponse().getBaggageQuotes();
        if (!CollectionUtil.isNullOrEmpty(baggageQuotesLists)) {
            for (BaggageQuote baggageQuote : baggageQuotesLists) {
                // True if any baggage quote for this logical flight is within cut-off. A flight
                // with no quote gives false.
                if (baggageQuote != null && lfID.equalsIgnoreCase(baggageQuote.getLogicalFlightId())) {
                    if (baggageQuote.isWithInCutOff()) {
                        return true;
                    }
                }
            }
        }
        return isWithinCutOff;
    }

    private boolean isCodeShareRoute(Leg leg) {
        // A leg is code-share when its marketing and operating carriers differ. The marketing
        // carrier must be non-null.
        if (leg.getMarketingCarrier().equals(leg.getOperatingCarrier())) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isInterlineRoute(Leg leg) {
        // A leg is interline when neither carrier is "FZ" and both carriers are the same.
        if (!leg.getMarketingCarrier().equals("FZ") && !leg.getOperatingCarrier().equals("FZ")) {
            if (leg.getMarketingCarrier().equals(leg.getOperatingCarrier())) {
                return true;
            }
        }
        return false;
    }

    private boolean isIfeIncludedForAllLegs() {
        OptionalExtrasResponse optionalExtrasResponse = view.getOptionalExtra();


        boolean result = false;
        int legCount = 0;
        if (optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getIfeQuotes())) {
            for (IfeQuote ifeQuote : optionalExtrasResponse.getIfeQuotes()) {
                // Interline and code-share legs count as covered. Unlike
                // isIfeIncludedOrRestrictionMessagePresent, validation messages do not count a leg
                // here.
                if ((ifeQuote != null && ifeQuote.isInterLineRoute()) ||
                        (ifeQuote != null && ifeQuote.isCodeShareRoute())) {
                    legCount++;
                } else {
                    if (view.getPaxDetailsExtra() != null && !CollectionUtil.isNullOrEmpty(view.getPaxDetailsExtra().getSelectedFlights())) {
                        for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {
                            // A leg counts once for each selected flight whose logical flight id
                            // matches and whose fare includes IFE.
                            if ((flight.getLfId() != null && ifeQuote != null && ifeQuote.getLogicalFlightId() != null && flight.getLfId().equalsIgnoreCase(ifeQuote.getLogicalFlightId())) &&
                                    (flight.getSelectedFare().getIncludes() != null && flight.getSelectedFare().getIncludes().getInflighEntertainment() != null)) {
                                legCount++;
                            }
                        }
                    }
                }


            }
            // Null or empty IFE quotes give false.
            if (legCount == view.getOptionalExtra().getIfeQuotes().size()) {
                return true;
            }
        }
        return result;
    }
}
