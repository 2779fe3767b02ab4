/*
 * Holds a single shared string constant for image-related keys.
 */
package com.alviren.booking.ui.epspayment.constants;

public class MOMOConstants {

    //Images symbolic constant
    public static final String IMAGE_URL_POSTFIX = "_IMAGE_URL";

}
