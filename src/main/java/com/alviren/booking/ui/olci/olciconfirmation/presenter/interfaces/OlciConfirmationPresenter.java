/*
 * Declares what the check-in confirmation screen asks of its presenter. The void methods from
 * validateApi to setAddffpRequest start server requests and return at once; in
 * OlciConfirmationPresenterImpl their results reach the view later, through callbacks. The
 * remaining methods work on passenger lists, either ticking and flagging the passed passenger
 * objects in place or computing a value from them at once.
 */
package com.alviren.booking.ui.olci.olciconfirmation.presenter.interfaces;

import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.requests.OlciGroupValidateNameRequest;
import com.alviren.booking.api.responses.OlciCheckinResponse;

import java.util.List;

/**
 * Rules and calls of the check-in confirmation screen.
 */
public interface OlciConfirmationPresenter {

    void validateApi(String pnr, String lastName);

    void retrieveCheckinPnr();

    void callConfirmApi();

    void getBoardingPasses();

    void callQuestionaire();

    void callSelectPaxApi(List<OlciPaxList> selectedPassengers);

    void callDirectCheckinApi(List<OlciPaxList> selectedPassengers);

    void callOlciSeatChangeApi();

    void callSaveApi(String emailAddress, String countryCode, String mobileNumber, OlciPaxList item, boolean isApplyToAll, OlciPaxList initialPax);

    void setAddffpRequest(OlciPaxList passenger, String ffNum);

    OlciPaxList getInitialPaxData(List<OlciPaxList> initialPaxList, OlciPaxList selectedPax);

    List<OlciPaxList> onContinueClicked(List<OlciPaxList> paxList);

    /**
     * In OlciConfirmationPresenterImpl the returned list is new, but the passengers in it are the
     * passed objects, now unticked.
     */
    List<OlciPaxList> addFlag(List<OlciPaxList> paxList);

    void addAccompanyingChild(List<OlciPaxList> paxList);

    void setEmergencyContact(List<OlciPaxList> paxList, OlciCheckinResponse checkinResponse);

    boolean sameDataComparison(OlciCheckinResponse checkinResponse, List<OlciPaxList> paxList);

    void selectedParent(List<OlciPaxList> paxList, long resPaxId, boolean isSelected);

    void selectInfant(List<OlciPaxList> paxList, long resPaxId, boolean isSelected);

    void eachPaxUncheck(OlciPaxList pax, List<OlciPaxList> paxList, OlciCheckinResponse checkinResponse);

    void eachPaxContact(OlciPaxList pax, List<OlciPaxList> paxList, OlciCheckinResponse checkinResponse);

    void allPaxContact(OlciCheckinResponse checkinResponse, OlciPaxList primaryPax, List<OlciPaxList> paxList);

    void applyToAllPax(OlciPaxList currentPax, OlciCheckinResponse checkinResponse, List<OlciPaxList> paxList, boolean isApplyToAll);

    void selectAll(List<OlciPaxList> paxList, List<Pax> legPaxList);

    /**
     * In OlciConfirmationPresenterImpl an empty or null passenger list gives false, and so does
     * any passenger absent from the leg list.
     */
    boolean isAllCheckedIn(List<OlciPaxList> paxList, List<Pax> legPaxList);

    boolean isBoardingPassIssued(long resPaxId, CheckinBoardingPass boardingPass);

    List<OlciGroupValidateNameRequest> getValidateGroupRequest(List<OlciPaxList> paxList);
}
