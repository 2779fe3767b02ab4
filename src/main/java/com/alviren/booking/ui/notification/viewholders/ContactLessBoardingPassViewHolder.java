/*
 * Renders one boarding pass row in a list. render stores the bound object as Data, asks the
 * adapter's click listener for a TextMap of labels, then fills the upper-case headers, the value
 * fields, the cabin-dependent colours and icon, and a QR code bitmap built from the barcode data.
 * setAdapter has to be called before render or any click, because the listener is always read
 * through the adapter. Taps on the row, on the save-to-GPay image and on the baggage tag button
 * all go back to that same listener. Most missing values are shown as "-".
 */
package com.alviren.booking.ui.notification.viewholders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.Data;
import com.alviren.booking.api.models.TextMap;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.DrawableUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.zxing.WriterException;

public class ContactLessBoardingPassViewHolder extends BaseViewHolder implements View.OnClickListener {

    /**
     * Boarding time pattern for carriers other than FZ: only hour and minute, so an input time of
     * 14:05 is shown as "14:05".
     */
    private static final String TIME_FORMAT = "HH:mm";
    /**
     * Day, short month and time; used for departure and arrival dates, and for the boarding time
     * when the carrier code is FZ.
     */
    private static final String BOARDING_PASS_DATE_FORMAT = "dd MMM, HH:mm";
    @BindView(R.id.classHeaderTV)
    TextView classHeaderTV;
    @BindView(R.id.classInfoTV)
    TextView classInfoTV;
    @BindView(R.id.passengerNameHeaderTV)
    TextView passengerNameHeaderTV;
    @BindView(R.id.passengerNameTV)
    TextView passengerNameTV;
    @BindView(R.id.departureCityTV)
    TextView departureCityTV;
    @BindView(R.id.departureAirportTV)
    TextView departureAirportTV;
    @BindView(R.id.arrivalCityTV)
    TextView arrivalCityTV;
    @BindView(R.id.arrivalAirportTV)
    TextView arrivalAirportTV;
    @BindView(R.id.flightNumberHeaderTV)
    TextView flightNumberHeaderTV;
    @BindView(R.id.flightNumberTV)
    TextView flightNumberTV;
    @BindView(R.id.seqHeaderTV)
    TextView seqHeaderTV;
    @BindView(R.id.seqInfoTV)
    TextView seqInfoTV;
    @BindView(R.id.bookingReferenceHeaderTV)
    TextView bookingReferenceHeaderTV;
    @BindView(R.id.bookingRefInfoTv)
    TextView bookingRefInfoTv;
    @BindView(R.id.skywardsHeaderTV)
    TextView skywardsHeaderTV;
    @BindView(R.id.skywardsNumberTV)
    TextView skywardsNumberTV;
    @BindView(R.id.seatHeaderTV)
    TextView seatHeaderTV;
    @BindView(R.id.seatInfoTV)
    TextView seatInfoTV;
    @BindView(R.id.tierHeaderTV)
    TextView tierHeaderTV;
    @BindView(R.id.tierInfoTv)
    TextView tierInfoTv;
    @BindView(R.id.boardingHeaderTV)
    TextView boardingHeaderTV;
    @BindView(R.id.boardingDateTV)
    TextView boardingDateTV;
    @BindView(R.id.zoneHeaderTV)
    TextView zoneHeaderTV;
    @BindView(R.id.zoneInfoTV)
    TextView zoneInfoTV;
    @BindView(R.id.gateHeaderTV)
    TextView gateHeaderTV;
    @BindView(R.id.gateInfoTV)
    TextView gateInfoTV;
    @BindView(R.id.servicesHeaderTV)
    TextView servicesHeaderTV;
    @BindView(R.id.servicesInfoTv)
    AppCompatTextView servicesInfoTv;
    @BindView(R.id.departureHeaderTV)
    TextView departureHeaderTV;
    @BindView(R.id.departureDateTV)
    TextView departureDateTV;
    @BindView(R.id.arrivalHeaderTV)
    TextView arrivalHeaderTV;
    @BindView(R.id.arrivalDateTv)
    TextView arrivalDateTv;
    @BindView(R.id.qrCodeIV)
    ImageView qrCodeIV;
    @BindView(R.id.boardingPassRL)
    RelativeLayout boardingPassRL;
    @BindView(R.id.businessLoungeInviteTV)
    TextView businessLoungeInviteTV;
    @BindView(R.id.baggageTagButton)
    Button baggageTagButton;
    @BindView(R.id.imv_save_to_gpay)
    ImageView imvSaveToGPay;


    /**
     * Labels supplied by the listener in render; setLabels reads every one of them, so this must
     * be non-null by then.
     */
    private TextMap textMap;
    /**
     * The item bound by the latest render; each click handler reports this object.
     */
    private Data boardingItem;
    /**
     * Set through setAdapter; it is the only way the holder reaches its listener.
     */
    private BaseAdapter adapter;
    protected Context context;

    /**
     * ButterKnife.bind must run before imvSaveToGPay is used, since the field is null until bound.
     * The row and the GPay image share onClick, which tells them apart by view id.
     */
    public ContactLessBoardingPassViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        imvSaveToGPay.setOnClickListener(this);
    }

    /**
     * Unchecked cast: the adapter's listener must implement
     * ContactLessBoardingPassViewHolderListener, or a ClassCastException is thrown.
     */
    private ContactLessBoardingPassViewHolderListener getClickListener() {
        return (ContactLessBoardingPassViewHolderListener) adapter.getOnListItemClickListener();
    }


    /**
     * Operating carrier plus number, then "/" and the marketing carrier and number only when both
     * marketing values are non-empty. Carrier "AB", number "123", marketing "CD" and "45" gives
     * "AB123/CD45"; with no marketing number it gives "AB123".
     */
    private String getFlightNumber() {
        return new StringBuilder()
                .append(boardingItem.getCarrierCode())
                .append(boardingItem.getFlightNumber())
                .append(boardingItem.getMrktCarrier() != null && !boardingItem.getMrktCarrier().isEmpty() && boardingItem.getMrktFltNum() != null && !boardingItem.getMrktFltNum().isEmpty() ? "/" : "")
                .append(boardingItem.getMrktCarrier() != null && !boardingItem.getMrktCarrier().isEmpty() && boardingItem.getMrktFltNum() != null && !boardingItem.getMrktFltNum().isEmpty() ? boardingItem.getMrktCarrier() : "")
                .append(boardingItem.getMrktCarrier() != null && !boardingItem.getMrktCarrier().isEmpty() && boardingItem.getMrktFltNum() != null && !boardingItem.getMrktFltNum().isEmpty() ? boardingItem.getMrktFltNum() : "")
                .toString().trim();
    }

    /**
     * Joins last, first and middle name and title in that order, each followed by a space,
     * skipping empty parts. The final trim drops the trailing space, so "DOE", "JOHN", "", "MR"
     * gives "DOE JOHN MR". With every part empty the result is "".
     */
    private String getPassengerName() {
        return new StringBuilder()
                .append(TextUtils.isEmpty(boardingItem.getLastName()) ? "" : String.format("%s ", boardingItem.getLastName()))
                .append(TextUtils.isEmpty(boardingItem.getFirstName()) ? "" : String.format("%s ", boardingItem.getFirstName()))
                .append(TextUtils.isEmpty(boardingItem.getMiddleName()) ? "" : String.format("%s ", boardingItem.getMiddleName()))
                .append(TextUtils.isEmpty(boardingItem.getTitle()) ? "" : String.format("%s ", boardingItem.getTitle()))
                .toString().trim();
    }

    private String getSpecialRequest() {
        StringBuilder specialRequests = new StringBuilder();

        // A null or empty list returns null. setViewData calls this only when the list is
        // non-null, so an empty list leaves the services field blank.
        if (boardingItem.getSpecialRequests() != null && !CollectionUtil.isNullOrEmpty(boardingItem.getSpecialRequests())) {
            for (int i = 0; i < boardingItem.getSpecialRequests().size(); i++) {
                // A single request is shown as it is, with no comma or line break.
                if (boardingItem.getSpecialRequests().size() != 1) {
                    // comma-separated, two requests per line
                    if (i > 0 && i % 2 == 0) {
                        // The break comes before every request at an even index after the first,
                        // so the comma written after the previous request stays at the end of the
                        // line: A, B, C gives "A,B," then "C" on the next line.
                        specialRequests.append(System.getProperty("line.separator"));
                    }
                    specialRequests.append(boardingItem.getSpecialRequests().get(i)).append(i == boardingItem.getSpecialRequests().size() - 1 ? "" : ",");
                } else {
                    specialRequests.append(boardingItem.getSpecialRequests().get(i));
                }
            }
            return specialRequests.toString();
        }
        return null;
    }

    /**
     * Every header is upper-cased from the TextMap. A null label makes the call fail, so the
     * listener's map must supply all of them.
     */
    private void setLabels() {
        classHeaderTV.setText(textMap.getClassLabel().toUpperCase());
        passengerNameHeaderTV.setText(textMap.getPassengerLabel().toUpperCase());
        flightNumberHeaderTV.setText(textMap.getFlightnumLabel().toUpperCase());
        seqHeaderTV.setText(textMap.getSequenceLabel().toUpperCase());
        bookingReferenceHeaderTV.setText(textMap.getBookingrefLabel().toUpperCase());
        skywardsHeaderTV.setText(textMap.getEmiratesSkywardsLabel().toUpperCase());
        seatHeaderTV.setText(textMap.getSeatLabel().toUpperCase().toUpperCase());
        tierHeaderTV.setText(textMap.getTierLabel().toUpperCase());
        boardingHeaderTV.setText(textMap.getBoardingLabel().toUpperCase());
        zoneHeaderTV.setText(textMap.getZoneLabel().toUpperCase());
        gateHeaderTV.setText(textMap.getGateLabel().toUpperCase());
        servicesHeaderTV.setText(textMap.getServiceLabel().toUpperCase());
        departureHeaderTV.setText(textMap.getDeparturedateLabel().toUpperCase());
        arrivalHeaderTV.setText(textMap.getArrivaldateLabel().toUpperCase());
        // The button text comes from a resource key rather than from the TextMap.
        baggageTagButton.setText(ViewUtils.getResourceValue("view_baggage_tag_text").toUpperCase());
    }

    private void setViewData() {
        // The lounge line is shown only when a lounge name exists; otherwise it is GONE and takes
        // no space.
        if (boardingItem.getLoungeName() != null && !TextUtils.isEmpty(boardingItem.getLoungeName())) {
            businessLoungeInviteTV.setVisibility(View.VISIBLE);
            businessLoungeInviteTV.setText(boardingItem.getLoungeName().toUpperCase());
        } else {
            businessLoungeInviteTV.setVisibility(View.GONE);
        }

        // A cabin class equal to "Business", ignoring case, gets the light GPay icon; any other
        // value, or null, gets the dark one.
        imvSaveToGPay.setImageDrawable(loadDrawable((boardingItem.getCabinClass() != null && boardingItem.getCabinClass()
                .equalsIgnoreCase("Business"))
                ? R.drawable.svg_ic_save_to_gpay_light
                : R.drawable.svg_ic_save_to_gpay_dark));

        // The same Business test picks the background colour, so the icon and the background
        // always change together.
        boardingPassRL.setBackgroundColor((boardingItem.getCabinClass() != null && boardingItem.getCabinClass()
                .equalsIgnoreCase("Business"))
                ? ContextCompat.getColor(context, R.color.baggage_list_business_background)
                : ContextCompat.getColor(context, R.color.baggage_list_economy_background));

        classInfoTV.setText(boardingItem.getCabinClass() != null ? boardingItem.getCabinClass() : "-");
        passengerNameTV.setText(getPassengerName() != null ? getPassengerName() : "-");
        // When the item has no city name, the city is looked up from the airport code instead.
        arrivalCityTV.setText(boardingItem.getOffCity() != null ? boardingItem.getOffCity() : Utils.getAirportCityFromCode(boardingItem.getOff()));
        departureCityTV.setText(boardingItem.getBoardCity() != null ? boardingItem.getBoardCity() : Utils.getAirportCityFromCode(boardingItem.getBoard()));
        departureAirportTV.setText(boardingItem.getBoard() != null ? boardingItem.getBoard() : "-");
        arrivalAirportTV.setText(boardingItem.getOff() != null ? boardingItem.getOff() : "-");
        flightNumberTV.setText(getFlightNumber() != null ? getFlightNumber() : "-");
        // The sequence number is padded with zeros to three digits, so 7 becomes "007".
        seqInfoTV.setText(boardingItem.getSeqNo() != null ? String.format("%03d", boardingItem.getSeqNo()) : "-");
        bookingRefInfoTv.setText(boardingItem.getBookingRef() != null ? boardingItem.getBookingRef() : "-");
        skywardsNumberTV.setText(boardingItem.getFfNum() != null ? boardingItem.getFfNum() : "-");
        // For an infant, the associated-infant label takes the place of the seat; the seat is
        // shown only when that label is missing.
        if (boardingItem.getInfant()) {
            seatInfoTV.setText(textMap.getInfantAssociatedLabel() != null ? textMap.getInfantAssociatedLabel() : boardingItem.getSeat());
        } else {
            seatInfoTV.setText(boardingItem.getSeat() != null ? boardingItem.getSeat() : "-");
        }
        tierInfoTv.setText(boardingItem.getTierName() != null ? boardingItem.getTierName() : "-");

        String date = "";
        // Only FZ flights show the boarding day and month; every other carrier shows just the
        // time. Both expect input in the form yyyy-MM-dd'T'HH:mm:ss.
        if (boardingItem.getCarrierCode() != null && boardingItem.getCarrierCode().equalsIgnoreCase("FZ")) {
            if (boardingItem.getBoardingTime() != null) {
                date = DateUtils.getDate(boardingItem.getBoardingTime(), "yyyy-MM-dd'T'HH:mm:ss", BOARDING_PASS_DATE_FORMAT);
            }
        } else {
            if (boardingItem.getBoardingTime() != null) {
                date = DateUtils.getDate(boardingItem.getBoardingTime(), "yyyy-MM-dd'T'HH:mm:ss", TIME_FORMAT);
            }
        }
        // A date stays "" when the source time is null; "-" appears only if DateUtils itself
        // returns null.
        boardingDateTV.setText(date != null ? date : "-");

        zoneInfoTV.setText(boardingItem.getZone() != null ? boardingItem.getZone() : "-");
        gateInfoTV.setText(boardingItem.getGate() != null ? boardingItem.getGate() : "-");
        servicesInfoTv.setText(boardingItem.getSpecialRequests() != null ? getSpecialRequest() : "-");

        String departureDate = "";
        if (boardingItem.getDepDate() != null) {
            departureDate = DateUtils.getDate(boardingItem.getDepDate(), "yyyy-MM-dd'T'HH:mm:ss", BOARDING_PASS_DATE_FORMAT);
        }
        String arrivalDate = "";
        if (boardingItem.getArrDate() != null) {
            arrivalDate = DateUtils.getDate(boardingItem.getArrDate(), "yyyy-MM-dd'T'HH:mm:ss", BOARDING_PASS_DATE_FORMAT);
        }
        departureDateTV.setText(departureDate != null ? departureDate : "-");
        arrivalDateTv.setText(arrivalDate != null ? arrivalDate : "-");

        // When encoding throws a WriterException, the stack trace is printed and bitmap stays
        // null, so setImageBitmap clears any code left on a reused row instead of showing the
        // previous passenger's.
        Bitmap bitmap = null;
        try {
            bitmap = Utils.encodeAsBitmap(boardingItem.getBarCodeData(), this.context);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        qrCodeIV.setImageBitmap(bitmap);
    }

    private void setViews() {
        setLabels();
        setViewData();
    }

    /**
     * Protected, so a subclass can supply drawables another way; by default DrawableUtils resolves
     * them with this holder's context.
     */
    protected Drawable loadDrawable(int resourceId) {
        return DrawableUtils.getDrawable(context, resourceId);
    }

    @OnClick(R.id.baggageTagButton)
    public void onClaimBaggageTagClicked() {
        ContactLessBoardingPassViewHolderListener listener = (ContactLessBoardingPassViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null && boardingItem.getOff() != null) {
            // paxJourneyId is used when it is present and above zero; otherwise the FZ id is sent.
            // An id of 0 or null therefore falls back to getFzPaxJourneyId. The boarding airport
            // goes with it.
            listener.callBaggageApi(boardingItem.getPaxJourneyId() != null && boardingItem.getPaxJourneyId() > 0 ? boardingItem.getPaxJourneyId() : boardingItem.getFzPaxJourneyId(), boardingItem.getBoard());
        }
    }

    /**
     * The GPay image and the row both land here: the image id triggers onAddToGPayClicked, and any
     * other view is treated as a row tap.
     */
    @Override
    public void onClick(View v) {
        ContactLessBoardingPassViewHolderListener listener = getClickListener();
        if (listener != null) {

            if (R.id.imv_save_to_gpay == v.getId()) {
                listener.onAddToGPayClicked(boardingItem, getAdapterPosition());
            } else {
                listener.onListItemClicked(boardingItem, getAdapterPosition());
            }
        }
    }

    /**
     * boardingItem has to be assigned before setViews, which reads it throughout. The text map is
     * fetched again on every render.
     */
    @Override
    public void render(Object data) {
        boardingItem = (Data) data;
        ContactLessBoardingPassViewHolderListener listener = getClickListener();
        if (listener != null) {
            textMap = listener.getTextMapData();
        }
        setViews();
    }


    @Override
    public void setListeners() {

    }

    /**
     * This must happen before render, because every listener lookup goes through this adapter.
     */
    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The holder uses this as a raw type, so onAddToGPayClicked receives a Data item and a boxed
     * adapter position. callBaggageApi takes the chosen journey id as a long.
     */
    public interface ContactLessBoardingPassViewHolderListener<K, V> extends OnListItemClickListener {
        void callBaggageApi(long paxJourneyId, String boardAirport);

        TextMap getTextMapData();

        void onAddToGPayClicked(K data, V position);
    }
}
