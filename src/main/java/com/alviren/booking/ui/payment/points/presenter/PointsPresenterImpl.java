/*
 * Drives the pay-by-points screen through the PointsView it holds: each network method shows
 * progress, makes one API call and reports the outcome through a view callback. The member check
 * runs two calls in sequence, validation then re-authentication, and keeps progress up across
 * both. The tax helpers need no network: they add up the per-fare points tax from the booking and
 * subtract it from the cost of travel.
 */
package com.alviren.booking.ui.payment.points.presenter;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.PointRedeemResponse;
import com.alviren.booking.api.requests.MilesRedeemRequest;
import com.alviren.booking.api.responses.LoginUserResponse;
import com.alviren.booking.api.responses.PointsCalculatorResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.ValidateFamilyMemberResponse;
import com.alviren.booking.ui.payment.points.presenter.interfaces.PointsPresenter;
import com.alviren.booking.ui.payment.points.views.interfaces.PointsView;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pay by points: the calculator prices the amount in points for the member, the redemption pays
 * the points against the booking in session.
 */
public class PointsPresenterImpl implements PointsPresenter {

    private final PointsView view;

    public PointsPresenterImpl(PointsView view) {
        this.view = view;
    }

    /**
     * The amount is sent without thousands separators, e.g. "AED" and "1200.0" ask for
     * /loyalty/points/calculator/AED/1200.0.
     */
    @Override
    public void getPoints(String currencyCode, String amount) {
        view.showProgress();
        // Both values are concatenated into the path as given, without URL encoding, so the caller
        // must supply the cleaned amount.
        String url = AppURLHelper.getAbsoluteURLFor("/loyalty/points/calculator/" + currencyCode + "/" + amount);
        ApiManager.getInstance().getAPI().getPointsCalculator(url, new AlviRenCallback<PointsCalculatorResponse>() {
            @Override
            public void onSuccess(Call<PointsCalculatorResponse> call, Response<PointsCalculatorResponse> response) {
                // Progress is hidden before the view callback in both branches, so a callback that
                // starts another request can show progress again.
                view.hideProgress();
                // The body is passed on even when null, so the view must handle a missing
                // calculator result.
                view.onPointsCalculatorSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PointsCalculatorResponse> call, AlviRenError error) {
                view.hideProgress();
                view.onPointsCalculatorError(error);
            }
        });
    }

    @Override
    public void callRedeemRequest(MilesRedeemRequest milesRedeemRequest) {
        // Neither callback below hides this progress, so it stays up after the redeem call returns
        // unless the view hides it.
        view.showProgress();
        String url = AppURLHelper.getAbsoluteURLFor("/payment/points/redeem");
        ApiManager.getInstance().getAPI().payByMiles(url, milesRedeemRequest, new AlviRenCallback<PointRedeemResponse>() {
            @Override
            public void onSuccess(Call<PointRedeemResponse> call, Response<PointRedeemResponse> response) {
                // An empty body is reported as an error with a null error object, so
                // onPayByPointsError must accept null.
                if (response.body() == null) {
                    view.onPayByPointsError(null);
                    return;
                }
                view.onPayByPointsSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PointRedeemResponse> call, AlviRenError error) {
                view.onPayByPointsError(error);
            }
        });
    }

    /**
     * Checks that the signed-in member may redeem for this booking, then authenticates the member
     * again so that the view gets the current login state (redemption allowed, points).
     */
    @Override
    public void validateFamilyMember() {
        view.showProgress();
        String url = AppURLHelper.getAbsoluteURLFor("/loyalty/member/validate");
        ApiManager.getInstance().getAPI().validateFamilyMember(url, new AlviRenCallback<ValidateFamilyMemberResponse>() {
            @Override
            public void onSuccess(Call<ValidateFamilyMemberResponse> call, Response<ValidateFamilyMemberResponse> response) {
                // Validation success is not reported to the view; it only starts authenticate, and
                // progress stays up until that call ends.
                authenticate();
            }

            @Override
            public void onFailure(Call<ValidateFamilyMemberResponse> call, AlviRenError error) {
                view.hideProgress();
                // A failed validation and a failed authentication both end in this same
                // login-error callback.
                view.onSkywardsLoginError(error);
            }
        });
    }

    private void authenticate() {
        String url = AppURLHelper.getAbsoluteURLFor("/loyalty/member/authenticate");
        ApiManager.getInstance().getAPI().authenticate(url, new AlviRenCallback<LoginUserResponse>() {
            @Override
            public void onSuccess(Call<LoginUserResponse> call, Response<LoginUserResponse> response) {
                view.hideProgress();
                view.onSkywardsLoginSuccess(response.body());
            }

            @Override
            public void onFailure(Call<LoginUserResponse> call, AlviRenError error) {
                view.hideProgress();
                view.onSkywardsLoginError(error);
            }
        });
    }

    /**
     * The profile of the signed-in member as last fetched; null for a guest.
     */
    @Override
    public MemberProfile getProfileDetails() {
        // Reads the response held statically by the application class; only its absence is
        // checked, and its member profile is returned as it stands.
        return AlviRenApp.getProfileDetailsResponse() != null ? AlviRenApp.getProfileDetailsResponse().getMemberProfile() : null;
    }

    /**
     * The cash tax of every selected fare, which cannot be paid in points. E.g. "1,200.50" and
     * "300" give 1500.5.
     */
    @Override
    public double getTaxForPoints(SelectExtrasResponse selectExtrasResponse) {
        double tax = 0;
        // A missing booking or flight list gives 0, so callers cannot tell missing data from zero
        // tax.
        if (selectExtrasResponse == null || selectExtrasResponse.getSelectedFlights() == null) {
            return tax;
        }
        // Each element is cast to Flight; an element of another type throws ClassCastException.
        for (Object selectedFlight : selectExtrasResponse.getSelectedFlights()) {
            FareType selectedFare = ((Flight) selectedFlight).getSelectedFare();
            if (selectedFare != null && selectedFare.getTaxForPoints() != null) {
                // Commas are stripped so that grouped values parse as numbers. What an unparsable
                // value adds is left to Utils.parseDouble.
                tax += Utils.parseDouble(StringUtils.removeComma(selectedFare.getTaxForPoints()));
            }
        }
        return tax;
    }

    /**
     * The cost of travel less the tax for points.
     */
    @Override
    public double getAmountWithoutTax(SelectExtrasResponse selectExtrasResponse) {
        // A missing booking, cost or amount gives 0 without subtracting any tax.
        if (selectExtrasResponse == null || selectExtrasResponse.getCostOfTravel() == null
                || selectExtrasResponse.getCostOfTravel().getAmount() == null) {
            return 0;
        }
        double amount = Utils.parseDouble(StringUtils.removeComma(selectExtrasResponse.getCostOfTravel().getAmount()));
        // Example: cost "2,000" with fare taxes of "1,200.50" and "300" gives 2000 − 1500.5 =
        // 499.5. Nothing clamps the result, so it goes negative when the tax exceeds the cost.
        return amount - getTaxForPoints(selectExtrasResponse);
    }
}
