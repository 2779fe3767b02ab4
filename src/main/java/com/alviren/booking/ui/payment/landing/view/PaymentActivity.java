/*
 * Runs the booking payment screen. It reads the booking, extras, insurance, saved cards and flow
 * flags from the launching intent, builds a grid of payment-method codes from the presenter, and
 * adds one hidden fragment per code to the pay-view container, showing only the chosen one. While
 * showTCPopUp is true, a pick opens a terms dialog first; outside check-in the fare rules are
 * fetched before it. Results return through the presenter, fragment and dialog callbacks, which
 * share selectedMethod, remainingBalance, adminFee, pnr and selectExtrasResponse. Each outcome
 * confirms the payment, reloads the itinerary, or opens the confirmation or modify screen, as
 * decided by the isModify and isfromPayNow flags.
 */
package com.alviren.booking.ui.payment.landing.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.BaseManagePresenterImpl;
import com.alviren.booking.api.manage.factory.InstanceFactory;
import com.alviren.booking.api.manage.interfaces.BaseManagePresenter;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.models.PNRInitResponse;
import com.alviren.booking.api.manage.pnr.modify.ManageItineraryPresenterImpl;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.CostOfTravel;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PaymentMethod;
import com.alviren.booking.api.models.SavedCardDetails;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.PayLaterRequest;
import com.alviren.booking.api.requests.PaymentConvertCurrencyRequest;
import com.alviren.booking.api.requests.SaveCardRequest;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PayLaterResponse;
import com.alviren.booking.api.responses.PaymentAPMResponse;
import com.alviren.booking.api.responses.PaymentByCardResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.PaymentConvertCurrencyResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SaveCardDetailsResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelPaymentConfirmation;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.epspayment.sadadknet.view.fragment.SadadKnetFragment;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.payment.adapters.PaymentModeAdaptor;
import com.alviren.booking.ui.payment.card.view.AddNewCardActivity;
import com.alviren.booking.ui.payment.card.view.SecurePageActivity;
import com.alviren.booking.ui.payment.card.view.fragment.CardFragment;
import com.alviren.booking.ui.payment.landing.presenter.PaymentPresenterImpl;
import com.alviren.booking.ui.payment.landing.presenter.interfaces.PaymentPresenter;
import com.alviren.booking.ui.payment.landing.view.interfaces.PaymentView;
import com.alviren.booking.ui.payment.points.views.fragments.PointsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.payment.voucher.view.fragments.VoucherFragment;
import com.alviren.booking.ui.paymentconfirmation.landing.view.PaymentConfirmationActivity;
import com.alviren.booking.ui.popups.farerules.presenter.FareRulesPresenterImpl;
import com.alviren.booking.ui.popups.farerules.presenter.interfaces.FareRulesPresenter;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for every child fragment, popup and presenter on this screen, so each of
 * their callbacks lands here. The fields below carry state from one callback to the next.
 */
public class PaymentActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        PaymentView, SadadKnetFragment.SadadKnetFragmentListener, CardFragment.CardFragmentListener,
        VoucherFragment.VoucherFragmentListener, PointsFragment.PointsFragmentListener, TermsAndConditionsFragment.TermsAndConditionsListener,

        ErrorPopUpDialog.ErrorPopUpDialogListener, TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener,
        SummaryViewFragment.SummaryFragmentViewListener, PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView, BaseManageView, ManageItineraryView {

    /**
     * Intent extra keys shared with the screens this activity starts and with those that return
     * results to it.
     */
    public static final String EXTRA_PNR = "extra_pnr";
    public static final String EXTRA_RESPONSE = "extras_paynow";
    public static final String EXTRA_SELECT_EXTRA_RESPONSE = "extra_select_extra_response";
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    public static final String EXTRA_INSURANCE = "extra_insurance";
    public static final String EXTRA_SAVED_CARD = "extra_savedCard";
    public static final String WARNING_TIME_FORMAT = "HH:mm";
    public static final String EXTRA_PAY_LATER_TIME = "extra_paylater_time";
    public static final String FROM_PAY_NOW = "from_paynow";
    /**
     * Request code for the add-card and secure-page screens. onActivityResult acts only on this
     * code combined with RESULT_OK.
     */
    public static final int ITINERARY_REQUEST_CODE = 2;
    public static final String CONF_PNR = "conf_pnr";
    public static final String CHANGE_ID = "change_id";
    public static final int OFF_SCREEN_PAGE_LIMIT = 2;
    /**
     * Boolean extra read by isPayNowFromModify. When it is true, back navigation and pay-later
     * success treat the screen as part of the modify flow.
     */
    public static final String FROM_PAY_NOW_MODIFY_PAGE = "from_pay_now_modify_page";

    private LinearLayout payNowLL;
    private LinearLayout payLaterLL;
    private ConstraintLayout payNowHeaderCL;
    private ImageView payNowIV;
    private ImageView payLaterIV;
    private TextView payNowTV;
    private TextView payChooseTV;
    private TextView payLaterTV;
    private Button payLaterBtn;
    private PaymentPresenter presenter;
    private BaseManagePresenter managePresenter;
    /**
     * One fragment per method code. setUpPaymentView creates them, and they stay hidden until
     * showPayViewFragment shows one. A field stays null when its code is not in modes.
     */
    private VoucherFragment voucherView;
    private SadadKnetFragment sadadView;
    private SadadKnetFragment knetView;
    private CardFragment cardView;
    private PointsFragment mileView;
    /**
     * Amounts as text that may hold thousands commas. They are set from the cost of travel,
     * getBalanceAmount or onTotalAmountCoveredByVoucherValues, and summed by getBalanceToPay and
     * by the conversion request.
     */
    private String adminFee;
    private String remainingBalance;
    /**
     * Outcome of the last fare-rules fetch, exposed through getApiStat. The terms dialog is shown
     * whether the fetch succeeds or fails.
     */
    private boolean isApiSuccess;
    /**
     * The method the grid highlights and that the payment callbacks branch on. Null means no
     * method is selected.
     */
    private EPSPaymentMethod selectedMethod;
    private GridView gridView;

    /**
     * Method codes in grid order. setGridViewAdaptor builds the list and onItinerarySuccess
     * narrows it for GDS bookings; setUpPaymentView creates the fragments from it.
     */
    private ArrayList<EPSPaymentMethod> modes;
    private boolean isModify;
    private boolean isDeparture;
    private RetrievePnrResponse retrievePnrResponse;
    private boolean isModifyAddPax;
    private boolean isModifyOptionalExtras;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private TextView toolBarTitle;
    private PaymentFailurePopUp paymentFailurePopUp;
    private TextView progressBarMsgTv;
    /**
     * Booking reference taken from the select extras response in getExtras. It is passed to the
     * add-card screen under CONF_PNR.
     */
    private String retrievePnr;
    private LinearLayout paymentWarningLL;
    /**
     * Booking reference set through setPnr or from a returned activity result. When it is set and
     * not empty, back shows the modify dialog instead of leaving. Error messages put it in place
     * of {{PNR}}.
     */
    private String pnr;
    private TextView warningMessageTv;
    private SelectExtrasResponse selectExtrasResponse;
    private OptionalExtrasResponse optionalExtrasResponse;
    private InsuranceResponse insuranceResponse;
    /**
     * Kept so that the save-card callbacks can still build the confirmation page after the card
     * has been stored.
     */
    PaymentConfirmationResponse paymentConfirmationResponse;
    private SavedCardsResponse savedCardsResponse;
    /**
     * Extra heights reported by the card and points fragments. getCardLayoutHeight adds the card
     * value only when there are no saved cards.
     */
    private int additionalCardPageHeight = 0;
    private int additionalPointsPageHeight = 0;
    /**
     * Set by the points fragment. While it is true, getPointsLayoutHeight uses the login-layout
     * height.
     */
    private boolean isCancelViewVisible = false;
    /**
     * Read from the intent only when the select extras response has PNR information. When it is
     * true, confirmed payments return to the modify screen instead of the confirmation page.
     */
    public boolean isfromPayNow = false;
    /**
     * Only one error dialog is kept. showErrorDialogWithMessage dismisses a showing dialog before
     * it creates the next one, and onDestroy dismisses the last one.
     */
    public ErrorPopUpDialog errorDialog;
    private RelativeLayout payLaterHeaderRL;
    /**
     * Chooses what OK on the error dialog does: true opens flight search, false reloads the
     * itinerary. Itinerary failures set it to true; pay-later and confirmation failures set it to
     * false.
     */
    private boolean isNavigateToSearch = false;
    /**
     * Time of the last accepted up-button press, read from SystemClock.elapsedRealtime. It is used
     * for a one-second debounce.
     */
    private long mLastClickTime = 0;
    @BindString(R.string.card)
    String cardString;
    @BindString(R.string.points)
    String pointsString;
    @BindString(R.string.voucher)
    String voucherString;

    @BindString(R.string.pay_later)
    String payLater;

    @BindString(R.string.store_card)
    String storeCard;
    @BindString(R.string.or)
    String or;
    /**
     * Dimension resources that getCardLayoutHeight and getPointsLayoutHeight combine into page
     * heights.
     */
    @BindDimen(R.dimen.pager_card_layout_height)
    int cardLayoutHeight;
    @BindDimen(R.dimen.pager_points_layout_height)
    int pointsLayoutHeight;
    @BindDimen(R.dimen.saved_card_item_height)
    int savedCardItemHeight;
    @BindDimen(R.dimen.saved_card_view_height)
    int savedCardViewHeight;
    @BindDimen(R.dimen.voucher_item_height)
    int voucherItemHeight;

    @BindDimen(R.dimen.point_error_view_height)
    int pointErrorViewHeight;

    @BindDimen(R.dimen.pager_voucher_layout_height)
    int voucherLayoutHeight;
    @BindDimen(R.dimen.pager_points_login_layout_height)
    int pointsLoginLayoutHeight;

    @BindString(R.string.pts)
    String ptsString;
    /**
     * True until the user agrees to the terms for a method other than pay later. Nothing shown
     * sets it back to true. While it is true, paymentOptionSelected opens the terms dialog instead
     * of showing the method's fragment.
     */
    private boolean showTCPopUp = true;
    private FareRulesPresenter fareRulesPresenter;
    /**
     * Last fare-rules result and the request that produced it. The terms fragment reads them
     * through getFareResp and getFareReq.
     */
    private FareListResponse fareListResponse;
    private FareListRequest req;
    private ManageItineraryPresenter itineraryPresenter;
    private boolean isOlci;
    /**
     * Latest conversion result. paymentOptionSelected shows the KNET or SDAD fragment only when
     * this result's APM name equals the chosen code. Choosing card, points or voucher clears it.
     */
    private PaymentConvertCurrencyResponse convertCurrencyResponse;
    private SavedCardDetails savedCardItem;
    /**
     * Set when a card payment succeeds without a gateway page. After a successful confirmation, a
     * registered user's card is saved with it before navigation.
     */
    private SaveCardRequest saveCardRequest;
    private SummaryViewFragment summaryFragment;
    /**
     * Method code agreed in the terms dialog. It is passed to the card fragment's doPayByCard for
     * new bookings and in onPayNowSuccess.
     */
    private String payMethod;
    /**
     * Makes the global-layout listener resize the grid only once per adapter setup. It must be
     * reset to false before each setUpGridAdapter call.
     */
    private boolean gridViewResized = false;
    /**
     * Set when a currency conversion fails, so that the next OK on the error dialog only dismisses
     * it instead of reloading the itinerary.
     */
    private boolean dialogConvertError = false;
    /**
     * Number of methods and number of grid columns, passed to resizeGridView.
     */
    int modeCount = 0;
    final int gridColumnCount = 3;
    /**
     * Change id from the intent or saved state, empty when missing. It is saved in
     * onSaveInstanceState and sent with the manage-flow confirm request.
     */
    private String changeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before inflation. findViews, which this class supplies as that listener,
        // assigns every view field that the setup calls below use.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_payment);

        // Restoring runs before getExtras. It copies the saved PNR response into the intent when
        // the intent has none, so getExtras reads it back from there.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        }

        getExtras();

        // Creates the presenters before setViews, because setViews asks the presenter whether pay
        // later is available.
        initialize();

        // A login_finished broadcast refreshes the points fragment. The receiver is unregistered
        // in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("login_finished"));

        setViews();
        // Builds modes, the grid and the hidden method fragments. It must run before the click
        // listeners, which use the grid adapter.
        setGridViewAdaptor();
        // Adds the summary fragment. The expand handlers later call collapseSummary on it.
        setFareSummary();
        setClickListeners();
        setToolBarItems();
        // Posts to the main thread so the analytics work runs after onCreate has returned.
        // sendToGTM then starts its own background thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread gtmThread = new Thread() {
                    @Override
                    public void run() {
                        sendToGTM();
                    }
                };
                gtmThread.start();

            }
        });
    }

    /**
     * Fills the header labels from resource keys and attaches the expand, pay-later and
     * external-link listeners. The view fields must already be assigned.
     */
    private void setClickListeners() {
        payNowTV.setText(getResourceValueOf("Payment_pay_now"));
        payLaterTV.setText(getResourceValueOf("Payment_pay_later"));
        payChooseTV.setText(getResourceValueOf("Payment_pay_later_subTitle"));
        payLaterBtn.setText(getResourceValueOf("Payment_pay_later_Btn"));
        payLaterLink1.setText(getResourceValueOf("Payment_pay_travel_shop_btn"));
        payLaterLink2.setText(getResourceValueOf("Payment_pay_partner_btn"));
        payNowIV.setOnClickListener(getPayNowClickListener());
        payLaterIV.setOnClickListener(getPayLaterLayoutClickListener());
        payLaterBtn.setOnClickListener(getPayLaterBtnClickListener());
        payLaterLink1.setOnClickListener(getPayLaterLink1ClickListener());
        payLaterLink2.setOnClickListener(getPayLaterLink2ClickListener());
    }

    private View.OnClickListener getPayLaterBtnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay later is modelled as a method whose code is the localized pay-later label.
                // onAgreeAndContinueClicked compares against the same label to reach the pay-later
                // branch.
                selectedMethod = new EPSPaymentMethod(getResourceValueOf("Payment_pay_later"));
                showTermsAndConditionsDialog(selectedMethod);
            }
        };
    }

    private View.OnClickListener getPayNowClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works as a toggle. An open pay-now section collapses both sections and clears
                // the selection. A closed one selects CC, which either opens the terms dialog or
                // expands the section and shows the card fragment.
                if (payNowLL.getVisibility() == View.VISIBLE) {
                    onExpandButtonClicked(true);
                } else {
                    selectedMethod = new EPSPaymentMethod("CC");
                    paymentOptionSelected(selectedMethod);
                }
            }
        };
    }

    /**
     * Binds modes to the grid, resizes the grid after layout, and rebuilds the method fragments.
     * It is called again whenever modes changes.
     */
    void setUpGridAdapter() {
        adaptor = new PaymentModeAdaptor(this, modes);
        gridView.setAdapter(adaptor);
        gridView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView parent, View v, int position, long id) {
                        // The position indexes modes directly, because the adapter was built from
                        // the same list.
                        selectedMethod = modes.get(position);
                        paymentOptionSelected(selectedMethod);
                    }
                });

        modeCount = modes.size();
        //resize grid view
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(!gridViewResized) {
                    gridViewResized = true;
                    resizeGridView(gridView, modeCount, gridColumnCount);
                }
            }
        });

        setUpPaymentView();
    }

    /**
     * Sets the grid height to the current measured grid height times the number of rows of
     * three, a partial row counting as one. For example, 6 modes give 2 rows and twice the current height. With fewer than 3
     * modes, rows is 0 and a fixed 100 dp is used.
     */
    private void resizeGridView(GridView gridView, int modeCount, int gridColumnCount){
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // The grid's current height is treated as the height of one row when the total is computed
        // below.
        int itemHeight = gridView.getHeight();
        // This is integer division, so it is 0 when there is no full row. The height below counts
        // a partial row as one, so 5 modes give 2 rows.
        int rows = modeCount /gridColumnCount;
        if(rows ==0){
            params.height= NumberUtils.getDpInPx(getResources(),100); //fixed height when there is no full row of modes.
        }else {
            params.height = itemHeight * ((modeCount + gridColumnCount - 1) / gridColumnCount);
        }

        gridView.setLayoutParams(params);
    }


    /**
     * Brings an existing modify screen to the top with the refresh flag. It is used on back when
     * this screen was opened from the modify page's pay now. Errors while starting the screen are
     * ignored.
     */
    private void navigateToModifyWithFlagRefreshFromPayNowFlow(){
        try{
            Intent intent=new Intent(this, ModifyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("extra_modify_refresh",true);
            startActivity(intent);
        }catch (Exception e){

        }
    }

    private View.OnClickListener getPayLaterLayoutClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening or closing pay later clears any grid selection first. Opening it also
                // collapses pay now and the summary.
                selectedMethod = null;
                adaptor.setSelectedMethod(selectedMethod);
                adaptor.notifyDataSetChanged();
                if (payLaterLL.getVisibility() == View.VISIBLE) {
                    AnimUtils.collapse(payLaterLL, payLaterIV, R.drawable.ic_svg_down_arrow_black);
                } else {

                    AnimUtils.expand(payLaterLL, payLaterIV, R.drawable.ic_svg_up_arrow_black);
                    AnimUtils.collapse(payNowLL, payNowIV, R.drawable.ic_svg_down_arrow_black);
                    summaryFragment.collapseSummary();
                }
            }
        };
    }

    /**
     * Creates the summary fragment only when the select extras response exists. Otherwise
     * summaryFragment stays null and nothing is added to summaryFL.
     */
    private void setFareSummary() {
        if (selectExtrasResponse != null)

        {
            List<Flight> searchResponse = selectExtrasResponse.getSelectedFlights();
            AvailabilityRequest searchRequest = selectExtrasResponse.getSearchRequest();
            List<PassengerList> passengerList = selectExtrasResponse.getPassengerList();
            InsuranceResponse insuranceResponse = selectExtrasResponse.getSelectedinsuranceQuotes();
            CostOfTravel costOfTravel = selectExtrasResponse.getCostOfTravel();
            OptionalExtrasResponse optionalExtrasResponse = this.optionalExtrasResponse;
            boolean isModify = this.getExtraIsModify();
            boolean isModifyAddPax = this.getIsModifyAddPaxExtra();
            boolean isModifyOptionalExtras = this.isModifyOptionalExtras;
            boolean isFromPayNow = this.isfromPayNowValue();
            List<FrequentFlyerMember> frequentFlyerMemberList = selectExtrasResponse.getFrequentFlyerMember();
            // PNR information is passed only when a retrieve response with PNR information exists;
            // otherwise null is passed.
            summaryFragment = SummaryViewFragment.newInstance(searchResponse, searchRequest, passengerList, insuranceResponse,
                    costOfTravel, optionalExtrasResponse, isModify, isModifyAddPax,
                    isModifyOptionalExtras, false, isFromPayNow, false, frequentFlyerMemberList,
                    (retrievePnrResponse == null || retrievePnrResponse.getPnrInformation() == null) ? null : retrievePnrResponse.getPnrInformation(),
                    isComingFromIROPS(), false, "", false, null, null, true);
        }

        if (summaryFragment != null) {
            FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
            fragTransaction.replace(R.id.summaryFL, summaryFragment);
            fragTransaction.commit();
        }
    }

    private View.OnClickListener getPayLaterLink1ClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the URL stored under the given resource key. The second link uses its own
                // key in the same way.
                Utils.openBrowserLink(PaymentActivity.this, getResourceValueOf("Payment_pay_travel_shop_link"));
            }
        };
    }

    private View.OnClickListener getPayLaterLink2ClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openBrowserLink(PaymentActivity.this, getResourceValueOf("Payment_pay_partner_Link"));
            }
        };
    }

    private ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Called each time the user moves to another page.
                setViewPagerHeight();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }


    /**
     * Returns true only when the PNR information's GDS flag is set. Any exception, such as one
     * from a null response, is printed and the method returns false.
     */
    private boolean isGDSError(RetrievePnrResponse retrievePnrResponse) {
        try {
            return retrievePnrResponse.getPnrInformation().getGds();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void setPagers() {
    }

    private void setViewPagerHeight() {
    }

    private void setPagerItem() {
        if (!isInterlineOrCodeShare()) {
            Flight.isFareTypeCash();
        }
    }

    /**
     * Checks only the first selected flight. It is true when that flight is code-share or
     * interline, and false when there is no response or no flights. When true, MILE is left out of
     * the grid and the points-fragment updates are skipped.
     */
    private boolean isInterlineOrCodeShare() {
        return getSelectExtrasResponse() != null && getSelectExtrasResponse().getSelectedFlights() != null && !getSelectExtrasResponse().getSelectedFlights().isEmpty() && (getSelectExtrasResponse().getSelectedFlights().get(0).getCodeShare() || getSelectExtrasResponse().getSelectedFlights().get(0).getInterline());
    }


    private boolean isComingFromIROPS() {
        // A missing extra counts as false. The multicity check below follows the same rule.
        return getIntent().hasExtra("extra_modifyirops") && getIntent().getBooleanExtra("extra_modifyirops", false);
    }

    private boolean isComingFromMultiCity() {
        return getIntent().hasExtra("extra_coming_from_multicity") && getIntent().getBooleanExtra("extra_coming_from_multicity", false);
    }

    /**
     * Sets the balance and admin fee from the cost of travel when it exists. The pay-later header
     * is shown only when the presenter reports pay later as available.
     */
    private void setViews() {
        if (getSelectExtrasResponse() != null && getSelectExtrasResponse().getCostOfTravel() != null) {
            remainingBalance = getSelectExtrasResponse().getCostOfTravel().getAmount();
            adminFee = getSelectExtrasResponse().getCostOfTravel().getAdministrativeFee();

        }
        payLaterHeaderRL.setVisibility(presenter.isPayLaterAvailable() ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // Uses the field, or the intent when the field is null. Any error is ignored so that
            // the base class still saves its state afterwards.
            RetrievePnrResponse retrievePnrResponse = getExtraRetrievePnrResponse();
            if (retrievePnrResponse != null)
                outState.putParcelable("extra_retrieve_pnr_response", retrievePnrResponse);
            outState.putString(PaymentActivity.CHANGE_ID, getChangeId());
        } catch (Exception e) {

        }
        super.onSaveInstanceState(outState);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        try {
            if (savedInstanceState != null && savedInstanceState.containsKey("extra_retrieve_pnr_response")) {
                retrievePnrResponse = savedInstanceState.getParcelable("extra_retrieve_pnr_response");
                // Writes the restored response back only when the intent has none, so
                // getRetrievePNRResponseFromIntent and getExtras can see it.
                if (getIntent().getParcelableExtra("extra_retrieve_pnr_response") == null) {
                    getIntent().putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
                }
            }
            String changeId = getChangeIdFromBundle(savedInstanceState);
            setChangeId(changeId);
        } catch (Exception e) {

        }
    }

    @Override
    public Map<String, Object> getPaymentFailureEventMap(String pnr, String reason) {
        Map<String, Object> map = new HashMap<>();
        try {
            // A null PNR or reason becomes an empty string, so the event map never holds null
            // values.
            map.put("pnr", (pnr == null) ? "" : pnr);
            map.put("reason", (reason == null) ? "" : reason);
        } catch (Exception er) {

        }
        return map;
    }

    @Override
    public void logPaymentFailure(Map<String, Object> eventMap) {
        // Logged under the Payment_fail event name. Each failure callback calls it only when pnr
        // is known.
        logAppEvent("Payment_fail", eventMap);
    }

    @Override
    public void showProgressBarMessage() {
        // The loader text is shown only for interline or code-share bookings.
        if (isInterlineOrCodeShare()) {
            progressBarMsgTv.setText(getResourceValueOf("Payment_loader_message"));
            progressBarMsgTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Nullable
    public List<PaymentInfo> getPaymentInfoList() {
        return null;
    }

    @Override
    public void setInitialPaymentInfoList() {

    }

    @Override
    public void updateAmountToPayToPaymentInfoList(String amountToPay) {

    }

    @Override
    @Nullable
    public PaymentInfo getPaymentInfoItemWithName(String name) {
        return null;
    }

    @Override
    public void updateSavedCardViewHeight(int height) {
    }

    @Override
    public SelectExtrasResponse getSelectExtrasResponse() {
        return selectExtrasResponse;
    }

    @Override
    public OptionalExtrasResponse getOptionalExtra() {
        return optionalExtrasResponse;
    }

    @Override
    public InsuranceResponse getInsuranceExtra() {
        return null;
    }

    @Override
    public RetrievePnrResponse getExtraRetrievePnrResponse() {
        return getRetrievePnrResponse();
    }

    @Override
    public boolean isModify() {
        return this.getExtraIsModify();
    }

    @Override
    public boolean isDeparture() {
        return this.isDeparture;
    }

    @Override
    public boolean isOlci() {
        return isOlci;
    }

    @Override
    public RetrievePnrResponse getRetrievePnrResponse() {
        // Falls back to the intent extra when the field is null and stores what it finds. It
        // returns null when neither source has a response.
        if (retrievePnrResponse == null) {
            retrievePnrResponse = getRetrievePNRResponseFromIntent();
        }
        return retrievePnrResponse;
    }


    private RetrievePnrResponse getRetrievePNRResponseFromIntent() {
        return getIntent().getParcelableExtra("extra_retrieve_pnr_response");
    }

    @Override
    public boolean isfromPayNowValue() {
        return this.isfromPayNow;
    }

    @Override
    public boolean getExtraIsModify() {
        return this.isModify;
    }

    @Override
    public boolean getIsModifyAddPaxExtra() {
        return this.isModifyAddPax;
    }

    @Override
    public String getSelectedCurrency() {
        return null;
    }

    @Override
    public EPSSession getSession() {
        return null;
    }

    @Override
    public String getEquivalentAmountSdadKnetFragment(String currency) {
        return "";
    }

    @Override
    public EPSFeeAndDiscountResponse getEpsFeeAndDiscountResponseForSdadKnetOnet(String currencyId) {
        return null;
    }

    @Override
    public boolean hasUserAuthorizedForAmountDebitSadadKnetFrag() {
        return false;
    }

    @Override
    public String getTotalJourneyFare() {
        return null;
    }

    @Override
    public boolean isCurrencyChangedSdadKnetFragment() {
        return false;
    }

    @Override
    public boolean isMCCEnabledSdadKnetFragment() {
        return false;
    }

    @Override
    public boolean isFromMulticity() {
        return isComingFromMultiCity();
    }

    private String getWebSessionId() {
        // Session id read from preferences. It is sent with the manage-flow confirm request.
        return AlviRenPreferenceManager.getInstance().getWebSessionId();
    }

    void setUpPaymentView() {
        // Removes fragments left under the method tags, such as those from an earlier setup.
        // Otherwise the new fragments would pile up on top of them in payViewFL.
        removeAllPayViewFragment();

        // Clears the fields so that the null checks below create new fragments instead of adding
        // the previous instances again.
        cardView = null;
        voucherView = null;
        mileView = null;
        sadadView = null;
        knetView = null;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        for (EPSPaymentMethod method : modes) {
            switch (method.method()) {
                case "CC":
                case "CARD": {
                    if (cardView == null) {
                        cardView = CardFragment.newInstance(savedCardsResponse);
                    }
                    // Hiding and adding in one transaction attaches the fragment invisibly. Each
                    // fragment is tagged with its code, so onCloseFOP can find it later.
                    transaction.hide(cardView);
                    transaction.add(R.id.payViewFL, cardView, method.method());
                    break;
                }
                case "VCHR": {
                    if (voucherView == null) {
                        voucherView = VoucherFragment.newInstance(getSelectExtrasResponse());
                    }
                    transaction.hide(voucherView);
                    transaction.add(R.id.payViewFL, voucherView, method.method());
                    break;
                }

                case "MILE": {
                    if (mileView == null) {
                        mileView = PointsFragment.newInstance(getSelectExtrasResponse());
                    }
                    transaction.hide(mileView);
                    transaction.add(R.id.payViewFL, mileView, method.method());
                    break;
                }

                case "SDAD": {
                    if (sadadView == null) {
                        // SDAD and KNET use the same fragment class and differ only by the method
                        // passed in.
                        sadadView = SadadKnetFragment.newInstance(method, true, false, false);
                    }
                    transaction.hide(sadadView);
                    transaction.add(R.id.payViewFL, sadadView, method.method());
                    break;
                }
                case "KNET": {
                    if (knetView == null) {
                        knetView = SadadKnetFragment.newInstance(method, true, false, false);
                    }
                    transaction.hide(knetView);
                    transaction.add(R.id.payViewFL, knetView, method.method());
                    break;
                }
            }
        }

        transaction.commit();
    }

    void showPayViewFragment(Fragment fragment) {
        // Hides every existing method fragment and shows the given one in a single transaction, so
        // only that one ends up visible.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (cardView != null) transaction.hide(cardView);
        if (voucherView != null) transaction.hide(voucherView);
        if (mileView != null) transaction.hide(mileView);
        if (sadadView != null) transaction.hide(sadadView);
        if (knetView != null) transaction.hide(knetView);

        transaction.show(fragment);
        transaction.commit();
    }

    private void removeAllPayViewFragment() {
        String[] fragmentTag = {"CC", "VCHR", "MILE", "SDAD", "KNET"};

        // Each removal is committed in its own transaction with state loss allowed, so the cleanup
        // still runs after state has been saved.
        for (String tag : fragmentTag) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    void setGridViewAdaptor() {
        List<PaymentMethod> paymentMethods = presenter.availablePaymentMethods();
        // When the presenter returns null, the method returns early and modes, the grid and the
        // fragments stay as they were.
        if (paymentMethods == null)
            return;
        modes = new ArrayList<>();
        for (PaymentMethod mode : paymentMethods) {
            // PL is left out of the grid; pay later is offered through its own section and button
            // instead.
            if (!mode.methodCode.equals("PL")) {
                EPSPaymentMethod paymentMethod = new EPSPaymentMethod(mode.methodCode);
                modes.add(paymentMethod);
            }
        }

        // MILE is added locally unless the first flight is interline or code-share, whether or not
        // the presenter listed it.
        if (!isInterlineOrCodeShare()) {
            EPSPaymentMethod paymentMethod = new EPSPaymentMethod("MILE");
            modes.add(paymentMethod);
        }

        // Keeps only these five codes, the first match of each, in this order. For example,
        // presenter codes VCHR, CC, PL and an unlisted code, plus the added MILE, become CC, MILE,
        // VCHR; any code not in the list, CARD included, is dropped.
        String[] order = {"CC", "SDAD", "KNET", "MILE", "VCHR"};

        ArrayList<EPSPaymentMethod> orderedList = new ArrayList<>();
        for (String value : order) {
            for (EPSPaymentMethod method : modes) {
                if (method.method().equals(value)) {
                    orderedList.add(method);
                    break;
                }
            }
        }
        modes = orderedList;
        // Reset so that the new adapter's first layout resizes the grid again.
        gridViewResized = false;
        setUpGridAdapter();
    }

    private TextView payLaterLink1;

    private TextView payLaterLink2;

    /**
     * Grid adapter. After each change to the selected method it needs notifyDataSetChanged so the
     * highlight is redrawn.
     */
    private PaymentModeAdaptor adaptor;


    private void setToolBarItems() {
        upButton.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(getResourceValueOf("Payment_controller_title"));
    }

    private boolean getIsModify() {
        return getExtraIsModify() && isModifyOptionalExtras && getIsModifyAddPaxExtra();
    }

    private int getPointsLayoutHeight() {
        // Uses the login-layout height when the cancel view is visible or the user is a guest, and
        // the regular points height otherwise.
        return (!isCancelViewVisible) ? (AlviRenApp.getInstance().isGusetUser() ? pointsLoginLayoutHeight : pointsLayoutHeight) : pointsLoginLayoutHeight;
    }

    private int getCardLayoutHeight() {
        int height = 0;
        // With no saved cards, the height is the base card height plus the extra height reported
        // by the fragment. With saved cards it is the saved-card view height plus one item height
        // per card; for example, 3 cards give savedCardViewHeight + 3 × savedCardItemHeight.
        if (savedCardsResponse == null || savedCardsResponse.getResponse().isEmpty())
            height = cardLayoutHeight + additionalCardPageHeight;
        else {
            height = savedCardViewHeight + (savedCardsResponse.getResponse().size() * savedCardItemHeight);
        }
        return height;
    }


    @Override
    public void setUpViewPager(boolean isCollapsed) {
    }

    @OnClick(R.id.upBtn)
    public void backButtonClicked(View view) {
        // Ignores presses within 1000 ms of the last accepted one. For example, presses at 500 and
        // 1200 ms are 700 ms apart, so the second press is ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        onBackPressed();
    }

    @Override
    public void payByAlertnatePayment() {
        // Modify flows use the retrieved PNR's booking reference, and pay-now flows use the one in
        // the select extras response. Each is empty when its source is missing.
        String payByCardResponsePnr = getExtraRetrievePnrResponse() != null
                ? getExtraRetrievePnrResponse().getPnrInformation().getBookingReference() : "";
        String pnr = getSelectExtrasResponse() != null && getSelectExtrasResponse().getPnrInformation() != null
                ? getSelectExtrasResponse().getPnrInformation().getBookingReference() : "";


        // Modify and pay-now flows save the reservation first, and onSaveReservationSuccess then
        // starts the SDAD or KNET payment. New bookings pay through the fragment at once, and any
        // code other than SDAD goes to KNET.
        if (getExtraIsModify()) {

            presenter.callSaveReservation(payByCardResponsePnr, selectedMethod.method());
        } else if (isfromPayNowValue()) {

            presenter.callSaveReservation(pnr, selectedMethod.method());
        } else {
            if (selectedMethod.method().equals("SDAD")) {
                sadadView.doPayBySadad();
            } else {
                knetView.doPayByKnet();
            }
        }
    }

    @Override
    public void paymentByCard() {
        String payByCardResponsePnr = getExtraRetrievePnrResponse() != null
                ? getExtraRetrievePnrResponse().getPnrInformation().getBookingReference() : "";
        String pnr = getSelectExtrasResponse() != null && getSelectExtrasResponse().getPnrInformation() != null
                ? getSelectExtrasResponse().getPnrInformation().getBookingReference() : "";


        // Same routing as for alternate payments. New bookings pay by card with payMethod, the
        // code agreed in the terms dialog.
        if (getExtraIsModify()) {
            presenter.callSaveReservation(payByCardResponsePnr, selectedMethod.method());
        } else if (isfromPayNowValue()) {
            presenter.callSaveReservation(pnr, selectedMethod.method());
        } else {

            cardView.doPayByCard(payMethod);
        }
    }

    @Override
    public void doPayNowAction() {
    }

    @Override
    public void enablePayButton(boolean enable) {
    }

    @Override
    public void onCardPaymentConfirmationSuccess(PaymentConfirmationResponse paymentConfirmationResponse) {
        // Stored so that the save-card callbacks can build the confirmation page after the card
        // has been saved.
        this.paymentConfirmationResponse = paymentConfirmationResponse;

        if (paymentConfirmationResponse != null && paymentConfirmationResponse.getTransactionStatus() != null) {
            // Successful and Review, compared without regard to case, count as paid. Any other
            // status shows the pay-later warning when the payment status is false, and then
            // reloads the itinerary.
            if (paymentConfirmationResponse.getTransactionStatus().equalsIgnoreCase("Successful")
                    || paymentConfirmationResponse.getTransactionStatus().equalsIgnoreCase("Review")) {
                // A registered user with a pending save-card request saves the card first.
                // Navigation then continues in onSaveCardDetailsSuccess or onSaveCardDetailsError.
                if (!AlviRenApp.getInstance().isGusetUser()) {
                    if (saveCardRequest != null) {
                        presenter.saveCardDetails(saveCardRequest);
                        return;
                    }
                }

                hideProgressBarMessage();

                if (isModify || isfromPayNow) {
                    navigateToModify(true);
                } else {
                    showProgress();
                    Intent intent = new Intent(this, PaymentConfirmationActivity.class);
                    WrapperModelPaymentConfirmation wrapperModelPaymentConfirmation = new WrapperModelPaymentConfirmation();

                    wrapperModelPaymentConfirmation.setConfirmationResponse(presenter.getUpdatedResponse(paymentConfirmationResponse));
                    wrapperModelPaymentConfirmation.setOptionalExtrasResponse(optionalExtrasResponse);
                    wrapperModelPaymentConfirmation.setInsuranceResponse(insuranceResponse);
                    wrapperModelPaymentConfirmation.setModify(isfromPayNowValue() || isPayNowFromModify() || isModifyOptionalExtras || isModify || getIsModifyAddPaxExtra());
                    wrapperModelPaymentConfirmation.setOLCI(isOlci());
                    // The wrapper is written asynchronously under the PAYMENT_CONFIRMATION key.
                    // The confirmation screen starts only if the write succeeded. If the activity
                    // is finishing, nothing more is done and the progress is left showing.
                    new NavigationExtrasHelper<WrapperModelPaymentConfirmation>()
                            .saveExtrasAsync("PAYMENT_CONFIRMATION", wrapperModelPaymentConfirmation,
                                    new NavigationExtrasHelper.WriteStatusListener() {
                                        @Override
                                        public void onComplete(String key, boolean success) {
                                            if (isFinishing()) {
                                                return;
                                            }
                                            if (success) {
                                                startActivity(intent);
                                            }
                                            hideProgress();
                                        }
                                    });
                }
            } else {
                if (!paymentConfirmationResponse.getPaymentStatus())
                    setWarningMessage(paymentConfirmationResponse.getPayLaterRemainingTime());
                presenter.callItinerary();
            }

        }
    }


    @Override
    public void onPaymentByCardFailure() {
        // A failed card payment reloads the itinerary. The card failure, APM failure and payment
        // failure callbacks all do the same.
        presenter.callItinerary();
    }


    @Override
    public void navigateToAddNewCard(boolean payerTravellingOnItenary) {
        // Passes the booking, the amounts and the flow flags to the add-card screen and waits for
        // its result under ITINERARY_REQUEST_CODE. Pay-now also adds the booking under
        // EXTRA_RESPONSE, the reference under CONF_PNR, and the retrieved PNR response.
        Intent intent = new Intent(this, AddNewCardActivity.class);
        intent.putExtra(EXTRA_SELECT_EXTRA_RESPONSE, (Parcelable) getSelectExtrasResponse());
        intent.putExtra(EXTRA_OPTIONAL_EXTRAS, optionalExtrasResponse);
        intent.putExtra(EXTRA_INSURANCE, (Parcelable) insuranceResponse);
        intent.putExtra("extra_remaining_balance", remainingBalance);
        intent.putExtra("extra_admin_fee", adminFee);
        intent.putExtra("extra_payer_travelling_on_itinerary", payerTravellingOnItenary);
        intent.putExtra(FROM_PAY_NOW, isfromPayNow);
        intent.putExtra("extra_is_modify", getExtraIsModify());
        if (getExtraIsModify()) {
            intent.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnrResponse());
        }
        if (isfromPayNow) {

            intent.putExtra(EXTRA_RESPONSE, (Parcelable) getIntent().getParcelableExtra(EXTRA_SELECT_EXTRA_RESPONSE));
            intent.putExtra(CONF_PNR, retrievePnr);
            intent.putExtra("extra_retrieve_pnr_response", (Parcelable) getRetrievePnrResponse());
        }
        startActivityForResult(intent, ITINERARY_REQUEST_CODE);
    }


    @Override
    public void onAgreePayLaterSuccess(RetrievePnrResponse retrievePnrResponse) {
        callPayLaterApi();
    }

    @Override
    public void callPayLaterApi() {
        // Builds a pay-later request with its opt-in flag set to false. The result arrives in
        // onPayLaterSuccess or onPayLaterError.
        PayLaterRequest payLaterRequest = new PayLaterRequest();
        payLaterRequest.setIsMpesaOpted(false);
        presenter.payLater(payLaterRequest);
    }

    @Override
    public boolean getApiStat() {
        return isApiSuccess;
    }

    @Override
    public void onPayLaterError(AlviRenError e) {
        isNavigateToSearch = false;
        String message = "";
        // The message comes from the error's CMS key when there is one, and from
        // PaymentErrorMobile otherwise. For example, "Booking {{PNR}} failed" with pnr AB12CD
        // becomes "Booking AB12CD failed".
        if (e.getErrorDetails() != null && e.getErrorDetails().getCmsKey() != null)
            message = ViewUtils.getExceptionValue(e.getErrorDetails().getCmsKey());
        else
            message = ViewUtils.getExceptionValue("PaymentErrorMobile");
        // A known pnr replaces every {{PNR}} and logs a failure event. Without one, the
        // placeholder is removed and nothing is logged.
        if (pnr != null) {
            message = message.contains("{{PNR}}") ? message.replace("{{PNR}}", pnr) : message;
            Map<String, Object> eventMap = getPaymentFailureEventMap(pnr, "Old Payment activity - on pay-later error");
            logPaymentFailure(eventMap);
        } else if (message.contains("{{PNR}}")) {
            message = message.replace("{{PNR}}", "");
        }
        showErrorDialogWithMessage(message);
    }

    @Override
    public void onRetrievePNRSuccess(RetrievePnrResponse retrievePnrResponse) {
        hideProgress();
        // GDS-restricted bookings stop here. The dialog uses errorDialogListener, so OK only
        // dismisses it.
        if (isGDSError(retrievePnrResponse)) {
            showErrorDialogWithMessage(getResourceValueOf("RestrictedGDSBooking"), errorDialogListener);
            return;
        }
        handleNavigationToModify(retrievePnrResponse);
    }

    private void handleNavigationToModify(RetrievePnrResponse retrievePnrResponse) {
        // Shows the general error when the response or its PNR information is missing. Otherwise
        // it opens the modify screen with the activities above it cleared and finishes this
        // screen, so back does not return to payment.
        if (retrievePnrResponse == null || retrievePnrResponse.getPnrInformation() == null) {
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
        } else {
            try {
                Intent intent = new Intent(this, ModifyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                intent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns to the modify screen with the refresh, success and save-reservation flags. Unlike
     * handleNavigationToModify, this screen is not finished.
     */
    private void navigateToModify(boolean isSaveReservationSuccess) {
        showProgress();
        Intent intent = new Intent(this, ModifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_modify_refresh", true);
        intent.putExtra("extra_modify_success", true);
        intent.putExtra("extra_modify_save_reservation_success", isSaveReservationSuccess);
        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) getRetrievePnrResponse());
        startActivity(intent);
        hideProgress();
    }

    @Override
    public void onRetrievePNRFailure(AlviRenError error) {
        hideProgress();
        handleError(error);
    }

    @Override
    public void onPayLaterSuccess(PayLaterResponse payLaterResponse) {
        // Modify and pay-now flows, including pay now opened from modify, confirm through the
        // itinerary presenter. New bookings confirm through paymentConfirm.
        if (isModify() || isfromPayNowValue() || isPayNowFromModify()) {
            callManageFlowConfirm();
        } else {
            presenter.paymentConfirm(false);
        }
    }

    private boolean isPayNowFromModify() {
        return getIntent() != null && getIntent().getBooleanExtra(FROM_PAY_NOW_MODIFY_PAGE, false);
    }

    private void callManageFlowConfirm() {
        // Sends the session id and change id. The result arrives in onConfirmSuccess or
        // onConfirmFailure. Nothing is sent when the itinerary presenter is null.
        if (itineraryPresenter != null)
            itineraryPresenter.itineraryConfirm(InstanceFactory.getPNRChangeRequest(getWebSessionId(), getChangeId()));
    }


    @Override
    public void onPaymentByAPMFailure() {
        presenter.callItinerary();
    }


    @Override
    public void navigateToSkywardsLogin() {
    }

    @Override
    public void onPaymentSuccess(PNRChangeResponse pnrChangeResponse) {
        ManageItineraryView.super.onPaymentSuccess(pnrChangeResponse);
    }

    @Override
    public void onPaymentFailure(AlviRenError e) {
        ManageItineraryView.super.onPaymentFailure(e);
    }

    @Override
    public void onPaymentConfirmationSuccess(PaymentConfirmationResponse paymentConfirmationResponse) {
        String bookingStatus = "";

        // A missing response or missing PNR information leaves the status empty. That case, and
        // any status other than Confirmed or Pending, reloads the itinerary.
        if (paymentConfirmationResponse != null && paymentConfirmationResponse.getPnrInformation() != null) {
            bookingStatus = paymentConfirmationResponse.getPnrInformation().getBookingStatus();
        }

        if ("Confirmed".equals(bookingStatus) || "Pending".equals(bookingStatus)) {

            if (isModify || isfromPayNow) {
                navigateToModify(true);
            } else {
                navigateToConfirmationPage(paymentConfirmationResponse);
            }
        } else {
            presenter.callItinerary();
        }
    }

    @Override
    public void getBalanceAmount(Double balanceAmount, String balanceTitle, String adminFee) {
        // Stores the new balance and fee, then pushes them to whichever fragments apply. The
        // points fragment is skipped for guests and for interline or code-share bookings.
        remainingBalance = balanceAmount.toString();
        this.adminFee = adminFee;
        if (presenter.isCardOptionAvailable() && cardView != null)
            cardView.setBalanceAmount(balanceAmount, balanceTitle, adminFee);

        if (!isInterlineOrCodeShare() && !AlviRenApp.getInstance().isGusetUser() && mileView != null)
            mileView.setBalanceAmount(balanceAmount, balanceTitle, getExtraIsModify());

        if (presenter.isVoucherOptionAvailable())
            voucherView.setBalanceAmount(balanceAmount, balanceTitle);
    }

    private void onExpandButtonClicked(boolean isNeedToSetView) {
        // Passing true collapses both sections and clears the selection. Passing false keeps the
        // selection, expands pay now, and collapses pay later and the summary. The adapter is
        // refreshed in both cases.
        if (isNeedToSetView) {
            selectedMethod = null;
        }
        adaptor.setSelectedMethod(selectedMethod);
        adaptor.notifyDataSetChanged();
        if (isNeedToSetView) {
            AnimUtils.collapse(payNowLL, payNowIV, R.drawable.ic_svg_down_arrow_black);
            AnimUtils.collapse(payLaterLL, payLaterIV, R.drawable.ic_svg_down_arrow_black);
        } else {
            AnimUtils.expand(payNowLL, payNowIV, R.drawable.ic_svg_up_arrow_black);
            AnimUtils.collapse(payLaterLL, payLaterIV, R.drawable.ic_svg_down_arrow_black);
            summaryFragment.collapseSummary();
        }
    }

    @Override
    public void onFlightSummaryExpandButtonClicked(boolean isShown) {
        // Whatever the value of isShown, this clears the selection and collapses both payment
        // sections.
        selectedMethod = null;
        adaptor.setSelectedMethod(selectedMethod);
        adaptor.notifyDataSetChanged();
        AnimUtils.collapse(payNowLL, payNowIV, R.drawable.ic_svg_down_arrow_black);
        AnimUtils.collapse(payLaterLL, payLaterIV, R.drawable.ic_svg_down_arrow_black);
    }

    @Override
    public void updateCardViewHeight(int height) {
        // Stored for getCardLayoutHeight, which uses it only when there are no saved cards.
        additionalCardPageHeight = height;
        setViewPagerHeight();
    }

    @Override
    public void isCancelViewVisible(boolean isVisible) {
        isCancelViewVisible = isVisible;
        setViewPagerHeight();
    }

    @Override
    public void updatePointsViewHeight(int height) {
        additionalPointsPageHeight = height;
        setViewPagerHeight();
    }

    @Override
    public void onResetViewHeight() {
        setViewPagerHeight();
    }

    @Override
    public void onResetVoucherViewHeight() {
    }

    private void resetViewPagerHeight() {
        additionalPointsPageHeight = 0;
        additionalCardPageHeight = 0;
        setViewPagerHeight();
    }

    @Override
    public void onPayByCardClicked() {
        // Goes through paymentOptionSelected, so the terms-dialog rule still applies.
        paymentOptionSelected(new EPSPaymentMethod("CC"));
    }

    @Override
    public void onGetSavedCard(SavedCardsResponse savedCardsResponse) {
        // Stores the cards for getCardLayoutHeight and refreshes the card fragment with them.
        this.savedCardsResponse = savedCardsResponse;
        cardView.refreshViews(savedCardsResponse);
    }

    @Override
    public void setSavedCardItem(SavedCardDetails savedCardItem) {
        this.savedCardItem = savedCardItem;
    }

    @Override
    public void onAgreeClicked() {
        // The terms dialog is found by the tag it was shown under. The agree and cancel clicks are
        // forwarded to it.
        TermsAndConditionsFragment termsAndConditionsFragment = (TermsAndConditionsFragment) getSupportFragmentManager()
                .findFragmentByTag("terms_and_conditions_fragment");
        termsAndConditionsFragment.onAgreeClicked();
    }

    @Override
    public void onCancelButtonClicked() {
        TermsAndConditionsFragment termsAndConditionsFragment = (TermsAndConditionsFragment) getSupportFragmentManager()
                .findFragmentByTag("terms_and_conditions_fragment");
        termsAndConditionsFragment.onCancelButtonClicked();
    }

    @Override
    public void onKnowMoreCliked(Bundle bundle) {
        TermsAndConditionsFragment termsAndConditionsFragment = (TermsAndConditionsFragment) getSupportFragmentManager()
                .findFragmentByTag("terms_and_conditions_fragment");
    }

    @Override
    public String getPnr() {
        return pnr;
    }

    @Override
    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    @Override
    public void onAgreePayVoucherSuccess(RetrievePnrResponse retrievePnrResponse) {
        // Once the user has agreed, the voucher fragment makes the payment.
        voucherView.callPayByVoucherApi();
    }

    @Override
    public void onFareRulesTermsConditionSuccess(FareListResponse fareListResponse, FareListRequest fareListRequest) {
        // The dialog is built from the selectedMethod field as it is at this point. A null
        // response shows no dialog and only hides the progress.
        this.isApiSuccess = true;
        hideProgress();
        if (fareListResponse != null) {
            this.fareListResponse = fareListResponse;
            this.req = fareListRequest;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            TermsAndConditionsFragment termsAndConditionsFragment = TermsAndConditionsFragment.newInstance(selectedMethod);
            termsAndConditionsFragment.setCancelable(false);
            termsAndConditionsFragment.show(transaction, "terms_and_conditions_fragment");
        }

    }

    @Override
    public FareListRequest getFareReq() {
        return req;
    }

    @Override
    public FareListResponse getFareResp() {
        return fareListResponse;
    }

    @Override
    public void onFareRulesTermsConditionError(AlviRenError e) {
        // A failed fetch still opens the terms dialog. The flag set here lets the terms fragment
        // read the failure through getApiStat.
        this.isApiSuccess = false;
        hideProgress();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        TermsAndConditionsFragment termsAndConditionsFragment = TermsAndConditionsFragment.newInstance(selectedMethod);
        termsAndConditionsFragment.setCancelable(false);
        termsAndConditionsFragment.show(transaction, "terms_and_conditions_fragment");
    }

    @Override
    public void onSetValidateMemberHeight() {
    }

    @Override
    public void showAuthorizeCheckBoxUncheckedError() {

    }

    @Override
    public void onTotalAmountCoveredByVoucherValues() {
        // The voucher covers the whole amount. Balance and fee become "0.0", so getBalanceToPay
        // returns "0.0", and the card, points and pay-later options are disabled.
        remainingBalance = "0.0";
        adminFee = "0.0";
        if (presenter.isCardOptionAvailable()) {
            cardView.disablePaymentOptions();
        }
        if (!isInterlineOrCodeShare() && !AlviRenApp.getInstance().isGusetUser()) {
            mileView.disablePaymentOptions();
        }
        payLaterBtn.setEnabled(false);
    }

    @Override
    public void onShowTermsAndConditionsDialog(String labelInfo) {
        String payByCardResponsePnr = getExtraRetrievePnrResponse() != null
                ? getExtraRetrievePnrResponse().getPnrInformation().getBookingReference() : "";
        String pnr = getSelectExtrasResponse() != null && getSelectExtrasResponse().getPnrInformation() != null
                ? getSelectExtrasResponse().getPnrInformation().getBookingReference() : "";


        // Modify and pay-now flows save the reservation first. New bookings pay by card when the
        // label is exactly "Store card", and pay by voucher for any other label.
        if (getExtraIsModify()) {
            presenter.callSaveReservation(payByCardResponsePnr, selectedMethod.method());
        } else if (isfromPayNowValue()) {

            presenter.callSaveReservation(pnr, selectedMethod.method());

        } else {

            if (labelInfo.equals("Store card"))
                cardView.doPayByCard("CC");
            else
                voucherView.callPayByVoucherApi();
        }


    }

    public void showTermsAndConditionsDialog(EPSPaymentMethod selectedMethod) {
        // Outside check-in, the fare rules are fetched and the dialog is shown from the fare-rules
        // callbacks. Nothing happens when there is no select extras response. In check-in, the
        // dialog is shown at once for the given method.
        if (!isOlci) {
            if (isFinishing()) {
                return;
            }
            if (selectExtrasResponse == null) {
                return;
            }
            showProgress();
            fareRulesPresenter.getFareRulesAndTermsCondition(presenter.prepareFareListRequest(isComingFromMultiCity(), selectExtrasResponse.getSelectedFlights(), selectExtrasResponse.getSearchRequest(), selectExtrasResponse.getPricingKeyInfo(), selectExtrasResponse.getPassengerList()));
        } else {
            if (isFinishing()) {
                return;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            TermsAndConditionsFragment termsAndConditionsFragment = TermsAndConditionsFragment.newInstance(selectedMethod);
            termsAndConditionsFragment.setCancelable(false);
            termsAndConditionsFragment.show(transaction, "terms_and_conditions_fragment");
        }
    }

    @Override
    public void showErrorMsg() {
        showErrorDialogWithMessage(getResourceValueOf("FareRules_error"));
    }

    @Override
    public void onSaveReservationSuccess() {
        // Continues the payment that was deferred by callSaveReservation. CC or CARD pays by card,
        // SDAD through its fragment, and any other code through the KNET fragment.
        if ("CC".equalsIgnoreCase(selectedMethod.method()) ||
                "CARD".equalsIgnoreCase(selectedMethod.method())) {
            cardView.doPayByCard(selectedMethod.method());
        } else if ("SDAD".equalsIgnoreCase(selectedMethod.method())) {
            sadadView.doPayBySadad();
        } else {
            knetView.doPayByKnet();
        }
    }

    @Override
    public void onAgreeAndContinueClicked(EPSPaymentMethod method) {
        // Offline, this opens the no-internet screen and stops.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            return;
        }
        payMethod = method == null ? "" : method.method();
        // For any method other than the pay-later label, this turns the terms popup off for later
        // picks and selects the method, which now shows its fragment.
        if (!getResourceValueOf("Payment_pay_later").equalsIgnoreCase(method.method())) {
            showTCPopUp = false;
            paymentOptionSelected(method);
            return;
        }
        String payByCardResponsePnr = getExtraRetrievePnrResponse() != null
                ? getExtraRetrievePnrResponse().getPnrInformation().getBookingReference() : "";
        String pnr = getSelectExtrasResponse() != null && getSelectExtrasResponse().getPnrInformation() != null
                ? getSelectExtrasResponse().getPnrInformation().getBookingReference() : "";

        if (getResourceValueOf("Payment_pay_later").equalsIgnoreCase(method.method())) {
            // Pay later saves the reservation with code PL in modify and pay-now flows, and calls
            // the pay-later request directly for new bookings.
            if (getExtraIsModify()) {
                presenter.callSaveReservation(payByCardResponsePnr, "PL");
            } else if (isfromPayNowValue()) {
                presenter.callSaveReservation(pnr, "PL");
            } else {
                callPayLaterApi();
            }
        }
    }

    /**
     * Hides the closed method's fragment (tagged with its code) and clears the grid's selection.
     */
    @Override
    public void onCloseFOP(EPSPaymentMethod eps) {
        Fragment fragment = eps == null ? null : getSupportFragmentManager().findFragmentByTag(eps.method());
        if (fragment != null) {
            // State loss is allowed, so closing still works after state has been saved.
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
        selectedMethod = null;
        if (adaptor != null) {
            adaptor.setSelectedMethod(null);
            adaptor.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the base teardown, then unregisters the login receiver and
        // dismisses any error dialog.
        presenter.onDestroy();
        super.onDestroy();
        unregisterBroadcastReceiver();
        dismissErrorDialog();
    }

    @Override
    public void onPaymentFailure() {
        presenter.callItinerary();
    }

    @Override
    public void onSaveReservationFailure() {

        if (isFinishing())
            return;
        // Uses the same {{PNR}} handling as the other payment errors and logs the failure only
        // when pnr is known.
        String message = ViewUtils.getExceptionValue("PaymentErrorMobile");
        if (pnr != null) {
            message = message.contains("{{PNR}}") ? message.replace("{{PNR}}", pnr) : message;
            Map<String, Object> eventMap = getPaymentFailureEventMap(pnr, "Old Payment activity - on save reservation error");
            logPaymentFailure(eventMap);
        } else if (message.contains("{{PNR}}")) {
            message = message.replace("{{PNR}}", "");
        }
        showErrorDialogWithMessage(message);

    }

    @Override
    public void hideProgressBarMessage() {
        progressBarMsgTv.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on ITINERARY_REQUEST_CODE with RESULT_OK. It stores the returned pnr, shows
        // the warning when a pay-later time is returned, and reloads the itinerary. Every result
        // is still passed to the base class.
        if (requestCode == ITINERARY_REQUEST_CODE && resultCode == RESULT_OK) {
            String paylaterTime = data.getStringExtra(EXTRA_PAY_LATER_TIME);
            String pnr = data.getStringExtra(EXTRA_PNR);
            if (pnr != null) {
                setPnr(pnr);
            }
            if (paylaterTime != null) {
                setWarningMessage(paylaterTime);
            }
            presenter.callItinerary();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setWarningMessage(String paylaterTime) {
        paymentWarningLL.setVisibility(View.VISIBLE);
        String meassage = getResourceValueOf("Payment_fail_meassage");
        // {{PNR}} is replaced only when a pnr is known; otherwise it is left in place. {{remaining
        // time}} is replaced with the presenter's rendering of the pay-later time.
        if (meassage.contains("{{PNR}}")) {
            if (getPnr() != null) {
                meassage = meassage.replace("{{PNR}}", getPnr());
            }
        }
        if (paylaterTime != null) {
            String replaceString = "{{remaining time}}";
            if (meassage.contains(replaceString))
                meassage = meassage.replace(replaceString, presenter.getRemainingTime(paylaterTime));
        }
        warningMessageTv.setText(meassage);
    }

    @Override
    public void onItinerarySuccess(SelectExtrasResponse selectExtrasResponse, boolean gDS) {
        if (isFinishing())
            return;

        // A missing response or cost leads to an error dialog whose OK opens flight search.
        if (selectExtrasResponse == null || selectExtrasResponse.getCostOfTravel() == null) {
            isNavigateToSearch = true;
            String message = ViewUtils.getExceptionValue("GeneralExceptionMessage");
            showErrorDialogWithMessage(message);
        } else {
            this.selectExtrasResponse = getSelectExtrasResponse();

            // The presenter's updated copy replaces the booking, and the balance and fee are reset
            // from its cost of travel.
            SelectExtrasResponse newSelectExtrasResponse = presenter.updateSelectExtrasResponse(selectExtrasResponse);
            this.selectExtrasResponse = newSelectExtrasResponse;
            remainingBalance = getSelectExtrasResponse().getCostOfTravel().getAmount();
            adminFee = getSelectExtrasResponse().getCostOfTravel().getAdministrativeFee();
            if (gDS) {
                // only these payment modes stay available for GDS bookings
                String[] allowedPaymentModes = {"CC", "SDAD", "KNET"};

                // Keeps the current order and drops other codes. For example, CC, KNET, MILE, VCHR
                // becomes CC, KNET, and the grid and fragments are rebuilt.
                ArrayList<EPSPaymentMethod> allowedModes = new ArrayList<>();
                for (EPSPaymentMethod method : modes) {
                    List<String> allowedModeList = Arrays.asList(allowedPaymentModes);
                    if (allowedModeList.contains(method.method())) {
                        allowedModes.add(method);
                    }
                }
                modes = allowedModes;
                gridViewResized = false;
                setUpGridAdapter();
            }
        }

    }

    @Override
    public void retrieveSuccess(RetrievePnrResponse retrievePnrResponse) {
        hideProgress();
        if (isGDSError(retrievePnrResponse)) {
            showErrorDialogWithMessage(getResourceValueOf("RestrictedGDSBooking"), errorDialogListener);
            return;
        }
        // Opens the modify screen with the success flag. This screen stays open and the back stack
        // is not cleared.
        Intent intent = new Intent(this, ModifyActivity.class);
        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
        intent.putExtra("extra_modify_success", true);
        startActivity(intent);
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Refreshes the points fragment after login, only for registered users and
                // non-interline bookings. Exceptions are printed and ignored.
                if (!isInterlineOrCodeShare()&& !AlviRenApp.getInstance().isGusetUser()) {
                    mileView.setViews();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void getExtras() {
        if (getIntent() == null) {
            return;
        }


        // The change id is read again from the intent here; a missing key gives an empty string.
        String changeId=getChangeIdFromBundle(getIntent().getExtras());
        setChangeId(changeId);


        selectExtrasResponse = getIntent().getParcelableExtra(EXTRA_SELECT_EXTRA_RESPONSE);
        optionalExtrasResponse = (OptionalExtrasResponse) getIntent().getSerializableExtra(EXTRA_OPTIONAL_EXTRAS);
        insuranceResponse = getIntent().getParcelableExtra(EXTRA_INSURANCE);
        if (selectExtrasResponse != null && selectExtrasResponse.getPnrInformation() != null) {
            // The pay-now flag and booking reference are read only when the booking has PNR
            // information. Every boolean extra defaults to false except isDeparture, which
            // defaults to true.
            isfromPayNow = getIntent().getBooleanExtra(FROM_PAY_NOW, false);
            retrievePnr = selectExtrasResponse.getPnrInformation().getBookingReference();
        }
        isModify = getIntent().getBooleanExtra("extra_is_modify", false);
        isDeparture = getIntent().getBooleanExtra("extra_is_departure", true);
        retrievePnrResponse = getRetrievePNRResponseFromIntent();
        isModifyAddPax = getIntent().getBooleanExtra("extra_is_modify_add_pax", false);
        savedCardsResponse = getIntent().getParcelableExtra(EXTRA_SAVED_CARD);
        isModifyOptionalExtras = getIntent().getBooleanExtra("extra_is_modify_optional_extras", false);
        isModifyOptionalExtras = getIntent().getBooleanExtra("extra_is_modify_optional_extras", false);
        isOlci = getIntent().getBooleanExtra("is_checkin", false);
    }

    private String getChangeIdFromBundle(Bundle bundle) {
        // Returns an empty string when the bundle is null or has no change id.
        String changeId="";
        if (bundle!=null)
            changeId=bundle.getString(CHANGE_ID,"");

        return changeId;
    }

    private String getChangeId() {
        return changeId;
    }


    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }


    private void initialize() {
        // Creates four presenters, each of which reports back to this activity through its view
        // interface.
        presenter = new PaymentPresenterImpl(this);
        managePresenter=new BaseManagePresenterImpl(this);
        fareRulesPresenter = new FareRulesPresenterImpl(this);
        this.itineraryPresenter = new ManageItineraryPresenterImpl(this);
    }

    private void unregisterBroadcastReceiver() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        } catch (Exception e) {

        }
    }


    @Override
    public void findViews(DrawerLayout contentView) {
        // Assigns every view field used by the setup calls in onCreate and by the click handlers.
        progressBarMsgTv = (TextView) contentView.findViewById(R.id.progressBarMsg);
        payLaterLL = (LinearLayout) contentView.findViewById(R.id.payLaterLL);
        payNowLL = (LinearLayout) contentView.findViewById(R.id.payNowLL);
        payNowHeaderCL = (ConstraintLayout) contentView.findViewById(R.id.payNowCL);
        gridView = (GridView) contentView.findViewById(R.id.gridView);
        payNowIV = (ImageView) contentView.findViewById(R.id.collapseIcon);
        payNowTV = (TextView) contentView.findViewById(R.id.headerTitle);
        payChooseTV = (TextView) contentView.findViewById(R.id.payChooseTV);
        payLaterTV = (TextView) contentView.findViewById(R.id.payLatertV);
        payLaterIV = (ImageView) contentView.findViewById(R.id.payLaterIV);
        payLaterHeaderRL = (RelativeLayout) contentView.findViewById(R.id.payLaterHeaderRL);
        payLaterBtn = (Button) contentView.findViewById(R.id.payLaterBtn);

        warningMessageTv = (TextView) contentView.findViewById(R.id.warningMessageTv);
        paymentWarningLL = (LinearLayout) contentView.findViewById(R.id.paymentWarningLL);
        toolBarTitle = (TextView) contentView.findViewById(R.id.toolbar_title);
        upButton = (AppCompatImageButton) contentView.findViewById(R.id.upBtn);
        logoImage = (ImageView) contentView.findViewById(R.id.logo);

        payLaterLink1 = (TextView) contentView.findViewById(R.id.payLaterLink1);
        payLaterLink2 = (TextView) contentView.findViewById(R.id.payLaterLink2);
    }

    private void sendToGTM() {

        // Returns at once for builds that match the app's build check.
        if (AlviRenApp.isHuaweiBuild()) {
            return;
        }

        try {
            // Logs checkout_progress on another thread with the flights, the search request, the
            // flow, and the insurance, using the intent's insurance or else the booking's selected
            // quotes. Failures to start the thread are only logged.
            new Thread(() -> {
                if (getSelectExtrasResponse() != null) {
                    List<Flight> list = getSelectExtrasResponse().getSelectedFlights();
                    AvailabilityRequest searchRequest = getSelectExtrasResponse().getSearchRequest();
                    InsuranceResponse insuranceResponseObj = insuranceResponse != null ? insuranceResponse : getSelectExtrasResponse().getSelectedinsuranceQuotes();
                    logAnalyticsEvent("checkout_progress", AnalyticsUtils.getParamForCheckoutProgress4(list, searchRequest, insuranceResponseObj, AnalyticsUtils.getFlow(retrievePnrResponse, selectExtrasResponse)));
                }
            }).start();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }


    @Override
    public void onConfirmSuccess(PNRChangeResponse pnrChangeResponse) {
        // The confirm response goes through the same navigation to the modify screen as a
        // retrieved PNR.
        handleNavigationToModify(pnrChangeResponse);
    }

    @Override
    public void onDiscountApiSuccessResponse(SelectExtrasResponse selectExtrasResponse) {
        // Replaces the booking with the discounted one. Later amounts and requests read from it.
        this.selectExtrasResponse = selectExtrasResponse;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onInitSuccess(String message) {

    }

    @Override
    public void onInitFailure(AlviRenError error) {
        hideProgress();
        handleError(error);
    }

    private void handleError(AlviRenError error) {
        hideProgress();
        // Uses the CMS-key message when the key is not empty, and the general error otherwise. The
        // dialog's OK only dismisses it.
        showErrorDialogWithMessage((error != null && error.getErrorDetails() != null
                && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())) ? ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey()) : getResourceValueOf("Alert_flight_general_error"), errorDialogListener
        );

    }

    @Override
    public void onInitPaymentSuccess(PNRInitResponse pnrInitResponse) {
        ManageItineraryView.super.onInitPaymentSuccess(pnrInitResponse);
    }

    @Override
    public void onInitPaymentFailure(AlviRenError error) {
        ManageItineraryView.super.onInitPaymentFailure(error);
    }

    @Override
    public void onConfirmFailure(AlviRenError error) {
        handleError(error);
    }

    @Override
    public void onCancelPointsCLicked() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            return;
        }
        // Offline, this opens the no-internet screen. Otherwise the presenter reloads the
        // itinerary for cancelling points.
        presenter.callItineraryForCancelPoints();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the progress overlay is visible. With a known pnr, the modify
        // dialog is shown instead of leaving.
        if (progressBarRL.getVisibility() == View.VISIBLE) return;
        if (this.pnr != null && !this.pnr.isEmpty()) {
            showModifyDialog();
        } else {
            // When the screen was opened from the modify page's pay now, the modify screen is
            // reopened with the refresh flag before this one closes.
            if (isPayNowFromModify()) {
                navigateToModifyWithFlagRefreshFromPayNowFlow();
            }
            super.onBackPressed();
        }
    }


    private void showErrorDialogWithMessage(String message) {
        showErrorDialogWithMessage(message, this);
    }

    private void showErrorDialogWithMessage(String message, ErrorPopUpDialog.ErrorPopUpDialogListener listener) {
        try {
            // Any showing dialog is dismissed first. The method then stops if the activity is
            // finishing. The button text is set after show.
            if (errorDialog != null && errorDialog.isShowing()) {
                dismissErrorDialog();
            }
            if (isFinishing())
                return;
            errorDialog = new ErrorPopUpDialog(this, listener, message);
            errorDialog.show();
            errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
        } catch (Exception e) {

        }


    }

    private void showModifyDialog() {
        paymentFailurePopUp = new PaymentFailurePopUp(this, this);
        if (!isFinishing())
            paymentFailurePopUp.show();
    }

    @Override
    public void onCancelModifyDialogClicked() {
        paymentFailurePopUp.dismiss();
    }

    @Override
    public void onContinueButtonClicked() {
        paymentFailurePopUp.dismiss();
        // Retrieves the PNR using the first passenger's last name. Nothing is sent when pnr or
        // that name is empty. The result arrives in onRetrievePNRSuccess or onRetrievePNRFailure.
        if (getSelectExtrasResponse() != null && !CollectionUtil.isNullOrEmpty(getSelectExtrasResponse().getPassengerList()) && getSelectExtrasResponse().getPassengerList().get(0) != null) {
            String lastName = getSelectExtrasResponse().getPassengerList().get(0).getLastName();
            if (managePresenter != null && !TextUtils.isEmpty(pnr) && !TextUtils.isEmpty(lastName)) {
                showProgress();
                managePresenter.retrievePNR(managePresenter.getInitRequestFor(pnr, lastName));
            }
        }
    }

    private void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Used for GDS and general errors. Unlike the activity's own onErrorOkButtonClicked, it only
     * dismisses the dialog.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorDialogListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            dismissErrorDialog();
        }
    };

    @Override
    public void onPaymentByCardSuccessResponse(PaymentByCardResponse paymentByCardResponse, SaveCardRequest cardRequest) {
        if (paymentByCardResponse != null) {
            // RenderHtml opens the secure page with the response, the booking and the amount still
            // due. Success confirms the payment. Any other or null action reloads the itinerary. A
            // null response does nothing.
            if (paymentByCardResponse.getGatewayAction() != null && paymentByCardResponse.getGatewayAction().equals("RenderHtml")) {
                Intent intent = new Intent(this, SecurePageActivity.class);
                intent.putExtra("extra_gateway_page", (Parcelable) paymentByCardResponse);
                intent.putExtra("extra_select_extra_response", (Parcelable) getSelectExtrasResponse());
                intent.putExtra("extra_optional_extra", optionalExtrasResponse);
                intent.putExtra("extra_insurance", (Parcelable) insuranceResponse);
                intent.putExtra(FROM_PAY_NOW, isfromPayNowValue());
                intent.putExtra("extra_is_modify", getExtraIsModify());
                intent.putExtra("extra_save_card_request", cardRequest);
                intent.putExtra("extra_amount_to_pay", getBalanceToPay());
                if (isfromPayNowValue()) {
                    if (getSelectExtrasResponse() != null && getSelectExtrasResponse().getPnrInformation() != null) {
                        intent.putExtra(CONF_PNR, getSelectExtrasResponse().getPnrInformation().getBookingReference());
                        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnrResponse());
                    }
                }
                if (getExtraIsModify()) {
                    intent.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnrResponse());
                }
                startActivityForResult(intent, ITINERARY_REQUEST_CODE);
            } else if (paymentByCardResponse.getGatewayAction() != null && paymentByCardResponse.getGatewayAction().equals("Success")) {
                if (isModify() || isfromPayNowValue() || isPayNowFromModify()) {
                    callManageFlowConfirm();
                } else {
                    presenter.paymentConfirm(true);
                }
                // Stored for onCardPaymentConfirmationSuccess, which saves the card for registered
                // users.
                saveCardRequest = cardRequest;
            } else {
                presenter.callItinerary();
            }
        }
    }

    @Override
    public void onConfirmPaymentSuccess(PaymentConfirmationResponse paymentConfirmationResponse) {
        if (paymentConfirmationResponse.getPnrInformation() != null) {
            // Commas are removed before parsing, so "1,250.00" becomes 1250.0. Confirmed always
            // proceeds. Pending proceeds only when the amount due is exactly 0.0. Any other case
            // does nothing.
            double totalAmountDue = Utils.parseDouble(StringUtils.removeComma(paymentConfirmationResponse.getPnrInformation().getTotalAmountDue()));
            if ((paymentConfirmationResponse.getPnrInformation().getBookingStatus().equals("Confirmed")) || (paymentConfirmationResponse.getPnrInformation().getBookingStatus().equals("Pending") &&
                    totalAmountDue == 0.0)) {
                if (!isModify && !isfromPayNow) {
                    navigateToConfirmationPage(paymentConfirmationResponse);
                } else {
                    navigateToModify(true);
                }
            }
        }
    }

    @Override
    public void onPayNowSuccess(RetrievePnrResponse retrievePnrResponse) {
        // Pays by card with the code agreed in the terms dialog.
        cardView.doPayByCard(payMethod);
    }

    @Override
    public void onConvertCurrencySuccess(PaymentConvertCurrencyResponse paymentConvertCurrencyResponse) {
        convertCurrencyResponse = paymentConvertCurrencyResponse;
        // Reselects the converted method. Because the stored result now matches,
        // paymentOptionSelected shows the KNET or SDAD fragment once the terms have been agreed.
        if (convertCurrencyResponse.getApmName() != null){
            paymentOptionSelected(new EPSPaymentMethod(paymentConvertCurrencyResponse.getApmName()));
        }
    }

    @Override
    public String getAdminFee() {
        return adminFee;
    }

    @Override
    public String getRemainingBalance() {
        return remainingBalance;
    }

    /**
     * The amount the payment fragments still have to collect, admin fee included.
     */
    @Override
    public String getPaymentDue() {
        return getBalanceToPay();
    }

    private String getBalanceToPay() {
        double balanceToPay = 0;
        // Removes commas and treats a null value as 0. For example, "1,200.50" and "25" give
        // 1225.5, returned as "1225.5".
        if (remainingBalance != null)
            balanceToPay += Utils.parseDouble(StringUtils.removeComma(remainingBalance));
        if (adminFee != null)
            balanceToPay += Utils.parseDouble(StringUtils.removeComma(adminFee));
        return Double.toString(balanceToPay);
    }

    private void navigateToConfirmationPage(PaymentConfirmationResponse paymentConfirmationResponse) {
        showProgress();
        OptionalExtrasResponse optionalExtrasResponse = getOptionalExtra();
        Intent intent = new Intent(this, PaymentConfirmationActivity.class);
        WrapperModelPaymentConfirmation wrapperModelPaymentConfirmation = new WrapperModelPaymentConfirmation();

        //prepareData
        wrapperModelPaymentConfirmation.setConfirmationResponse(presenter.getUpdatedResponse(paymentConfirmationResponse));
        wrapperModelPaymentConfirmation.setOptionalExtrasResponse(optionalExtrasResponse);
        wrapperModelPaymentConfirmation.setInsuranceResponse(insuranceResponse);
        // The modify flag is set when any modify or pay-now flag is true. The write and navigation
        // then follow the same async save as after a card confirmation.
        wrapperModelPaymentConfirmation.setModify(isfromPayNowValue() || isPayNowFromModify() || isModifyOptionalExtras || isModify || getIsModifyAddPaxExtra());
        wrapperModelPaymentConfirmation.setOLCI(isOlci());
        new NavigationExtrasHelper<WrapperModelPaymentConfirmation>()
                .saveExtrasAsync("PAYMENT_CONFIRMATION", wrapperModelPaymentConfirmation,
                        new NavigationExtrasHelper.WriteStatusListener() {
                            @Override
                            public void onComplete(String key, boolean success) {
                                if (isFinishing()) {
                                    return;
                                }
                                if (success) {
                                    startActivity(intent);
                                }
                                hideProgress();
                            }
                        });
    }

    @Override
    public void onSaveCardDetailsSuccess(SaveCardDetailsResponse cardDetailsResponse) {
        // New bookings go to the confirmation page whether or not the card was saved. Modify and
        // pay-now flows return to modify. Both save-card callbacks use the stored
        // paymentConfirmationResponse.
        if (!isfromPayNow && !isModify) {
            showProgress();
            Intent intent = new Intent(this, PaymentConfirmationActivity.class);
            WrapperModelPaymentConfirmation wrapperModelPaymentConfirmation = new WrapperModelPaymentConfirmation();

            wrapperModelPaymentConfirmation.setConfirmationResponse(presenter.getUpdatedResponse(paymentConfirmationResponse));
            wrapperModelPaymentConfirmation.setOptionalExtrasResponse(optionalExtrasResponse);
            wrapperModelPaymentConfirmation.setInsuranceResponse(insuranceResponse);
            wrapperModelPaymentConfirmation.setModify(isfromPayNowValue() || isPayNowFromModify() || isModifyOptionalExtras || isModify || getIsModifyAddPaxExtra());
            wrapperModelPaymentConfirmation.setOLCI(isOlci());
            new NavigationExtrasHelper<WrapperModelPaymentConfirmation>()
                    .saveExtrasAsync("PAYMENT_CONFIRMATION", wrapperModelPaymentConfirmation,
                            new NavigationExtrasHelper.WriteStatusListener() {
                                @Override
                                public void onComplete(String key, boolean success) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    if (success) {
                                        startActivity(intent);
                                    }
                                    hideProgress();
                                }
                            });
        } else {
            navigateToModify(true);
        }
    }

    @Override
    public void onSaveCardDetailsError(AlviRenError error) {
        if (!isfromPayNow && !isModify) {
            showProgress();
            Intent intent = new Intent(this, PaymentConfirmationActivity.class);
            WrapperModelPaymentConfirmation wrapperModelPaymentConfirmation = new WrapperModelPaymentConfirmation();
            wrapperModelPaymentConfirmation.setConfirmationResponse(presenter.getUpdatedResponse(paymentConfirmationResponse));
            wrapperModelPaymentConfirmation.setOptionalExtrasResponse(optionalExtrasResponse);
            wrapperModelPaymentConfirmation.setInsuranceResponse(insuranceResponse);
            wrapperModelPaymentConfirmation.setModify(isfromPayNowValue() || isPayNowFromModify() || isModifyOptionalExtras || isModify || getIsModifyAddPaxExtra());
            wrapperModelPaymentConfirmation.setOLCI(isOlci());
            new NavigationExtrasHelper<WrapperModelPaymentConfirmation>()
                    .saveExtrasAsync("PAYMENT_CONFIRMATION", wrapperModelPaymentConfirmation,
                            new NavigationExtrasHelper.WriteStatusListener() {
                                @Override
                                public void onComplete(String key, boolean success) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    if (success) {
                                        startActivity(intent);
                                    }
                                    hideProgress();
                                }
                            });
        } else {
            navigateToModify(true);
        }
    }

    @Override
    public void onPaymentConfirmationError(AlviRenError error) {
        // Shows the message with the {{PNR}} handling and logs the failure when pnr is known. The
        // dialog's OK then reloads the itinerary.
        isNavigateToSearch = false;
        String message = "";
        if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null)
            message = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        else
            message = ViewUtils.getExceptionValue("PaymentErrorMobile");

        if (pnr != null) {
            message = message.contains("{{PNR}}") ? message.replace("{{PNR}}", pnr) : message;
            Map<String, Object> eventMap = getPaymentFailureEventMap(pnr, "Old Payment activity - Confirm payment error");
            logPaymentFailure(eventMap);
        } else if (message.contains("{{PNR}}")) {
            message = message.replace("{{PNR}}", "");
        }
        showErrorDialogWithMessage(message);
    }

    @Override
    public void onItineraryError(AlviRenError error) {
        if (!isFinishing()) {
            // Does nothing once the activity is finishing. OK on this dialog opens flight search,
            // and no failure event is logged.
            isNavigateToSearch = true;
            String message = "";
            if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null)
                message = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
            else
                message = ViewUtils.getExceptionValue("PaymentErrorMobile");

            if (pnr != null) {
                message = message.contains("{{PNR}}") ? message.replace("{{PNR}}", pnr) : message;
            } else if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", "");
            }
            showErrorDialogWithMessage(message);
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();
        // After a conversion error, OK only dismisses the dialog. Otherwise it opens flight
        // search, or reloads the itinerary when a connection is available.
        if (dialogConvertError) {
            dialogConvertError = false;
            return;
        }
        if (isNavigateToSearch) {
            navigateToFlightSearchScreen();
        } else {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
                return;
            }
            presenter.callItinerary();
        }
    }

    private void navigateToFlightSearchScreen() {
        Intent intent = new Intent(this, FlightSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onPaymentByAPMSucess(PaymentAPMResponse paymentAPMResponse) {

        if (paymentAPMResponse != null) {
            // Redirects only when the pay status is true and the URL is not empty. Any other case,
            // including a null response, reloads the itinerary.
            if (paymentAPMResponse.getApmPayStatus() != null && paymentAPMResponse.getApmPayStatus() && paymentAPMResponse.getApmRedirectionUrl() != null && paymentAPMResponse.getApmRedirectionUrl().length() > 0) {
                Intent intent = new Intent(this, SecurePageActivity.class);
                intent.putExtra("APM_gateway_page", (Parcelable) paymentAPMResponse);
                intent.putExtra("extra_select_extra_response", (Parcelable) getSelectExtrasResponse());
                intent.putExtra("extra_optional_extra", optionalExtrasResponse);
                intent.putExtra("extra_insurance", (Parcelable) insuranceResponse);
                intent.putExtra("extra_is_modify", getExtraIsModify());
                intent.putExtra("extra_amount_to_pay", getBalanceToPay());
                intent.putExtra(FROM_PAY_NOW, isfromPayNowValue());
                if (isfromPayNowValue()) {
                    if (getSelectExtrasResponse() != null && getSelectExtrasResponse().getPnrInformation() != null) {
                        intent.putExtra(CONF_PNR, getSelectExtrasResponse().getPnrInformation().getBookingReference());
                        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnrResponse());
                    }
                }
                if (getExtraIsModify()) {
                    intent.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnrResponse());
                }
                startActivityForResult(intent, ITINERARY_REQUEST_CODE);
            } else {
                presenter.callItinerary();
            }
        } else {
            presenter.callItinerary();
        }
    }

    @Override
    public void onConvertCurrencyError(AlviRenError error) {
        convertCurrencyResponse = null;
        // Clears the conversion and flags the dialog so that its OK only dismisses it. The
        // selection then falls back to CC.
        dialogConvertError = true;
        String message;
        if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null)
            message = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        else
            message = getResourceValueOf("Alert_flight_general_error");


        if (pnr != null) {
            message = message.contains("{{PNR}}") ? message.replace("{{PNR}}", pnr) : message;
        } else if (message.contains("{{PNR}}")) {
            message = message.replace("{{PNR}}", "");
        }
        showErrorDialogWithMessage(message);
        EPSPaymentMethod cardPaymentMethod = new EPSPaymentMethod("CC");
        paymentOptionSelected(cardPaymentMethod);

    }

    private void paymentOptionSelected(EPSPaymentMethod epsPaymentMethod) {
        // While showTCPopUp is true, this only opens the terms dialog and leaves the selection and
        // fragments as they are.
        if (showTCPopUp) {
            showTermsAndConditionsDialog(epsPaymentMethod);
        } else {
            selectedMethod = epsPaymentMethod;
            adaptor.setSelectedMethod(selectedMethod);
            adaptor.notifyDataSetChanged();
            // A null method or code collapses both sections. Otherwise a closed pay-now section is
            // expanded before the method's fragment is shown.
            if (selectedMethod != null && selectedMethod.method() != null) {
                if(payNowLL.getVisibility() != View.VISIBLE) {
                    onExpandButtonClicked(false);
                }
                switch (selectedMethod.method()) {
                    case "CC":
                    case "CARD":
                        convertCurrencyResponse = null;
                        showPayViewFragment(cardView);
                        break;
                    case "MILE":
                        convertCurrencyResponse = null;
                        showPayViewFragment(mileView);
                        break;
                    case "VCHR":
                        convertCurrencyResponse = null;
                        showPayViewFragment(voucherView);
                        break;
                    case "KNET":
                        // The KNET fragment is shown only when the last conversion was for KNET.
                        // Otherwise a conversion is requested, and its success callback selects
                        // the method again.
                        if (convertCurrencyResponse != null && convertCurrencyResponse.getApmName() != null && convertCurrencyResponse.getApmName().equals("KNET")) {
                            showPayViewFragment(knetView);
                            knetView.setTitleMessage();
                        } else {
                            // the amount has to be converted before the KNET view can be shown
                            PaymentConvertCurrencyRequest paymentConvertCurrencyRequest = new PaymentConvertCurrencyRequest();
                            // The amount is the fee plus the balance with commas removed; for
                            // example, fee "10" and balance "1,000" give "1010.0".
                            paymentConvertCurrencyRequest.setAmountList(new String[]{Double.toString(Utils.parseDouble(StringUtils.removeComma(adminFee)) + Utils.parseDouble(StringUtils.removeComma(remainingBalance)))});
                            String amount = getSelectExtrasResponse().getCostOfTravel().getCurrencyCode();
                            paymentConvertCurrencyRequest.setSourceCurrency(amount != null ? amount : "");
                            // KNET amounts are converted to KWD.
                            paymentConvertCurrencyRequest.setTargetCurrency("KWD");
                            presenter.callCurrencyConvert(paymentConvertCurrencyRequest);
                        }
                        break;
                    case "SDAD":
                        if (convertCurrencyResponse != null && convertCurrencyResponse.getApmName() != null && convertCurrencyResponse.getApmName().equals("SDAD")) {
                            showPayViewFragment(sadadView);
                            sadadView.setTitleMessage();
                        } else {
                            PaymentConvertCurrencyRequest paymentConvertCurrencyRequest = new PaymentConvertCurrencyRequest();
                            paymentConvertCurrencyRequest.setAmountList(new String[]{Double.toString(Utils.parseDouble(StringUtils.removeComma(adminFee)) + Utils.parseDouble(StringUtils.removeComma(remainingBalance)))});
                            String amount = getSelectExtrasResponse().getCostOfTravel().getCurrencyCode();
                            paymentConvertCurrencyRequest.setSourceCurrency(amount != null ? amount : "");
                            // SDAD amounts are converted to SAR, in the same way as for KNET.
                            paymentConvertCurrencyRequest.setTargetCurrency("SAR");

                            presenter.callCurrencyConvert(paymentConvertCurrencyRequest);
                        }
                        break;
                }
            } else {
                onExpandButtonClicked(true);
            }
        }
    }
}
