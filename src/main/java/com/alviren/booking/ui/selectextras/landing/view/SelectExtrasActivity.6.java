package com.alviren.booking.ui.selectextras.landing.view;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.models.DroppedSSRResponse;
import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.DroppedItemInfo;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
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
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Screen where the passenger adds extras (seat, baggage, meals, entertainment, assist, insurance,
 * hold fare) before payment. It is the view for SelectExtraPresenter and the callback target for
 * the dialogs, bottom sheets and view holders it opens, so each listener interface here is wired
 * back to this one instance.
 */
public class SelectExtrasActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, SelectExtraView,
        ExtraItemListener, SummaryBottomSheetFragment.FareSummaryFragmentListener, ConfirmationPopUpDialog.ConfirmationPopUpDialogListener,
        VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener,
        OlciExtrasPaxTripListViewHolder.OlciExtrasPaxTripListViewHolderListener, BaggageViewHolder.BaggageItemHolderListener,
        MealsViewHolder.MealsItemHolderListener, IfeHeaderViewHolder.IfeHeaderHolderListener, ServiceUpdateView, MCCView, MCCConversionObjectFetcher,
        OlciRestrictionPopUpDialog.OlciRestrictionPopUpDialogListener, HoldMyFarePopUpDialog.HoldFareDialogListener,
        DialogActionCloseListener, ChooseSeatDialogFragment.SeatSelectionBottomSheetListener {


    private SelectExtraPresenter presenter;
    private ConstraintLayout cartContainerCL;
    private Button continueBtn;
    private Button btn_continue_pax;
    private Button addSeatBtn, addBaggageBtn, addMealsBtn, addEntertainmentBtn, addAssistButton, holdFareBtn;
    private CheckBox insuranceCB;
    private TextView insuranceLinkTV, baggageInfoTV, mealInfoTV, ifeInfoTV, seatInfoTV;
    private LinearLayout droppedMealsLL;
    private ConvertCurrencyResponse currencyResponse;
    private OlciSelectExtrasResponse olciSelectExtrasResponse;
    /**
     * Stays null until a dropped-services response is set; while it is null every setDropped*Info
     * method returns without touching its views.
     */
    private DroppedSSRResponse droppedSSRResponse;


    /**
     * Error dialog listener that, on OK, sends the user back into the assist flow instead of just
     * closing the error.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkListener2 = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            // The error dialog is dismissed before the click is replayed, so the assist flow opens
            // with no error dialog still showing over it.
            SelectExtrasActivity.invokeDismissErrorDialog(SelectExtrasActivity.this);
            // performClick runs the same listener a user tap would, so the assist button's own
            // enable and visibility rules still apply.
            SelectExtrasActivity.getAddAssistButton(SelectExtrasActivity.this).performClick();

        }
    };

    /**
     * Every view field here must already be bound from the layout; a null field throws
     * NullPointerException and stops the listeners after it from being set.
     */
    private void setClickListeners() {
        addSeatBtn.setOnClickListener(getAddSeatClickListener());
        addBaggageBtn.setOnClickListener(getAddBaggageClickListener());
        addMealsBtn.setOnClickListener(getAddMealsClickListener());
        addEntertainmentBtn.setOnClickListener(getAddEntertainmentClickListener());
        addAssistButton.setOnClickListener(getAddAssistClickListener());
        insuranceLinkTV.setOnClickListener(getInsurancePolicyLinkOnClickListener());
        insuranceCB.setOnClickListener(getInsurancePolicyOnClickListener());
        continueBtn.setOnClickListener(getContinueOnClickListener());
        // The second continue button goes to the skip path, not to the normal continue handler
        // used by continueBtn.
        btn_continue_pax.setOnClickListener(skipOnClickListener());
        cartContainerCL.setOnClickListener(getSummaryOnClickListener());
        holdFareBtn.setOnClickListener(getHoldFareListener());
    }

    /**
     * Switches the continue button between a filled "Continue to payment" style and an outlined
     * "Skip to payment" style, depending on whether any extra is chosen.
     */
    private void setContinueButtonTextBasedOnSSRSelection() {
        try {
            // Without passenger details the button is left exactly as it was: background, colour
            // and text are not reset.
            if (getPaxDetailsExtra() == null) {
                return;
            }
            // Background, text colour and label must all follow the same selection state, or the
            // button could read "Skip" while styled as the active action.
            boolean isAnySSRSelected = presenter.isAnythingSelected();
            continueBtn.setBackground(presenter.isAnythingSelected() ?
                    ContextCompat.getDrawable(this, R.drawable.orange_rectangle_button) :
                    ContextCompat.getDrawable(this, R.drawable.blue_round_border_trans_bg));
            continueBtn.setTextColor(presenter.isAnythingSelected() ?
                    ContextCompat.getColor(this, R.color.white) :
                    ContextCompat.getColor(this, R.color.confirm_fare_header_end_color));
            continueBtn.setText(isAnySSRSelected ?
                    getResourceValueOf("Continue_to_payment") :
                    getResourceValueOf("Skip_to_payment"));
        } catch (Exception e) {

        }
    }

    private void setCurrencyResponse(ConvertCurrencyResponse currencyResponse) {
        this.currencyResponse = currencyResponse;
    }

    /**
     * Shows how many baggage items were dropped, for example a count of 2 turns "{#}" in the title
     * into "2". The line is hidden when the count is zero or less.
     */
    private void setDroppedBaggageInfo() {
        if (droppedSSRResponse == null) {
            return;
        }
        int baggageDropItemCount = presenter.getBaggageDropItemCount(droppedSSRResponse);

        if (baggageDropItemCount > 0) {
            baggageInfoTV.setVisibility(View.VISIBLE);
            // Formatting with the default locale makes the digits follow the device language
            // rather than always being ASCII.
            baggageInfoTV.setText(getResourceValueOf("EXTRAS_IROP_Bag_drop_title")
                    .replace("{#}", String.format(Locale.getDefault(), "%d", baggageDropItemCount)));
        } else {
            baggageInfoTV.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as the baggage line, for dropped entertainment items.
     */
    private void setDroppedIfeInfo() {
        if (droppedSSRResponse == null) {
            return;
        }
        int ifeDropItemCount = presenter.getIFEDropItemCount(droppedSSRResponse);

        if (ifeDropItemCount > 0) {
            ifeInfoTV.setVisibility(View.VISIBLE);
            ifeInfoTV.setText(getResourceValueOf("EXTRAS_IROP_IFE_drop_title")
                    .replace("{#}", String.format(Locale.getDefault(), "%d", ifeDropItemCount)));
        } else {
            ifeInfoTV.setVisibility(View.GONE);
        }
    }

    /**
     * Dropped meals are listed one row per item in droppedMealsLL. mealInfoTV is hidden on both
     * branches, so the single-line meal summary never shows from here.
     */
    private void setDroppedMealInfo() {
        if (droppedSSRResponse == null) {
            return;
        }

        List<DroppedItemInfo> droppedMealInfoList = presenter.getDroppedMealInfoList(droppedSSRResponse);
        // The list container is shown only for a non-empty list; a null or empty list hides it.
        if (!CollectionUtil.isNullOrEmpty(droppedMealInfoList)) {
            droppedMealsLL.setVisibility(View.VISIBLE);
            mealInfoTV.setVisibility(View.GONE);  // Hide the original TextView
            setDroppedMealsList(droppedMealInfoList);
        } else {
            droppedMealsLL.setVisibility(View.GONE);  // Hide the list if it's null or empty
            mealInfoTV.setVisibility(View.GONE);      // Ensure original TextView is hidden
        }
    }

    /**
     * Rebuilds the dropped-meal rows from scratch. A null or empty list returns early and leaves
     * any rows already shown in place.
     */
    private void setDroppedMealsList(List<DroppedItemInfo> list) {
        if (CollectionUtil.isNullOrEmpty(list)) {
            return;
        }

        // Clearing first keeps repeated calls from stacking duplicate rows under the old ones.
        droppedMealsLL.removeAllViews();

        // The loop runs over a copy, so changes to the caller's list while rows are built don't
        // affect the count or indices used here.
        List<DroppedItemInfo> droppedItemInfoList = new ArrayList<>(list);

        TextView[] droppedMealInfoTV = new TextView[droppedItemInfoList.size()];

        for (int i = 0; i < droppedItemInfoList.size(); i++) {

            DroppedItemInfo droppedMealItem = droppedItemInfoList.get(i);
            // Inflating with the container as parent but not attaching gives the row the
            // container's layout params; it is added explicitly at the end of the iteration.
            View droppedMealItemView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_dropped_meal_info_item, droppedMealsLL, false);
            // The tag holds the row's zero-based position in the list passed in.
            droppedMealItemView.setTag(i);

            droppedMealInfoTV[i] = droppedMealItemView.findViewById(R.id.droppedMealInfoTV);

            // Each placeholder in the localized title is replaced with a field of the dropped
            // item. Every getter must return a non-null value, since String.replace throws
            // NullPointerException on a null replacement. A placeholder missing from the title is
            // simply left out of the text.
            String droppedMealInfoModifiedStr = getResourceValueOf("EXTRAS_meal_drop_title")
                    .replace("{{count}}", droppedMealItem.getDroppedMealCountForRoute())
                    .replace("{{meal}}", droppedMealItem.getDroppedMealName())
                    .replace("{{flightNumber}}", droppedMealItem.getOldFlightNumber())
                    .replace("{{origin}}", droppedMealItem.getOldFlightOrigin())
                    .replace("{{destination}}", droppedMealItem.getOldFlightDestination());

            droppedMealInfoTV[i].setText(droppedMealInfoModifiedStr);

            droppedMealsLL.addView(droppedMealItemView);
        }
    }

    /**
     * Same rule as the baggage line, for dropped seats.
     */
    private void setDroppedSeatInfo() {
        if (droppedSSRResponse == null) {
            return;
        }

        int seatDropItemCount = presenter.getSeatDropItemCount(droppedSSRResponse);

        if (seatDropItemCount > 0) {
            seatInfoTV.setVisibility(View.VISIBLE);
            seatInfoTV.setText(getResourceValueOf("EXTRAS_IROP_Seat_drop_title")
                    .replace("{#}", String.format(Locale.getDefault(), "%d", seatDropItemCount)));
        } else {
            seatInfoTV.setVisibility(View.GONE);
        }
    }

    // Fills the extras response with a fixed sample list of assist quotes.
    private void setDummyOlciSelectExtrasResponse() {
        Gson gson = new Gson();
        String assistQuoteJSONSample = "[\n" +
                "        {\n" +
                "            \"assistInfo\": [\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070500\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 05:00:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 05:30:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"T0utu8fpUUYQzCsmTWaW+g==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070530\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 05:30:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 06:00:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"MDahHx2WuUZvCDYeOvVV8w==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070600\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 06:00:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 06:30:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"6Glu807ssMTlBNpNAimizw==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070630\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 06:30:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 07:00:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"zL2MoqPGHaPLJCrp2NkmAg==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070700\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 07:00:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 07:30:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"tryksCvfD0ZzWXcQhRSyig==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070730\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 07:30:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 08:00:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"q4YqSZZYkIcjj1GOcSZc5A==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070800\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 08:00:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 08:30:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"Bh/spPqu+aoQka4COA6Q/Q==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070830\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 08:30:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 09:00:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"WLkcwuIAtJVivP+SuQ4NVg==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070900\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 09:00:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 09:30:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"6qc84ErjgOaRv+rj0Q5o3Q==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                }\n" +
                "            ],\n" +
                "            \"ssrType\": \"ASSIST\",\n" +
                "            \"logicalFlightId\": \"14960139\",\n" +
                "            \"physicalFlightId\": \"173311\",\n" +
                "            \"flightNumber\": \"041\",\n" +
                "            \"currency\": null,\n" +
                "            \"validationMessages\": null,\n" +
                "            \"totalAmount\": null\n" +
                "        }\n" +
                "    ] ";
        // The anonymous TypeToken subclass keeps the generic type List<AssistQuote>, which erasure
        // would otherwise lose, so Gson builds AssistQuote elements rather than generic maps.
        Type entityListType = new TypeToken<List<AssistQuote>>() {
        }.getType();
        // The sample has one ASSIST quote holding nine half-hour slots, from 05:00 to 09:30. Each
        // slot lists the same three passengers, and "amount" is null with quantityAvailable 0.
        // JSON fields with no matching member are ignored by Gson.
        List<AssistQuote> assistQuotes = gson.fromJson(assistQuoteJSONSample, entityListType);
        // The response's quotes are replaced only when parsing yields at least one quote;
        // otherwise the existing list is kept. olciSelectExtrasResponse must be non-null by this
        // point.
        if (!CollectionUtil.isNullOrEmpty(assistQuotes)) {
            olciSelectExtrasResponse.setAssistQuotes(assistQuotes);
        }
    }


}
