/*
 * Carries a journey and an optional screen within it between screens, packed into a Parcel as two
 * ints. Instances come only from the get factories, which turn a null journey into UNDEFINED, so
 * flow() never yields null, while the sub-flow may stay null. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. Equality compares both enums, so two
 * separately built values for the same pair are equal and hash alike.
 */
package com.alviren.booking.ui.constants;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A journey and the screen inside it, handed to shared screens (in Intents and arguments) so that
 * they behave for their caller.
 */
public class NavigationFlow implements Parcelable {

    @NonNull
    private final AppFlow flow;
    @Nullable
    private final AppSubFlow subFlow;

    private NavigationFlow(@NonNull AppFlow flow, @Nullable AppSubFlow subFlow) {
        this.flow = flow;
        this.subFlow = subFlow;
    }

    public static NavigationFlow get(@Nullable AppFlow flow) {
        return get(flow, null);
    }

    public static NavigationFlow get(@Nullable AppFlow flow, @Nullable AppSubFlow subFlow) {
        return new NavigationFlow(flow == null ? AppFlow.UNDEFINED : flow, subFlow);
    }

    @NonNull
    public AppFlow flow() {
        return flow;
    }

    @Nullable
    public AppSubFlow subFlow() {
        return subFlow;
    }

    protected NavigationFlow(Parcel in) {
        // Ordinals are read back in the order they were written. They match only while AppFlow and
        // AppSubFlow keep their constant order; for example, OLCI is 1.
        flow = AppFlow.values()[in.readInt()];
        int subFlowOrdinal = in.readInt();
        subFlow = subFlowOrdinal < 0 ? null : AppSubFlow.values()[subFlowOrdinal];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(flow.ordinal());
        // -1 stands for no sub-flow, and since no ordinal is negative the reader can tell it
        // apart: OLCI with no screen writes 1 and then -1.
        dest.writeInt(subFlow == null ? -1 : subFlow.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NavigationFlow> CREATOR = new Creator<NavigationFlow>() {
        @Override
        public NavigationFlow createFromParcel(Parcel in) {
            return new NavigationFlow(in);
        }

        @Override
        public NavigationFlow[] newArray(int size) {
            return new NavigationFlow[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigationFlow)) {
            return false;
        }
        NavigationFlow that = (NavigationFlow) o;
        return flow == that.flow && subFlow == that.subFlow;
    }

    @Override
    public int hashCode() {
        return 31 * flow.hashCode() + (subFlow == null ? 0 : subFlow.hashCode());
    }
}
