package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciApisFileds;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.PassportListItem;
import com.alviren.booking.api.models.StateList;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.DatePickerListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciUpdatePaxDetailsListAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.datefield.DateFieldHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.DateField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.text.WordUtils;

public class OlciUpdatePaxListViewHolder extends BaseViewHolder implements View.OnClickListener, DatePickerListener,
        VectorDrawableInterface, DateFieldHelper.DateFieldInputListener {


    @BindView(R.id.natET)
    EditText natET;
    protected Context context;
    @BindView(R.id.checkToggle)
    RelativeLayout checkToggle;
    @BindView(R.id.rbCategory1)
    RadioButton rbCategory1;
    @BindView(R.id.gccMessageTV)
    TextView gccMessageTV;
    @BindView(R.id.mainContent)
    RelativeLayout mainContent;
    @BindView(R.id.first_name_title)
    EditText first_name_title;
    OlciApisFileds apisFields;
    @BindView(R.id.visa_type)
    EditText visaType;
    @BindView(R.id.openffpId)
    EditText openffpId;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    private OlciPaxList passengerItem;
    private DateFieldHelper doeDateHelper, doiDateHelper, dobDateHelper, prExpiryDateHelper, prIssueDateHelper;
    private boolean isGCC = false;
    private BaseAdapter adapter;


    @BindView(R.id.genET)
    EditText genET;
    @BindView(R.id.dobET)
    DateField dobET;
    @BindView(R.id.doeET)
    DateField doeET;
    @BindView(R.id.doiET)
    DateField doiET;
    @BindView(R.id.visaExpiryDate)
    DateField visaExpiryDate;
    @BindView(R.id.visaIssueDate)
    DateField visaIssueDate;
    @BindView(R.id.prExpiryDate)
    DateField prExpiryDate;
    @BindView(R.id.prIssueDate)
    DateField prIssueDate;

    @BindString(R.string.checkin_adult)
    String adult;
    @BindString(R.string.checkin_child)
    String child;
    @BindString(R.string.checkin_infant)
    String infant;

    @BindString(R.string.olci_update_don)
    String str_doc_number;

    @BindView(R.id.donTextInputLayout)
    TextInputLayout donTextInputLayout;

        /**
         * Clears both the field and the model's VIT so the view and the data stay in step.
         */
        private void resetVisaType() {
        visaType.setText("");
        passengerItem.getApisInfo().setVIT(null);
    }
    private Bundle getIssuingDateBundle() {
        return  getDateBundleArgFor("Issuing Date");
    }
    private Bundle getExpiryDateBundle() {
        return  getDateBundleArgFor("Passport Expiry Date");
    }
    private void removeNationalityTextChangeListener() {
        natET.removeTextChangedListener(nationalityTextWatcher);
    }


    /**
     * which indexes types. The visible text is the item's value while the model stores its key.
     */
    private void onVisaTypeSelected(List types, DialogInterface dialog, int which) {
        visaType.setText(((PassportListItem) types.get(which)).getValue());
        passengerItem.getApisInfo().setVIT(((PassportListItem) types.get(which)).getKey());
    }

    /**
     * tag is the view id of the DateField that fired. Each branch stores the field's value on the
     * matching APIS setter and then clears that field's error. An unmatched id does nothing. An
     * exception leaves both the model and the error as they were.
     */
    private void onDateSelected(String dateInString, int tag) {
        try {
            if (tag == doeET.getId()) {
                passengerItem.getApisInfo().setDOE(dateToObjectFormat(doeET));
                clearDOEError();

            } else if (tag == dobET.getId()) {
                passengerItem.getApisInfo().setDOB(dateToObjectFormat(dobET));
                clearDOBError();

            } else if (tag == doiET.getId()) {
                passengerItem.getApisInfo().setDOI(dateToObjectFormat(doiET));
                clearDOIError();

            } else if (tag == visaExpiryDate.getId()) {
                passengerItem.getApisInfo().setVDE(dateToObjectFormat(visaExpiryDate));
                clearVisaExpiryDateError();

            } else if (tag == visaIssueDate.getId()) {
                passengerItem.getApisInfo().setVDI(dateToObjectFormat(visaIssueDate));
                clearVisaIssueDateError();

            } else if (tag == prExpiryDate.getId()) {
                passengerItem.getApisInfo().setPDE(dateToObjectFormat(prExpiryDate));
                clearPRExpiryDateError();

            } else if (tag == prIssueDate.getId()) {
                passengerItem.getApisInfo().setPDI(dateToObjectFormat(prIssueDate));
                clearPRIssueDateError();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Prefers the state list of the country with the two-letter code "US". Otherwise it falls back
     * to the first country's states, so an empty country list throws here.
     */
    private List<StateList> getStateList() {
        List<NewCountryListResponse> stateList = AlviRenApp.getNewCountryList();
        for (NewCountryListResponse newCountryListResponse : stateList) {
            if (newCountryListResponse.getCountryCode2Letters().equals("US")) return newCountryListResponse.getStateList();
        }
        return stateList.get(0).getStateList();
    }

    private ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //Do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection matters. It rebuilds the tabs for the new position.
                invokeSetUpTabs(OlciUpdatePaxListViewHolder.this, position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //Do nothing
            }
        };
    }


    /**
     * Parses date with the given pattern and re-emits it with millis and a numeric offset, both
     * sides read as GMT so no local shift is applied. For example, format "dd/MM/yyyy" and
     * "05/03/2020" give "2020-03-05T00:00:00.000+0000". Any parse failure yields an empty string
     * rather than an exception.
     */
    private String getDateTimeInGMT(String format, String date) {
        try {
            SimpleDateFormat sourceDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            sourceDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date expectedDate = sourceDateFormat.parse(date);
            return sdf.format(expectedDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The tag tells the date picker which field it is serving.
     */
    private Bundle getDateBundleArgFor(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_date_piker_feild", tag);
        return bundle;
    }

    /**
     * get the display name of the passengers
     *
     * @param paxlabel the label shown in grey on a new line below the name
     * @return the formatted display name.
     */
    private SpannableString getDisplayName(String paxlabel) {
        // Builds "First Last\npaxlabel" and greys everything after the name. For example, "JOHN",
        // "SMITH", "Adult" gives "John Smith\nAdult" with grey from index 10. With a null label
        // the span is empty. Any failure returns null, so callers must handle a null title.
        try {
            String firstName = passengerItem == null || StringUtils.isNullOrEmpty(passengerItem.getFirstName())
                    ? "" : passengerItem.getFirstName().toLowerCase();
            firstName = WordUtils.capitalize(firstName);

            String lastName = passengerItem == null || StringUtils.isNullOrEmpty(passengerItem.getLastName()) ? ""
                    : passengerItem.getLastName().toLowerCase();
            lastName = WordUtils.capitalize(lastName);
            StringBuilder sb = new StringBuilder();
            if (firstName != null) {
                sb.append(firstName).append(" ");
            }
            if (lastName != null) {
                sb.append(lastName);
            }
            int nameLength = sb.length();
            if (paxlabel != null) {
                sb.append("\n").append(paxlabel);
            }
            SpannableString spannableString = new SpannableString(sb.toString());
            spannableString.setSpan(new ForegroundColorSpan(getGreyColor()), nameLength, spannableString.length(), 0);

            return spannableString;
        } catch (Exception e) {

            return null;
        }
    }

    /**
     * Maps the passenger type codes handled here: 1 is adult, 6 is child, 5 is infant. Any other
     * code gets an empty label.
     */
    private String getTypeName(int paxType) {
        switch (paxType) {
            case 1:
                return adult;
            case 6:
                return child;
            case 5:
                return infant;
        }
        return "";
    }

    private void setFfpCursor() {
        openffpId.requestFocus();
        // Puts the caret at the end of any existing text.
        openffpId.setSelection(StringUtils.isNullOrEmpty(openffpId.getText()) ? 0 : openffpId.getText().length());
        showSoftKeyboard(openffpId);
        // The scroll padding is the save button's bottom edge when bound, otherwise a fixed
        // dimension. The cast assumes the adapter is an OlciUpdatePaxDetailsListAdapter.
        int padding = saveBtn == null ? Utils.getDimensionPixelSize(R.dimen.fourty_dp) : saveBtn.getBottom();
        ((OlciUpdatePaxDetailsListAdapter) adapter).scrollToView(getBindingAdapterPosition(), mainContent, padding);
    }


    /**
     * Without an adapter the colour getters fall back to white.
     */
    private int getVermilionColor() {
        if (adapter == null) return Color.WHITE;
        return ((OlciUpdatePaxDetailsListAdapter) adapter).getVermilionColor();
    }

    private int getLogoBlueColor() {
        if (adapter == null) return Color.WHITE;
        return ((OlciUpdatePaxDetailsListAdapter) adapter).getLogoBlueColor();
    }

    private int getGreyColor() {
        if (adapter == null) return Color.WHITE;
        return ((OlciUpdatePaxDetailsListAdapter) adapter).getGreyColor();
    }

    private int getGrey22Color() {
        if (adapter == null) return Color.WHITE;
        return ((OlciUpdatePaxDetailsListAdapter) adapter).getGrey22Color();
    }

    private RadioGroup.OnCheckedChangeListener getRadioGroupChangeListener() {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rbCategory1 selects the passport layout. Any other checked state falls back to
                // the national ID layout.
                if (rbCategory1.isChecked()) {
                    invokeShowPassViews(OlciUpdatePaxListViewHolder.this);
                } else {
                    invokeShowNationalViews(OlciUpdatePaxListViewHolder.this);
                }
            }
        };
    }

    private String getResourceValueOf(String key) {
        return ViewUtils.getResourceValue(key);
    }

    @NonNull
    private StateListDrawable getCheckBoxBg() {
        StateListDrawable states = new StateListDrawable();
        // StateListDrawable uses the first state that matches, so the checked state must be added
        // before the empty catch-all; reversed, the grey icon would always win.
        states.addState(
                new int[]{android.R.attr.state_checked},
                getVectorDrawable(R.drawable.svg_checkbox_green));
        states.addState(
                new int[]{},
                getVectorDrawable(R.drawable.svg_check_grey));
        return states;
    }

    private String getOptionalPlaceHolder() {
        return getResourceValueOf("Checkin_Apis_controller_optional_lbl");
    }
    /**
     * Case-insensitive lookup of the display value for a visa type key. Returns null when the list
     * is empty or nothing matches. key must be non-null.
     */
    private String getVisaTypeValue(String key) {
        List<PassportListItem> visaTypes = Utils.getVisaTypes();
        if (visaTypes == null || CollectionUtil.isNullOrEmpty(visaTypes)) return null;
        for (PassportListItem visaType : visaTypes) {
            if (key.equalsIgnoreCase(visaType.getKey())) return(visaType.getValue());
        }
        return null;
    }
    /**
     * Same lookup over passport types, with the same null results.
     */
    private String getPassportTypeValue(String key) {
        List<PassportListItem> passportTypes = Utils.getPassportTypes();
        if (passportTypes == null || CollectionUtil.isNullOrEmpty(passportTypes)) return null;
        for (PassportListItem passportType : passportTypes) {
            if (key.equalsIgnoreCase(passportType.getKey())) return(passportType.getValue());
        }
        return null;
    }
    /**
     * Matches by substring, not equality, so key counts as required if any entry merely contains
     * it. Requires apisFields and its required list to be set.
     */
    private boolean isRequiredFeild(String key){
        List<String> fieldName =  apisFields.getRequired();
        for (int i = 0; i < fieldName.size(); i++) {
            String rquiredFields = fieldName.get(i);
            if(rquiredFields.contains(key)){
                return  true;
            }
        }
        return false;
    }

    /**
     * Only GCC passengers get the passport or national-ID toggle. Otherwise the document is always
     * a passport and the category radio cannot be changed. A trailing "*" marks the document
     * number as required.
     */
    private void handleGCC(){
        if(!isGCC){
            rbCategory1.setClickable(false);
            gccMessageTV.setVisibility(View.GONE);
            checkToggle.setVisibility(View.GONE);
            donTextInputLayout.setHint(String.format("%s%s", getResourceValueOf("Checkin_Apis_passport"), !isRequiredFeild(str_doc_number) ? "" : "*"));
        }else {
            checkToggle.setVisibility(View.VISIBLE);
            rbCategory1.setClickable(true);
            gccMessageTV.setVisibility(View.VISIBLE);
            // The hint follows the selected category: a passport label when rbCategory1 is
            // checked, otherwise a national ID label.
            donTextInputLayout.setHint(
                    rbCategory1.isChecked() ? String.format("%s%s", getResourceValueOf("Checkin_Apis_passport"), !isRequiredFeild(str_doc_number) ? "" : "*")
                            : String.format("%s%s", getResourceValueOf("Checkin_Apis_national_id"), !isRequiredFeild(str_doc_number) ? "" : "*"));
        }
    }

    /**
     * Shows one row per title in a dropdown under anchor. Choosing either the row or its checkbox
     * sets the field and the passenger's title, then closes the popup.
     */
    private void displayTitleList(final View anchor, String[] title) {
        TextView[] titleTextView = new TextView[title.length];
        RelativeLayout[] titleRL = new RelativeLayout[title.length];
        CheckBox[] typeSelect = new CheckBox[title.length];

        //titles list dynamic linear layout
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        final PopupWindow popup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // initializing titles
        for (int i = 0; i < title.length; i++) {
            final View lay = LayoutInflater.from(context).inflate(R.layout.first_name_title_item, layout, false);
            // The index is stored as a tag so the click listeners can recover which title was
            // picked.
            lay.setTag(i);
            titleTextView[i] = (TextView) lay.findViewById(R.id.title);
            titleRL[i] = (RelativeLayout) lay.findViewById(R.id.titleRL);
            typeSelect[i] = (CheckBox) lay.findViewById(R.id.btn_select);
            typeSelect[i].setTag(i);
            titleTextView[i].setText(title[i]);

            // Pre-checks the title the passenger already has, using an exact, case-sensitive
            // match.
            if(passengerItem.getTitle() != null && passengerItem.getTitle().equals(title[i])){
                typeSelect[i].setChecked(true);
            }

            titleRL[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    first_name_title.setText(title[index]);
                    invokeGetPassengerItem(OlciUpdatePaxListViewHolder.this).setTitle(title[index]);
                    popup.dismiss();
                }
            });
            typeSelect[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    first_name_title.setText(title[index]);
                    invokeGetPassengerItem(OlciUpdatePaxListViewHolder.this).setTitle(title[index]);
                    popup.dismiss();
                }
            });
            layout.addView(lay);
        }
        popup.setContentView(layout);
        // Set content width
        popup.setWidth(300);

        // Closes the popup window when touch outside of it - when looses focus
        popup.setOutsideTouchable(true);
        // Focusable together with outside-touchable lets a tap outside dismiss the popup.
        popup.setFocusable(true);
        // Show anchored to the given view
        popup.showAsDropDown(anchor);
    }
    /**
     * anchor is the gender popup's content view holding both rows. The current text in genET
     * pre-checks a box only when it exactly equals one of the localized labels.
     */
    private void initGenderLayout(final View anchor, final PopupWindow popup) {
        String gender = genET.getText().toString();

        View maleParentR = anchor.findViewById(R.id.gender_male);
        View femaleParentR = anchor.findViewById(R.id.gender_female);

        TextView maleGenderTv = (TextView) maleParentR.findViewById(R.id.title);
        TextView femaleGenderTv = (TextView) femaleParentR.findViewById(R.id.title);


        CheckBox maleCB = (CheckBox) maleParentR.findViewById(R.id.btn_select);
        CheckBox femaleCB = (CheckBox) femaleParentR.findViewById(R.id.btn_select);

        // set gender
        maleGenderTv.setText(context.getResources().getString(R.string.male));
        femaleGenderTv.setText(context.getResources().getString(R.string.female));

        if(!gender.isEmpty()){
            if( gender.equals(context.getResources().getString(R.string.male))){
                maleCB.setChecked(true);
            }else if( gender.equals(context.getResources().getString(R.string.female))){
                femaleCB.setChecked(true);
            }
        }

        maleParentR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genET.setText(context.getResources().getString(R.string.male));
                popup.dismiss();
            }
        });

        femaleParentR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genET.setText(context.getResources().getString(R.string.female));
                popup.dismiss();
            }
        });

        maleCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genET.setText(context.getResources().getString(R.string.male));
                popup.dismiss();
            }
        });

        femaleCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genET.setText(context.getResources().getString(R.string.female));
                popup.dismiss();
            }
        });

    }


    /**
     * Each helper is created once per holder and reports input back to this holder.
     */
    private DateFieldHelper dobDateHelper() {
        if (null == dobDateHelper) {
            dobDateHelper = new DateFieldHelper(dobET, this);
        }
        return dobDateHelper;
    }
    private DateFieldHelper doeDateHelper() {
        if (null == doeDateHelper) {
            doeDateHelper = new DateFieldHelper(doeET, this);
        }
        return doeDateHelper;
    }
    private DateFieldHelper doiDateHelper() {
        if (null == doiDateHelper) {
            doiDateHelper = new DateFieldHelper(doiET, this);
        }
        return doiDateHelper;
    }
    private DateFieldHelper prExpiryDateHelper() {
        if (null == prExpiryDateHelper) {
            prExpiryDateHelper = new DateFieldHelper(prExpiryDate, this);
        }
        return prExpiryDateHelper;
    }
    private DateFieldHelper prIssueDateHelper() {
        if (null == prIssueDateHelper) {
            prIssueDateHelper = new DateFieldHelper(prIssueDate, this);
        }
        return prIssueDateHelper;
    }
}
