/*
 * Positions a region-of-interest window, a slightly larger viewfinder frame around it and a scan
 * message strip inside an inflated overlay by turning a Rectangle given as fractions of the view
 * into LinearLayout weights. applyScanningRegion is the one place that writes weights and stores
 * the current region. setScanningRegion calls it directly, while setScanningRegionAnimated posts
 * to a Handler, builds an Animator from the current region to the target and calls it again on
 * each frame through onAnimationUpdate. During an animation backupRegion holds the starting region
 * so a cancel can restore it. initViews must run before any region is applied, since every weight
 * write goes to views it looks up.
 */
package com.microblink.ocr;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.microblink.geometry.Rectangle;
import com.microblink.library.R;
import com.microblink.secured.Animator;
import com.microblink.secured.BaseAnimator;
import com.microblink.secured.AnimationListener;
import com.microblink.util.Log;

/**
 * Frame layout that displays a ROI frame and a viewfinder around it, positioned with weighted
 * space holders from the roi_overlay layout.
 *
 * Scanning region can be changed with setScanningRegion or via animation with setScanningRegionAnimated.
 */

public class RoiOverlayView extends FrameLayout implements Animator.AnimationUpdateListener {

    private View roiWindow;

    /**
     * Margin, as a fraction of the view, between the ROI window and the viewfinder on each side.
     */
    public static final float VIEWFINDER_DISTANCE = 0.02f;

    /**
     * Spacers whose weights place the ROI window; top, middle and bottom weights sum to 1, as do
     * left, window and right.
     */
    private View topSpaceHolder;
    private View leftSpaceHolder;
    private View rightSpaceHolder;
    private View bottomSpaceHolder;

    private View horizontalContainer;

    /**
     * Second set of spacers placing the viewfinder, pushed outward by VIEWFINDER_DISTANCE on every
     * side.
     */
    private View viewfinderTopSpaceHolder;
    private View viewfinderLeftSpaceHolder;
    private View viewfinderRightSpaceHolder;
    private View viewfinderBottomSpaceHolder;

    private View viewfinderHorizontalContainer;

    /**
     * Row pieces that shift the scan message so its horizontal middle lines up with the ROI's.
     */
    private View scanMessageHolder;
    private View scanMessageLeftSpaceHolder;
    private View scanMessageRightSpaceHolder;

    private View viewfinder;

    /**
     * The region of interest for scanning.
     */
    Rectangle scanningRegion;

    /**
     * The region to which the regionOfInterest reverts to if animation is cancelled.
     */
    Rectangle backupRegion;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructed the view.
     */
    private final Handler mHandler = new Handler();


    public RoiOverlayView(Context context) {
        super(context);

        // Default x, y, width, height fractions: top 0.34, window height 0.13, bottom 0.53, and
        // 0.1 margins beside a 0.8 wide window.
        scanningRegion = new Rectangle(0.1f,0.34f,0.8f,0.13f);

        initViews();
    }

    public RoiOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        scanningRegion = new Rectangle(0.1f,0.34f,0.8f,0.13f);

        initViews();
    }

    public RoiOverlayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        scanningRegion = new Rectangle(0.1f,0.34f,0.8f,0.13f);

        initViews();
    }

    /**
     * Inflates the layout and gets all required views by their IDs.
     */
    private void initViews() {
        // Inflates roi_overlay as children of this view, so the lookups below search that inflated
        // tree.
        inflate(getContext(), R.layout.roi_overlay, this);

        topSpaceHolder = findViewById(R.id.top_space_holder);
        leftSpaceHolder = findViewById(R.id.left_space_holder);
        rightSpaceHolder = findViewById(R.id.right_space_holder);
        bottomSpaceHolder = findViewById(R.id.bottom_space_holder);

        horizontalContainer = findViewById(R.id.horizontal_container);

        viewfinderTopSpaceHolder = findViewById(R.id.viewfinder_top_space_holder);
        viewfinderLeftSpaceHolder = findViewById(R.id.viewfinder_left_space_holder);
        viewfinderRightSpaceHolder = findViewById(R.id.viewfinder_right_space_holder);
        viewfinderBottomSpaceHolder = findViewById(R.id.viewfinder_bottom_space_holder);

        viewfinderHorizontalContainer = findViewById(R.id.viewfinder_horizontal_container);

        scanMessageHolder = findViewById(R.id.scan_message_holder);
        scanMessageLeftSpaceHolder = findViewById(R.id.scan_message_left_space_holder);
        scanMessageRightSpaceHolder = findViewById(R.id.scan_message_right_space_holder);

        roiWindow = findViewById(R.id.roi_window);

        viewfinder = findViewById(R.id.viewfinder);
    }

    /**
     * Change ROI for scanning by setting the weights of the space holders.
     *
     * @param newRegion the new scanning region
     */
    private void applyScanningRegion(Rectangle newRegion) {
        // warn if the viewfinder around the new region does not fit into the view
        float[] sides = new float[]{
                newRegion.getX() - VIEWFINDER_DISTANCE,
                newRegion.getY() - VIEWFINDER_DISTANCE,
                newRegion.getX() + newRegion.getWidth() + VIEWFINDER_DISTANCE,
                newRegion.getY() + newRegion.getHeight() + VIEWFINDER_DISTANCE
        };

        // Each side outside [0, 1] logs its own warning, so one region can log up to four times;
        // the region is still applied as given.
        for (int i = 0; i < 4; ++i) {
            if (sides[i] > 1 || sides[i] < 0) {
                Log.w(this, "Illegal scanning region: (X, Y, W, H) = ({}, {}, {}, {}). Allowed scanning region intervals are: X and Y in [{}, {}];(X + Width + {}) < 1.0 and (Y + Height + {}) < 1.0.",
                        newRegion.getX(), newRegion.getY(), newRegion.getWidth(), newRegion.getHeight(), VIEWFINDER_DISTANCE,
                        1f - VIEWFINDER_DISTANCE, VIEWFINDER_DISTANCE, VIEWFINDER_DISTANCE);
            }
        }

        // Weights are the region fractions themselves, with zero size along the weighted axis; y
        // 0.34 and height 0.13 give top 0.34, middle 0.13, bottom 0.53.
        topSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, newRegion.getY()));
        bottomSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1 - (newRegion.getY() + newRegion.getHeight())));
        horizontalContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, newRegion.getHeight()));
        leftSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, newRegion.getX()));
        rightSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1 - (newRegion.getX() + newRegion.getWidth())));
        roiWindow.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, newRegion.getWidth()));

        // The same split widened by VIEWFINDER_DISTANCE on each side: for the default region top
        // 0.32, middle 0.17, bottom 0.51, and left 0.08, frame 0.84, right 0.08.
        viewfinderTopSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, newRegion.getY() - VIEWFINDER_DISTANCE));
        viewfinderBottomSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1 - (newRegion.getY() + newRegion.getHeight() + VIEWFINDER_DISTANCE)));
        viewfinderHorizontalContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, newRegion.getHeight() + VIEWFINDER_DISTANCE * 2));
        viewfinderLeftSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, newRegion.getX() - VIEWFINDER_DISTANCE));
        viewfinderRightSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1 - (newRegion.getX() + newRegion.getWidth() + VIEWFINDER_DISTANCE)));
        viewfinder.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, newRegion.getWidth() + VIEWFINDER_DISTANCE * 2));

        // Left margin minus right margin, x minus (1 - x - width). The side with the larger margin
        // gets a spacer of that difference and the message takes the rest: for x 0.2 and width 0.5
        // the value is -0.1, so the right spacer weighs 0.1 and the message 0.9, whose middle at
        // 0.45 matches the ROI's middle.
        float srcWidth = newRegion.getX() * 2.f + newRegion.getWidth() - 1f;
        if ( srcWidth < 0  ) {
            scanMessageRightSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, -srcWidth));
            scanMessageLeftSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0f));
        } else {
            scanMessageLeftSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, srcWidth));
            scanMessageRightSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0f));
        }
        scanMessageHolder.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1-Math.abs(srcWidth)));

        // Stored after the weights, so scanningRegion is the region last shown and the start point
        // of the next animation.
        scanningRegion = newRegion;
    }

    @Override
    public void onAnimationUpdate(final Animator animation) {
        // The cast holds because setScanningRegionAnimated builds the animator from two Rectangle
        // end points.
        Rectangle newRegion = (Rectangle) animation.getAnimatedValue();
        applyScanningRegion(newRegion);
    }

    public interface RoiAnimationCallback {
        void onAnimationFinish();
    }

    /**
     * Set a new ROI for scanning.
     *
     * @param newRegion the new scanning region
     */
    public void setScanningRegion(Rectangle newRegion) {
        // Applies at once on the calling thread, with no Handler post or animation.
        applyScanningRegion(newRegion);
        scanningRegion = newRegion;
    }

    /**
     * Set a new ROI for scanning in animated manner.
     *
     * @param newRegion the new scanning region
     * @param duration the time that animation lasts
     * @param animationCallback notified when the animation ends or is cancelled
     */

    public void setScanningRegionAnimated(final Rectangle newRegion, final long duration, final RoiAnimationCallback animationCallback) {
        // The work is posted, so the start region is read from scanningRegion when the Runnable
        // runs, not when this method is called.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(RoiOverlayView.this, "Starting quad animation");

                Animator roiAnim = Animator.ofObject(new RectangleEvaluator(), new Object[]{scanningRegion, newRegion});
                roiAnim.setDuration(duration);
                roiAnim.mInterpolator = new AccelerateDecelerateInterpolator();
                roiAnim.addUpdateListener(RoiOverlayView.this);

                roiAnim.addListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(final BaseAnimator animation) {
                        // Remembers the region showing when the animation begins, so a cancel can
                        // snap back to it.
                        backupRegion = scanningRegion;

                    }

                    @Override
                    public void onAnimationEnd(final BaseAnimator animation) {
                        // animationCallback is called without a null check on both end and cancel,
                        // so callers must pass a non-null callback.
                        backupRegion = null;
                        animationCallback.onAnimationFinish();
                    }

                    @Override
                    public void onAnimationCancel(final BaseAnimator animation) {
                        Log.i(RoiOverlayView.this, "Animation canceled");
                        // Restores the starting region only when onAnimationStart has recorded
                        // one.
                        if (backupRegion != null) {
                            applyScanningRegion(backupRegion);
                        }

                        animationCallback.onAnimationFinish();
                    }
                });

                roiAnim.start();
            }
        });

    }
}
