/*
 * Wires VisaRequirementsDialogFragment to its layout. The constructor looks up each view by id
 * under source and assigns it to the fragment's field. For clickable views it also installs a
 * debouncing listener that calls the fragment's handler. Views that carry a handler are kept in
 * this object's own fields as well, because unbind needs them to remove the listeners after the
 * fragment's fields are nulled. unbind may run once; a second call throws because target is
 * already null.
 */
package com.alviren.booking.ui.olci.olciselectpax.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.views.HorizontalLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Connects each field of VisaRequirementsDialogFragment to its view by id and each click handler
 * to its view. A missing or wrongly typed view throws IllegalStateException.
 */
public class VisaRequirementsDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already released.
     */
    private VisaRequirementsDialogFragment target;

    /**
     * These eleven views are held only to detach their click listeners in unbind; two of them, the
     * close button and add-transit, have no matching field on the fragment.
     */
    private View closeBtnClickView;
    private View expandBtnClickView;
    private View addTransitCountryTVClickView;
    private View transitCountryETClickView;
    private View travellingToETClickView;
    private View passportHoldingCountryETClickView;
    private View residencyETClickView;
    private View findRequirementBtnClickView;
    private View tvClearAllClickView;
    private View btnBackClickView;
    private View documentTypeETClickView;

    /**
     * Must be called on the main thread; construction stops at the first failing lookup, leaving
     * the fields after it unset, and the description string names the field and handler in that
     * error.
     */
    @UiThread
    public VisaRequirementsDialogFragment_ViewBinding(final VisaRequirementsDialogFragment target, View source) {
        this.target = target;

        // Reused for each view that gets both a field and a click handler; it is stored in the
        // matching ...ClickView field before the next lookup overwrites it.
        View view;
        // findRequiredView finds the view, then castView checks it against EditText; the same
        // two-step pattern repeats for every view that also takes a click.
        view = Utils.findRequiredView(source, R.id.passportHoldingCountryET, "field 'passportHoldingCountryET' and method 'passportHoldingCountryClicked'");
        target.passportHoldingCountryET = Utils.castView(view, R.id.passportHoldingCountryET, "field 'passportHoldingCountryET'", EditText.class);
        passportHoldingCountryETClickView = view;
        // ButterKnife's debouncing listener ignores clicks, on this or any other debounced view,
        // until the main thread has run the re-enable it posts after a delivered click, so a fast
        // double tap calls passportHoldingCountryClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures target, so this view keeps the fragment
                // reachable until unbind removes the listener.
                target.passportHoldingCountryClicked();
            }
        });
        // Residency, travelling-to and document type follow the same pattern, each calling its own
        // handler.
        view = Utils.findRequiredView(source, R.id.residencyET, "field 'residencyET' and method 'residencyClicked'");
        target.residencyET = Utils.castView(view, R.id.residencyET, "field 'residencyET'", EditText.class);
        residencyETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.residencyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.travellingToET, "field 'travellingToET' and method 'travellingToClicked'");
        target.travellingToET = Utils.castView(view, R.id.travellingToET, "field 'travellingToET'", EditText.class);
        travellingToETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.travellingToClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.documentTypeET, "field 'documentTypeET' and method 'onDocumentTypeClicked'");
        target.documentTypeET = Utils.castView(view, R.id.documentTypeET, "field 'documentTypeET'", EditText.class);
        documentTypeETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDocumentTypeClicked();
            }
        });
        // Error labels get a field only, with no handler, so findRequiredViewAsType does the
        // lookup and the type check in one call.
        target.residencyErrorTV = Utils.findRequiredViewAsType(source, R.id.residencyErrorTV, "field 'residencyErrorTV'", TextView.class);
        target.passportCountryErrorTV = Utils.findRequiredViewAsType(source, R.id.passportCountryErrorTV, "field 'passportCountryErrorTV'", TextView.class);
        target.travellingToErrorTV = Utils.findRequiredViewAsType(source, R.id.travellingToErrorTV, "field 'travellingToErrorTV'", TextView.class);
        target.documentTypeErrorTV = Utils.findRequiredViewAsType(source, R.id.documentTypeErrorTV, "field 'documentTypeErrorTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.transitCountryET, "field 'transitCountryET' and method 'transitCountryClicked'");
        target.transitCountryET = Utils.castView(view, R.id.transitCountryET, "field 'transitCountryET'", EditText.class);
        transitCountryETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.transitCountryClicked();
            }
        });
        // The id is transitCountriesLL while the field is transitCountryLL; the view must be the
        // app's HorizontalLayout class.
        target.transitCountryLL = Utils.findRequiredViewAsType(source, R.id.transitCountriesLL, "field 'transitCountryLL'", HorizontalLayout.class);
        target.transitCountryRL = Utils.findRequiredViewAsType(source, R.id.transitCountryRL, "field 'transitCountryRL'", RelativeLayout.class);
        // The id tvClearAll fills the field clearAllTV; its click view is stored as
        // tvClearAllClickView, named after the id.
        view = Utils.findRequiredView(source, R.id.tvClearAll, "field 'clearAllTV' and method 'onClearAllClicked'");
        target.clearAllTV = Utils.castView(view, R.id.tvClearAll, "field 'clearAllTV'", TextView.class);
        tvClearAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearAllClicked();
            }
        });
        target.visaRequirementTV = Utils.findRequiredViewAsType(source, R.id.visaRequirementTV, "field 'visaRequirementTV'", TextView.class);
        target.disclaimerHeaderTV = Utils.findRequiredViewAsType(source, R.id.disclaimerHeaderTV, "field 'disclaimerHeaderTV'", TextView.class);
        target.disclaimerContentTV = Utils.findRequiredViewAsType(source, R.id.disclaimerContentTV, "field 'disclaimerContentTV'", TextView.class);
        target.passportHoldingCountryTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passportHoldingCountryTextInputLayout, "field 'passportHoldingCountryTextInputLayout'", TextInputLayout.class);
        // Another id that differs from its field: documentTypeInputLayout fills
        // documentTypeTextInputLayout.
        target.documentTypeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.documentTypeInputLayout, "field 'documentTypeTextInputLayout'", TextInputLayout.class);
        target.residencyTextInputLayout = Utils.findRequiredViewAsType(source, R.id.residencyTextInputLayout, "field 'residencyTextInputLayout'", TextInputLayout.class);
        target.travellingToTextInputLayout = Utils.findRequiredViewAsType(source, R.id.travellingToTextInputLayout, "field 'travellingToTextInputLayout'", TextInputLayout.class);
        // The handler is called by name as onfindRequirementClicked, with a lower-case f, so
        // renaming it on the fragment means renaming it here too.
        view = Utils.findRequiredView(source, R.id.findRequirementBtn, "field 'findRequirementBtn' and method 'onfindRequirementClicked'");
        target.findRequirementBtn = Utils.castView(view, R.id.findRequirementBtn, "field 'findRequirementBtn'", Button.class);
        findRequirementBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onfindRequirementClicked();
            }
        });
        target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL, "field 'progressBarRL'", RelativeLayout.class);
        // expandBtn and btnBack must be ImageViews in the layout, or castView fails.
        view = Utils.findRequiredView(source, R.id.expandBtn, "field 'expandBtn' and method 'onExpandBtnClicked'");
        target.expandBtn = Utils.castView(view, R.id.expandBtn, "field 'expandBtn'", ImageView.class);
        expandBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExpandBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackBtnClicked'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        btnBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackBtnClicked();
            }
        });
        target.visaRequirementsTabLayout = Utils.findRequiredViewAsType(source, R.id.visaRequirementsTabLayout, "field 'visaRequirementsTabLayout'", TabLayout.class);
        target.visaRequirementsViewPager = Utils.findRequiredViewAsType(source, R.id.visaRequirementsViewPager, "field 'visaRequirementsViewPager'", ViewPager.class);
        target.visaDetailsRL = Utils.findRequiredViewAsType(source, R.id.visaDetailsRL, "field 'visaDetailsRL'", RelativeLayout.class);
        target.containerLL = Utils.findRequiredViewAsType(source, R.id.containerLL, "field 'containerLL'", LinearLayout.class);
        // Checked only as View, so any view class under this id is accepted.
        target.visaHeaderDivider = Utils.findRequiredViewAsType(source, R.id.visaHeaderDivider, "field 'visaHeaderDivider'", View.class);
        target.transitCountriesDesTv = Utils.findRequiredViewAsType(source, R.id.transitCountriesDesTv, "field 'transitCountriesDesTv'", TextView.class);
        // Close and add-transit bind a handler only; the description names just the method, and no
        // fragment field is set.
        view = Utils.findRequiredView(source, R.id.closeBtn, "method 'closeBtn'");
        closeBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.addTransitCountryTV, "method 'addTransitCountryClicked'");
        addTransitCountryTVClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTransitCountryClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VisaRequirementsDialogFragment target = this.target;
        // target is nulled straight after this check, so a repeated unbind lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the views; code that reads them
        // after unbind gets null.
        target.passportHoldingCountryET = null;
        target.residencyET = null;
        target.travellingToET = null;
        target.documentTypeET = null;
        target.residencyErrorTV = null;
        target.passportCountryErrorTV = null;
        target.travellingToErrorTV = null;
        target.documentTypeErrorTV = null;
        target.transitCountryET = null;
        target.transitCountryLL = null;
        target.transitCountryRL = null;
        target.clearAllTV = null;
        target.visaRequirementTV = null;
        target.disclaimerHeaderTV = null;
        target.disclaimerContentTV = null;
        target.passportHoldingCountryTextInputLayout = null;
        target.documentTypeTextInputLayout = null;
        target.residencyTextInputLayout = null;
        target.travellingToTextInputLayout = null;
        target.findRequirementBtn = null;
        target.progressBarRL = null;
        target.expandBtn = null;
        target.btnBack = null;
        target.visaRequirementsTabLayout = null;
        target.visaRequirementsViewPager = null;
        target.visaDetailsRL = null;
        target.containerLL = null;
        target.visaHeaderDivider = null;
        target.transitCountriesDesTv = null;

        // Removing each listener releases the anonymous class that captured target, and then the
        // stored click view is dropped too.
        closeBtnClickView.setOnClickListener(null);
        closeBtnClickView = null;
        expandBtnClickView.setOnClickListener(null);
        expandBtnClickView = null;
        addTransitCountryTVClickView.setOnClickListener(null);
        addTransitCountryTVClickView = null;
        transitCountryETClickView.setOnClickListener(null);
        transitCountryETClickView = null;
        travellingToETClickView.setOnClickListener(null);
        travellingToETClickView = null;
        passportHoldingCountryETClickView.setOnClickListener(null);
        passportHoldingCountryETClickView = null;
        residencyETClickView.setOnClickListener(null);
        residencyETClickView = null;
        findRequirementBtnClickView.setOnClickListener(null);
        findRequirementBtnClickView = null;
        tvClearAllClickView.setOnClickListener(null);
        tvClearAllClickView = null;
        btnBackClickView.setOnClickListener(null);
        btnBackClickView = null;
        documentTypeETClickView.setOnClickListener(null);
        documentTypeETClickView = null;
    }
}
