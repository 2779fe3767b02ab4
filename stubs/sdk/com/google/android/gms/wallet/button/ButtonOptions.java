// Stand-in for com.google.android.gms.wallet.button.ButtonOptions (play-services-wallet, not served):
// the look of a PayButton and the payment methods it offers.
package com.google.android.gms.wallet.button;

/**
 * Stores the builder's values but, unlike the library class, has no getters to read them back.
 */
public final class ButtonOptions {

    private int buttonTheme;
    private int buttonType;
    private int cornerRadius;
    private String allowedPaymentMethods;

    private ButtonOptions() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private final ButtonOptions options = new ButtonOptions();

        private Builder() {
        }

        public Builder setButtonTheme(int buttonTheme) {
            options.buttonTheme = buttonTheme;
            return this;
        }

        public Builder setButtonType(int buttonType) {
            options.buttonType = buttonType;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            options.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setAllowedPaymentMethods(String allowedPaymentMethods) {
            options.allowedPaymentMethods = allowedPaymentMethods;
            return this;
        }

        public ButtonOptions build() {
            return options;
        }
    }
}
