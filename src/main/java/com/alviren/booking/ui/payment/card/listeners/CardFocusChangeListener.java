/*
 * Routes focus changes of the card form to one callback. A single instance can be set on every
 * field, since onFocusChange picks the callback method from the view's id. The card number field
 * goes to its own focus handler. The name, expiry month, expiry year, CVV, address, country and
 * city fields each set their error display from the focus flag. Any other id is ignored.
 */
package com.alviren.booking.ui.payment.card.listeners;

import android.view.View;

import com.alviren.booking.R;

/**
 * Hands focus changes of the card form fields to the callback, by the field's id.
 */
public class CardFocusChangeListener implements View.OnFocusChangeListener {

    private final CardFocusChangeListenerCallback callback;

    public CardFocusChangeListener(CardFocusChangeListenerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // A listener built with a null callback ignores every event; the field is final, so that
        // never changes.
        if (callback == null) {
            return;
        }
        int id = view.getId();
        // Each branch passes hasFocus straight through: true when the field gains focus, false
        // when it loses it.
        if (id == R.id.cardNumberET) {
            callback.onCardNumberFocusChanged(hasFocus);
        } else if (id == R.id.fullNameTitleET) {
            callback.setNameErrorVisibility(hasFocus);
        } else if (id == R.id.validityMonthET) {
            callback.setExpiryMonthErrorVisibility(hasFocus);
        } else if (id == R.id.validityYearET) {
            callback.setExpiryYearErrorVisibility(hasFocus);
        } else if (id == R.id.cvvET) {
            callback.setCVVErrorVisibility(hasFocus);
        } else if (id == R.id.cardAddressET) {
            callback.setAddressErrorVisibility(hasFocus);
        } else if (id == R.id.cardCountryET) {
            callback.setCountryErrorVisibility(hasFocus);
        } else if (id == R.id.cardCityET) {
            callback.setCityErrorVisibility(hasFocus);
        }
    }

    public interface CardFocusChangeListenerCallback {
        void onCardNumberFocusChanged(boolean hasFocus);

        void setAddressErrorVisibility(boolean hasFocus);

        void setCVVErrorVisibility(boolean hasFocus);

        void setCityErrorVisibility(boolean hasFocus);

        void setCountryErrorVisibility(boolean hasFocus);

        void setExpiryMonthErrorVisibility(boolean hasFocus);

        void setExpiryYearErrorVisibility(boolean hasFocus);

        void setNameErrorVisibility(boolean hasFocus);
    }
}
