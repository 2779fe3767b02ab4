package com.alviren.booking.ui.selectextras.landing.presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.models.DroppedSSRResponse;
import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.BaggageQuote;
import com.alviren.booking.api.models.CheckinIncludedExtra;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.DroppedItemInfo;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciFlightsDetail;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.models.holdmybooking.ServiceQuote;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraInteractor;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.utils.CustomTypeFaceSpan;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Presenter for the select-extras landing screen. It serves both the online check-in flow, where
 * view.getIsOlci() is true, and the booking/manage flow, and builds the call-to-action labels,
 * tick states and totals shown there.
 */
public class SelectExtraPresenterImpl extends RandomSeatSelectionPresenterImpl implements SelectExtraPresenter {

    private SelectExtraView view;
    private final SelectExtraInteractor interactor;

    @Override
    public void formatOlciBaggageQuotes() {
        if (view == null) {
            return;
        }
        OlciSelectExtrasResponse olciSelectExtrasResponse = view.getOlciSelectExtrasResponse();
        if (olciSelectExtrasResponse == null || CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getBaggageQuotes())) {
            return;
        }
        // Removes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException. The view's response list is changed in
        // place: quotes inside the cut-off are gone for every later reader.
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


        // Passengers whose type is not 1, 6 or 5 are left out of the result. Within each type the
        // input order is kept; for example, types [5, 1, 6, 1] come out as [1, 1, 6, 5].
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

    @Override
    public String getBaggageCTAText() {

        // Order matters in the online check-in branch: all-business segments show "view" before
        // the edit checks run. After that, visible baggage icon or any passenger's included extra
        // of SSR type "Baggage" shows "edit".
        if (view.getIsOlci()) {
            OlciCheckinResponse olciCheckinResponse = view.getOlciRetrieveResponse();
            if (isAllOlciSegmentsAreBusiness(olciCheckinResponse)) {
                return ViewUtils.getResourceValue("Extras_view");
            } else if (getOlciBaggageIconVisibility()) {
                return ViewUtils.getResourceValue("Extras_edit");
            } else if (olciCheckinResponse != null && !CollectionUtil.isNullOrEmpty(olciCheckinResponse.getFlights())) {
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
            // In the booking flow, all segments included shows "view". Paid baggage for any
            // passenger, or checked baggage included in any selected fare, shows "edit"; otherwise
            // the label falls through to "add".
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
     * Linear search of the app-wide code type list by code ID, compared case-sensitively. Returns
     * null when no code types are loaded or none match.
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

    @Override
    public int getBaggageDropItemCount(DroppedSSRResponse droppedSSRResponse) {
        int count = 0;
        // Returns 0 for a null response or no dropped baggage.
        if (droppedSSRResponse != null && !CollectionUtil.isNullOrEmpty(droppedSSRResponse.getDroppedBaggageInfo())) {
            count = count + droppedSSRResponse.getDroppedBaggageInfo().size();
        }
        return count;
    }

    @Override
    public boolean getBaggageIconVisibility() {
        // True only for baggage the passenger added that is not included in the fare.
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

    @Override
    public boolean getBaggageTickVisibility() {
        if (view.getIsOlci()) {
            OlciSelectExtrasResponse olciSelectExtrasResponse = view.getOlciSelectExtrasResponse();
            if (olciSelectExtrasResponse != null && !CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getPassengerList())) {
                // The online check-in tick needs a passenger's selected baggage to sit on one of
                // that same passenger's physical flights; the IDs are compared ignoring case. When
                // the response has no passenger list, the method falls through to the final false.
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
                return false;

            }
        } else {
            PNRInfoCommonBase paxDet = view.getPaxDetailsExtra();
            if (paxDet != null && !CollectionUtil.isNullOrEmpty(paxDet.getSelectedFlights())) {

                // Any paid (non-included) baggage chosen by any passenger shows the tick at once,
                // before the per-flight check runs.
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

                // Counts the selected flights whose fare includes checked baggage and whose
                // matching quote offers only included baggage. The tick shows only when that count
                // equals the number of selected flights. For example, with two flights that both
                // qualify the result is 2 == 2, so true; if one qualifies it is 1 == 2, so false.
                int correctQuoteCount = 0;
                for (Flight flight : paxDet.getSelectedFlights()) {
                    boolean isIncludedExtrasPresent = false;
                    if (flight.getSelectedFare() != null && flight.getSelectedFare().getIncludes() != null &&
                            !StringUtils.isNullOrEmpty(flight.getSelectedFare().getIncludes().getCheckinBaggage())) {
                        isIncludedExtrasPresent = true;

                    }
                    // This list is created once per flight, not once per quote. So non-included
                    // baggage from any earlier quote for the same logical flight still keeps that
                    // flight from being counted.
                    List<BaggageInfo> filteredPaxList = new ArrayList<>();
                    if (view.getOptionalExtra()!=null) {
                        if (!CollectionUtil.isNullOrEmpty(view.getOptionalExtra().getBaggageQuotes())) {
                            for (BaggageQuote paxList : view.getOptionalExtra().getBaggageQuotes()) {
                                if (flight.getLfId() != null && paxList.getLogicalFlightId() != null) {
                                    if (flight.getLfId().equalsIgnoreCase(paxList.getLogicalFlightId())) {
                                        List<BaggageInfo> paxtemp = paxList.getBaggageInfo();
                                        for (BaggageInfo pax : paxtemp) {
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

                return correctQuoteCount == paxDet.getSelectedFlights().size();


            }
        }
        return false;
    }

    @Override
    public void getBoardingPasses() {
        interactor.callBoardingPassApi(getBoardingPassListener());

    }

    @Override
    public SpannableStringBuilder getCalculatedPointWithTotalAmount(double calculateTotalPoint, double calculateTotalAmount, Context context) {
        SpannableStringBuilder mBuilder = new SpannableStringBuilder("");

        if (view.getIsOlci()) {
            // The currency comes from the first seat quote, then from the first baggage quote, and
            // is empty if neither has one.
            String formattedAmountWithCurrency = Utils.getFormattedFareBasedOnCurrency(view.getOlciSelectExtrasResponse().getSeatQuotes().get(0).getCurrency() != null ? view.getOlciSelectExtrasResponse().getSeatQuotes().get(0).getCurrency() : view.getOlciSelectExtrasResponse().getBaggageQuotes().get(0).getCurrency() != null ? view.getOlciSelectExtrasResponse().getBaggageQuotes().get(0).getCurrency() : "", calculateTotalAmount);
            SpannableString pointString = new SpannableString(formattedAmountWithCurrency);
            StyleSpan b = new StyleSpan(android.graphics.Typeface.BOLD);
            Typeface tfb = ViewUtils.getBoldTypeface(context);

            pointString.setSpan(new CustomTypeFaceSpan("", tfb), 0, formattedAmountWithCurrency.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return new SpannableStringBuilder(pointString);
        }
        // Every amount is formatted in the currency of the first selected flight's fare. When the
        // user has changed currency, the currency response is passed in for conversion.
        String currencyCode = view.getPaxDetailsExtra().getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode();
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

            Spanned totalAmount = (Spanned) TextUtils.concat(pointString, "\n", amountString);
            return new SpannableStringBuilder(totalAmount);

        }
        return mBuilder;
    }

    @Override
    public List<DroppedItemInfo> getDroppedMealInfoList(DroppedSSRResponse droppedSSRResponse) {

        List<DroppedItemInfo> finalDroppedMealList = null;
        Set<DroppedItemInfo> droppedMealWithNameList = new ArraySet<>();

        if (droppedSSRResponse != null && !CollectionUtil.isNullOrEmpty(droppedSSRResponse.getDroppedMealsInfo())) {
            for (DroppedItemInfo droppedItemInfo : droppedSSRResponse.getDroppedMealsInfo()) {

                // Meals dropped on the same old flight number with the same code type are reported
                // as one entry. That entry is the first item of the group, carrying the group's
                // size as a string count and a display name.
                List<DroppedItemInfo> tempDroppedMealList = getDroppedMealsBasedOnRoute(droppedItemInfo.getOldFlightNumber(), droppedItemInfo.getCodeType(), droppedSSRResponse);

                if (!CollectionUtil.isNullOrEmpty(tempDroppedMealList)) {

                    DroppedItemInfo droppedItemInfoObj = tempDroppedMealList.get(0);
                    droppedItemInfoObj.setDroppedMealCountForRoute(Integer.toString(tempDroppedMealList.size()));
                    droppedItemInfoObj.setDroppedMealName(Utils.getMealNameFromMealList(droppedItemInfoObj.getCodeType()));

                    // The set keeps only one entry for each group where DroppedItemInfo equality
                    // treats the returned first items as equal. Items not merged here would each
                    // appear in the result.
                    droppedMealWithNameList.add(droppedItemInfoObj);

                }

            }

            if (!CollectionUtil.isNullOrEmpty(droppedMealWithNameList)) {

                finalDroppedMealList = new ArrayList<>(droppedMealWithNameList);
                Collections.sort(finalDroppedMealList, getMealsComparator());
                return finalDroppedMealList;

            }

        }

        // Returns null rather than an empty list when nothing was dropped, so callers must
        // null-check.
        return null;
    }

    @Override
    public void getDroppedSSR(String journeyKey) {
        // With no interactor, nothing is requested and no progress is shown.
        if (isNull(interactor))
            return;

        // Progress is shown before the request so the screen is busy while dropped SSRs load.
        if (!isNull(view))
            view.showProgress();

        interactor.getDroppedSSR(getWebSessionId(), journeyKey, getDroppedSSRCallback());
    }

    @Override
    public List<String> getHoldFarePopupContent() {
        JSONObject holdFArePopupArray = AlviRenApp.getHoldFArePopupContent();
        List<String> holdMyBookingPopupContentList = new ArrayList<>();
        if (holdFArePopupArray != null) {

            Gson gson = new Gson();

            // LinkedHashMap keeps the JSON key order, so the popup lines appear in the order they
            // were configured; only the values are used.
            LinkedHashMap<String, String> map = gson.fromJson(String.valueOf(holdFArePopupArray), new TypeToken<LinkedHashMap<String, String>>() {
            }.getType());

            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {

                    holdMyBookingPopupContentList.add(entry.getValue());

                }
            }
        }
        // Empty when no popup content is stored.
        return holdMyBookingPopupContentList;
    }

    @Override
    public ServiceQuote getHoldFareServiceQuote(List<ServiceQuote> serviceQuotes, String duration) {


        // Returns the first quote whose extension hours equal duration ignoring case, or null if
        // none match.
        for (ServiceQuote quote : serviceQuotes) {

            if (quote != null && quote.getServiceQuoteInfo() != null && quote.getServiceQuoteInfo().getTltExtensionHr() != null) {
                if (duration.equalsIgnoreCase(quote.getServiceQuoteInfo().getTltExtensionHr()))
                    return quote;
            }
        }


        return null;
    }

    @Override
    public String getHoldFeeTime() {

        try {
            // The stored preference is a JSON string. An empty value skips parsing, and any parse
            // or lookup exception is caught, so callers get "" rather than an error.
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

    @Override
    public void getHoldMyFareTimeLimit() {
        view.showProgress();
        interactor.getHoldMyFareTimeLine(onGetHoldMyFareTimeLimitCallBack());
    }

    @Override
    public String getIFECTAText(boolean isOfferPage) {
        PNRInfoCommonBase pnrInfoCommon = view.getPaxDetailsExtra();
        // Included IFE or a restriction message shows "view" first. Paid IFE on any passenger, or
        // IFE included in any selected fare, shows "edit"; otherwise "add".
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

    @Override
    public int getIFEDropItemCount(DroppedSSRResponse droppedSSRResponse) {
        int count = 0;
        // Returns 0 for a null response or no dropped IFE items.
        if (droppedSSRResponse != null && !CollectionUtil.isNullOrEmpty(droppedSSRResponse.getDroppedIFEInfo())) {
            count = count + droppedSSRResponse.getDroppedIFEInfo().size();
        }
        return count;
    }

    @Override
    public boolean getIFETickVisibility() {

        if (view == null)
            return false;

        // Any non-null selected IFE item shows the tick, whether it is included or not. Failing
        // that, the tick shows only when IFE is included on every leg.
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

}
