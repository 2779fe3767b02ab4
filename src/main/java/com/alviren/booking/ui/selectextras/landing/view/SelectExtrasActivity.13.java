package com.alviren.booking.ui.selectextras.landing.view;
import android.widget.CheckBox;
import android.widget.TextView;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.OlciSelectedSSRList;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.CheckinWithoutSsrResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSProcessPaymentResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdateView;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciExtrasPaxTripListViewHolder;
import com.alviren.booking.ui.selectextras.landing.adapters.AssistPagerAdapter;
import com.alviren.booking.ui.selectextras.landing.adapters.BaggagePagerAdapter;
import com.alviren.booking.ui.selectextras.landing.adapters.EntertainmentPagerAdapter;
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
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.HoldMyFarePopUpDialog;
import com.alviren.booking.ui.views.OlciRestrictionPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionCloseListener;
import com.alviren.booking.utils.CustomViewPager;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.WrapContentViewPager;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.tabs.TabLayout;
import java.util.List;

public class SelectExtrasActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        SelectExtraView, ExtraItemListener, SummaryBottomSheetFragment.FareSummaryFragmentListener,
        ConfirmationPopUpDialog.ConfirmationPopUpDialogListener, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener,
        SummaryViewFragment.SummaryFragmentViewListener, OlciExtrasPaxTripListViewHolder.OlciExtrasPaxTripListViewHolderListener,
        BaggageViewHolder.BaggageItemHolderListener, MealsViewHolder.MealsItemHolderListener,
        IfeHeaderViewHolder.IfeHeaderHolderListener, ServiceUpdateView, MCCView, MCCConversionObjectFetcher, OlciRestrictionPopUpDialog.OlciRestrictionPopUpDialogListener
        , HoldMyFarePopUpDialog.HoldFareDialogListener, DialogActionCloseListener, ChooseSeatDialogFragment.SeatSelectionBottomSheetListener {

    private SelectExtraPresenter presenter;
    private int mealsViewpagerLoadItem = 0;
    private BaggagePagerAdapter baggagePagerAdapter;
    private MealsPagerAdapter mealsPagerAdapter;
    private AssistPagerAdapter assistPagerAdapter;
    private EntertainmentPagerAdapter entertainmentPagerAdapter;
    private OlciBaggagePagerAdapter olciBaggagePagerAdapter;
    private ErrorPopUpDialog erroDialog;
    /**
     * Static, so the count is shared by every instance of this activity and survives recreation.
     * The navigation checks fire only when it equals exactly 2, so any completion past the second
     * does nothing.
     */
    private static int apiCallsCompleted;
    private TabLayout baggageTL, mealsTL, assistTL, entertainmentTL;
    private CustomViewPager baggageVP, mealsVP, assistVP;
    private WrapContentViewPager entertainmentVP;
    CheckinBoardingPass boardingPass;
    boolean statusFlag;
    private boolean isOlci, isModifyIROPS, isModify;
    private OlciSelectExtrasResponse olciSelectExtrasResponse;
    private OlciCheckinResponse checkinResponse;
    private OptionalExtrasResponse optionalExtrasResponse;
    private SelectExtrasResponse selectExtrasResponse;
    private PaxDetailsResponse paxDetailsResponse;
    private CheckBox insuranceCB;
    private TextView timerTV;
    private SavedCardsResponse savedCardsResponse;
    private EPSProcessPaymentResponse processPaymentResponse;

    @Override
    public void onSavedCardError(AlviRenError e) {
        // A failed card fetch counts toward the two-call gate just like a success, so a card error
        // never blocks navigation.
        if (!isOlci) {
            apiCallsCompleted++;
            if (apiCallsCompleted == 2) {
                if (isModify || isModifyIROPS) {
                    handleNavigation();
                } else {
                    // A PCI flow can move on only with a non-empty redirect URL. Without one,
                    // progress is hidden and a general error is shown instead.
                    if (selectExtrasResponse != null && selectExtrasResponse.isPciFlow()) {
                        if (selectExtrasResponse.getPciURLtoRedirect() != null && !selectExtrasResponse.getPciURLtoRedirect().isEmpty()) {
                            handleNavigation();
                        } else {
                            hideProgress();
                            showError(getResourceValueOf("Alert_flight_general_error"), false);
                        }
                    } else {
                        navigateToPaymentActivity();
                    }
                }
            }
        } else {
            // The OLCI flow does not use the counter. It goes straight to payment validation with
            // whatever processPaymentResponse currently holds, which may be null.
            processPaymentValidation(processPaymentResponse);
        }
    }

    @Override
    public void onSavedCardSuccess(SavedCardsResponse body) {
        // Only a non-empty card list replaces the stored one. An empty or null response keeps the
        // previous value, which may still be null.
        if (body != null && body.getResponse() != null && !body.getResponse().isEmpty()) {
            this.savedCardsResponse = body;
        }
        if (!isOlci) {
            apiCallsCompleted++;
            if (apiCallsCompleted == 2) {
                if (isModify || isModifyIROPS) {
                    handleNavigation();
                } else {
                    if (selectExtrasResponse != null && selectExtrasResponse.isPciFlow()) {
                        if (selectExtrasResponse.getPciURLtoRedirect() != null && !selectExtrasResponse.getPciURLtoRedirect().isEmpty()) {
                            handleNavigation();
                        } else {
                            hideProgress();
                            showError(getResourceValueOf("Alert_flight_general_error"), false);
                        }
                    } else {
                        navigateToPaymentActivity();
                    }

                }
            }
        } else {
            processPaymentValidation(processPaymentResponse);
        }
    }

    @Override
    public void onServiceUpdateFailed(AlviRenError alviRenError) {
        handleError(alviRenError, null);
    }


    @Override
    public void onServiceUpdateSuccess(RetrievePnrResponse retrievePnrResponse) {
        apiCallsCompleted++;
        // The else branch runs for guest users on every completion and for signed-in users
        // whenever the count is not 2. Only a signed-in user at exactly 2 completions takes the
        // first branch, and it navigates only in modify or IROPS mode.
        if (!AlviRenApp.getInstance().isGusetUser() && apiCallsCompleted == 2) {
            if (isModify || isModifyIROPS) {
                handleNavigation();
            }
        } else {
            handleNavigation();
        }
    }

    @Override
    public void onStop() {
        // The receiver is only registered in the OLCI flow, so only that flow unregisters it,
        // before the superclass stop runs.
        if (isOlci) {
            try {
                unregisterReceiver(br);
            } catch (Exception e) {
                // receiver may not be registered
            }
        }
        super.onStop();

    }

    @Override
    public void setBaggageAdapter(List<FareType> fareTypeList, List<String> paxNameList, List<PassengerList> paxList) {
        if (optionalExtrasResponse != null && optionalExtrasResponse.getBaggageQuotes() != null) {
            baggagePagerAdapter = new BaggagePagerAdapter(fareTypeList, paxNameList, getFilteredPassengersIfAddPax(paxList), this, optionalExtrasResponse.getBaggageQuotes());
            baggagePagerAdapter.setExtraItemListener(this);
            baggageVP.setAdapter(baggagePagerAdapter);
            // A limit of 10 keeps up to ten pages on each side of the current one alive. That way,
            // per-passenger holders and their selections are not recreated while swiping.
            // updateMealsViewHolder relies on those holders staying registered.
            baggageVP.setOffscreenPageLimit(10);
            baggageTL.setupWithViewPager(baggageVP);
            DisplayUtils.setTabFont(this, baggageTL);
        }
    }

    @Override
    public void setIfeAdapter(FareType fareTypeList, List<String> paxNameList, List<PassengerList> paxList) {
        if (optionalExtrasResponse != null && optionalExtrasResponse.getIfeQuotes() != null) {
            entertainmentPagerAdapter = new EntertainmentPagerAdapter(paxNameList, getFilteredPassengersIfAddPax(paxList), this, optionalExtrasResponse.getIfeQuotes(), getIsAllowOnlyManageAncillary());
            entertainmentPagerAdapter.setExtraItemListener(this);
            entertainmentVP.setAdapter(entertainmentPagerAdapter);
            entertainmentVP.setOffscreenPageLimit(10);
            entertainmentTL.setupWithViewPager(entertainmentVP);
        }
        // The tab font is applied even when no adapter was attached, unlike the baggage and assist
        // tabs.
        DisplayUtils.setTabFont(this, entertainmentTL);
    }

    @Override
    public void setMealsAdapter(FareType meal, List<String> paxNameList, List<PassengerList> paxList) {

        // Only the response itself is required here. The adapter is built even when getMealQuotes
        // returns null.
        if (optionalExtrasResponse == null) {
            return;
        }
        mealsPagerAdapter = new MealsPagerAdapter(meal, paxNameList, getFilteredPassengersIfAddPax(paxList), this, optionalExtrasResponse.getMealQuotes(), paxDetailsResponse, getIsAllowOnlyManageAncillary());
        mealsPagerAdapter.setExtraItemListener(this);
        mealsVP.setAdapter(mealsPagerAdapter);
        mealsVP.setOffscreenPageLimit(10);
        mealsTL.setupWithViewPager(mealsVP);
        DisplayUtils.setTabFont(this, mealsTL);
    }

    @Override
    public void setMealsViewpagerItem(int page) {
        // Only stores the page index; it is not applied to the pager here.
        this.mealsViewpagerLoadItem = page;

    }

    @Override
    public void setOlciAssistPagerAdapter(List<String> paxNameList) {
        if (olciSelectExtrasResponse != null && !CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getAssistQuotes()))
        {
            assistPagerAdapter = new AssistPagerAdapter(olciSelectExtrasResponse,checkinResponse, paxNameList, this, olciSelectExtrasResponse.getAssistQuotes());
            assistPagerAdapter.setExtraItemListener(this);
            assistVP.setAdapter(assistPagerAdapter);
            assistVP.setOffscreenPageLimit(10);
            assistTL.setupWithViewPager(assistVP);
            DisplayUtils.setTabFont(this, assistTL);
        }
    }

    @Override
    public void setOlciBaggageAdapter(List<String> paxNameList, List<OlciPassengerList> paxList) {
        // olciSelectExtrasResponse is dereferenced without a check, so it must be set before this
        // is called.
        olciBaggagePagerAdapter = new OlciBaggagePagerAdapter(getOlciSelectExtrasResponse(), getOlciRetrieveResponse(), paxNameList, paxList, this, olciSelectExtrasResponse.getBaggageQuotes());
        olciBaggagePagerAdapter.setExtraItemListener(this);
        baggageVP.setAdapter(olciBaggagePagerAdapter);
        baggageVP.setOffscreenPageLimit(10);
        baggageTL.setupWithViewPager(baggageVP);
        DisplayUtils.setTabFont(this, baggageTL);
    }

    @Override
    public void setVectorDrawables() {

        try {
            // Any failure while loading these drawables is swallowed, and both views keep their
            // default look.
            insuranceCB.setButtonDrawable(getInsuranceCBBg());
            timerTV.setCompoundDrawablesWithIntrinsicBounds(
                    getVectorDrawable(R.drawable.svg_extras_warning), null, null, null);
        } catch (Exception e) {
        }

    }

    @Override
    public void showBoardingPass(CheckinBoardingPass checkinBoardingPass) {
        // Hiding and then showing again restarts a single progress indicator that spans the step
        // to the confirmation screen.
        hideProgress();
        boardingPass = checkinBoardingPass;
        showProgress();
        callConfirmationScreen();
    }

    @Override
    public void showError(String message, boolean isExceptionMessage) {
        hideProgress();
        if (isExceptionMessage) {
            // Exception messages are mapped through ViewUtils.getExceptionValue, while plain
            // messages are shown as given.
            erroDialog = new ErrorPopUpDialog(this, this, ViewUtils.getExceptionValue(message));
        } else {
            erroDialog = new ErrorPopUpDialog(this, this, message);
        }
        // Showing a dialog on a finishing activity can fail because its window is being torn down,
        // so the dialog is skipped in that case.
        if (!isFinishing())
            erroDialog.show();
    }

    @Override
    public void showMealsNotAvailablePopup() {
        erroDialog = new ErrorPopUpDialog(this, this, "Snacks and refreshments to buy on board.");
        if (!isFinishing()) {
            erroDialog.show();
        }
    }

    @Override
    public void showRetrieveSuccess(OlciCheckinResponse checkinResponse) {
        // The SSR selections from the previous check-in response are carried onto the new one.
        // Everything else is replaced, and nothing is carried over when there was no earlier
        // response or its list was null.
        List<OlciSelectedSSRList> selectedSSRList = null;
        if (this.checkinResponse != null) {
            selectedSSRList = this.checkinResponse.getSelectedSSRList();
        }
        this.checkinResponse = checkinResponse;
        if (selectedSSRList != null) {
            this.checkinResponse.setSelectedSSRList(selectedSSRList);
        }

        presenter.getBoardingPasses();
    }

    @Override
    public void showSuccess(CheckinWithoutSsrResponse response) {
        showProgress();
        // The progress indicator stays up until the confirm call reports back.
        presenter.callConfirmApi();
    }

    /**
     * Holder i renders passenger i, so paxList must have at least as many entries as the holder
     * list.
     */
    private void updateAssistViewHolder(List<AssistViewHolder> assistViewHolderList, List<OlciPassengerList> paxList) {
        for (int i = 0; i < assistViewHolderList.size(); i++) {
            assistViewHolderList.get(i).render(paxList.get(i));
        }

    }

    @Override
    public void updateMealsViewHolder(List<MealsInfo> info, int position) {
        // j walks pages 0 to info.size()-1 and position indexes within each page. Every registered
        // page must hold more than position holders. The first holder decides the cast for the
        // whole page, so a page must not mix the two holder types. The flag array is freshly
        // allocated and therefore all false.
        for (int j = 0; j < info.size(); j++) {
            if (mealsPagerAdapter.getRegisteredViewHolder(j) != null && !mealsPagerAdapter.getRegisteredViewHolder(j).isEmpty()) {
                if (mealsPagerAdapter.getRegisteredViewHolder(j).get(0) instanceof MealsViewHolder) {
                    ((MealsViewHolder) mealsPagerAdapter.getRegisteredViewHolder(j).get(position)).updateViewHolderWithSelectedItem(info, new boolean[info.size()], j, position);
                } else {
                    ((MealsViewHolderEconomy) mealsPagerAdapter.getRegisteredViewHolder(j).get(position)).updateViewHolderWithSelectedItem(info, new boolean[info.size()], j, position);

                }
            }

        }
    }

}
