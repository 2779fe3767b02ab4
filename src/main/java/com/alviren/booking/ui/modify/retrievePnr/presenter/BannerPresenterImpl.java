/*
 * Requests a booking's upgrade-to-business eligibility from the booking host and hands the outcome
 * to a BannerAPIView. The reference and last name are joined into the path as given, and the view
 * gets either the parsed body or the AlviRenError. Each call starts one request, and nothing is
 * kept between calls.
 */
package com.alviren.booking.ui.modify.retrievePnr.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.responses.UpgradeBusinessBannerResponse;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.BannerAPIView;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.BannerPresenter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the upgrade-to-business eligibility of a booking for the banner.
 */
public class BannerPresenterImpl implements BannerPresenter {

    private final BannerAPIView view;

    public BannerPresenterImpl(BannerAPIView view) {
        this.view = view;
    }

    /**
     * The booking goes into the path, e.g. "ABC123" and "Smith" give
     * /upgrade/eligibility/ABC123/Smith.
     */
    @Override
    public void getUpgradeBannerEligibilityStatus(String bookingReference, String lastName) {
        String url = AppURLHelper.getAbsoluteURLFor("/upgrade/eligibility/" + bookingReference + "/" + lastName);
        ApiManager.getInstance().getAPI().getUpgradeBannerEligibilityStatus(url, new AlviRenCallback<UpgradeBusinessBannerResponse>() {
            @Override
            public void onSuccess(Call<UpgradeBusinessBannerResponse> call, Response<UpgradeBusinessBannerResponse> response) {
                // The body is passed on without a null check, so the view's success handler can
                // receive null.
                view.upgradeBusinessEligibilityStatusSuccess(response.body());
            }

            @Override
            public void onFailure(Call<UpgradeBusinessBannerResponse> call, AlviRenError error) {
                view.upgradeBusinessEligibilityStatusFailure(error);
            }
        });
    }
}
