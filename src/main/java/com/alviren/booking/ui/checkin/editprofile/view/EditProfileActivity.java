/*
 * Edits one passenger's e-mail address and mobile number in the check-in response passed in the
 * intent, then returns that same response as the result. The form opens with the values of the
 * first copy of the passenger found in the flights. On save, both fields are checked, and only
 * valid input is written to every copy of the passenger. If a check fails, or the response is
 * missing, the screen stays open with no result.
 */
package com.alviren.booking.ui.checkin.editprofile.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alviren.booking.R;
import com.alviren.booking.api.models.CheckInFlight;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.models.PassengerContactInfo;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.checkin.editdetails.view.EditDetailsActivity;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;

/**
 * The e-mail address and mobile number of one passenger of the older check-in ("passenger" is its
 * id). Saving writes them to the passenger on every flight and hands the check-in response back
 * to EditDetailsActivity (EditDetailsActivity.UPDATE_PASSENGER). No layout of its own is named
 * anywhere, so the form is built here.
 */
public class EditProfileActivity extends BaseActivity {

    /**
     * Contact types are matched ignoring case, both when reading and when updating an entry.
     */
    public static final String CONTACT_TYPE_EMAIL = "Email";
    public static final String CONTACT_TYPE_MOBILE = "MobilePhone";

    private CheckinResponse checkinResponse;
    /**
     * Defaults to 0 when the intent has no "passenger" extra, so only a passenger with id 0 would
     * match.
     */
    private long passengerId;
    private EditText emailET;
    private EditText mobileET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkinResponse = getIntent().getParcelableExtra(EditDetailsActivity.EXTRA_CHECKIN_REESPONSE);
        passengerId = getIntent().getLongExtra("passenger", 0);
        setContentView(createForm());
        setTitle(ViewUtils.getResourceValue("Checkin_Apis_controller_title"));
        // The first flight's copy fills the form; with no match, both fields stay empty.
        Passenger passenger = getPassengers().isEmpty() ? null : getPassengers().get(0);
        if (passenger != null) {
            emailET.setText(getContactField(passenger, CONTACT_TYPE_EMAIL));
            mobileET.setText(getContactField(passenger, CONTACT_TYPE_MOBILE));
        }
    }

    private LinearLayout createForm() {
        int padding = getResources().getDimensionPixelSize(R.dimen.fourteen_sp);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(padding, padding, padding, padding);
        emailET = new EditText(this);
        emailET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailET.setHint(getString(R.string.email));
        form.addView(emailET);
        mobileET = new EditText(this);
        mobileET.setInputType(InputType.TYPE_CLASS_PHONE);
        mobileET.setHint(getString(R.string.number));
        form.addView(mobileET);
        Button saveButton = new Button(this);
        saveButton.setText(ViewUtils.getResourceValue("Checkin_Apis_controller_save_btn"));
        saveButton.setOnClickListener(view -> onSaveClicked());
        form.addView(saveButton);
        return form;
    }

    /**
     * The passenger on each flight of the booking.
     */
    private ArrayList<Passenger> getPassengers() {
        // An empty list comes back if the response, its journey or its flights are missing.
        ArrayList<Passenger> passengers = new ArrayList<>();
        if (checkinResponse == null || checkinResponse.getJourneyDetails() == null
                || checkinResponse.getJourneyDetails().getFlights() == null) {
            return passengers;
        }
        for (CheckInFlight flight : checkinResponse.getJourneyDetails().getFlights()) {
            if (flight.getPassengers() != null) {
                for (Passenger passenger : flight.getPassengers()) {
                    // The null check comes first because the id is unboxed for the comparison with
                    // the long.
                    if (passenger.getPassengerId() != null && passenger.getPassengerId() == passengerId) {
                        passengers.add(passenger);
                    }
                }
            }
        }
        return passengers;
    }

    private static String getContactField(Passenger passenger, String contactType) {
        PassengerContactInfo contactInfo = getContactInfo(passenger, contactType);
        // A missing entry reads as an empty field.
        return contactInfo == null ? "" : contactInfo.getContactField();
    }

    private static PassengerContactInfo getContactInfo(Passenger passenger, String contactType) {
        if (passenger.getPassengerContactInfos() != null) {
            for (PassengerContactInfo contactInfo : passenger.getPassengerContactInfos()) {
                // The first entry of the type wins.
                if (contactType.equalsIgnoreCase(contactInfo.getContactType())) {
                    return contactInfo;
                }
            }
        }
        return null;
    }

    private void onSaveClicked() {
        String email = emailET.getText().toString().trim();
        String mobile = mobileET.getText().toString().trim();
        boolean valid = true;
        // Both fields are optional; each one is checked only when filled, and both errors can show
        // at once.
        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailET.setError(ViewUtils.getResourceValue("SignUp_email_error"));
            valid = false;
        }
        // Digits only, so "+44 123" is rejected while "44123" passes.
        if (!TextUtils.isEmpty(mobile) && !mobile.matches("[0-9]+")) {
            mobileET.setError(ViewUtils.getResourceValue("PaxD_error_valid_number"));
            valid = false;
        }
        if (!valid || checkinResponse == null) {
            return;
        }
        // The same values go to every flight's copy, keeping the passenger consistent across the
        // journey.
        for (Passenger passenger : getPassengers()) {
            setContactField(passenger, CONTACT_TYPE_EMAIL, email);
            setContactField(passenger, CONTACT_TYPE_MOBILE, mobile);
        }
        Intent data = new Intent();
        data.putExtra(EditDetailsActivity.UPDATE_PASSENGER, checkinResponse);
        setResult(RESULT_OK, data);
        finish();
    }

    private static void setContactField(Passenger passenger, String contactType, String value) {
        PassengerContactInfo contactInfo = getContactInfo(passenger, contactType);
        // Example: an existing mobile entry is set even to "", which clears it. A missing entry is
        // created only for a non-empty value, so an empty e-mail with no entry adds nothing.
        if (contactInfo != null) {
            contactInfo.setContactField(value);
        } else if (!TextUtils.isEmpty(value)) {
            contactInfo = new PassengerContactInfo();
            contactInfo.setContactType(contactType);
            contactInfo.setContactField(value);
            contactInfo.setPassengerId(passenger.getPassengerId());
            if (passenger.getPassengerContactInfos() == null) {
                passenger.setPassengerContactInfos(new ArrayList<PassengerContactInfo>());
            }
            passenger.getPassengerContactInfos().add(contactInfo);
        }
    }
}
