package com.alviren.booking.ui.selectextras.landing.presenter;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.manage.models.DroppedSSRResponse;
import com.alviren.booking.api.models.AssistInfo;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.BaggageQuote;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.DroppedItemInfo;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.IfeQuote;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.responses.CheckinWithoutSsrResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.location.callback.LocationResultCallback;
import com.alviren.booking.location.callback.LocationStatus;
import com.alviren.booking.location.service.LocationServiceImpl;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraInteractor;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class SelectExtraPresenterImpl extends RandomSeatSelectionPresenterImpl implements SelectExtraPresenter {

    private static final int ADD_EXTRAS_REQUEST_ITINERARY_ACTION = 3;
    public static final String SSR_TYPE_SEAT = "Seat";
    public static final String SSR_TYPE_MEALS = "Meals";
    public static final String SSR_TYPE_IFE = "ife";
    public static final int BAGGAGE = 0, MEALS = 1, IFE = 2;
    private static final String BAGGAGE_TEXT = "Baggage";
    /**
     * The Z is quoted, so it is matched as a literal character and not read as a zone offset.
     */
    private static final String SESSION_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String BAGI = "BAGI";

    private SelectExtraView view;
    private final SelectExtraInteractor interactor;
    private boolean isModifyFlow;

    private boolean isLocationEnabledAndHasPermission = false;

    /**
     * checkLocationStatus runs on every construction. The flag stays false until the callback
     * reports back.
     */
    public SelectExtraPresenterImpl(SelectExtraView extraView, boolean isModifyFlow) {
        this.view = extraView;
        this.interactor = new SelectExtraInteractorImpl();
        this.isModifyFlow = isModifyFlow;
        checkLocationStatus();
    }

    /**
     * The list is created on first use. Repeated adds are not de-duplicated.
     */
    private void addIfeQuote(Flight flight, IfeInfo ifeInfo) {
        if (flight.getSelectedIFEQuotes() == null) {
            flight.setSelectedIFEQuotes(new ArrayList<>());
        }
        flight.getSelectedIFEQuotes().add(ifeInfo);
    }

    private void addBaggageQuote(Flight flight, BaggageInfo baggageInfo) {
        if (flight.getSelectedBaggageQuotes() == null) {
            flight.setSelectedBaggageQuotes(new ArrayList<>());
        }
        flight.getSelectedBaggageQuotes().add(baggageInfo);
    }

    private void addMealQuote(Flight flight, MealsInfo mealsInfo) {
        if (flight.getSelectedMealQuotes() == null) {
            flight.setSelectedMealQuotes(new ArrayList<>());
        }
        flight.getSelectedMealQuotes().add(mealsInfo);
    }

    private void addSeatQuote(Flight flight, SeatInfo seatInfo) {
        if (flight.getSelectedSeatQuotes() == null) {
            flight.setSelectedSeatQuotes(new ArrayList<>());
        }
        flight.getSelectedSeatQuotes().add(seatInfo);
    }

    /**
     * The opt-out row takes business and code type from the first entry and uses empty strings for
     * hash and slots. A null or empty list is left untouched.
     */
    private void addOptOutInfoToAssistInfo(List<AssistInfo> assistInfoList) {
        if (!CollectionUtil.isNullOrEmpty(assistInfoList)) {
            AssistInfo optOut = new AssistInfo();
            optOut.setAssistOpted(false);
            optOut.setAssistOptedDes(ViewUtils.getResourceValue("MeetAssist_OptOut_Text"));
            optOut.setBusiness(assistInfoList.get(0).getBusiness());
            optOut.setCodeType(assistInfoList.get(0).getCodeType());
            optOut.setSecureHash("");
            optOut.setAssistSlotTo("");
            optOut.setAssistSlotFrom("");
            optOut.setSelected(false);
            assistInfoList.add(optOut);
        }
    }

    private void checkLocationStatus() {
        new LocationServiceImpl(AlviRenApp.getInstance().getApplicationContext())
                .isLocationEnabledAndHasPermission(new LocationResultCallback() {
            @Override
            public void onResult(@NonNull LocationStatus status) {
                // Only SUCCESS enables the flag. Every other status leaves or sets it false.
                isLocationEnabledAndHasPermission = LocationStatus.SUCCESS == status;
            }
        });
    }

    private SelectExtraInteractor.OnConfirmFinishedListener confirmCheckinCallListener() {
        return new SelectExtraInteractor.OnConfirmFinishedListener() {
            @Override
            public void onSuccess(Response<OlciCheckinResponse> olciCheckinResponseResponse) {
                if (view == null)
                    return;
                // headers().get returns null when the header is absent, and that null is passed to
                // the preference manager unchanged. The token is saved before the view is updated.
                String securityToken = olciCheckinResponseResponse.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                view.showRetrieveSuccess(olciCheckinResponseResponse.body());
            }

            @Override
            public void onFailure(AlviRenError error) {
                if (view == null)
                    return;
                // Error text precedence: the first errorDet entry's cms key (shown with true),
                // then message, then errMessage. A non-null errorDet list is assumed to be
                // non-empty.
                if (null != error.getErrorDetails().getErrorDet()) {
                    view.showError(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (null != error.getErrorDetails().getMessage()) {
                    view.showError(error.getErrorDetails().getMessage(), false);
                } else {
                    view.showError(error.getErrorDetails().getErrMessage(), false);
                }
            }
        };
    }

    /**
     * Each flight's selected quotes are cleared first and then rebuilt from every passenger.
     * Without the reset, repeated calls would keep adding the same quotes. A null response or
     * flight list is a no-op.
     */
    private void fillOptionalDataInFlights(PaxDetailsResponse response) {
        if (response != null && response.getSelectedFlights() != null) {
            for (int i = 0; i < response.getSelectedFlights().size(); i++) {
                Flight flight = response.getSelectedFlights().get(i);
                setSelectedQuotesNull(flight);
                if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getPassengerList() != null) {
                    for (int j = 0; j < view.getPaxDetailsExtra().getPassengerList().size(); j++) {
                        setFlightsFilledWithOptionalData(view.getPaxDetailsExtra().getPassengerList().get(j), flight, null);
                    }
                }
            }
        }
    }

    /**
     * Passenger types must equal "Adult" or "Child" exactly, case included. A null type throws. A
     * null list gives an empty result.
     */
    private List<PassengerList> getAdultAndChildPassengers(List<PassengerList> passengerList) {
        List<PassengerList> filteredPassengerList = new ArrayList<>();
        if (passengerList != null) {
            for (PassengerList passenger : passengerList) {
                if (passenger.getPassengerType().equals("Adult") || passenger.getPassengerType().equals("Child"))
                    filteredPassengerList.add(passenger);
            }
        }
        return filteredPassengerList;
    }

    /**
     * Returns fresh AssistInfo objects with selected cleared, so the entries in the input list
     * keep their own flag. Entries whose applicable pax list is null or empty are skipped. If the
     * same resPaxId appears twice in one entry's applicable pax, that copy is added twice.
     * resPaxId must be non-null.
     */
    private List<AssistInfo> getAssistInfoListAPassenger(Long resPaxId, List<AssistInfo> assistInfoList) {
        List<AssistInfo> filteredInfoList = new ArrayList<>();
        for (AssistInfo assistInfo : assistInfoList) {
            AssistInfo newAssist = new AssistInfo(assistInfo);
            newAssist.setSelected(false);
            if (CollectionUtil.isNullOrEmpty(assistInfo.getApplicablePax()))
                continue;
            for (OlciPassengerList olciPassengerList : assistInfo.getApplicablePax()) {
                if (resPaxId.longValue() == olciPassengerList.getResPaxId().longValue())
                    filteredInfoList.add(newAssist);
            }
        }

        // The opt-out row is appended last, and only when at least one matching entry was found,
        // because the opt-out step does nothing on an empty list.
        if (!isOptOutInfoPresent(filteredInfoList)) {
            addOptOutInfoToAssistInfo(filteredInfoList);
        }
        return filteredInfoList;
    }

    /**
     * Branch order decides the titles. Outside retrieve, when the trip is not single or this is
     * the last flight, a default pager or the last flight gets only the title for
     * searchCriteria[flightIndex]. Any other case gets one title per criterium. For example, with
     * two criteria, defaultPager true and not retrieving, there is one title, for flightIndex. The
     * single-title branch does not null-check the criteria list and needs flightIndex inside its
     * bounds.
     */
    private List<String> getBaggagePagerTitles(boolean defaultPager, boolean isRetrieveReservation, boolean isSingleTrip, boolean isLastFlight, int flightIndex) {
        List<SearchCriterium> searchCriteriumList = view.getPaxDetailsExtra().getSearchRequest().getSearchCriteria();
        List<String> origins = new ArrayList<>();
        List<String> destinations = new ArrayList<>();
        if (!isRetrieveReservation && (!isSingleTrip || isLastFlight)) {
            if (!defaultPager && !isLastFlight) {
                if (searchCriteriumList != null) {
                    for (SearchCriterium criterium : searchCriteriumList) {
                        origins.add(criterium.getOrigin());
                        destinations.add(criterium.getDest());
                    }
                }
            } else {
                origins.add(searchCriteriumList.get(flightIndex).getOrigin());
                destinations.add(searchCriteriumList.get(flightIndex).getDest());
            }
        } else if (searchCriteriumList != null) {
            for (SearchCriterium criterium : searchCriteriumList) {
                origins.add(criterium.getOrigin());
                destinations.add(criterium.getDest());
            }
        }
        return Utils.getPagerTitles(origins, destinations);
    }

    private SelectExtraInteractor.getBoardingPassListener getBoardingPassListener() {
        return new SelectExtraInteractor.getBoardingPassListener() {
            @Override
            public void onSuccess(Response<CheckinBoardingPass> checkinBoardingPassResponse) {
                if (view == null)
                    return;
                String securityToken = checkinBoardingPassResponse.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                view.showBoardingPass(checkinBoardingPassResponse.body());
            }

            @Override
            public void onFailure(AlviRenError error) {
                if (view == null)
                    return;
                if (null != error.getErrorDetails().getErrorDet()) {
                    view.showError(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (null != error.getErrorDetails().getMessage()) {
                    view.showError(error.getErrorDetails().getMessage(), false);
                } else {
                    view.showError(error.getErrorDetails().getErrMessage(), false);
                }
            }
        };
    }

    private SelectExtraInteractor.OnCheckInWithoutSsrFinishedListener getCheckinWithoutSsrCallListener() {
        return new SelectExtraInteractor.OnCheckInWithoutSsrFinishedListener() {
            @Override
            public void onSuccess(Response<CheckinWithoutSsrResponse> checkinWithoutSsrResponseResponse) {
                // Unlike the other check-in listeners, the token is saved here even when the view
                // is already gone.
                String securityToken = checkinWithoutSsrResponseResponse.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                if (view != null) {
                    view.showSuccess(checkinWithoutSsrResponseResponse.body());
                }
            }

            @Override
            public void onFailure(AlviRenError error) {
                if (view == null)
                    return;
                if (null != error.getErrorDetails().getErrorDet()) {
                    view.showError(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (null != error.getErrorDetails().getMessage()) {
                    view.showError(error.getErrorDetails().getMessage(), false);
                } else {
                    view.showError(error.getErrorDetails().getErrMessage(), false);
                }

            }
        };
    }

    /**
     * Groups legs by flight number, with keys in first-seen order. Legs A1, B2, A1 give {A1:
     * [first, third], B2: [second]}. Null legs and legs with an empty flight number are dropped.
     */
    private Map<String, List<Leg>> getCircularMap(List<Leg> modifiedList) {
        Map<String, List<Leg>> circularMap = new LinkedHashMap<>();
        for (Leg modifiedLeg : modifiedList) {
            if (modifiedLeg != null && !TextUtils.isEmpty(modifiedLeg.getFlightNumber())) {
                if (circularMap.get(modifiedLeg.getFlightNumber()) == null) {
                    circularMap.put(modifiedLeg.getFlightNumber(), new ArrayList<>());
                }
                circularMap.get(modifiedLeg.getFlightNumber()).add(modifiedLeg);
            }
        }
        return circularMap;
    }

    /**
     * Side effect: the first default-selected meal is also marked as the included meal on the
     * caller's object. Returns null when no meal is default-selected.
     */
    private MealsInfo getDefaultSelectedMeal(List<MealsInfo> mealsInfos) {
        for (MealsInfo mealInfo : mealsInfos) {
            if (mealInfo.isDefaultSelected()) {
                mealInfo.setDefaultIncludedMeal(true);
                return mealInfo;
            }
        }
        return null;
    }

    /**
     * The indices point into the full baggage quote list on the view, not into a filtered list, so
     * callers must index that same list.
     */
    private List<Integer> getDepartureBaggageQuoteIndices(Flight flight) {
        List<Integer> indexes = new ArrayList<>();
        if (view.getOptionalExtra() != null && view.getOptionalExtra().getBaggageQuotes() != null) {
            for (int i = 0; i < view.getOptionalExtra().getBaggageQuotes().size(); i++) {
                BaggageQuote baggageQuote = view.getOptionalExtra().getBaggageQuotes().get(i);
                if (flight.getLfId().equals(baggageQuote.getLogicalFlightId())) {
                    indexes.add(i);
                }
            }
        }
        return indexes;
    }

    private List<Integer> getDepartureIfeQuoteIndices(Flight flight) {
        List<Integer> indexes = new ArrayList<>();
        if (view.getOptionalExtra() != null && view.getOptionalExtra().getIfeQuotes() != null) {
            for (int i = 0; i < view.getOptionalExtra().getIfeQuotes().size(); i++) {
                IfeQuote ifeQuote = view.getOptionalExtra().getIfeQuotes().get(i);
                if (flight.getLfId().equals(ifeQuote.getLogicalFlightId())) {
                    indexes.add(i);
                }
            }
        }
        return indexes;
    }

    /**
     * Returns the first element that matches either the physical flight id or the flight number. A
     * physical-id match later in the list does not win over a flight-number match earlier.
     */
    private IfeQuote getExistingIfeQuote(List<IfeQuote> ifeQuotes, String physicalFlightId, String flightId) {
        if (ifeQuotes != null) {
            for (int i = 0; i < ifeQuotes.size(); i++) {
                if (ifeQuotes.get(i).getPhysicalFlightId().equals(physicalFlightId) ||
                        ifeQuotes.get(i).getFlightNumber().equals(flightId)) {
                    return ifeQuotes.get(i);
                }
            }
        }
        return null;
    }

    private List<Integer> getDepartureMealQuoteIndices(Flight flight) {
        List<Integer> indexes = new ArrayList<>();
        if (view.getOptionalExtra() != null && view.getOptionalExtra().getMealQuotes() != null) {
            for (int i = 0; i < view.getOptionalExtra().getMealQuotes().size(); i++) {
                MealQuote mealQuote = view.getOptionalExtra().getMealQuotes().get(i);
                if (flight.getLfId().equals(mealQuote.getLogicalFlightId())) {
                    indexes.add(i);
                }
            }
        }
        return indexes;
    }

    /**
     * Meals match on physical flight id only, and null entries are skipped.
     */
    private MealQuote getExistingMealsQuote(List<MealQuote> mealQuotes, String flightId) {
        if (mealQuotes != null) {
            for (int i = 0; i < mealQuotes.size(); i++) {
                if (mealQuotes.get(i) == null)
                    continue;
                if (mealQuotes.get(i).getPhysicalFlightId().equals(flightId)) {
                    return mealQuotes.get(i);
                }
            }
        }
        return null;
    }

    private List<Integer> getDepartureSeatQuoteIndices(Flight flight) {
        List<Integer> indexes = new ArrayList<>();

        if (view.getOptionalExtra() != null && view.getOptionalExtra().getSeatQuotes() != null) {
            for (int i = 0; i < view.getOptionalExtra().getSeatQuotes().size(); i++) {
                SeatQuote seatQuote = view.getOptionalExtra().getSeatQuotes().get(i);
                // The seat quote holds a numeric logical flight id, so it is turned into a string
                // before comparison with the flight's string id.
                if (flight.getLfId().equals(Long.toString(seatQuote.getLogicalFlightId()))) {
                    indexes.add(i);
                }
            }
        }

        return indexes;
    }

    /**
     * A quote matches on physical flight id, or on flight number together with a non-blank
     * marketing carrier equal to the leg's, ignoring case.
     */
    private SeatQuote getExistingSeatQuote(List<SeatQuote> seatQuotes, String physicalFlightId, Leg leg) {
        if (seatQuotes != null) {
            for (int i = 0; i < seatQuotes.size(); i++) {
                if (Long.toString(seatQuotes.get(i).getPhysicalFlightId()).equals(physicalFlightId) || (seatQuotes.get(i).getFlightNumber().equals(leg.getFlightNumber()) &&
                        !StringUtils.isNullOrEmptyWhileTrim(seatQuotes.get(i).getMarketingCarrier()) &&
                        seatQuotes.get(i).getMarketingCarrier().equalsIgnoreCase(leg.getMarketingCarrier()))) {
                    return seatQuotes.get(i);
                }
            }
        }
        return null;
    }

    /**
     * In this variant, a flight number match alone is enough, with no carrier check.
     */
    private SeatQuote getExistingSeatQuoteOLCI(List<SeatQuote> seatQuotes, String physicalFlightId, String flightId) {
        if (seatQuotes != null) {
            for (int i = 0; i < seatQuotes.size(); i++) {
                if (Long.toString(seatQuotes.get(i).getPhysicalFlightId()).equals(physicalFlightId) || seatQuotes.get(i).getFlightNumber().equals(flightId)) {
                    return seatQuotes.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Keeps legs whose marketing carrier and marketing flight number both equal the base leg's,
     * ignoring case. A null or empty list gives an empty result.
     */
    private List<Leg> getFilteredLegs(List<Leg> modifiedList, Leg baseContainer) {
        List<Leg> filteredList = new ArrayList<>();
        if (!CollectionUtil.isNullOrEmpty(modifiedList)) {
            for (Leg modifiedLeg : modifiedList) {
                if (baseContainer.getMarketingCarrier().equalsIgnoreCase(modifiedLeg.getMarketingCarrier())
                        && baseContainer.getMarketingFlightNum().equalsIgnoreCase(modifiedLeg.getMarketingFlightNum())) {
                    filteredList.add(modifiedLeg);
                }
            }
        }
        return filteredList;
    }

    /**
     * "  xyz" gives "x". Null or blank input gives "".
     */
    private String getFirstCharOrEmpty(String input) {
        if (input != null) {
            input = input.trim();
            if (!input.isEmpty()) {
                return String.valueOf(input.charAt(0));
            }
        }
        return "";
    }

    /**
     * Keeps dropped meals whose old flight number and code type both match, ignoring case. Both
     * arguments must be non-null. A null response or empty meal list gives an empty result.
     */
    private List<DroppedItemInfo> getDroppedMealsBasedOnRoute(String oldFlightNumber, String codeType,
                                                              DroppedSSRResponse droppedSsrResponse) {
        List<DroppedItemInfo> routeWiseDroppedMealsInfo = new ArrayList<>();
        if (droppedSsrResponse != null && ! CollectionUtil.isNullOrEmpty(droppedSsrResponse.getDroppedMealsInfo())
        ) {
            for (DroppedItemInfo item : droppedSsrResponse.getDroppedMealsInfo()) {
                if (oldFlightNumber.equalsIgnoreCase(item.getOldFlightNumber()) && codeType.equalsIgnoreCase(item.getCodeType())) {
                    routeWiseDroppedMealsInfo.add(item);
                }
            }
        }
        return routeWiseDroppedMealsInfo;
    }

    private ApiCallback<DroppedSSRResponse> getDroppedSSRCallback() {
        return new ApiCallback<DroppedSSRResponse>() {
            @Override
            public void onSuccess(Response<DroppedSSRResponse> response) {
                if (isNull(view)) {
                    return;
                }
                // A response that fails validation is reported through the error path with a null
                // error.
                if (isResponseNotValid(response)) {
                    view.onDroppedSSRError(null);
                    return;
                }
                view.onDroppedSSRSuccess(response.body());
            }

            @Override
            public void onFailure(AlviRenError error) {
                if (isNull(view)) {
                    return;
                }
                view.onDroppedSSRError(error);
            }
        };
    }

    /**
     * Same matching rule as getExistingIfeQuote, returning the position instead. Gives -1 for a
     * null list or no match.
     */
    private int getIfeIndex(List<IfeQuote> ifeQuotes, String physicalFlightId, String flightId) {
        if (ifeQuotes != null) {
            for (int i = 0; i < ifeQuotes.size(); i++) {
                if (ifeQuotes.get(i).getPhysicalFlightId().equals(physicalFlightId) || ifeQuotes.get(i).getFlightNumber().equals(flightId)) {
                    return i;
                }
            }
        }
        return -1;
    }


}
