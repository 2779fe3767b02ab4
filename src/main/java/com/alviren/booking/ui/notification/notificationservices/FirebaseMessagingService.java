/*
 * Turns push messages into system notifications and keeps the device registered for pushes.
 * handleIntent reads the title and body, looks up the event type in a cached notification config
 * array and picks an action type; simple actions build a tap-through Intent and post at once,
 * while manage, pay-now and check-in actions first call presenters whose callbacks land back on
 * this same instance as the view. Those callbacks share state through fields: title and message
 * from the push, plus the retrieved PNR, saved cards, extras response, change ID and init request
 * that the pay-now chain carries between asynchronous steps. A token refresh sends a registration
 * request built from stored user and device details.
 */
package com.alviren.booking.ui.notification.notificationservices;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.factory.InstanceFactory;
import com.alviren.booking.api.manage.models.InitManageRequest;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.models.PNRInitResponse;
import com.alviren.booking.api.manage.pnr.modify.ManageItineraryPresenterImpl;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.requests.notification.NotificationRegisterRequest;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.ContactLessBoardingPassResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.notification.UserNotificationResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.checkin.selectpax.view.SelectPaxActivity;
import com.alviren.booking.ui.constants.APIFlow;
import com.alviren.booking.ui.epspayment.card.view.EPSSecurePageActivity;
import com.alviren.booking.ui.epspayment.landing.view.EPSPaymentActivity;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.modify.enterPnr.view.EnterPnrActivity;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.notification.enums.NotificationActionType;
import com.alviren.booking.ui.notification.presenter.NotificationPresenterImpl;
import com.alviren.booking.ui.notification.presenter.NotificationServicePresenterImpl;
import com.alviren.booking.ui.notification.presenter.interfaces.NotificationPresenter;
import com.alviren.booking.ui.notification.presenter.interfaces.NotificationServicePresenter;
import com.alviren.booking.ui.notification.view.ContactLessBoardingPassActivity;
import com.alviren.booking.ui.notification.view.NotificationListingActivity;
import com.alviren.booking.ui.notification.view.interfaces.UserNotificationView;
import com.alviren.booking.ui.offers.view.interfaces.OfferDetailsActivity;
import com.alviren.booking.ui.olci.group.view.OLCIGroupPNRListActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.NotificationUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.MasterResourceFile;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the messaging service and as the view for both the notification-service presenter and
 * the itinerary presenter, so API results come back to this instance and are turned into
 * notifications or activity starts here.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService
		implements UserNotificationView, ManageItineraryView {

	private static final String TAG = "FirebaseMessagingService";

	/**
	 * Held weakly so the parsed config can be reclaimed under memory pressure;
	 * getNotificationConfigJsonArray reparses the file when the referent is gone.
	 */
	private WeakReference<JSONArray> notificationConfigReference;
	/**
	 * title and message are set by handleNotification and reused by every later notification built
	 * in presenter callbacks; changeId comes from the init-payment response and travels with the
	 * payment intents.
	 */
	private String message, title, bookingRefNo, changeId;
	/**
	 * Set when PNR retrieval fails with the OLCI_REDIRECT CMS key, then passed to the enter-PNR
	 * screen as extras_is_error.
	 */
	private boolean isOlciError = false;
	private RetrievePnrResponse retrievePnrResponse;
	private SavedCardsResponse savedCardsResponse;
	private SelectExtrasResponse selectExtrasResponse;
	private NotificationServicePresenter servicepresenter;
	private OlciCheckinResponse olciCheckinResponse;
	private OlciQuestionaireResponse questResponse;
	private CheckinBoardingPass checkinBoardingPass;
	private InitManageRequest initManageRequest;
	public static final String STATUS_SUCCESS = "200";

	@Override
	public void onMessageReceived(RemoteMessage message) {
		// Display work happens in handleIntent, which this class overrides, so this method only
		// defers to the base class.
		super.onMessageReceived(message);
	}

	@Override
	public void onNewToken(@NonNull String token) {
		super.onNewToken(token);
		// Any exception stops the remaining steps: if the uninstall-token update throws, the
		// reg_not_req flag is not saved and the server registration is skipped.
		try {
			AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(),token);
			AlviRenPreferenceManager.getInstance().saveAppBooleanData("reg_not_req", true);
			sendRegistrationToServer(token);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void handleIntent(Intent intent) {
		if (intent != null) {
			String title = "", body = "";
			try {
				// Title and body come straight from the gcm.notification.* extras; a missing body
				// stays an empty string.
				if (intent.getExtras() != null && intent.getExtras().get("gcm.notification.title") != null) {

					if (intent.getExtras().get("gcm.notification.title") != null)
						title = intent.getExtras().get("gcm.notification.title").toString();

					if (intent.getExtras().get("gcm.notification.body") != null)
						body = intent.getExtras().get("gcm.notification.body").toString();

					handleNotification(title, body, intent.getExtras());
				}
			} catch (Exception e) {
				e.printStackTrace();

				// Fallback when anything above throws: the same extras are re-read and a plain
				// notification that opens the listing page is posted, so the user still sees the
				// message.
				if (intent.getExtras() != null && intent.getExtras().get("gcm.notification.title") != null) {

					if (intent.getExtras().get("gcm.notification.title") != null)
						title = intent.getExtras().get("gcm.notification.title").toString();

					if (intent.getExtras().get("gcm.notification.body") != null)
						body = intent.getExtras().get("gcm.notification.body").toString();

					title = title == null ? "" : title;
					body = body == null ? "" : body;

					Intent intentNotificationListingPage = getNotificationListingPageIntent();
					showNotificationMessage(getContext(), title, body, intentNotificationListingPage);
				}
			}
		}
	}

	/**
	 * Posts to the main looper, and the posted task starts a fresh background thread that logs the
	 * analytics event with the title as the "option" parameter; every failure along the way is
	 * swallowed.
	 */
	private void logNotificationEvent(final String option) {
		try {
			new Handler(getContext().getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					new Thread() {
						@Override
						public void run() {
							try {
								// The build-flag check skips analytics logging entirely for that
								// build type.
								if (!AlviRenApp.isHuaweiBuild()) {
									FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(AlviRenApp.getInstance().getApplicationContext());
									if (mFirebaseAnalytics != null) {
										Bundle parms = new Bundle();
										parms.putString("option", option);
										mFirebaseAnalytics.logEvent("notification_popup_android", parms);
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}.start();

				}
			});
		} catch (Exception e) {
		}
	}

	/**
	 * Creates a new service presenter for each push, so check-in and PNR callbacks from one push
	 * go to the presenter created here. Example: a bundle with eventType E whose config entry has
	 * the MANAGE action type, plus pnr and lastName, calls callRetrievePNR, and the notification
	 * is only posted later from onRetrievePNRSuccess or onRetrievePNRError.
	 */
	private void handleNotification(String notificationTitle, String notificationMessage, Bundle bundle) {

		servicepresenter = new NotificationServicePresenterImpl(this);
		title = notificationTitle == null ? "" : notificationTitle;
		message = notificationMessage == null ? "" : notificationMessage;

		try {
			// log notification popup
			logNotificationEvent(notificationTitle);
			// eventId is only used by the boarding-pass branch.
			String eventId = getStringValueForKey(bundle, "eventId");
			String eventType = getStringValueForKey(bundle, "eventType");
			// The config lookup can yield null if the events file could not be read; if any step
			// from here throws, the catch still posts a notification that opens the listing page.
			JSONObject notificationConfigObject = NotificationUtils.getConfigObject(getNotificationConfigJsonArray(), eventType);
			String actionType = NotificationUtils.getActionTypeOf(notificationConfigObject);

			NotificationActionType notificationActionType = NotificationActionType.getInstanceOf(actionType);

			// MANAGE, PAYMENT and CHECK_IN post nothing here unless pnr or lastName is missing or
			// the block flag is set; otherwise the notification comes from a presenter callback.
			switch (notificationActionType) {
				case MANAGE:
					handleRetrievePNRForFlow(bundle, APIFlow.RETRIEVE_PNR_NOTIFICATION);
					break; // have to handle PNR Retrieval for ManageFlow
				case PAYMENT:
					handleRetrievePNRForFlow(bundle, APIFlow.RETRIEVE_PNR_NOTIFICATION_PAY_NOW);
					break;// have to handle PNR Retrieval for PayNow Flow
				case BOARDING_PASS:
					showNotificationWithIntent(notificationTitle, notificationMessage, getContactlessBoardingPassIntent(bundle, eventType, eventId, notificationTitle));
					break;
				case CHECK_IN:
					handleCheckInNotification(bundle);
					break;
				case OFFER:
					Intent intentOffers = getOfferCampaignIntent(bundle);
					showNotificationWithIntent(notificationTitle, notificationMessage, intentOffers);
					break;
				case URL:
				case URL_HUAWEI:
				case URL_ANDROID:
					// A null or whitespace-only URL opens the listing page instead; any other
					// value is opened through an ACTION_VIEW intent.
					final String actionURL = NotificationUtils.getActionURLOf(notificationConfigObject);
					Intent intentURL;
					if (StringUtils.isNullOrEmptyWhileTrim(actionURL)) {
						intentURL = getNotificationListingPageIntent();
					} else {
						intentURL = getBrowserURLIntent(actionURL);
					}

					showNotificationWithIntent(notificationTitle, notificationMessage, intentURL);
					break;
				default:
					Intent intent = getNotificationListingPageIntent();
					showNotificationWithIntent(notificationTitle, notificationMessage, intent);
			}
		} catch (Exception ex) {
			final Intent notificationListingPageIntent = getNotificationListingPageIntent();
			showNotificationWithIntent(notificationTitle, notificationMessage, notificationListingPageIntent);
		}
	}

	private Intent getBrowserURLIntent(String url) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	}

	/**
	 * CLEAR_TOP with SINGLE_TOP reuses an open boarding-pass screen instead of stacking a new one;
	 * the pnr extra is null when the bundle has no pnr key.
	 */
	private Intent getContactlessBoardingPassIntent(Bundle bundle, String eventType, String extrasEventId, String notificationTitle) {
		String pnr = getPNRFrom(bundle);
		Intent intent = new Intent(getApplicationContext(), ContactLessBoardingPassActivity.class);
		intent.putExtra("extras_event_type", eventType);
		intent.putExtra("extras_event_id", extrasEventId);
		intent.putExtra("extras_pnr", pnr);
		intent.putExtra("extra_is_from_in_app", false);
		intent.putExtra("extra_notification_source", true);
		intent.putExtra("extra_notification_title", notificationTitle);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
		return intent;
	}

	@NonNull
	private Intent getNotificationListingPageIntent() {
		return new Intent(getApplicationContext(), NotificationListingActivity.class);
	}

	@Nullable
	private JSONArray getNotificationConfigJsonArray() {
		try {
			// Reparses only when no reference exists or its referent was cleared. If reading or
			// parsing throws, the reference is left as it was, so the first failed load returns
			// null and the next call tries again.
			if (notificationConfigReference == null || notificationConfigReference.get() == null) {
				String string = (String) FileUtils.readObjectFromFile(MasterResourceFile.NOTIFICATION_EVENTS.getFileName());
				notificationConfigReference = new WeakReference<>(new JSONArray(string));
			}
		} catch (Exception e) {
		}
		return notificationConfigReference != null ? notificationConfigReference.get() : null;
	}

	private String getStringValueForKey(Bundle bundle, String key) {
		// Returns null for a null bundle or a missing key; a value of another type is not
		// converted.
		return bundle != null ? bundle.getString(key, null) : null;
	}

	/**
	 * A null intent posts nothing and sends no broadcast.
	 */
	private void showNotificationWithIntent(String notificationTitle, String notificationMessage, Intent intent) {
		if (intent != null) {
			int notificationID = showNotificationMessage(getContext(), notificationTitle, notificationMessage, intent);
			// The ID is added after posting, so the local broadcast below carries it along with
			// the intent's other extras.
			setNotificationIDToExtras(intent, notificationID);
			broadcastBoardingPassNotificationReceived(intent.getExtras());
		}
	}

	/**
	 * Called from showNotificationWithIntent, so every notification posted through that path is
	 * broadcast under this action name, not only boarding-pass ones.
	 */
	private void broadcastBoardingPassNotificationReceived(Bundle data) {
		try {
			Intent intent = new Intent("boarding_pass_notification");

			if (data != null)
				intent.putExtras(data);

			LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

		} catch (Exception e) {
		}
	}

	/**
	 * Adds the ID only when the intent already has extras. Example: the listing-page intent has
	 * none, so it gets no ID and the broadcast goes out with no extras.
	 */
	private Intent setNotificationIDToExtras(Intent intent, int notificationID) {
		if (intent != null) {
			Bundle extras = intent.getExtras();
			if (extras != null) {
				intent.putExtra("extras_notification_id", notificationID);
			}
		}
		return intent;
	}

	/**
	 * A new NotificationUtils is built for each call; the returned int is the notification ID from
	 * that helper.
	 */
	private int showNotificationMessage(Context context, String title, String message, Intent intent) {
		NotificationUtils utils = new NotificationUtils(context);
		return utils.showNotificationMessage(title, message, intent);
	}

	/**
	 * Same as showNotificationMessage but uses the helper variant that adds no intent flags.
	 */
	private int showNotificationMessageWithSingleInstance(Context context, String title, String message, Intent intent) {
		NotificationUtils utils = new NotificationUtils(context);
		return utils.showNotificationMessageWithoutFlag(title, message, intent);
	}

	/**
	 * Uses the title field, not a parameter, so handleNotification must run first; offerId is
	 * added only when it is non-empty.
	 */
	private Intent getOfferCampaignIntent(Bundle data) {
		final Intent intentOffers = new Intent(getContext(), OfferDetailsActivity.class);
		intentOffers.putExtra("coming_from_notification", true);
		intentOffers.putExtra("extra_notification_title", title);

		String offerId = getStringValueForKey(data, "offerId");

		if (!TextUtils.isEmpty(offerId)) {
			intentOffers.putExtra("offerId", offerId);
		}

		return intentOffers;
	}

	private boolean isNullOrEmpty(String val) {
		// Unlike the URL check in handleNotification, whitespace is not trimmed: a pnr of " "
		// counts as present.
		return val == null || val.isEmpty();
	}

	/**
	 * The PNR and last name are prefilled only when a request is available;
	 * setEnterPNRNavigationAndNotificationOnAPIError clears the stored request after use, so a
	 * second error callback opens the screen empty.
	 */
	private Intent getPNRRetrievalPageIntent(InitManageRequest initRequest) {
		Intent intent = new Intent(getApplicationContext(), EnterPnrActivity.class);

		intent.putExtra("extra_notification_source", true);
		intent.putExtra("extras_is_error", isOlciError);
		intent.putExtra("extra_notification_title", title);
		if (initRequest != null) {
			intent.putExtra("extras_pnr", initRequest.getPnr());
			intent.putExtra("extras_lastname", initRequest.getLastName());
		}
		intent.putExtra("extra_notification_title", title);
		return intent;
	}

	private InitManageRequest getInitManageRequest() {
		return initManageRequest;
	}

	private void setInitManageRequest(InitManageRequest initManageRequest) {
		this.initManageRequest = initManageRequest;
	}

	/**
	 * Returns null when the preference manager throws; initiatePayment passes that result on as it
	 * is.
	 */
	public String getWebSessionId() {
		try {
			return AlviRenPreferenceManager.getInstance().getWebSessionId();
		} catch (Exception ignored) {

		}
		return null;
	}

	/*
	 * Navigation Helper Methods
	 */

	private void navigateToEpsActivity(String paymentUrl) {
		// Posts a notification rather than starting the screen. The extras response here is the
		// field set in onRetrievePNRSuccess, and the saved cards stay null for guests or when the
		// card list was empty.
		Intent intent = new Intent(getApplicationContext(), EPSPaymentActivity.class);
		intent.putExtra("extra_select_extra_response", (Parcelable) selectExtrasResponse);
		intent.putExtra("extra_savedCard", savedCardsResponse);
		intent.putExtra("paymentUrl", paymentUrl);
		intent.putExtra("extra_coming_from_multicity", isMultiCity());
		intent.putExtra("extra_notification_source", true);
		intent.putExtra("extra_notification_title", title);
		intent.putExtra("from_paynow", true);
		intent.putExtra("change_id" , getChangeId());
		showNotificationMessage(getContext(), title, message, intent);
	}

	/**
	 * Starts the activity directly instead of posting a notification; FLAG_ACTIVITY_NEW_TASK is
	 * required because the start comes from a service context.
	 */
	private void navigateToSecurePage(String paymentUrl) {

		Intent intentSecurePageActivity = new Intent(getContext(), EPSSecurePageActivity.class);
		intentSecurePageActivity.putExtra("extra_gateway_url", paymentUrl);
		intentSecurePageActivity.putExtra("extra_is_external_payment_gateway", true);
		intentSecurePageActivity.putExtra("extra_is_bypassflow_allowed", "N");
		intentSecurePageActivity.putExtra("extra_select_extra_response", (Parcelable) selectExtrasResponse);
		intentSecurePageActivity.putExtra("extra_notification_source", true);
		intentSecurePageActivity.putExtra("extra_notification_title", title);
		intentSecurePageActivity.putExtra("from_paynow", true);
		intentSecurePageActivity.putExtra("change_id" , getChangeId());
		intentSecurePageActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intentSecurePageActivity);
	}

	private void navigateToContactLessBoardingPassScreen(String pnr) {
		Intent intent = new Intent(getApplicationContext(), ContactLessBoardingPassActivity.class);
		showNotificationMessage(getContext(), title, message, intent);
	}

	/**
	 * Also started directly with NEW_TASK; the cast requires the list to be an ArrayList at
	 * runtime.
	 */
	private void navigateToContactLessBoardingPassActivity(List<ContactLessBoardingPassResponse> list) {
		Intent intent = new Intent(getContext(), ContactLessBoardingPassActivity.class);
		intent.putExtra("extra_is_from_in_app", false);
		intent.putParcelableArrayListExtra("extra_contact_less_boarding_pass_response", (ArrayList<? extends Parcelable>) list);
		intent.putExtra("extra_notification_source", true);
		intent.putExtra("extra_notification_title", title);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * Shared fallback for API failures: opens the enter-PNR screen from a notification and clears
	 * the stored request. Exceptions are swallowed, in which case no notification appears.
	 */
	private void setEnterPNRNavigationAndNotificationOnAPIError(InitManageRequest initRequest) {
		try {
			Intent intent = getPNRRetrievalPageIntent(initRequest);
			this.showNotificationMessage(getContext(), title, message, intent);
			setInitManageRequest(null);
		} catch (Exception e) {
		}
	}

	/**
	 * The progress hooks are empty because a service has no UI to show them on; the flows still
	 * call them in order.
	 */
	@Override
	public void showProgress() {

	}

	@Override
	public void hideProgress() {

	}

	/**
	 * The error text travels in the checkin_response extra to the listing screen.
	 */
	@Override
	public void showError(String error) {
		Intent intent = new Intent(getApplicationContext(), NotificationListingActivity.class);
		intent.putExtra("checkin_response", error);
		this.showNotificationMessage(getContext(), title, message, intent);
	}

	@Override
	public void showSuccess(CheckinResponse checkinResponse) {
		hideProgress();
		callSelectPaxIntent(checkinResponse);
	}

	private void callSelectPaxIntent(CheckinResponse checkinResponse) {
		Intent intent = new Intent(getApplicationContext(), SelectPaxActivity.class);
		intent.putExtra("checkin_response", checkinResponse);
		this.showNotificationMessage(getContext(), title, message, intent);
	}

	/**
	 * Needs servicepresenter, which only handleNotification creates, so this runs only inside a
	 * flow started by a push.
	 */
	private void callQuestinaireResponse() {
		showProgress();
		servicepresenter.callQuestionaire();
	}

	@Override
	public void showBoardingPass(CheckinBoardingPass checkinBoardingPass) {
		hideProgress();
		// Stores the boarding pass for callSelectPaxIntent, then requests the questionnaire as the
		// next check-in step.
		this.checkinBoardingPass = checkinBoardingPass;
		callQuestinaireResponse();

	}

	@Override
	public void showRetrieveSuccess(OlciCheckinResponse olciCheckinResponse) {
		hideProgress();
		// A minus sign in the remaining time is treated as a negative window: for example "-01:30"
		// posts the window-closed error notification, while "01:30" stores the response and
		// requests boarding passes.
		if (olciCheckinResponse.getRemainingTimeToCheckin().contains("-")) {
			showError(ViewUtils.getResourceValue("Olci_window_closed"));
		} else {
			this.olciCheckinResponse = olciCheckinResponse;
			showProgress();
			servicepresenter.getBoardingPasses();
		}

	}

	@Override
	public void showQuestionaireSuccess(OlciQuestionaireResponse olciQuestionaireResponse) {
		hideProgress();
		this.questResponse = olciQuestionaireResponse;
		// Resolves to the no-argument overload, which builds the OLCI select-pax notification from
		// the fields.
		callSelectPaxIntent();
	}

	/**
	 * Reached on both questionnaire success and error; on error, questResponse holds whatever was
	 * stored last, or null if no success arrived on this instance.
	 */
	private void callSelectPaxIntent() {
		Intent intent = new Intent(getContext(), OlciSelectPaxActivity.class);
		intent.putExtra("extra_checkin", olciCheckinResponse);
		intent.putExtra("checkin_questionaire", questResponse);
		intent.putExtra("checkin_boarding", (Parcelable) checkinBoardingPass);

		intent.putExtra("extra_notification_source", true);
		intent.putExtra("extra_notification_title", title);
		showNotificationMessage(getContext(), title, message, intent);
	}

	@Override
	public void showQuestionaireError() {
		hideProgress();
		callSelectPaxIntent();
	}

	@Override
	public void showOlciSuccess(OlciValidatePnrResponse olciValidatePnrResponse, final String pnr, final String lastName) {
		if (olciValidatePnrResponse.getStatusCode().equalsIgnoreCase("200")) {
			bookingRefNo = pnr;
			if ("true".equals(olciValidatePnrResponse.getNew())) {

				if (Utils.isGroup(olciValidatePnrResponse)) {
					hideProgress();
					callGroupCheckInScreen();
				} else {
					servicepresenter.retrieveCheckinPnr();
				}
			} else
				servicepresenter.callCheckinLastNme(pnr, lastName);
		} else {
			hideProgress();
		}

	}

	private void callGroupCheckInScreen() {

		// With no booking reference nothing is shown; otherwise the group list starts directly
		// with NEW_TASK because the caller is a service.
		if (StringUtils.isNullOrEmpty(bookingRefNo)) {
			return;
		}

		Intent intent = new Intent(this, OLCIGroupPNRListActivity.class);
		intent.putExtra("check_in_booking_reference", bookingRefNo);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	public void showOlciError(String errMessage, boolean isGroup) {
		hideProgress();
	}

	@Override
	public void onSavedCardError(AlviRenError error) {
		onAfterSaveCardAPI();
	}

	@Override
	public void onSavedCardSuccess(SavedCardsResponse savedCardsResponse) {
		// Stores the cards only when the list is non-empty, so an empty result leaves the field as
		// it was.
		if (savedCardsResponse != null && savedCardsResponse.getResponse() != null && !savedCardsResponse.getResponse().isEmpty()) {
			this.savedCardsResponse = savedCardsResponse;
		}
		onAfterSaveCardAPI();
	}

	@Override
	public void onInitPaymentSuccess(PNRInitResponse response) {
		if (response == null) {
			handleError(null);
			setEnterPNRNavigationAndNotificationOnAPIError(getInitManageRequest());
		} else {
			setChangeId(response.getChangeId());
		}
	}
	@Override
	public void onInitPaymentFailure(AlviRenError error) {
		// The change ID is reset to an empty string before sending the user to the enter-PNR
		// screen.
		setChangeId("");
		handleError(error);
		setEnterPNRNavigationAndNotificationOnAPIError(getInitManageRequest());
	}

	@Override
	public void onRetrievePNRSuccess(RetrievePnrResponse response, APIFlow flow, InitManageRequest initManageRequest) {
		try {
			showProgress();
			servicepresenter.getUpdatedResponseWithOriginAndDestination(response.getSelectedFlights());
			this.retrievePnrResponse = response;
			setInitManageRequest(initManageRequest);
			if (APIFlow.RETRIEVE_PNR_NOTIFICATION_PAY_NOW == flow && Utils.ifPaymentIsDue(response)) {
				selectExtrasResponse = new SelectExtrasResponse(response);
				// PayNow Flow
				if (!AlviRenApp.getInstance().isGusetUser()) {
					servicepresenter.getSavedCards();
				} else {
					initiatePayment();
				}
			} else {
				hideProgress();
				Intent intent = new Intent(getApplicationContext(), ModifyActivity.class);
				intent.putExtra("extra_retrieve_pnr_response", (Parcelable) response);
				intent.putExtra("extra_notification_source", true);
				intent.putExtra("extra_notification_title", title);
				showNotificationMessage(getContext(), title, message, intent);
			}
		} catch (Exception e) {
			hideProgress();
			setInitManageRequest(null);
		}
	}

	@Override
	public void onRetrievePNRError(AlviRenError error, APIFlow flow, InitManageRequest request) {
		// Only the OLCI_REDIRECT CMS key sets the flag; any error still opens the enter-PNR screen
		// with the request's details prefilled.
		if (error.getErrorDetails()
				.getCmsKey()
				.equals("OLCI_REDIRECT")) {
			isOlciError = true;
		}
		setEnterPNRNavigationAndNotificationOnAPIError(request);
	}

	private String getPNRFrom(Bundle bundle) {
		return getStringValueForKey(bundle, "pnr");
	}

	private String getLastNameFrom(Bundle bundle) {
		return getStringValueForKey(bundle, "lastName");
	}

	private void initiatePayment() {
		// A new itinerary presenter is created for each call with this service as its view, so
		// onPaymentSuccess and onPaymentFailure come back here.
		new ManageItineraryPresenterImpl(this).itineraryPayment(InstanceFactory.getPNRInitRequest(getWebSessionId()));
	}

	@Override
	public void onPaymentSuccess(PNRChangeResponse response) {
		if (response == null) {
			handleError(null);
			setEnterPNRNavigationAndNotificationOnAPIError(getInitManageRequest());
		} else {
			SelectExtrasResponse selectExtrasResponse = new SelectExtrasResponse(response);
			// A null PCI flag counts as false.
			selectExtrasResponse.setPciFlow(response.getPciFlow() != null&& response.getPciFlow() ? true : false);
			selectExtrasResponse.setPciURLtoRedirect(response.getPciURLtoRedirect());
			onPrepare3Success(selectExtrasResponse);
		}
	}

	/**
	 * Runs after either card callback; if starting payment throws, the user is sent to the
	 * enter-PNR screen instead.
	 */
	private void onAfterSaveCardAPI() {
		try {
			initiatePayment();
		} catch (Exception e) {
			hideProgress();
			setEnterPNRNavigationAndNotificationOnAPIError(getInitManageRequest());
		}
	}

	/**
	 * Only hides progress; the error value itself is not used.
	 */
	private void handleError(AlviRenError error) {
		hideProgress();
	}

	@Override
	public void onPrepare3Success(SelectExtrasResponse selectExtrasResponse) {
		hideProgress();
		if (selectExtrasResponse != null && selectExtrasResponse.getValidationRules() != null && selectExtrasResponse.getValidationRules().getUseExternalGateway() != null && selectExtrasResponse.getValidationRules().getUseExternalGateway()) {
			if (selectExtrasResponse.getPciURLtoRedirect() != null && !selectExtrasResponse.getPciURLtoRedirect().isEmpty()) {
				navigateToSecurePage(selectExtrasResponse.getPciURLtoRedirect());
			}
		} else if (selectExtrasResponse != null && selectExtrasResponse.isPciFlow()) {
			if (selectExtrasResponse.getPciURLtoRedirect() != null && !selectExtrasResponse.getPciURLtoRedirect().isEmpty()) {
				navigateToEpsActivity(selectExtrasResponse.getPciURLtoRedirect());
			}

		}

	}

	@Override
	public void onPrepare3Error(AlviRenError error) {
		hideProgress();
	}

	@Override
	public void onPaymentFailure(AlviRenError error) {
		handleError(error);
		setEnterPNRNavigationAndNotificationOnAPIError(getInitManageRequest());
	}

	@Override
	public void onUserGetNotificationApiSuccess(ArrayList<UserNotificationResponse> userNotificationResponses) {

	}

	@Override
	public void onUserGetNotificationApiError(AlviRenError error) {

	}

	@Override
	public void onNotificationUpdateReadStatusSuccess(Boolean response) {

	}

	@Override
	public void onNotificationUpdateReadStatusFailure(AlviRenError error) {

	}

	@Override
	public void onNotificationReadCountSuccess(Integer response) {

	}

	@Override
	public void onNotificationReadCountFailure(AlviRenError error) {

	}

	@Override
	public void onContactLessBoardingPassSuccess(List<ContactLessBoardingPassResponse> contactLessBoardingPassResponse) {
		// Only a non-empty list opens the boarding-pass screen; empty results and errors show
		// nothing.
		if (contactLessBoardingPassResponse != null && !CollectionUtil.isNullOrEmpty(contactLessBoardingPassResponse)) {
			navigateToContactLessBoardingPassActivity(contactLessBoardingPassResponse);
		}
	}

	@Override
	public void onContactLessBoardingPassError(AlviRenError error) {

	}

	/**
	 * Needs both pnr and lastName in the bundle. With the blockCheckin flag set, the notification
	 * opens the home screen; otherwise validation starts the check-in callback chain. Missing
	 * values open the listing page, and an exception posts nothing.
	 */
	private void handleCheckInNotification(Bundle bundle) {
		try {
			String pnr = getPNRFrom(bundle);
			String lastName = getLastNameFrom(bundle);
			if (!isNullOrEmpty(pnr) && !isNullOrEmpty(lastName)) {
				if (Utils.getBlockFlag("blockCheckin")) {
					Intent blockIntent = getHomePageIntent();
					showNotificationWithIntent(title, message, blockIntent);
				} else {
					showProgress();
					servicepresenter.validateApi(pnr, lastName);
				}
			} else {
				Intent listingPageIntent = getNotificationListingPageIntent();
				showNotificationWithIntent(title, message, listingPageIntent);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Same gating as check-in but with the blockManageBooking flag; the flow value decides later,
	 * in onRetrievePNRSuccess, between the modify screen and pay-now.
	 */
	private void handleRetrievePNRForFlow(final Bundle bundle, final APIFlow flow) {
		try {
			String pnr = getPNRFrom(bundle);
			String lastName = getLastNameFrom(bundle);
			if (!isNullOrEmpty(pnr) && !isNullOrEmpty(lastName)) {
				if(Utils.getBlockFlag("blockManageBooking")) {
					Intent blockIntent = getHomePageIntent();
					showNotificationWithIntent(title, message, blockIntent);
				} else {
					servicepresenter.callRetrievePNR(pnr, lastName, flow);
				}
			} else {
				Intent listingPageIntent = getNotificationListingPageIntent();
				showNotificationWithIntent(title, message, listingPageIntent);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Used when a feature is blocked, so tapping the notification lands on the home screen marked
	 * as coming from a notification.
	 */
	private Intent getHomePageIntent() {
		Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
		intent.putExtra("extra_notification_source", true);
		intent.putExtra("extra_notification_title", title);

		return intent;
	}

	/**
	 * Empty after an init-payment failure and null before any init response arrives.
	 */
	public String getChangeId() {
		return changeId;
	}

	public void setChangeId(String changeId) {
		this.changeId = changeId;
	}

	/**
	 * Returns false when no PNR has been retrieved on this instance or it lacks PNR information.
	 */
	private boolean isMultiCity() {
		if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation()!=null) {
			return retrievePnrResponse.getPnrInformation().isMultiCity();
		} else
			return false;
	}

	/**
	 * The service itself is the Context used for intents and notifications.
	 */
	private Context getContext() {
		return this;
	}

	/**
	 * Cancels every active notification whose tag contains "FCM-Notification"; it returns early
	 * below API 23, where getActiveNotifications is not available.
	 */
	private void removeFirebaseOriginalNotifications() {
		final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		if (notificationManager == null)
			return;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
			return;// getActivenotifications is supported from M. So return from here
		final StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
		if (activeNotifications == null)
			return;

		for (StatusBarNotification notification : activeNotifications) {
			String tag = notification.getTag();
			int id = notification.getId();
			if (tag != null && tag.contains("FCM-Notification")) {
				notificationManager.cancel(tag, id);
			}
		}
	}


	/**
	 * Static so it can run without a service instance. Creates and stores a user unique ID when
	 * none exists, then builds a register request from the device time zone and language, stored
	 * location, coordinates, membership ID and tier, and hands it to a new notification presenter.
	 */
	public static void sendRegistrationToServer(String token) {
		NotificationRegisterRequest notificationRegisterRequest  ;
		NotificationPresenter notificationPresenter ;
		notificationPresenter = new NotificationPresenterImpl();
		notificationRegisterRequest = new NotificationRegisterRequest();
		String userUniqueId = null;
		AlviRenPreferenceManager preferenceManager = AlviRenPreferenceManager.getInstance();
		userUniqueId = preferenceManager.getUserUniqueId();
		/* when unique id is not present create the unique id */
		if (userUniqueId == null || userUniqueId.isEmpty()) {
			userUniqueId = preferenceManager.createUserUniqueId();
		}


		// Both values are human-readable display names in the default locale, not zone IDs or
		// language codes.
		String timezone = TimeZone.getDefault().getDisplayName();
		String deviceLanguage = Locale.getDefault().getDisplayLanguage();

		NotificationRegisterRequest.Register register = notificationRegisterRequest.new Register();
		register.setCustomerId(userUniqueId);
		register.setDeviceToken(token);
		register.setLocale(deviceLanguage);
		register.setVersion("6.8.14");
		register.setTmz(timezone);
		register.setType("Android");
		// Location values are whatever the app last saved under these keys and may be null if they
		// were never stored.
		String useCurrentCountry = preferenceManager.getAppStringData("user_current_country");
		String userCurrentCity = preferenceManager.getAppStringData("user_current_city");
		String userCurrentLattitude = preferenceManager.getAppStringData("user_current_lattitude");
		String userCurrentLongitude = preferenceManager.getAppStringData("user_current_longitude");
		String memberId = preferenceManager.getMemberId();
		String tierName = preferenceManager.getTierName();
		register.setLatt(userCurrentLattitude);
		register.setLong(userCurrentLongitude);
		NotificationRegisterRequest.Location location = notificationRegisterRequest.new Location();
		location.setCity(userCurrentCity);
		location.setCountry(useCurrentCountry);

		register.setLocation(location);
		register.setFfpId(memberId);
		register.setTier(tierName);
		notificationRegisterRequest.setRegister(register);
		notificationPresenter.sendNotificationRegisterRequest(notificationRegisterRequest);
	}
}
