/*
 * Loads the voucher list through the presenter and shows it in a RecyclerView, filtered by a
 * two-button radio group. onCreate registers this activity as the content-inflation listener
 * before setContentView, and the setup steps after it read the view fields that findViews assigns,
 * so that order must hold. The presenter reports back through showSuccess or showError.
 * showSuccess keeps the fetched list in voucherList, and setValuesOnToggle, which also runs on
 * every radio change, asks the presenter for the subset matching the checked button and hands it
 * to the adapter. Row view holders call back through VouchersListViewHolderListener to show
 * progress and the send-result dialogs.
 */
package com.alviren.booking.ui.profile.vouchers.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.VoucherFfpIds;
import com.alviren.booking.api.models.VoucherRetrieve;
import com.alviren.booking.api.models.Vouchers;
import com.alviren.booking.api.models.VouchersFfp;
import com.alviren.booking.api.responses.VoucherListResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.profile.vouchers.presenter.VoucherPresenterImpl;
import com.alviren.booking.ui.profile.vouchers.presenter.interfaces.VoucherPresenter;
import com.alviren.booking.ui.profile.vouchers.view.interfaces.VoucherView;
import com.alviren.booking.ui.profile.vouchers.viewholder.VouchersListViewHolder;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.SuccessPopUpDialog;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class VoucherActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        OnListItemClickListener, VoucherView, SuccessPopUpDialog.popUpOnClickListener, ErrorPopUpDialog.ErrorPopUpDialogListener, VouchersListViewHolder.VouchersListViewHolderListener {

    private AppCompatImageButton toolBarBackButton;
    private TextView toolBarTitle;
    private TextView notificationCount;
    private ImageView logoImage;
    private RecyclerView recyclerviewVouchers;
    private RadioGroup radioGroupVoucherType;
    private RadioButton rbtnExpired;
    private RadioButton rbtnValid;

    private TextView noVoucherMsg;

    private TextView voucher_messageTV;


    /**
     * Subset currently handed to the adapter. It starts empty and is replaced on each
     * setValuesOnToggle call that finds a non-null voucherList.
     */
    List<Vouchers> displayedVouchers = new ArrayList<>();
    /**
     * Full list from the last response that carried ffp vouchers. It stays null until then, and
     * null makes setValuesOnToggle show the no-voucher message instead of asking the presenter.
     */
    List<Vouchers> voucherList;
    private VoucherPresenter vpresenter;

    private VoucherRetrieve voucherRetrieve;
    BaseAdapter adapter;

    LinearLayoutManager layoutManager;
    public ErrorPopUpDialog errorDialog;
    public SuccessPopUpDialog successDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setContentView so that findViews fills the view fields that
        // setNavBarItems and setRadioButtonItems read next.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_profile_voucher);
        vpresenter = new VoucherPresenterImpl(this);
        setNavBarItems();
        // Runs before setListeners, so checking the valid button here does not trigger the group's
        // change listener; the first type event is logged explicitly instead.
        setRadioButtonItems();
        setListeners();
        // Runs last, once the views and the listener are ready. The progress shown here is hidden
        // by showSuccess or showError.
        fetchVoucher();
    }

    private void fetchVoucher() {
        showProgress();
        vpresenter.fetchVouchers();
    }

    private RadioGroup.OnCheckedChangeListener getVoucherTypeGroupChangeListener() {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reads the group's checked id instead of the callback parameter. Both give the id
                // of the button that is now checked.
                logVoucherTypeEvent(radioGroupVoucherType.getCheckedRadioButtonId());
                // Re-filters the stored voucherList for the new selection without fetching again.
                setValuesOnToggle();
            }
        };
    }

    private void logVoucherTypeEvent(final int checkedId) {
        // The post runs on the looper of the creating thread, and the logging itself then runs on
        // a new background thread. Any exception is printed and dropped, so logging never breaks
        // the UI.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle gtmData = new Bundle();
                            // Any id other than the valid button's id, including -1 when nothing
                            // is checked, logs the expired event.
                            logEvent(rbtnValid.getId() == checkedId ? "ffp_vouchers_show_valid" : "ffp_vouchers_show_expired", gtmData);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }

    private void logScreenVisitEvent(String screenName,Bundle bundle){
        logEvent(screenName,bundle);
    }

    private void setListeners() {
        radioGroupVoucherType.setOnCheckedChangeListener(getVoucherTypeGroupChangeListener());
    }

    private void setNavBarItems() {
        toolBarBackButton.setVisibility(View.VISIBLE);
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(ViewUtils.getResourceValue("Voucher_list_title"));
    }

    private void setRadioButtonItems() {
        rbtnValid.setText(ViewUtils.getResourceValue("Voucher_seg_0"));
        rbtnExpired.setText(ViewUtils.getResourceValue("Voucher_seg_1"));
        noVoucherMsg.setText(ViewUtils.getResourceValue("Voucher_not_available"));
        voucher_messageTV.setText(ViewUtils.getResourceValue("MyVoucher_view_title "));
        rbtnValid.setChecked(true);

        logVoucherTypeEvent(radioGroupVoucherType.getCheckedRadioButtonId());
            // This is always true right after the setChecked(true) above, so the valid screen
            // visit is logged on every creation. showSuccess logs it a second time once the list
            // arrives.
            if(rbtnValid.isChecked()){
                logScreenVisitEvent("open_rewards_vouchers_valid",new Bundle());
            }

    }


    @Override
    public void findViews(DrawerLayout rootView) {
        toolBarTitle = rootView.findViewById(R.id.toolbar_title);
        toolBarBackButton = rootView.findViewById(R.id.upBtn);
        notificationCount = rootView.findViewById(R.id.notification_count);
        logoImage = rootView.findViewById(R.id.logo);
        radioGroupVoucherType = rootView.findViewById(R.id.rgFlightSearch);
        rbtnValid = rootView.findViewById(R.id.rbCategory1);
        rbtnExpired = rootView.findViewById(R.id.rbCategory2);
        recyclerviewVouchers = rootView.findViewById(R.id.rvVouchers);
        voucher_messageTV = rootView.findViewById(R.id.voucher_messageTV);
        noVoucherMsg = rootView.findViewById(R.id.noVoucherMsg);

    }

    @OnClick(R.id.upBtn)
    public void onBackButtonPressed() {
        this.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showError(String error) {
        // Only the progress is hidden. The list, the message and the radio state stay as they
        // were.
        hideProgress();
    }


    @Override
    public void showSuccess(VoucherListResponse response) {
        // A null response or a null retrieve block skips the update, but the list is still
        // refreshed and the progress hidden below.
        if (response != null && response.getRetreiveVoucher() != null) {
            voucherRetrieve = response.getRetreiveVoucher();
            // voucherList is replaced only when the response carries ffp vouchers; otherwise the
            // previous value is kept. An empty ffp list or an empty id list also keeps the
            // previous value.
            if (voucherRetrieve.getFfpVouchers() != null && !voucherRetrieve.getFfpVouchers().isEmpty()) {
                // only the first ffp entry is used
                VouchersFfp vff = voucherRetrieve.getFfpVouchers().get(0);
                if (!vff.getFfpIds().isEmpty()) {
                    // only the first ffp id is used
                    VoucherFfpIds vffids = vff.getFfpIds().get(0);
                    voucherList = vffids.getVouchers();
                }
            }
        }
        setValuesOnToggle();
        hideProgress();
    }

    private void setValuesOnToggle() {

        // Hidden here as well, because this also runs from the radio listener and not only after a
        // fetch.
        hideProgress();
        // With no stored list, only the message is shown and the recycler keeps whatever
        // visibility it had.
        if (voucherList == null) {
            noVoucherMsg.setVisibility(View.VISIBLE);
        } else {
            displayedVouchers = vpresenter.getvoucherList(voucherList, rbtnValid.isChecked());
            // With valid checked, every refresh logs a visit, including each toggle back to valid.
            if(rbtnValid.isChecked()){
                logScreenVisitEvent("open_rewards_vouchers_valid",new Bundle());
            }
            setVoucherListAdapter();
        }
    }

    @Override
    public void onListItemLongClicked(Object item, Object data) {

    }

    @Override
    protected void onDestroy() {
        vpresenter.onDestroy();
        super.onDestroy();
    }

    private void setVoucherListAdapter() {
        // An empty subset, for example no expired vouchers, hides the list and shows the
        // no-voucher message.
        if (displayedVouchers.size() > 0) {
            recyclerviewVouchers.setVisibility(View.VISIBLE);
            noVoucherMsg.setVisibility(View.GONE);
            // The adapter and layout manager are created on the first non-empty subset only. Later
            // calls just swap in the new data.
            if (adapter != null) {
                adapter.setData(displayedVouchers);
            } else {
                adapter = new BaseAdapter(displayedVouchers, BaseAdapter.VOUCHER_ITEM_VIEW_HOLDER, R.layout.layout_voucher_item, null);
                // The holders fetch this listener from the adapter and cast it to
                // VouchersListViewHolderListener for the send flow, which this activity
                // implements.
                adapter.setOnListItemClickListener(this);
                layoutManager = new LinearLayoutManager(this);
                recyclerviewVouchers.setLayoutManager(layoutManager);
                recyclerviewVouchers.setAdapter(adapter);
            }
        } else {
            recyclerviewVouchers.setVisibility(View.GONE);
            noVoucherMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onListItemClicked(Object item, Object position) {
    }

    @Override
    public void showErrorDialog() {
        // Skipped while the activity is finishing, so no dialog is shown on a closing window.
        if (!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue("Voucher Send failed."));
            errorDialog.show();
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        // Called from the dialog created in showErrorDialog, so errorDialog is already set.
        errorDialog.dismiss();
    }

    @Override
    public void showSuccessDialog() {
        if (!isFinishing()) {
            successDialog = new SuccessPopUpDialog(this, this, ViewUtils.getResourceValue("Voucher_send_success"));
            successDialog.show();
        }
    }

    @Override
    public void onButtonClick() {
        // Called from the dialog created in showSuccessDialog, so successDialog is already set.
        successDialog.dismiss();
    }
}
