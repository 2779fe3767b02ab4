/*
 * Shows the online check-in upgrade offer screen: a trip card built from the check-in response, a
 * banner and a swipeable offer carousel that load asynchronously, a price line, and a terms
 * checkbox that gates the continue action. The activity is the view for a presenter. It asks the
 * presenter for upsell banners, saved cards and the upgrade payment, and the presenter answers
 * through the callback methods. Payment runs in steps: continue builds a request from the upgrade
 * wrapper and the reply is stored; signed-in users then fetch saved cards; the stored reply then
 * either opens the payment screen or shows an error dialog. The carousel and its dot indicators
 * update each other through two listener fields and a tag on the indicator layout that remembers
 * the selected dot.
 */
package com.alviren.booking.ui.olci.offerslanding.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AirportItem;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.requests.OLCIOffersUpgradePaymentRequest;
import com.alviren.booking.api.responses.OLCIUpgradeOffer;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.olci.offers.landing.OLCILandingOffer;
import com.alviren.booking.api.responses.olci.offers.landing.OLCILandingUpsellResponse;
import com.alviren.booking.api.responses.olci.payment.OLCIUpgradePaymentResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.epspayment.landing.view.EPSPaymentActivity;
import com.alviren.booking.ui.olci.offerslanding.UpsellType;
import com.alviren.booking.ui.olci.offerslanding.adapter.OLCIOffersLandingCarouselAdapter;
import com.alviren.booking.ui.olci.offerslanding.presenter.OLCIUpgradeOffersLandingPresenterImpl;
import com.alviren.booking.ui.olci.offerslanding.presenter.interfaces.OLCIUpgradeOffersLandingPresenter;
import com.alviren.booking.ui.olci.offerslanding.view.interfaces.OLCIUpgradeLandingView;
import com.alviren.booking.ui.olci.offerslanding.view.interfaces.OnPageIndicatorSelectedListener;
import com.alviren.booking.ui.olci.olcilanding.model.OLCIUpgradeWrapper;
import com.alviren.booking.ui.views.OLCIUpgradeErrorPopUpDialog;
import com.alviren.booking.ui.views.snaper.OnSnapPositionChangeListener;
import com.alviren.booking.ui.views.snaper.OnSnapScrollListener;
import com.alviren.booking.ui.views.snaper.PagerSnapPositionHelper;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.DrawableUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills three roles: the inflation listener whose findViews binds the layout, the presenter's view
 * callbacks, and the error dialog's click listener. Many steps catch and swallow exceptions, so a
 * failing step leaves the screen partly filled and does not close it.
 */
public class OLCIUpgradeOffersLandingActivity extends BaseNavDrawerActivity
        implements BaseNavDrawerActivity.ContentVIewInflationListener,
        OLCIUpgradeLandingView,
        OLCIUpgradeErrorPopUpDialog.DialogViewClickListener {

    /**
     * Intent key for the upgrade wrapper parcelable. It is read lazily and used for the price
     * texts and the payment request.
     */
    public final static String EXTRAS_UPGRADE_WRAPPER = "extras_upgrade_wrapper";
    /**
     * Intent key for the check-in response parcelable. It feeds the trip card and the booking
     * reference and is passed on to the payment screen.
     */
    public final static String EXTRAS_CHECK_IN_RESPONSE = "extras_check_in_response";
    /**
     * Put as true on the intent that opens the payment screen.
     */
    public final static String EXTRAS_IS_CHECK_IN_UPGRADE = "extras_is_check_in_upgrade";

    private ImageView imvBannerImage;
    private TextView tvUpgradeToBusinessLabel;
    private TextView tvBookingReference;
    private TextView tvOffersItemsHeader;

    private RecyclerView rvOffers;
    private LinearLayout pageIndicatorLayout;

    private TextView tvTripDestinationHeader;
    private CardView cvTravelDetails;
    private TextView tvDepartureDate;
    private TextView tvArrivalDate;
    private TextView tvDepartureTime;
    private TextView tvArrivalTime;

    private TextView tvOrigin;
    private TextView tvDestination;
    private TextView tvOriginAirport;
    private TextView tvDestinationAirport;

    private TextView tvCoastInfo;
    private TextView tvDuration;
    private TextView tvHalt;

    private CheckBox cbTermsAndConditions;
    private TextView tvTermsAndConditions;

    private TextView tvTotalPrice;
    private TextView tvContinue;

    private TextView tvOnlineCheckInLink;

    /**
     * Created in initialize, so code that runs before that sees null. Most calls check for null,
     * but setCarouselSectionVisibility and setBannerLayoutVisibility call it directly and depend
     * on that order.
     */
    private OLCIUpgradeOffersLandingPresenter presenter;

    /**
     * Filled from the intent on first access. When the extra is absent it stays null and the
     * intent is read again on each call.
     */
    private OLCIUpgradeWrapper olciUpgradeWrapper;

    /**
     * Cached the same way as the upgrade wrapper: null until first read, and read again while the
     * extra is absent.
     */
    private OlciCheckinResponse checkInResponse;

    /**
     * Maps each upsell type to its offers. It starts as an empty map in initialize, so header and
     * carousel lookups return null until onUpsellJsonSuccess swaps in the presenter's grouping.
     */
    private Map<UpsellType, List<OLCILandingOffer>> offersCategoryMap;

    /**
     * Null until setUpOffersList builds the carousel. Dot taps before then are dropped by the null
     * check in pageIndicatorSelectedListener.
     */
    private OnSnapScrollListener snapOnScrollListener;

    /**
     * Keeps the payment reply while the optional saved-cards request runs, so whichever callback
     * ends the flow can process it.
     */
    private OLCIUpgradePaymentResponse upgradePaymentResponse;

    /**
     * Set only when saved cards load. If it stays null, no saved-card extra is sent to the payment
     * screen.
     */
    private SavedCardsResponse savedCardsResponse;

    /**
     * Called by the scroll listener when the snapped carousel item changes. It moves the dot
     * highlight so the dots follow swipes.
     */
    OnSnapPositionChangeListener snapPositionListener = new OnSnapPositionChangeListener() {
        @Override
        public void onSnapPositionChanged(int position) {
            selectPageAtIndex(position);
        }
    };

    /**
     * Called when a dot is tapped. It scrolls the carousel to the dot's index, the reverse
     * direction of snapPositionListener.
     */
    OnPageIndicatorSelectedListener pageIndicatorSelectedListener = new OnPageIndicatorSelectedListener() {
        @Override
        public void onPageIndicatorSelected(int selectedPageViewTag) {
            if (snapOnScrollListener == null) return;
            snapOnScrollListener.snapToPosition(selectedPageViewTag);
        }
    };

    /**
     * The dialog currently shown. It is kept so that a new message or the continue action can
     * dismiss it first.
     */
    private OLCIUpgradeErrorPopUpDialog errorDialog;

    /**
     * Binds every view field from the inflated layout. initialize and register dereference these
     * fields, so binding must be done before they run. The terms text gets LinkMovementMethod so
     * the links in the HTML set later can be tapped.
     */
    @Override
    public void findViews(DrawerLayout drawerView) {
        imvBannerImage = (ImageView) findViewById(R.id.imv_banner_image);
        tvUpgradeToBusinessLabel = (TextView) findViewById(R.id.tv_upgrade_to_business_label);
        tvBookingReference = (TextView) findViewById(R.id.tv_booking_reference);
        tvOffersItemsHeader = (TextView) findViewById(R.id.tv_main_info);

        rvOffers = (RecyclerView) findViewById(R.id.recycler_view);
        pageIndicatorLayout = (LinearLayout) findViewById(R.id.page_indicator_layout);

        tvTripDestinationHeader = (TextView) findViewById(R.id.tv_upcoming_trip_to_destination);
        cvTravelDetails = (CardView) findViewById(R.id.card_view);
        tvDepartureDate = (TextView) findViewById(R.id.tv_departure_date);
        tvArrivalDate = (TextView) findViewById(R.id.tv_arrival_date);
        tvDepartureTime = (TextView) findViewById(R.id.tv_departure_time);
        tvArrivalTime = (TextView) findViewById(R.id.tv_arrival_time);

        tvOrigin = (TextView) findViewById(R.id.tv_origin);
        tvDestination = (TextView) findViewById(R.id.tv_destination);
        tvOriginAirport = (TextView) findViewById(R.id.tv_origin_airport);
        tvDestinationAirport = (TextView) findViewById(R.id.tv_destination_airport);

        tvCoastInfo = (TextView) findViewById(R.id.tv_coast_info);
        tvDuration = (TextView) findViewById(R.id.tv_duration);
        tvHalt = (TextView) findViewById(R.id.tv_halt);

        cbTermsAndConditions = (CheckBox) findViewById(R.id.cb_terms_and_conditions);
        tvTermsAndConditions = (TextView) findViewById(R.id.tv_terms_and_conditions);
        tvTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());

        tvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        tvContinue = (TextView) findViewById(R.id.tv_continue);

        tvOnlineCheckInLink = (TextView) findViewById(R.id.tv_online_check_in);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The listener is set before the layout is inflated. initialize comes
        // first among the setup steps because it creates the presenter that setupAllCapsView,
        // setupNonHeaderView and getUpsellBanners use.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_olci_upgrade_to_business_offers);
        initialize();
        register();
        setupAllCapsView();
        setupNonHeaderView();
        // Starts the asynchronous banner load. The header and carousel are filled later in
        // onUpsellJsonSuccess, or hidden in onUpsellJsonError.
        getUpsellBanners();
        logFirebaseEvent();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Handles the banner header and the carousel separately. Each is hidden when its list in the
     * category map is null or empty, and otherwise shown and filled. An exception is printed and
     * skips whatever setup remains.
     */
    private void setupHeaderView() {
        try {
            List<OLCILandingOffer> header = getUpsellOfferForHeader();
            List<OLCILandingOffer> offers = getUpsellOffersForCarousel();
            if (CollectionUtil.isNullOrEmpty(header)) {
                hideTopBannerHeader();
            } else {
                showTopBannerHeader();
                setupUpsellHeaderView(header);
            }
            if (CollectionUtil.isNullOrEmpty(offers)) {
                hideCarouselSection();
            } else {
                showCarouselSection();
                setUpOffersList(offers);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply is stored before branching so that both paths read it later through
     * getUpgradePaymentResponse. Guest users go straight to processing. Other users first request
     * saved cards, and both card callbacks then process the same stored reply.
     */
    @Override
    public void upgradePaymentOLCIOffersSuccess(@NonNull OLCIUpgradePaymentResponse response) {
        setUpgradePaymentResponse(response);
        if (AlviRenApp.getInstance().isGusetUser()) {
            processPaymentUpgradeResponse(getUpgradePaymentResponse());
        } else {
            callSavedCards();
        }
    }

    /**
     * A failed payment request becomes a dialog message through handleGenericAlviRenError.
     */
    @Override
    public void upgradePaymentOLCIOffersError(@Nullable AlviRenError error) {
        handleGenericAlviRenError(error);
    }

    /**
     * Ignored when there is no presenter. Otherwise the responses are grouped by upsell type and
     * the header and carousel are rebuilt from that grouping.
     */
    @Override
    public void onUpsellJsonSuccess(@NonNull List<OLCILandingUpsellResponse> responseList) {
        if (presenter != null) {
            setOffersCategoryMap(presenter.getUpsellCategoryMapFromResponse(responseList));
            setupHeaderView();
        }
    }

    /**
     * A failed banner load hides both the header and the carousel. The trip card and the payment
     * controls stay usable.
     */
    @Override
    public void onUpsellJsonError(AlviRenError error) {
        hideUpsellBannerViews();
    }

    @Override
    public void onSavedCardSuccess(SavedCardsResponse savedCardsResponse) {
        // Stored so navigateToEpsPaymentActivity can attach the cards, then the pending payment
        // reply is processed.
        setSavedCardsResponse(savedCardsResponse);
        processPaymentUpgradeResponse(getUpgradePaymentResponse());
    }

    @Override
    public void onSavedCardError(AlviRenError error) {
        // A card-loading failure does not stop payment. The stored reply is still processed, and
        // no card extra is attached unless cards were loaded before.
        processPaymentUpgradeResponse(getUpgradePaymentResponse());
    }

    /***
     * private methods
     */

    private int getColorOf(int res) {
        // Turns a color resource id into an ARGB int through ContextCompat.
        return ContextCompat.getColor(getContext(), res);
    }

    private String getNewLine() {
        // The platform line separator. It puts the city and its code on two lines in the travel
        // card.
        return System.getProperty("line.separator");
    }

    private void initialize() {
        // Starts the map empty so that lookups made before the banner response return null lists
        // and throw nothing.
        offersCategoryMap = new HashMap<>();
        // Adds the underline flag with a bitwise OR so the paint flags already set are kept.
        tvOnlineCheckInLink.setPaintFlags(tvOnlineCheckInLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        rvOffers.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Every later presenter call depends on this instance being created here.
        presenter = new OLCIUpgradeOffersLandingPresenterImpl(this);
        cbTermsAndConditions.setBackground(DrawableUtils.getCheckBoxSelectorGreenGreyBg(cbTermsAndConditions.getContext()));
    }

    private OLCIUpgradeWrapper getOLCIUpgradeWrapper() {
        // The intent is checked for null and for the key before the cast. Only a non-null result
        // is cached.
        if (olciUpgradeWrapper == null) {
            olciUpgradeWrapper = (getIntent() != null && getIntent().hasExtra(EXTRAS_UPGRADE_WRAPPER))
                    ? (OLCIUpgradeWrapper) getIntent().getParcelableExtra(EXTRAS_UPGRADE_WRAPPER)
                    : null;
        }
        return olciUpgradeWrapper;
    }

    private OlciCheckinResponse getOfferExtrasCheckInResponse() {
        if (checkInResponse == null) {
            checkInResponse = (getIntent() != null && getIntent().hasExtra(EXTRAS_CHECK_IN_RESPONSE))
                    ? (OlciCheckinResponse) getIntent().getParcelableExtra(EXTRAS_CHECK_IN_RESPONSE)
                    : null;
        }
        return checkInResponse;
    }

    private Map<UpsellType, List<OLCILandingOffer>> getOffersCategoryMap() {
        return offersCategoryMap;
    }

    private void setOffersCategoryMap(Map<UpsellType, List<OLCILandingOffer>> offersCategoryMap) {
        this.offersCategoryMap = offersCategoryMap;
    }

    /**
     * Returns null when there is no header entry. setupHeaderView treats null and empty alike.
     */
    private List<OLCILandingOffer> getUpsellOfferForHeader() {
        return getOffersCategoryMap().get(UpsellType.HEADER);
    }

    private List<OLCILandingOffer> getUpsellOffersForCarousel() {
        return getOffersCategoryMap().get(UpsellType.CAROUSEL);
    }

    /**
     * Wires the back link, the terms checkbox and the continue action. The last call copies the
     * checkbox's current state onto continue, because the change listener fires only on later
     * changes.
     */
    private void register() {
        tvOnlineCheckInLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackToOnlineCheckIn();
            }
        });
        // Each tick or untick turns continue on or off, so payment can start only while the terms
        // are accepted.
        cbTermsAndConditions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tvContinue.setEnabled(isChecked);
            }
        });
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upgradePaymentOLCIOffers();
            }
        });
        tvContinue.setEnabled(cbTermsAndConditions.isChecked());
    }

    private void getUpsellBanners() {
        // Does nothing when there is no presenter.
        if (presenter == null) return;
        presenter.getUpsellBanners();
    }

    /**
     * CMS text for the per-passenger fare. setUpTravelCard hands it to the presenter's fare
     * formatter together with the wrapper.
     */
    private String getFareInfoText() {
        return getResourceValueOf("UpgradePerPaxFare");
    }

    /**
     * Asks the presenter to show the three heading views in capitals.
     */
    private void setupAllCapsView() {
        if (presenter != null) {
            presenter.setAllCaps(true,
                    tvUpgradeToBusinessLabel,
                    tvOffersItemsHeader,
                    tvTripDestinationHeader
            );
        }
    }

    /**
     * Fills everything that does not depend on the banner response. The trip header set here comes
     * from the check-in response. setUpTravelCard replaces it when a destination airport is found,
     * so the order of these two calls decides the final header. The terms text is parsed as HTML
     * so its links show in the hyperlink color. An exception is printed and skips the lines after
     * it.
     */
    private void setupNonHeaderView() {
        try {
            if (presenter != null) {
                tvTripDestinationHeader.setText(presenter.getFormattedUpcomingTrip(getResourceValueOf("UpgradeUpcomingTrip"), getOfferExtrasCheckInResponse()));
                tvTotalPrice.setText(presenter.getFormattedAllPaxFareInfoText(getOLCIUpgradeWrapper(), getResourceValueOf("UpgradeAllPaxAmountText")));
            }
            tvOffersItemsHeader.setText(getResourceValueOf("UpgradeBannerHeading"));
            setUpTravelCard(getOfferExtrasCheckInResponse());
            tvTermsAndConditions.setText(Html.fromHtml(getResourceValueOf("UpgradeTermsAndConditionAgreeText")));
            tvTermsAndConditions.setLinkTextColor(getColorOf(R.color.app_hyper_link_color));
            tvContinue.setText(getResourceValueOf("UpgradeContinueBtn"));
            tvOnlineCheckInLink.setText(getResourceValueOf("UpgradeBackBtn"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses only the first header offer. Its image feeds the banner through the presenter, and its
     * title becomes the label. The booking reference falls back to an empty value when there is no
     * check-in response.
     */
    private void setupUpsellHeaderView(List<OLCILandingOffer> header) {
        if (!CollectionUtil.isNullOrEmpty(header) && header.get(0) != null) {
            showTopBannerHeader();
            OLCILandingOffer olciLandingOffer = header.get(0);
            if (presenter != null) {
                presenter.loadBannerImage(imvBannerImage,presenter.getBannerImageURL(olciLandingOffer.getImage()));
            }
            tvBookingReference.setText(String.format(
                    getString(R.string.olci_upgrade_booking_reference),
                    (getOfferExtrasCheckInResponse() == null)
                            ? ""
                            : getOfferExtrasCheckInResponse().getConfirmationNumber()));
            tvUpgradeToBusinessLabel.setText(olciLandingOffer.getTitle());
        } else {
            hideTopBannerHeader();
        }
    }

    /**
     * Builds the horizontal carousel: an adapter, a divider, snapping, and a scroll listener that
     * reports snapped positions to snapPositionListener. The number of dots equals the number of
     * offers, with null counted as zero.
     */
    private void setUpOffersList(List<OLCILandingOffer> offers) {
        OLCIOffersLandingCarouselAdapter landingCarouselAdapter = new OLCIOffersLandingCarouselAdapter(getContext(), offers);
        rvOffers.setAdapter(landingCarouselAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), rvOffers.getLayoutDirection());
        itemDecoration.setDrawable(DrawableUtils.getDrawable(getContext(), R.drawable.olci_offers_landing_carousel_divider));
        rvOffers.addItemDecoration(itemDecoration);
        rvOffers.setItemAnimator(new DefaultItemAnimator());
        PagerSnapPositionHelper snapHelper = new PagerSnapPositionHelper();
        // Clears the fling listener so the snap helper attaches to a view that has none.
        rvOffers.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(rvOffers);
        snapOnScrollListener = new OnSnapScrollListener(snapHelper, 0, snapPositionListener);
        rvOffers.addOnScrollListener(snapOnScrollListener);
        setPagerChildIndicatorLayout((offers != null) ? offers.size() : 0);
    }

    /**
     * Fills the trip card from the flights list. It returns early, leaving the card untouched,
     * when the response or its flights are missing. Origin and departure come from the first
     * flight's first leg, and destination and arrival from the last flight's last leg. For flights
     * A to B and then B to C, the card shows A and C, the first leg's departure and the last leg's
     * arrival. Each field starts as an empty string.
     */
    private void setUpTravelCard(OlciCheckinResponse checkInResponse) {
        if (checkInResponse == null) return;
        if (CollectionUtil.isNullOrEmpty(checkInResponse.getFlights())) return;
        String origin = "";
        String originCity = "";
        String originAirportCity = "";

        String destination = "";
        String destinationCity = "";
        String destinationAirportCity = "";

        String departureDateTime = "";
        String arrivalDateTime = "";
        String departureTerminal = "";
        String arrivalTerminal = "";
        String duration = "";
        int halt = 0;

        OlciCheckInFlight firstLegFlight = checkInResponse.getFlights().get(0);
        if (firstLegFlight != null) {
            origin = firstLegFlight.getOrigin();
            originCity = firstLegFlight.getOriginCity();
            // Both the city text and the airport text start from the origin city. The airport
            // lookup below may replace them.
            originAirportCity = firstLegFlight.getOriginCity();

            OlciCheckInLeg firstLeg = (CollectionUtil.isNullOrEmpty(firstLegFlight.getLegs()))
                    ? null
                    : firstLegFlight.getLegs().get(0);
            if (firstLeg != null) {
                departureDateTime = firstLeg.getDepartureDate();
                departureTerminal = firstLeg.getOriginTerminal();
                duration = firstLeg.getDuration();
                // The stop count minus one. Three stops give 2 and one stop gives 0, and a null or
                // empty list also gives 0, which shows the no-stop text.
                halt = (CollectionUtil.isNullOrEmpty(firstLeg.getStops())) ? 0 : firstLeg.getStops().size() - 1;
            }
        }
        // With a single flight, the first and last flight are the same object, so origin and
        // destination both come from it.
        OlciCheckInFlight lastFlight = checkInResponse.getFlights().get(checkInResponse.getFlights().size() - 1);
        if (lastFlight != null) {
            destination = lastFlight.getDestination();
            destinationCity = lastFlight.getDestinationCity();
            destinationAirportCity = lastFlight.getDestinationCity();

            OlciCheckInLeg lastLeg = (CollectionUtil.isNullOrEmpty(lastFlight.getLegs()))
                    ? null
                    : lastFlight.getLegs().get(lastFlight.getLegs().size() - 1);
            if (lastLeg != null) {
                arrivalDateTime = lastLeg.getArrivalDate();
                arrivalTerminal = lastLeg.getDestinationTerminal();
            }
        }

        // An empty code skips the lookup. A found airport replaces the city and supplies its value
        // for the airport line.
        AirportItem originAirport = (TextUtils.isEmpty(origin)) ? null : Utils.getAirportObjectFromCity(origin);
        AirportItem destinationAirport = (TextUtils.isEmpty(destination)) ? null : Utils.getAirportObjectFromCity(destination);
        if (originAirport != null) {
            originCity = originAirport.getCity();
            originAirportCity = originAirport.getValue();
        }
        if (destinationAirport != null) {
            destinationCity = destinationAirport.getCity();
            destinationAirportCity = destinationAirport.getValue();
            // The header changes only when the destination airport is found. It is then built from
            // the city name instead of the check-in response.
            if (presenter != null) {
                tvTripDestinationHeader.setText(presenter.getFormattedUpcomingTrip(getResourceValueOf("UpgradeUpcomingTrip"), destinationCity));
            }
        }

        // Timestamps are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss. Dates show as day, full
        // month name, year and weekday, and times as 24-hour HH:mm. An empty timestamp skips
        // formatting and leaves the field blank.
        String departureDateInMMDD = (TextUtils.isEmpty(departureDateTime))
                ? ""
                : DateUtils.formatDate(departureDateTime, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy, EEEE");
        String arrivalDateInMMDD = (TextUtils.isEmpty(arrivalDateTime))
                ? ""
                : DateUtils.formatDate(arrivalDateTime, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy, EEEE");
        String departureTimeInHHMM = (TextUtils.isEmpty(departureDateTime))
                ? ""
                : DateUtils.formatDate(departureDateTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm");
        String arrivalTimeInHHMM = (TextUtils.isEmpty(arrivalDateTime))
                ? ""
                : DateUtils.formatDate(arrivalDateTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm");

        tvDepartureDate.setText(departureDateInMMDD);
        tvArrivalDate.setText(arrivalDateInMMDD);
        tvDepartureTime.setText(departureTimeInHHMM);
        tvArrivalTime.setText(arrivalTimeInHHMM);

        // Two lines: the city name, then its code beneath it.
        tvOrigin.setText(String.format("%s%s%s", originCity, getNewLine(), origin));
        tvDestination.setText(String.format("%s%s%s", destinationCity, getNewLine(), destination));


        // With terminal "3" this appends ", Terminal 3" after the airport text. With no terminal,
        // only the airport text shows.
        tvOriginAirport.setText(String.format("%s%s",
                originAirportCity,
                (TextUtils.isEmpty(departureTerminal)) ? "" : ", " + "Terminal" + " " + departureTerminal));
        tvDestinationAirport.setText(String.format("%s%s",
                destinationAirportCity,
                (TextUtils.isEmpty(arrivalTerminal)) ? "" : ", " + "Terminal" + " " + arrivalTerminal));

        // The fare and duration texts need the presenter. Without it, these fields keep whatever
        // the layout gives them.
        if (presenter != null) {
            tvCoastInfo.setText(presenter.getFormattedFareInfoText(getOLCIUpgradeWrapper(), getFareInfoText()));
            tvDuration.setText(presenter.getFormattedDuration(duration));
        }
        // A positive count shows the number, a space, then the stops label, so 2 gives "2 " and
        // the label. Zero uses the no-stop label.
        String stops = (halt > 0)
                ? halt + " " + getResourceValueOf("Aavilability_Stops")
                : getResourceValueOf("Aavilability_No_Stop");

        tvHalt.setText(stops);
    }

    /**
     * The back link acts like the system back action.
     */
    private void onBackToOnlineCheckIn() {
        onBackPressed();
    }

    private void showTopBannerHeader() {
        setBannerLayoutVisibility(View.VISIBLE);
    }

    private void hideTopBannerHeader() {
        setBannerLayoutVisibility(View.GONE);
    }

    private void showCarouselSection() {
        setCarouselSectionVisibility(View.VISIBLE);
    }

    private void hideCarouselSection() {
        setCarouselSectionVisibility(View.GONE);
    }

    /**
     * Hiding is best effort. Exceptions are ignored, including any from the visibility helpers'
     * unchecked presenter call.
     */
    private void hideUpsellBannerViews() {
        try {
            hideTopBannerHeader();
            hideCarouselSection();
        } catch (Exception e) {
            /*Do nothing*/
        }
    }

    /**
     * Shows both upsell parts and ignores failures the same way.
     */
    private void showUpsellBannerViews() {
        try {
            showTopBannerHeader();
            showCarouselSection();
        } catch (Exception e) {
            /*Do nothing*/
        }
    }

    /**
     * The carousel and its dot row are shown or hidden together through the presenter.
     */
    private void setCarouselSectionVisibility(int visibilityState) {
        presenter.setViewVisibility(visibilityState, rvOffers, pageIndicatorLayout);
    }

    /**
     * The banner image, booking reference and label are shown or hidden together through the
     * presenter.
     */
    private void setBannerLayoutVisibility(int visibilityState) {
        presenter.setViewVisibility(visibilityState, imvBannerImage, tvBookingReference, tvUpgradeToBusinessLabel);
    }

    /**
     * Builds the payment request from the wrapper's upgrade offer. It returns silently if the
     * presenter, the wrapper, the offer or its offer info is missing, and continue then does
     * nothing. Code type and amount come from the offer info, and the type and flight fields from
     * the offer itself.
     */
    private void upgradePaymentOLCIOffers() {
        if (presenter == null) return;
        if (getOLCIUpgradeWrapper() == null) return;
        OLCIUpgradeOffer upgradeOffer = getOLCIUpgradeWrapper().getUpgradeOffer();
        if (upgradeOffer == null) return;
        if (upgradeOffer.getOfferInfo() == null) return;
        OLCIOffersUpgradePaymentRequest request = new OLCIOffersUpgradePaymentRequest();
        request.setSsrType(upgradeOffer.getSsrType());
        request.setLogicalFlightId(upgradeOffer.getLogicalFlightId());
        request.setPhysicalFlightId(upgradeOffer.getLogicalFlightId());
        request.setSecureHash(upgradeOffer.getLogicalFlightId());
        request.setCodeType(upgradeOffer.getOfferInfo().getCodeType());
        request.setAmount(upgradeOffer.getOfferInfo().getAmount());
        presenter.upgradePaymentOLCIOffers(request);
    }

    /**
     * If starting the saved-cards request throws, only the progress indicator is hidden.
     */
    private void callSavedCards() {
        try {
            if (presenter != null)
                presenter.getSavedCards();
        } catch (Exception e) {
            hideProgress();
        }
    }

    /**
     * Picks the first error detail. Its CMS key, looked up through ViewUtils, wins over its
     * internal message, and the generic alert text is the last choice. A null error or an empty
     * detail list goes straight to the generic text. The chosen text is shown in the upgrade error
     * dialog.
     */
    private void handleGenericAlviRenError(@Nullable AlviRenError error) {
        String message;
        try {
            ErrorResponse errorResponse = (error != null && error.getErrorDetails() != null && !CollectionUtil.isNullOrEmpty(error.getErrorDetails().getErrorDet()))
                    ? error.getErrorDetails().getErrorDet().get(0)
                    : null;
            if (errorResponse != null && (!TextUtils.isEmpty(errorResponse.getCmskey()) || !TextUtils.isEmpty(errorResponse.getInternalMessage()))) {
                if (!TextUtils.isEmpty(errorResponse.getCmskey())) {
                    message = ViewUtils.getOlciExceptionValue(errorResponse.getCmskey());
                } else if (!TextUtils.isEmpty(errorResponse.getInternalMessage())) {
                    message = errorResponse.getInternalMessage();
                } else {
                    message = getResourceValueOf("Alert_flight_general_error");
                }
            } else {
                message = getResourceValueOf("Alert_flight_general_error");
            }
            showErrorDialogWithMsg(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the payment screen with the redirect URL, the check-in response and two check-in
     * flags. Saved cards are attached only when their list is non-empty. A failed start is printed
     * and the user stays on this screen.
     */
    private void navigateToEpsPaymentActivity(String redirectURL) {
        try {
            Intent intent = new Intent(OLCIUpgradeOffersLandingActivity.this, EPSPaymentActivity.class);
            intent.putExtra("paymentUrl", redirectURL);
            intent.putExtra("extra_checkin", getOfferExtrasCheckInResponse());
            intent.putExtra("is_checkin", true);
            intent.putExtra(EXTRAS_IS_CHECK_IN_UPGRADE, true);
            if (getSavedCardsResponse() != null && !CollectionUtil.isNullOrEmpty(getSavedCardsResponse().getResponse())) {
                intent.putExtra("extra_savedCard", getSavedCardsResponse());
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private OLCIUpgradePaymentResponse getUpgradePaymentResponse() {
        return upgradePaymentResponse;
    }

    private void setUpgradePaymentResponse(OLCIUpgradePaymentResponse upgradePaymentResponse) {
        this.upgradePaymentResponse = upgradePaymentResponse;
    }

    private SavedCardsResponse getSavedCardsResponse() {
        return savedCardsResponse;
    }

    private void setSavedCardsResponse(SavedCardsResponse savedCardsResponse) {
        this.savedCardsResponse = savedCardsResponse;
    }

    /**
     * Progress is hidden first so it ends on every path. A successful reply with a redirect URL
     * opens payment. A successful reply without one shows the payment-side generic alert.
     */
    private void processPaymentUpgradeResponse(OLCIUpgradePaymentResponse response) {
        hideProgress();
        String message = "";
        try {
            if (response != null && response.isSuccess()) {
                if (response.getUpgradePaymentDetails() != null && !TextUtils.isEmpty(response.getUpgradePaymentDetails().getRedirectURL())) {
                    navigateToEpsPaymentActivity(response.getUpgradePaymentDetails().getRedirectURL());
                } else {
                    showErrorDialogWithMsg(ViewUtils.getEpsExceptionValue("Alert_flight_general_error"));
                }
            } else {
                // Only the first error is read, to get its cmskey.
                // Without a usable key, the generic alert text is shown.
                if (response != null && !CollectionUtil.isNullOrEmpty(response.getErrors()) && response.getErrors().get(0) != null
                        && !TextUtils.isEmpty(response.getErrors().get(0).getCmskey())) {
                    message = ViewUtils.getOlciExceptionValue(response.getErrors().get(0).getCmskey());
                } else {
                    message = getResourceValueOf("Alert_flight_general_error");
                }
                showErrorDialogWithMsg(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses any earlier dialog first, so errorDialog holds the only one. No dialog is created
     * while the activity is finishing. The title and button texts come from CMS keys and are set
     * after show.
     */
    private void showErrorDialogWithMsg(String message) {
        dismissErrorDialog();
        try {
            if (!isFinishing()) {
                errorDialog = new OLCIUpgradeErrorPopUpDialog(getContext(), message, this);
                errorDialog.show();
                errorDialog.setTitleText(getResourceValueOf("UpgardeNotAllowedTitle"));
                errorDialog.setActionButtonText(getResourceValueOf("UpgardeNotAllowedContinueBtn"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors while dismissing are ignored, so a failed dismissal does not stop the next dialog
     * from showing.
     */
    private void dismissErrorDialog() {
        try {
            if (errorDialog != null) {
                errorDialog.dismissDialog();
            }
        } catch (Exception e) {
            /*do nothing*/
        }
    }

    /**
     * Logs the screen-open analytics event with an empty bundle.
     */
    private void logFirebaseEvent() {
        Bundle bundle = new Bundle();
        logEvent("olci_upgrade_to business", bundle);
    }

    /**
     * Converts density-independent pixels to whole pixels. At density 2.0, 8 dp becomes 16 px, and
     * the int cast drops any fraction.
     */
    private int dpToPixel(int dps) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Size of the selected dot, 8 dp. A fixed pixel value is returned if the conversion throws.
     */
    private int getPageIndicatorSelectedDimension() {
        try {
            return dpToPixel(8);
        } catch (Exception e) {
            return 30;
        }
    }

    /**
     * Size of an unselected dot, half the selected size, so selecting a dot doubles it.
     */
    private int getPageIndicatorUnSelectedDimension() {
        try {
            return dpToPixel(4);
        } catch (Exception e) {
            return 15;
        }
    }

    /**
     * Used as the margin on every side of a dot, so neighbouring dots sit two gaps apart. At
     * density 2.0 that is 20 px.
     */
    private int getPageIndicatorGap() {
        try {
            return dpToPixel(5);
        } catch (Exception e) {
            return 16;
        }
    }

    /**
     * The layout's own id is also the key under which the layout stores its currently selected
     * dot.
     */
    private int getIndicatorTagResourceId() {
        return R.id.page_indicator_layout;
    }

    /**
     * Clears the old dots. New dots are built only for two or more pages, and the first is
     * selected. Zero or one page hides the dot row.
     */
    private void setPagerChildIndicatorLayout(int totalPages) {
        try {
            pageIndicatorLayout.removeAllViews();

            if (totalPages > 1) {
                addPageIndicators(totalPages);
                selectPageAtIndex(0);
                pageIndicatorLayout.setVisibility(View.VISIBLE);
            } else {
                pageIndicatorLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            /*Do nothing*/
        }
    }

    /**
     * Each dot is a button sized to the unselected dimension. Its minimum sizes and state animator
     * are cleared so the small layout size takes effect. Its index is stored as its tag so
     * selectPageAtIndex can find it.
     */
    private void addPageIndicators(int totalPages) {
        try {
            int indicatorDimension = getPageIndicatorUnSelectedDimension();
            int indicatorGap = getPageIndicatorGap();
            for (int pageIndex = 0; pageIndex < totalPages; pageIndex++) {
                AppCompatButton pageIndicator = new AppCompatButton(getContext());
                pageIndicator.setStateListAnimator(null);
                pageIndicator.setMinWidth(0);
                pageIndicator.setMinHeight(0);
                pageIndicator.setSelected(false);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorDimension, indicatorDimension);
                layoutParams.setMargins(indicatorGap, indicatorGap, indicatorGap, indicatorGap);
                pageIndicator.setLayoutParams(layoutParams);
                pageIndicator.setBackgroundDrawable(getPagerIndicatorStateListDrawable());
                pageIndicator.setTag(pageIndex);
                pageIndicator.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // A dot without a tag maps to -1. That index matches no dot, so the
                            // highlight stays as it was.
                            int selectedTag = (v == null || v.getTag() == null) ? -1 : (int) v.getTag();
                            pageIndicatorSelectedListener.onPageIndicatorSelected(selectedTag);
                            selectPageAtIndex(selectedTag);
                        } catch (Exception e) {
                            /*do nothing*/
                        }
                    }
                });
                pageIndicatorLayout.addView(pageIndicator);
            }
        } catch (Exception e) {
            /*do nothing*/
        }
    }

    /**
     * The first matching state wins. The selected and pressed entries therefore come before the
     * empty state set, which matches every state and serves as the default.
     */
    private StateListDrawable getPagerIndicatorStateListDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, getPagerSelectedDrawable());
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, getPagerSelectedDrawable());
        stateListDrawable.addState(new int[]{}, getPagerUnSelectedDrawable());
        return stateListDrawable;
    }

    /**
     * Selected and unselected dots differ only in fill color and intrinsic width. The size shown
     * on screen comes from the layout params set in selectPageAtIndex and addPageIndicators.
     */
    private Drawable getPagerSelectedDrawable() {
        ShapeDrawable drawable = getShapeDrawable();
        drawable.getPaint().setColor(Color.parseColor("#142153"));
        drawable.setIntrinsicWidth(getPageIndicatorSelectedDimension());
        drawable.setIntrinsicWidth(getPageIndicatorSelectedDimension());
        return drawable;
    }

    private Drawable getPagerUnSelectedDrawable() {
        ShapeDrawable drawable = getShapeDrawable();
        drawable.getPaint().setColor(Color.parseColor("#c8cccf"));
        drawable.setIntrinsicWidth(getPageIndicatorUnSelectedDimension());
        drawable.setIntrinsicWidth(getPageIndicatorUnSelectedDimension());
        return drawable;
    }

    /**
     * Builds a new filled, anti-aliased oval for each dot drawable.
     */
    private ShapeDrawable getShapeDrawable() {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setStyle(Paint.Style.FILL);
        drawable.getPaint().setAntiAlias(true);
        return drawable;
    }

    /**
     * Looks up the dot whose tag equals the index. The dot remembered in the layout's tag shrinks
     * back to the unselected size, the new dot is enlarged and becomes the remembered one. An
     * index with no matching dot changes nothing. For example, a swipe to index 2 of 4 grows dot 2
     * and shrinks the one selected before it.
     */
    private void selectPageAtIndex(int selectedPageViewTag) {
        try {
            if (pageIndicatorLayout == null) return;
            AppCompatButton pageIndicator = pageIndicatorLayout.findViewWithTag(selectedPageViewTag);
            if (pageIndicator != null) {
                AppCompatButton oldPage = (AppCompatButton) pageIndicatorLayout.getTag(getIndicatorTagResourceId());
                if (oldPage != null) {
                    oldPage.setSelected(false);
                    int indicatorDimension = getPageIndicatorUnSelectedDimension();
                    int indicatorGap = getPageIndicatorGap();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorDimension, indicatorDimension);
                    layoutParams.setMargins(indicatorGap, indicatorGap, indicatorGap, indicatorGap);
                    oldPage.setLayoutParams(layoutParams);
                }
                pageIndicator.setSelected(true);
                int indicatorDimension = getPageIndicatorSelectedDimension();
                int indicatorGap = getPageIndicatorGap();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorDimension, indicatorDimension);
                layoutParams.setMargins(indicatorGap, indicatorGap, indicatorGap, indicatorGap);
                pageIndicator.setLayoutParams(layoutParams);
                pageIndicatorLayout.setTag(getIndicatorTagResourceId(), pageIndicator);
            }
        } catch (Exception e) {
            /*do nothing*/
        }
    }

    /**
     * The error dialog reports clicks here. A view with the continue id closes the dialog and
     * leaves the screen through back navigation. Null and any other view are ignored.
     */
    @Override
    public void onViewClicked(View view) {
        if (view == null) return;
        if (R.id.tv_continue == view.getId()) {
            dismissErrorDialog();
            onBackToOnlineCheckIn();
        }
    }

}
