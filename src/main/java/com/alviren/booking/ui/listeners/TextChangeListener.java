package com.alviren.booking.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alviren.booking.R;
import com.alviren.booking.api.models.PassengerList;

/**
 * Watches one input field of a passenger form (told apart by its view id): each change is written
 * into the passenger being shown, and the callback re-checks that field's error. The mobile code
 * and the date fields only re-check: the form writes the picked code (without its "+") into the
 * passenger before the field, and a DateField hands its whole date to the form (kept as yyyy-MM-dd).
 */
public class TextChangeListener implements TextWatcher {

    private final int viewId;
    private final TextChangeListenerCallback callback;
    private PassengerList passenger;

    public interface TextChangeListenerCallback {
        void onMobileCodeTextChanged();

        void setFirstNameErrorVisibility();

        void setLastNameErrorVisibility();

        void setDobErrorVisibility();

        void setAdvDobErrorVisibility();

        void setIssueDateErrorVisibility();

        void setExpiryErrorVisibility();

        void setEmailErrorVisibility();

        void setSkywardNumberErrorVisibility();

        void setMobileErrorVisibility();

        void setCountryErrorVisibility();

        void setDocumentErrorVisibility();

        void setIssuingCountryErrorVisibility();
    }

    public TextChangeListener(int viewId, TextChangeListenerCallback callback) {
        this.viewId = viewId;
        this.callback = callback;
    }

    /**
     * The passenger that the field's text is written into (the row is reused for others).
     */
    public void updatePassenger(PassengerList passenger) {
        this.passenger = passenger;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (passenger == null || callback == null) {
            return;
        }
        String text = editable == null ? "" : editable.toString().trim();
        if (viewId == R.id.firstNameET) {
            passenger.setFirstName(text);
            callback.setFirstNameErrorVisibility();
        } else if (viewId == R.id.lastNameET) {
            passenger.setLastName(text);
            callback.setLastNameErrorVisibility();
        } else if (viewId == R.id.mobileCodeET) {
            callback.onMobileCodeTextChanged();
        } else if (viewId == R.id.mobileNumberET) {
            passenger.setContactMobileNumber(text);
            callback.setMobileErrorVisibility();
        } else if (viewId == R.id.travelMobileNumberET) {
            passenger.setContactTelephoneNumber(text);
            callback.setMobileErrorVisibility();
        } else if (viewId == R.id.emailET) {
            passenger.setEmailAddress(text);
            callback.setEmailErrorVisibility();
        } else if (viewId == R.id.rewardsNumberET) {
            passenger.setMemberId(text);
            callback.setSkywardNumberErrorVisibility();
        } else if (viewId == R.id.documentNumberET) {
            passenger.setDocumentNumber(text);
            callback.setDocumentErrorVisibility();
        } else if (viewId == R.id.dateOfBirthET) {
            callback.setDobErrorVisibility();
        } else if (viewId == R.id.advdateOfBirthET) {
            callback.setAdvDobErrorVisibility();
        } else if (viewId == R.id.issueDateET) {
            callback.setIssueDateErrorVisibility();
        } else if (viewId == R.id.expiryDateET) {
            callback.setExpiryErrorVisibility();
        }
    }
}
