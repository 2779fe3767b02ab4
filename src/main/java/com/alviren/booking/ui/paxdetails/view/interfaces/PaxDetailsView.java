package com.alviren.booking.ui.paxdetails.view.interfaces;

import android.content.Intent;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.ContactsDetails;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;

import java.util.List;

/**
 * The passenger details screen, as its presenter sees it: the fare confirmation it was started
 * with, the passenger list it shows, the contacts picked for it and the answers of the calls made
 * on continue.
 */
public interface PaxDetailsView {

    void showProgress();

    void hideProgress();

    void setAdapter(List<PassengerList> passengers);

    void refreshAdapter();

    FareConfirmationResponse getFareConfirmationExtra();

    void onPassengersValidationFailed(int pos);

    void onPassengersValidationSuccess();

    void onPaxDetailsApiSuccess(PaxDetailsResponse paxDetailsResponse);

    void onPaxDetailsApiError(AlviRenError error);

    void onOptionalExtrasApiSuccess(OptionalExtrasResponse optionalExtrasResponse);

    void onOptionalExtrasApiError(AlviRenError error);

    void onInsuranceApiSuccess(InsuranceResponse insuranceResponse);

    void onInsuranceApiError(AlviRenError error);

    boolean isAllContactsExtra(Intent data);

    List<ContactsDetails> getAllContactsExtra(Intent data);

    List<MemberProfile> getFavContactsExtra(Intent data);

    boolean isPreviousContactsExtra(Intent data);

    List<PassengerList> getPreviousContactExtra(Intent data);
}
