package com.alviren.booking.ui.checkin.confirmation.presenter.interfaces;

import com.alviren.booking.api.models.BoardingPassenger;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.responses.CheckinBoarding;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the older check-in's confirmation screen: splits the booking's passengers into the
 * checked-in ones and the ones still to check in, keeps infants with their adults, and retrieves
 * the booking again for the next round.
 */
public interface CheckinConfPresenter {

    void readValues();

    List<Passenger> selectPassengers(List<Passenger> passengers, ArrayList<String> passengerIds);

    List<Passenger> checkedinPassengers(List<Passenger> allPassengers, List<BoardingPassenger> boardedPassengers);

    List<Passenger> tobeCheckedPassengers(List<Passenger> allPassengers, List<BoardingPassenger> boardedPassengers);

    List<Passenger> addAccompanyingChild(List<Passenger> passengers);

    List<Passenger> addFlag(List<Passenger> passengers);

    void selectedParent(List<Passenger> passengers, long travelsWithPassengerId, boolean isSelected);

    void selectInfant(List<Passenger> passengers, long passengerId, boolean isSelected);

    void childWithAdult(List<Passenger> passengers);

    List<Passenger> passengerClicked(List<Passenger> passengers);

    ArrayList<String> onContinueClicked(List<Passenger> selectedPassengers);

    boolean changeButtonColor(List<Passenger> passengers, Passenger passenger);

    String getSeats(long passengerId, CheckinBoarding checkinBoarding);

    void callCheckinLastNme(String pnr, String lastName);
}
