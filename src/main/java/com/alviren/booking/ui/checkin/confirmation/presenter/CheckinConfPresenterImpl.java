/*
 * Works out which passengers of a booking are checked in, which still need check-in, and which are
 * picked to continue. It also fetches a booking by reference and last name. The selection lives on
 * the Passenger objects: addFlag clears each flag, selectedParent, selectInfant and childWithAdult
 * set them so an infant follows its adult, passengerClicked collects the ticked ones, and
 * onContinueClicked turns them into id strings. Passengers and boarding passes are matched by
 * comparing the id's text. Fetch results reach the screen through showCheckinSuccess or showError.
 */
package com.alviren.booking.ui.checkin.confirmation.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.BoardingPassenger;
import com.alviren.booking.api.models.BoardingPasses;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.responses.CheckinBoarding;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.ui.checkin.confirmation.presenter.interfaces.CheckinConfPresenter;
import com.alviren.booking.ui.checkin.confirmation.view.CheckinConfirmationActivity;
import com.alviren.booking.ui.checkin.confirmation.view.interfaces.CheckinConfirmationView;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter of the older check-in's confirmation screen.
 */
public class CheckinConfPresenterImpl implements CheckinConfPresenter {

    /**
     * Passenger type codes compared with getPassengerType: ADULT in selectedParent, INFANT in
     * several methods.
     */
    private static final int ADULT = 1;
    private static final int INFANT = 5;

    /**
     * The screen. readValues only reaches it when it is an Activity.
     */
    private final CheckinConfirmationView view;

    public CheckinConfPresenterImpl(CheckinConfirmationView view) {
        this.view = view;
    }

    /**
     * Hands the screen the check-in response that it was started with.
     */
    @Override
    public void readValues() {
        // A view that is not an Activity gets no call to getCheckinRes at all.
        if (view instanceof Activity) {
            CheckinResponse checkinResponse = ((Activity) view).getIntent()
                    .getParcelableExtra(CheckinConfirmationActivity.EXTRA_CHECKIN_REESPONSE);
            view.getCheckinRes(checkinResponse);
        }
    }

    @Override
    public List<Passenger> selectPassengers(List<Passenger> passengers, ArrayList<String> passengerIds) {
        List<Passenger> selected = new ArrayList<>();
        if (passengers == null || passengerIds == null) {
            return selected;
        }
        for (Passenger passenger : passengers) {
            // Ids are compared as text: passenger 42 is picked when the list holds "42". A null id
            // becomes "null".
            if (passengerIds.contains(String.valueOf(passenger.getPassengerId()))) {
                selected.add(passenger);
            }
        }
        return selected;
    }

    /**
     * The passengers that hold a boarding pass now, or that were checked in before.
     */
    @Override
    public List<Passenger> checkedinPassengers(List<Passenger> allPassengers, List<BoardingPassenger> boardedPassengers) {
        List<Passenger> checkedIn = new ArrayList<>();
        if (allPassengers == null) {
            return checkedIn;
        }
        for (Passenger passenger : allPassengers) {
            // A passenger is added once even if both tests hold.
            if (isBoarded(passenger, boardedPassengers) || passenger.getMACSCheckInStatus()) {
                checkedIn.add(passenger);
            }
        }
        return checkedIn;
    }

    /**
     * The passengers that are neither checked in nor barred from checking in.
     */
    @Override
    public List<Passenger> tobeCheckedPassengers(List<Passenger> allPassengers, List<BoardingPassenger> boardedPassengers) {
        List<Passenger> remaining = new ArrayList<>();
        if (allPassengers == null) {
            return remaining;
        }
        for (Passenger passenger : allPassengers) {
            // Boolean.TRUE.equals counts a null disabled flag as not disabled, so such a passenger
            // stays in the list.
            if (!isBoarded(passenger, boardedPassengers) && !passenger.getMACSCheckInStatus()
                    && !Boolean.TRUE.equals(passenger.getIsCheckinDisabled())) {
                remaining.add(passenger);
            }
        }
        return remaining;
    }

    private boolean isBoarded(Passenger passenger, List<BoardingPassenger> boardedPassengers) {
        if (boardedPassengers == null) {
            return false;
        }
        for (BoardingPassenger boardingPassenger : boardedPassengers) {
            // A match on the id text, the same way selectPassengers and getSeats match.
            if (String.valueOf(passenger.getPassengerId()).equals(boardingPassenger.getPassengerId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts each infant right after the adult it travels with.
     */
    @Override
    public List<Passenger> addAccompanyingChild(List<Passenger> passengers) {
        if (passengers == null) {
            return new ArrayList<>();
        }
        List<Passenger> infants = new ArrayList<>();
        for (Passenger passenger : passengers) {
            // An infant moves only if its adult is in the same list; otherwise it keeps its place.
            if (passenger.getPassengerType() == INFANT && findPassenger(passengers, passenger.getTravelsWithPassengerId()) != null) {
                infants.add(passenger);
            }
        }
        // The passed list is changed in place and also returned. For [I1 with A2, A1, A2]:
        // removing gives [A1, A2], and I1 goes in after A2, giving [A1, A2, I1]. Two infants of
        // one adult end up in reverse order: I1 then I2 give [A, I2, I1].
        passengers.removeAll(infants);
        for (Passenger infant : infants) {
            Passenger adult = findPassenger(passengers, infant.getTravelsWithPassengerId());
            passengers.add(passengers.indexOf(adult) + 1, infant);
        }
        return passengers;
    }

    private Passenger findPassenger(List<Passenger> passengers, Long passengerId) {
        // A passenger with no travelling-with id matches nothing, so it is never treated as an
        // infant with an adult.
        if (passengerId == null) {
            return null;
        }
        for (Passenger passenger : passengers) {
            if (passengerId.equals(passenger.getPassengerId())) {
                return passenger;
            }
        }
        return null;
    }

    /**
     * The list to select from: every passenger starts unticked.
     */
    @Override
    public List<Passenger> addFlag(List<Passenger> passengers) {
        List<Passenger> flagged = new ArrayList<>();
        if (passengers == null) {
            return flagged;
        }
        for (Passenger passenger : passengers) {
            // Clears the flag on the caller's objects. The returned list is new but holds the same
            // passengers.
            passenger.setSelectFlag(false);
            flagged.add(passenger);
        }
        return flagged;
    }

    @Override
    public void selectedParent(List<Passenger> passengers, long travelsWithPassengerId, boolean isSelected) {
        if (passengers == null) {
            return;
        }
        for (Passenger passenger : passengers) {
            // The null check comes before the comparison, because comparing a null Long with a
            // long would throw when unboxed.
            if (passenger.getPassengerType() == ADULT && passenger.getPassengerId() != null
                    && passenger.getPassengerId() == travelsWithPassengerId) {
                passenger.setSelectFlag(isSelected);
            }
        }
    }

    @Override
    public void selectInfant(List<Passenger> passengers, long passengerId, boolean isSelected) {
        if (passengers == null) {
            return;
        }
        for (Passenger passenger : passengers) {
            // Every infant linked to this adult takes the same selection.
            if (passenger.getPassengerType() == INFANT && passenger.getTravelsWithPassengerId() != null
                    && passenger.getTravelsWithPassengerId() == passengerId) {
                passenger.setSelectFlag(isSelected);
            }
        }
    }

    /**
     * Each infant takes its adult's selection.
     */
    @Override
    public void childWithAdult(List<Passenger> passengers) {
        if (passengers == null) {
            return;
        }
        for (Passenger passenger : passengers) {
            if (passenger.getPassengerType() == INFANT) {
                Passenger adult = findPassenger(passengers, passenger.getTravelsWithPassengerId());
                if (adult != null) {
                    // An adult whose flag is null counts as unselected, so its infant is set to
                    // false.
                    passenger.setSelectFlag(Boolean.TRUE.equals(adult.getSelectFlag()));
                }
            }
        }
    }

    @Override
    public List<Passenger> passengerClicked(List<Passenger> passengers) {
        List<Passenger> selected = new ArrayList<>();
        if (passengers == null) {
            return selected;
        }
        for (Passenger passenger : passengers) {
            // A null flag counts as unticked.
            if (Boolean.TRUE.equals(passenger.getSelectFlag())) {
                selected.add(passenger);
            }
        }
        return selected;
    }

    @Override
    public ArrayList<String> onContinueClicked(List<Passenger> selectedPassengers) {
        ArrayList<String> passengerIds = new ArrayList<>();
        // Ids keep the order of selectedPassengers, and each is written as the text of the long,
        // for example "42".
        for (Passenger passenger : selectedPassengers) {
            passengerIds.add(String.valueOf(passenger.getPassengerId()));
        }
        return passengerIds;
    }

    @Override
    public boolean changeButtonColor(List<Passenger> passengers, Passenger passenger) {
        // True when at least one passenger in the list is ticked, whichever passenger was tapped.
        return !passengerClicked(passengers).isEmpty();
    }

    /**
     * The passenger's seats on all flights, e.g. "12A, 7C"; leading zeros are dropped.
     */
    @Override
    public String getSeats(long passengerId, CheckinBoarding checkinBoarding) {
        List<String> seats = new ArrayList<>();
        if (checkinBoarding != null && checkinBoarding.getPassengers() != null) {
            for (BoardingPassenger boardingPassenger : checkinBoarding.getPassengers()) {
                if (String.valueOf(passengerId).equals(boardingPassenger.getPassengerId())
                        && boardingPassenger.getBoardingpasses() != null) {
                    for (BoardingPasses boardingPass : boardingPassenger.getBoardingpasses()) {
                        if (!TextUtils.isEmpty(boardingPass.getSeat())) {
                            // Removes leading zeros but keeps at least one character: "012A"
                            // becomes "12A", and "000" becomes "0". Empty seats are skipped.
                            seats.add(boardingPass.getSeat().replaceFirst("^0+(?!$)", ""));
                        }
                    }
                }
            }
        }
        // No seats gives an empty string. One passenger on two flights gives, for example, "12A,
        // 7C".
        return TextUtils.join(", ", seats);
    }

    @Override
    public void callCheckinLastNme(String pnr, String lastName) {
        // The reference and last name go straight into the path and query: "ABC123" and "DOE" give
        // /api/v1/checkin/retrieve/ABC123?lastName=DOE under the check-in base URL.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/checkin/retrieve/" + pnr + "?lastName=" + lastName);
        ApiManager.getInstance().getAPI().callCheckinLastNme(url, new AlviRenCallback<CheckinResponse>() {
            @Override
            public void onFailure(Call<CheckinResponse> call, AlviRenError error) {
                // The server's detail message is shown when there is one; otherwise the general
                // flight error text is looked up by key.
                if (error != null && error.getErrorDetails() != null && error.getErrorDetails().getMessage() != null) {
                    view.showError(error.getErrorDetails().getMessage());
                } else {
                    view.showError(ViewUtils.getResourceValue("Alert_flight_general_error"));
                }
            }

            @Override
            public void onSuccess(Call<CheckinResponse> call, Response<CheckinResponse> response) {
                // The response body goes to the screen as it is.
                view.showCheckinSuccess(response.body());
            }
        });
    }
}
