package com.alviren.booking.ui.epspayment.helper;

import com.alviren.booking.api.requests.eps.EPSCardDetails;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.utils.StringUtils;

/**
 * Puts the card data that the payer typed into the EPS requests. Only the fee and discount
 * request is limited to the card's BIN (its first six digits); the card number itself goes only
 * into the payment, authentication and save-card requests.
 */
public final class SecurityHelper {

    private static final int BIN_LENGTH = 6;

    private SecurityHelper() {
    }

    public static EPSFeeAndDiscountRequest addCardDetails(EPSSession session, EPSFeeAndDiscountRequest request, String cardNumber) {
        if (request != null && !StringUtils.isNullOrEmptyWhileTrim(cardNumber)) {
            String number = cardNumber.trim();
            request.setCardBin(number.length() > BIN_LENGTH ? number.substring(0, BIN_LENGTH) : number);
        }
        return request;
    }

    public static EPSCardDetails addCardDetails(EPSSession session, EPSCardDetails cardDetails, String cardNumber,
                                                String expiryDate, String cvv) {
        if (cardDetails != null) {
            cardDetails.setCardNumber(cardNumber);
            cardDetails.setExpiryDate(expiryDate);
            cardDetails.setCardSecurityCode(cvv);
        }
        return cardDetails;
    }

    public static EpsSaveCardRequest addCardDetails(EPSSession session, EpsSaveCardRequest request, String cardNumber,
                                                    String expiryDate) {
        if (request != null) {
            request.setCardNumber(cardNumber);
            request.setExpiryDate(expiryDate);
        }
        return request;
    }
}
