/*
 * Turns booking and payment data from the confirmation response into display text for the
 * confirmation view, and starts check-in, boarding-pass and questionnaire requests on the view's
 * behalf. Formatting methods read PnrInformation, its payment options, passengers, flights and
 * frequent-flyer members, and combine them with localized templates fetched through
 * ViewUtils.getResourceValue. Network requests go through the interactor, each paired with a
 * listener built here. On success, that listener saves the "securityToken" response header in the
 * preference manager and then passes the body to the view. On failure, it sends the view the first
 * available error text: the first errorDet cmskey (flagged true), then message, then errMessage
 * (flagged false).
 */
package com.alviren.booking.ui.paymentconfirmation.landing.presenter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AwardedPoint;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PayLaterDue;
import com.alviren.booking.api.models.PaymentOption;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.olci.base.presenter.OLCIQuestionnairePresenterImpl;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIQuestionnaireView;
import com.alviren.booking.ui.paymentconfirmation.landing.constants.OLCIFlow;
import com.alviren.booking.ui.paymentconfirmation.landing.presenter.interfaces.ConfirmationInteractor;
import com.alviren.booking.ui.paymentconfirmation.landing.presenter.interfaces.ConfirmationPresenter;
import com.alviren.booking.ui.paymentconfirmation.landing.view.interfaces.ConfirmationView;
import com.alviren.booking.utils.LegUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

/**
 * Holds no data state of its own beyond the view and interactor, so the formatting methods depend
 * only on their arguments and resource lookups.
 */
public class ConfirmationPresenterImpl implements ConfirmationPresenter {

    /**
     * Not final; the questionnaire callbacks return early when it is null, while the interactor
     * listeners call it directly.
     */
    private ConfirmationView view;
    private final ConfirmationInteractor interactor;

    /**
     * The interactor is created here rather than passed in, so every presenter instance talks to
     * its own ConfirmationInteractorImpl.
     */
    public ConfirmationPresenterImpl(ConfirmationView view) {
        this.view = view;
        this.interactor = new ConfirmationInteractorImpl();
    }

    @Override
    public SpannableString checkIndices(int startIndex, int endIndex, String text, SpannableString ss) {
        // The span is applied only when 0 <= start < end <= text.length(); otherwise ss comes back
        // unchanged. For example, with "Terms apply", start 0 and end 5 underline "Terms", while
        // start 5 and end 5 add nothing.
        if (startIndex >= 0 && endIndex <= text.length() && startIndex < endIndex) {
            UnderlineSpan span = new UnderlineSpan();
            ss.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    @Override
    public void getBoardingPasses() {
        // The result comes back through getBoardingPassListener, which shows the boarding pass or
        // a check-in error.
        interactor.callBoardingPassApi(getBoardingPassListener());
    }

    @Override
    public void validateApi(String passengerFirstName, String passengerLastName, OLCIFlow flow) {
        // The flow decides which listener, and therefore which pair of view callbacks, receives
        // the validation result.
        interactor.validateApi(passengerFirstName, passengerLastName, getCheckInListenerFor(flow));
    }

    @Override
    public void retrieveCheckinPnr() {
        interactor.retrieveCheckinPnr(retrieveCheckinCallListener());
    }

    @Override
    public void callQuestionaire() {
        // Goes through a separate questionnaire presenter rather than this class's interactor;
        // results reach the view through the callbacks set up in callQuestionnaire.
        callQuestionnaire();
    }

    @Override
    public Set<String> getDistinctPaymentOptionsWithoutPayLater(List<PaymentOption> paymentOptions) {
        Set<String> paymentList = new HashSet<>();
        for (PaymentOption paymentOption : paymentOptions) {
            if (paymentOption != null && !StringUtils.isNullOrEmptyWhileTrim(paymentOption.getPaymentType())) {
                String paymentType = paymentOption.getPaymentType().trim();
                if (!paymentType.equalsIgnoreCase("PL")) {
                    paymentList.add(paymentType);
                }
            }
        }
        return paymentList;
    }

    @Override
    public Set<String> getDistinctPaymentOptions(List<PaymentOption> paymentOptions) {
        Set<String> paymentList = new HashSet<>();
        for (PaymentOption paymentOption : paymentOptions) {
            if (paymentOption != null && !StringUtils.isNullOrEmptyWhileTrim(paymentOption.getPaymentType())) {
                String paymentType = paymentOption.getPaymentType().trim();
                paymentList.add(paymentType);
            }
        }
        return paymentList;
    }

    @Override
    public String getPaidAmount(PnrInformation pnrInformationPojo) {
        Map<String, Double> pointAndMoneyMap = new HashMap<>();
        Map<String, Double> cardAmountMap = new HashMap<>();
        int pointsAwarded = 0;
        for (int i = 0; i < pnrInformationPojo.getPaymentOptions().size(); i++) {
            PaymentOption paymentOption = pnrInformationPojo.getPaymentOptions().get(i);
            if (paymentOption.getPaymentType().trim().equals("PL")) {

            } else if (paymentOption.getPaymentType().trim().equals("VCHR")) {
                putAmountForOption(pointAndMoneyMap, paymentOption);
                continue;

            } else if (paymentOption.getPaymentType().trim().equals("MILE")) {
                double amount = 0;
                if (paymentOption.getAmount().contains(".")) {
                    amount = Utils.parseDouble(StringUtils.removeComma(paymentOption.getAmount()));
                } else {
                    amount = Utils.parseDouble(StringUtils.removeComma(paymentOption.getAmount()));
                }
                // The cast truncates each option separately before adding, so "1,200.7"
                // contributes 1200.
                pointsAwarded += (int) amount;
            }
        }
        return getAmountString(pointAndMoneyMap, pointsAwarded);
    }

    @Override
    public long getTotalEarnedPoints(List<FrequentFlyerMember> frequentFlyerMember) {
        long totalEarnedPoints = 0, promoPoints;
        for (int i = 0; i < frequentFlyerMember.size(); i++) {
            FrequentFlyerMember member = frequentFlyerMember.get(i);
            if (member.getAwardedPoints() != null) {
                for (int j = 0; j < member.getAwardedPoints().size(); j++) {
                    AwardedPoint awardedPoint = member.getAwardedPoints().get(j);
                    // Reset for each awarded point, so a missing promo value counts as 0 instead
                    // of reusing the previous entry's value.
                    promoPoints = 0;
                    if (awardedPoint.getPromoRewards() != null) {
                        promoPoints = awardedPoint.getPromoRewards();
                    }
                    totalEarnedPoints =
                            totalEarnedPoints + awardedPoint.getBasePoints() + awardedPoint.getBonusPoints()
                                    + awardedPoint.getTierBonusMiles() + promoPoints;
                }
            }
        }
        return totalEarnedPoints;
    }

    @Override
    public boolean isPointsAvailable(List<PaymentOption> paymentOptions) {
        for (int i = 0; i < paymentOptions.size(); i++) {
            if (paymentOptions.get(i) != null && !StringUtils.isNullOrEmptyWhileTrim(paymentOptions.get(i).getPaymentType()) &&
                    paymentOptions.get(i).getPaymentType().trim().equals("MILE")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getAmountPaid(String searchCurrencyCode, PnrInformation pnrInformationPojo, boolean isPaidInCurrency) {
        Double aed = 0.0;
        double skywardsPoints = 0;
        String sdadOtherAmount = null, sdadOtherCurrency = null;

        List<PaymentOption> paymentOptions = pnrInformationPojo.getPaymentOptions();
        for (int i = 0; i < paymentOptions.size(); i++) {
            if (isPaymentTypeSameAs(paymentOptions.get(i), "MILE")) {
                double amt = Utils.parseDouble(StringUtils.removeComma(paymentOptions.get(i).getAmount()));
                skywardsPoints += amt;
            } else if (isPaymentTypeSameAs(paymentOptions.get(i), "SDAD")) {
                if (isPaidInCurrency) {
                    aed = aed + Utils.parseDouble(StringUtils.removeComma(paymentOptions.get(i).getAmount()));
                } else {
                    sdadOtherAmount = paymentOptions.get(i).getAmount();
                }
                // Overwritten by each later matching option, so the currency kept belongs to the
                // last one seen.
                sdadOtherCurrency = paymentOptions.get(i).getCurrencyPaid();
            } else if (isPaymentTypeSameAs(paymentOptions.get(i), "KNET")) {
                if (isPaidInCurrency) {
                    aed = aed + Utils.parseDouble(StringUtils.removeComma(paymentOptions.get(i).getAmount()));
                } else {
                    sdadOtherAmount = paymentOptions.get(i).getAmount();
                }
                sdadOtherCurrency = paymentOptions.get(i).getCurrencyPaid();
            } else if (isPaymentTypeSameAs(paymentOptions.get(i), "ONET")) {
                if (isPaidInCurrency) {
                    aed = aed + Utils.parseDouble(StringUtils.removeComma(paymentOptions.get(i).getAmount()));
                } else {
                    sdadOtherAmount = paymentOptions.get(i).getAmount();
                }
                sdadOtherCurrency = paymentOptions.get(i).getCurrencyPaid();
            } else if (isPaymentTypeSameAs(paymentOptions.get(i), "AEPG")) {
                if (isPaidInCurrency) {
                    aed = aed + Utils.parseDouble(StringUtils.removeComma(paymentOptions.get(i).getAmount()));
                } else {
                    sdadOtherAmount = paymentOptions.get(i).getAmount();
                }
                sdadOtherCurrency = paymentOptions.get(i).getCurrencyPaid();
            } else {
                if (isPaidInCurrency) {
                    // In paid-in-currency mode, other types also overwrite the recorded currency,
                    // which later becomes the label for the whole aed total.
                    sdadOtherCurrency = paymentOptions.get(i).getCurrencyPaid();
                }
                aed = aed + Utils.parseDouble(StringUtils.removeComma(paymentOptions.get(i).getAmount()));
            }
        }

        String skyRewardString = null;
        // Points appear only when non-zero. Here the cast truncates the summed total, not each
        // option as getPaidAmount does.
        if (skywardsPoints != 0) {
            skyRewardString = String.format("%s %s", (int) skywardsPoints, searchCurrencyCode);
        }

        // Starts as the points text alone or empty; currency amounts are put in front of it
        // further down.
        String finalStringToShow = "";
        if (skyRewardString != null) {
            if (aed > 0) {
                finalStringToShow = String.format("%s", skyRewardString);
            } else {
                finalStringToShow = skyRewardString;
            }
        }

        // When the other-method currency equals the PNR currency, its amount is merged into aed,
        // so one figure is shown instead of two in the same currency. This requires
        // getCurrencyCode() to be non-null in this mode.
        if (!isPaidInCurrency) {
            if (pnrInformationPojo.getCurrencyCode().equalsIgnoreCase(sdadOtherCurrency)) {
                if (sdadOtherAmount != null && Utils.parseDouble(StringUtils.removeComma(sdadOtherAmount)) > 0) {
                    aed = aed + Utils.parseDouble(StringUtils.removeComma(sdadOtherAmount));
                    // Cleared so the merged amount is not shown a second time by the block below.
                    sdadOtherAmount = null;
                }
            }
        }

        String currencyCode = "";
        // In paid-in-currency mode, the aed total is labelled with the last recorded currencyPaid;
        // otherwise it uses the PNR currency.
        if (isPaidInCurrency) {
            currencyCode = sdadOtherCurrency;
        } else {
            currencyCode = pnrInformationPojo.getCurrencyCode();
        }
        if (aed > 0) {
            // The condition holds when the string is empty, in which case the amount is written
            // without a trailing separator.
            if (TextUtils.isEmpty(finalStringToShow) && finalStringToShow.trim().length() <= 0) {
                finalStringToShow = String.format("%s %s", currencyCode, NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(aed), currencyCode));
            } else {
                finalStringToShow = String.format("%s %s, %s", currencyCode, NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(aed), currencyCode), finalStringToShow);
            }
        }

        // Only an amount that was not merged above reaches this point. It is shown as received,
        // without reformatting, and placed in front of everything else.
        if (sdadOtherAmount != null && !isPaidInCurrency) {
            if (finalStringToShow.trim().length() > 0) {
                finalStringToShow = String.format("%s %s, %s", sdadOtherCurrency, sdadOtherAmount, finalStringToShow);
            } else {
                finalStringToShow = String.format("%s %s", sdadOtherCurrency, sdadOtherAmount);
            }
        }
        return finalStringToShow;
    }

    @Override
    public String getTotalAmountDue(PnrInformation pnrInformation) {
        return pnrInformation != null && pnrInformation.getTotalAmountDue() != null
                && pnrInformation.getCurrencyCode() != null
                ? String.format("%s %s", pnrInformation.getCurrencyCode(),
                NumberUtils.getValueWithRequiredDecimalNumbers(pnrInformation.getTotalAmountDue())) : "";
    }

    @Override
    public boolean isAnyPartialPaymentDone(PnrInformation pnrInformationPojo) {
        if (pnrInformationPojo != null && !CollectionUtil.isNullOrEmpty(pnrInformationPojo.getPaymentOptions())) {
            for (PaymentOption paymentOption : pnrInformationPojo.getPaymentOptions()) {
                if (paymentOption != null && paymentOption.getPaymentType() != null &&
                        !"PL".equalsIgnoreCase(paymentOption.getPaymentType().trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isApisInfoDesVisible(PaymentConfirmationResponse paymentConfirmationResponse) {
        boolean isVisible = false;
        for (int i = 0; i < paymentConfirmationResponse.getPassengerList().size(); i++) {
            PassengerList passengerlist = paymentConfirmationResponse.getPassengerList().get(i);
            if (passengerlist.getDocumentNumber() == null) {
                isVisible = true;
                break;
            }
            if (passengerlist.getDocumentNumber().isEmpty()) {
                isVisible = true;
                break;
            }
        }
        return isVisible;
    }

    @Override
    public String getInterlineOrCodeShareFlightNumber(Flight flight) {
        StringBuilder sbFlightNumbers = new StringBuilder();

        Set<Leg> uniqueLegs = LegUtils.getSet();
        uniqueLegs.addAll(flight.getLegs());
        List<Leg> uniqueLegsList = new ArrayList<>(uniqueLegs);
        for (Leg leg : uniqueLegsList) {
            if (!sbFlightNumbers.toString().contains(leg.getMarketingFlightNum())) {
                if (sbFlightNumbers.toString().isEmpty()) {
                    sbFlightNumbers.append(leg.getMarketingCarrier());
                } else {
                    sbFlightNumbers.append(" / " + leg.getMarketingCarrier());
                }
                sbFlightNumbers.append(leg.getMarketingFlightNum());
            }
        }
        return sbFlightNumbers.toString();
    }

    @Override
    public String getPaymentDueDate(PaymentConfirmationResponse paymentConfirmationResponse) {
        String paymentDueDateTemplate = ViewUtils.getResourceValue("Booking_hold_date");
        String paymentDueDate = "";
        if (paymentConfirmationResponse != null
                && paymentConfirmationResponse.getPnrInformation() != null
                && paymentConfirmationResponse.getPnrInformation().getPayLaterDue() != null) {
            PayLaterDue payLaterDue = paymentConfirmationResponse.getPnrInformation().getPayLaterDue();
            String date = payLaterDue.getDate() != null ? payLaterDue.getDate() : "";
            String time = payLaterDue.getTime() != null ? payLaterDue.getTime() : "";
            String origin = payLaterDue.getOrigin() != null ? payLaterDue.getOrigin() : "";

            paymentDueDate = String.format("%s", paymentDueDateTemplate.replace("{time}", time).replace("{date}", date).replace("{city}", origin));
        }
        return paymentDueDate;
    }

    @Override
    public List<Leg> getUniqueLegs(Flight flight) {
        Set<Leg> uniqueLegs = LegUtils.getSet();
        uniqueLegs.addAll(flight.getLegs());
        return new ArrayList<>(uniqueLegs);
    }

    @Override
    public String getHoldFareFeeAmount(PaymentConfirmationResponse paymentConfirmationResponse, boolean isPL) {
        String holdFareFeeTemplate = ViewUtils.getResourceValue("Hold_fare_fee_amount");
        String amount = "0";
        String holdHours = "";
        if (isPL) {
            if (paymentConfirmationResponse != null
                    && paymentConfirmationResponse.getPnrInformation() != null
                    && paymentConfirmationResponse.getPnrInformation().getHoldHrs() != null
                    && paymentConfirmationResponse.getPnrInformation().getTotalAmountPaid() != null
                    && paymentConfirmationResponse.getPnrInformation().getPaymentCurrency() != null) {
                // The leading space keeps the hour value apart from the template text before
                // {hour}.
                holdHours = String.format(" %s", paymentConfirmationResponse.getPnrInformation().getHoldHrs());
                amount = String.format("%s %s", paymentConfirmationResponse.getPnrInformation().getPaymentCurrency(),
                        paymentConfirmationResponse.getPnrInformation().getTotalAmountPaid());
            }
            return holdFareFeeTemplate.replace("{amount}", amount)
                    .replace("{hour}", holdHours);
        } else {
            if (paymentConfirmationResponse != null
                    && paymentConfirmationResponse.getPnrInformation() != null
                    && paymentConfirmationResponse.getPnrInformation().getHoldHrs() != null
                    && paymentConfirmationResponse.getPnrInformation().getHoldFee() != null
                    && paymentConfirmationResponse.getPnrInformation().getCurrencyCode() != null) {
                holdHours = String.format(" %s", paymentConfirmationResponse.getPnrInformation().getHoldHrs());
                amount = String.format("%s %s ", paymentConfirmationResponse.getPnrInformation().getCurrencyCode(),
                        paymentConfirmationResponse.getPnrInformation().getHoldFee());
            }
            return holdFareFeeTemplate.replace("{amount}", amount)
                    .replace("{hour}", holdHours);
        }
    }

    @Override
    public SpannableString getBookingHoldInfo(PaymentConfirmationResponse paymentConfirmationResponse) {
        if (paymentConfirmationResponse == null) {
            return null;
        }

        String templateText = ViewUtils.getResourceValue("Booking_hold_desc");
        String email = "", paymentDueHour = "";
        if (paymentConfirmationResponse.getPassengerList() != null && !paymentConfirmationResponse.getPassengerList().isEmpty()) {

            for (PassengerList passengerList : paymentConfirmationResponse.getPassengerList()) {
                if (passengerList.getEmailAddress() != null && !passengerList.getEmailAddress().isEmpty()) {
                    email = passengerList.getEmailAddress();
                    break;
                }
            }
        }
        if (paymentConfirmationResponse.getPnrInformation() != null
                && paymentConfirmationResponse.getPnrInformation().getPaymentDueLeftTime() != null) {
            paymentDueHour = paymentConfirmationResponse.getPnrInformation().getPaymentDueLeftTime();
        }
        // {hour} is replaced before the spannable is built, so the {email} index found below
        // refers to the final text.
        String sample = templateText.replace("{hour}", paymentDueHour);

        int placeholderStart;
        SpannableStringBuilder sb = new SpannableStringBuilder(sample);
        String templatePlaceHolder = "{email}";

        String test = sb.toString();
        placeholderStart = test.indexOf(templatePlaceHolder);
        // Math.min keeps the end inside the builder; the value is only used when the placeholder
        // was found.
        int placeholderEnd = Math.min(placeholderStart + templatePlaceHolder.length(), sb.length());

        // Only the first {email} is replaced, with a bold span covering the email text; a template
        // without the placeholder is returned unchanged.
        if (placeholderStart != -1) {
            SpannableString emailPlaceHolder2 = new SpannableString(email);
            emailPlaceHolder2.setSpan(
                    new StyleSpan(Typeface.BOLD), 0, email.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.replace(placeholderStart, placeholderEnd, emailPlaceHolder2);
        }

        return new SpannableString(sb);
    }

    @Override
    public String getPaymentOptionsAsString(String currencyPaid, Set<String> paymentList) {

        Map<String, String> titleMapper = getTitleKeyMap();

        List<String> paymentOptionUniqueMapList = new ArrayList<>();
        paymentOptionUniqueMapList.addAll(paymentList);
        paymentOptionUniqueMapList = reArrangePaymentOptionList(paymentOptionUniqueMapList);
        StringBuilder finalStringBuilder = new StringBuilder("");

        if (!CollectionUtil.isNullOrEmpty(paymentOptionUniqueMapList)) {
            String title = ViewUtils.getResourceValue(titleMapper.get("Confirm_via"));
            finalStringBuilder.append(title).append(" ");
            for (int index = 0; index < paymentOptionUniqueMapList.size(); index++) {
                String key = paymentOptionUniqueMapList.get(index);
                if (!StringUtils.isNullOrEmptyWhileTrim(key)) {
                    String temp = titleMapper.get(key);
                    // All these card brands share the VISA entry's resource key, Confirm_card, so
                    // every card payment reads the same.
                    if ("VISA".equalsIgnoreCase(key) || "MSCD".equalsIgnoreCase(key) ||
                            "AMEX".equalsIgnoreCase(key) || "DINE".equalsIgnoreCase(key) ||
                            "DSCV".equalsIgnoreCase(key) || "JCB".equalsIgnoreCase(key) || "MIR".equalsIgnoreCase(key)) {
                        temp = titleMapper.get("VISA");
                    }
                    String paymentOptionDescription = ViewUtils.getResourceValue(temp);

                    String data = ViewUtils.getPaymentTitle(currencyPaid, key, paymentOptionDescription);

                    if (!StringUtils.isNullOrEmptyWhileTrim(data)) {
                        finalStringBuilder.append(data);

                        if (index == paymentOptionUniqueMapList.size() - 2) {
                            finalStringBuilder.append(" & ");
                        } else if (index != paymentOptionUniqueMapList.size() - 1) {
                            finalStringBuilder.append(", ");
                        }
                    }
                }
            }

        }
        return finalStringBuilder.toString();
    }

    /**
     * Works on the list in place. Because VCHR is moved before MILE, when both are present MILE
     * ends up last and VCHR second to last.
     */
    private List<String> reArrangePaymentOptionList(List<String> paymentList) {
        if (paymentList != null && paymentList.contains("VCHR")) {
            paymentList.remove("VCHR");
            paymentList.add("VCHR");
        }
        if (paymentList != null && paymentList.contains("MILE")) {
            paymentList.remove("MILE");
            paymentList.add("MILE");
        }

        return paymentList;
    }

    /**
     * Each currency with a positive total adds "<code> <comma-separated amount>" followed by the
     * Confirm_and joiner, in HashMap order. The trailing joiner is then removed, and positive
     * points are added after a fresh joiner. For example, {USD: 15.5} and 1200 give "USD <15.5>
     * <and> 1200 <points>".
     */
    private String getAmountString(Map<String, Double> pointAndMoneyMap, int skywardsPoints) {
        String prefix = " " + ViewUtils.getResourceValue("Confirm_and") + " ";
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, Double> entry : pointAndMoneyMap.entrySet()) {
            if (entry.getValue() > 0) {
                stringBuilder.append(entry.getKey()).append(" ")
                        .append(NumberUtils.getCommaSeparatedValue(entry.getValue())).append(prefix);
            }
        }
        int lastIndexOfAnd = stringBuilder.lastIndexOf(prefix);
        // The joiner is removed only when it sits at the very end. With an empty builder,
        // lastIndexOf gives -1, which cannot equal the negative length difference, so nothing is
        // deleted.
        if (stringBuilder.length() - prefix.length() == lastIndexOfAnd) {
            stringBuilder.delete(lastIndexOfAnd, lastIndexOfAnd + prefix.length());
        }
        if (skywardsPoints > 0) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(prefix);
            }
            stringBuilder.append(skywardsPoints)
                    .append(" ").append(ViewUtils.getResourceValue("SKY_Confirm_points"));
        }
        // The trim drops the joiner's outer spaces when nothing follows it.
        return stringBuilder.toString().trim();
    }

    /**
     * Builds a separate questionnaire presenter with an inline view whose progress callbacks do
     * nothing. Success and failure are forwarded to this presenter's view only while it is
     * non-null.
     */
    private void callQuestionnaire() {
        OLCIQuestionnairePresenterImpl olciQuestionnairePresenter = new OLCIQuestionnairePresenterImpl(new OLCIQuestionnaireView() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void onQuestionnaireFailure(AlviRenError error) {
                if(ConfirmationPresenterImpl.this.view == null){
                    return;
                }
                ConfirmationPresenterImpl.this.view.showQuestionaireError();
            }

            @Override
            public void onQuestionnaireSuccess(OlciQuestionaireResponse response) {
                if(ConfirmationPresenterImpl.this.view == null){
                    return;
                }
                ConfirmationPresenterImpl.this.view.showQuestionaireSuccess(response);
            }
        });
        olciQuestionnairePresenter.callQuestionnaire();

    }

    /**
     * Saves the security token and hands the questionnaire body to the view, or reports a
     * questionnaire error. Unlike the callbacks in callQuestionnaire, it does not check the view
     * for null.
     */
    private ConfirmationInteractor.OnQuestionaireFinishedListener questionaireCheckinCallListener() {
        return new ConfirmationInteractor.OnQuestionaireFinishedListener() {
            @Override
            public void onSuccess(Response<OlciQuestionaireResponse> response) {
                Logger.v("check in api success");
                // The header lookup gives null when the header is absent, and that value is passed
                // on to the preference manager as is.
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                ConfirmationPresenterImpl.this.view.showQuestionaireSuccess(response.body());

            }

            @Override
            public void onFailure(AlviRenError error) {
                Logger.v("check in api failed");
                ConfirmationPresenterImpl.this.view.showQuestionaireError();
            }
        };
    }

    /**
     * On success, saves the token and shows the retrieved check-in data. On failure, it needs
     * getErrorDetails() to be non-null, and a non-null errorDet list must have at least one entry.
     */
    private ConfirmationInteractor.OnRetrieveFinishedListener retrieveCheckinCallListener() {
        return new ConfirmationInteractor.OnRetrieveFinishedListener() {
            @Override
            public void onSuccess(Response<OlciCheckinResponse> response) {
                Logger.v("check in api success");
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                ConfirmationPresenterImpl.this.view.showRetrieveSuccess(response.body());

            }

            @Override
            public void onFailure(AlviRenError error) {
                Logger.v("check in api failed");
                // Error text is chosen in order: first errorDet cmskey (flag true), then message,
                // then errMessage (both flag false).
                if (error.getErrorDetails().getErrorDet() != null) {
                    ConfirmationPresenterImpl.this.view.showCheckinError(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (error.getErrorDetails().getMessage() != null) {
                    ConfirmationPresenterImpl.this.view.showCheckinError(error.getErrorDetails().getMessage(), false);
                } else {
                    ConfirmationPresenterImpl.this.view.showCheckinError(error.getErrorDetails().getErrMessage(), false);
                }
            }
        };
    }

    /**
     * Same token handling and error selection as the retrieve listener, but success goes to
     * showBoardingPass.
     */
    private ConfirmationInteractor.getBoardingPassListener getBoardingPassListener() {
        return new ConfirmationInteractor.getBoardingPassListener() {
            @Override
            public void onSuccess(Response<CheckinBoardingPass> response) {
                Logger.v("check in api success");
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                ConfirmationPresenterImpl.this.view.showBoardingPass(response.body());

            }

            @Override
            public void onFailure(AlviRenError error) {
                Logger.v("Boarding api failed");
                if (error.getErrorDetails().getErrorDet() != null) {
                    ConfirmationPresenterImpl.this.view.showCheckinError(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (error.getErrorDetails().getMessage() != null) {
                    ConfirmationPresenterImpl.this.view.showCheckinError(error.getErrorDetails().getMessage(), false);
                } else {
                    ConfirmationPresenterImpl.this.view.showCheckinError(error.getErrorDetails().getErrMessage(), false);
                }
            }
        };
    }

    private ConfirmationInteractor.OnCheckInCallFinishedListener getCheckInListenerFor(OLCIFlow flow) {
        // Only USER_ACTION uses the user-action callbacks; any other value, including null, uses
        // the default check-in listener.
        if(OLCIFlow.USER_ACTION == flow) {
            return getCheckInListenerForUserAction();
        } else {
            return getCheckinListener();
        }
    }

    /**
     * Same token saving and error order as getCheckinListener, but results go to the ForUserAction
     * view methods and nothing is logged.
     */
    private ConfirmationInteractor.OnCheckInCallFinishedListener getCheckInListenerForUserAction(){
        return new ConfirmationInteractor.OnCheckInCallFinishedListener() {

            @Override
            public void onSuccess(Response<OlciValidatePnrResponse> response) {
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                ConfirmationPresenterImpl.this.view.onCheckInSuccessForUserAction(response.body());
            }

            @Override
            public void onFailure(AlviRenError error) {
                if (error.getErrorDetails().getErrorDet() != null) {
                    ConfirmationPresenterImpl.this.view.onCheckInErrorForUserAction(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (error.getErrorDetails().getMessage() != null) {
                    ConfirmationPresenterImpl.this.view.onCheckInErrorForUserAction(error.getErrorDetails().getMessage(), false);
                } else {
                    ConfirmationPresenterImpl.this.view.onCheckInErrorForUserAction(error.getErrorDetails().getErrMessage(), false);
                }
            }
        };
    }

    /**
     * Default validation listener: saves the token and calls showCheckinSuccess, or
     * showCheckinError with the text chosen by the same errorDet, message, errMessage order.
     */
    private ConfirmationInteractor.OnCheckInCallFinishedListener getCheckinListener() {
        return new ConfirmationInteractor.OnCheckInCallFinishedListener() {
            @Override
            public void onSuccess(Response<OlciValidatePnrResponse> response) {
                Logger.v("check in api success");
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                ConfirmationPresenterImpl.this.view.showCheckinSuccess(response.body());

            }

            @Override
            public void onFailure(AlviRenError error) {
                Logger.v("check in api failed");
                if (error.getErrorDetails().getErrorDet() != null) {
                    ConfirmationPresenterImpl.this.view.showCheckinError(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (error.getErrorDetails().getMessage() != null) {
                    ConfirmationPresenterImpl.this.view.showCheckinError(error.getErrorDetails().getMessage(), false);
                } else {
                    ConfirmationPresenterImpl.this.view.showCheckinError(error.getErrorDetails().getErrMessage(), false);
                }
            }
        };
    }

    /**
     * Maps payment type codes to resource keys and is rebuilt on each call. "Confirm_via" maps to
     * itself so the heading can be looked up the same way, and IPBT and ITPY share one key.
     */
    private Map<String, String> getTitleKeyMap() {
        Map<String, String> titleMapper = new HashMap<>();
        titleMapper.put("Confirm_via", "Confirm_via");
        titleMapper.put("VISA", "Confirm_card");
        titleMapper.put("VCHR", "Confirm_voucher");
        titleMapper.put("MILE", "SKY_Confirm_points");
        titleMapper.put("SDAD", "Confirm_sdad");
        titleMapper.put("KNET", "Confirm_knet");
        titleMapper.put("ONET", "Confirm_onet");
        titleMapper.put("AEPG", "Confirm_aepg");
        titleMapper.put("IPBT", "Confirm_itpy");
        titleMapper.put("ITPY", "Confirm_itpy");
        titleMapper.put("PRPY", "Confirm_prpy");

        titleMapper.put("IDEL", "Confirm_idel");
        titleMapper.put("BIZM", "Confirm_bizm");
        titleMapper.put("RPAY", "Confirm_rupay");
        titleMapper.put("UPI", "Confirm_upi");
        titleMapper.put("INET", "Confirm_inet");
        titleMapper.put("CCAV", "Confirm_ccav");
        titleMapper.put("MADA", "Confirm_mada");
        titleMapper.put("NAPS", "Confirm_naps");
        titleMapper.put("BFIT", "Confirm_bfit");
        titleMapper.put("QIWI", "Confirm_qiwi");
        titleMapper.put("CLIQ", "Confirm_cliq");

        titleMapper.put("GPAY", "Confirm_gpay");
        titleMapper.put("SPAY", "Confirm_spay");
        titleMapper.put("PYRU", "Confirm_pyru");

        titleMapper.put("MOMO", "Confirm_momo");
        return titleMapper;
    }

    /**
     * Null-safe: a null option or a blank type gives false. The type is trimmed and compared
     * ignoring case.
     */
    private boolean isPaymentTypeSameAs(PaymentOption paymentOption, String type) {
        return paymentOption != null && !StringUtils.isNullOrEmptyWhileTrim(paymentOption.getPaymentType()) && paymentOption.getPaymentType().trim().equalsIgnoreCase(type);
    }

    /**
     * Adds the parsed amount to the running total for its currencyPaid, starting from 0.0. For
     * example, {USD: 10.0} plus USD "5.5" gives 15.5. If parsing throws, the exception is
     * swallowed and that option is left out of the totals.
     */
    private void putAmountForOption(Map<String, Double> pointAndMoneyMap, PaymentOption paymentOption) {
        try {
            Double amount = pointAndMoneyMap.get(paymentOption.getCurrencyPaid());
            if (amount == null) {
                amount = 0.0;
            }
            amount = amount + NumberUtils.getDoubleFromString(paymentOption.getAmount());
            pointAndMoneyMap.put(paymentOption.getCurrencyPaid(), amount);
        } catch (Exception ignore) {
        }
    }

}
