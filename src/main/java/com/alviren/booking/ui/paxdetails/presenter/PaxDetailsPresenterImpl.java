/*
 * Sits between the passenger details view and the PaxDetailsInteractorImpl it creates itself. It
 * checks the form, fills passengers from picked contacts, pairs infants with adults and resolves
 * country names. It does this by changing the PassengerList objects it is given in place. The
 * three network answers come back to the view through its callback methods. onDestroy drops the
 * view, and each callback and view-facing method tests it with isNull first, so answers that
 * arrive afterwards are ignored.
 */
package com.alviren.booking.ui.paxdetails.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AssignedAdult;
import com.alviren.booking.api.models.ContactsDetails;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.MetaCategory;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.PaxDetailsRequest;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.paxdetails.presenter.interfaces.PaxDetailsInteractor;
import com.alviren.booking.ui.paxdetails.presenter.interfaces.PaxDetailsPresenter;
import com.alviren.booking.ui.paxdetails.view.interfaces.PaxDetailsView;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Presenter of the passenger details screen. It checks the passengers entered, fills them from
 * picked contacts, pairs infants with adults, and on continue sends the passengers and fetches the
 * optional extras and the insurance quote, handing each answer to the view.
 */
public class PaxDetailsPresenterImpl implements PaxDetailsPresenter {

    /**
     * Type strings are compared ignoring case, so a passenger typed "ADULT" also counts as an
     * adult.
     */
    private static final String PASSENGER_TYPE_ADULT = "Adult";
    private static final String PASSENGER_TYPE_INFANT = "Infant";
    /**
     * Response header read after sending the passengers.
     */
    private static final String SECURITY_TOKEN_HEADER = "securityToken";

    /**
     * Not final because onDestroy sets it to null.
     */
    private PaxDetailsView view;
    private final PaxDetailsInteractor interactor;

    public PaxDetailsPresenterImpl(PaxDetailsView view) {
        this.view = view;
        // Each presenter makes its own interactor; there is no way to supply another one.
        this.interactor = new PaxDetailsInteractorImpl();
    }

    /**
     * The first passenger that fails a check is reported by its index; the checks are the title,
     * both names and their joint length, the date of birth of children and infants, the primary
     * passenger's email and mobile number, a confirmed loyalty number, and the travel document
     * when advance passenger information is mandatory.
     */
    @Override
    public void validatePassengers(List<PassengerList> passengers, boolean isAdvancedPassengerInfoMandatory, boolean isModifyAddPax) {
        // After onDestroy neither success nor failure is reported.
        if (isNull(view)) {
            return;
        }
        // A null list counts as valid and is reported as success.
        if (passengers != null) {
            for (int i = 0; i < passengers.size(); i++) {
                // Stops at the first failure: if passengers 1 and 3 are both invalid, only 1 is
                // reported. The index is a list index, so its adapter row is one higher because of
                // the header.
                if (!isPassengerValid(passengers.get(i), isAdvancedPassengerInfoMandatory, isModifyAddPax)) {
                    view.onPassengersValidationFailed(i);
                    return;
                }
            }
        }
        view.onPassengersValidationSuccess();
    }

    private boolean isPassengerValid(PassengerList passenger, boolean isAdvancedPassengerInfoMandatory, boolean isModifyAddPax) {
        if (!passenger.isValidTitle() || TextUtils.isEmpty(passenger.getFirstName()) || TextUtils.isEmpty(passenger.getLastName())
                || !passenger.isValidLength()) {
            return false;
        }
        // Adults are exempt here. The advance passenger check at the end still asks every
        // passenger for a valid date of birth.
        if (!PASSENGER_TYPE_ADULT.equalsIgnoreCase(passenger.getPassengerType()) && !passenger.isValidDob()) {
            return false;
        }
        // Only the primary passenger must give contact details. When passengers are being added to
        // a booking, the mobile number may be empty and isValidEmail is passed that mode.
        if (passenger.isPrimaryPassenger() && (!passenger.isValidEmail(isModifyAddPax)
                || (!isModifyAddPax && TextUtils.isEmpty(passenger.getContactMobileNumber())))) {
            return false;
        }
        // An empty member id is accepted, but one that has been entered must be confirmed valid.
        if (!TextUtils.isEmpty(passenger.getMemberId()) && !passenger.isValidMemberId()) {
            return false;
        }
        // Without mandatory advance passenger information, the passenger passes at this point.
        return !isAdvancedPassengerInfoMandatory || (passenger.isValidDob() && passenger.isValidDocumentNumber()
                && passenger.isValidIssuingCountry() && passenger.isValidNationality() && passenger.isValidExpiryDate());
    }

    @Override
    public PaxDetailsRequest getPaxDetailsRequest(FareConfirmationResponse fareConfirmationResponse) {
        PaxDetailsRequest request = new PaxDetailsRequest();
        // A null fare confirmation still gives a request object, never null.
        if (fareConfirmationResponse == null) {
            return request;
        }
        request.setCurrency(fareConfirmationResponse.getCurrency());
        request.setSearchRequest(fareConfirmationResponse.getSearchRequest());
        request.setPassengerList(fareConfirmationResponse.getPassengerList());
        request.setPreferences(fareConfirmationResponse.getPreferences());
        request.setSelectedFlights(fareConfirmationResponse.getSelectedFlights());
        request.setSelectedinsuranceQuotes(fareConfirmationResponse.getSelectedinsuranceQuotes());
        AvailabilityRequest availabilityRequest = fareConfirmationResponse.getSearchRequest();
        if (availabilityRequest != null && !CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())) {
            // Only the first criterion's origin sets the point of sale. An empty origin leaves it
            // unset.
            SearchCriterium searchCriterium = availabilityRequest.getSearchCriteria().get(0);
            if (!TextUtils.isEmpty(searchCriterium.getOrigin())) {
                request.setPointOfSale(Utils.getOriginAirport(searchCriterium.getOrigin()));
            }
        }
        request.setItineraryAction(3);
        return request;
    }

    @Override
    public void sendPaxDetails(PaxDetailsRequest request) {
        interactor.sendPaxDetails(request, new PaxDetailsInteractor.OnPaxDetailsFinishedListener() {
            @Override
            public void onSuccess(Response<PaxDetailsResponse> response) {
                if (isNull(view)) {
                    return;
                }
                // A Response that arrives here can still fail this check. It is then turned into
                // an AlviRenError built from the response.
                if (isResponseNotValid(response)) {
                    view.onPaxDetailsApiError(AlviRenError.fromResponse(null, response));
                    return;
                }
                // Later calls of the booking (extras, payment) send the token of this answer.
                String securityToken = response.headers().get(SECURITY_TOKEN_HEADER);
                // If the header is absent or empty, the stored token is left untouched.
                if (!TextUtils.isEmpty(securityToken)) {
                    AlviRenPreferenceManager.getInstance().saveSecurityToken(securityToken);
                }
                view.onPaxDetailsApiSuccess(response.body());
            }

            @Override
            public void onFailure(AlviRenError error) {
                if (!isNull(view)) {
                    view.onPaxDetailsApiError(error);
                }
            }
        });
    }

    @Override
    public void getOptionalExtras(PaxDetailsRequest request) {
        interactor.getOptionalExtras(request, new PaxDetailsInteractor.OnOptionalExtrasFinishedListener() {
            @Override
            public void onSuccess(Response<OptionalExtrasResponse> response) {
                if (isNull(view)) {
                    return;
                }
                if (isResponseNotValid(response)) {
                    view.onOptionalExtrasApiError(AlviRenError.fromResponse(null, response));
                } else {
                    view.onOptionalExtrasApiSuccess(response.body());
                }
            }

            @Override
            public void onFailure(AlviRenError error) {
                if (!isNull(view)) {
                    view.onOptionalExtrasApiError(error);
                }
            }
        });
    }

    @Override
    public void getInsuranceDetails(PaxDetailsRequest request) {
        interactor.getInsuranceDetails(request, new PaxDetailsInteractor.OnInsuranceFinishedListener() {
            @Override
            public void onSuccess(Response<InsuranceResponse> response) {
                if (isNull(view)) {
                    return;
                }
                if (isResponseNotValid(response)) {
                    view.onInsuranceApiError(AlviRenError.fromResponse(null, response));
                } else {
                    view.onInsuranceApiSuccess(response.body());
                }
            }

            @Override
            public void onFailure(AlviRenError error) {
                if (!isNull(view)) {
                    view.onInsuranceApiError(error);
                }
            }
        });
    }

    /**
     * The answer as the extras screen needs it: an answer without passengers or validation rules
     * gets those of the fare confirmation the screen was started with.
     */
    @Override
    public PaxDetailsResponse getUpdatedResponse(PaxDetailsResponse paxDetailsResponse) {
        // The answer is returned as is when it is null or there is no fare confirmation to merge
        // from.
        if (paxDetailsResponse == null || isNull(view) || view.getFareConfirmationExtra() == null) {
            return paxDetailsResponse;
        }
        // The setters below change the new object built from the answer, not the answer passed in.
        PaxDetailsResponse updatedResponse = new PaxDetailsResponse(paxDetailsResponse);
        FareConfirmationResponse fareConfirmationResponse = view.getFareConfirmationExtra();
        // An empty passenger list is replaced, as well as a null one.
        if (CollectionUtil.isNullOrEmpty(updatedResponse.getPassengerList())) {
            updatedResponse.setPassengerList(fareConfirmationResponse.getPassengerList());
        }
        if (updatedResponse.getValidationRules() == null) {
            updatedResponse.setValidationRules(fareConfirmationResponse.getValidationRules());
        }
        return updatedResponse;
    }

    /**
     * The first adult is the primary passenger, who gives the booking's contact details.
     */
    @Override
    public void setPrimaryPassenger(List<PassengerList> passengers) {
        if (passengers == null) {
            return;
        }
        // Every passenger's flag is rewritten, so an earlier primary is cleared. For example,
        // Child, Adult, Adult gives false, true, false. With no adults, nobody is primary.
        boolean isPrimaryAssigned = false;
        for (PassengerList passenger : passengers) {
            boolean isPrimary = !isPrimaryAssigned && PASSENGER_TYPE_ADULT.equalsIgnoreCase(passenger.getPassengerType());
            passenger.setPrimaryPassenger(isPrimary);
            isPrimaryAssigned = isPrimaryAssigned || isPrimary;
        }
    }

    /**
     * A route with extra properties asks for the nationality of every passenger, so the field
     * moves up into the main information.
     */
    @Override
    public boolean isNationalityEnabledInMainInfoSection(FareConfirmationResponse fareConfirmationResponse) {
        return fareConfirmationResponse != null && fareConfirmationResponse.getValidationRules() != null
                && !CollectionUtil.isNullOrEmpty(fareConfirmationResponse.getValidationRules().getLstExtraProperties());
    }

    @Override
    public String getCountryNameFromCode(String code) {
        // A null code returns null. An unknown code, or a missing country list, returns the code
        // itself.
        if (code != null && AlviRenApp.getCountryList() != null && AlviRenApp.getCountryList().getCategory() != null) {
            for (MetaCategory category : AlviRenApp.getCountryList().getCategory()) {
                if (category == null || category.getItem() == null) {
                    continue;
                }
                for (MetaItem item : category.getItem()) {
                    // Keys match ignoring case, and the first match across all categories wins.
                    if (item != null && code.equalsIgnoreCase(item.getKey())) {
                        return item.getValue();
                    }
                }
            }
        }
        return code;
    }

    /**
     * Fills the passengers in order from the contacts picked: phone contacts give the name and
     * mobile number, earlier passengers and favourite members give the whole profile.
     */
    @Override
    public void manageContactData(Intent data, List<PassengerList> passengers) {
        if (isNull(view) || data == null || passengers == null) {
            return;
        }
        // The intent holds one kind of pick. Anything that is neither all contacts nor previous
        // passengers is read as favourites.
        if (view.isAllContactsExtra(data)) {
            List<ContactsDetails> contacts = view.getAllContactsExtra(data);
            // Pairs by index and stops at the shorter list, so three contacts for two passengers
            // fill only the first two.
            for (int i = 0; contacts != null && i < contacts.size() && i < passengers.size(); i++) {
                fillFromPhoneContact(passengers.get(i), contacts.get(i));
            }
        } else if (view.isPreviousContactsExtra(data)) {
            List<PassengerList> previousPassengers = view.getPreviousContactExtra(data);
            for (int i = 0; previousPassengers != null && i < previousPassengers.size() && i < passengers.size(); i++) {
                fillFromPreviousPassenger(passengers.get(i), previousPassengers.get(i));
            }
        } else {
            List<MemberProfile> favourites = view.getFavContactsExtra(data);
            for (int i = 0; favourites != null && i < favourites.size() && i < passengers.size(); i++) {
                fillFromFavouriteContact(passengers.get(i), favourites.get(i));
            }
        }
        // The form is redrawn once, after every pair has been filled.
        view.refreshAdapter();
    }

    private void fillFromPhoneContact(PassengerList passenger, ContactsDetails contact) {
        String name = contact.getContactName() == null ? "" : contact.getContactName().trim();
        // Splits at the last space: "Ana Maria Lopez" gives first name "Ana Maria" and last name
        // "Lopez". A single word becomes the first name, with an empty last name.
        int split = name.lastIndexOf(' ');
        passenger.setFirstName(split > 0 ? name.substring(0, split).trim() : name);
        passenger.setLastName(split > 0 ? name.substring(split + 1).trim() : "");
        passenger.setContactMobileNumber(contact.getContactNumber());
        passenger.setContactMobileContryCode(contact.getCountryCode());
        // A phone contact replaces a favourite member. The member id and flag are dropped, so
        // getSelectedContactsIdList offers that member again.
        if (passenger.isFilledWithFavContact()) {
            passenger.setMemberId(null);
            passenger.setFilledWithFavContact(false);
        }
    }

    /**
     * Title, names, date of birth, nationality, contact details and member id are copied.
     * Passenger type, passenger id and the favourite flag stay as they were.
     */
    private void fillFromPreviousPassenger(PassengerList passenger, PassengerList previous) {
        passenger.setTitle(previous.getTitle());
        passenger.setFirstName(previous.getFirstName());
        passenger.setLastName(previous.getLastName());
        passenger.setDob(previous.getDob());
        passenger.setNationality(previous.getNationality());
        passenger.setEmailAddress(previous.getEmailAddress());
        passenger.setContactMobileContryCode(previous.getContactMobileContryCode());
        passenger.setContactMobileNumber(previous.getContactMobileNumber());
        passenger.setMemberId(previous.getMemberId());
    }

    private void fillFromFavouriteContact(PassengerList passenger, MemberProfile profile) {
        passenger.setTitle(profile.getTitle());
        passenger.setFirstName(profile.getName());
        passenger.setLastName(profile.getSurname());
        passenger.setDob(profile.getBirthDate());
        passenger.setNationality(profile.getNationality());
        // Only the first email and the first phone are used. With none, the passenger keeps its
        // earlier value, and the country code is never set from a favourite.
        if (!CollectionUtil.isNullOrEmpty(profile.getEmails())) {
            passenger.setEmailAddress(profile.getEmails().get(0).getEmailAddress());
        }
        if (!CollectionUtil.isNullOrEmpty(profile.getPhones())) {
            passenger.setContactMobileNumber(profile.getPhones().get(0).getPhoneNumber());
        }
        passenger.setMemberId(profile.getId());
        // This flag makes the member id count in getSelectedContactsIdList, and a later phone
        // contact clears it.
        passenger.setFilledWithFavContact(true);
    }

    /**
     * The favourite members already used for a passenger, so the contact list does not offer them
     * again.
     */
    @Override
    public List<String> getSelectedContactsIdList(List<PassengerList> passengers) {
        List<String> ids = new ArrayList<>();
        if (passengers != null) {
            for (PassengerList passenger : passengers) {
                // An id is listed only when the flag is set and the id is non-empty.
                if (passenger.isFilledWithFavContact() && !TextUtils.isEmpty(passenger.getMemberId())) {
                    ids.add(passenger.getMemberId());
                }
            }
        }
        return ids;
    }

    /**
     * The adults of the booking that no infant travels with yet.
     */
    @Override
    public List<AssignedAdult> getAvailableAssignedAdultList(List<PassengerList> passengers) {
        List<AssignedAdult> assignedAdults = new ArrayList<>();
        if (passengers == null) {
            return assignedAdults;
        }
        for (PassengerList passenger : passengers) {
            // An adult that an infant in this list already names is left out. An adult with no
            // passenger id is always offered, because isAccompanyingAnInfant gives false for it.
            if (PASSENGER_TYPE_ADULT.equalsIgnoreCase(passenger.getPassengerType()) && !isAccompanyingAnInfant(passenger, passengers)) {
                assignedAdults.add(new AssignedAdult(getFullName(passenger), passenger.getPassengerId()));
            }
        }
        return assignedAdults;
    }

    /**
     * When passengers are added to a booking, the infants may travel with an adult of the booking
     * that has no infant, or with one of the adults being added.
     */
    @Override
    public List<AssignedAdult> getAvailableAssignedAdultListForModify(List<PassengerList> passengers, RetrievePnrResponse retrievePnrResponse) {
        List<AssignedAdult> assignedAdults = new ArrayList<>();
        // A booked adult is left out if the booking already pairs it with an infant or a new
        // infant in the form names it. Booked adults come first, then new ones.
        if (retrievePnrResponse != null && retrievePnrResponse.getPassengerList() != null) {
            for (PassengerList bookedPassenger : retrievePnrResponse.getPassengerList()) {
                if (PASSENGER_TYPE_ADULT.equalsIgnoreCase(bookedPassenger.getPassengerType())
                        && bookedPassenger.getAccompanyingInfant() == null
                        && !isAccompanyingAnInfant(bookedPassenger, passengers)) {
                    assignedAdults.add(new AssignedAdult(getFullName(bookedPassenger), bookedPassenger.getPassengerId()));
                }
            }
        }
        assignedAdults.addAll(getAvailableAssignedAdultList(passengers));
        return assignedAdults;
    }

    private boolean isAccompanyingAnInfant(PassengerList adult, List<PassengerList> passengers) {
        if (passengers == null || adult.getPassengerId() == null) {
            return false;
        }
        for (PassengerList passenger : passengers) {
            if (PASSENGER_TYPE_INFANT.equalsIgnoreCase(passenger.getPassengerType())
                    && adult.getPassengerId().equals(passenger.getAccompanyingAdult())) {
                return true;
            }
        }
        return false;
    }

    private String getFullName(PassengerList passenger) {
        // Missing parts become empty and the result is trimmed, so only a last name "Lopez" gives
        // "Lopez", not " Lopez".
        return String.format("%s %s", passenger.getFirstName() == null ? "" : passenger.getFirstName(),
                passenger.getLastName() == null ? "" : passenger.getLastName()).trim();
    }

    /**
     * True when the adult of the booking holds a seat where an infant may not sit.
     */
    @Override
    public boolean isRestrictedSeatAvailableForAdult(RetrievePnrResponse retrievePnrResponse, AssignedAdult assignedAdult) {
        if (retrievePnrResponse == null || retrievePnrResponse.getPassengerList() == null || assignedAdult == null) {
            return false;
        }
        for (PassengerList passenger : retrievePnrResponse.getPassengerList()) {
            // Any one seat flagged restricted among the adult's selected seats is enough. A null
            // flag counts as not restricted.
            if (passenger.getPassengerId() != null && passenger.getPassengerId().equals(assignedAdult.getPassengerId())
                    && passenger.getSelectedSeatInfos() != null) {
                for (SeatInfo seatInfo : passenger.getSelectedSeatInfos()) {
                    if (seatInfo != null && Boolean.TRUE.equals(seatInfo.getRestrictedSeat())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Pairs the infant with the adult: the infant names the adult, and the adult (and no other)
     * carries the infant.
     */
    @Override
    public void setAccompanyingPassenger(FareConfirmationResponse fareConfirmationResponse, String adultPassengerId, PassengerList infant) {
        if (infant == null) {
            return;
        }
        // The infant is updated even when there is no fare confirmation to update.
        infant.setAccompanyingAdult(adultPassengerId);
        if (fareConfirmationResponse == null || fareConfirmationResponse.getPassengerList() == null) {
            return;
        }
        // One pass gives the infant to the chosen adult and takes it from any other adult that
        // held it, matched by the infant's id. A null adult id gives the infant to nobody. An
        // infant without an id is never taken from its old adult.
        for (PassengerList passenger : fareConfirmationResponse.getPassengerList()) {
            if (passenger.getPassengerId() != null && passenger.getPassengerId().equals(adultPassengerId)) {
                passenger.setAccompanyingInfant(infant);
                // The infant's adult name is built from the adult's entry in the fare
                // confirmation.
                infant.setAccompanyingAdultName(getFullName(passenger));
            } else if (passenger.getAccompanyingInfant() != null && infant.getPassengerId() != null
                    && infant.getPassengerId().equals(passenger.getAccompanyingInfant().getPassengerId())) {
                passenger.setAccompanyingInfant(null);
            }
        }
    }

    @Override
    public void onAssignedAdultSelected(String paxPosition, AssignedAdult assignedAdult) {
        if (!isNull(view)) {
            view.refreshAdapter();
        }
    }

    @Override
    public void onDestroy() {
        // Calls already started still finish. Their listeners then see no view and do nothing.
        view = null;
    }
}
