package com.alviren.booking.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.models.RouteMessage;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * View helpers and the CMS texts of the screens: resource texts and error messages come from the
 * master files that the splash downloads (app resources, exception messages).
 */
public final class ViewUtils {

    private static final String FONT_REGULAR = "fonts/Effra-Regular.ttf";
    private static final String FONT_BOLD = "fonts/Effra-Bold.ttf";

    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    private ViewUtils() {
    }

    // ---- CMS texts

    /** The CMS text of the key, "" when the app resources lack it. */
    public static String getResourceValue(String key) {
        String value = getResourceValueAsNullIfKeyNotPresent(key);
        return value == null ? "" : value;
    }

    /** The CMS text of the key, or null when the app resources lack it. */
    public static String getResourceValueAsNullIfKeyNotPresent(String key) {
        return valueOf(AlviRenApp.getAppResourcedJson(), key);
    }

    /** The message for a backend error key; the general error text when the key is unknown. */
    public static String getExceptionValue(String key) {
        String value = valueOf(AlviRenApp.getExceptionMessagesJson(), key);
        return value != null ? value : getResourceValue("Alert_flight_general_error");
    }

    /** The message for a payment error key, or null when the key is unknown. */
    public static String getEpsExceptionValue(String key) {
        return valueOf(AlviRenApp.getEpsExceptionMessagesJson(), key);
    }

    /** The message for a check-in error key, or null when the key is unknown. */
    public static String getOlciExceptionValue(String key) {
        return valueOf(AlviRenApp.getOlciExceptionMessagesJson(), key);
    }

    private static String valueOf(JSONObject json, String key) {
        if (json == null || key == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }

    /** The announcement of the CMS code, or null. */
    public static RouteMessage getAnnouncementJsonObject(String code) {
        return messageOf(AlviRenApp.getAnnouncementJson(), code);
    }

    /** The route message of the key, or null. */
    public static RouteMessage getRouteMessageJsonObject(String key) {
        return messageOf(AlviRenApp.getRouteMessageJson(), key);
    }

    private static RouteMessage messageOf(JSONObject json, String key) {
        if (json == null || key == null) {
            return null;
        }
        JSONObject message = json.optJSONObject(key);
        return message == null ? null : new Gson().fromJson(message.toString(), RouteMessage.class);
    }

    /**
     * The title of a form of payment: the CMS text of the key for the currency
     * ("Payment_voucher_AED") when there is one, else the key's own text.
     */
    public static String getPaymentTitle(String currency, String paymentMethod, String resourceKey) {
        String forCurrency = StringUtils.isNullOrEmptyWhileTrim(currency) ? null
                : getResourceValueAsNullIfKeyNotPresent(resourceKey + "_" + currency.trim());
        return forCurrency != null ? forCurrency : getResourceValue(resourceKey);
    }

    // ---- booking flags

    public static boolean getIsHideAirFare(RetrievePnrResponse response) {
        PnrInformation info = response == null ? null : response.getPnrInformation();
        return info != null && Boolean.TRUE.equals(info.getHideAirFare());
    }

    public static boolean isEnablePrint(RetrievePnrResponse response) {
        PnrInformation info = response == null ? null : response.getPnrInformation();
        return info != null && Boolean.TRUE.equals(info.getPrintAllowed());
    }

    /** A booking with nothing left to pay. */
    public static boolean isBookingPayedAndCompleted(RetrievePnrResponse response) {
        PnrInformation info = response == null ? null : response.getPnrInformation();
        if (info == null) {
            return false;
        }
        String due = StringUtils.removeComma(info.getTotalAmountDue());
        return StringUtils.isNullOrEmptyWhileTrim(due) || NumberUtils.getDoubleFromString(due) <= 0d;
    }

    // ---- text

    /** The text with the typeface on the characters from start to end. */
    public static CharSequence getFontAppliedString(String text, int start, int end, Typeface typeface) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new CustomTypeFaceSpan("", typeface), start, Math.min(end, text.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** The name followed by a star in the error colour (the primary passenger). */
    public static CharSequence getPrimaryPaxNameWithStar(Context context, String name) {
        SpannableStringBuilder builder = new SpannableStringBuilder(name == null ? "" : name).append(" *");
        builder.setSpan(new ForegroundColorSpan(getColor(context, R.color.vermillion)), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** The consent text of the social-media checkbox, in the active or disabled colour. */
    public static CharSequence getSocialMediaCheckboxSpannableText(Context context, boolean enabled) {
        SpannableString text = new SpannableString(getResourceValue("Social_media_updates_consent"));
        text.setSpan(new ForegroundColorSpan(getColor(context, enabled ? R.color.dark : R.color.promo_check_box_disabled)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** Key of a seat segment: logical flight id and physical flight id. */
    public static String getSeatKey(String logicalFlightId, String physicalFlightId) {
        return logicalFlightId + "_" + physicalFlightId;
    }

    /** The query's parameters, keys lower-cased, values URL-decoded. */
    public static Map<String, String> getQueryMapWithLoweCaseKey(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null) {
            return map;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                value = URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // keeps the raw value
            }
            map.put(key.toLowerCase(Locale.ENGLISH), value);
        }
        return map;
    }

    // ---- views

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static void hideViews(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void showViews(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    private static void setVisibility(int visibility, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /** The key (e.g. country code) kept on a field whose text shows its name. */
    public static String getKeyFromView(EditText editText) {
        Object tag = editText == null ? null : editText.getTag();
        return tag == null ? null : tag.toString();
    }

    public static void setTag(EditText editText, String key) {
        if (editText != null) {
            editText.setTag(key);
        }
    }

    public static void setCursorSelectionEnd(EditText editText) {
        if (editText != null && editText.getText() != null) {
            editText.setSelection(editText.getText().length());
        }
    }

    /** Error: the message shows in the error colour and so does the field's line. */
    public static void setViewStateError(TextView messageView, View lineView) {
        setViewState(messageView, lineView, R.color.vermillion, true);
    }

    /** Warning: the message shows in the warning colour and so does the field's line. */
    public static void setViewStateWarning(TextView messageView, View lineView) {
        setViewState(messageView, lineView, R.color.pumpkin_orange, true);
    }

    /** Normal: no message, the field's line in its usual colour. */
    public static void setViewStateNormal(TextView messageView, View lineView) {
        setViewState(messageView, lineView, R.color.grey_with_opacity_22, false);
    }

    private static void setViewState(TextView messageView, View lineView, int colorRes, boolean showMessage) {
        if (messageView != null) {
            messageView.setVisibility(showMessage ? View.VISIBLE : View.GONE);
            if (showMessage) {
                messageView.setTextColor(getColor(messageView.getContext(), colorRes));
            }
        }
        if (lineView != null) {
            lineView.setBackgroundColor(getColor(lineView.getContext(), colorRes));
        }
    }

    /** Sizes a list inside a scrolling parent to show all its rows. */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView == null ? null : listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(width, View.MeasureSpec.UNSPECIFIED);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /** The loyalty promotion badge for earning miles. */
    public static void setAccrualPromoIcon(ImageView imageView) {
        loadPromoIcon(imageView, "Skywards_accrual_promo_icon");
    }

    /** The loyalty promotion badge for spending miles. */
    public static void setRedemptionPromoIcon(ImageView imageView) {
        loadPromoIcon(imageView, "Skywards_redemption_promo_icon");
    }

    private static void loadPromoIcon(ImageView imageView, String key) {
        if (imageView == null) {
            return;
        }
        String path = getResourceValue(key);
        if (StringUtils.isNullOrEmptyWhileTrim(path)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        Glide.with(imageView).load(AppURLHelper.getAbsoluteImageURLFor(path)).into(imageView);
    }

    // ---- keyboard, toasts, network

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        hideKeyboard(activity, focus);
    }

    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when the device is offline, after telling the user; false when it is online.
     */
    public static boolean handleNetwork(Context context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            return false;
        }
        if (context != null) {
            showToastLong(context, getResourceValue("No_internet_connection"));
        }
        return true;
    }

    /** Opens the no-internet screen. */
    public static void goToNoInternetActivity(Context context, Class<? extends Activity> noInternetActivity) {
        if (context != null) {
            context.startActivity(new android.content.Intent(context, noInternetActivity));
        }
    }

    // ---- typefaces

    private static synchronized Typeface typeface(Context context, String asset) {
        Typeface typeface = TYPEFACES.get(asset);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), asset);
            TYPEFACES.put(asset, typeface);
        }
        return typeface;
    }

    public static Typeface getRegularTypeface(Context context) {
        return typeface(context, FONT_REGULAR);
    }

    public static Typeface getBoldTypeface(Context context) {
        return typeface(context, FONT_BOLD);
    }

    /** The app ships the regular and bold weights; medium text uses the regular one. */
    public static Typeface getMediumTypeface(Context context) {
        return typeface(context, FONT_REGULAR);
    }

    /** The app ships the regular and bold weights; light text uses the regular one. */
    public static Typeface getLightTypeface(Context context) {
        return typeface(context, FONT_REGULAR);
    }

    private static Typeface typefaceNamed(Context context, String name) {
        return "bold".equalsIgnoreCase(name) ? getBoldTypeface(context)
                : "medium".equalsIgnoreCase(name) ? getMediumTypeface(context)
                : "light".equalsIgnoreCase(name) ? getLightTypeface(context)
                : getRegularTypeface(context);
    }

    public static void setEditTextTypeface(Context context, EditText[] editTexts, String typefaceName) {
        Typeface typeface = typefaceNamed(context, typefaceName);
        for (EditText editText : editTexts) {
            if (editText != null) {
                editText.setTypeface(typeface);
            }
        }
    }

    public static void setTextViewTypeface(Context context, TextView[] textViews, String typefaceName) {
        Typeface typeface = typefaceNamed(context, typefaceName);
        for (TextView textView : textViews) {
            if (textView != null) {
                textView.setTypeface(typeface);
            }
        }
    }

    public static void setTextInputLayoutTypeface(Context context, TextInputLayout[] layouts, String typefaceName) {
        Typeface typeface = typefaceNamed(context, typefaceName);
        for (TextInputLayout layout : layouts) {
            if (layout != null) {
                layout.setTypeface(typeface);
            }
        }
    }
}
