package com.alviren.booking.constants;

import com.alviren.booking.ui.constants.NavigationFlow;

import java.io.Serializable;

/**
 * One value broadcast between screens: its action, what it carries, the flow it belongs to and
 * the value.
 */
public class BroadcastResult<T> implements Serializable {

    private final String action;
    private final BroadcastEventType eventType;
    /** Not carried when the result is serialized into an Intent (NavigationFlow is only Parcelable). */
    private final transient NavigationFlow flow;
    private T result;

    public BroadcastResult(String action, BroadcastEventType eventType, NavigationFlow flow) {
        this.action = action;
        this.eventType = eventType;
        this.flow = flow;
    }

    public String getAction() {
        return action;
    }

    public BroadcastEventType getEventType() {
        return eventType;
    }

    public NavigationFlow getFlow() {
        return flow;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
