/*
 * Runs a visa requirement search inside a dialog. The user picks passport country, residency,
 * destination and up to five transit countries through NationalityListActivity results, and picks
 * a document type from an AlertDialog. The chosen MetaItem fields and transitCountryList are the
 * shared state that getVisaRequirementRequest reads. The find button validates the text fields and
 * then hands the request to the presenter, which calls back timApiSuccess or timApiError. Success
 * builds one ViewPager tab per section title and swaps the form for the details panel; the back
 * button swaps them again. onCreateView must create the presenter and fill the defaults before any
 * click can arrive.
 */
package com.alviren.booking.ui.olci.olciselectpax.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.PassportListItem;
import com.alviren.booking.api.models.StatusDetail;
import com.alviren.booking.api.models.TimSection;
import com.alviren.booking.api.requests.OlciVisaRequirementRequest;
import com.alviren.booking.api.responses.CountryListResponse;
import com.alviren.booking.api.responses.TimApiResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.NationalityListActivity;
import com.alviren.booking.ui.adapters.BaseFragmentPagerAdapter;
import com.alviren.booking.ui.fragments.BaseDialogFragment;
import com.alviren.booking.ui.olci.olciselectpax.presenter.VisaPopUpPresenterImpl;
import com.alviren.booking.ui.olci.olciselectpax.presenter.interfaces.VisaPopupPresenter;
import com.alviren.booking.ui.olci.olciselectpax.view.interfaces.VisaPopupView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.HorizontalLayout;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view through VisaPopupView, which gives it the progress and result
 * callbacks. It is also the ErrorPopUpDialog listener, so the OK button of its own error popup can
 * close that popup.
 */
public class VisaRequirementsDialogFragment extends BaseDialogFragment implements ViewPager.OnPageChangeListener, VisaPopupView, ErrorPopUpDialog.ErrorPopUpDialogListener {
    public static final String TAG_VISA_REQUIREMENT_FRAGMENT = "visa_requirements_fragment";
    /**
     * Request codes tell onActivityResult which of the four country fields a
     * NationalityListActivity result belongs to; each click handler passes its own code, so a
     * result is written only to the field that launched the picker.
     */
    private final int NATIONALITY_REQUEST_CODE = 1;
    private final int RESIDENCY_REQUEST_CODE = 2;
    private final int TRANSIT_COUNTRy_REQUEST_CODE = 3;
    private final int TRAVELLING_TO_REQUEST_CODE = 4;
    /**
     * Bundle keys for the arguments each VisaRequirementDetailsFragment page receives in
     * setUpViewPager: the page title, the full status detail list and the sections matching that
     * title.
     */
    public static final String EXTRA_TITLE_NAME = "extra_title_name";
    public static final String EXTRA_VISA_STATUS_DETAILS_LIST = "extra_status_details_list";
    public static final String EXTRA_TIM_OPTIONS_LIST = "extra_tim_options_list";


    @BindView(R.id.passportHoldingCountryET)
    EditText passportHoldingCountryET;
    @BindView(R.id.residencyET)
    EditText residencyET;
    @BindView(R.id.travellingToET)
    EditText travellingToET;
    @BindView(R.id.documentTypeET)
    EditText documentTypeET;

    @BindView(R.id.residencyErrorTV)
    TextView residencyErrorTV;
    @BindView(R.id.passportCountryErrorTV)
    TextView passportCountryErrorTV;
    @BindView(R.id.travellingToErrorTV)
    TextView travellingToErrorTV;

    @BindView(R.id.documentTypeErrorTV)
    TextView documentTypeErrorTV;

    @BindView(R.id.transitCountryET)
    EditText transitCountryET;
    @BindView(R.id.transitCountriesLL)
    HorizontalLayout transitCountryLL;
    @BindView(R.id.transitCountryRL)
    RelativeLayout transitCountryRL;
    @BindView(R.id.tvClearAll)
    TextView clearAllTV;
    @BindView(R.id.visaRequirementTV)
    TextView visaRequirementTV;
    @BindView(R.id.disclaimerHeaderTV)
    TextView disclaimerHeaderTV;
    @BindView(R.id.disclaimerContentTV)
    TextView disclaimerContentTV;


    @BindView(R.id.passportHoldingCountryTextInputLayout)
    TextInputLayout passportHoldingCountryTextInputLayout;
    @BindView(R.id.documentTypeInputLayout)
    TextInputLayout documentTypeTextInputLayout;

    @BindView(R.id.residencyTextInputLayout)
    TextInputLayout residencyTextInputLayout;
    @BindView(R.id.travellingToTextInputLayout)
    TextInputLayout travellingToTextInputLayout;
    @BindView(R.id.findRequirementBtn)
    Button findRequirementBtn;

    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;

    @BindView(R.id.expandBtn)
    ImageView expandBtn;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.visaRequirementsTabLayout)
    TabLayout visaRequirementsTabLayout;
    @BindView(R.id.visaRequirementsViewPager)
    ViewPager visaRequirementsViewPager;
    @BindView(R.id.visaDetailsRL)
    RelativeLayout visaDetailsRL;
    @BindView(R.id.containerLL)
    LinearLayout containerLL;
    @BindView(R.id.visaHeaderDivider)
    View visaHeaderDivider;
    @BindView(R.id.transitCountriesDesTv)
    TextView transitCountriesDesTv;

    /**
     * Stored in onAttach and used as the AlertDialog context for the document type picker.
     */
    private Context context;
    /**
     * Kept so that onErrorOkButtonClicked can dismiss the popup shown most recently; each new
     * error replaces the reference.
     */
    private ErrorPopUpDialog errorDialog;
    /**
     * Labels for the document type picker. The list stays empty unless getDocumentTypeValues finds
     * passport types, and in that case the picker opens with no items.
     */
    private List<String> documentTypeList = new ArrayList<>();
    private BaseFragmentPagerAdapter visaPagerAdapter;
    /**
     * Created in onCreateView; both the find requirement click and the pager setup go through it.
     */
    private VisaPopupPresenter presenter;


    private VisaRequirementsDialogFragmentListener listener;
    /**
     * Picked country items whose keys go into the request, while the text fields show only their
     * descriptions. Residency can also be set by getCountryName during pre-population.
     */
    private MetaItem selectedPassportCountryItem;
    private MetaItem selectedResidencyItem;
    private MetaItem selectedTravellingToItem;


    /**
     * Transit countries in pick order, capped at five and unique by key ignoring case. This is
     * also the list drawn as chips, so every change is followed by setTransitCountryList.
     */
    private List<MetaItem> transitCountryList = new ArrayList<>();

    public VisaRequirementsDialogFragment() {
    }

    /**
     * The arguments are an empty bundle, and nothing is read back from them.
     */
    public static VisaRequirementsDialogFragment newInstance() {
        VisaRequirementsDialogFragment fragment = new VisaRequirementsDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public interface VisaRequirementsDialogFragmentListener {

    }

    /**
     * Drops the title bar. requestFeature has to run here, before the dialog window gets its
     * content view, or Android throws.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_olci_visa_requirement_popup, container, false);
        ButterKnife.bind(this, root);
        presenter = new VisaPopUpPresenterImpl(this);
        setCmsValues();
        setVectorDrawables();
        // Runs the toggle once at start. It flips the transit section from whatever visibility the
        // layout gives it and sets the matching plus or minus icon.
        onExpandBtnClicked();
        // Runs last because it writes into the bound views. Through getCountryName it also sets
        // selectedResidencyItem, so a search can send a residence country without the user opening
        // the residency picker.
        setPrePopulatedValues();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Keeps the context for later dialog building before the superclass handles the attach.
     */
    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    /**
     * The window size is applied here rather than in onCreateView because by onStart the dialog
     * window exists and is about to be shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        setDialogueSize();

    }

    @OnClick(R.id.closeBtn)
    public void closeBtn() {
        getDialog().dismiss();
    }

    /**
     * Collapses the transit section when it is visible and expands it otherwise; AnimUtils also
     * swaps expandBtn to the minus icon when the section opens and to the plus icon when it
     * closes.
     */
    @OnClick(R.id.expandBtn)
    public void onExpandBtnClicked() {
        if (transitCountryRL.getVisibility() == View.VISIBLE) {
            AnimUtils.collapse(transitCountryRL, expandBtn, R.drawable.svg_selectpax_plus);
        } else {
            AnimUtils.expand(transitCountryRL, expandBtn, R.drawable.svg_selectpax_minus);
        }
    }

    /**
     * Same toggle as the expand button, so tapping the add-transit label opens or closes the
     * transit section rather than launching the picker directly.
     */
    @OnClick(R.id.addTransitCountryTV)
    public void addTransitCountryClicked() {
        if (transitCountryRL.getVisibility() == View.VISIBLE) {
            AnimUtils.collapse(transitCountryRL, expandBtn, R.drawable.svg_selectpax_plus);
        } else {
            AnimUtils.expand(transitCountryRL, expandBtn, R.drawable.svg_selectpax_minus);
        }
    }

    /**
     * All four country fields open the same picker with the same heading. Only the request code
     * differs, and onActivityResult routes the result by that code.
     */
    @OnClick(R.id.transitCountryET)
    public void transitCountryClicked(){
        launchNationalityActivity(TRANSIT_COUNTRy_REQUEST_CODE, ViewUtils.getResourceValue("Selection_List_country"));
    }

    @OnClick(R.id.travellingToET)
    public void travellingToClicked(){
        launchNationalityActivity(TRAVELLING_TO_REQUEST_CODE, ViewUtils.getResourceValue("Selection_List_country"));
    }

    @OnClick(R.id.passportHoldingCountryET)
    public void passportHoldingCountryClicked() {
        launchNationalityActivity(NATIONALITY_REQUEST_CODE, ViewUtils.getResourceValue("Selection_List_country"));
    }

    @OnClick(R.id.residencyET)
    public void residencyClicked() {
        launchNationalityActivity(RESIDENCY_REQUEST_CODE, ViewUtils.getResourceValue("Selection_List_country"));
    }

    /**
     * Sends the search only when all three mandatory fields hold text; otherwise validateFeilds
     * has already shown the matching errors.
     */
    @OnClick(R.id.findRequirementBtn)
    public void onfindRequirementClicked() {
        if(validateFeilds()== true){
            callTimApi();
        }
    }

    /**
     * Resets only what the user sees, and the selected country items stay set. Validation reads
     * the text fields, so a new search still needs fresh picks, and those picks overwrite the
     * items.
     */
    @OnClick(R.id.tvClearAll)
    public void onClearAllClicked() {
        passportCountryErrorTV.setVisibility(View.GONE);
        travellingToErrorTV.setVisibility(View.GONE);
        documentTypeErrorTV.setVisibility(View.GONE);
        residencyErrorTV.setVisibility(View.GONE);

        passportHoldingCountryET.setText("");
        residencyET.setText("");
        travellingToET.setText("");
        documentTypeET.setText("");
        transitCountryList.clear();
        // Passing the now empty list hides the chip row instead of leaving stale chips on screen.
        setTransitCountryList(transitCountryList);
    }

    /**
     * Reverses the panel swap done at the end of setUpViewPager and returns to the form with its
     * values intact.
     */
    @OnClick(R.id.btnBack)
    public void onBackBtnClicked() {
        visaDetailsRL.setVisibility(View.GONE);
        containerLL.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.GONE);
        visaHeaderDivider.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.documentTypeET)
    public void onDocumentTypeClicked() {
        showDocumentTypeDialog();
    }

    /**
     * Scans only the first category of the cached country list for an exact key match and returns
     * that item's description. It returns null when the list is missing or no key matches. As a
     * side effect the match becomes selectedResidencyItem, which lets setPrePopulatedValues fill
     * residency from a stored key. Example: a key equal to the third item's key returns that
     * item's description and selects that item.
     */
    public String getCountryName(String countryKey) {
        CountryListResponse response = AlviRenApp.getCountryList();
        if (response != null) {
            String countryName = null;
            List<MetaItem> list = response.getCategory().get(0).getItem();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getKey().equals(countryKey)) {
                    countryName = list.get(i).getDescription();
                    selectedResidencyItem = list.get(i);
                    return countryName;
                }
            }
        }
        return null;
    }

    /**
     * Started from the fragment, not the activity, so the result comes back to this fragment's
     * onActivityResult with the same request code. The picked item returns under the
     * nationality_item extra that getExtra reads.
     */
    private void launchNationalityActivity(int requestCode, String pageHeading) {
        Intent intent = new Intent(getActivity(), NationalityListActivity.class);
        intent.putExtra("page_heading", pageHeading);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Each branch acts only on RESULT_OK and an item with both a key and a description. A
     * cancelled picker or an incomplete item leaves the field and its error unchanged. A valid
     * pick stores the item, shows its description and hides that field's error.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == NATIONALITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                MetaItem item = getExtra(data);
                if (item != null && item.getKey() != null && item.getDescription() != null) {
                    selectedPassportCountryItem = item;
                    passportHoldingCountryET.setText(item.getDescription());
                    passportCountryErrorTV.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == RESIDENCY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                MetaItem item = getExtra(data);
                if (item != null && item.getKey() != null && item.getDescription() != null) {
                    residencyET.setText(item.getDescription());
                    selectedResidencyItem = item;
                    residencyErrorTV.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == TRANSIT_COUNTRy_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                MetaItem item = getExtra(data);
                if (item != null && item.getKey() != null && item.getDescription() != null) {
                    // With five transit points already held, the toast warns the user, and
                    // addTransitCountry then refuses the sixth; the list never grows past five.
                    if (!CollectionUtil.isNullOrEmpty(transitCountryList) && transitCountryList.size() == 5) {
                        ViewUtils.showToastLong(getActivity(), "Only 5 transit points allowed!!");
                    }
                    addTransitCountry(item);
                }
            }
        } else if (requestCode == TRAVELLING_TO_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                MetaItem item = getExtra(data);
                if (item != null && item.getKey() != null && item.getDescription() != null) {
                    travellingToET.setText(item.getDescription());
                    selectedTravellingToItem = item;
                    travellingToErrorTV.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reads the MetaItem the picker returned under the nationality_item key.
     */
    private MetaItem getExtra(Intent data) {
        return data.getParcelableExtra("nationality_item");
    }

    /**
     * Rejects a sixth entry and any country whose key is already in the list, compared ignoring
     * case. Example: with keys A and B held, picking b changes nothing, while picking C appends it
     * and redraws three chips.
     */
    private void addTransitCountry(MetaItem item) {
        if (!CollectionUtil.isNullOrEmpty(transitCountryList) && transitCountryList.size() == 5) {
            return;
        }
        for (int i = 0; i < transitCountryList.size(); i++) {
            if (item.getKey().equalsIgnoreCase(transitCountryList.get(i).getKey()))
                return;
        }
        transitCountryList.add(item);
        setTransitCountryList(transitCountryList);
    }

    /**
     * Matches by key ignoring case, but removes through List.remove(Object), which compares with
     * equals. The chips are then rebuilt from the updated list, so the remaining tags renumber
     * from zero.
     */
    private void removeTransitCountry(MetaItem item) {
        for (int i = 0; i < transitCountryList.size(); i++) {
            if (item.getKey().equalsIgnoreCase(transitCountryList.get(i).getKey()))
                transitCountryList.remove(item);
        }
        setTransitCountryList(transitCountryList);
    }

    /**
     * Copies documentTypeList into an array. The clicked index picks the label written into the
     * field, and choosing one hides the document type error. The chosen type is shown only and is
     * not read by getVisaRequirementRequest.
     */
    private void showDocumentTypeDialog() {
        final CharSequence[] items = documentTypeList.toArray(new CharSequence[documentTypeList.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(items, (dialog, item) -> {
            documentTypeET.setText(items[item]);
            documentTypeErrorTV.setVisibility(View.GONE);
        });
        builder.show();
    }

    /**
     * Places the same down-arrow drawable at the end of all five picker fields, using the
     * getVectorDrawable helper inherited from the base class.
     */
    private void setVectorDrawables() {
        passportHoldingCountryET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(getActivity(), R.drawable.svg_arrow_down_black), null);
        travellingToET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(getActivity(), R.drawable.svg_arrow_down_black), null);
        residencyET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(getActivity(), R.drawable.svg_arrow_down_black), null);
        transitCountryET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(getActivity(), R.drawable.svg_arrow_down_black), null);
        documentTypeET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(getActivity(), R.drawable.svg_arrow_down_black), null);

    }

    /**
     * Redraws the chip row from scratch: a null or empty list hides the row, and otherwise one
     * chip is inflated per item. Each close button carries its position as a tag, and its listener
     * removes items.get(tag). Every caller passes transitCountryList and the row is rebuilt after
     * each change, so tags always match list positions. Example: removing the chip at index 1 of
     * three leaves two chips tagged 0 and 1.
     */
    private void setTransitCountryList(List<MetaItem> items) {
        if (CollectionUtil.isNullOrEmpty(items)) {
            transitCountryLL.setVisibility(View.GONE);
            return;
        }

        // Clearing first keeps chips from doubling up, since every call draws the whole list
        // again.
        transitCountryLL.removeAllViews();
        transitCountryLL.setVisibility(View.VISIBLE);

        TextView[] countryNames = new TextView[items.size()];
        ImageView[] closeBtn = new ImageView[items.size()];
        for (int i = 0; i < items.size(); i++) {
            View countryRL = LayoutInflater.from(getActivity()).inflate(R.layout.layout_olci_visa_transit_item_vew, transitCountryLL, false);
            countryRL.setTag(i);
            countryNames[i] = (TextView) countryRL.findViewById(R.id.countryName);
            closeBtn[i] = (ImageView) countryRL.findViewById(R.id.closeBtn);

            closeBtn[i].setTag(i);
            countryNames[i].setText(items.get(i).getDescription());
            closeBtn[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    removeTransitCountry(items.get(index));
                }
            });
            transitCountryLL.addView(countryRL);
        }
    }

    /**
     * Sizes the dialog to full screen width and 90 percent of screen height; copying the current
     * attributes first keeps the window's other settings. It returns early when there is no dialog
     * to size.
     */
    private void setDialogueSize() {
        if (getDialog() == null) {
            return;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        (getActivity()).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getDialog().getWindow().getAttributes());

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The cast truncates toward zero, so a 2000 pixel screen gives 1800 and a 1333 pixel
        // screen gives 1199 rather than 1199.7. The value named dialogWidth is assigned to the
        // height.
        int dialogWidth = (int) (height * 0.9f);
        params.height = dialogWidth;
        getDialog().getWindow().setAttributes(params);
    }


    /**
     * Fills every label, hint and error message from resource keys looked up through ViewUtils.
     * The passport, residency, destination and document type hints get an asterisk, while the
     * transit field gets none.
     */
    private void setCmsValues() {
        visaRequirementTV.setText(ViewUtils.getResourceValue("tim_page_header"));

        travellingToErrorTV.setText(ViewUtils.getResourceValue("tim_destination_error"));
        documentTypeErrorTV.setText(ViewUtils.getResourceValue("tim_document_type_error"));
        residencyErrorTV.setText(ViewUtils.getResourceValue("tim_residency_error"));

        passportCountryErrorTV.setText(ViewUtils.getResourceValue("tim_passport_error"));
        findRequirementBtn.setText(ViewUtils.getResourceValue("tim_find_req_btn"));

        passportHoldingCountryTextInputLayout.setHint(ViewUtils.getResourceValue("tim_passport_field") + "*");
        residencyTextInputLayout.setHint(ViewUtils.getResourceValue("tim_resident_field") + "*");
        travellingToTextInputLayout.setHint(ViewUtils.getResourceValue("tim_destiantion_field") + "*");
        transitCountryET.setHint(ViewUtils.getResourceValue("tim_transit_field"));
        transitCountriesDesTv.setText(ViewUtils.getResourceValue("tim_transit_msg"));
        disclaimerHeaderTV.setText(ViewUtils.getResourceValue("tim_disclaimer_header"));
        disclaimerContentTV.setText(ViewUtils.getResourceValue("tim_disclaimer_text"));
        documentTypeTextInputLayout.setHint(ViewUtils.getResourceValue("TravelDoc_document_type") + "*");

    }

    /**
     * Residency is seeded from the stored user_current_country key. When no country matches,
     * getCountryName returns null and the TextView shows an empty field. getDocumentTypeValues
     * must run before getDefaultDocumentValue, which searches the list it fills.
     */
    private void setPrePopulatedValues() {
        String userCountry = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_country");
        String countryName = getCountryName(userCountry);

        getDocumentTypeValues();

        residencyET.setText(countryName);
        documentTypeET.setText(getDefaultDocumentValue());
    }

    /**
     * Blocks touches on the host activity's window while the request runs. hideProgress clears the
     * same flag, so each showProgress needs a matching hideProgress, or the activity window stays
     * untouchable.
     */
    @Override
    public void showProgress() {
        progressBarRL.setVisibility(View.VISIBLE);
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void hideProgress() {
        progressBarRL.setVisibility(View.GONE);
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * A response without status details is treated as a failure and shows the general error text
     * instead of the pager.
     */
    @Override
    public void timApiSuccess(TimApiResponse response) {
        if (response != null && response.getStatusDetails() != null) {
            setUpViewPager(response);
        } else {
            String message = ViewUtils.getResourceValue("Alert_flight_general_error");
            showErrorDialog(message);
        }

    }

    /**
     * Uses the CMS key of the first error detail, mapped through getOlciExceptionValue, when that
     * key is present and non-empty. Any missing link in that chain falls back to the general error
     * text.
     */
    @Override
    public void timApiError(AlviRenError t) {
        String message;
        if (t != null && t.getErrorDetails() != null && !CollectionUtil.isNullOrEmpty(t.getErrorDetails().getErrorDet()) && t.getErrorDetails().getErrorDet().get(0) != null
                && !TextUtils.isEmpty(t.getErrorDetails().getErrorDet().get(0).getCmskey()))
            message = ViewUtils.getOlciExceptionValue(t.getErrorDetails().getErrorDet().get(0).getCmskey());
        else
            message = ViewUtils.getResourceValue("Alert_flight_general_error");
        showErrorDialog(message);
    }

    @Override
    public void onErrorOkButtonClicked() {
        // Dismisses the stored popup when the user confirms it.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    /**
     * Skips the popup when the fragment is detached or its activity is finishing, because showing
     * a dialog on such a window fails.
     */
    private void showErrorDialog(String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        errorDialog = new ErrorPopUpDialog(getActivity(), this, message);
        errorDialog.show();
    }

    private void callTimApi() {
        presenter.callTimApi(getVisaRequirementRequest());
    }

    /**
     * Nationality and destination default to empty strings when nothing was picked, while
     * residence and transit points are set only when present. Keys are sent, not descriptions.
     * Example: picking two transit countries gives a two-element list of their keys in pick order.
     */
    private OlciVisaRequirementRequest getVisaRequirementRequest() {
        List<String> transitpoints = new ArrayList<>();
        OlciVisaRequirementRequest request = new OlciVisaRequirementRequest();
        request.setNationality((selectedPassportCountryItem != null) ? selectedPassportCountryItem.getKey() : "");
        request.setDestCtry((selectedTravellingToItem != null) ? selectedTravellingToItem.getKey() : "");
        if (selectedResidencyItem != null) {
            request.setResidenceCtry(selectedResidencyItem.getKey());
        }
        if (!CollectionUtil.isNullOrEmpty(transitCountryList)) {
            for (MetaItem item : transitCountryList) {
                transitpoints.add(item.getKey());
            }
            request.setTransitPoints(transitpoints);

        }
        return request;

    }

    // Collects the distinct section names of all status details, in order of appearance
    private List<String> getPagerTitles(TimApiResponse response) {
        // Example: sections named A and B in the first detail and B and C in the second give A, B,
        // C. Details with null sections are skipped, and a null response yields an empty list.
        List<String> titles = new ArrayList<>();
        if (response != null && response.getStatusDetails() != null) {
            for (int i = 0; i < response.getStatusDetails().size(); i++) {
                if (response.getStatusDetails().get(i).getTimSections() != null) {
                    for (int j = 0; j < response.getStatusDetails().get(i).getTimSections().size(); j++) {
                        if (!titles.contains(response.getStatusDetails().get(i).getTimSections().get(j).getName())) {
                            titles.add(response.getStatusDetails().get(i).getTimSections().get(j).getName());
                        }
                    }
                }
            }
        }
        return titles;
    }


    /**
     * Builds one page per distinct section title returned by the presenter. Each page gets the
     * sections for its title, the full status detail list and the title itself. The casts need
     * those lists to be ArrayList instances. A null or empty title list leaves the form showing.
     */
    private void setUpViewPager(TimApiResponse response) {

        BaseFragmentPagerAdapter seatMapsPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager());
        Bundle bundle = null;
        List<String> titles = presenter.getPagerTitles(response);

        if (titles != null && !titles.isEmpty()) {
            for (int i = 0; i < titles.size(); i++) {
                bundle = new Bundle();
                List<TimSection> timSectionList = presenter.getTimSectionBasedOnTitle(response, titles.get(i));
                bundle.putParcelableArrayList(EXTRA_TIM_OPTIONS_LIST, (ArrayList<TimSection>) timSectionList);
                bundle.putParcelableArrayList(EXTRA_VISA_STATUS_DETAILS_LIST, (ArrayList<StatusDetail>) response.getStatusDetails());
                bundle.putString(EXTRA_TITLE_NAME, titles.get(i));
                VisaRequirementDetailsFragment fragment = VisaRequirementDetailsFragment.newInstance(bundle);
                seatMapsPagerAdapter.addFragment(fragment, titles.get(i));
            }

            visaRequirementsViewPager.setAdapter(seatMapsPagerAdapter);
            // Keeps up to five pages on each side of the current one alive, so switching among a
            // handful of tabs does not recreate them.
            visaRequirementsViewPager.setOffscreenPageLimit(5);
            visaRequirementsTabLayout.setupWithViewPager(visaRequirementsViewPager);
            // Must follow setupWithViewPager, which creates the tab views whose text this
            // restyles.
            setTabFontFont(getActivity(), visaRequirementsTabLayout);
            visaRequirementsViewPager.addOnPageChangeListener(this);
            // Swaps the form for the results; onBackBtnClicked undoes exactly these four
            // visibility changes.
            visaDetailsRL.setVisibility(View.VISIBLE);
            containerLL.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
            visaHeaderDivider.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Expects the TabLayout's first child to be the strip holding one ViewGroup per tab. It
     * applies the regular typeface to every TextView directly inside each tab.
     */
    public void setTabFontFont(Context context, TabLayout tabLayout) {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();

        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(ViewUtils.getRegularTypeface(context));
                }
            }
        }
    }

    /**
     * Page changes need no handling; these three methods are empty to meet the listener registered
     * in setUpViewPager.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Returns the entry matching normal passport ignoring case, in its stored spelling. Otherwise
     * it returns an empty string, which leaves the document type field blank.
     */
    private String getDefaultDocumentValue() {
        if (documentTypeList == null || documentTypeList.isEmpty()) {
            return "";
        }

        for (String s : documentTypeList) {
            if (s.equalsIgnoreCase("normal passport")) {
                return s;
            }
        }
        return "";
    }

    /**
     * Replaces documentTypeList only with a non-empty passport type list, so a null or empty
     * source keeps the earlier list.
     */
    private void getDocumentTypeValues() {
        List<PassportListItem> list = Utils.getPassportTypes();
        if(list !=null && !CollectionUtil.isNullOrEmpty(list)){
            documentTypeList = getDocumentTypeList(list);
        }
    }

    /**
     * Checks every field without stopping at the first failure, so all errors show at once. Each
     * check hides its error again when the trimmed text is non-empty. Document type is not checked
     * here. Example: a blank passport and destination with residency filled returns false and
     * shows two errors.
     */
    private boolean validateFeilds() {
        boolean isValid = true;
        if (passportHoldingCountryET.getText().toString().trim().isEmpty()) {
            passportCountryErrorTV.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            passportCountryErrorTV.setVisibility(View.GONE);
        }

        if (residencyET.getText().toString().trim().isEmpty()) {
            residencyErrorTV.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            residencyErrorTV.setVisibility(View.GONE);
        }

        if (travellingToET.getText().toString().trim().isEmpty()) {
            travellingToErrorTV.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            travellingToErrorTV.setVisibility(View.GONE);
        }

        return isValid;
    }

    /**
     * Maps passport items to their values in the same order, so positions in the picker match
     * positions in the source list.
     */
    public List<String> getDocumentTypeList(List<PassportListItem> passportList){

        List<String> temp = new ArrayList<>();
        for(int i = 0; i< passportList.size(); i++){
            temp.add(passportList.get(i).getValue());
        }
        return temp;
    }

}
