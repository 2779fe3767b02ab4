/*
 * Passes form-of-payment configurations whose currency equals the given one, ignoring case. A null
 * configuration never passes, and a null currency filters out every item.
 */
package com.alviren.booking.utils.collection;

import com.alviren.booking.api.responses.eps.FopAdditionalConfig;

/**
 * Form-of-payment configurations for one currency.
 */
public class PredicateFOPCurrency implements IPredicate<FopAdditionalConfig> {

    private final String currency;

    public PredicateFOPCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public boolean apply(FopAdditionalConfig config) {
        return config != null && currency != null && currency.equalsIgnoreCase(config.getFopCurrency());
    }
}
