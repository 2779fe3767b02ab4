package com.alviren.booking.ui.selectextras.landing.view;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.holdmybooking.ServiceQuote;
import com.alviren.booking.api.models.seatselection.CustomDividerItemDecoration;
import com.alviren.booking.api.models.seatselection.FlightPassengerItemDecoration;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdateView;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciExtrasPaxTripListViewHolder;
import com.alviren.booking.ui.selectextras.insurenece.util.AddInsuranceDialog;
import com.alviren.booking.ui.selectextras.insurenece.util.InsuranceInfoDialogFragment;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.ui.selectextras.landing.view.olci.adapters.FlightPassengerListAdapter;
import com.alviren.booking.ui.selectextras.landing.view.olci.adapters.RandomContentListAdapter;
import com.alviren.booking.ui.selectextras.landing.viewholders.BaggageViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.IfeHeaderViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.MealsViewHolder;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.HoldMyFarePopUpDialog;
import com.alviren.booking.ui.views.OlciRestrictionPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionCloseListener;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * View element for Extras screen including hold fare and modify booking flows
 */
public class SelectExtrasActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        SelectExtraView, ExtraItemListener,
        SummaryBottomSheetFragment.FareSummaryFragmentListener,
        ConfirmationPopUpDialog.ConfirmationPopUpDialogListener,
        VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener,
        OlciExtrasPaxTripListViewHolder.OlciExtrasPaxTripListViewHolderListener, BaggageViewHolder.BaggageItemHolderListener,
        MealsViewHolder.MealsItemHolderListener, IfeHeaderViewHolder.IfeHeaderHolderListener, ServiceUpdateView,
        MCCView,MCCConversionObjectFetcher, OlciRestrictionPopUpDialog.OlciRestrictionPopUpDialogListener,
        HoldMyFarePopUpDialog.HoldFareDialogListener, DialogActionCloseListener, ChooseSeatDialogFragment.SeatSelectionBottomSheetListener {

    boolean isExtrasLoaded;

    private String insurancePersonCount;
    private String insurancePrice;

    private ErrorPopUpDialog errorPopUpDialog;

    private List<String> holdFarePopupContentList;

    private SelectExtraPresenter presenter;

    private HoldMyFarePopUpDialog holdMyFarePopUpDialog;

    private ServiceQuote holdFareTltQuote;

    private String holdFeeTime;

    private NestedScrollView scrollView;

    private TextView headerTV;

    private LinearLayout baggageDetailsLL;

    private ConstraintLayout seatCL;
    private OlciRestrictionPopUpDialog restrictionPopUpDialog;

    private LinearLayout entertainmentLL;

    private LinearLayout assistDetailsLL;
    private LinearLayout insuranceLL;
    private Button btn_proceed;

    private TextView insuranceTV;
    private TextView timerTV;
    private TextView seatRewardPointsTV;
    private TextView ifeRewardPointsTV;
    private TextView baggageRewardPointsTV;
    private TextView mealsRewardPointsTV;
    private TextView insuranceDescriptionTV;
    private TextView insuranceFareTV;
    private TextView paxListSizeTv;
    private boolean isModify;
    private boolean isModifyAddPax;
    private boolean isOlci;
    private boolean isAssistOpened;
    private boolean isInsuranceAvailable;
    private InsuranceResponse insuranceResponse;
    private Button continueBtn;
    private OlciSelectExtrasResponse olciSelectExtrasResponse;
    private OlciCheckinResponse checkinResponse;

    /**
     * On OK, the assist acknowledgement is relayed first, and only then is the assist action view
     * clicked programmatically. This way the assist section opens as if the user had tapped it
     * after reading the message.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkListener2 = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            SelectExtrasActivity.relayAssistOkClicked(SelectExtrasActivity.this);
            SelectExtrasActivity.getAssistActionView(SelectExtrasActivity.this).performClick();
        }
    };

    /**
     * Fills the landing screen. Reward-point labels are always hidden, and the proceed button is
     * only made clickable and recoloured in the OLCI flow. Insurance is only configured outside
     * OLCI. setUpViews() runs after the scroll view is shown and before any field below is
     * touched.
     */
    private void setViews() {
        scrollView.setVisibility(View.VISIBLE);
        setUpViews();
        seatRewardPointsTV.setVisibility(View.GONE);
        ifeRewardPointsTV.setVisibility(View.GONE);
        baggageRewardPointsTV.setVisibility(View.GONE);
        mealsRewardPointsTV.setVisibility(View.GONE);
        headerTV.setText(getResourceValueOf("Extras_table_title"));
        if(isOlci)
        {
            btn_proceed.setClickable(true);
            btn_proceed.setEnabled(true);
            btn_proceed.setBackgroundColor(ContextCompat.getColor(SelectExtrasActivity.this, R.color.pumpkin_orange));
            setOlciContinueButtonText();
        }
        // A non-empty converted amount in the cart gives the continue button 15dp top and bottom
        // margins. The change is made on its existing layout params.
        if (!getExtraConvertedAmountInCart().isEmpty()) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) continueBtn.getLayoutParams();
            lp.setMargins(0, NumberUtils.getDpInPx(getResources(), 15), 0, NumberUtils.getDpInPx(getResources(), 15));
        }
        // In-flight entertainment is shown only when the config flag is on and the flow is not
        // OLCI.
        entertainmentLL.setVisibility(AppConfig.IS_IFE_ENABLED&& !getIsOlci() ? View.VISIBLE : View.GONE);
        if(!isOlci) {
            // Cached here, but the branches below call getInsuranceTabVisibility() again rather
            // than reading this field.
            isInsuranceAvailable = getInsuranceTabVisibility();
            // Plain modify, as opposed to modify with added passengers. The row is filled only
            // when the response, the insurance extra and that extra's price are all non-null.
            // Otherwise the insurance views are left as they were.
            if (isModify && !isModifyAddPax) {
                if (insuranceResponse != null && getInsuranceExtra() != null && getInsuranceExtra().getPrice() != null) {
                    insuranceLL.setVisibility(insuranceResponse == null ? View.GONE : View.VISIBLE);
                    insuranceTV.setText(getResourceValueOf("Extras_insurance_title"));
                    if (insuranceResponse.getTaxLabel() != null)
                        insuranceDescriptionTV.setText(getResourceValueOf("Extra_insurance_subTitle"));
                    else
                        insuranceDescriptionTV.setText(getResourceValueOf("Extra_insurance_subTitle_without_tax_label"));
                    setInsuranceLinkText();
                    // The currency code is preferred. TextUtils.isEmpty treats null and "" alike,
                    // so either one falls back to getCurrency().
                    String amount = !TextUtils.isEmpty(insuranceResponse.getCurrencyCode()) ? insuranceResponse.getCurrencyCode() : insuranceResponse.getCurrency();
                    // This always uses the response currency with no conversion, formatted as
                    // "<code> <price>" with a single space. insurancePrice is kept for the
                    // add-insurance popup.
                    insurancePrice = String.format("%s %s", amount, NumberUtils.getValueWithRequiredDecimalNumbers(insuranceResponse.getPrice()));
                    insuranceFareTV.setText(insurancePrice);
                    paxListSizeTv.setVisibility(View.GONE);
                }
            } else {
                // New booking and modify-with-added-passengers both take this branch. The same
                // visibility check drives the row and its contents.
                insuranceLL.setVisibility(getInsuranceTabVisibility() ? View.VISIBLE : View.GONE);
                if (getInsuranceTabVisibility()) {
                    insuranceTV.setText(getResourceValueOf("Extras_insurance_title"));
                    if (insuranceResponse.getTaxLabel() != null)
                        insuranceDescriptionTV.setText(getResourceValueOf("Extra_insurance_subTitle"));
                    else
                        insuranceDescriptionTV.setText(getResourceValueOf("Extra_insurance_subTitle_without_tax_label"));
                    setInsuranceLinkText();
                    String amount = !TextUtils.isEmpty(insuranceResponse.getCurrencyCode()) ? insuranceResponse.getCurrencyCode() : insuranceResponse.getCurrency();
                    // After a currency change, the price is converted through the currency
                    // response. Otherwise it is shown as "<code> <price>" in the response
                    // currency.
                    insurancePrice = (isCurrencyChanged()) ?
                            Utils.getFareBasedOnCurrency(insuranceResponse.getCurrencyCode(), insuranceResponse.getPrice(), getCurrencyResponse()) :
                            String.format("%s %s", amount, NumberUtils.getValueWithRequiredDecimalNumbers(insuranceResponse.getPrice()));
                    insuranceFareTV.setText(insurancePrice);
                    // The passenger-count label is filled only when passengers are being added.
                    // More than one passenger uses the plural key; one or zero uses the singular
                    // key. The text is also stored for the add-insurance popup.
                    if (isModifyAddPax) {
                        if(getPaxDetailsExtra().getPassengerList().size()>1)
                        {
                            insurancePersonCount = getPassengerCountForCoverGenius("cover_genius_for_passengers_title");
                            paxListSizeTv.setText(insurancePersonCount);
                        }
                        else
                        {
                            insurancePersonCount = getPassengerCountForCoverGenius("cover_genius_for_passenger_title");
                            paxListSizeTv.setText(insurancePersonCount);
                        }

                    } else
                        paxListSizeTv.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * The add button is hidden only when the booking allows nothing but managing ancillaries and
     * every segment already has a seat. Any failure, such as the button being absent from seatCL,
     * is swallowed so the screen still loads.
     */
    private void setVisibilityOfSeatUpdateButtonForManageAncillary() {
        try {
            View addExtraBtn = seatCL.findViewById(R.id.addExtraBtn);
            if(getIsAllowOnlyManageAncillary() && isSeatForAllSegmentsSelected())
                addExtraBtn.setVisibility(View.GONE);
            else
                addExtraBtn.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Rebuilds the timer text: the current timerTV text with an icon span, followed by the
     * Secure_timeout string.
     */
    private void settingImageText() {
        String testStr2 = new String(getResourceValueOf("Secure_timeout"));
        TextView countdownTextView = (TextView) findViewById(R.id.timerTV);
        SpannableString s1 = new SpannableString(timerTV.getText());
        Drawable d1 = getDrawableById(R.drawable.svg_load_icon);
        // ImageSpan draws with the drawable's bounds, so they are set to its intrinsic size.
        if (d1 != null) {
            int width = d1.getIntrinsicWidth();
            int height = d1.getIntrinsicHeight();
            d1.setBounds(0, 0, width, height);
        }

        // Replace the specified substring with image and set it to the TextView
        s1.setSpan(new ImageSpan(d1, ImageSpan.ALIGN_BASELINE), 37, 40, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Appended after the icon text without any styling.
        SpannableString s2 = new SpannableString(testStr2);
        CharSequence finalText = TextUtils.concat(s1, s2);
        countdownTextView.setText(finalText);
    }

    /**
     * Uses errorOkListener2, so OK also opens the assist section.
     */
    private void showAssistInfoDialog() {
        showAssistPopup(ViewUtils.getResourceValue("Olci_assist_popup_message_for_add"), errorOkListener2);
    }

    /**
     * Any open error dialog is dismissed first, so errorPopUpDialog only ever refers to one
     * dialog. Cancelling, whether by back or an outside tap, finishes the whole activity. Title
     * and button text are applied after show(). Any exception is swallowed.
     */
    private void showAssistPopup(String message, ErrorPopUpDialog.ErrorPopUpDialogListener listener) {
        dismissErrorDialog();
        try {
            if (isFinishing())
                return;
            errorPopUpDialog = new ErrorPopUpDialog(SelectExtrasActivity.this, listener, message);
            errorPopUpDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    SelectExtrasActivity.this.finish();
                }
            });
            errorPopUpDialog.show();
            errorPopUpDialog.setTitleText(getResourceValueOf("Alert_warning"));
            errorPopUpDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
        }catch (Exception ignored){}
    }

    /**
     * Toggles the assist section. Opening it collapses the baggage details. isAssistOpened is only
     * ever set to true here and is not cleared when the section closes.
     */
    private void showAssistView() {
        if (assistDetailsLL.getVisibility() != View.VISIBLE) {
            AnimUtils.expand(assistDetailsLL);
            baggageDetailsLL.setVisibility(View.GONE);
            isAssistOpened = true;
        } else
            assistDetailsLL.setVisibility(View.GONE);
    }

    /**
     * Asks the user to pick a seat or accept a random one, listing passengers per flight.
     * requireNonNull throws if the dialog has no window.
     */
    private void showChooseSeatPopUpDialog() {
        Dialog dialog = new Dialog(this, R.style.MaterialAlertDialog_rounded);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.choose_seat_popup_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // 92% of the screen width, so a 1080px-wide screen gives a 993px dialog.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.92);
        layoutParams.width = width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);

        View scrollView = dialog.findViewById(R.id.dialog_scroll_view);
        final int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The scroll area is capped at half the screen height, e.g. 1200px on a 2400px screen. The
        // listener is never removed, so the cap is re-applied on every layout pass.
        final int maxHeight = (int) (screenHeight * 0.5);
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> adjustScrollViewHeight(scrollView, maxHeight));

        TextView chooseSeatButton = dialog.findViewById(R.id.choose_seat_btn);
        TextView acceptRandomSeatButton = dialog.findViewById(R.id.accept_random_seat_btn);
        TextView departureDestinationTV = dialog.findViewById(R.id.departure_destination_tv);
        RecyclerView adviseListRV = dialog.findViewById(R.id.advise_list_rv);
        TextView returnDepartureDestinationTV = dialog.findViewById(R.id.return_departure_destination_tv);
        RecyclerView returnAdviseListRV = dialog.findViewById(R.id.return_advise_list_rv);
        TextView randomSeatTitleTV = dialog.findViewById(R.id.random_seat_selection_title);
        TextView adviseTitle = dialog.findViewById(R.id.advise_title);
        randomSeatTitleTV.setText(ViewUtils.getResourceValue("OLCI_seatSelectionConfirmation"));
        adviseTitle.setText(ViewUtils.getResourceValue("OLCI_priceSeatNotSelectionHeader"));
        acceptRandomSeatButton.setText(ViewUtils.getResourceValue("OLCI_randomSeatSelection"));
        chooseSeatButton.setText(ViewUtils.getResourceValue("OLCI_chooseSeatSelection"));
        Map<String, List<OlciPassengerList>> passengerMap = presenter.getPassengerListMapForSeat(olciSelectExtrasResponse, checkinResponse);
        // Flattens the per-flight passenger map into one list for the adapter. The adapter
        // receives a copy.
        List flatList = presenter.getFlatListForRandomSeatPopup(passengerMap);
        // Show the dialog
        dialog.show();
        // The list is bound after show(). Only the outbound RecyclerView gets an adapter; the
        // return views are only looked up.
        FlightPassengerListAdapter adapter = new FlightPassengerListAdapter(new ArrayList<>(flatList));
        adviseListRV.setLayoutManager(new LinearLayoutManager(this));
        adviseListRV.setAdapter(adapter);
        adviseListRV.addItemDecoration(new FlightPassengerItemDecoration(this,adapter));
        chooseSeatButton.setOnClickListener(v -> onChooseSeatClicked(dialog, v));
        acceptRandomSeatButton.setOnClickListener(v -> onAcceptRandomSeatClicked(dialog, v));
    }

    /**
     * Add-insurance prompt. Its price and passenger text come from the values setViews() stored
     * and may be null if setViews() never filled them.
     */
    private void showCoverGeniusPopup(AddInsuranceDialog.Flow flow) {
        new AddInsuranceDialog(getContext(), insurancePrice, insurancePersonCount, flow, new AddInsuranceDialog.AddInsuranceBtnClickListener() {
            @Override
            public void onAddInsuranceClicked(View view, AddInsuranceDialog.Flow flow) {
                Logger.d("BTN", "onAddInsuranceClicked");
                // Without a network, the user goes to the no-internet screen and the insurance
                // checkbox stays as it was.
                if (!NetworkUtils.isNetworkAvailable(SelectExtrasActivity.this)) {
                    ViewUtils.goToNoInternetActivity(SelectExtrasActivity.this, NoInternetActivity.class);
                    return;
                }
                // Check the box, set the flag, then recompute the fare, all before moving on, so
                // the next step sees insurance included.
                SelectExtrasActivity.getInsuranceCheckBox(SelectExtrasActivity.this).setChecked(true);
                SelectExtrasActivity.setIsInsuranceChecked(SelectExtrasActivity.this, true);
                SelectExtrasActivity.relaySetFare(SelectExtrasActivity.this);

                // The hold-fare flow goes to the hold-fare popup; every other flow continues as if
                // the continue button had been pressed.
                if (AddInsuranceDialog.Flow.HOLD_FARE == flow) {
                    SelectExtrasActivity.relayShowHoldFarePopUp(SelectExtrasActivity.this);
                } else {
                    SelectExtrasActivity.invokeContinueButtonClick(SelectExtrasActivity.this);
                }
            }

            @Override
            public void onCloseInsuranceClicked(View view, AddInsuranceDialog.Flow flow) {

            }

            @Override
            public void onSkipInsuranceClicked(View view, AddInsuranceDialog.Flow flow) {

                // Skipping clears any selected insurance quotes before routing the same way as
                // adding.
                SelectExtrasActivity.getPaxDetailsResponse(SelectExtrasActivity.this).setSelectedinsuranceQuotes(null);
                if (AddInsuranceDialog.Flow.HOLD_FARE == flow) {
                    SelectExtrasActivity.relayShowHoldFarePopUp(SelectExtrasActivity.this);
                } else {
                    SelectExtrasActivity.invokeContinueButtonClick(SelectExtrasActivity.this);
                }
            }

            @Override
            public void onInsuranceLinkTvClicked(View view, AddInsuranceDialog.Flow flow) {
                String url = "https://www.airline.example/en/flying-with-us/partners/travel-insurance";
                // Opened in whichever app handles ACTION_VIEW for the page.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        }).show();
    }

    /**
     * Same pattern as the assist popup: one dialog at a time, cancel finishes the activity, texts
     * set after show(), exceptions swallowed.
     */
    private void showErrorPopUp(String message, ErrorPopUpDialog.ErrorPopUpDialogListener listener) {
        dismissErrorDialog();
        try {
            if (isFinishing())
                return;
            errorPopUpDialog = new ErrorPopUpDialog(SelectExtrasActivity.this, listener, message);
            errorPopUpDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    SelectExtrasActivity.this.finish();
                }
            });

            errorPopUpDialog.show();
            errorPopUpDialog.setTitleText(getResourceValueOf("Alert_warning"));
            errorPopUpDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
        }catch (Exception ignored){}
    }

    private void showHoldFarePopUp() {
        // The error dialog is dismissed first so the two popups never stack. Nothing is shown once
        // the activity is finishing.
        dismissErrorDialog();
        try {
            if (!isFinishing()) {
                holdMyFarePopUpDialog = new HoldMyFarePopUpDialog(getContext(), holdFarePopupContentList, holdFareTltQuote, holdFeeTime, this);
                holdMyFarePopUpDialog.show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void showInsuranceInfoDialog() {
        try {
            // Shown only while resumed, because committing a fragment transaction after the state
            // has been saved throws IllegalStateException.
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                Bundle bundle = new Bundle();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                InsuranceInfoDialogFragment.Builder builder = new InsuranceInfoDialogFragment.Builder(getContext());
                builder.setDialogID(428)
                        .setTitle(getResourceValueOf("insuranceInfo_title"))
                        .setDescription(getResourceValueOf("insuranceInfo_description")).setExtraArguments(bundle);
                DialogFragment insuranceInfoFragment = builder.build();
                // Not cancelable, so the dialog can only be left through its own action.
                insuranceInfoFragment.setCancelable(false);
                insuranceInfoFragment.show(transaction, "insurance_info_dialog_fragment");
            }
        } catch (Exception exc) {
            Logger.d(exc.getMessage());
        }
    }

    /**
     * The dialog is created even when the activity is finishing, but it is shown only if it is
     * not.
     */
    private void showOlciRestrictionDialog() {
        restrictionPopUpDialog = new OlciRestrictionPopUpDialog(this, this, false);
        restrictionPopUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!isFinishing())
            restrictionPopUpDialog.show();

    }

    /**
     * Random-seat confirmation. Choosing a seat leads to the seat map. Accepting records consent
     * and, when the flow started from the skip button, goes on to the OLCI restriction dialog.
     */
    private void showRandomSeatSelectionPopUpDialog() {
        // Create a dialog
        Dialog dialog = new Dialog(this, R.style.MaterialAlertDialog_rounded);
        // Set the dialog layout
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.random_or_seat_selection_confirmation_popup_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // 90% of the screen width, so a 1080px-wide screen gives a 972px dialog.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        layoutParams.width = width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        // Get references to the views
        TextView randomSeatTitleTV = dialog.findViewById(R.id.random_seat_selection_title);
        TextView adviseTitleTV = dialog.findViewById(R.id.advise_title);
        TextView chooseSeatButton = dialog.findViewById(R.id.choose_seat_btn);
        TextView acceptRandomSeatButton = dialog.findViewById(R.id.accept_random_seat_btn);
        RecyclerView contentListRV = dialog.findViewById(R.id.randomContent_rv);
        TextView randomSeatNoteTV = dialog.findViewById(R.id.random_seat_note);

        // Show the dialog
        dialog.show();
        randomSeatTitleTV.setText(ViewUtils.getResourceValue("OLCI_randomSeatSelection"));
        adviseTitleTV.setText(ViewUtils.getResourceValue("OLCI_priceSeatSelectionHeader"));
        randomSeatNoteTV.setText(ViewUtils.getResourceValue("OLCI_priceSeatSelectionWarning"));
        chooseSeatButton.setText(ViewUtils.getResourceValue("OLCI_chooseSeatSelection"));
        acceptRandomSeatButton.setText(ViewUtils.getResourceValue("OLCI_randomSeatSelection"));
        // The presenter's content is copied into the adapter's list. It is logged first, so a null
        // list throws here.
        List contentList = presenter.getRandomSeatPopupContent();
        Log.d("ContentList", contentList.toString());
        contentListRV.setLayoutManager(new LinearLayoutManager(this));
        RandomContentListAdapter adapter = new RandomContentListAdapter(new ArrayList<>(contentList));
        contentListRV.setAdapter(adapter);
        contentListRV.addItemDecoration(new CustomDividerItemDecoration(this));
        chooseSeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is relayed before the dialog is dismissed.
                SelectExtrasActivity.relayNavigateToSeatMap(SelectExtrasActivity.this);
                dialog.dismiss();
            }
        });
        acceptRandomSeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectExtrasActivity.relaySetRandomSeatConsentShown(SelectExtrasActivity.this, true);
                // The skip flag is cleared before the restriction dialog opens, so it applies only
                // once. The dialog is dismissed in either case.
                if(SelectExtrasActivity.getIsFromSkipButton(SelectExtrasActivity.this))
                {
                    SelectExtrasActivity.setIsFromSkipButton(SelectExtrasActivity.this, false);
                    SelectExtrasActivity.relayShowOlciRestrictionDialog(SelectExtrasActivity.this);
                }
                dialog.dismiss();
            }
        });

    }


}
