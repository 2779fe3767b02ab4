/*
 * Relays edits of one card form field to a callback. afterTextChanged gets no view, so each
 * instance is bound to one field id when it is built, and a separate watcher is needed per field.
 * Only afterTextChanged acts, handing on the field's current text. The country field triggers two
 * calls, while every other known field triggers one.
 */
package com.alviren.booking.ui.payment.card.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alviren.booking.R;

/**
 * Hands text changes of one card form field (chosen by the id given) to the callback.
 */
public class CardTextChangeListener implements TextWatcher {

    /**
     * Fixed at construction; an id that matches none of the branches makes this watcher do
     * nothing.
     */
    private final int viewId;
    private final CardTextChangeListenerCallback callback;

    public CardTextChangeListener(int viewId, CardTextChangeListenerCallback callback) {
        this.viewId = viewId;
        this.callback = callback;
    }

    /**
     * Both this and onTextChanged are left empty, so the callback only ever sees the settled
     * Editable.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With a null callback every change is ignored.
        if (callback == null) {
            return;
        }
        if (viewId == R.id.cardNumberET) {
            callback.onCardNumberTextChanged(s);
        } else if (viewId == R.id.cardCountryET) {
            // For the country field, the text handler runs first and the error display is then
            // updated for the same text.
            callback.onCountryTextChanged(s);
            callback.setCountryErrorVisibility(s);
        } else if (viewId == R.id.fullNameTitleET) {
            callback.setNameErrorVisibility(s);
        } else if (viewId == R.id.validityMonthET) {
            callback.setExpiryMonthErrorVisibility(s);
        } else if (viewId == R.id.validityYearET) {
            callback.setExpiryYearErrorVisibility(s);
        } else if (viewId == R.id.cvvET) {
            callback.setCVVErrorVisibility(s);
        } else if (viewId == R.id.cardAddressET) {
            callback.setAdressErrorVisibility(s);
        } else if (viewId == R.id.cardCityET) {
            callback.setCityErrorVisibility(s);
        }
    }

    public interface CardTextChangeListenerCallback {
        void onCardNumberTextChanged(Editable s);

        void onCountryTextChanged(Editable s);

        void setCVVErrorVisibility(Editable s);

        void setCityErrorVisibility(Editable s);

        void setCountryErrorVisibility(Editable s);

        void setAdressErrorVisibility(Editable s);

        void setExpiryMonthErrorVisibility(Editable s);

        void setExpiryYearErrorVisibility(Editable s);

        void setNameErrorVisibility(Editable s);
    }
}
