/*
 * Renders one passenger row of the check-in confirmation list and handles its selection checkbox.
 * render stores the Passenger and calls setViews. setViews resets the per-row baggage state, fills
 * in the name, initials, frequent-flyer number, type label and email, then lays out seat extras
 * before optional extras, because the optional extras read hasSeatExtra. Baggage labels are short
 * names looked up by code ID in the app-wide code-type list. Ticking the checkbox flips the
 * passenger's select flag and reports to the adapter's listener; for an infant or an adult, the
 * listener is also asked to select the linked adult or infant.
 */
package com.alviren.booking.ui.checkin.confirmation.viewholder;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.CheckinObjects;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * One holder is reused across rows, so every view state and field set for one passenger must be
 * set again or reset for the next.
 */
public class CheckinConfListViewHolder extends BaseViewHolder
		implements View.OnClickListener, VectorDrawableInterface {
	/**
	 * Set through setAdapter; onClick and checkSelection read its listener, so it must be set
	 * before any click or they throw NullPointerException.
	 */
	private BaseAdapter adapter;
	private Passenger passengerItem;
	@BindView(R.id.checkinMemberName) TextView checkinMemberName;
	@BindView(R.id.checkinMemberffp) TextView checkinMemberffp;
	@BindView(R.id.checkinMemberEmail) TextView checkinMemberEmail;
	@BindView(R.id.checkinMemeberPassport) TextView checkinMemeberPassport;
	@BindView(R.id.selectedItemBox) CheckBox selectedItemBox;
	@BindView(R.id.btnCheckLL) LinearLayout btnCheckLL;
	@BindView(R.id.checkedIn) TextView checkedIn;
	@BindView(R.id.checkedinViewPass) TextView checkedinViewPass;
	@BindView(R.id.extrasRegion) RelativeLayout extrasRegion;
	@BindView(R.id.tvSeatExtra) TextView tvSeatExtra;
	@BindView(R.id.baggageExtra) TextView baggageExtra;
	@BindView(R.id.mealExtra) TextView mealExtra;
	@BindView(R.id.tvEntertainmentExtra) TextView tvEntertainmentExtra;
	@BindView(R.id.star_logo) ImageView star_logo;
	@BindView(R.id.profileImageTV) TextView profileImageTV;
	@BindView(R.id.headerDivider) View headerDivider;
	@BindView(R.id.headerSecondDivider) View headerSecondDivider;
	@BindString(R.string.checkin_email) String checkin_email;
	@BindString(R.string.checkin_ffp) String checkin_ffp;
	@BindString(R.string.checkin_passport) String checkin_passport;
	@BindString(R.string.adult) String adult;
	@BindString(R.string.child) String child;
	@BindString(R.string.infant) String infant;
	@BindString(R.string.premium_entertainment) String entertainment;
	@BindString(R.string.inflight_entertainment) String inentertainment;
	protected Context context;
	/**
	 * Baggage working values shared between setViews, which blanks them on each render, and
	 * setOptExtras, which fills and sums them.
	 */
	String handBaggageText;
	String allowanceBaggageText;
	String upgradeBaggageText;
	int totalExtraKg;
	public static int parent;
	/**
	 * Set by setSeatOptionalExtras and read by setOptExtras to decide whether headerDivider shows,
	 * so seat extras must be laid out first.
	 */
	boolean hasSeatExtra = false;
	/**
	 * Serves both as the split separator and as the display suffix: "20 kg" splits to "20".
	 */
	private String inKg = " kg";


	/**
	 * The whole row forwards taps to onClick, while the checkbox has its own handler bound through
	 * the annotations.
	 */
	public CheckinConfListViewHolder(View itemView) {
		super(itemView);
		itemView.setOnClickListener(this);
		ButterKnife.bind(this, rootView);
		context = itemView.getContext();
	}

	@Override
	public void setVectorDrawables() {
		profileImageTV.setBackground(getDrawable(R.drawable.svg_blue_oval));
		baggageExtra.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.svg_checkin_extras), null, null, null);
		tvSeatExtra.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.svg_checkin_baggage), null, null, null);
		mealExtra.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.svg_extra_meals_checkin), null, null, null);
		tvEntertainmentExtra.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.svg_checkin_enterainment), null, null, null);
		selectedItemBox.setBackground(getCheckBoxBg());
	}

	/**
	 * StateListDrawable uses the first state set that matches, so the checked state must be added
	 * before the empty set, which matches any state and acts as the fallback.
	 */
	private StateListDrawable getCheckBoxBg() {
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[]{android.R.attr.state_checked},
				getDrawable(R.drawable.svg_green_checked_new));

		states.addState(new int[]{}, getDrawable(R.drawable.svg_new_unchecked));

		return states;
	}

	/**
	 * Later rules override earlier ones. A passenger checked in on both systems gets the
	 * checked-in area and no checkbox. A disabled passenger gets neither. A BP-restricted
	 * passenger gets the checked-in area without the view-pass link, whatever the earlier rules
	 * chose.
	 */
	private void setCheckViews() {

		checkedinViewPass.setVisibility(View.VISIBLE);
		if (passengerItem.getMACSCheckInStatus() && passengerItem.getRadixxCheckInStatus()) {
			btnCheckLL.setVisibility(View.VISIBLE);
			selectedItemBox.setVisibility(View.GONE);
		} else {
			btnCheckLL.setVisibility(View.GONE);
			selectedItemBox.setVisibility(View.VISIBLE);
		}
		if (passengerItem.getIsCheckinDisabled()) {
			btnCheckLL.setVisibility(View.GONE);
			selectedItemBox.setVisibility(View.GONE);
		}

		if (passengerItem.getIsBPRestricted()) {
			btnCheckLL.setVisibility(View.VISIBLE);
			checkedinViewPass.setVisibility(View.GONE);
			selectedItemBox.setVisibility(View.GONE);
		}
	}

	private void setEmail() {
		// Hidden first so a reused row never keeps the previous passenger's email when no Email
		// contact is present.
		checkinMemberEmail.setVisibility(View.GONE);
		if (passengerItem.getPassengerContactInfos().size() > 0) {
			// The last Email entry wins. A non-empty list with no Email entry hides the field.
			for (int i = 0; i < passengerItem.getPassengerContactInfos().size(); i++) {
				if (passengerItem.getPassengerContactInfos().get(i).getContactType().equalsIgnoreCase("Email")) {
					checkinMemberEmail.setVisibility(View.VISIBLE);
					checkinMemberEmail.setText(checkin_email + " " + passengerItem.getPassengerContactInfos().get(i).getContactField());
				}
			}
		} else {
			checkinMemberEmail.setVisibility(View.GONE);
		}
	}

	/**
	 * Called only when getOptionalExtras() is non-null. Infants (type 5) get no entertainment or
	 * baggage line.
	 */
	private void setOptExtras() {
		if (passengerItem.getPassengerType() != 5) {
			if (passengerItem.getOptionalExtras().getBusinessInFlightEntertainment() != null) {
				tvEntertainmentExtra.setText(inentertainment);
			} else if (passengerItem.getOptionalExtras().getInFlightEntertainment() != null) {
				tvEntertainmentExtra.setText(entertainment);
			} else {
				tvEntertainmentExtra.setVisibility(View.GONE);
			}
		} else {
			tvEntertainmentExtra.setVisibility(View.GONE);
		}

		// The hand-baggage code is picked from the app-wide cabin flag, not from the passenger.
		if (CheckinObjects.getIsBusinessClass()) {
			handBaggageText = getShortCodeName("JBAGHAND");
		} else {
			handBaggageText = getShortCodeName("BAGHAND");
		}

		// Business baggage takes precedence over the baggage allowance. Business baggage fills
		// upgradeBaggageText and the allowance fills allowanceBaggageText. With neither, the row
		// shows only the hand-baggage text.
		if (passengerItem.getOptionalExtras().getBusinessBaggage() != null) {
			if (hasSeatExtra) {
				headerDivider.setVisibility(View.VISIBLE);
			}
			if (passengerItem.getPassengerType() == 5) {
				baggageExtra.setVisibility(View.GONE);
			} else {
				upgradeBaggageText = getShortCodeName(passengerItem.getOptionalExtras().getBusinessBaggage());
			}
		} else if (passengerItem.getOptionalExtras().getBaggageAllowance() != null) {
			if (hasSeatExtra) {
				headerDivider.setVisibility(View.VISIBLE);
			}
			if (passengerItem.getPassengerType() == 5) {
				baggageExtra.setVisibility(View.GONE);
			} else {
				allowanceBaggageText = getShortCodeName(passengerItem.getOptionalExtras().getBaggageAllowance());
			}
		} else {
			if (hasSeatExtra) {
				headerDivider.setVisibility(View.VISIBLE);
			}
			if (passengerItem.getPassengerType() == 5) {
				baggageExtra.setVisibility(View.GONE);
				headerDivider.setVisibility(View.GONE);
			} else {
				baggageExtra.setText(handBaggageText);
			}
		}
		// A baggage upgrade overwrites upgradeBaggageText, including a value just taken from
		// business baggage.
		if (passengerItem.getOptionalExtras().getBaggageUpgrade() != null) {
			if (hasSeatExtra) {
				headerDivider.setVisibility(View.VISIBLE);
			}
			if (passengerItem.getPassengerType() == 5) {
				baggageExtra.setVisibility(View.GONE);
			} else {
				upgradeBaggageText = getShortCodeName(passengerItem.getOptionalExtras().getBaggageUpgrade());
			}
		}

		// Each short name must start with an integer followed by " kg", or parseInt throws
		// NumberFormatException. Example: allowance "20 kg" and upgrade "10 kg" give totalExtraKg
		// 30, shown as the hand text + " + 30 kg".
		if (passengerItem.getPassengerType() != 5) {

	            /*Check for extra baggage*/
			if (allowanceBaggageText.equalsIgnoreCase(null) || allowanceBaggageText.equalsIgnoreCase("")) {
				System.out.println("No added baggage");
			} else {
				String output[] = allowanceBaggageText.split(inKg);
				totalExtraKg = Integer.parseInt(output[0]);
			}
			if (upgradeBaggageText.equalsIgnoreCase(null) || upgradeBaggageText.equalsIgnoreCase("")) {
				System.out.println("No upgraded added baggage");
			} else {
				String output[] = upgradeBaggageText.split(inKg);
				totalExtraKg += Integer.parseInt(output[0]);
			}

			if (totalExtraKg == 0) {
				baggageExtra.setText(handBaggageText);
			} else {
				baggageExtra.setText(handBaggageText + " + " + Integer.toString(totalExtraKg) + inKg);
			}
		}

		// Runs last, so the meal line and second divider end up hidden even though setViews made
		// them visible before this call.
		mealExtra.setVisibility(View.GONE);
		headerSecondDivider.setVisibility(View.GONE);
	}

	/**
	 * Called only when the seat-extras list is non-empty, and reads only its first entry.
	 */
	private void setSeatOptionalExtras() {

		String seatName = "";
		Integer row = 0;
		extrasRegion.setVisibility(View.VISIBLE);
		if(passengerItem.getPassengerType() != 5) {
			if (passengerItem.getSeatOptionalExtras().get(0).getSeat() != null) {
				seatName = passengerItem.getSeatOptionalExtras().get(0).getSeat();
			}

			if (passengerItem.getSeatOptionalExtras().get(0).getRow() != null) {
				row = passengerItem.getSeatOptionalExtras().get(0).getRow();
			}

			// The seat shows only with a non-empty seat name and a row above zero; row 12 and seat
			// "C" give "12C". Anything else hides the whole extras region.
			if (!seatName.equalsIgnoreCase("") && row > 0) {
				tvSeatExtra.setText(row + seatName);
				extrasRegion.setVisibility(View.VISIBLE);
				tvSeatExtra.setVisibility(View.VISIBLE);
				hasSeatExtra = true;
			} else {
				tvSeatExtra.setVisibility(View.GONE);
				headerDivider.setVisibility(View.GONE);
				extrasRegion.setVisibility(View.GONE);
			}
		}
		else
		{
			tvSeatExtra.setVisibility(View.GONE);
			headerDivider.setVisibility(View.GONE);
		}

	}

	/**
	 * The caller must supply a passenger whose first and last names are non-empty, since their
	 * first characters form the initials.
	 */
	private void setViews() {

        /*Intialise with initial blank value, else the value will repeat for each row*/
		allowanceBaggageText = "";
		upgradeBaggageText = "";
		totalExtraKg = 0;

		if (passengerItem.getIsPrimaryPassenger() != null && passengerItem.getIsPrimaryPassenger()) {
			star_logo.setVisibility(View.VISIBLE);
		} else {
			star_logo.setVisibility(View.GONE);
		}
		profileImageTV.setText(String.format("%s%s", passengerItem.getFirstName().charAt(0), passengerItem.getLastName().charAt(0)));
		checkinMemberName.setText(passengerItem.getFirstName() + " " + passengerItem.getLastName());
		setCheckViews();
		// When the number contains a dash, the second dash-separated piece is shown. For example,
		// "AB-12345" with tier "Gold" gives "12345(Gold)".
		if (passengerItem.getFFNum() != null) {
			checkinMemberffp.setVisibility(View.VISIBLE);
			if (passengerItem.getFFNum().toString().contains("-")) {
				String[] parts = passengerItem.getFFNum().toString().split("-");
				if (passengerItem.getTier() != null) {
					checkinMemberffp.setText(parts[1] + "(" + passengerItem.getTier() +")");
				} else {
					checkinMemberffp.setText(parts[1]);
				}
			} else {
				if (passengerItem.getTier() != null) {
					checkinMemberffp.setText(passengerItem.getFFNum().toString() + "(" + passengerItem.getTier() +")");
				} else {
					checkinMemberffp.setText(passengerItem.getFFNum().toString());
				}
			}
		} else {
			checkinMemberffp.setVisibility(View.GONE);
		}

		// Only types 1, 6 and 5 set a label; any other type leaves whatever text the reused row
		// held.
		if (passengerItem.getPassengerType() == 1) {
			checkinMemeberPassport.setText(adult);
		} else if (passengerItem.getPassengerType() == 6) {
			checkinMemeberPassport.setText(child);
		} else if (passengerItem.getPassengerType() == 5) {
			checkinMemeberPassport.setText(infant);
		}

		// Only the primary passenger shows an email.
		if (passengerItem.getIsPrimaryPassenger() != null && passengerItem.getIsPrimaryPassenger()) {
			setEmail();
		} else {
			checkinMemberEmail.setVisibility(View.GONE);
		}
		// hasSeatExtra is cleared in both branches so a reused holder never carries the previous
		// row's value into setOptExtras.
		if (passengerItem.getSeatOptionalExtras().isEmpty()) {
			hasSeatExtra = false;
			headerDivider.setVisibility(View.GONE);
			extrasRegion.setVisibility(View.GONE);
		} else {
			hasSeatExtra = false;
			setSeatOptionalExtras();
		}
		// All extra views are made visible first because setOptExtras only ever hides them, which
		// undoes hiding left over from a reused row.
		if (passengerItem.getOptionalExtras() != null) {
			extrasRegion.setVisibility(View.VISIBLE);
			baggageExtra.setVisibility(View.VISIBLE);
			mealExtra.setVisibility(View.VISIBLE);
			headerSecondDivider.setVisibility(View.VISIBLE);
			tvEntertainmentExtra.setVisibility(View.VISIBLE);
			setOptExtras();

		} else {
			headerSecondDivider.setVisibility(View.GONE);
		}

		// The checkbox mirrors the model's select flag.
		if (!passengerItem.getSelectFlag()) {
			selectedItemBox.setChecked(false);
		} else {
			selectedItemBox.setChecked(true);
			passengerItem.setSelectFlag(true);
		}
	}

	/**
	 * The object must be a Passenger, or the cast throws ClassCastException. Drawables are applied
	 * after the views are filled.
	 */
	@Override
	public void render(Object object) {

		passengerItem = (Passenger) object;
		setViews();
		setVectorDrawables();

	}


	/**
	 * Reached through the debounced click listener installed on the checkbox at binding.
	 */
	@OnClick(R.id.selectedItemBox)
	public void selectionToggle() {
		checkSelection();
	}

	/**
	 * A null flag counts as unselected, so the first tap selects. The adapter's listener must
	 * implement CheckinConfListViewHolderListener or the cast throws. For an infant or an adult,
	 * the listener receives onListItemClicked twice, once in the type branch and once below.
	 */
	private void checkSelection() {

		if(passengerItem.getSelectFlag() == null) {
			passengerItem.setSelectFlag(false);
		}

		if (!passengerItem.getSelectFlag()) {
			tickSelected();
		} else {
			untickSelected();
		}

		CheckinConfListViewHolderListener l = (CheckinConfListViewHolderListener) adapter.getOnListItemClickListener();

		// An infant (type 5) follows its travelling adult, an adult (type 1) carries its infant along
		if (passengerItem.getPassengerType() == 5 && l != null) {
			l.onListItemClicked(passengerItem, this.getAdapterPosition());
			// An infant passes the ID of the passenger it travels with. An adult, below, passes
			// its own passenger ID.
			l.selectParent(passengerItem.getTravelsWithPassengerId(), passengerItem.getSelectFlag());
		}

		if (passengerItem.getPassengerType() == 1 && l != null) {
			l.onListItemClicked(passengerItem, this.getAdapterPosition());
			l.selectInfant(passengerItem.getPassengerId(), passengerItem.getSelectFlag());
		}
		if (l != null) {
			l.onListItemClicked(passengerItem, this.getAdapterPosition());
			l.changeButtonColor(passengerItem);
		}

	}

	/**
	 * Callbacks that the adapter's listener must implement so selection can spread between linked
	 * passengers and the action button can update.
	 */
	public interface CheckinConfListViewHolderListener extends OnListItemClickListener {

		void selectInfant(long travelsWithPassengerId,
		                  boolean isSelect);

		boolean isPreLollipop();

		void selectParent(long travelsWithPassengerId, boolean isSelect);

		boolean changeButtonColor(Passenger passengerItem);
	}

	/**
	 * Keeps the model flag and the checkbox in step; the flag is what render reads back on rebind.
	 */
	private void tickSelected() {
		passengerItem.setSelectFlag(true);
		selectedItemBox.setChecked(true);
	}

	private void untickSelected() {
		passengerItem.setSelectFlag(false);
		selectedItemBox.setChecked(false);
	}

	@Override
	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void setListeners() {
	}

	/**
	 * A tap on the row outside the checkbox reports the passenger without changing its selection.
	 */
	@Override
	public void onClick(View view) {
		OnListItemClickListener l = adapter.getOnListItemClickListener();
		if (l != null) {
			l.onListItemClicked(passengerItem, this.getAdapterPosition());
		}
	}

	/**
	 * Returns "" when the code is unknown or the list is not loaded; the baggage total treats ""
	 * as no extra weight.
	 */
	private String getShortCodeName(String code) {
		CodeTypeList codeType = getBaggageDetails(code);
		return codeType != null ? codeType.getResolvedShortCodeName() : "";
	}

	/**
	 * Linear scan returning the first entry whose code ID equals the given code exactly, case
	 * included. Returns null when the app-wide response is absent or nothing matches.
	 */
	public CodeTypeList getBaggageDetails(String extraBaggage) {
		CodeTypeList codeTypeList = null;
		CodeTypeListResponse codeTypeListResponse = AlviRenApp.getCodeTypeResponse();
		if (codeTypeListResponse != null) {
			List<CodeTypeList> codeTypeList1 = codeTypeListResponse.getCodeTypeList();
			for (int i = 0; i < codeTypeList1.size(); i++)
				if (codeTypeList1.get(i).getCodeID().equals(extraBaggage)) {
					codeTypeList = codeTypeList1.get(i);
					break;
				}
		}
		return codeTypeList;
	}
}
