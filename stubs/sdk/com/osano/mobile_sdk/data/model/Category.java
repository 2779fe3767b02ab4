// Stand-in for com.osano.mobile_sdk.data.model.Category (Osano consent SDK, not served): the consent
// categories, each with its key and display name.
package com.osano.mobile_sdk.data.model;

public enum Category {
    Essential("ESSENTIAL", "Essential"),
    Analytics("ANALYTICS", "Analytics"),
    Marketing("MARKETING", "Marketing"),
    Personalization("PERSONALIZATION", "Personalization");

    private final String key;
    private final String name;

    Category(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
