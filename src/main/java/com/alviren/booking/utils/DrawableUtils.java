package com.alviren.booking.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.alviren.booking.R;

/**
 * Drawables, vector ones included, and the selectors that code builds.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** The drawable (vector drawables too, on every API level). */
    public static Drawable getDrawable(Context context, int resourceId) {
        return AppCompatResources.getDrawable(context, resourceId);
    }

    /** Checkbox background: green check when checked, grey box otherwise. */
    public static Drawable getCheckBoxSelectorBg(Context context) {
        return checkedSelector(context, R.drawable.svg_checkbox_green, R.drawable.svg_checkbox_grey);
    }

    /** Checkbox background: green tick when checked, grey tick otherwise. */
    public static Drawable getCheckBoxSelectorGreenGreyBg(Context context) {
        return checkedSelector(context, R.drawable.svg_check_green, R.drawable.svg_check_grey);
    }

    /** The underline of the selected tab. */
    public static Drawable getTabSVGBackgroundDrawable(Context context) {
        return getDrawable(context, R.drawable.svg_tab_underline);
    }

    private static Drawable checkedSelector(Context context, int checkedRes, int uncheckedRes) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_checked}, getDrawable(context, checkedRes));
        selector.addState(new int[]{}, getDrawable(context, uncheckedRes));
        return selector;
    }
}
