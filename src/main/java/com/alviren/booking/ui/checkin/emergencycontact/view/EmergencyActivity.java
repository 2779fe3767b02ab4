/*
 * Edits one emergency contact shared by the passengers picked earlier and returns the edited
 * check-in response to the caller. onCreate reads the response and the picked passenger ids from
 * the intent. setNavBarItems wires the toolbar and the fields, and setContact prefills the form
 * from the first flight. Saving checks all four fields, writes the values onto each picked
 * passenger's existing contact record inside that same response object, and returns it as the
 * activity result. The country code is never typed: it comes back from CodeListActivity through
 * onActivityResult.
 */
package com.alviren.booking.ui.checkin.emergencycontact.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alviren.booking.R;
import com.alviren.booking.api.models.CheckInFlight;
import com.alviren.booking.api.models.EmergencyContactDetail;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.CodeListActivity;
import com.alviren.booking.ui.checkin.editdetails.presenter.EditDetailsPresenterImpl;
import com.alviren.booking.ui.checkin.editdetails.view.EditDetailsActivity;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;

/**
 * One emergency contact for all the passengers picked for check-in: name, relation and phone.
 * Saving writes it to each of their contacts on the first flight and hands the check-in response
 * back to EditDetailsActivity (EditDetailsActivity.UPDATE_PASSENGER).
 */
public class EmergencyActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener {

    /**
     * Request code for CodeListActivity; onActivityResult reads a code only for this code with
     * RESULT_OK.
     */
    private static final int MOBILE_CODE_REQUEST_CODE = 4;

    private TextView toolBarTitle;
    private TextView notificationCount;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private EditText contactName;
    private EditText contactType;
    private EditText mobileCode;
    private EditText mobileNumber;
    private TextView contactnameErrorTV;
    private TextView contacttypeErrorTV;
    private TextView codeErrorTV;
    private TextView pwdconfErrorTV;
    private CheckBox disclaimer1CB;
    private Button btnRegister;

    /**
     * Read from the intent and edited in place on save, so the object returned as the result
     * carries the new contact.
     */
    private CheckinResponse checkinResponse;
    /**
     * Passenger ids as strings; they are matched against String.valueOf(getPassengerId()), so
     * passenger 1021 matches the entry "1021".
     */
    private ArrayList<String> passengerIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setNavBarItems and setContact use the view fields that findViews assigns, so this
        // listener is registered before setContentView, and both calls come after it.
        setContentViewInflationListener(this);
        setContentView(R.layout.checkin_emergency);
        checkinResponse = getIntent().getParcelableExtra(EditDetailsActivity.EXTRA_CHECKIN_REESPONSE);
        // When this is null, getPickedPassengers returns an empty list, so the form starts empty
        // and saving changes no contact.
        passengerIds = getIntent().getStringArrayListExtra("array_list");
        setNavBarItems();
        setContact();
    }

    @Override
    public void findViews(DrawerLayout parent) {
        toolBarTitle = parent.findViewById(R.id.toolbar_title);
        notificationCount = parent.findViewById(R.id.notification_count);
        logoImage = parent.findViewById(R.id.logo);
        upButton = parent.findViewById(R.id.upBtn);
        contactName = parent.findViewById(R.id.contact_name);
        contactType = parent.findViewById(R.id.contact_type);
        mobileCode = parent.findViewById(R.id.mobile_code);
        mobileNumber = parent.findViewById(R.id.mobile_number);
        contactnameErrorTV = parent.findViewById(R.id.contactnameErrorTV);
        contacttypeErrorTV = parent.findViewById(R.id.contacttypeErrorTV);
        codeErrorTV = parent.findViewById(R.id.codeErrorTV);
        pwdconfErrorTV = parent.findViewById(R.id.pwdconfErrorTV);
        disclaimer1CB = parent.findViewById(R.id.disclaimer1CB);
        btnRegister = parent.findViewById(R.id.btn_register);
    }

    private void setNavBarItems() {
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(getString(R.string.checkin_edit_travel));
        upButton.setVisibility(View.VISIBLE);
        upButton.setOnClickListener(view -> onBackPressed());
        // Not focusable, so a tap opens the code list instead of the keyboard.
        mobileCode.setFocusable(false);
        mobileCode.setOnClickListener(view -> startActivityForResult(new Intent(this, CodeListActivity.class), MOBILE_CODE_REQUEST_CODE));
        btnRegister.setText(ViewUtils.getResourceValue("Checkin_Apis_controller_save_btn"));
        btnRegister.setOnClickListener(view -> onSaveClicked());
    }

    /**
     * The form starts with the contact of the first picked passenger that has one.
     */
    private void setContact() {
        for (Passenger passenger : getPickedPassengers()) {
            // The contact record for this passenger, looked up in the first flight's emergency
            // contact list.
            EmergencyContactDetail contact = EditDetailsPresenterImpl.findContact(getFlight().getEmergencyContactInfo(), passenger);
            if (contact != null && !TextUtils.isEmpty(contact.getContactName())) {
                contactName.setText(contact.getContactName());
                contactType.setText(contact.getContactType());
                // Shows the code with exactly one leading plus: both "44" and "+44" become "+44",
                // and an empty code stays empty.
                mobileCode.setText(TextUtils.isEmpty(contact.getCountryCode()) ? "" : "+" + contact.getCountryCode().replace("+", ""));
                mobileNumber.setText(contact.getContactNumber());
                disclaimer1CB.setChecked(contact.getUseSameContact());
                // Only the first passenger with a named contact fills the form; later ones are not
                // read.
                return;
            }
        }
    }

    private CheckInFlight getFlight() {
        // Reads the first flight only, so the contact is read and written on that flight alone.
        return checkinResponse.getJourneyDetails().getFlights().get(0);
    }

    private ArrayList<Passenger> getPickedPassengers() {
        ArrayList<Passenger> passengers = new ArrayList<>();
        // Without a response or ids, nothing is picked; this also keeps getFlight from running on
        // a null response.
        if (checkinResponse == null || passengerIds == null) {
            return passengers;
        }
        for (Passenger passenger : getFlight().getPassengers()) {
            if (passengerIds.contains(String.valueOf(passenger.getPassengerId()))) {
                passengers.add(passenger);
            }
        }
        return passengers;
    }

    private void onSaveClicked() {
        String name = contactName.getText().toString().trim();
        String type = contactType.getText().toString().trim();
        // The plus is stripped, so the stored code holds only what follows it ("+44" is saved as
        // "44").
        String code = mobileCode.getText().toString().trim().replace("+", "");
        String number = mobileNumber.getText().toString().trim();
        // Each check calls showError before combining with valid, so every error view is updated
        // even after an earlier field has failed; with valid first, && would skip the later calls.
        boolean valid = showError(contactnameErrorTV, TextUtils.isEmpty(name));
        valid = showError(contacttypeErrorTV, TextUtils.isEmpty(type)) && valid;
        valid = showError(codeErrorTV, TextUtils.isEmpty(code)) && valid;
        // The number must be digits only after trimming: "0712345" passes, while "0712 345" fails
        // on the inner space.
        valid = showError(pwdconfErrorTV, TextUtils.isEmpty(number) || !number.matches("[0-9]+")) && valid;
        if (!valid || checkinResponse == null) {
            return;
        }
        for (Passenger passenger : getPickedPassengers()) {
            EmergencyContactDetail contact = EditDetailsPresenterImpl.findContact(getFlight().getEmergencyContactInfo(), passenger);
            // A passenger with no existing contact record gets none; only existing records are
            // updated.
            if (contact != null) {
                contact.setContactName(name);
                contact.setContactType(type);
                contact.setCountryCode(code);
                contact.setContactNumber(number);
                contact.setUseSameContact(disclaimer1CB.isChecked());
            }
        }
        Intent data = new Intent();
        // The same response object, now holding the edits, goes back under
        // EditDetailsActivity.UPDATE_PASSENGER.
        data.putExtra(EditDetailsActivity.UPDATE_PASSENGER, checkinResponse);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Shows or hides the error; true when the field is valid.
     */
    private static boolean showError(TextView errorView, boolean isError) {
        // INVISIBLE rather than GONE keeps the error's space, so the fields do not shift as errors
        // come and go.
        errorView.setVisibility(isError ? View.VISIBLE : View.INVISIBLE);
        return !isError;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MOBILE_CODE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            MetaItem metaItem = data.getParcelableExtra("code_item");
            if (metaItem != null && metaItem.getMeta() != null) {
                // The picked telephone code gets the same single-plus form as in setContact.
                mobileCode.setText(String.format("+%s", metaItem.getMeta().getTelephoneCode().replace("+", "")));
            }
        }
    }
}
