/*
 * Holds a client id and a client secret id in two package-private fields that each accessor pair
 * reads and replaces.
 */
package com.alviren.booking.api.requests;

public class ServiceTokenBody {

    String clientId;
    String clientSecretId;


    public String getClient_id() {
        return clientId;
    }

    public String getClient_secret_id() {
        return clientSecretId;
    }

    public void setClient_id(String client_id) {
        this.clientId = client_id;
    }

    public void setClient_secret_id(String client_secret_id) {
        this.clientSecretId = client_secret_id;
    }
}
