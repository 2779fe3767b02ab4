// Stand-in for com.google.android.gms.wallet.Wallet (play-services-wallet, not served): gives the
// PaymentsClient for the chosen environment. Google Pay is not on this machine; see PaymentsClient.
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(options);
    }

    /** The options of a PaymentsClient: the environment (WalletConstants.ENVIRONMENT_*). */
    public static final class WalletOptions {

        private final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {

            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
