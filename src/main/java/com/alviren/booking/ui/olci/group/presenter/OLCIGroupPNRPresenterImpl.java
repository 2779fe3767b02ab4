/*
 * Works in three steps: validateName checks one typed name at a time, getVerifiedPaxList and
 * isDuplicatePaxPresent filter the rows that passed, and callValidateGroupApi turns those rows
 * into requests for validateGroup. Only validateGroup stores shared state, the check-in security
 * token from its response header, before telling the view.
 */
package com.alviren.booking.ui.olci.group.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.OlciGroupValidateNameRequest;
import com.alviren.booking.api.responses.olci.group.OlciGroupValidateNameResponse;
import com.alviren.booking.api.responses.olci.group.OlciValidateGroupResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.olci.group.model.OLCIGroupPNRItemModel;
import com.alviren.booking.ui.olci.group.presenter.interfaces.OLCIGroupPNRPresenter;
import com.alviren.booking.ui.olci.group.view.interfaces.OLCIGroupPNRView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Checks the names of a group booking's passengers one by one, then validates the verified group
 * so that its check-in can be retrieved. Answers go to the OLCIGroupPNRView.
 */
public class OLCIGroupPNRPresenterImpl implements OLCIGroupPNRPresenter {

    private final OLCIGroupPNRView view;

    public OLCIGroupPNRPresenterImpl(OLCIGroupPNRView view) {
        this.view = view;
    }

    /**
     * Keeps list order and returns the same row objects, skipping null and unverified rows; a null
     * list gives an empty one.
     */
    @Override
    public List<OLCIGroupPNRItemModel> getVerifiedPaxList(List<OLCIGroupPNRItemModel> itemList) {
        List<OLCIGroupPNRItemModel> verifiedPaxList = new ArrayList<>();
        if (itemList != null) {
            for (OLCIGroupPNRItemModel item : itemList) {
                if (item != null && item.isVerified()) {
                    verifiedPaxList.add(item);
                }
            }
        }
        return verifiedPaxList;
    }

    /**
     * True when another verified row bears the same first and last name, ignoring case and outer
     * blanks.
     */
    @Override
    public boolean isDuplicatePaxPresent(OLCIGroupPNRItemModel item, List<OLCIGroupPNRItemModel> verifiedPaxList) {
        // A missing row or list never counts as a duplicate.
        if (item == null || verifiedPaxList == null) {
            return false;
        }
        for (OLCIGroupPNRItemModel pax : verifiedPaxList) {
            // The identity test skips the row itself, so a verified row is not flagged merely for
            // being in the list it is checked against.
            if (pax != item && isSameName(pax.getFirstName(), item.getFirstName()) && isSameName(pax.getLastName(), item.getLastName())) {
                return true;
            }
        }
        return false;
    }

    private boolean isSameName(String name, String other) {
        // A null name never matches, and "  Anna " matches "anna" once trimmed and compared
        // without case.
        return name != null && other != null && name.trim().equalsIgnoreCase(other.trim());
    }

    @Override
    public void validateName(OlciGroupValidateNameRequest request) {
        // Progress is hidden in both outcomes before the view hears the result.
        view.showProgress();
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/group/validateName");
        ApiManager.getInstance().getAPI().olciGroupValidateName(url, request, new AlviRenCallback<OlciGroupValidateNameResponse>() {
            @Override
            public void onFailure(Call<OlciGroupValidateNameResponse> call, AlviRenError error) {
                view.hideProgress();
                view.onNameValidationFailure(error);
            }

            @Override
            public void onSuccess(Call<OlciGroupValidateNameResponse> call, Response<OlciGroupValidateNameResponse> response) {
                view.hideProgress();
                view.onNameValidationSuccess(response.body());
            }
        });
    }

    /**
     * One name request per verified passenger, each with its own journey id.
     */
    @Override
    public void callValidateGroupApi(List<OLCIGroupPNRItemModel> verifiedPaxList, String bookingReference) {
        List<OlciGroupValidateNameRequest> requestList = new ArrayList<>();
        for (OLCIGroupPNRItemModel pax : verifiedPaxList) {
            OlciGroupValidateNameRequest request = new OlciGroupValidateNameRequest();
            request.setFName(pax.getFirstName());
            request.setLName(pax.getLastName());
            // A journey id of 0 means not yet known, so it is sent as an empty list; id 42 is sent
            // as [42].
            request.setPaxJourneyIDS(pax.getPaxJourneyID() > 0 ? Collections.singletonList(pax.getPaxJourneyID()) : new ArrayList<>());
            requestList.add(request);
        }
        validateGroup(requestList, bookingReference);
    }

    /**
     * The answer's security token names the group's check-in for the calls that follow.
     */
    @Override
    public void validateGroup(List<OlciGroupValidateNameRequest> requestList, String bookingReference) {
        view.showProgress();
        // The booking reference is appended to the path as given.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/group/validate/" + bookingReference);
        ApiManager.getInstance().getAPI().olciValidateGroup(url, requestList, new AlviRenCallback<OlciValidateGroupResponse>() {
            @Override
            public void onFailure(Call<OlciValidateGroupResponse> call, AlviRenError error) {
                view.hideProgress();
                view.onValidateGroupFailure(error);
            }

            @Override
            public void onSuccess(Call<OlciValidateGroupResponse> call, Response<OlciValidateGroupResponse> response) {
                // The token is read from the "securityToken" response header and saved before the
                // view is told, so the view's success handler can already start calls that need
                // it.
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(response.headers().get("securityToken"));
                view.onValidateGroupSuccess(response.body());
            }
        });
    }
}
