// Stand-in for com.samsung.android.sdk.samsungpay.v2.payment.CardInfo (Samsung Pay SDK, not served):
// the card chosen on the payment sheet. The stand-in sheet never opens, so none is made.
package com.samsung.android.sdk.samsungpay.v2.payment;

public class CardInfo {
}
