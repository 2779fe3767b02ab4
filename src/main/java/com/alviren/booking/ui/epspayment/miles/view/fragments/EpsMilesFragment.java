/*
 * Lets a signed-in member pay some or all of a booking with miles, inside a payment-method panel
 * whose host activity supplies session, currency and payment actions. After authentication
 * succeeds, the presenter fetches a miles quote, and getMilesSuccess checks eligibility, caches
 * the quote by MilesType, limits the custom-amount field to the redeemable range and fills either
 * the maximum-miles panel or the chosen-miles panel. Toggling the two radio buttons or confirming
 * a typed amount asks for a fresh quote. Pay Now validates the amount, optionally waits for device
 * profiling, and sends a use-miles request. Its success updates the payment info list, then either
 * pays at once when nothing is left due or closes the panel. The field getMilesResponse holds the
 * last accepted quote and useMilesResponse marks that miles were applied; the host must implement
 * MilesFragmentListener before any request is built.
 */
package com.alviren.booking.ui.epspayment.miles.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.MemberCard;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.EpsGetMilesRequest;
import com.alviren.booking.api.requests.eps.EpsUseMilesRequest;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.api.responses.eps.EpsClearSessionResponse;
import com.alviren.booking.api.responses.eps.EpsGetMilesResponse;
import com.alviren.booking.api.responses.eps.EpsMilesAuthenticateResponse;
import com.alviren.booking.api.responses.eps.EpsUseMilesResponse;
import com.alviren.booking.deviceprofiling.ProfilingManager;
import com.alviren.booking.deviceprofiling.ProfilingParams;
import com.alviren.booking.deviceprofiling.interfaces.ProfilerCallback;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
import com.alviren.booking.ui.epspayment.constants.Appearance;
import com.alviren.booking.ui.epspayment.constants.MilesType;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.epspayment.miles.presenter.EpsMilesPresenterImpl;
import com.alviren.booking.ui.epspayment.miles.presenter.interfaces.EpsMilesPresenter;
import com.alviren.booking.ui.epspayment.miles.view.interfaces.EpsMilesView;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.epspayment.models.Styling;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.user.login.view.SkywardsLoginActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DrawableUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.inputfilter.FilterCallback;
import com.alviren.booking.utils.inputfilter.InputFilterForRange;
import com.alviren.booking.utils.inputfilter.LongParser;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Screen for the miles payment option; acts as the presenter's view callback target, the error
 * dialog's OK listener and a vector drawable provider.
 */
public class EpsMilesFragment extends BaseFOPFragment implements EpsMilesView, ErrorPopUpDialog.ErrorPopUpDialogListener, VectorDrawableInterface {
    /**
     * Lower bound of the custom-miles range filter, and the amount quoted when the custom field is
     * empty while the chosen-miles option is selected.
     */
    private static final long DEFAULT_CUSTOM_MILES = 1L;

    @BindView(R.id.tvAdminFeeInfo)
    TextView tvAdminFeeInfo;
    @BindView(R.id.tvNameInfo)
    TextView tvNameInfo;
    @BindView(R.id.tvMilesInfo)
    TextView tvMilesInfo;
    @BindView(R.id.tvMilesUseInfo)
    TextView tvMilesUseInfo;
    @BindView(R.id.tvMilesAmount)
    TextView tvMilesAmount;
    @BindView(R.id.tvSavedAmount)
    TextView tvSavedAmount;
    @BindView(R.id.tvRemainingAmount)
    TextView tvRemainingAmount;
    @BindView(R.id.clMilesLoggedIn)
    ConstraintLayout clMilesLoggedIn;
    @BindView(R.id.clChooseMiles)
    ConstraintLayout clChooseMiles;
    @BindView(R.id.clMaxMiles)
    ConstraintLayout clMaxMiles;
    @BindView(R.id.tvMilesErrorLabel)
    TextView tvMilesErrorLabel;
    @BindView(R.id.clChooseMilesAmountDetails)
    ConstraintLayout clChooseMilesAmountDetails;
    @BindView(R.id.clMaxMilesAmountDetails)
    ConstraintLayout clMaxMilesAmountDetails;
    @BindView(R.id.clPaymentInfoContainer)
    ConstraintLayout clPaymentInfoContainer;

    @BindView(R.id.paymentMilesMsgTV)
    TextView paymentMilesMsgTV;
    @BindView(R.id.btnPayNow)
    Button btnPayNow;
    @BindView(R.id.clAmountInfo)
    ConstraintLayout clAmountInfo;
    @BindView(R.id.loginRL)
    RelativeLayout loginRL;

    @BindView(R.id.clMilesOptions)
    ConstraintLayout clMilesOptions;

    @BindView(R.id.passengerInfoCL)
    ConstraintLayout passengerInfoCL;
    @BindView(R.id.tvChooseRemainingAmount)
    TextView tvChooseRemainingAmount;
    @BindView(R.id.tvChooseSavedAmount)
    TextView tvChooseSavedAmount;
    @BindView(R.id.tvChooseMilesAmount)
    TextView tvChooseMilesAmount;
    @BindView(R.id.tvCustomAmountResetInfo)
    TextView tvCustomAmountResetInfo;

    @BindView(R.id.edtMilesAmount)
    EditText edtMilesAmount;

    @BindView(R.id.clChooseMilesOuter)
    ConstraintLayout clChooseMilesOuter;
    @BindView(R.id.tvOtherPaymentOptions)
    TextView tvOtherPaymentOptions;
    @BindView(R.id.tvEquivalentAmount)
    TextView tvEquivalentAmount;

    @BindView(R.id.clMilesUseInfoContainer)
    ConstraintLayout clMilesUseInfoContainer;

    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.milesErrorDescription)
    TextView milesErrorDescription;
    @BindView(R.id.tvMilesInfoHeading)
    TextView tvMilesInfoHeading;
    @BindView(R.id.rbMaxMiles)
    RadioButton rbMaxMiles;
    @BindView(R.id.rbChooseMiles)
    RadioButton rbChooseMiles;

    /**
     * Set in onActivityCreated and used as the Intent context when opening the login screen.
     */
    private WeakReference<AppCompatActivity> appWR;
    /**
     * Latest quote per MilesType (MAX_MILES, CHOOSE_MILES, CURRENT_MILES), created lazily through
     * getMilesMap; a later quote of the same type overwrites the earlier one.
     */
    private Map<MilesType, EpsGetMilesResponse> milesMap;
    private boolean isShowMoreClicked = false;
    private EpsMilesPresenter presenter;
    /**
     * Last quote accepted by getMilesSuccess; null until then. isValidMiles, onRedeemClicked and
     * callUseMilesApi read its redeemable count, miles used and currency.
     */
    private EpsGetMilesResponse getMilesResponse;
    /**
     * Non-null only after a successful use-miles call; useMilesError sets it back to null, and
     * close handling resets the radio state only while it is null.
     */
    private EpsUseMilesResponse useMilesResponse;
    /**
     * Host activity, cast in onAttach; most request builders and callbacks dereference it.
     */
    private MilesFragmentListener milesFragmentListener;
    /**
     * Current range filter on the custom-miles field; replaced only when the redeemable maximum
     * changes.
     */
    private InputFilterForRange<Long> milesInputFilter;
    private Context context;
    /**
     * Most recently shown error dialog, dismissed by onErrorOkButtonClicked.
     */
    private ErrorPopUpDialog errorDialog;

    /**
     * Re-quotes only while chosen-miles is selected. An empty field quotes 1 mile; text that does
     * not parse yields -1 and is skipped by the positive check, so "abc" sends nothing while ""
     * sends a quote for 1.
     */
    private void callChooseMilesWithCurrentValue() {
        if (rbChooseMiles.isChecked()) {
            long currentMiles = StringUtils.isNullOrEmptyWhileTrim(edtMilesAmount.getText()) ? DEFAULT_CUSTOM_MILES : Utils.parseLong(edtMilesAmount.getText().toString().trim(), -1);
            if (currentMiles > 0) {
                callGetMilesAPIFor(currentMiles);
            }
        }
    }

    /**
     * Pays only when the host reports the debit authorization as given and the button still shows
     * one of the two pay-now labels; any other label closes the panel instead. Without
     * authorization the host shows its checkbox error. Exceptions are logged, not rethrown.
     */
    private void callPayBasedOnDue() {
        try {
            // Reads the field once so the null check and every later call use the same listener
            // instance.
            final MilesFragmentListener milesFragmentListener = this.milesFragmentListener;
            if (milesFragmentListener != null) {
                if (milesFragmentListener.hasUserAuthorizedForAmountDebitMilesFrag()) {
                    String payNow = ViewUtils.getResourceValue("Payment_pay_now");
                    String skyMilesPayNow = ViewUtils.getResourceValue("SKY_Miles_Pay_Now");
                    if (!StringUtils.isNullOrEmptyWhileTrim(btnPayNow.getText()) && (btnPayNow.getText().toString().trim().equals(payNow) || btnPayNow.getText().toString().trim().equals(skyMilesPayNow))) {
                        milesFragmentListener.doPayNowAction();
                    } else {
                        onCloseButton();
                    }
                } else {
                    milesFragmentListener.showAuthorizeCheckBoxUncheckedErrorMilesFrag();
                }

            }
        } catch (Exception e) {
            Logger.e("callPayBasedOnDue " + e.getMessage());
        }
    }

    /**
     * Used when nothing remains due after redeeming; unlike callPayBasedOnDue, a missing
     * authorization closes the panel instead of showing an error.
     */
    private void callPayOnZeroDue() {
        try {
            if (milesFragmentListener != null) {
                if (milesFragmentListener.hasUserAuthorizedForAmountDebitMilesFrag()) {
                    milesFragmentListener.doPayNowAction();
                } else {
                    onCloseButton();
                }
            }
        } catch (Exception e) {
            Logger.e("callPayOnZeroDue " + e.getMessage());
        }
    }

    /**
     * Precondition: getMilesResponse and milesFragmentListener are non-null, since the currency
     * comes from the last quote and the session from the host. Only the miles count is sent as the
     * amount, with an empty amount string and no reference id.
     */
    private void callUseMilesApi(Long milesToRedeem) {
        EpsUseMilesRequest useMilesRequest = new EpsUseMilesRequest();
        useMilesRequest.setMilesToRedeem(milesToRedeem);
        useMilesRequest.setCurrency(getMilesResponse.getCurrency());
        useMilesRequest.setAmountToredeem("");
        useMilesRequest.setRefId(null);
        useMilesRequest.setSessionId(milesFragmentListener.getSessionId());
        useMilesRequest.setPaymentMethod("MILE");

        // The selected currency is added only when the host reports a currency change, matching
        // how quote requests are built.
        if (milesFragmentListener.isCurrencyChangedMilesFragment()) {
            useMilesRequest.setSelectedCurrency(milesFragmentListener.getSelectedCurrency());
        }

        presenter.useMiles(useMilesRequest);
    }

    /**
     * StateListDrawable uses the first state set that matches, and the empty set matches every
     * state, so the checked entry must be added first or the grey box would always show.
     */
    private StateListDrawable getCBBg() {
        final StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_checked},
                getVectorDrawable(context, R.drawable.svg_check_green));
        states.addState(new int[]{},
                getVectorDrawable(context, R.drawable.svg_checkbox_grey));
        return states;
    }

    /**
     * Null when no profile details are cached.
     */
    private MemberProfile getMemberProfile() {
        final ProfileDetailsResponse profileDetailsResponse = AlviRenApp.getProfileDetailsResponse();
        return profileDetailsResponse == null ? null : profileDetailsResponse.getMemberProfile();
    }

    /**
     * Returns null for a type that has never received a quote.
     */
    private EpsGetMilesResponse getMiles(MilesType milesType) {
        return getMilesMap().get(milesType);
    }

    /**
     * Builds "label currency amount", leaving out the currency when it is blank; returns an empty
     * string when the quote has no amount due. For example a label "Remaining", currency "USD" and
     * amount due 120.5 give "Remaining USD " plus the formatted 120.5.
     */
    private String getMilesBalanceDueAmount(EpsGetMilesResponse getMilesResponse) {
        String value = "";
        if (getMilesResponse.getAmountDue() != null) {
            String amount = getResourceValueOf("SKY_Miles_Remaining_Cost")  + (StringUtils.isNullOrEmptyWhileTrim(getMilesResponse.getCurrency()) ? "" : " " + getMilesResponse.getCurrency()) + " " + NumberUtils.getValueWithGroupingAndRequiredDecimalNumbers(getMilesResponse.getAmountDue(), getMilesResponse.getCurrency());
            value = amount;
        }
        return value;
    }

    private CompoundButton.OnCheckedChangeListener getMilesCheckChangeListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (getMilesResponse != null) {
                    }
                }
            }
        };
    }

    /**
     * Blue outline marks the selected option panel, grey the other one.
     */
    private Drawable getMilesLayoutBackground(boolean isSelected) {
        return DrawableUtils.getDrawable(getContext(), isSelected ? R.drawable.round_rect_white_blue_stroke : R.drawable.round_rect_white_grey_stroke);
    }

    private Map<MilesType, EpsGetMilesResponse> getMilesMap() {
        if (milesMap == null) {
            milesMap = new HashMap<>();
        }
        return milesMap;
    }

    /**
     * Drives the inline error label from the range filter. An in-range entry hides it; an
     * out-of-range entry fills {redeemable} with the maximum, for example "5000", or the word
     * "maximum" when no maximum is known.
     */
    private FilterCallback<Long> getMilesRangeCallback() {
        return new FilterCallback<Long>() {
            @Override
            public void inRange(Long source, Long max, Long min) {
                hideMilesErrorLabel();
            }

            @Override
            public void outOfRange(Long source, Long max, Long min) {
                String errorMsg = getResourceValueOf("SKY_Miles_Limit_message");
                errorMsg = errorMsg.replace("{redeemable}", max == null ? "maximum" : Long.toString(max));
                tvMilesErrorLabel.setText(errorMsg);
                setViewVisibility(View.VISIBLE, tvMilesErrorLabel);
            }
        };
    }

    /**
     * The empty miles value is what getMilesTypeOf reads as a maximum-miles request.
     */
    private EpsGetMilesRequest getMilesRequest() {
        return getMilesRequest(StringUtils.EMPTY_STRING);
    }

    /**
     * Any number, even 1, makes the request a chosen-miles request.
     */
    private EpsGetMilesRequest getMilesRequest(long milesToRedeem) {
        return getMilesRequest(String.valueOf(milesToRedeem));
    }

    /**
     * Same layout as getMilesBalanceDueAmount, using the redeemed value; empty when the quote has
     * no miles amount.
     */
    private String getMilesSavedAmount(EpsGetMilesResponse getMilesResponse) {
        String value = "";
        if (getMilesResponse.getMilesAmount() != null) {
            String savedAmount = getResourceValueOf("SKY_Miles_Saved_Amount") +  (StringUtils.isNullOrEmptyWhileTrim(getMilesResponse.getCurrency()) ? "" : " " + getMilesResponse.getCurrency()) + " " + NumberUtils.getValueWithGroupingAndRequiredDecimalNumbers(getMilesResponse.getMilesAmount(), getMilesResponse.getCurrency());
            value = savedAmount;
        }
        return value;
    }

    /**
     * Requires a non-null host listener for the session and currency.
     */
    private EpsGetMilesRequest getMilesRequest(String milesToRedeem) {
        EpsGetMilesRequest getMilesRequest = new EpsGetMilesRequest();
        getMilesRequest.setSessionId(milesFragmentListener.getSessionId());
        getMilesRequest.setCurrency(milesFragmentListener.getCurrency());
        getMilesRequest.setMileToRedeem(milesToRedeem);
        if (milesFragmentListener.isCurrencyChangedMilesFragment()) {
            getMilesRequest.setSelectedCurrency(milesFragmentListener.getSelectedCurrency());
        }
        return getMilesRequest;
    }

    /**
     * Classifies the quote by its request: a null request or blank miles value is MAX_MILES,
     * anything else CHOOSE_MILES. getMilesSuccess uses this to decide which cache slot and panel
     * the response fills.
     */
    private MilesType getMilesTypeOf(EpsGetMilesRequest request) {
        return (request == null || StringUtils.isNullOrEmptyWhileTrim(request.getMileToRedeem())) ? MilesType.MAX_MILES : MilesType.CHOOSE_MILES;
    }

    /**
     * A null count is shown as 0; the comma-separated count and the miles label are placed into
     * the shared amount placeholder string.
     */
    private String getMilesUsedInfo(Long milesUsed) {
        String inMiles = NumberUtils.getCommaSeparatedValue(milesUsed == null ? 0 : milesUsed);
        return String.format(getString(R.string.amount_display_placeholder), inMiles, getResourceValueOf("SKY_Miles"));
    }

    /**
     * Returns null when no host is attached; that null is then passed on to logPaymentFailure.
     */
    private Map<String, Object> getPaymentFailureEventMap(String value, String action) {
        if (milesFragmentListener != null) {
            return milesFragmentListener.getPaymentFailureEventMap(value, action);
        }
        return null;
    }

    /**
     * Award miles from the cached profile's member card; null when the profile, member profile or
     * card is missing. getMilesSuccess treats zero or less as having no miles.
     */
    private Long getSkywardsPoints() {
        if (AlviRenApp.getProfileDetailsResponse() != null) {
            MemberProfile profile = AlviRenApp.getProfileDetailsResponse().getMemberProfile();
            if (profile != null) {
                MemberCard card = profile.getMemberCard();
                if (card != null) {
                    return card.getAwardMiles();
                }
            }
        }
        return null;
    }

    private EpsUseMilesResponse getUseMilesResponse() {
        return useMilesResponse;
    }

    /**
     * Moving focus to the heading takes the cursor out of the miles field after the keyboard is
     * hidden.
     */
    private void handleCursorOnEditText() {
        try {
            if (edtMilesAmount != null) {
                edtMilesAmount.clearFocus();
            }
            if (tvMilesInfoHeading != null) {
                tvMilesInfoHeading.requestFocus();
            }
        } catch (Exception e) {
            Logger.e("handleCursorOnEditText " + e.getMessage());
        }
    }

    /**
     * For an empty custom field: clears the chosen-miles labels, requests a quote for 1 mile and
     * shows the invalid-miles dialog.
     */
    private void handleEmptyInput() {
        setChooseMilesValueLabelsAsEmpty();
        callGetMilesAPIFor(1);
        showEmptyMilesError();
    }

    /**
     * Restores the chosen-miles panel when the field no longer matches the last chosen quote. An
     * empty field counts as 0 and unparsable text as -1, so for a stored quote of 3000 both cases
     * put the labels and "3000" back.
     */
    private void handleUnfinishedMilesEdit() {
        long currentMiles = StringUtils.isNullOrEmptyWhileTrim(edtMilesAmount.getText()) ? 0 : Utils.parseLong(edtMilesAmount.getText().toString().trim(), -1);
        EpsGetMilesResponse milesResponse = getMiles(MilesType.CHOOSE_MILES);
        if (milesResponse != null && milesResponse.getMilesUsed() != null && !milesResponse.getMilesUsed().equals(currentMiles)) {
            String inMiles = getMilesUsedInfo(milesResponse.getMilesUsed());
            String saved = getMilesSavedAmount(milesResponse);
            String remaining = getMilesBalanceDueAmount(milesResponse);
            setChooseMilesDetails(inMiles, saved, remaining);
            edtMilesAmount.setText(String.valueOf(milesResponse.getMilesUsed()));
        }
    }

    /**
     * Only changes visibility when the label is not already gone.
     */
    private void hideMilesErrorLabel() {
        if (View.GONE != tvMilesErrorLabel.getVisibility()) {
            setViewVisibility(View.GONE, tvMilesErrorLabel);
        }
    }

    /**
     * A detached fragment makes getActivity null; the resulting exception is caught and logged.
     */
    private void hideSoftKeyboard(View view) {
        if(view!=null) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }

    }

    /**
     * The presenter is created here, so callGetMilesAPIFor does nothing before the view exists.
     * Checking maximum-miles runs before register attaches the radio listeners, so this initial
     * selection sends no quote request.
     */
    private void initialize() {
        presenter = new EpsMilesPresenterImpl(this);
        tvAdminFeeInfo.setVisibility(View.GONE);
        setAdminFeeInfo(StringUtils.EMPTY_STRING);
        rbMaxMiles.setChecked(true);
        setMaxMilesAmountUI(true);
        setChooseMilesAmountUI(false);
    }

    /**
     * False when no quote is stored or neither option is selected. Maximum mode needs miles used
     * not above redeemable. Chosen mode parses the field with -111 as the failure marker; with
     * 5000 redeemable, "4000" is valid and "6000", "-5" or unparsable text are not.
     */
    private Boolean isValidMiles() {
        if (getMilesResponse != null) {
            Long redeemableMiles  = getMilesResponse.getRedeemableMiles();
            Long useMiles = getMilesResponse.getMilesUsed();
            if (rbMaxMiles.isChecked()) {
                return !(useMiles == null || redeemableMiles == null || useMiles > redeemableMiles);
            } else if (rbChooseMiles.isChecked() && !StringUtils.isNullOrEmptyWhileTrim(edtMilesAmount.getText())){
                long enteredMiles = Utils.parseLong(edtMilesAmount.getText().toString().trim(), -111);
                return !(redeemableMiles == null || enteredMiles == -111 || enteredMiles < 0 || enteredMiles > redeemableMiles);
            }
        }
        return false;
    }

    private void logPaymentFailure(Map<String, Object> eventParams) {
        if (milesFragmentListener != null) {
            milesFragmentListener.logPaymentFailure(eventParams);
        }
    }

    /**
     * The payment method goes into the fragment arguments, so it survives recreation.
     */
    public static EpsMilesFragment newInstance(EPSPaymentMethod method) {
        EpsMilesFragment fragment = new EpsMilesFragment();
        Bundle bundle = new Bundle();
        putPaymentMethod(bundle, method);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Blank input goes to handleEmptyInput. A value above the redeemable maximum shows the error
     * dialog and sends nothing; otherwise only a positive value is quoted. With a maximum of 5000,
     * "7000" shows the dialog, "0" or unparsable text does nothing, and "2500" requests a quote.
     */
    private void onAfterChooseMilesTextChange(Editable editable) {
        hideMilesErrorLabel();
        if (editable != null && !StringUtils.isNullOrEmptyWhileTrim(editable.toString())) {
            long enteredMiles = Utils.parseLong(editable.toString(), -1);
            if (getMilesResponse != null) {
                Long max = getMilesResponse.getRedeemableMiles();
                if (max != null && enteredMiles > max) {
                    showMaxMilesError();
                    return;
                }
            }

            if (enteredMiles > 0) {
                callGetMilesAPIFor(enteredMiles);
            }
        } else {
            handleEmptyInput();
        }
    }

    /**
     * The two radio buttons are kept exclusive here by hand. Unchecking maximum first fires its
     * listener, which only hides the maximum panel before the chosen amount is quoted.
     */
    private void onChooseMilesCheckedChanged(boolean isChecked) {
        if (isChecked) {
            rbMaxMiles.setChecked(false);
        } else {
            hideMilesErrorLabel();
        }
        callChooseMilesWithCurrentValue();
        setChooseMilesAmountUI(isChecked);
    }

    /**
     * Unchecking chosen-miles fires its listener with false, which hides the error label and skips
     * its own quote; the full maximum quote is then requested.
     */
    private void onMaxMilesCheckedChanged(boolean isChecked) {
        if (isChecked) {
            rbChooseMiles.setChecked(false);
            callGetMilesApi();

        }
        setMaxMilesAmountUI(isChecked);
    }

    /**
     * A visible summary container means miles are already applied, so the button pays; a visible
     * logged-in panel means miles still need to be redeemed. In any other state the click does
     * nothing.
     */
    private void onPayNow() {
        if (clMilesUseInfoContainer.getVisibility() == View.VISIBLE) {
            callPayBasedOnDue();
        } else if (clMilesLoggedIn.getVisibility() == View.VISIBLE) {
            onRedeemInitiated();
        }
    }

    /**
     * Stops when ViewUtils.handleNetwork reports true. Maximum mode redeems the quoted miles used,
     * while chosen mode parses the field. An invalid amount shows the incorrect-miles dialog
     * instead.
     */
    private void onRedeemClicked() {
        if (ViewUtils.handleNetwork(getActivity())) {
            return;
        }

        if (isValidMiles()) {
            final Long milesToRedeem;
            if (rbMaxMiles.isChecked()) {
                milesToRedeem = getMilesResponse.getMilesUsed();
            } else {
                // Commas are stripped before parsing, so a grouped entry such as "12,500" gives
                // 12500.
                milesToRedeem = parseLong(edtMilesAmount.getText().toString());
            }

            if (milesToRedeem != null) {
                showProgress();
                final ProfilingManager manager = new ProfilingManager(getContext());
                // With profiling enabled, the use-miles call waits for the profiler's onFinished
                // so the device profile is tied to the same session id first. Progress stays
                // visible until then.
                if (manager.isProfilingEnabled()) {
                    final ProfilingParams profilingParams = new ProfilingParams();
                    if (milesFragmentListener != null) {
                        profilingParams.setSession(milesFragmentListener.getSessionId());
                    }
                    manager.startProfile(profilingParams, new ProfilerCallback() {
                        @Override
                        public void onFinished() {
                            hideProgress();
                            callUseMilesApi(milesToRedeem);
                        }
                    });
                } else {
                    hideProgress();
                    callUseMilesApi(milesToRedeem);

                }
            }
        } else {
            showMaxMilesError();
        }
    }

    /**
     * An empty chosen-miles field is not redeemed; it gets the empty-input handling, the keyboard
     * is hidden and focus leaves the field.
     */
    private void onRedeemInitiated() {
        if (rbChooseMiles != null && rbChooseMiles.isChecked() && StringUtils.isNullOrEmptyWhileTrim(edtMilesAmount.getText())) {
            handleEmptyInput();
            hideSoftKeyboard(edtMilesAmount);
            handleCursorOnEditText();
        } else {
            onRedeemClicked();
        }
    }

    /**
     * Returns null for blank or unparsable text rather than throwing; commas are removed first.
     */
    private Long parseLong(String value) {
        Long longValue = null;
        if (!StringUtils.isNullOrEmptyWhileTrim(value)) {
            try {
                longValue = Long.parseLong(StringUtils.removeComma(value));
            } catch (Exception e) {
            }
        }
        return longValue;
    }

    private void putMiles(MilesType milesType, EpsGetMilesResponse getMilesResponse) {
        getMilesMap().put(milesType, getMilesResponse);
    }

    /**
     * Runs after initialize, so the initial radio selection does not trigger listeners. Confirming
     * the custom field validates and quotes it exactly like a finished edit.
     */
    private void register() {
        try {
            rbMaxMiles.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onMaxMilesCheckedChanged(isChecked);
                }
            });
            rbChooseMiles.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onChooseMilesCheckedChanged(isChecked);
                }
            });

            edtMilesAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Search, done or a key-down event on the "enter" button
                    if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_ACTION_DONE) || ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                        // Perform action on key press
                        onAfterChooseMilesTextChange(edtMilesAmount.getText());
                        hideSoftKeyboard(v);
                        handleCursorOnEditText();
                        // Returning true consumes the editor action, so the default IME handling
                        // does not also run.
                        return true;
                    }
                    return false;
                }
            });

            btnPayNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPayNow();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows or hides the chosen-miles details, field, reset note and remaining amount together,
     * and outlines the panel as selected when shown.
     */
    private void setChooseMilesAmountUI(boolean isChecked) {
        int visibility = isChecked ? View.VISIBLE : View.GONE;
        setViewVisibility(visibility, clChooseMilesAmountDetails, edtMilesAmount, tvCustomAmountResetInfo, tvChooseRemainingAmount);
        clChooseMilesOuter.setBackground(getMilesLayoutBackground(isChecked));
    }

    private void setChooseMilesDetails(String milesInfo, String savedAmount, String balanceAmountDue) {
        tvChooseMilesAmount.setText(milesInfo);
        tvChooseSavedAmount.setText(savedAmount);
        tvChooseRemainingAmount.setText(balanceAmountDue);
    }

    private void setChooseMilesValueLabelsAsEmpty() {
        tvChooseMilesAmount.setText(StringUtils.EMPTY_STRING);
        tvChooseSavedAmount.setText(StringUtils.EMPTY_STRING);
        tvChooseRemainingAmount.setText(StringUtils.EMPTY_STRING);
    }

    /**
     * All visible texts come from resource keys; the header title falls back to an empty currency
     * when no host is attached.
     */
    private void setCmsLabels() {
        paymentMilesMsgTV.setText(getResourceValueOf("SKY_Point_login_title"));
        btnLogin.setText(getResourceValueOf("Point_login_btn"));
        milesErrorDescription.setText(getResourceValueOf("SKY_Point_not_available"));
        tvFOPHeaderLabel.setText(ViewUtils.getPaymentTitle(milesFragmentListener == null? "" : milesFragmentListener.getSelectedCurrency(), "MILE", "SKY_Payment_point"));
        tvMilesInfoHeading.setText(getResourceValueOf("SKY_Miles_Info_Heading"));
        rbMaxMiles.setText(getResourceValueOf("SKY_Max_Miles"));
        rbChooseMiles.setText(getResourceValueOf("SKY_Choose_Miles"));
        tvCustomAmountResetInfo.setText(getResourceValueOf("SKY_Miles_Amount_Reset"));
        btnPayNow.setText(getResourceValueOf("SKY_Miles_Pay_Now"));
        tvOtherPaymentOptions.setText(getResourceValueOf("SKY_Miles_Other_Payment_Options"));
        tvMilesUseInfo.setText(getResourceValueOf("Miles_use_per_session_waring"));
    }

    /**
     * Range is [1, redeemable]. A new filter, with a fresh range callback, is installed only when
     * none exists or the redeemable count changed, so repeated quotes with the same maximum keep
     * the existing filter.
     */
    private void setInputRangeOfEditText(EpsGetMilesResponse response) {
        if (response != null && response.getRedeemableMiles() != null) {
            final Long max = response.getRedeemableMiles();
            if (max != null) {
                if (getInputFilter() == null || !response.getRedeemableMiles().equals(getInputFilter().getMax())) {
                    InputFilterForRange<Long> filter = new InputFilterForRange<Long>(DEFAULT_CUSTOM_MILES, response.getRedeemableMiles(), new LongParser());
                    filter.addCallback(getMilesRangeCallback());
                    setInputFilter(filter);
                    edtMilesAmount.setFilters(new InputFilter[]{ getInputFilter() });
                }
            }
        }
    }

    /**
     * Logged-out state: only the login area is shown.
     */
    private void setLogInUI() {
        setViewVisibility(View.VISIBLE, loginRL);
        setViewVisibility(View.GONE, passengerInfoCL, clMilesLoggedIn, clMilesUseInfoContainer, milesErrorDescription);
    }

    /**
     * Quote available: member info and miles options shown; login, summary and error hidden.
     */
    private void setLoggedInUI() {
        setViewVisibility(View.VISIBLE, passengerInfoCL, clMilesLoggedIn);
        setViewVisibility(View.GONE, loginRL, clMilesUseInfoContainer, milesErrorDescription);
    }

    /**
     * Counterpart of setChooseMilesAmountUI for the maximum-miles panel.
     */
    private void setMaxMilesAmountUI(boolean isChecked) {
        int visibility = isChecked ? View.VISIBLE : View.GONE;
        setViewVisibility(visibility, clMaxMilesAmountDetails, tvRemainingAmount);
        clMaxMiles.setBackground(getMilesLayoutBackground(isChecked));
    }

    private void setMaxMilesDetails(String milesInfo, String savedAmount, String balanceAmountDue) {
        tvMilesAmount.setText(milesInfo);
        tvSavedAmount.setText(savedAmount);
        tvRemainingAmount.setText(balanceAmountDue);
    }

    /**
     * Only when no miles were applied: clears the custom entry and selects maximum again.
     * onMaxMilesCheckedChanged is called directly because setChecked(true) on an already checked
     * button does not notify its listener.
     */
    private void setMaxMilesStateIfUseMilesNotCalled() {
        if (getUseMilesResponse() == null) {
            edtMilesAmount.setText(StringUtils.EMPTY_STRING);
            setChooseMilesValueLabelsAsEmpty();
            rbMaxMiles.setChecked(true);
            onMaxMilesCheckedChanged(true);
        }
    }

    /**
     * Stores the opposite of the value passed in; setViews passes the current field, so each call
     * flips it.
     */
    private void setMessageText(boolean isShowMoreClicked) {
        if (isShowMoreClicked) {
            this.isShowMoreClicked = false;
        } else {
            this.isShowMoreClicked = true;
        }
    }

    /**
     * Requires a non-null host listener. Other payment options show only while the amount due is
     * above zero. A panel is filled only when its radio is selected and the quote has the matching
     * type, so a quote arriving after the user switched options changes no labels.
     */
    private void setMileViews(EpsGetMilesResponse getMilesResponse, MilesType milesType) {
        if (getMilesResponse != null) {
            String inMiles = getMilesUsedInfo(getMilesResponse.getMilesUsed());
            String savedAmount = getMilesSavedAmount(getMilesResponse);
            String balanceAmountDue = getMilesBalanceDueAmount(getMilesResponse);

            int visibility = (getMilesResponse.getAmountDue() == null || getMilesResponse.getAmountDue() <= 0) ? View.GONE : View.VISIBLE;
            tvOtherPaymentOptions.setVisibility(visibility);

            if (rbMaxMiles.isChecked() && MilesType.MAX_MILES == milesType) {
                setMaxMilesDetails(inMiles, savedAmount, balanceAmountDue);
            }
            if (rbChooseMiles.isChecked() && MilesType.CHOOSE_MILES == milesType) {
                setChooseMilesDetails(inMiles, savedAmount, balanceAmountDue);
                // Fills the custom field from the quote only when it is empty, so user text is not
                // overwritten.
                if (StringUtils.isNullOrEmptyWhileTrim(edtMilesAmount.getText())) {
                    edtMilesAmount.setText(String.valueOf(getMilesResponse.getMilesUsed()));
                }
            }
            Double paymentDueBefore = getMilesResponse.getPaymentDueBefore();
            Double paymentDueBeforeForGrid = null;
            String equivalentAmount = StringUtils.EMPTY_STRING;

            // After a currency change the grid uses the converted amount, and the equivalent text
            // is built in the booking currency. In both branches the equivalent label stays
            // hidden, and the value is handed to setEquivalentAmount.
            if (milesFragmentListener.isCurrencyChangedMilesFragment()){
                paymentDueBeforeForGrid = getMilesResponse.getConvertedPaymentDueBefore();

                if (paymentDueBefore != null) {
                    equivalentAmount = String.format("%s %s %s", getResourceValueOf("Equivalent_to"), milesFragmentListener.getBookingCurrency(),
                            NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(paymentDueBefore), milesFragmentListener.getBookingCurrency()));
                }
                tvEquivalentAmount.setText(equivalentAmount);
                setEquivalentAmount(equivalentAmount);
                tvEquivalentAmount.setVisibility(View.GONE);

            }else {

                setEquivalentAmount(StringUtils.EMPTY_STRING);
                paymentDueBeforeForGrid = getMilesResponse.getPaymentDueBefore();
                tvEquivalentAmount.setVisibility(View.GONE);
            }

            // The pay button is updated only when a grid amount is known.
            if (paymentDueBeforeForGrid != null) {
                updatePayButton(getMilesResponse.getCurrency(), Double.toString(paymentDueBeforeForGrid));
            }
        }
    }

    /**
     * Error state: every miles panel is hidden and only the description is shown.
     */
    private void setMilesErrorDescription(String errorDescription) {
        setMilesErrorUI();
        clMilesLoggedIn.setVisibility(View.GONE);
        passengerInfoCL.setVisibility(View.GONE);
        clMilesUseInfoContainer.setVisibility(View.GONE);
        milesErrorDescription.setVisibility(View.VISIBLE);
        milesErrorDescription.setText(errorDescription);
    }

    private void setMilesErrorUI() {
        setViewVisibility(View.VISIBLE, milesErrorDescription);
        setViewVisibility(View.GONE, loginRL, passengerInfoCL, clMilesLoggedIn, clMilesUseInfoContainer);
    }

    /**
     * Joins name, surname and tier, skipping blank parts; name "A", surname "B" and tier "T" give
     * "A B - T". A null profile leaves the label unchanged.
     */
    private void setNameAndTier(MemberProfile profile) {
        if (profile == null) {
            return;
        }
        String name = StringUtils.isNullOrEmptyWhileTrim(profile.getName()) ? "" : profile.getName();
        name += StringUtils.isNullOrEmptyWhileTrim(profile.getSurname()) ? "" : " " + profile.getSurname();
        if (profile.getMemberCard() != null && !StringUtils.isNullOrEmptyWhileTrim(profile.getMemberCard().getTier())) {
            name += " - " + profile.getMemberCard().getTier();
        }
        tvNameInfo.setText(name);
    }

    /**
     * The visible summary container is the flag that onPayNow and callGetMilesAPIFor test.
     */
    private void setSummaryUI() {
        setViewVisibility(View.VISIBLE, passengerInfoCL, clMilesUseInfoContainer);
        setViewVisibility(View.GONE, loginRL, clMilesLoggedIn, milesErrorDescription);
    }

    /**
     * After a redemption: shows the new balance, switches to summary mode and enables the host pay
     * button.
     */
    private void setSummaryViews(EpsUseMilesResponse useMilesResponse) {
        updateTotalMilesResponse(useMilesResponse);
        setSummaryUI();
        milesFragmentListener.enablePayButton(true);
        btnPayNow.setText(getResourceValueOf("SKY_Miles_Pay_Now"));
    }

    /**
     * Uses the points count stored in preferences and skips it when that value is null or empty.
     */
    private void setTotalMilesFromProfile() {
        if (!StringUtils.isNullOrEmpty(AlviRenPreferenceManager.getInstance().getUserPoints())){
            String str = NumberUtils.getCommaSeparatedValue(Long.parseLong(AlviRenPreferenceManager.getInstance().getUserPoints()));
            String infoMsg = String.format(getString(R.string.amount_display_placeholder), str, getResourceValueOf("SKY_Skyward_Miles"));
            tvMilesInfo.setText(infoMsg);
        }
    }

    /**
     * Sizes the amount at sixteen_sp and the title at fourteen_sp over their full lengths, then
     * joins them with a space.
     */
    private void setTotalView(CharSequence sourceAmount, CharSequence sourceTitle) {
        //Making Miles and USD text span different in size
        Spannable spannableSourceAmount = new SpannableString(sourceAmount);
        spannableSourceAmount.setSpan(new AbsoluteSizeSpan(this.getResources().getDimensionPixelSize(R.dimen.sixteen_sp)), 0, sourceAmount.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        Spannable spannableTitleAmount = new SpannableString(sourceTitle);
        spannableTitleAmount.setSpan(new AbsoluteSizeSpan(this.getResources().getDimensionPixelSize(R.dimen.fourteen_sp)), 0, sourceTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        CharSequence finalText = TextUtils.concat(spannableSourceAmount, " ", spannableTitleAmount);
    }

    private void setUseMilesResponse(EpsUseMilesResponse useMilesResponse) {
        this.useMilesResponse = useMilesResponse;
    }

    /**
     * Null views are skipped, so callers may pass views that are not bound.
     */
    private void setViewVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    private void setViews() {
        setMessageText(isShowMoreClicked);
    }

    /**
     * Any exception while showing the dialog is ignored.
     */
    private void showEmptyMilesError() {
        try {
            showErrorDialog(getResourceValueOf("SKY_use_miles_invalid"));
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the stored dialog; this fragment receives the OK callback.
     */
    private void showErrorDialog(String errorMsg) {
        errorDialog = new ErrorPopUpDialog(getActivity(), this, errorMsg);
        errorDialog.show();
    }

    private void showMaxMilesError() {
        try {
            showErrorDialog(getResourceValueOf("SKY_Point_incorrect_point"));
        } catch (Exception e) {
        }
    }

    /**
     * The row is found by its displayed label text. If missing, it is added with amount styling;
     * otherwise only its value changes. The list is refreshed either way.
     */
    private void updateBalanceAmountDue(String balanceDueItemName, String fullText) {
        if (CollectionUtil.isNullOrEmpty(getPaymentInfoList())) {
            initPaymentInfoList();
        }
        PaymentInfo milesBalanceDue = findPaymentInfo(getResourceValueOf("SKY_Miles_Amount_To_Pay"));
        if (milesBalanceDue == null) {
            PaymentInfo paymentInfo = new PaymentInfo();
            paymentInfo.setItemName(getResourceValueOf("SKY_Miles_Amount_To_Pay"));
            paymentInfo.setValue(fullText);
            paymentInfo.setStyling(new Styling(Appearance.AMOUNT));
            getPaymentInfoList().add(paymentInfo);
        } else {
            milesBalanceDue.setValue(fullText);
        }
        refreshPaymentInfoList();
    }

    /**
     * Same find-or-add pattern for the booking total row, using item styling.
     */
    private void updateBookingTotalLabel() {
        if (CollectionUtil.isNullOrEmpty(getPaymentInfoList())) {
            initPaymentInfoList();
        }
        PaymentInfo bookingAmount = findPaymentInfo(getResourceValueOf("SKY_Miles_Booking_Total"));
        if (bookingAmount == null) {
            PaymentInfo paymentInfo = new PaymentInfo();
            paymentInfo.setItemName(getResourceValueOf("SKY_Miles_Booking_Total"));
            paymentInfo.setValue(getBookingTotal());
            paymentInfo.setStyling(new Styling(Appearance.ITEM));
            getPaymentInfoList().add(paymentInfo);
        } else {
            bookingAmount.setValue(getBookingTotal());
        }
        refreshPaymentInfoList();
    }

    /**
     * Marks the payment as partial by miles, then refreshes the booking total. The redeemed row is
     * appended without a lookup, unlike the total and balance rows; for 2000 miles, {#} becomes
     * "2000" and the value becomes "-2000" plus the points label.
     */
    private void updatePaymentInfoListWithRedeemedMiles(EpsUseMilesResponse useMilesResponse) {
        if (CollectionUtil.isNullOrEmpty(getPaymentInfoList())) {
            initPaymentInfoList();
        }
        setPaymentOption(PaymentOption.PARTIAL);
        setPaymentType("MILE");

        updateBookingTotalLabel();

        if (useMilesResponse != null && useMilesResponse.getMilesUsed() != null) {
            String milesRedeemedText = ViewUtils.getResourceValue("Total_miles_redeem_text");
            milesRedeemedText = milesRedeemedText.replace("{#}", useMilesResponse.getMilesUsed().toString());
            PaymentInfo paymentInfo = new PaymentInfo();
            paymentInfo.setItemName(milesRedeemedText);
            paymentInfo.setValue(String.format("-%s %s", useMilesResponse.getMilesUsed(), ViewUtils.getResourceValue("SKY_Payment_point")));
            paymentInfo.setStyling(new Styling(Appearance.ITEM_GREEN));
            paymentInfo.setPaymentType("MILE");

            getPaymentInfoList().add(paymentInfo);
        }

        if (useMilesResponse != null && useMilesResponse.getCurrency() != null) {
            // Uses the raw amount due, for example "USD 150.0", without the decimal formatting
            // that setPayButtonViews applies.
            String fullText = String.format("%s %s", useMilesResponse.getCurrency(), useMilesResponse.getAmountDue());
            updateBalanceAmountDue(getResourceValueOf("SKY_Miles_Amount_To_Pay"), fullText);
        }

        refreshPaymentInfoList();
    }

    /**
     * Shows the remaining miles balance from the use-miles response; a null balance leaves the
     * label unchanged.
     */
    private void updateTotalMilesResponse(EpsUseMilesResponse useMilesResponse) {
        if (useMilesResponse != null && useMilesResponse.getMilesBalance() != null) {
            String str = NumberUtils.getCommaSeparatedValue(useMilesResponse.getMilesBalance());
            String infoMsg = String.format(getString(R.string.amount_display_placeholder), str, getResourceValueOf("SKY_Skyward_Miles"));
            tvMilesInfo.setText(infoMsg);
        }
    }


    //============================ PUBLIC METHODS ============================

    @Override
    public void authenticateSuccess(EpsMilesAuthenticateResponse authenticateResponse) {
        // Process code "00" means authentication passed and a maximum-miles quote is requested;
        // any other code, or a null response, returns to the login state.
        if (authenticateResponse != null && authenticateResponse.getProcessCode() != null && authenticateResponse.getProcessCode().equals("00")) {
            presenter.getMiles(getMilesRequest());
        }else {
            milesFragmentListener.hideProgress();
            setLogInUI();
        }

    }

    @Override
    public void authenticateError(AlviRenError error) {

        setLogInUI();
    }

    /**
     * Quote for a specific count, stored and shown as chosen-miles.
     */
    public void callGetMilesAPIFor(long miles) {
        callGetMilesAPIFor(getMilesRequest(miles), APIFlowType.DEFAULT);
    }

    /**
     * Maximum-miles quote using the flow type that suppresses the progress indicator.
     */
    public void callGetMilesAPIWithoutProgressBar() {
        callGetMilesAPIFor(getMilesRequest(), APIFlowType.NO_PROGRESS);
    }

    /**
     * Unlike the other entry points, returns quietly when no host is attached, since the request
     * builder needs it.
     */
    public void callGetMilesApi() {
        if (milesFragmentListener == null) {
            return;
        }
        callGetMilesAPIFor(getMilesRequest(), APIFlowType.DEFAULT);
    }

    /**
     * No quotes are requested while miles are applied (summary container visible), before the
     * presenter exists, or while detached. clearSessionSuccess reopens this by hiding the
     * container.
     */
    public void callGetMilesAPIFor(EpsGetMilesRequest request, APIFlowType type) {
        if (presenter != null && isAdded() && clMilesUseInfoContainer.getVisibility() != View.VISIBLE) {
            presenter.getMilesForFlow(request, type);
        }
    }

    /**
     * Requires the host listener and presenter to be set.
     */
    public void clearSession() {
        presenter.clearSession(milesFragmentListener.getSessionId());
    }

    @Override
    public void clearSessionError(AlviRenError error) {
    }

    /**
     * Success is the string "true". The summary container is hidden first so the next quote passes
     * the guard in callGetMilesAPIFor. After 500 ms a maximum quote and the discount call are
     * made; any other result only hides progress.
     */
    @Override
    public void clearSessionSuccess(EpsClearSessionResponse response) {
        if (response != null && response.getSuccess() != null && response.getSuccess().equals("true")) {
            milesFragmentListener.refreshViews(false);
            setViewVisibility(View.GONE, clMilesUseInfoContainer);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.getMiles(getMilesRequest());
                    milesFragmentListener.callDiscountApi("MILE");
                }
            }, 500);

        } else {
            hideProgress();
        }
    }

    public void clearViews() {
    }

    public void disablePaymentOptions() {
        btnPayNow.setEnabled(false);
    }

    public InputFilterForRange<Long> getInputFilter() {
        return milesInputFilter;
    }

    /**
     * Falls back to the login area when the quote fails.
     */
    @Override
    public void getMilesError(AlviRenError error) {
        milesFragmentListener.hideProgress();
        setViewVisibility(View.VISIBLE, loginRL);

    }

    /**
     * Checks run in order: redemption not allowed, account with zero or fewer miles, no quote,
     * then a modify or pay-now flow with zero or fewer miles used. Each shows its own message.
     * Otherwise a quote with miles used is accepted unless it is a modify flow with zero miles; a
     * null miles-used value changes nothing.
     */
    @Override
    public void getMilesSuccess(EpsGetMilesResponse getMilesResponse, EpsGetMilesRequest getMilesRequest) {
        setViewVisibility(View.GONE, loginRL);

        if (!AlviRenPreferenceManager.getInstance().getAllowRedemption()) {
            setMilesErrorDescription(getResourceValueOf("SKY_Point_profile_not_complete"));
        } else if (getMilesResponse != null && getSkywardsPoints() != null && getSkywardsPoints() <= 0) {
            setMilesErrorDescription(getResourceValueOf("SKY_Point_not_available"));
        } else if (getMilesResponse == null) {
            setMilesErrorDescription(getResourceValueOf("SKY_Point_unavailable"));
        } else if ((milesFragmentListener.isModify() || milesFragmentListener.isPayNow()) && (getMilesResponse.getMilesUsed() != null && getMilesResponse.getMilesUsed() <= 0)) {
            setMilesErrorDescription(ViewUtils.getExceptionValue("MilesPaymentRestricted"));
        } else if (getMilesResponse.getMilesUsed() != null && (!milesFragmentListener.isModify() || getMilesResponse.getMilesUsed() > 0)) {
            // Also stored as CURRENT_MILES, so the latest accepted quote is kept whichever mode
            // requested it.
            putMiles(MilesType.CURRENT_MILES, getMilesResponse);

            MilesType milesType = getMilesTypeOf(getMilesRequest);
            putMiles(milesType, getMilesResponse);
            setInputRangeOfEditText(getMilesResponse);

            this.getMilesResponse = getMilesResponse;

            milesFragmentListener.updatePaymentDue(getMilesResponse.getPaymentDueBefore());
            setLoggedInUI();
            setNameAndTier(getMemberProfile());
            setTotalMilesFromProfile();

            // Labels are filled only while attached, since the formatting reads string resources.
            boolean isFragmentAttached = isAdded();
            FragmentActivity activity = getActivity();
            if (isFragmentAttached && activity != null) {
                setMileViews(getMilesResponse, milesType);
            }

        }
    }

    @Override
    public void hideProgress() {
        if (milesFragmentListener != null) {
            milesFragmentListener.hideProgress();
        }
    }

    @Override
    public void hideProgressBarMsg() {
        milesFragmentListener.hideProgressBarMessage();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appWR = new WeakReference<AppCompatActivity>((AppCompatActivity) getActivity());
    }

    /**
     * The host activity must implement MilesFragmentListener; any other context throws
     * ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.milesFragmentListener = (MilesFragmentListener) context;
    }

    /**
     * Close resets the radio state unless miles were applied, then lets the host collapse this
     * payment method.
     */
    @OnClick(R.id.tvCloseButtonLayout)
    public void onCloseButton() {
        hideSoftKeyboard(edtMilesAmount);
        setMaxMilesStateIfUseMilesNotCalled();
        hideMilesErrorLabel();
        if (milesFragmentListener != null) {
            milesFragmentListener.onCloseFOP(getPaymentMethod());
        }
    }

    /**
     * Views must be bound before initialize touches them, and initialize must run before register
     * so the initial radio selection stays silent.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_by_miles, container, false);
        ButterKnife.bind(this, view);
        initialize();
        setCmsLabels();
        register();
        setVectorDrawables();
        setViews();
        return view;

    }

    /**
     * Drops the range callbacks, which write into this fragment's views, when those views are
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeCallbacksOfInputFilter();
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();

    }

    /**
     * Stops when ViewUtils.handleNetwork reports true; the login screen is told not to navigate
     * home afterwards.
     */
    @OnClick(R.id.btnLogin)
    public void onLoginButtonClicked() {
        if (ViewUtils.handleNetwork(getActivity())) {
            return;
        }
        Intent intent = new Intent(appWR.get(), SkywardsLoginActivity.class);
        intent.putExtra("should_navigate_to_home", false);
        startActivity(intent);
    }

    /**
     * Exceptions from the filter are ignored.
     */
    public void removeCallbacksOfInputFilter() {
        try {
            if (getInputFilter() == null) {
                return;
            }
            getInputFilter().removeAllCallbacks();
        } catch (Exception e) {
        }
    }
    public void setInputFilter(InputFilterForRange<Long> milesInputFilter) {
        this.milesInputFilter = milesInputFilter;
    }

    /**
     * Only while attached. Commas are stripped before the amount is reformatted, and the balance
     * row is updated only for a partial payment; the pay button is always updated.
     */
    public void setPayButtonViews(String currency, String paymentDue) {
        FragmentActivity activity = getActivity();
        boolean isFragmentAttached = isAdded();
        if (isFragmentAttached && activity != null) {

            if (getPaymentOption() == PaymentOption.PARTIAL) {
                String fullText = String.format("%s %s", currency, NumberUtils.getValueWithRequiredDecimalNumbers(paymentDue.replace(",",""), currency));
                updateBalanceAmountDue(getResourceValueOf("SKY_Miles_Amount_To_Pay"), fullText);
            }

            updatePayButton(currency, paymentDue);
        }
    }

    @Override
    public void setVectorDrawables() {
    }

    @Override
    public void showProgress() {
        if (milesFragmentListener != null) {
            milesFragmentListener.showProgress();
        }
    }

    @Override
    public void showProgressBarMsg() {
        milesFragmentListener.showProgressBarMessage();
    }


    /**
     * Clears the applied-miles marker so a later close restores maximum mode. The message comes
     * from the first error detail's internal message, then the CMS key, each falling back to the
     * generic text; without details a general alert is used.
     */
    @Override
    public void useMilesError(AlviRenError error) {
        setUseMilesResponse(null);
        hideProgress();

        String errorMsg  = "GENERIC";
        if (error.getErrorDetails() != null && error.getErrorDetails().getErrorDet() != null && error.getErrorDetails().getErrorDet().size() > 0) {
            ErrorResponse errorResponse = error.getErrorDetails().getErrorDet().get(0);
            if(errorResponse != null && errorResponse.getInternalMessage() != null && !errorResponse.getInternalMessage().isEmpty()){
                if(ViewUtils.getEpsExceptionValue(errorResponse.getInternalMessage()) != null) {
                    errorMsg = ViewUtils.getEpsExceptionValue(errorResponse.getInternalMessage());
                }else if(ViewUtils.getEpsExceptionValue("GENERIC") != null) {
                    errorMsg = ViewUtils.getEpsExceptionValue("GENERIC");
                }
            }else if(ViewUtils.getEpsExceptionValue("GENERIC") != null) {
                errorMsg = ViewUtils.getEpsExceptionValue("GENERIC");
            }
        }else if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
            if(ViewUtils.getEpsExceptionValue(error.getErrorDetails().getCmsKey()) != null) {
                errorMsg = ViewUtils.getEpsExceptionValue(error.getErrorDetails().getCmsKey());
            }else {
                errorMsg = ViewUtils.getEpsExceptionValue("GENERIC");
            }
        }else {
            errorMsg = getResourceValueOf("Alert_flight_general_error");
        }

        // {{PNR}} is replaced with the booking reference when one exists, otherwise removed. The
        // failure is logged only when a reference exists.
        if (milesFragmentListener.getPnr()!=null) {
            if (errorMsg.contains("{{PNR}}"))
            errorMsg=errorMsg.replace("{{PNR}}",milesFragmentListener.getPnr());
            logPaymentFailure(getPaymentFailureEventMap(milesFragmentListener.getPnr(), "EPS Miles - Use miles error"));
        }
        else {
            if (errorMsg.contains("{{PNR}}"))
            errorMsg=errorMsg.replace("{{PNR}}","");
        }
        showErrorDialog(errorMsg);
    }


    /**
     * The response is stored before onCloseButton runs, so close handling keeps the redeemed
     * state. When the amount due is zero or less, the host buttons are disabled and payment
     * proceeds at once if authorized; otherwise the panel closes and discounts are recalculated.
     */
    @Override
    public void useMilesSuccess(EpsUseMilesResponse useMilesResponse) {
        setUseMilesResponse(useMilesResponse);
        if (useMilesResponse != null) {
            milesFragmentListener.updatePaymentDue(useMilesResponse.getAmountDue());
            milesFragmentListener.updateUserPartialPaymentStatusFromMilesFragment(true);
            updatePaymentInfoListWithRedeemedMiles(useMilesResponse);
            milesFragmentListener.refreshGridForPayByCash();
            if(useMilesResponse.getAmountDue() != null && useMilesResponse.getAmountDue() <= 0.0){
                milesFragmentListener.disablePaymentButtons("MILE");
                callPayOnZeroDue();
                milesFragmentListener.callDiscountApiWithoutLoader("MILE");
            }else {
                onCloseButton();
                milesFragmentListener.callDiscountApi("MILE");
            }

            // Summary setup errors are logged so the redemption already reported to the host still
            // stands.
            try {
                setSummaryViews(useMilesResponse);
            }catch (Exception e){
                Logger.e("useMilesSuccess "+e.getMessage());
            }

        }
    }

    /**
     * Contract the host activity must fulfil: session and currency data for requests, progress
     * control, payment actions and failure logging.
     */
    public interface MilesFragmentListener extends FOPViewListener {
        void callDiscountApi(String... paymentMethod);

        void callDiscountApiWithoutLoader(String... paymentMethod);

        void disablePaymentButtons(String paymentMethod);

        void enablePayButton(boolean enable);

        String getBookingCurrency();

        String getCurrency();

        String getPaymentDue();

        Map<String, Object> getPaymentFailureEventMap(String pnr, String action);

        String getPnr();

        String getSelectedCurrency();

        String getSelectedPaymentMethod();

        String getSessionId();

        void hideProgress();

        void hideProgressBarMessage();

        /**
         * Decides whether requests carry the selected currency and whether converted amounts feed
         * the pay button.
         */
        boolean isCurrencyChangedMilesFragment();

        boolean isModify();

        boolean isPayNow();

        boolean isPreLollipop();

        void logPaymentFailure(Map<String, Object> eventParams);

        void onPayByCardClicked();

        void refreshGridForPayByCash();

        void refreshViews(boolean b);

        void showProgress();

        void showProgressBarMessage();

        void updatePaymentDue(Double amountDue);

        void updateUserPartialPaymentStatusFromMilesFragment(boolean isPartialPaid);

        void doPayNowAction();

        /**
         * Checked before any payment is made from this fragment.
         */
        boolean hasUserAuthorizedForAmountDebitMilesFrag();
        void showAuthorizeCheckBoxUncheckedErrorMilesFrag();
    }
}
