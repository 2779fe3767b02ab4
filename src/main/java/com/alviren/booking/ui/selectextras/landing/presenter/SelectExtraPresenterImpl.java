/*
 * Backs the extras step of a booking: seats, baggage, meals, IFE and meet-and-assist, across a
 * new-booking flow, a modify flow and the Olci check-in flow. Almost all state lives in objects
 * the view hands out, such as the pax details, the optional-extras quotes and the Olci responses,
 * and this presenter edits them in place. Each passenger's selection lists are index-aligned with
 * the matching quote lists: createInitialSelectedQuoteList sizes them, and the update and fill
 * methods write into them. Before sending, the request builders copy those passenger slots onto
 * each flight's selected-quote lists, strip nulls, and hand the request to the interactor. Network
 * results come back through listener factories that save a securityToken header and forward the
 * body or error to the view.
 */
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
import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.models.Meal;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.MealListResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import java.util.Comparator;
import com.alviren.booking.api.models.OlciIncludedExtrasList;
import com.alviren.booking.api.models.holdmybooking.ServiceQuote;
import com.alviren.booking.api.models.holdmybooking.TimeLineResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import java.util.Objects;
import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.eps.EPSProcessPaymentResponse;
import java.util.Collections;
import com.alviren.booking.api.models.OlciFlightsDetail;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.requests.PaxDetailsRequest;
import com.alviren.booking.api.requests.TimeComponents;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import com.alviren.booking.R;
import com.alviren.booking.api.models.CheckinIncludedExtra;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.utils.CustomTypeFaceSpan;
import com.alviren.booking.utils.NumberUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.Iterator;
import java.util.Set;
import org.json.JSONObject;
import com.alviren.booking.api.manage.models.ServiceUpdateRequest;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.IncludedExta;
import com.alviren.booking.api.models.Preferences;
import com.alviren.booking.utils.LegUtils;
import com.alviren.booking.api.models.FareInformation;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.utils.collection.PredicatePassengerFilterOut;
import com.alviren.booking.utils.collection.PredicatePassengerNew;
import com.alviren.booking.api.models.PointsEarned;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.eps.EPSProcessRequest;
import com.alviren.booking.api.requests.HoldOlciBaggageRequest;
import com.alviren.booking.api.responses.OlciSeatAssignResponse;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.collection.PredicateMealsFlight;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.alviren.booking.utils.collection.PredicateMealsIncluded;
import com.google.android.material.tabs.TabLayout;
import java.util.Locale;
/**
 * Extends the random-seat presenter with everything the extras screen needs. It holds three pieces
 * of state: a view reference that onDestroy clears, an interactor created in the constructor, and
 * a location flag that an asynchronous callback fills in. Most callbacks check the view for null
 * before using it, so results that arrive after onDestroy are dropped.
 */
public class SelectExtraPresenterImpl extends RandomSeatSelectionPresenterImpl implements SelectExtraPresenter {

    /**
     * Has the same value 3 that getSelectExtraRequest and getModifyServiceUpdateRequest pass as a
     * literal to setItineraryAction.
     */
    private static final int ADD_EXTRAS_REQUEST_ITINERARY_ACTION = 3;
    /**
     * Public SSR type labels. isRestrictionMessagePresent compares its type argument, ignoring
     * case, against the same words "Meals" and "ife" written as literals.
     */
    public static final String SSR_TYPE_SEAT = "Seat";
    public static final String SSR_TYPE_MEALS = "Meals";
    public static final String SSR_TYPE_IFE = "ife";
    /**
     * Extra-type codes. The switch in updatePaxDetails handles 0 as baggage, 1 as meals and 2 as
     * IFE, and updateOlciPaxDetails acts only on 0, so these constants match the
     * selectedCalendarType values those methods accept.
     */
    public static final int BAGGAGE = 0, MEALS = 1, IFE = 2;
    private static final String BAGGAGE_TEXT = "Baggage";
    /**
     * Same pattern as the literal used in calculateSessionTime: a GMT timestamp with a quoted
     * literal Z, parsed at second precision.
     */
    private static final String SESSION_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * Same text as the substring that getModifiedPaxDetailsResponse looks for in infant baggage
     * fee codes when picking the checked-baggage allowance.
     */
    private static final String BAGI = "BAGI";

    /**
     * Cleared by onDestroy. Every method that uses it without a null check assumes the screen is
     * still alive.
     */
    private SelectExtraView view;
    private final SelectExtraInteractor interactor;
    /**
     * Flag passed in at construction and returned by getIsModifyFlow. The fill methods below read
     * view.getIsModifyFlow() instead of this field.
     */
    private boolean isModifyFlow;

    /**
     * Stays false until the location service callback reports SUCCESS. getSelectExtraRequest
     * copies whatever value it holds at that moment, so a request built before the callback runs
     * carries false.
     */
    private boolean isLocationEnabledAndHasPermission = false;

    public SelectExtraPresenterImpl(SelectExtraView extraView, boolean isModifyFlow) {
        this.view = extraView;
        this.interactor = new SelectExtraInteractorImpl();
        this.isModifyFlow = isModifyFlow;
        // Starts the location check at once so the flag is likely settled by the time the user
        // submits extras.
        checkLocationStatus();
    }

    /**
     * Creates the flight's selected IFE list on first use, so repeated calls append to one list.
     * setFlightFilledWithIfeData calls it once per passenger, and null entries are appended as
     * well.
     */
    private void addIfeQuote(Flight flight, IfeInfo ifeInfo) {
        if (flight.getSelectedIFEQuotes() == null) {
            flight.setSelectedIFEQuotes(new ArrayList<>());
        }
        flight.getSelectedIFEQuotes().add(ifeInfo);
    }

    /**
     * Lazily creates the flight's selected baggage list and appends one entry. Null entries pass
     * through unchanged and are stripped later by removeNullsFromSelectedExtrasOf.
     */
    private void addBaggageQuote(Flight flight, BaggageInfo baggageInfo) {
        if (flight.getSelectedBaggageQuotes() == null) {
            flight.setSelectedBaggageQuotes(new ArrayList<>());
        }
        flight.getSelectedBaggageQuotes().add(baggageInfo);
    }

    /**
     * Lazily creates the flight's selected meal list and appends the meal. Called for every
     * passenger meal whose logical flight id matches this flight.
     */
    private void addMealQuote(Flight flight, MealsInfo mealsInfo) {
        if (flight.getSelectedMealQuotes() == null) {
            flight.setSelectedMealQuotes(new ArrayList<>());
        }
        flight.getSelectedMealQuotes().add(mealsInfo);
    }

    /**
     * Lazily creates the flight's selected seat list and appends the seat. Nulls coming from empty
     * passenger slots are appended too and removed before sending.
     */
    private void addSeatQuote(Flight flight, SeatInfo seatInfo) {
        if (flight.getSelectedSeatQuotes() == null) {
            flight.setSelectedSeatQuotes(new ArrayList<>());
        }
        flight.getSelectedSeatQuotes().add(seatInfo);
    }

    /**
     * Appends one synthetic opt-out choice to a non-empty assist list, so the passenger can
     * decline assistance. It copies business and code type from the first entry and blanks the
     * hash and time slots. Its non-empty description is what isOptOutInfoPresent looks for, and a
     * null or empty list is left unchanged.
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

    /**
     * Asks the location service, created with the application context, whether location is on and
     * permitted. Only a SUCCESS status sets the flag true; any other status leaves it false.
     */
    private void checkLocationStatus() {
        new LocationServiceImpl(AlviRenApp.getInstance().getApplicationContext())
                .isLocationEnabledAndHasPermission(new LocationResultCallback() {
            @Override
            public void onResult(@NonNull LocationStatus status) {
                isLocationEnabledAndHasPermission = LocationStatus.SUCCESS == status;
            }
        });
    }

    /**
     * Listener for the check-in confirm call. On success it stores the check-in token from the
     * response headers through saveCheckInSecurityToken, the check-in store and not the booking
     * one, then shows the body.
     */
    private SelectExtraInteractor.OnConfirmFinishedListener confirmCheckinCallListener() {
        return new SelectExtraInteractor.OnConfirmFinishedListener() {
            @Override
            public void onSuccess(Response<OlciCheckinResponse> olciCheckinResponseResponse) {
                if (view == null)
                    return;
                String securityToken = olciCheckinResponseResponse.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                view.showRetrieveSuccess(olciCheckinResponseResponse.body());
            }

            @Override
            public void onFailure(AlviRenError error) {
                if (view == null)
                    return;
                // Picks the error text in a fixed order: first the cms key of the first errorDet
                // entry, passed with true; else the message; else errMessage, both passed with
                // false.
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
     * Rebuilds every selected flight's four selected-quote lists from the view's current
     * passengers. Each flight is cleared first, so calling this twice does not duplicate entries.
     * The passengers come from view.getPaxDetailsExtra(), not from the response argument, and only
     * the response's flight objects are written.
     */
    private void fillOptionalDataInFlights(PaxDetailsResponse response) {
        if (response != null && response.getSelectedFlights() != null) {
            for (int i = 0; i < response.getSelectedFlights().size(); i++) {
                Flight flight = response.getSelectedFlights().get(i);
                setSelectedQuotesNull(flight);
                // With no passengers in the view, the flights are left with all four lists null
                // after the clear above.
                if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getPassengerList() != null) {
                    for (int j = 0; j < view.getPaxDetailsExtra().getPassengerList().size(); j++) {
                        setFlightsFilledWithOptionalData(view.getPaxDetailsExtra().getPassengerList().get(j), flight, null);
                    }
                }
            }
        }
    }

    /**
     * Keeps passengers whose type is exactly "Adult" or "Child", matched case-sensitively and in
     * input order. A null list gives an empty result.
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
     * Builds one passenger's assist choices from a quote's infos. Each info is copied, marked
     * unselected, and kept once for every applicable-pax entry whose resPaxId equals the given id.
     * Example: info A applicable to passengers 10 and 11, info B only to 11; for passenger 10 the
     * result is [copy of A], plus an opt-out entry when A has no description.
     */
    private List<AssistInfo> getAssistInfoListAPassenger(Long resPaxId, List<AssistInfo> assistInfoList) {
        List<AssistInfo> filteredInfoList = new ArrayList<>();
        for (AssistInfo assistInfo : assistInfoList) {
            // The copy is made before the applicable-pax check, so the quote's own entries are
            // never marked unselected here.
            AssistInfo newAssist = new AssistInfo(assistInfo);
            newAssist.setSelected(false);
            if (CollectionUtil.isNullOrEmpty(assistInfo.getApplicablePax()))
                continue;
            for (OlciPassengerList olciPassengerList : assistInfo.getApplicablePax()) {
                if (resPaxId.longValue() == olciPassengerList.getResPaxId().longValue())
                    filteredInfoList.add(newAssist);
            }
        }

        // An opt-out entry is appended only when no kept entry already carries a description, so a
        // list that already has one does not get a second.
        if (!isOptOutInfoPresent(filteredInfoList)) {
            addOptOutInfoToAssistInfo(filteredInfoList);
        }
        return filteredInfoList;
    }

    /**
     * Builds the baggage tab titles from the view's search criteria. setBaggageQuotes passes its
     * five arguments straight into these parameters in order. All criteria are used unless the
     * first branch is taken with defaultPager or isLastFlight set, in which case only the
     * criterion at flightIndex is used. Example: isRetrieveReservation false, isSingleTrip false,
     * defaultPager true gives one title for criterion flightIndex; isSingleTrip true with
     * isLastFlight false skips to the else branch and lists every criterion.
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
        // Utils.getPagerTitles pairs origins and destinations by position, so both lists are
        // always built to the same length.
        return Utils.getPagerTitles(origins, destinations);
    }

    /**
     * Listener for the boarding pass call. Success saves the check-in token and shows the pass;
     * failure uses the same three-step error choice as the confirm listener.
     */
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

    /**
     * Unlike the two listeners above, success saves the check-in token before checking the view,
     * so the token is stored even after onDestroy.
     */
    private SelectExtraInteractor.OnCheckInWithoutSsrFinishedListener getCheckinWithoutSsrCallListener() {
        return new SelectExtraInteractor.OnCheckInWithoutSsrFinishedListener() {
            @Override
            public void onSuccess(Response<CheckinWithoutSsrResponse> checkinWithoutSsrResponseResponse) {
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
     * Groups legs by flight number in first-seen order, using a LinkedHashMap, and skips legs with
     * no number. Example: legs [100 A-B, 100 B-C, 200 C-D] give {100: [A-B, B-C], 200: [C-D]}. The
     * map then has 2 keys for 3 legs, which tells getUpdatedSeatInfo and getUpdatedIfeInfo to
     * index slots by flight-number group instead of by leg.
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
     * Returns the first meal flagged as default-selected and also marks it as the default included
     * meal. This write is kept on the quote's own object. Returns null when no meal is flagged.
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
     * Positions in the optional-extras baggage quote list whose logical flight id equals this
     * flight's lfId. Passenger baggage slots are index-aligned with that list, so these positions
     * pick the slots that belong to the flight. Example: quotes for lf A at 0 and lf B at 1 give
     * [1] for flight B.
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

    /**
     * Same as the baggage version but over IFE quotes. The positions say which passenger IFE slots
     * belong to this flight.
     */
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
     * First IFE quote whose physical flight id or flight number matches. Matching on either one
     * lets a quote built for a leg be found again by number. Returns null for a null list or no
     * match.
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

    /**
     * Positions in the meal quote list that belong to this flight, matched by logical flight id.
     */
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
     * First non-null meal quote with the given physical flight id. Null entries in the list are
     * skipped, not treated as a miss.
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

    /**
     * Seat quotes keep logical flight ids as numbers, so each is turned into a string before
     * comparing with the flight's lfId.
     */
    private List<Integer> getDepartureSeatQuoteIndices(Flight flight) {
        List<Integer> indexes = new ArrayList<>();

        if (view.getOptionalExtra() != null && view.getOptionalExtra().getSeatQuotes() != null) {
            for (int i = 0; i < view.getOptionalExtra().getSeatQuotes().size(); i++) {
                SeatQuote seatQuote = view.getOptionalExtra().getSeatQuotes().get(i);
                if (flight.getLfId().equals(Long.toString(seatQuote.getLogicalFlightId()))) {
                    indexes.add(i);
                }
            }
        }

        return indexes;
    }

    /**
     * Matches a seat quote to a leg either by physical flight id, compared as a string, or by
     * flight number together with a non-blank marketing carrier that equals the leg's, ignoring
     * case. Requiring the carrier keeps two carriers that reuse one flight number from sharing a
     * quote.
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
     * Olci version of the seat lookup: physical flight id or flight number alone, with no carrier
     * check.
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
     * Legs whose marketing carrier and marketing flight number both equal the base leg's, ignoring
     * case. getIfePagerTitles uses the first and last of them as one tab's origin and destination.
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
     * First character after trimming, for initials. "  ann " gives "a", while null or blank input
     * gives "".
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
     * Dropped meals that share both the old flight number and the code type, ignoring case.
     * Example: with meals (100, X), (100, X), (100, Y), asking for 100 and X returns the first
     * two. A null response gives an empty list.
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

    /**
     * Listener for the dropped-SSR call. A response that isResponseNotValid rejects is reported as
     * an error with a null argument, so the view's error handler must accept null.
     */
    private ApiCallback<DroppedSSRResponse> getDroppedSSRCallback() {
        return new ApiCallback<DroppedSSRResponse>() {
            @Override
            public void onSuccess(Response<DroppedSSRResponse> response) {
                if (isNull(view)) {
                    return;
                }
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
     * Index form of getExistingIfeQuote, returning -1 when nothing matches.
     * addInterlineCodeshareIfeTabs uses it to keep track of where the previous leg's quote sits.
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

	/**
	 * Compared ignoring case in getUpdateDefaultMealsInfo. Several other methods compare against
	 * the literal "Infant" directly.
	 */
	private static final String PAX_TYPE_INFANT = "Infant";

	/**
	 * Listener for the modify-insurance call. Failure hides progress and forwards the error. On
	 * success, an invalid response is sent to the error handler with null, and a valid one
	 * forwards its body.
	 */
	private ApiCallback<InsuranceResponse> getModifyInsuranceCallback() {
		return new ApiCallback<InsuranceResponse>() {
			@Override
			public void onFailure(AlviRenError error) {
				if (isNull(view)) {
					return;
				}
				view.hideProgress();
				view.onModifyInsuranceError(error);
			}

			@Override
			public void onSuccess(Response<InsuranceResponse> response) {
				if (isNull(view)) {
					return;
				}
				if (isResponseNotValid(response)) {
					view.onModifyInsuranceError(null);
				} else {
					view.onModifyInsuranceSuccess(response.body());
				}
			}
		};
	}

	/**
	 * Listener for the modify optional-extras call. It follows the same success and failure
	 * pattern as the insurance listener.
	 */
	private ApiCallback<OptionalExtrasResponse> getModifyOptionalExtrasCallback() {
		return new ApiCallback<OptionalExtrasResponse>() {
			@Override
			public void onFailure(AlviRenError error) {
				if (isNull(view)) {
					return;
				}
				view.hideProgress();
				view.onModifyOptionalExtrasError(error);
			}

			@Override
			public void onSuccess(Response<OptionalExtrasResponse> response) {
				if (isNull(view)) {
					return;
				}
				if (isResponseNotValid(response)) {
					view.onModifyOptionalExtrasError(null);
				} else {
					view.onModifyOptionalExtrasSuccess(response.body());
				}
			}
		};
	}

	/**
	 * One title for each retrieved check-in flight that has a baggage quote with its logical
	 * flight id, in flight order. The title runs from the origin of the flight's first leg to the
	 * destination of its last leg. Example: flights X (A-B-C) and Y (C-A), with a quote only for
	 * X, give a single title from A to C.
	 */
	private List<String> getOlciBaggagePagerTitles() {
		List<String> origin = new ArrayList<>();
		List<String> destination = new ArrayList<>();
		List<OlciCheckInFlight> olciCheckInFlights = view.getOlciRetrieveResponse().getFlights();
		for (int i = 0; i < olciCheckInFlights.size(); i++) {
			if (isBaggageQuotePresentFor(olciCheckInFlights.get(i).getLogicalFlightID())) {
				List<OlciCheckInLeg> olciCheckInLegsList = olciCheckInFlights.get(i).getLegs();
				origin.add(olciCheckInLegsList.get(0).getOrigin());
				destination.add(olciCheckInLegsList.get(olciCheckInLegsList.size() - 1).getDestination());
			}
		}
		return Utils.getPagerTitles(origin, destination);
	}

	/**
	 * Listener for the itinerary call, used when getItinerary fetches a booking. It follows the
	 * same pattern as the other modify listeners.
	 */
	private ApiCallback<RetrievePnrResponse> getItineraryCallback() {
		return new ApiCallback<RetrievePnrResponse>() {
			@Override
			public void onFailure(AlviRenError error) {
				if (isNull(view)) {
					return;
				}
				view.hideProgress();
				view.onGetItineraryError(error);
			}

			@Override
			public void onSuccess(Response<RetrievePnrResponse> response) {
				if (isNull(view)) {
					return;
				}
				if (isResponseNotValid(response)) {
					view.onGetItineraryError(null);
				} else {
					view.onGetItinerarySuccess(response.body());
				}
			}
		};
	}

	private boolean getIsModifyFlow() {
		return isModifyFlow;
	}

	/**
	 * One IFE tab per unique leg of each selected flight. Each tab spans the legs that share that
	 * leg's marketing carrier and number, from the first one's origin to the last one's
	 * destination. Nothing is built unless the optional extras hold an IFE quote list and there
	 * are selected flights.
	 */
	private List<String> getIfePagerTitles() {
		List<String> origin = new ArrayList<>();
		List<String> destination = new ArrayList<>();
		if ((view != null) && (view.getOptionalExtra() != null) && view.getOptionalExtra().getIfeQuotes() != null &&
				!CollectionUtil.isNullOrEmpty(view.getPaxDetailsExtra().getSelectedFlights())) {
			for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {
				// Uniqueness here comes from the set that LegUtils supplies, so which legs count
				// as duplicates depends on that set's equality rule.
				List<Leg> legs = getUniqueLegs(flight);
				for (Leg leg : legs) {
					List<Leg> tempLegsList = getFilteredLegs(flight.getLegs(), leg);
					if (!CollectionUtil.isNullOrEmpty(tempLegsList)) {
						origin.add(tempLegsList.get(0).getOrigin());
						destination.add(tempLegsList.get(tempLegsList.size() - 1).getDestination());
					}
				}
			}
		}
		return Utils.getPagerTitles(origin, destination);
	}

	/**
	 * Physical flight ids of all IFE quotes, in quote order.
	 */
	private List<String> getPfIds() {
		List<String> pfIDs = new ArrayList<>();
		for (IfeQuote ifeQuote : view.getOptionalExtra().getIfeQuotes()) {
			pfIDs.add(ifeQuote.getPhysicalFlightId());
		}
		return pfIDs;
	}

	/**
	 * Returns the pfId of the first leg, in list order, that matches some seat quote's physical
	 * flight id, ignoring case. Null or empty input, or no match, gives null.
	 */
	private String getLegId(List<Leg> legList) {

		if (!CollectionUtil.isNullOrEmpty(legList)) {
			for (Leg leg : legList) {
				for (SeatQuote seatQuote : view.getOptionalExtra().getSeatQuotes()) {
					if (seatQuote != null && seatQuote.getPhysicalFlightId() != null &&
							leg.getPfId().equalsIgnoreCase(Long.toString(seatQuote.getPhysicalFlightId()))) {
						return leg.getPfId();
					}
				}
			}
		}
		return null;
	}

	/**
	 * One title per non-null meal quote, in quote order. The origin and destination are read from
	 * the quote itself, so updateMealQuotesWithOrgDest must run first, as setMealsQuotes does.
	 */
	private List<String> getMealsPagerTitles() {
		List<String> origins = new ArrayList<>();
		List<String> destinations = new ArrayList<>();
		if ((view != null) && (view.getOptionalExtra() != null) && view.getOptionalExtra().getMealQuotes() != null) {
			for (MealQuote mealQuote : view.getOptionalExtra().getMealQuotes()) {
				if (mealQuote != null) {
					origins.add(mealQuote.getOrigin());
					destinations.add(mealQuote.getDestination());
				}
			}
		}
		return Utils.getPagerTitles(origins, destinations);
	}

	/**
	 * Parses the insurance response's quoted person count. It returns null when the count is blank
	 * or absent, so getPassengerCountForInsurance falls back to counting passengers.
	 */
	private Integer getPersonsCount(InsuranceResponse response) {
		if (response != null && !StringUtils.isNullOrEmptyWhileTrim(response.getQuotedPersonsCount())) {
			return Utils.parseInteger(response.getQuotedPersonsCount());
		}
		return null;
	}

	/**
	 * Index of the first seat quote with the given physical flight id, compared as a string, or
	 * -1.
	 */
	private int getSeatIndex(List<SeatQuote> seatQuotes, String flightID) {
		if (seatQuotes != null) {
			for (int i = 0; i < seatQuotes.size(); i++) {
				if (Long.toString(seatQuotes.get(i).getPhysicalFlightId()).equals(flightID))
					return i;
			}
		}
		return -1;
	}

	/**
	 * Finds the flight in the itinerary as it stood before modification whose lfId matches,
	 * ignoring case. The fill methods use it in the modify flow to carry earlier selections
	 * forward for a passenger who has made none.
	 */
	private Flight getSelectedFlightFromRetrivePNRResponse(String lfId) {
		PNRInfoCommonBase itineraryResponseBeforeModification = view.getItineraryResponseBeforeModification();
		if (itineraryResponseBeforeModification != null && lfId != null &&
				!CollectionUtil.isNullOrEmpty(itineraryResponseBeforeModification.getSelectedFlights())) {
			for (Flight flight : itineraryResponseBeforeModification.getSelectedFlights()) {
				if (lfId.equalsIgnoreCase(flight.getLfId())) {
					return flight;
				}
			}
		}
		return null;
	}

	/**
	 * Orders dropped meals by code type, ignoring case, so the dropped-meal list shows in a stable
	 * order.
	 */
	private Comparator<DroppedItemInfo> getMealsComparator() {
		return new Comparator<DroppedItemInfo>() {

			@Override
			public int compare(DroppedItemInfo mealsInfoDomain1, DroppedItemInfo mealsInfoDomain2) {
				return mealsInfoDomain1.getCodeType().compareToIgnoreCase(mealsInfoDomain2.getCodeType());
			}
		};
	}

	/**
	 * Index of the first non-null meal quote for a physical flight, or -1 when none matches.
	 */
	private int getMealsIndex(List<MealQuote> mealQuotes, String physicalFlightId) {
		if (mealQuotes != null) {
			for (int i = 0; i < mealQuotes.size(); i++) {
				if (mealQuotes.get(i) != null && mealQuotes.get(i).getPhysicalFlightId().equals(physicalFlightId)) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Puts each default meal into the empty slot of every non-infant passenger. The slot is the
	 * position of the meal's leg in the given leg list. Slots that already hold a meal are left
	 * alone, so a user's choice is never replaced by a default.
	 */
	private void getUpdateDefaultMealsInfo(List<Leg> legs, List<MealsInfo> mealsInfoList) {

		try {
			if (view.getPaxDetailsExtra() == null || view.getPaxDetailsExtra().getPassengerList() == null)
				return;
			for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
				// Passengers with a blank type are skipped along with infants, so only typed,
				// non-infant passengers get default meals.
				if (TextUtils.isEmpty(passengerList.getPassengerType()) || PAX_TYPE_INFANT.equalsIgnoreCase(passengerList.getPassengerType()))
					continue;

				if (mealsInfoList != null && !mealsInfoList.isEmpty() && legs != null) {
					for (int i = 0; i < legs.size(); i++) {
						Leg leg = legs.get(i);
						if (CollectionUtil.isNullOrEmpty(mealsInfoList))
							continue;
						for (MealsInfo mealsInfo : mealsInfoList) {
							if (mealsInfo != null && leg.getPfId().equals(mealsInfo.getPhysicalFlightId())) {
								getMealName(mealsInfo);
								mealsInfo.setPassengerId(passengerList.getPassengerId());
								// set() needs the passenger's meal list to be at least as long as
								// the leg list. An IndexOutOfBounds here is caught below and ends
								// the update for every remaining passenger.
								if (passengerList.getSelectedMealsInfos().get(i) == null) {
									passengerList.getSelectedMealsInfos().set(i, mealsInfo);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies the display name from the app-wide meal list for the entry whose code equals this
	 * meal's code type. A later match overwrites an earlier one, and with no list the meal keeps
	 * its current name.
	 */
	private void getMealName(MealsInfo selectedMeal) {

		if (getMeal() != null) {
			for (Meal meal : getMeal()) {
				if (selectedMeal.getCodeType().equals(meal.getCode())) {
					selectedMeal.setMealName(meal.getName());
				}
			}
		}
	}

	/**
	 * Null when AlviRenApp has no meal list, which makes getMealName a no-op.
	 */
	private List<Meal> getMeal() {
		MealListResponse mealListResponse = AlviRenApp.getMealList();
		if (mealListResponse != null) {
			return mealListResponse.getMeals();
		}
		return null;
	}

	/**
	 * Puts each flight-level meal into the slot of its own passenger. The slot is the position of
	 * the leg whose pfId matches the meal's physical flight id. Unlike the default-meal pass, it
	 * overwrites whatever was there and includes infants. Example: legs [p1, p2] and a meal for pf
	 * p2 and passenger 7 fill passenger 7's slot 1.
	 */
	private void getUpdatedMealsInfo(List<Leg> legs, List<MealsInfo> mealsInfoList) {

		try {
			if (view.getPaxDetailsExtra() == null || view.getPaxDetailsExtra().getPassengerList() == null)
				return;
			for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
				if (mealsInfoList != null && !mealsInfoList.isEmpty() && legs != null) {
					for (int i = 0; i < legs.size(); i++) {
						Leg leg = legs.get(i);
						for (MealsInfo mealsInfo : mealsInfoList) {
							if (leg.getPfId().equals(mealsInfo.getPhysicalFlightId()) && passengerList.getPassengerId().equals(mealsInfo.getPassengerId())) {
								getMealName(mealsInfo);
								passengerList.getSelectedMealsInfos().set(i, mealsInfo);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills each passenger's baggage slot i from flight i's selected baggage. It also stamps the
	 * matching quote entry, found by code type, with the passenger id and copies that quote's
	 * logical and physical flight ids onto the chosen bag. The slot index doubles as the index
	 * into the optional-extras baggage quotes, so that list must be ordered one quote per selected
	 * flight.
	 */
	private void getUpdatedBaggageInfo(List<BaggageInfo> baggageInfos) {
		if (view.getPaxDetailsExtra() == null || view.getPaxDetailsExtra().getPassengerList() == null)
			return;

		for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
			// The baggageInfos argument is only checked for emptiness here; the entries placed
			// come from each flight's own selected baggage list.
			if (baggageInfos != null && !baggageInfos.isEmpty() && view.getPaxDetailsExtra().getSelectedFlights() != null) {
				for (int i = 0; i < view.getPaxDetailsExtra().getSelectedFlights().size(); i++) {
					Flight flight = view.getPaxDetailsExtra().getSelectedFlights().get(i);
					if (flight.getSelectedBaggageQuotes() == null)
						continue;

					for (BaggageInfo info : flight.getSelectedBaggageQuotes()) {
						if (passengerList.getPassengerId().equals(info.getPassengerId()) && view.getOptionalExtra() != null &&
								view.getOptionalExtra().getBaggageQuotes() != null && view.getOptionalExtra().getBaggageQuotes().get(i) != null &&
								!CollectionUtil.isNullOrEmpty(view.getOptionalExtra().getBaggageQuotes().get(i).getBaggageInfo())) {
							for (int ind = 0; ind < view.getOptionalExtra().getBaggageQuotes().get(i).getBaggageInfo().size(); ind++) {
								if (info.getCodeType().equals(view.getOptionalExtra().getBaggageQuotes().get(i).getBaggageInfo().get(ind).getCodeType())) {
									view.getOptionalExtra().getBaggageQuotes().get(i).getBaggageInfo().get(ind).setPassengerId(passengerList.getPassengerId());
									info.setLogicalFlightId(view.getOptionalExtra().getBaggageQuotes().get(i).getLogicalFlightId());
									info.setPhysicalFlightId(view.getOptionalExtra().getBaggageQuotes().get(i).getPhysicalFlightId());
									// Every quote entry with the same code type leads to the same
									// set, so the slot ends holding this bag whichever entry
									// matched.
									passengerList.getSelectedBaggageInfos().set(i, info);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Puts flight-level IFE choices into passenger slots. When some flight number covers several
	 * legs, the slot is that flight number's group position in first-seen order, so all its legs
	 * share one tab. Otherwise the slot is the leg's own position. Example: legs [100:p1, 100:p2,
	 * 200:p3] send a p2 choice to slot 0 and a p3 choice to slot 1.
	 */
	private void getUpdatedIfeInfo(List<Leg> legs, List<IfeInfo> ifeInfos) {
		if (CollectionUtil.isNullOrEmpty(legs) || CollectionUtil.isNullOrEmpty(ifeInfos))
			return;
		Map<String, List<Leg>> uniqueLegsFilteredMap = getCircularMap(legs);
		if (view.getPaxDetailsExtra() == null || view.getPaxDetailsExtra().getPassengerList() == null)
			return;

		// A map smaller than the leg list means at least one flight number repeats, which selects
		// the grouped indexing below.
		if (legs.size() != uniqueLegsFilteredMap.size()) {
			for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
				int index = -1;
				for (Map.Entry<String, List<Leg>> legList : uniqueLegsFilteredMap.entrySet()) {
					index++;
					for (int ind = 0; ind < legList.getValue().size(); ind++) {
						for (IfeInfo ifeInfo : ifeInfos) {
							if (legList.getValue().get(ind).getPfId().equals(ifeInfo.getPhysicalFlightId()) &&
									passengerList.getPassengerId().equals(ifeInfo.getPassengerId())) {
								// A write only happens when the slot exists, so a short list
								// silently drops the choice rather than throwing.
								if (passengerList.getSelectedIfeInfos().size() > index) {
									passengerList.getSelectedIfeInfos().set(index, ifeInfo);
								}
							}
						}
					}
				}
			}
		} else {
			for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
				for (int i = 0; i < legs.size(); i++) {
					Leg leg = legs.get(i);
					for (IfeInfo ifeInfo : ifeInfos) {
						if (leg.getPfId().equals(ifeInfo.getPhysicalFlightId()) && passengerList.getPassengerId().equals(ifeInfo.getPassengerId())) {
							if (passengerList.getSelectedIfeInfos().size() > i) {
								passengerList.getSelectedIfeInfos().set(i, ifeInfo);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Uppercased initials from first and last name. "ann" and "lee" give "AL", and a missing part
	 * contributes nothing.
	 */
	private String getShortName(PassengerList passenger) {
		return String.format("%s%s", getFirstCharOrEmpty(passenger.getFirstName()), getFirstCharOrEmpty(passenger.getLastName())).toUpperCase();
	}

	/**
	 * Puts flight-level seats into passenger slots using the same grouped-or-per-leg slot rule as
	 * getUpdatedIfeInfo. It also writes the passenger's initials onto the chosen seat and onto the
	 * matching row and seat in the quote's seat map for that physical flight, so the map can show
	 * who sits where.
	 */
	private void getUpdatedSeatInfo(List<Leg> legs, List<SeatInfo> seatInfos) {
		if (CollectionUtil.isNullOrEmpty(legs) || CollectionUtil.isNullOrEmpty(seatInfos))
			return;
		Map<String, List<Leg>> uniqueLegsFilteredMap = getCircularMap(legs);
		if (view.getPaxDetailsExtra() == null || view.getPaxDetailsExtra().getPassengerList() == null)
			return;

		if (legs.size() != uniqueLegsFilteredMap.size()) {
			for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
				int index = -1;
				for (Map.Entry<String, List<Leg>> legList : uniqueLegsFilteredMap.entrySet()) {
					index++;
					for (int ind = 0; ind < legList.getValue().size(); ind++) {
						for (SeatInfo seatInfo : seatInfos) {
							if (legList.getValue().get(ind).getPfId().equals(seatInfo.getLegId()) &&
									passengerList.getPassengerId().equals(seatInfo.getPassengerId())) {
								// Initials are written even when the slot check below fails, so
								// the seat map shows the name whatever the list size.
								seatInfo.setAssignedPassengerName(getShortName(passengerList));
								if (passengerList.getSelectedSeatInfos().size() > index) {
									passengerList.getSelectedSeatInfos().set(index, seatInfo);
								}
								if (view.getOptionalExtra() != null && view.getOptionalExtra().getSeatQuotes() != null) {
									for (SeatQuote seatQuote : view.getOptionalExtra().getSeatQuotes()) {
										if (legList.getValue().get(ind).getPfId().equals(Long.toString(seatQuote.getPhysicalFlightId())) &&
												seatQuote.getSeatInfo() != null) {
											for (SeatInfo info : seatQuote.getSeatInfo()) {
												// Matched by row and seat letter within the quote
												// whose physical flight id equals this leg's pfId.
												if (info.getRow().equals(seatInfo.getRow()) && info.getSeat().equals(seatInfo.getSeat())) {
													info.setAssignedPassengerName(getShortName(passengerList));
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
		} else {
			for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
				if (seatInfos != null && !seatInfos.isEmpty()) {
					for (int i = 0; i < legs.size(); i++) {
						Leg leg = legs.get(i);
						for (SeatInfo seatInfo : seatInfos) {
							if (leg.getPfId().equals(seatInfo.getLegId()) && passengerList.getPassengerId()
									.equals(seatInfo.getPassengerId())) {
								seatInfo.setAssignedPassengerName(getShortName(passengerList));
								if (passengerList.getSelectedSeatInfos().size() > i) {
									passengerList.getSelectedSeatInfos().set(i, seatInfo);
								}
								if (view.getOptionalExtra() != null && view.getOptionalExtra().getSeatQuotes() != null) {
									for (SeatQuote seatQuote : view.getOptionalExtra().getSeatQuotes()) {
										if (leg.getPfId().equals(Long.toString(seatQuote.getPhysicalFlightId())) &&
												seatQuote.getSeatInfo() != null) {
											for (SeatInfo info : seatQuote.getSeatInfo()) {
												if (info.getRow().equals(seatInfo.getRow()) && info.getSeat().equals(seatInfo.getSeat())) {
													info.setAssignedPassengerName(getShortName(passengerList));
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

	/**
	 * True as soon as any assist info lists applicable passengers, and false for an empty list.
	 */
	private boolean infoContainsApplicablePax(List<AssistInfo> assistInfoList) {
		for (AssistInfo assistInfo : assistInfoList) {
			if (CollectionUtil.isNullOrEmpty(assistInfo.getApplicablePax())) {
				continue;
			}
			return true;
		}
		return false;
	}

    /**
     * True when any Olci passenger holds a seat with a non-empty seat letter and a row above 0, so
     * entries without a row are not counted as chosen.
     */
    private boolean isSeatSelectedInOlci() {
        if (view.getOlciSelectExtrasResponse() == null || view.getOlciSelectExtrasResponse().getPassengerList() == null) {
            return false;
        }
        for (OlciPassengerList passengerList : view.getOlciSelectExtrasResponse().getPassengerList()) {
            List<SeatInfo> list = passengerList.getSelectedSeatInfos();
            for (SeatInfo seatInfo : list) {
                if (seatInfo != null && !StringUtils.isNullOrEmpty(seatInfo.getSeat()) && seatInfo.getRow() != null && seatInfo.getRow() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts check-in flights whose first fare's cabin is "Business", ignoring case, and compares
     * that with the number of baggage quotes. Example: two business flights and two quotes give
     * true, one of two gives false. With no flights counted and an empty, non-null quote list the
     * counts are both 0 and the result is true.
     */
    private boolean isAllOlciSegmentsAreBusiness(OlciCheckinResponse olciCheckinResponse) {
        if (view == null) {
            return false;
        }
        int count = 0;
        if (olciCheckinResponse != null && olciCheckinResponse.getFlights() != null) {
            for (OlciCheckInFlight olciCheckInFlight : olciCheckinResponse.getFlights()) {
                if ("Business".equalsIgnoreCase(olciCheckInFlight.getFlightFares().get(0).getCabin())) {
                    count++;
                }
            }
        }
        if (view.getOlciSelectExtrasResponse() != null && view.getOlciSelectExtrasResponse().getBaggageQuotes() != null &&
                count == view.getOlciSelectExtrasResponse().getBaggageQuotes().size()) {
            return true;
        }
        return false;
    }

    /**
     * True only when every baggage quote lists entries and all of those entries are included. The
     * first entry that is not included returns false at once. A null quote or one with no entries
     * is not counted, so the final count then falls short and gives false.
     */
    private boolean isAllSegmentsAreIncluded() {
        OptionalExtrasResponse optionalExtrasResponse = view.getOptionalExtra();

        boolean result = false;
        int legCount = 0;
        if (optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getBaggageQuotes())) {
            for (BaggageQuote baggageQuote : optionalExtrasResponse.getBaggageQuotes()) {
                List<BaggageInfo> baggageInfoList = new ArrayList<>();
                if (baggageQuote != null && !CollectionUtil.isNullOrEmpty(baggageQuote.getBaggageInfo())) {
                    for (BaggageInfo baggageInfo : baggageQuote.getBaggageInfo()) {
                        if (baggageInfo.getIncluded()) {
                            baggageInfoList.add(baggageInfo);
                        } else {
                            return false;
                        }
                    }
                    if (baggageInfoList.size() == baggageQuote.getBaggageInfo().size()) {
                        legCount++;
                    }
                }
            }
            // Example: three quotes whose entries are all included give legCount 3, which equals
            // 3, so the result is true.
            if (!CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getBaggageQuotes()) && legCount == optionalExtrasResponse.getBaggageQuotes().size()) {
                result = true;
            }
        }
        return result;
    }


    /**
     * Listener for the add-extras call. Success saves the booking token through saveSecurityToken,
     * the store separate from the check-in token, and forwards the body. Failure forwards the
     * error, then hides progress.
     */
    private SelectExtraInteractor.OnAddExtrasFinishedListener onAddExtrasFinishedListener() {
        return new SelectExtraInteractor.OnAddExtrasFinishedListener() {

            @Override
            public void onSuccess(Response<SelectExtrasResponse> response) {
                if (view == null) {
                    return;
                }
                String at = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveSecurityToken(at);
                view.onAddExtraSuccess(response.body());
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (view == null) {
                    return;
                }
                view.onAddExtraError(alviRenError);
                view.hideProgress();
            }
        };
    }

    /**
     * Listener for creating a hold-my-fare itinerary. Success saves the booking token and forwards
     * the body; failure hides progress, then forwards the error.
     */
    private SelectExtraInteractor.OnHoldFareFinishedListener onGetHoldMyFareFinishedListener() {
        return new SelectExtraInteractor.OnHoldFareFinishedListener() {

            @Override
            public void onSuccess(Response<SelectExtrasResponse> response) {
                String at = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveSecurityToken(at);
                view.createItineraryForHoldMyFareSuccess(response.body());
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                view.hideProgress();
                view.createItineraryForHoldMyFareError(alviRenError);
            }
        };
    }

    /**
     * Listener for the hold-fare time-line call. A null, unsuccessful or bodiless response returns
     * before touching the view. A body with no service quotes hides progress but sends nothing on,
     * and only a non-empty list reaches the view.
     */
    private SelectExtraInteractor.OnHoldFareTimelineSuccessListener onGetHoldMyFareTimeLimitCallBack() {
        return new SelectExtraInteractor.OnHoldFareTimelineSuccessListener() {

            @Override
            public void onSuccess(Response<TimeLineResponse> response) {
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

    /**
     * True if any Olci baggage quote's logical flight id equals the given one, ignoring case.
     */
    private boolean isBaggageQuotePresentFor(String lfId) {
        boolean result = false;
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

        if (CollectionUtil.isNullOrEmpty(olciIncludedExtrasListLists)) {
            return false;
        }

        for (OlciIncludedExtrasList olciIncludedExtra : olciIncludedExtrasListLists) {

            // a "Business" entry counts as included for every type
            if (olciIncludedExtra != null && olciIncludedExtra.getSsrType() != null && "Business".equalsIgnoreCase(olciIncludedExtra.getSsrType())) {
                return true;
            }
            // Apart from the Business shortcut, the entry's SSR type must equal the requested
            // type, ignoring case. A null or empty list gives false.
            if (olciIncludedExtra != null && olciIncludedExtra.getSsrType() != null && type.equalsIgnoreCase(olciIncludedExtra.getSsrType())) {
                return true;
            }
        }

        return result;
    }

    /**
     * Counts IFE quotes that need no purchase. A quote counts when it carries validation messages,
     * is interline or codeshare, or belongs to a flight whose fare includes IFE. With the
     * manage-booking flag it also counts when every passenger is an infant or holds an IFE choice
     * for the quote's logical flight. The result is true only when the count equals the number of
     * quotes.
     */
    private boolean isIfeIncludedOrRestrictionMessagePresent(boolean isFromManageBooking) {
        OptionalExtrasResponse optionalExtrasResponse = view.getOptionalExtra();
        int ifeCount = 0;
        if (optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getIfeQuotes())) {
            for (IfeQuote ifeQuote : optionalExtrasResponse.getIfeQuotes()) {
                if ((ifeQuote != null && ifeQuote.getValidationMessages() != null)
                        || ((ifeQuote != null && (ifeQuote.isInterLineRoute() || ifeQuote.isCodeShareRoute())))) {
                    ifeCount++;
                } else {
                    for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {

                        if (flight.getLfId() != null && ifeQuote != null && ifeQuote.getLogicalFlightId() != null && flight.getLfId().equalsIgnoreCase(ifeQuote.getLogicalFlightId())) {
                            // A matching flight whose fare includes IFE counts the quote directly,
                            // without checking passengers.
                            if (flight.getSelectedFare().getIncludes() != null && flight.getSelectedFare().getIncludes().getInflighEntertainment() != null) {
                                ifeCount++;
                            } else if (isFromManageBooking && view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getPassengerList() != null) {
                                int passengerCount = 0;
                                for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
                                    // Infants count as covered without needing a choice, because
                                    // they never get IFE slots of their own here.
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
                                // Example: two adults who have both chosen IFE for this flight,
                                // plus one infant, give 3, which equals the 3 passengers, so the
                                // quote counts. An empty passenger list gives 0 and never counts.
                                if (passengerCount > 0 && passengerCount == view.getPaxDetailsExtra().getPassengerList().size()) {
                                    ifeCount++;
                                }
                            }
                        }
                    }
                }
            }
            if (!CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getIfeQuotes()) && ifeCount == view.getOptionalExtra().getIfeQuotes().size()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when every meal quote is either restricted by validation messages or fully assigned.
     * Fully assigned means every passenger is an infant or has a qualifying meal. An empty quote
     * list is excluded by the outer check and gives false.
     */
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
                            if ("Infant".equalsIgnoreCase(passengerList.getPassengerType())) {
                                passengerCount++;
                                continue;
                            }
                            for (MealsInfo mealsInfo : passengerList.getSelectedMealsInfos()) {
                                // && binds tighter than ||. A meal qualifies either by matching
                                // both the quote's logical and physical ids while being neither
                                // default nor included, or by being included when the quote offers
                                // exactly one meal. The second path does not check the meal's ids.
                                if (mealsInfo != null && mealsInfo.getLogicalFlightId() != null && mealsInfo.getPhysicalFlightId() != null &&
                                        mealQuote != null && mealQuote.getLogicalFlightId().equalsIgnoreCase(mealsInfo.getLogicalFlightId())
                                        && mealQuote.getPhysicalFlightId().equalsIgnoreCase(mealsInfo.getPhysicalFlightId()) && !mealsInfo.isDefaultSelected() && !mealsInfo.isIncluded() ||
                                        ((mealsInfo != null && mealsInfo.isIncluded()) && 1 == mealQuote.getMealsInfo().size())) {
                                    passengerCount++;
                                }

                            }
                        }
                        // Requires a count above 0, so a passenger list without any qualifying
                        // meal cannot mark the leg as done.
                        if (passengerCount > 0 && passengerCount == view.getPaxDetailsExtra().getPassengerList().size()) {
                            legCount++;
                        }
                    }
                }

            }
            if (legCount == view.getOptionalExtra().getMealQuotes().size()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True if any meal in the list matches both the logical and the physical flight id. A blank id
     * on either side gives false.
     */
    private boolean isMealSelectedForPassengerForFlightLeg(String lfId, String pfId, List<MealsInfo> mealsInfoList) {
        boolean result = false;
        if (mealsInfoList != null) {
            for (MealsInfo mealsInfo : mealsInfoList) {
                if (mealsInfo != null && !TextUtils.isEmpty(lfId) && !TextUtils.isEmpty(pfId) &&
                        lfId.equals(mealsInfo.getLogicalFlightId()) && pfId.equals(mealsInfo.getPhysicalFlightId())) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Uses Objects.equals, so a null resPaxId matches an entry whose own id is null.
     */
    private boolean isItemAlreadyPresent(List<OlciPassengerList> passengerLists, Long resPaxId) {
        if (!CollectionUtil.isNullOrEmpty(passengerLists)) {
            for (OlciPassengerList passengerList : passengerLists) {
                if (Objects.equals(resPaxId, passengerList.getResPaxId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when any entry has a description. Only the synthetic opt-out entry is known to set one,
     * but any entry that has one makes this true.
     */
    private boolean isOptOutInfoPresent(List<AssistInfo> assistInfoList) {
        for (AssistInfo assistInfo : assistInfoList) {
            if (!StringUtils.isNullOrEmpty(assistInfo.getAssistOptedDes())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides whether the meal or IFE card shows "view" because nothing is left to buy. For
     * "Meals", each quote counts if it has validation messages, if its flight's fare includes
     * meals and the quote offers exactly one meal, or, in the manage-booking case, if every
     * passenger is covered as in isManageAncillaryAllLegMealAssigned. For "ife" only validation
     * messages count. Any other type gives false.
     */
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
                                    if ((flight.getSelectedFare() != null && flight.getSelectedFare().getIncludes() != null && flight.getSelectedFare().getIncludes().getMeals() != null)) {
                                        // A fare that includes meals counts only when the quote
                                        // has a single meal to offer, meaning there is nothing to
                                        // choose between.
                                        if (1 == mealQuote.getMealsInfo().size()) {
                                            count++;
                                        }
                                    } else {
                                        int passengerCount = 0;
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
            // Example: two meal quotes, one with validation messages and one single-meal quote on
            // a meals-included fare, give 2 of 2, so the result is true.
            if ((optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getMealQuotes()) && count == optionalExtrasResponse.getMealQuotes().size())) {
                return true;
            }
        } else if ("ife".equalsIgnoreCase(type)) {
            if (optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getIfeQuotes())) {
                for (IfeQuote ifeQuote : optionalExtrasResponse.getIfeQuotes()) {
                    // In the IFE branch, only validation messages count; inclusion and codeshare
                    // are not considered here.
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

    /**
     * Finds the first baggage quote for this logical flight id that has entries. If every entry is
     * included the result is true, and one non-included entry gives false immediately. Quotes with
     * no entries are skipped so a later matching quote can decide.
     */
    private boolean isIncludedForAParticularLeg(String legId) {
        OptionalExtrasResponse optionalExtrasResponse = view.getOptionalExtra();

        boolean result = false;
        if (optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getBaggageQuotes())) {
            for (BaggageQuote baggageQuote : optionalExtrasResponse.getBaggageQuotes()) {
                if (baggageQuote != null && legId.equalsIgnoreCase(baggageQuote.getLogicalFlightId())) {
                    List<BaggageInfo> baggageInfoList = new ArrayList<>();
                    if (CollectionUtil.isNullOrEmpty(baggageQuote.getBaggageInfo())) {
                        continue;
                    }
                    for (BaggageInfo baggageInfo : baggageQuote.getBaggageInfo()) {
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

    /**
     * True if any Olci baggage quote for this logical flight id is flagged as within the cut-off.
     */
    private boolean isWithinCutOffTime(String lfID) {
        boolean isWithinCutOff = false;
        List<BaggageQuote> baggageQuotesLists = view.getOlciSelectExtrasResponse().getBaggageQuotes();
        if (!CollectionUtil.isNullOrEmpty(baggageQuotesLists)) {
            for (BaggageQuote baggageQuote : baggageQuotesLists) {
                if (baggageQuote != null && lfID.equalsIgnoreCase(baggageQuote.getLogicalFlightId())) {
                    if (baggageQuote.isWithInCutOff()) {
                        return true;
                    }
                }
            }
        }
        return isWithinCutOff;
    }

    /**
     * A leg is codeshare when its marketing carrier differs from its operating carrier. It never
     * overlaps with isInterlineRoute, which requires the two carriers to be equal.
     */
    private boolean isCodeShareRoute(Leg leg) {
        if (leg.getMarketingCarrier().equals(leg.getOperatingCarrier())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A leg is interline when neither carrier is the fixed code written here and both carriers are
     * the same. Example: marketing Q and operating Q gives interline; the fixed code marketing
     * with Q operating gives codeshare; the fixed code on both sides gives neither.
     */
    private boolean isInterlineRoute(Leg leg) {
        if (!leg.getMarketingCarrier().equals("FZ") && !leg.getOperatingCarrier().equals("FZ")) {
            if (leg.getMarketingCarrier().equals(leg.getOperatingCarrier())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts IFE quotes that are interline or codeshare, or whose flight's fare includes IFE. It
     * is true only when every quote counts, and unlike isIfeIncludedOrRestrictionMessagePresent it
     * has no passenger-selection path.
     */
    private boolean isIfeIncludedForAllLegs() {
        OptionalExtrasResponse optionalExtrasResponse = view.getOptionalExtra();


        boolean result = false;
        int legCount = 0;
        if (optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getIfeQuotes())) {
            for (IfeQuote ifeQuote : optionalExtrasResponse.getIfeQuotes()) {
                if ((ifeQuote != null && ifeQuote.isInterLineRoute()) ||
                        (ifeQuote != null && ifeQuote.isCodeShareRoute())) {
                    legCount++;
                } else {
                    if (view.getPaxDetailsExtra() != null && !CollectionUtil.isNullOrEmpty(view.getPaxDetailsExtra().getSelectedFlights())) {
                        for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {
                            if ((flight.getLfId() != null && ifeQuote != null && ifeQuote.getLogicalFlightId() != null && flight.getLfId().equalsIgnoreCase(ifeQuote.getLogicalFlightId())) &&
                                    (flight.getSelectedFare().getIncludes() != null && flight.getSelectedFare().getIncludes().getInflighEntertainment() != null)) {
                                legCount++;
                            }
                        }
                    }
                }


            }
            if (legCount == view.getOptionalExtra().getIfeQuotes().size()) {
                return true;
            }
        }
        return result;
    }

    /**
     * Listener for the payment call. Failure forwards the error, then hides progress. Success
     * saves the booking token, forwards the body, then hides progress.
     */
    private SelectExtraInteractor.OnProcessPaymentFinishedListener onProcessPaymentFinishedListener() {
        return new SelectExtraInteractor.OnProcessPaymentFinishedListener() {
            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (view == null) return;
                view.onProcessPaymentError(alviRenError);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Response<EPSProcessPaymentResponse> epsProcessPaymentResponse) {
                if (view == null) return;
                String securityToken = epsProcessPaymentResponse.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveSecurityToken(securityToken);
                view.onProcessPaymentSuccess(epsProcessPaymentResponse.body());
                view.hideProgress();
            }
        };
    }

    /**
     * Listener for the saved-cards call; it forwards the body or the error to the view.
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
     * Removes every element equal to one in objectsToRemove. Passing a list holding one null
     * strips all nulls in one pass. Any exception is swallowed, so for example a list that cannot
     * be changed comes back as it was. The same list instance is returned.
     */
    private <T> List<T> removeCollectionFromList(List<T> list, List<Object> objectsToRemove) {
        try {
            if (!CollectionUtil.isNullOrEmpty(list) && objectsToRemove != null) {
                list.removeAll(objectsToRemove);
            }

        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Strips the null placeholders from each passenger's four selection lists. After this, the
     * positions shift and no longer line up with the quote positions that other methods index by.
     */
    private void removeExtrasNullsFromPassengerList(PaxDetailsResponse paxDetailsResponse) {
        try {
            if (paxDetailsResponse == null || CollectionUtil.isNullOrEmpty(paxDetailsResponse.getPassengerList()))
                return;

            List<PassengerList> passengers = paxDetailsResponse.getPassengerList();
            // Collections.singletonList(null) is a one-element list holding null, so removeAll
            // removes every null entry.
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
     * Strips nulls from a flight's four selected-quote lists and returns the same flight, or null
     * when given null.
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
     * Runs the null stripping over every selected flight; the fill methods append nulls from empty
     * passenger slots, and this removes them before sending.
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
     * Appends to this flight every passenger baggage slot whose index is one of the flight's quote
     * positions, empty slots included. Example: quotes [lf A at 0, lf B at 1] and slots [bagA,
     * bagB] append only bagB to flight B. A passenger with no baggage list, in the modify flow,
     * instead sets the flight's list to the pre-modification flight's selected baggage.
     */
    private void setFlightFilledWithBaggageData(PassengerList paxItem, Flight flightSeatQuotes, Flight flightItem) {
        List<Integer> departureFlightIndexList = this.getDepartureBaggageQuoteIndices(flightSeatQuotes);
        if (paxItem != null && paxItem.getSelectedBaggageInfos() != null && paxItem.getSelectedBaggageInfos().size() > 0) {
            for (int b = 0; b < paxItem.getSelectedBaggageInfos().size(); b++) {
                boolean departureFlightBaggageExists = false;
                if (departureFlightIndexList != null) {
                    for (int departureBaggageIndex = 0; departureBaggageIndex < departureFlightIndexList.size(); departureBaggageIndex++) {
                        if (b == departureFlightIndexList.get(departureBaggageIndex)) {
                            departureFlightBaggageExists = true;
                        }
                    }
                }
                // A null slot is appended like any other entry here; removeNullsFromSelectedSSRs
                // later removes it.
                if (flightSeatQuotes != null && departureFlightBaggageExists)
                    addBaggageQuote(flightSeatQuotes, paxItem.getSelectedBaggageInfos().get(b));
            } //end of baggageInfos loop
        } else {
            if (view.getIsModifyFlow()) {
                Flight flightItemFromRetrivePNR = getSelectedFlightFromRetrivePNRResponse(flightSeatQuotes.getLfId());
                if (flightItemFromRetrivePNR != null && !CollectionUtil.isNullOrEmpty(flightItemFromRetrivePNR.getSelectedBaggageQuotes())) {
                    // This replaces the flight's list rather than appending, so the last passenger
                    // without selections decides the carried-over list.
                    flightSeatQuotes.setSelectedBaggageQuotes(flightItemFromRetrivePNR.getSelectedBaggageQuotes());
                }
            }
        }
    }

    /**
     * Same as the baggage fill, but over IFE slots and IFE quote positions.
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
     * Meals are matched by each meal's own logical flight id rather than by slot position. Null
     * slots are skipped, and a null flight is returned at once. In the modify flow, a passenger
     * without meals brings over the pre-modification flight's meal list.
     */
    private void setFlightFilledWithMealData(PassengerList paxItem, Flight flightSeatQuotes, Flight flightItem) {
        if (flightSeatQuotes == null)
            return;
        this.getDepartureMealQuoteIndices(flightSeatQuotes);
        //Set All Meals Info
        if (paxItem != null && paxItem.getSelectedMealsInfos() != null && paxItem.getSelectedMealsInfos().size() > 0) {
            for (MealsInfo mealItem : paxItem.getSelectedMealsInfos()) {
                if (!TextUtils.isEmpty(flightSeatQuotes.getLfId()) && mealItem != null && flightSeatQuotes.getLfId().equals(mealItem.getLogicalFlightId())) {
                    String cabinType = "";
                    if (flightSeatQuotes.getSelectedFare() != null && flightSeatQuotes.getSelectedFare().getCabin() != null) {
                        cabinType = flightSeatQuotes.getSelectedFare().getCabin();
                    }
                    // Each meal of this passenger for this flight is appended; with several legs
                    // on the flight, each leg's meal lands in the same list.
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
     * Same as the baggage fill, but over seat slots and seat quote positions.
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
            if (view.getIsModifyFlow()) {
                Flight flightItemFromRetrivePNR = getSelectedFlightFromRetrivePNRResponse(flightSeatQuotes.getLfId());
                if (flightItemFromRetrivePNR != null && !CollectionUtil.isNullOrEmpty(flightItemFromRetrivePNR.getSelectedSeatQuotes())) {
                    flightSeatQuotes.setSelectedSeatQuotes(flightItemFromRetrivePNR.getSelectedSeatQuotes());
                }
            }
        }
    }

    /**
     * Copies the leg's flight number and marketing carrier onto the seat quote, which
     * getExistingSeatQuote later uses for its number-and-carrier match.
     */
    private void setFlightNumForSeat(List<Leg> legs, Leg legItem, SeatQuote seatQuote) {
        if (legItem != null) {
            seatQuote.setFlightNumber(legItem.getFlightNumber());
            seatQuote.setMarketingCarrier(legItem.getMarketingCarrier());
        }
    }

    /**
     * Fills one flight from one passenger for all four extra types. The types are independent, so
     * the order matters only for which lists are created first.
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
     * Sets the IFE quote's span to run from the first leg with this flight number to the last one,
     * and records the number. Example: legs [100 A-B, 100 B-C] give A to C. At least one leg must
     * match; updateIfeQuotesWithOrgDest guarantees this by passing a number taken from one of
     * these legs.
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
        // An empty match list would throw here, which is why the caller only passes a flight
        // number read from one of the given legs.
        ifeQuote.setOrigin(qualifyingLegs.get(0).getOrigin());
        ifeQuote.setDestination(qualifyingLegs.get(qualifyingLegs.size() - 1).getDestination());
        ifeQuote.setFlightNumber(flightNumber);
    }

    /**
     * Appends each flight-level bag to the passenger with the same non-empty passenger id,
     * creating the list when it is null. Because it appends, running it twice gives duplicates.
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
     * Appends each flight-level IFE choice to the passenger with the same non-empty passenger id,
     * creating the list when needed.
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
     * Appends each flight-level meal to the passenger with the same non-empty passenger id,
     * creating the list when needed.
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
     * Appends each flight-level seat to the passenger with the same non-empty passenger id,
     * creating the list when needed.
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
     * Clears all four selected-quote lists so fillOptionalDataInFlights can rebuild them from
     * scratch.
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
     * Gives every passenger listed on an assist quote that quote's infos, filtered to that
     * passenger and ending with an opt-out choice. It depends on setAssistQuotes having rebuilt
     * each quote's passenger list first.
     */
    private void updateAssistInfoList() {

        if (view.getOlciSelectExtrasResponse() != null && !CollectionUtil.isNullOrEmpty(view.getOlciSelectExtrasResponse().getAssistQuotes())) {
            for (AssistQuote assistQuote : view.getOlciSelectExtrasResponse().getAssistQuotes()) {
                if (assistQuote != null) {
                    if (!CollectionUtil.isNullOrEmpty(assistQuote.getPassengerList()))
                        for (OlciPassengerList olciPassengerList : assistQuote.getPassengerList()) {
                            // Quotes without infos leave their passengers' assist lists untouched.
                            if (!CollectionUtil.isNullOrEmpty(assistQuote.getAssistInfo()))
                                olciPassengerList.setAssistInfoList(getAssistInfoListAPassenger(olciPassengerList.getResPaxId(), assistQuote.getAssistInfo()));
                        }
                }
            }
        }
    }

    /**
     * Flags each baggage quote whose flight is interline or codeshare and attaches the matching
     * message from resources. Flags are only ever set to true here, never cleared.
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
     * For each IFE quote, finds the selected flight with the same logical id and, within it, the
     * leg with the same physical id. It then sets the quote's origin, destination and flight
     * number through setOrgDest. Quotes with no match keep their current values.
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
                                        // The span covers all legs of this flight number, so a
                                        // multi-leg flight number gets one end-to-end route.
                                        setOrgDest(flight.getLegs(), leg.getFlightNumber(), ifeQuote);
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
     * Same lookup for meal quotes, but it uses only the matched leg's own origin and destination.
     * It also flags interline or codeshare with the matching message.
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
                                        // The two route types never both hold for one leg, so at
                                        // most one flag and message is set.
                                        if (isInterlineRoute(leg)) {
                                            mealQuote.setInterLineRoute(true);
                                            mealQuote.setInterLineCmsMsg(ViewUtils.getResourceValue("Extras_meal_interline"));
                                        } else if (isCodeShareRoute(leg)) {
                                            mealQuote.setCodeShareRoute(true);
                                            mealQuote.setCodeShareCmsMsg(ViewUtils.getResourceValue("Extras_meal_codeShare"));
                                        }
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
     * For each Olci baggage quote that has a matching check-in flight, attaches the interline or
     * codeshare message when the quote already arrived with that flag. Quotes without a flag stay
     * as they are.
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

    /**
     * Strips nulls from every flight's selections, shows progress, then sends either the
     * hold-my-fare creation or the plain add-extras call. A null request does nothing and shows no
     * progress.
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
            if (isFetchingHoldMyFare) {
                interactor.createItineraryForHoldMyFare(request, onGetHoldMyFareFinishedListener());

            } else {
                interactor.addExtras(request, onAddExtrasFinishedListener());
            }
        }
    }

    /**
     * Restores the assist choice recorded on a passenger's flight. An explicit "not opted" answer
     * selects every entry that has a description, such as the opt-out. Otherwise the entry with
     * the same sub-code type is selected with the recorded opted value, and all others are
     * cleared. The last entry selected becomes the passenger's selected assist.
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
                    // Sub-code types are compared ignoring case.
                    assistInfo.setSelected(true);
                    assistInfo.setAssistOpted(includedExtras.getAssistOpted());
                    passengerList.setSelectedAssistInfo(assistInfo);
                } else {
                    // Clearing the opted value to null marks entries that match neither rule as
                    // unanswered, not declined.
                    assistInfo.setAssistOpted(null);
                    assistInfo.setSelected(false);
                }
            }
        }
    }

    /**
     * Walks each assist quote's passengers to the flight detail with the same logical flight id,
     * and replays every "ASSIST" included extra onto that passenger's assist list.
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

    /**
     * Plain add-extras path: nulls are stripped and the request is sent without a hold-fare quote.
     */
    @Override
    public void addExtras(PaxDetailsRequest paxDetailsRequest) {
        updateRequest(paxDetailsRequest, false);
    }

    /**
     * Adds IFE tabs for interline and codeshare legs that have no quote yet. It walks every leg of
     * every selected flight in order. The counter tracks the quote position of the previous leg,
     * so a new quote goes right after it and tabs follow flight order. An existing quote for such
     * a leg only gets its destination updated.
     */
    @Override
    public void addInterlineCodeshareIfeTabs() {

        if (view.getOptionalExtra() != null) {
            List<IfeQuote> ifeQuoteList = view.getOptionalExtra().getIfeQuotes();
            if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getSelectedFlights() != null) {

                // Starting at -1 makes a quote built for the very first leg go in at position 0.
                int counter = -1;

                for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {

                    if (flight.getLegs() != null) {
                        for (Leg leg : flight.getLegs()) {

                            if (isInterlineRoute(leg) || isCodeShareRoute(leg)) {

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
                                    // Example: with quotes [q(p1)], leg p1 leaves the counter at
                                    // 0, and codeshare leg p2 is then inserted at position 1. A
                                    // leg with no quote sets the counter to -1, so the next insert
                                    // lands at position 0.
                                    ifeQuoteList.add(++counter, ifeQuote);
                                }
                                // Re-anchoring on the quote just found or added keeps later
                                // inserts after it.
                                counter = getIfeIndex(ifeQuoteList, leg.getPfId(), leg.getFlightNumber());
                            } else {
                                counter = getIfeIndex(ifeQuoteList, leg.getPfId(), leg.getFlightNumber());
                            }
                        }
                    }
                }
            }
            // The list was changed in place; writing it back keeps the response pointing at it.
            view.getOptionalExtra().setIfeQuotes(ifeQuoteList);
        }
    }

    /**
     * Meal version of the interline and codeshare tab insertion, matched by physical flight id
     * only. A new quote reuses the flight's current selected meals as its meal list.
     */
    @Override
    public void addInterlineCodeshareMealsTabs() {

        if (view == null) return;

        if (view.getOptionalExtra() == null)
            return;

        if (view.getOptionalExtra().getMealQuotes() == null)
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
                                // The quote shares the flight's selected-meal list object rather
                                // than a fresh list.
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
     * Seat version of the tab insertion. Matching uses physical id or flight number plus carrier,
     * and a new quote takes the flight's selected seats as its seat map.
     */
    @Override
    public void addInterlineCodeshareSeatTabs() {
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
                                // Physical and logical flight ids must be numeric strings here,
                                // since Long.parseLong throws NumberFormatException otherwise.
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

    /**
     * Olci version. It runs only when seat quotes already exist, and it adds a quote for any leg
     * without one, not just interline or codeshare legs. The interline and codeshare flags are
     * copied from the leg.
     */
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
                        // Same re-anchoring as the booking version, so new quotes follow leg
                        // order.
                        counter = getSeatIndex(seatQuoteList, leg.getPhysicalFlightID());
                    }
                }
            }
        }
        view.getOlciSelectExtrasResponse().setSeatQuotes(seatQuoteList);
    }

    /**
     * Copies the chosen meal to the slot at currFlightIndex of every passenger whose type is not
     * exactly "Infant". Each passenger gets its own copy, carrying its own passenger id, so later
     * edits to one do not affect the others. The index must be inside every passenger's meal list.
     */
    @Override
    public void applyMealsToAll(MealsInfo selectedMeal, int currFlightIndex) {
        if (view.getPaxDetailsExtra() == null || view.getPaxDetailsExtra().getPassengerList() == null) return;

        List<PassengerList> paxList = view.getPaxDetailsExtra().getPassengerList();
        for (PassengerList list : paxList) {
            if (list.getPassengerType().equals("Infant")) continue;
            MealsInfo mealsInfo = new MealsInfo(selectedMeal);
            mealsInfo.setPassengerId(list.getPassengerId());
            list.getSelectedMealsInfos().set(currFlightIndex, mealsInfo);
        }
    }

    /**
     * Returns the time left until session expiry. The current GMT time is formatted with the same
     * pattern and parsed back, which drops milliseconds so both dates are at second precision.
     * Example: an expiry of 10:30:00 and a current time of 10:05:30.700 give a difference of 24
     * minutes 30 seconds to DateUtils.
     */
    @Override
    public TimeComponents calculateSessionTime(String sessionExpiryTimeGMT) throws ParseException {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", AppConfig.getAppDefaultLocale());
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        String currentTime = df.format(Calendar.getInstance().getTime());


        // The expiry string must match the pattern exactly, literal Z included; otherwise a
        // ParseException is thrown to the caller.
        Date sessionExpiryTime = df.parse(sessionExpiryTimeGMT);
        Date currentDate = df.parse(currentTime);

        return DateUtils.getTimeDifferenceComponents(currentDate, sessionExpiryTime);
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
     * Totals the dropped-item entries across all seat quotes of the given extras. The id argument
     * does not narrow the count.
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

    /**
     * Turns a retrieved booking into a pax-details response by copying its fields across. In the
     * add-passenger modify flow, the view filters the passenger list first. The result then goes
     * through getModifiedPaxDetailsResponse for infant links, currency and baggage text. A null
     * response still yields a new, empty object that is processed the same way.
     */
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

    /**
     * Gives every Olci passenger fresh, all-null selection lists. There is one seat slot per leg
     * across all check-in flights, built only when seat quotes exist, and one baggage slot per
     * baggage quote. Example: flights with 2 and 1 legs give 3 seat slots. Only the seat and
     * baggage lists are attached to the passenger.
     */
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

            if (!CollectionUtil.isNullOrEmpty(view.getOlciSelectExtrasResponse().getSeatQuotes())) {
                for (int j = 0; j < olciCheckInFlights.size(); j++) {
                    for (int k = 0; k < olciCheckInFlights.get(j).getLegs().size(); k++) {
                        selectedSeatQuotes.add(null);
                    }
                }
            }

            // Unlike seats, the baggage quote list is used without a null check, so it must be
            // present.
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

    /**
     * Creates the index-aligned slot lists that the rest of the presenter relies on. Each
     * passenger gets one null slot per seat, baggage, meal and IFE quote. Example: 2 seat quotes
     * and 1 baggage quote give seats [null, null] and baggage [null]. Calling it again replaces
     * any selections already made.
     */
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

    /**
     * Attaches the chosen hold-fare quote and sends the hold-my-fare creation call. If either
     * argument is null, nothing is sent.
     */
    @Override
    public void createItineraryForHoldMyFare(PaxDetailsRequest paxDetailsRequest, ServiceQuote serviceQuote) {
        if (paxDetailsRequest != null && serviceQuote != null) {
            paxDetailsRequest.setSelectedTltQuote(serviceQuote);
            updateRequest(paxDetailsRequest, true);
        }
    }

    /**
     * Removes, in place, every Olci baggage quote flagged as within the cut-off. Removing through
     * the iterator avoids a ConcurrentModificationException during the loop.
     */
    @Override
    public void formatOlciBaggageQuotes() {
        if (view == null) {
            return;
        }
        OlciSelectExtrasResponse olciSelectExtrasResponse = view.getOlciSelectExtrasResponse();
        if (olciSelectExtrasResponse == null || CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getBaggageQuotes())) {
            return;
        }
        Iterator<BaggageQuote> iterator = olciSelectExtrasResponse.getBaggageQuotes().iterator();
        while (iterator.hasNext()) {
            BaggageQuote baggageQuote = iterator.next();
            if (baggageQuote.isWithInCutOff()) {
                iterator.remove();

            }
        }
    }

    @Override
    public List<OlciPassengerList> getArrangedPaxListOlci(List<OlciPassengerList> paxLists) {


        // Builds a new list and leaves the input unchanged. Passengers whose type is none of the
        // three listed are left out.
        List<OlciPassengerList> sortedPaxList = new ArrayList<>();
        // Groups passengers by type, in the order 1, 6, 5
        for (OlciPassengerList paxList : paxLists) {
            if (paxList.getPassengerType().intValue() == 1) {
                sortedPaxList.add(paxList);


            }
        }
        for (OlciPassengerList paxList : paxLists) {
            if (paxList.getPassengerType().intValue() == 6) {
                sortedPaxList.add(paxList);


            }
        }

        for (OlciPassengerList paxList : paxLists) {
            if (paxList.getPassengerType().intValue() == 5) {
                sortedPaxList.add(paxList);


            }
        }

        return sortedPaxList;
    }

    /**
     * Chooses the baggage card label. In Olci: "view" when every flight is business, otherwise
     * "edit" when any bag is chosen or any leg passenger has an included Baggage extra, otherwise
     * "add". In other flows: "view" when every quote is fully included, "edit" when any passenger
     * chose a paid bag or any fare includes checked baggage, otherwise "add".
     */
    @Override
    public String getBaggageCTAText() {

        if (view.getIsOlci()) {
            OlciCheckinResponse olciCheckinResponse = view.getOlciRetrieveResponse();
            if (isAllOlciSegmentsAreBusiness(olciCheckinResponse)) {
                return ViewUtils.getResourceValue("Extras_view");
            } else if (getOlciBaggageIconVisibility()) {
                return ViewUtils.getResourceValue("Extras_edit");
            } else if (olciCheckinResponse != null && !CollectionUtil.isNullOrEmpty(olciCheckinResponse.getFlights())) {
                // Any included Baggage extra on any leg, for any passenger, is enough to show
                // "edit".
                for (int flightIndex = 0; flightIndex < olciCheckinResponse.getFlights().size(); flightIndex++) {
                    OlciCheckInFlight olciCheckInFlight = olciCheckinResponse.getFlights().get(flightIndex);
                    for (OlciCheckInLeg pnrFlight : olciCheckInFlight.getLegs()) {
                        for (Pax pax : pnrFlight.getPax()) {
                            for (CheckinIncludedExtra ssrQuote : pax.getIncludedExtras()) {
                                if ("Baggage".equalsIgnoreCase(ssrQuote.getSsrType())) {
                                    return ViewUtils.getResourceValue("Extras_edit");
                                }
                            }
                        }
                    }
                }
            }
        } else {
            PNRInfoCommonBase pnrInfoCommon = view.getPaxDetailsExtra();
            if (isAllSegmentsAreIncluded()) {
                return ViewUtils.getResourceValue("Extras_view");
            } else if (pnrInfoCommon != null && pnrInfoCommon.getSelectedFlights() != null) {
                for (PassengerList pax : view.getPaxDetailsExtra().getPassengerList()) {
                    if (pax.getSelectedBaggageInfos() != null) {
                        for (BaggageInfo baggageInfo : pax.getSelectedBaggageInfos()) {
                            if (baggageInfo != null && !baggageInfo.getIncluded()) {
                                return ViewUtils.getResourceValue("Extras_edit");
                            }
                        }
                    }
                }
                // A fare that includes checked baggage shows "edit" even when nothing was bought.
                for (Flight flight : pnrInfoCommon.getSelectedFlights()) {
                    if (flight.getSelectedFare().getIncludes() != null) {
                        if (flight.getSelectedFare().getIncludes().getCheckinBaggage() != null) {
                            return ViewUtils.getResourceValue("Extras_edit");
                        }
                    }
                }
            }
        }
        return ViewUtils.getResourceValue("Extras_add");
    }

    /**
     * Looks up a code definition by code id in the app-wide code type list. It returns the first
     * match, or null when there is no list or no match.
     */
    public CodeTypeList getBaggageDetails(String codeId) {
        CodeTypeListResponse codeTypeListResponse = AlviRenApp.getCodeTypeResponse();
        if (codeTypeListResponse != null) {
            List<CodeTypeList> codeTypeList = codeTypeListResponse.getCodeTypeList();
            for (int count = 0; count < codeTypeList.size(); count++) {
                CodeTypeList ssrCodeList = codeTypeList.get(count);
                if (ssrCodeList.getCodeID().equals(codeId)) {
                    return ssrCodeList;
                }

            }
        }
        return null;
    }

    /**
     * Number of dropped baggage items, 0 when there are none or the response is null.
     */
    @Override
    public int getBaggageDropItemCount(DroppedSSRResponse droppedSSRResponse) {
        int count = 0;
        if (droppedSSRResponse != null && !CollectionUtil.isNullOrEmpty(droppedSSRResponse.getDroppedBaggageInfo())) {
            count = count + droppedSSRResponse.getDroppedBaggageInfo().size();
        }
        return count;
    }

    /**
     * True only when some passenger chose a bag that is not included; included bags do not count
     * as a choice.
     */
    @Override
    public boolean getBaggageIconVisibility() {
        if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getPassengerList() != null) {
            for (PassengerList pax : view.getPaxDetailsExtra().getPassengerList()) {
                if (pax.getSelectedBaggageInfos() != null) {
                    for (BaggageInfo baggageInfo : pax.getSelectedBaggageInfos()) {
                        if (baggageInfo != null && !baggageInfo.getIncluded()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Decides whether the baggage card shows a tick. In Olci, it is true when any passenger has a
     * chosen bag whose physical flight id matches one of that passenger's flight details, ignoring
     * case. In other flows it is true when any paid bag is chosen, or when every selected flight's
     * fare includes checked baggage and its quotes offer only included entries.
     */
    @Override
    public boolean getBaggageTickVisibility() {
        if (view.getIsOlci()) {
            OlciSelectExtrasResponse olciSelectExtrasResponse = view.getOlciSelectExtrasResponse();
            if (olciSelectExtrasResponse != null && !CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getPassengerList())) {
                for (OlciPassengerList olciPaxInfo : olciSelectExtrasResponse.getPassengerList()) {
                    if (olciPaxInfo != null && !CollectionUtil.isNullOrEmpty(olciPaxInfo.getFlightsDetail())) {
                        for (OlciFlightsDetail flightsDetail : olciPaxInfo.getFlightsDetail()) {
                            if (!CollectionUtil.isNullOrEmpty(olciPaxInfo.getSelectedBaggageInfos())) {
                                for (BaggageInfo baggageInfo : olciPaxInfo.getSelectedBaggageInfos()) {
                                    if (baggageInfo != null && flightsDetail != null && flightsDetail.getPhysicalFlightId() != null && baggageInfo.getPhysicalFlightId() != null) {
                                        if (flightsDetail.getPhysicalFlightId().equalsIgnoreCase(baggageInfo.getPhysicalFlightId())) {
                                            return true;
                                        }
                                    }

                                }
                            }
                        }
                    }

                }
                // The Olci branch returns false here without going on to the booking-flow checks.
                return false;

            }
        } else {
            PNRInfoCommonBase paxDet = view.getPaxDetailsExtra();
            if (paxDet != null && !CollectionUtil.isNullOrEmpty(paxDet.getSelectedFlights())) {

                if (!CollectionUtil.isNullOrEmpty(view.getPaxDetailsExtra().getPassengerList())) {
                    for (PassengerList pax : view.getPaxDetailsExtra().getPassengerList()) {
                        if (pax.getSelectedBaggageInfos() != null) {
                            for (BaggageInfo baggageInfo : pax.getSelectedBaggageInfos()) {
                                if (baggageInfo != null && !baggageInfo.getIncluded()) {
                                    return true;
                                }
                            }
                        }
                    }
                }

                int correctQuoteCount = 0;
                for (Flight flight : paxDet.getSelectedFlights()) {
                    boolean isIncludedExtrasPresent = false;
                    // Records whether this flight's fare includes checked baggage, which is
                    // required for the flight to count without a purchase.
                    if (flight.getSelectedFare() != null && flight.getSelectedFare().getIncludes() != null &&
                            !StringUtils.isNullOrEmpty(flight.getSelectedFare().getIncludes().getCheckinBaggage())) {
                        isIncludedExtrasPresent = true;

                    }
                    List<BaggageInfo> filteredPaxList = new ArrayList<>();
                    if (view.getOptionalExtra()!=null) {
                        if (!CollectionUtil.isNullOrEmpty(view.getOptionalExtra().getBaggageQuotes())) {
                            for (BaggageQuote paxList : view.getOptionalExtra().getBaggageQuotes()) {
                                if (flight.getLfId() != null && paxList.getLogicalFlightId() != null) {
                                    if (flight.getLfId().equalsIgnoreCase(paxList.getLogicalFlightId())) {
                                        List<BaggageInfo> paxtemp = paxList.getBaggageInfo();
                                        for (BaggageInfo pax : paxtemp) {
                                            // Collects the entries that could be bought; an empty
                                            // collection means the quotes offer only included
                                            // baggage.
                                            if (!pax.getIncluded())
                                                filteredPaxList.add(pax);
                                        }

                                        if (!filteredPaxList.isEmpty()) {
                                        } else if (filteredPaxList.isEmpty() && isIncludedExtrasPresent)
                                            correctQuoteCount++;
                                    }
                                }
                            }
                        }
                    }
                }

                // Example: two flights whose fares include checked baggage and whose quotes hold
                // only included entries give 2, which equals 2, so the result is true. A flight
                // with no matching quote is not counted.
                return correctQuoteCount == paxDet.getSelectedFlights().size();


            }
        }
        return false;
    }

    @Override
    public void getBoardingPasses() {
        interactor.callBoardingPassApi(getBoardingPassListener());

    }

    /**
     * Builds the total text for the footer. Olci shows only the amount in bold, using the first
     * seat quote's currency or else the first baggage quote's. The booking flow uses the first
     * flight's fare currency, converted with the view's currency response when the user changed
     * currency. Cash fares show the bold amount; points fares show bold points on the first line
     * and the amount in parentheses, smaller and grey, on the second.
     */
    @Override
    public SpannableStringBuilder getCalculatedPointWithTotalAmount(double calculateTotalAmount, double calculateTotalPoint, Context context) {
        SpannableStringBuilder mBuilder = new SpannableStringBuilder("");

        if (view.getIsOlci()) {
            // The nested conditional falls back to an empty currency when both quotes lack one.
            // Index 0 of both lists must exist.
            String formattedAmountWithCurrency = Utils.getFormattedFareBasedOnCurrency(view.getOlciSelectExtrasResponse().getSeatQuotes().get(0).getCurrency() != null ? view.getOlciSelectExtrasResponse().getSeatQuotes().get(0).getCurrency() : view.getOlciSelectExtrasResponse().getBaggageQuotes().get(0).getCurrency() != null ? view.getOlciSelectExtrasResponse().getBaggageQuotes().get(0).getCurrency() : "", calculateTotalAmount);
            SpannableString pointString = new SpannableString(formattedAmountWithCurrency);
            StyleSpan b = new StyleSpan(android.graphics.Typeface.BOLD);
            Typeface tfb = ViewUtils.getBoldTypeface(context);

            pointString.setSpan(new CustomTypeFaceSpan("", tfb), 0, formattedAmountWithCurrency.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return new SpannableStringBuilder(pointString);
        }
        String currencyCode = view.getPaxDetailsExtra().getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode();
        // NumberUtils formats the points without decimals before the points label from resources
        // is appended.
        String formattedPointValue = NumberUtils.getValueWithoutDecimal(calculateTotalPoint) + " " + ViewUtils.getResourceValue("SKY_Confirm_points");
        String formattedAmountWithCurrency = "";
        if (view.isCurrencyChanged()) {
            formattedAmountWithCurrency = Utils.getFormattedFareBasedOnCurrency(currencyCode, calculateTotalAmount, view.getCurrencyResponse());
        } else {
            formattedAmountWithCurrency = Utils.getFormattedFareBasedOnCurrency(currencyCode, calculateTotalAmount);
        }
        if (Flight.isFareTypeCash()) {
            SpannableString pointString = new SpannableString(formattedAmountWithCurrency);
            StyleSpan b = new StyleSpan(android.graphics.Typeface.BOLD);
            Typeface tfb = ViewUtils.getBoldTypeface(context);

            pointString.setSpan(new CustomTypeFaceSpan("", tfb), 0, formattedAmountWithCurrency.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return new SpannableStringBuilder(pointString);

        } else if (!Flight.isFareTypeCash()) {
            int largerFontSize = context.getResources().getDimensionPixelSize(R.dimen.fifteen_sp);
            int smallerFontSize = context.getResources().getDimensionPixelSize(R.dimen.twelve_sp);

            ForegroundColorSpan darkTextColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.dark));
            ForegroundColorSpan lightTextColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey));
            SpannableString pointString = new SpannableString(formattedPointValue);
            Typeface tfb = ViewUtils.getBoldTypeface(context);
            Typeface tfrs = ViewUtils.getRegularTypeface(context);
            StyleSpan b = new StyleSpan(android.graphics.Typeface.BOLD);

            // The larger dark bold style spans only the points line; the second line gets its own
            // smaller grey regular style.
            pointString.setSpan(new AbsoluteSizeSpan(largerFontSize), 0, formattedPointValue.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            pointString.setSpan(new CustomTypeFaceSpan("", tfb), 0, formattedPointValue.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            pointString.setSpan(darkTextColor, 0, formattedPointValue.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            StyleSpan n = new StyleSpan(android.graphics.Typeface.NORMAL);
            SpannableString amountString = new SpannableString("( " + formattedAmountWithCurrency + " )");
            amountString.setSpan(new AbsoluteSizeSpan(smallerFontSize), 0, amountString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            amountString.setSpan(new CustomTypeFaceSpan("", tfrs), 0, amountString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountString.setSpan(lightTextColor, 0, amountString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // TextUtils.concat keeps the spans of both parts, and the newline places the amount
            // under the points.
            Spanned totalAmount = (Spanned) TextUtils.concat(pointString, "\n", amountString);
            return new SpannableStringBuilder(totalAmount);

        }
        return mBuilder;
    }

    /**
     * Gives one entry per pair of old flight number and meal code type. Each entry is stamped with
     * how many meals of that kind were dropped on that flight and with the meal's name, and the
     * list is sorted by code type. Example: dropped meals (100, X), (100, X), (100, Y) give X with
     * count "2" and Y with count "1". It returns null when nothing was dropped.
     */
    @Override
    public List<DroppedItemInfo> getDroppedMealInfoList(DroppedSSRResponse droppedSSRResponse) {

        List<DroppedItemInfo> finalDroppedMealList = null;
        Set<DroppedItemInfo> droppedMealWithNameList = new ArraySet<>();

        if (droppedSSRResponse != null && !CollectionUtil.isNullOrEmpty(droppedSSRResponse.getDroppedMealsInfo())) {
            for (DroppedItemInfo droppedItemInfo : droppedSSRResponse.getDroppedMealsInfo()) {

                List<DroppedItemInfo> tempDroppedMealList = getDroppedMealsBasedOnRoute(droppedItemInfo.getOldFlightNumber(), droppedItemInfo.getCodeType(), droppedSSRResponse);

                if (!CollectionUtil.isNullOrEmpty(tempDroppedMealList)) {

                    // Every member of a group returns the same first element, so adding it to the
                    // set again leaves one entry per group.
                    DroppedItemInfo droppedItemInfoObj = tempDroppedMealList.get(0);
                    droppedItemInfoObj.setDroppedMealCountForRoute(Integer.toString(tempDroppedMealList.size()));
                    droppedItemInfoObj.setDroppedMealName(Utils.getMealNameFromMealList(droppedItemInfoObj.getCodeType()));

                    droppedMealWithNameList.add(droppedItemInfoObj);

                }

            }

            if (!CollectionUtil.isNullOrEmpty(droppedMealWithNameList)) {

                finalDroppedMealList = new ArrayList<>(droppedMealWithNameList);
                Collections.sort(finalDroppedMealList, getMealsComparator());
                return finalDroppedMealList;

            }

        }

        return null;
    }

    /**
     * Fetches meals and other extras dropped from a journey. Progress is shown only while a view
     * is attached, and the current web session id is sent along.
     */
    @Override
    public void getDroppedSSR(String journeyKey) {
        if (isNull(interactor))
            return;

        if (!isNull(view))
            view.showProgress();

        interactor.getDroppedSSR(getWebSessionId(), journeyKey, getDroppedSSRCallback());
    }

    /**
     * Turns the stored popup JSON into an ordered list of its values. Gson reads it into a
     * LinkedHashMap, so the values keep the order in which the serialized JSON lists them. With no
     * stored content the list is empty.
     */
    @Override
    public List<String> getHoldFarePopupContent() {
        JSONObject holdFArePopupArray = AlviRenApp.getHoldFArePopupContent();
        List<String> holdMyBookingPopupContentList = new ArrayList<>();
        if (holdFArePopupArray != null) {

            Gson gson = new Gson();

            LinkedHashMap<String, String> map = gson.fromJson(String.valueOf(holdFArePopupArray), new TypeToken<LinkedHashMap<String, String>>() {
            }.getType());

            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {

                    holdMyBookingPopupContentList.add(entry.getValue());

                }
            }
        }
        return holdMyBookingPopupContentList;
    }

    /**
     * First quote whose extension hours equal the given duration, ignoring case; quotes missing
     * those details are skipped. Returns null when no quote matches.
     */
    @Override
    public ServiceQuote getHoldFareServiceQuote(List<ServiceQuote> serviceQuotes, String duration) {


        for (ServiceQuote quote : serviceQuotes) {

            if (quote != null && quote.getServiceQuoteInfo() != null && quote.getServiceQuoteInfo().getTltExtensionHr() != null) {
                if (duration.equalsIgnoreCase(quote.getServiceQuoteInfo().getTltExtensionHr()))
                    return quote;
            }
        }


        return null;
    }

    /**
     * Reads the holdFeeTime value from the stored resource-version JSON. An empty stored string, a
     * missing key, a blank value or any exception, including a null string or bad JSON, gives "".
     */
    @Override
    public String getHoldFeeTime() {

        try {
            String resourceVersion = AlviRenPreferenceManager.getInstance().getAppStringData("app_url_resource_version");

            if (resourceVersion.equalsIgnoreCase(""))
                return "";

            JSONObject resourceVersionJsonObj = new JSONObject(resourceVersion);

            if (resourceVersionJsonObj.has("holdFeeTime")) {
                String fee = resourceVersionJsonObj.getString("holdFeeTime");
                if (!StringUtils.isNullOrEmpty(fee)) {
                    return fee;
                }


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }

    /**
     * Shows progress and asks for the hold-fare time-line. The callback hides progress when the
     * response carries a body.
     */
    @Override
    public void getHoldMyFareTimeLimit() {
        view.showProgress();
        interactor.getHoldMyFareTimeLine(onGetHoldMyFareTimeLimitCallBack());
    }

    /**
     * Chooses the IFE card label. "view" when isIfeIncludedOrRestrictionMessagePresent holds, with
     * isOfferPage passed as its manage-booking switch. "edit" when any passenger chose
     * non-included IFE or any fare includes IFE. Otherwise "add".
     */
    @Override
    public String getIFECTAText(boolean isOfferPage) {
        PNRInfoCommonBase pnrInfoCommon = view.getPaxDetailsExtra();
        if (isIfeIncludedOrRestrictionMessagePresent(isOfferPage)) {
            return ViewUtils.getResourceValue("Extras_view");
        } else if (pnrInfoCommon != null && pnrInfoCommon.getPassengerList() != null) {
            for (PassengerList pax : view.getPaxDetailsExtra().getPassengerList()) {
                if (pax.getSelectedIfeInfos() != null) {
                    for (IfeInfo ifeInfo : pax.getSelectedIfeInfos()) {
                        if (ifeInfo != null && !ifeInfo.getIncluded()) {
                            return ViewUtils.getResourceValue("Extras_edit");
                        }
                    }
                }
            }
            if (!CollectionUtil.isNullOrEmpty(pnrInfoCommon.getSelectedFlights())) {

                for (Flight flight : pnrInfoCommon.getSelectedFlights()) {
                    if (flight.getSelectedFare().getIncludes() != null) {
                        if (flight.getSelectedFare().getIncludes().getInflighEntertainment() != null) {
                            return ViewUtils.getResourceValue("Extras_edit");
                        }
                    }
                }

            }
        }
        return ViewUtils.getResourceValue("Extras_add");
    }

    /**
     * Number of dropped IFE items, 0 when there are none.
     */
    @Override
    public int getIFEDropItemCount(DroppedSSRResponse droppedSSRResponse) {
        int count = 0;
        if (droppedSSRResponse != null && !CollectionUtil.isNullOrEmpty(droppedSSRResponse.getDroppedIFEInfo())) {
            count = count + droppedSSRResponse.getDroppedIFEInfo().size();
        }
        return count;
    }

    /**
     * True when any passenger has any IFE choice, included or not. Otherwise it is true only when
     * every IFE quote is covered by isIfeIncludedForAllLegs.
     */
    @Override
    public boolean getIFETickVisibility() {

        if (view == null)
            return false;

        if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getPassengerList() != null) {
            for (PassengerList pax : view.getPaxDetailsExtra().getPassengerList()) {
                for (IfeInfo ifeInfo : pax.getSelectedIfeInfos()) {
                    if (ifeInfo != null) {
                        return true;
                    }
                }
            }
        }
        if (isIfeIncludedForAllLegs()) {
            return true;
        }

        return false;

    }

    /**
     * Number of dropped meal items, 0 when there are none.
     */
    @Override
    public int getMealDropItemCount(DroppedSSRResponse droppedSSRResponse) {
        int mealsCounter = 0;
        if (droppedSSRResponse != null && !CollectionUtil.isNullOrEmpty(droppedSSRResponse.getDroppedMealsInfo())) {
            mealsCounter = mealsCounter + droppedSSRResponse.getDroppedMealsInfo().size();
        }
        return mealsCounter;
    }

    /**
     * True when any passenger chose an IFE item that is not included. The labelled break leaves
     * both loops at the first hit.
     */
    @Override
    public boolean getIfeIconVisibility() {
        boolean ifeInfoStatus = false;
        PNRInfoCommonBase paxDetailsResponse;
        if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getPassengerList() != null) {
            paxDetailsResponse = view.getPaxDetailsExtra();
            outer:
            for (PassengerList list : paxDetailsResponse.getPassengerList()) {
                if (list.getSelectedIfeInfos() != null) {
                    for (IfeInfo ifeInfo : list.getSelectedIfeInfos()) {
                        if (ifeInfo != null && !ifeInfo.getIncluded()) {
                            ifeInfoStatus = true;
                            break outer;
                        }
                    }
                }

            }
        }
        return ifeInfoStatus;
    }

    /**
     * Joins the marketing carrier and flight number of the unique legs, in the set's iteration
     * order, with " / " between them. Example: legs marketed as Q 12 and R 345 give "Q12 / R345".
     * A leg whose marketing number already appears in the text so far is skipped.
     */
    @Override
    public String getInterlineOrCodeShareFlightNumber(Flight flight) {
        StringBuilder marketingFlightNumber;
        marketingFlightNumber = new StringBuilder();

        Set<Leg> set;
        set = LegUtils.getSet();
        set.addAll(flight.getLegs());

        List<Leg> list;
        list = new ArrayList<>(set);
        for (Leg leg : list) {
            if (!marketingFlightNumber.toString().contains(leg.getMarketingFlightNum())) {
                if (marketingFlightNumber.toString().isEmpty()) {
                    marketingFlightNumber.append(leg.getMarketingCarrier());
                } else {
                    marketingFlightNumber.append(" / " + leg.getMarketingCarrier());
                }
                marketingFlightNumber.append(leg.getMarketingFlightNum());
            }
        }
        return marketingFlightNumber.toString();
    }


    /**
     * Method to get itinerary items for the booking
     *
     * @param recordLocator : {@link String}
     */
    @Override
    public void getItinerary(String recordLocator)  {
        if (isNull(interactor)) {
            return;
        }
        if (!isNull(view)) {
            view.showProgress();
        }

        // The result goes to getItineraryCallback, which reports an invalid response as an error
        // with null.
        interactor.getItinerary(getWebSessionId(),recordLocator, getItineraryCallback());
    }


    /**
     * Chooses the meal card label. "view" when isRestrictionMessagePresent holds for meals, with
     * isMealItemVisible as its manage-booking switch. "edit" when any passenger has any meal,
     * default or included ones too, or any fare includes meals. Otherwise "add".
     */
    @Override
    public String getMealCTAText(boolean isMealItemVisible) {
        PNRInfoCommonBase paxDetailsResponse;
        paxDetailsResponse = view.getPaxDetailsExtra();
        if (isRestrictionMessagePresent("Meals", isMealItemVisible)) {
            return ViewUtils.getResourceValue("Extras_view");
        } else {
            if (paxDetailsResponse != null && paxDetailsResponse.getSelectedFlights() != null) {
                for (PassengerList list : view.getPaxDetailsExtra().getPassengerList()) {
                    if (list.getSelectedMealsInfos() != null) {
                        for (MealsInfo mealsInfo : list.getSelectedMealsInfos()) {
                            if (mealsInfo != null) {
                                return ViewUtils.getResourceValue("Extras_edit");
                            }
                        }
                    }
                }
                for (Flight flight : paxDetailsResponse.getSelectedFlights()) {
                    if (flight.getSelectedFare().getIncludes() != null &&
                            flight.getSelectedFare().getIncludes().getMeals() != null) {
                        return ViewUtils.getResourceValue("Extras_edit");
                    }
                }
            }
        }
        return ViewUtils.getResourceValue("Extras_add");
    }

    /**
     * True when any passenger has a meal that is not a default one. Otherwise it is true only when
     * every meal quote is either a single included meal or a restricted quote whose flight's fare
     * includes meals. Example: two quotes, each offering one included meal, give 2 of 2, so the
     * result is true.
     */
    @Override
    public boolean getMealTickVisibility() {
        PNRInfoCommonBase paxDetailsResponse;
        boolean isAllMealSsrIncluded = false;
        if (view == null) {
            return isAllMealSsrIncluded;
        }
        if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getPassengerList() != null) {
            paxDetailsResponse = view.getPaxDetailsExtra();
            for (PassengerList list : paxDetailsResponse.getPassengerList()) {
                for (MealsInfo info : list.getSelectedMealsInfos()) {
                    if (info != null && !info.isDefaultSelected()) {
                        return true;
                    }
                }
            }
        }
        OptionalExtrasResponse extrasResponse = view.getOptionalExtra();
        if (extrasResponse != null && !CollectionUtil.isNullOrEmpty(extrasResponse.getMealQuotes())) {

            int mealSsrIncludedCounter = 0;
            for (MealQuote mealQuote : extrasResponse.getMealQuotes()) {
                if (mealQuote != null && !CollectionUtil.isNullOrEmpty(mealQuote.getMealsInfo())
                        && 1 == mealQuote.getMealsInfo().size() && mealQuote.getMealsInfo().get(0).isIncluded()) {
                    mealSsrIncludedCounter++;
                } else if (mealQuote != null && mealQuote.getValidationMessages() != null) {
                    // A restricted quote counts only through a matching flight whose fare includes
                    // meals.
                    for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {
                        if (flight.getLfId() != null && mealQuote.getLogicalFlightId() != null &&
                                flight.getLfId().equalsIgnoreCase(mealQuote.getLogicalFlightId())) {
                            if (flight.getSelectedFare().getIncludes() != null &&
                                    flight.getSelectedFare().getIncludes().getMeals() != null) {
                                mealSsrIncludedCounter++;
                            }
                        }
                    }
                }
            }
            if (mealSsrIncludedCounter == extrasResponse.getMealQuotes().size()) {
                isAllMealSsrIncluded = true;
            }
        }
        return isAllMealSsrIncluded;
    }

    /**
     * True when any passenger holds any meal. Unlike the baggage and IFE icons, included meals
     * count here.
     */
    @Override
    public boolean getMealsIconVisibility() {
        PNRInfoCommonBase selectExtrasResponse;
        boolean mealInfoStatus = false;
        if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getPassengerList() != null) {
            selectExtrasResponse = view.getPaxDetailsExtra();
            outer:
            for (PassengerList list : selectExtrasResponse.getPassengerList()) {
                if (list.getSelectedMealsInfos() != null) {
                    for (MealsInfo mealsInfo : list.getSelectedMealsInfos()) {
                        if (mealsInfo != null) {
                            mealInfoStatus = true;
                            break outer;
                        }
                    }
                }
            }
        }
        return mealInfoStatus;
    }


    /**
     * Prepares a pax-details response for display. It links each infant to the adult named as its
     * accompanying adult. For every flight it copies the fare currency onto the flight and the
     * fare, sets fare points to "0" with the fare tax as the points tax, and sets the total to the
     * first adult fare per passenger. It also builds the adult and infant baggage summaries from
     * code definitions.
     */
    @Override
    public PaxDetailsResponse getModifiedPaxDetailsResponse(PaxDetailsResponse paxDetailsResponse) {
        String totalAmount = "0";
        CodeTypeList checkinBaggage = null;
        if (paxDetailsResponse != null) {
            List<PassengerList> infantList = new ArrayList<>();
            if (paxDetailsResponse.getPassengerList() != null) {
                for (int i = 0; i < paxDetailsResponse.getPassengerList().size(); i++) {
                    if (paxDetailsResponse.getPassengerList().get(i).getPassengerType() != null &&
                            paxDetailsResponse.getPassengerList().get(i).getPassengerType().equals("Infant")) {
                        infantList.add(paxDetailsResponse.getPassengerList().get(i));
                    }
                }
                // Only adults whose id is some infant's accompanying adult get linked, and an
                // adult with several matching infants keeps the last one.
                for (int i = 0; i < paxDetailsResponse.getPassengerList().size(); i++) {
                    if (paxDetailsResponse.getPassengerList().get(i).getPassengerType() != null &&
                            paxDetailsResponse.getPassengerList().get(i).getPassengerType().equals("Adult")) {
                        PassengerList mainPassenger = paxDetailsResponse.getPassengerList().get(i);
                        for (PassengerList infant : infantList) {
                            if (infant != null && mainPassenger != null && infant.getAccompanyingAdult() != null
                                    && infant.getAccompanyingAdult().equals(mainPassenger.getPassengerId())) {
                                mainPassenger.setAccompanyingInfant(infant);
                            }
                        }
                    }
                }
            }
            if (paxDetailsResponse.getSelectedFlights() != null) {
                for (Flight flight : paxDetailsResponse.getSelectedFlights()) {
                    FareType fareType = flight.getSelectedFare();
                    if (fareType != null) {
                        if (fareType.getFare() != null) {
                            flight.setCurrencyCode(fareType.getFare().getCurrencyCode());
                            fareType.setCurrencyCode( fareType.getFare().getCurrencyCode() );
                            fareType.setFarePoints("0");
                            fareType.setTaxForPoints(fareType.getFare().getTax());
                        }
                        if (fareType.getFareInformation() != null && fareType.getFareInformation().getAdultFares() != null &&
                                !fareType.getFareInformation().getAdultFares().isEmpty()) {
                            fareType.getFareInformation().getAdultFares().get(0).getBaseFarePerPax();
                            totalAmount = fareType.getFareInformation().getAdultFares().get(0).getFarePerPax();
                            fareType.setTotalFare(totalAmount);
                        }

                        // Adult summary: the hand baggage short name with whitespace removed, then
                        // " + " and the checked allowance when both exist. Example: hand "7 kg"
                        // and checked "30 kg" with quantity 1 on an interline flight give "7kg + 1
                        // x 30kg".
                        StringBuilder baggageStringBuilder = new StringBuilder();
                        if (fareType.getIncludes() != null && fareType.getIncludes().getHandBaggage() != null) {
                            checkinBaggage = getBaggageDetails(fareType.getIncludes().getHandBaggage());
                            if (checkinBaggage != null && checkinBaggage.getResolvedShortCodeName() != null) {
                                baggageStringBuilder.append(checkinBaggage.getResolvedShortCodeName().replaceAll("\\s+", ""));
                            }
                        }
                        // Resets the variable so the checked-baggage step does not pick up the
                        // hand-baggage lookup.
                        checkinBaggage = null;
                        if (fareType.getIncludes() != null && fareType.getIncludes().getCheckinBaggage() != null) {
                            checkinBaggage = getBaggageDetails(fareType.getIncludes().getCheckinBaggage());
                            CodeTypeList handBaggage = null;
                            String plus = "";
                            if (fareType.getIncludes().getHandBaggage() != null) {
                                handBaggage = getBaggageDetails(fareType.getIncludes().getHandBaggage());
                            }
                            if (checkinBaggage != null && checkinBaggage.getResolvedShortCodeName() != null) {
                                if (handBaggage != null && handBaggage.getResolvedShortCodeName() != null) {
                                    plus = "+";
                                }
                                // Interline and codeshare flights strip whitespace and prefix the
                                // quantity when there is one. Other flights append the name as
                                // returned.
                                if (flight.getInterline() || flight.getCodeShare()) {
                                    if (checkinBaggage.getQty() != null && !checkinBaggage.getQty().isEmpty()) {
                                        baggageStringBuilder.append(String.format(" %s %s", plus, String.format("%s %s %s", checkinBaggage.getQty(),
                                                "x", checkinBaggage.getResolvedShortCodeName().replaceAll("\\s+", ""))));
                                        fareType.setCheckinWeightFromBaggageDescription(checkinBaggage.getResolvedShortCodeName().replaceAll("\\s+", ""));
                                    } else {
                                        baggageStringBuilder.append(String.format(" %s %s", plus, String.format("%s", checkinBaggage.getResolvedShortCodeName().replaceAll("\\s+", ""))));
                                        fareType.setCheckinWeightFromBaggageDescription(checkinBaggage.getResolvedShortCodeName().replaceAll("\\s+", ""));
                                    }
                                } else {
                                    // With no hand baggage, plus stays empty and the format still
                                    // adds its leading spaces before the name.
                                    baggageStringBuilder.append(String.format(" %s %s", plus, checkinBaggage.getResolvedShortCodeName()));
                                    fareType.setCheckinWeightFromBaggageDescription(checkinBaggage.getResolvedShortCodeName());
                                }
                            }
                        }
                        fareType.setBaggageDescription(baggageStringBuilder.toString());

                        // Infant summary: first every baggage fee whose code contains "HAND", then
                        // every one whose code contains BAGI. " + " is inserted only when a hand
                        // allowance was found.
                        StringBuilder infantBaggageDescription = new StringBuilder();
                        CodeTypeList handBaggageInfant = null;
                        CodeTypeList checkinBaggageInfant = null;
                        if (fareType.getFareInformation() != null && fareType.getFareInformation().getInfantFares() != null &&
                                !fareType.getFareInformation().getInfantFares().isEmpty()) {

                            if (fareType.getFareInformation().getInfantFares().get(0).getIncludedExtras() != null && !fareType.getFareInformation().getInfantFares().get(0).getIncludedExtras().isEmpty()) {
                                for (IncludedExta fee : fareType.getFareInformation().getInfantFares().get(0).getIncludedExtras()) {
                                    if (fee.getType().equalsIgnoreCase("Baggage")
                                            && fee.getCode().contains("HAND")) {
                                        handBaggageInfant = getBaggageDetails(fee.getCode());
                                        if (handBaggageInfant != null && handBaggageInfant.getResolvedShortCodeName() != null) {
                                            infantBaggageDescription.append(handBaggageInfant.getResolvedShortCodeName());
                                        }
                                    }
                                }
                                for (IncludedExta fee : fareType.getFareInformation().getInfantFares().get(0).getIncludedExtras()) {
                                    if (fee.getType().equalsIgnoreCase("Baggage")
                                            && fee.getCode().contains("BAGI")) {
                                        checkinBaggageInfant = getBaggageDetails(fee.getCode());
                                        if (checkinBaggageInfant != null && checkinBaggageInfant.getResolvedShortCodeName() != null) {
                                            String plus = "";
                                            if (handBaggageInfant != null && handBaggageInfant.getResolvedShortCodeName() != null) {
                                                plus = " + ";
                                            }
                                            // Example: an interline flight, hand "5kg" and checked
                                            // quantity "1" with "10 kg" give "5kg + 1x10 kg",
                                            // using the trimmed quantity and name.
                                            if ((flight.getInterline() || flight.getCodeShare()) && checkinBaggageInfant.getQty() != null && !checkinBaggageInfant.getQty().isEmpty()) {
                                                infantBaggageDescription.append(String.format("%s%s%s%s", plus, checkinBaggageInfant.getQty().trim(), (checkinBaggageInfant.getQty() != null && !checkinBaggageInfant.getQty().isEmpty()) ? "x" : "", checkinBaggageInfant.getResolvedShortCodeName().trim()));
                                                fareType.setCheckinWeightFromInfantBaggageDescription(checkinBaggageInfant.getResolvedShortCodeName().replaceAll("\\s+", ""));
                                            } else {
                                                infantBaggageDescription.append(String.format("%s%s", plus, checkinBaggageInfant.getResolvedShortCodeName()));
                                                fareType.setCheckinWeightFromInfantBaggageDescription(checkinBaggageInfant.getResolvedShortCodeName().replaceAll("\\s+", ""));
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        fareType.setInfantBaggageDescription(infantBaggageDescription.toString());
                    }
                }
            }
        }
        return paxDetailsResponse;
    }

    /**
     * Modify-flow version of the footer text. The amount is shown as "+ amount" in the first
     * flight's currency. Cash fares show it in bold; points fares show bold points over "( +
     * amount )" in a smaller grey regular style.
     */
    @Override
    public SpannableStringBuilder getModifyCalculatedPointWithTotalAmount(double totalAmount,
                                                                         double points, Context context) {


        SpannableStringBuilder builder = new SpannableStringBuilder("");

        String currencyCode = view.getPaxDetailsExtra().getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode();

        String number = NumberUtils.getValueWithoutDecimal(points);

        String pointString = number + " " + ViewUtils.getResourceValue("SKY_Confirm_points");

        // The leading plus marks the amount as an addition to what the booking already cost.
        String rs = String.format("%s %s", "+", Utils.getFormattedFareBasedOnCurrency
                (currencyCode, totalAmount));

        if (Flight.isFareTypeCash()) {
            Typeface boldTypeface = ViewUtils.getBoldTypeface(context);


            SpannableString cashSpan = new SpannableString(rs);

            //Setting the Text style for the span
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            CustomTypeFaceSpan cashBoldSpan = new CustomTypeFaceSpan("", boldTypeface);
            cashSpan.setSpan(cashBoldSpan, 0, rs.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder = new SpannableStringBuilder(cashSpan);

        } else if (!Flight.isFareTypeCash()) {
            // fare type is points
            int px15 = context.getResources().getDimensionPixelSize(R.dimen.fifteen_sp);
            int px12 = context.getResources().getDimensionPixelSize(R.dimen.twelve_sp);

            ForegroundColorSpan pointSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.dark));
            ForegroundColorSpan pointSpanAmount = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey));

            SpannableString pointSpanString = new SpannableString(pointString);
            StyleSpan boldPointSpan = new StyleSpan(Typeface.BOLD);

            Typeface boldTypeface = ViewUtils.getBoldTypeface(context);
            Typeface regularTypeface = ViewUtils.getRegularTypeface(context);


            pointSpanString.setSpan(new AbsoluteSizeSpan(px15), 0, pointString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            CustomTypeFaceSpan boldSpan = new CustomTypeFaceSpan("", boldTypeface);
            pointSpanString.setSpan(boldSpan, 0, pointString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            pointSpanString.setSpan(pointSpan, 0, pointString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            StyleSpan regularPointSpan = new StyleSpan(Typeface.NORMAL);

            // The parentheses are part of the span text, so the smaller grey style covers them
            // too.
            SpannableString totalAmountString = new SpannableString("( " + rs + " )");

            totalAmountString.setSpan(new AbsoluteSizeSpan(px12), 0, totalAmountString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            CustomTypeFaceSpan regularSpan = new CustomTypeFaceSpan("", regularTypeface);
            totalAmountString.setSpan(regularSpan, 0, totalAmountString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalAmountString.setSpan(pointSpanAmount, 0, totalAmountString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            CharSequence value = TextUtils.concat(pointSpanString, "\n", totalAmountString);


            builder = new SpannableStringBuilder(value);
        }

        return builder;

    }

    /**
     * Method to get the insurance details for the booking
     * by passing the parameters
     *
     * @param pnrLocator: String
     */
    @Override
    public void getModifyInsuranceDetails(String pnrLocator)  {
        if (isNull(interactor)) {
            return;
        }

        // Fetches insurance for the booking with the current web session id; the callback forwards
        // success or failure to the view.
        interactor.getModifyInsuranceDetails(getWebSessionId(),pnrLocator, getModifyInsuranceCallback());
    }


    /**
     * Method to get Optional extras (Meals, Ifes, Baggage)
     * for the booking by passing the parameters
     *
     * @param pnrLocator: String
     */

    @Override
    public void getModifyOptionalExtras(String pnrLocator)  {
        if (isNull(interactor)) {
            return;
        }

        if (!isNull(view)) {
            view.showProgress();
        }

        // Fetches the optional extras for the booking after showing progress.
        interactor.getModifyOptionalExtras(getWebSessionId(),pnrLocator, getModifyOptionalExtrasCallback());

    }

    /**
     * Builds the modify-flow service update. It first rebuilds the flights' selected lists from
     * the passengers and strips nulls, which changes updateRequest itself. It then takes the
     * search request from the retrieved booking, an empty passenger list in the add-passenger flow
     * or else the booking's passengers, fresh preferences, itinerary action 3, the updated flights
     * and the insurance.
     */
    @Override
    public ServiceUpdateRequest getModifyServiceUpdateRequest(PaxDetailsResponse updateRequest,
                                                              InsuranceResponse insuranceResponse) {
        // Must run before the flights are read below, since it is what turns the passenger
        // selections into flight-level lists.
        fillOptionalDataInFlights(updateRequest);
        removeNullsFromSelectedSSRs(updateRequest);
        ArrayList<PassengerList> passengerList;
        ServiceUpdateRequest serviceUpdateRequest = new ServiceUpdateRequest();
        serviceUpdateRequest.setSearchRequest(view.getExtraRetrievePnrResponse().getSearchRequest());
        if(view != null && view.getExtraIsModifyAddPax()) {
            passengerList = new ArrayList<>();
        } else {
            passengerList = view.getExtraRetrievePnrResponse().getPassengerList();
        }
        serviceUpdateRequest.setPassengerList(passengerList);
        serviceUpdateRequest.setPreferences(new Preferences());
        serviceUpdateRequest.setItineraryAction(3);
        serviceUpdateRequest.setSelectedFlights(updateRequest.getSelectedFlights());
        serviceUpdateRequest.setSelectedinsuranceQuotes(insuranceResponse);
        return serviceUpdateRequest;

    }

    /**
     * Tab titles for meet-and-assist. Only the first assist quote is read: each check-in flight
     * with its logical id whose infos name an applicable passenger gives a title from the first
     * leg's origin to the last leg's destination. It returns null when there is no view or no
     * assist quotes.
     */
    @Override
    public List<String> getOlciAssistPagerTitles() {
        if (view == null) {
            return null;
        }
        List<String> originList = new ArrayList<>();
        List<String> destinationList = new ArrayList<>();

        List<OlciCheckInFlight> flightList = view.getOlciRetrieveResponse().getFlights();
        if (view.getOlciSelectExtrasResponse() != null && !CollectionUtil.isNullOrEmpty(view.getOlciSelectExtrasResponse().getAssistQuotes())) {
            // only the first assist quote is considered
            for (AssistQuote assistQuote : view.getOlciSelectExtrasResponse().getAssistQuotes()) {
                if (assistQuote != null && !CollectionUtil.isNullOrEmpty(assistQuote.getAssistInfo()) && !CollectionUtil.isNullOrEmpty(flightList)) {
                    for(OlciCheckInFlight flight:flightList){
                        if(flight.getLogicalFlightID()!=null && assistQuote.getLogicalFlightId()!=null && flight.getLogicalFlightID().equalsIgnoreCase(assistQuote.getLogicalFlightId())){
                            if(!CollectionUtil.isNullOrEmpty(assistQuote.getAssistInfo()) && infoContainsApplicablePax(assistQuote.getAssistInfo())){
                                List<OlciCheckInLeg> legs = flight.getLegs();
                                originList.add(legs.get(0).getOrigin());
                                destinationList.add(legs.get(legs.size()-1).getDestination());
                            }
                        }
                    }
                }
                break;
            }
            return Utils.getPagerTitles(originList, destinationList);
        }{
            // This block runs only when the condition above fails.
            return null;
        }
    }

    /**
     * True exactly when some chosen seat has a delta amount above 0 once commas are removed, for
     * example "1,250.00" read as 1250. The running flag can end true only through the early
     * return, so seats with a null or zero delta leave it false.
     */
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

    /**
     * True when any Olci passenger, matched by resPaxId on any leg of any flight, already has a
     * SEAT included extra, ignoring case.
     */
    @Override
    public boolean getOlciSeatBtnTextVisibility() {
        List<OlciPassengerList> olciPassengerList = view.getOlciPaxResponse();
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

    /**
     * Same scan as the seat version, but for a BAGGAGE included extra.
     */
    @Override
    public boolean getOlciBaggageBtnTextVisibility() {
        List<OlciPassengerList> olciPassengerList = view.getOlciPaxResponse();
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

    /**
     * Chooses the seat card label, which is "update" or "add". In Olci it is "update" when a seat
     * is chosen, when any passenger's flight is in Business cabin, or when an included Seat extra
     * has both row and column. In other flows it is "update" when any seat slot is filled or any
     * fare includes seat selection.
     */
    @Override
    public String getSeatCTAText() {
        if (view.getIsOlci()) {
            if (isSeatSelectedInOlci()) {
                return ViewUtils.getResourceValue("Extras_update");
            } else {
                if (view.getOlciSelectExtrasResponse() != null && view.getOlciSelectExtrasResponse().getPassengerList() != null) {
                    for (OlciPassengerList selectedPassenger : view.getOlciSelectExtrasResponse().getPassengerList()) {
                        if (selectedPassenger != null && !CollectionUtil.isNullOrEmpty(selectedPassenger.getFlightsDetail())) {
                            for (OlciFlightsDetail flightsDetail : selectedPassenger.getFlightsDetail()) {
                                if (flightsDetail != null && flightsDetail.getCabinClass() != null) {
                                    if ("Business".equalsIgnoreCase(flightsDetail.getCabinClass())) {
                                        return ViewUtils.getResourceValue("Extras_update");
                                    }
                                }
                                if (flightsDetail != null) {
                                    if (!CollectionUtil.isNullOrEmpty(flightsDetail.getIncludedExtrasList())) {
                                        for (OlciIncludedExtrasList extrasList : flightsDetail.getIncludedExtrasList()) {
                                            if (extrasList != null && extrasList.getSsrType() != null) {
                                                if ("Seat".equalsIgnoreCase(extrasList.getSsrType())) {
                                                    // An included seat counts only when it names both a
                                                    // row and a column, which means a seat is actually
                                                    // assigned.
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
            // The view's pax details are used here without a null check, so they must be present
            // in this flow.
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

    /**
     * Sums the amounts of Baggage included extras for the given passengers, matched by pax journey
     * id. Only the leg at position legIndex within each flight is read. Example: legIndex 0 reads
     * the first leg of every flight, so each flight adds its first-leg baggage.
     */
    @Override
    public double getOlciFare(OlciCheckinResponse olciResponse, int legIndex, List<OlciPassengerList> olciPassengerList) {
        double baggageAmount = 0.0;
        for (int i = 0; i < olciPassengerList.size(); i++) {
            OlciPassengerList selectedPaxInfo = olciPassengerList.get(i);
            for (int j = 0; j < olciResponse.getFlights().size(); j++) {
                List<OlciCheckInLeg> olciLegs = olciResponse.getFlights().get(j).getLegs();
                for (int k = 0; k < olciLegs.size(); k++) {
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

    /**
     * Adds, for each passenger, the amount of the first seat that carries a pax journey id, commas
     * removed. Example: seats [null, ("1,200.50", id), ("300", id)] add 1200.5 for that passenger,
     * and the break stops at the first.
     */
    @Override
    public double getOlciSeatFareValue(OlciSelectExtrasResponse response) {
        double fare = 0.0;
        List<OlciPassengerList> olciPassengerList = response.getPassengerList();
        for (int i = 0; i < olciPassengerList.size(); i++) {
            if (olciPassengerList.get(i).getSelectedSeatInfos() != null) {
                List<SeatInfo> seatInfos = olciPassengerList.get(i).getSelectedSeatInfos();
                for (int j = 0; j < seatInfos.size(); j++) {
                    if (seatInfos.get(j) != null) {
                        if (seatInfos.get(j).getPaxJourneyId() != null) {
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

    /**
     * True as soon as any Olci passenger has a non-null baggage entry.
     */
    @Override
    public boolean getOlciBaggageIconVisibility() {
        boolean isSeatInfoAvailable = false;
        List<OlciPassengerList> olciPassengerList = view.getOlciSelectExtrasResponse().getPassengerList();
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

    /**
     * Reorders the check-in response's passenger list into type 1, then 6, then 5. Types outside
     * these three are dropped from the new list.
     */
    @Override
    public void getOrderedOLCIPaxList(OlciCheckinResponse olciCheckinResponse) {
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
        olciCheckinResponse.setPaxList(adultWithInfantPaxList);
    }

    /**
     * Sums the per-passenger fare of every flight for each passenger's type, Adult, Child or
     * Infant, matched exactly. Example: two adults and one infant over two flights, with adult
     * "1,000" and infant "100", give 2×2×1000 + 2×100 = 4200. An exception stops the summing and
     * returns what was added so far.
     */
    @Override
    public double getPassengerFareForIROPS(List<Flight> flights, List<PassengerList> passengers) {
        double result = 0.0;
        if (passengers != null) {
            try {
                for (int i = 0; i < passengers.size(); i++) {
                    String passengerType = passengers.get(i).getPassengerType();
                    if (flights != null) {
                        for (Flight flight : flights) {
                            if (flight != null && flight.getSelectedFare() != null && flight.getSelectedFare().getFareInformation() != null) {
                                FareInformation information = flight.getSelectedFare().getFareInformation();
                                String farePerPax = null;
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
                                // Blank fares are skipped rather than parsed, so a missing fare
                                // adds nothing.
                                if (!StringUtils.isNullOrEmptyWhileTrim(farePerPax)) {
                                    result += Utils.parseDouble(StringUtils.removeComma(farePerPax));
                                }
                            }
                        }
                    }

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Counts passengers to insure. When filtering new entries and the insurance response states a
     * person count, that count wins. Otherwise it counts the passengers, only the new ones when
     * filtering, with infants removed. Example: 3 adults, 1 infant and no stated count gives 3.
     */
    @Override
    public int getPassengerCountForInsurance(boolean filterNewEntries, PaxDetailsResponse paxDetails, InsuranceResponse insuranceResponse) {
        List<PassengerList> toBeTraversedPaxList = paxDetails != null && paxDetails.getPassengerList() != null
                ? paxDetails.getPassengerList() : new ArrayList<>();
        if (filterNewEntries) {
            Integer personsCount = getPersonsCount(insuranceResponse);
            if (personsCount != null) {
                return personsCount;
            }
        }
        if (!CollectionUtil.isNullOrEmpty(toBeTraversedPaxList)) {
            if (filterNewEntries) {
                toBeTraversedPaxList = CollectionUtil.filter(toBeTraversedPaxList, new PredicatePassengerNew());
            }
            // Infants are removed in both cases, after the optional new-passenger filter.
            toBeTraversedPaxList = CollectionUtil.filter(toBeTraversedPaxList, new PredicatePassengerFilterOut(SingletonListHelper.toSingletonList("Infant")));
        }
        return toBeTraversedPaxList.size();
    }

    /**
     * Total redeem miles for every seat, bag, IFE and meal the passengers have chosen.
     */
    @Override
    public double getPoints() {
        return getPointsForSelectedSeats() + getPointsForSelectedBaggage() + getPointsForSelectedIfe() + getPointsForSelectedMeals();
    }

    /**
     * Adds the redeem miles of every non-null meal selection that carries a value; entries without
     * one add nothing.
     */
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

    /**
     * Adds the redeem miles of every chosen seat that has a value.
     */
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

    /**
     * Adds the redeem miles of every chosen bag that has a value.
     */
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

    /**
     * Adds the redeem miles of every IFE choice, counting a missing value as 0.
     */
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

    /**
     * Returns the meal list of the first passenger whose id equals the given one, ignoring case,
     * or null when there is none.
     */
    @Override
    public List<MealsInfo> getPassengerOriginalMealInfo(List<PassengerList> passengerList, String passengerId) {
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

    /**
     * Returns "ORIGIN to DESTINATION" for the last leg, in leg order, that has a meal quote with a
     * meal list. For example, legs A-B and B-C with a quote only for the second give "B to C".
     * Returns "" when no leg qualifies.
     */
    @Override
    public String getOriginDestinationForMealInclusiveRoute(Flight flightItem) {
        String origin = "";
        List<Leg> legs = flightItem.getLegs();
        if (legs != null) {
            for (Leg legItem : flightItem.getLegs()) {
                List<MealQuote> mealQuotes = view.getOptionalExtra().getMealQuotes();
                for (MealQuote mealQuoteItem : mealQuotes) {
                    if (legItem.getPfId().equals(mealQuoteItem.getPhysicalFlightId())) {
                        if (mealQuoteItem.getMealsInfo() != null)
                            origin = legItem.getOrigin() + " to " + legItem.getDestination();
                    }
                }
            }
        }
        return origin;
    }

    /**
     * Reads the random-seat popup JSON into an ordered map and returns its values in order. It
     * returns an empty list when there is no content.
     */
    @Override
    public List<String> getRandomSeatPopupContent() {
        JSONObject jsonObjectContentLoader = AlviRenApp.getRandomSeatPopUpContent();
        List<String> list = new ArrayList<>();

        if (jsonObjectContentLoader != null) {
            LinkedHashMap<String, String> areaAllocationHashMap = new Gson().fromJson(String.valueOf(jsonObjectContentLoader), new TypeToken<LinkedHashMap<String, String>>() {
            }.getType());
            if (areaAllocationHashMap != null) {
                Set<Map.Entry<String, String>> set = areaAllocationHashMap.entrySet();
                for (Map.Entry<String, String> value : set) list.add(value.getValue());
            }
        }
        return list;
    }

    @Override
    public void getSavedCards() {
        this.interactor.getSavedCards(onGetSavedCardsFinishedListener());
        view.showProgress();
    }

    /**
     * Adds the dropped-seat entries and the dropped seat-number entries.
     */
    @Override
    public int getSeatDropItemCount(DroppedSSRResponse droppedSSRResponse) {
        int itemCount = 0;
        if (droppedSSRResponse != null && !CollectionUtil.isNullOrEmpty(droppedSSRResponse.getDroppedSeatInfo())) {
            itemCount = itemCount + droppedSSRResponse.getDroppedSeatInfo().size();
        }
        if (droppedSSRResponse != null && !CollectionUtil.isNullOrEmpty(droppedSSRResponse.getDroppedSeatNumberInfo())) {
            itemCount = itemCount + droppedSSRResponse.getDroppedSeatNumberInfo().size();
        }
        return itemCount;
    }

    /**
     * True as soon as any passenger has a filled seat slot.
     */
    @Override
    public boolean getSeatIconVisibility() {
        boolean isSeatInfoAvailable = false;
        PaxDetailsResponse paxDetails = view.getPaxDetailsExtra();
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

    /**
     * Olci uses the real seat check; other flows reuse the seat icon rule. A missing view gives
     * false.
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
     * Builds the add-extras request. It first rebuilds the flights' selected lists from the
     * passenger slots and strips nulls. A plain modify, neither adding passengers nor only
     * optional extras, takes currency, search and passengers from the retrieved booking with fresh
     * preferences. Other flows take them from the response. Both set the point of sale from the
     * first search origin.
     */
    @Override
    public PaxDetailsRequest getSelectExtraRequest(PaxDetailsResponse paxDetailResponse, InsuranceResponse selectedInsuranceQuote) {

        fillOptionalDataInFlights(paxDetailResponse);
        removeNullsFromSelectedSSRs(paxDetailResponse);

        PaxDetailsRequest paxDetailsRequest = new PaxDetailsRequest();
        if (view.getExtraIsModify() && !view.getExtraIsModifyAddPax() && !view.getExtraIsModifyOptionalExtra()) {
            // Currency comes from the first segment cost total of the retrieved booking, so that
            // list must have an entry.
            paxDetailsRequest.setCurrency(view.getExtraRetrievePnrResponse().getCostOfTravel().getSelectedSegmentsCostTotals().get(0).getSegmentTotalCurrency());
            paxDetailsRequest.setSearchRequest(view.getExtraRetrievePnrResponse().getSearchRequest());
            paxDetailsRequest.setPassengerList(view.getExtraRetrievePnrResponse().getPassengerList());
            Preferences preferences = new Preferences();
            paxDetailsRequest.setPreferences(preferences);
            AvailabilityRequest availabilityRequest = view.getExtraRetrievePnrResponse().getSearchRequest();
            if (availabilityRequest != null && availabilityRequest.getSearchCriteria() != null) {
                if (availabilityRequest.getSearchCriteria().size() > 0) {
                    SearchCriterium searchCriterium = availabilityRequest.getSearchCriteria().get(0);
                    if (searchCriterium.getOrigin() != null && !searchCriterium.getOrigin().isEmpty()) {
                        paxDetailsRequest.setPointOfSale(Utils.getOriginAirport(searchCriterium.getOrigin()));
                    }
                }
            }
        } else {
            // The first selected flight's currency code is used, so at least one flight must be
            // selected.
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
        // Copies whatever the asynchronous location check has reported by now.
        paxDetailsRequest.setLocationEnabled(isLocationEnabledAndHasPermission);

        return paxDetailsRequest;
    }

    /**
     * Adds base and bonus reward points for every chosen bag of passengers that have a member id.
     * The points are looked up in the bag's points map by passenger id. Example: base "120" and
     * bonus "30" add 150. The total is cut to an int.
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
        return (int) totalSelectedBaggageBasePoints;
    }

    /**
     * Adds every chosen bag's amount, parsed by NumberUtils; bags without an amount are skipped.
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
     * Adds base and bonus reward points for every IFE choice of member passengers, looked up by
     * passenger id, then cuts the total to an int.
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

    /**
     * Adds the amounts of every IFE choice that has one.
     */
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
     * Adds base and bonus reward points for every meal of member passengers; a missing points
     * entry is skipped.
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
     * Adds every meal's amount with commas removed, leaving out infant passengers.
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
     * Adds each chosen Olci seat's delta amount; seats count only when their amount is set. The
     * total is 0 when there are no seat quotes.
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
     * Adds base and bonus reward points for every chosen seat of member passengers, then cuts the
     * total to an int.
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
     * Adds every chosen seat's amount; any exception keeps the sum reached so far.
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
     * De-duplicates the flight's legs with the set from LegUtils, so the equality rule comes from
     * there.
     */
    @Override
    public List<Leg> getUniqueLegs(Flight flight) {
        Set<Leg> v = LegUtils.getSet();
        v.addAll(flight.getLegs());

        return new ArrayList<>(v);
    }

    /**
     * Merges the server's response with local state by position. Flight i is updated from the
     * view's flight i. Each adult or child passenger j gets the view's passenger j selections, and
     * adults also get the accompanying infant. Both flight lists and both passenger lists must
     * have the same order and length.
     */
    @Override
    public SelectExtrasResponse getUpdatedPassengerResponse(SelectExtrasResponse selectExtrasResponse) {
        if (selectExtrasResponse != null) {
            if (selectExtrasResponse.getSelectedFlights() != null) {
                for (int i = 0; i < selectExtrasResponse.getSelectedFlights().size(); i++) {

                    // The view's flight at the same index is the source, so a shorter local list
                    // would throw here.
                    Utils.updateFlight(selectExtrasResponse.getSelectedFlights().get(i),
                            view.getPaxDetailsExtra().getSelectedFlights().get(i));

                    Utils.updateFareType(selectExtrasResponse.getSelectedFlights().get(i).getSelectedFare(),
                            view.getPaxDetailsExtra().getSelectedFlights().get(i).getSelectedFare());
                }
            }
            if (view.getPaxDetailsExtra() != null) {
                if (view.getPaxDetailsExtra().getPassengerList() != null) {
                    for (int j = 0; j < view.getPaxDetailsExtra().getPassengerList().size(); j++) {
                        // Infant entries keep what the server sent; only adults and children take
                        // the local selections.
                        if (view.getPaxDetailsExtra().getPassengerList().get(j).getPassengerType().equals("Adult") ||
                                view.getPaxDetailsExtra().getPassengerList().get(j).getPassengerType().equals("Child")) {
                            PassengerList passenger = selectExtrasResponse.getPassengerList().get(j);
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
        return selectExtrasResponse;
    }

    /**
     * Same position-based merge as getUpdatedPassengerResponse, applied to the given response.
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
     * Fills a missing origin or destination from the fare's route string, which is split on
     * underscore. Example: "AAA_BBB" gives origin AAA and destination BBB. A route with no
     * underscore has no second part.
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
     * Returns null when reading the session id throws.
     */
    public String getWebSessionId() {
        try {
            return AlviRenPreferenceManager.getInstance().getWebSessionId();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Counts the legs of every flight whose cabin is "Business", ignoring case, and compares that
     * with the number of baggage quotes. Example: one two-leg business flight and two quotes give
     * true.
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
        // Because of operator precedence, Olci checks only the seat icon, while other flows are
        // true when any seat, paid bag, meal or paid IFE is chosen.
        return view.getIsOlci() ? getOlciSeatIconVisibility() : getSeatIconVisibility() || getBaggageIconVisibility() || getMealsIconVisibility() || getIfeIconVisibility();
    }

    /**
     * True when any Olci assist quote lists passengers.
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
     * True as soon as any baggage entry lists applicable passengers; the size check after the
     * non-empty test always passes.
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
     * Finds the first selected flight with the IFE choice's logical id. Any cabin other than
     * exactly "economy", compared case-sensitively, is treated as business. Returns false when no
     * flight matches.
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

    /**
     * True when some passenger's flight detail maps, by logical then physical flight id, to a
     * disrupted check-in leg on which that same passenger already holds an included Seat extra.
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
        // Needs the group booking flow and a seat quote list; only the first seat quote is then
        // checked for the GRBD flag.
        if (olciCheckinResponse.isGroupPnrFlow()
                && olciSelectExtrasResponse != null && !CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getSeatQuotes())) {

            // only the first seat quote is checked
            for (SeatQuote quote : olciSelectExtrasResponse.getSeatQuotes()) {

                if (quote != null && quote.isGRBD()) {
                    isGroupBooking = true;
                }

                break;
            }

        }

        return isGroupBooking;

    }



    /**
     * Decides whether this passenger may take the IFE item at this slot. A passenger who already
     * holds one may keep it. Otherwise it counts passengers with this slot filled and refuses only
     * when that count is above the available quantity. Example: quantity 2 with 2 taken gives
     * true, and 3 taken gives false.
     */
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

            if (numberOfIfeSelectedSoFar > ifeInfo.getQuantityAvailable()) {
                isIfeReminingForPax = false;
            } else {
                isIfeReminingForPax = true;
            }

        }

        return isIfeReminingForPax;
    }

    /**
     * Marks meal quotes on fares whose included meals code is "INML" as mandatory routes and
     * records whether the selection is done. It then asks the no-argument overload, which moves
     * the meals pager to the first unfinished mandatory route.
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
                                                        isSelectedMandatory = false;
                                                        for (int j = 0; j < work.getSelectedMealsInfos()
                                                                .size(); j++) {
                                                            if (!work.getPassengerType().equals("Infant") && work.getSelectedMealsInfos().get(j) != null
                                                                    && currentFlightMealQuotes.getLogicalFlightId().equals(work.getSelectedMealsInfos().get(j).getLogicalFlightId())) {
                                                                isSelectedMandatory = true;

                                                            }
                                                        }
                                                    } else {
                                                        isSelectedMandatory = false;
                                                    }
                                                }
                                                // Every quote on such a fare that has meals is
                                                // marked mandatory, whatever the selection state.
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

    /**
     * For "IFE", a Business cabin detail counts as included. Otherwise it is true when any
     * included extra has the given SSR type, ignoring case.
     */
    @Override
    public boolean isMealsOrIfeIncluded(OlciSelectExtrasResponse olciSelectExtrasResponse, String ssrType) {

        List<OlciPassengerList> passengerList = olciSelectExtrasResponse.getPassengerList();

        for (int i = 0; i < passengerList.size(); i++) {

            List<OlciFlightsDetail> flightDetailsList = passengerList.get(i).getFlightsDetail();

            for (int j = 0; j < flightDetailsList.size(); j++) {

                List<OlciIncludedExtrasList> includedExtrasLists = flightDetailsList.get(j).getIncludedExtrasList();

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

    /**
     * Delegates to the default isNull in SelectExtraPresenter.
     */
    @Override
    public boolean isNull(Object oClass) {
        return SelectExtraPresenter.super.isNull(oClass);
    }

    /**
     * True when any Olci passenger has a bag carrying a pax journey id, which marks a real
     * selection rather than a placeholder.
     */
    @Override
    public boolean isOlciBaggageSelected(OlciSelectExtrasResponse olciSelectExtrasResponse) {

        List<OlciPassengerList> passengerLists = olciSelectExtrasResponse.getPassengerList();

        for (int i = 0; i < passengerLists.size(); i++) {

            if (passengerLists.get(i).getSelectedBaggageInfos() != null) {

                List<BaggageInfo> baggageInfos = passengerLists.get(i).getSelectedBaggageInfos();

                for (int j = 0; j < baggageInfos.size(); j++) {

                    if (baggageInfos.get(j) != null && baggageInfos.get(j).getPaxJourneyId() != null)
                        return true;

                }

            }

        }

        return false;

    }

    /**
     * True when any Olci passenger has a seat carrying a pax journey id.
     */
    @Override
    public boolean isOlciSeatsSelected(OlciSelectExtrasResponse olciSelectExtrasResponse) {

        List<OlciPassengerList> passengerLists = olciSelectExtrasResponse.getPassengerList();

        for (int i = 0; i < passengerLists.size(); i++) {

            if (passengerLists.get(i).getSelectedSeatInfos() != null) {

                List<SeatInfo> seatInfos = passengerLists.get(i).getSelectedSeatInfos();

                for (int j = 0; j < seatInfos.size(); j++) {

                    if (seatInfos.get(j) != null && seatInfos.get(j).getPaxJourneyId() != null)
                        return true;

                }

            }

        }

        return false;

    }

    /**
     * True only for a non-empty list in which every entry is an infant, ignoring case. Null
     * entries and blank types count as non-infants.
     */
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

            if (!CollectionUtil.isNullOrEmpty(infantsList) && infantsList.size() > 0 && infantsList.size() == passengerLists.size()) {
                return true;
            }

        }

        return false;

    }

    /**
     * Applies the same check to passengers flagged as new; any exception is logged and gives
     * false.
     */
    @Override
    public boolean isOnlyInfantsAreAvailableInNewlyAddedPassengers(List<PassengerList> passengerLists) {

        try {

            if (!CollectionUtil.isNullOrEmpty(passengerLists)) {

                List<PassengerList> newlyAddedPassengers = CollectionUtil.filter(passengerLists, new PredicatePassengerNew());
                return isOnlyInfantIsAvailableInPassengers(newlyAddedPassengers);
            }

        } catch (Exception e) {
            Logger.e("isOnlyInfantsIsAvailableInNewlyAddedPassengers " + e.getMessage());
        }

        return false;
    }


    /**
     * Delegates to the default isResponseNotValid in SelectExtraPresenter.
     */
    @Override
    public boolean isResponseNotValid(Response response) {
        return SelectExtraPresenter.super.isResponseNotValid(response);
    }

    /**
     * Drops the view so the callbacks that check it stop updating a finished screen.
     */
    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void processPayment(EPSProcessRequest epsProcessRequest) {

        view.showProgress();

        interactor.processPayment(epsProcessRequest, onProcessPaymentFinishedListener());

    }

    /**
     * Holds the passenger's chosen bag on each of its flights in the check-in session (one chosen
     * a flight, by the flight's position); a flight without one gives its held bag up.
     */
    @Override
    public void holdOlciBaggage(OlciPassengerList olciPassengerList) {
        if (olciPassengerList.getFlightsDetail() == null) {
            return;
        }
        List<BaggageInfo> chosen = olciPassengerList.getSelectedBaggageInfos();
        for (int i = 0; i < olciPassengerList.getFlightsDetail().size(); i++) {
            OlciFlightsDetail flight = olciPassengerList.getFlightsDetail().get(i);
            BaggageInfo bag = chosen != null && i < chosen.size() ? chosen.get(i) : null;
            HoldOlciBaggageRequest request = new HoldOlciBaggageRequest();
            request.setIsAvailable(bag != null);
            request.setCodeType(bag == null ? null : bag.getCodeType());
            request.setAmount(bag == null ? null : bag.getAmount());
            request.setPaxJourneyId(olciPassengerList.getPaxJourneyId());
            request.setLogicalFlightId(flight.getLogicalFlightId());
            request.setPhysicalFlightId(flight.getPhysicalFlightId());
            request.setRecordNumber(olciPassengerList.getRecordNumber());
            request.setResPaxId(olciPassengerList.getResPaxId());
            request.setSsrType("Baggage");
            // Each flight sends its own request; successes are ignored and each failure is
            // reported separately, so the view may receive several errors.
            interactor.holdOlciBaggage(request, new ApiCallback<OlciSeatAssignResponse>() {
                @Override
                public void onSuccess(Response<OlciSeatAssignResponse> response) {
                }

                @Override
                public void onFailure(AlviRenError error) {
                    if (view != null) {
                        view.onAddExtraError(error);
                    }
                }
            });
        }
    }

    /**
     * Spreads each flight's selected bags, IFE, meals and seats onto the passengers with matching
     * ids, appending to their lists. Any exception stops the spreading silently.
     */
    @Override
    public void setAlreadySelectedExtrasInPassengers(PaxDetailsResponse paxDetailsResponse) {
        try {
            if (paxDetailsResponse != null && !CollectionUtil.isNullOrEmpty(paxDetailsResponse.getSelectedFlights())
                    && !CollectionUtil.isNullOrEmpty(paxDetailsResponse.getPassengerList())) {

                List<Flight> flightsDetailList = paxDetailsResponse.getSelectedFlights();

                List<PassengerList> passengers = paxDetailsResponse.getPassengerList();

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
     * Rebuilds each assist quote's passenger list from the response's passengers. A passenger is
     * kept when it has a flight detail on the quote's logical flight and appears as applicable on
     * any of the quote's infos, with duplicates removed by resPaxId. It then builds per-passenger
     * assist lists, restores earlier choices and sends the titles to the view, in that order.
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

                                                        // Duplicates are found by resPaxId, so a passenger
                                                        // applicable to several infos is added once.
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

                    // Only quotes that have infos get a new passenger list; the others keep the
                    // list they came with.
                    quote.setPassengerList(newlyCreatedPassengerList);

                }

                newAssistQuotes.add(quote);

            }

            olciSelectExtrasResponse.setAssistQuotes(newAssistQuotes);

        }


        // Runs after the rebuild so it sees the new passenger lists, and before
        // updateSelectedAssistInfos, which needs the per-passenger assist lists it creates.
        updateAssistInfoList();

        updateSelectedAssistInfos(olciSelectExtrasResponse);

        view.setOlciAssistPagerAdapter(getOlciAssistPagerTitles());

    }


    /**
     * Prepares baggage for the adapter. It flags interline and codeshare quotes, collects each
     * selected flight's fare, and fills in missing adult and infant baggage descriptions through
     * Utils. It then passes the fares, titles and passengers to the view.
     */
    @Override
    public void setBaggageQuotes(boolean isShowOnewaySignPax, boolean isShowReturnSignPax, boolean isShowBaggageBundleOne, boolean isShowBaggageBundleTwo, int bundleType) {

        updateBaggageQuotes();

        List<FareType> selectedFareTypes = new ArrayList<>();

        if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getSelectedFlights() != null) {
            for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {
                selectedFareTypes.add(flight.getSelectedFare());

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

        // The five arguments go to getBaggagePagerTitles by position, not by meaning.
        view.setBaggageAdapter(selectedFareTypes, getBaggagePagerTitles(isShowOnewaySignPax, isShowReturnSignPax, isShowBaggageBundleOne, isShowBaggageBundleTwo, bundleType), view.getPaxDetailsExtra().getPassengerList());

    }

    /**
     * Puts each Olci passenger's already-bought baggage into place. A passenger with no list first
     * gets one holding a single empty BaggageInfo. Then, for each leg numbered from 1 across all
     * flights, every BAGGAGE included extra of that passenger is inserted at position number - 1,
     * shifting later entries right.
     */
    @Override
    public void setBaggageSelectionDetails(OlciSelectExtrasResponse olciSelectExtrasResponse, OlciCheckinResponse olciCheckinResponse) {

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

                    // The count starts again for each passenger and is not reset between flights,
                    // so legs are numbered across the whole journey.
                    index++;

                    List<Pax> paxes = legs.get(k).getPax();

                    for (int l = 0; l < paxes.size(); l++) {

                        if (paxes.get(l).getResPaxId().equals(olciPassengerList.getResPaxId())) {

                            List<CheckinIncludedExtra> olciIncludedExtrasLists = paxes.get(l).getIncludedExtras();

                            for (int m = 0; m < olciIncludedExtrasLists.size(); m++) {

                                if (olciIncludedExtrasLists.get(m).getSsrType().equalsIgnoreCase("BAGGAGE")) {

                                    BaggageInfo oBaggageInfo = new BaggageInfo();
                                    oBaggageInfo.setAmount(Double.toString(olciIncludedExtrasLists.get(m).getAmount().doubleValue()));
                                    oBaggageInfo.setResPaxId(paxes.get(l).getResPaxId());
                                    oBaggageInfo.setPaxJourneyId(paxes.get(l).getPaxJourneyId());
                                    oBaggageInfo.setRecordNumber(paxes.get(l).getRecordNumber());
                                    oBaggageInfo.setSelected(true);

                                    // Example: slots [null, null] with included baggage on legs 1
                                    // and 2 become [b1, null, null] and then [b1, b2, null, null].
                                    olciPassengerList.getSelectedBaggageInfos().add(index - 1, oBaggageInfo);

                                }

                            }

                        }

                    }

                }

            }

        }

    }

    /**
     * Collects every leg of the selected flights in order, along with each leg's default meal from
     * quotes matched by logical and physical id. It then fills only empty passenger slots with
     * them. Nothing happens when either argument is null.
     */
    @Override
    public void setDefaultMealIfNothingSelected(PaxDetailsResponse paxDetailsResponse, OptionalExtrasResponse optionalExtrasResponse) {
        if (paxDetailsResponse == null || optionalExtrasResponse == null)
            return;

        List<Flight> selectedFlights = paxDetailsResponse.getSelectedFlights();
        if (selectedFlights == null)
            return;

        List<MealsInfo> defaultMealList = new ArrayList<>();
        List<Leg> legList = new ArrayList<>();
        for (Flight flight : selectedFlights) {
            // The combined leg list defines the slot positions that getUpdateDefaultMealsInfo
            // writes into.
            legList.addAll(flight.getLegs());

            for (int i = 0; i < flight.getLegs().size(); i++) {
                Leg leg = flight.getLegs().get(i);
                if (optionalExtrasResponse.getMealQuotes() != null) {
                    List<MealQuote> mealsToFilter = optionalExtrasResponse.getMealQuotes();
                    List<MealQuote> matchingMeals = CollectionUtil.filter(mealsToFilter, new PredicateMealsFlight(flight.getLfId(),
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

        if (!CollectionUtil.isNullOrEmpty(legList))
            if (!CollectionUtil.isNullOrEmpty(defaultMealList))
                getUpdateDefaultMealsInfo(legList, defaultMealList);

    }

    /**
     * Sets IFE origins and destinations before building titles, since the titles read those
     * quotes. The first flight's fare goes to the adapter.
     */
    @Override
    public void setEntertainmentQuotes() {

        updateIfeQuotesWithOrgDest();

        FareType selectedFare = view.getPaxDetailsExtra().getSelectedFlights().get(0).getSelectedFare();

        view.setIfeAdapter(selectedFare, getIfePagerTitles(), view.getPaxDetailsExtra().getPassengerList());

    }

    /**
     * Gives every non-infant passenger with a typed passenger record the first included meal of
     * each leg's quotes, unless that passenger already has a meal for the same logical and
     * physical flight. A passenger with no meals gets a new list holding it.
     */
    @Override
    public void setIncludedMealIfNotSet(PaxDetailsResponse paxDetailsResponse, OptionalExtrasResponse optionalExtrasResponse) {
        if (paxDetailsResponse != null && optionalExtrasResponse != null) {
            List<Flight> selectedFlights = paxDetailsResponse.getSelectedFlights();
            if (selectedFlights == null) {
                return;
            }
            for (Flight flight : selectedFlights) {
                for (Leg leg : flight.getLegs()) {
                    if (optionalExtrasResponse.getMealQuotes() != null) {
                        List<MealQuote> legMealQuotes = CollectionUtil.filter(optionalExtrasResponse.getMealQuotes(), new PredicateMealsFlight(flight.getLfId(), leg.getPfId()));
                        if (legMealQuotes != null) {
                            for (MealQuote mealQuote : legMealQuotes) {
                                if (mealQuote.getMealsInfo() != null) {
                                    List<MealsInfo> includedMeals = CollectionUtil.filter(mealQuote.getMealsInfo(), new PredicateMealsIncluded());
                                    if (includedMeals != null && includedMeals.size() > 0) {
                                        for (PassengerList passenger : paxDetailsResponse.getPassengerList()) {
                                            // infants get no meal of their own
                                            if (!TextUtils.isEmpty(passenger.getPassengerType()) && !"Infant".equalsIgnoreCase(passenger.getPassengerType())) {
                                                List<MealsInfo> selectedMealsInfos = passenger.getSelectedMealsInfos();
                                                MealsInfo includedMeal = includedMeals.get(0);
                                                // A null first included meal ends the whole method,
                                                // not only this passenger.
                                                if (includedMeal == null) {
                                                    return;
                                                }
                                                if (CollectionUtil.isNullOrEmpty(selectedMealsInfos)) {
                                                    List<MealsInfo> mealsInfos = new ArrayList<>();
                                                    includedMeal.setPassengerId(passenger.getPassengerId());
                                                    mealsInfos.add(includedMeal);
                                                    passenger.setSelectedMealsInfos(mealsInfos);
                                                    continue;
                                                }
                                                // Prevents a second meal for the same leg when the
                                                // passenger already has one.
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

    /**
     * Copies the baggage list onto the Olci passenger with the same resPaxId, only when the type
     * is 0 (BAGGAGE); other types change nothing. It stops at the first match.
     */
    @Override
    public void updateOlciPaxDetails(OlciPassengerList olciPaxDetail, int selectedCalendarType) {
        for (OlciPassengerList paxDetail: view.getOlciSelectExtrasResponse().getPassengerList()) {
            if(!olciPaxDetail.getResPaxId().equals(paxDetail.getResPaxId())){
                continue;
            }
            if(selectedCalendarType == 0){
                paxDetail.setSelectedBaggageInfos(olciPaxDetail.getSelectedBaggageInfos());
            }

            break;
        }
    }
    /**
     * Copies one kind of selection onto the matching passenger: 0 for baggage, 1 for meals, 2 for
     * IFE, the same values as the class constants. Other types change nothing.
     */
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
    /**
     * Gathers all legs and every flight-level selection across the selected flights, then writes
     * them into the passengers' slots. createInitialSelectedQuoteList must run first so the slots
     * exist. Seat and IFE writes skip missing slots, while a meal write failure ends the meal
     * pass.
     */
    @Override
    public void updatePaxDetailsResponse() {
        List<Leg> list = new ArrayList<>();
        List<SeatInfo> seatInfos = new ArrayList<>();
        List<MealsInfo> mealsInfos = new ArrayList<>();
        List<BaggageInfo> infos = new ArrayList<>();
        List<IfeInfo> ifeInfos = new ArrayList<>();
        if(view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getSelectedFlights() != null){
            for (Flight selectedFlight:view.getPaxDetailsExtra().getSelectedFlights()) {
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
        // Seats go first because they also write passenger initials into the seat maps.
        getUpdatedSeatInfo(list, seatInfos);
        getUpdatedBaggageInfo(infos);
        getUpdatedMealsInfo(list, mealsInfos);
        getUpdatedIfeInfo(list, ifeInfos);
    }

    /**
     * For each seat quote, finds the flight with the same logical id and the leg with the same
     * physical id, and copies the leg's flight number and carrier onto the quote. The lfId and
     * pfId strings must parse as longs.
     */
    @Override
    public void updateSeatQuotesWithFlightNumber() {
        if(view.getOptionalExtra() != null && view.getOptionalExtra().getSeatQuotes() != null){
            quoteLoop:
            for (SeatQuote quote:view.getOptionalExtra().getSeatQuotes()) {
                if(view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getSelectedFlights() != null){
                    for (Flight journeyInfo:view.getPaxDetailsExtra().getSelectedFlights()) {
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
        // Sets meal origins and destinations first, since getMealsPagerTitles reads them from the
        // quotes.
        updateMealQuotesWithOrgDest();
        FareType fareType = view.getPaxDetailsExtra().getSelectedFlights().get(0).getSelectedFare();
        view.setMealsAdapter(fareType, getMealsPagerTitles(), view.getPaxDetailsExtra().getPassengerList());
    }
    /**
     * Gives each existing tab a custom view showing "origin-destination" and, when any dropped IFE
     * item's old route matches, the size of that quote's dropped list followed by "Item Dropped".
     * Tabs missing at a position are skipped.
     */
    @Override
    public void setUpIfeTabForIrops(Context context, TabLayout baggageTabLayout, OptionalExtrasResponse response) {
        if(response.getIfeQuotes()!= null) {
            for (int i = 0; i < response.getIfeQuotes().size(); i++) {
                String origin = response.getIfeQuotes().get(i).origin;
                String destination = response.getIfeQuotes().get(i).destination;
                LayoutInflater inflater=LayoutInflater.from(context);
                // The local View named view shadows the presenter's view field inside this loop.
                @SuppressLint("InflateParams")
                View view = inflater.inflate(R.layout.layout_ssr_tab_item, null);
                TextView routeTitle = view.findViewById(R.id.routeTitle);
                TextView dropCount = view.findViewById(R.id.dropCount);
                dropCount.setVisibility(View.GONE);
                List<DroppedItemInfo> droppedItemInfos = response.getIfeQuotes().get(i).getDroppedItemInfo();
                if (droppedItemInfos != null) {
                    for (int j = 0; j < droppedItemInfos.size(); j++) {
                        String oldFlightOrigin = droppedItemInfos.get(j).getOldFlightOrigin();
                        String oldFlightDestination = droppedItemInfos.get(j).getOldFlightDestination();
                        if (origin.equalsIgnoreCase(oldFlightOrigin) && destination.equalsIgnoreCase(oldFlightDestination)) {
                            dropCount.setVisibility(View.VISIBLE);
                            // The number shown is the whole dropped list's size, and the loop
                            // stops after the first matching entry.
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
    /**
     * Web payment is used only when native payment is off and the flight is interline; a null flag
     * counts as false.
     */
    @Override
    public boolean shouldNavigateToWebPageForPayment(boolean isNativePAymentEnabled, Boolean isInterline) {
        if(isNativePAymentEnabled){
            return false;
        }
        return isInterline != null ? isInterline : false;
    }
    /**
     * Puts each Olci passenger's already-assigned seats into place. A passenger with no list first
     * gets one holding a single empty SeatInfo. Then, for each leg numbered from 1 across all
     * flights, every SEAT included extra with a row is inserted at position number - 1. Each
     * inserted seat carries amount, row, column, ids and the passenger's initials.
     */
    @Override
    public void setSeatSelectionDetails(OlciSelectExtrasResponse olciSelectExtrasResponse,OlciCheckinResponse olciCheckinResponse) {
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

                                if (includedExtras.get(k).getSsrType().equalsIgnoreCase("SEAT")) {
                                    // Only extras with a row become seats, and the row must parse
                                    // as an int.
                                    if (!StringUtils.isNullOrEmpty(includedExtras.get(k).getRow())) {
                                        SeatInfo seatInfo = new SeatInfo();
                                        seatInfo.setAmount(includedExtras.get(k).getAmount().toString());
                                        seatInfo.setRow(Integer.parseInt(includedExtras.get(k).getRow()));
                                        // Marks the seat as already held, so it is told apart from
                                        // seats chosen now.
                                        seatInfo.setSeatAlreadyAddedInCreateManageFlow(true);// to identify whether its a new seat or already added seat selection
                                        seatInfo.setSeat(includedExtras.get(k).getColumn());
                                        seatInfo.setResPaxId(olciPaxDetail.get(pax).getResPaxId());
                                        seatInfo.setPaxJourneyId(olciPaxDetail.get(pax).getPaxJourneyId());
                                        seatInfo.setRecordNumber(olciPaxDetail.get(pax).getRecordNumber());
                                        seatInfo.setSelected(true);
                                        String seatFirstName = getFirstCharOrEmpty(olciPax.getFirstName());
                                        String seatLastName = getFirstCharOrEmpty(olciPax.getLastName());
                                        seatInfo.setAssignedPassengerName(String.format("%s%s", seatFirstName, seatLastName).toUpperCase());
                                        // Example: a passenger named "ann lee" with a seat on leg
                                        // 2 gets a seat labelled "AL" inserted at position 1.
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
    /**
     * Adds the amounts of all selected bags, commas removed, and formats the total in the first
     * seat quote's currency as bold text. Example: "1,000" and "250.5" give 1250.5.
     */
    @Override
    public SpannableStringBuilder setSelectedOlciFare(List<OlciPassengerList> PassengerList, Context context) {
        double totalAmount = 0;
        String currency = view.getOlciSelectExtrasResponse().getSeatQuotes().get(0).getCurrency();
        Double localTotal;
        for (int j = 0; j < PassengerList.size(); j++) {
            if (PassengerList.get(j).getSelectedBaggageInfos() != null) {
                List<BaggageInfo> selectedBaggageInfos = PassengerList.get(j).getSelectedBaggageInfos();

                for (int i = 0; i < selectedBaggageInfos.size(); i++) {
                    if (selectedBaggageInfos.get(i) != null && selectedBaggageInfos.get(i).getAmount() != null) {
                        String amt = selectedBaggageInfos.get(i).getAmount();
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
        spanItem1.setSpan(fontSpan1, 0, baggageFare.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.append(spanItem1);
        return strBuilder;
    }
    /**
     * Returns the points earned for this passenger from the map, or null when the passenger has no
     * entry.
     */
    private PointsEarned getPoints(String passengerId, Map<String, PointsEarned> pointsMap) {
        return pointsMap.get(passengerId);
    }
    /**
     * Returns false and moves the meals pager to the first quote that is a mandatory route, has
     * meals and is not done. Returns true when there is no such quote or no quote list.
     */
    public boolean isMandatoryMealSelectionDone() {
        boolean isMandatoryMealsDone = true;
        if (view.getOptionalExtra() != null && view.getOptionalExtra().getMealQuotes() != null) {
            for (int i = 0; i < view.getOptionalExtra().getMealQuotes().size(); i++) {
                if (view.getOptionalExtra().getMealQuotes().get(i).isMealsMandatoryRoute && (!view.getOptionalExtra().getMealQuotes().get(i).isMandatorySelectionDone()) && view.getOptionalExtra().getMealQuotes().get(i).getMealsInfo() != null) {
                    isMandatoryMealsDone = false;
                    view.setMealsViewpagerItem(i);
                    break;
                }

            }
        }

        return isMandatoryMealsDone;
    }

    /**
     * Plain-text footer total. Cash fares show the amount in the first flight's currency. Points
     * fares show the points, the points label, a newline and "( CURRENCY amount )". The format
     * puts a space around every part, so the newline has a space on each side.
     */
    @Override
    public String getCalculatedPointWithTotalAmount(double amount, double point) {
        StringBuilder stringBuilder = new StringBuilder();
        String currencyCode = view.getPaxDetailsExtra().getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode();
        if (Flight.isFareTypeCash()) {
            stringBuilder.append(Utils.getFormattedFareBasedOnCurrency(currencyCode, amount));
        } else if (!Flight.isFareTypeCash()) {
            String fomattedPoint = NumberUtils.getValueWithoutDecimal(point);
            // Example: 1500 points with amount 1200 give "1500 <label> \n ( <currency> <1200 with
            // separators> )", the amount formatted by NumberUtils.
            stringBuilder.append(String.format("%s %s %s %s %s %s %s", fomattedPoint, ViewUtils.getResourceValue("SKY_Confirm_points"), "\n", "(", currencyCode, NumberUtils.getCommaSeparatedValue(amount), ")"));
        }
        return stringBuilder.toString();
    }


}
