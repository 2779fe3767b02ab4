/*
 * Runs a two-step document scan on top of a base verification flow: the user scans the first side
 * of a document, then the second. It reads optional text and icon resource overrides from the
 * launch extras and builds a camera overlay holding the status text, a glare warning, a torch
 * control and a viewfinder splash manager. Showing a splash hides the status overlay. hideSplash
 * clears the splash, shows the overlay again and resumes scanning. createCombinedOverlay must run
 * before the side-switching methods, because they use statusOverlay, statusMessage and statusImage
 * without null checks.
 */
package com.microblink.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.hardware.SuccessCallback;
import com.microblink.library.R;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.view.viewfinder.ViewfinderShapeView;
import com.microblink.view.viewfinder.managers.DocumentViewfinderManager;

/**
 * VerificationFlowActivity is an implementation of the verification flow.
 * In this flow user is instructed to scan front and back side of a document.
 */
public class VerificationFlowActivity extends BaseVerificationFlowActivity {

	/**
	 * Bundle keys read in readExtras. Each holds a resource id, and an absent key falls back to a
	 * built-in string or drawable.
	 */
	public static final String EXTRAS_INSTRUCTIONS_DOCUMENT_FIRST_SIDE = "EXTRAS_INSTRUCTIONS_DOCUMENT_FIRST_SIDE";
	public static final String EXTRAS_INSTRUCTIONS_DOCUMENT_SECOND_SIDE = "EXTRAS_INSTRUCTIONS_DOCUMENT_SECOND_SIDE";
	public static final String EXTRAS_SPLASH_MSG_RES_DOCUMENT_FIRST_SIDE = "EXTRAS_SPLASH_MSG_RES_DOCUMENT_FIRST_SIDE";
	public static final String EXTRAS_SPLASH_MSG_RES_DOCUMENT_SECOND_SIDE = "EXTRAS_SPLASH_MSG_RES_DOCUMENT_SECOND_SIDE";
	public static final String EXTRAS_SPLASH_ICON_RES_DOCUMENT_FIRST_SIDE = "EXTRAS_SPLASH_ICON_RES_DOCUMENT_FIRST_SIDE";
	public static final String EXTRAS_SPLASH_ICON_RES_DOCUMENT_SECOND_SIDE = "EXTRAS_SPLASH_ICON_RES_DOCUMENT_SECOND_SIDE";

	/**
	 * Filled by readExtras and stay zero until it runs.
	 */
	@StringRes private int firstSideInstructionsRes;
	@StringRes private int secondSideInstructionsRes;
	@StringRes private int firstSideSplashMsgRes;
	@StringRes private int secondSideSplashMsgRes;
    /**
     * Bound to the main looper, so the delayed hideSplash calls run on the UI thread.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Changes only after setTorchState reports success, so it follows the last confirmed torch
     * state.
     */
    protected boolean torchOn = false;
	private MenuItem torchMenuItem = null;
	private ImageButton torchButton = null;
	/**
	 * These initial values match the fallbacks used in readExtras.
	 */
	@DrawableRes private int firstSideIconRes = R.drawable.frontid_white;
	@DrawableRes private int secondSideIconRes = R.drawable.backid_white;
	private DocumentViewfinderManager viewfinderManager;

	/**
	 * Hidden while a splash is shown and made visible again when hideSplash's callback runs.
	 */
	View statusOverlay;

	private TextView statusMessage;
	private ImageView statusImage;

	private TextView glareMessage;

	/**
	 * <p>
	 * Override in subclass to provide additional step checking functionality. Returns null by default.
	 * </p>
	 */
	@Override
	protected AdditionalStepConfiguration createAdditionalStepConfiguration() {
		return null;
	}

    /**
     * Pauses scanning when the camera preview starts and hides the splash screen shortly after.
     */
    @Override
    public void onCameraPreviewStarted() {
		super.onCameraPreviewStarted();
        // Scanning stays paused while the splash covers the viewfinder. hideSplash resumes it
        // after the 500 ms delay and the splash clearing.
        pauseScanning();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideSplash();
            }
        }, 500);
    }

	@Override
	protected void onTorchSupportChanged(boolean isSupported) {
		// Only a false report hides the controls, and a later true report does not show them
		// again.
		if (!isSupported) {
			if (torchMenuItem != null) {
				torchMenuItem.setVisible(false);
			}
			if (torchButton != null) {
				torchButton.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * One-shot 1500 ms timer. Because its interval equals its duration, onTick has no work to do.
	 * The glare message is hidden only if the activity is still resumed when the timer finishes.
	 */
	private CountDownTimer glareTimer = new CountDownTimer(1500, 1500) {
		@Override
		public void onTick(long millisUntilFinished) {
		}

		@Override
		public void onFinish() {
			if (state == ActivityState.RESUMED && glareMessage != null) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						glareMessage.setVisibility(View.INVISIBLE);
					}
				});
			}
		}
	};

	@Override
	protected void onGlareChanged(boolean glareDetected) {
		if (glareMessage != null) {
			if (glareDetected) {
				// Cancelling and then starting restarts the countdown, so the message stays
				// visible until 1500 ms after the last detection. A false report changes nothing
				// here, so only the timer hides the message.
				glareTimer.cancel();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						glareMessage.setVisibility(View.VISIBLE);
					}
				});
				glareTimer.start();
			}
		}
	}

	@Override
	protected void readExtras(@NonNull Bundle extras) {
		// getInt returns the given default when a key is absent. For example, with no first-side
		// instructions key the tooltip_front_id string is used.
		firstSideInstructionsRes = extras.getInt(EXTRAS_INSTRUCTIONS_DOCUMENT_FIRST_SIDE, R.string.tooltip_front_id);
		secondSideInstructionsRes = extras.getInt(EXTRAS_INSTRUCTIONS_DOCUMENT_SECOND_SIDE, R.string.tooltip_back_id);
		firstSideSplashMsgRes = extras.getInt(EXTRAS_SPLASH_MSG_RES_DOCUMENT_FIRST_SIDE, R.string.splash_msg_id_front);
		secondSideSplashMsgRes = extras.getInt(EXTRAS_SPLASH_MSG_RES_DOCUMENT_SECOND_SIDE, R.string.splash_msg_id_back);
		firstSideIconRes = extras.getInt(EXTRAS_SPLASH_ICON_RES_DOCUMENT_FIRST_SIDE, R.drawable.frontid_white);
		secondSideIconRes = extras.getInt(EXTRAS_SPLASH_ICON_RES_DOCUMENT_SECOND_SIDE, R.drawable.backid_white);
	}

	protected final void setActionBarTitle(String title) {
		ActionBar actionBar = getSupportActionBar();
		if (null != actionBar) {
			actionBar.setTitle(title);
		}
	}

	/**
	 * The parameter shadows the field. The work is posted to the UI thread, which lets the
	 * setTorchState callback call this method.
	 */
	private void setTorchIcon(final boolean torchOn) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (torchButton == null) {
					return;
				}
				if (torchOn) {
					torchButton.setImageResource(R.drawable.ic_flash_on_24dp);
				} else {
					torchButton.setImageResource(R.drawable.ic_flash_off_24dp);
				}
			}
		});
	}

	/**
	 * statusOverlay is used without a null check. The splash itself is skipped while
	 * viewfinderManager is still null.
	 */
	private void showSplash(@StringRes int resStringId, @DrawableRes int resDrawableId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				statusOverlay.setVisibility(View.INVISIBLE);
			}
		});
		if (viewfinderManager != null) {
			viewfinderManager.showSplashScreen(getString(resStringId), resDrawableId, R.color.viewfinder_inner_splash);
		}
	}

	@Override
	protected void startFirstSide(boolean clearState) {
		// With clearState true, scanning pauses and hideSplash is scheduled for 1000 ms later,
		// which resumes scanning. With false, the splash is shown but this method does not
		// schedule its removal.
		if (clearState) {
			pauseScanning();
		}
		showSplash(firstSideSplashMsgRes, firstSideIconRes);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				statusMessage.setText(getText(firstSideInstructionsRes));
				// The status image always uses the fixed front drawable, not firstSideIconRes.
				statusImage.setImageResource(R.drawable.frontid_white);
				String title = getString(R.string.activity_title_step_front_side);
				setActionBarTitle(title);
			}
		});
		if (clearState) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					hideSplash();
				}
			}, 1000);
		}
	}

	@Override
	protected void onSecondSideScanned(boolean clearState, BaseRecognitionResult result) {
		if (clearState) {
			pauseScanning();
		}
		showSplash(secondSideSplashMsgRes, secondSideIconRes);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				statusMessage.setText(getText(secondSideInstructionsRes));
				statusImage.setImageResource(R.drawable.backid_white);
				String title = getString(R.string.activity_title_step_back_side);
				setActionBarTitle(title);
			}
		});
		if (clearState) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					hideSplash();
				}
			}, 1000);
		}
	}

	protected final void hideSplash() {
		if (viewfinderManager != null) {
			// The completion callback restores the status overlay and resumes scanning. In the
			// shown code this is the only place scanning resumes after a pause.
			viewfinderManager.clearSplashScreen(0, 500, new Runnable() {
				@Override
				public void run() {
					if (statusOverlay != null) {
						statusOverlay.setVisibility(View.VISIBLE);
					}
					if (true) {
						resumeScanning();
					}
				}
			});
		}
	}

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
		// Every new instance starts with the torch treated as off.
		torchOn = false;
	    if ( getSupportActionBar() != null ) {
		    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The id 37 is matched in onOptionsItemSelected. The icon starts in the off state to match
		// torchOn.
		torchMenuItem = menu.add(Menu.NONE, 37, Menu.NONE, com.microblink.library.R.string.action_torch);
		torchMenuItem.setIcon(R.drawable.ic_flash_off_24dp);
		torchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem menuItem) {
		int id = menuItem.getItemId();
		if (id == 37) {
			// Requests the opposite of torchOn and flips the flag only on success. For example,
			// torchOn false leads to a request for true, and on success torchOn becomes true and
			// the icon changes to flash_on. On failure both stay unchanged.
			recognizerView.setTorchState(!torchOn, new SuccessCallback() {
				@Override
				public void onOperationDone(boolean success) {
					if (success) {
						torchOn = !torchOn;
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								menuItem.setIcon(torchOn ? R.drawable.ic_flash_on_24dp : R.drawable.ic_flash_off_24dp);
							}
						});
					}
				}
			});
			return true;
		} else if (id == android.R.id.home) {
			// Navigating up finishes the flow as cancelled.
			setResult(Activity.RESULT_CANCELED);
			super.onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(menuItem);
	}

	@NonNull
	@Override
	protected View createCombinedOverlay() {
		View cameraOverlayView = getLayoutInflater().inflate(R.layout.verification_flow_id_card_camera_overlay, recognizerView, false);
		statusOverlay = cameraOverlayView.findViewById(R.id.statusOverlay);

		glareMessage = (TextView)cameraOverlayView.findViewById(R.id.tvGlareMessage);

		statusImage = (ImageView) statusOverlay.findViewById(R.id.ivStatusImg);
		statusMessage = (TextView) statusOverlay.findViewById(R.id.tvStatusMsg);

		final View torchContainer = cameraOverlayView.findViewById(R.id.torchContainer);
		// With an action bar the torch is controlled from the menu. Without one, the overlay's own
		// torch button and the top margin view are used instead.
		if (getSupportActionBar() != null) {
			torchContainer.setVisibility(View.GONE);
		} else {
			View viewfinderMarginTop = cameraOverlayView.findViewById(R.id.viewfinderMarginTop);
			if (viewfinderMarginTop != null) {
				viewfinderMarginTop.setVisibility(View.GONE);
			}
			torchButton = (ImageButton) torchContainer.findViewById(R.id.torchButton);
			setTorchIcon(torchOn);
			torchButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					recognizerView.setTorchState(!torchOn, new SuccessCallback() {
						@Override
						public void onOperationDone(boolean success) {
							if (success) {
								torchOn = !torchOn;
								setTorchIcon(torchOn);
							}
						}
					});
				}
			});
		}
		// Created last. Until this runs, showSplash and hideSplash skip all splash handling.
		viewfinderManager = new DocumentViewfinderManager((ViewfinderShapeView) cameraOverlayView.findViewById(R.id.viewfinderRectangle),
				(TextView) cameraOverlayView.findViewById(R.id.tvCardMessage),
				(ImageView) cameraOverlayView.findViewById(R.id.ivCardIcon));

		return cameraOverlayView;
	}
}
