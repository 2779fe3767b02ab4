/*
 * Header row of the flight list, rendered from an AvailabilityRequest. It shows the origin and
 * destination of the leg being listed. Below that it shows either a highlighted "no flights"
 * message with an optional clickable link, or an underlined fare-information link plus an optional
 * currency-change link. Both modes share tvFlightListDescription, so each resets the gravity,
 * background, movement method and click handling it depends on. Every decision comes from the
 * adapter's click listener cast to the nested interface, so setAdapter must run before render.
 */
package com.alviren.booking.ui.flightlisting.viewholders;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.flightlisting.adapters.FlightListAdapter;
import com.alviren.booking.ui.flightlisting.dialogs.FareInfoDialog;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import org.xml.sax.XMLReader;

public class FlightListHeaderViewHolder extends BaseViewHolder {

    private FlightListAdapter adapter;

    /**
     * Stored on each render. Later read by the fare-information dialog and by fareTextInfoClick.
     */
    private AvailabilityRequest request;

    /**
     * Captured from the layout so fare-information mode can restore the gravity that the
     * no-flights mode replaces with START.
     */
    private int defaultDescriptionGravity;

    /**
     * List state for handleTag that persists between calls. listIndex starts at 1 and is reset to
     * 1 on every "ol" tag.
     */
    private String parent;

    private int listIndex = 1;

    @BindView(R.id.tvOriginAirport)
    TextView tvOriginAirport;

    @BindView(R.id.tvDestinationAirport)
    TextView tvDestinationAirport;

    @BindView(R.id.tvFlightListDescription)
    TextView tvFlightListDescription;

    @BindView(R.id.tvFareViewInDifferentCurrency)
    TextView tvFareViewInDifferentCurrency;

    public FlightListHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Read after binding, so the field is already set.
        defaultDescriptionGravity = tvFlightListDescription.getGravity();
    }

    private ClickableSpan getClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                FlightListHeaderViewHolderListener flightListHeaderViewHolderListener = (FlightListHeaderViewHolderListener) adapter.getOnListItemClickListener();
                // Not null-checked, so a missing listener throws on tap. A fresh span is built for
                // each render.
                flightListHeaderViewHolderListener.onNextAvailableFLightLinkClicked();
            }
        };
    }

    @Override
    public void render(Object item) {
        // The item must be an AvailabilityRequest or this cast throws.
        request = (AvailabilityRequest) item;
        setOriginDestinationViews();

        FlightListHeaderViewHolderListener flightListHeaderViewHolderListener = (FlightListHeaderViewHolderListener) adapter.getOnListItemClickListener();
        // The listener picks the mode. In the no-flights mode the currency link is always hidden.
        if (flightListHeaderViewHolderListener.shouldShowNoFlightAvailableMessage()) {
            setEmptyFlightLink(flightListHeaderViewHolderListener);
            tvFareViewInDifferentCurrency.setVisibility(View.GONE);
        } else {
            setDescriptionViewText(flightListHeaderViewHolderListener);
            setTvFareViewInDifferentCurrencyView(flightListHeaderViewHolderListener);
        }
    }

    private void setDescriptionViewText(FlightListHeaderViewHolderListener flightListHeaderViewHolderListener) {
        String fareInformationText = ViewUtils.getResourceValue("Fare_information");
        tvFlightListDescription.setTextColor(ViewUtils.getColor(context, R.color.flight_search_radio_button_background));
        SpannableString content = new SpannableString(fareInformationText);
        content.setSpan(new UnderlineSpan(), 0, fareInformationText.length(), 0);
        tvFlightListDescription.setText(content);
        tvFlightListDescription.setBackgroundColor(Color.TRANSPARENT);
        tvFlightListDescription.setGravity(defaultDescriptionGravity);
        // Clears the LinkMovementMethod installed by setEmptyFlightLink, so taps no longer reach
        // spans in this text.
        tvFlightListDescription.setMovementMethod(null);
        tvFlightListDescription.setVisibility(View.VISIBLE);
        tvFlightListDescription.setPaintFlags(tvFlightListDescription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Replaces the click listener set at binding time, which called fareTextInfoClick. After
        // this mode has run, a tap opens FareInfoDialog directly with the stored request.
        tvFlightListDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FareInfoDialog(context, flightListHeaderViewHolderListener, request).showDialog();
            }
        });
    }

    private void setOriginDestinationViews() {
        // A departure list uses search criterion 0. Otherwise criterion 1 is used, or getFlightPos
        // in modify mode. Each airport is shown as the city from getAirportCityFromCode followed
        // by " (", the code and ")", so code "LHR" becomes "<city> (LHR)".
        if (adapter.getFlightListFragmentListener().isDeparture()) {
            SearchCriterium searchCriterium = request.getSearchCriteria().get(0);
            String origin = String.format("%s%s%s%s", Utils.getAirportCityFromCode(searchCriterium.getOrigin()), " (", searchCriterium.getOrigin(), ")");
            String dest = String.format("%s%s%s%s", Utils.getAirportCityFromCode(searchCriterium.getDest()), " (", searchCriterium.getDest(), ")");
            tvOriginAirport.setText(origin);
            tvDestinationAirport.setText(dest);
        } else {
            int index = 1;
            if (adapter.getFlightListFragmentListener() != null && adapter.getFlightListFragmentListener().isModify()) {
                index = adapter.getFlightListFragmentListener().getFlightPos();
            }
            // The request must hold more than index criteria, or get throws
            // IndexOutOfBoundsException.
            SearchCriterium searchCriterium = request.getSearchCriteria().get(index);
            String origin = String.format("%s%s%s%s", Utils.getAirportCityFromCode(searchCriterium.getOrigin()), " (", searchCriterium.getOrigin(), ")");
            String dest = String.format("%s%s%s%s", Utils.getAirportCityFromCode(searchCriterium.getDest()), " (", searchCriterium.getDest(), ")");
            tvOriginAirport.setText(origin);
            tvDestinationAirport.setText(dest);
        }
    }

    private void setTvFareViewInDifferentCurrencyView(FlightListHeaderViewHolderListener flightListHeaderViewHolderListener) {
        // A null listener or a false flag hides the link and skips everything below.
        if (flightListHeaderViewHolderListener == null || !flightListHeaderViewHolderListener.shouldShowCurrencyChangeView()) {
            tvFareViewInDifferentCurrency.setVisibility(View.GONE);
            return;
        }
        String view_in_a_different_currency;
        tvFareViewInDifferentCurrency.setTextColor(ViewUtils.getColor(context, R.color.flight_search_radio_button_background));
        SpannableString content;
        if (flightListHeaderViewHolderListener.hasUserSelectedViewingCurrency()) {
            String c = ViewUtils.getResourceValue("Payment_currency_choose");
            // Substitutes the chosen currency for the "{#}" placeholder in the resource text.
            view_in_a_different_currency = c.replace("{#}", flightListHeaderViewHolderListener.getUserSelectedViewingCurrency());
            content = new SpannableString(view_in_a_different_currency);
            content.setSpan(new UnderlineSpan(), 0, view_in_a_different_currency.length(), 0);
            // Bolds the last four characters: a 20-character text gets bold on positions 16 to 20.
            // Text shorter than four characters gives a negative start, and setSpan throws.
            content.setSpan(new StyleSpan(Typeface.BOLD), (view_in_a_different_currency.length() - 4), view_in_a_different_currency.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            view_in_a_different_currency = ViewUtils.getResourceValue("mcc_view_in_different_currency");
            content = new SpannableString(view_in_a_different_currency);
            content.setSpan(new UnderlineSpan(), 0, view_in_a_different_currency.length(), 0);
        }
        tvFareViewInDifferentCurrency.setText(content);
        tvFareViewInDifferentCurrency.setVisibility(View.VISIBLE);
        tvFareViewInDifferentCurrency.setPaintFlags(tvFareViewInDifferentCurrency.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // A new listener is attached on every render and captures that render's listener.
        tvFareViewInDifferentCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flightListHeaderViewHolderListener.viewInDifferentCurrencyLinkTapped();
            }
        });
    }

    private void setEmptyFlightLink(FlightListHeaderViewHolderListener flightListHeaderViewHolderListener) {
        String no_flight_available_for = ViewUtils.getResourceValue("Aavilability_no_flights");
        Spanned spanned = null;
        if (flightListHeaderViewHolderListener.shouldShowNextAvailableFLightLink()) {
            // Underline, colour and the clickable span all cover only this link text. It is
            // appended after the message and a space, so only the link reacts to taps.
            SpannableStringBuilder spannableString = new SpannableStringBuilder("Get nearest available flight");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.flight_search_radio_button_background));
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(getClickableSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Because one argument is Spanned, TextUtils.concat keeps its spans and returns a
            // Spanned.
            spanned = (Spanned) TextUtils.concat(no_flight_available_for, " ", spannableString);
            // setDescriptionViewText resets this background and the START gravity for the
            // fare-info mode.
            tvFlightListDescription.setBackgroundColor(Color.parseColor("#70ffd100"));
        } else {
            // Concatenating an empty SpannableStringBuilder makes concat return a Spanned, so the
            // cast holds even though the message is a plain String.
            spanned = (Spanned) TextUtils.concat(no_flight_available_for, new SpannableStringBuilder(""));
            tvFlightListDescription.setBackgroundColor(Color.parseColor("#70ffd100"));
        }
        Spannable messageSpannable = new SpannableStringBuilder(spanned);
        tvFlightListDescription.setText(messageSpannable, TextView.BufferType.SPANNABLE);
        // ClickableSpan only receives taps through LinkMovementMethod. A highlight colour of 0
        // stops the tapped link from being tinted.
        tvFlightListDescription.setMovementMethod(LinkMovementMethod.getInstance());
        tvFlightListDescription.setHighlightColor(0);
        tvFlightListDescription.setVisibility(View.VISIBLE);
        tvFlightListDescription.setGravity(Gravity.START);
    }

    @OnClick(R.id.tvFlightListDescription)
    public void fareTextInfoClick() {
        // Acts only when the text equals the fare-information text, ignoring case. Taps in the
        // no-flights mode therefore do nothing here.
        if (tvFlightListDescription.getText().toString().equalsIgnoreCase(ViewUtils.getResourceValue("Fare_information"))) {
            FlightListHeaderViewHolderListener listener = (FlightListHeaderViewHolderListener) adapter.getOnListItemClickListener();
            if (listener != null) {
                listener.showFareInfoDialog(request);
            }
        }
    }

    /**
     * Has the shape of an HTML tag handler. The parent list type and the item number are kept
     * between calls, so "ul" items get bullets and "ol" items are numbered from 1.
     */
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Both opening and closing "ul"/"ol" tags set parent. Closing "li" tags are ignored.
        if (tag.equals("ul")) {
            parent = "ul";
        } else if (tag.equals("ol")) {
            parent = "ol";
            listIndex = 1;
        }
        if (tag.equals("li") && opening) {
            // Without a "ul" parent, including when no list tag has been seen yet, items are
            // numbered; e.g. the third item appends "\n\t3. ".
            if (parent != null && parent.equals("ul")) {
                output.append("\n" + "\t" + "\u2022");
            } else {
                output.append("\n" + "\t" + listIndex + ". ");
                listIndex++;
            }
        }
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = (FlightListAdapter) adapter;
    }

    @Override
    public void setListeners() {

    }

    /**
     * Contract the adapter's listener must meet. It supplies the display flags and the chosen
     * currency, and receives the link and dialog requests.
     */
    public interface FlightListHeaderViewHolderListener extends OnListItemClickListener {

        void viewInDifferentCurrencyLinkTapped();

        void onNextAvailableFLightLinkClicked();

        boolean isInterline();

        boolean shouldShowNextAvailableFLightLink();

        boolean shouldShowNoFlightAvailableMessage();

        boolean shouldShowCurrencyChangeView();

        boolean hasUserSelectedViewingCurrency();

        String getUserSelectedViewingCurrency();

        void showFareInfoDialog(AvailabilityRequest request);
    }

    /**
     * A null or empty currency leaves the text unchanged. Otherwise it applies the same
     * placeholder substitution and last-four-characters bold as render, without changing
     * visibility.
     */
    public void setSelectedCurrencyTextView(String selectedCurrency) {
        if (selectedCurrency != null && !selectedCurrency.isEmpty()) {
            String selectedCurrencyPlaceholder = ViewUtils.getResourceValue("Payment_currency_choose");
            String selectedCurrencyValue = selectedCurrencyPlaceholder.replace("{#}", selectedCurrency);
            SpannableString content = new SpannableString(selectedCurrencyValue);
            content.setSpan(new UnderlineSpan(), 0, selectedCurrencyValue.length(), 0);
            content.setSpan(new StyleSpan(Typeface.BOLD), (selectedCurrencyValue.length() - 4), selectedCurrencyValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvFareViewInDifferentCurrency.setText(content);
        }
    }
}
