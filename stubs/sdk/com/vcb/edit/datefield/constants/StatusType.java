// Stand-in for com.vcb.edit.datefield.constants.StatusType (com.vcb, not served): what a DateField's
// text is. INCOMPLETE until the whole pattern is typed; then VALID, INVALID (no such date), or
// OUT_OF_MIN_RANGE / OUT_OF_MAX_RANGE against the field's minimum and maximum date.
package com.vcb.edit.datefield.constants;

public enum StatusType {
    INCOMPLETE,
    VALID,
    INVALID,
    OUT_OF_MIN_RANGE,
    OUT_OF_MAX_RANGE
}
