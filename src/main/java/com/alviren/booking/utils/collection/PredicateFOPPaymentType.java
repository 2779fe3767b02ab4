/*
 * Passes form-of-payment configurations whose payment method equals the given one, ignoring case.
 * A null configuration never passes, and a null payment method filters out every item of the list.
 */
package com.alviren.booking.utils.collection;

import com.alviren.booking.api.responses.eps.FopAdditionalConfig;

/**
 * Form-of-payment configurations of one payment method.
 */
public class PredicateFOPPaymentType implements IPredicate<FopAdditionalConfig> {

    private final String paymentMethod;

    public PredicateFOPPaymentType(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public boolean apply(FopAdditionalConfig config) {
        return config != null && paymentMethod != null && paymentMethod.equalsIgnoreCase(config.getPaymentMethod());
    }
}
