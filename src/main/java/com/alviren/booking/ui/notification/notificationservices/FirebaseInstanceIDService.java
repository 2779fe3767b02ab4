/*
 * Registers the device for push notifications. When Firebase reports a new token, onTokenRefresh
 * sets the "reg_not_req" preference flag and calls sendRegistrationToServer. That method builds a
 * NotificationRegisterRequest from stored preferences (customer id, location, member id, tier) and
 * the current token, time zone and display language. It then passes the request to a new
 * presenter. Because it is static, other code can call it without an instance of the service.
 */
package com.alviren.booking.ui.notification.notificationservices;

import com.alviren.booking.api.requests.notification.NotificationRegisterRequest;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.notification.presenter.NotificationPresenterImpl;
import com.alviren.booking.ui.notification.presenter.interfaces.NotificationPresenter;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Firebase instance ID service extending FirebaseinstanceIDservice.
 */

public class FirebaseInstanceIDService extends FirebaseInstanceIdService {

    private NotificationPresenterImpl presenter;

    public static void sendRegistrationToServer() {
        NotificationPresenter presenter = new NotificationPresenterImpl();
        NotificationRegisterRequest notificationRegisterRequest = new NotificationRegisterRequest();
        AlviRenPreferenceManager preferenceManager = AlviRenPreferenceManager.getInstance();
        String customerId = preferenceManager.getUserUniqueId();
        // A customer id is generated only when none is stored or it is empty, and later
        // registrations reuse the stored one.
        if (customerId == null || customerId.isEmpty()) {
            // create customer id
            customerId = preferenceManager.createUserUniqueId();
        }
        // FirebaseInstanceId.getToken returns null while no token has been generated yet.
        String deviceId = FirebaseInstanceId.getInstance().getToken();
        // getDisplayName gives the zone's long name in the default locale, such as "Pacific
        // Standard Time", not a zone id.
        String tmz = TimeZone.getDefault().getDisplayName();
        // getDisplayLanguage gives the language name in the default locale, such as "English", not
        // a code such as "en".
        String lang = Locale.getDefault().getDisplayLanguage();
        String appVersion = "2.2.1";
        // register
        NotificationRegisterRequest.Register register = notificationRegisterRequest.new Register();
        register.setCustomerId(customerId);
        register.setDeviceToken(deviceId);
        register.setLocale(lang);
        register.setVersion(appVersion);
        register.setTmz(tmz);
        register.setType("Android");
        // location
        String country = preferenceManager.getAppStringData("user_current_country");
        String city = preferenceManager.getAppStringData("user_current_city");
        String latt = preferenceManager.getAppStringData("user_current_lattitude");
        String _long = preferenceManager.getAppStringData("user_current_longitude");
        String frequentFlyerProgramId = preferenceManager.getMemberId();
        String tier = preferenceManager.getTierName();
        // The coordinates go directly on the Register, while city and country go in the nested
        // Location.
        register.setLatt(latt);
        register.setLong(_long);
        NotificationRegisterRequest.Location location = notificationRegisterRequest.new Location();
        location.setCity(city);
        location.setCountry(country);
        register.setLocation(location);
        register.setFfpId(frequentFlyerProgramId);
        register.setTier(tier);
        notificationRegisterRequest.setRegister(register);
        // The request is sent through a local presenter, not the presenter field that onDestroy
        // releases.
        presenter.sendNotificationRegisterRequest(notificationRegisterRequest);
    }

    /**
     * Store RegId in pref.
     *
     * @param token the token
     */
    private void storeRegIdInPref(String token) {
        AlviRenPreferenceManager preferenceManager = AlviRenPreferenceManager.getInstance();
        preferenceManager.setFirebaseRegId(token);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registration path never assigns this field, so it can be null here.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        AlviRenPreferenceManager preferenceManager = AlviRenPreferenceManager.getInstance();
        // The flag is saved before the send starts, so it is set even if the registration request
        // fails.
        preferenceManager.saveAppBooleanData("reg_not_req", true);
        sendRegistrationToServer();
    }
}
