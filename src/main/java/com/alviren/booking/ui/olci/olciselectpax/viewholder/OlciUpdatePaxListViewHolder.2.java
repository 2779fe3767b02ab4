package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.DateField;
import java.text.ParseException;
import java.util.List;

/**
 * List row for one check-in passenger. It toggles selection on click, edits nationality and visa
 * details, and validates the date fields.
 */
public class OlciUpdatePaxListViewHolder extends BaseViewHolder implements View.OnClickListener, DatePickerListener, VectorDrawableInterface, DateFieldHelper.DateFieldInputListener {
	protected Context context;
	@BindView(R.id.updatePaxInfoInclude)
	RelativeLayout updatePaxInfoInclude;
	OlciValidationRules validationRules;
	OlciApisFileds apisFields;
	private OlciCheckinResponse checkinResponse;
	boolean activityChecked;
	@BindView(R.id.donTextInputLayout)
	TextInputLayout donTextInputLayout;
	@BindView(R.id.zipCodeTextInputLayout)
	TextInputLayout zipCodeTextInputLayout;

	@BindString(R.string.olci_update_don)
	String str_doc_number;
	@BindString(R.string.olci_update_vin)
	String str_visa_number;
	@BindString(R.string.olci_update_vit)
	String str_vit;
	@BindString(R.string.olci_update_vci)
	String str_visa_issuing_country;
	@BindString(R.string.olci_update_vsi)
	String str_visa_issuing_state;
	@BindString(R.string.olci_update_vpi)
	String str_visa_issuing_place;
	@BindString(R.string.olci_update_vdi)
	String str_visa_issuing_date;
	@BindString(R.string.olci_update_vde)
	String str_visa_expiry_date;
	@BindString(R.string.olci_update_psi)
	String str_pr_issuing_state;
	@BindString(R.string.olci_update_ppi)
	String str_pr_issuing_place;
	@BindString(R.string.olci_update_pdi)
	String str_pr_issuing_date;
	@BindString(R.string.olci_update_rno)
	String str_redress_num;


	@BindView(R.id.visaDateOfIssueLayout)
	LinearLayout visaDateOfIssueLayout;

	@BindView(R.id.zipCode)
	EditText zipCode;


	@BindView(R.id.zipCodeLayout)
	LinearLayout zipCodeLayout;
	@BindView(R.id.eu_disclaimer_txt)
	TextView visaTypeDisclaimerText;
	private long mLastClickTime = 0;


	@BindView(R.id.dobLineView)
	View dobLineView;
	@BindView(R.id.natView)
	View natView;
	@BindView(R.id.natET)
	EditText natET;
	@BindView(R.id.dobErrorTV)
	TextView dobErrorTV;
	@BindView(R.id.natErrorTV)
	TextView natErrorTV;
	@BindView(R.id.doiLineView)
	View doiLineView;
	@BindView(R.id.doeView)
	View doeView;
	private boolean fromDob = false;
	@BindView(R.id.doeErrorTV)
	TextView doeErrorTV;
	@BindView(R.id.doiErrorTV)
	TextView doiErrorTV;
	@BindView(R.id.zipCodeErrorTV)
	TextView zipCodeErrorTV;
	@BindView(R.id.gccMessageTV)
	TextView gccMessageTV;
	/**
	 * Identifiers for the date fields. DATE_FIELD and EXPIRY_DATE both hold 0, so the value 0
	 * alone cannot tell them apart.
	 */
	private int DATE_FIELD = 0;
	private int EXPIRY_DATE = 0;
	private int DATE_OF_BIRTH = 1;
	private int VISA_DATE_OF_EXPIRY = 2;
	private int VISA_DATE_OF_ISSUE = 3;
	private int PR_DATE_OF_EXPIRY = 4;
	private int PR_DATE_OF_ISSUE = 5;
	private int DOI_DATE_OF_ISSUE = 6;
	private boolean isGCC = false;
	private boolean isFocusForErrorSet = false;
	private BaseAdapter adapter;
	@BindView(R.id.viewDetails)
	TextView viewDetails;
	private OlciPaxList passengerItem;
	@BindView(R.id.prIssueDateDivider)
	View prIssueDateDivider;
	@BindView(R.id.prIssueDateErrorTV)
	TextView prIssueDateErrorTV;
	@BindView(R.id.prExpiryDateDivider)
	View prExpiryDateDivider;
	@BindView(R.id.prExpiryDateErrorTV)
	TextView prExpiryDateErrorTV;
	@BindView(R.id.visaMainLayout)
	RelativeLayout visaMainLayout;

	@BindView(R.id.visaNumber)
	EditText visaNumber;
	@BindView(R.id.visaNumberDivider)
	View visaNumberDivider;
	@BindView(R.id.visaNumberErrorTV)
	TextView visaNumberErrorTV;
	@BindView(R.id.visaNumberLayout)
	LinearLayout visaNumberLayout;
	@BindView(R.id.visaNumberTextInputLayout)
	TextInputLayout visaNumberTextInputLayout;

	@BindView(R.id.visa_type)
	EditText visaType;
	@BindView(R.id.visa_type_input_layout)
	TextInputLayout visaTypeInputLayout;
	@BindView(R.id.visa_type_line_view)
	View visaTypeDivider;

	@BindView(R.id.visaTypeErrorTV)
	TextView visaTypeErrorTV;
	@BindView(R.id.visa_type_layout)
	RelativeLayout visaTypeLayout;

	@BindView(R.id.visaCountryOfIssueText)
	EditText visaCountryOfIssueText;
	@BindView(R.id.visaCountryOfIssueTextInputLayout)
	TextInputLayout visaCountryOfIssueTextInputLayout;
	@BindView(R.id.visaCountryDivider)
	View visaCountryDivider;
	@BindView(R.id.visaCountryErrorTV)
	TextView visaCountryErrorTV;
	@BindView(R.id.visaCountryOfIssueLayout)
	LinearLayout visaCountryOfIssueLayout;

	@BindView(R.id.visaIssuingStateText)
	EditText visaIssuingStateText;
	@BindView(R.id.visaIssuingStateTextInputLayout)
	TextInputLayout visaIssuingStateTextInputLayout;
	@BindView(R.id.visaIssuingStateDivider)
	View visaIssuingStateDivider;
	@BindView(R.id.visaIssuingStateErrorTV)
	TextView visaIssuingStateErrorTV;
	@BindView(R.id.visaIssuingStateLayout)
	LinearLayout visaIssuingStateLayout;

	@BindView(R.id.visaPlaceOfIssueText)
	EditText visaPlaceOfIssueText;
	@BindView(R.id.visaPlaceOfIssueTextInputLayout)
	TextInputLayout visaPlaceOfIssueTextInputLayout;
	@BindView(R.id.visaPlaceOfIssueDivider)
	View visaPlaceOfIssueDivider;
	@BindView(R.id.visaPlaceOfIssueErrorTV)
	TextView visaPlaceOfIssueErrorTV;
	@BindView(R.id.visaPlaceOfIssueLayout)
	LinearLayout visaPlaceOfIssueLayout;


	@BindView(R.id.visaIssueDate)
	DateField visaIssueDate;
	@BindView(R.id.visaIssueDateTextInputLayout)
	TextInputLayout visaIssueDateTextInputLayout;
	@BindView(R.id.visaIssueDateDivider)
	View visaIssueDateDivider;
	@BindView(R.id.visaIssueDateErrorTV)
	TextView visaIssueDateErrorTV;
	@BindView(R.id.visaExpiryDateLayout)
	LinearLayout visaExpiryDateLayout;


	@BindView(R.id.visaExpiryDate)
	DateField visaExpiryDate;
	@BindView(R.id.visaExpiryDateTextInputLayout)
	TextInputLayout visaExpiryDateTextInputLayout;
	@BindView(R.id.visaExpiryDateDivider)
	View visaExpiryDateDivider;
	@BindView(R.id.visaExpiryDateErrorTV)
	TextView visaExpiryDateErrorTV;
	private DateFieldHelper visaIssueDateHelper;
	private DateFieldHelper visaExpiryDateHelper;

	public OlciUpdatePaxListViewHolder(View view) {
		super(view);
		view.setOnClickListener(this);
		// Binding runs first so that every @BindView and @BindString field is assigned before any
		// of the setup calls below.
		ButterKnife.bind(this, itemView);
		context = view.getContext();
		updateDOEDateFieldArgs();
		updateDOIDateFieldArgs();
		updateVisaExpiryDateFieldArgs();
		updateVisaIssueDateFieldArgs();
		updatePRExpiryDateFieldArgs();
		updatePRIssueDateFieldArgs();
		setErrorMessagesForDateFields();
		setTextChangeListener();

	}

	private void checkSelection() {
		if (!passengerItem.isSelected()) {
			tickSelected();
		} else {
			untickSelected();
		}
		// The selection is toggled before any listener call, so selectParent and selectInfant
		// receive the new state. Positions sent to the listener are the adapter position minus
		// one.
		final OlciPaxListViewHolderListener onListItemClickListener = (OlciPaxListViewHolderListener) this.adapter.getOnListItemClickListener();

		// Type 5 and type 1 passengers notify the listener here and again in the unconditional
		// call below, so the listener sees onListItemClicked twice for them.
		if (passengerItem.getPassengerType() == 5) {
			// Keep the linked parent's selection in step with this passenger.
			if (onListItemClickListener != null) {
				onListItemClickListener.onListItemClicked(passengerItem, getAdapterPosition() - 1);
				onListItemClickListener.selectParent(passengerItem.getTravelsWithPassengerId(), passengerItem.isSelected());
			}
		}
		if (passengerItem.getPassengerType() == 1) {
			// Keep the linked infant's selection in step with this passenger.
			if (onListItemClickListener != null) {
				onListItemClickListener.onListItemClicked(passengerItem, getAdapterPosition() - 1);
				onListItemClickListener.selectInfant(passengerItem.getResPaxId(), passengerItem.isSelected());
			}
		}
		// This call runs for every passenger type, after any linked parent or infant has been
		// updated.
		if (onListItemClickListener != null) {
			onListItemClickListener.onListItemClicked(passengerItem, getAdapterPosition() - 1);
		}

	}

	/**
	 * activityChecked is only overwritten when a listener exists. Without one it keeps its
	 * previous value, which then decides whether errors are shown.
	 */
	private void checking() {
		final OlciPaxListViewHolderListener onListItemClickListener = (OlciPaxListViewHolderListener) this.adapter.getOnListItemClickListener();
		if (onListItemClickListener != null) {
			activityChecked = onListItemClickListener.checkActivity();
		}
		if (activityChecked) {
			showErrors();
		}
	}

	/**
	 * Pattern with a literal 'T', milliseconds and a "Z" zone offset written as +HHMM, for example
	 * +0400.
	 */
	private String checkInFormat() {
		return "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
	}

	private void clearDOBError() {
		clearError(dobErrorTV, dobLineView);
	}

	private void clearDOEError() {
		clearError(doeErrorTV, doeView);
	}

	private void clearDOIError() {
		clearError(doiErrorTV, doiLineView);
	}

	// Hides the error text and resets the divider colour.
	private void clearError(TextView errorView, View divider) {
		errorView.setVisibility(View.GONE);
		divider.setBackgroundColor(getGrey22Color());
	}

	private void clearPRExpiryDateError() {
		clearError(prExpiryDateErrorTV, prExpiryDateDivider);
	}

	private void clearPRIssueDateError() {
		clearError(prIssueDateErrorTV, prIssueDateDivider);
	}

	private void clearVisaExpiryDateError() {
		clearError(visaExpiryDateErrorTV, visaExpiryDateDivider);
	}

	private void clearVisaIssueDateError() {
		clearError(visaIssueDateErrorTV, visaIssueDateDivider);
	}

	/**
	 * Parses the field's text with the field's own display format and converts it to GMT. Any
	 * failure yields "" rather than an exception.
	 */
	private String dateToObjectFormat(DateField date) {
		String format = null;
		try {
			format = date.getDateFormat().format();
			return getDateTimeInGMT(format, date.getText().toString());
		} catch (Exception e) {
			e.printStackTrace();

		}
		return "";
	}

	/**
	 * Converts a value in checkInFormat() into the field's display format. Parse and other errors
	 * both yield "".
	 */
	private String dateToViewFormat(String date, DateField dateField) {
		String value = "";
		try {
			value = dateField.format(date, checkInFormat());
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	TextWatcher nationalityTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Blank or whitespace-only text clears the stored nationality to null rather than
			// keeping the old code.
			if (StringUtils.isNullOrEmptyWhileTrim(natET.getText())) {
				passengerItem.getApisInfo().setNAT(null);
			} else {
				if (natErrorTV.getVisibility() == View.VISIBLE) {
					natErrorTV.setVisibility(View.GONE);
					natView.setBackgroundColor(getGrey22Color());
				}
				String iso3 = getCountryCode(ViewUtils.getKeyFromView(natET));

				// The "on file" label stores the view's key unchanged and skips the GCC check and
				// the visa-type reset, so the saved nationality is left as it is.
				if (natET.getText().toString().equalsIgnoreCase(getResourceValueOf("olci_apis_onfile"))) {
					passengerItem.getApisInfo().setNAT(ViewUtils.getKeyFromView(natET));
				} else {
					// The ISO code is stored first, and checkGCCCountriesList recomputes isGCC
					// before handleGCC, the visa-type reset and the drop-down visibility update
					// run.
					passengerItem.getApisInfo().setNAT(iso3);
					checkGCCCountriesList(ViewUtils.getKeyFromView(natET));
					handleGCC();
					resetVisaType();
					setVisaTypeDropDownVisibility();
				}
			}
		}
	};

	private void addNationalityTextChangeListener() {
		natET.addTextChangedListener(nationalityTextWatcher);
	}

	/**
	 * Returns false whenever the passenger, its APIS info or the stored nationality is null.
	 */
	private boolean checkAlreadySavedNationalityGCC() {
		boolean gccValue = false;
		// True when the saved nationality is "on file" and the passenger is a GCC national.
		if ((passengerItem != null && passengerItem.getApisInfo() != null && passengerItem.getApisInfo().getNAT() != null) && (passengerItem.getApisInfo().getNAT().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) && passengerItem.isGCCNational())) {
			gccValue = true;
		}
		return gccValue;
	}

	/**
	 * The popup is focusable and touchable outside its bounds, so a tap elsewhere dismisses it.
	 * Its width is widened to MATCH_PARENT after construction.
	 */
	private void displayGenderList(View view) {
		LayoutInflater inflater;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.gender_popup, null);
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		final PopupWindow pw = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		ButterKnife.bind(layout);
		pw.setContentView(layout);
		pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		initGenderLayout(layout, pw);

		pw.setOutsideTouchable(true);
		pw.setFocusable(true);
		pw.showAsDropDown(view);
	}

	private void checkGCCCountriesList(String code) {
		checkingGCC(code, checkinResponse.getValidationRules().getGccList());
	}

	/**
	 * isGCC is reset on every call so that a match from an earlier nationality does not carry
	 * over. An empty list leaves it false, and the list must not be null. Matching is
	 * case-insensitive against the ISO code derived from the key, and the first match shows the
	 * message and stops the loop.
	 */
	private void checkingGCC(String code, List<String> list) {
		//now check for gcc country list
		isGCC = false;

		String isoCode = getCountryCode(code);

		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).toString().equalsIgnoreCase(isoCode)) {
				isGCC = true;
				gccMessageTV.setText(getResourceValueOf("Checkin_Apis_seg_message"));
				gccMessageTV.setVisibility(View.VISIBLE);
				break;
			}
		}
		// A non-GCC result hides the message and restores the passport hint, with "*" appended
		// only when the document number is a required field.
		if (!isGCC) {
			gccMessageTV.setVisibility(View.GONE);
			String str_doc_number_label = String.format("%s%s", getResourceValueOf("Checkin_Apis_passport"), isRequiredFeild(str_doc_number) ? "*" : "");
			donTextInputLayout.setHint(str_doc_number_label);
		}
	}

	/**
	 * Callbacks this holder reaches by casting the adapter's click listener to this type. An
	 * adapter listener that does not implement it makes that cast throw ClassCastException.
	 */
	public interface OlciPaxListViewHolderListener extends OnListItemClickListener {
		OlciCheckinResponse getOlciCheckinResp();

		void onVisaIssuedCountryClicked(int position, OlciPaxList passengerItem, int adapterPosition, String autoCompleteType);

		void onVisaIssuedStateClicked(int position, OlciPaxList passengerItem, int adapterPosition, String autoCompleteType, List<StateList> selectedStateList);

		void selectParent(long parentId, boolean selected);

		void selectInfant(long infantId, boolean selected);

		void callBoardingIntent(long clickedId);

		boolean checkActivity();

		String getFlightDate();

		String getRTFlightDate();

		boolean isPreLollipop();

		int getInfantMinDays();

		boolean getExtrasbtnClick();

		void onNationalityClicked(int position, OlciPaxList passengerItem, int adapterPosition, String autoCompleteType);

		void addffpBtnClicked(int airlineCode, String ffpnum, OlciPaxList passengerItem);

		void onPassengerListLayoutToggleClicked(int position);

		int getFlightSize();
	}
}
