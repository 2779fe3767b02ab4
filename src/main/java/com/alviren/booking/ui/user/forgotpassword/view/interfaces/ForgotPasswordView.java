package com.alviren.booking.ui.user.forgotpassword.view.interfaces;

import com.alviren.booking.ui.base.ProgressView;

/**
 * The forgot password screen: the outcome of a reset by email or by member number.
 */
public interface ForgotPasswordView extends ProgressView {

    void onResetPasswordSuccess(String message);

    void onResetPasswordError(String error);
}
