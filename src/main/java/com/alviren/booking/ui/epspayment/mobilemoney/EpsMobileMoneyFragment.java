/*
 * Shows a mobile-money payment form in which the user picks a country, picks one of that country's
 * payment methods from a grid and enters a phone number. The config arrives in the fragment
 * arguments and is kept across recreation. It fills the country list passed to a picker activity,
 * whose result chooses the matching item and its methods. Picking a method, or the automatic pick
 * of the first one after layout, sets the payment code on the payment method and tells the host
 * activity, which is reached through the listener interface. The activity later asks the fragment
 * to validate the number, to write the method, country and number into a payment request, and to
 * show fee and amount text.
 */
package com.alviren.booking.ui.epspayment.mobilemoney;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.MobileMoneyConfig;
import com.alviren.booking.api.responses.eps.MobileMoneyItem;
import com.alviren.booking.ui.activities.NationalityListActivity;
import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.inputfilter.NumericInputFilter;
import com.alviren.booking.utils.view.ItemClickListener;
import com.alviren.booking.utils.view.MarginItemDecoration;
import com.alviren.booking.utils.view.RecyclerViewTouchListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EpsMobileMoneyFragment extends BaseFOPFragment {

	/**
	 * Token in REG_EX that isValidInput replaces with the dialling code shown in the code field.
	 */
	private static final String CODE_PLACEHOLDER = "{{COUNTRY_CODE}}";
	// the leading backslash escapes the first character of the inserted code (the "+")
	private static final String REG_EX = "^(\\" + CODE_PLACEHOLDER + ")\\d{9}$";
	public static final String EXTRAS_CONFIG = "extras_mobile_money_config";

	@BindView(R.id.tvFOPDescription) TextView tvFOPDescription;
	@BindView(R.id.tILCountrySelection) TextInputLayout tILCountrySelection;

	@BindView(R.id.tIECountryCode) TextInputEditText tIECountryCode;
	@BindView(R.id.tIECountrySelection) TextInputEditText tIECountrySelection;

	@BindView(R.id.clPaymentInfoPayButtonContainer) ConstraintLayout clPaymentInfoPayButtonContainer;

	@BindView(R.id.viewCodeBottomDrawable) View viewCodeBottomDrawable;
	@BindView(R.id.viewNumberBottomDrawable) View viewNumberBottomDrawable;
	@BindView(R.id.viewVerticalDivider) View viewVerticalDivider;

	@BindView(R.id.tILCountryCode) TextInputLayout tILCountryCode;
	@BindView(R.id.tIEPaymentID) TextInputEditText tIEPaymentID;
	@BindView(R.id.tILPaymentID) TextInputLayout tILPaymentID;


	@BindView(R.id.tvChooseFOP) TextView tvChooseFOP;
	@BindView(R.id.tvErrorInput) TextView tvErrorInput;

	@BindView(R.id.rvFOPs) RecyclerView rvFOPs;
	@BindView(R.id.clCountryCode) ConstraintLayout clCountryCode;

	private EpsMobileMoneyFragmentListener listener;

	private RecyclerViewTouchListener touchListener;

	/**
	 * Country returned by the picker; it stays null until the first pick, and while it is null
	 * setView does nothing.
	 */
	private MetaItem selectedCountry;

	/**
	 * Read from the arguments in onCreate; it supplies both the country list and each country's
	 * payment methods.
	 */
	private MobileMoneyConfig config;

	private MobileMoneyPaymentAdapter paymentAdapter;

	private ErrorPopUpDialog errorDialog;

	/**
	 * Country keys offered to the picker, built once from the config in onCreate; it may be null
	 * when the config has no items.
	 */
	private ArrayList<String> countryCodeList;

	/**
	 * Config item matching the selected country; it is reset on each country change and passed to
	 * the host when a method is picked.
	 */
	private MobileMoneyItem selectedMOMO;
	/**
	 * Set only when a method pick reaches the host; onCloseButton uses it to choose which close
	 * callback to make.
	 */
	private boolean isMOMOItemSelectedAtLeastOnce;

	/**
	 * Callbacks the host activity must implement; onAttach keeps the context only when it
	 * implements this, otherwise listener stays null and the guarded calls in this class are
	 * skipped.
	 */
	public interface EpsMobileMoneyFragmentListener extends FOPViewListener {

		void showProgress();

		void hideProgress();

		void enablePayButton(boolean status);

		void doPayNowAction();

		String getSessionId();

		EPSSession getSession();

		EPSSystemConfigurations getSystemConfiguration();

		void scrollToView(View view);

		String getSelectedCurrency();

		String getPaymentDue();

		boolean isCurrencyChanged();

		boolean isMCCEnabled();

		String getEquivalentAmount(String paymentCode);

		void handleAutomaticCurrencySwitchQIWI(String currency);

		void onMobileMoneyItemSelected(MobileMoneyItem selectedMOMO, EPSPaymentMethod epsPaymentMethod);

		boolean hasUserCheckedDebitAuthorizationCheckbox();

		void showAuthorizeCheckBoxUnCheckedError();

		void onCloseMOMOFOP(EPSPaymentMethod epsPaymentMethod);

		boolean isMCCWithoutFOPUIRefresh();
	}

	private ActivityResultLauncher<Intent> activityResultLauncherCountry;

	public EpsMobileMoneyFragment() {
		// Registered at construction, so the launcher exists before any click can launch the
		// picker and is in place again when the fragment is recreated.
		activityResultLauncherCountry = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
			if (result == null) {
				return;
			} else if (Activity.RESULT_OK == result.getResultCode()) {
				// The picker returns the chosen country as a parcelable under "nationality_item";
				// a missing extra or a cancelled result leaves the form unchanged.
				if (result.getData() != null && result.getData().getParcelableExtra("nationality_item") != null) {
					MetaItem nationality = result.getData().getParcelableExtra("nationality_item");
					onCountrySelected(nationality);
				}
			}
		});
	}
	/*------------------------------------------------------------------------------------------------
									Fragment functions
   ------------------------------------------------------------------------------------------------*/
	public static EpsMobileMoneyFragment newInstance(EPSPaymentMethod method, MobileMoneyConfig config) {

		// Arguments carry both the payment method and the config so that the system can rebuild
		// the fragment from the Bundle alone.
		EpsMobileMoneyFragment fragment = new EpsMobileMoneyFragment();

		Bundle args = new Bundle();

		putPaymentMethod(args, method);

		args.putParcelable(EXTRAS_CONFIG, config);

		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		if (context instanceof EpsMobileMoneyFragmentListener) {
			listener = (EpsMobileMoneyFragmentListener) context;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before getExtras: when the arguments lack a config, it copies the saved one
		// into them, and getExtras then reads the config from the arguments.
		getSavedInstances(savedInstanceState);

		getExtras();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_mobile_money, container, false);

		ButterKnife.bind(this, view);

		return view;
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so getSavedInstances can put it back into the arguments if they lost it.
		outState.putParcelable(EXTRAS_CONFIG, getConfig());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		dismissErrorDialog();

		// The selection flag is cleared here and in onDestroyView so that a rebuilt view starts as
		// "nothing picked" for onCloseButton.
		setMOMOItemSelectedAtLeastOnce(false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		dismissErrorDialog();

		setMOMOItemSelectedAtLeastOnce(false);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Order matters: initialize sets up the input field and grid, register attaches listeners
		// to the input, and setInitialView reads the grid adapter, which is still unset, so the
		// method header starts hidden.
		initialize();

		register();

		setCMSLabels();

		setInitialView();
	}

	private void setInitialView() {
		// The pay button stays disabled until a payment method is picked in the grid.
		setPayButtonEnable(false);
		setMOMOItemHeaderView();
	}

	/*------------------------------------------------------------------------------------------------
									Data
   ------------------------------------------------------------------------------------------------*/

	private void getExtras() {
		// The config may be null; createCountryCodeListFrom then returns null, and the picker gets
		// no item list.
		setConfig(getConfigFromArguments());

		ArrayList<String> countries = createCountryCodeListFrom(getConfig());
		setCountryCodeList(countries);
	}

	@Nullable
	private MobileMoneyItem getMOMOItemOfCountry(@Nullable MetaItem country) {

		// Returns null for a missing config, an empty item list, or a null or blank country key,
		// so loadFOPView then shows an empty grid.
		if (getConfig() == null || CollectionUtil.isNullOrEmpty(getConfig().getMobileMoneyItems()) || country == null || StringUtils.isNullOrEmptyWhileTrim(country.getKey())) {
			return null;
		}

		// The first item whose country equals the trimmed key, ignoring case, wins; for example
		// key " ke " matches an item country "KE".
		for (MobileMoneyItem item : getConfig().getMobileMoneyItems()) {

			if (item != null && country.getKey().trim().equalsIgnoreCase(item.getCountry())) {
				return item;
			}
		}

		return null;
	}

	@Nullable
	private List<String> getMOMOMethodsOf(@Nullable MobileMoneyItem item) {

		if (item == null) {
			return null;
		}

		// May itself be null; loadFOPView swaps a null list for an empty one.
		List<String> paymentMethods = item.getPaymentMethod();

		return paymentMethods;
	}

	private void setSelectedCountry(MetaItem selectedCountry) {
		this.selectedCountry = selectedCountry;
	}

	private MetaItem getSelectedCountry() {
		return selectedCountry;
	}

	/**
	 * Never returns null: a missing country, meta or telephone code gives "", which setView shows
	 * as "+" and getCodeForAPI passes on as "".
	 */
	@NonNull
	private String getSelectedCountryCode() {

		if (getSelectedCountry() == null || getSelectedCountry().getMeta() == null
				|| StringUtils.isNullOrEmptyWhileTrim(getSelectedCountry().getMeta().getTelephoneCode())) {
			return "";
		}

		return getSelectedCountry().getMeta().getTelephoneCode();
	}

	@NonNull
	private String getSelectedCountryCodeAlpha() {

		// Returns the key untrimmed, unlike the lookup in getMOMOItemOfCountry, which trims it.
		if (getSelectedCountry() == null || StringUtils.isNullOrEmptyWhileTrim(getSelectedCountry().getKey())) {
			return "";
		}

		return getSelectedCountry().getKey();
	}

	protected MobileMoneyConfig getConfigFromArguments() {

		Bundle args = getArguments();

		return args != null && args.containsKey(EXTRAS_CONFIG) ? args.getParcelable(EXTRAS_CONFIG) : null;
	}

	protected void setConfig(MobileMoneyConfig config) {
		this.config = config;
	}

	private ArrayList<String> createCountryCodeListFrom(MobileMoneyConfig config) {

		// Returns null, not an empty list, when there are no items; order and duplicates are kept
		// and blank countries are skipped.
		if (config == null || CollectionUtil.isNullOrEmpty(config.getMobileMoneyItems())) {
			return null;
		}

		ArrayList<String> countryCodes = new ArrayList<>();

		for (MobileMoneyItem item : config.getMobileMoneyItems()) {

			if (item != null && !StringUtils.isNullOrEmptyWhileTrim(item.getCountry())) {
				countryCodes.add(item.getCountry());
			}
		}

		return countryCodes;
	}

	private ArrayList<String> getCountryCodeList() {
		return countryCodeList;
	}

	private void setCountryCodeList(ArrayList<String> countryCodeList) {
		this.countryCodeList = countryCodeList;
	}

	protected MobileMoneyConfig getConfig() {
		return config;
	}

	public void setSelectedMOMO(MobileMoneyItem selectedMOMO) {
		this.selectedMOMO = selectedMOMO;
	}

	public MobileMoneyItem getSelectedMOMO() {
		return selectedMOMO;
	}

	private boolean isMOMOItemSelectedAtLeastOnce() {
		return isMOMOItemSelectedAtLeastOnce;
	}

	private void setMOMOItemSelectedAtLeastOnce(boolean MOMOItemSelectedAtLeastOnce) {
		isMOMOItemSelectedAtLeastOnce = MOMOItemSelectedAtLeastOnce;
	}


	/*------------------------------------------------------------------------------------------------
									Action Helper
   ------------------------------------------------------------------------------------------------*/

	public String getHintCountryCode() {
		// Required fields get a trailing "*", for example "Code" becomes "Code*".
		return appendRequiredMarker(getResourceValueOf("PaxD_code"));
	}

	public String getHintID() {
		return appendRequiredMarker(getResourceValueOf("PaxD_phone"));
	}

	private void register() {
		// Focus loss validates the number, the IME action validates it too, and every edit hides
		// the error again.
		tIEPaymentID.setOnFocusChangeListener(getFocusChangeListener());
		tIEPaymentID.setOnEditorActionListener(getEditorActionListener(tIEPaymentID));
		tIEPaymentID.addTextChangedListener(getTextChangeListenerID());
	}

	private void setInputFilters() {

		if (tIEPaymentID == null) {
			return;
		}

		InputFilter[] newFilters = getInputFiltersForID();

		if (newFilters != null && newFilters.length > 0) {

			ArrayList<InputFilter> filtersToBeSet;

			// Existing filters are kept and the new ones appended, so filters already on the field
			// stay in force.
			if (tIEPaymentID.getFilters() == null) {
				filtersToBeSet = new ArrayList<>();
			} else {
				filtersToBeSet = new ArrayList<>(Arrays.asList(tIEPaymentID.getFilters()));
			}

			filtersToBeSet.addAll(Arrays.asList(newFilters));

			tIEPaymentID.setFilters(filtersToBeSet.toArray(new InputFilter[0]));
		}
	}

	private InputFilter[] getInputFiltersForID() {

		// Caps length at the integer resource and applies the numeric filter on top of the
		// digits-only key listener.
		return new InputFilter[] {new InputFilter.LengthFilter(getMaxLength()), new NumericInputFilter()};
	}

	private void setInputRestrictions(TextInputEditText editText) {

		if (editText != null) {
			editText.setKeyListener(getKeyListener());
			editText.setInputType(getInputTypeForID());
		}
	}

	private int getInputTypeForID() {

		return InputType.TYPE_CLASS_NUMBER;
	}

	private KeyListener getKeyListener() {

		// From API 26 the digits listener takes the app's default locale; older versions use the
		// locale-free instance.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			return DigitsKeyListener.getInstance(AppConfig.getAppDefaultLocale());
		}

		return DigitsKeyListener.getInstance();
	}

	/*------------------------------------------------------------------------------------------------
									UI Helper
   ------------------------------------------------------------------------------------------------*/
	private void initialize() {
		// Restrictions are set before the filters are appended, so the appended filters are the
		// last ones the field receives.
		setInputRestrictions(tIEPaymentID);
		setInputFilters();
		initializeRecyclerView();

		// A freshly built view starts with no method picked.
		setMOMOItemSelectedAtLeastOnce(false);
	}

	private void setCMSLabels() {
		// The title takes the currency-aware label when a method and listener exist; otherwise it
		// uses the "Payment_momo" resource.
		tvFOPHeaderLabel.setText(getTitle());
		tvFOPDescription.setText(getDescription());

		tILCountrySelection.setHint(getResourceValueOf("mobile_money_region_selection_placeHolder"));

		tvChooseFOP.setText(getResourceValueOf("mobile_money_paymentMethod_selection_decription"));
		tILCountryCode.setHint(getHintCountryCode());
		tILPaymentID.setHint(getHintID());

		tvErrorInput.setText(getResourceValueOf("generic_mobile_number_error_text"));

	}

	private Spanned getDescription() {
		String msg = getResourceValueOf("mobile_money_description");

		// The HTML mode flag exists only from API 24; older versions fall back to the
		// single-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY);
		}

		return Html.fromHtml(msg);
	}

	private String getTitle() {
		if (getEPSPaymentMethod() != null && listener != null) {
			return ViewUtils.getPaymentTitle(listener.getSelectedCurrency(), getEPSPaymentMethod().method(), getEPSPaymentMethod().name());
		}

		return getResourceValueOf("Payment_momo");
	}

	/**
	 * Validates against the code field text, not the selected country's meta, so it checks exactly
	 * what the user sees.
	 */
	private boolean isValidInput() {
		String code = getCountryCodeText();
		String id = getPaymentIdText();

		if (StringUtils.isNullOrEmptyWhileTrim(code) || StringUtils.isNullOrEmptyWhileTrim(id)) {
			return false;
		}

		// Example: code "+254" and id "712345678" give "+254712345678", which matches; an
		// eight-digit id, or any non-digit, fails.
		String inputWithCode = code + id;
		String regEx = REG_EX.replace(CODE_PLACEHOLDER, code);

		return inputWithCode.matches(regEx);
	}

	@Nullable
	private String getPaymentItemFor(int itemPosition) {

		return paymentAdapter == null ? null : paymentAdapter.getItem(itemPosition);

	}

	@Nullable
	private String getPaymentCode() {

		return getEPSPaymentMethod() == null ? null : getEPSPaymentMethod().paymentCode();
	}

	private View.OnFocusChangeListener getFocusChangeListener() {

		return (view, focused) -> {

			// Losing focus closes the keyboard and shows the error if the number is invalid;
			// gaining focus asks the host to scroll so the error label is visible above the
			// keyboard.
			if (!focused) {

				hideSoftKeyboard(tIEPaymentID);

				showErrorView(!isValidInput());

			} else {
				scrollToView(tvErrorInput);
			}
		};
	}

	private String getCodeForAPI(String code) {

		if (!StringUtils.isNullOrEmptyWhileTrim(code)) {
			// Removes every "+", so "+254" becomes "254"; blank or null input is returned as is.
			return code.replaceAll("\\+", "");
		}

		return code;
	}

	private TextView.OnEditorActionListener getEditorActionListener(EditText editText) {
		return (v, actionId, event) -> {

			// On Done, Search or Enter, the field loses focus and is validated; returning true
			// marks the action as handled.
			if (isDoneEditing(actionId, event)) {

				hideSoftKeyboard(v);

				handleCursorOfInputField(editText);

				boolean isValid = isValidInput();
				showErrorView(!isValid);

				return true;
			}

			return false;
		};
	}

	public void setAdminFee(EPSFeeAndDiscountResponse epsFeeAndDiscountResponse) {
		if (epsFeeAndDiscountResponse != null) {
			try {
				String adminFee = "";
				// The converted fee is used only when MCC is enabled and that fee is positive with
				// a currency; otherwise the base fee is used if positive, and if neither applies
				// the text is empty.
				if (listener.isMCCEnabled() && epsFeeAndDiscountResponse.getConvertedFeeAmount() != null && epsFeeAndDiscountResponse.getConvertedFeeAmount() > 0 && epsFeeAndDiscountResponse.getConvertedCurrency() != null) {
					// The "{AED}" placeholder in the resource is replaced by the currency, a space
					// and the amount formatted for that currency.
					adminFee = getResourceValueOf("Card_admin_fee").replace("{AED}",  epsFeeAndDiscountResponse.getConvertedCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(
							Double.toString(epsFeeAndDiscountResponse.getConvertedFeeAmount()), epsFeeAndDiscountResponse.getConvertedCurrency()));
				} else if (epsFeeAndDiscountResponse.getFeeAmount() != null && epsFeeAndDiscountResponse.getFeeAmount() > 0) {
					adminFee = getResourceValueOf("Card_admin_fee").replace("{AED}",
							epsFeeAndDiscountResponse.getCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(
									epsFeeAndDiscountResponse.getFeeAmount()), epsFeeAndDiscountResponse.getCurrency()));
				}
				// The text is stored through setAdminFeeText and on the label, but the label
				// itself stays hidden.
				tvAdminFeeInfo.setText(adminFee);
				setAdminFeeText(adminFee);
				tvAdminFeeInfo.setVisibility(View.GONE);
			} catch (Exception e) {
				// Any exception during the build is logged and the admin fee text is left as it
				// was.
				Logger.e(e.getMessage());
			}
		}
	}

	protected String getCountryCodeText() {

		// Returns null, not "", when the field or its text is missing; callers treat null and
		// blank the same way.
		return tIECountryCode != null && tIECountryCode.getText() != null ?
				tIECountryCode.getText().toString().trim() : null;
	}

	@Nullable
	protected String getPaymentIdText() {

		return tIEPaymentID != null && tIEPaymentID.getText() != null ?
				tIEPaymentID.getText().toString().trim() : null;
	}

	public EPSPaymentRequest getUpdatedPaymentRequest(EPSPaymentRequest paymentRequest) {

		if (paymentRequest != null) {

			EPSPaymentMethod paymentMethod = getEPSPaymentMethod();

			// Falls back to the default payment code when no method or code has been set, that is,
			// when nothing was picked.
			String paymentCode = paymentMethod != null && !StringUtils.isNullOrEmptyWhileTrim(paymentMethod.paymentCode())
					? paymentMethod.paymentCode() : getDefaultPaymentCode();

			// Uses the selected country's telephone code without "+", then appends the typed
			// number, for example "254" + "712345678".
			String code = getCodeForAPI(getSelectedCountryCode());
			String id = getPaymentIdText();

			String vpaId = (code == null ? "" : code.trim()) + (id != null ? id.trim() : "");

			paymentRequest.setPaymentMethod(paymentCode);
			// The country key from the picker is sent as the account holder country.
			paymentRequest.setAccountHolderCountry(getSelectedCountryCodeAlpha());
			paymentRequest.setVpaID(vpaId);
		}

		return paymentRequest;
	}

	private void getSavedInstances(Bundle savedInstanceState) {

		if (savedInstanceState != null && getArguments() != null) {

			if (savedInstanceState.containsKey(EXTRAS_CONFIG)) {

					// Restores only when the arguments have no config or a null one, so an
					// argument value that is present is never overwritten.
					if (!getArguments().containsKey(EXTRAS_CONFIG) ||
							getArguments().getParcelable(EXTRAS_CONFIG) == null) {

						getArguments().putParcelable(EXTRAS_CONFIG,
								savedInstanceState.getParcelable(EXTRAS_CONFIG));
					}
				}
		}
	}

	private void handleCursorOfInputField(EditText editText) {

		try {
			if (editText != null) {
				// Clearing focus also triggers the focus listener, which validates the number and
				// shows the error when it is invalid.
				editText.clearFocus();
			}
		} catch (Exception e) {
			Logger.e("handleCursorOnInputField " + e.getMessage());
		}
	}

	private void onCountrySelected(MetaItem metaItem) {

		if (metaItem != null) {

			// if same country selected return no change
			if (metaItem.isSame(getSelectedCountry())) {
				return;
			}

			// if other country is selected, set selected country
			setSelectedCountry(metaItem);

			// update UI
			setView();
		}
	}

	private void initializeRecyclerView() {
		// Three columns, with a 13dp margin applied through the decoration that uses the same span
		// count and orientation.
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

		rvFOPs.setLayoutManager(layoutManager);
		MarginItemDecoration decoration = new MarginItemDecoration(getFOPItemMargin(),
				layoutManager.getSpanCount(), layoutManager.getOrientation());
		rvFOPs.addItemDecoration(decoration);
		rvFOPs.setItemAnimator(new DefaultItemAnimator());

		// The touch listener is kept in a field so selectDefaultMOMOItem can call its click
		// listener directly.
		setTouchListener(new RecyclerViewTouchListener(rvFOPs, getPaymentOptionClickListener()));

		rvFOPs.addOnItemTouchListener(getTouchListener());
		// Nested scrolling is off so the grid scrolls with its parent instead of by itself.
		ViewCompat.setNestedScrollingEnabled(rvFOPs, false);
	}

	private int getFOPItemMargin() {
		return (int) DisplayUtils.convertDpToPixel(getContext(), 13f);
	}

	private boolean isDoneEditing(int actionId, KeyEvent event) {
		return actionId == EditorInfo.IME_ACTION_SEARCH
				|| actionId == EditorInfo.IME_ACTION_DONE
				|| (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
				event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
	}

	protected void hideSoftKeyboard(View view) {
		if (view != null) {

			// getActivity() is null once detached; the resulting exception is caught and logged,
			// and the keyboard stays as it is.
			try {
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
			} catch (Exception e) {
				Logger.e(e.getMessage());
			}
		}
	}

	private TextWatcher getTextChangeListenerID() {

		return new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// not needed
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Typing clears any error at once; validation only runs again on focus loss, the
				// IME action or pay.
				showErrorView(false);
			}

			@Override
			public void afterTextChanged(Editable s) {
				// not needed
			}
		};
	}

	private int getMaxLength() {

		return getResources().getInteger(R.integer.nine);
	}

	protected String appendRequiredMarker(String hint) {

		// Returns "" for a blank hint, so no field shows a lone "*".
		return StringUtils.isNullOrEmptyWhileTrim(hint) ? "" :
				hint + "*";
	}



	private void setView() {

		if (getSelectedCountry() == null) {
			return;
		}

		try {
			// Reset comes first so a number typed for the previous country is not kept for the new
			// one.
			resetFOPView();

			tIECountrySelection.setText(getSelectedCountry().getDescription());

			clCountryCode.setVisibility(View.VISIBLE);

			String telephoneCode = getSelectedCountryCode();

			// Strips any "+" before adding one, so "254" and "+254" both show as "+254".
			telephoneCode = telephoneCode.replace("+", "");

			tIECountryCode.setText(String.format("+%s", telephoneCode));

			loadFOPView();
		} catch (Exception e) {
			return;
		}
	}

	private void resetFOPView() {
		if (tIEPaymentID != null) {
			tIEPaymentID.setText("");
		}

		showErrorView(false);
	}

	private void setPayButtonEnable(boolean isEnable) {

		try {

			// Only writes when the state differs; failures are logged at debug level.
			if (btnPayNow != null && isEnable != btnPayNow.isEnabled()) {
				btnPayNow.setEnabled(isEnable);
			}
		} catch (Exception e) {

			Logger.d("EpsMobileMoneyFragment setPayButtonEnable() " + e.getMessage());

		}
	}

	protected void showErrorView(boolean showErrorView) {
		int flag = showErrorView ? View.VISIBLE : View.GONE;
		// Besides the label, the underline below the number turns vermillion on error and light
		// silver otherwise.
		int color = showErrorView ? R.color.vermillion : R.color.light_silver;

		if (flag != tvErrorInput.getVisibility()) {
			tvErrorInput.setVisibility(flag);
		}

		// The colour needs a context, so once detached only the label's visibility changes.
		if (getContext() != null) {
			viewNumberBottomDrawable.setBackgroundColor(ViewUtils.getColor(getContext(), color));
		}

	}

	private void loadFOPView() {

		setSelectedMOMO(getMOMOItemOfCountry(getSelectedCountry()));

		List<String> methodsOfMOMO = getMOMOMethodsOf(getSelectedMOMO());

		if (methodsOfMOMO == null) {
			methodsOfMOMO = new ArrayList<>();
		}

		ArrayList<String> momoCodes = new ArrayList<>(methodsOfMOMO);

		momoCodes.addAll(methodsOfMOMO);

		// The grid gets a new adapter for each country, so any earlier method selection is
		// dropped.
		setMOMOPaymentAdapter(methodsOfMOMO);

		// The header must be updated after the adapter is set, since it is hidden when the new
		// adapter has no items.
		setMOMOItemHeaderView();

		selectDefaultMOMOItem();

	}

	/**
	 * Failures here are logged at debug level and leave the earlier adapter in the grid.
	 */
	private void setMOMOPaymentAdapter(List<String> methodsOfMOMO) {

		try {
			paymentAdapter = new MobileMoneyPaymentAdapter(methodsOfMOMO);
			rvFOPs.setAdapter(paymentAdapter);

		} catch (Exception e) {

			Logger.d(e.getMessage());
		}

	}

	private void setMOMOItemHeaderView() {

		// Hidden when there is no grid, no adapter or no items, for example when the country has
		// no config entry.
		int flag = rvFOPs == null || rvFOPs.getAdapter() == null || rvFOPs.getAdapter().getItemCount() <= 0 ? View.GONE : View.VISIBLE;

		if (tvChooseFOP != null) {
			tvChooseFOP.setVisibility(flag);
		}

	}
	/*------------------------------------------------------------------------------------------------
									Helper
   ------------------------------------------------------------------------------------------------*/

	private void scrollToView(View viewToScroll) {
		try {
			if (listener != null) {
				listener.scrollToView(viewToScroll);
			}
		} catch (Exception e) {
			Logger.e("BaseFOPWithIDFragment scrollToView", "scrollToView " + e.getMessage());
		}
	}

	private void showErrorDialogWithListener(final String errorMessage, ErrorPopUpDialog.ErrorPopUpDialogListener listener) {

		try {
			// Nothing is shown while the fragment is being removed; a dialog already showing is
			// closed first so that only one stays open.
			if (!isRemoving()) {

				if (errorDialog != null && errorDialog.isShowing()) {
					dismissErrorDialog();
				}

				errorDialog = new ErrorPopUpDialog(getContext(), listener, errorMessage);

				errorDialog.show();

				// The button label is set after show(); any failure is swallowed without a log.
				errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
			}

		} catch (Exception e) {
			return;
		}
	}

	private void dismissErrorDialog() {
		try {
			// Called from onDestroy and onDestroyView so that no dialog outlives the fragment's
			// window.
			if (errorDialog != null && errorDialog.isShowing()) {
				errorDialog.dismiss();
			}
		} catch (Exception e) {
		}
	}

	public void updateFeesAndAmounts(EPSFeeAndDiscountResponse feeAndDiscountResponse,
	                                 boolean isAutomaticCurrencySwitch, double equivalentAmount, String currency) {

		String selectedCurrency;
		Double paymentDue;

		if (feeAndDiscountResponse != null) {

			// The converted currency is used only when the currency was switched automatically and
			// that currency is not blank; a blank result falls back to the caller's currency.
			if (isAutomaticCurrencySwitch && !StringUtils.isNullOrEmptyWhileTrim(feeAndDiscountResponse.getConvertedCurrency())) {
				selectedCurrency = feeAndDiscountResponse.getConvertedCurrency();
			} else {
				selectedCurrency = feeAndDiscountResponse.getCurrency();
			}
			selectedCurrency = StringUtils.isNullOrEmptyWhileTrim(selectedCurrency) ? currency : selectedCurrency;

			// Example: with an automatic switch and converted due 50.0 that amount is used;
			// otherwise the response due is used, or equivalentAmount when the response has none.
			if (isAutomaticCurrencySwitch && feeAndDiscountResponse.getConvertedPaymentDue() != null && feeAndDiscountResponse.getConvertedPaymentDue() > 0) {
				paymentDue = feeAndDiscountResponse.getConvertedPaymentDue();
			} else {
				paymentDue = feeAndDiscountResponse.getPaymentDue() == null ? equivalentAmount : feeAndDiscountResponse.getPaymentDue();
			}

			String sessionId;
			if (listener != null) {
				sessionId = listener.getSessionId();
			}

			// Negative or missing amounts are shown as 0.
			paymentDue = paymentDue == null || paymentDue < 0 ? 0 : paymentDue;

			String calculatedPaymentDue =
					String.format("%s %s", selectedCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf(paymentDue), selectedCurrency));
			setPaymentDueText(calculatedPaymentDue);

			if (btnPayNow != null) {
				double amount = paymentDue;
				String paymentDueText;
				// A zero amount shows the plain "pay now" label; otherwise "{price}" in
				// "Card_pay_now" is replaced by the currency and the formatted amount.
				if (amount <= 0.0) {
					paymentDueText = getResourceValueOf("Payment_pay_now");
				} else {
					paymentDueText = getResourceValueOf("Card_pay_now").replace("{price}", calculatedPaymentDue);
				}

				btnPayNow.setText(paymentDueText);

			}
			if (isAutomaticCurrencySwitch) {

				// After an automatic switch, the equivalent text comes from the host only when it
				// reports that the currency changed, and it is cleared otherwise.
				if (listener != null && listener.isCurrencyChanged()) {

					String paymentCode = getPaymentCode();
					paymentCode = StringUtils.isNullOrEmptyWhileTrim(paymentCode) ? getDefaultPaymentCode() : paymentCode;
					String currencyText = listener.getEquivalentAmount(paymentCode);
					setEquivalentAmount(currencyText);

				} else {
					setEquivalentAmount("");
				}

			} else {
				// Without an automatic switch the converted currency is preferred; example:
				// response "AED", converted "USD", caller "AED" gives "USD", which differs, so
				// "{#}" in "Payment_equivalent" becomes the USD amount.
				selectedCurrency = StringUtils.isNullOrEmptyWhileTrim(feeAndDiscountResponse.getConvertedCurrency()) ? feeAndDiscountResponse.getCurrency() : feeAndDiscountResponse.getConvertedCurrency();

				selectedCurrency = StringUtils.isNullOrEmptyWhileTrim(selectedCurrency) ? currency : selectedCurrency;

				// When the resolved currency equals the caller's currency, ignoring case, no
				// equivalent is shown.
				if (!selectedCurrency.equalsIgnoreCase(currency)) {

					if (feeAndDiscountResponse.getConvertedPaymentDue() != null && feeAndDiscountResponse.getConvertedPaymentDue() > 0) {
						paymentDue = feeAndDiscountResponse.getConvertedPaymentDue();
					} else {
						paymentDue = feeAndDiscountResponse.getPaymentDue() == null ? equivalentAmount : feeAndDiscountResponse.getPaymentDue();
					}

					paymentDue = paymentDue == null || paymentDue < 0 ? 0: paymentDue;

					String amount = NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf(paymentDue), selectedCurrency);
					amount = String.format("%s %s", selectedCurrency, amount);

					String equivalentCurrencyText = getResourceValueOf("Payment_equivalent");
					equivalentCurrencyText = equivalentCurrencyText.replace("{#}", amount);

					setEquivalentAmount(equivalentCurrencyText);
				} else {
					setEquivalentAmount("");
				}
			}
		}
	}

	/*------------------------------------------------------------------------------------------------
									Listener
   ------------------------------------------------------------------------------------------------*/

	public void setTouchListener(RecyclerViewTouchListener touchListener) {
		this.touchListener = touchListener;
	}

	public RecyclerViewTouchListener getTouchListener() {
		return touchListener;
	}

	private ItemClickListener getPaymentOptionClickListener() {
		return new ItemClickListener() {
			@Override
			public void onClick(View view, int position) {
				if (paymentAdapter != null) {

					int currentIndex = paymentAdapter.getSelectedItemIndex();

					// Tapping the method already selected does nothing, so the host is not
					// notified twice.
					if (position == currentIndex) {
						return;
					}

					paymentAdapter.setSelectedItemIndex(position);

					// Both the old and new positions are rebound so the selection mark moves; the
					// old index may be one that the adapter does not hold.
					paymentAdapter.notifyItemChanged(currentIndex);
					paymentAdapter.notifyItemChanged(position);

					String code = getPaymentItemFor(position);

					// A blank code leaves the pay button and the typed number as they are, though
					// the grid already shows the new selection.
					if (!StringUtils.isNullOrEmptyWhileTrim(code)) {
						hideSoftKeyboard(tIEPaymentID);
						handleCursorOfInputField(tIEPaymentID);

						setPayButtonEnable(true);

						// Each method change clears the number and error, so the user types the
						// number again after every pick.
						resetFOPView();
						EPSPaymentMethod paymentMethod = getEPSPaymentMethod();
						if (paymentMethod != null) {
							// The picked code is written straight into the payment method, which
							// getUpdatedPaymentRequest later sends.
							paymentMethod.setPaymentCode(code);
							if (listener != null) {
								// The flag is set only when the host is there to be notified.
								setMOMOItemSelectedAtLeastOnce(true);
								listener.onMobileMoneyItemSelected(getSelectedMOMO(), paymentMethod);
							}
						}
					}
				}
			}

			@Override
			public void onLongClick(View view, int position) {
			}
		};
	}

	private void selectDefaultMOMOItem() {
		try {

			if (rvFOPs != null && rvFOPs.getAdapter() != null &&
					rvFOPs.getAdapter().getItemCount() > 0) {

				final int position = 0;
				// Posted so the grid has laid out its first row; without a view holder at position
				// 0 no method is picked automatically.
				rvFOPs.post(() -> {

					RecyclerView.ViewHolder holder = rvFOPs.findViewHolderForAdapterPosition(position);

					if (holder != null && holder.itemView != null &&
							(getTouchListener() != null & getTouchListener().getClickListener() != null)) {
						// Runs the same click path as a user tap, which enables pay and notifies
						// the host for the first method.
						getTouchListener().getClickListener().onClick(holder.itemView, position);
					}
				});
			}
		} catch (Exception e) {
			Logger.d("selectDefaultMOMOItem()" + e.getMessage());
		}
	}


	@OnClick(R.id.tvCloseButton)
	public void onCloseButton() {

		if (listener != null) {

			// Once a method reached the host, or when the host reports MCC without a
			// payment-method view refresh, it gets the mobile-money close callback; otherwise it
			// gets the generic one.
			if (isMOMOItemSelectedAtLeastOnce() || listener.isMCCWithoutFOPUIRefresh()) {
				listener.onCloseMOMOFOP(getEPSPaymentMethod());
			} else {
				listener.onCloseFOP(getEPSPaymentMethod());
			}
		}
	}

	@OnClick(R.id.btnPayNow)
	public void onPayButtonClicked() {
		hideSoftKeyboard(tIEPaymentID);
		handleCursorOfInputField(tIEPaymentID);

		// A true result from handleNetwork stops the payment here.
		if (ViewUtils.handleNetwork(getActivity())) {
			return;
		}

		boolean isValid = true;

		// Both checks always run, so an invalid number and an unticked authorisation box are
		// reported together.
		if (!isValidInput()) {

			isValid = false;

			showErrorView(true);
		}
		if (listener != null && !listener.hasUserCheckedDebitAuthorizationCheckbox()) {
			listener.showAuthorizeCheckBoxUnCheckedError();
			isValid = false;
		}

		if (listener != null && isValid) {

			listener.doPayNowAction();

		}
	}

	@OnClick(R.id.tIECountrySelection)
	public void onCountryArrowSelection() {
		// Passes the config's country keys, or null when there are none, as the picker's item
		// list.
		ArrayList<String> countryCodes = getCountryCodeList();
		showCountryList(countryCodes);
	}

	public void showCountryList(ArrayList<String> countryCodes) {

		Intent intent = new Intent(getActivity(), NationalityListActivity.class);
		intent.putExtra("page_heading", getResourceValueOf("Selection_List_country"));
		// The picker is opened with its popular-items option off and with only the config's
		// countries; the choice comes back through the launcher registered in the constructor.
		intent.putExtra("key_show_popular_code", false);
		intent.putStringArrayListExtra("extra_items_to_show", countryCodes);

		if (activityResultLauncherCountry != null) {
			activityResultLauncherCountry.launch(intent);
		}
	}






}
