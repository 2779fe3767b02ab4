/*
 * Holds a card security code and a card token, each mapped by Gson to the JSON key in its
 * SerializedName. Neither value is checked, so null or empty strings pass through unchanged. With
 * Gson's default settings a null field is left out of the output.
 */
package com.alviren.booking.api.requests.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardDetails {

@SerializedName("cardSecurityCode")
@Expose
private String cardSecurityCode;
@SerializedName("cardToken")
@Expose
private String cardToken;

/**
* 
* @return
* The cardSecurityCode
*/
public String getCardSecurityCode() {
return cardSecurityCode;
}

/**
* 
* @param cardSecurityCode
* The cardSecurityCode
*/
public void setCardSecurityCode(String cardSecurityCode) {
this.cardSecurityCode = cardSecurityCode;
}

/**
* 
* @return
* The cardToken
*/
public String getCardToken() {
return cardToken;
}

/**
* 
* @param cardToken
* The cardToken
*/
public void setCardToken(String cardToken) {
this.cardToken = cardToken;
}

}
