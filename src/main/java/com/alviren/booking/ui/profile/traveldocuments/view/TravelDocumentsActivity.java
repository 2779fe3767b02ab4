/*
 * Shows the member's first travel document (number, issuing country, expiry date, type) from the
 * app-wide profile response. When the update button is tapped, an analytics event is logged and,
 * if the member confirms, a browser link opens. The country and date picker callbacks write into
 * memberDoc, which is the first document object held in memberProfile's list. callUpdateProfileApi
 * sends that profile through the presenter. A success result replaces memberProfile, and once its
 * dialog is confirmed the profile is broadcast locally and the screen closes.
 */
package com.alviren.booking.ui.profile.traveldocuments.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.MemberDoc;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.requests.UpdateMemberProfileRequest;
import com.alviren.booking.api.responses.AppResourceResponse;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.activities.NationalityListActivity;
import com.alviren.booking.ui.listeners.DatePickerListener;
import com.alviren.booking.ui.profile.traveldocuments.presenter.TravelDocumentsPresenterImpl;
import com.alviren.booking.ui.profile.traveldocuments.presenter.interfaces.TravelDocumentsPresenter;
import com.alviren.booking.ui.profile.traveldocuments.view.interfaces.TravelDocumentsView;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.SuccessPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the toolbar, inflation, date picker and dialog listener interfaces so every callback
 * lands on this one instance; each popup dialog is built with this as its listener.
 */
public class TravelDocumentsActivity extends BaseToolbarActivity implements BaseToolbarActivity.ContentVIewInflationListener, BaseToolbarActivity.ToolbarItemClickListener, TravelDocumentsView, ConfirmationPopUpDialog.ConfirmationPopUpDialogListener, DatePickerListener, SuccessPopUpDialog.popUpOnClickListener, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Pattern for dates in the profile model: it is the source pattern when showing a stored
     * expiry and the target pattern when storing a picked or typed date.
     */
    public static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss+HH:mm";
    /**
     * Display pattern for the expiry field; callUpdateProfileApi parses the field text back with
     * this same pattern, so the field must hold text in this shape to convert, and MMM makes the
     * month name follow the default locale.
     */
    public static final String ISSUING_EXPIRY_DATE_FORMAT = "dd-MMM-yyyy";
    public static final String DOCUMENT_TYPE_LIST = "DocumentType.List";

    private TextView toolBarTitleTV;
    private AppCompatImageButton backBtn;
    private AppCompatImageButton navDrawerBtn;

    private TextInputLayout expiryDateTextInputLayout;
    private TextInputLayout documentNumberTextInputLayout;
    private TextInputLayout issuingCountryTextInputLayout;
    private TextInputLayout documenTypeTextInputLayout;
    private EditText documentNumberET;
    private EditText issuingCountryET;
    private EditText expiryDateET;
    private EditText documentTypeET;

    private Button updateProfileBtn;

    private TextView travelDocTypeErrorTV;
    private TextView travelDocExpiryDtaeErrorTV;
    private TextView travelDocIssuingCountryErrorTV;
    private TextView travelDocNumberErrorTV;

    private TravelDocumentsPresenter presenter;
    /**
     * Set from the app-wide response in setData, and replaced by the response profile on success;
     * stays null when no response is held, while onActivityResult, onDateSelected and
     * callUpdateProfileApi read it without a check.
     */
    private MemberProfile memberProfile;
    /**
     * Reference to the first entry of memberProfile's document list, so setters called on it
     * change the profile that is later sent.
     */
    private MemberDoc memberDoc;
    /**
     * Last country returned by the picker; only the new-document branch of callUpdateProfileApi
     * reads its key.
     */
    private MetaItem countryItem;

    /**
     * Type value given to a document built from scratch in callUpdateProfileApi; that branch reads
     * this field, not the text in documentTypeET.
     */
    private String documentTypeKey;

    /**
     * Selects what onDateSelected updates: false, its starting value, targets the expiry date;
     * true targets valid-from only.
     */
    private boolean isIssuingDate = false;
    private AppResourceResponse appResourceResponse;

    public ConfirmationPopUpDialog dialog;

    public SuccessPopUpDialog.popUpOnClickListener okListener;

    private SuccessPopUpDialog popdialog;
    private ErrorPopUpDialog errorDialog;

    /**
     * findViews is expected to fill the view fields during setContentView, and setViews, setFonts,
     * setData and setClickListeners depend on them. The presenter is created before setData
     * because setData looks up the country through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarItemClickListener(this);
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_travel_documents);
        ButterKnife.bind(this);
        presenter = new TravelDocumentsPresenterImpl(this);
        setViews();
        setFonts();
        setData();
        setClickListeners();
    }

    private void setClickListeners() {
        expiryDateET.setOnClickListener(getClickListener());
        issuingCountryET.setOnClickListener(getClickListener());
        documentTypeET.setOnClickListener(getClickListener());
        updateProfileBtn.setOnClickListener(getClickListener());
    }


    private void setData() {
        // With no stored response, memberProfile stays null and every field keeps its empty layout
        // text.
        if (AlviRenApp.getProfileDetailsResponse() != null) {
            memberProfile = AlviRenApp.getProfileDetailsResponse().getMemberProfile();
            if (memberProfile != null) {
                if (memberProfile.getMemberDocs() != null && !memberProfile.getMemberDocs().isEmpty()) {
                    // Only the first document is shown or edited, even when the list holds
                    // several.
                    memberDoc = memberProfile.getMemberDocs().get(0);
                    // Each missing value is replaced by the SKY_incompleteData resource string, so
                    // the field is never blank when a profile exists.
                    documentNumberET.setText(memberDoc.getDocumentId() != null ? memberDoc.getDocumentId() : ViewUtils.getResourceValue("SKY_incompleteData"));
                    MetaItem item = presenter.getCountryItemMeta(memberDoc.getIssuingCountry());
                    // A doc with no issuing country gets the placeholder. If the country lookup
                    // returns null, the field is left as it is.
                    if (StringUtils.isNullOrEmptyWhileTrim(memberDoc.getIssuingCountry())) {
                        issuingCountryET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                    } else if (item != null) {
                        ViewUtils.setTag(issuingCountryET, item.getValue());
                        issuingCountryET.setText(item.getDescription());
                    }
                    // The stored value is reformatted from the model pattern to the display
                    // pattern before being shown.
                    expiryDateET.setText(memberDoc.getValidUntil() != null ? DateUtils.getDate(memberDoc.getValidUntil(), API_DATE_FORMAT, ISSUING_EXPIRY_DATE_FORMAT) : ViewUtils.getResourceValue("SKY_incompleteData"));
                    documentTypeET.setText(memberDoc.getDocumentType() != null ? memberDoc.getDocumentType() : ViewUtils.getResourceValue("SKY_incompleteData"));
                } else {
                    documentNumberET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                    issuingCountryET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                    expiryDateET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                    documentTypeET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                }
            }
        }
    }

    private void setFonts() {
        ViewUtils.setTextInputLayoutTypeface(this, new TextInputLayout[]{expiryDateTextInputLayout, documentNumberTextInputLayout,
                issuingCountryTextInputLayout, documenTypeTextInputLayout}, "bold");
    }


    private void setViews() {
        // The right toolbar button is hidden here, which is why onToolbarRightButtonCLicked has no
        // body.
        navDrawerBtn.setVisibility(View.GONE);
        backBtn.setVisibility(View.VISIBLE);
        toolBarTitleTV.setText(ViewUtils.getResourceValue("TravelDoc_view_title"));
    }


    private Context getContext() {
        return this;
    }

    private MemberProfile getProfileDetailsExtra() {
        // Reads the same extra key that onButtonClick puts on its broadcast.
        return getIntent().getParcelableExtra("extra_profile_details");
    }

    @Override
    public void findViews(ViewGroup contentViewGroup) {
        toolBarTitleTV = (TextView) contentViewGroup.findViewById(R.id.toolbarTitle);
        backBtn = (AppCompatImageButton) contentViewGroup.findViewById(R.id.leftBtn);
        navDrawerBtn = (AppCompatImageButton) contentViewGroup.findViewById(R.id.rightBtn);
        expiryDateTextInputLayout = contentViewGroup.findViewById(R.id.expiryDateTextInputLayout);
        documentNumberTextInputLayout = contentViewGroup.findViewById(R.id.documentNumberTextInputLayout);
        issuingCountryTextInputLayout = contentViewGroup.findViewById(R.id.issuingCountryTextInputLayout);
        documenTypeTextInputLayout = contentViewGroup.findViewById(R.id.documenTypeTextInputLayout);
        documentNumberET = contentViewGroup.findViewById(R.id.documentNumberET);
        issuingCountryET = contentViewGroup.findViewById(R.id.issuingCountryET);
        documentTypeET = contentViewGroup.findViewById(R.id.documentTypeET);
        expiryDateET = contentViewGroup.findViewById(R.id.expiryDateET);
        // Hints come from ViewUtils resource lookups at runtime rather than from the layout.
        expiryDateTextInputLayout.setHint(ViewUtils.getResourceValue("TravelDoc_expiry_date"));
        documentNumberTextInputLayout.setHint(ViewUtils.getResourceValue("TravelDoc_document_Num"));
        issuingCountryTextInputLayout.setHint(ViewUtils.getResourceValue("TravelDoc_issuer"));
        documenTypeTextInputLayout.setHint(ViewUtils.getResourceValue("TravelDoc_document_type"));
        updateProfileBtn = (Button) contentViewGroup.findViewById(R.id.updateProfileBtn);
        updateProfileBtn.setText(ViewUtils.getResourceValue("SKY_TravelDoc_submit"));

        travelDocTypeErrorTV = (TextView) contentViewGroup.findViewById(R.id.travelDocTypeErrorTV);
        travelDocExpiryDtaeErrorTV = (TextView) contentViewGroup.findViewById(R.id.travelDocExpiryDtaeErrorTV);
        travelDocIssuingCountryErrorTV = (TextView) contentViewGroup.findViewById(R.id.travelDocIssuingCountryErrorTV);
        travelDocNumberErrorTV = (TextView) contentViewGroup.findViewById(R.id.travelDocNumberErrorTV);

    }

    @Override
    public void onToolbarLeftButtonClicked() {
        finish();
    }

    @Override
    public void onToolbarRightButtonCLicked() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used by launchNationalityActivity; a cancelled picker
        // leaves all state untouched.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picked key is written into the existing document only when one exists; otherwise
            // countryItem alone carries it to the new-document branch.
            if (memberProfile.getMemberDocs() != null && !memberProfile.getMemberDocs().isEmpty()) {
                memberDoc.setIssuingCountry(getExtra(data).getKey());
            }
            countryItem = getExtra(data);
            // The field shows the description while the model stores the key.
            issuingCountryET.setText(getExtra(data).getDescription());
        }
    }

    private MetaItem getExtra(Intent data) {
        return data.getParcelableExtra("nationality_item");
    }

    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Dispatches on view id; only the update button's id has a case, so the other
                // registered fields reach no action here.
                switch (view.getId()) {
                    case R.id.updateProfileBtn:
                        // Logging is started first, but the actual work is deferred by a posted
                        // runnable, so the confirmation dialog is shown before the event thread
                        // starts.
                        onCheckinIdSave();
                        dialog = new ConfirmationPopUpDialog.Builder(getContext()).setTitle(ViewUtils.getResourceValue("Alert_warning")).setDescription(ViewUtils.getResourceValue("Alert_Outside_app")).setActionListener(TravelDocumentsActivity.this).build();
                        dialog.show();
                        break;
                }
            }
        };
    }

    private boolean isValidFields() {
        // Starts false and only the document type check can set it true; the later checks can only
        // clear it. Example: type filled, number empty, gives true then false, and it stays false.
        // The result is true only when all four fields are non-empty, and placeholder text counts
        // as filled.
        boolean valid = false;
        // Every check still runs after a failure, so all missing fields show their error text at
        // once.
        if (documentTypeET.getText().toString() != null && !documentTypeET.getText().toString().isEmpty()) {
            travelDocTypeErrorTV.setVisibility(View.GONE);
            valid = true;
        } else {
            travelDocTypeErrorTV.setText(ViewUtils.getResourceValue("TravelDoc_error_document_type"));
            travelDocTypeErrorTV.setVisibility(View.VISIBLE);
        }

        if(documentNumberET.getText() !=null && !documentNumberET.getText().toString().isEmpty()){
            travelDocNumberErrorTV.setVisibility(View.GONE);
        }
        else{
            travelDocNumberErrorTV.setText(ViewUtils.getResourceValue("TravelDoc_error_document_Num"));
            travelDocNumberErrorTV.setVisibility(View.VISIBLE);
            valid= false;
        }

        if(issuingCountryET.getText() !=null && !issuingCountryET.getText().toString().isEmpty()){
            travelDocIssuingCountryErrorTV.setVisibility(View.GONE);
        }
        else{
            travelDocIssuingCountryErrorTV.setText(ViewUtils.getResourceValue("Modify_Apis_issuing_country_error"));
            travelDocIssuingCountryErrorTV.setVisibility(View.VISIBLE);
            valid= false;
        }

        if(expiryDateET.getText() !=null && !expiryDateET.getText().toString().isEmpty()){
            travelDocExpiryDtaeErrorTV.setVisibility(View.GONE);
        }
        else{
            travelDocExpiryDtaeErrorTV.setText(ViewUtils.getResourceValue("TravelDoc_error_expiry_date"));
            travelDocExpiryDtaeErrorTV.setVisibility(View.VISIBLE);
            valid = false;
        }

        return valid;
    }


    public void onCheckinIdSave() {
        Handler handler = new Handler();
        // Handler() binds to the calling thread's looper (the main thread for a click), and the
        // runnable then starts a separate thread so logging stays off the main thread.
        handler.post(new Runnable() {

            @Override
            public void run() {

                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle params = new Bundle();
                            // The event carries an empty Bundle; any exception is printed and
                            // swallowed so logging can't affect the screen.
                            logEvent("checkin_id_save", params);
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }


    private void launchNationalityActivity() {
        Intent intent = new Intent(this, NationalityListActivity.class);
        // The result returns through onActivityResult under request code 1.
        startActivityForResult(intent, 1);
    }


    @Override
    public void onDateSelected(String date) {
        // The issuing branch only changes the model and shows nothing; the expiry branch updates
        // both the display field and, when a document exists, the stored valid-until value.
        if (isIssuingDate) {
            if (memberProfile.getMemberDocs() != null && !memberProfile.getMemberDocs().isEmpty()) {
                memberDoc.setValidFrom(DateUtils.getDate(date, "yyyy-MM-dd", API_DATE_FORMAT));
            }
        } else {
            // The picker supplies yyyy-MM-dd, which is converted separately to the display pattern
            // and to the model pattern.
            expiryDateET.setText(DateUtils.getDate(date, "yyyy-MM-dd", ISSUING_EXPIRY_DATE_FORMAT));
            if (memberProfile.getMemberDocs() != null && !memberProfile.getMemberDocs().isEmpty()) {
                memberDoc.setValidUntil(DateUtils.getDate(date, "yyyy-MM-dd", API_DATE_FORMAT));
            }
        }
    }

    @Override
    public void onActionPositive(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Dismissing first keeps the dialog from lingering when the browser takes over; the target
        // link is held in AppConfig.
        Utils.openBrowserLink(this, AppConfig.SKYWARDS_PROFILE);
    }

    @Override
    public void onActionNegative(Dialog dialog) {
        // A negative answer only closes the dialog, so the screen and its data stay as they were.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void callUpdateProfileApi() {
        UpdateMemberProfileRequest updateMemberProfileRequest = new UpdateMemberProfileRequest();
        if (memberProfile.getMemberDocs() != null && !memberProfile.getMemberDocs().isEmpty()) {
            // Re-reads the first document so the reference matches the list being sent.
            memberDoc = memberProfile.getMemberDocs().get(0);
            // Only the document number is taken from the screen here; country and expiry already
            // reached memberDoc through the picker callbacks.
            memberDoc.setDocumentId(documentNumberET.getText().toString().trim());
            updateMemberProfileRequest.setMemberProfile(memberProfile);
        } else {
            List<MemberDoc> memberDocs = new ArrayList<>();
            // This local shadows the memberDoc field, so the field stays null in this branch and
            // later picker callbacks still skip it.
            MemberDoc memberDoc = new MemberDoc();
            memberDoc.setDocumentId(documentNumberET.getText().toString().trim());
            memberDoc.setDocumentType(documentTypeKey);
            // Sends an empty string rather than null when no country was picked.
            memberDoc.setIssuingCountry(countryItem != null ? countryItem.getKey() : "");
            // An empty expiry field becomes an empty string; otherwise the display text is
            // converted to the model pattern.
            memberDoc.setValidUntil(expiryDateET.getText().toString().trim() != null && !expiryDateET.getText().toString().trim().isEmpty() ? DateUtils.getDate(expiryDateET.getText().toString().trim(), ISSUING_EXPIRY_DATE_FORMAT, API_DATE_FORMAT) : "");
            memberDocs.add(memberDoc);
            memberProfile.setMemberDocs(memberDocs);
            updateMemberProfileRequest.setMemberProfile(memberProfile);
        }
        new Gson().toJson(updateMemberProfileRequest);
        // The request always carries the whole member profile, not just the document.
        presenter.updatePersonalDetails(updateMemberProfileRequest);
    }


    @Override
    public void onUpdateProfileError(String errorMessage) {
        errorDialog = new ErrorPopUpDialog(this, this, errorMessage);
        errorDialog.show();
    }

    @Override
    public void onUpdateProfileSuccess(ProfileDetailsResponse profileDetailsResponse) {
        // The server's profile replaces the local one, so the broadcast in onButtonClick carries
        // the returned copy.
        memberProfile = profileDetailsResponse.getMemberProfile();
        // popdialog must be set here before onButtonClick runs, since that method dismisses it
        // without a check.
        popdialog = new SuccessPopUpDialog(getContext(), this,"");
        popdialog.show();
    }

    @Override
    public void onButtonClick() {
        Intent intent = new Intent("profile_update");
        // The cast needs MemberProfile to implement Parcelable at runtime; listeners registered
        // for profile_update receive the profile under this key.
        intent.putExtra("extra_profile_details", (Parcelable) memberProfile);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // The dialog is dismissed before finish so it isn't left attached to a closing window.
        popdialog.dismiss();
        finish();
    }



    @Override
    public void onErrorOkButtonClicked() {
        // Only the error dialog closes; the screen stays open with its current values.
        errorDialog.dismiss();
    }
}
