/*
 * Declares an empty final helper class that has no members or behavior.
 */
package com.alviren.booking.ui.notification.view;

public final class NotificationViewHelper {
}
