/*
 * Forwards each finished edit of one card-form field to a callback. The field is fixed at
 * construction by its view id rather than read from the Editable, so each field needs its own
 * instance built with that id. Only afterTextChanged acts; the other two TextWatcher hooks do
 * nothing.
 */
package com.alviren.booking.ui.epspayment.card.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alviren.booking.R;

/**
 * Text watcher of one field of the card form. After each change it tells the callback about the
 * field it watches (known by the field's view id), so the form can format the text and show or
 * hide that field's error.
 */
public class EPSCardTextChangeListener implements TextWatcher {

    private final int viewId;
    private final EPSCardTextChangeListenerCallback callback;

    public EPSCardTextChangeListener(int viewId, EPSCardTextChangeListenerCallback callback) {
        // The id must be one of those tested in afterTextChanged, otherwise every edit is silently
        // ignored.
        this.viewId = viewId;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // With no callback there is nowhere to send the edit.
        if (callback == null) {
            return;
        }
        // The card number goes only to onCardNumberTextChanged, with no error setter. The country
        // is the one field that gets two calls: onCountryTextChanged first, then its error setter.
        if (viewId == R.id.cardNumberET) {
            callback.onCardNumberTextChanged(editable);
        } else if (viewId == R.id.cardCountryET) {
            callback.onCountryTextChanged(editable);
            // This call runs after onCountryTextChanged, so the error check sees whatever that
            // method left in the field.
            callback.setCountryErrorVisibility(editable);
        } else if (viewId == R.id.fullNameTitleET) {
            callback.setNameErrorVisibility(editable);
        } else if (viewId == R.id.validityMonthET) {
            callback.setExpiryMonthErrorVisibility(editable);
        } else if (viewId == R.id.validityYearET) {
            callback.setExpiryYearErrorVisibility(editable);
        } else if (viewId == R.id.cvvET) {
            callback.setCVVErrorVisibility(editable);
        } else if (viewId == R.id.cardAddressET) {
            callback.setAdressErrorVisibility(editable);
        } else if (viewId == R.id.cardCityET) {
            callback.setCityErrorVisibility(editable);
        } else if (viewId == R.id.cardStateET) {
            callback.setStateErrorVisibility(editable);
        } else if (viewId == R.id.cardPostalET) {
            callback.setPostalErrorVisibility(editable);
        } else if (viewId == R.id.mobileCodeET) {
            callback.setMobileCodeErrorVisibility(editable);
        } else if (viewId == R.id.emailET) {
            callback.setEmailErrorVisibility(editable);
        } else if (viewId == R.id.mobileNumberET) {
            callback.setMobileNumberErrorVisibility(editable);
        }
    }

    /**
     * Implemented by the card form. Each method receives the field's live Editable, so if the
     * callee changes that text, TextWatcher runs afterTextChanged again for the same field.
     */
    public interface EPSCardTextChangeListenerCallback {

        void onCardNumberTextChanged(Editable editable);

        void onCountryTextChanged(Editable editable);

        void setAdressErrorVisibility(Editable editable);

        void setCVVErrorVisibility(Editable editable);

        void setCityErrorVisibility(Editable editable);

        void setCountryErrorVisibility(Editable editable);

        void setEmailErrorVisibility(Editable editable);

        void setExpiryMonthErrorVisibility(Editable editable);

        void setExpiryYearErrorVisibility(Editable editable);

        void setMobileCodeErrorVisibility(Editable editable);

        void setMobileNumberErrorVisibility(Editable editable);

        void setNameErrorVisibility(Editable editable);

        void setPostalErrorVisibility(Editable editable);

        void setStateErrorVisibility(Editable editable);
    }
}
