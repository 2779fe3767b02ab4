package com.alviren.booking.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Screen measures and fonts of composite views.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static float convertDpToPixel(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** The view's position on the screen: {x, y}. */
    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /** The floating hint (and error) of the field in the typeface. */
    public static void setHintFont(TextInputLayout layout, Typeface typeface) {
        if (layout != null) {
            layout.setTypeface(typeface);
        }
    }

    /** The tabs' titles in the app's regular font. */
    public static void setTabFont(Context context, TabLayout tabLayout) {
        applyTabTypeface(tabLayout, ViewUtils.getRegularTypeface(context));
    }

    /** The tabs' titles in the app's bold font. */
    public static void setTabFontBold(Context context, TabLayout tabLayout) {
        applyTabTypeface(tabLayout, ViewUtils.getBoldTypeface(context));
    }

    private static void applyTabTypeface(TabLayout tabLayout, Typeface typeface) {
        if (tabLayout == null || tabLayout.getChildCount() == 0) {
            return;
        }
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            if (tab instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) tab;
                for (int j = 0; j < group.getChildCount(); j++) {
                    if (group.getChildAt(j) instanceof TextView) {
                        ((TextView) group.getChildAt(j)).setTypeface(typeface);
                    }
                }
            }
        }
    }

    /** The view drawn into a bitmap of its size, or null when it has no size yet. */
    public static Bitmap takeScreenShot(View view) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
