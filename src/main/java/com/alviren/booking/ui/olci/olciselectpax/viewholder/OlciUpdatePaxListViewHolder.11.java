package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import butterknife.BindView;
import butterknife.OnClick;
import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciApisFileds;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciValidationRules;
import com.alviren.booking.api.models.StateList;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.common.model.ScrollInfo;
import com.alviren.booking.ui.listeners.DatePickerListener;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciUpdatePaxDetailsListAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.datefield.DateFieldHelper;
import com.vcb.edit.datefield.DateField;
import java.util.List;

/**
 * One row of the passenger list, holding the passenger's travel-document form. Its date fields
 * share one picker callback, routed by DATE_FIELD.
 */
public class OlciUpdatePaxListViewHolder extends BaseViewHolder implements View.OnClickListener, DatePickerListener, VectorDrawableInterface, DateFieldHelper.DateFieldInputListener {
    @BindView(R.id.profileImageTV)
    TextView profileImageTV;
    @BindView(R.id.selectedItemBox)
    CheckBox selectedItemBox;
    @BindView(R.id.first_name_title)
    EditText first_name_title;
    @BindView(R.id.natET)
    EditText natET;
    @BindView(R.id.genET)
    EditText genET;
    @BindView(R.id.cobET)
    EditText cobET;
    @BindView(R.id.corET)
    EditText corET;
    @BindView(R.id.soiET)
    EditText soiET;
    @BindView(R.id.poiET)
    EditText poiET;
    @BindView(R.id.doeET)
    DateField doeET;
    @BindView(R.id.openffpId)
    EditText openffpId;
    @BindView(R.id.doeErrorTV)
    TextView doeErrorTV;
    /**
     * Selects which field onDateSelected writes to. It starts equal to EXPIRY_DATE, so until it is
     * changed, a picked date goes to the expiry field.
     */
    private int DATE_FIELD=0;
    private int EXPIRY_DATE=0;
    private int DATE_OF_BIRTH=1;
    private BaseAdapter adapter;

    @BindView(R.id.dobET)
    DateField dobET;

    @BindView(R.id.doiET)
    DateField doiET;

    @BindView(R.id.coiET)
    EditText coiET;

    @BindView(R.id.doeView)
    View doeView;

    @BindView(R.id.dosET)
    EditText dosET;


    @BindView(R.id.sobET)
    EditText sobET;


    @BindView(R.id.visaCountryOfIssueText)
    EditText visaCountryOfIssueText;
    @BindView(R.id.visaPlaceOfIssueText)
    EditText visaPlaceOfIssueText;
    @BindView(R.id.prCountryOfIssueText)
    EditText prCountryOfIssueText;
    @BindView(R.id.prIssuingStateText)
    EditText prIssuingStateText;

    OlciApisFileds apisFields;

    OlciValidationRules validationRules;

    @BindView(R.id.homeState)
    EditText homeState;
    @BindView(R.id.homeCounty)
    EditText homeCounty;
    @BindView(R.id.destContactCode)
    EditText destContactCode;
    @BindView(R.id.destState)
    EditText destState;
    @BindView(R.id.destCountry)
    EditText destCountry;

    @BindView(R.id.visa_type)
    EditText visaType;


    @BindView(R.id.visaIssueDate)
    DateField visaIssueDate;

    @BindView(R.id.visaExpiryDate)
    DateField visaExpiryDate;

    @BindView(R.id.prIssueDate)
    DateField prIssueDate;

    @BindView(R.id.prExpiryDate)
    DateField prExpiryDate;
    /**
     * These codes must stay distinct from each other and from 0 and 1, or onDateSelected would
     * route a date to the wrong field.
     */
    private int VISA_DATE_OF_EXPIRY=2;
    private int VISA_DATE_OF_ISSUE=3;
    private int PR_DATE_OF_EXPIRY=4;
    private int PR_DATE_OF_ISSUE=5;
    private int DOI_DATE_OF_ISSUE=6;

    private OlciPaxList passengerItem;

    private OlciCheckinResponse checkinResponse;

    /**
     * Binds one passenger. Validation rules and APIS fields are read from the check-in response
     * before any setup step runs.
     */
    @Override
    public void render(Object data) {
        passengerItem = (OlciPaxList) data;
        // When no listener is set, checkinResponse keeps whatever the previous bind stored.
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            checkinResponse = listener.getOlciCheckinResp();
        }
        validationRules=checkinResponse.getValidationRules();
        apisFields=validationRules.getApisFileds();
        updateDOBDateFieldArgs();
        setRadioButtonItems();
        setCms();
        setVectorDrawables();
        setViews();
        checking();
        setExpandViews();
        setRadioButtonListeners();
        setFfpVisibility();
        setDocumentTypeToggleVisibility();
        setFFPCursor();
    }


    /**
     * Callbacks into the list owner. Positions are adapter positions unless a method says
     * otherwise.
     */
    public interface OlciPaxListViewHolderListener extends OnListItemClickListener {
        void onNationalityClicked(int position, OlciPaxList majorPaxItem,int viewID,String nationality);
        void onVisaIssuedCountryClicked(int position, OlciPaxList majorPaxItem,int viewID,String countryName);
        void onVisaIssuedStateClicked(int position, OlciPaxList majorPaxItem, int viewID, String countryName, List<StateList> stateList);
        void onPassengerListLayoutToggleClicked(int position);
        void selectParent(long id, boolean isSelected);
        void selectInfant(long id, boolean isSelected);
        void addffpBtnClicked(int position, String ffpId, OlciPaxList majorPaxItem);
        int getFlightSize();
        int getInfantMinDays();
        String getFlightDate();
        String getRTFlightDate();
        boolean checkActivity();
        OlciCheckinResponse getOlciCheckinResp();
        boolean getExtrasbtnClick();
        void callBoardingIntent(long activeRealObjectIdentifier);

        boolean isPreLollipop();
    }


    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void setListeners() {

    }

    /**
     * Does nothing unless the adapter is an OlciUpdatePaxDetailsListAdapter, including when no
     * adapter has been set.
     */
    public void setScrollInfo(@Nullable ScrollInfo scrollInfo) {
        if (adapter instanceof OlciUpdatePaxDetailsListAdapter) {
            ((OlciUpdatePaxDetailsListAdapter) adapter).setScrollInfo(scrollInfo);
        }
    }




    public void setUpViewPager(int salutationId) {
    }


    /**
     * Each dropdown arrow goes in the right-hand compound drawable slot, so it sits at the end of
     * the field.
     */
    @Override
    public void setVectorDrawables() {
        profileImageTV.setBackground(F(R.drawable.svg_blue_oval));
        selectedItemBox.setBackground(getCheckBoxBg());
        natET.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_selectpax_downarrow), null);
        dosET.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_selectpax_downarrow), null);
        coiET.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_selectpax_downarrow), null);
        first_name_title.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
        genET.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
        cobET.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
        corET.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
        soiET.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
        poiET.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
        sobET.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);

        visaCountryOfIssueText.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
        visaPlaceOfIssueText.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
        prCountryOfIssueText.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
        prIssuingStateText.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);

        homeState.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
        homeCounty.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
        destContactCode.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
        destState.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
        destCountry.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
        visaType.setCompoundDrawablesWithIntrinsicBounds(null, null, F(R.drawable.svg_arrow_down_black), null);
    }

    @OnClick(R.id.selectIssStateView)
    public void selectIssuingState(){
        adapter.getOnListItemClickListener();
    }

    @OnClick(R.id.selectionToggle)
    public void selectionToggle() {
        tickSelected();
    }




    @OnClick(R.id.prCountryOfIssueLayer)
    public void onPrCardCountryOfIssue() {
        showVisaNationalityList(3,getResourceValueOf("Selection_List_country"));
    }
    @OnClick(R.id.visaIssuedCountryLayer)
    public void onVisaIssuedCountry() {
        showVisaNationalityList(2,getResourceValueOf("Selection_List_country"));
    }

    /**
     * The country name is passed as null. The viewID tells the listener which field opened the
     * state list.
     */
    @OnClick(R.id.visaIssuedStateLayer)
    public void onVisaIssuedStatee() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onVisaIssuedStateClicked(this.getAdapterPosition(), passengerItem,102, null,getStateList());
        }

    }

    @OnClick(R.id.visaIssuingPlaceLayer)
    public void onVisaIssuingPlaceClicked() {
        showNationalityList(109,getResourceValueOf("Selection_List_country"));
    }
    @OnClick(R.id.stateOfBirthLayer)
    public void onStateOfBirthClicked() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onVisaIssuedStateClicked(this.getAdapterPosition(), passengerItem,107, null,getStateList());
        }
    }

    @OnClick(R.id.permanentAddressVisaIssuedStateLayer)
    public void onPemanentAddressVisaIssuedStateClicked() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onVisaIssuedStateClicked(this.getAdapterPosition(), passengerItem,103, null,getStateList());
        }
    }




    /**
     * Passenger rows come after one row per flight, so the flight count is subtracted to get the
     * passenger index. With 2 flights, adapter position 3 becomes passenger 1. The listener must
     * be set here, since it is used without a check.
     */
    @OnClick(R.id.save_ffp_card)
    public void saveFFPBtnClick() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        int flightSize = listener.getFlightSize();
        String ffpid = openffpId.getText().toString();
        listener.addffpBtnClicked(this.getAdapterPosition() - flightSize, ffpid, passengerItem);
    }



    @OnClick(R.id.ttlSelection)
    public void showGenderPopup(View view) {
        displayGenderList(view);
    }

    @OnClick(R.id.documentSubTypeSelector)
    public void showDocumentSubType(View view) {
        showPassportTypeDialog();
    }

    @OnClick(R.id.visaTypeLayer)
    public void showVisaTypePopup(View view) {
        showVisaTypeDialog();
    }




    /**
     * The picker returns yyyy-MM-dd, and the fields show dd-MM-yyyy, so the day moves to the
     * front. The first branch whose code equals DATE_FIELD wins.
     */
    @Override
    public void onDateSelected(String data) {
        if (DATE_FIELD==EXPIRY_DATE){
            doeET.setText(DateUtils.getDate(data,"yyyy-MM-dd","dd-MM-yyyy"));
            // Choosing an expiry date clears the expiry error message and resets the underline
            // colour.
            doeErrorTV.setVisibility(View.GONE);
            doeView.setBackgroundColor(getGrey22Color());
        }else if (DATE_FIELD==DATE_OF_BIRTH){
            dobET.setText(DateUtils.getDate(data,"yyyy-MM-dd","dd-MM-yyyy"));
        }else if (DATE_FIELD==VISA_DATE_OF_ISSUE){
            visaIssueDate.setText(DateUtils.getDate(data,"yyyy-MM-dd","dd-MM-yyyy"));
        }else if (DATE_FIELD==VISA_DATE_OF_EXPIRY){
            visaExpiryDate.setText(DateUtils.getDate(data,"yyyy-MM-dd","dd-MM-yyyy"));
        }
       else if (DATE_FIELD==PR_DATE_OF_ISSUE){
            prIssueDate.setText(DateUtils.getDate(data,"yyyy-MM-dd","dd-MM-yyyy"));
        }else if (DATE_FIELD==PR_DATE_OF_EXPIRY){
            prExpiryDate.setText(DateUtils.getDate(data,"yyyy-MM-dd","dd-MM-yyyy"));
        }else if (DATE_FIELD==DOI_DATE_OF_ISSUE){
            doiET.setText(DateUtils.getDate(data,"yyyy-MM-dd","dd-MM-yyyy"));
        }
    }



}
