package com.alviren.booking.ui.mcc;

import com.alviren.booking.api.responses.ConvertCurrencyResponse;

/**
 * Hands the last currency conversion (the rate of one unit of the base currency in the currency
 * the user chose) to the fragments and sheets that show converted amounts.
 */
public interface MCCConversionObjectFetcher {

    ConvertCurrencyResponse getCurrencyResponse();
}
