/*
 * Passes an option when it equals one entry of the supported list, ignoring case, and rejects a
 * null option.
 */
package com.alviren.booking.utils.collection;

import java.util.List;

/**
 * Payment options that are in the list of supported forms of payment.
 */
public class PredicateSupportedFOPs implements IPredicate<String> {

    private final List<String> supportedFOPs;

    public PredicateSupportedFOPs(List<String> supportedFOPs) {
        this.supportedFOPs = supportedFOPs;
    }

    @Override
    public boolean apply(String option) {
        if (option == null) {
            return false;
        }
        // The list must not be null; a null entry just fails the comparison, and an empty list
        // passes nothing.
        for (String supported : supportedFOPs) {
            if (option.equalsIgnoreCase(supported)) {
                return true;
            }
        }
        return false;
    }
}
