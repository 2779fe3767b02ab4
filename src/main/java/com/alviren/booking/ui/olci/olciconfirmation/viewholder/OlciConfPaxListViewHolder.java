/*
 * Binds one passenger row of the check-in confirmation list. It shows the passenger's name, type,
 * membership number and check-in status, and lets the user select the passenger, edit
 * emergency-contact details, open a boarding pass or cancel check-in. render() takes the row's
 * OlciPaxList and runs setup in a fixed order: texts and drawables, then status-dependent
 * visibility, error display, the per-flight tab pager and finally the expand state. Nearly all
 * data and actions go through the adapter's listener, cast to ConfPaxListViewHolderListener, which
 * supplies the check-in response, restriction data and initial passenger copies and receives
 * clicks and save requests. Only the row whose position, minus the listener's flight size plus
 * one, equals the number of checked-in passengers also builds the notification-contact forms and
 * an HTML announcement panel.
 */
package com.alviren.booking.ui.olci.olciconfirmation.viewholder;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciContactInfo;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.models.PaxRestrictions;
import com.alviren.booking.api.models.RouteMessage;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciMessage;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.olci.CheckInStatus;
import com.alviren.booking.ui.olci.base.view.OLCIBaseViewHolder;
import com.alviren.booking.ui.olci.olciconfirmation.adapter.OlciConfDetailsListAdapter;
import com.alviren.booking.ui.olci.olciconfirmation.view.OlciConfirmationActivity;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciDetailsPagerAdapter;
import com.alviren.booking.ui.olci.olciselectpax.interfaces.OlciItemListener;
import com.alviren.booking.ui.selectextras.landing.adapters.OlciPagerAdapter;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.CustomViewPager;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.movementmethod.ScrollLockMovementMethod;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Every handler and most render helpers reach the activity-side logic by casting
 * adapter.getOnListItemClickListener() to ConfPaxListViewHolderListener. So setAdapter must run
 * before render or any click, and the adapter's listener must implement that interface or the cast
 * throws ClassCastException. Passenger-type checks compare getPassengerType() with the ADULT,
 * CHILD and INFANT constants declared at the end of the class.
 */
public class OlciConfPaxListViewHolder extends OLCIBaseViewHolder implements View.OnClickListener,
		VectorDrawableInterface {
	/**
	 * Passed to setOffscreenPageLimit, so the details pager keeps up to six pages on each side of
	 * the current one alive instead of recreating them on swipe.
	 */
	private static final int PAGER_OFFSCREEN_LIMIT = 6;
	private BaseAdapter adapter;
	private OlciPagerAdapter olciPagerAdapter;
	private OlciDetailsPagerAdapter pagerAdapter;
	private int initialPosition = 0;
	int defaultTab = 3;
	int lastIndex = 0;
	/**
	 * Refreshed from listener.getFlightSize() right before each use and subtracted from
	 * getAdapterPosition() to form the index sent to the listener; with a flight size of 2, the
	 * row at adapter position 5 is reported as 3.
	 */
	private int flightSize;
	public static int parent;
	/**
	 * Cached response written by getMessages and getCheckedInPaxList whenever a listener exists;
	 * with a null listener they fall back to whatever an earlier call left here.
	 */
	OlciCheckinResponse checkinResponse;
	/**
	 * Restriction record fetched in setCheckViews and read afterwards by setViewVisibility, so
	 * setCheckViews has to run first within setViews.
	 */
	Pax restrictionPax;

	@BindView(R.id.mobileCodeET)
	EditText mobileCodeET;
	@BindView(R.id.pwdconfErrorTV)
	TextView pwdconfErrorTV;
	@BindView(R.id.mobileNumberET)
	EditText mobileNumberET;
	@BindString(R.string.allowedcheckin)
	String allowedcheckin;
	@BindString(R.string.allowedboarding)
	String allowedboarding;
	@BindView(R.id.contactName)
	EditText contactName;
	@BindView(R.id.contactEmail)
	EditText contactEmail;
	@BindString(R.string.checkin_open_id)
	String OpenId;
	@BindString(R.string.checkin_ffp)
	String ffp;
	@BindView(R.id.listColor)
	RelativeLayout listColor;
	@BindView(R.id.listColor_checkout)
	RelativeLayout listColor_checkout;
	@BindView(R.id.bplistcolor)
	RelativeLayout bplistcolor;
	@BindView(R.id.profileImageTV)
	TextView profileImageTV;
	@BindView(R.id.checkinMemberName)
	TextView checkinMemberName;
	@BindView(R.id.star_logo)
	ImageView star_logo;
	@BindView(R.id.chkboxAlone)
	CheckBox chkboxAlone;
	@BindView(R.id.chkboxAllPax)
	CheckBox chkboxAllPax;
	@BindView(R.id.checkinDetailRL)
	LinearLayout checkinDetailRL;
	@BindView(R.id.underline)
	View underline;
	@BindView(R.id.detailsVP)
	CustomViewPager detailsVP;
	@BindView(R.id.detailsTL)
	TabLayout detailsTL;
	@BindView(R.id.expandItem)
	View expandItem;
	@BindView(R.id.detailsLL)
	LinearLayout detailsLL;
	@BindView(R.id.imgDownTxt)
	TextView imgDown;
	@BindView(R.id.imgBoardingDown)
	TextView imgBoardingDown;
	@BindView(R.id.checkinMemberffp)
	TextView checkinMemberffp;
	@BindView(R.id.emergency)
	View emergency;
	@BindView(R.id.emerDetRL)
	RelativeLayout emerDetRL;
	@BindView(R.id.expandColor)
	RelativeLayout expandColor;
	@BindView(R.id.expansionRL)
	RelativeLayout expansionRL;
	@BindView(R.id.rlffp)
	RelativeLayout rlffp;
	@BindView(R.id.ffpView)
	View ffpView;
	@BindView(R.id.phoneView)
	View phoneView;
	@BindView(R.id.selectedItemBox)
	CheckBox selectedItemBox;
	@BindView(R.id.bpMsg)
	TextView bpMsg;
	@BindString(R.string.checkin_adult)
	String adult;
	@BindString(R.string.checkin_child)
	String child;
	@BindString(R.string.checkin_infant)
	String infant;
	@BindString(R.string.notapplicable)
	String notapplicable;
	/**
	 * Resource texts compared case-insensitively with OlciContactInfo.getContactType() to decide
	 * whether a contact entry fills the email field or the phone field of a notification form.
	 */
	@BindString(R.string.olci_contact_email)
	String email;
	@BindString(R.string.olci_contact_mob)
	String mob;
	@BindString(R.string.open_ffp)
	String openffp;
	@BindString(R.string.open_ffp_not)
	String openffpnotadded;
	@BindView(R.id.saveFfpBtn)
	TextView saveFfpBtn;
	@BindView(R.id.openffpId)
	EditText openffpId;
	@BindView(R.id.boardingRL)
	LinearLayout boardingRL;
	@BindView(R.id.btn_view_pass)
	Button viewPassBtn;
	@BindView(R.id.btn_cancel_check_in)
	Button cancelCheckInBtn;
	@BindView(R.id.checkboxRL)
	LinearLayout checkboxRL;
	@BindView(R.id.travelAdvisoryTitle)
	TextView travelAdvisoryTitle;
	@BindView(R.id.messagesWebView)
	WebView messagesWebView;
	@BindView(R.id.travelAdvisoryMessageRL)
	RelativeLayout travelAdvisoryMessageRL;
	@BindView(R.id.codeErrorTV)
	TextView codeErrorTV;
	@BindView(R.id.emailErrorTV)
	TextView emailErrorTV;
	@BindView(R.id.contactnameErrorTV)
	TextView contactnameErrorTV;
	/**
	 * These four resource texts act only as field keys for setEmergencyValue, telling it which
	 * emergency-contact property a watcher's value belongs to.
	 */
	@BindString(R.string.code)
	String code;
	@BindString(R.string.name)
	String name;
	@BindString(R.string.relation)
	String relation;
	@BindString(R.string.number)
	String number;
	@BindView(R.id.flightNotificationRL)
	LinearLayout flightNotificationRL;
	@BindView(R.id.infoCheckboxPrimaryPax)
	RelativeLayout infoCheckboxPrimaryPax;
	@BindView(R.id.chkboxApply)
	CheckBox chkboxApply;
	@BindView(R.id.applyToAll)
	LinearLayout applyToAll;
	private MetaItem mobileCodeItem;
	/**
	 * Passenger bound by render. Selection, expand and emergency-contact changes are written to
	 * this object itself, and the constructor's text watchers write into it, so render must assign
	 * it before any bound field's text can change.
	 */
	private OlciPaxList paxList;
	/**
	 * Handed to every OlciPagerAdapter that setOlciAdapter creates, so the pager pages report to
	 * the same listener given to this holder.
	 */
	private final OlciItemListener olciContext;

	/**
	 * ButterKnife.bind has to precede the two setup calls, because they attach watchers and
	 * listeners to the bound fields. Those are attached once per holder rather than on each
	 * render, so after rebinding they act on whichever passenger paxList then holds.
	 */
	public OlciConfPaxListViewHolder(View itemView, OlciItemListener olciItemListener) {
		super(itemView);
		itemView.setOnClickListener(this);
		ButterKnife.bind(this, itemView);
		this.context = itemView.getContext();
		this.olciContext = olciItemListener;
		setTextChangeListener();
		setActionListeners();
	}

	/**
	 * Flips the passenger's selected flag and the checkbox together, then reports the row with the
	 * adapter position minus the flight size. An infant also asks the listener to select the
	 * passenger from getTravelsWithPassengerId(), and an adult asks it to select the infant linked
	 * to its resPaxId. Both calls pass the new selected state; other passenger types only change
	 * locally.
	 */
	private void checkSelection() {
		if (!paxList.isSelected()) {
			tickSelected();
		} else {
			untickSelected();
		}

		// The toggle above has already run, so paxList.isSelected() passed to the listener below
		// is the new state.
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			this.flightSize = listener.getFlightSize();
		}

		if (paxList.getPassengerType() == INFANT) {
			if (listener != null) {
				listener.onListItemClicked(paxList, getAdapterPosition() - (flightSize));
				listener.selectParent(paxList.getTravelsWithPassengerId(), paxList.isSelected());
			}
		}
		if (paxList.getPassengerType() == ADULT) {
			if (listener != null) {
				listener.onListItemClicked(paxList, getAdapterPosition() - (flightSize));
				listener.selectInfant(paxList.getResPaxId(),paxList.isSelected());
			}
		}
	}

	/**
	 * fetch and return drawable for checkbox
	 */
	private StateListDrawable getCheckBoxBg() {
		// States are matched in insertion order and the first match wins. The empty state set
		// matches any state, so it must stay last, or the green checked image would never show. A
		// fresh instance is built on each call, so every checkbox gets its own drawable.
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[]{android.R.attr.state_checked},
				getDrawable(R.drawable.svg_checkbox_green));
		states.addState(new int[]{},
				getDrawable(R.drawable.svg_check_grey));
		return states;
	}

	/**
	 * Builds the HTML header placed above an announcement: the route from the first leg's origin
	 * to the last leg's destination, then date, departure time, and the first leg's carrier with
	 * flight number. An airport code, when present, is turned into a city name by
	 * Utils.getAirportCityFromCode; otherwise the leg's city field is used. Returns null for a
	 * null or empty list, and an empty string when neither a route nor a date is available.
	 */
	private String getFlightDetailsHTML(List<OlciCheckInLeg> matchingLegs) {
		if (CollectionUtil.isNullOrEmpty(matchingLegs)) {
			return null;
		}
		String from = "";
		String to = "";
		String date = "";
		String time = "";
		String carrier = "";

		if (matchingLegs.get(0) != null) {
			if (TextUtils.isEmpty(matchingLegs.get(0).getOrigin())) {
				from = matchingLegs.get(0).getOriginCity();
			} else {
				from = Utils.getAirportCityFromCode(matchingLegs.get(0).getOrigin());
			}
			date = matchingLegs.get(0).getDepartureDate();
			// Carrier and number are joined with a space and trimmed: carrier "XY" with an empty
			// number gives "XY " and then "XY". An empty carrier yields an empty string even when
			// a flight number exists.
			carrier = TextUtils.isEmpty(matchingLegs.get(0).getSellingCarrier()) ? "" :matchingLegs.get(0).getSellingCarrier() + " "
					+ (TextUtils.isEmpty(matchingLegs.get(0).getSellingCarrierFlightNumber()) ? "" : matchingLegs.get(0).getSellingCarrierFlightNumber());
			carrier = carrier.trim();
		}
		if (matchingLegs.get(matchingLegs.size() - 1) != null) {
			if (TextUtils.isEmpty(matchingLegs.get(matchingLegs.size() - 1).getDestination())) {
				to = matchingLegs.get(matchingLegs.size() - 1).getDestinationCity();
			} else {
				to = Utils.getAirportCityFromCode(matchingLegs.get(matchingLegs.size() - 1).getDestination());
			}
		}
		// The route line is emitted only when both ends are known; both city names are
		// HTML-escaped because they are placed inside markup.
		String journey = !TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)
				? "<div style=\"font-size: 14px; font-family: spqr \"><b>" + TextUtils.htmlEncode(from) + "-" + TextUtils.htmlEncode(to) + "</b></div><br>" : "";
		if (!TextUtils.isEmpty(date)) {
			try {
				// The stored departure value must match this ISO-like pattern; it is then
				// reformatted into a day-month-year date and a 24-hour time.
				Date d = DateUtils.getDate(date, "yyyy-MM-dd'T'HH:mm:ss");
				date = DateUtils.getDate(d, "dd MMM yyyy");
				time = DateUtils.getDate(d, "HH:mm");
				// Prefixing the label means time is never empty after this assignment, so the time
				// segment is written whenever parsing succeeds.
				time = getResourceValueOf("OLCI_PaxList_Header_depart") + ": " + (TextUtils.isEmpty(time) ? "" : time);
				journey = journey + "<div style=\"font-size: 12px; font-family: spqr \">"
						+ (TextUtils.isEmpty(date) ? "" : date + " | ")
						+ (TextUtils.isEmpty(time) ? "" : time + " | ")
						+ (TextUtils.isEmpty(carrier) ? "" : TextUtils.htmlEncode(carrier)) + "</div><br>";
			} catch (Exception e) {
				// A parse failure drops the date line but keeps the route line already built.
				return journey;
			}
		}
		return journey;
	}

	/**
	 * Finds the first flight whose logical ID equals logicalFlightID and returns those of its legs
	 * whose physical ID equals physicalFlightID, in leg order. The search stops at that first
	 * matching flight even if it yields no legs. A blank ID, a missing listener or response, or no
	 * match gives an empty list; an exception returns whatever was collected before it.
	 */
	private List<OlciCheckInLeg> getMatchingLegs(String logicalFlightID, String physicalFlightID) {
		List<OlciCheckInLeg> matchingLegs = new ArrayList<>();
		try {
			if (!TextUtils.isEmpty(logicalFlightID) && !TextUtils.isEmpty(physicalFlightID)) {
				ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
				if (listener != null) {
					OlciCheckinResponse checkinResponse = listener.getCheckinResp();
					if (checkinResponse != null) {
						List<OlciCheckInFlight> flights = checkinResponse.getFlights();
						if (!CollectionUtil.isNullOrEmpty(flights)) {
							for (OlciCheckInFlight flight : flights) {
								boolean isFlight = (flight != null && !TextUtils.isEmpty(flight.getLogicalFlightID()) && logicalFlightID.equals(flight.getLogicalFlightID()));
								if (isFlight) {
									if (!CollectionUtil.isNullOrEmpty(flight.getLegs())) {
										for (OlciCheckInLeg checkInLeg : flight.getLegs()) {
											boolean isLeg = (checkInLeg != null && !TextUtils.isEmpty(checkInLeg.getPhysicalFlightID()) && physicalFlightID.equals(checkInLeg.getPhysicalFlightID()));
											if (isLeg) {
												matchingLegs.add(checkInLeg);
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}

		} catch (Exception e) {
			return matchingLegs;
		}
		return matchingLegs;
	}

	/**
	 * Returns only the announcement messages of the check-in response, in their original order; an
	 * absent response or message list gives an empty list.
	 */
	private List<OlciMessage> getMessages() {
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			checkinResponse = listener.getCheckinResp();
		}
		List<OlciMessage> announcementMessages = new ArrayList<>();
		if (checkinResponse != null && checkinResponse.getMessages() != null) {
			for (OlciMessage message : checkinResponse.getMessages()) {
				if (message.isAnnouncement()) {
					announcementMessages.add(message);
				}
			}
		}
		return announcementMessages;
	}
	/**
	 * Picks the response's passengers whose resPaxId appears in checkedInPaxList, ordered as in
	 * the response rather than as in the ID list, then moves the primary passenger to the front.
	 * For example, response passengers with IDs 1, 2 and 3, an ID list [3, 1] and passenger 3
	 * primary give [1, 3] and then [3, 1]. An ID listed twice adds that passenger twice.
	 */
	private List<OlciPaxList> getCheckedInPaxList(List<Long> checkedInPaxList){
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			checkinResponse = listener.getCheckinResp();
		}
		List<OlciPaxList> paxLists = new ArrayList<>();
		int j = 0;
		for (int i = 0; i < checkinResponse.getPaxList().size(); i++) {
			for (int k = 0; k < checkedInPaxList.size(); k++) {
				if (checkedInPaxList.get(k).equals(checkinResponse.getPaxList().get(i).getResPaxId())) {
					// j always equals the current size of paxLists, so this insert appends.
					paxLists.add(j, checkinResponse.getPaxList().get(i));
					j++;
				}
			}
		}
		return  getUpdatedCheckedInPaxList(paxLists);
	}
	/**
	 * Only the first passenger flagged primary is moved; the list is changed in place and
	 * returned, and the others keep their order.
	 */
	private List<OlciPaxList> getUpdatedCheckedInPaxList(List<OlciPaxList> checkedInPaxList){
		// Moves the primary passenger to the front of the list
		for (int i = 0; i < checkedInPaxList.size(); i++) {
			if (checkedInPaxList.get(i)!=null && checkedInPaxList.get(i).getIsPrimaryPassenger()!=null && checkedInPaxList.get(i).getIsPrimaryPassenger()) {
				OlciPaxList temp = checkedInPaxList.get(i);
				checkedInPaxList.remove(i);
				checkedInPaxList.add(0, temp);
				break;
			}
		}
		return checkedInPaxList;
	}

	/**
	 * Forwards only page selections, through setUpTabsFor; scroll progress and scroll-state
	 * changes are ignored.
	 */
	private ViewPager.OnPageChangeListener getOnPageChangeListener() {
		return new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {
			}

			@Override
			public void onPageSelected(int i) {
				setUpTabsFor(i);
			}

			@Override
			public void onPageScrollStateChanged(int i) {
			}
		};
	}

	/**
	 * Searches every leg of every flight for a Pax record of this row's passenger whose
	 * restrictions forbid a boarding pass and carry a non-empty message key. The resPaxId is
	 * matched by string comparison, ignoring case. The first such key is turned into display text
	 * by ViewUtils.getOlciExceptionValue; null means no restriction message applies. setCheckViews
	 * uses a non-empty result to replace the view-pass button with that message.
	 */
	private String getBpMessageForHayya() {

		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		OlciCheckinResponse resp = null;
		if (listener != null) {
			resp = listener.getCheckinResp();
		}

		if (resp != null && !CollectionUtil.isNullOrEmpty(resp.getFlights())) {

			for (OlciCheckInFlight flights : resp.getFlights()) {
				if (flights != null && !CollectionUtil.isNullOrEmpty(flights.getLegs())) {
					for (OlciCheckInLeg legs : flights.getLegs()) {
						if (legs != null && !CollectionUtil.isNullOrEmpty(legs.getPax())) {
							for (Pax pax : legs.getPax()) {
								PaxRestrictions paxRestrictions = pax.getPaxRestrictions();
								if (paxList != null
										&& ((paxList.getResPaxId() != null) && (pax.getResPaxId() != null) && paxList.getResPaxId().toString().equalsIgnoreCase(pax.getResPaxId().toString()))
										&& paxRestrictions != null
										&& !paxRestrictions.isAllowedBoardingPass()
										&& paxRestrictions.getBpMsgKey() != null && !TextUtils.isEmpty(paxRestrictions.getBpMsgKey())) {

										return ViewUtils.getOlciExceptionValue(paxRestrictions.getBpMsgKey());
								}
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Clearing focus also fires the field's focus-change listener when the field held focus, so
	 * for fields wired through getFocusChangeListener the loss-of-focus validation runs here too;
	 * exceptions are only logged.
	 */
	private void handleCursorOfInputField(EditText editText) {
		if (editText != null) {
			try {
				editText.clearFocus();
			} catch (Exception e) {
				Logger.e("handleCursorOnInputField " + e.getMessage());
			}
		}
	}

	/**
	 * Only the emergency-contact number field is wired here; the notification forms wire their own
	 * number fields in setNotificationViews with the same two listeners.
	 */
	private void setActionListeners() {
		mobileNumberET.setOnFocusChangeListener(getFocusChangeListener());
		mobileNumberET.setOnEditorActionListener(getEditorActionListener(mobileNumberET));
	}

	/**
	 * Validation runs when a field loses focus, not when it gains it.
	 */
	private View.OnFocusChangeListener getFocusChangeListener() {
		return (v, hasFocus) -> {
			if (!hasFocus) {
				onDoneEditing(v);
			}
		};
	}

	/**
	 * Validates a phone field after editing, chosen by the view's ID. The emergency-contact number
	 * uses this holder's own code field and error views. A notification-form number field carries
	 * its companions in tags set by setNotificationViews: the code field, the inflated form view
	 * and the checked-in passenger list. When the passenger's initial data is found, masked values
	 * are checked against it; otherwise the stricter overload runs. Any exception is logged and
	 * the views stay as they were.
	 */
	private void onDoneEditing(View v) {
		if (v == null) {
			return;
		}
		try {
			if (R.id.mobileNumberET == v.getId()) {
				handleValidation(mobileCodeET.getText(), mobileNumberET.getText(), pwdconfErrorTV, phoneView);
			} else if (R.id.flightmobileNumberET == v.getId()) {
				if (!(v instanceof EditText)) {
					return;
				}
				// The form view, whose own tag holds the form's index in the checked-in passenger
				// list.
				View visibilityView = (View) v.getTag(R.id.flightmobileNumberET);
				if (visibilityView == null) {
					return;
				}
				OlciPaxList initialContactDetails = null;

				if (adapter.getOnListItemClickListener() != null && adapter.getOnListItemClickListener() instanceof ConfPaxListViewHolderListener) {
					ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
					List<OlciPaxList> paxList = (List<OlciPaxList>) v.getTag(R.id.flightmobileTextInputLayout);
					if (!CollectionUtil.isNullOrEmpty(paxList)) {
						Object position = visibilityView.getTag();
						if (position != null) {
							// The index comes from the form view's tag, set to the loop index when
							// the form was inflated, and selects the passenger within the tagged
							// list.
							initialContactDetails = listener.getInitialPaxData(paxList.get((int) position));
						}
					}
				}
				View etCode = (View) v.getTag(R.id.flightmobileCodeET);
				if (etCode instanceof EditText) {
					TextView errorTV = (TextView) visibilityView.findViewById(R.id.flightErrorTV);
					View phoneDivider = visibilityView.findViewById(R.id.flightphoneView);
					// Both views must exist in the inflated form; without them validation is
					// skipped.
					if (errorTV == null || phoneDivider == null) {
						return;
					}
					if (initialContactDetails == null) {
						handleValidation(((EditText) etCode).getText(), ((EditText) v).getText(), errorTV, phoneDivider);
					} else {
						handleValidation(((EditText) etCode).getText(), ((EditText) v).getText(), errorTV, phoneDivider, initialContactDetails);
					}
				}
			}
		} catch (Exception e) {
			Logger.d("OlciConfPaxListViewHolder", "onDoneEditing() " + e.getMessage());
		}
	}

	/**
	 * Checks a country code and number pair and shows the outcome in errorTV and divider. Blank
	 * input is an error and returns false. If either value is the on-file label or contains '*',
	 * the pair passes only when isValidMaskedMobileData accepts it against the passenger's stored
	 * mobile entry. Anything else goes to ValidationUtils.isValidPhoneNumber. For example, stored
	 * code "+1" and phone "55**12" pass only if both are entered unchanged.
	 */
	private boolean handleValidation(CharSequence code, CharSequence number, TextView errorTV, View divider, OlciPaxList paxList) {
		boolean isVerified = true;
		if (StringUtils.isNullOrEmptyWhileTrim(code) || StringUtils.isNullOrEmptyWhileTrim(number)) {
			ViewUtils.setViewStateError(errorTV, divider);
			errorTV.setText(getResourceValueOf("PaxD_error_phone"));
			isVerified = false;
		} else if ((isOnFileOrMasked(code.toString())) || isOnFileOrMasked(number.toString())) {
			if (!isValidMaskedMobileData(code.toString(), number.toString(), paxList)) {
				ViewUtils.setViewStateError(errorTV, divider);
				errorTV.setText(getResourceValueOf("PaxD_error_valid_number"));
				isVerified = false;
			} else {
				ViewUtils.setViewStateNormal(errorTV, divider);
				errorTV.setText("");
			}
		} else {
			// A failed format check changes only the warning look; isVerified stays true, so
			// callers still go on to save.
			if (!ValidationUtils.isValidPhoneNumber(code.toString(), number.toString())) {
				ViewUtils.setViewStateWarning(errorTV, divider);
				errorTV.setText(getResourceValueOf("PaxD_error_Invalid_number"));
			} else {
				ViewUtils.setViewStateNormal(errorTV, divider);
			}
		}
		return isVerified;
	}

	/**
	 * Same three outcomes as the overload above, but with no stored data to compare against,
	 * masked input passes only when both code and number are masked or on file; one masked and one
	 * plain value is an error.
	 */
	private boolean handleValidation(CharSequence code, CharSequence number, TextView errorTV, View divider) {
		boolean isVerified = true;
		if (StringUtils.isNullOrEmptyWhileTrim(code) || StringUtils.isNullOrEmptyWhileTrim(number)) {
			ViewUtils.setViewStateError(errorTV, divider);
			errorTV.setText(getResourceValueOf("PaxD_error_phone"));
			isVerified = false;
		} else if ((isOnFileOrMasked(code.toString())) || isOnFileOrMasked(number.toString())) {
			if (!isValidMaskedMobileData(code.toString(), number.toString())) {
				ViewUtils.setViewStateError(errorTV, divider);
				errorTV.setText(getResourceValueOf("PaxD_error_valid_number"));
				isVerified = false;
			} else {
				ViewUtils.setViewStateNormal(errorTV, divider);
				errorTV.setText("");
			}
		} else {
			if (!ValidationUtils.isValidPhoneNumber(code.toString(), number.toString())) {
				ViewUtils.setViewStateWarning(errorTV, divider);
				errorTV.setText(getResourceValueOf("PaxD_error_Invalid_number"));
			} else {
				ViewUtils.setViewStateNormal(errorTV, divider);
			}
		}
		return isVerified;
	}

	/**
	 * Consumes Done, Search and Enter: hides the keyboard when the context is an Activity, clears
	 * focus from the field and then validates it. Returning false for other actions leaves them to
	 * the default handling.
	 */
	private TextView.OnEditorActionListener getEditorActionListener(EditText etUserName) {
		return (v, actionId, event) -> {
			if (isDoneEditing(actionId, event)) {
				if (context instanceof Activity) {
					ViewUtils.hideKeyboard((Activity) context, v);
				}
				// Clearing focus already triggers onDoneEditing through the focus listener when
				// the field had focus, so validation may run twice; both runs update the same
				// error views with the same result.
				handleCursorOfInputField(etUserName);
				onDoneEditing(v);
				return true;
			}
			return false;
		};
	}

	/**
	 * An Enter key counts only on ACTION_DOWN, so one hardware key press is handled once rather
	 * than for both its down and up events.
	 */
	private boolean isDoneEditing(int actionId, KeyEvent event) {
		return (actionId == EditorInfo.IME_ACTION_SEARCH
				|| actionId == EditorInfo.IME_ACTION_DONE
				|| ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN)
				&& (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)));
	}

	/**
	 * Accepts masked input only when code and number are non-blank, the code is not blank once '+'
	 * signs are removed, and at least one value is masked or on file. The pair must also equal the
	 * passenger's first stored MobilePhone entry exactly. A null passenger, or one without contact
	 * entries, fails.
	 */
	private boolean isValidMaskedMobileData(String codeStr, String number, OlciPaxList paxList) {
		return !StringUtils.isNullOrEmptyWhileTrim(codeStr) && !StringUtils.isNullOrEmptyWhileTrim(number)
				&& !StringUtils.isNullOrEmptyWhileTrim(codeStr.replace("+", "")) &&
				(isOnFileOrMasked(codeStr) || isOnFileOrMasked(number))
				&& paxList != null && !CollectionUtil.isNullOrEmpty(paxList.getContactInfo())
				&& isValueSameAsInitialForContact(paxList.getContactInfo(), codeStr, number);

	}

	/**
	 * Without stored data, this version requires both the code and the number to be masked or on
	 * file, besides the same blank checks.
	 */
	private boolean isValidMaskedMobileData(String codeStr, String number) {
		return !StringUtils.isNullOrEmptyWhileTrim(codeStr) && !StringUtils.isNullOrEmptyWhileTrim(number)
				&& !StringUtils.isNullOrEmptyWhileTrim(codeStr.replace("+", "")) &&
				isOnFileOrMasked(codeStr) && isOnFileOrMasked(number);

	}

	/**
	 * Looks only at the first entry whose type is MobilePhone, ignoring case. Code and number each
	 * match when both the stored and entered values are blank, or when they are exactly equal, so
	 * "1" and "+1" differ. A list with no mobile entry returns false.
	 */
	public boolean isValueSameAsInitialForContact(List<OlciContactInfo> list, String code, String number) {
		if (CollectionUtil.isNullOrEmpty(list))
			return false;
		boolean isMobilePresent = false;
		for (OlciContactInfo contact : list) {
			if (contact != null && "MobilePhone".equalsIgnoreCase(contact.getContactType())) {
				isMobilePresent = (StringUtils.isNullOrEmptyWhileTrim(contact.getCountryCode()) && StringUtils.isNullOrEmptyWhileTrim(code) ||
						(code != null && code.equals(contact.getCountryCode())))
						&& (StringUtils.isNullOrEmptyWhileTrim(contact.getContactPhone()) && StringUtils.isNullOrEmptyWhileTrim(number) ||
						(number != null && number.equals(contact.getContactPhone())));
				break;
			}
		}
		return isMobilePresent;
	}

	/**
	 * True for the on-file label from resources, compared ignoring case, or for any value
	 * containing '*'; "12**34" counts as masked.
	 */
	private boolean isOnFileOrMasked(String value) {
		return getResourceValueOf("olci_apis_onfile").equalsIgnoreCase(value) || (value != null && value.contains("*"));
	}

	/**
	 * Compares editedEmail with the first entry of the requested type: contactField for Email,
	 * contactPhone for MobilePhone. Any other type, a blank type or an empty list returns false.
	 * Both values being null also counts as equal.
	 */
	private boolean isContactDataEqual(List<OlciContactInfo> list, String editedEmail, String contactType) {
		if (StringUtils.isNullOrEmptyWhileTrim(contactType) || CollectionUtil.isNullOrEmpty(list))
			return false;
		for (OlciContactInfo contact : list) {
			if (contact != null && contactType.equalsIgnoreCase(contact.getContactType())) {
				if ("Email".equalsIgnoreCase(contactType)) {
					return (contact.getContactField() == null && editedEmail == null) || (editedEmail.equals(contact.getContactField()));
				} else if ("MobilePhone".equalsIgnoreCase(contactType)) {
					return (contact.getContactPhone() == null && editedEmail == null) || (editedEmail.equals(contact.getContactPhone()));
				}
			}
		}
		return false;
	}

	/**
	 * Configures the row from the passenger's check-in status. The listener supplies a Pax record
	 * with restrictions and status; without one the method stops, leaving visibility as set
	 * earlier. allowedOffload decides the cancel button. Each status group then decides which of
	 * the selection box, boarding panel, emergency panel and membership row show. Finally the
	 * listener's status list for this passenger drives setStatusColors.
	 */
	private void setCheckViews() {
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			// Reports the passenger with the adapter position minus one, whereas checkSelection
			// subtracts the flight size.
			listener.onListItemClicked(paxList, getAdapterPosition() - 1);
			restrictionPax = listener.getRestrictionValues(paxList);
			if (restrictionPax == null)
				return;

			// getAllowedOffload() is checked for null before unboxing, so a missing value hides
			// the button.
			if (restrictionPax.getPaxRestrictions() != null && restrictionPax.getPaxRestrictions().getAllowedOffload() != null &&
					restrictionPax.getPaxRestrictions().getAllowedOffload()) {
				cancelCheckInBtn.setText(getResourceValueOf("SelfCheckoutCancelActionLabel"));
				cancelCheckInBtn.setVisibility(View.VISIBLE);
			} else {
				cancelCheckInBtn.setVisibility(View.GONE);
			}
			String status = restrictionPax.getStatus();
			setCheckInStatus(CheckInStatus.getInstanceOf(status));
			// For not-yet-checked-in and standby statuses, the selection area and boarding message
			// show while the boarding panel and emergency details stay hidden.
			if (CheckInStatus.NOT_CHECKED_IN.isStatusSameAs(status)
					|| CheckInStatus.STANDBY.isStatusSameAs(status)
					|| CheckInStatus.STANDBY_ID50.isStatusSameAs(status)
					|| CheckInStatus.STANDBY_ID90.isStatusSameAs(status)) {
				ViewUtils.showViews(checkboxRL, imgBoardingDown, checkinMemberffp, bpMsg);
				ViewUtils.hideViews(selectedItemBox, boardingRL, emerDetRL);
			} else if (CheckInStatus.OFFLOAD.isStatusSameAs(status)) {
				ViewUtils.showViews(checkboxRL, checkinMemberffp, emerDetRL, ffpView);
				ViewUtils.hideViews(boardingRL,bpMsg);
				// The membership entry row is offered only when no membership number is on file.
				rlffp.setVisibility((TextUtils.isEmpty(paxList.getfFNum()))
						? View.VISIBLE : View.GONE);
			} else if (CheckInStatus.BOARDED.isStatusSameAs(status) || CheckInStatus.TRANSIT_BOARDED.isStatusSameAs(status) || CheckInStatus.TRANSIT_CHECKED_IN.isStatusSameAs(status)) {
				// Boarded and transit passengers see the pass button only once the listener
				// reports an issued pass; otherwise the boarding message shows and the displayed
				// status falls back to NOT_CHECKED_IN.
				if (listener.isBoardingPassIssued(paxList.getResPaxId())) {
					ViewUtils.hideViews(selectedItemBox,bpMsg);
					ViewUtils.showViews(viewPassBtn);
				} else {
					ViewUtils.showViews(bpMsg);
					ViewUtils.hideViews(viewPassBtn);
					setCheckInStatus(CheckInStatus.NOT_CHECKED_IN);
				}
				ViewUtils.showViews(boardingRL,imgBoardingDown,checkinMemberffp,detailsLL);
				ViewUtils.hideViews(checkboxRL,expandItem,emerDetRL,emergency,rlffp,ffpView);

				checkinMemberffp.setText(getResourceValueOf("OLCI_PaxList_Pax_open_id_not_added"));
				checkinMemberffp.setTextColor(getColorOfRes(R.color.grey));
			} else if (CheckInStatus.CHECK_IN_OPEN.isStatusSameAs(status) && restrictionPax.getPaxRestrictions() != null && restrictionPax.getPaxRestrictions().getAllowedCheckin()) {
				// Check-in open also requires restrictions that allow check-in; with them, the
				// layout matches the offload branch.
				ViewUtils.showViews(checkboxRL, checkinMemberffp, emerDetRL, ffpView);
				ViewUtils.hideViews(boardingRL,bpMsg);
				rlffp.setVisibility((TextUtils.isEmpty(paxList.getfFNum()))?View.VISIBLE:View.GONE);
			} else if (CheckInStatus.CHECKED_IN.isStatusSameAs(status) && restrictionPax.getPaxRestrictions() != null && !restrictionPax.getPaxRestrictions().getAllowedCheckin()) {

				// For checked-in passengers no longer allowed to check in, the pass button also
				// needs getAllowedBoardingPass() and an issued pass; otherwise the message shows
				// and the displayed status falls back to NOT_CHECKED_IN.
				if (restrictionPax.getPaxRestrictions().getAllowedBoardingPass()) {
					if (listener.isBoardingPassIssued(paxList.getResPaxId())) {
						ViewUtils.hideViews(selectedItemBox,bpMsg);
						ViewUtils.showViews(viewPassBtn);
					} else {
						ViewUtils.showViews(bpMsg);
						ViewUtils.hideViews(viewPassBtn);
						setCheckInStatus(CheckInStatus.NOT_CHECKED_IN);
					}
				} else {
					ViewUtils.showViews(bpMsg);
					ViewUtils.hideViews(viewPassBtn);
					setCheckInStatus(CheckInStatus.NOT_CHECKED_IN);
				}
				ViewUtils.showViews(boardingRL,imgBoardingDown,checkinMemberffp,detailsLL);
				ViewUtils.hideViews(checkboxRL,expandItem,emerDetRL,emergency,rlffp,ffpView);
				checkinMemberffp.setText(getResourceValueOf("OLCI_PaxList_Pax_open_id_not_added"));
				checkinMemberffp.setTextColor(getColorOfRes(R.color.grey));
				if (CheckInStatus.CHECKED_IN.isStatusSameAs(status)) {
					selectedItemBox.setVisibility(View.GONE);
				} else {
					ViewUtils.showViews(checkinMemberffp,imgBoardingDown);
					ViewUtils.hideViews(checkboxRL,boardingRL,bpMsg,emerDetRL,rlffp,ffpView);
				}
				// A restriction message from getBpMessageForHayya overrides the pass button chosen
				// above.
				String bpMsgHayya = getBpMessageForHayya();
				if (!StringUtils.isNullOrEmpty(bpMsgHayya)) {
					ViewUtils.showViews(bpMsg);
					ViewUtils.hideViews(viewPassBtn);
					bpMsg.setText(bpMsgHayya);
				}

			}
			// Colours are applied only when the listener returns statuses; an empty or null list
			// keeps the current colours.
			List<String> statusList = listener.getListOfCheckInStatusForPax(paxList);

			if (!CollectionUtil.isNullOrEmpty(statusList)) {
				setStatusColors(statusList);
			}
		}

	}

	/**
	 * Sets CMS-sourced labels; the show or hide wording follows the passenger's expand flag.
	 */
	private void setCms() {
		viewPassBtn.setText(getResourceValueOf("CheckInPassengerCell_viewpass_btn_text"));
		if (paxList.isExpand()) {
			imgBoardingDown.setText(getResourceValueOf("OLCI_PaxList_hide_details"));
		} else if (!paxList.isExpand()) {
			imgBoardingDown.setText(getResourceValueOf("OLCI_PaxList_show_details"));
		}
		travelAdvisoryTitle.setText(getResourceValueOf("OLCI_Confirmation_announcement"));
	}

	/**
	 * Rebuilds the flight-notification forms under this row. All child views are removed, then one
	 * form is inflated per adult among the first noOfTimes checked-in passengers, ordered by
	 * getCheckedInPaxList with the primary first. The arrays are indexed by position in that list,
	 * so slots of other passenger types stay null; each click handler reads its index from the
	 * view's tag and touches only that slot. The checked-in list must hold at least noOfTimes
	 * passengers.
	 */
	private void setNotificationViews(int noOfTimes, List<Long> checkedInPaxList) {
		flightNotificationRL.removeAllViews();
		flightNotificationRL.setVisibility(View.VISIBLE);
		TextView[] mFlightNotificationTexstsView = new TextView[noOfTimes];
		TextView[] mNotificationDesTexstsView = new TextView[noOfTimes];
		RelativeLayout[] mFlightNotificationEditColor = new RelativeLayout[noOfTimes];
		TextView[] mNotificationNameTexstsView = new TextView[noOfTimes];
		TextView[] mNotificationBtnTexstsView = new TextView[noOfTimes];
		LinearLayout[] mFlightNotificationLL = new LinearLayout[noOfTimes];
		TextInputLayout[] mFlightNotificationEmailInputLayout = new TextInputLayout[noOfTimes];
		EditText[] mFlightNotificationEmailEdiTextView = new EditText[noOfTimes];
		View[] mFlightNotificationView = new View[noOfTimes];
		TextView[] mNotificationSaveTexstsView = new TextView[noOfTimes];
		TextView[] mFlightNotificationemailErrorTV = new TextView[noOfTimes];
		LinearLayout[] mFlightNotificationLayout = new LinearLayout[noOfTimes];
		TextInputLayout[] mRegistered_mobileCodeTextInputLayout = new TextInputLayout[noOfTimes];
		EditText[] mRegistered_mobileCodeET = new EditText[noOfTimes];
		TextInputLayout[] mRegistered_mobileTextInputLayout = new TextInputLayout[noOfTimes];
		EditText[] mRegistered_mobileNumberET = new EditText[noOfTimes];
		View[] mFlightNotificationPhoneView = new View[noOfTimes];
		TextView[] mNotificationPhoneErrorTexstsView = new TextView[noOfTimes];
		LinearLayout[] mFlightNotificationTextView = new LinearLayout[noOfTimes];
		TextView[] mFlightNotificationEmailTV = new TextView[noOfTimes];
		TextView[] mFlightNotificationTVPhone = new TextView[noOfTimes];
		TextView[] mApplyToAll = new TextView[noOfTimes];

		List<OlciPaxList> paxList = getCheckedInPaxList(checkedInPaxList);
		for (int i = 0; i < noOfTimes; i++) {
			// Only adults get a form; if the list's middle entry of three is not an adult, forms
			// are built at positions 0 and 2 only.
			if (paxList.get(i).getPassengerType() == ADULT) {
				LayoutInflater inflater = LayoutInflater.from(context);
				View flightNotificationView = inflater.inflate(R.layout.olci_flight_notifications, flightNotificationRL, false);
				// The form's index, read later by onDoneEditing to pick the passenger.
				flightNotificationView.setTag(i);
				mFlightNotificationTexstsView[i] = (TextView) flightNotificationView.findViewById(R.id.flightnotificationTV);
				mNotificationDesTexstsView[i] = (TextView) flightNotificationView.findViewById(R.id.flightnotiMsg);
				mFlightNotificationEditColor[i] = (RelativeLayout) flightNotificationView.findViewById(R.id.flightRL);
				mNotificationNameTexstsView[i] = (TextView) flightNotificationView.findViewById(R.id.flightnotiName);
				mNotificationBtnTexstsView[i] = (TextView) flightNotificationView.findViewById(R.id.flightnotiBtn);
				mNotificationBtnTexstsView[i].setTag(i);
				mFlightNotificationLL[i] = (LinearLayout) flightNotificationView.findViewById(R.id.flightLL);
				mFlightNotificationEmailInputLayout[i] = (TextInputLayout) flightNotificationView.findViewById(R.id.flightEmailLayout);
				mFlightNotificationEmailEdiTextView[i] = (EditText) flightNotificationView.findViewById(R.id.flightEmail);
				mFlightNotificationView[i] = flightNotificationView.findViewById(R.id.flightView);
				mNotificationSaveTexstsView[i] = (TextView) flightNotificationView.findViewById(R.id.saveBtn);
				mNotificationSaveTexstsView[i].setTag(i);
				mFlightNotificationemailErrorTV[i] = (TextView) flightNotificationView.findViewById(R.id.flightemailErrorTV);
				mFlightNotificationLayout[i] = (LinearLayout) flightNotificationView.findViewById(R.id.flightcodeLayout);
				mRegistered_mobileCodeTextInputLayout[i] = (TextInputLayout) flightNotificationView.findViewById(R.id.flightmobileCodeTextInputLayout);
				mRegistered_mobileCodeET[i] = (EditText) flightNotificationView.findViewById(R.id.flightmobileCodeET);
				mRegistered_mobileCodeET[i].setTag(i);
				mRegistered_mobileTextInputLayout[i] = (TextInputLayout) flightNotificationView.findViewById(R.id.flightmobileTextInputLayout);
				mRegistered_mobileNumberET[i] = (EditText) flightNotificationView.findViewById(R.id.flightmobileNumberET);
				// The number field carries its code field, form view and passenger list as keyed
				// tags, because onDoneEditing receives only the field itself.
				mRegistered_mobileNumberET[i].setTag(R.id.flightmobileCodeET,mRegistered_mobileCodeET[i]);
				mRegistered_mobileNumberET[i].setTag(R.id.flightmobileNumberET,flightNotificationView);
				mRegistered_mobileNumberET[i].setTag(R.id.flightmobileTextInputLayout,paxList);
				mRegistered_mobileNumberET[i].setOnFocusChangeListener(getFocusChangeListener());
				mRegistered_mobileNumberET[i].setOnEditorActionListener(getEditorActionListener(mRegistered_mobileNumberET[i]));
				mFlightNotificationPhoneView[i] = flightNotificationView.findViewById(R.id.flightphoneView);
				mNotificationPhoneErrorTexstsView[i] = (TextView) flightNotificationView.findViewById(R.id.flightErrorTV);
				mFlightNotificationTextView[i] = (LinearLayout) flightNotificationView.findViewById(R.id.flightLinear);
				mFlightNotificationEmailTV[i] = (TextView) flightNotificationView.findViewById(R.id.flightTVEmail);
				mFlightNotificationTVPhone[i] = (TextView) flightNotificationView.findViewById(R.id.flightTVPhone);
				mApplyToAll[i] = (TextView) flightNotificationView.findViewById(R.id.applyToAllBtn);
				mApplyToAll[i].setTag(i);
				mNotificationPhoneErrorTexstsView[i].setText(getResourceValueOf("PaxD_error_phone"));
				mFlightNotificationEditColor[i].setVisibility(View.VISIBLE);
				mFlightNotificationTexstsView[i].setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.flight_notifications), null, null, null);
				mRegistered_mobileCodeET[i].setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.svg_arrow_down_black), null);

				// The heading and subtitle appear only on the form at index 0, so they show only
				// when the first listed passenger is an adult.
				if (i == 0) {
					mFlightNotificationTexstsView[i].setVisibility(View.VISIBLE);
					mNotificationDesTexstsView[i].setVisibility(View.VISIBLE);
					mFlightNotificationTexstsView[i].setText(getResourceValueOf("OLCI_Confirmation_recieve_update"));
					mNotificationDesTexstsView[i].setText(getResourceValueOf("Primary_Pax_contact_subtitle"));
				} else {
					mFlightNotificationTexstsView[i].setVisibility(View.GONE);
					mNotificationDesTexstsView[i].setVisibility(View.GONE);
				}

				mNotificationPhoneErrorTexstsView[i].setVisibility(View.GONE);
				mFlightNotificationView[i].setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
				mNotificationNameTexstsView[i].setText(paxList.get(i).getFirstName() + " " + paxList.get(i).getLastName());
				// Passengers with saved contacts get the read-only summary and an Edit button;
				// others start in editing mode with only the country code prefilled.
				if (paxList.get(i).getContactInfo() != null && paxList.get(i).getContactInfo().size() > 0) {
					mFlightNotificationTextView[i].setVisibility(View.VISIBLE);
					mFlightNotificationLL[i].setVisibility(View.GONE);
					mNotificationSaveTexstsView[i].setVisibility(View.GONE);
					mNotificationBtnTexstsView[i].setVisibility(View.VISIBLE);
					mApplyToAll[i].setText(getResourceValueOf("OLCI_Confirmation_apply_to_all"));
					// Apply-to-all is offered only on the primary passenger's form, and only when
					// the checked-in list holds more than one adult.
					mApplyToAll[i].setVisibility((Boolean.TRUE.equals(paxList.get(i).getIsPrimaryPassenger()) && (getAdultPaxListSize(paxList) > 1)) ? View.VISIBLE : View.GONE);
					List<OlciContactInfo> contactInfo = paxList.get(i).getContactInfo();
					mNotificationBtnTexstsView[i].setText(getResourceValueOf("OLCI_Confirmation_recieve_update_edit"));
					for (int j = 0; j < contactInfo.size(); j++) {
						// Entries are handled one by one, so a single entry flagged isEditClicked
						// switches the whole form into editing mode, while the other entries still
						// write into the hidden summary.
						if (!contactInfo.get(j).isEditClicked()) {
							if (contactInfo.get(j).getContactType().equalsIgnoreCase(email))
								mFlightNotificationEmailTV[i].setText(contactInfo.get(j).getContactField());
							// Shown as "+code phone" when the country code holds only digits: code
							// "1" and phone "5550100" give "+1 5550100". Otherwise the code is
							// left out and the text starts with a space.
							if (contactInfo.get(j).getContactType().equalsIgnoreCase(mob))
								mFlightNotificationTVPhone[i].setText(String.format("%s %s",
										ValidationUtils.isNumbersOnly(contactInfo.get(j).getCountryCode()) ? String.format("+%s", contactInfo.get(j).getCountryCode().replace("+","")) : "", contactInfo.get(j).getContactPhone()));
						} else {
							mFlightNotificationTextView[i].setVisibility(View.GONE);
							mFlightNotificationLL[i].setVisibility(View.VISIBLE);
							mNotificationSaveTexstsView[i].setVisibility(View.VISIBLE);
							mNotificationSaveTexstsView[i].setText(getResourceValueOf("OLCI_Confirmation_recieve_update_save"));
							mFlightNotificationEmailInputLayout[i].setHint(getResourceValueOf("Checkin_Apis_email") + "*");
							mRegistered_mobileCodeTextInputLayout[i].setHint(getResourceValueOf("Update_contact_MobileCode") + "*");
							mRegistered_mobileTextInputLayout[i].setHint(getResourceValueOf("PaxD_phone") + "*");
							mFlightNotificationemailErrorTV[i].setText(getResourceValueOf("SignUp_email_error"));
							Typeface typeFace = ViewUtils.getRegularTypeface(context);
							DisplayUtils.setHintFont(mFlightNotificationEmailInputLayout[i], typeFace);
							DisplayUtils.setHintFont(mRegistered_mobileCodeTextInputLayout[i], typeFace);
							DisplayUtils.setHintFont(mRegistered_mobileTextInputLayout[i], typeFace);
							mNotificationBtnTexstsView[i].setVisibility(View.GONE);
							if (contactInfo.get(j).getContactType().equalsIgnoreCase(email))
								mFlightNotificationEmailEdiTextView[i].setText(contactInfo.get(j).getContactField());
							if (contactInfo.get(j).getContactType().equalsIgnoreCase(mob)) {
								// A blank stored country code falls back to the adapter's user
								// country code.
								String code = StringUtils.isNullOrEmptyWhileTrim(contactInfo.get(j).getCountryCode()) ? getUserCountryCode() : contactInfo.get(j).getCountryCode();
								// The check for digits only runs on the raw code. If it passes,
								// every '+' is stripped and a single one is put back in front, so
								// "1" becomes "+1"; if it fails, the code is shown with its '+'
								// signs removed. A blank code becomes empty.
								code = StringUtils.isNullOrEmptyWhileTrim(code) ? "" :
										ValidationUtils.isNumbersOnly(code) ? String.format("+%s", code.replaceAll("\\+", "")) : String.format("%s", code.replaceAll("\\+", ""));
								mRegistered_mobileCodeET[i].setText(code);
								mRegistered_mobileNumberET[i].setText(contactInfo.get(j).getContactPhone());
							}
						}
					}
				} else {
					// Without saved contacts, only the code field is filled, from the user's
					// country code.
					String code = getUserCountryCode();
					code = StringUtils.isNullOrEmptyWhileTrim(code) ? "" :
							ValidationUtils.isNumbersOnly(code) ? String.format("+%s", code.replaceAll("\\+", "")) : String.format("%s", code.replaceAll("\\+", ""));
					mRegistered_mobileCodeET[i].setText(code);
					mFlightNotificationTextView[i].setVisibility(View.GONE);
					mFlightNotificationLL[i].setVisibility(View.VISIBLE);
					mNotificationSaveTexstsView[i].setVisibility(View.VISIBLE);
					mNotificationSaveTexstsView[i].setText(getResourceValueOf("OLCI_Confirmation_recieve_update_save"));
					mFlightNotificationEmailInputLayout[i].setHint(getResourceValueOf("Checkin_Apis_email") + "*");
					mRegistered_mobileCodeTextInputLayout[i].setHint(getResourceValueOf("Update_contact_MobileCode") + "*");
					mRegistered_mobileTextInputLayout[i].setHint(getResourceValueOf("PaxD_phone") + "*");
					mFlightNotificationemailErrorTV[i].setText(getResourceValueOf("SignUp_email_error"));
					Typeface typeFace = ViewUtils.getRegularTypeface(context);
					DisplayUtils.setHintFont(mFlightNotificationEmailInputLayout[i], typeFace);
					DisplayUtils.setHintFont(mRegistered_mobileCodeTextInputLayout[i], typeFace);
					DisplayUtils.setHintFont(mRegistered_mobileTextInputLayout[i], typeFace);
					mNotificationBtnTexstsView[i].setVisibility(View.GONE);
				}
				// Edit switches the tapped form from summary to editing, sets hints and hint
				// fonts, and refills the fields from the passenger's contact entries; a passenger
				// without entries gets empty fields.
				mNotificationBtnTexstsView[i].setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int currentIndex = (int) v.getTag();
						for (int index = 0; index < noOfTimes; index++) {
							if (index == currentIndex) {
								mFlightNotificationTextView[index].setVisibility(View.GONE);
								mFlightNotificationLL[index].setVisibility(View.VISIBLE);
								mNotificationSaveTexstsView[index].setVisibility(View.VISIBLE);
								mNotificationBtnTexstsView[index].setVisibility(View.GONE);
								mNotificationSaveTexstsView[index].setText(getResourceValueOf("OLCI_Confirmation_recieve_update_save"));
								mFlightNotificationEmailInputLayout[index].setHint(getResourceValueOf("Checkin_Apis_email") + "*");
								mRegistered_mobileCodeTextInputLayout[index].setHint(getResourceValueOf("Update_contact_MobileCode") + "*");
								mRegistered_mobileTextInputLayout[index].setHint(getResourceValueOf("PaxD_phone") + "*");
								mFlightNotificationemailErrorTV[index].setText(getResourceValueOf("SignUp_email_error"));
								Typeface typeFace = ViewUtils.getRegularTypeface(context);
								DisplayUtils.setHintFont(mFlightNotificationEmailInputLayout[index], typeFace);
								DisplayUtils.setHintFont(mRegistered_mobileCodeTextInputLayout[index], typeFace);
								DisplayUtils.setHintFont(mRegistered_mobileTextInputLayout[index], typeFace);
								mNotificationBtnTexstsView[index].setVisibility(View.GONE);
								if (paxList.get(index).getContactInfo() != null) {
									List<OlciContactInfo> contactInfo = paxList.get(index).getContactInfo();
									for (int j = 0; j < contactInfo.size(); j++) {
										if (contactInfo.get(j).getContactType().equalsIgnoreCase(email))
											mFlightNotificationEmailEdiTextView[index].setText(contactInfo.get(j).getContactField());
										if (contactInfo.get(j).getContactType().equalsIgnoreCase(mob)) {
											// A null stored country code leaves the code field as
											// it was rather than clearing it.
											if (contactInfo.get(j).getCountryCode() != null)

												mRegistered_mobileCodeET[index].setText(ValidationUtils.isNumbersOnly(contactInfo.get(j).getCountryCode()) ?
														String.format("+%s", contactInfo.get(j).getCountryCode().replace("+", "")) :
														String.format("%s", contactInfo.get(j).getCountryCode().replace("+", "")));

											mRegistered_mobileNumberET[index].setText(contactInfo.get(j).getContactPhone());
										}
									}
								} else {
									mFlightNotificationEmailEdiTextView[index].setText("");
									mRegistered_mobileCodeET[index].setText("");
									mRegistered_mobileNumberET[index].setText("");
								}
								break;
							}
						}
					}
				});


				// Save clears each contact entry's edit flag, validates the form and, only if both
				// email and phone pass, asks the listener to save with isSaveFromSecondaryMethod
				// false. The email passes when it equals the initial stored email after trimming
				// or is a valid address; an empty email fails. The phone goes through
				// handleValidation with the initial data, so masked values must stay unchanged.
				mNotificationSaveTexstsView[i].setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int currentIndex = (int) v.getTag();
						ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
						OlciPaxList initialPaxList = listener != null ? listener.getInitialPaxData(paxList.get(currentIndex)) : null;

						for (int index = 0; index < noOfTimes; index++) {
							if (index == currentIndex) {
								if (paxList.get(index).getContactInfo() != null) {
									List<OlciContactInfo> contactInfo = paxList.get(index).getContactInfo();
									for (int j = 0; j < contactInfo.size(); j++) {
										// Clearing the flags makes the next bind show the summary
										// for this passenger instead of the editing form.
										contactInfo.get(j).setEditClicked(false);
									}
								}

								boolean isEmailValid = false;
								boolean isValidMobileCode = false;
								boolean isValidMobileNumber = false;

								mFlightNotificationemailErrorTV[index].setText(getResourceValueOf("SignUp_email_error"));
								if (mFlightNotificationEmailEdiTextView[index].getText().toString() != null && !mFlightNotificationEmailEdiTextView[index].getText().toString().equalsIgnoreCase("")) {
									if (isContactDataEqual(initialPaxList.getContactInfo(), mFlightNotificationEmailEdiTextView[index].getText().toString().trim(), "Email") ||
											ValidationUtils.isValidEmail(mFlightNotificationEmailEdiTextView[index].getText().toString())) {
										mFlightNotificationemailErrorTV[index].setVisibility(View.GONE);
										mFlightNotificationView[index].setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
										isEmailValid = true;
									} else {
										mFlightNotificationemailErrorTV[index].setVisibility(View.VISIBLE);
										mFlightNotificationView[index].setBackgroundColor(ContextCompat.getColor(context, R.color.vermillion));
									}
								} else {
									mFlightNotificationemailErrorTV[index].setVisibility(View.VISIBLE);
									mFlightNotificationView[index].setBackgroundColor(ContextCompat.getColor(context, R.color.vermillion));
								}
								Editable code = mRegistered_mobileCodeET[index].getText();
								Editable number = mRegistered_mobileNumberET[index].getText();
								isValidMobileCode = handleValidation(code, number, mNotificationPhoneErrorTexstsView[index],
										mFlightNotificationPhoneView[index],
										initialPaxList);
								// One validation result covers code and number together, so both
								// flags are always equal.
								isValidMobileNumber = isValidMobileCode;

								if ((isEmailValid && isValidMobileCode && isValidMobileNumber) && listener != null) {
									listener.callSaveApi(mFlightNotificationEmailEdiTextView[index].getText().toString(),
											mRegistered_mobileCodeET[index].getText().toString(),
											mRegistered_mobileNumberET[index].getText().toString(),
											paxList.get(index), false);
								}
								break;
							}
						}
					}
				});

				// Apply-to-all runs the same checks as Save but passes true to callSaveApi. It
				// first resets the phone error text. It also compares the email with the initial
				// one without trimming, so surrounding spaces defeat the unchanged-email match.
				mApplyToAll[i].setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int currentIndex = (int) v.getTag();
						ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
						OlciPaxList initialPaxList = listener != null ? listener.getInitialPaxData(paxList.get(currentIndex)) : null;

						for (int index = 0; index < noOfTimes; index++) {
							if (index == currentIndex) {
								if (paxList.get(index).getContactInfo() != null) {
									List<OlciContactInfo> contactInfo = paxList.get(index).getContactInfo();
									for (int j = 0; j < contactInfo.size(); j++) {
										contactInfo.get(j).setEditClicked(false);
									}
								}

								boolean isEmailValid = false;
								boolean isValidMobileCode = false;
								boolean isValidMobileNumber = false;
								mNotificationPhoneErrorTexstsView[index].setText(getResourceValueOf("PaxD_error_phone"));
								mFlightNotificationemailErrorTV[index].setText(getResourceValueOf("SignUp_email_error"));
								if (mFlightNotificationEmailEdiTextView[index].getText().toString() != null && !mFlightNotificationEmailEdiTextView[index].getText().toString().equalsIgnoreCase("")) {
									if (isContactDataEqual(initialPaxList.getContactInfo(), mFlightNotificationEmailEdiTextView[index].getText().toString(), "Email") ||
											ValidationUtils.isValidEmail(mFlightNotificationEmailEdiTextView[index].getText().toString())) {
										mFlightNotificationemailErrorTV[index].setVisibility(View.GONE);
										mFlightNotificationView[index].setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
										isEmailValid = true;
									} else {
										mFlightNotificationemailErrorTV[index].setVisibility(View.VISIBLE);
										mFlightNotificationView[index].setBackgroundColor(ContextCompat.getColor(context, R.color.vermillion));
									}
								} else {
									mFlightNotificationemailErrorTV[index].setVisibility(View.VISIBLE);
									mFlightNotificationView[index].setBackgroundColor(ContextCompat.getColor(context, R.color.vermillion));
								}

								Editable code = mRegistered_mobileCodeET[index].getText();
								Editable phonenumber = mRegistered_mobileNumberET[index].getText();
								isValidMobileCode = handleValidation(code, phonenumber, mNotificationPhoneErrorTexstsView[index],
										mFlightNotificationPhoneView[index],
										initialPaxList);

								isValidMobileNumber = isValidMobileCode;
								if ((isEmailValid && isValidMobileCode && isValidMobileNumber) && listener != null) {
									listener.callSaveApi(mFlightNotificationEmailEdiTextView[index].getText().toString(),
											mRegistered_mobileCodeET[index].getText().toString(),
											mRegistered_mobileNumberET[index].getText().toString(),
											paxList.get(index), true);
								}
								break;
							}
						}
					}

				});
				// Tapping the code field asks the listener to open the country-code picker with
				// flag 4, passing the passenger along with the email and number typed so far.
				mRegistered_mobileCodeET[i].setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int currentIndex = (int) view.getTag();
						for (int index = 0; index < noOfTimes; index++) {
							if (index == currentIndex) {
								String email = (mFlightNotificationEmailEdiTextView[index].getText().toString()!=null)?mFlightNotificationEmailEdiTextView[index].getText().toString():"";
								String mob = (mRegistered_mobileNumberET[index].getText().toString() != null)?mRegistered_mobileNumberET[index].getText().toString():"";
								showMobileCodeFor(4,paxList.get(index), email, mob);
								break;
							}
						}
					}
				});

				// Initial passenger data, when the listener supplies it, lets the watchers accept
				// masked values that are unchanged; otherwise it stays null.
				OlciPaxList initialPaxList = null;
				if (adapter != null && adapter.getOnListItemClickListener() != null && adapter.getOnListItemClickListener() instanceof ConfPaxListViewHolderListener &&
						!CollectionUtil.isNullOrEmpty(paxList) && i < paxList.size()) {
					ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) (adapter.getOnListItemClickListener());
					initialPaxList = listener.getInitialPaxData(paxList.get(i));
				}
				// The email is checked live while typing. The code and number watchers each hold
				// the other field but only reset the error look, leaving the full phone check to
				// focus loss, Done or Save.
				mFlightNotificationEmailEdiTextView[i].addTextChangedListener(new CustomTextWatcher("EMAIL", mFlightNotificationemailErrorTV[i], mFlightNotificationView[i], initialPaxList));
				mRegistered_mobileCodeET[i].addTextChangedListener(new CustomTextWatcher("MOB_CODE", mNotificationPhoneErrorTexstsView[i], mFlightNotificationPhoneView[i], mRegistered_mobileNumberET[i], initialPaxList));
				mRegistered_mobileNumberET[i].addTextChangedListener(new CustomTextWatcher("MOB_NUMBER", mNotificationPhoneErrorTexstsView[i], mFlightNotificationPhoneView[i], mRegistered_mobileCodeET[i], initialPaxList));

				// Added only after all fields, texts and listeners are set.
				flightNotificationRL.addView(flightNotificationView);
			}
		}
	}

	/**
	 * Counts entries whose passenger type is ADULT; a null or empty list gives 0. Two adults and
	 * an infant give 2.
	 */
	private int getAdultPaxListSize(List<OlciPaxList> paxList){
		List<OlciPaxList> adultpaxList = new ArrayList<>();
		if (paxList != null && !CollectionUtil.isNullOrEmpty(paxList)) {
			for (int i = 0; i < paxList.size(); i++) {
				OlciPaxList paxList1 = paxList.get(i);
				if (ADULT == paxList1.getPassengerType()) {
					adultpaxList.add(paxList1);
				}
			}
			return adultpaxList.size();
		}

		return 0;
	}

	/**
	 * Hides the advisory section when there are no announcements; otherwise builds one HTML page
	 * and loads it into the WebView. Each announcement contributes its flight header from
	 * getFlightDetailsHTML when matching legs exist. Its CMS title follows, escaped and bold, then
	 * its message text, which is inserted as markup. JavaScript stays disabled.
	 */
	private void setTravelAdvisoryMessages() {
		List<OlciMessage> announcementMessages = getMessages();
		if (CollectionUtil.isNullOrEmpty(announcementMessages)) {
			travelAdvisoryTitle.setVisibility(View.GONE);
			travelAdvisoryMessageRL.setVisibility(View.GONE);
		} else {
			travelAdvisoryTitle.setVisibility(View.VISIBLE);
			travelAdvisoryMessageRL.setVisibility(View.VISIBLE);
			StringBuilder stringBuilder = new StringBuilder();
			// The style block defines a font family named spqr from an asset file; the headers
			// built by getFlightDetailsHTML refer to the same family name.
			stringBuilder.append("<html><style type='text/css'>@font-face {" +
							" font-family: spqr;" +
							" src: url('fonts/Effra-Regular.ttf');" +
							" }" +
							" body  {" +
							"font-family: spqr;" +
							"} </style><body ><div style=\"font-size: 12px; font-family: spqr; margin-left:10px \">");
			for (int i = 0; i < announcementMessages.size(); i++) {
				// Each announcement's CMS code is resolved to its title and body text through
				// ViewUtils.getAnnouncementJsonObject.
				RouteMessage message = ViewUtils.getAnnouncementJsonObject(announcementMessages.get(i).getCmsCode());
				if (announcementMessages.get(i) != null) {
					String journey = getFlightDetailsHTML(getMatchingLegs(announcementMessages.get(i).getLogicalFlightID(), announcementMessages.get(i).getPhysicalFlightID()));
					if (!TextUtils.isEmpty(journey)) {
						stringBuilder.append(journey);
					}
					stringBuilder.append("<b>").append(message.getTitle() == null ? "" : TextUtils.htmlEncode(message.getTitle())).append("</b>").append("<br>").append(message.getMessage()).append("<br>").append("<br>");
				}
			}
			stringBuilder = stringBuilder.append("</div></body></html>");
			messagesWebView.getSettings().setJavaScriptEnabled(false);
			messagesWebView.getSettings().setDomStorageEnabled(true);
			messagesWebView.getSettings().setLoadsImagesAutomatically(true);
			messagesWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
			// With the asset base URL, the relative font path in the style block resolves to the
			// app's bundled assets.
			messagesWebView.loadDataWithBaseURL("file:///android_asset/", stringBuilder.toString(), "text/html", "utf-8", null);
			messagesWebView.setBackgroundColor(getColorOfRes(R.color.olci_bp_yellow));
		}
	}

	/**
	 * Attaches the holder's permanent watchers. The membership field shows its save button once it
	 * holds at least nine characters and never hides it here. Name and contactEmail hide their
	 * errors when non-empty; code and number hide the shared phone error when non-blank. Each
	 * afterTextChanged copies the text into the passenger's emergency contact, so the fills made
	 * by showEmergencyData write the same values back.
	 */
	private void setTextChangeListener() {

		openffpId.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (charSequence != null && !charSequence.toString().isEmpty()) {
					if (openffpId.getText().length()>=9)
						saveFfpBtn.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
		contactName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (contactName.getText().toString() != null && !contactName.getText().toString().isEmpty()) {
					contactnameErrorTV.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
				setEmergencyValue(name, contactName.getText().toString());
			}
		});
		contactEmail.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (contactEmail.getText().toString() != null && !contactEmail.getText().toString().isEmpty()) {
					emailErrorTV.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Text from the contactEmail field is stored as the contact relation, and
				// showEmergencyData fills that field from the relation.
				setEmergencyValue(relation, contactEmail.getText().toString());
			}
		});

		mobileCodeET.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (pwdconfErrorTV.getVisibility() == View.VISIBLE) {
					if (!StringUtils.isNullOrEmptyWhileTrim(mobileCodeET.getText())) {
						pwdconfErrorTV.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
				setEmergencyValue(code, mobileCodeET.getText().toString());
			}
		});
		mobileNumberET.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (pwdconfErrorTV.getVisibility() == View.VISIBLE) {
					if (!StringUtils.isNullOrEmptyWhileTrim(mobileNumberET.getText())) {
						pwdconfErrorTV.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
				setEmergencyValue(number, mobileNumberET.getText().toString());
			}
		});
	}

	/**
	 * Copies a value into the passenger's emergency contact, matching field against the key
	 * strings ignoring case. Name and relation form one chain and code and number another, so each
	 * call updates at most one property from each chain. The passenger must have a non-null
	 * emergency contact.
	 */
	private void setEmergencyValue(String field, String value) {
		if (field.equalsIgnoreCase(name)) {
			paxList.getEmergencyContact().setContactName(value);
		} else if (field.equalsIgnoreCase(relation)) {
			paxList.getEmergencyContact().setContactRelation(value);
		}
		if (field.equalsIgnoreCase(code)) {
			paxList.getEmergencyContact().setCountryCode(value);
		} else if (field.equalsIgnoreCase(number)) {
			paxList.getEmergencyContact().setContactNumber(value);
		}
	}

	/**
	 * Per-field watcher for the notification forms, with behaviour selected by type: "EMAIL",
	 * "MOB_CODE" or "MOB_NUMBER". Any exception during a check is swallowed and leaves the views
	 * as they were.
	 */
	private class CustomTextWatcher implements TextWatcher {
		private final String type;
		private final TextView label;
		/**
		 * Initial passenger data used to recognise an unchanged masked email; may be null.
		 */
		private final OlciPaxList passenger;

		private final View divider;
		/**
		 * The other field of the code and number pair; null for the email watcher.
		 */
		private EditText dependentView;

		/**
		 * Email form: there is no dependent field.
		 */
		public CustomTextWatcher(@NonNull String type, TextView label, View divider, OlciPaxList passenger) {
			this(type, label, divider, null, passenger);
		}

		public CustomTextWatcher(@NonNull String type, TextView label, View divider, EditText dependentView, OlciPaxList passenger) {
			this.type = type;
			this.label = label;
			this.divider = divider;
			this.dependentView = dependentView;
			this.passenger = passenger;
		}

		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			try {
				switch (type) {
					case "EMAIL":
						// An email passes if it is a valid address, or if it contains '*' and
						// equals the stored email after trimming. A pass hides the error and
						// restores the grey divider; a failure shows the error with a vermillion
						// divider.
						boolean isValid = ValidationUtils.isValidEmail(charSequence.toString()) ||
								(charSequence.toString().contains("*") && isContactDataEqual(passenger.getContactInfo(), charSequence.toString().trim(), "Email"));
						label.setVisibility(isValid ? View.GONE : View.VISIBLE);
						divider.setBackgroundColor(isValid ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
						break;
					case "MOB_CODE":
					case "MOB_NUMBER":
						String code = "";
						String number = "";
						if ("MOB_CODE".equalsIgnoreCase(type)) {
							code = charSequence.toString();
						} else {
							number = dependentView.getText().toString();
						}
						if ("MOB_CODE".equalsIgnoreCase(type)) {
							number = dependentView.getText().toString();
						} else {
							code = charSequence.toString();
						}
						// While either phone field is edited, a visible error or warning is reset
						// to the normal look; the full check waits for onDoneEditing or Save.
						if (label.getVisibility() == View.VISIBLE) {
							ViewUtils.setViewStateNormal(label, divider);
						}
						break;
				}
			} catch (Exception e) {

			}
		}

		@Override
		public void afterTextChanged(Editable editable) {

		}
	}

	/**
	 * Reports the passenger at the raw adapter position, then asks the listener to open the
	 * boarding pass for its resPaxId.
	 */
	@OnClick(R.id.btn_view_pass)
	public void clickCheckViewPassBtn() {
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			listener.onListItemClicked(paxList, getAdapterPosition());
			listener.callBoardingIntent(paxList.getResPaxId());
		}
	}

	/**
	 * The whole selection area toggles the passenger through checkSelection.
	 */
	@OnClick(R.id.selectionToggle)
	public void selectionToggle() {
		checkSelection();
	}

	/**
	 * Handles the box that applies one emergency-contact choice to all passengers. Ticking it sets
	 * the all-passenger flag, hides this row's form, ticks chkboxAlone and marks the contact not
	 * disclosed; the primary passenger also unticks chkboxApply. Unticking clears the flag and,
	 * for the primary passenger, reopens the form with the contact disclosed, then reports through
	 * eachPaxUncheck. The primary check needs getPrimaryPassenger() non-null and
	 * getIsPrimaryPassenger() true.
	 */
	@OnClick(R.id.chkboxAllPax)
	public void allPaxEmerContact() {


		if (chkboxAllPax.isChecked()) {
			paxList.setAllPaxDisclosedEmergencyContact(true);
			if (paxList.getPrimaryPassenger() != null && paxList.getIsPrimaryPassenger()) {
				emerDetRL.setVisibility(View.GONE);
				chkboxAlone.setChecked(true);
				chkboxApply.setChecked(false);
				paxList.setDisclosedEmergencyContact(Boolean.FALSE);
			} else {
				chkboxAlone.setChecked(true);    /*For other members*/
				emerDetRL.setVisibility(View.GONE);
				paxList.setDisclosedEmergencyContact(Boolean.FALSE);
			}
			ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
			if (listener != null)
				listener.allPaxContact(getAdapterPosition(), paxList);

		} else {
			paxList.setAllPaxDisclosedEmergencyContact(false);
			if (paxList.getPrimaryPassenger() != null && paxList.getIsPrimaryPassenger()) {
				if (chkboxAlone.isChecked()) {
					chkboxAlone.setChecked(false);
					emerDetRL.setVisibility(View.VISIBLE);
					paxList.setDisclosedEmergencyContact(Boolean.TRUE);
				} else if (!chkboxAlone.isChecked()) {
					emerDetRL.setVisibility(View.VISIBLE);
					paxList.setDisclosedEmergencyContact(Boolean.TRUE);
				}
			}

			ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
			if (listener != null)
				listener.eachPaxUncheck(paxList);
		}

		// -------------------------------- Infant Case

		if (paxList.getPassengerType() == INFANT) {
			paxList.setDisclosedEmergencyContact(Boolean.TRUE);
			paxList.setAllPaxDisclosedEmergencyContact(false);
		}

	}

	/**
	 * Reports the apply box's new checked state with the raw adapter position.
	 */
	@OnClick(R.id.chkboxApply)
	public void applyToAll() {
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			listener.applyToAllPax(getAdapterPosition(), paxList, chkboxApply.isChecked());
		}
	}

	/**
	 * Handles chkboxAlone. Ticking it hides the emergency form, marks the contact not disclosed,
	 * clears the all-passenger flag and notifies eachPaxContact. Unticking reopens the form with
	 * the contact disclosed; a non-primary passenger also triggers eachPaxUncheck.
	 */
	@OnClick(R.id.chkboxAlone)
	public void eachPaxEmerContact() {


		if (chkboxAlone.isChecked()) {
			emerDetRL.setVisibility(View.GONE);
			paxList.setDisclosedEmergencyContact(Boolean.FALSE);
			paxList.setAllPaxDisclosedEmergencyContact(false);
			ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
			if (listener != null)
				listener.eachPaxContact(paxList);
		} else {
			// This block unticks chkboxAllPax, so for a primary passenger the next block then runs
			// too. Either way, a primary passenger ends with the form shown, disclosed TRUE and
			// the all-passenger flag false.
			if (paxList.getPrimaryPassenger() != null && paxList.getPrimaryPassenger() && chkboxAllPax.isChecked()) {
				emerDetRL.setVisibility(View.GONE);
				chkboxAlone.setChecked(false);
				chkboxAllPax.setChecked(false);
				paxList.setDisclosedEmergencyContact(Boolean.FALSE);
				paxList.setAllPaxDisclosedEmergencyContact(true);
			}
			if (paxList.getPrimaryPassenger() != null && paxList.getPrimaryPassenger() && !chkboxAllPax.isChecked()) {
				chkboxAlone.setChecked(false);
				emerDetRL.setVisibility(View.VISIBLE);
				paxList.setDisclosedEmergencyContact(Boolean.TRUE);
				paxList.setAllPaxDisclosedEmergencyContact(false);
			} else if (paxList.getPrimaryPassenger() != null && !paxList.getPrimaryPassenger()) {
				emerDetRL.setVisibility(View.VISIBLE);
				paxList.setDisclosedEmergencyContact(Boolean.TRUE);
				ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
				if (listener != null)
					listener.eachPaxUncheck(paxList);
			}
		}

		// -------------------------------- Infant Case

		if (paxList.getPassengerType() == INFANT) {
			paxList.setDisclosedEmergencyContact(Boolean.FALSE);
			paxList.setAllPaxDisclosedEmergencyContact(false);
		}
	}

	/**
	 * Toggles the details layout, reporting the adapter position minus the flight size.
	 */
	@OnClick(R.id.expansionRL)
	public void clickDetailsBtn() {
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			this.flightSize = listener.getFlightSize();
			listener.onPassengerListLayoutToggleClicked(getAdapterPosition() - (flightSize));
		}
	}

	/**
	 * Tapping the boarding message also toggles the details layout, but reports the raw adapter
	 * position.
	 */
	@OnClick(R.id.bpMsg)
	public void openMembership() {
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			listener.onPassengerListLayoutToggleClicked(getAdapterPosition());

		}

	}

	/**
	 * Sends the typed membership ID as entered, with the adapter position minus the flight size.
	 */
	@OnClick(R.id.saveFfpBtn)
	public void addffpBtnClick() {
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			this.flightSize = listener.getFlightSize();
			listener.addffpBtnClicked(getAdapterPosition() - (flightSize), openffpId.getText().toString());
		}
	}

	/**
	 * The cancel button is visible only when the restrictions allow offload, as set in
	 * setCheckViews.
	 */
	@OnClick(R.id.btn_cancel_check_in)
	public void onCancelCheckIn() {
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			listener.onCancelCheckIn(paxList);
		}
	}

	/**
	 * Same toggle as clickDetailsBtn, reached from the expand text.
	 */
	@OnClick(R.id.checkinExpandText)
	public void onPassengerListLayoutToggleClicked() {
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			this.flightSize = listener.getFlightSize();
			listener.onPassengerListLayoutToggleClicked(getAdapterPosition() - (flightSize));
		}
	}

	/**
	 * Binds the passenger; the call order matters. Labels and drawables come first, then setViews
	 * applies status-dependent visibility. checking shows validation errors when the activity asks
	 * for them. setViewPager rebuilds the flight tabs and, on the last checked-in row, the
	 * notification forms and advisories. setExpandViews finally animates the details panel to the
	 * stored expand state.
	 */
	@Override
	public void render(Object object) {
		this.paxList = (OlciPaxList) object;
		setCms();
		setVectorDrawables();
		setViews();
		checking();
		setViewPager();
		setExpandViews();
	}

	@Override
	public void setListeners() {

	}

	/**
	 * Uses the base listener type, so no cast is needed and any OnListItemClickListener works
	 * here.
	 */
	@Override
	public void onClick(View view) {
		OnListItemClickListener listener = adapter.getOnListItemClickListener();
		if (listener != null) {
			listener.onListItemClicked(paxList, getAdapterPosition());
		}
	}

	@Override
	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * The four background views the base class receives for status colouring.
	 */
	@Override
	public View[] getViewsForStatusColor() {
		return new View[]{listColor, expandColor, bplistcolor, listColor_checkout};
	}

	@Override
	public TextView getStatusMessageView() {
		return bpMsg;
	}

	/**
	 * Resets defaults first, then sets the star, initials, name and type label and hands over to
	 * the status and emergency helpers; the membership text and selection box are settled last.
	 * Initials are the first letters of the first and last names, either of which may be missing.
	 * Names are lowercased and then capitalised per word, so "ABC DEF" becomes "Abc Def".
	 */
	private void setViews() {
		selectedItemBox.setVisibility(View.VISIBLE);
		String add_open_id = getResourceValueOf("OLCI_PaxList_Pax_add_ffp");
		checkinMemberffp.setText(String.format("+ %s", add_open_id));
		if (paxList.getIsPrimaryPassenger() != null && paxList.getIsPrimaryPassenger()) {
			star_logo.setVisibility(View.VISIBLE);
		} else {
			star_logo.setVisibility(View.GONE);
		}
		profileImageTV.setText(String.format("%s%s",
				(paxList != null) && (paxList.getFirstName() != null) && (!paxList.getFirstName().isEmpty()) ? paxList.getFirstName().charAt(0) : "",
				(paxList != null) && (paxList.getLastName() != null) && (!paxList.getLastName().isEmpty()) ? paxList.getLastName().charAt(0) : ""));
		checkinMemberffp.setVisibility(View.VISIBLE);
		detailsLL.setVisibility(View.VISIBLE);
		String firstName = WordUtils.capitalize((paxList != null) && (!StringUtils.isNullOrEmpty(paxList.getFirstName())) ? paxList.getFirstName().toLowerCase() : "");
		String lastName = WordUtils.capitalize((paxList != null) && (!StringUtils.isNullOrEmpty(paxList.getLastName())) ? paxList.getLastName().toLowerCase() : "");

		if (paxList.getPassengerType() == ADULT) {

			String add_name = firstName + " " + lastName;
			String final_label = add_name + "\n" + adult;
			SpannableString finalString = new SpannableString(final_label);
			// The grey span starts right after the name and covers the newline and the type label,
			// so the name keeps the default colour.
			finalString.setSpan(new ForegroundColorSpan(getColorOfRes(R.color.grey)), add_name.length(), final_label.length(), 0);
			checkinMemberName.setText(finalString);
			emergency.setVisibility(View.VISIBLE);

		} else if (paxList.getPassengerType() == CHILD) {
			String add_name = firstName + " " + lastName;
			String final_label = add_name + "\n" + child;
			SpannableString finalString = new SpannableString(final_label);
			finalString.setSpan(new ForegroundColorSpan(getColorOfRes(R.color.grey)), add_name.length(), final_label.length(), 0);
			checkinMemberName.setText(finalString);
			emergency.setVisibility(View.VISIBLE);

		}
		else if (paxList.getPassengerType() == INFANT) {
			String add_name = firstName + " " + lastName;
			String final_label = add_name + "\n" + infant;
			SpannableString finalString = new SpannableString(final_label);
			finalString.setSpan(new ForegroundColorSpan(getColorOfRes(R.color.grey)), add_name.length(), final_label.length(), 0);
			checkinMemberName.setText(finalString);

			emerDetRL.setVisibility(View.GONE);
			ffpView.setVisibility(View.GONE);
			emergency.setVisibility(View.GONE);
		}
		// setCheckViews stores restrictionPax, which setViewVisibility reads, so this order must
		// be kept; showEmergencyData then fills the contact fields.
		setCheckViews();
		showCheckViews();
		setViewVisibility();
		showEmergencyData();

		if (paxList.getfFNum() != null && !paxList.getfFNum().equalsIgnoreCase("")) {
			// A number containing '-' shows the part after the first dash together with the raw
			// tier, so "AB-123" shows "123". Without a dash, the number gets a fixed two-letter
			// prefix and the tier is capitalised, so "SILVER" becomes "Silver".
			if (paxList.getfFNum().toString().contains("-")) {
				String[] id = paxList.getfFNum().toString().split("-");
				String add_id = String.format("%s \n%s(%s)", getResourceValueOf("OLCI_PaxList_Pax_open_id"), id[1], paxList.getTier());
				checkinMemberffp.setText(add_id);
			} else {
				String tier = (paxList != null && !StringUtils.isNullOrEmpty(paxList.getTier())) ? paxList.getTier().substring(0, 1).toUpperCase() + paxList.getTier().substring(1).toLowerCase()
						: "";
				String add_id = String.format("%s \n%s (%s)", getResourceValueOf("OLCI_PaxList_Pax_open_id"), ("EK" + paxList.getfFNum().toString()), tier);
				checkinMemberffp.setText(add_id);
			}
			checkinMemberffp.setClickable(false);
			checkinMemberffp.setEnabled(false);
			// Together with setCheckViews and setViewVisibility, this leaves the membership entry
			// row visible only when no number is on file.
			rlffp.setVisibility(View.GONE);
			expandItem.setVisibility(View.VISIBLE);
			checkinMemberffp.setTextColor(getColorOfRes(R.color.grey));

		} else {
			checkinMemberffp.setText(getResourceValueOf("OLCI_PaxList_Pax_open_id_not_added"));
			checkinMemberffp.setClickable(true);
			checkinMemberffp.setEnabled(true);
			expandItem.setVisibility(View.VISIBLE);
			checkinMemberffp.setTextColor(getColorOfRes(R.color.grey));
		}
		// setFfpVisibility runs after the membership text above and overrides it for infants. It
		// also hides expandItem, so that view ends hidden whatever this method set before.
		setFfpVisibility();
		// The checkbox mirrors the stored selection, so a reused row does not keep the previous
		// passenger's tick.
		if (!paxList.isSelected()) {
			selectedItemBox.setChecked(false);
		} else {
			selectedItemBox.setChecked(true);
			paxList.setSelected(true);
		}

		if (paxList.getPassengerType() == INFANT) {
			// INVISIBLE rather than GONE keeps the space the membership line takes in the layout.
			checkinMemberffp.setVisibility(View.INVISIBLE);
		} else {
			checkinMemberffp.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Restores the two emergency checkboxes from the passenger. A FALSE disclosed flag ticks
	 * chkboxAlone and hides the form, TRUE unticks it and shows the form, and null leaves both as
	 * they were. For the primary passenger the all-passenger flag wins and forces the declined
	 * state; without that flag, the form follows chkboxAlone.
	 */
	private void showCheckViews() {
		if (paxList.getDisclosedEmergencyContact() != null) {
			if(paxList.getDisclosedEmergencyContact().equals(Boolean.FALSE)){
				chkboxAlone.setChecked(true);
				emerDetRL.setVisibility(View.GONE);
			} else {
				chkboxAlone.setChecked(false);
				emerDetRL.setVisibility(View.VISIBLE);
			}
		}
		if(paxList.getPrimaryPassenger()!=null && paxList.getPrimaryPassenger()) {
			if (paxList.getAllPaxDisclosedEmergencyContact()) {
				chkboxAllPax.setChecked(true);
				chkboxAlone.setChecked(true);
				paxList.setDisclosedEmergencyContact(Boolean.FALSE);
				emerDetRL.setVisibility(View.GONE);
			} else if (!paxList.getAllPaxDisclosedEmergencyContact() && !chkboxAlone.isChecked()) {
				chkboxAllPax.setChecked(false);
				emerDetRL.setVisibility(View.VISIBLE);
			} else if (!paxList.getAllPaxDisclosedEmergencyContact() && chkboxAlone.isChecked()) {
				chkboxAlone.setChecked(true);
				paxList.setDisclosedEmergencyContact(Boolean.FALSE);
				emerDetRL.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Shows the apply row and its info only for the primary passenger when the listener reports
	 * several passengers. The box finally follows the passenger's apply-to-all flag;
	 * sameDataComparison only matters by clearing that flag when it returns false, so equal data
	 * with an unset flag still leaves the box unticked. The stored emergency contact then fills
	 * the four fields, with empty values shown as empty text.
	 */
	private void showEmergencyData() {
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			if(listener.isMultiplePax() && paxList.getPrimaryPassenger()!=null && paxList.getPrimaryPassenger()) {
				applyToAll.setVisibility(View.VISIBLE);
				if(listener.sameDataComparison()){
					chkboxApply.setChecked(true);
				} else {
					chkboxApply.setChecked(false);
					paxList.setApplyToAllSelected(false);
				}
				if(paxList.isApplyToAllSelected()){
					chkboxApply.setChecked(true);
				} else {
					chkboxApply.setChecked(false);
				}

				infoCheckboxPrimaryPax.setVisibility(View.VISIBLE);
			} else {
				applyToAll.setVisibility(View.GONE);
				infoCheckboxPrimaryPax.setVisibility(View.GONE);
			}

			if (paxList.getEmergencyContact() != null) {
				// These setText calls fire the constructor's watchers, which write the same values
				// back into the emergency contact.
				contactEmail.setText((paxList.getEmergencyContact().getContactRelation() != null && !paxList.getEmergencyContact().getContactRelation().equalsIgnoreCase("")) ? paxList.getEmergencyContact().getContactRelation().toString() : "");
				contactName.setText((paxList.getEmergencyContact().getContactName() != null && !paxList.getEmergencyContact().getContactName().equalsIgnoreCase("")) ? paxList.getEmergencyContact().getContactName().toString() : "");
				mobileNumberET.setText((paxList.getEmergencyContact().getContactNumber() != null && !paxList.getEmergencyContact().getContactNumber().toString().equalsIgnoreCase("")) ? paxList.getEmergencyContact().getContactNumber().toString() : "");
				mobileCodeET.setText((paxList.getEmergencyContact().getCountryCode() != null && !paxList.getEmergencyContact().getCountryCode().toString().equalsIgnoreCase("")) ? paxList.getEmergencyContact().getCountryCode() : "");
			}

		}
	}

	/**
	 * Only a selected passenger who discloses a contact gets errors. Name and relation errors show
	 * when those values are empty, and the phone goes through the overload without initial data,
	 * so masked input must be masked in both parts.
	 */
	private void showErrors() {
		if (paxList.isSelected()) {
			if (paxList.getDisclosedEmergencyContact()) {
				contactnameErrorTV.setVisibility(((paxList.getEmergencyContact().getContactName() != null && !paxList.getEmergencyContact().getContactName().equalsIgnoreCase("")) ? View.GONE : View.VISIBLE));
				emailErrorTV.setVisibility(((paxList.getEmergencyContact().getContactRelation() != null && !paxList.getEmergencyContact().getContactRelation().equalsIgnoreCase("")) ? View.GONE : View.VISIBLE));
				handleValidation(paxList.getEmergencyContact().getCountryCode(), paxList.getEmergencyContact().getContactNumber(), pwdconfErrorTV, phoneView);
			}
		}

	}


	/**
	 * Any failure to install ScrollLockMovementMethod is ignored, and the view keeps its current
	 * movement method.
	 */
	private void setMovementMethod(TextView textView) {
		try {
			textView.setMovementMethod(new ScrollLockMovementMethod(context, false));
		} catch (Exception e) {
		}
	}

	/**
	 * Errors appear only while OlciConfirmationActivity.isFromActivity is set.
	 */
	public void checking() {
		if (OlciConfirmationActivity.isFromActivity) {
			showErrors();
		}

	}

	/**
	 * Infants get a not-applicable membership label and no emergency or membership entry views;
	 * expandItem is hidden for every passenger type.
	 */
	private void setFfpVisibility() {
		if (paxList.getPassengerType() == INFANT) {
			checkinMemberffp.setText(getResourceValueOf("OLCI_PaxList_Pax_open_id") + " " + notapplicable);
			checkinMemberffp.setClickable(true);
			checkinMemberffp.setEnabled(true);
			emergency.setVisibility(View.GONE);
			emerDetRL.setVisibility(View.GONE);
			rlffp.setVisibility(View.GONE);
			ffpView.setVisibility(View.GONE);
		}
		expandItem.setVisibility(View.GONE);

	}

	/**
	 * Acts only when restriction data exists. Non-infants whose status is check-in open or offload
	 * see the emergency section and membership entry; everyone else has them hidden.
	 */
	private void setViewVisibility() {
		if (restrictionPax != null && restrictionPax.getPaxRestrictions() != null) {
			String status = restrictionPax.getStatus();
			if (INFANT != paxList.getPassengerType() && (CheckInStatus.CHECK_IN_OPEN.isStatusSameAs(status) || CheckInStatus.OFFLOAD.isStatusSameAs(status))) {
				emergency.setVisibility(View.VISIBLE);
				rlffp.setVisibility(View.VISIBLE);
				ffpView.setVisibility(View.VISIBLE);
			} else {
				emergency.setVisibility(View.GONE);
				rlffp.setVisibility(View.GONE);
				ffpView.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Builds a fresh OlciPagerAdapter on every bind and links the tab strip to the pager, so the
	 * tabs follow its pages and titles.
	 */
	public void setOlciAdapter(List<String> pageTitleList, OlciCheckinResponse checkinResponse) {
		olciPagerAdapter = new OlciPagerAdapter(checkinResponse, pageTitleList, context, paxList);
		olciPagerAdapter.setOlciItemListener(olciContext);
		detailsVP.setAdapter(olciPagerAdapter);
		detailsVP.setOffscreenPageLimit(PAGER_OFFSCREEN_LIMIT);
		detailsTL.setupWithViewPager(detailsVP);
		DisplayUtils.setTabFont(context, detailsTL);

		detailsLL.setVisibility(View.VISIBLE);
	}

	/**
	 * Replaces each tab with a custom view holding the flight title and either a numbered badge,
	 * the index plus one, or a checked-in icon. CHECKEDIN, BOARDED, TRANSITCHECKEDIN and
	 * TRANSITBOARDED, in any letter case, get the icon; other codes keep the number. With no code
	 * list the icons stay as inflated, and a list shorter than the tab count throws inside the
	 * try, which also leaves that tab as inflated. pageTitleList needs an entry per tab.
	 */
	public void setTabHeader(List<String> tabCode, List<String> pageTitleList) {

		for (int flight = 0; flight < detailsTL.getTabCount(); flight++) {

			LayoutInflater inflater = LayoutInflater.from(context);
			LinearLayout view = (LinearLayout) inflater.inflate(R.layout.layout_olci_tab, null);
			TextView title = (TextView) view.findViewById(R.id.tab_title);
			TextView icon_notcheckedin = (TextView) view.findViewById(R.id.icon_notcheckedin);
			ImageView icon_checkedin = (ImageView) view.findViewById(R.id.icon_checkedin);
			title.setText(pageTitleList.get(flight));
			String status = "";
			icon_notcheckedin.setText(String.format("%s", flight + 1));
			try {
				if (!CollectionUtil.isNullOrEmpty(tabCode) && tabCode.get(flight) != null) {
					status = tabCode.get(flight);
					switch (status.toUpperCase()) {
						case "NOTCHECKEDIN":
							icon_notcheckedin.setVisibility(View.VISIBLE);
							icon_checkedin.setVisibility(View.GONE);
							break;
						case "CHECKEDINOPEN":
							icon_notcheckedin.setVisibility(View.VISIBLE);
							icon_checkedin.setVisibility(View.GONE);
							break;
						case "CHECKEDIN":
							icon_notcheckedin.setVisibility(View.GONE);
							icon_checkedin.setVisibility(View.VISIBLE);
							break;
						case "STANDBY":
							icon_notcheckedin.setVisibility(View.VISIBLE);
							icon_checkedin.setVisibility(View.GONE);
							break;
						case "OFFLOAD":
							icon_notcheckedin.setVisibility(View.VISIBLE);
							icon_checkedin.setVisibility(View.GONE);
							break;
						case "BOARDED":
							icon_notcheckedin.setVisibility(View.GONE);
							icon_checkedin.setVisibility(View.VISIBLE);
							break;
						case "TRANSITCHECKEDIN":
							icon_notcheckedin.setVisibility(View.GONE);
							icon_checkedin.setVisibility(View.VISIBLE);
							break;
						case "TRANSITBOARDED":
							icon_notcheckedin.setVisibility(View.GONE);
							icon_checkedin.setVisibility(View.VISIBLE);
							break;
						default:
							icon_notcheckedin.setVisibility(View.VISIBLE);
							icon_checkedin.setVisibility(View.GONE);
							break;
					}
				}

			} catch (Exception e) {
			}
			detailsTL.getTabAt(flight).setCustomView(view);
		}
	}

	/**
	 * Rebuilds the pagers, then checks whether this row is the last checked-in passenger. With a
	 * flight size of 1 and three checked-in passengers, the row at adapter position 3 gives 3 - 1
	 * + 1 = 3, so it hosts the notification forms and travel advisories; other rows clear and hide
	 * them.
	 */
	private void setViewPager() {
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			listener.onListItemClicked(paxList, getAdapterPosition());
			setUpViewPager(getAdapterPosition());
			setUpPagers(getAdapterPosition());
		}
		List<Long> selectedPaxList = listener.getCheckedInPaxSize();
		int size = listener.getCheckedInPaxSize().size();
		if ((getAdapterPosition() - listener.getFlightSize() + 1) == size) {
			setNotificationViews(size, selectedPaxList);
		} else {
			flightNotificationRL.removeAllViews();
			flightNotificationRL.setVisibility(View.GONE);
		}
		if ((getAdapterPosition() - listener.getFlightSize() + 1) == size) {
			setTravelAdvisoryMessages();
		} else {
			travelAdvisoryTitle.setVisibility(View.GONE);
			travelAdvisoryMessageRL.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds an OlciDetailsPagerAdapter from the flights' legs and keeps it in pagerAdapter; the
	 * context must be an OlciConfirmationActivity for the fragment-manager cast.
	 */
	public void setUpViewPager(int adapterPosition) {
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			OlciCheckinResponse checkinResponse = listener.getCheckinResp();
			if (checkinResponse != null && !CollectionUtil.isNullOrEmpty(checkinResponse.getFlights())) {
				List<OlciCheckInLeg> checkInLegList = getFlightLegs(checkinResponse.getFlights());

				FragmentManager supportFragmentManager = ((OlciConfirmationActivity) context).getSupportFragmentManager();
				pagerAdapter = new OlciDetailsPagerAdapter(supportFragmentManager, checkInLegList);
				listener.onListItemClicked(paxList, getAdapterPosition());

			}
		}
	}


	/**
	 * Titles and statuses come from the same flight list, so tab titles and status badges line up
	 * by index.
	 */
	private void setUpPagers(int adapterPosition) {
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener) adapter.getOnListItemClickListener();
		if (listener != null) {
			OlciCheckinResponse checkinResponse;
			checkinResponse = listener.getCheckinResp();
			List<String> pageTitleList = getFlightTitles(checkinResponse.getFlights());
			setOlciAdapter(pageTitleList, checkinResponse);
			List<String> tabCode = getFlightStatuses(checkinResponse.getFlights());
			setTabHeader(tabCode, pageTitleList);
		}
	}

	private void setUpTabsFor(int position) {
	}

	/**
	 * Applies the vector backgrounds; each checkbox gets its own state drawable from
	 * getCheckBoxBg.
	 */
	@Override
	public void setVectorDrawables() {

		profileImageTV.setBackground(getDrawable(R.drawable.svg_blue_oval));
		chkboxAlone.setBackground(getCheckBoxBg());
		chkboxAllPax.setBackground(getCheckBoxBg());
		chkboxApply.setBackground(getCheckBoxBg());
		selectedItemBox.setBackground(getCheckBoxBg());
		mobileCodeET.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.svg_arrow_down_black), null);
		underline.setBackground(getDrawable(R.drawable.svg_tab_underline));
	}

	/**
	 * Animates the details panel open or closed and sets the toggle label to match the passenger's
	 * expand flag.
	 */
	private void setExpandViews() {
		if (paxList.isExpand()) {
			AnimUtils.expandForTextView(checkinDetailRL, imgDown, getResourceValueOf("OLCI_PaxList_hide_details"));
		} else if (!paxList.isExpand()) {
			AnimUtils.collapseForTextView(checkinDetailRL, imgDown, getResourceValueOf("OLCI_PaxList_show_details"));
		}
	}

	/**
	 * Only an OlciConfDetailsListAdapter supplies the user's country code; any other adapter, or
	 * none, yields an empty string, which callers treat as blank.
	 */
	public String getUserCountryCode() {
		return (adapter != null && adapter instanceof OlciConfDetailsListAdapter)
				? ((OlciConfDetailsListAdapter) adapter).getUserCountryCode() : "";
	}

	/**
	 * Does nothing when no listener is attached.
	 */
	private void showMobileCodeFor(int flag, OlciPaxList paxList, String email, String mob){
		ConfPaxListViewHolderListener listener = (ConfPaxListViewHolderListener)adapter.getOnListItemClickListener();
		if(listener != null)
			listener.onMobileCodeClicked(paxList, flag, paxList.getResPaxId(), email, mob);
	}

	/**
	 * Callbacks the activity side implements for this row; the adapter's click listener must be of
	 * this type.
	 */
	public interface ConfPaxListViewHolderListener extends OnListItemClickListener {
		void addffpBtnClicked(int adapterPosition, String trim);

		Pax getRestrictionValues(OlciPaxList object);

		List<String> getListOfCheckInStatusForPax(OlciPaxList paxList);

		boolean isPreLollipop();

		OlciCheckinResponse getCheckinResp();

		int getFlightSize();

		void onCancelCheckIn(OlciPaxList paxList);

		int getLegCount();

		boolean isBoardingPassIssued(long resPaxId);

		void callBoardingIntent(long resPaxId);

		/**
		 * Returns the resPaxIds of checked-in passengers; its size decides which row is last and
		 * how many notification forms are built.
		 */
		List<Long> getCheckedInPaxSize();

		/**
		 * The last flag is false when called from a form's Save and true when called from
		 * Apply-to-all.
		 */
		void callSaveApi(String email, String code, String mobile, OlciPaxList paxList, boolean isSaveFromSecondaryMethod);

		boolean isMultiplePax();

		void applyToAllPax(int adapterPosition, OlciPaxList paxList, boolean status);

		void eachPaxContact(OlciPaxList paxList);
		void eachPaxUncheck(OlciPaxList paxList);
		void allPaxContact(int adapterPosition, OlciPaxList paxList);

		void onPassengerListLayoutToggleClicked(int adapterPosition);

		void selectParent(long travelsWithPassengerId, boolean status);
		void selectInfant(long resPaxId, boolean status);
		boolean sameDataComparison();

		/**
		 * Called from showMobileCodeFor, which passes its flag, 4 from the code field, as the
		 * second argument.
		 */
		void onMobileCodeClicked(OlciPaxList paxList, int currentIndex, long resPaxId, String email, String mobileNumber);

		/**
		 * Initial copy of a passenger's data, used to tell unchanged masked values from edits.
		 */
		OlciPaxList getInitialPaxData(OlciPaxList paxList);
	}

	/**
	 * The selection flag and the checkbox are changed together, so the model and the box agree.
	 */
	private void tickSelected() {
		paxList.setSelected(true);
		selectedItemBox.setChecked(true);
	}

	private void untickSelected() {
		paxList.setSelected(false);
		selectedItemBox.setChecked(false);
	}

	/**
	 * Passenger type codes compared with getPassengerType() throughout the class.
	 */
	public static final int ADULT = 1;
	public static final int CHILD = 6;
	public static final int INFANT = 5;
}
