package com.alviren.booking.ui.epspayment.card.view;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import butterknife.BindView;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.epspayment.card.listeners.EPSCardTextChangeListener;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.epspayment.qiwi.models.FOPModel;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.paymentconfirmation.model.PaymentDiversionModel;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.AppDialogFragmentStyledText;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.vcb.edit.datefield.base.MenuDisabledEditText;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen for entering a new card and its billing details. The card is then used to pay, or, in the
 * Rupay card add flow, it is added.
 */
public class EPSAddNewCardActivity extends BaseActivity implements VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener,
       EPSPaymentView, OLCIBaseView, ManageItineraryView, DialogActionListener, MCCView {

    private EPSSession session;
    private OlciCheckinResponse checkinResponse;
    private String sessionTime;
    private String sessionId;

    private boolean isFromPayNow;
    private boolean isModify;
    private boolean isMccEnabled = false;
    private boolean hasUserDoneAnyPartialPayment = false;

    @BindView(R.id.btnPayNow)Button btnPayNow;
    @BindView(R.id.cardNumberET)
    EditText cardNumberET;
    @BindView(R.id.addressErrorTV)
    TextView addressErrorTV;
    @BindView(R.id.cardNumberDividerView)View cardNumberDividerView;
    @BindView(R.id.addressDividerView)View addressDividerView;
    @BindView(R.id.cardNumberErrorTV)
    TextView cardNumberErrorTV;
    @BindView(R.id.validityMonthET)MenuDisabledEditText validityMonthET;
    @BindView(R.id.cardAddressET)EditText addressET;
    @BindView(R.id.validityYearET)MenuDisabledEditText validityYearET;
    @BindView(R.id.cvvET)
    MenuDisabledEditText cvvET;
    @BindView(R.id.cvvErrorTV)TextView cvvErrorTV;
    @BindView(R.id.nameErrorTV)TextView nameErrorTV;
    @BindView(R.id.closeIV)ImageView closeIV;
    @BindView(R.id.cityErrorTV)TextView cityErrorTV;
    @BindView(R.id.postalErrorTV)TextView postCodeErrorTV;
    @BindView(R.id.cardStateET)EditText stateET;
    @BindView(R.id.stateErrorTV)TextView stateErrorTV;
    @BindView(R.id.validThroughErrorTV)TextView validThroughErrorTV;
    @BindView(R.id.mobileErrorTV)TextView mobileErrorTV;
    @BindView(R.id.mobileCodeET) EditText mobileCodeET;
    @BindView(R.id.countryErrorTV) TextView countryErrorTV;
    @BindView(R.id.emailErrorTV) TextView emailErrorTV;

    @BindView(R.id.discountRL) RelativeLayout discountRL;

    @BindView(R.id.cityDividerView)View cityDividerView;
    @BindView(R.id.stateDividerView)View stateDividerView;
    @BindView(R.id.mobileNumberDividerView) View mobileNumberDividerView;
    @BindView(R.id.countryDividerView) View countryDividerView;
    @BindView(R.id.emailDividerView) View emailDividerView;
    @BindView(R.id.postCodeDivider)View postCodeDivider;
    @BindView(R.id.nameDividerView) View nameDividerView;


    private SelectExtrasResponse selectExtrasResponse;
    private String adminFee;
    private String paymentDue;

    private ArrayList<PaymentInfo> paymentInfoList;

    private ConvertCurrencyResponse currencyResponse;

    private boolean isCurrencyChanged = false;
    private boolean isFromRupayCardAdd = false;

    private String equivalentAmount;

    private FOPModel fopModel = new FOPModel();

    // Builds the callback that reacts to text changes in the card form fields
    private EPSCardTextChangeListener.EPSCardTextChangeListenerCallback getCardTextChangeListenerCallback() {
        final EPSCardTextChangeListener.EPSCardTextChangeListenerCallback cardTextChangeListenerCallback = new EPSCardTextChangeListener.EPSCardTextChangeListenerCallback() {
            @Override
            public void onCardNumberTextChanged(Editable s) {
                // Clearing the card number in the automatic MCC state restores the reset currency,
                // except in the Rupay card add flow.
                if (StringUtils.isNullOrEmptyWhileTrim(s) && isMCCStateAutoWithoutFOPUIRefresh() && !isRupayCardAddFlow()) {
                    applyResetToCurrency(getResetToCurrency());
                }

                // Hide the discount row whenever the card number changes
                discountRL.setVisibility(View.GONE);
                updateDiscountObject();

                cardNumberErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(cardNumberDividerView, true);

                String value;

                if (s != null)
                    value = s.toString().trim().replace("-", "");
                else value = null;

                if (value != null) {
                    if (value.length() == 0)
                        cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                // Card number formatting uses three digit-grouping patterns, chosen by prefix:
                // numbers starting with 1, numbers starting with one of the length15Array
                // prefixes, and plain groups of four for everything else.
                final boolean isStartsWith1 = value.startsWith("1");
                final String[] length15Array = new String[]{"34", "37", "300", "301", "302", "303", "304", "305", "309",
                        "36", "38", "39"};

                boolean isLength15 = false;

                for (String element : length15Array) {
                    if (value.startsWith(element)) {
                        isLength15 = true;
                        break;
                    }
                }

                final boolean isTimes4 = !isStartsWith1 && !isLength15;

                String formatedValue = "";

                for (int i = 0; i < value.length(); i++) {
                    // A dash goes before each index that starts a new group. With a length15
                    // prefix, "371234567890123" becomes "3712-345678-90123" (4-6-5). With a
                    // leading 1, 15 digits become 4-5-6. Otherwise "4111111111111111" becomes
                    // "4111-1111-1111-1111".
                    if ((isLength15 && (i == 4 || i == 10 || i == 15)) || (isStartsWith1 && (i == 4 || i == 9 || i == 15)) || (isTimes4 && i > 0 && i % 4 == 0)) {
                        formatedValue += "-" + value.charAt(i);
                    } else {
                        formatedValue += value.charAt(i);
                    }
                }

                // An empty input gives an empty formatted value, so the stripped value is kept as
                // it is.
                value = formatedValue.length() != 0 ? formatedValue : value;

                // setText notifies the field's text watchers again. Comparing first ends that
                // cycle: reformatting an already formatted value strips the dashes and rebuilds
                // the same string.
                if (!value.equals(cardNumberET.getText().toString())) {
                    cardNumberET.setText(value);
                    // setText moves the cursor, so it is put back at the end to let typing
                    // continue.
                    cardNumberET.setSelection(cardNumberET.getText().length());
                }
            }

            @Override
            public void onCountryTextChanged(Editable s) {
                countryErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(countryDividerView, true);
            }

            @Override
            public void setAdressErrorVisibility(Editable editable) {
                addressErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(addressDividerView, true);
                // Rejects the character just typed by deleting the one before the cursor. With the
                // cursor at 0, delete(0, 0) removes nothing.
                if (!isValidAddressEntered()) {
                    int newPosition = addressET.getSelectionStart();
                    if (newPosition == 0) {
                        editable.delete(0, 0);
                    } else {
                        editable.delete(newPosition - 1, newPosition);
                    }
                }
            }

            @Override
            public void setCVVErrorVisibility(Editable editable) {
                cvvErrorTV.setVisibility(View.GONE);
            }

            @Override
            public void setCityErrorVisibility(Editable editable) {
                cityErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(cityDividerView, true);

                // Collapses double spaces by deleting the first space of each adjacent pair. The
                // same loop is used for the name field.
                String str = editable.toString();
                for (int i = 0; i < editable.length(); i++) {
                    if (i >= 1) {
                        String strFirst = String.valueOf(str.charAt(i));
                        String strSecond = String.valueOf(str.charAt(i - 1));
                        if (strFirst.equals(" ") && strSecond.equals(" ")) {
                            editable.delete(i - 1, i);
                        }
                    }
                }
            }

            @Override
            public void setCountryErrorVisibility(Editable s) {
                countryErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(countryDividerView, true);
            }

            @Override
            public void setEmailErrorVisibility(Editable s) {
                emailErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(emailDividerView, true);
            }

            // Keeps the month to at most two digits in the range 01-12, then moves focus to the
            // year field. A parse or edit failure is ignored and the text stays as typed.
            @Override
            public void setExpiryMonthErrorVisibility(Editable editable) {
                try {
                    validThroughErrorTV.setVisibility(View.GONE);

                    if (validityMonthET.getText().toString().trim().length() > 0) {
                        String value = editable.toString().trim();
                        if (ValidationUtils.isValidNumber(value)) {
                            int expired_month = Integer.parseInt(value);
                            // A single digit 2-9 can only be one month, so "5" becomes "05". A "1"
                            // is left alone because 10-12 may follow.
                            if (value.length() == 1 && expired_month > 1) {
                                editable.insert(0, "0");
                            } else if (value.length() > 2) {
                                editable.replace(2, 3, "");
                            } else if (expired_month > 12) {
                                editable.replace(1, 2, "");
                            }

                            value = editable.toString().trim();
                            expired_month = Integer.parseInt(value);
                            // Focus moves on once the month is complete: 11 or 12, or any
                            // two-character value.
                            if (expired_month > 10 && expired_month <= 12) {
                                validityYearET.requestFocus();
                            } else if (value.length() >= 2) {
                                validityYearET.requestFocus();
                            }
                        }
                    }
                } catch (Exception e) {
                    //Do nothing
                }
            }

            // The two typed digits are read as 20YY and compared with the device's current
            // calendar year. A parse or edit failure is ignored and the text stays as typed.
            @Override
            public void setExpiryYearErrorVisibility(Editable editable) {
                try {
                    validThroughErrorTV.setVisibility(View.GONE);

                    if (validityYearET.getText().toString().trim().length() > 0) {
                        String value = "20" + editable.toString().trim();
                        if (ValidationUtils.isValidNumber(value)) {

                            int expired_year = Integer.parseInt(value);
                            int current_year = Calendar.getInstance().get(Calendar.YEAR);
                            // A year before the current one loses its second typed digit. In 2025,
                            // typing "19" leaves "1".
                            if (value.length() == 4 && expired_year < current_year) {
                                editable.replace(1, 2, "");
                            } else if (value.length() == 4 && expired_year >= current_year) {
                                cvvET.requestFocus();
                            } else if (value.length() == 3 && Integer.parseInt(editable.toString().trim()) < 1) {
                                editable.replace(0, 1, "");
                            } else if (value.length() > 4) {
                                editable.replace(2, 3, "");
                                cvvET.requestFocus();
                            }
                        }
                    }
                } catch (Exception e) {
                    //Do nothing
                }
            }

            @Override
            public void setMobileCodeErrorVisibility(Editable s) {
                mobileErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(mobileNumberDividerView, true);
            }

            @Override
            public void setMobileNumberErrorVisibility(Editable s) {
                mobileErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(mobileNumberDividerView, true);
            }

            @Override
            public void setNameErrorVisibility(Editable editable) {
                nameErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(nameDividerView, true);

                String str = editable.toString();
                for (int i = 0; i < editable.length(); i++) {
                    if (i >= 1) {
                        String strFirst = String.valueOf(str.charAt(i));
                        String strSecond = String.valueOf(str.charAt(i - 1));
                        if (strFirst.equals(" ") && strSecond.equals(" ")) {
                            editable.delete(i - 1, i);
                        }
                    }
                }
            }

            @Override
            public void setPostalErrorVisibility(Editable s) {
                postCodeErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(postCodeDivider, true);
            }

            @Override
            public void setStateErrorVisibility(Editable s) {
                stateErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(stateDividerView, true);
            }
        };
        return cardTextChangeListenerCallback;
    }

    private String getChangeId() {
        return changeId;
    }

    private String changeId;

    /**
     * Returns "" when the bundle is null or has no change id, so changeId is never null after
     * getExtras runs.
     */
    private String getChangeIdFromBundle(Bundle intent) {
        if (intent != null)
            return intent.getString("change_id", "");
        return "";
    }

    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btnPayNow:
                        beforePayNowValidation();
                        // The checks run with short-circuit &&, so the later checks are skipped
                        // once one fails. Payment starts only if every one passes.
                        if (isValidAddress() && isValidCardNumber() && isValidCity() && isValidExpiryData()
                                && isValidExpiryMonthAndYear() && isValidCvv() && isValidCountry() && isValidName()
                                && isCheckBoxChecked()) {
                            // Billing countries that need state and zip get those fields checked too
                            if (getSelectedCountry() != null
                                    && getSelectedCountry().getShowStateandZipforPaymentBillingCountry() != null
                                    && getSelectedCountry().getShowStateandZipforPaymentBillingCountry()) {
                                if (!isValidPostCode()) {
                                    return;
                                }
                                if (getSelectedCountry().getStateList() != null
                                        && getSelectedCountry().getStateList().size() > 0
                                        && !isValidState()) {
                                    return;
                                }
                            }
                            // In the Rupay add flow the card is added with type "RPAY". Otherwise
                            // a card payment is made with type "CARD".
                            if (isRupayCardAddFlow()) {
                                addRupayCard(!isRupayCardAddFlow() ? "CARD" : "RPAY");
                            } else {
                                makeCardPayment(!isRupayCardAddFlow() ? "CARD" : "RPAY");
                            }
                        }
                        break;
                    case R.id.cardCountryET:
                        showCountryList();
                        break;
                    case R.id.closeIV:
                        onBackPressed();
                        break;
                    case R.id.mobileCodeET:
                        showMobileCodeList();
                        break;
                    case R.id.payment_card_payer_checkBox:
                        onPayerCheckBoxClicked();
                        break;
                    case R.id.stateET:
                        showStateList(3);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private MetaItem getCodeListExtra(Intent intent) {
        return intent.getParcelableExtra("code_item");
    }

    private Context getContext() {
        return EPSAddNewCardActivity.this;
    }

    /**
     * Returns null for a null result intent.
     */
    private NewCountryListResponse getExtra(Intent data) {
        if (data != null) {
            return data.getParcelableExtra("country_item");
        } else {
            return null;
        }
    }

    /**
     * Fields are filled only when the intent carries an extras bundle. Missing boolean extras read
     * as false.
     */
    private void getExtras() {
        Intent extras = getIntent();
        if (extras != null) {
            setChangeId(getChangeIdFromBundle(getIntent().getExtras()));

            Bundle intent = extras.getExtras();
            if (intent != null) {
                selectExtrasResponse = intent.getParcelable("extra_select_extra_response");
                adminFee = intent.getString("extra_admin_fee");
                paymentDue = intent.getString("extra_remaining_balance");
                isFromPayNow = getIntent().getBooleanExtra("from_paynow", false);
                isModify = getIntent().getBooleanExtra("extra_is_modify", false);
                session = intent.getParcelable("extra_session_response");
                checkinResponse = intent.getParcelable("extra_checkin");
                sessionTime = intent.getString("extra_session_time");
                sessionId = intent.getString("extra_session_id");
                isMccEnabled = getIntent().getExtras().getBoolean("extra_is_mcc_enabled");
                hasUserDoneAnyPartialPayment = getIntent().getExtras().getBoolean("extra_has_partial_payment");
                eqAmount = getIntent().getExtras().getString("extra_equivalent_amount");
                isCurrencyChanged = getIntent().getExtras().getBoolean("extra_is_currency_changed");
                isFromRupayCardAdd = getIntent().getExtras().getBoolean("extra_is_rupay_card_add");
                // The total journey fare is set only when the key is present, so a missing extra
                // does not overwrite it.
                if (getIntent().getExtras().containsKey("extra_total_fare_journey"))
                    setTotalJourneyFare(getIntent().getExtras().getString("extra_total_fare_journey"));
                paymentInfoList = getIntent().getExtras().getParcelableArrayList("extra_payment_info_list");
            }
        }
    }

    /**
     * Returns null when the bundle is null or has no currency conversion entry.
     */
    private ConvertCurrencyResponse getCurrencyResponseFrom(Bundle extras) {
        return (extras!=null && extras.containsKey("extra_currency_conversion"))?
                (ConvertCurrencyResponse) extras.getParcelable("extra_currency_conversion"):null;
    }

    private ConvertCurrencyResponse getCurrencyResponse() {
        return currencyResponse;
    }

    private String eqAmount;

    private String getEquivalentAmount() {
        return equivalentAmount;
    }

    /**
     * The dialog is not cancelable, so it can only be closed through its positive or negative
     * action.
     */
    private AppDialogFragmentStyledText getDialogFragmentForMIR(int dialogId,
                                                                String title,
                                                                String message,
                                                                String positiveText,
                                                                String negativeText,
                                                                @Nullable Bundle extraArguments) {
        final AppDialogFragmentStyledText.Builder builder = new AppDialogFragmentStyledText.Builder(getContext());
        builder.setDialogID(dialogId)
                .setTitle(title)
                .setDescription(message)
                .setPositiveActionText(positiveText)
                .setNegativeActionText(negativeText)
                .setTitleColor(ViewUtils.getColor(getContext(), R.color.hicolor))
                .setDescriptionColor(ViewUtils.getColor(getContext(), R.color.dark))
                .setPositiveTextColor(ViewUtils.getColor(getContext(), R.color.white))
                .setNegativeTextColor(ViewUtils.getColor(getContext(), R.color.text_blue))
                .setExtraArguments(extraArguments);
        final AppDialogFragmentStyledText appDialogFragmentStyledText = builder.build();
        appDialogFragmentStyledText.setCancelable(false);
        return appDialogFragmentStyledText;
    }

    /**
     * Returns a diversion model only when the response and its PNR information are present and the
     * PNR is flagged as a diversion flow. Otherwise it returns null.
     */
    private PaymentDiversionModel getDiversionFlowObject(PNRChangeResponse pnrChangeResponse) {
        if (pnrChangeResponse != null && pnrChangeResponse.getPnrInformation()!=null) {
            if(pnrChangeResponse.getPnrInformation().isDiversionFlow()) {
                String diversionUrl = pnrChangeResponse.getPnrInformation().getDiversionFlowUrl();
                return new PaymentDiversionModel(pnrChangeResponse.getPnrInformation().getDiversionFlow(), diversionUrl);
            }
        }
        return null;
    }

    private FOPModel getFopModel() {
        return fopModel;
    }

    /**
     * Dismissing the OLCI dialog counts as an upgrade-to-business failure. Its dismiss and cancel
     * listeners are removed before the failure is reported.
     */
    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            removeDismissAndCancelListenerForOLCIDialog();
            onOLCIUpgradeToBusinessFailure();
        }
    };

}
