/*
 * Builds AddAssistRequest objects from an assistance choice and sends them through ApiManager. The
 * assist path takes one passenger at a time; the ssr path takes all of a quote's passengers at
 * once. Both calls show progress before sending and hide it in either outcome, then report success
 * or an AlviRenError to the view. The update methods change no server state: they store the choice
 * on the passenger objects and set the selected flags of the quote's assistance list so that only
 * the matching code type stays marked.
 */
package com.alviren.booking.ui.selectextras.assist.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.AssistInfo;
import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.OlciFlightsDetail;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.requests.AddAssistRequest;
import com.alviren.booking.api.responses.OlciSeatAssignResponse;
import com.alviren.booking.ui.selectextras.assist.presenter.interfaces.AssistActivityPresenter;
import com.alviren.booking.ui.selectextras.assist.view.interfaces.AssistView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter of the special assistance screen of check-in. It adds the chosen assistance to the
 * passenger's journey on the quote's flight (or to every passenger's) through ApiManager and hands
 * the answer to the view.
 */
public class AssistActivityPresenterImpl implements AssistActivityPresenter {

    private final AssistView view;

    public AssistActivityPresenterImpl(AssistView view) {
        this.view = view;
    }

    /**
     * Copies the hash, code type and selected flag from the choice, then finds the passenger's
     * journey on the quote's flight by comparing logical flight ids without regard to case. If
     * several flights match, the last one's journey id wins. If none match, or the quote or flight
     * list is null, the journey id is left unset.
     */
    private AddAssistRequest getAddAssistRequest(AssistInfo assistInfo, AssistQuote assistQuote, OlciPassengerList passenger) {
        AddAssistRequest request = new AddAssistRequest();
        request.setSecureHash(assistInfo.getSecureHash());
        request.setCodeType(assistInfo.getCodeType());
        request.setIsAvailable(assistInfo.isSelected());
        if (passenger.getFlightsDetail() != null && assistQuote != null) {
            for (OlciFlightsDetail flightsDetail : passenger.getFlightsDetail()) {
                if (flightsDetail.getLogicalFlightId() != null && flightsDetail.getLogicalFlightId().equalsIgnoreCase(assistQuote.getLogicalFlightId())) {
                    request.setPaxJourneyId(flightsDetail.getPaxJourneyId());
                }
            }
        }
        return request;
    }

    @Override
    public void callAddAssistApi(final AssistInfo assistInfo, AssistQuote assistQuote, OlciPassengerList passenger) {
        view.showProgress();
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/passenger/assist");
        ApiManager.getInstance().getAPI().addAssist(url, getAddAssistRequest(assistInfo, assistQuote, passenger), new AlviRenCallback<OlciSeatAssignResponse>() {
            @Override
            public void onSuccess(Call<OlciSeatAssignResponse> call, Response<OlciSeatAssignResponse> response) {
                view.hideProgress();
                // A response that arrives but fails isResponseNotValid is turned into an
                // AlviRenError built from the call and response, so the view handles it on the
                // same path as a transport failure.
                if (isResponseNotValid(response)) {
                    view.onAddAssistError(AlviRenError.fromResponse(call, response));
                } else {
                    view.onAddAssistSuccess(response.body(), assistInfo);
                }
            }

            @Override
            public void onFailure(Call<OlciSeatAssignResponse> call, AlviRenError error) {
                view.hideProgress();
                view.onAddAssistError(error);
            }
        });
    }

    /**
     * Adds the assistance for every passenger of the quote in one call.
     */
    @Override
    public void callAddSSRApi(AssistInfo assistInfo, AssistQuote assistQuote) {
        // With a null quote or passenger list the request list stays empty, and the call is still
        // sent with no requests.
        List<AddAssistRequest> requests = new ArrayList<>();
        if (assistQuote != null && assistQuote.getPassengerList() != null) {
            for (OlciPassengerList passenger : assistQuote.getPassengerList()) {
                requests.add(getAddAssistRequest(assistInfo, assistQuote, passenger));
            }
        }
        view.showProgress();
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/passenger/ssr");
        ApiManager.getInstance().getAPI().addSSR(url, requests, new AlviRenCallback<OlciSeatAssignResponse>() {
            @Override
            public void onSuccess(Call<OlciSeatAssignResponse> call, Response<OlciSeatAssignResponse> response) {
                view.hideProgress();
                if (isResponseNotValid(response)) {
                    view.onAddSSRError(AlviRenError.fromResponse(call, response));
                } else {
                    view.onAddSSRSuccess();
                }
            }

            @Override
            public void onFailure(Call<OlciSeatAssignResponse> call, AlviRenError error) {
                view.hideProgress();
                view.onAddSSRError(error);
            }
        });
    }

    /**
     * Every passenger of the quote gets its own copy of the assistance.
     */
    @Override
    public void updateAssistQuote(AssistQuote assistQuote, AssistInfo assistInfo) {
        if (assistQuote == null || assistQuote.getPassengerList() == null) {
            return;
        }
        for (OlciPassengerList passenger : assistQuote.getPassengerList()) {
            // Each passenger gets its own new AssistInfo built from the choice, unlike
            // updateAssistSSRForPassenger, which stores the given instance itself.
            passenger.setSelectedAssistInfo(new AssistInfo(assistInfo));
        }
        markSelected(assistQuote, assistInfo);
    }

    @Override
    public void updateAssistSSRForPassenger(AssistQuote assistQuote, AssistInfo assistInfo, OlciPassengerList passenger) {
        // A null passenger is skipped, but the quote's list is still marked.
        if (passenger != null) {
            passenger.setSelectedAssistInfo(assistInfo);
        }
        markSelected(assistQuote, assistInfo);
    }

    private void markSelected(AssistQuote assistQuote, AssistInfo assistInfo) {
        if (assistQuote == null || assistQuote.getAssistInfo() == null || assistInfo == null) {
            return;
        }
        for (AssistInfo info : assistQuote.getAssistInfo()) {
            // Exactly the entries whose code type equals the chosen one end up selected, and all
            // others are cleared. For example, with offered codes A, B, A and chosen A, the first
            // and third are selected. An entry with a null code type is always cleared.
            info.setSelected(info.getCodeType() != null && info.getCodeType().equals(assistInfo.getCodeType()));
        }
    }
}
