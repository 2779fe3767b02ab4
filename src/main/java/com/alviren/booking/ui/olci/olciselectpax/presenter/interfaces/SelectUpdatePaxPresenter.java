/*
 * Declares the presenter contract behind the passenger screens. It covers validation of entered
 * passenger info, the selection rules linking parents, infants and accompanying children, and
 * copying one passenger's details or contact to the others. It also covers the api calls that move
 * check-in forward. The selection activity refreshes its list after selectedParent, selectInfant
 * and applyToAllPax, so those calls are used for their effect on the passengers passed in.
 */
package com.alviren.booking.ui.olci.olciselectpax.presenter.interfaces;

import com.alviren.booking.api.models.OlciAdditionalPaxInfo;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciValidationRules;
import com.alviren.booking.api.responses.OlciCheckinResponse;

import java.util.List;

/**
 * Rules and calls of the passenger selection and passenger details screens.
 */
public interface SelectUpdatePaxPresenter {

    void validatePassengers(List<OlciAdditionalPaxInfo> paxList, OlciValidationRules olciValidationRules);

    void eachPaxUncheck(OlciPaxList pax, List<OlciPaxList> paxList, OlciCheckinResponse checkinResponse);

    void applyToAllPax(OlciPaxList currentPax, OlciCheckinResponse checkinResponse, List<OlciPaxList> paxList, boolean isDep);

    void allPaxContact(OlciCheckinResponse checkinResponse, OlciPaxList primarypax, List<OlciPaxList> paxList);

    void eachPaxContact(OlciPaxList noneSelectedPax, List<OlciPaxList> paxList, OlciCheckinResponse checkinResponse);

    boolean sameDataComparison(OlciCheckinResponse checkinResponse, List<OlciPaxList> paxList);

    /**
     * The selection screen passes a passenger's travelsWithPassengerId here as childID, but a
     * resPaxId to selectInfant, so the same parameter name carries different ids.
     */
    void selectedParent(List<OlciPaxList> paxList, long childID, boolean isInfantCkeckBox);

    void selectInfant(List<OlciPaxList> paxList, long childID, boolean isInfantCkeckBox);

    void addAccompanyingChild(List<OlciPaxList> paxList);

    void callConfirmApi();

    void callQuestionaire();

    void callSelectExtrasApi();

    void setAddffpRequest(OlciPaxList passenger, String ffNum);

    void getBoardingPasses();

    /**
     * isUpdate chooses between the two detail calls, and the validation rules travel with the
     * list.
     */
    void callSelectPaxApi(List<OlciAdditionalPaxInfo> paxInfoList, boolean isUpdate, OlciValidationRules olciValidationRules);

    String getPaxLastName(List<OlciPaxList> paxList);

    List<OlciAdditionalPaxInfo> onContinueClicked(List<OlciAdditionalPaxInfo> paxInfoList);

    List<OlciAdditionalPaxInfo> getAdditionalInfoListOfPassengers(List<OlciPaxList> paxList);

    List<OlciAdditionalPaxInfo> addFlag(List<OlciAdditionalPaxInfo> paxInfoList);
}
