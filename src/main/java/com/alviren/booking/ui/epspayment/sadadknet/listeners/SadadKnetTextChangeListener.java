/*
 * Passes text changes of one Sadad / KNET form field to the callback method that matches the view
 * id the watcher was built with, so one watcher class can serve every field. Only afterTextChanged
 * acts, and the other two TextWatcher hooks are empty. The callback receives the Editable itself,
 * so it reads the field's text after the change.
 */
package com.alviren.booking.ui.epspayment.sadadknet.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alviren.booking.R;

/**
 * Text watcher of a field of the Sadad / KNET form; after each change it tells the callback which
 * field changed (known by its view id), so that field's error can be updated.
 */
public class SadadKnetTextChangeListener implements TextWatcher {

    /**
     * Compared against R.id values in afterTextChanged. An id that is not in that list makes the
     * watcher do nothing.
     */
    private final int viewId;
    private final SadadKnetTextChangeListenerCallback callback;

    public SadadKnetTextChangeListener(int viewId, SadadKnetTextChangeListenerCallback callback) {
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
        // A null callback makes the watcher do nothing instead of throwing.
        if (callback == null) {
            return;
        }
        // The ids are checked one by one, and only the first match is called. An id that matches
        // none of them falls through without any call.
        if (viewId == R.id.paymentIdET) {
            callback.setPaymentIdErrorVisibility(editable);
        } else if (viewId == R.id.paymentFirstNameET) {
            callback.setFirstNameErrorVisibility(editable);
        } else if (viewId == R.id.paymentLastNameET) {
            callback.setLastNameErrorVisibility(editable);
        } else if (viewId == R.id.paymentAddressET) {
            callback.setAdressErrorVisibility(editable);
        } else if (viewId == R.id.paymentCityET) {
            callback.setCityErrorVisibility(editable);
        } else if (viewId == R.id.countryET) {
            callback.setCountryErrorVisibility(editable);
        } else if (viewId == R.id.stateET) {
            callback.setStateErrorVisibility(editable);
        } else if (viewId == R.id.postalcodeET) {
            callback.setPostalCodeErrorVisibility(editable);
        } else if (viewId == R.id.emailET) {
            callback.setEmailErrorVisibility(editable);
        } else if (viewId == R.id.mobileNumberET) {
            callback.setMobileNumberErrorVisibility(editable);
        } else if (viewId == R.id.mobileCodeET) {
            callback.setMobileCodeErrorVisibility(editable);
        }
    }

    /**
     * Implemented by the form. Each method gets the current text of one field so it can decide
     * whether that field's error shows. The method names, including the spelling of
     * setAdressErrorVisibility, are what the watcher calls, so renaming one means changing both
     * sides.
     */
    public interface SadadKnetTextChangeListenerCallback {

        void setFirstNameErrorVisibility(Editable s);

        void setLastNameErrorVisibility(Editable s);

        void setPaymentIdErrorVisibility(Editable s);

        void setAdressErrorVisibility(Editable s);

        void setCityErrorVisibility(Editable s);

        void setCountryErrorVisibility(Editable s);

        void setStateErrorVisibility(Editable s);

        void setPostalCodeErrorVisibility(Editable s);

        void setEmailErrorVisibility(Editable s);

        void setMobileNumberErrorVisibility(Editable s);

        void setMobileCodeErrorVisibility(Editable s);
    }
}
