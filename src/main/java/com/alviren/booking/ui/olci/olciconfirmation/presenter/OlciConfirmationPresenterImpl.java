/*
 * Carries the check-in confirmation screen's server calls and passenger rules. Each call method
 * builds an absolute check-in URL and sends the request through ApiManager. On success it stores
 * any securityToken response header in AlviRenPreferenceManager and then hands the body to the
 * matching view method; on failure it goes to handleError, which hides progress and shows a
 * message. The questionnaire and contact-save calls skip the token step, and the questionnaire
 * reports failure through its own view method. The passenger rules change the passed OlciPaxList
 * objects in place or compute from them; some run here, matching passengers by resPaxId, and the
 * rest are forwarded to paxRules.
 */
package com.alviren.booking.ui.olci.olciconfirmation.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.AddFFP;
import com.alviren.booking.api.models.BoardingPassenger;
import com.alviren.booking.api.models.BoardingPasses;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciAddFFPResponse;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.OlciSelectPaxCheckin;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.requests.OlciGroupValidateNameRequest;
import com.alviren.booking.api.requests.UpdateContactRequest;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciDirectCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.OlciSelectPaxResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.olci.CheckInStatus;
import com.alviren.booking.ui.olci.olciconfirmation.presenter.interfaces.OlciConfirmationPresenter;
import com.alviren.booking.ui.olci.olciconfirmation.view.interfaces.OlciConfirmationView;
import com.alviren.booking.ui.olci.olciselectpax.presenter.OlciSelectUpdatePaxPresenterImpl;
import com.alviren.booking.ui.olci.olciselectpax.presenter.interfaces.SelectUpdatePaxPresenter;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter of the check-in confirmation screen. The passenger-list rules it shares with the
 * passenger screens (parents and infants, contacts) run through OlciSelectUpdatePaxPresenterImpl;
 * the calls of this screen go to the api here. All answers reach the OlciConfirmationView.
 */
public class OlciConfirmationPresenterImpl implements OlciConfirmationPresenter {

    private final OlciConfirmationView view;
    /**
     * Holds no view of its own; the methods below that forward to it pass their arguments through
     * unchanged.
     */
    private final SelectUpdatePaxPresenter paxRules;

    public OlciConfirmationPresenterImpl(OlciConfirmationView view) {
        this.view = view;
        // Only the passenger-list rules run through it; they do not call back into a view.
        this.paxRules = new OlciSelectUpdatePaxPresenterImpl(null);
    }

    // ------------------------------------ api calls -------------------------------------------

    @Override
    public void validateApi(String pnr, String lastName) {
        // The PNR and the last name are joined straight into the path, followed by the
        // validateApis=true query flag.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/validate/" + pnr + "/" + lastName + "?validateApis=true");
        ApiManager.getInstance().getAPI().validateCheckinApi(url, new AlviRenCallback<OlciValidatePnrResponse>() {
            @Override
            public void onFailure(Call<OlciValidatePnrResponse> call, AlviRenError error) {
                handleError(error);
            }

            @Override
            public void onSuccess(Call<OlciValidatePnrResponse> call, Response<OlciValidatePnrResponse> response) {
                // The token is stored before the view is told, so it is already in preferences
                // when the view handles the answer.
                saveSecurityToken(response);
                view.showValidateSuccess(response.body());
            }
        });
    }

    @Override
    public void retrieveCheckinPnr() {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/retrieve");
        ApiManager.getInstance().getAPI().retrieveCheckInPnr(url, new AlviRenCallback<OlciCheckinResponse>() {
            @Override
            public void onFailure(Call<OlciCheckinResponse> call, AlviRenError error) {
                handleError(error);
            }

            @Override
            public void onSuccess(Call<OlciCheckinResponse> call, Response<OlciCheckinResponse> response) {
                saveSecurityToken(response);
                view.showRetrieveSuccess(response.body());
            }
        });
    }

    /**
     * Confirms the check-in; the answer is the booking as it now stands.
     */
    @Override
    public void callConfirmApi() {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/confirm/");
        ApiManager.getInstance().getAPI().confirmApi(url, new AlviRenCallback<OlciCheckinResponse>() {
            @Override
            public void onFailure(Call<OlciCheckinResponse> call, AlviRenError error) {
                handleError(error);
            }

            @Override
            public void onSuccess(Call<OlciCheckinResponse> call, Response<OlciCheckinResponse> response) {
                saveSecurityToken(response);
                // Uses the view's retrieve handler, so a confirmed booking is shown the same way
                // as a retrieved one.
                view.showRetrieveSuccess(response.body());
            }
        });
    }

    @Override
    public void getBoardingPasses() {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/BoardingPass/BoardingPass");
        ApiManager.getInstance().getAPI().getBoardingPasses(url, new AlviRenCallback<CheckinBoardingPass>() {
            @Override
            public void onFailure(Call<CheckinBoardingPass> call, AlviRenError error) {
                handleError(error);
            }

            @Override
            public void onSuccess(Call<CheckinBoardingPass> call, Response<CheckinBoardingPass> response) {
                saveSecurityToken(response);
                view.showBoardingPass(response.body());
            }
        });
    }

    @Override
    public void callQuestionaire() {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/questionnaire");
        ApiManager.getInstance().getAPI().getQuestionaireList(url, new AlviRenCallback<OlciQuestionaireResponse>() {
            @Override
            public void onFailure(Call<OlciQuestionaireResponse> call, AlviRenError error) {
                // Unlike the other calls, a failure here neither hides progress nor goes through
                // handleError, and a success stores no security token.
                view.showQuestionaireError();
            }

            @Override
            public void onSuccess(Call<OlciQuestionaireResponse> call, Response<OlciQuestionaireResponse> response) {
                view.showQuestionaireSuccess(response.body());
            }
        });
    }

    /**
     * Selects the passengers for check-in; their travel documents follow on the next screen.
     */
    @Override
    public void callSelectPaxApi(List<OlciPaxList> selectedPassengers) {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/passenger/select");
        // The body lists the selected passengers' journey ids and reservation ids; see
        // getSelectPaxRequest.
        ApiManager.getInstance().getAPI().checkinSelectpax(url, getSelectPaxRequest(selectedPassengers), new AlviRenCallback<OlciSelectPaxResponse>() {
            @Override
            public void onFailure(Call<OlciSelectPaxResponse> call, AlviRenError error) {
                handleError(error);
            }

            @Override
            public void onSuccess(Call<OlciSelectPaxResponse> call, Response<OlciSelectPaxResponse> response) {
                saveSecurityToken(response);
                view.showSelectPaxSuccess(response.body());
            }
        });
    }

    /**
     * Checks the passengers in at once, for passengers whose documents are already on file.
     */
    @Override
    public void callDirectCheckinApi(List<OlciPaxList> selectedPassengers) {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/passenger/checkin");
        // Sends the same body as the select call; only the endpoint and the view method differ.
        ApiManager.getInstance().getAPI().callDirectCheckinApi(url, getSelectPaxRequest(selectedPassengers), new AlviRenCallback<OlciDirectCheckinResponse>() {
            @Override
            public void onFailure(Call<OlciDirectCheckinResponse> call, AlviRenError error) {
                handleError(error);
            }

            @Override
            public void onSuccess(Call<OlciDirectCheckinResponse> call, Response<OlciDirectCheckinResponse> response) {
                saveSecurityToken(response);
                view.showDirectCheckinSuccess(response.body());
            }
        });
    }

    /**
     * Builds two parallel lists in which index i belongs to the i-th passenger. Passengers with
     * journey ids J1 and J2 and reservation ids 11 and 12 give [J1, J2] and [11, 12]. An empty
     * selection gives two empty lists, and a null list throws NullPointerException in the loop.
     */
    private OlciSelectPaxCheckin getSelectPaxRequest(List<OlciPaxList> selectedPassengers) {
        List<String> paxJourneyIds = new ArrayList<>();
        List<Long> resPaxIds = new ArrayList<>();
        for (OlciPaxList pax : selectedPassengers) {
            paxJourneyIds.add(pax.getPaxJourneyId());
            resPaxIds.add(pax.getResPaxId());
        }
        OlciSelectPaxCheckin request = new OlciSelectPaxCheckin();
        request.setPaxJourneyIds(paxJourneyIds);
        request.setResPaxIds(resPaxIds);
        return request;
    }

    /**
     * Fetches the seats and extras for a seat change.
     */
    @Override
    public void callOlciSeatChangeApi() {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/extras");
        ApiManager.getInstance().getAPI().getOlciExtras(url, new AlviRenCallback<OlciSelectExtrasResponse>() {
            @Override
            public void onFailure(Call<OlciSelectExtrasResponse> call, AlviRenError error) {
                handleError(error);
            }

            @Override
            public void onSuccess(Call<OlciSelectExtrasResponse> call, Response<OlciSelectExtrasResponse> response) {
                saveSecurityToken(response);
                view.showSeatSuccess(response.body());
            }
        });
    }

    /**
     * Saves a passenger's e-mail and mobile number; with apply-to-all, for every passenger.
     */
    @Override
    public void callSaveApi(String emailAddress, String countryCode, String mobileNumber, OlciPaxList item, boolean isApplyToAll, OlciPaxList initialPax) {
        UpdateContactRequest request = new UpdateContactRequest();
        // Only the passenger's reservation id goes with the contact fields, and the apply-to-all
        // flag is sent as given.
        request.setResPaxId(item.getResPaxId());
        request.setEmail(emailAddress);
        request.setCountryCode(countryCode);
        request.setMobileNumber(mobileNumber);
        request.setApplyToAll(isApplyToAll);
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/passenger/updateContact");
        ApiManager.getInstance().getAPI().updateContactApi(request, url, new AlviRenCallback<UpdateContactRequest>() {
            @Override
            public void onFailure(Call<UpdateContactRequest> call, AlviRenError error) {
                handleError(error);
            }

            @Override
            public void onSuccess(Call<UpdateContactRequest> call, Response<UpdateContactRequest> response) {
                // No security token is read from this answer, and its body goes to the view typed
                // as the request class.
                view.showSaveSuccess(response.body());
            }
        });
    }

    /**
     * Adds a frequent-flyer number to the passenger's check-in.
     */
    @Override
    public void setAddffpRequest(OlciPaxList passenger, String ffNum) {
        AddFFP addFFP = new AddFFP();
        addFFP.setFfNum(ffNum);
        addFFP.setPaxJourneyId(passenger.getPaxJourneyId());
        addFFP.setResPaxId(passenger.getResPaxId());
        // The passenger's journey id, reservation id and record number all go with the
        // frequent-flyer number.
        addFFP.setRecordNumber(passenger.getRecordNumber());
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/passenger/addFFP");
        ApiManager.getInstance().getAPI().addffpRequest(url, addFFP, new AlviRenCallback<OlciAddFFPResponse>() {
            @Override
            public void onFailure(Call<OlciAddFFPResponse> call, AlviRenError error) {
                handleError(error);
            }

            @Override
            public void onSuccess(Call<OlciAddFFPResponse> call, Response<OlciAddFFPResponse> response) {
                saveSecurityToken(response);
                view.showSuccess(response.body());
            }
        });
    }

    private void saveSecurityToken(Response<?> response) {
        // When the header is absent, the token saved earlier stays in preferences.
        String securityToken = response.headers().get("securityToken");
        if (securityToken != null) {
            AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
        }
    }

    /**
     * The key of the first error detail, else the error's message, else the general error text.
     */
    private void handleError(AlviRenError error) {
        // Progress is hidden first, so the view leaves its progress state whichever message
        // follows.
        view.hideProgress();
        // The key branch needs a non-null error, non-null details, a non-empty detail list, a
        // non-null first entry and a non-empty key, and later entries are never read. Only this
        // branch passes true, which marks the text as a key rather than a message.
        if (error != null && error.getErrorDetails() != null && !CollectionUtil.isNullOrEmpty(error.getErrorDetails().getErrorDet())
                && error.getErrorDetails().getErrorDet().get(0) != null
                && !TextUtils.isEmpty(error.getErrorDetails().getErrorDet().get(0).getCmskey())) {
            view.showError(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
        } else if (error != null && error.getErrorDetails() != null && error.getErrorDetails().getMessage() != null) {
            view.showError(error.getErrorDetails().getMessage(), false);
        } else {
            // A null error, null details, or details with neither a usable key nor a message all
            // end here, with the resource text for Alert_flight_general_error.
            view.showError(ViewUtils.getResourceValue("Alert_flight_general_error"), false);
        }
    }

    // ------------------------------------ passenger rules -------------------------------------

    /**
     * The passenger as the booking held it before this screen changed anything; null when the
     * copy has no passenger with the same id.
     */
    @Override
    public OlciPaxList getInitialPaxData(List<OlciPaxList> initialPaxList, OlciPaxList selectedPax) {
        // Passengers are matched by resPaxId using equals; if several share the id, the first in
        // the list wins.
        if (initialPaxList == null || selectedPax == null || selectedPax.getResPaxId() == null) {
            return null;
        }
        for (OlciPaxList pax : initialPaxList) {
            if (selectedPax.getResPaxId().equals(pax.getResPaxId())) {
                return pax;
            }
        }
        return null;
    }

    /**
     * The ticked passengers, in list order.
     */
    @Override
    public List<OlciPaxList> onContinueClicked(List<OlciPaxList> paxList) {
        List<OlciPaxList> selectedPassengers = new ArrayList<>();
        if (paxList != null) {
            for (OlciPaxList pax : paxList) {
                // A null list gives an empty list, and the returned entries are the same objects
                // as in the input.
                if (pax.isSelected()) {
                    selectedPassengers.add(pax);
                }
            }
        }
        return selectedPassengers;
    }

    /**
     * A new list of the same passenger objects, with no passenger ticked yet.
     */
    @Override
    public List<OlciPaxList> addFlag(List<OlciPaxList> paxList) {
        List<OlciPaxList> flaggedPassengers = new ArrayList<>();
        for (OlciPaxList pax : paxList) {
            // Unticks the objects themselves, so the caller's original list sees the change too.
            pax.setSelected(false);
            flaggedPassengers.add(pax);
        }
        return flaggedPassengers;
    }

    /**
     * This and the following delegate methods, up to applyToAllPax, pass their arguments unchanged
     * to paxRules and return its result.
     */
    @Override
    public void addAccompanyingChild(List<OlciPaxList> paxList) {
        paxRules.addAccompanyingChild(paxList);
    }

    /**
     * A passenger counts as having given an emergency contact when the booking holds one with a
     * name.
     */
    @Override
    public void setEmergencyContact(List<OlciPaxList> paxList, OlciCheckinResponse checkinResponse) {
        // The flag is recomputed for each passenger and overwrites any earlier value; a missing
        // contact, or a name that StringUtils.isNullOrEmptyWhileTrim rejects, gives false.
        for (OlciPaxList pax : paxList) {
            pax.setDisclosedEmergencyContact(pax.getEmergencyContact() != null
                    && !StringUtils.isNullOrEmptyWhileTrim(pax.getEmergencyContact().getContactName()));
        }
    }

    @Override
    public boolean sameDataComparison(OlciCheckinResponse checkinResponse, List<OlciPaxList> paxList) {
        return paxRules.sameDataComparison(checkinResponse, paxList);
    }

    @Override
    public void selectedParent(List<OlciPaxList> paxList, long resPaxId, boolean isSelected) {
        paxRules.selectedParent(paxList, resPaxId, isSelected);
    }

    @Override
    public void selectInfant(List<OlciPaxList> paxList, long resPaxId, boolean isSelected) {
        paxRules.selectInfant(paxList, resPaxId, isSelected);
    }

    @Override
    public void eachPaxUncheck(OlciPaxList pax, List<OlciPaxList> paxList, OlciCheckinResponse checkinResponse) {
        paxRules.eachPaxUncheck(pax, paxList, checkinResponse);
    }

    @Override
    public void eachPaxContact(OlciPaxList pax, List<OlciPaxList> paxList, OlciCheckinResponse checkinResponse) {
        paxRules.eachPaxContact(pax, paxList, checkinResponse);
    }

    @Override
    public void allPaxContact(OlciCheckinResponse checkinResponse, OlciPaxList primaryPax, List<OlciPaxList> paxList) {
        paxRules.allPaxContact(checkinResponse, primaryPax, paxList);
    }

    @Override
    public void applyToAllPax(OlciPaxList currentPax, OlciCheckinResponse checkinResponse, List<OlciPaxList> paxList, boolean isApplyToAll) {
        paxRules.applyToAllPax(currentPax, checkinResponse, paxList, isApplyToAll);
    }

    /**
     * Ticks every passenger who may still check in on the given leg, or unticks them all when
     * all of them were ticked.
     */
    @Override
    public void selectAll(List<OlciPaxList> paxList, List<Pax> legPaxList) {
        // A passenger is eligible only when a leg entry with the same resPaxId exists, has
        // restrictions, and allows check-in; passengers who are not eligible are never touched.
        List<OlciPaxList> eligible = new ArrayList<>();
        for (OlciPaxList pax : paxList) {
            Pax legPax = getLegPax(pax, legPaxList);
            if (legPax != null && legPax.getPaxRestrictions() != null && legPax.getPaxRestrictions().getAllowedCheckin()) {
                eligible.add(pax);
            }
        }
        // With 3 eligible passengers and 2 ticked this becomes false and all 3 get ticked; with
        // all 3 ticked it becomes true and all 3 get unticked. An empty eligible list changes
        // nothing.
        boolean allSelected = !eligible.isEmpty();
        for (OlciPaxList pax : eligible) {
            allSelected = allSelected && pax.isSelected();
        }
        for (OlciPaxList pax : eligible) {
            pax.setSelected(!allSelected);
        }
    }

    /**
     * True when every passenger of the list stands checked in (or boarded) on the given leg.
     */
    @Override
    public boolean isAllCheckedIn(List<OlciPaxList> paxList, List<Pax> legPaxList) {
        // A null or empty list does not count as all checked in.
        if (CollectionUtil.isNullOrEmpty(paxList)) {
            return false;
        }
        for (OlciPaxList pax : paxList) {
            // A passenger missing from the leg list is tested with a null status; the first
            // passenger matching none of the four statuses ends the loop with false.
            Pax legPax = getLegPax(pax, legPaxList);
            String status = legPax == null ? null : legPax.getStatus();
            if (!(CheckInStatus.CHECKED_IN.isStatusSameAs(status) || CheckInStatus.BOARDED.isStatusSameAs(status)
                    || CheckInStatus.TRANSIT_CHECKED_IN.isStatusSameAs(status) || CheckInStatus.TRANSIT_BOARDED.isStatusSameAs(status))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first leg entry with an equal resPaxId, or null when the leg list or the
     * passenger's id is null or nothing matches.
     */
    private Pax getLegPax(OlciPaxList pax, List<Pax> legPaxList) {
        if (legPaxList == null || pax.getResPaxId() == null) {
            return null;
        }
        for (Pax legPax : legPaxList) {
            if (pax.getResPaxId().equals(legPax.getResPaxId())) {
                return legPax;
            }
        }
        return null;
    }

    /**
     * True when the boarding passes hold an issued pass for the passenger.
     */
    @Override
    public boolean isBoardingPassIssued(long resPaxId, CheckinBoardingPass boardingPass) {
        if (boardingPass == null || boardingPass.getPassengers() == null) {
            return false;
        }
        for (BoardingPassenger passenger : boardingPass.getPassengers()) {
            // Ids are compared as text, so the long 1234 becomes "1234" to match passengerId;
            // passengers flagged as restricted are skipped.
            if (String.valueOf(resPaxId).equals(passenger.getPassengerId()) && !passenger.getIsBPRestricted()
                    && passenger.getBoardingpasses() != null) {
                for (BoardingPasses pass : passenger.getBoardingpasses()) {
                    // A pass with no issued flag counts as issued, and one such pass is enough.
                    if (pass.getBoardingpassIssued() == null || pass.getBoardingpassIssued()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * One name request per passenger of the group, with the passenger's journey id.
     */
    @Override
    public List<OlciGroupValidateNameRequest> getValidateGroupRequest(List<OlciPaxList> paxList) {
        List<OlciGroupValidateNameRequest> requestList = new ArrayList<>();
        // A null list gives an empty request list.
        if (paxList == null) {
            return requestList;
        }
        for (OlciPaxList pax : paxList) {
            OlciGroupValidateNameRequest request = new OlciGroupValidateNameRequest();
            request.setFName(pax.getFirstName());
            request.setLName(pax.getLastName());
            List<Long> paxJourneyIds = new ArrayList<>();
            try {
                // Long.parseLong also throws NumberFormatException for a null id, so a null or
                // non-numeric id leaves the list empty: "4521" gives [4521] and "AB" gives [].
                paxJourneyIds = Collections.singletonList(Long.parseLong(pax.getPaxJourneyId()));
            } catch (NumberFormatException e) {
                // A journey id that is not a number is left out.
            }
            request.setPaxJourneyIDS(paxJourneyIds);
            requestList.add(request);
        }
        return requestList;
    }
}
