package com.alviren.booking.ui.selectextras.landing.presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import androidx.core.content.ContextCompat;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.models.DroppedSSRResponse;
import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.manage.models.ServiceUpdateRequest;
import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.IncludedExta;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Preferences;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraInteractor;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.utils.CustomTypeFaceSpan;
import com.alviren.booking.utils.LegUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Presenter Implementation that acts as a presenter between SelectExtraInteractor &
 * SelectExtraView for select Extra
 */
public class SelectExtraPresenterImpl extends RandomSeatSelectionPresenterImpl implements SelectExtraPresenter {

    private SelectExtraView view;
    private final SelectExtraInteractor interactor;

    /**
     * Returns the number of dropped meals, or 0 for a null response or an empty list.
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
     * True as soon as one passenger has a selected IFE entry that is not included. The labelled
     * break leaves both loops at the first such entry.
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
     * Builds the marketing flight label for interline or code-share flights. Legs go through the
     * set from LegUtils.getSet, so duplicates are dropped the way that set drops them and legs
     * come out in its iteration order. For example, legs FZ 123 and EK 456 give "FZ123 / EK456".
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
            // A leg is skipped whenever its marketing flight number already appears anywhere in
            // the text built so far. The match is on the text, not on whole flight numbers, so a
            // repeated number adds nothing.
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
        // With no interactor nothing happens, not even the progress indicator. Progress is shown
        // before the request so the callback can dismiss it.
        if (isNull(interactor)) {
            return;
        }
        if (!isNull(view)) {
            view.showProgress();
        }

        interactor.getItinerary(getWebSessionId(),recordLocator, getItineraryCallback());
    }


    /**
     * Returns the "view" label when a meals restriction message applies. Otherwise it returns
     * "edit" if any passenger has a selected meal or any selected flight's fare includes meals,
     * and "add" in all other cases.
     */
    @Override
    public String getMealCTAText(boolean isMealItemVisible) {
        PNRInfoCommonBase paxDetailsResponse;
        paxDetailsResponse = view.getPaxDetailsExtra();
        if (isRestrictionMessagePresent("Meals", isMealItemVisible)) {
            return ViewUtils.getResourceValue("Extras_view");
        } else {
            // Passengers are read only after this check on selected flights succeeds.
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
     * Returns true when any passenger has a meal that was not selected by default. Otherwise it is
     * true only when every meal quote counts as included. A quote counts if it holds exactly one
     * meal that is included, or if it carries validation messages and a selected flight with the
     * same logical flight id (any case) has meals in its fare. An empty quote list gives false.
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
            // The counter must equal the number of quotes, so a single quote that does not count
            // keeps the tick hidden.
            if (mealSsrIncludedCounter == extrasResponse.getMealQuotes().size()) {
                isAllMealSsrIncluded = true;
            }
        }
        return isAllMealSsrIncluded;
    }

    /**
     * True as soon as any passenger has a non-null selected meal, included or not.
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
     * Changes the given response in place and returns the same object; null comes back as null. It
     * links infants to adults and fills each selected fare's currency, total and baggage text.
     */
    @Override
    public PaxDetailsResponse getModifiedPaxDetailsResponse(PaxDetailsResponse paxDetailsResponse) {
        String totalAmount = "0";
        CodeTypeList checkinBaggage = null;
        if (paxDetailsResponse != null) {
            // Infants are gathered in a first pass so each adult can be matched in the second,
            // whatever order the passengers arrive in. Type names are compared case-sensitively.
            List<PassengerList> infantList = new ArrayList<>();
            if (paxDetailsResponse.getPassengerList() != null) {
                for (int i = 0; i < paxDetailsResponse.getPassengerList().size(); i++) {
                    if (paxDetailsResponse.getPassengerList().get(i).getPassengerType() != null &&
                            paxDetailsResponse.getPassengerList().get(i).getPassengerType().equals("Infant")) {
                        infantList.add(paxDetailsResponse.getPassengerList().get(i));
                    }
                }
                for (int i = 0; i < paxDetailsResponse.getPassengerList().size(); i++) {
                    if (paxDetailsResponse.getPassengerList().get(i).getPassengerType() != null &&
                            paxDetailsResponse.getPassengerList().get(i).getPassengerType().equals("Adult")) {
                        PassengerList mainPassenger = paxDetailsResponse.getPassengerList().get(i);
                        // An infant is linked when its accompanying adult equals the adult's
                        // passenger id. If several infants match one adult, the last one in the
                        // list is kept.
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
                            // Currency is copied from the fare onto both the flight and the fare
                            // type. The points fields are set to "0", and the tax for points to
                            // the cash tax.
                            flight.setCurrencyCode(fareType.getFare().getCurrencyCode());
                            fareType.setCurrencyCode( fareType.getFare().getCurrencyCode() );
                            fareType.setFarePoints("0");
                            fareType.setTaxForPoints(fareType.getFare().getTax());
                        }
                        if (fareType.getFareInformation() != null && fareType.getFareInformation().getAdultFares() != null &&
                                !fareType.getFareInformation().getAdultFares().isEmpty()) {
                            fareType.getFareInformation().getAdultFares().get(0).getBaseFarePerPax();
                            // The total fare comes from the first adult fare entry only.
                            totalAmount = fareType.getFareInformation().getAdultFares().get(0).getFarePerPax();
                            fareType.setTotalFare(totalAmount);
                        }

                        // Hand baggage comes first with all spaces removed, then checked baggage
                        // after a "+". For example, "7 kg" hand and "30 kg" checked give "7kg + 30
                        // kg". On interline or code-share with a quantity of 2 this becomes "7kg +
                        // 2 x 30kg".
                        StringBuilder baggageStringBuilder = new StringBuilder();
                        if (fareType.getIncludes() != null && fareType.getIncludes().getHandBaggage() != null) {
                            checkinBaggage = getBaggageDetails(fareType.getIncludes().getHandBaggage());
                            if (checkinBaggage != null && checkinBaggage.getResolvedShortCodeName() != null) {
                                baggageStringBuilder.append(checkinBaggage.getResolvedShortCodeName().replaceAll("\\s+", ""));
                            }
                        }
                        // Cleared so the hand-baggage lookup above is not mistaken for the
                        // checked-baggage one below.
                        checkinBaggage = null;
                        if (fareType.getIncludes() != null && fareType.getIncludes().getCheckinBaggage() != null) {
                            checkinBaggage = getBaggageDetails(fareType.getIncludes().getCheckinBaggage());
                            CodeTypeList handBaggage = null;
                            // With no hand baggage the sign stays empty, so the " %s %s" format
                            // leaves two leading spaces before the checked baggage.
                            String plus = "";
                            if (fareType.getIncludes().getHandBaggage() != null) {
                                handBaggage = getBaggageDetails(fareType.getIncludes().getHandBaggage());
                            }
                            if (checkinBaggage != null && checkinBaggage.getResolvedShortCodeName() != null) {
                                if (handBaggage != null && handBaggage.getResolvedShortCodeName() != null) {
                                    plus = "+";
                                }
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
                                    // Outside interline and code-share, the short name is kept
                                    // with its spaces, unlike the weight stored for interline
                                    // flights.
                                    baggageStringBuilder.append(String.format(" %s %s", plus, checkinBaggage.getResolvedShortCodeName()));
                                    fareType.setCheckinWeightFromBaggageDescription(checkinBaggage.getResolvedShortCodeName());
                                }
                            }
                        }
                        fareType.setBaggageDescription(baggageStringBuilder.toString());

                        // Infant baggage is read from the first infant fare entry only. HAND codes
                        // are appended in a first pass and BAGI codes in a second, so hand baggage
                        // always comes before checked baggage. For example, "5 kg" hand plus 1 x
                        // "10 kg" checked on an interline flight gives "5 kg + 1x10 kg".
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
                                            // Several HAND extras are joined with no separator
                                            // between them.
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
     * Cash fares give one bold line, "+ amount". Points fares give a 15sp dark bold "points label"
     * line, then a newline, then a 12sp grey regular "( + amount )". The choice follows the static
     * Flight.isFareTypeCash flag, not the arguments.
     */
    @Override
    public SpannableStringBuilder getModifyCalculatedPointWithTotalAmount(double totalAmount,
                                                                         double points, Context context) {


        SpannableStringBuilder builder = new SpannableStringBuilder("");

        // The currency is always taken from the first selected flight's fare.
        String currencyCode = view.getPaxDetailsExtra().getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode();

        String number = NumberUtils.getValueWithoutDecimal(points);

        String pointString = number + " " + ViewUtils.getResourceValue("SKY_Confirm_points");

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

        // No progress indicator is shown for this request, unlike the itinerary and
        // optional-extras calls.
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

        // Progress is shown only when a view is attached; the request is sent either way.
        if (!isNull(view)) {
            view.showProgress();
        }

        interactor.getModifyOptionalExtras(getWebSessionId(),pnrLocator, getModifyOptionalExtrasCallback());

    }

    /**
     * Both helpers run on updateRequest before its selected flights are copied into the request.
     */
    @Override
    public ServiceUpdateRequest getModifyServiceUpdateRequest(PaxDetailsResponse updateRequest,
                                                              InsuranceResponse insuranceResponse) {
        fillOptionalDataInFlights(updateRequest);
        removeNullsFromSelectedSSRs(updateRequest);
        ArrayList<PassengerList> passengerList;
        ServiceUpdateRequest serviceUpdateRequest = new ServiceUpdateRequest();
        serviceUpdateRequest.setSearchRequest(view.getExtraRetrievePnrResponse().getSearchRequest());
        // When passengers are being added in the modify flow, an empty passenger list is sent;
        // otherwise the passengers of the retrieved booking are sent.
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
     * Returns pager titles from origin to destination for the check-in flights that match the
     * assist quote. It returns null when there is no view or no assist quotes.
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
                                // A title spans the first leg's origin to the last leg's
                                // destination, so a multi-leg flight shows as one entry.
                                originList.add(legs.get(0).getOrigin());
                                destinationList.add(legs.get(legs.size()-1).getDestination());
                            }
                        }
                    }
                }
                // The loop stops after the first quote even when that quote is null or matches
                // nothing, which then gives empty title lists.
                break;
            }
            return Utils.getPagerTitles(originList, destinationList);
        }{
            return null;
        }
    }

}
