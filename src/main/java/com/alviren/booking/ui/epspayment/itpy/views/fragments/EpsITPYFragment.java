/*
 * Hosts the screen for one payment method. On view creation it builds a presenter, sets the header
 * and pay-button labels, and asks the presenter to turn the method's country codes into selectable
 * items. With no items it disables paying and shows an unsupported-currency warning listing the
 * allowed currencies. Otherwise it loads one child content fragment, chosen by method code, into
 * the content frame under a fixed tag, and that tag is how later calls find the child to validate
 * input, clear it, or add its data to a payment request. The host, captured as the listener in
 * onAttach and dropped in onDetach, supplies currency, amount due and the pay action.
 */
package com.alviren.booking.ui.epspayment.itpy.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.epspayment.common.BaseFOPContentChildFragment;
import com.alviren.booking.ui.epspayment.common.BaseFopFragmentWithChildFragment;
import com.alviren.booking.ui.epspayment.itpy.model.FOPSearchItem;
import com.alviren.booking.ui.epspayment.itpy.presenter.EpsITPYPresenterImpl;
import com.alviren.booking.ui.epspayment.itpy.presenter.interfaces.EpsITPYPresenter;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.fop.ITPYFOPBizumFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.fop.ITPYFOPDefaultFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.fop.ITPYFOPUPIFragment;
import com.alviren.booking.ui.epspayment.itpy.views.interfaces.EpsITPYView;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;

public class EpsITPYFragment extends BaseFopFragmentWithChildFragment
    implements EpsITPYView {

  /**
   * Every lookup, replace and removal of the content child uses this tag, so the child that
   * validation and request-building reach is always the one most recently added.
   */
  private static final String TAG_CONTENT_FRAGMENT = "itpy_content_fragment";
  /**
   * Built by the presenter from the method's country codes; null or empty puts the screen into the
   * unsupported-currency state.
   */
  private List<FOPSearchItem> items;
  /**
   * Set through the view interface; paying goes ahead only while this is non-null, and its id is
   * sent as the account holder country.
   */
  private FOPSearchItem selectedItem;
  private EpsITPYPresenter presenter;

  @BindView(R.id.clCardContainer)
  ConstraintLayout clCardContainer;

  @BindView(R.id.tvFOPTitle)
  TextView tvFOPTitle;

  @BindView(R.id.flFOPContent)
  FrameLayout flFOPContent;

  @BindView(R.id.unSupportedCurrencyWarningMessageCL)
  ConstraintLayout clUnSupportedCurrencyWarning;

  @BindView(R.id.warningMessageSubTitle)
  TextView tvWarningMessageSubTitle;

  private EpsITPYFragmentListener listener;

  /**
   * The method is stored in the arguments bundle, which the framework keeps when it recreates the
   * fragment.
   */
  public static EpsITPYFragment newInstance(EPSPaymentMethod fopSelected) {
    EpsITPYFragment fragment = new EpsITPYFragment();
    Bundle args = new Bundle();
    BaseFOPFragment.putPaymentMethod(args, fopSelected);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // The listener stays null when the host does not implement the interface, and the null checks
    // below turn those callbacks into no-ops.
    if (context instanceof EpsITPYFragmentListener) {
      listener = (EpsITPYFragmentListener) context;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Removing the content child here means the next onCreateView starts without a stale child;
    // any failure is only logged.
    removeContentFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_itpy, container, false);
    ButterKnife.bind(this, rootView);

    // Order matters: initialize must create the presenter before setViews uses it, and
    // showPaymentView resets the visibility before setViews may switch to the warning state.
    getExtras();
    initialize();
    setCMSLabels();
    showPaymentView();
    setViews();
    return rootView;
  }

  private void getExtras() {

  }

  private void initialize() {
    presenter = new EpsITPYPresenterImpl(this);
    if (tvOtherPaymentOptions != null) {
      tvOtherPaymentOptions.setVisibility(View.GONE);
    }
    tvFOPTitle.setVisibility(View.GONE);
  }

  /**
   * Puts the views into the payment state; refreshWithPaymentMethod calls it again so that an
   * earlier warning state is undone before items are rebuilt.
   */
  private void showPaymentView() {
    tvFOPTitle.setVisibility(View.GONE);
    flFOPContent.setVisibility(View.VISIBLE);
    clPaymentInfoContainer.setVisibility(View.VISIBLE);
    clUnSupportedCurrencyWarning.setVisibility(View.GONE);
  }

  private void setCMSLabels() {
    tvFOPHeaderLabel.setText(getTitle());
    setTitleBasedOn(getPaymentMethodCode());
    btnPayNow.setText(getResourceValueOf("Payment_pay_now"));
  }

  /**
   * With no method, falls back to the pay-now label; otherwise builds the title from the selected
   * currency and the method's method and name values.
   */
  private String getTitle() {
    if (getEpsPaymentMethod() == null) {
      return getResourceValueOf("Payment_pay_now");
    } else {
      return ViewUtils
          .getPaymentTitle(getSelectedCurrency(), getEpsPaymentMethod().method(), getEpsPaymentMethod().name());
    }
  }

  /**
   * Maps the method code to a CMS key; null becomes "", which, like any unknown code, falls to
   * IATAPAY_title, e.g. "UPI" gives UPI_title and "XYZ" gives IATAPAY_title. The currency is ""
   * when no listener is attached.
   */
  private void setTitleBasedOn(String paymentMethodCode) {
    String methodCode = paymentMethodCode == null ? "" : paymentMethodCode;

    String cmsKey;
    switch (methodCode) {
      case "BIZM":
        cmsKey = "BIZM_title";
        break;
      case "AEPG":
        cmsKey = "AEPG_title";
        break;
      case "PRPY":
        cmsKey = "PRPY_title";
        break;
      case "INET":
        cmsKey = "INET_title";
        break;
      case "IDEL":
        cmsKey = "IDEL_title";
        break;
      case "UPI":
        cmsKey = "UPI_title";
        break;
      default:
        cmsKey = "IATAPAY_title";
        break;
    }

    tvFOPTitle.setText(
        ViewUtils
            .getPaymentTitle(listener != null ? listener.getSelectedCurrency() : "",
                paymentMethodCode, cmsKey));
  }

  /**
   * Does nothing without a presenter. The items are stored even when empty, so getItems always
   * reflects the latest result.
   */
  private void setViews() {
    if (presenter != null) {
      List<String> countryCodeList = getFOPCountryList();

      List<FOPSearchItem> items = presenter.getCountryListFromCountryCodes(countryCodeList);
      setItems(items);
      // The warning path disables paying, and showing the warning also removes any content child,
      // so input validation will then fail.
      if (CollectionUtil.isNullOrEmpty(items)) {
        setPayButtonEnable(false);
        showUnsupportedCurrencyWarningView();
        showCurrencyNotSupportedView(getSelectedCurrency());
      } else {
        String code = getPaymentMethodCode();
        BaseFOPContentChildFragment fragmentToBeLoaded = getContentFragmentFor(code);
        addContentFragment(fragmentToBeLoaded);
      }
    }
  }

  /**
   * Returns null when no method is set, and that null is passed on to the presenter.
   */
  private List<String> getFOPCountryList() {
    return getEpsPaymentMethod() == null ? null : getEpsPaymentMethod().countries();
  }

  private BaseFOPContentChildFragment getContentFragmentFor(String code) {
    // A null String in a switch throws NullPointerException, so it is mapped to "", which reaches
    // the default fragment.
    if (code == null) {
      code = "";
    }
    BaseFOPContentChildFragment fragment;
    switch (code) {
      case "BIZM":
        fragment = ITPYFOPBizumFragment
            .newInstance(getEpsPaymentMethod());
        break;
      case "UPI":
        fragment = ITPYFOPUPIFragment
            .newInstance(getEpsPaymentMethod());
        break;
      default:
        fragment = ITPYFOPDefaultFragment
            .newInstance(getEpsPaymentMethod());
    }
    return fragment;
  }

  @OnClick(R.id.imvClose)
  public void onCloseButton() {
    if (listener != null) {
      listener.onCloseFOP(getEpsPaymentMethod());
    }
  }

  @OnClick(R.id.btnPayNow)
  public void onPayButtonClicked() {
    // Stops when ViewUtils.handleNetwork returns true, before the child fragment's input is
    // checked.
    if (ViewUtils.handleNetwork(getActivity())) {
      return;
    }
    if (!isValidContentFragmentInput()) {
      return;
    }
    // Without a listener or a selected item the click does nothing; otherwise the authorization
    // checkbox decides between paying and showing the error.
    if (listener != null && selectedItem != null) {
      if (listener.hasUserCheckedDebitAuthorizationCheckbox()) {
        listener.doPayNowAction();
      } else {
        listener.showAuthorizeCheckBoxUnCheckedError();
      }
    }
  }

  @Override
  public void setPayButtonEnable(boolean enable) {
    btnPayNow.setEnabled(enable);
  }

  /**
   * A non-positive value disables the button and keeps the plain pay-now label. A positive value,
   * e.g. 120.5 in "EUR", becomes "EUR" plus the amount formatted for that currency, placed into
   * Card_pay_now's {price}; this branch leaves the enabled state unchanged.
   */
  public void setPayButtonViews(Double value, String currency,
      double localValue, String localCurrency) {
    String payBtnLabel = getResourceValueOf("Payment_pay_now");
    if (value <= 0) {
      setPayButtonEnable(false);
    } else {
      payBtnLabel = String
          .format("%s %s", currency,
              NumberUtils
                  .getValueWithRequiredDecimalNumbers(value.toString(), currency));
      payBtnLabel = getResourceValueOf(
          "Card_pay_now")
          .replace("{price}", payBtnLabel);
    }
    btnPayNow.setText(payBtnLabel);

    // Negative values are clamped to 0.0 for the amount text, so -5 shows as the currency followed
    // by a formatted zero.
    setAmountText(String.format("%s %s", currency,
        NumberUtils
            .getValueWithRequiredDecimalNumbers(
                String.valueOf(value < 0.0 ? Double.valueOf(0.0) : value), currency)
    ));

    setCurrencyEquivalentAmount(value, currency, localValue, localCurrency);
  }

  /**
   * With MCC enabled, the text comes from the listener only when the currency has changed, and is
   * otherwise cleared. With MCC disabled, it shows localValue in localCurrency only when the two
   * currencies differ, ignoring case. Every branch leaves tvEquivalentAmount hidden and passes the
   * text to setEquivalentAmount.
   */
  private void setCurrencyEquivalentAmount(Double value, String currency,
      double localValue,
      String localCurrency) {
    if (listener.isMCCEnabled()) {
      if (listener.isCurrencyChanged()) {
        String equivalentAmount = listener.getEquivalentAmount(getPaymentMethodCode());
        tvEquivalentAmount.setText(equivalentAmount);
        setEquivalentAmount(equivalentAmount);
        tvEquivalentAmount.setVisibility(View.GONE);
      } else {
        setEquivalentAmount("");
        tvEquivalentAmount.setVisibility(View.GONE);
      }
    } else {
      // localCurrency must be non-null, since equalsIgnoreCase is called on it.
      if (!localCurrency.equalsIgnoreCase(currency)) {
        String equivalentAmount =
            getResourceValueOf("Payment_equivalent")
                .replace("{#}",
                    String.format("%s %s",
                        localCurrency, NumberUtils
                            .getValueWithRequiredDecimalNumbers(Double.toString(localValue),
                                localCurrency)));
        tvEquivalentAmount.setText(equivalentAmount);
        setEquivalentAmount(equivalentAmount);
        tvEquivalentAmount.setVisibility(View.GONE);
      } else {
        setEquivalentAmount("");
        tvEquivalentAmount.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Interface listener used to communicate with container view
   */
  public interface EpsITPYFragmentListener extends FOPViewListener {

    void showAuthorizeCheckBoxUnCheckedError();

    void doPayNowAction();

    String getSelectedCurrency();

    String getPaymentDue();

    /**
     * Checked on each pay click; false routes to showAuthorizeCheckBoxUnCheckedError instead of
     * doPayNowAction.
     */
    boolean hasUserCheckedDebitAuthorizationCheckbox();

    boolean isCurrencyChanged();

    /**
     * Queried only when MCC is enabled and the currency has changed, with the current method code.
     */
    String getEquivalentAmount(String fopCode);

    boolean isMCCEnabled();
  }

  @Override
  public List<FOPSearchItem> getItems() {
    return items;
  }

  private void setItems(List<FOPSearchItem> items) {
    this.items = items;
  }

  /**
   * Returns "" when nothing is selected; this value becomes the request's account holder country.
   */
  public String getSelectedCountry() {
    return selectedItem == null ? "" : selectedItem.getId();
  }

  /**
   * The item's selected flag and the selectedItem field are separate: clearing the flag leaves the
   * field in place until setSelectedItem changes it.
   */
  @Override
  public void clearItemSelection(FOPSearchItem item) {
    if (item != null) {
      item.setSelected(false);
    }
  }

  @Override
  public void clearPreviousSelection() {
    clearItemSelection(selectedItem);
  }

  @Override
  public FOPSearchItem getSelectedItem() {
    return selectedItem;
  }

  @Override
  public void setSelectedItem(FOPSearchItem selectedItem) {
    this.selectedItem = selectedItem;
  }

  @Override
  public void setSelectionTo(FOPSearchItem item) {
    if (item != null) {
      item.setSelected(true);
    }
  }

  /**
   * Swaps in the new method and reruns labels, the visibility reset and item loading. A new
   * content child replaces the old one under the same tag, or the warning path removes it.
   */
  public void refreshWithPaymentMethod(
      EPSPaymentMethod fopSelected) {

    setEpsPaymentMethod(fopSelected);
    // re-initialize
    setCMSLabels();

    showPaymentView();
    setViews();
  }

  private String getSelectedCurrency() {
    return listener == null ? "" : listener.getSelectedCurrency();
  }

  /**
   * Builds an HTML message: the selected currency as bold "name code", plus each non-blank allowed
   * currency in bold, joined by commas. For example, EUR and USD give "<b>name EUR</b>, <b>name
   * USD</b>". Html.fromHtml then renders the bold tags.
   */
  public void showCurrencyNotSupportedView(String selectedCurrencyCode) {
    showUnsupportedCurrencyWarningView();

    selectedCurrencyCode =
        "<b>" + ChoosePaymentCurrencyFragment
            .getCurrencyNameFromCode(selectedCurrencyCode) + " "
            + selectedCurrencyCode + "</b>";

    List<String> currencyList =
        getEpsPaymentMethod() == null ? null : getEpsPaymentMethod().allowedCurrencies();

    StringBuilder builder = new StringBuilder();
    if (getEpsPaymentMethod() != null && !CollectionUtil.isNullOrEmpty(currencyList)) {
      for (int j = 0; j < currencyList.size(); j++) {
        if (!StringUtils.isNullOrEmptyWhileTrim(currencyList.get(j))) {
          builder.append("<b>");
          builder.append(ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(currencyList.get(j)));
          builder.append(" ");
          builder.append(currencyList.get(j));
          builder.append("</b>");
        }
        // Appends a separator after every entry except the last.
        if (currencyList.size() > 1 && j < currencyList.size() - 1) {
          builder.append(", ");
        }
      }
    }
    String allowedCurrencies = builder.toString();

    String cmsKey = "<b>" + getResourceValueOf(getTitle()) + "</b>";

    String subTitle =
        getResourceValueOf("Currency_unsupported")
            .replace("{{selectedCurrency}}", selectedCurrencyCode)
            .replace("{{fopName}}", cmsKey)
            .replace("{{allowedCurrency}}", allowedCurrencies);

    tvWarningMessageSubTitle.setText(Html.fromHtml(subTitle));
  }

  /**
   * With the content child removed, validation returns false and request updates add nothing from
   * a child while the warning is shown.
   */
  private void showUnsupportedCurrencyWarningView() {
    tvFOPTitle.setVisibility(View.GONE);
    flFOPContent.setVisibility(View.GONE);
    removeContentFragment();
    clPaymentInfoContainer.setVisibility(View.GONE);
    clUnSupportedCurrencyWarning.setVisibility(View.VISIBLE);
  }

  private void removeContentFragment() {
    removeFragment(getFragmentByTag(TAG_CONTENT_FRAGMENT));
  }

  /**
   * Exceptions such as the IllegalStateException that getChildFragmentManager throws when the
   * fragment is not attached are logged, and null is returned, so callers treat it as no child.
   */
  private Fragment getFragmentByTag(String tag) {
    Fragment fragmentByTag = null;
    try {
      fragmentByTag = getChildFragmentManager().findFragmentByTag(tag);
    } catch (Exception e) {
      Logger.e("EPSITPYFragment getFragmentByTag " + e.getMessage());
    }
    return fragmentByTag;
  }

  private void removeFragment(Fragment fragment) {
    try {
      if (fragment != null) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(fragment);
        commitTransaction(transaction);
        // Running the pending transaction now means a lookup by tag right afterwards no longer
        // finds the removed fragment.
        getChildFragmentManager().executePendingTransactions();
      }
    } catch (Exception e) {
      Logger.e("EPSITPYFragment removeFragment " + e.getMessage());
    }
  }

  private void addContentFragment(Fragment toBeAddedFragment) {
    replaceFragment(toBeAddedFragment, TAG_CONTENT_FRAGMENT);
  }

  /**
   * replace swaps out whatever is in flFOPContent for the new fragment under the tag, and
   * executing at once lets the same pass find it by tag.
   */
  private void replaceFragment(Fragment toBeAddedFragment, String tag) {
    try {
      if (toBeAddedFragment != null) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.flFOPContent, toBeAddedFragment, tag);
        commitTransaction(transaction);
        getChildFragmentManager().executePendingTransactions();
      }
    } catch (Exception e) {
      Logger.e("EPSITPYFragment replaceFragment " + e.getMessage());
    }
  }

  public void clearViews() {

    // The selection flag and field are cleared only when there is more than one item; with a
    // single item the selection is kept.
    if (!CollectionUtil.isNullOrEmpty(getItems()) && getItems().size() > 1) {
      if (selectedItem != null) {
        selectedItem.setSelected(false);
      }
    }

    clearContentFragmentView();

    setPayButtonEnable(false);

    if (!CollectionUtil.isNullOrEmpty(getItems()) && getItems().size() > 1) {
      setSelectedItem(null);
    }
  }

  private void clearContentFragmentView() {
    Fragment fragmentByTag = getFragmentByTag(TAG_CONTENT_FRAGMENT);
    if (fragmentByTag instanceof BaseFOPContentChildFragment) {
      ((BaseFOPContentChildFragment) fragmentByTag).clearViews();
    }
  }

  @Override
  public String getPaymentDue() {
    return listener == null ? "" : listener.getPaymentDue();
  }

  /**
   * With no content child, as in the warning state or after a failed lookup, this returns false
   * and blocks paying.
   */
  private boolean isValidContentFragmentInput() {
    Fragment fragmentByTag = getFragmentByTag(TAG_CONTENT_FRAGMENT);
    if (fragmentByTag instanceof BaseFOPContentChildFragment) {
      return ((BaseFOPContentChildFragment) fragmentByTag).isValidToProceed();
    }
    return false;
  }

  /**
   * Mutates and returns the same request: first the method code and selected country, then the
   * content child's fields. A null request is returned as null.
   */
  public EPSPaymentRequest getUpdatedPaymentRequest(EPSPaymentRequest request) {
    if (request != null) {
      request.setPaymentMethod(getPaymentMethodCode());
      request.setAccountHolderCountry(getSelectedCountry());
      getUpdatedPaymentRequestOfContentFragment(request);
    }
    return request;
  }

  /**
   * Delegates to the content child; with no child, the request is left unchanged.
   */
  private EPSPaymentRequest getUpdatedPaymentRequestOfContentFragment(EPSPaymentRequest request) {
    Fragment fragmentByTag = getFragmentByTag(TAG_CONTENT_FRAGMENT);
    if (fragmentByTag instanceof BaseFOPContentChildFragment) {
      request = ((BaseFOPContentChildFragment) fragmentByTag).getUpdatedPaymentRequest(request);
    }
    return request;
  }

  /**
   * With MCC enabled and both converted values present, the converted fee is used; otherwise the
   * base fee is used if present, and otherwise "". The {AED} placeholder is replaced with
   * "currency amount". A null response does nothing, and an exception is logged before any text is
   * set.
   */
  public void setAdminFee(EPSFeeAndDiscountResponse epsFeeResponse) {
    String tvAdminFee = "";
    if (epsFeeResponse != null) {
      try {
        if (listener.isMCCEnabled()
            && epsFeeResponse.getConvertedFeeAmount() != null
            && epsFeeResponse.getConvertedCurrency() != null) {
          tvAdminFee = getResourceValueOf(
              "Card_admin_fee")
              .replace("{AED}",
                  epsFeeResponse.getConvertedCurrency() + " "
                      + NumberUtils
                      .getValueWithRequiredDecimalNumbers(Double
                              .toString(epsFeeResponse.getConvertedFeeAmount().doubleValue()),
                          epsFeeResponse.getConvertedCurrency()));
        } else if (epsFeeResponse.getFeeAmount() != null) {
          tvAdminFee = getResourceValueOf(
              "Card_admin_fee")
              .replace("{AED}",
                  epsFeeResponse.getCurrency() + " "
                      + NumberUtils
                      .getValueWithRequiredDecimalNumbers(Double
                              .toString(epsFeeResponse.getFeeAmount().doubleValue()),
                          epsFeeResponse.getCurrency()));
        }
        tvAdminFeeInfo.setText(tvAdminFee);
        setAdminFeeText(tvAdminFee);
        tvAdminFeeInfo.setVisibility(View.GONE);
      } catch (Exception e) {
        Logger.e(e.getMessage());
      }
    }
  }

  @Override
  public void hideSoftKeyboard() {
    try {
      // An exception, such as the NullPointerException thrown when getActivity() returns null
      // after detach, is only logged.
      View view = getActivity().getCurrentFocus();
      if (view != null) {
        InputMethodManager imm = (InputMethodManager) getActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
          imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    } catch (Exception e) {
      Logger.e(e.getMessage());
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Dropping the listener after detach makes the guarded callbacks no-ops and releases the host.
    listener = null;
  }
}
