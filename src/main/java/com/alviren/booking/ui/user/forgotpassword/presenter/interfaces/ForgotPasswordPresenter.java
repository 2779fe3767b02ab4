package com.alviren.booking.ui.user.forgotpassword.presenter.interfaces;

import com.alviren.booking.api.requests.ForgotPasswordRequest;
import com.alviren.booking.api.requests.ResetPasswordFFPNumberRequest;

/**
 * Asks for a password reset by the member's details and email, or by the member number.
 */
public interface ForgotPasswordPresenter {

    void resetPassword(ForgotPasswordRequest request);

    void resetPasswordWithFFPNumber(ResetPasswordFFPNumberRequest request);

    void onDestroy();
}
