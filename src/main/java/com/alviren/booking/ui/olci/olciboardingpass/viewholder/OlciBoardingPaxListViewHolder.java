/*
 * Binds one passenger's boarding pass to a list row: render casts the row data to BoardingPasses,
 * takes its RequiredValues, fills each text view, draws a QR code from the bar code data and sets
 * the card background. Airport city names come from the app-wide airport list, and the
 * frequent-flyer block shows only when a number is present. Row taps and taps on imvSaveToGPay go
 * to the adapter's listener, together with the pass and its adapter position. setAdapter must
 * therefore be called before render or any click, because both use adapter.
 */
package com.alviren.booking.ui.olci.olciboardingpass.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.BoardingPasses;
import com.alviren.booking.api.models.Carrier;
import com.alviren.booking.api.models.RequiredValues;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.CarrierListResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.resource.MasterResourceFile;
import com.google.zxing.WriterException;

import java.util.List;

public class OlciBoardingPaxListViewHolder extends BaseViewHolder implements View.OnClickListener, VectorDrawableInterface {

    public static final String GOT_DATE_FORMAT = "dd MMMM yyyy";
    public static final String REQ_DATE_FORMAT = "dd MMM";
    public static final String API_DATE_FORMAT = "dd MMMM yyyy";
    public static final String API_TIME_FORMAT = "hh:mm:ss";
    public static final String REQ_TIME_FORMAT = "HH:mm";
    public static int parent;
    protected Context context;
    @BindView(R.id.boardingPassCodeTV)
    TextView boardingPassCodeTV;
    @BindView(R.id.originTV)
    TextView originTV;
    @BindView(R.id.departureAirportTV)
    TextView departureAirportTV;
    @BindView(R.id.boardingRL)
    RelativeLayout boardingRL;
    @BindView(R.id.specialRequestDetailsTV)
    TextView specialRequestDetailsTV;
    @BindView(R.id.destinationTV)
    TextView destinationTV;
    @BindView(R.id.destinationairportTV)
    TextView destinationairportTV;
    @BindView(R.id.gateNoTv)
    TextView gateNoTv;
    @BindView(R.id.passengerTV)
    TextView passengerNameTV;
    @BindView(R.id.flightNumberTV)
    TextView flightNumberTV;
    @BindView(R.id.flightOperatedBy)
    TextView flightOperatedBy;
    @BindView(R.id.departureTimeTV)
    TextView departureTimeTV;
    @BindView(R.id.cabinNoTv)
    TextView cabinNoTv;
    @BindView(R.id.seatNoTV)
    TextView seatNoTV;
    @BindView(R.id.seqNoTV)
    TextView sequenceNoTV;
    @BindView(R.id.qrCodeIV)
    ImageView qrCodeIV;
    @BindView(R.id.ffpHeaderTV)
    TextView ffpHeaderTV;
    @BindView(R.id.ffpDetailsTV)
    TextView ffpDetailsTV;
    @BindView(R.id.ffpDetailsLL)
    LinearLayout ffpDetailsLL;
    @BindString(R.string.board_tier_open)
    String open;
    @BindString(R.string.book_ref)
    String book;
    @BindString(R.string.acmi_operatedby)
    String operatedBy;
    private BaseAdapter adapter;
    private BoardingPasses boardingItem;
    private RequiredValues boardVal;
    private int stops = 0;
    private String confNum = "";
    @BindView(R.id.imv_save_to_gpay)
    ImageView imvSaveToGPay;


    /**
     * Makes the whole row clickable before binding the annotated views and strings; the stored
     * context is used later to build the QR bitmap.
     */
    public OlciBoardingPaxListViewHolder(View view) {
        super(view);
        view.setOnClickListener(this);
        ButterKnife.bind(this, view);
        context = view.getContext();
    }

    /**
     * Casts the adapter's listener, so that listener must be null or implement
     * BoardingPaxListViewHolderListener, or this throws ClassCastException.
     */
    private BoardingPaxListViewHolderListener getClickListener() {
        return (BoardingPaxListViewHolderListener) adapter.getOnListItemClickListener();
    }

    private void setGpayButtonVisibility() {

        // The wallet button is removed from the layout when AlviRenApp.isHuaweiBuild() returns
        // true and is shown otherwise.
        imvSaveToGPay.setVisibility(AlviRenApp.isHuaweiBuild() ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the views from boardingItem and boardVal, which render assigns just before calling
     * this.
     */
    private void setViews() {
        setGpayButtonVisibility();
        boardingPassCodeTV.setText(boardVal.getConfirmationNumber());
        String origin = getAirportCity(boardingItem.getOrigin());
        departureAirportTV.setText(origin);
        String destination = getAirportCity(boardingItem.getDestination());
        destinationairportTV.setText(destination);

        flightNumberTV.setText(boardingItem.getFlightNumber());

        try {
            if (boardingItem != null && !TextUtils.isEmpty(boardingItem.getOperatedByOA())) {
                // The label text is looked up as a resource key made by prefixing "operatedBy" to
                // the operating-carrier value. If the lookup throws, the exception is only logged
                // and the label keeps its previous visibility.
                flightOperatedBy.setText(ViewUtils.getResourceValue("operatedBy" + this.boardingItem.getOperatedByOA()));
                flightOperatedBy.setVisibility(View.VISIBLE);
            }


            else
            {
                flightOperatedBy.setVisibility(View.GONE);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        passengerNameTV.setText(boardVal.getPassengerName());
        originTV.setText(boardingItem.getOrigin());
        destinationTV.setText(boardingItem.getDestination());
        // Converts the departure date from day, full month name and year to day and short month
        // name, then appends the departure time after " , ".
        String departureDate = DateUtils.getDate(boardingItem.getDepartureDate(), GOT_DATE_FORMAT, REQ_DATE_FORMAT);
        departureTimeTV.setText(departureDate + " , " + boardingItem.getDepartureTime());
        gateNoTv.setText(boardingItem.getGate());
        // Strips leading zeros but keeps one digit when the value is all zeros: "007" becomes "7",
        // while for "000" the lookahead stops the match before the last character, which leaves
        // "0".
        String sequence = boardingItem.getSequenceNumber().replaceFirst("^0+(?!$)", "");
        sequenceNoTV.setText(sequence);
        // Applies the same zero stripping to the seat, so "04A" shows as "4A".
        String seatText = boardingItem.getSeat().replaceFirst("^0+(?!$)", "");
        seatNoTV.setText(seatText);
        cabinNoTv.setText(boardingItem.getCabinClass());
        specialRequestDetailsTV.setText(boardingItem.getSsrCodes());
        // If encoding fails, the bitmap stays null and the image is cleared, so a reused row does
        // not show the previous pass's code.
        Bitmap bitmap = null;
        try {
            bitmap = Utils.encodeAsBitmap(boardingItem.getBarCodeData(), this.context);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        qrCodeIV.setImageBitmap(bitmap);
        // The frequent-flyer block appears only when the number is non-empty. A tier, when
        // present, is added after " - ": number "12345" with tier "Gold" shows "12345 - Gold", and
        // without a tier it shows just "12345".
        if (boardVal != null && !TextUtils.isEmpty(boardVal.getfFNum())) {
            ffpDetailsLL.setVisibility(View.VISIBLE);
            ffpHeaderTV.setText(ViewUtils.getResourceValue("BP_Skywards_txt"));
            String ffData;
            if (!TextUtils.isEmpty(boardVal.getTier())) {
                ffData = String.format("%s - %s", boardVal.getfFNum(), boardVal.getTier());
            } else {
                ffData = String.format("%s", boardVal.getfFNum());
            }
            ffpDetailsTV.setText(ffData);
        } else {
            ffpDetailsLL.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to the imv_save_to_gpay image despite its name. It passes the current pass and adapter
     * position to onAddToGPayClicked and does nothing when the adapter has no listener.
     */
    @OnClick(R.id.imv_save_to_gpay)
    public void backButtonClicked(View view) {
        BoardingPaxListViewHolderListener clickListener = getClickListener();
        if (clickListener != null) {
            clickListener.onAddToGPayClicked(boardingItem,getAdapterPosition() );
        }
    }

    /**
     * Scans the first category of the cached airport list for an entry whose key equals code and
     * returns its value. It returns null when the list is not loaded or no key matches, and the
     * caller then passes that null to setText.
     */
    public String getAirportCity(String code) {
        AirportListResponse response = AlviRenApp.getAirportList();
        if (response != null) {

            List<AirportListItem> item = response.getCategory().get(0).getItem();
            for (int i = 0; i < item.size(); i++) {
                if (item.get(i).getKey().equals(code))
                    return item.get(i).getValue();
            }
        }
        return null;

    }

    /**
     * Reads the carrier list from its master resource file on every call and returns the name of
     * the carrier whose code matches. Any exception, including one from a null code, is logged and
     * yields null.
     */
    public String getCarrierName(String code) {
        try {
            CarrierListResponse carrierListResponse = (CarrierListResponse) FileUtils.readObjectFromFile(MasterResourceFile.CARRIER_LIST.getFileName());
            List<Carrier> carrierList = carrierListResponse.getCarriers();
            for (Carrier carrier : carrierList) {
                if (code.equals(carrier.getCarrierCode())) {
                    return carrier.getCarrierName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        // On a row tap, passes the whole BoardingPasses item and its adapter position to the
        // adapter's listener, and skips this when no listener is set.
        OnListItemClickListener onListItemClickListener = adapter.getOnListItemClickListener();
        if (onListItemClickListener != null) {
            onListItemClickListener.onListItemClicked(boardingItem, getAdapterPosition());
        }
    }

    @Override
    public void render(Object data) {
        // Order matters: boardVal comes from boardingItem, and both must be set before setViews
        // reads them. data must be a BoardingPasses, or the cast throws.
        boardingItem = (BoardingPasses) data;
        boardVal = boardingItem.getReqValue();
        setViews();
        setVectorDrawables();
    }

    @Override
    public void setAdapter(BaseAdapter baseAdapter) {
        this.adapter = baseAdapter;
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void setVectorDrawables() {
        // Needs the adapter to be set, because its listener is cast here. The card background is
        // set to the blue boarding-pass drawable on every render.
        BoardingPaxListViewHolderListener boardingPaxListViewHolderListener = (BoardingPaxListViewHolderListener) adapter.getOnListItemClickListener();
        boardingRL.setBackground(getDrawable(R.drawable.boarding_pass_blue_bg));
    }

    /**
     * Contract that the adapter's OnListItemClickListener must also meet. K and V are the types
     * handed to onAddToGPayClicked, which this holder calls with the pass and its boxed int
     * position.
     */
    public interface BoardingPaxListViewHolderListener<K, V> extends OnListItemClickListener {
        boolean isPreLollipop();

        void onAddToGPayClicked(K addToWallet,V position);
    }
}
