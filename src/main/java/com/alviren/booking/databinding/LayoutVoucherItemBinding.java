/*
 * Holds typed references to the eight views of a voucher item layout: five text views, an image
 * view and two containers, with the top LinearLayout kept private behind getRoot. Both inflate
 * overloads funnel into bind, which is also the entry point for a view inflated elsewhere. bind
 * looks the children up one at a time. It either returns a holder in which every child field is
 * non-null or throws naming the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutVoucherItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final RelativeLayout svgRL;

@NonNull
public final TextView voucherAmtTV;

@NonNull
public final TextView voucherDescrip;

@NonNull
public final TextView voucherExp;

@NonNull
public final LinearLayout voucherGradLL;

@NonNull
public final TextView voucherRefNo;

@NonNull
public final TextView voucherSend;

@NonNull
public final ImageView voucherSendsvg;

private LayoutVoucherItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout svgRL,
    @NonNull TextView voucherAmtTV, @NonNull TextView voucherDescrip,
    @NonNull TextView voucherExp, @NonNull LinearLayout voucherGradLL,
    @NonNull TextView voucherRefNo, @NonNull TextView voucherSend,
    @NonNull ImageView voucherSendsvg) {
    this.rootView = rootView;
    this.svgRL = svgRL;
    this.voucherAmtTV = voucherAmtTV;
    this.voucherDescrip = voucherDescrip;
    this.voucherExp = voucherExp;
    this.voucherGradLL = voucherGradLL;
    this.voucherRefNo = voucherRefNo;
    this.voucherSend = voucherSend;
    this.voucherSendsvg = voucherSendsvg;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static LayoutVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from a container, and the returned view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutVoucherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the voucher layout itself rather than the parent,
    // which bind needs for its cast. The parent is still used for layout params, and the later
    // addView requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voucher_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutVoucherItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each null lookup breaks to the throw after this block. Because id is set just before each
    // lookup, the message names that child; for example, it names voucher_exp when the first three
    // lookups succeed and the fourth fails.
    missingId: {
        id = R.id.svgRL;
        RelativeLayout svgRL = ViewBindings.findChildViewById(rootView, id);
        if (svgRL == null) {
            break missingId;
        }

        id = R.id.voucher_amtTV;
        TextView voucherAmtTV = ViewBindings.findChildViewById(rootView, id);
        if (voucherAmtTV == null) {
            break missingId;
        }

        id = R.id.voucher_descrip;
        TextView voucherDescrip = ViewBindings.findChildViewById(rootView, id);
        if (voucherDescrip == null) {
            break missingId;
        }

        id = R.id.voucher_exp;
        TextView voucherExp = ViewBindings.findChildViewById(rootView, id);
        if (voucherExp == null) {
            break missingId;
        }

        id = R.id.voucher_gradLL;
        LinearLayout voucherGradLL = ViewBindings.findChildViewById(rootView, id);
        if (voucherGradLL == null) {
            break missingId;
        }

        id = R.id.voucher_refNo;
        TextView voucherRefNo = ViewBindings.findChildViewById(rootView, id);
        if (voucherRefNo == null) {
            break missingId;
        }

        id = R.id.voucher_send;
        TextView voucherSend = ViewBindings.findChildViewById(rootView, id);
        if (voucherSend == null) {
            break missingId;
        }

        id = R.id.voucher_sendsvg;
        ImageView voucherSendsvg = ViewBindings.findChildViewById(rootView, id);
        if (voucherSendsvg == null) {
            break missingId;
        }

        // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
        // inflated top view is not a LinearLayout.
        return new LayoutVoucherItemBinding((LinearLayout) rootView, svgRL, voucherAmtTV,
            voucherDescrip, voucherExp, voucherGradLL, voucherRefNo, voucherSend, voucherSendsvg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
