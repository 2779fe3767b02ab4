/*
 * Hosts the online check-in screen where travellers review and complete their personal and
 * travel-document details before choosing extras or finishing check-in. onCreate reads the
 * check-in response and the chosen passengers from the intent, builds one RecyclerView list from
 * them, and starts a countdown service whose broadcasts refresh the first row or close the window.
 * List rows report user actions back through listener callbacks; validation, updates and extras
 * calls go to the presenter, which answers through the view callbacks. The results then drive
 * navigation to the extras, confirmation or boarding-pass screens. State shared with the presenter
 * and row holders lives in instance fields and in several public static fields.
 */
package com.alviren.booking.ui.olci.olciselectpax.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.CheckinIncludedExtra;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OlciAddFFPResponse;
import com.alviren.booking.api.models.OlciAdditionalPaxInfo;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciFlightsDetail;
import com.alviren.booking.api.models.OlciIncludedExtrasList;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.OlciSelectedSSRList;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.models.StateList;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciDirectCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.OlciSelectPaxResponse;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.eps.EPSProcessPaymentResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.NationalityListActivity;
import com.alviren.booking.ui.activities.StateListActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.common.OnTaskCompletionListener;
import com.alviren.booking.ui.common.model.ScrollInfo;
import com.alviren.booking.ui.fragments.CheckinFlightItineraryDialogFragment;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.olci.olciboardingpass.view.OlciBoardingPassActivity;
import com.alviren.booking.ui.olci.olciconfirmation.view.OlciConfirmationActivity;
import com.alviren.booking.ui.olci.olcilanding.timerservices.BroadcastService;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.olci.olcilanding.view.interfaces.CheckInView;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciUpdatePaxDetailsListAdapter;
import com.alviren.booking.ui.olci.olciselectpax.presenter.OlciSelectUpdatePaxPresenterImpl;
import com.alviren.booking.ui.olci.olciselectpax.presenter.interfaces.SelectUpdatePaxPresenter;
import com.alviren.booking.ui.olci.olciselectpax.view.interfaces.SelectPaxView;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciAddExtrasButtonViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciPaxListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciSelectPaxTripListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciUpdatePaxListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciUpdatePaxTripListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciPaxListUtils;
import com.alviren.booking.ui.selectextras.landing.view.SelectExtrasActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.OlciRestrictionPopUpDialog;
import com.alviren.booking.ui.views.SuccessPopUpDialog;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Activity acting as the view for the select/update passenger presenter and as listener for every
 * row holder type the adapter creates. It also implements the restriction, error and success
 * pop-up listeners and the scroll-helper contract, so a single instance receives both user events
 * and presenter results.
 */
public class OlciUpdatePaxDetails extends BaseNavDrawerActivity
	implements
	BaseNavDrawerActivity.ContentVIewInflationListener,
	SelectPaxView,
	OnListItemClickListener,
	OlciPaxListViewHolder.OlciPaxListViewHolderListener,
	OlciSelectPaxTripListViewHolder.SelectPaxTripListViewHolderListener,
	ErrorPopUpDialog.ErrorPopUpDialogListener,
	SuccessPopUpDialog.popUpOnClickListener,
	OlciUpdatePaxListViewHolder.OlciPaxListViewHolderListener,
	OlciUpdatePaxTripListViewHolder.UpdatePaxTripListViewHolderListener,
	OlciAddExtrasButtonViewHolder.OlciAddExtrasButtonHolderListener,
	CheckInView,
	OlciRestrictionPopUpDialog.OlciRestrictionPopUpDialogListener, IChildViewScrollHelper {
	/**
	 * Intent extra keys; SELECT_PAX_REESPONSE carries the passenger list to edit and
	 * EXTRA_CHECKIN_REESPONSE the check-in response, both read in getExtras.
	 */
	public static final String SELECT_PAX_REESPONSE = "select_pax";
	public static final String SELECT_OPTIONAL_RESPONSE = "optional_ssr";
	public static final String EXTRA_CHECKIN_ADDITIONAL_REESPONSE = "checkin_additional_paxln";
	public static final String EXTRA_CHECKIN_REESPONSE = "extra_checkin";
	public static final String EXTRA_BOARDING_REESPONSE = "extra_boarding";
	public static final String EXTRA_ITENARY_REESPONSE = "extra_itenary";
	public static final String EDIT_PAX_REESPONSE = "edit_pax";
	/**
	 * Additional-info records gathered from the edited passengers; rebuilt on each select-extras
	 * click and passed on to validation and the select-pax call. Being static, it outlives this
	 * activity instance.
	 */
	public static List<OlciAdditionalPaxInfo> olciAdditionalPaxInfos;
	/**
	 * Static flags reported to the presenter through getExtrasbtnClick and checkActivity; onCreate
	 * resets only isFromActivity, so isExtrasBtn keeps its last value across instances until one
	 * of the click paths sets it.
	 */
	private static Boolean isExtrasBtn = false;
	private static Boolean isFromActivity = false;
	/**
	 * Last per-passenger field error maps handed in by onPassengersValidationSuccess; public and
	 * static, so the value persists after the screen closes.
	 */
	public static List<HashMap<String, String>> listErrors;
	public static List<String> requiredFields;
	public static final String EXTRA_IS_REFRESH_NEEDED = "is_refresh_needed";

	/**
	 * Three-character alphanumeric codes of the countries most recently chosen in the picker
	 * screens, written in onActivityResult. Being static, a value stays until a later pick
	 * overwrites it, even across screens.
	 */
	public static String CODE_NATIONALITY = "";
	public static String CODE_VISA_COUNTRY = "";
	public static String CODE_PR_COUNTRY = "";
	public static String CODE_HOME_COUNTRY = "";
	public static String CODE_COUNTRY_OF_BIRTH = "";
	public static String CODE_DESTINATION_COUNTRY = "";
	public static String CODE_COR_COUNTRY = "";
	public static String CODE_PLACE_OF_ISSUE = "";

	/**
	 * Set once an FFP number is added; onBackPressed then reopens the select-pax screen with a
	 * refresh flag instead of only finishing.
	 */
	private boolean isAddFFPSuccess;
	/**
	 * Receives countdown broadcasts from BroadcastService while the activity is resumed
	 * (registered in onResume, unregistered in onPause).
	 */
	private BroadcastReceiver br = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				String ScreenStatus;
				ScreenStatus = intent.getStringExtra("countdown");
				String out = intent.getStringExtra("countdownfinished");
				// When the broadcast carries a "countdownfinished" value, the "countdown" text
				// becomes the remaining time, and only adapter row 0 is redrawn to show it; a
				// broadcast without that extra is treated as the check-in window having closed.
				if (out != null && out != "") {
					if (!"".equals(ScreenStatus)) {
						checkinResponse.setRemainingTimeToCheckin(ScreenStatus);
						adapter.notifyItemChanged(0);
					}


				} else {
					// windowClosed makes the error dialog's OK button return to the check-in
					// landing screen instead of only dismissing.
					if (!isFinishing()) {
						windowClosed = true;
						showError(ViewUtils.getResourceValue("Olci_window_closed"), false);

					}
				}


			} catch (Exception e) {
				// Any failure here, such as a broadcast arriving before checkinResponse or adapter
				// exist, is printed and swallowed so the receiver never crashes the activity.
				e.printStackTrace();

			}


		}
	};

	private TextView toolBarTitle;
	private TextView notificationCount;
	private ImageView logoImage;
	private AppCompatImageButton upButton;
	RecyclerView recyclerView;
	SelectUpdatePaxPresenter presenter;
	BaseAdapter adapter;
	OlciSelectExtrasResponse selectExtrasResponse;
	CheckinBoardingPass boardingPass;
	Button continueButton;

	private OlciRestrictionPopUpDialog restrictionPopUpDialog;

	/**
	 * Check-in response from the intent, replaced in showRetrieveSuccess; almost every getter and
	 * navigation step reads it.
	 */
	private OlciCheckinResponse checkinResponse;
	List<OlciPaxList> paxList;
	List<OlciPassengerList> passengerList;
	/**
	 * Passengers being edited; their expand and FFP flags are changed here to decide which row is
	 * open, and the adapter shows them between the flight rows and the trailing row.
	 */
	private List<OlciPaxList> editPassengerList;
	List<OlciAdditionalPaxInfo> additionalPaxInfoList;
	private OlciSelectUpdateResponse olciSelectUpdateResponse;
	private LinearLayoutManager mLayoutManager;
	private List<Passenger> passenger;
	private OlciQuestionaireResponse questResponse;
	public ErrorPopUpDialog errorDialog;
	private SuccessPopUpDialog successDialog;
	private MetaItem nationalityItem;
	/**
	 * Row whose picker is open, set together with position by the nationality, visa country and
	 * state click handlers so onActivityResult can find the row view to fill.
	 */
	private OlciPaxList passengerListItem;
	/**
	 * Passenger whose FFP add request is in progress; showSuccess(OlciAddFFPResponse) writes the
	 * returned number and tier onto it.
	 */
	private OlciPaxList selectedPassengerItem;
	/**
	 * True once the check-in window has been reported closed; read and reset by
	 * onErrorOkButtonClicked.
	 */
	boolean windowClosed;
	private int position;
	private OlciSelectPaxResponse selectPaxCheckinResponse;

	/**
	 * The order matters: the inflation listener must be set before setContentView so findViews has
	 * run before setNavBarItems and findViews' button text use the views, and getExtras must fill
	 * checkinResponse and editPassengerList before createAdapter and callTimerFn read them. The
	 * continue button is hidden at the end, leaving the add-extras row as the way forward.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewInflationListener(this);
		presenter = new OlciSelectUpdatePaxPresenterImpl(this);
		setContentView(R.layout.checkin_olci_updatepax);
		setNavBarItems();
		setClickListener();
		getExtras();
		createAdapter();
		isFromActivity = false;
		callTimerFn();
		hideCheckInButton();
	}

	/**
	 * Hides the continue check-in button.
	 */
	private void hideCheckInButton() {
		continueButton.setVisibility(View.GONE);
	}

	/**
	 * Stops the countdown service started by callTimerFn so it does not outlive the screen.
	 */
	@Override
	protected void onDestroy() {
		stopService(new Intent(this, BroadcastService.class));
		super.onDestroy();
	}

	/**
	 * Unregisters here to match the registration in onResume, so countdown broadcasts are only
	 * handled while the screen is in front.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(br);
	}

	/**
	 * From API 26 the receiver is registered as not exported through ContextCompat, so only
	 * broadcasts from within the app reach it; older versions use the plain registration.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			ContextCompat.registerReceiver(this, br, new IntentFilter("your_package_name.countdown_br"),
				ContextCompat.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(br, new IntentFilter("your_package_name.countdown_br"));
		}
	}

	/**
	 * onPause has already unregistered the receiver by now, so this second unregister can throw
	 * IllegalArgumentException; the empty catch absorbs it.
	 */
	@Override
	public void onStop() {
		try {
			unregisterReceiver(br);
		} catch (Exception e) {
		}
		super.onStop();
	}

	/**
	 * Starts BroadcastService with the remaining check-in time as its "olci_timer" extra; if
	 * checkinResponse is null the exception is swallowed and no timer runs.
	 */
	public void callTimerFn() {
		try {
			Intent timer = new Intent(this, BroadcastService.class);
			timer.putExtra("olci_timer", checkinResponse.getRemainingTimeToCheckin());
			startService(timer);
		} catch (Exception e) {

		}


	}

	/**
	 * Toolbar shows only the localized title and the up button; the notification badge and logo
	 * are hidden.
	 */
	private void setNavBarItems() {
		notificationCount.setVisibility(View.GONE);
		logoImage.setVisibility(View.GONE);
		toolBarTitle.setVisibility(View.VISIBLE);
		toolBarTitle.setText(ViewUtils.getResourceValue("Checkin_Apis_controller_title"));
		upButton.setVisibility(View.VISIBLE);

	}

	private void setClickListener() {
		upButton.setOnClickListener(getClickListener());
	}

	/**
	 * One listener dispatches by view id. The up button clears both static flags and goes back;
	 * the continue id resets the flags for a continue action, starts a fresh additional-info list
	 * and redraws the list.
	 */
	private View.OnClickListener getClickListener() {
		return view -> {
			int id = view.getId();
			if (id == R.id.upBtn) {
				setFromActivity(false);
				setExtrasBtn(false);
				onBackPressed();
			} else if (id == R.id.btn_continue_checkin) {
				setFromActivity(true);
				setExtrasBtn(false);
				olciAdditionalPaxInfos = new ArrayList<>();
				if (olciAdditionalPaxInfos.size() > 0) {
					olciAdditionalPaxInfos.clear();
				}
				adapter.notifyDataSetChanged();
			}
		};
	}
	/**
	 * The edited passengers go to the presenter's addAccompanyingChild right after being read,
	 * before createAdapter builds the list from them.
	 */
	private void getExtras() {
		checkinResponse = getIntent().getParcelableExtra(EXTRA_CHECKIN_REESPONSE);
		editPassengerList = getIntent().getParcelableArrayListExtra(SELECT_PAX_REESPONSE);
		presenter.addAccompanyingChild((ArrayList<OlciPaxList>) editPassengerList);
		boardingPass = getIntent().getParcelableExtra(EXTRA_ITENARY_REESPONSE);
		windowClosed = false;
	}

	/**
	 * Builds the adapter list in three parts: one copy of the first check-in passenger per flight,
	 * then every edited passenger, then one more copy of the first passenger at the end. For
	 * example, 2 flights and 3 edited passengers give indexes 0–1 for flights, 2–4 for passengers
	 * and 5 as the trailing row, 6 items in all. Nothing is built when the response or its pax
	 * list is empty.
	 */
	private void createAdapter() {
		if (checkinResponse != null && !CollectionUtil.isNullOrEmpty(checkinResponse.getPaxList())) {
			OlciPaxList passengerListTemp = new OlciPaxList();
			List<OlciPaxList> paxlistTemp = new ArrayList<OlciPaxList>();

			if (checkinResponse != null
				&& !CollectionUtil.isNullOrEmpty(checkinResponse.getPaxList()) && checkinResponse.getPaxList().size() > 0) {
				for (int i = 0; i < checkinResponse.getFlights().size(); ++i) {
					passengerListTemp = checkinResponse.getPaxList().get(0);
					paxlistTemp.add(i, passengerListTemp);
				}
			}

			// count is the number of flight rows already added, so the edited passengers are
			// appended right after them.
			int count = 0;
			if (!CollectionUtil.isNullOrEmpty(paxlistTemp)) {

				count = paxlistTemp.size();
			}
			for (int i = count; i < editPassengerList.size() + count; i++) {
				paxlistTemp.add(i, editPassengerList.get(i - count));
			}


			// Only the first edited passenger starts expanded, and every FFP input starts closed.
			for (int i = 0; i < editPassengerList.size(); i++) {
				editPassengerList.get(i).setFfpOpenMode(false);
				if (i == 0) {
					editPassengerList.get(i).setExpand(true);
				} else {
					editPassengerList.get(i).setExpand(false);
				}
			}


			if (checkinResponse.getPaxList().size() > 0) {
				passengerListTemp = checkinResponse.getPaxList().get(0);
			}
			// Trailing entry appended after all passengers; it reuses the first check-in passenger
			// object.
			paxlistTemp.add(paxlistTemp.size(), passengerListTemp);
			adapter = new OlciUpdatePaxDetailsListAdapter(paxlistTemp, checkinResponse, this);
			adapter.setOnListItemClickListener(this);
			// The layout manager hooks onLayoutCompleted so that a scroll the adapter requested is
			// applied only after rows have been laid out.
			mLayoutManager = new LinearLayoutManager(this) {
				@Override
				public void onLayoutCompleted(RecyclerView.State state) {
					super.onLayoutCompleted(state);
					runPendingActionsIfAnyAfterListDraw();
				}
			};
			recyclerView.setLayoutManager(mLayoutManager);
			recyclerView.setAdapter(adapter);

		}


	}

	/**
	 * Applies a pending scroll once the target row exists: if the adapter holds ScrollInfo and its
	 * row is laid out, it scrolls and clears the info. If the row is not yet laid out, the info is
	 * kept and the next layout pass retries. Errors are logged, never thrown.
	 */
	private void runPendingActionsIfAnyAfterListDraw() {
		try {
			if (adapter instanceof OlciUpdatePaxDetailsListAdapter) {
				ScrollInfo scrollInfo = ((OlciUpdatePaxDetailsListAdapter) adapter).getScrollInfo();
				if (scrollInfo != null && recyclerView != null) {
					if (mLayoutManager != null) {
						View view = mLayoutManager.findViewByPosition(scrollInfo.getPosition());
						if (view != null) {
							((OlciUpdatePaxDetailsListAdapter) adapter)
								.scrollToView(scrollInfo.getPosition(), view, scrollInfo.getOffset());
							((OlciUpdatePaxDetailsListAdapter) adapter).setScrollInfo(null);
						}
					}
				}
			}
		} catch (Exception e) {
			Logger.e("OlciUpdatePaxDetails runPendingActionsIfAnyAfterListDraw() " + e.getMessage());
		}
	}

	/**
	 * Called through the content-inflation listener; it looks up the toolbar views, list and
	 * continue button inside the drawer layout and gives the button its localized title.
	 */
	@Override
	public void findViews(DrawerLayout parent) {
		toolBarTitle = parent.findViewById(R.id.toolbar_title);
		notificationCount = parent.findViewById(R.id.notification_count);
		logoImage = parent.findViewById(R.id.logo);
		upButton = parent.findViewById(R.id.upBtn);
		recyclerView = parent.findViewById(R.id.rvCheckinDetails);
		continueButton = parent.findViewById(R.id.btn_continue_checkin);
		continueButton.setText(ViewUtils.getResourceValue("OLCI_continue__checkin_btn_title"));
	}

	/**
	 * After a successful FFP add, going back reopens the select-pax screen with a refresh flag, so
	 * that screen reloads; otherwise the activity simply finishes.
	 */
	@Override
	public void onBackPressed() {
		setFromActivity(false);
		if (isAddFFPSuccess) {
			callSelectPaxIntent();
		} else {
			finish();
		}

	}

	/**
	 * Selection changes are delegated to the presenter on the paxList field, then the whole list
	 * is redrawn.
	 */
	@Override
	public void selectParent(long paxJourneyId, boolean isSelected) {
		presenter.selectedParent(paxList, paxJourneyId, isSelected);
		adapter.notifyDataSetChanged();

	}

	@Override
	public void selectInfant(long paxJourneyId, boolean isSelected) {
		presenter.selectInfant(paxList, paxJourneyId, isSelected);
		adapter.notifyDataSetChanged();

	}

	/**
	 * A row header tap toggles that passenger; see openPassenger.
	 */
	@Override
	public void onPassengerListLayoutToggleClicked(int position) {
		openPassenger(position);

	}

	/**
	 * Expands only the passenger at the index reported by validation and collapses all others; the
	 * caller redraws the list.
	 */
	private void openErrorPax(int position) {
		for (int i = 0; i < editPassengerList.size(); i++) {
			if (i == position) {
				editPassengerList.get(i).setExpand(true);
			} else {
				editPassengerList.get(i).setExpand(false);
			}
		}

	}

	/**
	 * Accordion behaviour over editPassengerList: the tapped passenger toggles, or is forced open
	 * if its FFP field was showing (the FFP flag is then cleared), and every other passenger
	 * collapses with its FFP input closed. For example, tapping an already open row 1 with no FFP
	 * field collapses it, leaving nothing open.
	 */
	private void openPassenger(int position) {
		for (int i = 0; i < editPassengerList.size(); i++) {
			if (i == position) {
				if (editPassengerList.get(i).shouldShowFFPField()) {
					editPassengerList.get(i).setExpand(true);
					editPassengerList.get(i).setShouldShowFFPField(false);
				} else {
					editPassengerList.get(i).setExpand(!editPassengerList.get(i).isExpand());
				}
			} else {
				editPassengerList.get(i).setExpand(false);
				editPassengerList.get(i).setFfpOpenMode(false);
			}
		}
		Logger.v("continue validation error pos = " + Integer.toString(position));
		if (adapter != null) {
			adapter.refreshList();
		}
	}

	@Override
	public void onCheckBoxselectionChanged() {
	}

	/**
	 * Fixed answers: this screen reports that not all passengers are checked in, and that no
	 * boarding pass is issued.
	 */
	@Override
	public boolean isAllCheckedIn() {
		return false;
	}

	@Override
	public boolean checkActivity() {
		return isFromActivity;
	}

	@Override
	public boolean getExtrasbtnClick() {
		return isExtrasBtn;

	}

	/**
	 * Fixed minimum infant age in days supplied to the presenter.
	 */
	@Override
	public int getInfantMinDays() {
		return 15;
	}

	@Override
	public OlciCheckinResponse getOlciResp() {
		return checkinResponse;
	}

	@Override
	public Pax getRestrictionValues(OlciPaxList ob) {
		return null;
	}

	@Override
	public OlciCheckinResponse getCheckInResponse() {
		return getCheckinResponse();
	}

	@Override
	public OlciCheckinResponse getOlciCheckinResp() {
		return checkinResponse;
	}

	/**
	 * Read directly from checkinResponse, so it reflects the latest countdown value the receiver
	 * stored.
	 */
	@Override
	public String getRemainingTimeToCheckin() {
		return checkinResponse.getRemainingTimeToCheckin();
	}

	@Override
	public void showSelectPaxSuccess(OlciSelectPaxResponse selectPaxCheckinResponse) {
	}

	/**
	 * After the passenger update succeeds, the select-extras API is called next; its result
	 * arrives in showOlciExtrasSuccess.
	 */
	@Override
	public void showUpdatePaxSuccess(OlciSelectUpdateResponse olciSelectUpdateResponse) {
		hideProgress();
		this.olciSelectUpdateResponse = olciSelectUpdateResponse;
		callSelectExtrasApi();

	}

	/**
	 * Swaps the current spinner for a new one and asks the presenter for the confirm call.
	 */
	@Override
	public void showSelectUpdatePaxSuccess(OlciSelectUpdateResponse olciSelectUpdateResponse) {
		hideProgress();
		showProgress();
		presenter.callConfirmApi();
	}

	@Override
	public void showDirectCheckinSuccess(OlciDirectCheckinResponse directCheckinResponse) {
		callConfirmationScreen();
	}

	/**
	 * The refreshed response replaces the current one, but the selected SSR list of the old
	 * response is copied onto it so user picks survive; boarding passes are then requested and
	 * arrive in showBoardingPass.
	 */
	@Override
	public void showRetrieveSuccess(OlciCheckinResponse checkinResponse) {
		List<OlciSelectedSSRList> selectedSSRList;
		if (this.checkinResponse != null) {
			selectedSSRList = this.checkinResponse.getSelectedSSRList();
		} else {
			selectedSSRList = null;
		}
		this.checkinResponse = checkinResponse;
		if (selectedSSRList != null) {
			checkinResponse.setSelectedSSRList(selectedSSRList);
		}
		presenter.getBoardingPasses();
	}

	@Override
	public void olciRetrieveSuccess(OlciCheckinResponse response) {
	}


	/**
	 * Add-extras row handler. Wait-list/ID90 bookings take the direct check-in flags (extras flag
	 * false); all others set both static flags true. Both paths then validate, and the flags
	 * decide which presenter call follows.
	 */
	@Override
	public void onAddExttrasClicked() {
		if (Utils.isWaitListOrID90Booking(checkinResponse)) {
			doDirectCheckInAction();
		} else {
			isFromActivity = true;
			isExtrasBtn = true;
		}


		validatePassengersOnSelectExtrasClick();
	}

	private void doDirectCheckInAction() {
		isFromActivity = true;
		isExtrasBtn = false;
	}

	/**
	 * Rebuilds the static additional-info list from the presenter's view of editPassengerList and
	 * validates it against the response's rules. If the presenter yields no info, validation is
	 * skipped and onPassengersValidationSuccess is never reached.
	 */
	public void validatePassengersOnSelectExtrasClick() {
		olciAdditionalPaxInfos = new ArrayList<>();
		if (presenter != null) {
			List<OlciAdditionalPaxInfo> partialPaxInfos = presenter.getAdditionalInfoListOfPassengers(editPassengerList);
			if (!CollectionUtil.isNullOrEmpty(partialPaxInfos)) {
				olciAdditionalPaxInfos.addAll(partialPaxInfos);
				presenter.validatePassengers(olciAdditionalPaxInfos, checkinResponse.getValidationRules());
			}

		}
	}


	private void callSelectExtrasApi() {
		showProgress();
		presenter.callSelectExtrasApi();
	}

	private void callQuestinaireResponse() {
		showProgress();
		presenter.callQuestionaire();
	}

	private void callEditDetailsScreen() {
	}

	private void launchStateListActivity(int requestCode) {
	}

	/**
	 * CLEAR_TOP brings back an existing select-pax activity instead of stacking a new one; the
	 * refresh flag and the questionnaire go with it, and this screen finishes.
	 */
	private void callSelectPaxIntent() {
		Intent intent = new Intent(this, OlciSelectPaxActivity.class);
		intent.putExtra("checkin_questionaire", getQuestionnaireResponse());
		intent.putExtra("checkin_boarding", (Parcelable) boardingPass);
		intent.putExtra(EXTRA_IS_REFRESH_NEEDED, true);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	/**
	 * Hands the check-in response, the extras response with seats tagged by
	 * setSeatValues/updateDetails, and the update response to the extras screen; this activity
	 * stays on the back stack.
	 */
	private void callExtrasScreen() {
		Intent extras = new Intent(this, SelectExtrasActivity.class);
		extras.putExtra(OlciUpdatePaxDetails.EXTRA_CHECKIN_REESPONSE, checkinResponse);
		extras.putExtra("extras_ssr", (Parcelable) selectExtrasResponse);
		extras.putExtra("is_checkin", true);
		extras.putExtra("olci_pax", olciSelectUpdateResponse);  //pass the response of selectUpdate api
		startActivity(extras);
	}

	/**
	 * The confirmation screen gets the booking reference, the full check-in response, the last
	 * name the presenter derives from the pax list, and the boarding pass if one was fetched.
	 */
	private void callConfirmationScreen() {
		String lastName = presenter.getPaxLastName(checkinResponse.getPaxList());
		Intent confirm = new Intent(this, OlciConfirmationActivity.class);
		confirm.putExtra("checkin_paxfn", checkinResponse.getConfirmationNumber());
		confirm.putExtra("extra_checkin", checkinResponse);
		confirm.putExtra("checkin_paxln", lastName);
		confirm.putExtra("extra_boarding", (Parcelable) boardingPass);
		startActivity(confirm);
	}

	/**
	 * Analytics events are skipped when the application class's build check returns true;
	 * otherwise they are logged on a new thread so building the parameters does not block the UI
	 * thread.
	 */
	private void logContinueToCheckInEvent() {
		if (AlviRenApp.isHuaweiBuild()) {
			return;
		}
		try {
			new Thread(
				() -> {
					if (checkinResponse != null) {
						logEvent("olci_continue_to_check_in_from_update_pax",
							AnalyticsUtils.getOlciParamForContinueToCheckin(checkinResponse, "olci"));
					}
				}
			).start();
		} catch (Exception e) {
			Logger.e(e.getMessage());
		}
	}

	private void logCheckoutProgress() {
		if (AlviRenApp.isHuaweiBuild()) {
			return;
		}
		try {
			new Thread(
				() -> {
					if (checkinResponse != null) {
						logEvent("checkout_progress",
							AnalyticsUtils.getOlciParamForCheckoutProgress2(checkinResponse, "olci"));
					}
				}
			).start();
		} catch (Exception e) {
			Logger.e(e.getMessage());
		}
	}

	/**
	 * Stores the presenter's continue result in additionalPaxInfoList, then validates the static
	 * info list against the response's rules.
	 */
	public void getPaxAdditionalInfo() {
		additionalPaxInfoList = presenter.onContinueClicked(olciAdditionalPaxInfos);
		presenter.validatePassengers(olciAdditionalPaxInfos, checkinResponse.getValidationRules());
	}

	/**
	 * The isExtrasBtn argument tells the presenter whether the select-pax call leads to extras or
	 * straight to check-in; the spinner stays up until a success or error callback hides it.
	 */
	private void callSelectPaxApi(List<OlciAdditionalPaxInfo> olciAdditionalPaxInfos, boolean isExtrasBtn) {
		showProgress();
		presenter.callSelectPaxApi(olciAdditionalPaxInfos, isExtrasBtn, checkinResponse.getValidationRules());
	}

	private void callDirectCheckinApi(List<OlciPaxList> editPassengerList) {
	}


	/**
	 * With isShowError true, the message is passed through ViewUtils.getOlciExceptionValue before
	 * display; with false it is shown as given. isFinishing is checked again just before show so a
	 * dialog is not shown on a closing window.
	 */
	@Override
	public void showError(String message, boolean isShowError) {
		hideProgress();
		if (!isFinishing()) {
			if (isShowError) {
				errorDialog = new ErrorPopUpDialog(this, this, ViewUtils.getOlciExceptionValue(message));
			} else {
				errorDialog = new ErrorPopUpDialog(this, this, message);
			}
			if (!isFinishing()) {
				errorDialog.show();
			}

		}

	}

	/**
	 * Presenter-driven variant of the receiver's closed-window path; it sets the same flag so OK
	 * returns to the landing screen.
	 */
	@Override
	public void callErrorTimePopUp() {
		if (!isFinishing()) {
			windowClosed = true;
			showError(ViewUtils.getResourceValue("Olci_window_closed"), false);
		}
	}

	@Override
	public void showBoardingError(String message, boolean isBoardingError) {
	}

	/**
	 * Stores the fetched boarding pass so callConfirmationScreen includes it.
	 */
	@Override
	public void showBoardingPass(CheckinBoardingPass boardingPass) {
		hideProgress();
		this.boardingPass = boardingPass;
		callConfirmationScreen();

	}

	@Override
	public boolean isBoardingPassIssued(long adultId) {
		return false;
	}

	/**
	 * Opens the boarding pass screen for one passenger id with the last fetched boarding pass.
	 */
	@Override
	public void callBoardingIntent(long paxID) {
		Intent confirm = new Intent(this, OlciBoardingPassActivity.class);
		confirm.putExtra("extra_boarding", (Parcelable) boardingPass);
		confirm.putExtra("passenger_id", paxID);
		startActivity(confirm);
	}

	/**
	 * Remembers the row and its position before opening the nationality picker; the requestCode
	 * chosen by the row decides which field onActivityResult fills.
	 */
	@Override
	public void onVisaIssuedCountryClicked(int position, OlciPaxList
		checkInPassengerListItem, int requestCode, String screenTitle) {
		this.passengerListItem = checkInPassengerListItem;
		this.position = position;
		Intent nationalityIntent = new Intent(this, NationalityListActivity.class);
		nationalityIntent.putExtra("page_heading", screenTitle);
		startActivityForResult(nationalityIntent, requestCode);
	}

	/**
	 * Same as the country picker but opens the state list with the row's states; the state request
	 * codes are handled in onActivityResult.
	 */
	@Override
	public void onVisaIssuedStateClicked(int position, OlciPaxList passengerListItem, int requestCode,
		String screenTitle, List<StateList> stateList) {
		this.passengerListItem = passengerListItem;
		this.position = position;
		Intent stateIntent = new Intent(this, StateListActivity.class);
		stateIntent.putParcelableArrayListExtra("state_list", (ArrayList<StateList>) stateList);
		stateIntent.putExtra("page_heading", ViewUtils.getResourceValue("Selection_List_state"));
		startActivityForResult(stateIntent, requestCode);
	}

	/**
	 * Each request code maps a picker result to one field in the row at this.position. Country
	 * codes (1, 2, 3, 4, 7, 8, 9, 10, 108, 109) read a MetaItem, tag the field with its value and
	 * show its description; state codes (102–107) read a StateList and show its name. If the row
	 * has scrolled off-screen, findViewByPosition returns null and the text field is left
	 * untouched.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1: {

				if (resultCode == RESULT_OK) {

					try {
						// For code 1 the static code is stored before the row lookup, so it is
						// updated even when the row view is not found; the try also absorbs a
						// missing result.
						nationalityItem = getExtra(data);
						CODE_NATIONALITY = nationalityItem.getMeta().getAlphaNumeric3();

						View rv = mLayoutManager.findViewByPosition(this.position);
						if (nationalityItem != null && rv != null) {

							EditText natET = rv.findViewById(R.id.natET);
							if (natET != null) {
								ViewUtils.setTag(natET, nationalityItem.getValue());
								natET.setText(nationalityItem.getDescription());

							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}

			break;

			// Codes 2, 3, 4, 7, 8, 9 and 10 store their static country code only once the matching
			// field has been found and filled.
			case 2:

				if (resultCode == RESULT_OK) {

					nationalityItem = getExtra(data);

					View rv = mLayoutManager.findViewByPosition(this.position);
					if (nationalityItem != null && rv != null) {

						EditText visaIsuedCountryText = rv.findViewById(R.id.visaCountryOfIssueText);
						if (visaIsuedCountryText != null) {
							ViewUtils.setTag(visaIsuedCountryText, nationalityItem.getValue());
							visaIsuedCountryText.setText(nationalityItem.getDescription());
							CODE_VISA_COUNTRY = nationalityItem.getMeta().getAlphaNumeric3();
						}
					}

				}

				break;

			case 3:

				if (resultCode == RESULT_OK) {
					nationalityItem = getExtra(data);
					View rv = mLayoutManager.findViewByPosition(this.position);

					if (nationalityItem != null && rv != null) {
						EditText visaIsuedCountryText = rv.findViewById(R.id.prCountryOfIssueText);

						if (visaIsuedCountryText != null) {
							ViewUtils.setTag(visaIsuedCountryText, nationalityItem.getValue());

							visaIsuedCountryText.setText(nationalityItem.getDescription());

							CODE_PR_COUNTRY = nationalityItem.getMeta().getAlphaNumeric3();
						}
					}
				}

				break;

			// Code 109 fills the visa place-of-issue field but stores no static code.
			case 109:

				if (resultCode == RESULT_OK) {

					nationalityItem = getExtra(data);
					View rv = mLayoutManager.findViewByPosition(this.position);

					if (nationalityItem != null && rv != null) {
						EditText visaIssuedCountryText = rv.findViewById(R.id.visaPlaceOfIssueText);
						if (visaIssuedCountryText != null) {
							ViewUtils.setTag(visaIssuedCountryText, nationalityItem.getValue());
							visaIssuedCountryText.setText(nationalityItem.getDescription());

						}
					}

				}

				break;

			case 7:

				if (resultCode == RESULT_OK) {

					nationalityItem = getExtra(data);

					View rv = mLayoutManager.findViewByPosition(this.position);
					if (nationalityItem != null && rv != null) {
						EditText visaIssuedCountryText = rv.findViewById(R.id.coiET);
						if (visaIssuedCountryText != null) {
							ViewUtils.setTag(visaIssuedCountryText, nationalityItem.getValue());

							visaIssuedCountryText.setText(nationalityItem.getDescription());
							CODE_PLACE_OF_ISSUE = nationalityItem.getMeta().getAlphaNumeric3();
						}
					}
				}

				break;

			case 8:

				if (resultCode == RESULT_OK) {

					nationalityItem = getExtra(data);

					View rv = mLayoutManager.findViewByPosition(this.position);
					if (nationalityItem != null && rv != null) {
						EditText visaIssuedCountryText = rv.findViewById(R.id.cobET);
						if (visaIssuedCountryText != null) {
							ViewUtils.setTag(visaIssuedCountryText, nationalityItem.getValue());

							visaIssuedCountryText.setText(nationalityItem.getDescription());
							CODE_COUNTRY_OF_BIRTH = nationalityItem.getMeta().getAlphaNumeric3();

						}
					}
				}

				break;

			case 10:

				if (resultCode == RESULT_OK) {

					nationalityItem = getExtra(data);

					View rv = mLayoutManager.findViewByPosition(this.position);
					if (nationalityItem != null && rv != null) {
						EditText visaIssuedCountryText = rv.findViewById(R.id.corET);
						if (visaIssuedCountryText != null) {
							ViewUtils.setTag(visaIssuedCountryText, nationalityItem.getValue());

							visaIssuedCountryText.setText(nationalityItem.getDescription());
							CODE_COR_COUNTRY = nationalityItem.getMeta().getAlphaNumeric3();

						}
					}
				}

				break;

			case 9:

				if (resultCode == RESULT_OK) {

					nationalityItem = getExtra(data);

					View rv = mLayoutManager.findViewByPosition(this.position);
					if (nationalityItem != null && rv != null) {
						EditText visaIssuedCountryText = rv.findViewById(R.id.destCountry);
						if (visaIssuedCountryText != null) {
							ViewUtils.setTag(visaIssuedCountryText, nationalityItem.getValue());

							visaIssuedCountryText.setText(nationalityItem.getDescription());
							CODE_DESTINATION_COUNTRY = nationalityItem.getMeta().getAlphaNumeric3();

						}
					}
				}

				break;

			case 4:

				if (resultCode == RESULT_OK) {

					nationalityItem = getExtra(data);

					View rv = mLayoutManager.findViewByPosition(this.position);
					if (nationalityItem != null && rv != null) {
						EditText visaIssuedCountryText = rv.findViewById(R.id.homeCounty);
						if (visaIssuedCountryText != null) {
							ViewUtils.setTag(visaIssuedCountryText, nationalityItem.getValue());

							visaIssuedCountryText.setText(nationalityItem.getDescription());
							CODE_HOME_COUNTRY = nationalityItem.getMeta().getAlphaNumeric3();

						}
					}
				}

				break;


			// State results only set the visible text; no tag or static code is stored for them.
			case 106:

				if (resultCode == RESULT_OK) {

					StateList state = data.getParcelableExtra("selected_state");

					View rv = mLayoutManager.findViewByPosition(this.position);
					if (state != null && rv != null) {
						EditText visaIssuedCountryText = rv.findViewById(R.id.soiET);
						if (visaIssuedCountryText != null) {
							visaIssuedCountryText.setText(state.getStateName());

						}
					}
				}

				break;

			case 107:

				if (resultCode == RESULT_OK) {

					StateList state = data.getParcelableExtra("selected_state");

					View rv = mLayoutManager.findViewByPosition(this.position);
					if (state != null && rv != null) {
						EditText visaIssuedCountryText = rv.findViewById(R.id.sobET);
						if (visaIssuedCountryText != null) {
							visaIssuedCountryText.setText(state.getStateName());

						}
					}
				}

				break;
			case 102:
				if (resultCode == RESULT_OK) {

					StateList state = data.getParcelableExtra("selected_state");

					View rv = mLayoutManager.findViewByPosition(this.position);
					if (state != null && rv != null) {
						TextView issueState = rv.findViewById(R.id.visaIssuingStateText);
						if (issueState != null) {
							issueState.setText(state.getStateName());

						}
					}
				}
				break;

			case 103:
				if (resultCode == RESULT_OK) {

					StateList state = data.getParcelableExtra("selected_state");

					View rv = mLayoutManager.findViewByPosition(this.position);
					if (state != null && rv != null) {
						TextView issueState = rv.findViewById(R.id.prIssuingStateText);
						if (issueState != null) {
							issueState.setText(state.getStateName());

						}
					}
				}
				break;

			case 104:
				if (resultCode == RESULT_OK) {

					StateList state = data.getParcelableExtra("selected_state");
					View rv = mLayoutManager.findViewByPosition(this.position);
					if (state != null && rv != null) {
						TextView homeState = rv.findViewById(R.id.homeState);
						if (homeState != null) {
							homeState.setText(state.getStateName());

						}
					}
				}
				break;
			case 105:
				if (resultCode == RESULT_OK) {

					StateList state = data.getParcelableExtra("selected_state");
					View rv = mLayoutManager.findViewByPosition(this.position);
					if (state != null && rv != null) {
						TextView destState = rv.findViewById(R.id.destState);
						if (destState != null) {
							destState.setText(state.getStateName());

						}
					}
				}
				break;
			// Like code 1, code 108 stores CODE_PLACE_OF_ISSUE before the row lookup; code 7
			// writes the same static field from the coiET field.
			case 108:
				if (resultCode == RESULT_OK) {

					nationalityItem = getExtra(data);
					CODE_PLACE_OF_ISSUE = nationalityItem.getMeta().getAlphaNumeric3();

					View rv = mLayoutManager.findViewByPosition(this.position);
					if (nationalityItem != null && rv != null) {
						EditText visaIssuedCountryText = rv.findViewById(R.id.poiET);
						if (visaIssuedCountryText != null) {
							ViewUtils.setTag(visaIssuedCountryText, nationalityItem.getValue());

							visaIssuedCountryText.setText(nationalityItem.getDescription());

						}
					}
				}
				break;

			default:
				break;

		}
	}

	/**
	 * Both country pickers return their choice under the "nationality_item" extra.
	 */
	private MetaItem getExtra(Intent data) {
		return data.getParcelableExtra("nationality_item");
	}

	@Override
	public void onNationalityClicked(int position, OlciPaxList
		passengerListItem, int requestCode, String screenTitle) {
		this.passengerListItem = passengerListItem;
		this.position = position;
		Intent nationalityIntent = new Intent(this, NationalityListActivity.class);
		nationalityIntent.putExtra("page_heading", screenTitle);
		startActivityForResult(nationalityIntent, requestCode);

	}

	@Override
	public List<String> getListOfCheckInStatusForPax(OlciPaxList obj) {
		return null;
	}

	@Override
	public OlciCheckinResponse getCheckinResp() {
		return checkinResponse;
	}

	/**
	 * Validation result handler. p counts field keys flagged "yes" across the error maps; once p
	 * is above zero, the inner loop stops at the next key. Any flagged field blocks the flow: the
	 * passenger at index res is expanded and the list redrawn, except when res is 12, where
	 * nothing happens. With no flagged field, wait-list/ID90 bookings get the restriction dialog
	 * and other bookings go straight to the select-pax call.
	 */
	@Override
	public void onPassengersValidationSuccess(List<HashMap<String, String>> listError, int res) {
		listErrors = listError;
		int p = 0;
		for (int i = 0; i < listErrors.size(); i++) {
			HashMap<String, String> map = listErrors.get(i);
			for (String key : map.keySet()) {
				String value = map.get(key);

				if (key.equalsIgnoreCase("firstName") && value == "yes")
					p++;

				else if (key.equalsIgnoreCase("middleName") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("lastName") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("docNum") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("docSubType") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("countryOfIssue") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("expiryDate") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("nationality") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("dateOfBirth") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("gender") && value == "yes")
					p++;

				else if (key.equalsIgnoreCase("placeOfIssue") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("issuingState") && value == "yes")
					p++;

				else if (key.equalsIgnoreCase("dateOfIssue") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("countryOfRes") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("visaNumber") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("visaCountryOfIssue") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("visaPlaceOfIssue") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("visaIssuingState") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("visaExpiryDate") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("visaIssueDate") && value == "yes")
					p++;

				else if (key.equalsIgnoreCase("prCardNumber") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("prCardCountryOfIssue") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("prPlaceOfIssue") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("prStateOfIssue") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("prCardIssueDate") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("prCardExpiryDate") && value == "yes")
					p++;

				else if (key.equalsIgnoreCase("homeAddress") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("homeCity") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("homeState") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("homeZipCode") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("homeCountry") && value == "yes")
					p++;

				else if (key.equalsIgnoreCase("placeOfBirth") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("countryOfBirth") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("placeOfBirthState") && value == "yes")
					p++;

				else if (key.equalsIgnoreCase("destContactNumber") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("destAddress") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("destCity") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("destState") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("destZipCode") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("destCountry") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("redressNum") && value == "yes")
					p++;
				else if (key.equalsIgnoreCase("VIT") && value == "yes")
					p++;

				// p is never reset between maps, so after the first flagged key each later map is
				// cut short after one key; the count only serves as a yes/no signal below.
				if (p > 0) {
					break;
				}
			}


		}


		if (p > 0) {


			if (res == 12) {

			} else {
				try {
					openErrorPax(res);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
					hideProgress();
				}

			}
		} else {
			try {
				if (Utils.isWaitListOrID90Booking(checkinResponse)) {
					showOlciRestrictionDialog();
				} else {
					logCheckoutProgress();
					showProgress();
					callSelectPaxApi(olciAdditionalPaxInfos, isExtrasBtn);
				}
			} catch (Exception e) {
				e.printStackTrace();
				hideProgress();
			}
		}
	}

	/**
	 * The dialog window's background is made transparent before showing.
	 */
	private void showOlciRestrictionDialog() {
		restrictionPopUpDialog = new OlciRestrictionPopUpDialog(this, this, false);
		restrictionPopUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		if (!isFinishing()) {
			restrictionPopUpDialog.show();
		}
	}

	/**
	 * The restriction dialog's continue button is the only route to the select-pax call for
	 * wait-list/ID90 bookings; it dismisses the dialog, logs progress (plus the continue event for
	 * those bookings) and proceeds with the current static flags.
	 */
	@Override
	public void onContinueButtonClicked() {
		if (!isFinishing()) {
			if (restrictionPopUpDialog != null) {
				restrictionPopUpDialog.dismiss();
				logCheckoutProgress();

				if (Utils.isWaitListOrID90Booking(checkinResponse)) {
					logContinueToCheckInEvent();
				}


				callSelectPaxApi(olciAdditionalPaxInfos, isExtrasBtn);
			}
		}

	}

	@Override
	public void onCancelButtonClicked() {
		if (!isFinishing()) {
			if (restrictionPopUpDialog != null) {
				restrictionPopUpDialog.dismiss();
			}
		}
	}

	/**
	 * A questionnaire passed in the intent takes precedence over the one held by AlviRenApp.
	 */
	private OlciQuestionaireResponse getQuestionnaireResponse() {
		if (getIntent() != null && getIntent().hasExtra("checkin_questionaire")) {
			return getIntent().getParcelableExtra("checkin_questionaire");
		} else {
			return AlviRenApp.getCheckInQuestionnaire();
		}
	}


	/**
	 * Dismisses the error dialog; if the window closed, it also returns to the check-in landing
	 * activity with CLEAR_TOP, removing the activities above it.
	 */
	@Override
	public void onErrorOkButtonClicked() {
		errorDialog.dismiss();
		if (windowClosed) {
			windowClosed = false;
			Intent intent2 = new Intent(this, OlciActivity.class);
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
		}
	}

	/**
	 * Contact-sharing actions are delegated to the presenter with the paxList field and the
	 * check-in response.
	 */
	@Override
	public void allPaxContact(int position, OlciPaxList paxItem) {
		presenter.allPaxContact(checkinResponse, paxItem, paxList);

	}

	@Override
	public void onMobileCodeClicked(int requestCode, OlciPaxList
		passengerListItem, int code) {
	}

	@Override
	public void applyToAllPax(int position, OlciPaxList paxItem, boolean isAllCheckedIn) {
		presenter.applyToAllPax(paxItem, checkinResponse, paxList, isAllCheckedIn);
	}

	@Override
	public void eachPaxContact(OlciPaxList paxItem) {
		presenter.eachPaxContact(paxItem, paxList, checkinResponse);

	}

	@Override
	public void eachPaxUncheck(OlciPaxList paxItem) {
		presenter.eachPaxUncheck(paxItem, paxList, checkinResponse);
	}

	@Override
	public boolean sameDataComparison() {
		return presenter.sameDataComparison(checkinResponse, paxList);
	}

	@Override
	public void changeButtonColorFn() {

	}

	/**
	 * Hands the passenger to OlciPaxListUtils.attachListener with this activity.
	 */
	@Override
	public void onCancelCheckIn(OlciPaxList paxItem) {
		OlciPaxListUtils.attachListener(this, paxItem);
	}

	/**
	 * Shows the chosen flight's itinerary in a non-cancelable dialog fragment; a null response, an
	 * empty flight list or a negative position does nothing.
	 */
	@Override
	public void displayIternary(int position) {
		if (checkinResponse == null || CollectionUtil.isNullOrEmpty(checkinResponse.getFlights()) || position < 0) {
			return;
		}
		OlciCheckInFlight flight = checkinResponse.getFlights().get(position);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		DialogFragment newFragment = CheckinFlightItineraryDialogFragment.newInstance(flight);
		newFragment.setCancelable(false);
		newFragment.show(ft, "itinerary_fragment");
	}

	public void showFlightItinerary(Flight selectedSector) {

	}

	@Override
	public void onButtonClick() {

		successDialog.dismiss();
		finish();
	}

	@Override
	public void getUpComingBookingList(List<BookingDetails> upComingFlightList) {

	}


	/**
	 * Parses an embedded JSON document into an OlciSelectUpdateResponse with Gson and opens the
	 * confirmation screen with it, the check-in response and the passenger field cast to
	 * Parcelable.
	 */
	public void displayConfirmation() {
		Gson gson = new Gson();
		String json = "{ \n" +
			"\"checkInPaxResponses\":[\n" +
			"{\n" +
			"\"depDate\":\"2018-07-12T00:00:00\",\n" +
			"\"fltNum\":\"047\",\n" +
			"\"isAppOk\":true,\n" +
			"\"origin\":\"DXB\",\n" +
			"\"paxJourneyID\":\"971204\",\n" +
			"\"physicalFlightId\":0,\n" +
			"\"resPaxId\":0,\n" +
			"\"seatNum\":\"8A\",\n" +
			"\"seqNum\":21,\n" +
			"\"status\":\"CheckedIn\"\n" +
			"}\n" +
			"],\n" +
			"    \"statusCode\": 200\n" +
			"}";
		OlciSelectUpdateResponse response = gson.fromJson(json, OlciSelectUpdateResponse.class);

		Intent boardingPass = new Intent(this, OlciConfirmationActivity.class);
		boardingPass.putExtra("checkin_additional_paxln", response);
		boardingPass.putExtra("extra_checkin", checkinResponse);
		boardingPass.putExtra("checkin_paxln", (Parcelable) passenger);
		startActivity(boardingPass);
	}

	@Override
	public OlciCheckinResponse getCheckinResponse() {
		return checkinResponse;
	}

	@Override
	public void onListItemClicked(Object obj, Object tag) {

	}

	@Override
	public void onListItemLongClicked(Object obj, Object tag) {

	}

	@Override
	public void selectAllClicked() {

	}

	@Override
	public void showQuestionaireSuccess(OlciQuestionaireResponse questResponse) {
		hideProgress();
		this.questResponse = questResponse;
		callConfirmationScreen();
	}

	@Override
	public void showQuestionaireError() {
		hideProgress();
		callConfirmationScreen();
	}

	/**
	 * True only when the paxList field holds more than one passenger.
	 */
	@Override
	public boolean isMultiplePax() {
		return paxList.size() > 1;
	}

	@Override
	public int getFlightSize() {
		return checkinResponse.getFlights().size();
	}

	/**
	 * Total leg count over all flights; for example, flights with 2 and 1 legs give 3.
	 */
	@Override
	public int getLegCount() {
		int legSize = 0;
		for (int i = 0; i < checkinResponse.getFlights().size(); i++) {
			for (int j = 0; j < checkinResponse.getFlights().get(i).getLegs().size(); j++) {
				legSize++;
			}
		}
		return legSize;
	}

	public void updateButton(int count) {
	}

	/**
	 * Departure date of the first flight, or an empty string when there are no flights.
	 */
	@Override
	public String getFlightDate() {
		String fdate = "";
		if (checkinResponse.getFlights().size() > 0) {
			fdate = checkinResponse.getFlights().get(0).getDepartureDate();
		}
		return fdate;
	}

	/**
	 * Departure date of the last flight; for a single flight this equals getFlightDate.
	 */
	@Override
	public String getRTFlightDate() {
		String fdate = "";
		if (checkinResponse.getFlights().size() > 0) {
			fdate = checkinResponse.getFlights().get(checkinResponse.getFlights().size() - 1).getDepartureDate();
		}
		return fdate;
	}

	@Override
	public void showSeatSuccess(OlciSelectExtrasResponse selectExtrasResponse) {
	}

	@Override
	public void onSavedCardSuccess(SavedCardsResponse response) {

	}

	@Override
	public void onSavedCardError(AlviRenError error) {


	}

	@Override
	public void onMyBookingsSuccess(MyBookingResponse response) {

	}

	@Override
	public void onMyBookingsError(AlviRenError error) {


	}

	/**
	 * Keeps the extras response, tags seats with passengers in setSeatValues, which then calls
	 * updateDetails and finally opens the extras screen.
	 */
	@Override
	public void showOlciExtrasSuccess(OlciSelectExtrasResponse selectExtrasResponse) {
		hideProgress();
		this.selectExtrasResponse = selectExtrasResponse;
		passengerList = selectExtrasResponse.getPassengerList();
		setSeatValues();
	}

	/**
	 * Marks each seat already held by a passenger in the seat quotes. A passenger flight detail is
	 * matched to a check-in flight by logical flight id, then to a leg by physical flight id (both
	 * case-insensitive). Each SEAT included extra with a nonzero row and a non-empty column is
	 * then looked up among the seat quotes for that leg. For example, row "12" and column "c"
	 * match SeatInfo row 12, seat "C", which receives that pax's ids and record number.
	 */
	private void setSeatValues() {
		for (int i = 0; i < selectExtrasResponse.getPassengerList().size(); i++) {
			for (OlciFlightsDetail flightsDetail : selectExtrasResponse
				.getPassengerList().get(i).getFlightsDetail()) {
				for (int j = 0; j < checkinResponse.getFlights().size(); j++) {
					if (flightsDetail.getLogicalFlightId() != null && checkinResponse
						.getFlights().get(j).getLogicalFlightID() != null && flightsDetail
						.getLogicalFlightId().equalsIgnoreCase(checkinResponse
							.getFlights().get(j).getLogicalFlightID())) {
						List<OlciCheckInLeg> legs = checkinResponse
							.getFlights().get(j).getLegs();
						for (int k = 0; k < legs.size(); k++) {
							if (null != flightsDetail.getPhysicalFlightId()
								&& null != legs.get(k).getPhysicalFlightID()
								&& flightsDetail.getPhysicalFlightId()
									.equalsIgnoreCase(legs.get(k).getPhysicalFlightID())) {
								List<Pax> paxList = legs.get(k).getPax();
								for (int l = 0; l < legs.get(k).getPax().size(); l++) {
									for (int m = 0; m < paxList.get(l).getIncludedExtras().size(); m++) {
										List<CheckinIncludedExtra> includedExtras = paxList.get(l).getIncludedExtras();
										if (includedExtras.get(m).getSsrType().equalsIgnoreCase("SEAT")) {
											int row = 0;
											// A blank row string leaves row at 0, and row 0 makes
											// the extra be skipped below.
											if (!StringUtils.isNullOrEmptyWhileTrim(includedExtras.get(m).getRow())) {
												row = Integer.parseInt(includedExtras.get(m).getRow());
											}
											String column = includedExtras.get(m).getColumn();
											if (row != 0 && !column.equalsIgnoreCase("")) {
												for (int n = 0; n < selectExtrasResponse
													.getSeatQuotes().size(); n++) {
													List<SeatQuote> seatQuoteList = selectExtrasResponse.getSeatQuotes();
													for (int o = 0; o < seatQuoteList.size(); o++) {
														// The quote's physical flight id is compared with
														// the leg's id parsed as a long, so a non-numeric
														// leg id would throw NumberFormatException here.
														if (seatQuoteList.get(o).getPhysicalFlightId()
															.equals(Long.parseLong(legs.get(k).getPhysicalFlightID()))) {
															List<SeatInfo> seatInfoList = seatQuoteList.get(o).getSeatInfo();
															for (int p = 0; p < seatInfoList.size(); p++) {
																int seatRow = seatInfoList.get(p).getRow();
																String seatColumn = seatInfoList.get(p).getSeat();
																if (row == seatRow && column
																	.equalsIgnoreCase(seatColumn)) {
																	seatInfoList.get(p).setResPaxId(paxList.get(l).getResPaxId());
																	seatInfoList.get(p).setPaxJourneyId(paxList.get(l).getPaxJourneyId());
																	seatInfoList.get(p).setRecordNumber(paxList.get(l).getRecordNumber());

																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		updateDetails();
	}

	/**
	 * Puts initials on seats assigned to each passenger. For passenger flight detail j with a SEAT
	 * extra, the seat quote at the same index j is used, and only when that many quotes exist. A
	 * seat with a journey id whose resPaxId equals the passenger's gets the upper-cased first
	 * letters of the first and last name; for example, first name starting "a" and last name
	 * starting "l" give "AL", and a missing first name gives just "L".
	 */
	private void updateDetails() {
		for (int i = 0; i < selectExtrasResponse.getPassengerList().size(); i++) {
			for (int j = 0; j < selectExtrasResponse
				.getPassengerList().get(i).getFlightsDetail().size(); j++) {
				List<OlciIncludedExtrasList> includedExtrasLists = selectExtrasResponse
					.getPassengerList().get(i).getFlightsDetail().get(j).getIncludedExtrasList();
				for (int k = 0; k < includedExtrasLists.size(); k++) {
					if (includedExtrasLists.get(k).getSsrType().equalsIgnoreCase("SEAT")
						&& selectExtrasResponse.getSeatQuotes().size() > j) {
						List<SeatInfo> seatInformation = selectExtrasResponse.getSeatQuotes().get(j).getSeatInfo();
						for (int l = 0; l < seatInformation.size(); l++) {
							if (null != seatInformation.get(l).getPaxJourneyId()
								&& seatInformation.get(l).getResPaxId()
								.equals(selectExtrasResponse.getPassengerList().get(i).getResPaxId())) {
								seatInformation.get(l).setAssignedPassengerName
									(String.format("%s%s", StringUtils.isNullOrEmpty(
										selectExtrasResponse.getPassengerList().get(i)
											.getFirstName()) ? "" : selectExtrasResponse
										.getPassengerList().get(i).getFirstName().charAt(0),
										StringUtils.isNullOrEmpty(selectExtrasResponse
											.getPassengerList().get(i)
											.getLastName()) ? "" : selectExtrasResponse
											.getPassengerList().get(i).getLastName()
											.charAt(0)).toUpperCase());
							}
						}
					}
				}
			}
		}

		// Navigation to the extras screen happens only after all seat tagging finishes.
		callExtrasScreen();

	}


	@Override
	public String getConfirmationNumber() {
		return checkinResponse.getConfirmationNumber();
	}

	@Override
	public void scrollToView(int position, View view, int offset, OnTaskCompletionListener completionListener) {
		IChildViewScrollHelper.super.scrollToView(position, view, offset, completionListener);
	}

	@Override
	public void scrollToView(View view) {
		IChildViewScrollHelper.super.scrollToView(view);
	}

	@Override
	public void scrollBy(int xDiff, int yDiff) {
		IChildViewScrollHelper.super.scrollBy(xDiff, yDiff);
	}

	/**
	 * Posts the scroll to the next frame so it runs after the current layout; the row is placed at
	 * the top edge with offset 0, whatever offset is passed in.
	 */
	@Override
	public void scrollToView(int position, @Nullable View view, int offset) {
		try {
			LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
			if (linearLayoutManager != null) {
				recyclerView.post(() ->
					linearLayoutManager.scrollToPositionWithOffset(position, 0));
			}
		} catch (Exception e) {
			Logger.d(e.getMessage());
		}
	}

	@Override
	public View getScrollParent() {
		return IChildViewScrollHelper.super.getScrollParent();
	}

	@Override
	public void requestFocusToView(View view) {

	}

	@Override
	public void onOLCIProcessPaymentSuccess(EPSProcessPaymentResponse response) {

	}

	@Override
	public void onOLCIProcessPaymentError(AlviRenError error) {

	}

	@Override
	public void showSuccess(OlciValidatePnrResponse response) {

	}

	/**
	 * On a returned FFP number, marks the add as done for onBackPressed, copies the number and
	 * tier onto the passenger chosen in addffpBtnClicked, closes its FFP input and refreshes the
	 * list. A response without a number changes nothing apart from hiding the spinner.
	 */
	@Override
	public void showSuccess(OlciAddFFPResponse response) {

		hideProgress();
		if (response != null) {
			if (response != null && response.getPax() != null && response.getPax().getFFNum() != null) {
				isAddFFPSuccess = true;
				selectedPassengerItem.setfFNum(response.getPax().getFFNum());
				selectedPassengerItem.setTier(response.getPax().getTier());
				selectedPassengerItem.setFfpOpenMode(false);
				selectedPassengerItem.setShouldShowFFPField(false);
				if (adapter != null) {
					adapter.refreshList();
				}
			}
		}
	}

	/**
	 * Write the static flags shared across instances and read back through getExtrasbtnClick and
	 * checkActivity.
	 */
	private static void setExtrasBtn(Boolean extrasBtn) {
		isExtrasBtn = extrasBtn;
	}

	private static void setFromActivity(Boolean fromActivity) {
		isFromActivity = fromActivity;
	}

	/**
	 * The passenger is taken from editPassengerList by position, not from the passed item, and
	 * remembered so the FFP success callback updates the same object.
	 */
	@Override
	public void addffpBtnClicked(int position, String value, OlciPaxList passengerListItem) {
		logEvent("olci_add_ffp", new Bundle());
		showProgress();
		selectedPassengerItem = editPassengerList.get(position);
		presenter.setAddffpRequest(editPassengerList.get(position), value);


	}
}
