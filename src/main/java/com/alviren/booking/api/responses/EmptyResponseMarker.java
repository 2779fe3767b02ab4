/*
 * Declares another empty final class with no fields or methods of its own.
 */
package com.alviren.booking.api.responses;

public final class EmptyResponseMarker {
}
