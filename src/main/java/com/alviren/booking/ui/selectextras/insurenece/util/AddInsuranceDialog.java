/*
 * Modal dialog offering travel insurance with add, skip, close and view-more actions, each
 * reported to an AddInsuranceBtnClickListener together with the flow the dialog was opened for.
 * The caller supplies ready-made price and person-count strings; every other text comes from
 * ViewUtils.getResourceValue keys, and the description is parsed as HTML. onCreate inflates the
 * layout, binds views, then registers listeners and fills text, an order the later steps depend
 * on. show sizes the window to 90% of the usable screen width once it appears, with a 0.6
 * background dim, and outside taps do not cancel it.
 */
package com.alviren.booking.ui.selectextras.insurenece.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alviren.booking.R;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.apache.commons.lang3.text.StrBuilder;

public class AddInsuranceDialog extends Dialog implements OnListItemClickListener {
    private Context context;

    @BindView(R.id.btnAddInsurance)
    Button addInsuranceBtn;
    @BindView(R.id.btnSkipInsurance)
    Button skipInsuranceBtn;
    @BindView(R.id.image_closeDialog)
    FloatingActionButton closeIV;
    @BindView(R.id.insurance_dialog_headerTV)
    TextView dialogHeaderTV;
    @BindView(R.id.insurance_dialog_descTV)
    TextView dialogDescTV;
    @BindView(R.id.label_travel_protection)
    TextView travelProtectionLabel;
    @BindView(R.id.travel_protection_amount)
    TextView travelProtectionAmount;
    @BindView(R.id.travel_protection_amount_desc)
    TextView travelProtectionAmountDesc;
    @BindView(R.id.insuranceLinkTV)
    TextView insuranceLinkTV;
    @BindView(R.id.insurance_desc)
    TextView insuranceDesc;

    /**
     * Both strings are shown exactly as given, with no formatting here.
     */
    private String insurancePrice;
    private String insurancePersonCount;
    /**
     * Passed back with every callback so one listener can serve both flows; never null after
     * construction.
     */
    private Flow flow ;


    /**
     * Must be non-null: every click path calls it without a check.
     */
    public AddInsuranceBtnClickListener clickListener;
    public enum Flow {
        SELF,
        HOLD_FARE;
    }


    public interface AddInsuranceBtnClickListener {
        void onAddInsuranceClicked(View view, Flow whichFlow);
        void onSkipInsuranceClicked(View view, Flow whichFlow);
        void onCloseInsuranceClicked(View view, Flow whichFlow);
        void onInsuranceLinkTvClicked(View view, Flow whichFlow);
    }

    /**
     * A null flow falls back to SELF.
     */
    public AddInsuranceDialog(Context context, String insurancePrice, String insurancePersonCount,Flow flow, AddInsuranceBtnClickListener addInsuranceBtnClickListener) {
        super(context, R.style.Insurance_popup);
        this.context = context;
        this.clickListener = addInsuranceBtnClickListener;
        this.insurancePrice = insurancePrice;
        this.insurancePersonCount = insurancePersonCount;
        this.flow = flow == null ? Flow.SELF : flow;
    }

    /**
     * If HTML parsing throws, the message is logged and the raw markup string is shown as plain
     * text instead.
     */
    private Spanned getDescription() {
        String insuranceDecription = getResourceValueOf("cover_genius_insurance_description");
        Spanned spannedDescription = null;
        try {
            spannedDescription = HtmlCompat.fromHtml(insuranceDecription, HtmlCompat.FROM_HTML_MODE_LEGACY);
        } catch (Exception e) {
            Logger.d("AddInsuranceDialog getDescription() " + e.getMessage());
            spannedDescription = new SpannableString(insuranceDecription);
        }
        return spannedDescription;
    }

    private String getResourceValueOf(String key) {
        return ViewUtils.getResourceValue(key);
    }

    /**
     * Close dismisses before notifying; add and skip notify first and then dismiss; the view-more
     * link only notifies and leaves the dialog open.
     */
    View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (R.id.image_closeDialog == v.getId()) {
                dismissDialog();
                clickListener.onCloseInsuranceClicked(v,flow);
            } else if (R.id.btnAddInsurance == v.getId()) {
                clickListener.onAddInsuranceClicked(v,flow);
                dismissDialog();
            } else if (R.id.btnSkipInsurance == v.getId()) {
                clickListener.onSkipInsuranceClicked(v,flow);
                dismissDialog();
            } else if (R.id.insuranceLinkTV == v.getId()) {
                clickListener.onInsuranceLinkTvClicked(v,flow);
            }
        }
    };

    /**
     * Needs the fields bound by ButterKnife.bind, so it runs after binding in onCreate.
     */
    private void registerEvents() {
        addInsuranceBtn.setOnClickListener(buttonClickListener);
        skipInsuranceBtn.setOnClickListener(buttonClickListener);
        closeIV.setOnClickListener(buttonClickListener);
        insuranceLinkTV.setOnClickListener(buttonClickListener);
    }

    private void setContents() {
        StrBuilder sb = null;

        String viewMore = getResourceValueOf("Insurance_pop_up_view_more");
        Spannable spannableViewMore= new SpannableString(viewMore);
        // Underlines the whole view-more text, from index 0 to its length.
        spannableViewMore.setSpan(new UnderlineSpan(),0,viewMore.length(),0);

        // The label is the comprehensive title, a space, then the travel protection title.
        sb = new StrBuilder(getResourceValueOf("cover_genius_comprehensive_title"));
        sb.append(" ");
        sb.append(getResourceValueOf("cover_genius_travel_protection_title"));

        dialogHeaderTV.setText(getResourceValueOf("cover_genius_title"));
        dialogDescTV.setText(getResourceValueOf("cover_genius_title_description"));
        travelProtectionLabel.setText(sb.toString());
        travelProtectionAmount.setText(insurancePrice);
        travelProtectionAmountDesc.setText(insurancePersonCount);
        // Lets links inside the HTML description respond to taps.
        insuranceDesc.setMovementMethod(LinkMovementMethod.getInstance());
        insuranceDesc.setText(getDescription());
        insuranceLinkTV.setText(spannableViewMore);
        addInsuranceBtn.setText(getResourceValueOf("cover_genius_add_insurance_and_continue_title"));
        skipInsuranceBtn.setText(getResourceValueOf("cover_genius_continue_without_insurance_title"));
    }

    /**
     * Sets horizontal centring and delegates to the no-argument overload; any exception from the
     * window is swallowed so show does not fail here.
     */
    private void setDialogDimensions(int width) {
        try {
            if (getWindow() != null) {
                getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
                setDialogDimensions();
            }
        } catch (Exception e) {

        }
    }

    private void setDialogProperties() {
        // Taps outside the dialog do not close it, so the user must pick an action.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Dismisses only while showing, and exceptions are printed rather than thrown, so callers can
     * invoke this repeatedly.
     */
    public void dismissDialog() {
        try {
            if (this.isShowing())
                this.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView, since window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_add_insurenece);
        // Binding needs the inflated layout, and registerEvents and setContents need the bound
        // fields.
        ButterKnife.bind(this);
        setDialogProperties();
        registerEvents();
        setContents();
    }

    /**
     * Required by OnListItemClickListener; both handlers do nothing in this dialog.
     */
    @Override
    public void onListItemClicked(Object obj, Object obj2) {

    }

    @Override
    public void onListItemLongClicked(Object obj, Object obj2) {

    }

    @Override
    public void show() {
        super.show();
        // Sizing happens once the dialog is showing, so each show recomputes it.
        setDialogDimensions(WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void setDialogDimensions() {
        if (getWindow() != null) {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Dims the content behind the dialog to 60%.
            lp.dimAmount = (float) 0.6;
            window.setAttributes(lp);
            // API 30 and above measure the current window minus the left and right system-bar
            // insets; older versions use the default display size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                WindowMetrics windowMetrics = getWindow().getWindowManager().getCurrentWindowMetrics();
                Insets windowInsets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                int width = windowMetrics.getBounds().width() - windowInsets.left - windowInsets.right;
                int height = windowMetrics.getBounds().height();
                int top = windowInsets.top;
                int bottom = windowInsets.bottom;

                // For a 1080-pixel width with no side insets, x is 972.
                int x=(int)(width*(0.9));
                window.setLayout(x,WindowManager.LayoutParams.WRAP_CONTENT);
                // Final gravity is CENTER, replacing the horizontal centring set just before this
                // method is called.
                window.setGravity(Gravity.CENTER);
            }
            else {
                Point point=new Point();
                Display display=window.getWindowManager().getDefaultDisplay();
                display.getSize(point);
                int x=(int)(point.x*(0.9));
                window.setLayout(x, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
            }
        }
    }
}
