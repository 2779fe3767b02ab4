/*
 * Runs the card payment form: either a new card with billing address and contact fields, or a list
 * of saved cards picked one at a time, and turns the input into payment, card-auth and save-card
 * requests. onAttach casts the host context to EPSCardFragmentListener, which supplies session,
 * currency, payment due and supported card types and handles paying, scrolling, discount calls and
 * resizing. onCreateView then binds the views, creates the presenter, reads the saved cards from
 * the arguments and wires the watchers. Text and focus callbacks reformat the card number with
 * dashes, detect its type, clean name, city, address and expiry input and clear error markers,
 * while validateFields and validateSavedCard decide whether payment may go ahead. Fields such as
 * cardType, countryCode, stateCode and savedCardItem carry state between these callbacks and the
 * request builders, and fee, discount and limit responses return through setAdminFee and
 * setDisCountViews.
 */
package com.alviren.booking.ui.epspayment.card.view.fargment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.SavedCardDetails;
import com.alviren.booking.api.models.StateList;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.EPSBillTo;
import com.alviren.booking.api.requests.eps.EPSCardDetails;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.ui.activities.CodeListActivity;
import com.alviren.booking.ui.activities.CountryListActivity;
import com.alviren.booking.ui.activities.StateListActivity;
import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.epspayment.FeeAndDiscountsFlow;
import com.alviren.booking.ui.epspayment.card.listeners.EPSCardFocusChangeListener;
import com.alviren.booking.ui.epspayment.card.listeners.EPSCardTextChangeListener;
import com.alviren.booking.ui.epspayment.card.presenter.EPSCardFragmentPresenterImpl;
import com.alviren.booking.ui.epspayment.card.presenter.interfaces.EPSCardFragmentPresenter;
import com.alviren.booking.ui.epspayment.card.view.interfaces.EPSCardFragmentView;
import com.alviren.booking.ui.epspayment.helper.SecurityHelper;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.listeners.CVVTextWatcher;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.CardType;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.Luhn;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.PopularCountry;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.base.MenuDisabledEditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements EPSCardFragmentView so the presenter can report back, VectorDrawableInterface through
 * setVectorDrawables, and the error dialog callback, whose onErrorOkButtonClicked does nothing
 * here.
 */
public class EPSCardFragment extends BaseFOPFragment implements EPSCardFragmentView, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener {
    /**
     * Request code for StateListActivity; the country picker uses 1 and the mobile-code picker
     * uses 4, and all three are dispatched in onActivityResult.
     */
    public static final int STATE_REQUEST_CODE = 2;
    @BindView(R.id.addNewCardRL)
    RelativeLayout addNewCardRL;
    @BindView(R.id.additionalFieldCL)
    ConstraintLayout additionalFieldCL;
    @BindView(R.id.addressDividerView)
    View addressDividerView;
    @BindView(R.id.cardAddressET)
    TextInputEditText addressET;
    @BindView(R.id.addressErrorTV)
    TextView addressErrorTV;
    @BindView(R.id.cardAddressTextInputLayout)
    TextInputLayout cardAddressTextInputLayout;
    @BindView(R.id.cardCityTextInputLayout)
    TextInputLayout cardCityTextInputLayout;
    @BindView(R.id.cardCountryTextInputLayout)
    TextInputLayout cardCountryTextInputLayout;
    @BindView(R.id.cardNumberDividerView)
    View cardNumberDividerView;
    @BindView(R.id.cardNumberET)
    EditText cardNumberET;
    @BindView(R.id.cardNumberErrorTV)
    TextView cardNumberErrorTV;
    @BindView(R.id.cardNumberTextInputLayout)
    TextInputLayout cardNumberTextInputLayout;
    /**
     * Extra height passed to updateCardViewHeight when the state and postal block is shown;
     * ButterKnife binds an int dimension as a pixel size.
     */
    @BindDimen(R.dimen.eps_card_postal_layout_height)
    int postalLayoutHeight;
    @BindView(R.id.cardPostalTextInputLayout)
    TextInputLayout cardPostalTextInputLayout;
    @BindView(R.id.cardStateTextInputLayout)
    TextInputLayout cardStateTextInputLayout;
    @BindView(R.id.cardsCL)
    ConstraintLayout cardsCL;
    @BindView(R.id.checkBoxUncheckedError)
    TextView checkBoxUncheckedError;
    @BindView(R.id.cityDividerView)
    View cityDividerView;
    @BindView(R.id.cardCityET)
    TextInputEditText cityET;
    @BindView(R.id.cityErrorTV)
    TextView cityErrorTV;
    @BindView(R.id.clCardContainer)
    ConstraintLayout clCardContainer;
    @BindView(R.id.countryDividerView)
    View countryDividerView;
    @BindView(R.id.cardCountryET)
    TextInputEditText countryET;
    @BindView(R.id.countryErrorTV)
    TextView countryErrorTV;
    @BindView(R.id.cvvET)
    MenuDisabledEditText cvvET;
    @BindView(R.id.cvvErrorTV)
    TextView cvvErrorTV;
    @BindView(R.id.cvvTV)
    TextView cvvTV;
    @BindView(R.id.detailsConfirmTV)
    TextView detailsConfirmTV;

    @BindView(R.id.discountAppliedTV)
    TextView discountAppliedTV;
    @BindView(R.id.discountRL)
    RelativeLayout discountRL;

    @BindView(R.id.discountTV)
    TextView discountTV;
    @BindView(R.id.emailDividerView)
    View emailDividerView;
    @BindView(R.id.emailET)
    EditText emailET;

    @BindView(R.id.discountAmountTV)
    TextView discountAmountTv;

    @BindView(R.id.emailErrorTV)
    TextView emailErrorTV;
    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;
    /**
     * Height of one error line; getErrorTextHeight and getVisibleErrorHeight add it once for each
     * field they count.
     */
    @BindDimen(R.dimen.error_message_height)
    int errorMsgHeight;
    @BindString(R.string.expires_on)
    String expiresOn;
    @BindView(R.id.fullNameTitleET)
    EditText fullNameET;
    @BindView(R.id.fullNameTitleTextInputLayout)
    TextInputLayout fullNameTitleTextInputLayout;
    @BindView(R.id.limitExceedWarningCL)
    ConstraintLayout limitExceedWarningCL;
    @BindView(R.id.mobileCodeET)
    EditText mobileCodeET;
    @BindView(R.id.mobileCodeTextInputLayout)
    TextInputLayout mobileCodeTextInputLayout;
    @BindView(R.id.mobileErrorTV)
    TextView mobileErrorTV;
    @BindView(R.id.mobileNumberDividerView)
    View mobileNumberDividerView;
    @BindView(R.id.mobileNumberET)
    EditText mobileNumberET;
    @BindView(R.id.mobileNumberTextInputLayout)
    TextInputLayout mobileNumberTextInputLayout;
    @BindView(R.id.nameDividerView)
    View nameDividerView;
    @BindView(R.id.nameErrorTV)
    TextView nameErrorTV;
    @BindView(R.id.noSavedCardsCL)
    ConstraintLayout noSavedCardsCL;

    /**
     * Must be checked for validateFields and validateSavedCard to pass; while it is clear,
     * scrollToErrorView also looks at the email and mobile fields.
     */
    @BindView(R.id.payment_card_payer_checkBox)
    CheckBox payerIsTravelling;
    @BindView(R.id.paymentCardDescriptionKnowMoreTV)
    TextView paymentCardDescriptionKnowMoreTV;
    @BindView(R.id.paymentCardDescriptionTV)
    TextView paymentCardDescriptionTV;
    @BindView(R.id.paymentTravellingTV)
    TextView paymentTravellingTV;

    @BindView(R.id.payment_card_saveTV)
    TextView payment_card_saveTV;

    @BindView(R.id.postCodeDivider)
    View postCodeDivider;
    @BindView(R.id.postalErrorTV)
    TextView postCodeErrorTV;
    @BindView(R.id.cardPostalET)
    TextInputEditText postalET;

    /**
     * Read by isSaveCardDetailsChecked, and only outside the saved-card flow.
     */
    @BindView(R.id.payment_card_save_checkbox)
    CheckBox saveCB;
    @BindView(R.id.saveCardLL)
    LinearLayout saveCardLL;
    @BindView(R.id.savedCardCL)
    ConstraintLayout savedCardCL;
    @BindView(R.id.savedCardsLL)
    LinearLayout savedCardsLL;
    @BindView(R.id.stateDividerView)
    View stateDividerView;
    @BindView(R.id.cardStateET)
    TextInputEditText stateET;
    @BindView(R.id.stateErrorTV)
    TextView stateErrorTV;
    @BindString(R.string.store_card)
    String storeCard;
    @BindView(R.id.topCL)
    ConstraintLayout topCL;
    @BindView(R.id.warningMessageSubTitle)
    TextView unSupportedCurrencyMessageTV;
    @BindView(R.id.unSupportedCurrencyWarningMessageCL)
    ConstraintLayout unSupportedCurrencyWarningMessageCL;
    @BindView(R.id.validThroughErrorTV)
    TextView validThroughErrorTV;
    @BindView(R.id.validThruTV)
    TextView validThruTV;
    @BindView(R.id.validityMonthET)
    MenuDisabledEditText validityMonthET;
    @BindView(R.id.validityYearET)
    MenuDisabledEditText validityYearET;
    @BindView(R.id.warningMessage)
    TextView warningMessage;

    private Context context;
    private ErrorPopUpDialog errorDialog;
    /**
     * Host context cast in onAttach; many methods call it without a null check, so they need the
     * fragment to be attached.
     */
    private EPSCardFragmentListener listener;
    /**
     * Country picked in CountryListActivity or restored from saved state; its state list and its
     * show-state-and-zip flag decide whether the state and postal fields are shown and validated.
     */
    private NewCountryListResponse selectedCountry;
    /**
     * Saved cards from the arguments or from updateViews; a null value makes isSavedCardFlow
     * false.
     */
    private SavedCardsResponse savedCardsResponse;
    private EPSCardFragmentPresenter presenter;
    /**
     * Saved cards filtered for the current view by getListOfSavedCards; the selected, valid and
     * discount flags on each item drive how setSavedCardList draws its row.
     */
    private List<SavedCardDetails> savedCardList;
    /**
     * The saved card currently selected; the CVV watchers write into it and the saved-card
     * requests read its token and CVV from it.
     */
    public SavedCardDetails savedCardItem;
    private boolean isShowMoreClicked = false;

    /**
     * Two-letter code of the billing country, sent as the bill-to country and used by
     * isValidPostCode to pick a pattern; it starts empty, so the general pattern applies until a
     * country is picked.
     */
    private String countryCode = "";
    /**
     * Name of the CardType last found by getCreditCardType, or empty for UNKNOWN; it is matched
     * against supported types, decides the CVV length and is sent in every new-card request.
     */
    private String cardType = "";
    /**
     * Code of the picked state; it is reset to empty whenever another country is picked, so a
     * state from the old country is never sent with the new one.
     */
    private String stateCode;
    private String mobileCode;
    private int cvvLength = 3;
    /**
     * Filled by getSplittedNames just before a payment or save-card request is built.
     */
    private String lastName = "";
    private String firstName = "";
    /**
     * Results of the last limit check in handleUpperAndLowerLimitForMadaOnet; both start false,
     * and a limit missing from a response leaves its flag as it was.
     */
    private boolean isInUpperLimit, isInLowerLimit;

    /**
     * Fetched from the presenter in setUpCardViews.
     */
    private String creditCardTypes;

    /**
     * Builds a two-state drawable, the green check when checked and the grey box otherwise; the
     * empty state array matches any state, so it has to be added after the checked state for the
     * check to ever be picked.
     */
    private StateListDrawable getCBBg() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, getDrawableFromResource(context, R.drawable.svg_check_green));
        stateListDrawable.addState(new int[0], getDrawableFromResource(context, R.drawable.svg_checkbox_grey));
        return stateListDrawable;
    }

    /**
     * Callback for EPSCardFocusChangeListener; only the card number, country and mobile code hooks
     * act, the other hooks are empty.
     */
    private EPSCardFocusChangeListener.EPSCardFocusChangeListenerCallback getCardFocusChangeListenerCallback() {
        return new EPSCardFocusChangeListener.EPSCardFocusChangeListenerCallback() {
            @Override
            public void onCardNumberFocusChanged(boolean hasFocus) {
                // Acts only when the card number field loses focus.
                if (!hasFocus) {
                    // isValidCardNumber already detects the type and sets the icon on success; the
                    // type call below repeats that before the host is asked for fees and discounts
                    // for this number.
                    if (isValidCardNumber()) {
                        String cardNumber = cardNumberET.getText().toString().trim().replaceAll("-", "");
                        getCreditCardType(cardNumber);
                        callCardDiscountApi();
                    } else {
                        // Picks the empty or invalid message for the active method before the
                        // error is shown.
                        setCardNumberError();
                        cardNumberErrorTV.setVisibility(View.VISIBLE);
                        // Removes the card-type icon because the number was not accepted.
                        cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }
            }

            @Override
            public void setAddressErrorVisibility(boolean isVisible) {

            }

            @Override
            public void setCVVErrorVisibility(boolean isVisible) {

            }

            @Override
            public void setCityErrorVisibility(boolean isVisible) {

            }

            @Override
            public void setCountryErrorVisibility(boolean isVisible) {
                // The country field works as a picker: a null input type stops it from taking
                // typed text, and the country list opens instead.
                if (isVisible) {
                    countryET.setInputType(InputType.TYPE_NULL);
                    onCountryClicked();
                }
            }

            @Override
            public void setEmailErrorVisibility(boolean isVisible) {

            }

            @Override
            public void setExpiryMonthErrorVisibility(boolean isVisible) {

            }

            @Override
            public void setExpiryYearErrorVisibility(boolean isVisible) {

            }

            @Override
            public void setMobileCodeErrorVisibility(boolean isVisible) {
                // Same picker behaviour for the mobile code, which opens CodeListActivity.
                if (isVisible) {
                    mobileCodeET.setInputType(InputType.TYPE_NULL);
                    onMobileCodeClicked();
                }
            }

            @Override
            public void setMobileNumberErrorVisibility(boolean isVisible) {

            }

            @Override
            public void setNameErrorVisibility(boolean isVisible) {

            }

            @Override
            public void setPostalErrorVisibility(boolean isVisible) {

            }

            @Override
            public void setStateErrorVisibility(boolean isVisible) {

            }
        };
    }

    /**
     * Callback for EPSCardTextChangeListener; each hook hides the matching error and resets its
     * divider to grey, and the card number, address, city, name and expiry hooks also rewrite the
     * text.
     */
    private EPSCardTextChangeListener.EPSCardTextChangeListenerCallback getCardTextChangeListenerCallback() {
        return new EPSCardTextChangeListener.EPSCardTextChangeListenerCallback() {
            @Override
            public void onCardNumberTextChanged(Editable editable) {

                // Card number cleared: undo the automatic currency switch
                if (StringUtils.isNullOrEmptyWhileTrim(editable) && listener != null && listener.isMCCStateAutoWithoutFOPUIRefresh() && listener.isSelectedMethodSameAs("CARD")) {
                    listener.revertAutomaticCurrencySwitchOfMIR(listener.getResetToCurrency());
                }

                // Any edit drops the discount shown for the previous number and asks the host to
                // refresh its discount state; this call needs the listener, unlike the guarded
                // check above.
                discountRL.setVisibility(View.GONE);
                listener.updateDiscountObject();
                cardNumberErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(cardNumberDividerView, true);
                // Dashes are removed so the number is always reformatted from bare digits.
                String card = editable != null ? editable.toString().trim().replace("-", "") : null;
                if (card != null) {
                    if (card.length() == 0) {
                        cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }

                // Numbers starting with 1 get dashes before positions 4, 9 and 15, e.g.
                // 1234567890123 becomes 1234-56789-0123.
                boolean add_Space_for_DineClub= card.startsWith("1");
                // Numbers starting with any prefix in dinners get dashes before positions 4, 10
                // and 15, e.g. 30012345678901 becomes 3001-234567-8901.
                String[] dinners= new String[]{"34", "37", "300", "301", "302", "303", "304", "305", "309", "36", "38", "39" };
                boolean dinnerClub=false;
                for(int i=0;i< dinners.length;i++){
                    if(card.startsWith(dinners[i])){
                        dinnerClub=true;
                        break;
                    }
                }
                // All other numbers get a dash before every fourth digit, e.g. 4111111111111111
                // becomes 4111-1111-1111-1111; exactly one of the three flags is true for any
                // number.
                boolean default_format=!(add_Space_for_DineClub || dinnerClub) ;
                String results="";
                // Builds the formatted text one character at a time, putting a dash in front of
                // each character whose index matches the chosen pattern.
                for (int i=0;i<card.length();i++) {
                    if((dinnerClub)&&(i==4 || i==10 || i==15)){
                        results=results+"-" + (card.charAt(i));
                    } else if((add_Space_for_DineClub) && (i==4 || i==9|| i==15)){
                        results=results+"-" + (card.charAt(i));
                    } else if((default_format)&&(i>0) && ((i%4)==0)){
                        results=results+"-" + (card.charAt(i));
                    } else{
                        results=results +(card.charAt(i));
                    }
                }

                if (results.length() != 0) {
                    card = results;
                }

                // setText runs this watcher again; the formatted text reformats to itself, so this
                // equality check ends the recursion, and the cursor is put back at the end after
                // the replacement.
                if (!card.equals(cardNumberET.getText().toString())) {
                    cardNumberET.setText(card);
                    cardNumberET.setSelection(cardNumberET.getText().length());
                }

            }

            @Override
            public void onCountryTextChanged(Editable editable) {
                countryErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(countryDividerView, true);
            }

            @Override
            public void setAdressErrorVisibility(Editable editable) {
                // Hides the address error and then removes any character that breaks the allowed
                // set.
                addressErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(addressDividerView, true);
                // When the address holds anything outside letters, digits, comma, hyphen, slash,
                // space and parentheses, the character just before the cursor is deleted, e.g.
                // typing # after Main removes the #; at cursor 0 the range is empty and nothing
                // changes.
                if (!isValidAddressEntered()) {
                    int position = addressET.getSelectionStart();
                    if (position == 0) {
                        editable.delete(0, 0);
                    } else {
                        editable.delete(position - 1, position);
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
                // Collapses double spaces as they are typed, e.g. New  York becomes New York; each
                // delete runs this watcher again on the shorter text.
                String string = editable.toString();
                for (int i = 0; i < editable.length(); i++) {
                    if (i >= 1) {
                        if (String.valueOf(string.charAt(i)).equals(" ")) {
                            if (String.valueOf(string.charAt(i - 1)).equals(" ")) {
                                editable.delete(i - 1, i);
                            }
                        }
                    }
                }
            }

            @Override
            public void setCountryErrorVisibility(Editable editable) {
                countryErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(countryDividerView, true);
            }

            @Override
            public void setEmailErrorVisibility(Editable editable) {
                emailErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(emailDividerView, true);
            }

            @Override
            public void setExpiryMonthErrorVisibility(Editable editable) {
                // Parse failures and any other exception are swallowed, leaving the text as typed
                // and the error hidden.
                try {
                    validThroughErrorTV.setVisibility(View.GONE);//Setting up the default visibility
                    int month = 0;//Declaring a dummy month value
                    // Only acts when the month field has text; editable is that field's content.
                    if (validityMonthET.getText().toString().trim().length() > 0) {
                        String stringValue = editable.toString().trim();
                        if (ValidationUtils.isValidNumber(stringValue)) {
                            month = Integer.parseInt(editable.toString().trim());//Getting the entered text value
                            if ((stringValue.length() == 1) && (month > 1)) {
                                //if the value is like 2 or 3 and if we edit the field it will get the edited value as 02,03... be default
                                editable.insert(0, "0");
                            } else if (stringValue.length() > 2) {
                                //if the value length is more than 2 means, more than 2 digit value we can't enter
                                editable.replace(2, 3, "");
                            } else if (month > 12) {
                                //If the user enters any value greater than 12, we can't enter it
                                editable.replace(1, 2, "");
                            }
                            //This is if the user changed the field to check its already previous entered month is greater than 10
                            String stringYear = editable.toString().trim();
                            // Re-reads the edited text: after 2 becomes 02 the value is 2 but the
                            // length is 2, so focus moves to the year; 13 is cut to 1 and focus
                            // stays on the month.
                            month = Integer.parseInt(stringYear);
                            if ((month > 10) && (month <= 12)) {
                                validityYearET.requestFocus();
                            } else if (stringYear.length() >= 2) {
                                //if the user has entered 2 digits, shift to the year field
                                validityYearET.requestFocus();
                            }
                        }
                    }
                } catch (Exception ex) {
                    //If any exception occurs
                }
            }

            @Override
            public void setExpiryYearErrorVisibility(Editable editable) {
                try {
                    validThroughErrorTV.setVisibility(View.GONE);
                    if (validityYearET.getText().toString().trim().length() > 0) {
                        // The typed year is read with 20 in front, so one digit gives three
                        // characters and two digits give four, which the branches below use to
                        // tell partial from complete input.
                        String stringValue = "20" + editable.toString().trim();
                        if (ValidationUtils.isValidNumber(stringValue)) {
                            int year = Integer.parseInt(stringValue);
                            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                            if (stringValue.length() == 4 && year < currentYear) {
                                //If the user has entered a year which is less than the current year
                                //The user only able to enter only one digit value of year
                                editable.replace(1, 2, "");
                            } else if (stringValue.length() == 4 && year >= currentYear) {
                                //If the user has entered a year which is not less than the current year
                                //Need to shift to CVV field by default
                                cvvET.requestFocus();
                            } else if (stringValue.length() == 3 && Integer.parseInt(editable.toString().trim()) < 1) {
                                //If the user enters 0 as first digit of year, we can't allow users to enter it
                                editable.replace(0, 1, "");
                            } else if (stringValue.length() > 4) {
                                //If the user has entered more than 4 digits of year
                                //The user only able to enter only one digit value of year
                                editable.replace(2, 3, "");
                                // After trimming a third digit the year is complete, so focus
                                // moves on to the CVV.
                                cvvET.requestFocus();
                            }
                        }
                    }
                } catch (Exception ex) {
                    //If any exception occurs
                }
            }

            @Override
            public void setMobileCodeErrorVisibility(Editable editable) {
                mobileErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(mobileNumberDividerView, true);
            }

            @Override
            public void setMobileNumberErrorVisibility(Editable editable) {
                mobileErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(mobileNumberDividerView, true);
            }

            @Override
            public void setNameErrorVisibility(Editable editable) {
                nameErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(nameDividerView, true);
                String string = editable.toString();
                for (int i = 0; i < editable.length(); i++) {
                    if (i >= 1) {
                        if (String.valueOf(string.charAt(i)).equals(" ")) {
                            if (String.valueOf(string.charAt(i - 1)).equals(" ")) {
                                editable.delete(i - 1, i);
                            }
                        }
                    }
                }
            }

            @Override
            public void setPostalErrorVisibility(Editable editable) {
                postCodeErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(postCodeDivider, true);
            }

            @Override
            public void setStateErrorVisibility(Editable editable) {
                stateErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(stateDividerView, true);
            }
        };
    }

    /**
     * Shared click handler dispatched on the view id; setListeners attaches it to the country,
     * state, payer checkbox, add-card, pay and mobile-code views.
     */
    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.addNewCardRL:
                        // Add new card opens only while the amount due, with commas removed, is
                        // above zero, e.g. 1,250.00 parses to 1250.0 and proceeds, while 0.00 does
                        // nothing.
                        if (listener.getPaymentDue() != null) {
                            if (Utils.parseDouble(StringUtils.removeComma(listener.getPaymentDue())) > 0) {
                                listener.navigateToAddNewCard();
                            }
                        }
                        break;
                    case R.id.btnPayNow:
                        // Pay proceeds when the host is in its automatic currency refresh state or
                        // the user has authorised the debit; otherwise the host shows its
                        // authorisation error.
                        if (listener.isMCCStateAutoRefresh() || listener.hasUserAuthorizedForAmountDebitCardFrag()) {
                            listener.doPayNowAction();
                        } else {
                            listener.showAuthorizeCheckBoxUncheckedErrorCardFrag();
                        }
                        break;
                    case R.id.cardCountryET:
                        onCountryClicked();
                        break;
                    case R.id.cardStateET:
                        // launchStateListActivity does nothing unless the selected country has
                        // states.
                        launchStateListActivity(STATE_REQUEST_CODE);
                        break;
                    case R.id.mobileCodeET:
                        onMobileCodeClicked();
                        break;
                    case R.id.payment_card_payer_checkBox:
                        // Refreshes the checkbox warning and icon on every tap.
                        handleCheckBoxErrorVisibility();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Reads the item returned by CodeListActivity under code_item; data must not be null.
     */
    private MetaItem getCodeListExtra(final Intent data) {
        MetaItem cardListResult =
                (MetaItem) data.getParcelableExtra("code_item");
        return cardListResult;
    }

    @ColorInt
    private int getColor(@ColorRes int resId) {
        // Falls back to white when there is no context yet, so colour lookups before onAttach do
        // not fail.
        return context != null ? ViewUtils.getColor(context, resId) : Color.WHITE;
    }

    private NewCountryListResponse getCountryListFromBundle(Bundle data) {
        if (data == null) {
            return null;
        }
        return (NewCountryListResponse) data.getParcelable("country_item");
    }

    /**
     * Fills the Currency_unsupported template with both currencies as name plus code and the
     * method name, each wrapped in <b> for Html.fromHtml in showCurrencyUnSupportedErrorView.
     */
    private String getCurrencyUnSupportedErrorText(String oldCurrency, String cardName, String newCurrency) {
        String oldCurrencyFullName = ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(oldCurrency);
        String newCurrencyName = ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(newCurrency);

        oldCurrencyFullName = "<b>" + oldCurrencyFullName + " " + oldCurrency + "</b>";
        newCurrencyName = "<b>" + newCurrencyName + " " + newCurrency + "</b>";
        cardName = "<b>" + cardName + "</b>";
        return ViewUtils.getResourceValue("Currency_unsupported").replace("{{selectedCurrency}}", oldCurrencyFullName).replace("{{fopName}}", cardName).replace("{{allowedCurrency}}", newCurrencyName);
    }

    /**
     * Adds one error line per invalid field, counting state and postal only while their layouts
     * are visible; e.g. an invalid name and CVV give twice errorMsgHeight. The isValidCardNumber
     * call here also reruns type detection.
     */
    private int getErrorTextHeight() {
        int errorHeight = 0;
        if (!isValidAddress()) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        if (!isValidCardNumber()) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        if (!isValidCity()) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        if (!isValidExpiryData()) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        if (!isValidCvv()) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        if (!isValidCountry()) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        if (!isValidName()) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        if (cardStateTextInputLayout.getVisibility() == View.VISIBLE && !isValidState()) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        if (cardPostalTextInputLayout.getVisibility() == View.VISIBLE && !isValidPostCode()) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        return errorHeight;
    }

    /**
     * Also stores the picked country in the fragment arguments, so onSaveInstanceState can fall
     * back to it when selectedCountry is null.
     */
    private NewCountryListResponse getExtra(final Intent data) {
        NewCountryListResponse cardListResult =
                (NewCountryListResponse) data.getParcelableExtra("country_item");
        getArguments().putParcelable("country_item", cardListResult);
        return cardListResult;
    }

    /**
     * The RPAY view keeps only RPAY saved cards and any other view keeps every card but RPAY,
     * comparing types case-insensitively; each card must have a non-null type.
     */
    private List<SavedCardDetails> getListOfSavedCards() {
        List<SavedCardDetails> list = savedCardsResponse.getResponse();
        List<SavedCardDetails> modifiedList = new ArrayList<>();
        boolean isRupayView = isRupayCardView();
        for (SavedCardDetails cardDetails : list) {
            if (isRupayView) {
                if (cardDetails.getCardType().equalsIgnoreCase("RPAY")) {
                    modifiedList.add(cardDetails);
                }
            } else {
                if (!cardDetails.getCardType().equalsIgnoreCase("RPAY")) {
                    modifiedList.add(cardDetails);
                }
            }
        }
        return modifiedList;
    }

    /**
     * Focus listener that, on blur of a valid number, only re-detects the card type without asking
     * for a discount.
     */
    private View.OnFocusChangeListener getOnFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (isValidCardNumber()) {
                        String cardNumber = cardNumberET.getText().toString().trim().replaceAll("-", "");
                        getCreditCardType(cardNumber);
                    }
                }
            }
        };
    }

    /**
     * Reads the saved cards that newInstance put under extra_savedCard; the arguments must have
     * been set.
     */
    private void getParcelableArgs() {
        savedCardsResponse = getArguments().getParcelable("extra_savedCard");
    }

    /**
     * Radio-style drawable for saved-card rows, blue when checked and grey otherwise, with the
     * checked state added first so it takes priority.
     */
    private StateListDrawable getSaveCardCB() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, getDrawableFromResource(context, R.drawable.svg_radio_btn_checked_blue));
        stateListDrawable.addState(new int[0], getDrawableFromResource(context, R.drawable.svg_radio_btn_grey));
        return stateListDrawable;
    }

    /**
     * Returns null before onAttach has set the listener.
     */
    private String getSelectedCurrency() {
        if (listener == null) {
            return null;
        }
        return listener.getSelectedCurrency();
    }

    /**
     * Maps MADA, ONET and RPAY to their display names from the resources; any other code gives an
     * empty name.
     */
    private String getSelectedPaymentMethodName(String selectedPaymentMethod) {
        String methodName = "";

        switch (selectedPaymentMethod) {
            case "MADA":
                methodName = ViewUtils.getResourceValue("Payment_mada");
                break;
            case "ONET":
                methodName = ViewUtils.getResourceValue("Payment_onet");
                break;
            case "RPAY":
                methodName = ViewUtils.getResourceValue("Payment_rupay");
                break;
        }

        return methodName;
    }

    /**
     * Returns an empty string when there is no listener, no session or a blank session currency,
     * so getSaveCardRequest can compare against it safely.
     */
    private String getSessionCurrency() {
        if (listener == null ||
                listener.getSession() == null ||
                StringUtils.isNullOrEmptyWhileTrim(listener.getSession().getCurrency())) {
            return "";
        }
        return listener.getSession().getCurrency();
    }

    /**
     * Splits the cardholder name at its last space, e.g. Mary Ann Lee gives first name Mary Ann
     * and last name Lee. Pairs of spaces are collapsed first. Without a space, or when the split
     * by word runs gives at most one piece, both names are set to the whole text.
     */
    private void getSplittedNames() {
        String uname = fullNameET.getText().toString().trim().replaceAll("  "," ");
        if (uname.split("\\w+").length > 1 && uname.lastIndexOf(' ') >= 0) {
            lastName = uname.substring(uname.lastIndexOf(" ") + 1);
            firstName = uname.substring(0, uname.lastIndexOf(' '));
        }
        else {
            firstName = uname;
            lastName = uname;
        }
    }

    private TextWatcher getTextWatcher() {
        return new TextWatcher() {
            private boolean lock;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String card = editable.toString().trim().replace("-", "");
                String results="";
                boolean add_Space_for_DineClub= card.startsWith("1");
                String[] dinners= new String[]{"34", "37", "300", "301", "302", "303", "304", "305", "309", "36", "38", "39" };
                boolean dinnerClub=false;
                for(int i=0;i< dinners.length;i++){
                    if(card.startsWith(dinners[i])){
                        dinnerClub=true;
                        break;
                    }
                }
                boolean default_format=!(add_Space_for_DineClub || dinnerClub) ;
                for (int i=0;i<card.length();i++) {
                    if((dinnerClub)&&(i==4 || i==10 || i==15)){
                        results=card.substring(0,i)+"-" +card.substring(i,card.length());
                    } else if((add_Space_for_DineClub) && (i==4 || i==9|| i==15)){
                        results=card.substring(0,i)+"-" +card.substring(i,card.length());
                    } else if((default_format)&&(i>0) && ((i%4)==0)){
                        results=card.substring(0,i)+"-" +card.substring(i,card.length());
                    }
                }
                card=results;
                cardNumberET.setText(card);
                cardNumberET.setSelection(cardNumberET.getText().length());
            }
        };
    }

    /**
     * The title comes from ViewUtils.getPaymentTitle for the selected currency, method and title
     * key; it is empty when no method code is set.
     */
    private String getTitle() {
        if (getPaymentMethodCode() == null) {
            return "";
        }
        return ViewUtils.getPaymentTitle(getSelectedCurrency(), getPaymentMethodCode(), getTitleKey());
    }

    /**
     * Only RPAY has its own title key; CARD, any other code and a missing code all use
     * Payment_card.
     */
    private String getTitleKey() {
        String method = getPaymentMethodCode() == null ? "" : getPaymentMethodCode();
        switch (method) {
            case "RPAY":
                return "Payment_rupay";
            case "CARD":
            default:
                return "Payment_card";
        }
    }

    /**
     * Counts one line per visible error message for address, card number, city, CVV, country and
     * name, plus one line each for the postal and state layouts while they are shown, whether or
     * not their own errors are visible.
     */
    private int getVisibleErrorHeight() {
        int errorHeight = 0;
        if (addressErrorTV.getVisibility() == View.VISIBLE) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        if (cardNumberErrorTV.getVisibility() == View.VISIBLE) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        if (cityErrorTV.getVisibility() == View.VISIBLE) {
            errorHeight = errorHeight + errorMsgHeight;
        }

        if (cvvErrorTV.getVisibility() == View.VISIBLE) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        if (countryErrorTV.getVisibility() == View.VISIBLE) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        if (nameErrorTV.getVisibility() == View.VISIBLE) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        if (cardPostalTextInputLayout.getVisibility() == View.VISIBLE) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        if (cardStateTextInputLayout.getVisibility() == View.VISIBLE) {
            errorHeight = errorHeight + errorMsgHeight;
        }
        return errorHeight;
    }

    /**
     * Shows the warning and the red box while the payer checkbox is clear, and hides the warning
     * with the green check once it is checked.
     */
    private void handleCheckBoxErrorVisibility() {
        checkBoxUncheckedError.setVisibility(isCheckBoxChecked()
                ? View.GONE
                : View.VISIBLE);
        payerIsTravelling.setButtonDrawable(isCheckBoxChecked()
                ? R.drawable.svg_check_green
                : R.drawable.svg_checkbox_red);
    }

    // OmanNet upper and lower payment limits
    private void handleUpperAndLowerLimitForMadaOnet(final EPSFeeAndDiscountResponse epsFeeAndDiscountResponse) {
        // Applies only to the ONET method and only to a response that carries a currency.
        if (epsFeeAndDiscountResponse != null && epsFeeAndDiscountResponse.getCurrency() != null
                && "ONET".equalsIgnoreCase(getPaymentMethodCode())) {
            // Compares the converted amount due, except for OMR responses without a converted
            // currency, where the plain amount due is used instead.
            Double paymentAmount = epsFeeAndDiscountResponse.getConvertedPaymentDue();
            if (epsFeeAndDiscountResponse.getCurrency().equals("OMR") && TextUtils.isEmpty(epsFeeAndDiscountResponse.getConvertedCurrency())) {
                paymentAmount = epsFeeAndDiscountResponse.getPaymentDue();
            }
            // Limits are formatted in the converted currency when present, otherwise in the
            // response currency.
            String currency = StringUtils.isNullOrEmptyWhileTrim(epsFeeAndDiscountResponse.getConvertedCurrency()) ?
                    epsFeeAndDiscountResponse.getCurrency() : epsFeeAndDiscountResponse.getConvertedCurrency();
            if (!StringUtils.isNullOrEmpty(epsFeeAndDiscountResponse.getUpperLimit())) {
                // Limits arrive as strings and are parsed after commas are removed, e.g. an upper
                // limit of 1,000 against 1200 due fails and replaces the form with the upper-limit
                // warning.
                isInUpperLimit = Utils.parseDouble(StringUtils.removeComma(epsFeeAndDiscountResponse.getUpperLimit())) >= paymentAmount;
                if (!isInUpperLimit) {
                    setLimitExceedViews(ViewUtils.getResourceValue("OnetUpperNotInLimit").replace("{{upperlimit}}", NumberUtils.getValueWithDecimalsFor(currency, epsFeeAndDiscountResponse.getUpperLimit())));
                }
            }
            if (!StringUtils.isNullOrEmpty(epsFeeAndDiscountResponse.getLowerLimit())) {
                // The lower limit works the same way, e.g. a lower limit of 5 against 3 due shows
                // the lower-limit warning.
                isInLowerLimit = Utils.parseDouble(StringUtils.removeComma(epsFeeAndDiscountResponse.getLowerLimit())) <= paymentAmount;
                if (!isInLowerLimit) {
                    setLimitExceedViews(ViewUtils.getResourceValue("OnetLowerNotInLimit").replace("{{lowerlimit}}", NumberUtils.getValueWithDecimalsFor(currency, epsFeeAndDiscountResponse.getLowerLimit())));
                }
            }
            // The form comes back only when both flags hold; a limit absent from this response
            // keeps the flag from the previous check.
            if (isInUpperLimit && isInLowerLimit) {
                resetCardViews();
            }
        }
    }

    /**
     * Creates the presenter that reports back to this view, and hides the other-payment-options
     * link when the layout has one.
     */
    private void initialize() {
        presenter = new EPSCardFragmentPresenterImpl(this);
        if (tvOtherPaymentOptions != null) {
            tvOtherPaymentOptions.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the entered month and year fall before the current month, meaning the card
     * has expired, and false otherwise or when the text does not parse as MM/yy;
     * isValidExpiryData, isValidMonth and isValidYear all negate it.
     */
    private boolean isFutureDate() {

        String monthText = validityMonthET.getText().toString().trim();
        String yearText = validityYearET.getText().toString().trim();
        boolean isFutureDate = false;

        if (monthText != null && yearText != null) {
            // The presenter formats the month before it is joined with the two-digit year as
            // MM/yy.
            String convertedDate = presenter.formattedMonthInfo(validityMonthET.getText().toString().trim()) +
                    String.format("%s%s",
                            "/", validityYearET.getText().toString().trim());

            DateFormat dateFormat = new SimpleDateFormat("MM/yy");
            // Strict parsing makes out-of-range values such as month 13 fail instead of rolling
            // into the next year, which leaves today null and the method false.
            dateFormat.setLenient(false);
            Date today = null;
            try {
                today = dateFormat.parse(convertedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (today != null) {
                // The parsed date is the first moment of the expiry month, so the current month
                // also compares as earlier than now; the check below clears that case.
                isFutureDate = today.before(new Date());

                // A card expiring in the current month and year is still valid.
                if (isFutureDate && today.getYear() == new Date().getYear() && today.getMonth() == new Date().getMonth()) {
                    isFutureDate = false;
                }
            }
        }

        return isFutureDate;
    }

    /**
     * True when any saved card is not RPAY; an empty list or a missing response gives false.
     */
    private boolean isNonRupayCardPresentInSavedCardList() {
        if (savedCardsResponse != null) {
            for (SavedCardDetails cardDetails :
                    savedCardsResponse.getResponse()) {
                if (!cardDetails.getCardType().equalsIgnoreCase("RPAY")) {
                    return true; // one of the items matching.
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Only the CARD method counts as the non-RPAY view; MADA and ONET belong to neither view.
     */
    private boolean isNonRupayCardView() {
        return getPaymentMethodCode() != null && getPaymentMethodCode().equalsIgnoreCase("CARD");
    }

    private boolean isRupayCardPresentInSavedCardList() {
        if (savedCardsResponse != null) {
            for (SavedCardDetails cardDetails :
                    savedCardsResponse.getResponse()) {
                if (cardDetails.getCardType().equalsIgnoreCase("RPAY")) {
                    return true;
                } // one of the items matching.
            }
            return false;
        }
        return false;
    }

    private boolean isRupayCardView() {
        return getPaymentMethodCode() != null && getPaymentMethodCode().equalsIgnoreCase("RPAY");
    }

    /**
     * Asks Utils whether saving cards is switched off for the selected currency; false before
     * attach.
     */
    private boolean isSaveCardDisabledForSelectedCurrency() {
        return listener != null && Utils.saveCardDisabledForCurrency(getSelectedCurrency());
    }

    /**
     * Month and year must each be exactly two characters after trimming, e.g. a month of 9 fails
     * while 09 passes.
     */
    private boolean isValidExpiryCharacterLength() {
        return !StringUtils.isNullOrEmptyWhileTrim(validityMonthET.getText())
                && (2 == validityMonthET.getText().toString().trim().length())
                && !StringUtils.isNullOrEmptyWhileTrim(validityYearET.getText())
                && (2 == validityYearET.getText().toString().trim().length());
    }

    /**
     * MADA and ONET numbers must have exactly 16 digits once dashes are removed and must not start
     * with 0000.
     */
    private boolean isValidMadaOrOnetCardNumber() {
        return !StringUtils.isNullOrEmpty(cardNumberET.getText().toString()) &&
                cardNumberET.getText().toString().trim().replaceAll("-",
                        "").length() == 16 &&
                !(cardNumberET.getText().toString().trim().replaceAll("-", "").startsWith("0000"));
    }

    /**
     * Opens the state picker only when the selected country has a non-empty state list; the result
     * returns to onActivityResult under the given code.
     */
    private void launchStateListActivity(int stateRequestCode) {
        if (selectedCountry != null && selectedCountry.getStateList() != null && selectedCountry.getStateList().size() > 0) {
            Intent intent = new Intent(context, StateListActivity.class);
            intent.putParcelableArrayListExtra("state_list", (ArrayList<? extends Parcelable>) selectedCountry.getStateList());
            intent.putExtra("page_heading", ViewUtils.getResourceValue("Selection_List_state"));
            startActivityForResult(intent, stateRequestCode);
        }
    }

    /**
     * Factory: saved cards go under extra_savedCard and the payment method through
     * putPaymentMethod, and both are read back once the fragment's view is created.
     */
    public static EPSCardFragment newInstance(final SavedCardsResponse savedCardsResponse, final EPSPaymentMethod epsPaymentMethod) {
        final EPSCardFragment epsCardFragment = new EPSCardFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_savedCard", savedCardsResponse);
        putPaymentMethod(args, epsPaymentMethod);
        epsCardFragment.setArguments(args);
        return epsCardFragment;
    }

    /**
     * Opens CountryListActivity with request code 1; when the session has preferred countries they
     * are passed as a popular list, cast to ArrayList for the extra.
     */
    private void onCountryClicked() {
        Intent intent = new Intent(getActivity(), CountryListActivity.class);
        if (popularCountryListAvailable()) {
            List<String> popularCurrencyList = listener.getSession().getPreferredCountries();
            intent.putExtra("key_show_popular_code", true);
            intent.putExtra("key_popular_country_code_type", PopularCountry.BY_LIST);
            intent.putStringArrayListExtra("key_popular_country_list", (ArrayList<String>) popularCurrencyList);
        }
        intent.putExtra("page_heading", ViewUtils.getResourceValue("Selection_List_country"));
        startActivityForResult(intent, 1);
    }

    /**
     * Opens CodeListActivity with request code 4, passing the same preferred-country list when
     * there is one.
     */
    private void onMobileCodeClicked() {
        Intent intent = new Intent(getActivity(), CodeListActivity.class);
        if (popularCountryListAvailable()) {
            List<String> popularCountryList = listener.getSession().getPreferredCountries();
            intent.putExtra("key_show_popular_code", true);
            intent.putExtra("key_popular_country_code_type", PopularCountry.BY_LIST);
            intent.putStringArrayListExtra("key_popular_country_list", (ArrayList<String>) popularCountryList);
        }
        startActivityForResult(intent, 4);
    }

    /**
     * Needs the listener; true only for a session with a non-empty preferred-country list.
     */
    private boolean popularCountryListAvailable() {
        EPSSession session = listener.getSession();
        return session != null &&
                !CollectionUtil.isNullOrEmpty(session.getPreferredCountries());
    }

    /**
     * Undoes setLimitExceedViews: hides the warning and shows the form and pay button again, with
     * the contact block hidden.
     */
    private void resetCardViews() {
        limitExceedWarningCL.setVisibility(View.GONE);
        topCL.setVisibility(View.VISIBLE);
        cardsCL.setVisibility(View.VISIBLE);
        additionalFieldCL.setVisibility(View.GONE);
        clPaymentInfoContainer.setVisibility(View.VISIBLE);
        clPaymentInfoPayButtonContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Scrolls to the first invalid field in form order: card number, expiry, CVV, name, address,
     * city, country, then state and postal when shown, then email, mobile code and number only
     * while the payer checkbox is clear. Country and mobile code are scrolled to directly; other
     * fields also get the cursor at the end of their text.
     */
    private void scrollToErrorView() {
        try {
            View focusView = null;
            if (!isValidCardNumber()) {
                focusView = cardNumberET;
            } else if (!isValidExpiryData()) {
                focusView = validityYearET;
            } else if (!isValidCvv()) {
                focusView = cvvET;
            } else if (!isValidName()) {
                focusView = fullNameET;
            } else if (!isValidAddress()) {
                focusView = addressET;
            } else if (!isValidCity()) {
                focusView = cityET;
            } else if (!isValidCountry()) {
                scrollToView(countryET);
            } else if ((cardStateTextInputLayout.getVisibility() == View.VISIBLE) && !isValidState()) {
                focusView = stateET;
            } else if ((cardPostalTextInputLayout.getVisibility() == View.VISIBLE) && !isValidPostCode()) {
                focusView = postalET;
            } else {
                if (!payerIsTravelling.isChecked()) {
                    if (!isValidEmail()) {
                        focusView = emailET;
                    } else if (!isValidMobileCode()) {
                        scrollToView(mobileCodeET);
                    } else if (!isValidMobileNumber()) {
                        focusView = mobileNumberET;
                    }
                }
            }
            if (focusView != null) {
                scrollToView(focusView);
                // The cast holds because every view assigned to focusView above is an EditText.
                ViewUtils.setCursorSelectionEnd((EditText) focusView);
            }
        } catch (Exception e) {
            Logger.e("EPSCardFragment scrollToErrorView", "scrollToErrorView " + e.getMessage());
        }
    }

    /**
     * Scrolling is delegated to the host; exceptions are logged and dropped so validation
     * continues.
     */
    private void scrollToView(View view) {
        try {
            if (listener != null) {
                listener.scrollToView(view);
            }
        } catch (Exception e) {
            Logger.e("EPSCardFragment scrollToView", "scrollToView " + e.getMessage());
        }
    }

    /**
     * Refills contact details from the session, clears their errors, and shows the contact block
     * only while the payer checkbox is clear.
     */
    private void setAdditionalFieldsVisibility() {
        setContactDetails();
        emailErrorTV.setVisibility(View.GONE);
        mobileErrorTV.setVisibility(View.GONE);
        setDividerBackgroundColor(emailDividerView, true);
        setDividerBackgroundColor(mobileNumberDividerView, true);
        additionalFieldCL.setVisibility(payerIsTravelling.isChecked() ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets every label from the resource strings; required fields get a trailing asterisk through
     * the %s* pattern.
     */
    private void setCMSLabels() {
        tvFOPHeaderLabel.setText(getTitle());
        paymentTravellingTV.setText(ViewUtils.getResourceValue("Card_Itinerary "));
        fullNameTitleTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_name")));
        nameErrorTV.setText(ViewUtils.getResourceValue("Card_name_error"));
        cardNumberErrorTV.setText(ViewUtils.getResourceValue("Card_number_error"));

        cardNumberTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_number")));
        payment_card_saveTV.setText(ViewUtils.getResourceValue("Card_save_card"));
        validThruTV.setText(String.format("%s*", ViewUtils.getResourceValue("Card_valid_label")));
        validityMonthET.setHint(ViewUtils.getResourceValue("Card_month"));
        validThroughErrorTV.setText(ViewUtils.getResourceValue("Card_month_error"));
        validityYearET.setHint(ViewUtils.getResourceValue("Card_year"));
        cvvTV.setText(String.format("%s*", ViewUtils.getResourceValue("Card_cvv_label")));
        cvvET.setHint(ViewUtils.getResourceValue("Card_cvv"));
        stateET.setHint(ViewUtils.getResourceValue("Card_state"));
        postalET.setHint(ViewUtils.getResourceValue("Card_postal"));
        cvvErrorTV.setText(ViewUtils.getResourceValue("Card_cvv_error"));
        cardAddressTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_address")));
        addressErrorTV.setText(ViewUtils.getResourceValue("Card_address_error"));
        cardCountryTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_country")));
        countryErrorTV.setText(ViewUtils.getResourceValue("Card_country_error"));
        cardCityTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_city")));
        cityErrorTV.setText(ViewUtils.getResourceValue("Card_city_error"));
        cardStateTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_state")));
        stateErrorTV.setText(ViewUtils.getResourceValue("Card_state_error"));
        cardPostalTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_postal")));
        postCodeErrorTV.setText(ViewUtils.getResourceValue("Card_postal_error"));
        discountTV.setText(ViewUtils.getResourceValue("Payment_discount"));
        discountAppliedTV.setText("\u2713 " + ViewUtils.getResourceValue("Payment_discount_applied"));
        emailTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_email")));
        mobileCodeTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_mobile_code")));
        mobileNumberTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_mobile_number")));
        emailErrorTV.setText(ViewUtils.getResourceValue("Card_email_error"));
        mobileErrorTV.setText(ViewUtils.getResourceValue("Card_mobile_number_error"));
        detailsConfirmTV.setText(ViewUtils.getResourceValue("Card_contactInfo_message"));
        checkBoxUncheckedError.setText(ViewUtils.getResourceValue("payerTravelling_toggle_warning"));
        paymentCardDescriptionTV.setText(ViewUtils.getResourceValue("SKY_Card_view_title"));

    }

    /**
     * Picks the error key by method, MADA, ONET or general card, and by whether the field is
     * empty.
     */
    private void setCardNumberError() {
        if ("MADA".equalsIgnoreCase(getPaymentMethodCode())) {
            cardNumberErrorTV.setText(ViewUtils.getResourceValue(
                    (cardNumberET.getText().toString().trim().isEmpty() ?
                            "Mada_card_number_empty_error" :
                            "Mada_card_number_error")));
        } else if ("ONET".equalsIgnoreCase(getPaymentMethodCode())) {
            cardNumberErrorTV.setText(ViewUtils.getResourceValue(
                    (cardNumberET.getText().toString().trim().isEmpty() ?
                            "OmanNet_card_number_empty_error" :
                            "OmanNet_card_number_error")));
        } else {
            cardNumberErrorTV.setText(ViewUtils.getResourceValue(
                    (cardNumberET.getText().toString().trim().isEmpty() ?
                            "Card_number_empty_error" :
                            "Card_number_error")));
        }
    }

    /**
     * Fills the mobile code as + and the country code, plus the number and email, from the session
     * contact info; missing values become empty text and nothing changes without a session.
     */
    private void setContactDetails() {
        if (listener == null) {
            return;
        }
        EPSSession epsSession = listener.getSession();
        if (epsSession != null && epsSession.getContactInfo() != null) {
            mobileCodeET.setText((!TextUtils.isEmpty(epsSession.getContactInfo().getCountryCode()) ?
                    String.format("+%s", epsSession.getContactInfo().getCountryCode()) : ""));
            mobileNumberET.setText((!TextUtils.isEmpty(epsSession.getContactInfo().getPhoneNumberExcludeCC()) ?
                    epsSession.getContactInfo().getPhoneNumberExcludeCC() : ""));
            emailET.setText((!TextUtils.isEmpty(epsSession.getContactInfo().getEmail()) ?
                    epsSession.getContactInfo().getEmail() : ""));
        }
    }

    /**
     * Selects the first saved card, clears the selected flag on the rest and asks for its
     * discount; the list must not be empty.
     */
    private void setDefaultSelection() {
        savedCardItem = savedCardList.get(0);
        for (int i = 0; i < savedCardList.size(); i++) {
            if (i == 0) {
                savedCardList.get(i).setSelected(true);
            } else {
                savedCardList.get(i).setSelected(false);
            }
        }
        callCardDiscountApi();
    }

    /**
     * Uses the inactive description while the payer checkbox is clear.
     */
    private void setDescriptionText() {
        if (payerIsTravelling.isChecked()) {
            paymentCardDescriptionTV.setText(ViewUtils.getResourceValue("SKY_Card_view_title"));
        } else {
            paymentCardDescriptionTV.setText(ViewUtils.getResourceValue("Card_Itinerary_Inactive"));
        }
    }

    /**
     * Grey divider for a valid or freshly edited field, vermillion for one with an error.
     */
    private void setDividerBackgroundColor(View view, boolean hasValue) {
        view.setBackgroundColor(hasValue ? getColor(R.color.grey_with_opacity_22) : getColor(R.color.vermillion));
    }

    /**
     * Leaves only the limit warning with the given message on screen, hiding the form, contact
     * block and pay button until resetCardViews runs.
     */
    private void setLimitExceedViews(String errorMessage) {
        limitExceedWarningCL.setVisibility(View.VISIBLE);
        warningMessage.setText(errorMessage);
        topCL.setVisibility(View.GONE);
        cardsCL.setVisibility(View.GONE);
        additionalFieldCL.setVisibility(View.GONE);
        clPaymentInfoContainer.setVisibility(View.GONE);
        clPaymentInfoPayButtonContainer.setVisibility(View.GONE);
    }

    /**
     * Wires every input; onCreateView calls it after setUpCardViews, so contact details filled
     * during setup do not run these watchers. Each EPSCardTextChangeListener gets the field's view
     * id alongside the shared callback.
     */
    private void setListeners() {
        countryET.setOnClickListener(getClickListener());
        stateET.setOnClickListener(getClickListener());
        payerIsTravelling.setOnClickListener(getClickListener());
        cardNumberET.setOnFocusChangeListener(getOnFocusChangeListener());
        addNewCardRL.setOnClickListener(getClickListener());
        btnPayNow.setOnClickListener(getClickListener());
        mobileCodeET.setOnClickListener(getClickListener());
        validityMonthET.addTextChangedListener(new EPSCardTextChangeListener(validityMonthET.getId(), getCardTextChangeListenerCallback()));
        validityYearET.addTextChangedListener(new EPSCardTextChangeListener(validityYearET.getId(), getCardTextChangeListenerCallback()));
        cardNumberET.addTextChangedListener(new EPSCardTextChangeListener(cardNumberET.getId(), getCardTextChangeListenerCallback()));
        countryET.addTextChangedListener(new EPSCardTextChangeListener(countryET.getId(), getCardTextChangeListenerCallback()));
        fullNameET.addTextChangedListener(new EPSCardTextChangeListener(fullNameET.getId(), getCardTextChangeListenerCallback()));
        validityMonthET.addTextChangedListener(new EPSCardTextChangeListener(validityMonthET.getId(), getCardTextChangeListenerCallback()));
        validityYearET.addTextChangedListener(new EPSCardTextChangeListener(validityYearET.getId(), getCardTextChangeListenerCallback()));
        cvvET.addTextChangedListener(new EPSCardTextChangeListener(cvvET.getId(), getCardTextChangeListenerCallback()));
        addressET.addTextChangedListener(new EPSCardTextChangeListener(addressET.getId(), getCardTextChangeListenerCallback()));
        cityET.addTextChangedListener(new EPSCardTextChangeListener(cityET.getId(), getCardTextChangeListenerCallback()));
        stateET.addTextChangedListener(new EPSCardTextChangeListener(stateET.getId(), getCardTextChangeListenerCallback()));
        postalET.addTextChangedListener(new EPSCardTextChangeListener(postalET.getId(), getCardTextChangeListenerCallback()));
        mobileCodeET.addTextChangedListener(new EPSCardTextChangeListener(mobileCodeET.getId(), getCardTextChangeListenerCallback()));
        emailET.addTextChangedListener(new EPSCardTextChangeListener(emailET.getId(), getCardTextChangeListenerCallback()));
        mobileNumberET.addTextChangedListener(new EPSCardTextChangeListener(mobileNumberET.getId(), getCardTextChangeListenerCallback()));
        fullNameET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        cardNumberET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        validityMonthET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        validityYearET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        cvvET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        addressET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        countryET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        cityET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        stateET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        postalET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        emailET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        mobileCodeET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        mobileNumberET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
    }

    /**
     * Shows the new-card form and prefills the contact details.
     */
    private void setNoSavedCardView() {
        savedCardCL.setVisibility(View.GONE);
        noSavedCardsCL.setVisibility(View.VISIBLE);
        setContactDetails();
    }

    /**
     * Only hides the save-card row and never shows it again.
     */
    private void setSaveCardVisibilityBasedOnCurrency() {
        if (isSaveCardDisabledForSelectedCurrency()) {
            saveCardLL.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds one row per saved card from layout_payment_saved_card_item on every call, so
     * selection, error and discount state must already be stored on the SavedCardDetails items.
     * The per-row arrays are captured by the click and CVV listeners and indexed through the tag
     * on each view.
     */
    private void setSavedCardList() {
        if (savedCardList != null && savedCardList.size() > 0) {
            savedCardsLL.setVisibility(View.VISIBLE);
            savedCardsLL.removeAllViews();
            TextView[] cardHolderName = new TextView[savedCardList.size()];
            TextView[] cardNoTV = new TextView[savedCardList.size()];
            TextView[] cardExpiryTV = new TextView[savedCardList.size()];
            TextView[] cvvErrorTV = new TextView[savedCardList.size()];
            EditText[] cvvET = new EditText[savedCardList.size()];
            ImageView[] cardTypeIV = new ImageView[savedCardList.size()];
            CheckBox[] cardCB = new CheckBox[savedCardList.size()];
            RelativeLayout[] itemContainer = new RelativeLayout[savedCardList.size()];
            RelativeLayout[] cvvRL = new RelativeLayout[savedCardList.size()];
            RelativeLayout[] discountRL = new RelativeLayout[savedCardList.size()];
            TextView[] discountTV = new TextView[savedCardList.size()];
            TextView[] discountAmounTV = new TextView[savedCardList.size()];
            TextView[] discountAppliedTV = new TextView[savedCardList.size()];
            for (int i = 0; i < savedCardList.size(); i++) {
                SavedCardDetails savedCard = savedCardList.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_payment_saved_card_item, savedCardsLL, false);
                // The row index stored as a tag is read back by the click listeners to know which
                // card was tapped.
                view.setTag(i);
                cardHolderName[i] = view.findViewById(R.id.cardHolderNameTV);
                cardNoTV[i] = view.findViewById(R.id.cardNumberTV);
                cardExpiryTV[i] = view.findViewById(R.id.cardExpiryTV);
                cvvET[i] = view.findViewById(R.id.cvvET);
                cvvET[i].setHint(ViewUtils.getResourceValue("Card_cvv"));
                cvvErrorTV[i] = view.findViewById(R.id.cvvErrorTV);
                cvvErrorTV[i].setText(ViewUtils.getResourceValue("Card_cvv_error"));
                cardTypeIV[i] = view.findViewById(R.id.cardTypeIV);
                cardCB[i] = view.findViewById(R.id.cardCB);
                itemContainer[i] = view.findViewById(R.id.itemContainer);
                cvvRL[i] = view.findViewById(R.id.cvvRL);
                cvvRL[i] = view.findViewById(R.id.cvvRL);

                discountRL[i] = view.findViewById(R.id.discountRL);
                discountTV[i] = view.findViewById(R.id.discountTV);
                discountAmounTV[i] = view.findViewById(R.id.discountAmountTv);
                discountAppliedTV[i] = view.findViewById(R.id.discountAppliedTV);

                itemContainer[i].setTag(i);
                cardCB[i].setTag(i);
                cardCB[i].setButtonDrawable(getSaveCardCB());
                cardExpiryTV[i].setVisibility(AppConfig.SHOW_SAVE_CARD_EXPIRY ? View.VISIBLE : View.GONE);
                discountTV[i].setText(ViewUtils.getResourceValue("Payment_discount"));
                discountAppliedTV[i].setText("\u2713 " + ViewUtils.getResourceValue("Payment_discount_applied"));
                if (savedCard != null) {
                    cardHolderName[i].setText(savedCard.getCardHolderName());
                    cardHolderName[i].setVisibility(StringUtils.isNullOrEmpty(savedCard.getCardHolderName()) ? View.GONE : View.VISIBLE);
                    cardNoTV[i].setText(presenter.getFormattedCardNumber(savedCard.getMaskedCardNum(), savedCard.getCardType()));
                    if (savedCard.getCardExpiry() != null) {
                        // Splits the expiry into two-character pieces, so 1234 shows as 12/34
                        // after expiresOn; at least four characters are needed for both pieces.
                        String[] cardExpiry = savedCard.getCardExpiry().split("(?<=\\G.{2})");
                        cardExpiryTV[i].setText(String.format("%s %s/%s", expiresOn, cardExpiry[0], cardExpiry[1]));
                    }
                    // The selected row shows its CVV box and takes focus; its CVV error appears
                    // when setValidationError has set the item's valid flag.
                    if (savedCard.isSelected()) {
                        itemContainer[i].setSelected(true);
                        cardCB[i].setChecked(true);
                        cvvET[i].requestFocus();
                        cvvRL[i].setVisibility(View.VISIBLE);
                        if (savedCard.isValid()) {
                            cvvErrorTV[i].setVisibility(View.VISIBLE);
                        }
                        if (savedCard.isDiscountVisible()) {
                            discountRL[i].setVisibility(View.VISIBLE);
                            // Shows the discount as a minus sign, the selected currency and the
                            // amount, with commas removed before decimal formatting.
                            discountAmounTV[i].setText(" -" + StringUtils.normalizeNull(getSelectedCurrency()) + " " +
                                    NumberUtils.getValueWithRequiredDecimalNumbers(savedCard.getDiscountAmount().replace(",", ""), StringUtils.normalizeNull(getSelectedCurrency())));
                        }
                    } else {
                        cvvErrorTV[i].setVisibility(View.GONE);
                        itemContainer[i].setSelected(false);
                        cardCB[i].setChecked(false);
                        discountRL[i].setVisibility(View.GONE);
                    }
                    // AMEX saved cards allow a 4-digit CVV, every other type 3.
                    if (savedCard.getCardType().equals("AMEX")) {
                        setCvvMaxLength(cvvET[i], 4);
                    } else {
                        setCvvMaxLength(cvvET[i], 3);
                    }

                    if (savedCard.getCardType().equals("VISA")) {
                        cardTypeIV[i].setImageResource(R.drawable.visa_logo);
                    } else if (savedCard.getCardType().equals("MSCD")) {
                        cardTypeIV[i].setImageResource(R.drawable.svg_master_card);
                    } else if (savedCard.getCardType().equals("AMEX")) {
                        cardTypeIV[i].setImageResource(R.drawable.amex_logo);
                    } else if (savedCard.getCardType().equals("RPAY")) {
                        cardTypeIV[i].setImageResource(R.drawable.svg_rupay_logo);
                    } else if (savedCard.getCardType().equals("DINE")) {
                        cardTypeIV[i].setImageResource(R.drawable.svg_diners_club);
                    } else if (savedCard.getCardType().equals("DSCV")) {
                        cardTypeIV[i].setImageResource(R.drawable.discover_logo);
                    } else if (savedCard.getCardType().equals("JCB")) {
                        cardTypeIV[i].setImageResource(R.drawable.svg_card_type_visa);
                    }
                }
                // Tapping the radio selects that card and hides the other CVV boxes and errors
                // without asking for a discount; tapping the row below does the same and also
                // calls callCardDiscountApi.
                cardCB[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int clickedPos = (Integer) view.getTag();
                        if (savedCardList != null) {
                            for (int i = 0; i < savedCardList.size(); i++) {
                                if (i == clickedPos) {
                                    cvvRL[clickedPos].setVisibility(View.VISIBLE);
                                    itemContainer[clickedPos].setSelected(true);
                                    cardCB[clickedPos].setChecked(true);
                                    cvvET[i].requestFocus();
                                    savedCardList.get(i).setSelected(true);
                                    savedCardItem = savedCardList.get(i);
                                } else {
                                    cvvRL[i].setVisibility(View.INVISIBLE);
                                    itemContainer[i].setSelected(false);
                                    cardCB[i].setChecked(false);
                                    savedCardList.get(i).setSelected(false);
                                    cvvErrorTV[i].setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
                itemContainer[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int clickedPos = (Integer) view.getTag();
                        if (savedCardList != null) {
                            for (int i = 0; i < savedCardList.size(); i++) {
                                if (i == clickedPos) {
                                    cvvRL[clickedPos].setVisibility(View.VISIBLE);
                                    itemContainer[clickedPos].setSelected(true);
                                    cardCB[clickedPos].setChecked(true);
                                    savedCardList.get(i).setSelected(true);
                                    savedCardItem = savedCardList.get(i);
                                    callCardDiscountApi();
                                } else {
                                    cvvRL[i].setVisibility(View.INVISIBLE);
                                    itemContainer[i].setSelected(false);
                                    cardCB[i].setChecked(false);
                                    savedCardList.get(i).setSelected(false);
                                    cvvErrorTV[i].setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
                // CVVTextWatcher keeps the row index; typed text goes to savedCardItem, the card
                // selected at that moment, and the row's CVV error is hidden.
                cvvET[i].addTextChangedListener(new CVVTextWatcher(i) {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Empty text is not written, so clearing the field keeps the previous CVV
                        // on the item.
                        if (s.length() != 0) {
                            savedCardItem.setCvv(s.toString());
                        }
                        if ((cvvErrorTV != null) && (getPosition() >= 0) && getPosition() < cvvErrorTV.length) {
                            View errorTV = cvvErrorTV[getPosition()];
                            if (errorTV != null) {
                                if (View.GONE != errorTV.getVisibility()) {
                                    errorTV.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                savedCardsLL.addView(view);
            }
        }
    }

    /**
     * Shows the saved-card section and, when there are cards, selects the first and builds the
     * rows.
     */
    private void setSavedCardView() {
        savedCardCL.setVisibility(View.VISIBLE);
        noSavedCardsCL.setVisibility(View.GONE);
        if (savedCardList != null && savedCardList.size() > 0) {
            setDefaultSelection();
            setSavedCardList();
        }
    }

    /**
     * Chooses between the saved-card list and the new-card form: guests get the form without a
     * save option; logged-in users get the list when isSavedCardFlow holds, otherwise the form
     * with a save option that is hidden for currencies that disable saving. Needs the presenter,
     * so it runs after initialize.
     */
    private void setUpCardViews() {
        if (presenter != null) {
            checkBoxUncheckedError.setVisibility(View.GONE);
            payerIsTravelling.setButtonDrawable(getCBBg());
            creditCardTypes = presenter.getCreditCardTypeFromGetUrl();
            if (!AlviRenApp.getInstance().isGusetUser()) {
                if (isSavedCardFlow()) {
                    if (isSaveCardDisabledForSelectedCurrency()) {
                        saveCardLL.setVisibility(View.GONE);
                        setNoSavedCardView();
                        return;
                    }
                    savedCardList = getListOfSavedCards();
                    setSavedCardView();
                } else {
                    saveCardLL.setVisibility(View.VISIBLE);
                    setNoSavedCardView();
                }
                setSaveCardVisibilityBasedOnCurrency();
            } else {
                saveCardLL.setVisibility(View.GONE);
                setNoSavedCardView();
            }
        }
    }

    /**
     * Hides the know-more link, hides the saved-card list for guests, and refreshes the equivalent
     * amount.
     */
    private void setUpViews() {
        paymentCardDescriptionKnowMoreTV.setVisibility(View.GONE);
        savedCardsLL.setVisibility(AlviRenApp.getInstance().isGusetUser() ? View.GONE : View.VISIBLE);
        setEquivalentAmountView();
        cardsCL.setVisibility(View.VISIBLE);
        unSupportedCurrencyWarningMessageCL.setVisibility(View.GONE);
    }

    /**
     * Sets the valid flag only on the selected card, matched by token, which setSavedCardList
     * turns into a visible CVV error, then updates the checkbox warning and redraws the rows.
     */
    private void setValidationError() {
        if (savedCardList != null && savedCardList.size() > 0) {
            for (int i = 0; i < savedCardList.size(); i++) {
                if (savedCardItem.getCardToken().equals(savedCardList.get(i).getCardToken())) {
                    savedCardList.get(i).setValid(true);
                } else {
                    savedCardList.get(i).setValid(false);
                }
            }
        }
        handleCheckBoxErrorVisibility();
        setSavedCardList();
    }

    /**
     * Grows the card view by the postal block plus the current error height, shows the state field
     * only for countries with states, always shows the postal field, and clears both errors.
     */
    private void showStateAndPOBox() {
        listener.updateCardViewHeight(postalLayoutHeight + getVisibleErrorHeight());
        if (selectedCountry != null && selectedCountry.getStateList() != null && selectedCountry.getStateList().size() > 0) {
            cardStateTextInputLayout.setVisibility(View.VISIBLE);
            stateDividerView.setVisibility(View.VISIBLE);
        }
        cardPostalTextInputLayout.setVisibility(View.VISIBLE);
        postCodeDivider.setVisibility(View.VISIBLE);
        stateErrorTV.setVisibility(View.GONE);
        postCodeErrorTV.setVisibility(View.GONE);
    }

    /**
     * With isDiscount, only the selected card, matched by token, shows the discount when the
     * amount is above zero; a zero amount hides it and a missing amount leaves its flag as it was.
     * Without isDiscount, every card hides its discount. The rows are rebuilt afterwards.
     */
    private void updateSavedList(boolean isDiscount, EPSFeeAndDiscountResponse epsFeeAndDiscountResponse) {
        if (savedCardList != null) {
            if (isDiscount) {
                for (int i = 0; i < savedCardList.size(); i++) {
                    if (savedCardItem.getCardToken().equals(savedCardList.get(i).getCardToken())) {
                        if (epsFeeAndDiscountResponse != null && epsFeeAndDiscountResponse.getDiscountAmount() != null) {
                            if (epsFeeAndDiscountResponse.getDiscountAmount() > 0) {
                                savedCardList.get(i).setDiscountVisible(true);
                                savedCardList.get(i).setDiscountAmount(epsFeeAndDiscountResponse.getDiscountAmount().toString());
                            } else {
                                savedCardList.get(i).setDiscountVisible(false);
                            }
                        }
                    } else {
                        savedCardList.get(i).setDiscountVisible(false);
                    }
                }
            } else {
                for (int i = 0; i < savedCardList.size(); i++) {
                    savedCardList.get(i).setDiscountVisible(false);
                }
            }
            setSavedCardList();
        }
    }

    /**
     * Shorthand that uses the CARDS flow.
     */
    public void callCardDiscountApi() {
        callCardDiscountApi(FeeAndDiscountsFlow.CARDS);
    }

    public void clearCardNumber() {
        if (cardNumberET != null) {
            cardNumberET.setText("");
        }
    }

    /**
     * Empties every new-card field and hides all errors; the setText calls run the text watchers,
     * which also reset dividers and, for the card number, drop the discount.
     */
    public void clearViews() {
        fullNameET.setText("");
        cardNumberET.setText("");
        validityMonthET.setText("");
        validityYearET.setText("");
        cvvET.setText("");
        addressET.setText("");
        countryET.setText("");
        cityET.setText("");
        stateET.setText("");
        postalET.setText("");
        refreshContactDetailsView();
        nameErrorTV.setVisibility(View.GONE);
        cardNumberErrorTV.setVisibility(View.GONE);
        validThroughErrorTV.setVisibility(View.GONE);
        cvvErrorTV.setVisibility(View.GONE);
        addressErrorTV.setVisibility(View.GONE);
        countryErrorTV.setVisibility(View.GONE);
        cityErrorTV.setVisibility(View.GONE);
        stateErrorTV.setVisibility(View.GONE);
        postCodeErrorTV.setVisibility(View.GONE);
        cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Disables add-card only in the saved-card flow, and disables pay in both flows.
     */
    public void disablePaymentOptions() {
        if (isSavedCardFlow()) {
            addNewCardRL.setEnabled(false);
        }
        btnPayNow.setEnabled(false);
    }

    /**
     * Sets the card icon, cardType and CVV length for a number: the MADA and ONET methods force
     * their type, other methods detect it from the digits. AMEX allows a 4-digit CVV and every
     * other known type 3; UNKNOWN keeps the CVV filter and empties cardType.
     */
    public void getCreditCardType(String cardNumber) {
        Integer cardIcon = null;
        CardType type;

        if (getPaymentMethodCode() != null && getPaymentMethodCode().equalsIgnoreCase("MADA")) {
            type = CardType.MADA;
        } else if (getPaymentMethodCode() != null && getPaymentMethodCode().equalsIgnoreCase("ONET")) {
            type = CardType.ONET;
        } else {
            type = CardType.detect(cardNumber);
        }

        Integer cardMaxLength = null;
        switch (type) {
            case VISA:
                cardIcon = R.drawable.visa_logo;
                cardMaxLength = 3;
                break;
            case MSCD:
                cardIcon = R.drawable.svg_master_card;
                cardMaxLength = 3;
                break;
            case AMEX:
                cardIcon = R.drawable.amex_logo;
                cardMaxLength = 4;
                break;
            case DINE:
                cardIcon = R.drawable.svg_diners_club;
                cardMaxLength = 3;
                break;
            case DSCV:
                cardIcon = R.drawable.discover_logo;
                cardMaxLength = 3;
                break;
            case JCB:
                cardIcon = R.drawable.svg_card_type_visa;
                cardMaxLength = 3;
                break;
            case RPAY:
                cardIcon = R.drawable.svg_rupay_logo;
                cardMaxLength = 3;
                break;
            case MIR:
                cardIcon = null;
                cardMaxLength = 3;
                break;
            case MADA:
                cardIcon = R.drawable.svg_mada_icon_with_border;
                cardMaxLength = 3;
                break;
            case ONET:
                cardIcon = R.drawable.svg_oman_net_logo;
                cardMaxLength = 3;
                break;
        }

        // No icon when the type does not fit the view: a non-RPAY card on the RPAY view or an RPAY
        // card on the CARD view.
        if ((isRupayCardView() && CardType.RPAY != type) || (isNonRupayCardView() && CardType.RPAY == type)) {
            cardIcon = null;
        }

        // cardType still holds the previous detection here, since it is updated only below; an
        // earlier MADA or ONET type on a different method hides the icon.
        if ((cardType.equalsIgnoreCase("MADA") && getPaymentMethodCode() != null && !getPaymentMethodCode().equalsIgnoreCase("MADA")) ||
                (cardType.equalsIgnoreCase("ONET") && getPaymentMethodCode() != null && !getPaymentMethodCode().equalsIgnoreCase("ONET"))) {
            cardIcon = null;
        }
        Drawable drawableRight = cardIcon == null ? null : getDrawableFromResource(context, cardIcon);
        cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        // The enum name becomes the type string, e.g. AMEX; UNKNOWN is stored as empty.
        cardType = (CardType.UNKNOWN == type) ? "" : type.name();
        if (cardMaxLength != null) {
            setCvvMaxLength(cvvET, cardMaxLength);
        }
    }

    /**
     * In the saved-card flow with a selection, only the token and CVV are sent; otherwise the bare
     * number, the expiry as year text followed by month text, and the CVV are handed with the
     * session to SecurityHelper.addCardDetails, and cardType is added.
     */
    public InitCardAuthRequest getInitAuthRequestRequest(InitCardAuthRequest initCardAuthRequest) {
        EPSCardDetails cardDetails = new EPSCardDetails();
        if (isSavedCardFlow() && (savedCardItem != null)) {
            cardDetails.setCardSecurityCode(savedCardItem.getCvv());
            cardDetails.setCardToken(savedCardItem.getCardToken());
        } else {
            String cardNum = cardNumberET.getText().toString().trim().replaceAll("-", "");
            String expiryDate = String.format("%s%s", validityYearET.getText().toString().trim(), validityMonthET.getText().toString().trim());
            String ccv = cvvET.getText().toString().trim();
            cardDetails = SecurityHelper.addCardDetails(listener != null ? listener.getSession() : null, cardDetails, cardNum, expiryDate, ccv);
            cardDetails.setCardType(cardType);
        }
        initCardAuthRequest.setCardDetails(cardDetails);
        return initCardAuthRequest;
    }

    /**
     * Builds a new-card payment: splits the name first so firstName and lastName are current,
     * hands card number, year-then-month expiry and CVV to SecurityHelper.addCardDetails, and
     * fills the bill-to from the address fields, countryCode and stateCode.
     */
    public EPSPaymentRequest getPaymentByCardRequest(EPSPaymentRequest epsPaymentRequest) {
        getSplittedNames();
        EPSCardDetails epsCardDetails = new EPSCardDetails();
        EPSBillTo epsBillTo = new EPSBillTo();
        String cardNum = cardNumberET.getText().toString().trim().replaceAll("-", "");
        String expiryDate = String.format("%s%s", validityYearET.getText().toString().trim(), validityMonthET.getText().toString().trim());
        String ccv = cvvET.getText().toString().trim();
        epsCardDetails = SecurityHelper.addCardDetails(listener != null ? listener.getSession() : null, epsCardDetails, cardNum, expiryDate, ccv);
        epsCardDetails.setCardType(cardType);
        epsBillTo.setCity(cityET.getText().toString().trim());
        epsBillTo.setFirstName(firstName);
        epsBillTo.setLastName(lastName);
        epsBillTo.setCountry(countryCode);
        epsBillTo.setStreet(addressET.getText().toString().trim());
        epsBillTo.setPostalCode(postalET.getText().toString().trim());
        epsBillTo.setState(stateCode);
        epsPaymentRequest.setCardDetails(epsCardDetails);
        epsPaymentRequest.setBillTo(epsBillTo);
        return epsPaymentRequest;
    }

    /**
     * Adds the token and CVV of the selected saved card; with no selection the request comes back
     * unchanged.
     */
    public EPSPaymentRequest getPaymentBySavedCardRequest(EPSPaymentRequest epsPaymentRequest) {
        if (savedCardItem != null) {
            EPSCardDetails cardDetails = new EPSCardDetails();
            cardDetails.setCardSecurityCode(savedCardItem.getCvv());
            cardDetails.setCardToken(savedCardItem.getCardToken());
            epsPaymentRequest.setCardDetails(cardDetails);
        }
        return epsPaymentRequest;
    }

    /**
     * Like getPaymentByCardRequest but without the CVV, and with cardholder name, email and phone;
     * the phone is the mobile code without + followed by the number, e.g. +44 and 7000000 give
     * 447000000.
     */
    public EpsSaveCardRequest getSaveCardRequest() {
        getSplittedNames();
        EpsSaveCardRequest epsSaveCardRequest = new EpsSaveCardRequest();
        EPSBillTo epsBillTo = new EPSBillTo();
        String cardNum = cardNumberET.getText().toString().trim().replaceAll("-", "");
        String expiryDate = String.format("%s%s", validityYearET.getText().toString().trim(), validityMonthET.getText().toString().trim());
        epsSaveCardRequest = SecurityHelper.addCardDetails(listener != null ? listener.getSession() : null, epsSaveCardRequest, cardNum, expiryDate);
        epsSaveCardRequest.setCardType(cardType);
        // The currency is sent only when the selected one is non-blank and differs from the
        // session currency.
        if (!StringUtils.isNullOrEmptyWhileTrim(getSelectedCurrency()) && !getSelectedCurrency().equalsIgnoreCase(getSessionCurrency())) {
            epsSaveCardRequest.setCurrency(getSelectedCurrency());
        }
        epsSaveCardRequest.setCardHolderName(fullNameET.getText().toString().trim());
        epsBillTo.setCity(cityET.getText().toString().trim());
        epsBillTo.setFirstName(firstName);
        epsBillTo.setLastName(lastName);
        epsBillTo.setCountry(countryCode);
        epsBillTo.setStreet(addressET.getText().toString().trim());
        epsBillTo.setPostalCode(postalET.getText().toString().trim());
        epsBillTo.setState(stateCode);
        epsBillTo.setEmailId(emailET.getText().toString());
        epsBillTo.setPhoneNumber(String.format("%s%s", mobileCodeET.getText().toString().replace("+", ""), mobileNumberET.getText().toString()));
        epsSaveCardRequest.setBillToDto(epsBillTo);
        return epsSaveCardRequest;
    }

    public boolean isCheckBoxChecked() {
        return payerIsTravelling.isChecked();
    }

    /**
     * In the saved-card flow this returns false whatever the save checkbox shows.
     */
    public boolean isSaveCardDetailsChecked() {
        if (isSavedCardFlow()) {
            return false;
        } else {
            return saveCB.isChecked();
        }
    }

    /**
     * False when saving is disabled for the currency; otherwise true only when saved cards exist
     * and at least one fits the view, an RPAY card for the RPAY view and a non-RPAY card for any
     * other view.
     */
    public boolean isSavedCardFlow() {
        if (isSaveCardDisabledForSelectedCurrency()) {
            return false;
        } else if (isRupayCardView()) {
            return !(savedCardsResponse == null ||
                    savedCardsResponse.getResponse() == null ||
                    savedCardsResponse.getResponse().isEmpty() ||
                    savedCardsResponse.getResponse().size() <= 0 ||
                    !isRupayCardPresentInSavedCardList()
            );
        } else {
            return !(savedCardsResponse == null ||
                    savedCardsResponse.getResponse() == null ||
                    savedCardsResponse.getResponse().isEmpty() ||
                    savedCardsResponse.getResponse().size() <= 0 ||
                    !isNonRupayCardPresentInSavedCardList()
            );
        }
    }

    /**
     * Requires non-blank text made only of letters, digits, comma, hyphen, slash, space and
     * parentheses, and not only digits: 221 fails, 221 Main St passes.
     */
    public boolean isValidAddress() {
        return addressET.getText() != null &&
                !addressET.getText().toString().trim().isEmpty() &&
                addressET.getText().toString().trim().matches("^(?!\\d+$)[a-zA-Z0-9,\\-// ()]*");
    }

    /**
     * Same character rule without the all-digits and non-empty checks; the address watcher uses it
     * to reject a typed character.
     */
    public boolean isValidAddressEntered() {
        return addressET.getText().toString().trim().matches("^[a-zA-Z0-9,\\-// ()]*");
    }

    /**
     * Accepts a non-empty, Luhn-valid number whose type is among the host's supported types and
     * fits the method. Detection runs as a side effect, so every call updates the icon, cardType
     * and CVV filter; the host listener must be attached.
     */
    public boolean isValidCardNumber() {
        boolean isValid = cardNumberET.getText() != null && !cardNumberET.getText().toString().trim().isEmpty() && Luhn.Check(cardNumberET.getText().toString().trim().replaceAll("-", ""));

        if (isValid) {
            String cardNumber = cardNumberET.getText().toString().trim().replaceAll("-", "");
            getCreditCardType(cardNumber);
            String[] cardTypes = listener.getSupportedCardTypes();
            boolean isValidCard = false;
            if (cardTypes != null && cardTypes.length > 0) {
                for (int i = 0; i < cardTypes.length; i++) {
                    // Exact, case-sensitive match of cardType against the supported codes; an
                    // empty or null list rejects every card.
                    if (cardTypes[i].equals(cardType)) {
                        isValidCard = true;
                    }
                }
            }

            // For MADA and ONET methods the number must also pass isValidMadaOrOnetCardNumber, and
            // a MADA or ONET type found under the other method is rejected.
            if ((getPaymentMethodCode() != null && (getPaymentMethodCode().equalsIgnoreCase("ONET") || getPaymentMethodCode().equalsIgnoreCase("MADA")))
                    && (!isValidMadaOrOnetCardNumber() ||
                    (cardType.equalsIgnoreCase("MADA") && getPaymentMethodCode() != null && !getPaymentMethodCode().equalsIgnoreCase("MADA")) ||
                    (cardType.equalsIgnoreCase("ONET") && getPaymentMethodCode() != null && !getPaymentMethodCode().equalsIgnoreCase("ONET")))) {
                isValidCard = false;
            }

            // An RPAY card is rejected on the CARD view and any other card on the RPAY view.
            if (cardType.equals("RPAY") && isNonRupayCardView()) {
                isValidCard = false;
            }

            if (!cardType.equals("RPAY") && isRupayCardView()) {
                isValidCard = false;
            }

            return isValidCard;
        }


        return isValid;
    }

    public boolean isValidCity() {
        return cityET.getText() != null && !cityET.getText().toString().trim().isEmpty();
    }

    public boolean isValidCountry() {
        return countryET.getText() != null && !countryET.getText().toString().trim().isEmpty();
    }

    public boolean isValidCvv() {
        // AMEX needs exactly 4 digits and every other type exactly 3, including an empty cardType.
        int cvvLength = cardType.equals("AMEX") ? 4 : 3;
        return cvvET.getText().toString().trim() != null &&
                !cvvET.getText().toString().trim().isEmpty() &&
                cvvET.getText().toString().trim().length() == cvvLength;
    }

    public boolean isValidEmail() {
        String email = emailET.getText().toString().trim();
        return !TextUtils.isEmpty(email) && ValidationUtils.isValidEmail(email);
    }

    /**
     * Both parts must be non-blank and not earlier than the current month; the two-character
     * length rule is checked separately by isValidExpiryCharacterLength.
     */
    public boolean isValidExpiryData() {
        return validityMonthET.getText() != null && !validityMonthET.getText().toString().trim().isEmpty()
                && validityYearET.getText() != null && !validityYearET.getText().toString().trim().isEmpty()
                && !isFutureDate();
    }

    public boolean isValidMobileCode() {
        return !StringUtils.isNullOrEmptyWhileTrim(mobileCodeET.getText().toString().trim());
    }

    public boolean isValidMobileNumber() {
        String mobileNumber = mobileNumberET.getText().toString().trim();
        // Also requires the mobile code, so a number without a code fails.
        return !StringUtils.isNullOrEmptyWhileTrim(mobileCodeET.getText().toString().trim()) && !StringUtils.isNullOrEmptyWhileTrim(mobileNumber);
    }

    public boolean isValidMonth() {
        return validityMonthET.getText() != null && !validityMonthET.getText().toString().trim().isEmpty()
                && !isFutureDate();
    }

    public boolean isValidName() {
        return fullNameET.getText() != null && !fullNameET.getText().toString().trim().isEmpty();
    }

    /**
     * US needs five digits with an optional dash and four more, as 12345 or 12345-6789; CA needs
     * letter, digit, letter, optional spaces or dashes, then digit, letter, digit, as A1B 2C3;
     * others need uppercase letters and digits in groups joined by single spaces or dashes. The
     * text is not trimmed, and the last pattern also accepts empty text.
     */
    public boolean isValidPostCode() {
        String pobox = postalET.getText().toString();
        boolean value = false;
        if (countryCode.equals("US")) {
            value = pobox.matches("(^[0-9]{5}(-[0-9]{4})?$)");
        } else if (countryCode.equals("CA")) {
            value = pobox.matches("(^[a-zA-Z][0-9][a-zA-Z][- ]*[0-9][a-zA-Z][0-9]$)");
        } else {
            value = pobox.matches("^(?:[A-Z0-9]+([- ]?[A-Z0-9]+)*)?$");
        }
        return value;
    }

    public boolean isValidState() {
        return stateET.getText() != null && !stateET.getText().toString().trim().isEmpty();
    }

    public boolean isValidYear() {
        return validityYearET.getText() != null && !validityYearET.getText().toString().trim().isEmpty()
                && !isFutureDate();
    }

    /**
     * Restores the country, its two-letter code and the state code from saved state; when no
     * country was saved, nothing is restored.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getCountryListFromBundle(savedInstanceState) != null) {
            selectedCountry = getCountryListFromBundle(savedInstanceState);
            countryCode = selectedCountry.getCountryCode2Letters();
            stateCode = savedInstanceState.getString("state_code");
        } else {
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the country picker, STATE_REQUEST_CODE the state picker and 4 the
        // mobile-code picker; results other than RESULT_OK change nothing.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // A new country clears the previous state, then shows or hides the state and
                    // postal block by the country's flag, resizing the card view through the host.
                    stateET.setText("");
                    stateCode = "";
                    selectedCountry = getExtra(data);
                    countryET.setText(getExtra(data).getCountryName());
                    countryCode = getExtra(data).getCountryCode2Letters();
                    if (selectedCountry != null && selectedCountry.getShowStateandZipforPaymentBillingCountry() != null && selectedCountry.getShowStateandZipforPaymentBillingCountry()) {
                        showStateAndPOBox();
                    } else {
                        listener.updateCardViewHeight(getVisibleErrorHeight());
                        cardStateTextInputLayout.setVisibility(View.GONE);
                        cardPostalTextInputLayout.setVisibility(View.GONE);
                        postCodeDivider.setVisibility(View.GONE);
                        stateDividerView.setVisibility(View.GONE);
                        stateErrorTV.setVisibility(View.GONE);
                        postCodeErrorTV.setVisibility(View.GONE);
                    }
                }
                break;
            case STATE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    StateList cardListResult =
                            (StateList) data.getParcelableExtra("selected_state");
                    stateET.setText(cardListResult.getStateName());
                    stateCode = cardListResult.getStateCode();
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    MetaItem metaItem = getCodeListExtra(data);
                    // Shown with a + prefix while mobileCode keeps the bare telephone code.
                    mobileCodeET.setText(String.format("+%s", metaItem.getMeta().getTelephoneCode()));
                    mobileCode = metaItem.getMeta().getTelephoneCode();
                }
                break;
        }
    }

    /**
     * The host must implement EPSCardFragmentListener, or the cast throws here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.listener = (EPSCardFragmentListener) context;
    }

    /**
     * Closing goes through the MIR close path when the host has a non-blank reset-to currency, and
     * through the normal close otherwise.
     */
    @OnClick(R.id.imgBtnClose)
    public void onCloseButton() {
        if (listener != null) {
            if(!StringUtils.isNullOrEmptyWhileTrim(listener.getResetToCurrency())) {
                listener.onCloseMIRFOP(getPaymentMethod());
            } else{
                listener.onCloseFOP(getPaymentMethod());
            }
        }
    }

    /**
     * The order matters: views are bound before anything touches them, the presenter exists before
     * setUpCardViews uses it, the arguments are read before saved-card setup, and listeners are
     * attached after the initial text is filled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eps_payment_card_view, container, false);
        ButterKnife.bind(this, view);
        initialize();
        getParcelableArgs();
        setUpViews();
        setCMSLabels();
        setUpCardViews();
        setListeners();
        setVectorDrawables();
        return view;
    }

    @Override
    public void onErrorOkButtonClicked() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        try {
            // Falls back to the country that getExtra stored in the arguments; exceptions are
            // ignored so the call still reaches super.
            selectedCountry = selectedCountry == null ? getCountryListFromBundle(getArguments()) : selectedCountry;
            if (selectedCountry != null) {
                outState.putParcelable("country_item", selectedCountry);
            }
            outState.putString("state_code", stateCode);
        } catch (Exception ex) {
        }
        super.onSaveInstanceState(outState);
    }

    public void refreshContactDetailsView() {
        setContactDetails();
    }

    /**
     * Fills {AED} in Card_admin_fee with currency and amount: the converted fee when the host has
     * MCC enabled and a positive converted fee and currency exist, otherwise the plain fee if
     * positive, else an empty label. The fee view stays hidden, the text goes to setAdminFeeText,
     * and the ONET limit check runs last.
     */
    public void setAdminFee(EPSFeeAndDiscountResponse epsFeeAndDiscountResponse) {
        if (epsFeeAndDiscountResponse != null) {
            String adminFee = "";
            if (listener != null && listener.isMCCEnabledCardFragment() &&
                    epsFeeAndDiscountResponse.getConvertedFeeAmount() != null &&
                    epsFeeAndDiscountResponse.getConvertedFeeAmount() > 0 &&
                    epsFeeAndDiscountResponse.getConvertedCurrency() != null
            ) {

                adminFee = ViewUtils.getResourceValue("Card_admin_fee").replace("{AED}",
                        epsFeeAndDiscountResponse.getConvertedCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(epsFeeAndDiscountResponse.getConvertedFeeAmount()), epsFeeAndDiscountResponse.getConvertedCurrency()));
            } else {
                if (epsFeeAndDiscountResponse.getFeeAmount() != null &&
                        epsFeeAndDiscountResponse.getFeeAmount() > 0) {
                    adminFee = ViewUtils.getResourceValue("Card_admin_fee").replace("{AED}",
                            epsFeeAndDiscountResponse.getCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(epsFeeAndDiscountResponse.getFeeAmount()), epsFeeAndDiscountResponse.getCurrency()));
                }
            }

            if (tvAdminFeeInfo != null) {
                tvAdminFeeInfo.setText(adminFee);
                tvAdminFeeInfo.setVisibility(View.GONE);
            }

            setAdminFeeText(adminFee);
            handleUpperAndLowerLimitForMadaOnet(epsFeeAndDiscountResponse);
        }
    }

    /**
     * Replaces every input filter on the field with a single length limit.
     */
    public void setCvvMaxLength(EditText cvvEditText, int maxLength) {
        cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * A positive discount shows the form's discount row in the new-card flow or marks the selected
     * saved card; a missing response or amount hides the row or clears every saved card's
     * discount, and a zero amount changes nothing.
     */
    public void setDisCountViews(EPSFeeAndDiscountResponse epsFeeAndDiscountResponse) {
        if (epsFeeAndDiscountResponse != null && epsFeeAndDiscountResponse.getDiscountAmount() != null) {
            if (epsFeeAndDiscountResponse.getDiscountAmount() > 0) {
                if (!isSavedCardFlow()) {
                    discountRL.setVisibility(View.VISIBLE);
                    discountAmountTv.setText(" -" + epsFeeAndDiscountResponse.getCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(epsFeeAndDiscountResponse.getDiscountAmount()), epsFeeAndDiscountResponse.getCurrency()));
                } else {
                    updateSavedList(true, epsFeeAndDiscountResponse);
                }
            }
        } else {
            if (!isSavedCardFlow()) {
                if (discountRL != null) {
                    discountRL.setVisibility(View.GONE);
                }
            } else {
                updateSavedList(false, null);
            }
        }
    }

    /**
     * When the host reports a currency change, the equivalent amount for this method is passed on;
     * the text view itself stays hidden in both branches.
     */
    public void setEquivalentAmountView() {
        if (listener != null && listener.isCurrencyChanged()) {
            String convertedPrice = listener.getEquivalentAmount(getPaymentMethodCode());
            tvEquivalentAmount.setText(convertedPrice);
            setEquivalentAmount(convertedPrice);
            tvEquivalentAmount.setVisibility(View.GONE);
        } else {
            setEquivalentAmount("");
            tvEquivalentAmount.setVisibility(View.GONE);
        }
    }

    /**
     * Without a positive payment due the equivalent amount is cleared; otherwise {#} in
     * Payment_equivalent is replaced by the currency and formatted amount.
     */
    public void setEquivalentAmountView(EPSFeeAndDiscountResponse response) {

        if (response == null || response.getPaymentDue() == null || response.getPaymentDue() <= 0.00) {
            tvEquivalentAmount.setVisibility(View.GONE);
            setEquivalentAmount("");
            return;
        }
        String convertedPrice = ViewUtils.getResourceValue("Payment_equivalent").replace("{#}",
                String.format("%s %s", response.getCurrency(),
                        NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(response.getPaymentDue()), response.getCurrency())));
        tvEquivalentAmount.setText(convertedPrice);
        setEquivalentAmount(convertedPrice);
        tvEquivalentAmount.setVisibility(View.GONE);
    }

    /**
     * Sets text only when convertedPrice is true or the response asks to switch currency, and only
     * when both the converted and plain amounts due are positive; the amount shown is the plain
     * due in the response currency.
     */
    public void setEquivalentAmountView(EPSFeeAndDiscountResponse feesDiscountsResponse, boolean convertedPrice) {
        tvEquivalentAmount.setVisibility(View.GONE);
        if (!convertedPrice && !feesDiscountsResponse.isSwitchToConvertedCurrency() ) {
            setEquivalentAmount("");
            return;
        }

        if (feesDiscountsResponse != null &&
                feesDiscountsResponse.getConvertedPaymentDue() != null &&
                feesDiscountsResponse.getConvertedPaymentDue() > 0.00 &&
                feesDiscountsResponse.getPaymentDue() != null &&
                feesDiscountsResponse.getPaymentDue() > 0.00) {
            String convertedPriceStr = ViewUtils.getResourceValue("Payment_equivalent")
                    .replace("{#}",
                            String.format("%s %s", feesDiscountsResponse.getCurrency(),
                                    NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(feesDiscountsResponse.getPaymentDue()), feesDiscountsResponse.getCurrency())));
            setEquivalentAmount(convertedPriceStr);
        } else {
            setEquivalentAmount("");
        }
    }

    /**
     * Zero or negative prices disable payment and use the plain pay label, positive ones put
     * currency and amount into Card_pay_now; the payable amount shows a negative price as zero,
     * e.g. -5.0 becomes 0 in the currency's decimals.
     */
    public void setPayButtonViews(Double payPrice, String currency) {
        if (payPrice <= 0) {
            disablePaymentOptions();
            btnPayNow.setText(ViewUtils.getResourceValue("Payment_pay_now"));
        } else {
            btnPayNow.setText(ViewUtils.getResourceValue("Card_pay_now")
                    .replace("{price}",
                            String.format("%s %s",
                                    currency,
                                    NumberUtils.getValueWithRequiredDecimalNumbers(payPrice.toString(),
                                            currency))));
        }
        setPayableAmount(String.format("%s %s", currency, NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf(payPrice < 0 ? 0 : payPrice), currency)));
        btnPayNow.setVisibility(View.VISIBLE);
        clPaymentInfoPayButtonContainer.setVisibility(View.VISIBLE);
        clAmountInfo.setVisibility(View.VISIBLE);
        unSupportedCurrencyWarningMessageCL.setVisibility(View.GONE);
    }

    /**
     * Payer and save checkboxes share the green-check drawable, and the country and state fields
     * get a down arrow marking them as pickers.
     */
    @Override
    public void setVectorDrawables() {
        payerIsTravelling.setButtonDrawable(getCBBg());
        saveCB.setButtonDrawable(getCBBg());
        countryET.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawableFromResource(context, R.drawable.svg_arrow_down_black), null);
        stateET.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawableFromResource(context, R.drawable.svg_arrow_down_black), null);
    }

    /**
     * Hides the form, saved cards, fee, amount and pay button and shows the unsupported-currency
     * message built from the method's display name.
     */
    public void showCurrencyUnSupportedErrorView(String oldCurrency, String newCurrency, String paymentMethod) {

        String paymentMethodName = getSelectedPaymentMethodName(paymentMethod);

        cardsCL.setVisibility(View.GONE);
        noSavedCardsCL.setVisibility(View.GONE);
        savedCardCL.setVisibility(View.GONE);
        tvAdminFeeInfo.setVisibility(View.GONE);
        btnPayNow.setVisibility(View.GONE);
        clAmountInfo.setVisibility(View.GONE);
        clPaymentInfoPayButtonContainer.setVisibility(View.GONE);
        unSupportedCurrencyWarningMessageCL.setVisibility(View.VISIBLE);
        unSupportedCurrencyMessageTV.setText(Html.fromHtml(getCurrencyUnSupportedErrorText(oldCurrency, paymentMethodName, newCurrency)));
    }

    /**
     * Takes a new saved-card response and rebuilds the card section only when it holds cards; the
     * stored response is replaced even when it does not.
     */
    public void updateViews(SavedCardsResponse savedCardsResponse) {
        this.savedCardsResponse = savedCardsResponse;
        if (savedCardsResponse != null && savedCardsResponse.getResponse() != null && savedCardsResponse.getResponse().size() > 0) {
            setUpCardViews();
        }
    }

    /**
     * Resizes the card view for the coming errors, hides every error, then shows each failed one,
     * recolours the dividers and scrolls to the first failure. Payment needs name, address, card
     * number, city, country, expiry with two-character parts, CVV and the payer checkbox, plus the
     * postal code and, when the country has states, the state for countries flagged for state and
     * zip.
     */
    public boolean validateFields() {
        boolean isValid = false;
        if (cardStateTextInputLayout.getVisibility() == View.VISIBLE) {
            /* Added here code for Error padding */
            listener.updateCardViewHeight(postalLayoutHeight + getErrorTextHeight());
        } else {
            /* Added here code for Error padding */
            listener.updateCardViewHeight(getErrorTextHeight());
        }
        ViewUtils.hideViews(nameErrorTV, addressErrorTV, cardNumberErrorTV, cityErrorTV, countryErrorTV, cvvErrorTV, validThroughErrorTV, postCodeErrorTV, stateErrorTV, emailErrorTV, mobileErrorTV);
        // Sets the card number message text before its visibility is decided below.
        setCardNumberError();
        nameErrorTV.setVisibility(isValidName() ? View.GONE : View.VISIBLE);
        addressErrorTV.setVisibility(isValidAddress() ? View.GONE : View.VISIBLE);
        cardNumberErrorTV.setVisibility(isValidCardNumber() ? View.GONE : View.VISIBLE);
        cityErrorTV.setVisibility(isValidCity() ? View.GONE : View.VISIBLE);
        countryErrorTV.setVisibility(isValidCountry() ? View.GONE : View.VISIBLE);
        cvvErrorTV.setVisibility(isValidCvv() ? View.GONE : View.VISIBLE);
        validThroughErrorTV.setVisibility(isValidExpiryData() && isValidExpiryCharacterLength() ? View.GONE : View.VISIBLE);
        handleCheckBoxErrorVisibility();
        if (cardStateTextInputLayout.getVisibility() == View.VISIBLE) {
            stateErrorTV.setVisibility(isValidState() ? View.GONE : View.VISIBLE);
        }
        if (cardPostalTextInputLayout.getVisibility() == View.VISIBLE) {
            postCodeErrorTV.setVisibility(isValidPostCode() ? View.GONE : View.VISIBLE);
        }
        setDividerBackgroundColor(cardNumberDividerView, isValidCardNumber());
        setDividerBackgroundColor(nameDividerView, isValidName());
        setDividerBackgroundColor(addressDividerView, isValidAddress());
        setDividerBackgroundColor(cityDividerView, isValidCity());
        setDividerBackgroundColor(countryDividerView, isValidCountry());
        // State and postal dividers are recoloured even while those fields are hidden.
        setDividerBackgroundColor(stateDividerView, isValidState());
        setDividerBackgroundColor(postCodeDivider, isValidPostCode());

        // check scroll here.

        scrollToErrorView();

        // Each isValidCardNumber call in this method reruns type detection, so the icon and
        // cardType end up matching the current text.
        if (isValidAddress() && isValidCardNumber() && isValidCity()
                && isValidExpiryData() && isValidExpiryCharacterLength() && isValidCvv()
                && isValidCountry() && isValidName() && isCheckBoxChecked()) {
            isValid = true;
            if (selectedCountry != null && selectedCountry.getShowStateandZipforPaymentBillingCountry() != null && selectedCountry.getShowStateandZipforPaymentBillingCountry()) {
                isValid = isValidPostCode();
                if (selectedCountry != null && selectedCountry.getStateList() != null && selectedCountry.getStateList().size() > 0) {
                    isValid = isValid && isValidState();
                }
            }
        }
        return isValid;
    }

    /**
     * Passes when the selected card's CVV is 4 digits for AMEX or 3 otherwise and the payer
     * checkbox is checked; on failure the card is marked so its CVV error shows. With no selection
     * or no card type it returns false without showing anything.
     */
    public boolean validateSavedCard() {
        boolean isValid = false;
        if (savedCardItem != null) {
            int cvvLength;
            if (savedCardItem.getCardType() != null) {
                cvvLength = savedCardItem.getCardType().equals("AMEX") ? 4 : 3;
                if (savedCardItem.getCvv() != null &&
                        !savedCardItem.getCvv().isEmpty() &&
                        savedCardItem.getCvv().trim().length() == cvvLength &&
                        isCheckBoxChecked()) {
                    isValid = true;
                } else {
                    setValidationError();
                }
            }
        }
        return isValid;
    }

    /**
     * The new-card flow sends the digits only for a valid number and null otherwise; the
     * saved-card flow sends the first six characters of the masked number without dashes, e.g.
     * 4111-11XX-XXXX-1111 gives 411111, and stops when saving is disabled for the currency or no
     * card is selected.
     */
    public void callCardDiscountApi(FeeAndDiscountsFlow discountsFlow) {
        String cardNumber = null;
        if (!isSavedCardFlow()) {
            if (isValidCardNumber()) {
                cardNumber = cardNumberET.getText().toString().replaceAll("-", "");
            }
        } else {
            if (isSaveCardDisabledForSelectedCurrency()) {
                return;
            }
            if (savedCardItem == null) {
                return;
            }
            if (savedCardItem != null && savedCardItem.getMaskedCardNum() != null) {

                cardNumber = savedCardItem.getMaskedCardNum().replaceAll("-", "").substring(0, 6);
            }
        }
        listener.callCardDiscountApi(cardNumber, getPaymentMethodCode(), discountsFlow);
    }

    /**
     * Contract the host context must implement; the fragment reads session, currency, payment due
     * and supported card types from it and hands paying, scrolling, discount calls, progress and
     * resizing to it.
     */
    public interface EPSCardFragmentListener extends FOPViewListener {
        void doPayNowAction();

        void scrollToView(View view);

        void callCardDiscountApi(String cardNumber, String paymentMethod, FeeAndDiscountsFlow discountsFlow);

        String getEquivalentAmount(String paymentMethod);

        SelectExtrasResponse getSelectExtrasResponse();

        EPSSession getSession();

        String getSelectedCurrency();

        String getSelectedPaymentMethod();

        String getPssPrimaryPaxEmailId();

        String getSystemId();

        void navigateToAddNewCard();

        String getPrimaryPaxEmailId();

        void updateDiscountObject();

        boolean isCurrencyChanged();

        /**
         * Codes compared exactly with cardType in isValidCardNumber.
         */
        String[] getSupportedCardTypes();

        void showAuthorizeCheckBoxUncheckedErrorCardFrag();

        boolean hasUserAuthorizedForAmountDebitCardFrag();

        String getPaymentDue();

        /**
         * Receives extra height in pixels for error lines and for the state and postal block.
         */
        void updateCardViewHeight(int height);

        void showProgressBarMessage();

        void hideProgressBarMessage();

        void showProgress();

        void hideProgress();

        boolean isPreLollipop();

        /**
         * A non-blank value selects the MIR close path in onCloseButton and is the target currency
         * when a cleared card number undoes the automatic currency switch.
         */
        String getResetToCurrency();

        void onCloseMIRFOP(EPSPaymentMethod paymentMethod);

        boolean isMCCStateAutoWithoutFOPUIRefresh();

        boolean isSelectedMethodSameAs(String selectedPaymentMethod);

        void revertAutomaticCurrencySwitchOfMIR(String resetToCurrency);

        boolean isMCCEnabledCardFragment();

        boolean isMCCStateAutoRefresh();
    }
}
