/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.alviren.booking.api.models;

public final class EmptyModelHolder {
}
