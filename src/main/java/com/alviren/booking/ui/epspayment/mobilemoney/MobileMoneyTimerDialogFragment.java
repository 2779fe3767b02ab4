/*
 * Shows a modal payment-wait dialog with a title, an HTML description rendered in a WebView behind
 * a shimmer placeholder, and a countdown clock with a circular progress ring. The Builder packs
 * title, description, an optional id and an extras bundle into fragment arguments, which
 * onCreateView reads back; polling details are read from the extras bundle. When polling details
 * carry an interval and an expiry, a one-second display timer redraws the clock over the expiry,
 * while a Handler waits out the initial delay and then starts a polling timer that only notifies
 * the listener. Cancel, dismiss and view destruction each cancel the timers, drop the handler and
 * clear the listener.
 */
package com.alviren.booking.ui.epspayment.mobilemoney;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alviren.booking.R;
import com.alviren.booking.ui.common.model.PollingDetails;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Random;

public class MobileMoneyTimerDialogFragment extends DialogFragment {
    public static final String FRAGMENT_TAG = "mobile_money_payment_dialog_fragment";
    private ConstraintLayout clTimerDialogContainer;
    /**
     * Handler and lazily built runnable that wait out the initial polling delay; both are nulled
     * in freeInstances.
     */
    private Handler delayTimerHandler;
    private Runnable delayTimerRunnable;
    /**
     * Polling timer: ticks every polling interval and finishes at the expiry, doing nothing but
     * notifying the listener.
     */
    private CountDownTimer timer;
    /**
     * Display timer: ticks every second over the expiry duration to redraw the clock text and the
     * progress ring.
     */
    private CountDownTimer refreshTimer;
    /**
     * Created on first use from timeFormat[0] and reused after that.
     */
    private NumberFormat formatter;
    /**
     * Pattern pair parsed from a resource string; it defaults to {"00", "00"} before parsing.
     */
    private String[] timeFormat;
    private String timeUnits;
    // Views
    private ImageView ivClose;
    private TextView tvTimeUnit;
    private TextView tvTime;
    private TextView tvTitle;
    private CircularProgressIndicator progressbar;
    private WebView wvDescription;
    private TextView tvDescriptionPlaceHolder;
    private ShimmerFrameLayout slDescription;
    private LinearLayout llShimmerChildContainer;
    // ------------------------------------------------------------------------------------- Views
    private String title;
    private String description;
    /**
     * Returned to the listener in onActionClose; it comes from the arguments, or from a random
     * 0–99 value when none was stored.
     */
    private int dialogID;
    private MobileMoneyTimerDialogListener listener;
    private PollingDetails pollingDetails;

    /**
     * If wvDescription is still null, the NullPointerException is caught and logged, so nothing is
     * registered.
     */
    private void addLayoutChangeListenerDescription() {
        try {
            wvDescription.addOnLayoutChangeListener(layoutChangeListener);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Gives the shimmer twelve full-width bars, each with a top margin, to animate while the
     * description loads. The container is cleared first so that repeated calls don't stack bars.
     * Any exception is swallowed.
     */
    private void addShimmerPlaceHolderViews() {
        try {
            if (getContext() != null && null != llShimmerChildContainer) {
                llShimmerChildContainer.removeAllViews();
                // getDimenValue falls back to 12 px when the resource lookup throws.
                int height = getDimenValue(R.dimen.momo_timer_dialog_placeholder_item_height);
                int marginTop = getDimenValue(R.dimen.momo_timer_dialog_placeholder_item_margin);
                int count = 12;
                for (int i = 0; i < count; i++) {
                    View view = new View(getContext());
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            height);
                    param.setMargins(0, marginTop, 0, 0);
                    view.setLayoutParams(param);
                    view.setBackgroundColor(ViewUtils.getColor(getContext(), R.color.momo_timer_dialog_placeholder_item_color));
                    llShimmerChildContainer.addView(view);
                }
            }
        } catch (Exception e) {

        }
    }

    private void dismissAppDialog() {
        try {
            if (getDialog() == null) {
                return;
            }

            getDialog().dismiss();
        } catch (Exception e) {
            Logger.d("", e.getMessage());
        }
    }

    /**
     * Runs from onCancel, onDismiss and onDestroyView, so it can run more than once on one dialog;
     * every step tolerates fields that are already null. The callback is removed before the
     * runnable is nulled, because removeCallbacks needs that same reference. Timers are cancelled
     * before their references are dropped. Clearing the listener makes the null checks in the
     * notify methods drop any later callback.
     */
    private void freeInstances() {
        removeDelayHandlerCallback();
        delayTimerRunnable = null;
        delayTimerHandler = null;
        stopCountdownTimer();
        releaseCountdownTimer();
        stopUICountdownTimer();
        releaseUICountdownTimer();
        setListener(null);
    }

    private int generateDialogID() {
        try {
            int min = 0;
            int max = 100;
            Random random = new Random();
            // nextInt(100 - 0) + 0 yields 0 to 99; -123 is returned only if an exception is
            // thrown.
            return random.nextInt(max - min) + min;
        } catch (Exception e) {
            return -123;
        }
    }

    /**
     * Twelve dp in whole pixels, or a raw 12 when there is no context.
     */
    private float getBackgroundRadius() {
        if (getContext() != null && getContext().getResources() != null) {
            return getContext().getResources().getDimensionPixelSize(R.dimen.twelve_dp);
        }
        return 12;
    }

    /**
     * getDimensionPixelSize rounds, so half a dp becomes at least 1 px; 0.5 is used only without a
     * context.
     */
    private float getBackgroundStrokeWidth() {
        if (getContext() != null && getContext().getResources() != null) {
            return getContext().getResources().getDimensionPixelSize(R.dimen.half_dp);
        }
        return 0.5f;
    }

    /**
     * Built once and reused, so the same reference can later be passed to removeCallbacks.
     */
    private Runnable getDelayTimerRunnable() {
        if (null == delayTimerRunnable) {
            delayTimerRunnable = () -> {
                // The listener hears about the elapsed delay before polling starts, even when the
                // details turn out to be incomplete.
                notifyInitialDelayElapsed();
                if (getPollingDetails() != null && getPollingDetails().getInterval() != null && getPollingDetails().getExpiry() != null) {
                    long poolingInterval = getPollingDetails().getInterval().longValue();
                    long interval = poolingInterval * 1000L;
                    long poolingExpiry = getPollingDetails().getExpiry().longValue();
                    long duration = poolingExpiry * 1000L;
                    // Seconds become milliseconds, so an interval of 5 and an expiry of 120 give a
                    // tick every 5000 ms over 120000 ms.
                    startCountdownTimer(duration, interval);
                } else {
                    // The details lack an interval or an expiry, so the display clock is stopped
                    // and no polling timer starts.
                    stopUICountdownTimer();
                }
            };
        }
        return delayTimerRunnable;
    }

    private String getDescription() {
        return description;
    }

    /**
     * Used both as the WebView's default font size and as the CSS pixel size inside the
     * description page.
     */
    private int getDescriptionTextSize() {
        return 12;
    }

    /**
     * The fill layer sits under the stroke layer, so the grey outline is drawn on top of the white
     * rounded body.
     */
    private Drawable getDialogBackgroundDrawable() {
        Drawable[] layers = new Drawable[2];
        layers[0] = getDialogBackgroundFillDrawable();
        layers[1] = getDialogBackgroundStrokeDrawable();
        return new LayerDrawable(layers);
    }

    private Drawable getDialogBackgroundFillDrawable() {
        ShapeDrawable shape = getRoundRectShapeDrawable(getBackgroundRadius());
        shape.getPaint().setColor(Color.parseColor("#FFFFFF"));
        shape.getPaint().setStyle(Paint.Style.FILL);
        return shape;
    }

    private Drawable getDialogBackgroundStrokeDrawable() {
        ShapeDrawable shape = getRoundRectShapeDrawable(getBackgroundRadius());
        shape.getPaint().setColor(Color.parseColor("#D8D8D8"));
        shape.getPaint().setStyle(Paint.Style.STROKE);
        shape.getPaint().setStrokeWidth(getBackgroundStrokeWidth());
        return shape;
    }

    private int getDialogID() {
        return dialogID;
    }

    private int getDimenValue(int resID) {
        try {
            return getResources().getDimensionPixelSize(resID);
        } catch (Exception e) {
            return 12;
        }
    }

    /**
     * The Builder stores this bundle under ARGUMENTS_EXTRA; the result is null when there are no
     * arguments or no bundle was stored. It is also handed back through onActionClose.
     */
    private Bundle getExtraArguments() {
        if (getArguments() == null) {
            return null;
        }
        return getArguments().getParcelable(Extras.ARGUMENTS_EXTRA);
    }

    /**
     * Returns without touching any field when there are no arguments, so title and description
     * stay null and the random id set in onCreateView remains.
     */
    private void getExtras() {
        if (getArguments() == null) {
            return;
        }
        Bundle bundle = getArguments();
        // Bundle.getString with a default also returns the default for an explicit null, so a null
        // from the Builder comes back as an empty string.
        setTitle(bundle.getString(Extras.TITLE, ""));
        setDescription(bundle.getString(Extras.DESCRIPTION, ""));
        // generateDialogID is evaluated as the default argument even when the key is present; a
        // stored id wins over the drawn one.
        setDialogID(bundle.getInt(Extras.DIALOG_ID, generateDialogID()));
        Bundle extrasBundle = getExtraArguments();
        if (extrasBundle != null) {
            // The host must put the PollingDetails under this exact key in the extras bundle;
            // otherwise pollingDetails stays null and setupDelayTimer starts no timer.
            setPollingDetails((PollingDetails) extrasBundle.getParcelable("dialog_argument_argument_polling_details"));
        }
    }

    /**
     * @return the description parsed as HTML, or the plain description if parsing fails.
     */
    private Spanned getPlaceHolderDescription() {
        try {
            return HtmlCompat.fromHtml(getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        } catch (Exception e) {
            Logger.d("getPlaceHolderDescription() " + e.getMessage());
            // When HTML parsing throws, the raw text is shown unparsed, or an empty string when
            // there is no description.
            return getDescription() == null ? new SpannableString("") : new SpannableString(getDescription());
        }
    }

    private PollingDetails getPollingDetails() {
        return pollingDetails;
    }

    private String getResourceValueOf(String key) {
        return ViewUtils.getResourceValue(key);
    }

    /**
     * Eight values, an x/y radius pair for each corner, round all four corners alike; the null
     * inset leaves the shape solid.
     */
    private ShapeDrawable getRoundRectShapeDrawable(float radius) {
        ShapeDrawable shape = getShapeDrawable();
        float[] outerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        shape.setShape(new RoundRectShape(outerRadii, null, null));
        return shape;
    }

    private ShapeDrawable getShapeDrawable() {
        ShapeDrawable mShapeDrawable = new ShapeDrawable();
        mShapeDrawable.getPaint().setAntiAlias(true);
        return mShapeDrawable;
    }

    private String getTitle() {
        return title;
    }

    /**
     * Clears the hidden text and takes it out of layout, then stops the shimmer. Afterwards
     * isShowingDescriptionPlaceholder reports false.
     */
    private void hideDescriptionPlaceHolder() {
        if (tvDescriptionPlaceHolder != null) {
            tvDescriptionPlaceHolder.setText("");
            tvDescriptionPlaceHolder.setVisibility(View.GONE);
        }
        stopShimmerAnimation();
    }

    /**
     * Binds every view that the later steps in onViewCreated use, so it must run first.
     */
    private void initialize(@NonNull final View view) {
        clTimerDialogContainer = view.findViewById(R.id.clTimerDialogContainer);
        ivClose = view.findViewById(R.id.ivClose);
        tvTitle = view.findViewById(R.id.tvTitle);
        progressbar = view.findViewById(R.id.progressbar);
        tvTime = view.findViewById(R.id.tvTime);
        tvTimeUnit = view.findViewById(R.id.tvTimeUnit);
        wvDescription = view.findViewById(R.id.wvDescription);
        // INVISIBLE, unlike GONE, keeps the WebView in layout, so it is measured and its
        // layout-change listener can fire while the shimmer is shown.
        wvDescription.setVisibility(View.INVISIBLE);
        tvDescriptionPlaceHolder = view.findViewById(R.id.tvDescriptionPlaceHolder);
        slDescription = view.findViewById(R.id.slDescription);
        llShimmerChildContainer = view.findViewById(R.id.llShimmerChildContainer);
        setWebViewSettings(wvDescription);
        addShimmerPlaceHolderViews();
    }

    /**
     * The INVISIBLE text set by showDescriptionPlaceHolder counts as showing; only GONE, together
     * with a hidden shimmer, counts as finished.
     */
    private boolean isShowingDescriptionPlaceholder() {
        return isShowingShimmerAnimation() ||
                (tvDescriptionPlaceHolder != null && View.GONE != tvDescriptionPlaceHolder.getVisibility());
    }

    private boolean isShowingShimmerAnimation() {
        return slDescription != null && slDescription.getVisibility() == View.VISIBLE;
    }

    private void notifyInitialDelayElapsed() {
        if (getListener() != null) {
            getListener().onPollingInitialDelayElapsed();
        }
    }

    private void notifyIntervalReached() {
        if (getListener() != null) {
            getListener().onPollingIntervalReached();
        }
    }

    private void notifyTimeExpiry() {
        if (getListener() != null) {
            getListener().onPollingTimeExpiry();
        }
    }

    /**
     * Defaults are set first, so any parse failure leaves "minutes" and {"00", "00"}. The value is
     * split on whitespace: the first token is a colon-separated pattern pair in braces and the
     * second token is the unit. For example, "{00:00} minutes" gives the format {"00", "00"} and
     * the unit "minutes". Tokens after the second are ignored.
     */
    private void readTimeFormatAndUnit() {
        setTimeUnits("minutes");
        setTimeFormat(new String[]{"00", "00"});
        String key = "payment_count_down_minutes";
        String value = getResourceValueOf(key);
        if (!StringUtils.isNullOrEmptyWhileTrim(value)) {
            String[] values = value.split("\\s+");
            if (values != null && values.length > 1) {
                String timeFormatString = values[0];
                String timeUnitString = values[1];
                if (!StringUtils.isNullOrEmptyWhileTrim(timeFormatString)) {
                    String[] timeFormatArray = timeFormatString.trim().split(":");
                    if (timeFormatArray != null && timeFormatArray.length > 1) {
                        if (!StringUtils.isNullOrEmptyWhileTrim(timeFormatArray[0]) && !StringUtils.isNullOrEmptyWhileTrim(timeFormatArray[1])) {
                            // Only the outer braces are stripped: "{00" becomes "00" and "00}"
                            // becomes "00". Any further elements of the array are kept as they
                            // are.
                            timeFormatArray[0] = timeFormatArray[0].replaceAll("\\{", "").trim();
                            timeFormatArray[1] = timeFormatArray[1].replaceAll("\\}", "").trim();
                            setTimeFormat(timeFormatArray);
                        }
                    }
                }
                if (!StringUtils.isNullOrEmptyWhileTrim(timeUnitString)) {
                    setTimeUnits(timeUnitString.trim());
                }
            }
        }
    }

    private void register() {
        ivClose.setOnClickListener(v -> {
            dismissAppDialog();
            if (listener != null) {
                // The listener gets this dialog's id and the Builder's extras bundle, so it can
                // tell which dialog was closed.
                listener.onActionClose(getDialogID(), getExtraArguments());
            }
        });
    }

    private void releaseCountdownTimer() {
        timer = null;
    }

    private void releaseUICountdownTimer() {
        refreshTimer = null;
    }

    /**
     * This must run before delayTimerRunnable is nulled, because removeCallbacks matches on this
     * same runnable reference.
     */
    private void removeDelayHandlerCallback() {
        try {
            if (delayTimerHandler != null) {
                delayTimerHandler.removeCallbacks(delayTimerRunnable);
            }
        } catch (Exception ignored) {
        }
    }

    private void removeLayoutChangeListenerDescription() {
        try {
            wvDescription.removeOnLayoutChangeListener(layoutChangeListener);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void setDescription(String description) {
        this.description = description;
    }

    private void setDescriptionView(final WebView view) {
        int fontSize = getDescriptionTextSize();
        try {
            String encodeDesc = "<html>" +
                    "   <head>" +
                    "      <style type=\"text/css\">" +
                    "         @font-face {" +
                    "         font-family: DescFont;" +
                    "         src: url(\"font/effra_regular.ttf\")" +
                    "         }" +
                    "         body {" +
                    "         font-family: DescFont;" +
                    "         }" +
                    "         /* body {" +
                    "         font-family: DescFont;" +
                    "         font-size: medium;" +
                    "         text-align: center;" +
                    "         color: #19213A;" +
                    "         letter-spacing: 0px;" +
                    "         opacity: 1;" +
                    "         } */" +
                    "      </style>" +
                    "   </head>" +
                    "   <body>" +
                    "      <div style=\"margin-left:-8px;font-size:{{*DESC_SIZE_PLACEHOLDER*}}px;font-family:DescFont;\">" +
                    "         {{*DESC_PLACEHOLDER*}}" +
                    "      </div>" +
                    "   </body>" +
                    "</html>";
            // With the fixed size, the div's style reads font-size:12px.
            encodeDesc = encodeDesc.replace("{{*DESC_SIZE_PLACEHOLDER*}}", String.valueOf(fontSize));
            encodeDesc = encodeDesc.replace("{{*DESC_PLACEHOLDER*}}", getDescription());
            view.loadDataWithBaseURL("file:///android_res/", encodeDesc, "text/html", "utf-8", null);
        } catch (Exception e) {
            Logger.e(e.getMessage());
            removeLayoutChangeListenerDescription();
        }
    }

    /**
     * Called from onResume, once the dialog window exists: the width fills the parent and the
     * height wraps the content. It returns false only when the dialog or window is missing, and
     * true even if setLayout threw.
     */
    private boolean setDialogDimensions() {
        try {
            Dialog dialog = getDialog();
            if (dialog == null || dialog.getWindow() == null) {
                return false;
            }
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        } catch (Exception ignored) {
        }
        return true;
    }

    private void setDialogID(int id) {
        this.dialogID = id;
    }

    /**
     * The listener is registered before the page is loaded, so the WebView's first layout pass is
     * what ends the placeholder.
     */
    private void setLabelTexts() {
        tvTitle.setText(getTitle());
        addLayoutChangeListenerDescription();
        setDescriptionView(wvDescription);
    }

    private void setPollingDetails(PollingDetails pollingDetails) {
        this.pollingDetails = pollingDetails;
    }

    /**
     * Milliseconds are cut down to whole seconds, so 59999 ms gives 59. The progress counts down
     * from the maximum set in setProgressMax.
     */
    private void setProgress(long timeMillis) {
        try {
            int sec = (int) (timeMillis / 1000);
            progressbar.setProgress(sec);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * The maximum is in seconds and matches setProgress; an expiry of 120 s gives a maximum of
     * 120.
     */
    private void setProgressMax(long timeMillis) {
        try {
            int sec = (int) (timeMillis / 1000);
            progressbar.setMax(sec);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Both fields use the formatter built from timeFormat[0]. For example, 90500 ms gives 1 minute
     * and 30 seconds, shown as "01:30". Minutes are taken mod 60, so 3725000 ms gives 62 minutes,
     * which shows as "02:05". Zero or negative input shows "00:00".
     */
    private void setTime(long timeMillis) {
        long minutes = 0;
        long sec = 0;
        try {
            if (timeMillis > 0) {
                minutes = (timeMillis / 60000) % 60;
                sec = (timeMillis / 1000) % 60;
            }
            // getFormatter reads timeFormat, so readTimeFormatAndUnit must have run before the
            // first call.
            tvTime.setText(String.format("%s:%s", getFormatter().format(minutes), getFormatter().format(sec)));
            tvTimeUnit.setText(getTimeUnits());

        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    private void setTitle(String title) {
        this.title = title;
    }

    /**
     * Replaces the window's default background with a transparent one, so that only the inflated
     * layout draws.
     */
    private void setTransparentBackground() {
        try {
            if (getDialog() == null || getDialog().getWindow() == null) {
                return;
            }
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * The WebView gets a transparent background so the dialog's layout shows through behind the
     * description text.
     */
    private void setWebViewSettings(final WebView view) {
        if (view != null) {
            try {
                view.getSettings().setDefaultFontSize(getDescriptionTextSize());
                view.getSettings().setDefaultTextEncodingName("utf-8");
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                view.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Both phases start together. The display timer runs right away over the expiry, ticking each
     * second, and the handler starts the polling timer after the initial delay. For example, with
     * an initial delay of 10, an interval of 5 and an expiry of 120, the clock counts down 2:00
     * from view creation. Polling begins at 10 s and expires 120 s after that.
     */
    private void setupDelayTimer() {
        if (getPollingDetails() != null && getPollingDetails().getInterval() != null && getPollingDetails().getExpiry() != null) {
            // A null initial delay becomes 0 ms, so the runnable runs on the next pass of the
            // message loop. Float.longValue truncates, so 2.7 s becomes 2000 ms.
            long initialDelayInSec = Float.valueOf(getPollingDetails().getInitialDelay() == null ? 0 : getPollingDetails().getInitialDelay().floatValue()).longValue();
            long delay = initialDelayInSec * 1000L;
            long poolingExpiry = getPollingDetails().getExpiry().longValue();
            long viewRefreshDuration = poolingExpiry * 1000L;
            long viewRefreshInterval = 1000L;
            startUICountdownTimer(viewRefreshDuration, viewRefreshInterval);
            startDelayHandler(delay);
        } else {
            // Without an interval and an expiry, nothing is posted and no timer starts; cancelling
            // here only covers a display timer left running.
            stopUICountdownTimer();
        }
    }

    private void setupView() {
        setupDelayTimer();
    }

    /**
     * INVISIBLE keeps the text's layout space while it stays hidden under the shimmer.
     */
    private void showDescriptionPlaceHolder() {
        if (tvDescriptionPlaceHolder != null) {
            tvDescriptionPlaceHolder.setText(getPlaceHolderDescription());
            tvDescriptionPlaceHolder.setVisibility(View.INVISIBLE);
        }
        startShimmerAnimation();
    }

    /**
     * CountDownTimer delivers its first onTick right after start, so the listener gets an interval
     * call at once, just after the initial-delay call, and then one every interval.
     */
    private void startCountdownTimer(long duration, long interval) {
        try {
            this.timer = new CountDownTimer(duration, interval) {
                @Override
                public void onFinish() {
                    notifyTimeExpiry();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    notifyIntervalReached();
                }
            };
            timer.start();
        } catch (Exception e) {
            Logger.d(e.getMessage());
            stopCountdownTimer();
        }
    }

    private void startDelayHandler(long delay) {
        try {
            // new Handler() binds to the calling thread's Looper; it is reached from
            // onViewCreated, so the runnable runs on the main thread.
            delayTimerHandler = new Handler();
            delayTimerHandler.postDelayed(getDelayTimerRunnable(), delay);
        } catch (Exception e) {
            Logger.d("MobileMoneyTimerDialogFragment startTimeoutHandler() ", e.getMessage());
        }
    }

    private void startShimmerAnimation() {
        try {
            if (slDescription != null) {
                slDescription.setVisibility(View.VISIBLE);
                slDescription.startShimmer();
            }
        } catch (Exception e) {
            Logger.e("startShimmerAnimation " + e.getMessage());
        }
    }

    /**
     * The maximum and the progress are set to the full duration before the first tick, so the ring
     * starts full. On failure the clock shows 00:00 and the ring is emptied.
     */
    private void startUICountdownTimer(long duration, long interval) {
        try {
            setProgressMax(duration);
            setProgress(duration);
            refreshTimer = new CountDownTimer(duration, interval) {
                @Override
                public void onFinish() {
                    setTime(0);
                    setProgress(0);
                }

                @Override
                public void onTick(long timeMillis) {
                    setTime(timeMillis);
                    setProgress(timeMillis);
                }
            };
            refreshTimer.start();
        } catch (Exception e) {
            Logger.d(e.getMessage());
            setTime(0);
            setProgress(0);
            stopUICountdownTimer();
        }
    }

    /**
     * Package-level static entry points that let other classes in this package fire listener
     * notifications or redraw the clock on a given fragment.
     */
    static void forwardIntervalReached(final MobileMoneyTimerDialogFragment fragment) {
        fragment.notifyIntervalReached();
    }

    static void forwardTimeExpiry(final MobileMoneyTimerDialogFragment fragment) {
        fragment.notifyTimeExpiry();
    }

    static void forwardProgress(final MobileMoneyTimerDialogFragment fragment, long timeMillis) {
        fragment.setProgress(timeMillis);
    }

    static void forwardTime(final MobileMoneyTimerDialogFragment fragment, long timeMillis) {
        fragment.setTime(timeMillis);
    }

    // ----------------------------------------------------------------------------------- Delegate
    /**
     * Added on layout change listener to stop showing shimmer upon first dialog description layout.
     */
    View.OnLayoutChangeListener layoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        // This runs on each WebView layout pass until one finds the placeholder showing; it then
        // removes itself, so later layouts do nothing.
        if (isShowingDescriptionPlaceholder()) {
            removeLayoutChangeListenerDescription();
            hideDescriptionPlaceHolder();
            if (wvDescription != null) {
                wvDescription.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * The pattern "00" pads to two digits, so 5 becomes "05" and 123 stays "123". Because the
     * formatter is built only once, a later setTimeFormat call does not change it.
     */
    public NumberFormat getFormatter() {
        if (formatter == null) {
            formatter = new DecimalFormat(getTimeFormat()[0]);
        }
        return formatter;
    }

    public MobileMoneyTimerDialogListener getListener() {
        return listener;
    }

    public String[] getTimeFormat() {
        return timeFormat;
    }

    public String getTimeUnits() {
        return timeUnits;
    }

    /**
     * A host Activity that implements the listener is picked up here. Otherwise a listener passed
     * to setListener is kept, and without one the notifications are dropped.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MobileMoneyTimerDialogListener) {
            setListener((MobileMoneyTimerDialogListener) context);
        }
    }

    /**
     * Dialog.cancel also dismisses, so onDismiss runs freeInstances a second time.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        freeInstances();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature must come before the dialog's content is set, which DialogFragment
            // does later.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            setTransparentBackground();
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_mobile_money_timer, container, false);
        // This random id stands only when there are no arguments; getExtras replaces it otherwise.
        setDialogID(generateDialogID());
        getExtras();
        // By now DialogFragment has created the dialog while supplying the layout inflater, so
        // getDialog() returns it.
        setTransparentBackground();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timers and the handler are stopped first; then the listener is removed and the shimmer
        // is stopped along with the view.
        freeInstances();
        removeLayoutChangeListenerDescription();
        hideDescriptionPlaceHolder();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        freeInstances();
    }

    @Override
    public void onResume() {
        super.onResume();
        setDialogDimensions();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters. Views are bound first; the placeholder is shown before the labels, so
        // the layout listener finds it showing. The time format is read before setupView, because
        // ticks format through timeFormat.
        initialize(view);
        showDescriptionPlaceHolder();
        register();
        readTimeFormatAndUnit();
        setLabelTexts();
        setupView();
    }

    public void setListener(MobileMoneyTimerDialogListener listener) {
        this.listener = listener;
    }

    public void setTimeFormat(String[] format) {
        timeFormat = format;
    }

    public void setTimeUnits(String units) {
        timeUnits = units;
    }

    /**
     * This only cancels; releaseCountdownTimer is what drops the reference.
     */
    public void stopCountdownTimer() {
        try {
            if (timer != null) {
                this.timer.cancel();
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    public void stopShimmerAnimation() {
        try {
            // Stops only a visible shimmer and then takes it out of layout, so calling this again
            // does nothing.
            if (slDescription != null && isShowingShimmerAnimation()) {
                slDescription.stopShimmer();
                slDescription.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e("stopShimmerAnimation " + e.getMessage());
        }
    }

    public void stopUICountdownTimer() {
        try {
            if (refreshTimer != null) {
                this.refreshTimer.cancel();
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    public interface MobileMoneyTimerDialogListener {
        /**
         * Called after the close icon dismisses the dialog, with this dialog's id and the
         * Builder's extras bundle, which may be null.
         */
        void onActionClose(int dialogID, @Nullable Bundle extraArgument);

        /**
         * Gets triggered once the initial delay of the polling details, if available,
         * gets elapsed.
         */
        void onPollingInitialDelayElapsed();

        /**
         * Gets triggered once polling interval is reached starting from first initial delay of
         * the polling details, if available. Applies only if polling details are available with valid data.
         */
        void onPollingIntervalReached();

        /**
         * Gets triggered once a max time gets reached / elapsed i.e. represented by expiry of the polling details. Applies
         * only if polling details are available with valid data.
         */
        void onPollingTimeExpiry();
    }

    /**
     * Values go into the fragment arguments, so they survive the fragment being recreated.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String description;
        private Integer dialogID = null;
        private Bundle extraArguments;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public MobileMoneyTimerDialogFragment build() {
            MobileMoneyTimerDialogFragment alertDialogFragment = new MobileMoneyTimerDialogFragment();
            Bundle bundle = new Bundle();
            // The id is written only when one was set, so a missing key lets getExtras fall back
            // to a random id.
            if (dialogID != null) {
                bundle.putInt(MobileMoneyTimerDialogFragment.Extras.DIALOG_ID, dialogID);
            }
            bundle.putString(MobileMoneyTimerDialogFragment.Extras.TITLE, title);
            bundle.putString(MobileMoneyTimerDialogFragment.Extras.DESCRIPTION, description);
            // A Bundle is Parcelable, and getExtraArguments reads it back with getParcelable under
            // the same key.
            bundle.putParcelable(MobileMoneyTimerDialogFragment.Extras.ARGUMENTS_EXTRA, extraArguments);
            alertDialogFragment.setArguments(bundle);
            return alertDialogFragment;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDialogID(int ID) {
            this.dialogID = ID;
            return this;
        }

        public Builder setExtraArguments(Bundle extraArguments) {
            this.extraArguments = extraArguments;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    /**
     * Argument keys shared by the Builder and the fragment's readers; both sides must use the same
     * names.
     */
    public static class Extras {
        public static String DIALOG_ID = "app_dialog_id";
        public static String TITLE = "app_dialog_title";
        public static String DESCRIPTION = "app_dialog_description";
        public static String ARGUMENTS_EXTRA = "app_dialog_arguments_extra";
    }
}
