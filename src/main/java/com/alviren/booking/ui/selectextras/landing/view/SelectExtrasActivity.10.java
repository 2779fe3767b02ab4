package com.alviren.booking.ui.selectextras.landing.view;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.OnClick;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.fragments.CheckinFlightItineraryDialogFragment;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdateView;
import com.alviren.booking.ui.olci.olcilanding.timerservices.BroadcastService;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciExtrasPaxTripListViewHolder;
import com.alviren.booking.ui.selectextras.landing.adapters.AssistPagerAdapter;
import com.alviren.booking.ui.selectextras.landing.adapters.BaggagePagerAdapter;
import com.alviren.booking.ui.selectextras.landing.adapters.MealsPagerAdapter;
import com.alviren.booking.ui.selectextras.landing.adapters.OlciBaggagePagerAdapter;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.ui.selectextras.landing.viewholders.AssistViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.BaggageViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.IfeHeaderViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.MealsViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.MealsViewHolderEconomy;
import com.alviren.booking.ui.selectextras.landing.viewholders.OlciBaggageViewHolder;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.HoldMyFarePopUpDialog;
import com.alviren.booking.ui.views.OlciRestrictionPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionCloseListener;
import com.alviren.booking.utils.CustomViewPager;
import com.alviren.booking.utils.WrapContentViewPager;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.tabs.TabLayout;
import java.util.List;
import java.util.Map;

/**
 * Extras screen shared by the booking flow and the online check-in flow; isOlci selects which
 * adapters, view holders and dialogs apply.
 */
public class SelectExtrasActivity extends BaseNavDrawerActivity
        implements BaseNavDrawerActivity.ContentVIewInflationListener, SelectExtraView, ExtraItemListener,
        SummaryBottomSheetFragment.FareSummaryFragmentListener,
        ConfirmationPopUpDialog.ConfirmationPopUpDialogListener,
        VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener,
        SummaryViewFragment.SummaryFragmentViewListener,
        OlciExtrasPaxTripListViewHolder.OlciExtrasPaxTripListViewHolderListener,
        BaggageViewHolder.BaggageItemHolderListener, MealsViewHolder.MealsItemHolderListener,
        ServiceUpdateView, MCCView, MCCConversionObjectFetcher, OlciRestrictionPopUpDialog.OlciRestrictionPopUpDialogListener, HoldMyFarePopUpDialog.HoldFareDialogListener, DialogActionCloseListener, ChooseSeatDialogFragment.SeatSelectionBottomSheetListener, IfeHeaderViewHolder.IfeHeaderHolderListener {

    private TextView headerTV, equivalentAmountTV, insuranceTV, insuranceDescriptionTV, insuranceFareTV,
            insuranceLinkTV, ifeInfoTV, baggageInfoTV, seatInfoTV, mealInfoTV, journeyOriginDestination, journeyDate,
            journeyFare, includedMealTV;
    private Button continueBtn, btn_proceed, btn_continue_pax, holdFareBtn;
    private CheckBox insuranceCB;
    private CustomViewPager baggageVP, mealsVP;
    private WrapContentViewPager entertainmentVP;
    private TabLayout baggageTL, mealsTL, entertainmentTL, assistTL;
    private boolean isAssistOpened;
    private CustomViewPager assistVP;
    private OlciCheckinResponse checkinResponse;
    private AssistPagerAdapter assistPagerAdapter;
    private OlciBaggagePagerAdapter olciBaggagePagerAdapter;
    private BaggagePagerAdapter baggagePagerAdapter;
    private MealsPagerAdapter mealsPagerAdapter;
    private LinearLayout insuranceLL, baggageLL, mealsLL, entertainmentLL, assistLL,
            baggageDetailsLL, mealsDetailsLL, entertainmentDetailsLL, assistDetailsLL, droppedMealsLL;

    private TextView timerTV, paxListSizeTv, toolBarTitle, holdFareHeaderTV, holdFareDescTV;
    private LinearLayout seatLL, holdFareLL;
    private ImageView logoImage, holdFareHeaderImage;
    private AppCompatImageButton upButton;
    private ErrorPopUpDialog erroDialog;
    private SelectExtraPresenter presenter;
    private boolean isRandomSeatConsentShown;
    private RecyclerView recyclerTripView;
    private boolean isOlci;
    private PaxDetailsResponse paxDetailsResponse;
    private RelativeLayout tripRL, buttonRL, headerRL, summaryRL;
    private NestedScrollView scrollView;
    /**
     * One dialog instance is created with the activity and reused for every seat prompt, so its
     * state carries over between showings.
     */
    ChooseSeatDialogFragment chooseSeatDialogFragment = new ChooseSeatDialogFragment();
    private ConstraintLayout cartContainerCL, seatCL, baggageCL, mealsCL,
            entertainmentCL, assistCL, clOLCIXLGR;

    private void showSeatSelectionPopup() {
        // Not cancelable, so the prompt can only be closed through its listener callbacks.
        chooseSeatDialogFragment.setCancelable(false);
        chooseSeatDialogFragment.show(getSupportFragmentManager(), chooseSeatDialogFragment.getTag());
    }

    /**
     * Skipping only does something in the check-in flow; outside it the click is ignored.
     */
    private View.OnClickListener skipOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIsOlci()) {
                    // The seat prompts are considered only when seat pricing is enabled and seat
                    // quotes exist; otherwise skipping goes straight to the assist or restriction
                    // dialog.
                    if (getPresenter(SelectExtrasActivity.this).isSeatPricingFlowEnabled(getOlciSelectExtrasResponse(SelectExtrasActivity.this), getCheckinResponse2(SelectExtrasActivity.this)) && isSeatQuotesAvailableOf(SelectExtrasActivity.this)) {
                        // Set before any branch is chosen, so it stays true even when the assist
                        // or restriction dialog ends up shown instead of a seat prompt.
                        setIsFromSkipButton(SelectExtrasActivity.this, true);
                        int paxCount = getPresenter(SelectExtrasActivity.this).getCheckInPaxCount(getOlciSelectExtrasResponse(SelectExtrasActivity.this));
                        int eligibleLegs = getPresenter(SelectExtrasActivity.this).getEligibleLegCountForRandomSeat(getOlciSelectExtrasResponse(SelectExtrasActivity.this), getCheckinResponse2(SelectExtrasActivity.this));
                        Map<String, List<OlciPassengerList>> passengerListMapForSelection = getPresenter(SelectExtrasActivity.this).getPassengerListMapForSeat(getOlciSelectExtrasResponse(SelectExtrasActivity.this), getCheckinResponse2(SelectExtrasActivity.this));
                        boolean isAllPaxAvailableForSelection = getPresenter(SelectExtrasActivity.this).isAllPaxAvailableForSeatSelection(paxCount, eligibleLegs, passengerListMapForSelection);
                        boolean isAnyPaxAvailableForSelection = getPresenter(SelectExtrasActivity.this).isAnyPaxAvailableForSeatSelection(passengerListMapForSelection);
                        // Once the random seat consent has been shown, seat availability is not
                        // checked again and the flow moves on as if no seat were selectable.
                        if(isRandomSeatConsentShownOf(SelectExtrasActivity.this)){
                            if (isAssistInfoToShow()) {
                                relayShowAssistInfoDialog(SelectExtrasActivity.this);
                            } else {
                                relayShowOlciRestrictionDialog(SelectExtrasActivity.this);
                            }
                        } else if (isAnyPaxAvailableForSelection) {
                            // A random-seat prompt is offered only when every passenger on every
                            // eligible leg can take a seat; a partial match gets the choose-seat
                            // prompt instead.
                            if(isAllPaxAvailableForSelection) {
                                relayShowRandomSeatSelectionPopUpDialog(SelectExtrasActivity.this);
                            } else {
                                relayShowChooseSeatPopUpDialog(SelectExtrasActivity.this);
                            }
                        } else {
                            if (isAssistInfoToShow()) {
                                relayShowAssistInfoDialog(SelectExtrasActivity.this);
                            } else {
                                relayShowOlciRestrictionDialog(SelectExtrasActivity.this);
                            }
                        }
                    } else {
                        if (isAssistInfoToShow()) {
                            relayShowAssistInfoDialog(SelectExtrasActivity.this);
                        } else {
                            relayShowOlciRestrictionDialog(SelectExtrasActivity.this);
                        }
                    }
                }
            }
        };
    }

    // Static accessors to private members, used from inner classes.
    static void relayContinueButtonClick(SelectExtrasActivity activity) {
        activity.continueButtonClick();
    }

    static void relayDisableMultipleClicks(SelectExtrasActivity activity) {
        activity.disableMultipleClicks();
    }

    /**
     * Result of the assist selection screen. Without apply-to-all, the same item position is
     * updated on every pager page, one page per title from the presenter. So each page must
     * already have a holder registered at that position.
     */
    private void updateAssistViewHolder(Intent intent) {
        OlciPassengerList passengerList = intent.getParcelableExtra("extra_selected_passenger");
        AssistQuote selectedQuote = intent.getParcelableExtra("extra_selected_quote");
        int item = intent.getIntExtra("extra_item_position", -1);
        int pagerPos = intent.getIntExtra("extra_pager_position", -1);
        boolean applyToAll = intent.getBooleanExtra("extra_apply_all", false);
        if (applyToAll) {
            assistInfoApplyToAll(pagerPos, selectedQuote);
        } else {
            List<String> paxList = presenter.getOlciAssistPagerTitles();
            for (int i = 0; i < paxList.size(); i++) {
                List<AssistViewHolder> assistViewHolder = assistPagerAdapter.getRegisteredViewHolder(i);
                AssistViewHolder holder = assistViewHolder.get(item);
                holder.updateViewHolderWithSelectedItem(passengerList, selectedQuote, i, item);
            }
        }
    }

    /**
     * Entry i of the returned list belongs to pager page i, so the list must not be longer than
     * the number of registered pages. Any failure, such as a missing extra, an unregistered page
     * or a bad position, is printed and the update is dropped.
     */
    private void updateBaggageViewHolder(Intent data) {
        try {
            List selected = (List) data.getSerializableExtra("extra_selected_baggage_list");
            int pos = data.getIntExtra("extra_item_position", -1);
            for (int i = 0; i < selected.size(); i++) {
                // Booking and check-in use different adapters and holder types for the same
                // baggage pages.
                if (!isOlci) {
                    List<BaggageViewHolder> baggageViewHolder = baggagePagerAdapter.getRegisteredViewHolder(i);
                    BaggageViewHolder selectedBaggageViewHolder = baggageViewHolder.get(pos);
                    selectedBaggageViewHolder.updateViewHolderWithSelectedItem(selected, i, pos);
                } else {
                    List<OlciBaggageViewHolder> baggageViewHolder = olciBaggagePagerAdapter.getRegisteredViewHolder(i);
                    OlciBaggageViewHolder selectedBaggageViewHolder = baggageViewHolder.get(pos);
                    selectedBaggageViewHolder.updateViewHolderWithSelectedItem(selected, i, pos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder i renders passenger i, so a page must not hold more holders than there are
     * passengers.
     */
    private void updateMealViewHolders(List<MealsViewHolder> mealsViewHolders) {
        for (int i = 0; i < mealsViewHolders.size(); i++) {
            mealsViewHolders.get(i).render(paxDetailsResponse.getPassengerList().get(i));
        }
    }

    /**
     * Unlike baggage, each page is checked first; a page with no adapter, no registered holders or
     * too few holders is skipped silently rather than failing the whole update.
     */
    private void updateMealsViewHolder(Intent data) {
        List selectedList = (List) data.getSerializableExtra("extra_selected_meals_list");
        boolean[] list = data.getBooleanArrayExtra("extra_apply_to_all_list");
        int pos = data.getIntExtra("extra_item_position", -1);
        for (int i = 0; i < selectedList.size(); i++) {
            if (mealsPagerAdapter != null && !CollectionUtil.isNullOrEmpty(mealsPagerAdapter.getRegisteredViewHolder(i)) && mealsPagerAdapter.getRegisteredViewHolder(i).size() > pos) {
                // The first holder decides the type for the whole page, so a page is expected to
                // hold only one kind of meal holder.
                if (mealsPagerAdapter.getRegisteredViewHolder(i).get(0) instanceof MealsViewHolder) {
                    List<MealsViewHolder> mealsViewHolder = mealsPagerAdapter.getRegisteredViewHolder(i);
                    MealsViewHolder selectedMealsViewHolder = mealsViewHolder.get(pos);
                    selectedMealsViewHolder.updateViewHolderWithSelectedItem(selectedList, list, i, pos);
                } else {
                    List<MealsViewHolderEconomy> mealsViewHolderEconomy = mealsPagerAdapter.getRegisteredViewHolder(i);
                    MealsViewHolderEconomy selectedMealsViewHolderEconomy = mealsViewHolderEconomy.get(pos);
                    selectedMealsViewHolderEconomy.updateViewHolderWithSelectedItem(selectedList, list, i, pos);
                }
            }
        }
    }

    static void relayDismissErrorDialog(SelectExtrasActivity activity) {
        activity.dismissErrorDialog();
    }

    static Map getExtrasEventMapOf(SelectExtrasActivity activity) {
        return activity.getExtrasEventMap();
    }

    static String getUpdatedConvertedAmountForCartOf(SelectExtrasActivity activity) {
        return activity.getUpdatedConvertedAmountForCart();
    }

    static boolean isRandomSeatConsentShownOf(SelectExtrasActivity activity) {
        return activity.isRandomSeatConsentShown();
    }

    static boolean isSeatQuotesAvailableOf(SelectExtrasActivity activity) {
        return activity.isSeatQuotesAvailable();
    }

    /**
     * Assist info is offered only while the assist section has not been opened.
     */
    boolean isAssistInfoToShow() {
        return presenter.isAssistInfoAvailable() && !isAssistOpened;
    }

    @Override
    public void applyMealsToAll(MealsInfo info, int pagerPos) {
        // The presenter updates the meal model before the holders re-render from
        // paxDetailsResponse. Reversing the two would show the old meals.
        presenter.applyMealsToAll(info, pagerPos);
        updateMealViewHolders(mealsPagerAdapter.getRegisteredViewHolder(pagerPos));
    }

    public void assistInfoApplyToAll(int pagerPos, AssistQuote quote) {
        List<OlciPassengerList> passengerList = quote.getPassengerList();
        // A quote with no passengers leaves the holders unchanged.
        if (!CollectionUtil.isNullOrEmpty(quote.getPassengerList())) {
            updateAssistViewHolder(assistPagerAdapter.getRegisteredViewHolder(pagerPos), passengerList);
        }
    }

    @OnClick(R.id.backBtnRL)
    public void backButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Starts the countdown service only when the check-in response carries a remaining time; the
     * value is passed on as the same string.
     */
    public void callTimerFn() {
        try {
            if (checkinResponse != null && checkinResponse.getRemainingTimeToCheckin() != null) {
                Intent timerIntent = new Intent(this, BroadcastService.class);
                timerIntent.putExtra("olci_timer", checkinResponse.getRemainingTimeToCheckin());
                startService(timerIntent);
            }
        } catch (Exception e) {
            // failing to start the check-in timer is ignored
        }
    }

    @Override
    public void createItineraryForHoldMyFareError(AlviRenError alviRenError) {
        // Showing a dialog on a finishing activity fails on Android, so the error is dropped in
        // that case.
        if (!isFinishing()) {
            // Kept in a field so it can be closed later through the dismiss relay.
            erroDialog = new ErrorPopUpDialog(this
                    , this, getResourceValueOf("Alert_flight_general_error"));
            erroDialog.show();
        }
    }

    @Override
    public void createItineraryForHoldMyFareSuccess(SelectExtrasResponse selectExtrasResponse) {
        // A held fare continues exactly like a successful prepare.
        handlePrepareSuccess(selectExtrasResponse);
    }

    @Override
    public void displayIternary(int position) {
        // Positions outside the flight list are ignored. checkinResponse must already be set.
        if (position >= 0 && position < checkinResponse.getFlights().size()) {
            // The flights list is read without a type, so each element is cast to a check-in
            // flight.
            OlciCheckInFlight flight = (OlciCheckInFlight) checkinResponse.getFlights().get(position);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            DialogFragment fragment = CheckinFlightItineraryDialogFragment.newInstance(flight);
            // Not cancelable; the itinerary dialog must close itself.
            fragment.setCancelable(false);
            fragment.show(ft, "itinerary_fragment");
        }
    }

    /**
     * Binds every view of both flows from one layout. A view missing from the inflated layout
     * leaves its field null, so later use must allow for that.
     */
    @Override
    public void findViews(DrawerLayout fullview) {
        insuranceLL = fullview.findViewById(R.id.insuranceLL);
        insuranceCB = fullview.findViewById(R.id.insuranceCB);
        insuranceLinkTV = fullview.findViewById(R.id.insuranceLinkTV);
        // The insurance fare text is bound to the generic fareTV id.
        insuranceFareTV = fullview.findViewById(R.id.fareTV);
        paxListSizeTv = fullview.findViewById(R.id.paxListSizeTv);
        insuranceTV = fullview.findViewById(R.id.insuranceTV);
        insuranceDescriptionTV = fullview.findViewById(R.id.insuranceDescriptionTV);
        continueBtn = fullview.findViewById(R.id.continueBtn);
        timerTV = fullview.findViewById(R.id.timerTV);
        headerTV = fullview.findViewById(R.id.headerTV);
        seatLL = fullview.findViewById(R.id.seatLL);
        baggageLL = fullview.findViewById(R.id.baggageLL);
        mealsLL = fullview.findViewById(R.id.mealsLL);
        entertainmentLL = fullview.findViewById(R.id.entertainmentLL);
        assistLL = fullview.findViewById(R.id.assistLL);
        seatCL = fullview.findViewById(R.id.seatCL);
        cartContainerCL = fullview.findViewById(R.id.cartContainerCL);
        baggageCL = fullview.findViewById(R.id.baggageCL);
        mealsCL = fullview.findViewById(R.id.mealsCL);
        // includedMealTV is looked up only inside the meals section, so it stays null when that
        // section is absent.
        if (mealsLL != null) {
            includedMealTV = mealsLL.findViewById(R.id.includedMealTV);
        }
        assistCL = fullview.findViewById(R.id.assistCL);
        entertainmentCL = fullview.findViewById(R.id.entertainmentCL);
        baggageVP = fullview.findViewById(R.id.baggageVP);
        baggageTL = fullview.findViewById(R.id.baggageTL);
        baggageDetailsLL = fullview.findViewById(R.id.baggageDetailsLL);
        mealsVP = fullview.findViewById(R.id.mealsVP);
        mealsTL = fullview.findViewById(R.id.mealsTL);
        mealsDetailsLL = fullview.findViewById(R.id.mealsDetailsLL);
        entertainmentVP = fullview.findViewById(R.id.entertainmentVP);
        entertainmentTL = fullview.findViewById(R.id.entertainmentTL);
        entertainmentDetailsLL = fullview.findViewById(R.id.entertainmentDetailsLL);
        assistTL = fullview.findViewById(R.id.assistTL);
        assistVP = fullview.findViewById(R.id.assistVP);
        assistDetailsLL = fullview.findViewById(R.id.assistDetailsLL);
        toolBarTitle = fullview.findViewById(R.id.toolbar_title);
        upButton = fullview.findViewById(R.id.upBtn);
        logoImage = fullview.findViewById(R.id.logo);
        journeyFare = fullview.findViewById(R.id.journeyFare);
        journeyDate = fullview.findViewById(R.id.journeyDate);
        journeyOriginDestination = fullview.findViewById(R.id.journeyOriginDestination);
        summaryRL = fullview.findViewById(R.id.summaryRL);
        equivalentAmountTV = fullview.findViewById(R.id.equivalentAmountTV);
        ifeInfoTV = fullview.findViewById(R.id.ifeInfoTV);
        baggageInfoTV = fullview.findViewById(R.id.baggageInfoTV);
        seatInfoTV = fullview.findViewById(R.id.seatInfoTV);
        mealInfoTV = fullview.findViewById(R.id.mealInfoTV);
        recyclerTripView = fullview.findViewById(R.id.rvOlciTripDetails);
        buttonRL = fullview.findViewById(R.id.buttonRL);
        btn_proceed = fullview.findViewById(R.id.btn_proceed);
        tripRL = fullview.findViewById(R.id.tripRL);
        headerRL = fullview.findViewById(R.id.headerRL);
        btn_continue_pax = fullview.findViewById(R.id.btn_continue_pax);
        clOLCIXLGR = fullview.findViewById(R.id.olci_xlgr_header);
        scrollView = fullview.findViewById(R.id.scrollView);
        droppedMealsLL = fullview.findViewById(R.id.droppedMealsLL);
        holdFareBtn = fullview.findViewById(R.id.holdFareBtn);
        holdFareLL = fullview.findViewById(R.id.holdFareLL);
        holdFareHeaderTV = fullview.findViewById(R.id.holdFareHeaderTV);
        holdFareDescTV = fullview.findViewById(R.id.holdFareSubTV);
        holdFareHeaderImage = fullview.findViewById(R.id.holdFareIV);
    }

    /**
     * Needs checkinResponse to be set; unlike callTimerFn, there is no null check here.
     */
    @Override
    public String getBookingRef() {
        return checkinResponse.getConfirmationNumber();
    }

    @Override
    public OlciCheckinResponse getCheckinResponse() {
        return checkinResponse;
    }

    /**
     * Returns the same remaining-time string that callTimerFn passes to the timer service;
     * checkinResponse must be set.
     */
    @Override
    public String getClosingTime() {
        return checkinResponse.getRemainingTimeToCheckin();
    }

    @Override
    public Map getConversions() {
        return getOptionalExtra().getConversions();
    }
}
