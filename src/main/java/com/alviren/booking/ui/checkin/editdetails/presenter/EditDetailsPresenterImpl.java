/*
 * Backs the passenger-details step of the older check-in. It picks the passengers whose ids were
 * chosen and keeps one emergency contact per passenger in the first flight's EmergencyContactInfo.
 * It copies or clears those contacts when the user shares or splits them, and it validates
 * documents and contacts into per-passenger error maps. It also calls the GCC-list and seat-map
 * endpoints. setEmergencyContact runs first: it stores the response that callSeatMapAPI reads and
 * creates the blank contacts that the other methods find. Contacts are changed in place.
 */
package com.alviren.booking.ui.checkin.editdetails.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.CheckInSeatResponse;
import com.alviren.booking.api.models.EmergencyContactDetail;
import com.alviren.booking.api.models.EmergencyContactInfo;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.responses.CheckGCCResponse;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.ui.checkin.editdetails.presenter.interfaces.EditDetailsPresenter;
import com.alviren.booking.ui.checkin.editdetails.view.interfaces.EditDetailsView;
import com.alviren.booking.utils.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter of the older check-in's passenger-details screen. The emergency contacts live in the
 * first flight's EmergencyContactInfo, one per passenger (PaxRadixxId is the passenger's id).
 */
public class EditDetailsPresenterImpl implements EditDetailsPresenter {

    /**
     * The date format of the check-in api: "2007-05-25T00:00:00".
     */
    public static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * These are the values of the maps built by validatePassengers; each key maps to one of these
     * two strings.
     */
    public static final String ERROR = "yes";
    public static final String NO_ERROR = "no";

    private final EditDetailsView view;
    /**
     * Only setEmergencyContact sets this field; callSeatMapAPI takes the confirmation number from
     * it.
     */
    private CheckinResponse checkinResponse;

    public EditDetailsPresenterImpl(EditDetailsView view) {
        this.view = view;
    }

    @Override
    public void callGccCountryList() {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/checkin/gcc");
        ApiManager.getInstance().getAPI().getGCCList(url, new AlviRenCallback<CheckGCCResponse>() {
            @Override
            public void onFailure(Call<CheckGCCResponse> call, AlviRenError error) {
                // Without the list, no passenger is offered the national id.
            }

            @Override
            public void onSuccess(Call<CheckGCCResponse> call, Response<CheckGCCResponse> response) {
                if (response.body() != null) {
                    view.checkingGCC(response.body());
                }
            }
        });
    }

    @Override
    public List<Passenger> selectPassengers(List<Passenger> passengers, ArrayList<String> passengerIds) {
        List<Passenger> selected = new ArrayList<>();
        // Null inputs give an empty list rather than an exception. The result follows the order of
        // passengers, not of passengerIds.
        if (passengers == null || passengerIds == null) {
            return selected;
        }
        for (Passenger passenger : passengers) {
            if (passengerIds.contains(String.valueOf(passenger.getPassengerId()))) {
                selected.add(passenger);
            }
        }
        return selected;
    }

    /**
     * Gives each passenger an emergency contact of its own in the first flight's list, empty where
     * the booking has none.
     */
    @Override
    public void setEmergencyContact(List<Passenger> passengers, CheckinResponse checkinResponse) {
        this.checkinResponse = checkinResponse;
        EmergencyContactInfo info = getEmergencyContactInfo(checkinResponse);
        if (info == null || passengers == null) {
            return;
        }
        // Creates the list when it is absent, so the blank contacts below have somewhere to go.
        if (info.getEmergencyContactDetails() == null) {
            info.setEmergencyContactDetails(new ArrayList<EmergencyContactDetail>());
        }
        for (Passenger passenger : passengers) {
            // Only passengers without a contact get a blank one, so calling this again keeps the
            // data already entered. Two passengers with the same id share the first contact added.
            if (findContact(info, passenger) == null) {
                EmergencyContactDetail contact = new EmergencyContactDetail();
                contact.setPaxRadixxId(passenger.getPassengerId());
                contact.setContactName("");
                contact.setContactType("");
                contact.setCountryCode("");
                contact.setContactNumber("");
                info.getEmergencyContactDetails().add(contact);
            }
        }
    }

    @Override
    public void setAllFiledsFilled(List<Passenger> passengers, EmergencyContactInfo emergencyContactInfo) {
        if (passengers == null) {
            return;
        }
        for (Passenger passenger : passengers) {
            // A passenger counts as filled only when all document fields are present (validateAPIs
            // returns false) and its contact has all four fields; a missing contact gives false.
            // Unlike validatePassengers, this checks presence only, not format or dates.
            passenger.setAllFieldsFilled(!validateAPIs(passenger)
                    && isContactComplete(findContact(emergencyContactInfo, passenger)));
        }
    }

    /**
     * True when all the passengers have one and the same emergency contact.
     */
    @Override
    public boolean sameDataComparison(CheckinResponse checkinResponse, List<Passenger> passengers) {
        EmergencyContactInfo info = getEmergencyContactInfo(checkinResponse);
        if (passengers == null || passengers.isEmpty()) {
            return false;
        }
        // The first passenger's contact is the reference. If it is missing or any of its fields is
        // empty, the result is false even when all contacts are alike; for example, two passengers
        // with blank contacts give false.
        EmergencyContactDetail first = findContact(info, passengers.get(0));
        if (!isContactComplete(first)) {
            return false;
        }
        for (Passenger passenger : passengers) {
            // A passenger without a contact makes isSameContact false, so the whole result is
            // false.
            if (!isSameContact(first, findContact(info, passenger))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The passenger's emergency contact becomes every passenger's.
     */
    @Override
    public void allPaxContact(CheckinResponse checkinResponse, Passenger passenger, List<Passenger> passengers) {
        EmergencyContactInfo info = getEmergencyContactInfo(checkinResponse);
        EmergencyContactDetail source = findContact(info, passenger);
        if (source == null || passengers == null) {
            return;
        }
        // The loop includes the source passenger, so its own contact is also flagged
        // useSameContact; copying it onto itself changes nothing.
        for (Passenger other : passengers) {
            EmergencyContactDetail contact = findContact(info, other);
            if (contact != null) {
                copyContact(source, contact);
                contact.setUseSameContact(true);
            }
        }
    }

    /**
     * The shared contact is given up: the other passengers' contacts are emptied for their own.
     */
    @Override
    public void eachPaxUncheck(Passenger passenger, List<Passenger> passengers, CheckinResponse checkinResponse) {
        EmergencyContactInfo info = getEmergencyContactInfo(checkinResponse);
        if (passengers == null) {
            return;
        }
        for (Passenger other : passengers) {
            EmergencyContactDetail contact = findContact(info, other);
            if (contact == null) {
                continue;
            }
            contact.setUseSameContact(false);
            // The given passenger keeps its typed details and everyone else starts over empty. If
            // that passenger has no id, sameId is false for everyone and every contact is emptied.
            if (!sameId(other, passenger)) {
                contact.setContactName("");
                contact.setContactType("");
                contact.setCountryCode("");
                contact.setContactNumber("");
            }
        }
    }

    /**
     * The passenger's emergency contact goes to the passengers that have none; unless readOnly,
     * it replaces the others' contacts too.
     */
    @Override
    public void applyToAllPax(Passenger passenger, CheckinResponse checkinResponse, List<Passenger> passengers, boolean readOnly) {
        EmergencyContactInfo info = getEmergencyContactInfo(checkinResponse);
        EmergencyContactDetail source = findContact(info, passenger);
        if (source == null || passengers == null) {
            return;
        }
        for (Passenger other : passengers) {
            EmergencyContactDetail contact = findContact(info, other);
            // The check contact != source skips the passenger's own entry by identity. Example
            // with A as the source, B blank, and C complete but different: with readOnly true only
            // B receives A's details; with readOnly false both B and C do.
            if (contact != null && contact != source && (!readOnly || !isContactComplete(contact))) {
                copyContact(source, contact);
            }
        }
    }

    /**
     * The passenger keeps an emergency contact of its own.
     */
    @Override
    public void eachPaxContact(Passenger passenger, List<Passenger> passengers, CheckinResponse checkinResponse) {
        // Only this passenger's useSameContact is cleared; the other passengers and all contact
        // fields stay as they were.
        EmergencyContactDetail contact = findContact(getEmergencyContactInfo(checkinResponse), passenger);
        if (contact != null) {
            contact.setUseSameContact(false);
        }
    }

    @Override
    public boolean isMuliplePaxAvailable(List<Passenger> passengers, ArrayList<String> passengerIds) {
        // Only ids that match a passenger count, so extra ids do not raise the total.
        return selectPassengers(passengers, passengerIds).size() > 1;
    }

    /**
     * True while the passenger's travel document is incomplete.
     */
    @Override
    public boolean validateAPIs(Passenger passenger) {
        // This is a presence check only; validatePassengers checks dates and formats.
        return TextUtils.isEmpty(passenger.getDocumentNumber())
                || TextUtils.isEmpty(passenger.getIssuingCountry())
                || TextUtils.isEmpty(passenger.getCitizenship())
                || TextUtils.isEmpty(passenger.getDateOfBirth())
                || TextUtils.isEmpty(passenger.getExpiryDate());
    }

    @Override
    public void validatePassengers(List<Passenger> passengers, EmergencyContactInfo emergencyContactInfo) {
        // A missing or empty list goes to the failure callback, and no maps are built.
        if (passengers == null || passengers.isEmpty()) {
            view.onPassengersValidationFailed();
            return;
        }
        List<HashMap<String, String>> listOfFinalErrors = new ArrayList<>();
        ArrayList<Integer> positionOfError = new ArrayList<>();
        // Taken once, so every passenger is judged against the same local midnight.
        Date today = startOfToday();
        for (int i = 0; i < passengers.size(); i++) {
            Passenger passenger = passengers.get(i);
            HashMap<String, String> errors = new HashMap<>();
            String documentNumber = passenger.getDocumentNumber();
            // The number must be one or more ASCII letters or digits; a space or a hyphen makes it
            // an error.
            errors.put("documentError", flag(TextUtils.isEmpty(documentNumber) || !documentNumber.matches("[A-Za-z0-9]+")));
            errors.put("issuingCountryError", flag(TextUtils.isEmpty(passenger.getIssuingCountry())));
            errors.put("nationalityError", flag(TextUtils.isEmpty(passenger.getCitizenship())));
            Date dateOfBirth = parseDate(passenger.getDateOfBirth());
            // A date that fails to parse counts as an error, and so does a birth date later than
            // today's midnight.
            errors.put("dobError", flag(dateOfBirth == null || dateOfBirth.after(today)));
            Date expiryDate = parseDate(passenger.getExpiryDate());
            // Only an expiry before today's midnight is an error, so a document expiring at 00:00
            // today passes.
            errors.put("ExpiryError", flag(expiryDate == null || expiryDate.before(today)));
            EmergencyContactDetail contact = findContact(emergencyContactInfo, passenger);
            // Without a contact, the four contact keys are absent, so the passenger can pass on
            // documents alone.
            if (contact != null) {
                errors.put("FnameError", flag(TextUtils.isEmpty(contact.getContactName())));
                errors.put("CommentError", flag(TextUtils.isEmpty(contact.getContactType())));
                errors.put("codeError", flag(TextUtils.isEmpty(contact.getCountryCode())));
                String number = contact.getContactNumber();
                // Digits only, so a leading plus or spaces in the number give an error.
                errors.put("phoneError", flag(TextUtils.isEmpty(number) || !number.matches("[0-9]+")));
            }
            // positionOfError holds indexes into passengers, and listOfFinalErrors has one map per
            // passenger in the same order. For example, errors only in the second of three
            // passengers give [1].
            if (errors.containsValue(ERROR)) {
                positionOfError.add(i);
            }
            passenger.setAllFieldsFilled(!errors.containsValue(ERROR));
            listOfFinalErrors.add(errors);
        }
        // Called even when errors were found; positionOfError tells the view which passengers
        // failed.
        view.onPassengersValidationSuccess(listOfFinalErrors, positionOfError);
    }

    /**
     * The ids of the passengers to check in; each is marked as selected for check-in.
     */
    @Override
    public ArrayList<String> onContinueClicked(List<Passenger> passengers) {
        // passengers must not be null. The flags are set on the given objects, so the booking they
        // belong to carries them.
        ArrayList<String> passengerIds = new ArrayList<>();
        for (Passenger passenger : passengers) {
            passenger.setIsSelectedForCheckIn(true);
            passengerIds.add(String.valueOf(passenger.getPassengerId()));
        }
        return passengerIds;
    }

    @Override
    public void callSeatMapAPI() {
        // Without a stored response or journey details, the path ends after "seatmap/" with no
        // confirmation number.
        String pnr = checkinResponse == null || checkinResponse.getJourneyDetails() == null ? ""
                : checkinResponse.getJourneyDetails().getConfirmationNumber();
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/checkin/seatmap/" + pnr);
        ApiManager.getInstance().getAPI().getSeatMap(url, new AlviRenCallback<CheckInSeatResponse>() {
            @Override
            public void onFailure(Call<CheckInSeatResponse> call, AlviRenError error) {
                if (error != null && error.getErrorDetails() != null && error.getErrorDetails().getMessage() != null) {
                    view.showError(error.getErrorDetails().getMessage());
                } else {
                    view.showError(ViewUtils.getResourceValue("Alert_flight_general_error"));
                }
            }

            @Override
            public void onSuccess(Call<CheckInSeatResponse> call, Response<CheckInSeatResponse> response) {
                // The body goes to the view as it is, without a null check.
                view.showSuccess(response.body());
            }
        });
    }

    private static String flag(boolean isError) {
        return isError ? ERROR : NO_ERROR;
    }

    private static EmergencyContactInfo getEmergencyContactInfo(CheckinResponse checkinResponse) {
        if (checkinResponse == null || checkinResponse.getJourneyDetails() == null
                || checkinResponse.getJourneyDetails().getFlights() == null
                || checkinResponse.getJourneyDetails().getFlights().isEmpty()) {
            return null;
        }
        return checkinResponse.getJourneyDetails().getFlights().get(0).getEmergencyContactInfo();
    }

    /**
     * The passenger's emergency contact in the list, or null.
     */
    public static EmergencyContactDetail findContact(EmergencyContactInfo info, Passenger passenger) {
        if (info == null || info.getEmergencyContactDetails() == null || passenger == null) {
            return null;
        }
        for (EmergencyContactDetail contact : info.getEmergencyContactDetails()) {
            // The first match wins, and contacts without a PaxRadixxId are skipped. equals is
            // used, so an id matches only when both values are equal and of the same type.
            if (contact.getPaxRadixxId() != null && contact.getPaxRadixxId().equals(passenger.getPassengerId())) {
                return contact;
            }
        }
        return null;
    }

    private static boolean sameId(Passenger one, Passenger other) {
        // A null id never matches, not even another null id.
        return one != null && other != null && one.getPassengerId() != null && one.getPassengerId().equals(other.getPassengerId());
    }

    private static boolean isContactComplete(EmergencyContactDetail contact) {
        return contact != null && !TextUtils.isEmpty(contact.getContactName()) && !TextUtils.isEmpty(contact.getContactType())
                && !TextUtils.isEmpty(contact.getCountryCode()) && !TextUtils.isEmpty(contact.getContactNumber());
    }

    private static boolean isSameContact(EmergencyContactDetail one, EmergencyContactDetail other) {
        // TextUtils.equals treats two nulls as equal, so a null field matches another null field
        // but not an empty one.
        return one != null && other != null && TextUtils.equals(one.getContactName(), other.getContactName())
                && TextUtils.equals(one.getContactType(), other.getContactType())
                && TextUtils.equals(one.getCountryCode(), other.getCountryCode())
                && TextUtils.equals(one.getContactNumber(), other.getContactNumber());
    }

    private static void copyContact(EmergencyContactDetail source, EmergencyContactDetail target) {
        // Only the four text fields are copied; the target's PaxRadixxId and useSameContact stay
        // as they were.
        target.setContactName(source.getContactName());
        target.setContactType(source.getContactType());
        target.setCountryCode(source.getCountryCode());
        target.setContactNumber(source.getContactNumber());
    }

    private static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        // A new formatter is made on each call because SimpleDateFormat holds mutable state.
        // Non-lenient parsing rejects a month 13 or a day 32 instead of rolling it into the next
        // month or year.
        SimpleDateFormat format = new SimpleDateFormat(API_DATE_FORMAT, Locale.ENGLISH);
        format.setLenient(false);
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date startOfToday() {
        // Uses the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
