/*
 * Shows a signed-in member's profile screen: name, initials, member id, tier, reward and tier
 * point balances with a progress bar, six navigation tiles, and a horizontal list of upcoming
 * trips. onCreate draws cached data from AlviRenApp first, or basic details from preferences, then
 * always asks the ProfilePresenter for a fresh profile and bookings, whose callbacks redraw the
 * same views. A trip card starts a PNR retrieval that either opens ModifyActivity or, for pay now,
 * runs saved cards, payment init and routing to a payment screen; the check-in button runs
 * validation and then either a new multi-step flow ending in OlciSelectPaxActivity or the older
 * CheckInPresenter flow. The static currentDialog tells the shared OK handler which confirmation
 * popup was accepted, and logout clears caches, files, preferences and cookies before restarting
 * at HomeActivity.
 */
package com.alviren.booking.ui.profile.landing.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindString;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.factory.InstanceFactory;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.models.PNRInitResponse;
import com.alviren.booking.api.manage.pnr.modify.ManageItineraryPresenterImpl;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.MemberCard;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.deviceprofiling.ProfilingManager;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.checkin.landing.presenter.CheckInPresenterImpl;
import com.alviren.booking.ui.checkin.landing.presenter.interfaces.CheckInPresenter;
import com.alviren.booking.ui.checkin.landing.view.interfaces.CheckInView;
import com.alviren.booking.ui.checkin.selectpax.view.SelectPaxActivity;
import com.alviren.booking.ui.constants.APIFlow;
import com.alviren.booking.ui.epspayment.card.view.EPSSecurePageActivity;
import com.alviren.booking.ui.epspayment.landing.view.EPSPaymentActivity;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.listeners.WebAppInterface;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.olci.group.view.OLCIGroupPNRListActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.profile.bookings.views.MyBookingActivity;
import com.alviren.booking.ui.profile.claimpoints.views.ClaimPointsActivity;
import com.alviren.booking.ui.profile.landing.adapters.UpcomingTripsAdapter;
import com.alviren.booking.ui.profile.landing.presenter.ProfilePresenterImpl;
import com.alviren.booking.ui.profile.landing.presenter.interfaces.ProfilePresenter;
import com.alviren.booking.ui.profile.landing.viewholders.UpcomingTripsFooterViewHolder;
import com.alviren.booking.ui.profile.landing.viewholders.UpcomingTripsViewHolder;
import com.alviren.booking.ui.profile.landing.views.interfaces.ProfileView;
import com.alviren.booking.ui.profile.personalprofile.views.PersonalDetailsActivity;
import com.alviren.booking.ui.profile.points.view.PointsActivity;
import com.alviren.booking.ui.profile.traveldocuments.view.TravelDocumentsActivity;
import com.alviren.booking.ui.profile.vouchers.view.VoucherActivity;
import com.alviren.booking.ui.views.CancelCheckInManagePopup;
import com.alviren.booking.ui.views.ConfirmPopUpRedDialog;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.AppResourceFile;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * The activity is itself the listener for presenter callbacks (profile, check-in, itinerary
 * payment), trip card and footer clicks, and all three popup types, so one instance receives every
 * result of the requests it starts; several interface methods here have empty bodies.
 */
public class ProfileLandingActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        ProfileView, CheckInView, UpcomingTripsFooterViewHolder.UpcomingTripsFooterViewHolderListener,
        ConfirmationPopUpDialog.ConfirmationPopUpDialogListener, ConfirmPopUpRedDialog.ConfirmPopUpDialogListener,
        UpcomingTripsViewHolder.UpcomingTripsViewHolderListener, ErrorPopUpDialog.ErrorPopUpDialogListener, ManageItineraryView {

    /**
     * Key under which the MemberProfile travels as a Parcelable to the personal details, points
     * and travel documents screens; a null profile is passed as a null extra.
     */
    public static final String EXTRA_PROFILE_DETAILS = "extra_profile_details";
    /**
     * Used both as an intent extra key for the two payment screens and as the saved instance state
     * key, so the id set by onInitPaymentSuccess survives recreation.
     */
    public static final String CHANGE_ID = "change_id";
    /**
     * Compared case-insensitively with the validation status code in showOlciSuccess; any other
     * code shows the validation failure popup.
     */
    public static final String STATUS_SUCCESS = "200";
    public static final String EXTRA_MY_BOOKINGS = "extra_my_bookings";

    /**
     * Values stored in currentDialog; onOkButtonClicked switches on the literals 0, 1 and 2, so
     * these three values must stay equal to those case labels.
     */
    public static int DIALOG_LOGOUT = 0;
    public static int DIALOG_PREFERENCE = 1;
    public static int DIALOG_DISCOVER_MORE = 2;
    // Which confirmation dialog the positive action belongs to
    private static int currentDialog;

    private Button memberTypeBtn;
    /**
     * Views bound in findViews, except the six tile titles (personalDetailsTV, travelDocumentsTV,
     * preferencesTV, myBookingsTV, myVouchersTV, claimPointsTV), which initProfileButtonViews
     * looks up inside each tile.
     */
    private TextView userNameTV, memberIdTV, rewardsDescriptionTV, rewardPointsTV, progressStartTV, progressEndTV, tirePointsTV, discoverMoreBtn,
            logoutTV, personalDetailsTV, travelDocumentsTV, preferencesTV, rewardsTV, tirePointsTextTV, tirePointsDescriptionTV, myBookingsTV, myVouchersTV,
            claimPointsTV, upcomingTripsErrorTV, upcomingTripsTV, profileImageTV;
    private RecyclerView upcomingTripsListRV;
    /**
     * Tile icons, also found inside the tiles; setViews fills each with a vector drawable inflated
     * against the current theme.
     */
    private ImageView personalProfileIV, travelDocumentIV, preferencesIV, myBookingsIV, myVouchersIV, claimPointsIV;
    /**
     * Each tile layout carries its own titleTV and profileDetailIV children, which is why the same
     * ids resolve to a different view per tile.
     */
    private View personalProfileView, travelDocumentsView, preferencesView, myBookingsView, myVouchersView, claimPointsView
            , profilePointsView;
    private LinearLayout profileInfoLL;
    private RelativeLayout logoutRL, profilePointsRL;
    /**
     * Drives profile, bookings, logout, PNR retrieval, saved cards and the new check-in chain;
     * created in onCreate and released through onDestroy.
     */
    private ProfilePresenter presenter;
    private LinearLayoutManager mLayoutManager;
    private ProgressBar tirePointsPB;
    /**
     * The current error popup; showErrorDialogWithMessage dismisses a showing one before replacing
     * it, while onPrepare3Success and showOlciSuccess assign it directly.
     */
    private ErrorPopUpDialog errorDialog;
    private AppCompatImageButton backBtn;
    /**
     * Logout confirmation built on each logout tap; dismissed in onOkButtonClicked case 0 and
     * again in onLogoutFailure.
     */
    private ConfirmationPopUpDialog dialog;
    private WebAppInterface webAppInterface;
    /**
     * Red confirmation popup for the two outside-app links (preferences and discover more);
     * rebuilt on each tap and dismissed by onOkButtonClicked cases 1 and 2 and by
     * onCanceledButtonClicked.
     */
    private ConfirmPopUpRedDialog redDialog;
    private WebView webView;
    /**
     * Created on the first non-empty upcoming trip list; later lists go through setData so the
     * RecyclerView keeps the same adapter and snap helper.
     */
    private BaseAdapter adapter;
    /**
     * Starts true and turns false whenever neither the fresh response nor the cache can supply a
     * MemberProfile; onErrorOkButtonClicked then closes the activity instead of leaving an empty
     * screen.
     */
    private boolean isGetProfileSuccess = true;
    /**
     * Built from the retrieved PNR in the pay-now flow and forwarded to both payment screens as a
     * Parcelable.
     */
    private SelectExtrasResponse selectExtrasResponse;
    /**
     * Payment change id from onInitPaymentSuccess, set to an empty string when init fails, passed
     * to both payment screens and kept across recreation.
     */
    private String changeId;
    private ManageItineraryPresenter itineraryPresenter;
    /**
     * The profile currently drawn: taken from the cache in onCreate and replaced by each fresh
     * response that carries one; the click handlers, launchers and analytics helpers read it at
     * the moment they run.
     */
    private MemberProfile memberProfile;
    /**
     * Assigned only in onMyBookingsSuccess when the response has details; setViewData reads it to
     * decide whether to blank the upcoming trips block.
     */
    private MyBookingResponse bookingResponse;
    /**
     * The booking last handed to callRetrievePnrApi; the cancel check-in popup reads its first
     * passenger and confirmation number.
     */
    private BookingDetails details;
    /**
     * Set only by a non-empty saved-cards response, so an empty or failed call leaves the earlier
     * value, which is null before any success.
     */
    private SavedCardsResponse savedCardsResponse;
    private RetrievePnrResponse retrieveRes;
    /**
     * The full bookings list from the last response with details, before active filtering;
     * onLoadMoreButtonClicked acts only once this is non-null.
     */
    List<BookingDetails> bookingList;
    //OlciCheckin starts here

    private String bookingRefNo;
    /**
     * Filled in order by the new check-in chain: showRetrieveSuccess sets this, showBoardingPass
     * sets checkinBoardingPass, showQuestionaireSuccess sets questResponse, and all three go to
     * OlciSelectPaxActivity.
     */
    private OlciCheckinResponse olciCheckinResponse;
    private OlciQuestionaireResponse questResponse;
    CheckinBoardingPass checkinBoardingPass;
    /**
     * Handles bookings whose validation reports the older check-in flow; its results arrive in
     * showCheckinSuccess or showCheckinError.
     */
    private CheckInPresenter oldCheckPresenter;
    private CancelCheckInManagePopup cancelCheckInManagePopup;
    RelativeLayout parentLayout;
    ConstraintLayout skywardsLogoutLayout;

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    /**
     * Bound string resource handed to UpcomingTripsAdapter when the adapter is first built.
     */
    @BindString(R.string.add_profile)
    String profile;

    /**
     * Listener used only for the restricted booking popup in onRetrievePNRSuccess; it only
     * dismisses, whereas the activity's own onErrorOkButtonClicked may also finish the activity.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            if (!isFinishing()) {
                errorDialog.dismiss();
            }
        }
    };

    /**
     * Returns a new listener on each call; all tiles and buttons share its single switch on view
     * id, so a new clickable view needs both a case here and a registration in setClickListeners.
     */
    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // currentDialog is set before the popup shows so that its OK lands in case 2
                    // of onOkButtonClicked, which opens the discover link.
                    case R.id.discoverMoreBtn:
                        logAppsFlyerProfileClickEvents("af_ffp_discover_more");
                        currentDialog = DIALOG_DISCOVER_MORE;
                        redDialog = new ConfirmPopUpRedDialog(ProfileLandingActivity.this, ProfileLandingActivity.this, getResourceValueOf("Alert_Outside_app"),
                                getResourceValueOf("Alert_warning"));
                        if (!isFinishing()) {
                            redDialog.show();
                        }
                        break;
                    case R.id.personalProfileView:
                        // Uses the memberProfile field as it is at the click, which is still null
                        // if no profile has loaded; the logger sends nothing in that case.
                        logAppsFlyerPersonalProfile(memberProfile);
                        logRewardsSubNavigationEvent(view.getId());
                        launchPersonalProfileActivity();
                        break;
                    case R.id.travelDocumentsView:
                        logAppsFlyerProfileClickEvents("af_ffp_travel_documents");
                        logScreenVisitEvent("ffp_travel_documents", new Bundle());
                        logRewardsSubNavigationEvent(view.getId());
                        launchTravelDocumentsActivity();
                        break;
                    case R.id.preferencesView:
                        logAppsFlyerProfileClickEvents("af_ffp_edit_profile");
                        logScreenVisitEvent("ffp_preferences", new Bundle());
                        logRewardsSubNavigationEvent(view.getId());
                        // Set to 1 before the popup can report OK, so onOkButtonClicked opens the
                        // profile link rather than another branch.
                        currentDialog = DIALOG_PREFERENCE;
                        // Sends open_rewards_top_navigation with the bundle from getGTMBundle, on
                        // a background thread.
                        logEvent();
                        redDialog = new ConfirmPopUpRedDialog(ProfileLandingActivity.this, ProfileLandingActivity.this, getResourceValueOf("Alert_Outside_app"),
                                getResourceValueOf("Alert_warning"));
                        if (!isFinishing()) {
                            redDialog.show();
                        }
                        break;
                    case R.id.myBookingsView:
                        logAppsFlyerProfileClickEvents("af_ffp_my_bookings");
                        logScreenVisitEvent("ffp_my_bookings", new Bundle());
                        logRewardsSubNavigationEvent(view.getId());
                        launchMyBookingsActivity(bookingList);
                        break;
                    case R.id.myVouchersView:
                        logAppsFlyerProfileClickEvents("af_ffp_my_vouchers");
                        logScreenVisitEvent("ffp_my_vouchers", new Bundle());
                        launchVoucherActivity();
                        break;
                    case R.id.claimPointsView:
                        logAppsFlyerProfileClickEvents("af_ffp_claim_miles");
                        logClaimPointsClickEvent();
                        launchClaimPointsActivity();
                        break;
                    case R.id.profilePointsRL:
                        logShowPointsClickEvent();
                        launchPointsActivity();
                        break;
                    // The activity is the action listener, so OK arrives in onActionPositive,
                    // which dismisses the dialog and continues into onOkButtonClicked case 0 using
                    // the currentDialog set here.
                    case R.id.logoutRL:
                        currentDialog = DIALOG_LOGOUT;
                        dialog = new ConfirmationPopUpDialog.Builder(getContext())
                                .setTitle(getResourceValueOf("Alert_caution"))
                                .setDescription(getResourceValueOf("Alert_logout_message"))
                                .setActionListener(ProfileLandingActivity.this)
                                .build();
                        if (!isFinishing()) {
                            dialog.show();
                        }
                        break;
                    case R.id.upBtn:
                        onBackPressed();
                        break;
                }
            }
        };
    }

    private void launchClaimPointsActivity() {
        startActivity(new Intent(this, ClaimPointsActivity.class));
    }

    private void launchMyBookingsActivity(List<BookingDetails> bookings) {
        startActivity(new Intent(this, MyBookingActivity.class));
    }

    /**
     * memberProfile is cast to Parcelable for the extra; the same key and cast are used by the
     * points and travel documents launchers.
     */
    private void launchPersonalProfileActivity() {
        Intent intent = new Intent(this, PersonalDetailsActivity.class);
        intent.putExtra(EXTRA_PROFILE_DETAILS, (Parcelable) memberProfile);
        startActivity(intent);
    }

    private void launchPointsActivity() {
        Intent intent = new Intent(this, PointsActivity.class);
        intent.putExtra(EXTRA_PROFILE_DETAILS, (Parcelable) memberProfile);
        startActivity(intent);
    }

    private void launchTravelDocumentsActivity() {
        Intent intent = new Intent(this, TravelDocumentsActivity.class);
        intent.putExtra(EXTRA_PROFILE_DETAILS, (Parcelable) memberProfile);
        startActivity(intent);
    }

    private void launchVoucherActivity() {
        startActivity(new Intent(this, VoucherActivity.class));
    }

    /**
     * Posts to a Handler on the calling thread's looper, and the posted runnable starts a new
     * thread, so the analytics call runs off the main thread after the click handling finishes;
     * exceptions are printed and dropped.
     */
    private void logClaimPointsClickEvent() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle bundle = new Bundle();
                            logAnalyticsEvent("ffp_claim_points", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                thread.start();
            }
        });
    }

    /**
     * Unlike most of the log helpers this runs synchronously on the caller's thread.
     */
    private void logScreenVisitEvent(String eventName, Bundle bundle) {
        logAnalyticsEvent(eventName, bundle);
    }

    /**
     * Same post-then-thread pattern as logClaimPointsClickEvent, with an empty bundle.
     */
    private void logShowPointsClickEvent() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle bundle = new Bundle();
                            logAnalyticsEvent("ffp_show_points", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                thread.start();
            }
        });
    }


    /**
     * The bundle is built on the background thread, so notification and guest flags are read when
     * that thread runs, not when this method is called.
     */
    private void logUserProperties(MemberProfile memberProfile) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle bundle = getUserPropertiesBundle(memberProfile);
                            logAnalyticsEvent("User_Properties", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                thread.start();
            }
        });
    }


    /**
     * is_guest and is_ffp are always opposite values of the same flag. Profile keys appear only
     * for a non-null profile; user_id and ffp_id both carry getId(), and country, city and tier
     * fall back to empty strings through the guarded getters.
     */
    private Bundle getUserPropertiesBundle(MemberProfile memberProfile) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("notifications_enabled", isNotificationAllowed());
        bundle.putBoolean("is_guest", AlviRenApp.getInstance().isGusetUser());
        bundle.putBoolean("is_ffp", !AlviRenApp.getInstance().isGusetUser());
        if (memberProfile != null) {
            bundle.putString("user_id", memberProfile.getId());
            bundle.putString("ffp_id", memberProfile.getId());
            bundle.putString("residence_country", getCountry(memberProfile));
            bundle.putString("home_airport", getCity(memberProfile));
            bundle.putString("gender", memberProfile.getGender());
            bundle.putString("frequent_flyer_status", getTire(memberProfile));
        }
        return bundle;
    }

    /**
     * viewId is captured for the background thread; each of the four tile clicks that call this
     * passes its own id.
     */
    private void logRewardsSubNavigationEvent(int viewId) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle bundle = getRewardsSubNavigationEventBundle(viewId);
                            logAnalyticsEvent("open_rewards_sub_navigation", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                thread.start();
            }
        });
    }

    /**
     * getGTMBundle is only used here.
     */
    private void logEvent() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle bundle = getGTMBundle();
                            logAnalyticsEvent("open_rewards_top_navigation", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                thread.start();
            }
        });
    }

    private Context getContext() {
        return ProfileLandingActivity.this;
    }

    private Bundle getGTMBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("option", "logout");
        return bundle;
    }

    /**
     * An id of zero or less gives an empty bundle. Example: R.id.travelDocumentsView gives option
     * = travel documents; an id not listed in getOptionFromViewId gives option = "".
     */
    private Bundle getRewardsSubNavigationEventBundle(int viewId) {
        Bundle bundle = new Bundle();
        if (viewId > 0) {
            bundle.putString("option", getOptionFromViewId(viewId));
        }
        return bundle;
    }

    /**
     * The four labelled cases match the four click cases that call logRewardsSubNavigationEvent;
     * any other id maps to an empty string.
     */
    private String getOptionFromViewId(int viewId) {
        switch (viewId) {
            case R.id.personalProfileView:
                return "personal details";

            case R.id.travelDocumentsView:
                return "travel documents";

            case R.id.preferencesView:
                return "preferences";

            case R.id.myBookingsView:
                return "my bookings";

            default:
                return "";
        }
    }

    /**
     * Runs synchronously, before the PNR request starts in callRetrievePnr.
     */
    private void logPayNowClickEvent() {
        logAnalyticsEvent("ffp_bookings_pay_now", new Bundle());
    }

    /**
     * callListCheckin calls this before its blockCheckin check, so the event is logged even when
     * check-in is blocked.
     */
    private void logCheckinClickEvent(BookingDetails bookingDetails) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle bundle = getCheckinEventBundle(bookingDetails);
                            logAnalyticsEvent("checkin_by_flight", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                thread.start();
            }
        });
    }

    /**
     * travel_class is always an empty string; the other fields come from the booking and are
     * skipped entirely for a null booking.
     */
    private Bundle getCheckinEventBundle(BookingDetails bookingDetails) {
        Bundle bundle = new Bundle();
        if (bookingDetails != null) {
            bundle.putString("flight_number", bookingDetails.getFlightNumber());
            bundle.putString("travel_class", "");
            bundle.putString("origin", bookingDetails.getBoardAirport());
            bundle.putString("destination", bookingDetails.getOffAirport());
        }
        return bundle;
    }

    /**
     * Methods of a JavaScript interface are invoked on a WebView background thread, which is why
     * the callback is routed through runOnUiThread before touching anything on screen.
     */
    private WebAppInterface.WebAppInterfaceListener getWebAppInterfaceListener() {
        return new WebAppInterface.WebAppInterfaceListener() {
            @Override
            public void onHtmlLoaded(String args) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        };
    }

    /**
     * Reads only the first address. Any exception, such as a null profile, a null address list or
     * an empty one (get(0) throws), is printed and yields an empty string.
     */
    private String getCountry(MemberProfile memberProfile) {
        try {
            return memberProfile.getAddress().get(0).getCountry();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same guarded read as getCountry, returning the first address's city or an empty string.
     */
    private String getCity(MemberProfile memberProfile) {
        try {
            return memberProfile.getAddress().get(0).getCity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A null profile or null card is caught and gives an empty string; a present card with a null
     * tier returns null.
     */
    private String getTire(MemberProfile memberProfile) {
        try {
            return memberProfile.getMemberCard().getTier();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Any exception from the preference read counts as notifications not allowed.
     */
    private boolean isNotificationAllowed() {
        try {
            return AlviRenPreferenceManager.getInstance().getIsNotificationAllowed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Finds the WebView inside the logout layout, enables JavaScript and registers a
     * WebAppInterface under the name HTMLOUT so page scripts can call getWebAppInterfaceListener's
     * callback. The setup block runs whenever the webAppInterface field is null.
     */
    private void setWebView() {
        skywardsLogoutLayout = findViewById(R.id.skywardsLogoutCL);
        webView = skywardsLogoutLayout.findViewById(R.id.skywardsLogoutWebView);
        if (webAppInterface == null) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new WebAppInterface(getWebAppInterfaceListener()), "HTMLOUT");
            webView.setWebViewClient(getWebViewClient());
        }

    }

    /**
     * Both overrides only call super; setting any WebViewClient makes the WebView load navigated
     * URLs itself instead of handing them to an external browser.
     */
    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };
    }

    /**
     * The result comes back as onLogoutSuccess or onLogoutFailure, and both end in doLogout, so
     * local sign-out happens whether the server call succeeds or not.
     */
    private void callLogoutApi() {

        presenter.callLogout();
    }

    /**
     * Relies on findViews having bound these views; onCreate registers this activity as the
     * inflation listener before setContentView and calls this afterwards.
     */
    private void setClickListeners() {

        personalProfileView.setOnClickListener(getClickListener());
        travelDocumentsView.setOnClickListener(getClickListener());
        preferencesView.setOnClickListener(getClickListener());
        myBookingsView.setOnClickListener(getClickListener());
        myVouchersView.setOnClickListener(getClickListener());
        claimPointsView.setOnClickListener(getClickListener());
        logoutRL.setOnClickListener(getClickListener());
        profilePointsRL.setOnClickListener(getClickListener());
        discoverMoreBtn.setOnClickListener(getClickListener());
        backBtn.setOnClickListener(getClickListener());
    }

    /**
     * Shows progress before the older check-in request; the outcome arrives in showCheckinSuccess
     * or showCheckinError.
     */
    private void callOldCheckin(String bookingRef, String lastName) {
        showProgress();
        oldCheckPresenter.callCheckinLastNme(bookingRef, lastName);
    }

    /**
     * Both outcomes of the questionnaire call lead to callSelectPaxIntent; only
     * showQuestionaireSuccess stores a questionnaire response.
     */
    private void callQuestinaireResponse() {
        showProgress();
        presenter.callQuestionaire();
    }

    /**
     * Offered when PNR retrieval returns OLCI_REDIRECT. Closing just cancels the popup; the cancel
     * check-in action cancels it and then validates again with the third argument true, using the
     * booking that callRetrievePnrApi saved in details.
     */
    private void showPopupForCancelCheckIn() {
        cancelCheckInManagePopup = new CancelCheckInManagePopup(ProfileLandingActivity.this,
                new CancelCheckInManagePopup.CancelCheckInDialogCloseListener() {
                    @Override
                    public void onCloseDialog() {
                        cancelCheckInManagePopup.cancel();
                    }

                    @Override
                    public void onCancelCheckoutClick() {
                        cancelCheckInManagePopup.cancel();

                        String lastName = "";
                        String confirmationNo = "";

                        // All guards must pass and both values must be non-empty; otherwise the
                        // popup simply closes with no request and no progress shown.
                        if (details != null && !CollectionUtil.isNullOrEmpty(details.getPaxDetails()) && details.getPaxDetails().get(0) != null) {
                            if (details.getPaxDetails().get(0).getLastName() != null) {
                                lastName = details.getPaxDetails().get(0).getLastName();
                            }

                            if (details.getConfirmationNum() != null) {
                                confirmationNo = details.getConfirmationNum();
                            }

                            if (!lastName.isEmpty() && !confirmationNo.isEmpty()) {
                                showProgress();
                                presenter.validateApi(confirmationNo, lastName, true);
                            }
                        }

                    }
                });
        cancelCheckInManagePopup.show();
    }

    /**
     * bookingRefNo is set by showOlciSuccess just before this is called; a null or empty reference
     * opens nothing.
     */
    private void callGroupCheckInScreen() {
        if (StringUtils.isNullOrEmpty(bookingRefNo)) {
            return;
        }
        Intent intent = new Intent(this, OLCIGroupPNRListActivity.class);
        intent.putExtra("check_in_booking_reference", bookingRefNo);
        startActivity(intent);
    }

    /**
     * Runs once from onCreate after the views are bound: clears compound drawables on the first
     * three titles, sets every tile and label text from getResourceValueOf keys, and inflates each
     * tile icon as a theme-aware vector drawable.
     */
    private void setViews() {

        personalDetailsTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        travelDocumentsTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        preferencesTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        personalDetailsTV.setText(getResourceValueOf("SKY_Open_profile_member"));
        travelDocumentsTV.setText(getResourceValueOf("Open_travel_documents"));
        preferencesTV.setText(getResourceValueOf("SKY_Open_preferences"));
        myBookingsTV.setText(getResourceValueOf("Open_my_bookings"));
        myVouchersTV.setText(getResourceValueOf("Open_vouchers"));
        claimPointsTV.setText(getResourceValueOf("SKY_Open_claim"));
        logoutTV.setText(getResourceValueOf("Open_logout"));
        discoverMoreBtn.setText(getResourceValueOf("Open_know_more"));
        rewardsTV.setText(getResourceValueOf("SKY_Open_reward_point"));
        tirePointsTextTV.setText(getResourceValueOf("SKY_Open_tier_point"));

        Resources resources = getResources();
        Resources.Theme theme = getTheme();

        VectorDrawableCompat personaldetailsIcon = VectorDrawableCompat.create(resources, R.drawable.svg_profile_personal_details, theme);
        VectorDrawableCompat traveldetailsIcon = VectorDrawableCompat.create(resources, R.drawable.svg_profile_travel_document, theme);
        VectorDrawableCompat preferencesDetailsIcon = VectorDrawableCompat.create(resources, R.drawable.svg_profile_preferences, theme);
        VectorDrawableCompat myBookingsIcon = VectorDrawableCompat.create(resources, R.drawable.svg_profile_my_booking, theme);
        VectorDrawableCompat myVouchersIcon = VectorDrawableCompat.create(resources, R.drawable.svg_profile_my_vouchers, theme);
        VectorDrawableCompat claimPointsIcon = VectorDrawableCompat.create(resources, R.drawable.svg_profile_claim_points, theme);

        personalProfileIV.setImageDrawable(personaldetailsIcon);
        travelDocumentIV.setImageDrawable(traveldetailsIcon);
        preferencesIV.setImageDrawable(preferencesDetailsIcon);
        myBookingsIV.setImageDrawable(myBookingsIcon);
        myVouchersIV.setImageDrawable(myVouchersIcon);
        claimPointsIV.setImageDrawable(claimPointsIcon);

    }

    /**
     * Clears the three in-memory responses and their cache files first. When device profiling is
     * off, it loads the logout URL with the stored token appended in the hidden WebView; the token
     * is read before clearData is called on the preferences. Cookies are cleared next, and
     * HomeActivity starts in a new cleared task so no signed-in screen remains on the back stack.
     */
    private void doLogout() {

        AlviRenApp.saveProfileDetailsResponse(null);
        AlviRenApp.saveBookingDetailsResponse(null);
        AlviRenApp.saveRelationsDetailsResponse(null);

        FileUtils.delete(AppResourceFile.BOOKING_LIST.getFileName());
        FileUtils.delete(AppResourceFile.PROFILE_DETAILS.getFileName());
        FileUtils.delete(AppResourceFile.RELATIONS.getFileName());

        clearUserId();
        ProfilingManager profilingManager = new ProfilingManager(getContext());
        // The WebView is set up and used only when profiling is disabled.
        if (!profilingManager.isProfilingEnabled()) {
            setWebView();
            webView.loadUrl(AppConfig.SKYWARDS_LOGOUT + AlviRenPreferenceManager.getInstance().getToken());
            webView.clearCache(true);
        }

        AlviRenPreferenceManager.getInstance().clearData();
        Utils.clearCookies(this);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Order matters: the inflation listener is registered before setContentView so the views exist
     * before setViews and setClickListeners use them, and all three presenters exist before any
     * data is drawn. Cached data is drawn first, then fresh profile and bookings are always
     * requested so their callbacks can replace it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(ProfileLandingActivity.this);
        setContentView(R.layout.activity_profile_landing);

        presenter = new ProfilePresenterImpl(this);
        oldCheckPresenter = new CheckInPresenterImpl(this);
        itineraryPresenter = new ManageItineraryPresenterImpl(ProfileLandingActivity.this);
        setViews();
        setClickListeners();
        logScreenVisitEvent("ffp_personal_details", new Bundle());
        // A cached response with a MemberProfile gets the full view; without one, only the basic
        // details from preferences are shown.
        if (AlviRenApp.getProfileDetailsResponse() != null) {
            memberProfile = AlviRenApp.getProfileDetailsResponse().getMemberProfile();
            if (memberProfile != null) {
                setViewData();
            } else {
                setBasicInfo();
            }
        } else {
            setBasicInfo();
        }
        presenter.getProfile();

        // This local shadows the bookingResponse field; the field is assigned only inside
        // onMyBookingsSuccess.
        MyBookingResponse bookingResponse = AlviRenApp.getBookingDetailsResponse();
        if (bookingResponse == null) {
            presenter.getMyBookings();
        } else {
            // Draws cached trips at once; the fresh call that follows redraws through the same
            // callback.
            onMyBookingsSuccess(bookingResponse);
            presenter.getMyBookings();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Stores the unfiltered list for the My Bookings link, then asks the presenter for active
     * bookings; when there are some they are sorted and handed to getUpcomingTripsList, whose
     * result returns through getUpComingBookingList. With none, the list and header are hidden
     * again although onMyBookingsSuccess had just shown them.
     */
    private void setBookingList(List<BookingDetails> bookings) {
        bookingList = bookings;
        List<BookingDetails> activeBookings = presenter.getActiveBookingList(bookings);
        if (!activeBookings.isEmpty()) {
            List<BookingDetails> bookingList = presenter.getSortedTripList(activeBookings);
            presenter.getUpcomingTripsList(bookingList);
        } else {
            upcomingTripsListRV.setVisibility(View.GONE);
            upcomingTripsTV.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the full profile from memberProfile. Every step sits in one try, so any exception (a
     * non-numeric content value in parseInt, an empty name in charAt) is logged and stops the
     * rest, leaving earlier views updated and later ones unchanged.
     */
    private void setViewData() {

        try {
            profilePointsRL.setVisibility(View.VISIBLE);
            profileInfoLL.setVisibility(View.VISIBLE);
            backBtn.setVisibility(View.VISIBLE);

            userNameTV.setText(String.format("%s %s", memberProfile.getName(), memberProfile.getSurname()));
            // Initials are the first character of name and surname, e.g. Ana and Lee give AL; an
            // empty name throws into the catch.
            profileImageTV.setText(String.format("%s%s",
                    memberProfile.getName().charAt(0), memberProfile.getSurname().charAt(0)));
            memberIdTV.setText(memberProfile.getId());

            MemberCard memberCard = memberProfile.getMemberCard();
            String tier = "";
            // With no card, tier stays empty and both mile counts stay 0; a null count on a
            // present card also stays 0.
            Long qualifyingMiles = 0l;
            Long awardMiles = 0l;

            if (memberCard != null) {
                tier = memberCard.getTier();
                if (memberCard.getQualifyingMiles() != null) {
                    qualifyingMiles = memberCard.getQualifyingMiles();
                }
                if (memberCard.getAwardMiles() != null) {
                    awardMiles = memberCard.getAwardMiles();
                }
            }

            memberTypeBtn.setText(presenter.getTierCMSValue(tier));
            rewardPointsTV.setText(NumberUtils.getDecimalFormattedValue(awardMiles.toString()));
            tirePointsTV.setText(NumberUtils.getDecimalFormattedValue(qualifyingMiles.toString()));

            // Each content value defaults to the string 0 so that parseInt below still has a
            // number when a key is absent.
            String requiredPointsForNextTier = "0";
            String requiredPointsForAllTier = "0";
            String dateForNextTier = "0";
            String dateForAllTier = "0";
            String milesExpiryDate = "0";

            // Walks the key/value content list; entries with a null or empty key or value are
            // skipped, and when a key repeats the last value wins.
            if (memberProfile.getSimpleContent() != null) {
                for (int i = 0; i < memberProfile.getSimpleContent().size(); i++) {
                    if (memberProfile.getSimpleContent().get(i).getKey() != null && !memberProfile.getSimpleContent().get(i).getKey().isEmpty()
                            && memberProfile.getSimpleContent().get(i).getValue() != null && !memberProfile.getSimpleContent().get(i).getValue().isEmpty()) {
                        switch (memberProfile.getSimpleContent().get(i).getKey()) {
                            case "req_points_for_renew_tier":
                                requiredPointsForAllTier = memberProfile.getSimpleContent().get(i).getValue();
                                break;
                            case "expiringMiles":
                                String expiringMiles = memberProfile.getSimpleContent().get(i).getValue();
                                break;
                            case "milesExpiryDate":
                                milesExpiryDate = memberProfile.getSimpleContent().get(i).getValue();
                                break;
                            case "req_points_for_next_tier":
                                requiredPointsForNextTier = memberProfile.getSimpleContent().get(i).getValue();
                                break;
                            case "date_for_next_tier":
                                dateForNextTier = memberProfile.getSimpleContent().get(i).getValue();
                                break;
                            case "date_for_renew_tier":
                                dateForAllTier = memberProfile.getSimpleContent().get(i).getValue();
                                break;
                        }
                    }

                }
            }

            // The tier button is shown as plain grey text with no background, aligned to the
            // start.
            memberTypeBtn.setBackgroundResource(0);
            memberTypeBtn.setTextColor(ContextCompat.getColor(this, R.color.grey));
            memberTypeBtn.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            // Compared upper-cased with Locale.ROOT so casing does not depend on the device
            // locale. The top tier shows progress towards keeping it: the bar end is the renewal
            // requirement plus qualifying miles, e.g. 10000 required and 15000 earned give an end
            // of 25000, passed with 10000 to getPercentageForNextTire.
            if (tier.toUpperCase(Locale.ROOT).equals("PLATINUM")) {
                progressStartTV.setText("0");
                String totalPoints = String.valueOf(Integer.parseInt(requiredPointsForAllTier) + qualifyingMiles);
                progressEndTV.setText(NumberUtils.getDecimalFormattedValue(totalPoints));
                String percentage = presenter.getPercentageForNextTire(requiredPointsForAllTier, totalPoints);
                // The presenter's percentage must parse as an int; anything else throws and the
                // catch skips the rest of the drawing.
                tirePointsPB.setProgress(Integer.parseInt(percentage));

                // {0} gets the formatted requirement, {1} the renewal date as received, {2} the
                // label looked up with the tier string itself as the key.
                String finalString = getResourceValueOf("SKY_Open_maintain_message").replace("{0}",
                        NumberUtils.getDecimalFormattedValue(requiredPointsForAllTier)).replace("{1}", dateForAllTier).replace("{2}",
                        getResourceValueOf(memberProfile.getMemberCard().getTier()));
                tirePointsDescriptionTV.setText(finalString);

            } else {
                // Other tiers show progress to the next tier the same way, e.g. 5000 points still
                // required with 20000 qualifying miles gives a bar end of 25000.
                progressStartTV.setText("0");
                String totalPoints = String.valueOf(Integer.parseInt(requiredPointsForNextTier) + qualifyingMiles);
                progressEndTV.setText(NumberUtils.getDecimalFormattedValue(totalPoints));
                String percentage = presenter.getPercentageForNextTire(requiredPointsForNextTier, totalPoints);
                tirePointsPB.setProgress(Integer.parseInt(percentage));

                String finalString = getResourceValueOf("SKY_Open_earn_message").replace("{0}",
                        NumberUtils.getDecimalFormattedValue(requiredPointsForNextTier));

                // The default 0 means no date arrived, so {1} is blanked instead of showing 0.
                if (dateForNextTier != null && !"0".equals(dateForNextTier)) {
                    finalString = finalString.replace("{1}", dateForNextTier);
                } else {
                    finalString = finalString.replace("{1}", "");
                }

                // {2} gets the label looked up with the next card's name, or is blanked when there
                // is none.
                if (memberProfile.getMemberCard().getNextCard() != null) {
                    finalString = finalString.replace("{2}", getResourceValueOf(memberProfile.getMemberCard().getNextCard()));
                } else {
                    finalString = finalString.replace("{2}", "");
                }

                tirePointsDescriptionTV.setText(finalString);
            }

            // The expiry line appears only for a positive award balance; {1} gets milesExpiryDate,
            // which stays 0 when the content lacked it.
            if (awardMiles > 0) {
                String finalString = getResourceValueOf("SKY_Open_reward_expiry").replace("{0}",
                        NumberUtils.getDecimalFormattedValue(awardMiles.toString())).replace("{1}", milesExpiryDate);
                rewardsDescriptionTV.setVisibility(View.VISIBLE);
                rewardsDescriptionTV.setText(finalString);
            } else {
                rewardsDescriptionTV.setVisibility(View.GONE);
            }

            personalDetailsTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            travelDocumentsTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            preferencesTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // This clears the upcoming-trips block unless bookings have already been drawn. Only
            // the bookings callbacks make it visible again.
            if (bookingResponse == null) {
                upcomingTripsListRV.setVisibility(View.GONE);
                upcomingTripsErrorTV.setVisibility(View.GONE);
                upcomingTripsTV.setText("");
            }
        } catch (Exception e) {
            Logger.i(e.getMessage());
        }
    }

    /**
     * Fallback when no MemberProfile is available: name, initials, id and tier come from
     * preferences, only when a member id is stored, and the points and info blocks are then
     * hidden. Exceptions are swallowed, so one thrown in the member block also skips the hiding.
     */
    private void setBasicInfo() {
        try {
            if (AlviRenPreferenceManager.getInstance().getMemberId() != null) {
                userNameTV.setText(String.format("%s %s", AlviRenPreferenceManager.getInstance().getFirstName()
                        , AlviRenPreferenceManager.getInstance().getLastName()));
                profileImageTV.setText(String.format("%s%s", AlviRenPreferenceManager.getInstance().getFirstName().charAt(0),
                        AlviRenPreferenceManager.getInstance().getLastName().charAt(0)));
                memberIdTV.setText(AlviRenPreferenceManager.getInstance().getMemberId());
                memberTypeBtn.setText(presenter.getTierCMSValue(AlviRenPreferenceManager.getInstance().getTierName()));
                memberTypeBtn.setBackgroundResource(0);
                memberTypeBtn.setTextColor(ContextCompat.getColorStateList(this, R.color.grey));
            }
            profilePointsRL.setVisibility(View.GONE);
            profileInfoLL.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onFlightStatusBtnClicked() {
        //not needed here
    }

    /**
     * Shared OK handler for the three confirmation popups; onActionPositive also leads here for
     * the logout dialog. currentDialog picks the branch: case 0 logs and calls the logout API,
     * cases 1 and 2 dismiss the red popup and open an external link.
     */
    @Override
    public void onOkButtonClicked() {
        switch (currentDialog) {
            case 0:
                if (!isFinishing()) {
                    dialog.dismiss();
                }
                logAppsFlyerLogoutEvent();
                logAnalyticsEvent("ffp_logout", new Bundle());
                callLogoutApi();
                break;
            case 1:
                if (!isFinishing()) {
                    redDialog.dismiss();
                }
                Utils.openBrowserLink(this, AppConfig.SKYWARDS_PROFILE);
                break;
            case 2:
                if (!isFinishing()) {
                    redDialog.dismiss();
                }
                Utils.openBrowserLink(this, AppConfig.SKYWARDS_DISCOVERME);
                break;
        }
    }

    /**
     * Only the red popup is dismissed here; the logout dialog's cancel goes through
     * onActionNegative.
     */
    @Override
    public void onCanceledButtonClicked() {
        if (!isFinishing()) {
            redDialog.dismiss();
        }
    }

    /**
     * A response with a MemberProfile replaces the drawn profile, shows all blocks, logs user
     * properties and redraws. Without one, the cache decides: a cached MemberProfile leaves the
     * screen as onCreate drew it with no dialog, otherwise basic info is shown,
     * isGetProfileSuccess becomes false and an error dialog appears whose OK closes the activity.
     */
    @Override
    public void onGetProfileSuccess(ProfileDetailsResponse response) {
        if (!isFinishing()) {
            hideProgress();
        }
        if (response != null) {
            if (response.getMemberProfile() != null) {
                // parentLayout is made visible only on this path.
                parentLayout.setVisibility(View.VISIBLE);
                profileInfoLL.setVisibility(View.VISIBLE);
                profilePointsRL.setVisibility(View.VISIBLE);
                memberProfile = response.getMemberProfile();
                logUserProperties(memberProfile);
                isGetProfileSuccess = true;
                setViewData();
            } else {
                if (AlviRenApp.getProfileDetailsResponse() != null) {
                    memberProfile = AlviRenApp.getProfileDetailsResponse().getMemberProfile();
                    if (memberProfile == null) {
                        profileInfoLL.setVisibility(View.GONE);
                        profilePointsRL.setVisibility(View.GONE);
                        isGetProfileSuccess = false;
                        setBasicInfo();
                        showErrorDialogWithMessage(getString(R.string.profile_details_unavailable));
                    }
                } else {
                    hideProgress();
                    isGetProfileSuccess = false;
                    profileInfoLL.setVisibility(View.GONE);
                    profilePointsRL.setVisibility(View.GONE);
                    setBasicInfo();
                    showErrorDialogWithMessage(getString(R.string.profile_details_unavailable));
                }
            }
        } else {
            hideProgress();
            isGetProfileSuccess = false;
            profileInfoLL.setVisibility(View.GONE);
            profilePointsRL.setVisibility(View.GONE);
            setBasicInfo();
            showErrorDialogWithMessage(getString(R.string.profile_details_unavailable));
        }
    }

    /**
     * Same fallback as the empty-response branch of onGetProfileSuccess; nothing is touched once
     * the activity is finishing, and a usable cached profile leaves the screen unchanged.
     */
    @Override
    public void onGetProfileError(AlviRenError error) {
        if (isFinishing()) {
            return;
        }
        if (AlviRenApp.getProfileDetailsResponse() != null) {
            memberProfile = AlviRenApp.getProfileDetailsResponse().getMemberProfile();
            if (memberProfile == null) {
                hideProgress();
                isGetProfileSuccess = false;
                profileInfoLL.setVisibility(View.GONE);
                profilePointsRL.setVisibility(View.GONE);
                if (!isFinishing()) {
                    setBasicInfo();
                    showErrorDialogWithMessage(getString(R.string.profile_details_unavailable));
                }
            }
        } else {
            hideProgress();
            isGetProfileSuccess = false;
            profileInfoLL.setVisibility(View.GONE);
            profilePointsRL.setVisibility(View.GONE);
            if (!isFinishing()) {
                setBasicInfo();
                showErrorDialogWithMessage(getString(R.string.profile_details_unavailable));
            }
        }
    }

    @Override
    public void onListItemLongClicked(Object item, Object extra) {

    }

    /**
     * Trip card tap: refused while the blockManageBooking flag is set, otherwise the PNR is
     * retrieved in the RETRIEVE_PNR_PROFILE flow, which ends in ModifyActivity. The cast expects
     * the adapter to pass a BookingDetails as item.
     */
    @Override
    public void onListItemClicked(Object item, Object extra) {
        if (Utils.getBlockFlag("blockManageBooking")) {
            showErrorDialog(getResourceValueOf("manage_maintenance_text"));
            return;
        }
        callRetrievePnrApi((BookingDetails) item, APIFlow.RETRIEVE_PNR_PROFILE);
    }

    @Override
    public void getUpComingBookingList(List<BookingDetails> hubList) {
        setUpcomingTripsListAdapter(hubList);
    }

    /**
     * The adapter, pager snap helper and horizontal layout manager are set up only while adapter
     * is null, so the snap helper is attached once and later lists only replace the adapter's
     * data. An empty list hides the block instead.
     */
    private void setUpcomingTripsListAdapter(List<BookingDetails> upcomingTripList) {
        if (upcomingTripList.size() > 0) {
            upcomingTripsErrorTV.setVisibility(View.GONE);
            upcomingTripsListRV.setVisibility(View.VISIBLE);
            upcomingTripsTV.setVisibility(View.VISIBLE);
            upcomingTripsTV.setText(getResources().getString(R.string.upcoming_trips));
            if (adapter == null) {
                adapter = new UpcomingTripsAdapter(upcomingTripList, profile);
                mLayoutManager = new LinearLayoutManager(ProfileLandingActivity.this);
                SnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(upcomingTripsListRV);
                adapter.setOnListItemClickListener(ProfileLandingActivity.this);
                upcomingTripsListRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                upcomingTripsListRV.setAdapter(adapter);
            } else {
                adapter.setData(upcomingTripList);
            }
        } else {
            upcomingTripsListRV.setVisibility(View.GONE);
            upcomingTripsErrorTV.setVisibility(View.GONE);
            upcomingTripsTV.setText("");
        }
    }

    /**
     * Opens My Bookings only after at least one bookings response with details has arrived.
     */
    @Override
    public void onLoadMoreButtonClicked() {
        if (bookingList != null) {
            launchMyBookingsActivity(bookingList);
        }
    }

    /**
     * The activity's own error popup listener: after the profile could not be shown from any
     * source, dismissing the error also closes the screen.
     */
    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();

        if (!isGetProfileSuccess) {
            finish();
        }
    }

    @Override
    public void onLogoutSuccess() {
        doLogout();
    }

    /**
     * Called both with the cached response from onCreate and with the presenter's fresh one. An
     * empty or null response hides the block but leaves the bookingResponse field and bookingList
     * as they were.
     */
    @Override
    public void onMyBookingsSuccess(MyBookingResponse bookingResponse) {
        if (bookingResponse != null) {
            if (bookingResponse.getDetails() != null && !bookingResponse.getDetails().isEmpty()) {
                upcomingTripsListRV.setVisibility(View.VISIBLE);
                upcomingTripsErrorTV.setVisibility(View.GONE);
                upcomingTripsTV.setVisibility(View.VISIBLE);
                upcomingTripsTV.setText(getResources().getString(R.string.upcoming_trips));

                // Stored before setBookingList, so a later setViewData no longer blanks the trips
                // block.
                this.bookingResponse = bookingResponse;
                setBookingList(bookingResponse.getDetails());
            } else {
                upcomingTripsListRV.setVisibility(View.GONE);
                upcomingTripsErrorTV.setVisibility(View.GONE);
                upcomingTripsTV.setText("");
            }
        } else {
            upcomingTripsListRV.setVisibility(View.GONE);
            upcomingTripsErrorTV.setVisibility(View.GONE);
            upcomingTripsTV.setText("");
        }
    }

    @Override
    public void onMyBookingsError(AlviRenError error) {
        // not needed here
    }

    /**
     * A failed server logout still signs the member out locally.
     */
    @Override
    public void onLogoutFailure(AlviRenError error) {
        if (!isFinishing()) {
            dialog.dismiss();
        }
        doLogout();
    }

    /**
     * Dismisses the dialog passed in, then runs the same handler as the red popups, where
     * currentDialog selects the logout branch.
     */
    @Override
    public void onActionPositive(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        onOkButtonClicked();
    }

    @Override
    public void onActionNegative(Dialog dialog) {
        if (!isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Reads memberProfile on the background thread, so it sees the value current when that thread
     * runs; no event is sent without a profile.
     */
    private void logAppsFlyerLogoutEvent() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            if (memberProfile != null) {
                                Map<String, Object> eventValuesAF = new HashMap<>();
                                eventValuesAF.put("frequent_flyer_status", getTire(memberProfile));
                                logAppsFlyerEvent("af_ffp_logout", eventValuesAF);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                thread.start();
            }
        });
    }

    /**
     * The profile is passed in and captured, so the thread logs the profile from the moment of the
     * click.
     */
    private void logAppsFlyerPersonalProfile(MemberProfile memberProfile) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            if (memberProfile != null) {
                                logAppsFlyerEvent("af_ffp_personal_info", getUserDetailsMap(memberProfile));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                thread.start();
            }
        });
    }

    /**
     * Same fields as getUserPropertiesBundle minus the guest flags, as a map; an empty map for a
     * null profile.
     */
    private Map<String, Object> getUserDetailsMap(MemberProfile memberProfile) {
        Map<String, Object> eventValuesAF = new HashMap<>();
        if (memberProfile != null) {
            eventValuesAF.put("ffp_id", memberProfile.getId());
            eventValuesAF.put("residence_country", getCountry(memberProfile));
            eventValuesAF.put("home_airport", getCity(memberProfile));
            eventValuesAF.put("gender", memberProfile.getGender());
            eventValuesAF.put("frequent_flyer_status", getTire(memberProfile));
        }
        return eventValuesAF;
    }

    /**
     * Sends the event name with an empty values map, on a background thread like the other
     * helpers.
     */
    private void logAppsFlyerProfileClickEvents(String eventName) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Map<String, Object> eventValuesAF = new HashMap<>();
                            logAppsFlyerEvent(eventName, eventValuesAF);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                thread.start();
            }
        });
    }

    /**
     * Searches inside the six tile views, so it must run after findViews has bound them, which is
     * why findViews calls it last.
     */
    private void initProfileButtonViews() {
        personalDetailsTV = personalProfileView.findViewById(R.id.titleTV);
        personalProfileIV = personalProfileView.findViewById(R.id.profileDetailIV);

        travelDocumentsTV = travelDocumentsView.findViewById(R.id.titleTV);
        travelDocumentIV = travelDocumentsView.findViewById(R.id.profileDetailIV);

        preferencesTV = preferencesView.findViewById(R.id.titleTV);
        preferencesIV = preferencesView.findViewById(R.id.profileDetailIV);

        myBookingsTV = myBookingsView.findViewById(R.id.titleTV);
        myBookingsIV = myBookingsView.findViewById(R.id.profileDetailIV);

        myVouchersTV = myVouchersView.findViewById(R.id.titleTV);
        myVouchersIV = myVouchersView.findViewById(R.id.profileDetailIV);

        claimPointsTV = claimPointsView.findViewById(R.id.titleTV);
        claimPointsIV = claimPointsView.findViewById(R.id.profileDetailIV);
    }

    /**
     * Takes the redirect URL from the argument but the select-extras payload from the
     * selectExtrasResponse field built in onRetrievePNRSuccess; savedCardsResponse is null when no
     * saved-cards call has returned cards.
     */
    private void navigateToEpsActivity(SelectExtrasResponse extrasResponse) {
        Intent intent = new Intent(this, EPSPaymentActivity.class);
        intent.putExtra("extra_select_extra_response", (Parcelable) selectExtrasResponse);
        intent.putExtra("extra_savedCard", savedCardsResponse);
        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrieveRes);
        intent.putExtra("paymentUrl", extrasResponse.getPciURLtoRedirect());
        intent.putExtra("extra_coming_from_multicity", isMultiCity(retrieveRes));
        intent.putExtra("from_paynow", true);
        intent.putExtra(CHANGE_ID, getChangeId());
        startActivity(intent);
    }

    /**
     * Null response or null PNR information counts as not multi-city.
     */
    private boolean isMultiCity(RetrievePnrResponse retrieveRes) {
        if (retrieveRes != null && retrieveRes.getPnrInformation() != null) {
            return retrieveRes.getPnrInformation().isMultiCity();
        } else {
            return false;
        }
    }

    /**
     * Builds the init request from the web session id; a null id from getWebSessionId is passed
     * along as is. The answer arrives in onInitPaymentSuccess or onInitPaymentFailure.
     */
    private void initiatePayment() {
        if (itineraryPresenter != null) {
            itineraryPresenter.itineraryPayment(InstanceFactory.getPNRInitRequest(getWebSessionId()));
        }
    }

    /**
     * Any exception from the preference read yields null.
     */
    public String getWebSessionId() {
        try {
            return AlviRenPreferenceManager.getInstance().getWebSessionId();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Prefers the message mapped from the error's CMS key through ViewUtils.getExceptionValue; a
     * null error, missing details or an empty key falls back to Alert_flight_general_error.
     */
    private void handleError(AlviRenError error) {
        hideProgress();
        showErrorDialogWithMessage(error != null && error.getErrorDetails() != null &&
                !TextUtils.isEmpty(error.getErrorDetails().getCmsKey()) ? ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey())
                : getResourceValueOf("Alert_flight_general_error"));
    }

    /**
     * A null response is handled like an error without details, so the generic message shows.
     */
    @Override
    public void onInitPaymentSuccess(PNRInitResponse response) {
        if (response == null) {
            handleError(null);
        } else {
            setChangeId(response.getChangeId());
        }
    }

    @Override
    public void onInitPaymentFailure(AlviRenError error) {
        // Reset to empty so that later payment screens and saved state carry "" rather than an id
        // from an earlier attempt.
        setChangeId("");
        handleError(error);
    }

    /**
     * Wraps the change response in a SelectExtrasResponse and reuses onPrepare3Success for
     * routing; a null pciFlow counts as false.
     */
    @Override
    public void onPaymentSuccess(PNRChangeResponse response) {
        if (response == null) {
            handleError(null);
        } else {
            SelectExtrasResponse extrasResponse = new SelectExtrasResponse(response);
            extrasResponse.setPciFlow(response.getPciFlow() != null && response.getPciFlow());
            extrasResponse.setPciURLtoRedirect(response.getPciURLtoRedirect());
            onPrepare3Success(extrasResponse);
        }
    }

    @Override
    public void onPaymentFailure(AlviRenError error) {
        handleError(error);
    }

    /**
     * The external gateway flag takes precedence over the PCI flag. External gateway with a URL
     * shows an informational popup whose button opens EPSSecurePageActivity; PCI flow with a URL
     * goes straight to EPSPaymentActivity; a missing URL in either case shows the generic error
     * dialog; with neither flag the generic message goes to showError.
     */
    @Override
    public void onPrepare3Success(SelectExtrasResponse extrasResponse) {
        hideProgress();
        if (extrasResponse != null && extrasResponse.getValidationRules() != null
                && extrasResponse.getValidationRules().getUseExternalGateway() != null
                && extrasResponse.getValidationRules().getUseExternalGateway()) {
            if (extrasResponse.getPciURLtoRedirect() != null && !extrasResponse.getPciURLtoRedirect().isEmpty()) {
                errorDialog = new ErrorPopUpDialog(ProfileLandingActivity.this, new ErrorPopUpDialog.ErrorPopUpDialogListener() {
                    @Override
                    public void onErrorOkButtonClicked() {
                        errorDialog.dismiss();
                        navigateToSecurePage(extrasResponse.getPciURLtoRedirect());
                    }
                }, getResourceValueOf("Payment_navigation_message"));

                // The popup is shown first, and the title text, colour, size and button label are
                // set on it afterwards.
                errorDialog.show();
                errorDialog.setTitleText(getResourceValueOf("Payment_navigation_title"));
                errorDialog.setTitleTextColor(ViewUtils.getColor(errorDialog.getContext(), R.color.dark));
                errorDialog.setTitleTextSize(15f);
                errorDialog.setActionButtonText(getResourceValueOf("Payment_navigation_btn"));
            } else {
                showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
            }
        } else if (extrasResponse != null && extrasResponse.isPciFlow()) {
            if (extrasResponse.getPciURLtoRedirect() != null && !extrasResponse.getPciURLtoRedirect().isEmpty()) {
                navigateToEpsActivity(extrasResponse);
            } else {
                showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
            }
        } else {
            showError(getResourceValueOf("Alert_flight_general_error"));
        }

    }

    /**
     * Marks the gateway as external with bypass set to N and passes the select-extras payload and
     * change id, like navigateToEpsActivity.
     */
    private void navigateToSecurePage(String gatewayUrl) {
        Intent intent = new Intent(ProfileLandingActivity.this, EPSSecurePageActivity.class);
        intent.putExtra("extra_gateway_url", gatewayUrl);
        intent.putExtra("extra_is_external_payment_gateway", true);
        intent.putExtra("extra_is_bypassflow_allowed", "N");
        intent.putExtra("extra_select_extra_response", (Parcelable) selectExtrasResponse);
        intent.putExtra("from_paynow", true);
        intent.putExtra(CHANGE_ID, getChangeId());
        startActivity(intent);
    }

    @Override
    public void onPrepare3Error(AlviRenError error) {
        hideProgress();
        showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
    }

    private void showErrorDialog(String message) {
        showErrorDialogWithMessage(message);
    }

    /**
     * A null changeId is stored as null, which onRestoreInstanceState reads back as an empty
     * string because getString returns the default for a null value.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            outState.putString(CHANGE_ID, getChangeId());
        } catch (Exception e) {
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Also writes the restored id into the current intent under CHANGE_ID, so code reading the
     * intent later sees the same value.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        try {
            String changeId = savedInstanceState.getString(CHANGE_ID, "");
            setChangeId(changeId);
            if (getIntent() != null) {
                getIntent().putExtra(CHANGE_ID, changeId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The ContentVIewInflationListener callback with the drawer root: binds every view that
     * setViews and setClickListeners use, and calls initProfileButtonViews last because it
     * searches inside the tile views found here.
     */
    @Override
    public void findViews(DrawerLayout parentView) {
        parentLayout = parentView.findViewById(R.id.parentRL);
        logoutTV = parentView.findViewById(R.id.logoutTV);
        discoverMoreBtn = parentView.findViewById(R.id.discoverMoreBtn);
        rewardsTV = parentView.findViewById(R.id.rewardsTV);
        rewardsDescriptionTV = parentView.findViewById(R.id.rewardsDescriptionTV);
        tirePointsTextTV = parentView.findViewById(R.id.tirePointsTextTV);
        personalProfileView = parentView.findViewById(R.id.personalProfileView);
        travelDocumentsView = parentView.findViewById(R.id.travelDocumentsView);
        preferencesView = parentView.findViewById(R.id.preferencesView);
        myBookingsView = parentView.findViewById(R.id.myBookingsView);
        myVouchersView = parentView.findViewById(R.id.myVouchersView);
        profilePointsView = parentView.findViewById(R.id.profilePointsView);
        upcomingTripsListRV = parentView.findViewById(R.id.upcomingTripsRV);
        claimPointsView = parentView.findViewById(R.id.claimPointsView);
        upcomingTripsErrorTV = parentView.findViewById(R.id.upcomingTripsErrorTV);
        upcomingTripsTV = parentView.findViewById(R.id.upcomingTripsTV);
        profilePointsRL = parentView.findViewById(R.id.profilePointsRL);
        profileInfoLL = parentView.findViewById(R.id.profileInfoLL);
        progressStartTV = parentView.findViewById(R.id.progressStartTV);
        progressEndTV = parentView.findViewById(R.id.progressEndTV);
        profileImageTV = parentView.findViewById(R.id.profileImageTV);
        tirePointsPB = parentView.findViewById(R.id.tirePointsPB);
        userNameTV = parentView.findViewById(R.id.userNameTV);
        memberIdTV = parentView.findViewById(R.id.memberIdTV);
        tirePointsDescriptionTV = parentView.findViewById(R.id.tirePointsDescriptionTV);
        rewardPointsTV = parentView.findViewById(R.id.rewardPointsTV);
        tirePointsTV = parentView.findViewById(R.id.tirePointsTV);
        memberTypeBtn = parentView.findViewById(R.id.memberTypeBtn);
        logoutRL = parentView.findViewById(R.id.logoutRL);
        backBtn = parentView.findViewById(R.id.upBtn);
        initProfileButtonViews();
    }

    /**
     * Exceptions from dismissing are ignored.
     */
    private void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception e) {
            //Error message not required here
        }
    }

    /**
     * A failed questionnaire still continues to passenger selection, with questResponse as left by
     * any earlier successful run.
     */
    @Override
    public void showQuestionaireError() {
        hideProgress();
        callSelectPaxIntent();
    }

    @Override
    public void showQuestionaireSuccess(OlciQuestionaireResponse response) {
        hideProgress();
        this.questResponse = response;
        callSelectPaxIntent();
    }

    /**
     * Last step of the new check-in chain; passes whatever the three stored results hold at this
     * point.
     */
    private void callSelectPaxIntent() {
        Intent selectPaxIntent = new Intent(ProfileLandingActivity.this, OlciSelectPaxActivity.class);
        selectPaxIntent.putExtra("extra_checkin", olciCheckinResponse);
        selectPaxIntent.putExtra("checkin_questionaire", questResponse);
        selectPaxIntent.putExtra("checkin_boarding", (Parcelable) checkinBoardingPass);
        startActivity(selectPaxIntent);

    }

    /**
     * Stores the boarding pass and requests the questionnaire; progress is hidden and immediately
     * shown again by callQuestinaireResponse.
     */
    @Override
    public void showBoardingPass(CheckinBoardingPass response) {
        hideProgress();

        this.checkinBoardingPass = response;

        //hit questionaire api
        callQuestinaireResponse();
    }

    /**
     * A remaining time containing a minus sign means the check-in window has closed and ends the
     * flow; otherwise the response is stored and boarding passes are requested.
     */
    @Override
    public void showRetrieveSuccess(OlciCheckinResponse response) {
        hideProgress();
        if (response.getRemainingTimeToCheckin().contains("-")) {
            showError(getResourceValueOf("Olci_window_closed"));
        } else {
            this.olciCheckinResponse = response;
            showProgress();
            presenter.getBoardingPasses();
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSuccess(CheckinResponse response) {
        // nothing needed here
    }

    /**
     * Older flow: the same minus-sign rule on the journey's remaining time selects the expired
     * error, otherwise SelectPaxActivity opens with the response.
     */
    @Override
    public void showCheckinSuccess(CheckinResponse response) {
        if (response.getJourneyDetails().getRemainingTimeToCheckin().contains("-")) {
            showCheckinError(getResourceValueOf("checkin_retrieve_pnr_olci_expired_error"));
        } else {
            Intent intent = new Intent(this, SelectPaxActivity.class);
            intent.putExtra("checkin_response", response);
            startActivity(intent);
        }
    }

    @Override
    public void showCheckinError(String error) {
        showErrorDialogWithMessage(error);
    }

    /**
     * After a 200 status the reference is stored; getNew equal to the string true selects the new
     * flow (group bookings open the group list, others continue with retrieveCheckinPnr), and any
     * other value, including null, falls back to the older flow. Another status shows a validation
     * failure popup whose OK goes to onErrorOkButtonClicked.
     */
    @Override
    public void showOlciSuccess(OlciValidatePnrResponse response, String bookingReference, String lastName) {
        if (response.getStatusCode().equalsIgnoreCase(STATUS_SUCCESS)) {
            bookingRefNo = bookingReference;
            if (Objects.equals(response.getNew(), "true")) {
                if (Utils.isGroup(response)) {
                    hideProgress();
                    callGroupCheckInScreen();
                } else {
                    presenter.retrieveCheckinPnr();
                }
            } else {
                callOldCheckin(bookingReference, lastName);
            }
        } else {
            errorDialog = new ErrorPopUpDialog(ProfileLandingActivity.this, ProfileLandingActivity.this, getResources().getString(R.string.validation_failed));
            errorDialog.show();
        }
    }

    /**
     * Scheduled errors are mapped through ViewUtils.getOlciExceptionValue; others are shown as
     * received.
     */
    @Override
    public void showOlciError(String error, boolean isScheduled) {
        hideProgress();
        showErrorDialogWithMessage(isScheduled ? ViewUtils.getOlciExceptionValue(error) : error);
    }

    /**
     * Check-in button on a trip card: logs first, then honours blockCheckin. Validation needs a
     * non-empty reference and first passenger last name, otherwise nothing happens; the false
     * argument separates it from the cancel check-in validation, which passes true.
     */
    @Override
    public void callListCheckin(String label, String bookingReference, BookingDetails bookingDetails) {
        logCheckinClickEvent(bookingDetails);
        if (Utils.getBlockFlag("blockCheckin")) {
            showErrorDialog(getResourceValueOf("olci_maintenance_text"));
            return;
        }
        if (bookingDetails != null && !CollectionUtil.isNullOrEmpty(bookingDetails.getPaxDetails()) && bookingDetails.getPaxDetails().get(0) != null) {
            String lastName;
            if (bookingDetails.getPaxDetails().get(0).getLastName() != null) {
                lastName = bookingDetails.getPaxDetails().get(0).getLastName();
            } else {
                lastName = "";
            }
            if (!bookingReference.isEmpty() && !lastName.isEmpty()) {
                presenter.validateApi(bookingReference, lastName, false);
            }
        }
    }

    /**
     * Pay-now button: honours blockManageBooking like a card tap, then retrieves the PNR in the
     * pay-now flow.
     */
    @Override
    public void callRetrievePnr(BookingDetails bookingDetailsBundleItem) {
        if (Utils.getBlockFlag("blockManageBooking")) {
            showErrorDialog(getResourceValueOf("manage_maintenance_text"));
            return;
        }
        logPayNowClickEvent();
        callRetrievePnrApi(bookingDetailsBundleItem, APIFlow.RETRIEVE_PNR_PROFILE_PAY_NOW);
    }

    /**
     * Returns silently for a null booking or a missing first passenger. details is saved before
     * the request so the cancel check-in popup can use it if retrieval comes back with
     * OLCI_REDIRECT.
     */
    private void callRetrievePnrApi(BookingDetails bookingDetailsBundleItem, APIFlow requestFrom) {
        if (bookingDetailsBundleItem == null || CollectionUtil.isNullOrEmpty(bookingDetailsBundleItem.getPaxDetails()) || bookingDetailsBundleItem.getPaxDetails().get(0) == null) {
            return;
        }
        details = bookingDetailsBundleItem;
        String bookingRef = bookingDetailsBundleItem.getConfirmationNum();
        String lastName = bookingDetailsBundleItem.getPaxDetails().get(0).getLastName();
        if (presenter != null) {
            presenter.callRetrievePNR(bookingRef, lastName, requestFrom);
        }
    }

    /**
     * Both flows first pass the selected flights to the presenter and write conversions to file.
     * Pay now stores the PNR in selectExtrasResponse and, for members, fetches saved cards, whose
     * callbacks both go on to initiatePayment; for guests the flow stops after storing. The other
     * flow checks for a GDS booking before opening ModifyActivity.
     */
    @Override
    public void onRetrievePNRSuccess(RetrievePnrResponse info, APIFlow requestFrom) {
        presenter.getUpdatedResponseWithOriginAndDestination(info.getSelectedFlights());
        updateConversionFile(info);
        retrieveRes = info;
        if (APIFlow.RETRIEVE_PNR_PROFILE_PAY_NOW == requestFrom) {
            selectExtrasResponse = new SelectExtrasResponse(info);
            if (!AlviRenApp.getInstance().isGusetUser()) {
                presenter.getSavedCards();
            }
        } else {
            // GDS bookings are refused with errorOkListener, which only dismisses, so the screen
            // stays open whatever isGetProfileSuccess holds.
            if (isGDSError(info)) {
                showErrorDialogWithMessage(getResourceValueOf("RestrictedGDSBooking"), errorOkListener);
                return;
            }
            Intent intent = new Intent(this, ModifyActivity.class);
            intent.putExtra("extra_retrieve_pnr_response", (Parcelable) info);
            startActivity(intent);
        }
    }


    /**
     * Any exception while reading the flag, such as missing PNR information, is treated as not
     * GDS.
     */
    private boolean isGDSError(RetrievePnrResponse info) {
        try {
            return info.getPnrInformation().getGds();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Writes only when conversions are present, so an earlier conversions file stays when a
     * response has none.
     */
    private void updateConversionFile(RetrievePnrResponse info) {
        if (info.getConversions() != null) {
            FileUtils.writeObjectToFile(AppResourceFile.CONVERSIONS.getFileName(), info.getConversions());
        }
    }

    /**
     * The OLCI_REDIRECT key offers cancelling check-in instead of showing an error; any other
     * error goes through handleError.
     */
    @Override
    public void onRetrievePNRError(AlviRenError error, APIFlow requestFrom) {
        if (error != null && error.getErrorDetails() != null &&
                !TextUtils.isEmpty(error.getErrorDetails().getCmsKey()) && error.getErrorDetails().getCmsKey().equals("OLCI_REDIRECT")) {
            showPopupForCancelCheckIn();
            return;
        }
        handleError(error);
    }

    /**
     * An empty list leaves savedCardsResponse as it was; payment init follows either way, so saved
     * cards are optional for the flow.
     */
    @Override
    public void onSavedCardSuccess(SavedCardsResponse response) {
        if (response != null && response.getResponse() != null && !response.getResponse().isEmpty()) {
            savedCardsResponse = response;
        }
        onAfterSaveCardAPI();
    }

    @Override
    public void onSavedCardError(AlviRenError error) {
        onAfterSaveCardAPI();
    }

    /**
     * An exception while starting payment only hides the progress indicator.
     */
    private void onAfterSaveCardAPI() {
        try {
            initiatePayment();
        } catch (Exception e) {
            hideProgress();
        }
    }

    /**
     * Keeps at most one popup through this path by dismissing a showing one first; nothing is
     * shown once the activity is finishing, and the button label is set after show().
     */
    private void showErrorDialogWithMessage(String message, ErrorPopUpDialog.ErrorPopUpDialogListener listener) {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                dismissErrorDialog();
            }
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, listener, message);
                errorDialog.show();
                errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the activity as listener, so OK reaches onErrorOkButtonClicked and closes the screen
     * when the profile could not be shown.
     */
    private void showErrorDialogWithMessage(String message) {
        showErrorDialogWithMessage(message, this);
    }
}
