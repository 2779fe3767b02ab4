/*
 * Builds and shows a dialog with no title whose body is a WebView rendering an HTML bullet list
 * assembled from localized resource strings. The search request decides whether a metro bullet
 * leads the list, and the header listener decides whether an interline bullet ends it. The price,
 * tax and time bullets appear every time. A new dialog is made on each showDialog call, and the
 * dialog cannot be cancelled, so only the close image dismisses it.
 */
package com.alviren.booking.ui.flightlisting.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.ui.flightlisting.viewholders.FlightListHeaderViewHolder;
import com.alviren.booking.utils.ViewUtils;

/**
 * The fare information of the flight list: the price and time disclaimers, the metro note for a
 * metro search and the interline note when the list has interline flights.
 */
public class FareInfoDialog {

    private final Context context;
    private final FlightListHeaderViewHolder.FlightListHeaderViewHolderListener listener;
    private final AvailabilityRequest availabilityRequest;
    /**
     * Holds the dialog from the latest showDialog call, which the close click listener dismisses.
     */
    private Dialog dialog;

    public FareInfoDialog(Context context, FlightListHeaderViewHolder.FlightListHeaderViewHolderListener listener, AvailabilityRequest availabilityRequest) {
        this.context = context;
        this.listener = listener;
        this.availabilityRequest = availabilityRequest;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close the dialog; the close image below is the only
        // way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_fare_info);
        TextView title = dialog.findViewById(R.id.fareInfoTitleLbl);
        title.setText(ViewUtils.getResourceValue("Fare_information"));
        WebView descriptionWebView = dialog.findViewById(R.id.webViewDescription);
        // A transparent WebView lets the dialog's own background show behind the text.
        descriptionWebView.setBackgroundColor(Color.TRANSPARENT);
        descriptionWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The asset folder base URL lets the relative font path in the HTML style load from the
        // app's assets.
        descriptionWebView.loadDataWithBaseURL("file:///android_asset/", getDescriptionHtml(), "text/html", "utf-8", null);
        ImageView close = dialog.findViewById(R.id.closeImage);
        close.setOnClickListener(v -> dialog.dismiss());
        // If the dialog has no window, the dimming and placement are skipped and the dialog still
        // shows with its default layout.
        if (dialog.getWindow() != null) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The background behind the dialog is dimmed to 60%, and the dialog is pinned to the
            // top at full width, with its height fitting the content.
            params.dimAmount = 0.6f;
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        }
        dialog.show();
    }

    private String getDescriptionHtml() {
        // The head loads a font from the assets and styles one unordered list; each resource value
        // below is appended as is inside its own list item.
        StringBuilder html = new StringBuilder("<html><style type='text/css'>@font-face { font-family: spqr; src: url('fonts/Effra-Regular.ttf'); } body  {font-family: spqr;} </style><body ><ul style=\"margin:0px;font-size: 12px; font-family: spqr; \">");
        // A metro search at either end adds the metro bullet first; a null request skips it.
        if (availabilityRequest != null && (availabilityRequest.getDestMetro() || availabilityRequest.getOriginMetro())) {
            html.append("<li>").append(ViewUtils.getResourceValue("Aavilability_metro_message")).append("</li>");
        }
        html.append("<li>").append(ViewUtils.getResourceValue("Aavilability_price_disclaimer")).append("</li>");
        html.append("<li>").append(ViewUtils.getResourceValue("Aavilability_tax_surcharge")).append("</li>");
        html.append("<li>").append(ViewUtils.getResourceValue("Aavilability_time_disclaimer")).append("</li>");
        // The listener is asked about interline flights each time the HTML is built, so the bullet
        // reflects the list at that moment.
        if (listener != null && listener.isInterline()) {
            html.append("<li>").append(ViewUtils.getResourceValue("SKY_Availability_interline_message")).append("</li>");
        }
        html.append("</ul></body></html>");
        return html.toString();
    }
}
