package com.alviren.booking.ui.user.login.presenter;

import android.text.TextUtils;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.requests.SkywardsLoginRequest;
import com.alviren.booking.api.responses.LoginUserResponse;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.user.login.presenter.interfaces.LoginPresenter;
import com.alviren.booking.ui.user.login.view.interfaces.LoginView;
import com.alviren.booking.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Logs the member in: the login call stores the member id and the session token (a response
 * header), then the member's profile is fetched and cached app-wide before the view navigates on.
 */
public class LoginPresenterImpl implements LoginPresenter {

    /**
     * Nulled by onDestroy, after which callbacks still in flight stop at their view checks.
     */
    private LoginView view;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
    }

    @Override
    public void doSkywardsLogin(SkywardsLoginRequest skywardsLoginRequest) {
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/skywards/login");
        // The presenter shows no progress; the request goes out as soon as this is called.
        ApiManager.getInstance().getAPI().doSkywardsLogin(url, skywardsLoginRequest, new AlviRenCallback<LoginUserResponse>() {
            @Override
            public void onSuccess(Call<LoginUserResponse> call, Response<LoginUserResponse> response) {
                if (view == null) {
                    return;
                }
                // A null body or an empty member id both count as a rejected token.
                LoginUserResponse loginUserResponse = response.body();
                // Without a member id the page's token was not accepted.
                if (loginUserResponse == null || TextUtils.isEmpty(loginUserResponse.getMemberID())) {
                    view.setTokenError();
                    return;
                }
                AlviRenPreferenceManager preferenceManager = AlviRenPreferenceManager.getInstance();
                // The session token arrives as a response header, not in the body; if it is
                // missing or empty, tokens stored earlier are left as they were.
                String securityToken = response.headers().get("securityToken");
                if (!TextUtils.isEmpty(securityToken)) {
                    preferenceManager.saveSecurityToken(securityToken);
                    // The same header value is stored under both the security token and the token
                    // keys.
                    preferenceManager.saveToken(securityToken);
                }
                preferenceManager.saveMemberId(loginUserResponse.getMemberID());
                // A null allowRedemption becomes false, since only Boolean.TRUE equals TRUE.
                preferenceManager.setAllowRedemption(Boolean.TRUE.equals(loginUserResponse.getAllowRedemption()));
                // The profile is fetched only after the member id is stored, and also when no
                // token header came.
                getProfile();
            }

            @Override
            public void onFailure(Call<LoginUserResponse> call, AlviRenError error) {
                if (view == null) {
                    return;
                }
                view.showError(getErrorMessage(error));
            }
        });
    }

    /**
     * The member's profile, cached app-wide (the drawer and the profile screens read it). The
     * member is logged in either way, so a failed fetch still navigates on.
     */
    private void getProfile() {
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/customer");
        ApiManager.getInstance().getAPI().getProfile(url, new AlviRenCallback<ProfileDetailsResponse>() {
            @Override
            public void onSuccess(Call<ProfileDetailsResponse> call, Response<ProfileDetailsResponse> response) {
                // A null body or a body without a profile caches nothing, and the view still
                // navigates on.
                ProfileDetailsResponse profileDetailsResponse = response.body();
                if (profileDetailsResponse != null && profileDetailsResponse.getMemberProfile() != null) {
                    AlviRenApp.saveProfileDetailsResponse(profileDetailsResponse);
                    MemberProfile memberProfile = profileDetailsResponse.getMemberProfile();
                    AlviRenPreferenceManager preferenceManager = AlviRenPreferenceManager.getInstance();
                    // The drawer shows the member's name and points from these preferences.
                    preferenceManager.saveFirstName(memberProfile.getName());
                    preferenceManager.saveLastName(memberProfile.getSurname());
                    // Without a member card, the stored tier and points are left unchanged;
                    // without award miles, only the points are.
                    if (memberProfile.getMemberCard() != null) {
                        preferenceManager.saveTierName(memberProfile.getMemberCard().getTier());
                        if (memberProfile.getMemberCard().getAwardMiles() != null) {
                            // The miles are stored as text, for example 12500 becomes "12500".
                            preferenceManager.setUserPoints(Long.toString(memberProfile.getMemberCard().getAwardMiles()));
                        }
                    }
                }
                // This callback checks the view only before navigating, so the profile is still
                // cached after onDestroy.
                if (view != null) {
                    view.doNavigateAfterLogin();
                }
            }

            @Override
            public void onFailure(Call<ProfileDetailsResponse> call, AlviRenError error) {
                if (view != null) {
                    view.doNavigateAfterLogin();
                }
            }
        });
    }

    /**
     * A non-empty CMS key in the error details chooses the text; a null error, null details or
     * empty key gives the general error text.
     */
    private String getErrorMessage(AlviRenError error) {
        if (error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())) {
            return ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        }
        return ViewUtils.getResourceValue("Alert_flight_general_error");
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
