package com.alviren.booking.ui.selectextras.landing.view;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.holdmybooking.ServiceQuote;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OLCIUpgradeOffer;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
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
import com.alviren.booking.ui.selectextras.landing.view.olci.SelectExtrasOLCIXLGRLayoutManager;
import com.alviren.booking.ui.selectextras.landing.viewholders.BaggageViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.IfeHeaderViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.MealsViewHolder;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.HoldMyFarePopUpDialog;
import com.alviren.booking.ui.views.OlciRestrictionPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionCloseListener;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import java.util.ArrayList;
import java.util.List;

public class SelectExtrasActivity extends BaseNavDrawerActivity implements
        BaseNavDrawerActivity.ContentVIewInflationListener,
        SelectExtraView, ExtraItemListener, SummaryBottomSheetFragment.FareSummaryFragmentListener,
        ConfirmationPopUpDialog.ConfirmationPopUpDialogListener, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener,
        SummaryViewFragment.SummaryFragmentViewListener, OlciExtrasPaxTripListViewHolder.OlciExtrasPaxTripListViewHolderListener,
        BaggageViewHolder.BaggageItemHolderListener, MealsViewHolder.MealsItemHolderListener,
        IfeHeaderViewHolder.IfeHeaderHolderListener, ServiceUpdateView, MCCView, MCCConversionObjectFetcher,
        OlciRestrictionPopUpDialog.OlciRestrictionPopUpDialogListener, HoldMyFarePopUpDialog.HoldFareDialogListener
        , DialogActionCloseListener, ChooseSeatDialogFragment.SeatSelectionBottomSheetListener {
    private OlciCheckinResponse checkinResponse;
    private double totalAmountFareToConvert = 0.0;
    private String totalAmountFareWithCurrency = "";
    private String updatedConvertedAmountForCart = "";

    private boolean isModify;
    private boolean isModifyIROPS;
    private SelectExtraPresenter presenter;
    private PaxDetailsResponse paxDetailsResponse;

    private TextView paxListSizeTv;
    private TextView equivalentAmountTV;
    private TextView seatFareTV, baggageFareTV, mealsFareTV, includedMealTV, entertainmentFareTV;
    private TextView holdFareDescTV,holdFareHeaderTV, journeyFare;
    private ImageView holdFareHeaderImage;

    private ConstraintLayout clOLCIXLGR;

    private Button btn_proceed;
    private CheckBox insuranceCB;
    private TextView insuranceFareTV, insuranceLinkTV;

    private Button holdFareBtn;
    private LinearLayout holdFareLL;
    private InsuranceResponse insuranceResponse;
    private String holdFeeTime;
    private OLCIUpgradeOffer olciUpgradeOffer;

    private boolean isOlci;
    private List<String> holdFarePopupContentList;

    private ServiceQuote holdFareTltQuote;

    private boolean isModifyAddPax;
    private boolean isModifyChangeDate;
    private boolean isMealInclusiveRoute;
    private SelectExtrasOLCIXLGRLayoutManager olciXLGRLayoutManager;

    /**
     * The "{#}" placeholder takes the formatted total and the result is wrapped in parentheses.
     */
    private void setEquivalentAmountTV() {
        String equivalentAmountText = getResourceValueOf("Payment_equivalent");
        String equivalentAmountWithCurrency = "(" + equivalentAmountText.replace("{#}", totalAmountFareWithCurrency) + ")";
        equivalentAmountTV.setText(equivalentAmountWithCurrency);

        // The equivalent amount only makes sense when the user picked another currency.
        if (getExtraUserSelectedCurrency().isEmpty()) {
            equivalentAmountTV.setVisibility(View.GONE);
        } else {
            equivalentAmountTV.setVisibility(View.VISIBLE);
        }
    }

    private void setFare() {
        // IROPS, change-date and modify optional-extras flows take the total from the selected
        // extras instead of the fare.
        if (!isModifyIROPS && !isModifyChangeDate) {
            if (!getExtraIsModifyOptionalExtra()) {
                // Index 0 is always the outbound flight. This throws if no flight is selected.
                FareType selectedOutboundFareType = ((Flight) getPaxDetailsExtra().getSelectedFlights().get(0)).getSelectedFare();
                double totalFare;
                double totalFareInPoints;
                int totalTaxFare;
                if (getExtraIsModifyUpgradeToBusiness()) {
                    setFareForModifyUpgradeToBusinessExtraItems();
                    totalFare = selectedOutboundFareType.getFare().getChangeCost() != null ?
                            Utils.parseDouble(StringUtils.removeComma(selectedOutboundFareType.getFare().getChangeCost())) : 0;
                } else {
                    if (getExtraIsModify()) {
                        totalFare = selectedOutboundFareType.getFare().getChangeCost() != null ?
                                Utils.parseDouble(StringUtils.removeComma(selectedOutboundFareType.getFare().getChangeCost())) : 0;
                    } else {
                        totalFare = selectedOutboundFareType.getFare().getTotalFare() != null ?
                                Utils.parseDouble(StringUtils.removeComma(selectedOutboundFareType.getFare().getTotalFare())) : 0;
                    }

                }
                totalFareInPoints = selectedOutboundFareType.getTaxForPoints() != null ?
                        Utils.parseDouble(StringUtils.removeComma(selectedOutboundFareType.getTaxForPoints())) : 0;
                totalTaxFare = Utils.getTotalMilesFromFare(selectedOutboundFareType);


                // "rt" means the inbound flight is expected at index 1 of the selected flights.
                // Modify flows skip this and price only the outbound.
                if (getPaxDetailsExtra().getSearchRequest().getJourneyType().equals("rt") && !isModify) {
                    FareType selectedInboundFareType = ((Flight) getPaxDetailsExtra().getSelectedFlights().get(1)).getSelectedFare();
                    totalFare = totalFare + (selectedInboundFareType.getFare().getTotalFare() != null ?
                            Utils.parseDouble(StringUtils.removeComma(selectedInboundFareType.getFare().getTotalFare())) : 0);
                    totalFareInPoints = totalFareInPoints + (selectedInboundFareType.getTaxForPoints() != null ?
                            Utils.parseDouble(StringUtils.removeComma(selectedInboundFareType.getTaxForPoints())) : 0);
                    totalTaxFare = totalTaxFare + Utils.getTotalMilesFromFare(selectedInboundFareType);
                }

                // Only for add-pax on a round trip with at least two search criteria. It adds the
                // inbound fare at index 1. Inbound points come from getFarePoints here, and
                // Integer.parseInt throws on a non-numeric value.
                if (getPaxDetailsExtra() != null && getPaxDetailsExtra().getSearchRequest() != null && (getPaxDetailsExtra().getSearchRequest().getSearchCriteria().size() >= 2) && getPaxDetailsExtra().getSearchRequest().getJourneyType().equals("rt") && isModifyAddPax) {
                    FareType selectedInboundFareType = ((Flight) getPaxDetailsExtra().getSelectedFlights().get(1)).getSelectedFare();
                    totalFare = totalFare + (selectedInboundFareType.getFare().getTotalFare() != null ?
                            Utils.parseDouble(StringUtils.removeComma(selectedInboundFareType.getFare().getTotalFare())) : 0);
                    totalTaxFare = totalTaxFare + (selectedInboundFareType.getFarePoints() != null ? Integer.parseInt(selectedInboundFareType.getFarePoints()) : 0);
                    totalFareInPoints = totalFareInPoints + (selectedInboundFareType.getTaxForPoints() != null ?
                            Utils.parseDouble(StringUtils.removeComma(selectedInboundFareType.getTaxForPoints())) : 0);
                }

                if (insuranceCB.isChecked()) {
                    if (insuranceResponse != null && insuranceResponse.getPrice() != null) {
                        // Commas are stripped before parsing, so "1,250.50" adds 1250.5.
                        // Double.valueOf throws on any other non-numeric text. The price is added
                        // to both running totals.
                        totalFareInPoints = totalFareInPoints + Double.valueOf(insuranceResponse.getPrice().replaceAll(",", ""));
                        totalFare = totalFare + Double.valueOf(insuranceResponse.getPrice().replaceAll(",", ""));
                    }
                }
                // The outbound fare's currency labels the whole total, inbound included.
                String currencyCode = ((Flight) getPaxDetailsExtra().getSelectedFlights().get(0)).getSelectedFare().getFare().getCurrencyCode();

                Flight flight = ((Flight) getPaxDetailsExtra().getSelectedFlights().get(0));
                if (Flight.isFareTypeCash() || isInterlineOrCodeShare(flight) || getExtraIsModify()) {
                    totalFare = totalFare + presenter.getSelectedSeatsTotalAmount() +
                            presenter.getSelectedBaggageTotalAmount() + presenter.getSelectedMealsTotalAmount();
                    // In this branch totalFareInPoints is replaced rather than added to, so the
                    // points tax summed above is dropped. The displayed cash total becomes the
                    // fare plus seats, baggage, meals and in-flight entertainment.
                    totalFareInPoints = totalFare + presenter.getSelectedIfeTotalAmount();
                } else {
                    // For points fares the extras add only their points. Their cash amounts are
                    // not added to totalFare.
                    totalTaxFare += presenter.getPoints();
                }
                String totalAmountFare;
                if (Flight.isFareTypeCash() || isInterlineOrCodeShare(flight) || getExtraIsModify()) {
                    // Cash form is "<currency> <amount>". The points form below is "<points>
                    // <points label>+<currency> <amount>".
                    totalAmountFare = String.format("%s %s", currencyCode, NumberUtils.getCommaSeparatedValue((totalFareInPoints)));
                } else {
                    totalAmountFare = String.format("%s %s+%s %s", NumberUtils.getDecimalFormattedValue(Integer.toString(totalTaxFare)),
                            getResourceValueOf("SKY_Confirm_points"), currencyCode, NumberUtils.getCommaSeparatedValue(totalFareInPoints));
                }

                // The total is formatted with commas and then parsed back, so the amount sent for
                // conversion is the amount as displayed rather than the raw double.
                totalAmountFareToConvert = Utils.parseDouble(StringUtils.removeComma(NumberUtils.getCommaSeparatedValue(totalFareInPoints)));
                totalAmountFareWithCurrency = totalAmountFare;
                // With a user-selected currency the label is filled later with the converted
                // amount instead.
                if (getExtraUserSelectedCurrency().isEmpty())
                    journeyFare.setText(totalAmountFare);
            } else {

                //Modify optional extras: fare and points come from the selected extras
                setFareForModifyOptionalExtras();
            }

        } else {
            //IROPS or change date case
            setFareForModifyOptionalExtras();
        }

        // Runs after every branch above. In the optional-extras, IROPS and change-date branches
        // totalAmountFareWithCurrency is not reassigned, so it keeps whatever value it held
        // before.
        setEquivalentAmountTV();
        //to Calculate pay with this currency conversion again based on user selected currency
        if (!getExtraUserSelectedCurrency().isEmpty() && !isOlci) {
            String equivalentCurrencyAmount = Utils.getFareBasedOnCurrency(
                    ((Flight) getPaxDetailsExtra().getSelectedFlights().get(0)).getSelectedFare().getFare().getCurrencyCode(),
                    Double.toString(totalAmountFareToConvert), getCurrencyResponse());
            journeyFare.setText(equivalentCurrencyAmount);
            updatedConvertedAmountForCart = equivalentCurrencyAmount;
            // Forced visible here because journeyFare now holds a converted amount, not the fare
            // currency amount.
            equivalentAmountTV.setVisibility(View.VISIBLE);// meaning this amount is converted amount not actual amount.
        }

    }

    /**
     * Fills each extras category line, then the grand total. Change cost is added only for change
     * date, and the passengers' fare only for IROPS.
     */
    private void setFareForModifyOptionalExtras() {
        seatFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedSeatsTotalAmount(), presenter.getPointsForSelectedSeats(), this), TextView.BufferType.SPANNABLE);
        baggageFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedBaggageTotalAmount(), presenter.getPointsForSelectedBaggage(), this), TextView.BufferType.SPANNABLE);
        mealsFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedMealsTotalAmount(), presenter.getPointsForSelectedMeals(), this), TextView.BufferType.SPANNABLE);
        entertainmentFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedIfeTotalAmount(), presenter.getPointsForSelectedIfe(), this), TextView.BufferType.SPANNABLE);

        double selectedTotalAmount = presenter.getSelectedSeatsTotalAmount() + presenter.getSelectedBaggageTotalAmount()
                + presenter.getSelectedMealsTotalAmount() + presenter.getSelectedIfeTotalAmount();
        double selectedTotalPoints = presenter.getPointsForSelectedSeats() + presenter.getPointsForSelectedBaggage()
                + presenter.getPointsForSelectedMeals() + presenter.getPointsForSelectedIfe();
        if (insuranceCB.isChecked()) {
            if (insuranceResponse != null) {
                // A blank price is skipped here. The new-booking path only checks for null.
                if (!StringUtils.isNullOrEmptyWhileTrim(insuranceResponse.getPrice())) {
                    // The insurance price counts toward both the points total and the cash total.
                    selectedTotalPoints = selectedTotalPoints + Double.valueOf(insuranceResponse.getPrice().replaceAll(",", ""));
                    selectedTotalAmount = selectedTotalAmount + Double.valueOf(insuranceResponse.getPrice().replaceAll(",", ""));
                }
            }
        }

        if (isModifyChangeDate) {
            FareType selectedOutboundFareType = ((Flight) getPaxDetailsExtra().getSelectedFlights().get(0)).getSelectedFare();
            selectedTotalAmount = selectedTotalAmount + (selectedOutboundFareType.getFare().getChangeCost() != null ?
                    Utils.parseDouble(StringUtils.removeComma(selectedOutboundFareType.getFare().getChangeCost())) : 0);
        }
        if (isModifyIROPS) {
            selectedTotalAmount = selectedTotalAmount + presenter.getPassengerFareForIROPS(paxDetailsResponse.getSelectedFlights(), paxDetailsResponse.getPassengerList());
        }

        String payment_point_text = presenter.getCalculatedPointWithTotalAmount(selectedTotalAmount, selectedTotalPoints);
        journeyFare.setText(payment_point_text);
    }

    /**
     * Sets only the per-category labels. The caller computes the journey total itself.
     */
    private void setFareForModifyUpgradeToBusinessExtraItems() {
        seatFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedSeatsTotalAmount(), presenter.getPointsForSelectedSeats(), this),
                TextView.BufferType.SPANNABLE);
        baggageFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedBaggageTotalAmount(),
                presenter.getPointsForSelectedBaggage(), this), TextView.BufferType.SPANNABLE);
        mealsFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedMealsTotalAmount(),
                presenter.getPointsForSelectedMeals(), this), TextView.BufferType.SPANNABLE);
        entertainmentFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedIfeTotalAmount(),
                presenter.getPointsForSelectedIfe(), this), TextView.BufferType.SPANNABLE);
    }

    /*
    * Adds currency, item name and brand of the flight holding the given leg to the event bundle
    * */
    private Bundle setFlightInfo(Bundle eventBundle, String pfId, PaxDetailsResponse paxDetailsResponse) {
        // Any exception is swallowed and the bundle is returned with whatever was already put into
        // it.
        try {
            for (Flight flight : paxDetailsResponse.getSelectedFlights()) {
                for (Leg leg : flight.getLegs()) {
                    // Every matching leg overwrites the same keys, so the last match wins.
                    if (pfId.equalsIgnoreCase(leg.getPfId())) {
                        eventBundle.putString("currency", flight.getCurrencyCode());
                        eventBundle.putString("item_name", leg.getOrigin() + leg.getDestination() + "-" + getCabinCode(flight));
                        eventBundle.putString("item_brand", flight.getSelectedFare().getFareTypeName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eventBundle;
    }

    /**
     * After the error is dismissed, a click is performed on the add-assist button.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkListener2 = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            SelectExtrasActivity.invokeDismissErrorDialog(SelectExtrasActivity.this);
            SelectExtrasActivity.getAddAssistButton(SelectExtrasActivity.this).performClick();
        }
    };

    /**
     * The description stays empty when the quote has no price. Otherwise the {amount} and {hour}
     * placeholders are filled from the quote.
     */
    private void setHoldFareCms(ServiceQuote tltQuote){
        holdFareBtn.setText(getResourceValueOf("Extras_holdfare_button_text"));
        holdFareHeaderTV.setText(getResourceValueOf("Extras_holdfare_title"));

        String holdFareDescTVTxt = "";
        if(!StringUtils.isNullOrEmpty(tltQuote.getPrice())){
            String formattedFare = Utils.getFormattedFareBasedOnCurrency(tltQuote.getCurrency(), tltQuote.getPrice(), null);
            holdFareDescTVTxt = getResourceValueOf("Extras_holdfare_subtitle").replace("{amount}",formattedFare)
                    .replace("{hour}",tltQuote.getServiceQuoteInfo().getTltExtensionHr());
        }

        holdFareDescTV.setText(holdFareDescTVTxt);

        String holdFareImagePath =getResourceValueOf("Extras_holdfare_image_key");
        // The image is loaded only when the resource key gives a non-empty path.
        if(holdFareImagePath != null && holdFareImagePath.length()>0) {
            String absImagePath = AppURLHelper.getAbsoluteImageURLFor(holdFareImagePath);
            Glide.with(getContext()).load(absImagePath).into(holdFareHeaderImage);
        }
    }

    /**
     * Only the first service quote is used. Nothing changes when the list is null or empty.
     */
    private void setHoldFareViewData(List<ServiceQuote> serviceQuotes){
        if (serviceQuotes != null && !serviceQuotes.isEmpty()) {
            holdFeeTime = serviceQuotes.get(0).getServiceQuoteInfo().getTltExtensionHr();
            holdFareTltQuote = serviceQuotes.get(0);
            if(holdFareTltQuote != null) {
                holdFarePopupContentList = new ArrayList<>();
                holdFarePopupContentList = presenter.getHoldFarePopupContent();
                setHoldFareViews(true);
                setHoldFareCms(holdFareTltQuote);
            }
        }
    }

    private void setHoldFareViews(boolean visibility){
        if(visibility){
            holdFareLL.setVisibility(View.VISIBLE);
        } else{
            holdFareLL.setVisibility(View.GONE);
        }
    }


    /**
     * Sets isMealInclusiveRoute when any selected fare includes meals coded "INML". It is only
     * ever set to true here, never back to false.
     */
    private void setIncludedMealMessage() {
        String includedMealText = "";
        presenter.getUpdatedResponseWithOriginAndDestination(paxDetailsResponse.getSelectedFlights());
        for (Flight flight : paxDetailsResponse.getSelectedFlights()) {
            if (flight.getSelectedFare().getIncludes() != null && flight.getSelectedFare().getIncludes().getMeals() != null) {
                if (flight.getSelectedFare().getIncludes().getMeals().equals("INML")) {
                    isMealInclusiveRoute = true;
                    if (includedMealText.equals("")) {
                        String includedMealMessage = getResourceValueOf("Extra_meal_free");
                        String message = includedMealMessage.replace("{# to #}", presenter.getOriginDestinationForMealInclusiveRoute(flight));
                        includedMealText = includedMealText + message;
                    } else {
                        // Every "." in the text built so far becomes a space before " and <route>"
                        // is appended, so each later inclusive route extends the same sentence
                        // instead of starting a new one.
                        includedMealText = String.format("%s %s %s", includedMealText.replace(".", " "), "and", presenter.getOriginDestinationForMealInclusiveRoute(flight));
                    }

                }
            }
        }
        // The label is hidden when no selected flight includes a meal.
        if (!includedMealText.equals("")) {
            includedMealTV.setVisibility(View.VISIBLE);
            includedMealTV.setText(includedMealText);
        } else {
            includedMealTV.setVisibility(View.GONE);
        }
    }

    private void setInsuranceLinkText() {
        if (insuranceLinkTV != null) {
            String mainText = getResourceValueOf("Insurance_view_more");
            SpannableString content = new SpannableString(mainText);
            // The whole string is underlined, from 0 to its length.
            content.setSpan(new UnderlineSpan(), 0, mainText.length(), 0);
            insuranceLinkTV.setText(content);
        }
    }

    /**
     * Blocking preselection always leaves the box unchecked. Otherwise it is checked exactly when
     * insurance is mandatory. An exception leaves the box as it was.
     */
    private void setInsuranceState() {
        try {
            if (getExtraBlockInsurancePreselection()) {
                insuranceCB.setChecked(false);
            }
            else {
                insuranceCB.setChecked(isInsuranceMandatory());
            }
        } catch (Exception e) {
        }
    }

    /**
     * The insurance fare and the passenger count are always shown or hidden together.
     */
    private void setInsurancePriceVisibility(boolean visible) {
        insuranceFareTV.setVisibility(visible ? View.VISIBLE : View.GONE);
        paxListSizeTv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    private void setOLCIUpgradeOffer(OLCIUpgradeOffer olciUpgradeOffer) {
        this.olciUpgradeOffer = olciUpgradeOffer;
    }

    /**
     * Outside OLCI the upgrade banner is always hidden.
     */
    private void setOLCIUpgradeView() {
        if (getIsOlci()) {
            setOLCIXLGRBannerView(checkinResponse);
        } else {
            setViewVisibility(clOLCIXLGR, View.GONE);
        }
    }

    private void setOLCIXLGRBannerView(OlciCheckinResponse checkInResponse) {
        // The banner shows only in OLCI, with a check-in response, when economy class is present.
        // Any failure while rendering hides it.
        if(isOlci && checkinResponse != null && (isEconomyClassPresent(checkInResponse))) {
            try {
                olciXLGRLayoutManager = new SelectExtrasOLCIXLGRLayoutManager(clOLCIXLGR);
                olciXLGRLayoutManager.setOnClickListener(getOLCIUpgradeClickListener());
                olciXLGRLayoutManager.render(checkInResponse);
                setViewVisibility(clOLCIXLGR, View.VISIBLE);
            } catch (Exception e) {
                setViewVisibility(clOLCIXLGR, View.GONE);
                e.printStackTrace();
            }
        } else {
            setViewVisibility(clOLCIXLGR, View.GONE);
        }
    }

    /**
     * When the baggage or seat icon is visible, proceed leads to payment review. Otherwise it
     * skips straight to check-in.
     */
    private void setOlciContinueButtonText() {
        if(presenter.getOlciBaggageIconVisibility() || presenter.getOlciSeatIconVisibility()){
            btn_proceed.setText(getResourceValueOf("Olci_proceed_review"));
            btn_proceed.setOnClickListener(paymentOnClickListener());
        } else{
            btn_proceed.setText(getResourceValueOf("OLCI_continue__checkin_btn_title"));
            btn_proceed.setOnClickListener(skipOnClickListener());
        }
    }


}
