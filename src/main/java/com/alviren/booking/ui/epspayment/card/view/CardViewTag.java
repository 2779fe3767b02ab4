/*
 * Empty final class with no members, state or behaviour.
 */
package com.alviren.booking.ui.epspayment.card.view;

public final class CardViewTag
{

}
