/*
 * Pairs a name with a passenger id, both set in the constructor and exposed through getters only.
 */
package com.alviren.booking.api.models;

public class AssignedAdult {

    private String name;
    private String passengerId;

    public AssignedAdult(String name, String passengerId) {
        this.name = name;
        this.passengerId = passengerId;
    }

    public String getName() {
        return name;
    }

    public String getPassengerId() {
        return passengerId;
    }
}
