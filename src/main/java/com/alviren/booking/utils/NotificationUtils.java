/*
 * Connects the app to Firebase Cloud Messaging and shows local notifications. A fetched device
 * token is sent to the backend, as a fresh registration when no user unique id is stored and
 * otherwise as an update that ends by re-syncing topics. Topic subscriptions for all users and for
 * the stored country, city and airport are kept in step through preference keys named
 * "user_subscribed_topic_*", which the subscribe and unsubscribe callbacks write only on success.
 * Instance methods share mContext and requestID, and other helpers read fields from notification
 * config JSON.
 */
package com.alviren.booking.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.alviren.booking.R;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.notification.NotificationRegisterRequest;
import com.alviren.booking.api.requests.notification.NotificationUpdateRequest;
import com.alviren.booking.app.notification.CloudMessagingUtil;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.notification.constants.NotificationConfig;
import com.alviren.booking.ui.notification.enums.NotificationActionType;
import com.alviren.booking.ui.notification.presenter.NotificationPresenterImpl;
import com.alviren.booking.ui.notification.presenter.interfaces.NotificationPresenter;
import com.alviren.booking.utils.taskcallback.Failure;
import com.alviren.booking.utils.taskcallback.TaskListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationUtils {

	private static String TAG = NotificationUtils.class.getSimpleName();

	/**
	 * Broadcast topic, subscribed only while the "user_subscribed_topic_all" preference is empty.
	 */
	private static final String TOPIC_ALL = "Topic_All";

	private Context mContext;
	/**
	 * Starts at 100 and is replaced with a timestamp in showNotificationMessageWithoutFlag; the
	 * same value is the PendingIntent request code and the notification id, so one posted
	 * notification doesn't replace another.
	 */
	private int requestID = 100;

	public NotificationUtils(Context currentActivity) {
		this.mContext = currentActivity;
	}

	/**
	 * Passes its arguments unchanged to the private onTokenGenerated; the token callback in
	 * sendNotificationUpdateRequest enters through here.
	 */
	static void forwardTokenGenerated(String token, AvailabilityRequest request, String pnr) {
		NotificationUtils.onTokenGenerated(token, request, pnr);
	}

	/**
	 * Builds topic names from stored location, e.g. country "IN", city "BLR", airport "BLR" give
	 * "Topic_IN", "Topic_IN_BLR" and "Topic_IN_BLR"; city and airport topics both carry the
	 * country prefix. With no stored country only the all-users topic is handled.
	 */
	public static void checkForTopicSubscription() {
		AlviRenPreferenceManager preferenceManager = AlviRenPreferenceManager.getInstance();
		String currentCountry = preferenceManager.getAppStringData("user_current_country");
		String currentCity = preferenceManager.getAppStringData("user_current_city");
		String currentAirport = preferenceManager.getAppStringData("user_current_airport_code");
		String subscribedTopicCountry = preferenceManager.getAppStringData("user_subscribed_topic_country");
		String subscribedTopicCity = preferenceManager.getAppStringData("user_subscribed_topic_city");
		String subscribedTopicAirport = preferenceManager.getAppStringData("user_subscribed_topic_airport");
		String allTopicSubscriber = preferenceManager.getAppStringData("user_subscribed_topic_all");
		String topicCountry = "";
		String topicCity = "";
		String topicAirport = "";
		// The preference is written only when a subscription succeeds, so a failed attempt is
		// retried on the next call.
		if (StringUtils.isNullOrEmpty(allTopicSubscriber)) {
			subscribeToATopic(TOPIC_ALL, "user_subscribed_topic_all");
		}
		if (!StringUtils.isNullOrEmpty(currentCountry)) {
			if (!StringUtils.isNullOrEmpty(currentCountry)) {
				topicCountry = String.format("%s_%s", "Topic", currentCountry);
			}
			if (!StringUtils.isNullOrEmpty(currentCity)) {
				topicCity = String.format("%s_%s_%s", "Topic", currentCountry, currentCity);
			}

			if (!StringUtils.isNullOrEmpty(currentAirport)) {
				topicAirport = String.format("%s_%s_%s", "Topic", currentCountry, currentAirport);
			}
			// Stale subscriptions are dropped by comparing the stored names with the names just
			// built, before the new ones are subscribed.
			handleUnsubscribeFromTopic(topicCountry, topicCity, topicAirport);

			// Subscribes only when nothing is stored or the stored name differs ignoring case;
			// stored "topic_in" and new "Topic_IN" count as equal, so nothing is sent.
			if (!StringUtils.isNullOrEmpty(currentCountry) && (StringUtils.isNullOrEmpty(subscribedTopicCountry) || (!subscribedTopicCountry.equalsIgnoreCase(topicCountry)))) {
				subscribeToATopic(topicCountry, "user_subscribed_topic_country");
			}
			if (!StringUtils.isNullOrEmpty(currentCity) && (StringUtils.isNullOrEmpty(subscribedTopicCity) || (!subscribedTopicCity.equalsIgnoreCase(topicCity)))) {
				subscribeToATopic(topicCity, "user_subscribed_topic_city");
			}
			if (!StringUtils.isNullOrEmpty(currentAirport) && (StringUtils.isNullOrEmpty(subscribedTopicAirport) || (!subscribedTopicAirport.equalsIgnoreCase(topicAirport)))) {
				subscribeToATopic(topicAirport, "user_subscribed_topic_airport");
			}

		}
	}

	/**
	 * Returns false only when an Exception is thrown; any other Throwable is swallowed and true is
	 * still returned, as it is below API 26, where nothing is created. The channel id must equal
	 * the one in getNotificationBuilder.
	 */
	public static boolean createNotificationChannel(@NonNull Context context) {
		try {
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Create the NotificationChannel, but only on API 26+ because
			// the NotificationChannel class is new and not in the support library
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				String description = context.getString(R.string.notification_channel_description);
				int importance = NotificationManager.IMPORTANCE_HIGH;
				NotificationChannel channel = new NotificationChannel("com.alviren.booking", "Alviren", importance);
				channel.setDescription(description);
				// Register the channel with the system; you can't change the importance
				// or other notification behaviors after this

				if (notificationManager != null) {
					notificationManager.createNotificationChannel(channel);
				}
			}
		} catch (Exception e) {
			return false;
		} catch (Throwable e) {
		}
		return true;
	}

	public static void deleteNotificationWithID(@NonNull Context context, int notificationID) {
		// -1 is the value showNotificationMessageWithoutFlag returns when nothing was posted, so
		// it is not a real id.
		if (notificationID == -1) {
			return;
		}
		try {
			NotificationManagerCompat.from(context).cancel(notificationID);
		} catch (Exception e) {

		}
	}

	/**
	 * Returns null for a null object, a missing key, or when reading the value throws.
	 */
	@Nullable
	public static String getActionTypeOf(JSONObject notificationObject) {
		String actionType = null;
		try {
			if (notificationObject != null) {
				if (notificationObject.has(NotificationConfig.ACTION_TYPE)) {
					actionType = notificationObject.getString(NotificationConfig.ACTION_TYPE);
				}

			}
		} catch (Exception e) {

		}
		return actionType;
	}

	/**
	 * Returns the first entry whose action type equals the enum's value ignoring case; entries
	 * that aren't objects or lack the key are skipped by the per-item catch.
	 */
	@Nullable
	public static JSONObject getConfigObject(@Nullable JSONArray jsonArray, NotificationActionType actionType) {
		if (actionType == null || jsonArray == null) {
			return null;
		}
		for (int index = 0; index < jsonArray.length(); index++) {
			try {

				if (jsonArray.getJSONObject(index).getString(NotificationConfig.ACTION_TYPE).equalsIgnoreCase(actionType.getValue())) {
					return jsonArray.getJSONObject(index);
				}

			} catch (Exception e) {
			}

		}
		return null;
	}

	/**
	 * Collects every entry whose event name matches ignoring case. A single match is returned as
	 * is; with several, the first whose action type contains "ANDROID" wins, e.g. "OPEN_IOS" and
	 * "OPEN_ANDROID" give the second. A blank name, no match or no Android entry gives null.
	 */
	@Nullable
	public static JSONObject getConfigObject(@Nullable JSONArray jsonArray, @Nullable String eventName) {
		List<JSONObject> result = new ArrayList<>();
		try {
			if (!StringUtils.isNullOrEmptyWhileTrim(eventName) && jsonArray != null) {

				for (int index = 0; index < jsonArray.length(); index++) {
					try {

						if (jsonArray.getJSONObject(index).getString(NotificationConfig.EVENT_NAME).equalsIgnoreCase(eventName)) {
							result.add(jsonArray.getJSONObject(index));
						}

					} catch (Exception e) {
					}

				}
			}

			if (result.size() == 1) {
				return result.get(0);
			}
			for (JSONObject jsonObject : result) {
				if (jsonObject == null) {
					continue;
				}
				String action = NotificationUtils.getActionTypeOf(jsonObject);
				// contains is case-sensitive, so an action type such as "open_android" does not
				// match.
				if (action != null && action.contains("android".toUpperCase(Locale.US))) {
					return jsonObject;
				}

			}
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Same lookup as getActionTypeOf, but for the event name key.
	 */
	@Nullable
	public static String getEventNameOf(JSONObject notificationObject) {
		String eventName = null;
		try {
			if (notificationObject != null) {
				if (notificationObject.has(NotificationConfig.EVENT_NAME)) {
					eventName = notificationObject.getString(NotificationConfig.EVENT_NAME);
				}

			}
		} catch (Exception e) {

		}
		return eventName;
	}

	/**
	 * Reads the URL key; null when the object is null, the key is missing or reading throws.
	 */
	@Nullable
	public static String getActionURLOf(JSONObject notificationObject) {
		String eventName = null;
		try {
			if (notificationObject != null) {
				if (notificationObject.has(NotificationConfig.URL)) {
					eventName = notificationObject.getString(NotificationConfig.URL);
				}

			}
		} catch (Exception e) {

		}
		return eventName;
	}

	/**
	 * Reports background unless some running process at foreground importance lists this package;
	 * it also reports background when the ActivityManager or the process list is unavailable.
	 */
	public static boolean isAppIsInBackground(Context context) {
		boolean isInBackground = true;

		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		List<ActivityManager.RunningAppProcessInfo> runningProcesses = null;

		if (am != null) {

			runningProcesses = am.getRunningAppProcesses();
		}

		if (runningProcesses != null) {

			for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
				if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					for (String activeProcess : processInfo.pkgList) {
						if (activeProcess.equals(context.getPackageName())) {
							isInBackground = false;
						}
					}
				}
			}

		}

		return isInBackground;
	}

	/**
	 * With no stored unique id the token goes to a full registration, which creates the id;
	 * otherwise an update is sent and topics are re-checked. With a stored id and a null or empty
	 * token nothing is sent.
	 */
	private static void onTokenGenerated(String token, AvailabilityRequest request, String pnr) {
		AlviRenPreferenceManager preferenceManager = AlviRenPreferenceManager.getInstance();
		String customerUniqueID = preferenceManager.getUserUniqueId();
		if (customerUniqueID == null || customerUniqueID.isEmpty()) {
			NotificationUtils.sendRegistrationToServer(token);
		} else {
			if (token != null && token.isEmpty() == false) {
				NotificationPresenterImpl presenter = new NotificationPresenterImpl();
				NotificationUpdateRequest notificationRegisterRequest = new NotificationUpdateRequest();
				// Display name of the default zone in the default locale, not the zone ID.
				String timezone = TimeZone.getDefault().getDisplayName();
				String ffpId = preferenceManager.getMemberId();
				String tier = preferenceManager.getTierName();
				String country = preferenceManager.getAppStringData("user_current_country");
				String city = preferenceManager.getAppStringData("user_current_city");
				String latitude = preferenceManager.getAppStringData("user_current_lattitude");
				String longitude = preferenceManager.getAppStringData("user_current_longitude");

				NotificationUpdateRequest.UpdateInfo updateInfo = notificationRegisterRequest.new UpdateInfo();
				updateInfo.setCustomerId(customerUniqueID);
				updateInfo.setDeviceToken(token);
				updateInfo.setTmz(timezone);
				// Tier is sent only together with a member id.
				if (ffpId != null && ffpId.isEmpty() == false) {
					updateInfo.setFfpId(ffpId);
					updateInfo.setTier(tier);
				}

				if (latitude != null && latitude.isEmpty() == false) {
					updateInfo.setLatt(latitude);
				}
				if (longitude != null && longitude.isEmpty() == false) {
					updateInfo.setLong(longitude);
				}
				// Location is attached only when a country is stored; city may still be null or
				// empty.
				if (country != null && country.isEmpty() == false) {
					NotificationUpdateRequest.Location location = notificationRegisterRequest.new Location();
					location.setCity(city);
					location.setCountry(country);
					updateInfo.setLocation(location);
				}
				if (pnr != null && pnr.isEmpty() == false) {
					updateInfo.setPnr(pnr);
				}
				notificationRegisterRequest.setUpdateInfo(updateInfo);

				// First search leg gives origin and start date, last leg gives destination and end
				// date; a one-leg search uses the same leg for both. getSearchCriteria() must hold
				// at least one leg, or get(0) throws.
				if (request != null) {
					NotificationUpdateRequest.Search search = notificationRegisterRequest.new Search();
					search.setAdt(request.getPaxInfo().getAdultCount());
					search.setChd(request.getPaxInfo().getChildCount());
					search.setInf(request.getPaxInfo().getInfantCount());
					search.setOrg(request.getSearchCriteria().get(0).getOrigin());
					search.setSdate(request.getSearchCriteria().get(0).getDate());
					search.setDest(request.getSearchCriteria().get(request.getSearchCriteria().size() - 1).getDest());
					search.setEdate(request.getSearchCriteria().get(request.getSearchCriteria().size() - 1).getDate());
					search.setType(request.getJourneyType());

					notificationRegisterRequest.getUpdateInfo().setSearch(search);
				}

				presenter.sendNotificationUpdateRequest(customerUniqueID, notificationRegisterRequest);
				NotificationUtils.checkForTopicSubscription();
			}
		}
	}

	/**
	 * Asynchronous; a failed token fetch is dropped without effect, and the catch covers only
	 * errors thrown while starting the fetch.
	 */
	public static void sendNotificationUpdateRequest(AvailabilityRequest request, String pnr) {
		try {
			CloudMessagingUtil.fetchDeviceToken(new TaskListener<String>() {
				@Override
				public void onSuccess(String token) {
					NotificationUtils.forwardTokenGenerated(token, request, pnr);
				}

				@Override
				public void onFailed(@NotNull Failure failure) {
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fetches the token, then hands it to the String overload; failures are ignored.
	 */
	public static void sendRegistrationToServer() {
		try {
			CloudMessagingUtil.fetchDeviceToken(new TaskListener<String>() {
				@Override
				public void onSuccess(String token) {
					NotificationUtils.sendRegistrationToServer(token);
				}

				@Override
				public void onFailed(@NotNull Failure failure) {
				}
			});
		} catch (Exception e) {

		}
	}

	/**
	 * Returns 0 without posting when POST_NOTIFICATIONS is not granted, and returns requestID even
	 * when building or posting throws.
	 */
	private int showSmallNotification(@NonNull String title, String message, PendingIntent resultPendingIntent, Uri alarmSound) {
		if (!isPermissionGrantedFor("android.permission.POST_NOTIFICATIONS")) {
			return 0;
		}
		try {
			NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
			inboxStyle.addLine(message);

			// BigTextStyle lets a long message expand; on API 26+ the channel's importance, not
			// this priority, decides how the notification is presented.
			NotificationCompat.Builder builder = getNotificationBuilder(mContext)
					.setLargeIcon(getLargeIcon())
					.setContentTitle(title)
					.setContentText(message)
					.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
					.setContentIntent(resultPendingIntent)
					.setAutoCancel(true)
					.setPriority(NotificationCompat.PRIORITY_MAX)
					.setDefaults(NotificationCompat.DEFAULT_ALL);

			builder.setSmallIcon(R.drawable.ic_svg_notification);
			builder.setColor(ViewUtils.getColor(mContext, R.color.bg_color_notification_icon));

			// The channel must exist on API 26+ or the system will not show a notification posted
			// to it.
			createNotificationChannel(mContext);

			NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mContext);
			if (notificationManagerCompat != null) {
				notificationManagerCompat.notify(requestID, builder.build());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestID;
	}

	/**
	 * Channel id matches the one registered in createNotificationChannel.
	 */
	private NotificationCompat.Builder getNotificationBuilder(Context context) {
		return new NotificationCompat.Builder(context,
				"com.alviren.booking");
	}

	/**
	 * ONE_SHOT allows the intent to be sent only once and UPDATE_CURRENT replaces extras on a
	 * matching request code; FLAG_IMMUTABLE is added from API 23, where it exists.
	 */
	private int getPendingIntentFlags() {
		int flags;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// FLAG_MUTABLE or FLAG_IMMUTABLE must be specified when
			// your application is targeting Build.VERSION_CODES.S and above.
			flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
		} else {
			flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
		}
		return flags;
	}

	public int showNotificationMessage(String title, String message, Intent intent) {

		// setFlags replaces any flags the caller already set on the intent.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return showNotificationMessageWithoutFlag(title, message, intent);
	}

	public int showNotificationMessageWithoutFlag(String title, String message, Intent intent) {
		// An empty or null message posts nothing and returns -1, which deleteNotificationWithID
		// ignores.
		if (TextUtils.isEmpty(message)) {
			return -1;
		}
		// The cast keeps the low 32 bits of the millisecond time, so the value may be negative; a
		// new value per call gives each PendingIntent its own request code.
		requestID = (int) System.currentTimeMillis();
		PendingIntent resultPendingIntent = PendingIntent.getActivity(mContext, requestID, intent, getPendingIntentFlags());
		Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		return showSmallNotification(title, message, resultPendingIntent, alarmSound);
	}

	/**
	 * Draws the vector drawable onto an ARGB_8888 bitmap of its intrinsic size; if that throws,
	 * e.g. for a missing drawable, the launcher foreground mipmap is decoded instead.
	 */
	private Bitmap getLargeIcon() {
		try {
			Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_svg_notification_image);
			Bitmap bitmap = Bitmap
					.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);

			return bitmap;
		} catch (Exception e) {
			Logger.d(e.getMessage());
		}
		return BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher_foreground);
	}

	/**
	 * Asynchronous; the topic name is stored under topicType only on success, which is what
	 * checkForTopicSubscription compares against later.
	 */
	public static void subscribeToATopic(@NonNull String topic, @NonNull final String topicType) {
		FirebaseMessaging.getInstance().subscribeToTopic(topic)
				.addOnCompleteListener(new OnCompleteListener<Void>() {
					@Override
					public void onComplete(@NonNull Task<Void> task) {
						if (task.isSuccessful()) {
							Logger.d("Topic", "Subscribed to " + topic + "of type" + topicType);
							AlviRenPreferenceManager.getInstance().saveAppStringData(topicType, topic);
						}
					}
				});
	}

	/**
	 * On success the topicType key is cleared to an empty string, so the next check treats the
	 * topic as unsubscribed.
	 */
	public static void unSubscribeFromTopic(@NonNull String topic, @NonNull final String topicType) {
		FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
				.addOnCompleteListener(new OnCompleteListener<Void>() {
					@Override
					public void onComplete(@NonNull Task<Void> task) {
						if (task.isSuccessful()) {
							Logger.d("Topic", "UnSubscribed to " + topic + "of type" + topicType);

							AlviRenPreferenceManager.getInstance().saveAppStringData(topicType, "");
						}
					}
				});
	}

	/**
	 * A stored topic is dropped only when both it and the new name are non-empty and they differ
	 * ignoring case; if the new city or airport is unknown, the old subscription is kept.
	 */
	private static void handleUnsubscribeFromTopic(String newTopicCountry, String newTopicCity, String newTopicAirport) {
		AlviRenPreferenceManager preferenceManager = AlviRenPreferenceManager.getInstance();
		String subscribedTopicCountry = preferenceManager.getAppStringData("user_subscribed_topic_country");
		String subscribedTopicCity = preferenceManager.getAppStringData("user_subscribed_topic_city");
		String subscribedTopicAirport = preferenceManager.getAppStringData("user_subscribed_topic_airport");

		if (!StringUtils.isNullOrEmpty(newTopicCountry) && (!StringUtils.isNullOrEmpty(subscribedTopicCountry) && (!subscribedTopicCountry.equalsIgnoreCase(newTopicCountry)))) {
			unSubscribeFromTopic(subscribedTopicCountry, "user_subscribed_topic_country");
		}

		if (!StringUtils.isNullOrEmpty(subscribedTopicCity) && (!StringUtils.isNullOrEmpty(newTopicCity)) && (!subscribedTopicCity.equalsIgnoreCase(newTopicCity))) {
			unSubscribeFromTopic(subscribedTopicCity, "user_subscribed_topic_city");
		}
		if (!StringUtils.isNullOrEmpty(subscribedTopicAirport) && (!StringUtils.isNullOrEmpty(newTopicAirport)) && (!subscribedTopicAirport.equalsIgnoreCase(newTopicAirport))) {
			unSubscribeFromTopic(subscribedTopicAirport, "user_subscribed_topic_airport");
		}
	}

	/**
	 * Used to skip posting when the runtime notification permission is denied.
	 */
	private boolean isPermissionGrantedFor(String permissionTag) {
		return ContextCompat.checkSelfPermission(mContext, permissionTag) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * A unique id is created first when none is stored, even if the token turns out to be empty
	 * and no request is sent.
	 */
	public static void sendRegistrationToServer(String token) {
		String uniqueID = null;
		AlviRenPreferenceManager preferenceManager = AlviRenPreferenceManager.getInstance();
		uniqueID = preferenceManager.getUserUniqueId();
		if (uniqueID == null || uniqueID.isEmpty()) {
			uniqueID = preferenceManager.createUserUniqueId();
		}
		if (token != null && token.isEmpty() == false) {
			NotificationPresenter presenter = new NotificationPresenterImpl();
			NotificationRegisterRequest notificationRegisterRequest = new NotificationRegisterRequest();
			String timezone = TimeZone.getDefault().getDisplayName();
			// Language display name in the default locale, e.g. "English", not a language code.
			String language = Locale.getDefault().getDisplayLanguage();
			NotificationRegisterRequest.Register register = notificationRegisterRequest.new Register();
			register.setCustomerId(uniqueID);
			register.setDeviceToken(token);
			register.setLocale(language);
			register.setVersion("6.8.14");
			register.setTmz(timezone);
			register.setType("Android");
			String country = preferenceManager.getAppStringData("user_current_country");
			String city = preferenceManager.getAppStringData("user_current_city");
			String latitude = preferenceManager.getAppStringData("user_current_lattitude");
			String longitude = preferenceManager.getAppStringData("user_current_longitude");
			String ffpId = preferenceManager.getMemberId();
			String tier = preferenceManager.getTierName();

			if (latitude != null && latitude.isEmpty() == false) {
				register.setLatt(latitude);
			}
			if (longitude != null && longitude.isEmpty() == false) {
				register.setLong(longitude);
			}
			if (country != null && country.isEmpty() == false) {
				NotificationRegisterRequest.Location location = notificationRegisterRequest.new Location();
				location.setCity(city);
				location.setCountry(country);
				register.setLocation(location);
			}
			// As in the update request, tier goes only with a member id.
			if (ffpId != null && ffpId.isEmpty() == false) {
				register.setFfpId(ffpId);
				register.setTier(tier);
			}


			notificationRegisterRequest.setRegister(register);

			presenter.sendNotificationRegisterRequest(notificationRegisterRequest);
		}
	}

	/**
	 * Bundle holds the title under "title" and the action type under
	 * NotificationConfig.ACTION_TYPE.
	 */
	public static Bundle getNotificationClickEventBundle(String title, String actionType) {
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString(NotificationConfig.ACTION_TYPE, actionType);

		return bundle;
	}
}
