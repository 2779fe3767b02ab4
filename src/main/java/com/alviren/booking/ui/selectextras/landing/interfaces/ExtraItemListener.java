/*
 * Callbacks from the extras pager rows to the screen. There are booking variants that take
 * PassengerList and check-in variants that take OlciPassengerList.
 */
package com.alviren.booking.ui.selectextras.landing.interfaces;

import android.view.View;

import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.PassengerList;

import java.util.List;

/**
 * Hears the extras pages: a passenger's baggage, meals, entertainment or assist chosen, removed or
 * opened for editing.
 */
public interface ExtraItemListener {

    /**
     * Carries one meal choice with the pager position it came from, for applying to the other
     * passengers.
     */
    void applyMealsToAll(MealsInfo info, int pagerPos);

    void updateMealsViewHolder(List<MealsInfo> info, int position);

    void onMealsSelected(PassengerList passengerList);

    void onMealsRemoved(PassengerList passengerList);

    void onBaggageSelected(PassengerList passengerList);

    void onBaggageRemoved(PassengerList passengerList);

    /**
     * The edit callbacks pass the row's position and view, and the host can anchor to that view.
     */
    void onEditBaggageClicked(PassengerList passengerList, int position, View itemView);

    void onOlciBaggageSelected(OlciPassengerList olciPassengerList);

    void onOlciBaggageRemoved(OlciPassengerList olciPassengerList);

    void onEditOlciBaggageClicked(OlciPassengerList olciPassengerList, int position, View itemView);

    void onIfeSelected(PassengerList passengerList);

    void onIfeRemoved(PassengerList passengerList);

    /**
     * This is the one method that returns a value: a row asks it before offering an entertainment
     * choice.
     */
    boolean isIFERemaining(IfeInfo ifeAttribute, int ifeAttributePosition, int positionSelectedPassenger);

    void onAssistEditClicked(OlciPassengerList list, AssistQuote assistQuote, int position, View anchor);
}
