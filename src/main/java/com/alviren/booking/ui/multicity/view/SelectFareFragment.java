/*
 * Shows the fare choices for one flight segment of a multi-city search and lets the user pick one.
 * newInstance packs the flight, conversions, segment index, messages and search request into
 * arguments, and onCreate reads them back. onCreateView then fills the flight header and a fare
 * list filtered by the chosen cabin. Adapter callbacks (select, know more, seat options) come back
 * here and are passed on to the hosting activity, which onAttach requires to implement
 * MulticityFareListFragmentListener. That listener must be set before onCreate, because onCreate
 * sorts fares through it. The fields flightItem, fareList, selectedFlight and isEconomySelected
 * are shared by the header, the list and the detail panel, and each rebuild reads them.
 */
package com.alviren.booking.ui.multicity.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.presenter.AnalyticsPresenter;
import com.alviren.booking.analytics.presenter.AnalyticsPresenterImpl;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.Carrier;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.FareBrand;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.PointsEarned;
import com.alviren.booking.api.models.Stops;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.CarrierListResponse;
import com.alviren.booking.api.responses.Combinable;
import com.alviren.booking.ui.expo.ExpoBannerHelper;
import com.alviren.booking.ui.farelisting.adapters.FareIncludedItemsAdapter;
import com.alviren.booking.ui.farelisting.model.IncludedItem;
import com.alviren.booking.ui.farelisting.model.SeatTypeItem;
import com.alviren.booking.ui.farelisting.presenter.FareListPresenterImpl;
import com.alviren.booking.ui.farelisting.presenter.interfaces.FareListPresenter;
import com.alviren.booking.ui.farelisting.viewholders.FareIncludedItemsViewHolder;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.fragments.FlightItineraryDialogFragment;
import com.alviren.booking.ui.multicity.adapters.MulticityFareListAdapter;
import com.alviren.booking.ui.views.SeatTypePopUpWindow;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.SeatTypeUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for both the fare-list rows and the included-items grid, so row clicks and
 * grid callbacks land in this fragment.
 */
public class SelectFareFragment extends BaseFragment
        implements MulticityFareListAdapter.MulticityFareListViewHolderListener, FareIncludedItemsViewHolder.FareIncludedItemsViewHolderListener {

   /**
    * Argument keys; newInstance writes each of them and onCreate reads the flight, conversions,
    * segment, messages and request back under the same keys.
    */
   private static final String EXTRA_FLIGHT_ITEM = "farelist";
   public static final String EXTRA_AVAILABILITY_REQUEST = "availability_request";
   private static final String EXTRA_FARE_CONVERSIONS = "conversions";
   private static final String EXTRA_SEG_POS = "segment_pos";
   private static final String EXTRA_VIEW_TYPE = "viewtype";
   public static final String EXTRA_MESSAGES = "messages";
   /**
    * Display pattern for the departure and arrival clock times in the header.
    */
   private static final String ARRIVAL_DEPARTURE_DATE_FORMAT = "HH:mm";
   /**
    * Pattern the API timestamps are parsed with in setFlightData, a local date-time with seconds
    * and no zone.
    */
   private static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";


   @BindView(R.id.fareTypeList)
   RecyclerView fareTypeListRV;

   @BindView(R.id.container)
   FrameLayout fareListContainer;

   @BindView(R.id.departureTimeTV)
   TextView departureTimeTV;

   @BindView(R.id.originTV)
   TextView originTV;

   @BindView(R.id.destinationTV)
   TextView destinationTV;

   @BindView(R.id.destinationCityTV)
   TextView destinationCityTV;

   @BindView(R.id.arrivalTimeTV)
   TextView arrivalTimeTV;

   @BindView(R.id.totalDurationTV)
   TextView totalDurationTV;

   @BindView(R.id.stopsNumberTV)
   TextView stopsNumberTV;

   @BindView(R.id.arrivalDelayTV)
   TextView arrivalDelayTV;

   @BindView(R.id.flightNumberTV)
   TextView flightNumberTV;

   @BindView(R.id.flightOperatorTV)
   TextView flightOperatorTV;

   @BindView(R.id.originCityTV)
   TextView originCityTV;

   @BindView(R.id.departDateTextView)
   TextView departDateTextView;

   @BindView(R.id.tileImageContainer)
   LinearLayout tileImageContainer;

   @BindView(R.id.knowMoreLayout)
   View knowMoreLayout;

   @BindView(R.id.fareListViewLayout)
   View fareListViewLayout;

   @BindView(R.id.tvRewardPoints)
   TextView tvRewardPoints;

   @BindView(R.id.tvBonusPoints)
   TextView tvBonusPoints;

   @BindView(R.id.tvFareTitle)
   TextView tvFareTitle;

   @BindView(R.id.tvModificationsDesc)
   TextView tvModificationsDesc;

   @BindView(R.id.tvTotalFare)
   TextView tvTotalFare;

   @BindView(R.id.tvBaggage)
   TextView tvBaggage;

   @BindView(R.id.tvRewardPointsText)
   TextView tvRewardPointsText;

   @BindView(R.id.tvBonusPointsText)
   TextView tvBonusPointsText;

   @BindView(R.id.tvTirePointsText)
   TextView tvTirePointsText;

   @BindView(R.id.tvTirepoints)
   TextView tvTirepoints;

   @BindView(R.id.bonusPointsView)
   LinearLayout bonusPointsView;

   @BindView(R.id.rewardPointsDivider)
   View rewardPointsDivider;

   @BindView(R.id.rvFareDetailsList)
   RecyclerView rvFareDetailsList;

   @BindView(R.id.tvIncludedBonusMiles)
   TextView tvIncludedBonusMiles;
   @BindView(R.id.combinedFlightMsgTextView)
   TextView combinedFlightMsgTextView;
   @BindView(R.id.skywardsPromoIV)
   ImageView skywardsPromoIV;
   /**
    * Looked up by hand inside combinedFlightView, not bound, so it is only valid after
    * onCreateView has run.
    */
   private RadioGroup combinedFlightRadioGroup;

   private RadioButton connectingFlight1, connectingFlight2;
   @BindView(R.id.combinedFlightView)
   View combinedFlightView;
   /**
    * The segment's flight, from the arguments or updateFlightData; its connecting flight, when
    * present, becomes the second radio option.
    */
   private Flight flightItem;
   /**
    * Cabin filter for both the fare list and the seat-type list; starts on economy and is flipped
    * only by the two cabin buttons' handlers.
    */
   private boolean isEconomySelected = true;
   @BindView(R.id.btnSelectContinue)
   Button btnSelectContinue;
   @BindView(R.id.economyButton)
   Button economyButton;
   @BindView(R.id.businessButton)
   Button businessButton;
   @BindView(R.id.economyIndicator)
   View economyIndicator;
   @BindView(R.id.businessIndicator)
   View businessIndicator;
   /**
    * Every fare of flightItem across both cabins; the adapter only ever sees a filtered copy,
    * while selection clearing walks this full list.
    */
   private List<FareType> fareList;
   /**
    * Host activity, set in onAttach; onCreate and most handlers call it without a null check.
    */
   private MulticityFareListFragmentListener fragListener;

   /**
    * Replaced with a new instance on every cabin change, so selection state must live on the
    * FareType objects, not the adapter.
    */
   private MulticityFareListAdapter fareAdapter;
   private AvailabilityRequest availabilityRequest;

   private FareListPresenter presenter;

   private List<SeatTypeItem> seatTypeItemList;
   @BindView(R.id.pointsRL)
   RelativeLayout pointsRL;
   /**
    * Flight whose times and route fill the header; flightItem by default, or its connecting flight
    * when the second radio option is checked.
    */
   private Flight selectedFlight;
   /**
    * Raw fare conversion map from the arguments, handed to the adapter and to the points
    * calculation in the detail panel.
    */
   private HashMap conversions;
   private CarrierListResponse carrierListResponse;
   private int segmentPos;
   private List<Message> messageList;
   /**
    * Adapter position of the fare last opened in the detail panel; it indexes the cabin-filtered
    * list, not fareList.
    */
   private int selectedFarePosition;
   /**
    * Fare shown in the detail panel, kept so the panel's continue button acts on the same fare.
    */
   private FareType knowMoreFareType;
   /**
    * Last seat-type popup shown, kept so showFareList can dismiss it.
    */
   private SeatTypePopUpWindow tipWindow;
   private AnalyticsPresenter analyticsPresenter;

   /**
    * messageList is cast to ArrayList for the bundle, so callers must pass an ArrayList or null;
    * any other List type throws ClassCastException here.
    */
   public static Fragment newInstance(Flight flightItem, HashMap conversions, boolean isFareViewTypeCash, int segmentPos, List<Message> messageList,
                                      AvailabilityRequest request) {
      Fragment selectFareFragment = new SelectFareFragment();
      Bundle extras = new Bundle();
      extras.putParcelable(EXTRA_FLIGHT_ITEM, flightItem);
      extras.putSerializable(EXTRA_FARE_CONVERSIONS, conversions);
      extras.putBoolean(EXTRA_VIEW_TYPE, isFareViewTypeCash);
      extras.putInt(EXTRA_SEG_POS, segmentPos);
      extras.putParcelableArrayList(EXTRA_MESSAGES, (ArrayList<? extends Parcelable>) messageList);
      extras.putParcelable(EXTRA_AVAILABILITY_REQUEST, request);
      selectFareFragment.setArguments(extras);
      return selectFareFragment;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      // Runs after onAttach, so fragListener is already set when sortByFare is called below.
      super.onCreate(savedInstanceState);
      if (getArguments() != null) {
         flightItem = getArguments().getParcelable(EXTRA_FLIGHT_ITEM);
         conversions = (HashMap) getArguments().getSerializable(EXTRA_FARE_CONVERSIONS);
         segmentPos = getArguments().getInt(EXTRA_SEG_POS);
         messageList = getArguments().getParcelableArrayList(EXTRA_MESSAGES);
         availabilityRequest = getArguments().getParcelable(EXTRA_AVAILABILITY_REQUEST);
         if (flightItem != null) {
            fareList = flightItem.getFareTypes();
            if (fareList != null) {
               // Sorting happens before any cabin filtering, so both cabins' lists come out in the
               // listener's order.
               fragListener.sortByFare(fareList);
            }
            // The header starts on the main flight; the radio group can later switch it to the
            // connecting flight.
            selectedFlight = flightItem;
         }
      }
      // Carrier list used to turn carrier codes into names and tail-image URLs.
      carrierListResponse = AlviRenApp.getCarrierData();
      analyticsPresenter = new AnalyticsPresenterImpl();
   }

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_multicity_select_fare, container, false);
      // Binding must come first: the radio lookups, fonts and initialize all touch bound views.
      ButterKnife.bind(this, view);
      combinedFlightRadioGroup = combinedFlightView.findViewById(R.id.rgFlightSearch);
      connectingFlight1 = combinedFlightView.findViewById(R.id.rbCategory1);
      connectingFlight2 = combinedFlightView.findViewById(R.id.rbCategory2);
      // The listener is attached before initialize, so any later radio change re-renders the
      // header through setFlightData.
      combinedFlightRadioGroup.setOnCheckedChangeListener(getJourneyClassGroupChangeListener());
      setFont();
      // Needs connectingFlight1 and connectingFlight2 from the lookups above, since setFlightData
      // writes their labels.
      initialize();
      setCMSLabels();
      return view;
   }

   @OnClick(R.id.btnKnowMoreSelectAndContinue)
   public void onKnowMoreSelectAndContinueClicked() {
      try {
         // Fares are required to exist because knowMoreFareType and selectedFarePosition come from
         // a row of this flight's list.
         if (flightItem != null && flightItem.getFareTypes() != null && !flightItem.getFareTypes().isEmpty() && flightItem != null) {
            // onFareSelected toggles, so it is called only for a fare that is not yet selected,
            // before the listener is told to continue.
            FareType selectedFareType = knowMoreFareType;
            if (selectedFareType != null) {
               if (!selectedFareType.isSelected()) onFareSelected(selectedFareType, selectedFarePosition);
               // Listener gets the filtered-list position recorded in onKnowMoreClicked, and the
               // panel is hidden without the slide animation used by hideFareDetails.
               fragListener.onSelectAndContinewSelected(segmentPos, selectedFarePosition, selectedFareType);
               knowMoreLayout.setVisibility(View.GONE);
            }
         }
      } catch (Exception e) {
         // Any exception is printed and swallowed; because hiding the panel comes last, a failure
         // leaves the panel open.
         e.printStackTrace();
      }
   }

   /**
    * First option shows flightItem in the header, second shows its connecting flight; only the
    * header is redrawn, the fare list and its selection stay as they are.
    */
   private RadioGroup.OnCheckedChangeListener getJourneyClassGroupChangeListener() {
      return new RadioGroup.OnCheckedChangeListener() {

         @Override
         public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
               case R.id.rbCategory1:
                  selectedFlight = flightItem;
                  setFlightData();
                  break;

               case R.id.rbCategory2:
                  if (flightItem != null) {
                     selectedFlight = flightItem.getConnectingFlight();
                     setFlightData();
                  }
                  break;
               default:
                  break;
            }
         }
      };
   }


   /**
    * The presenter is created here, before any detail panel can open, because setFareDetailView
    * and setIncludesView call it.
    */
   private void initialize() {
      presenter = new FareListPresenterImpl();
      if (flightItem != null) {
         setFlightData();
      }
      if (fareList != null) {
         // Must run before the filter: it can switch isEconomySelected to business, which decides
         // which fares setFareAccordingToCabin keeps.
         checkForCabinAvailability();
         setFareAccordingToCabin();
      }
      // Two-column grid for the included-items cards in the detail panel; the fare list gets its
      // own manager in setListAdapter.
      GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2);
      rvFareDetailsList.setLayoutManager(linearLayoutManager);
   }




   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The host must implement the listener; any other context fails fast here instead of on the
      // first callback.
      if (context instanceof MulticityFareListFragmentListener) {
         fragListener = (MulticityFareListFragmentListener) context;
      } else {
         throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
      }
   }


   private void setCMSLabels() {
      // Button captions come from resource keys; the business caption is also the value
      // checkForCabinAvailability compares the requested cabin with.
      economyButton.setText(ViewUtils.getResourceValue("Fare_economy"));
      businessButton.setText(ViewUtils.getResourceValue("Fare_business"));
   }

   @OnClick(R.id.economyButton)
   public void onEconomyButtonClicked() {
      // Flag is set before the rebuild, since setFareAccordingToCabin reads it to choose the
      // cabin.
      isEconomySelected = true;
      businessIndicator.setVisibility(View.INVISIBLE);
      economyIndicator.setVisibility(View.VISIBLE);
      economyButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.confirm_fare_header_end_color));
      businessButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark));
      setFareAccordingToCabin();
   }

   @OnClick(R.id.businessButton)
   public void onBusinessButtonClicked() {
      businessIndicator.setVisibility(View.VISIBLE);
      // When no economy fares exist the economy button is GONE, so its indicator is made GONE too,
      // not INVISIBLE, leaving no empty space.
      economyIndicator.setVisibility(economyButton.getVisibility() == View.GONE ? View.GONE : View.INVISIBLE);
      economyButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark));
      businessButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.confirm_fare_header_end_color));
      isEconomySelected = false;
      setFareAccordingToCabin();
   }

   /**
    * Decides which cabin buttons appear and which cabin starts selected. A fare counts as economy
    * only when its cabin equals "economy" ignoring case; every other cabin, null included, counts
    * as business. For example, economy plus business fares show both buttons with economy active,
    * while business-only fares hide economy and switch to business.
    */
   private void checkForCabinAvailability() {
      boolean isEconomyAlreadExist = false;
      boolean isBusinessAlreadExist = false;
      if (fareList != null) {
         for (FareType fareType : fareList) {
            if (fareType.getCabin() !=null && fareType.getCabin().equalsIgnoreCase("economy")) {
               isEconomyAlreadExist = true;
            } else {
               isBusinessAlreadExist = true;
            }
         }
      }
      businessButton.setVisibility(isBusinessAlreadExist ? View.VISIBLE : View.GONE);
      businessIndicator.setVisibility(isBusinessAlreadExist ? View.VISIBLE : View.GONE);
      economyButton.setVisibility(isEconomyAlreadExist ? View.VISIBLE : View.GONE);
      economyIndicator.setVisibility(isEconomyAlreadExist ? View.VISIBLE : View.GONE);
      // With both cabins present, economy stays active (the default flag) and only its indicator
      // shows.
      if (isEconomyAlreadExist && isBusinessAlreadExist) {
         businessIndicator.setVisibility(View.GONE);
      } else {
         if (isBusinessAlreadExist) {
            onBusinessButtonClicked();
         }
      }
      // A search that asked for business, compared ignoring case with the localized business
      // label, starts on business, but only if business fares exist.
      if (availabilityRequest != null && availabilityRequest.getCabinClass() !=null) {
         if(availabilityRequest.getCabinClass().equalsIgnoreCase(ViewUtils.getResourceValue("Fare_business"))) {
            if(isBusinessAlreadExist) {
               onBusinessButtonClicked();
            }
         }
      }
   }

   /**
    * Builds a new adapter over the fares of the active cabin only. The comparison lowercases the
    * cabin, so "Business" matches. A null cabin, or a value such as "first", matches neither
    * cabin; such a fare appears in neither list even though it shows the business button.
    */
   private void setFareAccordingToCabin() {
      List<FareType> tempFareList = new ArrayList<>();
      String selectedCabinType = isEconomySelected ? "economy" : "business";
      if (fareList != null) {
         for (FareType fareType : fareList) {
            if (fareType.getCabin() !=null && fareType.getCabin().toLowerCase().equals(selectedCabinType)) {
               tempFareList.add(fareType);
            }
         }
      }
      // The conversion request uses the full, unfiltered list, so its currency comes from the
      // first fare of either cabin.
      callConversionAPI(fareList);
      fareAdapter = new MulticityFareListAdapter(getActivity(), flightItem, tempFareList, this,
              conversions, fragListener.getIsFareViewTypeCash(), messageList);
      setListAdapter();
   }

   /**
    * Uses the currency of the first fare only. An empty or null list, a missing fare or a blank
    * currency makes no request, and any exception is swallowed.
    */
   private void callConversionAPI(List<FareType> fareList) {
      try {
         if (CollectionUtil.isNullOrEmpty(fareList)) return;
         FareType fareType = fareList.get(0);
         if (fareType != null && fareType.getFare() != null &&
                 !StringUtils.isNullOrEmptyWhileTrim(fareType.getFare().getCurrencyCode())) callConversionAPI(fareType.getFare().getCurrencyCode());
      } catch (Exception e) {

      }
   }

   /**
    * Delegates the conversion lookup to the analytics presenter; failures are swallowed, and
    * nothing here reads a result.
    */
   private void callConversionAPI(String code) {
      try {
         analyticsPresenter.getConversionValue(code);
      } catch (Exception e) {
         return;
      }
   }

   /**
    * A new layout manager is set on every rebuild because the adapter itself is replaced each
    * time.
    */
   private void setListAdapter() {
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
      fareTypeListRV.setLayoutManager(linearLayoutManager);
      fareTypeListRV.setItemAnimator(new DefaultItemAnimator());
      fareTypeListRV.setAdapter(fareAdapter);
   }

   @Override
   public void onKnowMoreClicked(FareType fareType, int position) {
      knowMoreFareType = fareType;
      knowMoreLayout.setVisibility(View.VISIBLE);
      setFareDetailView(fareType);
      fragListener.onKnowMoreSelected();
      selectedFarePosition = position;
      btnSelectContinue.setText(fragListener.getContinueButtonText(segmentPos));
   }

   @Override
   public void onFareSelected(FareType fareType, int position) {
      if (fareType != null) {
         if (fareType.isSelected()) {
            fareType.setSelected(false);
            fareAdapter.notifyDataSetChanged();
         } else {
            unselectPreviousFareSelection();
            fareType.setSelected(true);
            fareAdapter.notifyDataSetChanged();
         }
         selectUnselectFareForConnectingFlight(fareType.isSelected(), fareType.getFareTypeID());
         fragListener.onFareSelected(fareType.isSelected(), segmentPos, position, fareType);
      }
   }

   /**
    * Walks the full fareList, not the filtered copy, so a fare chosen in the other cabin is
    * cleared too; fareList must be non-null, which holds whenever a row exists to tap.
    */
   private void unselectPreviousFareSelection() {
      for (FareType fareType : fareList) {
         fareType.setSelected(false);
      }
   }

   /**
    * Only the first connecting fare whose ID matches ignoring case is updated. flightItem must be
    * non-null, and every fare ID checked in the connecting list must be non-null, or the
    * comparison throws.
    */
   private void selectUnselectFareForConnectingFlight(boolean isSelected, String fareTypeId) {
      Flight connectingFlight = flightItem.getConnectingFlight();
      if (connectingFlight != null) {
         List<FareType> fareTypes = connectingFlight.getFareTypes();
         if (fareTypes != null && !fareTypes.isEmpty()) {
            for (FareType fareType : fareTypes) {
               if (fareType.getFareTypeID().equalsIgnoreCase(fareTypeId)) {
                  fareType.setSelected(isSelected);
                  break;
               }
            }
         }
      }
   }

   private void setFareDetailView(FareType fareType) {
      tvRewardPointsText.setText(ViewUtils.getResourceValue("SKY_Fare_reward_points"));
      tvBonusPointsText.setText(ViewUtils.getResourceValue("SKY_Fare_bonus_points"));
      tvTirePointsText.setText(ViewUtils.getResourceValue("SKY_Fare_tier_points"));
      tvIncludedBonusMiles.setText(ViewUtils.getResourceValue("Sky_Inc_bonus"));
      if (flightItem != null) {
         // Points are shown only in cash view for a flight that is neither interline nor
         // codeshare.
         pointsRL.setVisibility(!flightItem.getInterline() && !flightItem.getCodeShare() && fragListener.getIsFareViewTypeCash() ? View.VISIBLE : View.GONE);
      }

      pointsRL.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.svg_rectangle_grey));
      FareBrand fareBrand = Utils.getFareDetails(fareType.getFareTypeName());

      tvModificationsDesc.setText(Utils.getFareModificationCancellationRules(fareType));

      // Cash view with an accrual promo shows the accrual icon; points view shows the redemption
      // icon when the presenter says so; otherwise the icon is hidden.
      if (fareType.getFare() != null && fareType.getFare().getAccuralPromoFare() != null && fareType.getFare().getAccuralPromoFare() && fragListener.getIsFareViewTypeCash()) {
         skywardsPromoIV.setVisibility(View.VISIBLE);
         ViewUtils.setAccrualPromoIcon(skywardsPromoIV);
      } else {
         if (fareType.getFare() != null && !fragListener.getIsFareViewTypeCash() && presenter.isRedemptionPromoNeeded(fareType)) {
            skywardsPromoIV.setVisibility(View.VISIBLE);
            ViewUtils.setRedemptionPromoIcon(skywardsPromoIV);
         } else
            skywardsPromoIV.setVisibility(View.GONE);
      }
      // Title falls back from the brand name found for this fare name, to the raw fare name, to an
      // empty string.
      if (fareBrand != null && fareBrand.getName() != null) {
         tvFareTitle.setText(fareBrand.getName());
      } else {
         if (fareType.getFareTypeName() != null) {
            tvFareTitle.setText(fareType.getFareTypeName());
         } else {
            tvFareTitle.setText("");
         }
      }

      // Extra tax of the matching connecting-flight fare, added to the cash total. It stays 0 when
      // the header shows the connecting flight itself, unless that flight has its own connecting
      // flight.
      double additionalFareForConnectingFlight = 0;
      if (selectedFlight != null && selectedFlight.getConnectingFlight() != null) {
         additionalFareForConnectingFlight = getConnectingFlightAdultTax(selectedFlight.getConnectingFlight(), fareType);
      }

      String totalFare = "";
      if (fragListener == null || fragListener.getIsFareViewTypeCash()) {

         // Cash total is the adult price plus the connecting tax. For example, 450.0 plus 35.5
         // gives 485.5, which is formatted and then prefixed with the currency code and a space.
         double v = Utils.calculateAdultPrice(fareType.getFareInformation()) + additionalFareForConnectingFlight;
         totalFare = NumberUtils.getFormattedDecimalValue(
                 v);

         totalFare = String.format("%s %s",
                 fareType.getFare() != null && fareType.getFare().getCurrencyCode() != null ? fareType.getFare().getCurrencyCode() : "", totalFare);
      } else {
         Utils.calculatePointsForFare(fareType.getFareInformation(), conversions);
         String taxValue = "0.00", tax = "0.00";
         if (fareType.getFareInformation() != null) {
            Utils.calculateTaxPerPax(fareType.getFareInformation());
         }

         tax = StringUtils.removeComma(Utils.getTaxForAdult(fareType));

         double v = Utils.parseDouble(tax);
         taxValue = NumberUtils.getCommaSeparatedValue(
                 v);
         int miles = Utils.getTotalMiles(fareType);

         String currencyCode = (fareType.getFare() != null && fareType.getFare().getCurrencyCode() != null ? fareType.getFare().getCurrencyCode() : "");
         // Points view shows the mile count, upper-cased by %S, then the points label, a plus
         // sign, the currency code and the comma-separated adult tax.
         totalFare = String.format("%S %s + %s %s", NumberUtils.getDecimalFormattedValue(Integer.toString(miles)),
                 ViewUtils.getResourceValue("SKY_Availability_points"), currencyCode, taxValue);
      }

      tvTotalFare.setText(totalFare);


      if (fareType.getFareInformation() != null) {

         if (fareType.getFareInformation().getAdultFares() != null && !fareType.getFareInformation().getAdultFares().isEmpty()) {
            // Only the first adult fare's points are read, and pointsEarned must be non-null.
            PointsEarned pointsEarned = fareType.getFareInformation().getAdultFares().get(0).getPointsEarned();
            // Comparing from the literal handles a null value: null is not "0", so the bonus row
            // stays visible and shows "0".
            if ("0".equals(pointsEarned.getBonusRewardPoints())) {
               rewardPointsDivider.setVisibility(View.GONE);
               bonusPointsView.setVisibility(View.GONE);
            } else {
               rewardPointsDivider.setVisibility(View.VISIBLE);
               bonusPointsView.setVisibility(View.VISIBLE);
               if (pointsEarned.getBonusRewardPoints() != null) {
                  tvBonusPoints.setText(pointsEarned.getBonusRewardPoints());
               } else {
                  tvBonusPoints.setText("0");
               }
            }

            // Non-numeric point strings make parseInt throw, and nothing here catches it. For
            // example, base "1200" and promo "300" display 1500.
            int baseRewardPoints = pointsEarned.getBaseRewardPoints() != null ? Integer.parseInt(pointsEarned.getBaseRewardPoints()) : 0;
            int promoPoints = pointsEarned.getPromoRewards() != null ? Integer.parseInt(pointsEarned.getPromoRewards()) : 0;
            int totalRewards = baseRewardPoints + promoPoints;
            tvRewardPoints.setText(String.valueOf(totalRewards));

            int promoTier = 0;
            // The included-bonus-miles label appears only when promo reward points are above zero.
            tvIncludedBonusMiles.setVisibility((pointsEarned.getPromoRewards() != null && Integer.parseInt(pointsEarned.getPromoRewards()) > 0) ? View.VISIBLE : View.GONE);
            if (pointsEarned.getPromoTier() != null) {
               promoTier = Integer.parseInt(pointsEarned.getPromoTier());

            }
            // Base and bonus tier points must be non-null numeric strings; only promo tier falls
            // back to 0. For example, 50 + 10 + 5 displays 65.
            int tirePoints = Integer.parseInt(pointsEarned.getBaseTierPoints()) + Integer.parseInt(pointsEarned.getBonusTierPoints()) + promoTier;
            tvTirepoints.setText(String.valueOf(tirePoints));
         } else {
            tvTirepoints.setText("0");
            tvBonusPoints.setText("0");
            tvRewardPoints.setText("0");
         }

      }
      // Must come before setIncludesView, which reads seatTypeItemList to add the seat-type card.
      setSeatTypeList(fareType);
      setIncludesView(fareType);
      tvBaggage.setText(ViewUtils.getResourceValue("Fare_list_baggage"));
   }

   /**
    * Day count between departure and arrival as reported by DateUtils, used for the "+N days"
    * arrival label.
    */
   private int getDifferenceBetweenDays(Flight flight) {
      int daysBetweenDates = 0;
      daysBetweenDates = DateUtils.getDaysBetweenDates(flight.getDepartureTime(), flight.getArrivalTime());

      return daysBetweenDates;
   }

   /**
    * Returns the per-passenger tax of the first connecting-flight fare whose ID matches the given
    * fare's, ignoring case. Returns 0 when nothing matches.
    */
   private double getConnectingFlightAdultTax(Flight connectingFlight, FareType outboundFareType) {
      if (connectingFlight != null && connectingFlight.getFareTypes() != null) {
         for (FareType inboundFareType : connectingFlight.getFareTypes()) {
            if (outboundFareType != null &&
                    outboundFareType.getFareTypeID() != null &&
                    outboundFareType
                            .getFareTypeID()
                            .equalsIgnoreCase(inboundFareType.getFareTypeID())) {
               // A null outbound fare or fare ID fails every comparison, so the loop ends and 0 is
               // returned.
               return Utils
                       .calculateTaxPerPax(inboundFareType
                               .getFareInformation()
                       );
            }
         }
      }
      return 0;
   }

   /**
    * The top half depends on flightItem and labels both radio options with the two routes. The
    * bottom half depends on selectedFlight and fills the header, so a radio change redraws the
    * header for the chosen leg.
    */
   private void setFlightData() {
      if (flightItem != null) {
         Flight connectingFlight = flightItem.getConnectingFlight();
         if (connectingFlight == null) {
            combinedFlightMsgTextView.setVisibility(View.GONE);
            combinedFlightView.setVisibility(View.GONE);
         } else {
            combinedFlightMsgTextView.setVisibility(View.VISIBLE);
            combinedFlightMsgTextView.setText(ViewUtils.getResourceValue("Multicity_combine_message"));
            combinedFlightView.setVisibility(View.VISIBLE);
            String origin1 = (flightItem.getOrigin() != null ? flightItem.getOrigin() : "");
            String destination1 = (flightItem.getDest() != null ? flightItem.getDest() : "");
            // Each option reads origin-dash-destination, for example "AAA-BBB"; missing codes
            // become empty, giving "-BBB".
            connectingFlight1.setText(origin1 + "-" + destination1);
            String origin2 = "";
            String destination2 = "";
            if (flightItem.getConnectingFlight() != null) {
               origin2 = (flightItem.getConnectingFlight().getOrigin() != null ? flightItem.getConnectingFlight().getOrigin() : "");
               destination2 = (flightItem.getConnectingFlight().getDest() != null ? flightItem.getConnectingFlight().getDest() : "");
            }
            connectingFlight2.setText(origin2 + "-" + destination2);
         }
      }
      if (selectedFlight != null) {
         String departDateString = selectedFlight.getDepartureTime();
         String arrivalDateString = selectedFlight.getDepartureTime();
         String arrivalDateString1 = selectedFlight.getArrivalTime();

         // Full departure date with weekday; a null result from DateUtils is shown as an empty
         // string below.
         String deptDate = DateUtils.getDate(departDateString, ARRIVAL_DEPARTURE_API_DATE_FORMAT, "dd MMM yyyy,EEEE");
         String departureTime = DateUtils.getDate(selectedFlight.getDepartureTime(), ARRIVAL_DEPARTURE_API_DATE_FORMAT, ARRIVAL_DEPARTURE_DATE_FORMAT);
         String arrivalTime = DateUtils.getDate(selectedFlight.getArrivalTime(), ARRIVAL_DEPARTURE_API_DATE_FORMAT, ARRIVAL_DEPARTURE_DATE_FORMAT);
         departDateTextView.setText(deptDate == null ? "" : deptDate);
         originTV.setText((selectedFlight.getOrigin() != null ? selectedFlight.getOrigin() : ""));
         originCityTV.setText(
                 Utils.getAirportCityFromCode(selectedFlight.getOrigin())
         );
         departureTimeTV.setText(departureTime == null ? "" : departureTime);
         destinationTV.setText((selectedFlight.getDest() != null ? selectedFlight.getDest() : ""));
         destinationCityTV.setText(
                 Utils.getAirportCityFromCode(selectedFlight.getDest())
         );
         arrivalTimeTV.setText(arrivalTime == null ? "" : arrivalTime);
         flightNumberTV.setText(selectedFlight.getFlightNum() != null ? selectedFlight.getFlightNum() : "");
         // getTotalDuration must be non-null, because getFormattedTotalDuration splits it without
         // a check.
         totalDurationTV.setText(getFormattedTotalDuration(selectedFlight.getTotalDuration()));
         setFlightStops(selectedFlight, stopsNumberTV);
         List<Leg> legList = selectedFlight.getLegs();
         setTileIcons(tileImageContainer, legList);
         flightOperatorTV.setVisibility(selectedFlight.getCodeShare() ? View.VISIBLE : View.GONE);
         flightOperatorTV.setText(getCodeShareOperatorMessage(legList));
         // Label shows only when the day difference is positive; for 1 it reads "(+1 " then the
         // plural string for 1, then ")".
         arrivalDelayTV.setVisibility(getDifferenceBetweenDays(selectedFlight) > 0 ? View.VISIBLE : View.GONE);
         arrivalDelayTV.setText(String.format("(+%s %s)", getDifferenceBetweenDays(selectedFlight), getActivity().getResources().getQuantityString(R.plurals.days_count, getDifferenceBetweenDays(selectedFlight))));
         // The lambda reads the selectedFlight field when tapped, so the itinerary dialog always
         // shows the leg currently in the header.
         stopsNumberTV.setOnClickListener(v -> {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            DialogFragment filterFragment = FlightItineraryDialogFragment.newInstance(selectedFlight);
            filterFragment.setCancelable(false);
            filterFragment.show(ft, "itinerary_fragment");
         });

      }
   }

   /**
    * For each leg whose operating carrier differs from its marketing carrier, appends the
    * marketing code, flight number, the localized "operated by" text and the operator's name, with
    * "/" between legs. For example, two such legs give "X1 100 <operated by> Name1/Y2 200
    * <operated by> Name2". No such leg gives an empty string.
    */
   public String getCodeShareOperatorMessage(List<Leg> legList) {
      StringBuilder codeShareMessage = new StringBuilder();
      if (legList != null) {
         for (Leg leg : legList) {
            if (leg.getOperatingCarrier() !=null && !leg.getOperatingCarrier().equals(leg.getMarketingCarrier())) {
               if (codeShareMessage.toString().isEmpty()) {
                  codeShareMessage.append(leg.getMarketingCarrier() + " ");
               } else {
                  codeShareMessage.append("/");
                  codeShareMessage.append(leg.getMarketingCarrier() + " ");
               }
               codeShareMessage.append(leg.getMarketingFlightNum());
               codeShareMessage.append(String.format(" %s ", ViewUtils.getResourceValue("Aavilability_operated_by")));
               String carrier = getCarrierName(leg.getOperatingCarrier());
               String operatingCarrier = leg.getOperatingCarrier();
               // The carrier's name replaces the code when the carrier list has it; otherwise the
               // raw operating code is shown.
               if (carrier != null) {
                  operatingCarrier = getCarrierName(operatingCarrier);
               }
               codeShareMessage.append(operatingCarrier);
            }


         }
      }


      return codeShareMessage.toString();
   }

   /**
    * Exact, case-sensitive code match; returns null when the code, the carrier list or a match is
    * missing.
    */
   private String getCarrierName(String carrierCode) {
      if (carrierListResponse != null && carrierListResponse.getCarriers() != null) {
         for (Carrier carrier : carrierListResponse.getCarriers()) {
            if (carrierCode != null && carrierCode.equals(carrier.getCarrierCode())) {
               return carrier.getCarrierName();
            }
         }
      }
      return null;
   }

   /**
    * Case-insensitive match that stops at the first hit; returns an empty string when nothing
    * matches, or the carrier's stored value, which the caller still checks for null.
    */
   private String getTailImageURL(String operatingCarrier) {
      String tailImageURL = "";
      if (!TextUtils.isEmpty(operatingCarrier) && carrierListResponse != null) {
         List<Carrier> carrierList = carrierListResponse.getCarriers();
         if (carrierList != null) {
            for (Carrier carrier : carrierList) {
               if (operatingCarrier.equalsIgnoreCase(carrier.getCarrierCode())) {
                  tailImageURL = carrier.getTailImage();
                  break;
               }
            }
         }
      }
      return tailImageURL;
   }

   /**
    * Builds the underlined stops text. Stops flagged not-a-connection count as stops, the rest as
    * connections, and "#" in each template is replaced by its count. For example, one stop and two
    * connections give the stops text, a comma, then the connections text. No stops or connections
    * on a flight without a connecting flight give the no-stop text.
    */
   private void setFlightStops(Flight selectedFlight, TextView stopsTextView) {
      String stopsString = "";
      List<Stops> notConnectingList = new ArrayList<>();
      List<Stops> connectingList = new ArrayList<>();
      if (selectedFlight != null && selectedFlight.getStops() != null) {
         for (Stops stop : selectedFlight.getStops()) {
            if (stop.getNotConnection()) {
               notConnectingList.add(stop);
            } else {
               connectingList.add(stop);
            }
         }
      }
      // Connections only: the stops part stays empty, so the text starts straight with the
      // connections phrase and no comma.
      if (notConnectingList.size() == 0 && connectingList.size() > 0) {
         stopsString = "";
      } else {
         if (notConnectingList.size() > 1) {
            stopsString = stopsString + ViewUtils.getResourceValue("Aavilability_Stops").replace("#", String.format("%s", notConnectingList.size()));
         } else {
            if (notConnectingList.size() == 1) {
               stopsString = stopsString + ViewUtils.getResourceValue("Aavilability_Stops").replace("#", String.format("%s", notConnectingList.size()));
            } else if (selectedFlight != null) {
               // A flight combined with a connecting flight gets no "no stop" text, so the header
               // does not claim a nonstop journey.
               if (selectedFlight.getConnectingFlight() == null) {
                  stopsString = stopsString + ViewUtils.getResourceValue("Aavilability_No_Stop");
               } else {
                  stopsString = "";
               }

            }
         }
      }

      if (connectingList.size() != 0) {
         if (connectingList.size() > 1) {
            if (stopsString.length() == 0) {
               stopsString = stopsString + ViewUtils.getResourceValue("Aavilability_connections").replace("#", String.format("%s", connectingList.size()));
            } else {
               stopsString = stopsString + "," + ViewUtils.getResourceValue("Aavilability_connections").replace("#", String.format("%s", connectingList.size()));
            }
         } else {
            if (stopsString.length() == 0) {
               stopsString = stopsString + ViewUtils.getResourceValue("Aavilability_connection").replace("#", String.format("%s", connectingList.size()));
            } else {
               stopsString = stopsString + "," + ViewUtils.getResourceValue("Aavilability_connection").replace("#", String.format("%s", connectingList.size()));
            }
         }
      }
      // The whole string is underlined to mark it as tappable; tapping opens the itinerary dialog
      // set up in setFlightData.
      SpannableString content = new SpannableString(stopsString);
      content.setSpan(new UnderlineSpan(), 0, stopsString.length(), 0);
      stopsTextView.setText(content);
   }

   /**
    * Adds one 30dp square tail image per leg with a 4dp margin on each side. Pixels are dp times
    * the screen density, so at density 2.0 each tile is 60px with 8px margins. legList must be
    * non-null. A tile is added even when no image URL exists, so the tile count always equals the
    * leg count.
    */
   private void setTileIcons(LinearLayout tileLayout, List<Leg> legList) {
      tileLayout.removeAllViews();
      for (int legIndex = 0; legIndex < legList.size(); legIndex++) {
         AppCompatImageView tiles = new AppCompatImageView(getActivity());
         tiles.setScaleType(ImageView.ScaleType.FIT_XY);
         int width = (int) (30 * getActivity().getResources().getDisplayMetrics().density);
         int height = (int) (30 * getActivity().getResources().getDisplayMetrics().density);
         LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(width, height);
         tiles.setLayoutParams(imageLayoutParams);
         int density = (int) (4 * getActivity().getResources().getDisplayMetrics().density);
         // These margin params are the ones passed to addView and replace the plain params set on
         // the image above.
         ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
         layoutParams.setMargins(density, density, density, density);
         Leg leg = legList.get(legIndex);
         String operatingCarrier = leg.getOperatingCarrier();
         String tailIcon = getTailImageURL(operatingCarrier);
         if (tailIcon != null && tailIcon.length() > 0) {
            String imageURL = AppURLHelper.getAbsoluteImageURLFor(tailIcon);
            Glide.with(getContext()).load(imageURL).into(tiles);
         }
         tileLayout.addView(tiles, layoutParams);
      }
   }

   /**
    * Expects "H:M"-style text. For example, "07:35" becomes "07", the hour label, a space, "35"
    * and the minute label. Text without a colon gives an empty string, and a null input throws.
    */
   private String getFormattedTotalDuration(String totalDuration) {
      String formattedDuration = "";
      String[] parts = totalDuration.split(":");
      if (parts.length > 1) {
         formattedDuration = parts[0] + ViewUtils.getResourceValue("Aavilability_h") + " " + parts[1] + ViewUtils.getResourceValue("Aavilability_min");
      }
      return formattedDuration;
   }

   private void setFont() {
      Typeface regularTypeface = ViewUtils.getRegularTypeface(getActivity());
      Typeface lightTypeface = ViewUtils.getLightTypeface(getActivity());
      Typeface mediumTypeface = ViewUtils.getMediumTypeface(getActivity());
      Typeface boldTypeface = ViewUtils.getBoldTypeface(getActivity());
      departureTimeTV.setTypeface(lightTypeface);
      originTV.setTypeface(mediumTypeface);
      totalDurationTV.setTypeface(regularTypeface);
      stopsNumberTV.setTypeface(regularTypeface);
      arrivalDelayTV.setTypeface(lightTypeface);
      arrivalTimeTV.setTypeface(lightTypeface);
      destinationTV.setTypeface(mediumTypeface);
      flightNumberTV.setTypeface(boldTypeface);
      departDateTextView.setTypeface(regularTypeface);
      originCityTV.setTypeface(regularTypeface);
      destinationCityTV.setTypeface(regularTypeface);
      btnSelectContinue.setTypeface(boldTypeface);
   }

   @OnClick(R.id.imgViewFareListClose)
   public void closeFareDetails() {
      hideFareDetails();
   }

   private void hideFareDetails() {
      // The elevation animation runs first, and the listener below slides the panel out and hides
      // it only when that animation ends.
      ObjectAnimator slideOutRight = AnimUtils.elevateView(knowMoreLayout, 1, 1);
      slideOutRight.addListener(getTranslationAnimatorListener());
      slideOutRight.start();
   }

   private Animator.AnimatorListener getTranslationAnimatorListener() {
      return new Animator.AnimatorListener() {
         @Override
         public void onAnimationStart(Animator animation) {

         }

         @Override
         public void onAnimationEnd(Animator animation) {
            // The slide distance is the list container's width, so the panel moves fully off
            // screen to the right; the host is told after it is marked GONE.
            knowMoreLayout.startAnimation(AnimUtils.slideOutRight(fareListContainer.getWidth(), 200));
            knowMoreLayout.setVisibility(View.GONE);
            fragListener.onFareDetailsClose();
         }

         @Override
         public void onAnimationCancel(Animator animation) {

         }

         @Override
         public void onAnimationRepeat(Animator animation) {

         }
      };
   }

   @OnClick(R.id.viewMyFareBtn)
   public void showFareList() {
      // Besides closing the panel, any open seat-type popup is dismissed so it cannot outlive the
      // panel it came from.
      hideFareDetails();
      dismissSeatTypePopup();
   }

   /**
    * Rebuilds the included-items grid in a fixed order: hand baggage, checked baggage, seat
    * selection, seat type, meals, entertainment, then badges. "+" signs are stripped from baggage
    * short names, which must be non-null when their details are found. A fresh adapter replaces
    * the old one on every call.
    */
   private void setIncludesView(FareType fareType) {

      if (fareType == null) return;
      List<IncludedItem> includedItems = new ArrayList<>();
      if (fareType.getIncludes() != null) {
         if (!TextUtils.isEmpty(fareType.getIncludes().getHandBaggage())) {
            CodeTypeList spassengerFareIncluded = presenter.getBaggageDetails(fareType.getIncludes().getHandBaggage());
            if (spassengerFareIncluded != null) {
               String includesLabel = spassengerFareIncluded.getResolvedShortCodeName().replaceAll("\\+", "");
               String includesDescLabel = ViewUtils.getResourceValue("Fare_handbag_subtitle");
               IncludedItem includedItem = new IncludedItem(R.drawable.svg_cabin, includesLabel, includesDescLabel);
               includedItems.add(includedItem);
            }
         }

         if (!TextUtils.isEmpty(fareType.getIncludes().getCheckinBaggage())) {
            CodeTypeList spassengerFareIncluded = presenter.getBaggageDetails(fareType.getIncludes().getCheckinBaggage());
            if (spassengerFareIncluded != null) {
               String includesLabel;
               // Interline and codeshare flights show checked baggage as quantity "x" name, for
               // example "2 x <name>", when both parts are present; other flights show the name
               // alone.
               if (flightItem != null && (isInterlineFlight(flightItem) || isCodeShareFlight(flightItem))) {
                  if (!TextUtils.isEmpty(spassengerFareIncluded.getQty()) &&
                          !TextUtils.isEmpty(spassengerFareIncluded.getResolvedShortCodeName())) {
                     includesLabel = String.format("%s %s %s", spassengerFareIncluded.getQty(), "x",
                             spassengerFareIncluded.getResolvedShortCodeName().replaceAll("\\+", ""));
                  } else {
                     includesLabel = String.format("%s", spassengerFareIncluded.getResolvedShortCodeName().replaceAll("\\+", ""));
                  }
               } else {
                  includesLabel = spassengerFareIncluded.getResolvedShortCodeName().replaceAll("\\+", "");
               }
               String includesDescLabel = ViewUtils.getResourceValue("Fare_bag_subtitle");
               IncludedItem includedItem = new IncludedItem(R.drawable.svg_checkin, includesLabel, includesDescLabel);
               includedItems.add(includedItem);
            }
         }

         if (fareType.getIncludes().getSeatSelection() != null) {
            String includesLabel;
            CodeTypeList spassengerFareIncluded = presenter.getBaggageDetails(fareType.getIncludes().getSeatSelection());
            // When the presenter finds no details, a generic seat title is used, so the card still
            // appears whenever seat selection is set.
            if (spassengerFareIncluded == null) {
               includesLabel = ViewUtils.getResourceValue("Extras_seat_title");
            } else {
               includesLabel = spassengerFareIncluded.getResolvedCodeName();
            }

            String subTextLabel = ViewUtils.getResourceValue("Seat_Included_NotSelected");
            IncludedItem includedItem = new IncludedItem(R.drawable.svg_select_seat, includesLabel, subTextLabel, R.color.light_green);
            includedItems.add(includedItem);
         }
         if (!CollectionUtil.isNullOrEmpty(seatTypeItemList)) {
            boolean isSeatTypeInfoPresent = SeatTypeUtils.isSeatInfoPresent(seatTypeItemList);
            if (isSeatTypeInfoPresent) {
               String label = ViewUtils.getResourceValue("Fare_seat_type");
               // One seat type, or all the same type, shows that type in a muted colour; mixed
               // types show an options label in the highlight colour.
               String sublabel = (seatTypeItemList.size() == 1 || SeatTypeUtils.isSameSeatType(seatTypeItemList)) ? seatTypeItemList.get(0).getSeatType() :
                       ViewUtils.getResourceValue("Fare_seat_type_option");
               int color = ((seatTypeItemList.size() == 1 || SeatTypeUtils.isSameSeatType(seatTypeItemList)) ? R.color.dark_opacity_53 :
                       R.color.confirm_fare_header_end_color);
               IncludedItem includedItem1 = new IncludedItem(R.drawable.svg_select_seat, label, sublabel, color);
               includedItems.add(includedItem1);
            }
         }


         if (fareType.getIncludes().getMeals() != null) {
            String includesLabel;
            CodeTypeList spassengerFareIncluded = presenter.getBaggageDetails(fareType.getIncludes().getMeals());
            if (spassengerFareIncluded == null) {
               includesLabel = ViewUtils.getResourceValue("Extras_meal_title");
            } else {
               includesLabel = spassengerFareIncluded.getResolvedCodeName();
            }
            String subTextLabel = ViewUtils.getResourceValue("Fare_meal_subtitle");
            IncludedItem includedItem = new IncludedItem(R.drawable.svg_extra_meals, includesLabel, subTextLabel, R.color.light_green);

            includedItems.add(includedItem);
         }

         if (fareType.getIncludes().getInflighEntertainment() != null) {
            String includesLabel;
            CodeTypeList spassengerFareIncluded = presenter.getBaggageDetails(fareType.getIncludes().getInflighEntertainment());
            if (spassengerFareIncluded == null) {
               includesLabel = ViewUtils.getResourceValue("Extras_IFE_title");
            } else {
               includesLabel = spassengerFareIncluded.getResolvedCodeName();
            }
            String subTextLabel = ViewUtils.getResourceValue("Fare_IFE_subtitle");
            IncludedItem includedItem = new IncludedItem(R.drawable.svg_entertainment, includesLabel, subTextLabel, R.color.light_green);

            includedItems.add(includedItem);
         }

      }

      List<String> fareBadges = fareType.getBadges();

      if (!CollectionUtil.isNullOrEmpty(fareBadges)) {
         for (String badge : fareBadges) {
            if (!TextUtils.isEmpty(badge)) {
               // Each badge is looked up under two keys, the badge plus "Title" and the badge plus
               // "Image". The image value becomes the card's icon, and the card is added only when
               // ExpoBannerHelper accepts the title for its key.
               String titleCode = badge + "Title";
               String subTextCode = badge + "Image";
               String label = ViewUtils.getResourceValue(titleCode);
               String subtext = ViewUtils.getResourceValue(subTextCode);
               if (ExpoBannerHelper.isValidBannerTitle(label, titleCode)) {
                  String subtextLabel = ViewUtils.getResourceValue("Seat_Included_NotSelected");
                  IncludedItem includedItem1 = new IncludedItem(subtext, label, subtextLabel, R.color.light_green);
                  includedItems.add(includedItem1);
               }

            }

         }
      }

      FareIncludedItemsAdapter fareIncludedItemsAdapter = new FareIncludedItemsAdapter(includedItems);
      fareIncludedItemsAdapter.setOnListItemClickListener(this);
      rvFareDetailsList.setAdapter(fareIncludedItemsAdapter);
   }

   /**
    * Any exception while reading the flag is treated as not interline.
    */
   private boolean isInterlineFlight(Flight flight) {
      try {
         return flight.getInterline();
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Any exception while reading the flag is treated as not codeshare.
    */
   private boolean isCodeShareFlight(Flight flight) {
      try {
         return flight.getCodeShare();
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Swaps in a new flight and rebuilds the cabin buttons and the fare list; views must already be
    * bound. A null flight keeps the previous fareList. The header and selectedFlight are not
    * redrawn here.
    */
   public void updateFlightData(Flight flightItem) {
      this.flightItem = flightItem;
      if (this.flightItem != null) {
         fareList = this.flightItem.getFareTypes();
      }
      if (fareList != null) {

         this.fragListener.sortByFare(fareList);
      }
      checkForCabinAvailability();
      setFareAccordingToCabin();

   }

   /**
    * Clears the previous list, then builds the seat types for flightItem in the active cabin and
    * appends those of its connecting flight. With no flightItem the list is just left empty.
    */
   private void setSeatTypeList(FareType fareType) {

      if (seatTypeItemList != null) {
         seatTypeItemList.clear();
      }
      if (flightItem != null) {
         seatTypeItemList = SeatTypeUtils.getSeatTypeItemsList(isEconomySelected, flightItem);
         if (flightItem.getConnectingFlight() != null) {
            List<SeatTypeItem> seatTypeItemList1 = SeatTypeUtils.getSeatTypeItemsList(isEconomySelected, flightItem.getConnectingFlight());
            if (!CollectionUtil.isNullOrEmpty(seatTypeItemList1)) {
               seatTypeItemList.addAll(seatTypeItemList1);
            }
         }

      }
   }

   private void dismissSeatTypePopup() {
      if (tipWindow != null) {
         tipWindow.dismissTooltip();
      }
   }

   /**
    * A new popup is created on each tap and stored in tipWindow; an empty or null list shows
    * nothing.
    */
   private void showSeatTypeList(View view, int fareTypePos) {
      if (!CollectionUtil.isNullOrEmpty(seatTypeItemList)) {
         tipWindow = new SeatTypePopUpWindow(getActivity(), seatTypeItemList);
         tipWindow.showToolTip(view, fareTypePos);
      }
   }

   /**
    * Contract the hosting activity must fulfil; onAttach rejects any context that does not
    * implement it.
    */
   public interface MulticityFareListFragmentListener {
      List<FareType> filterCombinables(List<Combinable> combinables, int segmentPos, List<FareType> fareList);

      void onFareSelected(boolean isFareSel, int segPos, int segFarePos, FareType fareType);

      void onKnowMoreSelected();

      void onSelectAndContinewSelected(int segPos, int segFarePos, FareType fareType);

      void onFareDetailsClose();

      /**
       * True means prices are shown in cash, false means miles plus tax, as in setFareDetailView
       * and the adapter.
       */
      boolean getIsFareViewTypeCash();

      /**
       * Called on the unfiltered fare list before each cabin filter.
       */
      void sortByFare(List<FareType> fareTypeList);

      String getRouteOfSegment(int segmentPos);

      String getContinueButtonText(int segmentPos);

      void onViewfareInOptionSelected(boolean isSelected);
   }

   @Override
   public void onSeatOptionsClicked(View view, int fareTypePos) {
      showSeatTypeList(view, fareTypePos);
   }

   @Override
   public int getSeatItemListSize() {
      if (!CollectionUtil.isNullOrEmpty(seatTypeItemList)) {
         return seatTypeItemList.size();
      }
      return 0;
   }


   @Override
   public String getSegmentRoute() {
      if (fragListener != null) {
         return fragListener.getRouteOfSegment(segmentPos);
      }
      return "";
   }

   @Override
   public void onListItemClicked(Object item, Object caller) {

   }

   @Override
   public void onListItemLongClicked(Object item, Object caller) {

   }

   /**
    * Changes only the existing adapter's view type, with no rebuild; before the first adapter
    * exists it does nothing. Later rebuilds read the mode from the host again.
    */
   public void refreshFareList(boolean isFareViewTypeCash) {
      if (fareAdapter != null) {
         fareAdapter.updateViewType(isFareViewTypeCash);
      }
   }
}
