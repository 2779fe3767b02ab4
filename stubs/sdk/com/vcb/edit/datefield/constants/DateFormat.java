// Stand-in for the date format of com.vcb.edit.datefield.DateField (com.vcb, not served):
// format() gives its SimpleDateFormat pattern.
package com.vcb.edit.datefield.constants;

public enum DateFormat {
    DD_MM_YYYY("dd/MM/yyyy");

    private final String pattern;

    DateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format() {
        return pattern;
    }
}
