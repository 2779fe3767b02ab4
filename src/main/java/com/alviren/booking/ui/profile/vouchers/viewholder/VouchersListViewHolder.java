/*
 * Row view holder for one voucher. render fills the bound text views from a Vouchers item and
 * paints the gradient background. Tapping the send area requests an email of that voucher's
 * reference through VoucherInteractor. setAdapter must be called before any click, because both
 * click paths read the adapter's OnListItemClickListener. For the send flow that listener must be
 * a VouchersListViewHolderListener, which gets showProgress before the request and then
 * hideProgress plus a success or error dialog.
 */
package com.alviren.booking.ui.profile.vouchers.viewholder;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.Vouchers;
import com.alviren.booking.api.requests.EmailRequest;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.profile.vouchers.presenter.VoucherInteractorImpl;
import com.alviren.booking.ui.profile.vouchers.presenter.interfaces.VoucherInteractor;
import com.alviren.booking.ui.viewholders.BaseFireBaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class VouchersListViewHolder extends BaseFireBaseViewHolder implements View.OnClickListener, VectorDrawableInterface {
    private BaseAdapter adapter;
    /**
     * voucherItem is set by render and read by the row click, the event bundle and the email
     * request.
     */
    private Vouchers voucherItem, item;
    private VoucherInteractor interactor;
    /**
     * Expiry strings in the API pattern are rewritten to day, short month name and year for
     * display.
     */
    public static final String VOUCHER_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String VOUCHER_DATE_FORMAT = "dd MMM yyyy";

    @BindView(R.id.voucher_amtTV)
    TextView voucher_amtTV;
    @BindView(R.id.voucher_refNo)
    TextView voucher_refNo;
    @BindView(R.id.voucher_exp)
    TextView voucher_exp;
    @BindView(R.id.voucher_descrip)
    TextView voucher_descrip;
    @BindView(R.id.voucher_sendsvg)
    ImageView voucher_sendsvg;

    @BindView(R.id.voucher_gradLL)
    LinearLayout voucher_gradLL;

    @BindView(R.id.svgRL)
    RelativeLayout svgRL;
    @BindView(R.id.voucher_send)
    TextView vouchersend;

    public VouchersListViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        // Binds the annotated fields and the svgRL click to callEmail on the base class's
        // rootView.
        ButterKnife.bind(this, rootView);
        interactor = new VoucherInteractorImpl();

    }

    private Bundle getGTMBundle(){
        Bundle gtmdata = new Bundle();

        // voucher_code is added only when a reference exists. Otherwise the event is sent with an
        // empty bundle.
        if(voucherItem != null && voucherItem.getReference() != null)
            gtmdata.putString("voucher_code",voucherItem.getReference());
        return gtmdata;

    }
    private void logEvent(){
        // getGTMBundle runs on the background thread, so it reads voucherItem as it is when the
        // thread runs, not when the tap happened.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            logFirebaseEvent("ffp_vouchers_send", getGTMBundle());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }

    @OnClick(R.id.svgRL)
    public void callEmail(){

        // to show progress dialog before calling api
        VouchersListViewHolderListener listener = (VouchersListViewHolderListener) adapter.getOnListItemClickListener();
        // A null listener skips the progress. A listener of any other type than
        // VouchersListViewHolderListener fails the cast above.
        if (listener != null) {
            listener.showProgress();
        }
        logEvent();
        callEmailApi();
    }


    private void callEmailApi() {
        EmailRequest request = new EmailRequest();

        // added one API voucherId here.
        List<String> voucherIds = new ArrayList<>();
        // The request always carries exactly one id: the reference of the voucher this row last
        // rendered.
        voucherIds.add(voucherItem.getReference());
        System.out.println(voucherIds);
        request.setVoucherIds(voucherIds);
        // The listener reads the adapter's click listener when the result arrives, not when the
        // request is sent.
        interactor.
                callEmailApi(request, getEmailFinishedListener(getAdapterPosition(), voucherItem));
    }



    private VoucherInteractor.OnGetEmailFinishedListener getEmailFinishedListener(final int adapterPosition, final Vouchers vouchers) {
        return new VoucherInteractor.OnGetEmailFinishedListener() {
            @Override
            public void onFailure(AlviRenError error) {
                // The toast shows even when no listener is attached. The dialog path needs the
                // listener.
                ViewUtils.showToastShort(context, "Failed");
                VouchersListViewHolder.VouchersListViewHolderListener listener = (VouchersListViewHolderListener) VouchersListViewHolder.this.adapter.getOnListItemClickListener();
                if (listener != null) {
                    listener.hideProgress();
                    listener.showErrorDialog();
                }
            }

            @Override
            public void onSuccess(Response<BaseResponse> response) {
                VouchersListViewHolder.VouchersListViewHolderListener listener = (VouchersListViewHolder.VouchersListViewHolderListener) VouchersListViewHolder.this.adapter.getOnListItemClickListener();
                if (listener != null) {
                    listener.hideProgress();
                    listener.showSuccessDialog();
                }
            }
        };
    }

    @Override
    public void onClick(View view) {
        OnListItemClickListener listener = adapter.getOnListItemClickListener();
        if (listener != null) {
            // The adapter position is passed boxed as the Object argument.
            listener.onListItemClicked(voucherItem, getAdapterPosition());
        }
    }

    @Override
    public void render(Object item) {
        // Any item that is not a Vouchers fails this cast.
        voucherItem = (Vouchers) item;
        setViews();
        setVectorDrawables();
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;


    }

    @Override
    public void setListeners() {

    }

    private void setViews() {
        // The amount text is the currency, a space and the formatted amount.
        voucher_amtTV.setText(voucherItem.getCurrency() + " " + NumberUtils.getDecimalFormattedValue(voucherItem.getAmount()));
        voucher_refNo.setText(voucherItem.getReference());
        voucher_exp.setText(ViewUtils.getResourceValue("Voucher_expiry")+ " " + DateUtils.getDate(voucherItem.getExpiry(), VOUCHER_API_DATE_FORMAT, VOUCHER_DATE_FORMAT));
        voucher_descrip.setText(voucherItem.getDescription());
        vouchersend.setText(ViewUtils.getResourceValue("Voucher_send"));
    }

    @Override
    public void setVectorDrawables() {
        // The background is reapplied on every render, because holders are reused across items.
        voucher_gradLL.setBackground(getVectorDrawable(R.drawable.voucher_gradiant_blue_updated));
    }

    /**
     * Callbacks the send flow needs from the host. The adapter's OnListItemClickListener must
     * implement this, since callEmail and the result callbacks cast it to this type.
     */
    public interface VouchersListViewHolderListener extends OnListItemClickListener {
        boolean isPreLollipop();

        void showProgress();

        void hideProgress();

        void showErrorDialog();

        void showSuccessDialog();
    }
}
