/*
 * Lets a member pay part or all of a booking with loyalty points. It shows a login panel for
 * guests, asks the presenter how many points the fare is worth, and lets the user type a points
 * amount or tick redeem-all before redeeming. After a redemption it shows a summary with the
 * remaining balance. The booking's SelectExtrasResponse travels in the fragment arguments and
 * supplies every amount used. The host activity, cast to PointsFragmentListener in onAttach,
 * handles progress, view height, balance updates and the card or pay-later follow-up. The
 * PointsView callbacks switch between three panels (loginRL, pointsRL with pointsMainRL, and
 * pointsSummaryRL) and keep the last calculator response, which redeem validation, cancel and the
 * summary depend on.
 */
package com.alviren.booking.ui.payment.points.views.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.CostOfTravel;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.PointRedeemResponse;
import com.alviren.booking.api.requests.MilesRedeemRequest;
import com.alviren.booking.api.responses.LoginUserResponse;
import com.alviren.booking.api.responses.PointsCalculatorResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.payment.points.listeners.PointsFocusChangeListener;
import com.alviren.booking.ui.payment.points.listeners.PointsTextChangeListener;
import com.alviren.booking.ui.payment.points.presenter.PointsPresenterImpl;
import com.alviren.booking.ui.payment.points.presenter.interfaces.PointsPresenter;
import com.alviren.booking.ui.payment.points.views.interfaces.PointsView;
import com.alviren.booking.ui.user.login.view.SkywardsLoginActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PointsFragment extends BaseFragment implements PointsView, ErrorPopUpDialog.ErrorPopUpDialogListener,
        VectorDrawableInterface {

    /**
     * Filled in onActivityCreated and read by the login button handler, so it is null before the
     * activity has been created.
     */
    private WeakReference<AppCompatActivity> appWR;
    private Context context;
    /**
     * Argument key under which newInstance stores the booking and getSelectExtrasResponse reads it
     * back.
     */
    public static final String EXTRA_SELECT_EXTRAS_RESPONSE = "select_extras_response";
    private PointsFragmentListener pointsFragmentListener;
    /**
     * Last accepted calculator reply, with its first conversion capped to the member's stored
     * points. While it is null, isValidPoints returns false and setBalanceAmount skips
     * recalculating.
     */
    private PointsCalculatorResponse pointsCalculatorResponse;
    private MemberProfile memberProfile;
    private PointsPresenter presenter;
    /**
     * Points sent in the last redeem request, kept so setSummaryViews can show them after the
     * server replies.
     */
    private long pointsRedeemed = 0;
    /**
     * Set by setBalanceAmount just before it asks for points on a reduced balance. setPoints then
     * keeps the balance already shown instead of writing the full cost back, and clears the flag.
     */
    private boolean isFromBalanceToPay = false;
    /**
     * Tells setMessageText which way to toggle next: false shows the short text, true shows the
     * full text. Each call flips it.
     */
    private boolean isShowMoreClicked = false;

    @BindView(R.id.paymentPointsMsgTV)
    TextView paymentPointsMsgTV;

    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;

    @BindView(R.id.emailET)
    EditText emailET;

    @BindView(R.id.pwdET)
    EditText pwdET;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.pwdInputLayout)
    TextInputLayout pwdInputLayout;

    @BindView(R.id.emailInputLayout)
    TextInputLayout emailInputLayout;

    @BindView(R.id.pwdErrorTV)
    TextView pwdErrorTV;

    @BindView(R.id.emailErrorTV)
    TextView emailErrorTV;

    @BindView(R.id.paymentAvailPointsTV)
    TextView paymentAvailPointsTV;

    @BindView(R.id.redeemInputLayout)
    TextInputLayout redeemInputLayout;

    @BindView(R.id.redeemErrorTV)
    TextView redeemErrorTV;

    @BindView(R.id.newAmountTV)
    TextView newAmountTV;

    @BindView(R.id.redeemET)
    EditText redeemET;

    @BindView(R.id.redeemPointsTV)
    TextView redeemPointsTV;

    @BindView(R.id.paymentSurcharges)
    TextView paymentSurcharges;

    @BindView(R.id.taxPointsTV)
    TextView taxPointsTV;

    @BindView(R.id.paymentToPay)
    TextView paymentToPay;

    @BindView(R.id.payByPointsSummaryDescription)
    TextView payByPointsSummaryDescription;

    @BindView(R.id.pointsToUseTV)
    TextView pointsToUseTV;

    @BindView(R.id.paymentPointsTV)
    TextView paymentPointsTV;

    @BindView(R.id.paymentPointsKnowMoreTV)
    TextView paymentPointsKnowMoreTV;

    @BindView(R.id.newAmount)
    TextView newAmount;

    @BindView(R.id.cancelBtn)
    Button cancelBtn;

    @BindView(R.id.btnPayByCard)
    Button btnPayByCard;

    @BindView(R.id.pointsTV)
    TextView pointsTV;

    @BindView(R.id.paymentReedeem)
    Button paymentReedeem;

    @BindView(R.id.selectedItemBox)
    CheckBox selectedItemBox;

    @BindView(R.id.pointsErrorDescription)
    TextView pointsErrorDescription;

    @BindView(R.id.loginRL)
    RelativeLayout loginRL;

    @BindView(R.id.pointsMainRL)
    RelativeLayout pointsMainRL;

    @BindView(R.id.pointsRL)
    RelativeLayout pointsRL;

    @BindView(R.id.pointsSummaryRL)
    RelativeLayout pointsSummaryRL;
    /**
     * Height added through updatePointsViewHeight for one visible error line, or for the expanded
     * description.
     */
    @BindDimen(R.dimen.error_message_height)
    int errorMsgHeight;

    /**
     * When redeem-all is ticked and a calculator reply exists, the field is filled with the capped
     * conversion points and locked with a tinted background. In every other case the field is
     * unlocked with a white background. Unticking leaves the previous text in place.
     */
    private CompoundButton.OnCheckedChangeListener getPointsCheckChangeListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (pointsCalculatorResponse != null) {
                        redeemET.setText(pointsCalculatorResponse.getConversions().get(0).getPoints().toString());
                        redeemET.setEnabled(false);
                        redeemInputLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.fare_list_tab_color));
                    } else {
                        redeemET.setEnabled(true);
                        redeemInputLayout.setBackgroundColor(Color.WHITE);
                    }
                } else {
                    redeemET.setEnabled(true);
                    redeemInputLayout.setBackgroundColor(Color.WHITE);
                }
            }
        };
    }

    /**
     * Does nothing when no listener is attached.
     */
    private void logPaymentFailure(Map<String, Object> eventMap) {
        if (pointsFragmentListener != null) {
            pointsFragmentListener.logPaymentFailure(eventMap);
        }
    }

    /**
     * Returns null when no listener is attached; logPaymentFailure then ignores it.
     */
    private Map<String, Object> getPaymentFailureEventMap(String pnr, String errorMessage) {
        if (pointsFragmentListener != null) {
            return pointsFragmentListener.getPaymentFailureEventMap(pnr, errorMessage);
        }
        return null;
    }

    ClickableSpan justWordSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            Toast.makeText(context, "just word", Toast.LENGTH_SHORT).show();
        }
    };


    @Nullable
    @Override
    public String getApplicationPackageName() {
        return null;
    }


    @Override
    public int getApplicationVersionCode() {
        return 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Holds the host activity weakly so the fragment does not keep it alive. The cast requires
        // the host to be an AppCompatActivity.
        appWR = new WeakReference<>((AppCompatActivity) getActivity());
    }

    /**
     * Instances must come from here, because getSelectExtrasResponse reads the booking from these
     * arguments.
     */
    public static PointsFragment newInstance(SelectExtrasResponse selectExtrasResponse) {
        PointsFragment fragment = new PointsFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SELECT_EXTRAS_RESPONSE, selectExtrasResponse);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host context must implement PointsFragmentListener, otherwise this cast throws
        // ClassCastException and the fragment cannot attach.
        pointsFragmentListener = (PointsFragmentListener) context;
    }

    /**
     * Shows the login panel when no member id is stored (null or empty) and hides it otherwise, so
     * the panel follows login state changes broadcast to this receiver.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loginRL.setVisibility((AlviRenPreferenceManager.getInstance().getMemberId() == null || AlviRenPreferenceManager.getInstance().getMemberId().isEmpty()) ?
                    View.VISIBLE : View.GONE);
        }
    };

    public SelectExtrasResponse getSelectExtrasResponse() {
        return getArguments().getParcelable(EXTRA_SELECT_EXTRAS_RESPONSE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_by_points, container, false);
        // Views must be bound before the setup calls below touch them.
        ButterKnife.bind(this, view);
        // The presenter must exist before setViews(), which uses it.
        presenter = new PointsPresenterImpl(this);
        setViews();
        // Runs after setViews and sets the default texts, including the not-available message on
        // pointsErrorDescription. Later calls that show a specific message replace it.
        setCMSLabels();
        setFont();
        setListeners();
        setVectorDrawables();
        return view;
    }

    /**
     * Requests the points value of the fare. Without a network it opens the no-internet screen
     * instead. When the listener reports a modify flow, it uses baseAmountForPoints, commas
     * removed: a positive value (for example "1,000.00" becomes 1000.0) is requested, zero or less
     * shows the points-restricted message, and a null base amount does nothing. Otherwise it uses
     * the presenter's amount without tax.
     */
    private void callPointsCalculatorApi() {
        if (getActivity() != null) {
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                ViewUtils.goToNoInternetActivity(getActivity(), NoInternetActivity.class);
                return;
            }
            SelectExtrasResponse selectExtrasRes = getSelectExtrasResponse();
            CostOfTravel costOfTravel = selectExtrasRes.getCostOfTravel();
            if (costOfTravel != null) {

                // Computed before the branch but only used in the non-modify case.
                String totalAmount = Double.toString(presenter.getAmountWithoutTax(selectExtrasRes));

                if (pointsFragmentListener.isModify()) {
                    if (selectExtrasRes.getCostOfTravel().getBaseAmountForPoints() != null) {
                        double basePrice = Utils.parseDouble(StringUtils.removeComma(selectExtrasRes.getCostOfTravel().getBaseAmountForPoints()));
                        if (basePrice > 0) {
                            presenter.getPoints(costOfTravel.getCurrencyCode(),
                                    Double.toString(basePrice));
                        } else {
                            loginRL.setVisibility(View.GONE);
                            pointsRL.setVisibility(View.VISIBLE);
                            pointsMainRL.setVisibility(View.GONE);
                            pointsErrorDescription.setText(ViewUtils.getExceptionValue("MilesPaymentRestricted"));
                            pointsErrorDescription.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    presenter.getPoints(costOfTravel.getCurrencyCode(),
                            totalAmount.replaceAll(",", ""));
                }
            }
        }
    }

    private void callProfileDetails() {
        memberProfile = presenter.getProfileDetails();
    }

    /**
     * The focus and text listeners go on the email and password fields. The focus callback shows
     * or hides the redeem error line.
     */
    private void setListeners() {
        selectedItemBox.setOnCheckedChangeListener(getPointsCheckChangeListener());
        emailET.setOnFocusChangeListener(new PointsFocusChangeListener(getPointsFocusChangeListenerCallback()));
        emailET.addTextChangedListener(new PointsTextChangeListener(emailET.getId(), getPointsTextChangeListenerCallback()));

        pwdET.setOnFocusChangeListener(new PointsFocusChangeListener(getPointsFocusChangeListenerCallback()));
        pwdET.addTextChangedListener(new PointsTextChangeListener(pwdET.getId(), getPointsTextChangeListenerCallback()));
    }

    private PointsFocusChangeListener.PointsFocusChangeListenerCallback getPointsFocusChangeListenerCallback() {
        return new PointsFocusChangeListener.PointsFocusChangeListenerCallback() {
            @Override
            public void setRedeemPointsErrorVisibility(boolean hasFocus) {
                // Hides the redeem error while a field has focus and shows it again on blur if the
                // entered points are invalid.
                if (hasFocus) {
                    redeemErrorTV.setVisibility(View.GONE);
                } else {
                    redeemErrorTV.setVisibility(isValidPoints() ? View.GONE : View.VISIBLE);
                }
            }
        };
    }

    private PointsTextChangeListener.PointsTextChangeListenerCallback getPointsTextChangeListenerCallback() {
        return new PointsTextChangeListener.PointsTextChangeListenerCallback() {
            @Override
            public void setRedeemPointsErrorVisibility(Editable editable) {
            }
        };
    }

    @OnClick(R.id.btnLogin)
    public void onLoginButtonClicked() {

        // Passes false under the extra key "should_navigate_to_home". This uses the weak activity
        // reference, so it assumes onActivityCreated has run.
        Intent intent = new Intent(appWR.get(), SkywardsLoginActivity.class);
        intent.putExtra("should_navigate_to_home",false);
        startActivity(intent);
    }

    /**
     * Returns to the entry panel: it re-applies the last calculator reply, unticks redeem-all,
     * resets the balance to the booking's full amount and fee, and tells the host to hide its
     * cancel view and undo the points payment.
     */
    @OnClick(R.id.cancelBtn)
    public void onCancelButtonClicked() {
        pointsRL.setVisibility(View.VISIBLE);
        pointsMainRL.setVisibility(View.VISIBLE);
        pointsSummaryRL.setVisibility(View.GONE);
        setPointsViews(pointsCalculatorResponse);
        selectedItemBox.setChecked(false);
        pointsFragmentListener.getBalanceAmount(Utils.parseDouble(StringUtils.removeComma(getSelectExtrasResponse().getCostOfTravel().getAmount())),
                getSelectExtrasResponse().getCostOfTravel().getCurrencyCode(),
                getSelectExtrasResponse().getCostOfTravel().getAdministrativeFee());
        pointsFragmentListener.isCancelViewVisible(false);
        pointsFragmentListener.onCancelPointsCLicked();
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    @Override
    public void setVectorDrawables() {
        selectedItemBox.setButtonDrawable(
                getCBBg());
    }

    /**
     * A StateListDrawable uses the first state that matches, and the empty state set matches
     * anything, so the checked drawable must be added first or it would never show.
     */
    private StateListDrawable getCBBg() {
        // Create a new StateListDrawable
        StateListDrawable states = new StateListDrawable();
        // Add each state drawable
        states.addState(new int[]{android.R.attr.state_checked}, getVectorDrawable(context, R.drawable.svg_check_green));
        states.addState(new int[]{}, getVectorDrawable(context, R.drawable.svg_checkbox_grey));

        return states;
    }

    /**
     * Needs a network, then validates the entry, which updates the error line and view height. A
     * valid entry becomes a redeem request. With redeem-all ticked, the request takes the capped
     * conversion points and that conversion's currency amount, which is null once
     * onPointsCalculatorSuccess has capped it. Otherwise it takes the typed points and an empty
     * reservation amount. An invalid entry opens an error dialog instead.
     */
    @OnClick(R.id.paymentReedeem)
    public void onRedeemClicked() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ViewUtils.goToNoInternetActivity(getActivity(), NoInternetActivity.class);
            return;
        }

        MilesRedeemRequest milesRedeemRequest = new MilesRedeemRequest();
        validateRedeemPoints();
        if (isValidPoints()) {
            if (selectedItemBox.isChecked()) {
                milesRedeemRequest.setMile(pointsCalculatorResponse.getConversions().get(0).getPoints());
                pointsRedeemed = pointsCalculatorResponse.getConversions().get(0).getPoints();
                milesRedeemRequest.setReservationAmount(pointsCalculatorResponse.getConversions().get(0).getCurrency());
            } else {
                // isValidPoints has just parsed this text, so it is a number here.
                Long mile = Long.parseLong(redeemET.getText().toString());
                milesRedeemRequest.setReservationAmount("");
                pointsRedeemed = mile;
                milesRedeemRequest.setMile(mile);

            }
            // Reading pointsCalculatorResponse here is fine because isValidPoints returned true
            // only when it is non-null.
            milesRedeemRequest.setCurrency(pointsCalculatorResponse.getCurrencyCode());
            presenter.callRedeemRequest(milesRedeemRequest);
        } else {
            errorDialog = new ErrorPopUpDialog(getActivity(), this, ViewUtils.getResourceValue("SKY_Point_incorrect_point"));
            errorDialog.show();
        }
    }

    /**
     * Tells the host to grow by one error line or none before showing or hiding the error.
     */
    private void validateRedeemPoints() {
        pointsFragmentListener.updatePointsViewHeight(getErrorTextHeightForRedeem());
        redeemErrorTV.setVisibility(isValidPoints() ? View.GONE : View.VISIBLE);
    }


    /**
     * The button's label records which action it stands for. setSummaryViews sets it to the card
     * label when a balance remains, so the text is compared with that same resource to choose card
     * payment or pay-later.
     */
    @OnClick(R.id.btnPayByCard)
    public void payRemainingAmountByCard() {
        if (btnPayByCard.getText().toString().equals(ViewUtils.getResourceValue("Point_pay_card"))) {
            pointsFragmentListener.onPayByCardClicked();
        } else {
            pointsFragmentListener.callPayLaterApi();
        }
    }

    /**
     * Only hides progress; the message is not displayed.
     */
    @Override
    public void showError(String errorMsg) {
        hideProgress();
    }

    @Override
    public void hideProgress() {
        if (pointsFragmentListener != null) {
            pointsFragmentListener.hideProgress();
        }
    }

    @Override
    public void showProgress() {
        if (pointsFragmentListener != null) {
            pointsFragmentListener.showProgress();
        }
    }

    /**
     * Same restore as onCancelButtonClicked, but it keeps the redeem-all tick and does not notify
     * the host's cancel callbacks.
     */
    public void onItineraryForCancelPointsCompleted() {

        pointsRL.setVisibility(View.VISIBLE);
        pointsMainRL.setVisibility(View.VISIBLE);
        pointsSummaryRL.setVisibility(View.GONE);
        setPointsViews(pointsCalculatorResponse);
        pointsFragmentListener.getBalanceAmount(Utils.parseDouble(StringUtils.removeComma(getSelectExtrasResponse().getCostOfTravel().getAmount())),
                getSelectExtrasResponse().getCostOfTravel().getCurrencyCode(),
                getSelectExtrasResponse().getCostOfTravel().getAdministrativeFee());
    }

    @Override
    public void onPointsCalculatorError(AlviRenError error) {

    }

    /**
     * Accepts a reply only if it has conversions and the summary is not showing, so a late reply
     * cannot overwrite a finished redemption. If the first conversion asks for more points than
     * the stored balance, it is capped. For example, 12000 required with 8000 held becomes 8000
     * with its currency amount cleared. The stored balance must parse as a long.
     */
    @Override
    public void onPointsCalculatorSuccess(PointsCalculatorResponse pointsCalculatorResponse) {
        if (pointsCalculatorResponse != null && pointsCalculatorResponse.getConversions() != null && pointsSummaryRL.getVisibility() == View.GONE ) {
            paymentReedeem.setEnabled(true);
            this.pointsCalculatorResponse = pointsCalculatorResponse;
            if (this.pointsCalculatorResponse.getConversions() != null && pointsCalculatorResponse.getConversions().get(0).getPoints() > Long.parseLong(AlviRenPreferenceManager.getInstance().getUserPoints())) {
                this.pointsCalculatorResponse.getConversions().get(0).setPoints(Long.parseLong(AlviRenPreferenceManager.getInstance().getUserPoints()));
                this.pointsCalculatorResponse.getConversions().get(0).setCurrency(null);
            }
            setPointsViews(this.pointsCalculatorResponse);

        }

    }

    /**
     * Passes the server's remaining balance, original currency and admin fee to the host, then
     * switches to the summary panel.
     */
    @Override
    public void onPayByPointsSuccess(PointRedeemResponse pointRedeemResponse) {
        hideProgress();
        Gson gson = new Gson();
        gson.toJson(pointRedeemResponse);
        pointsFragmentListener.getBalanceAmount(pointRedeemResponse.getReservationBalance(), pointRedeemResponse.getOriginalCurrency(), pointRedeemResponse.
                getAdminFeeOnPaymentDueAfterPoints());
        setSummaryViews(pointRedeemResponse);
        pointsFragmentListener.isCancelViewVisible(true);
    }

    /**
     * Picks the CMS message for the error key, or the general one. A {{PNR}} placeholder is
     * replaced with the booking's PNR, or removed when there is none. Failure analytics are logged
     * only when a PNR exists. An InsufficientPoints key replaces the whole message with a
     * dedicated one after the placeholder step.
     */
    @Override
    public void onPayByPointsError(AlviRenError error) {
        hideProgress();
        String errorMessage = null;
        if(error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
            errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        }else {
            errorMessage = ViewUtils.getExceptionValue("GeneralExceptionMessage");
        }
        if(pointsFragmentListener.getPnr() != null){
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", pointsFragmentListener.getPnr());
            }
            logPaymentFailure(getPaymentFailureEventMap(pointsFragmentListener.getPnr(), "Points Fragment - Pay by points error"));
        }else if (errorMessage.contains("{{PNR}}")) {
            errorMessage = errorMessage.replace("{{PNR}}", "");
        }
        if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null && error.getErrorDetails().getCmsKey().equals("InsufficientPoints")) {
            errorMessage = ViewUtils.getExceptionValue("0145");
        }
        errorDialog = new ErrorPopUpDialog(getActivity(), this, errorMessage);
        errorDialog.show();
    }

    @Override
    public void onLoginSuccess(LoginUserResponse loginUserResponse) {
        hideProgress();
    }

    /**
     * A failed member login brings back the login panel and hides the points panels.
     */
    @Override
    public void onSkywardsLoginError(AlviRenError error) {
        pointsRL.setVisibility(View.GONE);
        pointsMainRL.setVisibility(View.GONE);
        loginRL.setVisibility(View.VISIBLE);
    }

    /**
     * Members not allowed to redeem get the profile-incomplete message. A stored points balance
     * other than null or the string "0" triggers the calculator call. Anything else shows the
     * not-available message.
     */
    @Override
    public void onSkywardsLoginSuccess(LoginUserResponse loginUserResponse) {
        setUserIdForAnalytics(loginUserResponse);
        if (loginUserResponse != null && !loginUserResponse.getAllowRedemption()) {
            loginRL.setVisibility(View.GONE);
            pointsErrorDescription.setText(ViewUtils.getResourceValue("SKY_Point_profile_not_complete"));
            pointsRL.setVisibility(View.VISIBLE);
            pointsMainRL.setVisibility(View.GONE);
            pointsErrorDescription.setVisibility(View.VISIBLE);
            return;
        }
        if (AlviRenPreferenceManager.getInstance().getUserPoints() != null
                && !AlviRenPreferenceManager.getInstance().getUserPoints().equals("0")) {
            callPointsCalculatorApi();
        } else {
            loginRL.setVisibility(View.GONE);
            pointsErrorDescription.setText(ViewUtils.getResourceValue("SKY_Point_not_available"));
            pointsRL.setVisibility(View.VISIBLE);
            pointsMainRL.setVisibility(View.GONE);
            pointsErrorDescription.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any exception here is swallowed, so an analytics failure cannot stop the login handling that
     * follows.
     */
    private void setUserIdForAnalytics(LoginUserResponse loginUserResponse) {
        try {
            if (loginUserResponse != null && getAnalytics() != null) {
                getAnalytics().setUserId(loginUserResponse.getMemberID());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void getSavedCards(SavedCardsResponse savedCardsResponse) {
        pointsFragmentListener.onGetSavedCard(savedCardsResponse);
    }

    public void getBalanceAmount() {
    }

    /**
     * Hides progress and, when online, asks the presenter to check the family member again.
     */
    @Override
    public void setPointsView() {
        hideProgress();
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ViewUtils.goToNoInternetActivity(getActivity(), NoInternetActivity.class);
            return;
        }
        presenter.validateFamilyMember();
    }

    @Override
    public void showProgressBarMsg() {
        pointsFragmentListener.showProgressBarMessage();
    }

    @Override
    public void hideProgressBarMsg() {
        pointsFragmentListener.hideProgressBarMessage();
    }

    /**
     * Counts only whitespace-trimmed emptiness; no format check is made.
     */
    private Boolean isValidEmail() {
        return (emailET.getText() != null && !emailET.getText().toString().trim().isEmpty());
    }

    private Boolean isValidPassword() {
        return (pwdET.getText() != null && !pwdET.getText().toString().trim().isEmpty());
    }

    private void setFont() {
        Typeface boldTypeface = ViewUtils.getBoldTypeface(getActivity());
        DisplayUtils.setHintFont(redeemInputLayout, boldTypeface);
    }

    /**
     * Shows the stored points in bold next to the available label. Unless isFromBalanceToPay is
     * set, it also resets the to-pay line to the booking's full amount. The flag is cleared on
     * every call, so it affects only the next call.
     */
    private void setPoints() {
        if(null != AlviRenPreferenceManager.getInstance().getUserPoints()) {
            String userPoints;
            // The outer check already excludes null, so the "0" branch is not reached.
            if(AlviRenPreferenceManager.getInstance().getUserPoints() != null)
                userPoints = AlviRenPreferenceManager.getInstance().getUserPoints();
            else
                userPoints = "0";
            SpannableString s1 = new SpannableString(userPoints);
            s1.setSpan(new StyleSpan(Typeface.BOLD), 0, userPoints.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String feeAmt = ViewUtils.getResourceValue("SKY_Point_available");
            setFonts(s1, feeAmt);
        }
        if (!isFromBalanceToPay) {
            CostOfTravel costOfTravelFC = getSelectExtrasResponse().getCostOfTravel();
            paymentToPay.setText(costOfTravelFC.getAmount() != null ? String.format("%s %s %s", ViewUtils.getResourceValue("Point_to_pay"), costOfTravelFC.getCurrencyCode(), costOfTravelFC.getAmount()) : "");
        }
        isFromBalanceToPay = false;
    }

    /**
     * A null amount clears the line rather than showing "null".
     */
    private void setBalanceToPay(String amount, String currencyCode) {
        paymentToPay.setText(amount != null ? String.format("%s %s %s", ViewUtils.getResourceValue("Point_to_pay"), currencyCode, amount) : "");
    }

    /**
     * Shows the new balance formatted, then, if the balance is non-zero and a calculator reply
     * exists, asks for points again. In a modify flow the base amount for points is used.
     * Otherwise the presenter's tax is subtracted: for example, 500.0 minus 120.0 tax requests
     * points for 380.0. An amount of zero or less shows the not-available message instead.
     */
    public void setBalanceAmount(Double currentBalance, String currencyCode, boolean isModify) {

        paymentToPay.setText(currentBalance != null ? String.format("%s %s %s", ViewUtils.getResourceValue("Point_to_pay"), currencyCode,
                NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(currentBalance))) : "");

        if (currentBalance != null && currentBalance != 0 && pointsCalculatorResponse != null) {

            SelectExtrasResponse selectExtrasRes = getSelectExtrasResponse();
            CostOfTravel costOfTravel = selectExtrasRes.getCostOfTravel();

            if (costOfTravel != null) {
                double amount = 0;
                if (isModify) {
                    if (selectExtrasRes.getCostOfTravel().getBaseAmountForPoints() != null) {
                        amount = Utils.parseDouble(StringUtils.removeComma(selectExtrasRes.getCostOfTravel().getBaseAmountForPoints()));
                    }
                } else {
                    double tax = presenter.getTaxForPoints(selectExtrasRes);
                    amount = currentBalance - tax;
                }
                if (amount > 0) {
                    isFromBalanceToPay = true;
                    presenter.getPoints(costOfTravel.getCurrencyCode(),
                            Double.toString(amount));
                } else {
                    loginRL.setVisibility(View.GONE);
                    pointsErrorDescription.setText(ViewUtils.getResourceValue("SKY_Point_not_available"));
                    pointsRL.setVisibility(View.VISIBLE);
                    pointsMainRL.setVisibility(View.GONE);
                    pointsErrorDescription.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The first text is sized from sixteen_sp and the second from fourteen_sp. They are joined
     * with a single space and set as the available-points text.
     */
    private void setFonts(CharSequence
                                  smallText, CharSequence largeText) {

        SpannableString farePointsAmtSS = new SpannableString(smallText);
        farePointsAmtSS.setSpan(new AbsoluteSizeSpan(getResources().
                getDimensionPixelSize(R.dimen.sixteen_sp)), 0, smallText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString farePointsLabelSS = new SpannableString(largeText);
        farePointsLabelSS.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.fourteen_sp)), 0, largeText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        CharSequence txt = TextUtils.concat(farePointsAmtSS, " ", farePointsLabelSS);
        paymentAvailPointsTV.setText(txt);
    }

    /**
     * A positive first conversion fills the entry panel: it hides login and error, pre-fills the
     * field with the points, and refreshes the balance and tax lines. Zero or fewer points shows
     * the not-available message with the entry panel hidden.
     */
    private void setPointsViews(PointsCalculatorResponse pointsCalculatorResponse) {

        if (pointsCalculatorResponse.getConversions().get(0).getPoints() > 0) {
            loginRL.setVisibility(View.GONE);
            pointsErrorDescription.setVisibility(View.GONE);
            pointsRL.setVisibility(View.VISIBLE);
            pointsMainRL.setVisibility(View.VISIBLE);
            redeemET.setText(pointsCalculatorResponse.getConversions().get(0).getPoints().toString());
            setPoints();
            setTaxForPoints();
        } else {
            loginRL.setVisibility(View.GONE);
            pointsErrorDescription.setText(ViewUtils.getResourceValue("SKY_Point_not_available"));
            pointsRL.setVisibility(View.VISIBLE);
            pointsMainRL.setVisibility(View.GONE);
            pointsErrorDescription.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the fare of the first selected flight. In a modify flow the tax is the amount minus
     * baseAmountForPoints, for example 1,250.00 minus 1,000.00 gives 250.0. Otherwise the
     * presenter computes it.
     */
    private void setTaxForPoints() {
        SelectExtrasResponse selectExtrasRes = getSelectExtrasResponse();
        FareType fareType = selectExtrasRes.getSelectedFlights().get(0).getSelectedFare();
        double tax = 0;

        if (pointsFragmentListener.isModify()) {
            getSelectExtrasResponse().getCostOfTravel();
            double bThfare = Utils.parseDouble(StringUtils.removeComma(selectExtrasRes.getCostOfTravel().getAmount()));
            double afThfare = Utils.parseDouble(StringUtils.removeComma(selectExtrasRes.getCostOfTravel().getBaseAmountForPoints()));
            tax = bThfare - afThfare;
        } else {
            tax = presenter.getTaxForPoints(selectExtrasRes);
        }
        // This line shows the raw double, while the surcharge line below uses the required decimal
        // formatting.
        taxPointsTV.setText(String.format("%s %s", fareType.getCurrencyCode(), tax));
        // Falls back to the currency of the nested fare when the fare type has none.
        if (fareType.getCurrencyCode() != null) {
            paymentSurcharges.setText(String.format("%s %s %s", ViewUtils.getResourceValue("Point_tax_surcharge"), fareType.getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(tax))));
        } else {
            paymentSurcharges.setText(String.format("%s %s %s", ViewUtils.getResourceValue("Point_tax_surcharge"), fareType.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(tax))));
        }
    }


    /**
     * Swaps to the summary panel using the points stored by onRedeemClicked. A remaining balance
     * above zero labels the button for card payment; zero or less labels it pay-now, which
     * payRemainingAmountByCard treats as pay-later.
     */
    public void setSummaryViews(PointRedeemResponse pointRedeemResponse) {
        pointsRL.setVisibility(View.GONE);
        pointsSummaryRL.setVisibility(View.VISIBLE);
        pointsErrorDescription.setVisibility(View.GONE);
        pointsTV.setText(Long.toString(pointsRedeemed));
        newAmountTV.setText(String.format("%s %s", pointRedeemResponse.getOriginalCurrency(), pointRedeemResponse.getReservationBalance()));
        if (pointRedeemResponse.getReservationBalance() > 0) {
            btnPayByCard.setText(ViewUtils.getResourceValue("Point_pay_card"));
        } else {
            btnPayByCard.setText(ViewUtils.getResourceValue("Payment_pay_now"));
        }
    }


    /**
     * Every visible label comes from the CMS resource lookup, keyed by name. The redeem error text
     * starts empty.
     */
    private void setCMSLabels() {
        paymentPointsMsgTV.setText(ViewUtils.getResourceValue("SKY_Point_login_title"));
        emailInputLayout.setHint(ViewUtils.getResourceValue("Point_login_email"));
        pwdInputLayout.setHint(ViewUtils.getResourceValue("Point_login_password"));
        pwdErrorTV.setText(ViewUtils.getResourceValue("Alert_password_error"));
        btnLogin.setText(ViewUtils.getResourceValue("Point_login_btn"));
        paymentAvailPointsTV.setText(ViewUtils.getResourceValue("SKY_Point_available"));
        redeemInputLayout.setHint(ViewUtils.getResourceValue("SKY_Point_redeem"));
        redeemErrorTV.setText("");
        redeemPointsTV.setText(ViewUtils.getResourceValue("SKY_Point_redeem_all"));
        paymentSurcharges.setText(ViewUtils.getResourceValue("Point_tax_surcharge"));
        paymentReedeem.setText(ViewUtils.getResourceValue("SKY_Point_redeem_btn"));
        paymentToPay.setText(ViewUtils.getResourceValue("Point_to_pay"));
        payByPointsSummaryDescription.setText(ViewUtils.getResourceValue("SKY_Point_note_text"));
        pointsToUseTV.setText(ViewUtils.getResourceValue("SKY_Point_redeemed"));
        newAmount.setText(ViewUtils.getResourceValue("Point_amt_remaining"));
        cancelBtn.setText(ViewUtils.getResourceValue("Alert_cancel"));
        btnPayByCard.setText(ViewUtils.getResourceValue("Point_pay_card"));
        pointsErrorDescription.setText(ViewUtils.getResourceValue("SKY_Point_not_available"));
    }

    private void setTextChangeListener() {
        redeemET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * True only if the field holds a whole number no larger than the capped conversion points. For
     * example, with 5000 available, "5000" passes, "5001" fails, and "abc" fails through the
     * caught NumberFormatException. A missing calculator reply also fails.
     */
    private Boolean isValidPoints() {
        try {
            return ((redeemET.getText() != null &&
                    !redeemET.getText().toString().trim().isEmpty()) &&
                    (pointsCalculatorResponse != null && Long.valueOf(Long.parseLong(redeemET.getText().toString().trim())) <= pointsCalculatorResponse.getConversions().get(0).getPoints()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Locks the points controls. The summary buttons are disabled only while the summary panel is
     * visible.
     */
    public void disablePaymentOptions() {
        selectedItemBox.setEnabled(false);
        paymentReedeem.setEnabled(false);
        if (pointsSummaryRL.getVisibility() == View.VISIBLE) {
            btnPayByCard.setEnabled(false);
            cancelBtn.setEnabled(false);
        }

    }

    /**
     * Sets the short description first. Guests see only the login panel, while logged-in users
     * start the presenter's family member check.
     */
    public void setViews() {
        setMessageText(isShowMoreClicked);
        if (AlviRenApp.getInstance().isGusetUser()) {
            loginRL.setVisibility(View.VISIBLE);
            pointsRL.setVisibility(View.GONE);
        } else {
            presenter.validateFamilyMember();
        }
        redeemET.requestFocus();
    }

    /**
     * Calls setMessageText with the current flag, so each tap alternates between the full and the
     * short description.
     */
    @OnClick(R.id.paymentPointsKnowMoreTV)
    public void knowMoreClicked() {
        setMessageText(isShowMoreClicked);
    }

    /**
     * The short form is at most the first 120 characters of the text, shown with a know-more link
     * and no extra height. The full form adds errorMsgHeight and a show-less link. Either branch
     * flips isShowMoreClicked for the next tap.
     */
    private void setMessageText(boolean showMore) {
        if (!showMore) {
            pointsFragmentListener.updatePointsViewHeight(0);
            String knowMoreString = ViewUtils.getResourceValue("SKY_Point_know_more_text");
            paymentPointsTV.setText(knowMoreString.substring(0, Math.min(knowMoreString.length(), 120)));
            paymentPointsKnowMoreTV.setText(ViewUtils.getResourceValue("Card_know_more"));
            isShowMoreClicked = true;
        }else{
            pointsFragmentListener.updatePointsViewHeight(errorMsgHeight);
            paymentPointsTV.setText(ViewUtils.getResourceValue("SKY_Point_know_more_text"));
            paymentPointsKnowMoreTV.setText(ViewUtils.getResourceValue("Card_show_less"));
            isShowMoreClicked = false;
        }
    }

    /**
     * Returns 0, one or two times errorMsgHeight, one for each empty login field.
     */
    private int getErrorTextHeightForLogin() {
        int height = 0;
        if (!isValidEmail()) {
            height += errorMsgHeight;
        }
        if (!isValidPassword()) {
            height += errorMsgHeight;
        }
        return height;
    }

    /**
     * Returns errorMsgHeight when the entered points are invalid, otherwise 0.
     */
    private int getErrorTextHeightForRedeem() {
        int height = 0;
        if (!isValidPoints()) {
            height += errorMsgHeight;
        }
        return height;
    }

    /**
     * The dialog currently shown. onErrorOkButtonClicked dismisses it, so it must be set before
     * that callback runs.
     */
    private ErrorPopUpDialog errorDialog;

    /**
     * Implemented by the host context, which onAttach requires. The fragment hands it progress
     * display, view height changes, balance recalculation, payment failure logging and the
     * follow-up payment actions.
     */
    public interface PointsFragmentListener {
        void callPayLaterApi();

        void getBalanceAmount(Double balance, String currencyCode, String administrativeFee);

        Map<String, Object> getPaymentFailureEventMap(String pnr, String errorMessage);

        String getPnr();

        void hideProgress();

        void hideProgressBarMessage();

        void isCancelViewVisible(boolean visible);

        boolean isModify();

        boolean isPreLollipop();

        void logPaymentFailure(Map<String, Object> eventMap);

        void onCancelPointsCLicked();

        void onGetSavedCard(SavedCardsResponse savedCardsResponse);

        void onPayByCardClicked();

        void onPaymentFailure();

        void onResetViewHeight();

        void onSetValidateMemberHeight();

        void showProgress();

        void showProgressBarMessage();

        void updatePointsViewHeight(int height);
    }
}
