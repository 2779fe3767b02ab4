/*
 * Shows the signed-in member's personal profile, read from the app-wide cached profile response,
 * and sends the member to an external profile page when they ask to change it. On create, the
 * screen finds its views, sets labels and fonts, and then fills each field from the cached
 * MemberProfile. Coded values such as gender, language and countries are turned into display text
 * through the presenter, and any missing value shows the incomplete-data placeholder. Pickers, the
 * update request and activity results all edit the one shared memberProfile field. When an update
 * succeeds, the server's copy replaces that field and is broadcast locally before the screen
 * closes.
 */
package com.alviren.booking.ui.profile.personalprofile.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OpenResorceFileItem;
import com.alviren.booking.api.models.Resources;
import com.alviren.booking.api.requests.UpdateMemberProfileRequest;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.activities.CodeListActivity;
import com.alviren.booking.ui.activities.NationalityListActivity;
import com.alviren.booking.ui.profile.personalprofile.presenter.PersonalDetailsPresenterImpl;
import com.alviren.booking.ui.profile.personalprofile.presenter.interfaces.PersonalDetailsPresenter;
import com.alviren.booking.ui.profile.personalprofile.views.interfaces.PersonalDetailsView;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.SuccessPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the inflation and toolbar callback target for its base class, the view target for the
 * presenter, and the listener for its own confirmation, success and error dialogs, so the dialogs
 * report back to it directly.
 */
public class PersonalDetailsActivity extends BaseToolbarActivity implements BaseToolbarActivity.ContentVIewInflationListener, BaseToolbarActivity.ToolbarItemClickListener, PersonalDetailsView, ConfirmationPopUpDialog.ConfirmationPopUpDialogListener , SuccessPopUpDialog.popUpOnClickListener, ErrorPopUpDialog.ErrorPopUpDialogListener {
    /**
     * Request code for the country-of-residence pick handled in onActivityResult. Nationality
     * picks use 1 and phone-code picks use 4, so each of the three codes must stay distinct.
     */
    public static final int COUNTRY_OF_RESIDENCE_REQUEST_CODE = 3;
    /**
     * Tried first when parsing a birth date: a full timestamp with an offset. Note that the offset
     * part reuses the hour and minute pattern letters.
     */
    public static final String API_DATE_FORMAT1 = "yyyy-MM-dd'T'HH:mm:ss+HH:mm";
    /**
     * Date-only fallback, tried only when the timestamp format is rejected. For example,
     * "1990-05-14" fails the first format and is parsed with this one.
     */
    public static final String API_DATE_FORMAT2 = "yyyy-MM-dd";
    /**
     * Display pattern for the birth date. In an English locale, "1990-05-14" appears as "May
     * 14,1990", with no space after the comma.
     */
    public static final String DATE_OF_BIRTH_FORMAT = "MMM dd,yyyy";
    /**
     * Keys the presenter uses to pick one open-resource list out of resourceList. Gender is
     * resolved here for both display and picking.
     */
    public static final String GENDER_LIST = "Gender.List";
    /**
     * Used only by the language picker. Display in setData resolves the stored language through
     * LANGUAGE_CODE_LIST instead.
     */
    public static final String LANGUAGE_LIST = "Language.List";
    public static final String LANGUAGE_CODE_LIST = "LanguageCode.List";
    public static final String MARITAL_STATUS = "MaritalStatus.List";
    public static final String ADDRESS_TYPE = "AddressType.List";
    private AppCompatImageButton backBtn;
    private AppCompatImageButton navDrawerBtn;
    private TextView tootlBarTitleTV;
    private TextInputEditText firstNameTitleET;
    private TextInputEditText firstNameET;
    private TextInputEditText dateOfBirthET;
    private TextInputEditText genderET;
    private TextInputEditText languageET;
    private TextInputEditText nationalityET;
    private TextInputEditText emailET;
    private TextInputEditText mobileCodeET;
    private TextInputEditText mobileNumberET;
    private TextInputEditText addressTypeET;
    private TextInputEditText countryOfResidenceET;
    private TextInputEditText addressLine1ET;
    private TextInputEditText addressLine2ET;
    private TextInputEditText cityET;
    private TextInputEditText stateET;
    private TextInputEditText membershipNumberET;
    private TextInputLayout firstNameTitleTextInputLayout;
    private TextInputLayout firstNameTextInputLayout;
    private TextInputLayout dobTextInputLayout;
    private TextInputLayout genderTextInputLayout;
    private TextInputLayout languageInputLayout;
    private TextInputLayout emailTextInputLayout;
    private TextInputLayout mobileTextInputLayout;
    private TextInputLayout countryOfResidenceTextInputLayout;
    private TextInputLayout addressLine2TextInputLayout;
    private TextInputLayout cityTextInputLayout;
    private TextInputLayout stateTextInputLayout;
    private TextInputLayout nationalityTextInputLayout;
    private TextInputLayout addressTypeTextInputLayout;
    private TextInputLayout addressLine1TextInputLayout;
    private TextInputLayout membershipNumberTextInputLayout;
    /**
     * Open-resource lists fetched once from the presenter in setData. The gender and language
     * lookups and pickers all read from it, so it stays null if no profile was cached.
     */
    private List<Resources> resourceList;
    private Button updateProfileBtn;
    private PersonalDetailsPresenter presenter;
    private TextInputLayout mobileCodeTextInputLayout;
    /**
     * The single working copy of the profile. It is loaded in setData, changed by the pickers,
     * activity results and setUpdateApiRequest, replaced on update success, and broadcast in
     * onButtonClick.
     */
    private MemberProfile memberProfile;
    private TextView changepassword;
    /**
     * Created again on every click of the update button or the change-password text, so it always
     * holds the most recently shown confirmation dialog.
     */
    public ConfirmationPopUpDialog dialog;
    private TextView changepasswordtext;
    private SuccessPopUpDialog popdialog;
    public ErrorPopUpDialog errorDialog;
    /**
     * Public listener fields. Only okListener is assigned, to this activity, when an update
     * succeeds.
     */
    public ErrorPopUpDialog.ErrorPopUpDialogListener errorDialogListener;
    public SuccessPopUpDialog.popUpOnClickListener okListener;
    /**
     * Filled by ButterKnife.bind in onCreate. It holds no value until that call has run.
     */
    @BindColor(R.color.vermillion)
    int vermillion;
    private View divider;

    /**
     * The order matters here. setViews and the later steps use views that only findViews assigns,
     * so the inflation listener is registered before setContentView and everything else runs after
     * it. The presenter is built before setData because setData asks it for resources and lookups.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);
        setToolbarItemClickListener(this);
        setContentView(R.layout.activity_personal_profile);
        presenter = new PersonalDetailsPresenterImpl(this);
        ButterKnife.bind(this);
        setViews();
        setCMSLabels();
        setFonts();
        setData();
        setClickListeners();
    }

    @Override
    public void onToolbarLeftButtonClicked() {
        finish();
    }

    @Override
    public void onToolbarRightButtonCLicked() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void findViews(ViewGroup parentView) {
        tootlBarTitleTV = parentView.findViewById(R.id.toolbarTitle);
        backBtn = parentView.findViewById(R.id.leftBtn);
        navDrawerBtn = parentView.findViewById(R.id.rightBtn);
        firstNameTitleET = parentView.findViewById(R.id.firstNameTitleET);
        firstNameET = parentView.findViewById(R.id.firstNameET);
        dateOfBirthET = parentView.findViewById(R.id.dateOfBirthET);
        genderET = parentView.findViewById(R.id.genderET);
        languageET = parentView.findViewById(R.id.languageET);
        nationalityET = parentView.findViewById(R.id.nationalityET);
        emailET = parentView.findViewById(R.id.emailET);
        mobileCodeET = parentView.findViewById(R.id.mobileCodeET);
        mobileNumberET = parentView.findViewById(R.id.mobileNumberET);
        addressTypeET = parentView.findViewById(R.id.addressTypeET);
        changepassword = parentView.findViewById(R.id.changepassword);
        countryOfResidenceET = parentView.findViewById(R.id.countryOfResidenceET);
        addressLine1ET = parentView.findViewById(R.id.addressLine1ET);
        addressLine2ET = parentView.findViewById(R.id.addressLine2ET);
        cityET = parentView.findViewById(R.id.cityET);
        stateET = parentView.findViewById(R.id.stateET);
        membershipNumberET = parentView.findViewById(R.id.membershipNumberET);
        divider = parentView.findViewById(R.id.divider);
        firstNameTitleTextInputLayout = parentView.findViewById(R.id.firstNameTitleTextInputLayout);
        firstNameTextInputLayout = parentView.findViewById(R.id.firstNameTextInputLayout);
        dobTextInputLayout = parentView.findViewById(R.id.dobTextInputLayout);
        genderTextInputLayout = parentView.findViewById(R.id.genderTextInputLayout);
        languageInputLayout = parentView.findViewById(R.id.languageInputLayout);
        emailTextInputLayout = parentView.findViewById(R.id.emailTextInputLayout);
        mobileTextInputLayout = parentView.findViewById(R.id.mobileTextInputLayout);
        countryOfResidenceTextInputLayout = parentView.findViewById(R.id.countryOfResidenceTextInputLayout);
        addressLine2TextInputLayout = parentView.findViewById(R.id.addressLine2TextInputLayout);
        cityTextInputLayout = parentView.findViewById(R.id.cityTextInputLayout);
        stateTextInputLayout = parentView.findViewById(R.id.stateTextInputLayout);
        nationalityTextInputLayout = parentView.findViewById(R.id.nationalityTextInputLayout);
        addressTypeTextInputLayout = parentView.findViewById(R.id.addressTypeTextInputLayout);
        addressLine1TextInputLayout = parentView.findViewById(R.id.addressLine1TextInputLayout);
        membershipNumberTextInputLayout = parentView.findViewById(R.id.membershipNumberTextInputLayout);
        updateProfileBtn = parentView.findViewById(R.id.updateProfileBtn);
        mobileCodeTextInputLayout = parentView.findViewById(R.id.mobileCodeTextInputLayout);
        changepasswordtext = parentView.findViewById(R.id.changepassword);

    }

    private void setViews() {
        // Hides the right toolbar button and shows the back button, which
        // onToolbarLeftButtonClicked handles.
        navDrawerBtn.setVisibility(View.GONE);
        backBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Each call returns a new listener instance. Only the update button and the change-password
     * view have a matching case, so a click on any other registered view matches no case and does
     * nothing.
     */
    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // Both buttons send the user to the external profile page after confirmation
                    case R.id.updateProfileBtn:
                    case R.id.changepassword:
                        // getContext() is used because, inside the anonymous listener, this would
                        // refer to the listener. Passing the activity as the action listener sends
                        // the dialog's answer to onActionPositive or onActionNegative.
                        dialog=new ConfirmationPopUpDialog.Builder(getContext())
                                .setTitle(ViewUtils.getResourceValue("Alert_warning"))
                                .setDescription(ViewUtils.getResourceValue("Alert_Outside_app"))
                                .setActionListener(PersonalDetailsActivity.this)
                                .build();
                        dialog.show();

                        break;
                }
            }
        };
    }

    /**
     * Each registered view gets its own listener from getClickListener. All of them share the same
     * id switch.
     */
    private void setClickListeners() {
        firstNameTitleET.setOnClickListener(getClickListener());
        firstNameTitleTextInputLayout.setOnClickListener(getClickListener());
        nationalityET.setOnClickListener(getClickListener());
        updateProfileBtn.setOnClickListener(getClickListener());
        mobileCodeET.setOnClickListener(getClickListener());
        languageET.setOnClickListener(getClickListener());
        genderET.setOnClickListener(getClickListener());
        addressTypeET.setOnClickListener(getClickListener());
        countryOfResidenceET.setOnClickListener(getClickListener());
        changepasswordtext.setOnClickListener(getClickListener());


    }

    /**
     * Runs once from onCreate. If there is no cached response or member profile, nothing is
     * filled, and memberProfile stays unset for the pickers and results that use it later.
     */
    private void setData() {

        if (AlviRenApp.getProfileDetailsResponse() != null) {
            memberProfile = AlviRenApp.getProfileDetailsResponse().getMemberProfile();
            if (memberProfile != null) {
                // Loaded before any gender or language lookup below, because those lookups filter
                // this list.
                resourceList = presenter.getResourceList();
                String title = memberProfile.getTitle() != null ? memberProfile.getTitle() : ViewUtils.getResourceValue("SKY_incompleteData");
                String name = memberProfile.getName() != null ? memberProfile.getName() : "";
                String lastName = memberProfile.getSurname() != null ? memberProfile.getSurname() : "";
                // The placeholder is shown only when both parts are empty. If only one part is
                // present it is still joined with a space, so name "Ana" with no surname shows
                // "Ana " with a trailing space.
                String fullName = name.isEmpty() && lastName.isEmpty() ? ViewUtils.getResourceValue("SKY_incompleteData") : (name + " " + lastName);
                String number = memberProfile.getId() != null ? memberProfile.getId() : "";
                String cardType = memberProfile.getMemberCard() != null && memberProfile.getMemberCard().getTier() != null ? memberProfile.getMemberCard().getTier() : "";
                // Joined the same way. An id of "123" with no tier shows "123 - ", and the
                // placeholder appears only when both are empty.
                String memberShipInfo = number.isEmpty() && cardType.isEmpty() ? ViewUtils.getResourceValue("SKY_incompleteData") : number + " - " + cardType;
                firstNameTitleET.setText(title);
                firstNameET.setText(fullName);
                membershipNumberET.setText(memberShipInfo);

                // A non-null date that matches neither API format still falls back to the
                // placeholder instead of raw text.
                if (memberProfile.getBirthDate() != null) {
                    if (DateUtils.isThisDateValid(memberProfile.getBirthDate(), API_DATE_FORMAT1)) {
                        dateOfBirthET.setText(DateUtils.getDate(memberProfile.getBirthDate(), API_DATE_FORMAT1, DATE_OF_BIRTH_FORMAT));
                    } else if (DateUtils.isThisDateValid(memberProfile.getBirthDate(), API_DATE_FORMAT2)) {
                        dateOfBirthET.setText(DateUtils.getDate(memberProfile.getBirthDate(), API_DATE_FORMAT2, DATE_OF_BIRTH_FORMAT));
                    } else {
                        dateOfBirthET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                    }
                } else {
                    dateOfBirthET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                }
                // The gender list is fetched once for the null check and again for the lookup. The
                // stored gender key is matched to an item, and the item's value is what the member
                // sees.
                if (memberProfile.getGender() != null && presenter.getOpenResourceList(GENDER_LIST, resourceList) != null) {
                    List<OpenResorceFileItem> openResorceFileItems = presenter.getOpenResourceList(GENDER_LIST, resourceList);
                    OpenResorceFileItem item = presenter.getResourceItem(memberProfile.getGender(), openResorceFileItems);
                    genderET.setText(item != null ? item.getValue() : ViewUtils.getResourceValue("SKY_incompleteData"));
                } else {
                    genderET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                }
                // Display resolves the stored language through the language-code list, keyed by
                // the stored code.
                if (memberProfile.getCommLanguage() != null && presenter.getOpenResourceList(LANGUAGE_CODE_LIST, resourceList) != null) {
                    List<OpenResorceFileItem> openResourceItemList = presenter.getOpenResourceList(LANGUAGE_CODE_LIST, resourceList);
                    OpenResorceFileItem item = presenter.getResourceItem(memberProfile.getCommLanguage(), openResourceItemList);
                    languageET.setText(item != null ? item.getValue() : ViewUtils.getResourceValue("SKY_incompleteData"));
                } else {
                    languageET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                }
                // The country's value is stored as the view's tag, and its description becomes the
                // visible text. The country-of-residence tag set the same way is later read back
                // by setUpdateApiRequest.
                if (memberProfile.getNationality() != null && presenter.getCountryItem(memberProfile.getNationality()) != null) {
                    MetaItem metaItem = presenter.getCountryItem(memberProfile.getNationality());
                    if (metaItem != null) {
                        ViewUtils.setTag(nationalityET, metaItem.getValue());
                        nationalityET.setText(metaItem.getDescription());
                    }
                } else {
                    nationalityET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                }
                // Only the first email is shown. A list that is present but empty, or a first
                // entry with no address, gets the placeholder.
                if (memberProfile.getEmails() != null && !memberProfile.getEmails().isEmpty() && memberProfile.getEmails().get(0).getEmailAddress() != null) {
                    emailET.setText(memberProfile.getEmails().get(0).getEmailAddress());
                } else {
                    emailET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                }
                // When there are no phones, both mobile fields keep their layout defaults with no
                // placeholder. Only the first phone is shown.
                if (memberProfile.getPhones() != null && !memberProfile.getPhones().isEmpty()) {
                    // Any plus sign is stripped before one is added, so both "971" and "+971"
                    // display as "+971".
                    mobileCodeET.setText(memberProfile.getPhones().get(0).getPhoneIntCode() != null ? String.format("+%s", memberProfile.getPhones().get(0).getPhoneIntCode().replace("+", "")) : ViewUtils.getResourceValue("SKY_incompleteData"));
                    mobileNumberET.setText(memberProfile.getPhones().get(0).getPhoneNumber() != null ? memberProfile.getPhones().get(0).getPhoneNumber() : ViewUtils.getResourceValue("SKY_incompleteData"));
                }
                // Only the first address is shown. A missing or empty address list leaves all
                // address fields untouched, with no placeholder.
                if (memberProfile.getAddress() != null && !memberProfile.getAddress().isEmpty()) {
                    com.alviren.booking.api.models.Address memberProfileAddress = memberProfile.getAddress().get(0);
                    if (memberProfileAddress != null) {
                        if (memberProfileAddress.getAddressType() != null && !memberProfileAddress.getAddressType().isEmpty()) {
                            // Only the exact code "HOME" shows "Home"; any other non-empty type
                            // shows "Business".
                            String addressType = memberProfileAddress.getAddressType().equals("HOME") ? "Home" : "Business";
                            addressTypeET.setText(addressType);
                        } else {
                            addressTypeET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                        }
                        addressLine1ET.setText(memberProfileAddress.getAddressLine1() != null && !memberProfileAddress.getAddressLine1().isEmpty() ? memberProfileAddress.getAddressLine1() : ViewUtils.getResourceValue("SKY_incompleteData"));
                        addressLine2ET.setText(memberProfileAddress.getAddressLine2() != null && !memberProfileAddress.getAddressLine2().isEmpty() ? memberProfileAddress.getAddressLine2() : ViewUtils.getResourceValue("SKY_incompleteData"));
                        stateET.setText(memberProfileAddress.getState() != null && !memberProfileAddress.getState().isEmpty() ? memberProfileAddress.getState() : ViewUtils.getResourceValue("SKY_incompleteData"));
                        cityET.setText(memberProfileAddress.getCity() != null && !memberProfileAddress.getCity().isEmpty() ? memberProfileAddress.getCity() : ViewUtils.getResourceValue("SKY_incompleteData"));
                        // Same lookup as nationality. A country code the presenter cannot resolve
                        // leaves the field empty instead of showing the placeholder.
                        if (memberProfileAddress.getCountry() != null && !memberProfileAddress.getCountry().isEmpty() && presenter.getCountryItem(memberProfileAddress.getCountry()) != null) {
                            MetaItem metaItem = presenter.getCountryItem(memberProfileAddress.getCountry());
                            if (metaItem != null) {
                                ViewUtils.setTag(countryOfResidenceET, metaItem.getValue());
                                countryOfResidenceET.setText(metaItem.getDescription());
                            }
                        } else {
                            countryOfResidenceET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                        }
                    } else {
                        addressTypeET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                        addressLine1ET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                        addressLine2ET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                        stateET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                        cityET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                        countryOfResidenceET.setText(ViewUtils.getResourceValue("SKY_incompleteData"));
                    }

                }

            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * Builds a single-choice list from the gender resources. The tapped position indexes both the
     * name array and the item list, so the two are taken to line up one to one. A choice updates
     * both the field text and the gender key in memberProfile.
     */
    private void showGenderDialog() {
        List<OpenResorceFileItem> openResorceFileItems = presenter.getOpenResourceList(GENDER_LIST, resourceList);
        List<String> names = presenter.getResourceNameList(openResorceFileItems);
        final CharSequence[] items = names.toArray(new CharSequence[names.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(ViewUtils.getResourceValue("Personal_gender"));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                genderET.setText(items[item]);
                memberProfile.setGender(openResorceFileItems.get(item).getKey());

            }

        });
        builder.show();
    }

    /**
     * Works like the gender picker but reads LANGUAGE_LIST. The chosen item's key becomes the
     * member's communication language.
     */
    private void showLanguageDialog() {
        List<OpenResorceFileItem> openResorceFileItems = presenter.getOpenResourceList(LANGUAGE_LIST, resourceList);
        List<String> names = presenter.getResourceNameList(openResorceFileItems);
        final CharSequence[] items = names.toArray(new CharSequence[names.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(ViewUtils.getResourceValue("Personal_language"));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                languageET.setText(items[item]);
                memberProfile.setCommLanguage(openResorceFileItems.get(item).getKey());

            }

        });
        builder.show();
    }


    /**
     * Offers the fixed labels "Home" and "Business". A choice changes only the field text;
     * setUpdateApiRequest later maps that text into the profile.
     */
    private void showAddressTypeDialog() {
        List<String> addressTypes = Arrays.asList("Home", "Business");
        final CharSequence[] items = addressTypes.toArray(new CharSequence[addressTypes.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(ViewUtils.getResourceValue("Personal_address_type"));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                addressTypeET.setText(items[item]);
            }

        });
        builder.show();
    }


    /**
     * Applies the bold typeface to all sixteen input layouts at once. A new layout needs to be
     * added to this array to share the style.
     */
    private void setFonts() {
        ViewUtils.setTextInputLayoutTypeface(this, new TextInputLayout[]{membershipNumberTextInputLayout, firstNameTitleTextInputLayout, firstNameTextInputLayout, dobTextInputLayout, genderTextInputLayout, languageInputLayout, nationalityTextInputLayout, emailTextInputLayout, mobileCodeTextInputLayout, mobileTextInputLayout, addressTypeTextInputLayout,
                countryOfResidenceTextInputLayout, addressLine1TextInputLayout, addressLine2TextInputLayout, cityTextInputLayout, stateTextInputLayout}, "bold");
    }

    /**
     * Builds a drop-down below the anchor with one inflated row per title. Each checkbox carries
     * its index as a tag, so a tap writes that title into the title field and dismisses the popup.
     */
    private void displayTitleList(final View anchor, final String[] titles) {
        final TextView[] views = new TextView[titles.length];
        final RelativeLayout[] layouts = new RelativeLayout[titles.length];
        final CheckBox[] boxs = new CheckBox[titles.length];
        final LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        // Created before the rows so that each row's click listener can dismiss it.
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < titles.length; i++) {
            View variantView = LayoutInflater.from(this).inflate(R.layout.first_name_title_item, layout, false);
            variantView.setTag(i);
            views[i] = variantView.findViewById(R.id.title);
            layouts[i] = variantView.findViewById(R.id.titleRL);
            boxs[i] = variantView.findViewById(R.id.btn_select);
            boxs[i].setTag(i);
            views[i].setText(titles[i]);
            layouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    firstNameTitleET.setText(titles[position]);
                    popupWindow.dismiss();
                }
            });
            boxs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    firstNameTitleET.setText(titles[position]);
                    popupWindow.dismiss();
                }
            });
            layout.addView(variantView);
        }

        popupWindow.setContentView(layout);
        // The window is created with wrap-content size, and its width is then widened to the
        // parent's width before it is shown.
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // Being focusable and outside-touchable lets a tap outside the list close the popup
        // without changing the title.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Copies the edited fields into memberProfile and sends it wrapped in an update request. The
     * title is upper-cased, so "Mr" is sent as "MR". The first phone entry is overwritten with the
     * typed code and number.
     */
    private void setUpdateApiRequest() {
        UpdateMemberProfileRequest request = new UpdateMemberProfileRequest();
        memberProfile.setTitle(firstNameTitleET.getText().toString().trim().toUpperCase());
        memberProfile.getPhones().get(0).setPhoneIntCode(mobileCodeET.getText().toString().trim());
        memberProfile.getPhones().get(0).setPhoneNumber(mobileNumberET.getText().toString().trim());
        // An existing first address is edited in place and marked with action type "U". With no
        // address, a new preferred one ("T") is built with action type "A" and becomes the only
        // entry.
        if (memberProfile.getAddress() != null && memberProfile.getAddress().size() > 0) {
            memberProfile.getAddress().get(0).setAddressLine1(addressLine1ET.getText().toString());
            memberProfile.getAddress().get(0).setAddressLine2(!addressLine2ET.getText().toString().trim().isEmpty() ? addressLine2ET.getText().toString().trim() : "");
            if (addressTypeET.getText().toString().trim() != null && !addressTypeET.getText().toString().trim().isEmpty()) {
                // The label "Home" maps to the code "Hom", and any other non-empty text maps to
                // "Bus".
                String addressType = addressTypeET.getText().toString().trim().equals("Home") ? "Hom" : "Bus";
                memberProfile.getAddress().get(0).setAddressType(addressType);
            }
            memberProfile.getAddress().get(0).setCity(cityET.getText().toString().trim());
            memberProfile.getAddress().get(0).setState(stateET.getText().toString().trim());
            // The country is taken from the tag set in setData or onActivityResult and turned into
            // a key by the presenter, not from the visible text.
            memberProfile.getAddress().get(0).setCountry(presenter.getCountryKey(ViewUtils.getKeyFromView(countryOfResidenceET)));
            memberProfile.getAddress().get(0).setActionType("U");
        } else {
            List<com.alviren.booking.api.models.Address> addressList = new ArrayList<>();
            com.alviren.booking.api.models.Address address = new com.alviren.booking.api.models.Address();
            address.setAddressLine1(addressLine1ET.getText().toString().trim());
            address.setCity(cityET.getText().toString().trim());
            address.setState(stateET.getText().toString().trim());
            address.setAddressLine2(!addressLine2ET.getText().toString().trim().isEmpty() ? addressLine2ET.getText().toString().trim() : "");
            address.setCountry(presenter.getCountryKey(ViewUtils.getKeyFromView(countryOfResidenceET)));
            address.setActionType("A");
            address.setPreferred("T");
            addressList.add(address);
            memberProfile.setAddress(addressList);
            if (addressTypeET.getText().toString().trim() != null && !addressTypeET.getText().toString().trim().isEmpty()) {
                String addressType = addressTypeET.getText().toString().trim().equals("Home") ? "Hom" : "Bus";
                memberProfile.getAddress().get(0).setAddressType(addressType);
            }
        }
        request.setMemberProfile(memberProfile);
        Gson gson = new Gson();
        String requestData = gson.toJson(request);
        callUpdateProfileApi(request);
    }

    /**
     * The outcome reaches this activity asynchronously, through onUpdateProfileSuccess or
     * onUpdateProfileError.
     */
    private void callUpdateProfileApi(UpdateMemberProfileRequest request) {
        presenter.updatePersonalDetails(request);  // update personal details
    }

    @Override
    public void onUpdateProfileSuccess(ProfileDetailsResponse response) {
        memberProfile = response.getMemberProfile();
        okListener=this;
        popdialog=new SuccessPopUpDialog(this,this,ViewUtils.getResourceValue("Update_Success"));
        popdialog.show();

    }

    @Override
    public void onUpdateProfileError(String message) {
        if (!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(this, this, message);
            errorDialog.show();
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    /**
     * All visible text comes from the resource values keyed below. It must run after findViews,
     * because it writes into those views.
     */
    public void setCMSLabels() {
        tootlBarTitleTV.setText(ViewUtils.getResourceValue("SKY_Personal_view_title"));
        membershipNumberTextInputLayout.setHint(ViewUtils.getResourceValue("SKY_PaxD_open_reward"));
        firstNameTitleTextInputLayout.setHint(ViewUtils.getResourceValue("Personal_peronal_title"));
        firstNameTextInputLayout.setHint(ViewUtils.getResourceValue("Personal_name"));
        dobTextInputLayout.setHint(ViewUtils.getResourceValue("Personal_date_of_birth"));
        genderTextInputLayout.setHint(ViewUtils.getResourceValue("Personal_gender"));
        languageInputLayout.setHint(ViewUtils.getResourceValue("Personal_language"));
        nationalityTextInputLayout.setHint(ViewUtils.getResourceValue("Personal_nationality"));
        emailTextInputLayout.setHint(ViewUtils.getResourceValue("Personal_email"));
        mobileCodeTextInputLayout.setHint(ViewUtils.getResourceValue("Personal_mobile_code"));
        mobileTextInputLayout.setHint(ViewUtils.getResourceValue("Personal_mobile_number"));
        addressTypeTextInputLayout.setHint(ViewUtils.getResourceValue("Personal_address_type"));
        countryOfResidenceTextInputLayout.setHint(ViewUtils.getResourceValue("Personal_country"));
        addressLine1TextInputLayout.setHint(ViewUtils.getResourceValue("Personal_address_1"));
        addressLine2TextInputLayout.setHint(ViewUtils.getResourceValue("Personal_address_2"));
        cityTextInputLayout.setHint(ViewUtils.getResourceValue("Personal_city"));
        stateTextInputLayout.setHint(ViewUtils.getResourceValue("Personal_state"));
        changepassword.setText(ViewUtils.getResourceValue("Pin_view_title"));
        updateProfileBtn.setText(ViewUtils.getResourceValue("SKY_Personal_submit"));
    }

    @Override
    public void onActionNegative(Dialog dialogInstance) {
        if (dialogInstance != null) {
            dialogInstance.dismiss();
        }
    }

    @Override
    public void onActionPositive(Dialog dialogInstance) {
        try {
            if (dialogInstance != null) {
                dialogInstance.dismiss();
            }
            Utils.openBrowserLink(this, AppConfig.SKYWARDS_PROFILE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Results are routed by request code, and a result other than RESULT_OK changes nothing. Code
     * 1 stores the nationality key in memberProfile right away. Code 3 updates only the tag and
     * text, which setUpdateApiRequest reads later.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The key goes into the profile, the value goes into the tag, and the
                    // description becomes the visible text. The same extra is read three times.
                    memberProfile.setNationality(getExtra(data).getKey());
                    ViewUtils.setTag(nationalityET, getExtra(data).getValue());
                    nationalityET.setText(getExtra(data).getDescription());
                }
                break;
            case COUNTRY_OF_RESIDENCE_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    ViewUtils.setTag(countryOfResidenceET, getExtra(data).getValue());
                    countryOfResidenceET.setText(getExtra(data).getDescription());
                }
                break;
            // Request code 4 matches showMobileCodeList. The profile stores the code without a
            // plus, and the field shows it with one, so "+44" is stored as "44" and shown as
            // "+44".
            case 4:

                if (resultCode == RESULT_OK) {
                    MetaItem codeListItem = getCodeListExtra(data);
                    memberProfile.getPhones().get(0).setPhoneIntCode(codeListItem.getMeta().getTelephoneCode().replace("+", ""));
                    mobileCodeET.setText(String.format("+%s", codeListItem.getMeta().getTelephoneCode().replace("+", "")));
                }

                break;

        }

    }

    /**
     * Reads the picked calling-code item returned by CodeListActivity.
     */
    private MetaItem getCodeListExtra(Intent data) {

        return (MetaItem) data.getParcelableExtra("code_item");
    }

    /**
     * Uses the same extra key that onButtonClick puts the updated profile under in its broadcast.
     */
    private MemberProfile getProfileDetailsExtra() {
        return getIntent().getParcelableExtra("extra_profile_details");
    }

    /**
     * Used for both the nationality and the country-of-residence results, since both read the same
     * "nationality_item" extra.
     */
    private MetaItem getExtra(Intent data) {
        return (MetaItem) data.getParcelableExtra("nationality_item");
    }

    /**
     * The caller's request code decides how onActivityResult treats the pick: 1 for nationality,
     * COUNTRY_OF_RESIDENCE_REQUEST_CODE for country of residence.
     */
    private void launchNationalityActivity(int requestCode) {
        startActivityForResult(new Intent(this, NationalityListActivity.class), requestCode);
    }

    /**
     * Code 4 must match the case in onActivityResult that reads the calling code.
     */
    private void showMobileCodeList() {
        startActivityForResult(new Intent(this, CodeListActivity.class), 4);
    }

    @Override
    public void onButtonClick() {
        Intent intent = new Intent("profile_update");
        intent.putExtra("extra_profile_details", (Parcelable) memberProfile);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        popdialog.dismiss();
        finish();
    }

    /**
     * Returns the activity itself, for use inside anonymous listeners where this refers to the
     * listener.
     */
    private Context getContext() {
        return this;
    }
}
