package com.alviren.booking.ui.selectextras.landing.view;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import com.alviren.booking.R;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdateView;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciExtrasPaxTripListViewHolder;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.ui.selectextras.landing.viewholders.BaggageViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.IfeHeaderViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.MealsViewHolder;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.HoldMyFarePopUpDialog;
import com.alviren.booking.ui.views.OlciRestrictionPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionCloseListener;
import com.alviren.booking.utils.CustomTypeFaceSpan;
import com.alviren.booking.utils.CustomViewPager;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.WrapContentViewPager;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.tabs.TabLayout;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Extras screen shared by the booking/modify flow and the online check-in flow (isOlci), covering
 * seat, baggage, meals and in-flight entertainment rows.
 */
public class SelectExtrasActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        SelectExtraView, ExtraItemListener, SummaryBottomSheetFragment.FareSummaryFragmentListener,
        ConfirmationPopUpDialog.ConfirmationPopUpDialogListener, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener,
        SummaryViewFragment.SummaryFragmentViewListener,
        OlciExtrasPaxTripListViewHolder.OlciExtrasPaxTripListViewHolderListener,
        BaggageViewHolder.BaggageItemHolderListener, MealsViewHolder.MealsItemHolderListener,
        IfeHeaderViewHolder.IfeHeaderHolderListener, ServiceUpdateView, MCCView,
        MCCConversionObjectFetcher, OlciRestrictionPopUpDialog.OlciRestrictionPopUpDialogListener,
        HoldMyFarePopUpDialog.HoldFareDialogListener, DialogActionCloseListener, ChooseSeatDialogFragment.SeatSelectionBottomSheetListener{

    /**
     * One tick per second, so the mm:ss countdown text changes once a second.
     */
    private static int COUNT_DOWN_TIMER_INTERVAL = 1000;

    private RelativeLayout summaryRL;

    private Button continueBtn;

    private Button btn_continue_pax;

    private TextView equivalentAmountTV;

    private RecyclerView recyclerTripView;

    private AppCompatImageButton upButton;

    private ImageView logoImage;

    private TextView toolBarTitle;

    private RelativeLayout headerRL;

    private TextView headerTV;

    private TextView timerTV;

    private RelativeLayout tripRL;

    private TextView journeyOriginDestination;

    private TextView journeyDate;

    private RelativeLayout buttonRL;

    private TextView seatTV;

    private TextView seatDescriptionTV;

    private TextView baggageTV;

    private TextView baggageDescriptionTV;

    private TextView mealsTV;

    private TextView mealsDescriptionTV;

    private TabLayout mealsTL;

    private TextView entertainmentTV;

    private TextView entertainmentDescriptionTV;

    private LinearLayout baggageLL;

    private LinearLayout mealsLL;

    private LinearLayout entertainmentLL;

    private TextView seatFareTV;

    private TextView baggageFareTV;

    private TextView mealsFareTV;

    private TextView entertainmentFareTV;

    private AppCompatImageButton baggageSelectedIB;

    private AppCompatImageButton mealsSelectedIB;

    private AppCompatImageButton seatSelectedIB;

    private AppCompatImageButton entertainmentSelectedIB;

    private ImageView seatIconIV;

    private ImageView baggageIconIV;

    private ImageView mealsIconIV;

    private ImageView entertainmentIconIV;

    private CheckBox insuranceCB;

    private CustomViewPager baggageVP;

    private WrapContentViewPager entertainmentVP;

    private CustomViewPager mealsVP;

    private Button addBaggageBtn;

    private Button addSeatBtn;

    private Button addEntertainmentBtn;

    private CountDownTimer countDownTimer;
    private String journeyPlaceDetails;
    private String journeyDateDetails;
    private boolean isModifyAddPax;
    private boolean isModifyIROPS;
    private TextView ifeRewardPointsTV;
    private TextView baggageRewardPointsTV;
    private TextView mealsRewardPointsTV;
    private TextView seatRewardPointsTV;
    private boolean isRandomSeatConsentShown;
    private Boolean isInsMandatory = false;
    private boolean isAllowOnlyManageAncillary;
    private boolean isInsuranceChecked = false;
    private PaxDetailsResponse paxDetailsResponse;
    private SelectExtraPresenter presenter;
    BaseAdapter tripAdapter;
    LinearLayoutManager layoutManager;


    /**
     * ButterKnife binds these as pixel sizes; they stay 0 until binding has run, which would
     * collapse the pager heights.
     */
    @BindDimen(R.dimen.extra_item_additional_message_height)
    int extraItemAdditionalMessageHeight;

    @BindDimen(R.dimen.extra_item_height)
    int extraItemHeight;

    @BindDimen(R.dimen.extra_item_ife_header_height)
    int extraItemIfeHeaderHeight;


    private boolean isOlci; //to differentiate booking flow and olci flow
    private OlciCheckinResponse checkinResponse;
    private OlciSelectExtrasResponse olciSelectExtrasResponse;
    boolean isExtrasLoaded;


    /**
     * OK on this error dialog closes it and then fires the add-assist button's click handler,
     * sending the user back into that flow.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkListener2 = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            SelectExtrasActivity.invokeDismissErrorDialog(SelectExtrasActivity.this);
            SelectExtrasActivity.getAddAssistButton(SelectExtrasActivity.this).performClick();
        }
    };

    /**
     * Renders the check-in baggage and seat totals. Does nothing until the check-in extras
     * response is present.
     */
    private void setOlciFare() {

        if(olciSelectExtrasResponse == null)
            return;

        double baggageAmount = 0.0;

        baggageAmount = presenter.getOlciSelectedBaggageTotalAmount();

        // A stored decimal count of "0" is replaced by 2 before formatting. This is written to
        // shared preferences, so later formatting elsewhere also sees 2.
        if (AlviRenPreferenceManager.getInstance().getDesiredDecimalCount().equalsIgnoreCase("0"))
            AlviRenPreferenceManager.getInstance().setDesiredDecimalCount(String.valueOf(2));

        Typeface sourceSansProSemiBold = ViewUtils.getBoldTypeface(this);
        // The baggage total is shown only when baggage quotes exist, and it uses the first quote's
        // currency. Otherwise baggageFareTV keeps its earlier text.
        if(!CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getBaggageQuotes())) {
            String amount = Utils.getFormattedFareBasedOnCurrency(olciSelectExtrasResponse.getBaggageQuotes().get(0).getCurrency(), baggageAmount);

            SpannableStringBuilder SS = new SpannableStringBuilder("");
            SpannableString ss1 = new SpannableString(amount);
            ss1.setSpan(new CustomTypeFaceSpan("", sourceSansProSemiBold), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder SS2 = new SpannableStringBuilder(ss1);
            baggageFareTV.setText(SS2, TextView.BufferType.SPANNABLE);
        }

        addBaggageBtn.setText(presenter.getBaggageCTAText());

        presenter.setSeatSelectionDetails(olciSelectExtrasResponse, checkinResponse);

        seatSelectedIB.setVisibility(presenter.getSeatTickVisibility() ? View.VISIBLE : View.INVISIBLE);

        // true if seat is selected
        presenter.isOlciSeatsSelected(olciSelectExtrasResponse);

        addSeatBtn.setText(presenter.getSeatCTAText());

        double seatAmount = presenter.getSelectedOlciSeatsTotalAmount();

        // The seat currency comes from the first seat quote, falling back to the first baggage
        // quote, else stays empty.
        String currencyCode = "";
        if (!CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getSeatQuotes()) && olciSelectExtrasResponse.getSeatQuotes().get(0).getCurrency() != null) {
            currencyCode = olciSelectExtrasResponse.getSeatQuotes().get(0).getCurrency();
        } else if (!CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getBaggageQuotes()) && olciSelectExtrasResponse.getBaggageQuotes().get(0).getCurrency() != null) {
            currencyCode = olciSelectExtrasResponse.getBaggageQuotes().get(0).getCurrency();
        }
        // Without seat quotes, or if formatting throws, amount stays empty and seatFareTV is
        // blanked.
        String amount = "";
        try{
            if(!CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getSeatQuotes()) && olciSelectExtrasResponse.getSeatQuotes().get(0) != null) {
                amount = Utils.getFormattedFareBasedOnCurrency(currencyCode, seatAmount);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        SpannableStringBuilder SS3 = new SpannableStringBuilder("");
        SpannableString ss2 = new SpannableString(amount);
        ss2.setSpan(new CustomTypeFaceSpan("", sourceSansProSemiBold), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder SS4 = new SpannableStringBuilder(ss2);
        seatFareTV.setText(SS4, TextView.BufferType.SPANNABLE);
    }

    /**
     * Assist views are built before the baggage quotes for the current flight position are loaded.
     */
    private void setOlciPagers() {
        setAssistPager();

        setAssistViews();

        // set quotations for baggage
        presenter.setOlciBaggageQuotes(isOlci, getFlightPos());

    }

    /**
     * Runs only in check-in, and only when the check-in response carries a passenger list.
     */
    private void setOrderedPaxList() {
        if(isOlci)
            if(checkinResponse!= null && checkinResponse.getPaxList() != null)
                presenter.getOrderedOLCIPaxList(checkinResponse);
    }

    /**
     * Booking/modify path: baggage quotes depend on the modify flags and flight position; meals
     * and entertainment quotes take no arguments.
     */
    private void setPagers() {
        presenter.setBaggageQuotes(getExtraIsModify(), getExtraIsModifyAddPax(), getExtraIsModifyOptionalExtra(), isModifyIROPS, getFlightPos());
        presenter.setMealsQuotes();
        presenter.setEntertainmentQuotes();
    }

    /**
     * Only in modify flow, so extras already booked start out selected on each passenger.
     */
    private void setPreviousExtrasIfModifyExtras() {
        // For modify flow, hold the already booked extras
        if (getIsModifyFlow())
            presenter.setAlreadySelectedExtrasInPassengers(paxDetailsResponse);
    }

    private void setRandomSeatConsentShown(boolean randomSeatConsentShown) {
        this.isRandomSeatConsentShown = randomSeatConsentShown;
    }

    private void setRewardPointForModifyOptionalExtras() {
        setRewardPointValue(presenter.getSelectedSeatRewardPoint(), seatRewardPointsTV);
        setRewardPointValue(presenter.getSelectedMealRewardPoint(), mealsRewardPointsTV);
        setRewardPointValue(presenter.getSelectedBaggageRewardPoint(), baggageRewardPointsTV);
        setRewardPointValue(presenter.getSelectedIfeRewardPoint(), ifeRewardPointsTV);
    }

    /**
     * The label is hidden unless Flight.isFareTypeCash() is true. In that case it is always shown,
     * e.g. 150 gives "( 150 <Extras_reward> )". Zero or negative values show "0".
     */
    private void setRewardPointValue(int rewardPointsValue, TextView rewardPointsTV) {
        if (!Flight.isFareTypeCash()) {
            rewardPointsTV.setVisibility(View.GONE);
        } else {
            if (rewardPointsValue > 0) {
                rewardPointsTV.setText(String.format("%s %s %s %s", "(", Integer.toString(rewardPointsValue),
                        getResourceValueOf("Extras_reward"), ")"));
                rewardPointsTV.setVisibility(View.VISIBLE);
            } else {
                rewardPointsTV.setText(String.format("%s %s %s %s", "(", "0", getResourceValueOf("Extras_reward"), ")"));
            }
            rewardPointsTV.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A ParseException leaves any running timer untouched and starts no new one.
     */
    private void setSessionTime() {
        try {
            Date sessionExpiryMilliSecondsDate = presenter.calculateSessionTime(paxDetailsResponse.getSessionExpiryGMT());
            // The timer length is in milliseconds, e.g. 45 gives 45000.
            long expiryTimeGap = sessionExpiryMilliSecondsDate.getSeconds() * 1000L;
            setSessionTimeTimer(expiryTimeGap);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setSessionTimeText(String timeText) {
        String text = getResourceValueOf("Secure_timeout");
        // Only the literal "{00:00}" placeholder is replaced. If the resource lacks it, the text
        // is shown unchanged.
        text = text.replace("{00:00}", timeText);

        timerTV.setText(text);
    }

    /**
     * Any earlier timer is cancelled first, so only one countdown updates timerTV.
     */
    private void setSessionTimeTimer(long totalTime) {
        cancelTimer(countDownTimer);

        countDownTimer = new CountDownTimer(totalTime, COUNT_DOWN_TIMER_INTERVAL) {
            public void onTick(long millisUntilFinished) {
                String minutes;
                String seconds;
                // Example: 125000 ms gives 125 s, shown as "02:05". Locale.US keeps Western digits
                // whatever the device locale.
                long timeInSeconds = millisUntilFinished / 1000;

                minutes = String.format(Locale.US, "%02d", (int) timeInSeconds / 60);
                seconds = String.format(Locale.US, "%02d", (int) timeInSeconds % 60);

                SelectExtrasActivity.relaySetSessionTimeText(SelectExtrasActivity.this, String.format("%s:%s", minutes, seconds));
            }

            // When time runs out the last text ("00:00" or the last tick) stays on screen.
            public void onFinish() {
                // At the end on countdown, nothing will change / move forward
                // Countdown is not re-started later
            }
        }.start();
    }

    private void setToolBarItems() {

        upButton.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(getResourceValueOf("Extras_view_title"));
    }

    /**
     * Switches the layout to the check-in trip list even when checkinResponse is null. The adapter
     * is just not set then.
     */
    private void setTripDetails(){
        if(checkinResponse!= null)
            setTripListAdapter(checkinResponse);

        summaryRL.setVisibility(View.GONE);
        buttonRL.setVisibility(View.VISIBLE);
        continueBtn.setVisibility(View.GONE);
        headerRL.setVisibility(View.VISIBLE);
        headerTV.setVisibility(View.GONE);
        timerTV.setVisibility(View.GONE);
        btn_continue_pax.setVisibility(View.VISIBLE);
    }

    /**
     * getFlights() must be non-null. An empty list hides only the recycler, and tripRL keeps its
     * visibility.
     */
    private void setTripListAdapter(OlciCheckinResponse olciCheckinResponse) {
        if (olciCheckinResponse.getFlights().size() > 0) {
            recyclerTripView.setVisibility(View.VISIBLE);
            tripRL.setVisibility(View.VISIBLE);
            tripAdapter = new BaseAdapter(olciCheckinResponse.getFlights(), BaseAdapter.OLCI_TRIP_LIST_VIEW_HOLDER, R.layout.olci_layout_item, null);
            tripAdapter.setOnListItemClickListener(this);
            layoutManager = new LinearLayoutManager(this);
            recyclerTripView.setLayoutManager(layoutManager);
            recyclerTripView.setAdapter(tripAdapter);
        } else {
            recyclerTripView.setVisibility(View.GONE);
        }
    }

    /**
     * Custom views are attached only to tabs already in mealsTL. Titles beyond the tab count are
     * inflated and dropped.
     */
    private void setUpMealTab(List<String> tabTitleList) {

        for (int i = 0; i < tabTitleList.size(); i++) {
            View tab = LayoutInflater.from(this).inflate(R.layout.layout_ssr_tab_item, null);

            TextView routeTitleTV = (TextView) tab.findViewById(R.id.routeTitle);
            TextView dropCountTV = (TextView) tab.findViewById(R.id.dropCount);

            routeTitleTV.setText(tabTitleList.get(i));
            dropCountTV.setText("2 items");

            if (mealsTL != null && mealsTL.getTabAt(i) != null)
                mealsTL.getTabAt(i).setCustomView(tab);

        }


    }

    /**
     * Sets up the initial state of every extras row. The fare text built here is a zero
     * placeholder until real totals arrive.
     */
    private void setUpViews() {
        // Stays empty in check-in, so all four fare labels start blank there.
        SpannableStringBuilder SS = new SpannableStringBuilder("");
        // The insurance checkbox and its flag both start from whether insurance is mandatory.
        insuranceCB.setChecked(isInsMandatory);
        isInsuranceChecked = isInsMandatory;
        if (!isOlci) {
            if (Flight.isFareTypeCash()) {
                // Upgrade to business shows "+ <currency> 0" with the preferred decimal count. The
                // currency is taken from the first selected flight's fare.
                if (getExtraIsModifyUpgradeToBusiness()) {
                    if (paxDetailsResponse != null && !CollectionUtil.isNullOrEmpty(paxDetailsResponse.getSelectedFlights())) {
                        String balanceValue = String.format("+ %s %s",
                                paxDetailsResponse.getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode(),
                                NumberUtils.getValueWithRequiredDecimalNumbers("0"));
                        SpannableString ss1 = new SpannableString(balanceValue);
                        Typeface sourceSansProSemiBold = ViewUtils.getBoldTypeface(this);
                        StyleSpan iSpanOne = new StyleSpan(Typeface.BOLD);
                        ss1.setSpan(new CustomTypeFaceSpan("", sourceSansProSemiBold), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SS = new SpannableStringBuilder(ss1);
                    }
                } else {
                    if (paxDetailsResponse != null && !CollectionUtil.isNullOrEmpty(paxDetailsResponse.getSelectedFlights())) {
                        // The converted-currency response is used only when the user changed
                        // currency.
                        String balanceValue = isCurrencyChanged() ?
                                Utils.getFormattedFareBasedOnCurrency(paxDetailsResponse.getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode(), "0", getCurrencyResponse())
                                : Utils.getFormattedFareBasedOnCurrency(paxDetailsResponse.getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode(), "0");

                        SpannableString ss1 = new SpannableString(balanceValue);
                        StyleSpan iSpanOne = new StyleSpan(Typeface.BOLD);
                        Typeface sourceSansProSemiBold = ViewUtils.getBoldTypeface(this);
                        ss1.setSpan(new CustomTypeFaceSpan("", sourceSansProSemiBold), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SS = new SpannableStringBuilder(ss1);
                    }
                }

            } else {
                // Non-cash fares get a points-plus-amount string for zero points and zero amount.
                SS = presenter.getCalculatedPointWithTotalAmount(0.0, 0.0, this);
            }

        }

        seatTV.setText(getResourceValueOf("Extras_seat_title"));
        seatDescriptionTV.setText(getResourceValueOf("Extra_seat_subTitle"));
        // The same spannable is shared by the seat, baggage, meals and entertainment fare labels.
        seatFareTV.setText(SS, TextView.BufferType.SPANNABLE);


        seatIconIV.setImageDrawable(getVectorDrawable(R.drawable.svg_extra_seat));
        seatSelectedIB.setVisibility(View.GONE);

        addSeatBtn.setText(presenter.getSeatCTAText());

        baggageTV.setText(getResourceValueOf("Extras_baggage_title"));
        baggageDescriptionTV.setText(getResourceValueOf("Extra_baggage_subTitle"));
        baggageFareTV.setText(SS, TextView.BufferType.SPANNABLE); //Set initial view without actual value
        baggageIconIV.setImageDrawable(getVectorDrawable(R.drawable.svg_extra_baggage));

        boolean isBaggageTickVisible = presenter.getBaggageTickVisibility();

        baggageSelectedIB.setVisibility(isBaggageTickVisible ? View.VISIBLE : View.INVISIBLE);
        addBaggageBtn.setText(presenter.getBaggageCTAText());

        mealsTV.setText(getResourceValueOf("Extras_meal_title"));
        mealsDescriptionTV.setText(getResourceValueOf("Extra_meal_subTitle"));
        mealsFareTV.setText(SS, TextView.BufferType.SPANNABLE); //Set initial view without actual value
        mealsIconIV.setImageDrawable(getVectorDrawable(R.drawable.svg_extra_meals));
        mealsSelectedIB.setVisibility(View.GONE);

        // Check-in never offers meals, and baggage is shown only when the presenter says the
        // response needs it.
        if(isOlci){
            mealsLL.setVisibility(View.GONE);

            boolean isBaggageViewNeeded = presenter.isBaggageViewNeeded(olciSelectExtrasResponse);

            baggageLL.setVisibility(isBaggageViewNeeded ? View.VISIBLE : View.GONE);
        }

        entertainmentTV.setText(getResourceValueOf("Extras_IFE_title"));
        entertainmentDescriptionTV.setText(getResourceValueOf("Extra_ife_subTitle"));
        entertainmentFareTV.setText(SS, TextView.BufferType.SPANNABLE); //Set initial view without actual value
        entertainmentIconIV.setImageDrawable(getVectorDrawable(R.drawable.svg_extra_entertainment));
        entertainmentSelectedIB.setVisibility(View.GONE);
        addEntertainmentBtn.setText(presenter.getIFECTAText(isAllowOnlyManageAncillary));

        // Check-in also hides entertainment and the equivalent-amount line.
        if(isOlci){
            entertainmentLL.setVisibility(View.GONE);
            equivalentAmountTV.setVisibility(View.GONE);
        }

        // Journey details and the real fare are set only outside check-in.
        if (!isOlci) {
            journeyOriginDestination.setText(journeyPlaceDetails);
            journeyDate.setText(journeyDateDetails);
            setFare();
        }

        // When the newly added passengers are all infants, the seat button and seat fare are
        // hidden.
        if (isModifyAddPax) {
            if (paxDetailsResponse != null && !CollectionUtil.isNullOrEmpty(paxDetailsResponse.getPassengerList())) {
                if (presenter.isOnlyInfantsAreAvailableInNewlyAddedPassengers(paxDetailsResponse.getPassengerList())) {
                    addSeatBtn.setVisibility(View.GONE);
                    seatFareTV.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Each pager is sized to fit every passenger row plus the message area, e.g. 3 × 60 + 40 = 220
     * px. Entertainment also adds its header, e.g. 220 + 30 = 250 px. Requires paxDetailsResponse
     * and its passenger list to be non-null.
     */
    private void setViewPagerHeight() {
        baggageVP.getLayoutParams().height = paxDetailsResponse.getPassengerList().size() * extraItemHeight + extraItemAdditionalMessageHeight;
        mealsVP.getLayoutParams().height = paxDetailsResponse.getPassengerList().size() * extraItemHeight + extraItemAdditionalMessageHeight;
        entertainmentVP.getLayoutParams().height = paxDetailsResponse.getPassengerList().size() * extraItemHeight + extraItemIfeHeaderHeight + extraItemAdditionalMessageHeight;
    }

    private void setViewVisibility(View view, int visibilityStatus) {
        view.setVisibility(visibilityStatus);
    }

}
