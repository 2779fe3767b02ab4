package com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.UpgradeBusinessBannerResponse;

/**
 * A screen that shows the upgrade-to-business banner when the booking is eligible.
 */
public interface BannerAPIView {
    void upgradeBusinessEligibilityStatusSuccess(UpgradeBusinessBannerResponse upgradeBusinessBannerResponse);

    void upgradeBusinessEligibilityStatusFailure(AlviRenError error);
}
