package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class CheckinObjects {

    private static boolean isBusinessClass;

    public CheckinObjects() {
    }

    public static void setIsBusinessClass(boolean isBusinessClass) {
        CheckinObjects.isBusinessClass = isBusinessClass;
    }

    public static boolean getIsBusinessClass() {
        return isBusinessClass;
    }
}
