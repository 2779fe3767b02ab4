/*
 * Routes focus changes of the card form's fields to one callback, choosing the callback method by
 * the focused view's id, so a single instance can serve every field. Ids not tested here are
 * ignored, and the hasFocus flag is forwarded unchanged.
 */
package com.alviren.booking.ui.epspayment.card.listeners;

import android.view.View;

import com.alviren.booking.R;

/**
 * Focus listener of one field of the card form. The card number is checked when it loses focus;
 * for the other fields the callback hears whether the field has the focus (the country and
 * mobile code fields open their pickers then).
 */
public class EPSCardFocusChangeListener implements View.OnFocusChangeListener {

    private final EPSCardFocusChangeListenerCallback callback;

    public EPSCardFocusChangeListener(EPSCardFocusChangeListenerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Without a callback or a view there is nothing to report to or identify, so the event is
        // dropped.
        if (callback == null || view == null) {
            return;
        }
        int viewId = view.getId();
        // Only the card number gets a method of its own. For each other field, the focus state is
        // passed as the isVisible argument of that field's error setter: gaining focus passes true
        // and losing it passes false.
        if (viewId == R.id.cardNumberET) {
            callback.onCardNumberFocusChanged(hasFocus);
        } else if (viewId == R.id.cardCountryET) {
            callback.setCountryErrorVisibility(hasFocus);
        } else if (viewId == R.id.fullNameTitleET) {
            callback.setNameErrorVisibility(hasFocus);
        } else if (viewId == R.id.validityMonthET) {
            callback.setExpiryMonthErrorVisibility(hasFocus);
        } else if (viewId == R.id.validityYearET) {
            callback.setExpiryYearErrorVisibility(hasFocus);
        } else if (viewId == R.id.cvvET) {
            callback.setCVVErrorVisibility(hasFocus);
        } else if (viewId == R.id.cardAddressET) {
            callback.setAddressErrorVisibility(hasFocus);
        } else if (viewId == R.id.cardCityET) {
            callback.setCityErrorVisibility(hasFocus);
        } else if (viewId == R.id.cardStateET) {
            callback.setStateErrorVisibility(hasFocus);
        } else if (viewId == R.id.cardPostalET) {
            callback.setPostalErrorVisibility(hasFocus);
        } else if (viewId == R.id.mobileCodeET) {
            callback.setMobileCodeErrorVisibility(hasFocus);
        } else if (viewId == R.id.emailET) {
            callback.setEmailErrorVisibility(hasFocus);
        } else if (viewId == R.id.mobileNumberET) {
            callback.setMobileNumberErrorVisibility(hasFocus);
        }
    }

    /**
     * Implemented by the card form. Each of its thirteen methods matches exactly one field id
     * tested in onFocusChange, and a field added to the form needs both a method here and a branch
     * there.
     */
    public interface EPSCardFocusChangeListenerCallback {

        void onCardNumberFocusChanged(boolean hasFocus);

        void setAddressErrorVisibility(boolean isVisible);

        void setCVVErrorVisibility(boolean isVisible);

        void setCityErrorVisibility(boolean isVisible);

        void setCountryErrorVisibility(boolean isVisible);

        void setEmailErrorVisibility(boolean isVisible);

        void setExpiryMonthErrorVisibility(boolean isVisible);

        void setExpiryYearErrorVisibility(boolean isVisible);

        void setMobileCodeErrorVisibility(boolean isVisible);

        void setMobileNumberErrorVisibility(boolean isVisible);

        void setNameErrorVisibility(boolean isVisible);

        void setPostalErrorVisibility(boolean isVisible);

        void setStateErrorVisibility(boolean isVisible);
    }
}
