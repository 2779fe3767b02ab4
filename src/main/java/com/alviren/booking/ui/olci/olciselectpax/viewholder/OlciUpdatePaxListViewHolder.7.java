package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciApisFileds;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciValidationRules;
import com.alviren.booking.api.models.StateList;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.DatePickerListener;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.datefield.DateFieldHelper;
import java.util.List;

/**
 * Binds one passenger row of the check-in update list. It shows the name, initials, frequent-flyer
 * line and the APIS field layouts required or allowed by the validation rules.
 */
public class OlciUpdatePaxListViewHolder extends BaseViewHolder implements View.OnClickListener, DatePickerListener, VectorDrawableInterface ,
        DateFieldHelper.DateFieldInputListener {

    private BaseAdapter adapter;
    @BindView(R.id.checkinMemberName)
    TextView checkinMemberName;
    @BindView(R.id.checkinMemberffp)
    TextView checkinMemberffp;
    @BindView(R.id.addFFPView)
    View addFFPView;
    @BindView(R.id.star_logo)
    ImageView star_logo;
    @BindView(R.id.coiLayout)
    LinearLayout coiLayout;
    @BindView(R.id.natLayout)
    LinearLayout natLayout;
    @BindView(R.id.fnmLayout)
    LinearLayout fnmLayout;
    @BindView(R.id.lnmLayout)
    LinearLayout lnmLayout;
    @BindView(R.id.mnmLayout)
    LinearLayout mnmLayout;
    @BindView(R.id.dosLayout)
    LinearLayout dosLayout;
    @BindView(R.id.dobLayout)
    LinearLayout dobLayout;
    @BindView(R.id.donLayout)
    LinearLayout donLayout;
    @BindView(R.id.genLayout)
    LinearLayout genLayout;
    @BindView(R.id.doeLayout)
    LinearLayout doeLayout;
    @BindView(R.id.poiLayout)
    LinearLayout poiLayout;
    @BindView(R.id.doiLayout)
    LinearLayout doiLayout;
    @BindView(R.id.pobLayout)
    LinearLayout pobLayout;
    @BindView(R.id.cobLayout)
    LinearLayout cobLayout;
    @BindView(R.id.corLayout)
    LinearLayout corLayout;
    @BindView(R.id.permanentResidentNumberLayout)
    LinearLayout permanentResidentNumberLayout;
    @BindView(R.id.prCountryOfIssueLayout)
    LinearLayout prCountryOfIssueLayout;
    @BindView(R.id.prIssuingStateLayout)
    LinearLayout prIssuingStateLayout;
    @BindView(R.id.prExpiryDateLayout)
    LinearLayout prExpiryDateLayout;
    @BindView(R.id.prDateOfIssueLayout)
    LinearLayout prDateOfIssueLayout;
    @BindView(R.id.homeAddressLayout)
    LinearLayout homeAddressLayout;
    @BindView(R.id.homeCityLayout)
    LinearLayout homeCityLayout;
    @BindView(R.id.homeStateLayout)
    LinearLayout homeStateLayout;
    @BindView(R.id.homeCountryLayout)
    LinearLayout homeCountryLayout;
    @BindView(R.id.destContactNumberLayout)
    RelativeLayout destContactNumberLayout;
    @BindView(R.id.destAddressLayout)
    LinearLayout destAddressLayout;
    @BindView(R.id.destCityLayout)
    LinearLayout destCityLayout;
    @BindView(R.id.destStateLayout)
    LinearLayout destStateLayout;
    @BindView(R.id.destCountryLayout)
    LinearLayout destCountryLayout;
    @BindView(R.id.addFFPLL)
    LinearLayout addFFPLL;
    @BindView(R.id.ffpMemberLayout)
    LinearLayout ffpMemberLayout;
    @BindView(R.id.natET)
    EditText natET;
    @BindView(R.id.donET)
    EditText donET;
    @BindView(R.id.profileImageTV)
    TextView profileImageTV;
    @BindView(R.id.visaMainLayout)
    RelativeLayout visaMainLayout;
    @BindView(R.id.visa_type_layout)
    RelativeLayout visaTypeLayout;
    @BindView(R.id.visaIssueDateErrorTV)
    TextView visaIssueDateErrorTV;
    @BindView(R.id.visaIssueDateDivider)
    View visaIssueDateDivider;
    @BindView(R.id.visaExpiryDateErrorTV)
    TextView visaExpiryDateErrorTV;
    @BindView(R.id.visaExpiryDateDivider)
    View visaExpiryDateDivider;
    @BindView(R.id.destZipCodeLayout)
    LinearLayout destZipCodeLayout;

    private OlciPaxList passengerItem;
    OlciValidationRules validationRules;
    OlciApisFileds apisFields;
    protected Context context;

    /**
     * The adapter's click listener must implement this interface, because the holder casts to it
     * when forwarding events.
     */
    public interface OlciPaxListViewHolderListener extends OnListItemClickListener {
        boolean isPreLollipop();

        void onNationalityClicked(int adapterPosition, OlciPaxList olciPaxListResponse, int id, String fieldValue);

        void onVisaIssuedCountryClicked(int visaIssueFieldId, OlciPaxList olciPaxListResponse, int adapterPosition, String fieldValue);

        void onVisaIssuedStateClicked(int fieldId, OlciPaxList olciPaxListResponse, int adapterPosition, String countryCode, List<StateList> stateList);

        void addffpBtnClicked(int position, String ffpNumber, OlciPaxList olciPaxList);

        void selectParent(long id, boolean checkParentInfant);

        void selectInfant(long id, boolean checkParentInfant);

        void callBoardingIntent(long id);

        int getFlightSize();

        String getFlightDate();

        String getRTFlightDate();

        boolean getExtrasbtnClick();

        boolean checkActivity();

        OlciCheckinResponse getOlciCheckinResp();

        void onPassengerListLayoutToggleClicked(int position);

        int getInfantMinDays();
    }

    private void setUpTabs(int i) {
    }

    /**
     * If the adapter's listener does not implement OlciPaxListViewHolderListener, this cast
     * throws. A null listener just skips the callback.
     */
    private void setViewPager() {
        OlciPaxListViewHolderListener pax = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (pax != null) {
            pax.onListItemClicked(passengerItem, getAdapterPosition());
        }
    }

    /**
     * Holders are recycled, so every frequent-flyer view is reset before the branches below.
     * Otherwise a row could keep the state of the passenger bound before it.
     */
    private void setViews() {
        if (passengerItem == null) return;
        checkinMemberffp.setTextColor(getGreyColor());
        ffpMemberLayout.setVisibility(View.GONE);
        checkinMemberffp.setVisibility(View.GONE);
        if (passengerItem.getIsPrimaryPassenger() != null && passengerItem.getIsPrimaryPassenger()) {
            star_logo.setVisibility(View.VISIBLE);
        } else {
            star_logo.setVisibility(View.GONE);
        }
        // The initials are the first letter of the first name and the first letter of the last
        // name. Names starting with A and B give "AB". A null or empty part adds nothing.
        profileImageTV.setText(String.format("%s%s", passengerItem != null && passengerItem.getFirstName() != null &&
                        !passengerItem.getFirstName().isEmpty() ? passengerItem.getFirstName().charAt(0) : "",
                passengerItem != null && passengerItem.getLastName() != null &&
                        !passengerItem.getLastName().isEmpty() ? passengerItem.getLastName().charAt(0) : ""));

        InputFilter.AllCaps caps = new InputFilter.AllCaps();
        // The document-number field is upper-cased as typed and capped at the length in
        // R.integer.max_length_twenty.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(context.getResources().getInteger(R.integer.max_length_twenty));
        donET.setFilters(new InputFilter[]{caps, lengthFilter});

        checkinMemberName.setText(getDisplayName(getTypeName(passengerItem.getPassengerType())));
        // When there is no frequent-flyer number, open mode shows addFFPView. Otherwise addFFPLL
        // shows only while the row is expanded.
        if (passengerItem.getfFNum() == null || passengerItem.getfFNum().equalsIgnoreCase("")) {

            checkinMemberffp.setVisibility(View.GONE);

            if (passengerItem.isFfpOpenMode()) {
                ffpMemberLayout.setVisibility(View.GONE);
                addFFPView.setVisibility(View.VISIBLE);
                addFFPLL.setVisibility(View.GONE);
            } else {
                ffpMemberLayout.setVisibility(View.GONE);
                addFFPView.setVisibility(View.GONE);
                if (passengerItem.isExpand()) {
                    int visibility = StringUtils.isNullOrEmpty(passengerItem.getfFNum()) ? View.VISIBLE : View.GONE;
                    addFFPLL.setVisibility(visibility);
                } else {
                    addFFPLL.setVisibility(View.GONE);
                    addFFPView.setVisibility(View.GONE);
                }
            }

        } else {
            // A number containing "-" shows only the text between the first and second dash, so
            // "AB-12345" shows "12345". The tier is shown exactly as given.
            if (passengerItem.getfFNum().contains("-")) {
                String[] num = passengerItem.getfFNum().split("-");
                checkinMemberffp.setText(String.format("%s\n%s (%s)", getResourceValueOf("OLCI_PaxList_Pax_open_id"),
                        num[1], passengerItem.getTier()));
            } else {
                // A number without a dash is shown with "EK" in front. The tier is shown with a
                // capital first letter and the rest lower case, so "GOLD" becomes "Gold". An empty
                // or null tier gives "".
                checkinMemberffp.setText(String.format("%s\n%s (%s)",
                        getResourceValueOf("OLCI_PaxList_Pax_open_id"),
                        "EK" + passengerItem.getfFNum(),
                        !StringUtils.isNullOrEmpty(passengerItem.getTier()) ? passengerItem.getTier()
                                .substring(0, 1).toUpperCase() + passengerItem.getTier()
                                .substring(1).toLowerCase() : ""));
            }
            // An existing number is display-only, so the line is neither clickable nor enabled.
            checkinMemberffp.setClickable(false);
            checkinMemberffp.setEnabled(false);
            checkinMemberffp.setVisibility(View.VISIBLE);
            addFFPView.setVisibility(View.GONE);
            addFFPLL.setVisibility(View.GONE);
            ffpMemberLayout.setVisibility(View.GONE);
            checkinMemberffp.setTextColor(getGreyColor());
        }

        // This must run before setVisibleValues, because it first hides every field layout and
        // then reveals the required and optional ones.
        setVisibility(apisFields);

        setVisibleValues();

        // This runs last so it overrides the frequent-flyer visibility set above for passenger
        // type 5. INVISIBLE keeps the line's space in the layout, while GONE would collapse it.
        if (passengerItem.getPassengerType() == 5) {
            checkinMemberffp.setVisibility(View.INVISIBLE);
            addFFPLL.setVisibility(View.GONE);
        }
    }

    private void setVisaExpiryDateError() {
        setError(visaExpiryDateErrorTV, visaExpiryDateDivider);
    }

    private void setVisaIssueDateError() {
        setError(visaIssueDateErrorTV, visaIssueDateDivider);
    }

    /**
     * The visa type starts hidden. It is shown only when NAT is present and "VIT" is listed as
     * either optional or required.
     */
    private void setVisaTypeDropDownVisibility() {
        setVisaTypeVisibility(false);
        if (passengerItem.getApisInfo().getNAT() != null) {
            if (validationRules.getApisFileds().getOptional().contains("VIT") ||
                    validationRules.getApisFileds().getRequired().contains("VIT")) {
                String tempNative = getCountryCode(ViewUtils.getKeyFromView(natET));
                // The visa type stays hidden when the country code behind the nationality field is
                // in the non-empty euList. This applies only when NAT is not the "on file"
                // resource text. In every other case it falls through and is shown.
                if (passengerItem.getEUNational() || !passengerItem.getApisInfo().getNAT().
                        equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile"))) {
                    if (!validationRules.euList.isEmpty() && validationRules.euList.contains(tempNative) &&
                            !passengerItem.getApisInfo().getNAT()
                                    .equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile"))) {
                        setVisaTypeVisibility(false);
                        return;
                    }
                }
                // visaMainLayout is made visible here, but no path in this method hides it again.
                visaMainLayout.setVisibility(View.VISIBLE);
                setVisaTypeVisibility(true);
                setInitialVisaTypeValue();
            } else {
                setVisaTypeVisibility(false);
            }
        } else {
            setVisaTypeVisibility(false);
        }
    }

    private void setVisaTypeVisibility(boolean visible) {
        if (visible) {
            visaTypeLayout.setVisibility(View.VISIBLE);
        } else {
            visaTypeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Everything is hidden first, and then setRequiredVisibility and setOptionalVisibility reveal
     * the listed fields. Any field named by neither stays hidden. Swapping this order would hide
     * the revealed fields again.
     */
    private void setVisibility(OlciApisFileds apisFields) {
        fnmLayout.setVisibility(View.GONE);
        mnmLayout.setVisibility(View.GONE);
        lnmLayout.setVisibility(View.GONE);
        dosLayout.setVisibility(View.GONE);
        donLayout.setVisibility(View.GONE);
        coiLayout.setVisibility(View.GONE);
        doeLayout.setVisibility(View.GONE);
        natLayout.setVisibility(View.GONE);
        dobLayout.setVisibility(View.GONE);
        genLayout.setVisibility(View.GONE);
        poiLayout.setVisibility(View.GONE);
        soiLayout.setVisibility(View.GONE);
        doiLayout.setVisibility(View.GONE);
        corLayout.setVisibility(View.GONE);
        visaNumberLayout.setVisibility(View.GONE);
        visaCountryOfIssueLayout.setVisibility(View.GONE);
        visaPlaceOfIssueLayout.setVisibility(View.GONE);
        visaIssuingStateLayout.setVisibility(View.GONE);
        visaExpiryDateLayout.setVisibility(View.GONE);
        visaDateOfIssueLayout.setVisibility(View.GONE);
        permanentResidentNumberLayout.setVisibility(View.GONE);
        prCountryOfIssueLayout.setVisibility(View.GONE);
        prPlaceOfIssueLayout.setVisibility(View.GONE);
        prIssuingStateLayout.setVisibility(View.GONE);
        prExpiryDateLayout.setVisibility(View.GONE);
        prDateOfIssueLayout.setVisibility(View.GONE);
        homeAddressLayout.setVisibility(View.GONE);
        homeCityLayout.setVisibility(View.GONE);
        homeStateLayout.setVisibility(View.GONE);
        zipCodeLayout.setVisibility(View.GONE);
        homeCountryLayout.setVisibility(View.GONE);
        pobLayout.setVisibility(View.GONE);
        cobLayout.setVisibility(View.GONE);
        sobLayout.setVisibility(View.GONE);
        destContactNumberLayout.setVisibility(View.GONE);
        destAddressLayout.setVisibility(View.GONE);
        destCityLayout.setVisibility(View.GONE);
        destStateLayout.setVisibility(View.GONE);
        destZipCodeLayout.setVisibility(View.GONE);
        destCountryLayout.setVisibility(View.GONE);
        redressLayout.setVisibility(View.GONE);
        setRequiredVisibility(apisFields);
        setOptionalVisibility(apisFields);
    }
}
