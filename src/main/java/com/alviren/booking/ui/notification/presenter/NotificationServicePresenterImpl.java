/*
 * Makes the service calls a notification's action leads to, namely check-in validation and
 * retrieval, boarding passes, questionnaire, booking retrieval for manage or payment, saved cards
 * and contactless boarding passes, and passes each result to the one view given at construction.
 * Four check-in calls store the securityToken response header in preferences before notifying the
 * view. Check-in failures mostly go through handleOlciError, which chooses between a CMS key and
 * plain text, while the retrieve-by-last-name and saved-card failures use their own error
 * callbacks. Booking retrieval is delegated to a BaseManagePresenterImpl whose anonymous view
 * forwards to this view. Filling origin and destination makes no call and changes the given
 * flights in place.
 */
package com.alviren.booking.ui.notification.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.manage.BaseManagePresenterImpl;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.models.InitManageRequest;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.ContactLessBoardingPassResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.constants.APIFlow;
import com.alviren.booking.ui.notification.presenter.interfaces.NotificationServicePresenter;
import com.alviren.booking.ui.notification.view.interfaces.UserNotificationView;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Makes the calls that a notification's action needs and hands each answer to the
 * {@link UserNotificationView} (the inbox screen or the push message service).
 */
public class NotificationServicePresenterImpl implements NotificationServicePresenter {

    /**
     * There is no destroyed flag or null check here: every callback calls this view directly.
     */
    private final UserNotificationView view;

    public NotificationServicePresenterImpl(UserNotificationView view) {
        this.view = view;
    }

    /**
     * Validates the booking for check-in; the check-in security token comes back as a header.
     */
    @Override
    public void validateApi(final String bookingReference, final String lastName) {
        // validateApis=false is fixed in the query, while booking reference and last name are path
        // segments.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/validate/" + bookingReference + "/" + lastName + "?validateApis=false");
        ApiManager.getInstance().getAPI().validateCheckinApi(url, new AlviRenCallback<OlciValidatePnrResponse>() {
            @Override
            public void onSuccess(Call<OlciValidatePnrResponse> call, Response<OlciValidatePnrResponse> response) {
                // The token is stored before the view hears of success, so anything the view
                // starts from showOlciSuccess already finds the new token saved.
                saveCheckInSecurityToken(response);
                // The reference and last name go back with the body, so the view gets them
                // together with the result.
                view.showOlciSuccess(response.body(), bookingReference, lastName);
            }

            @Override
            public void onFailure(Call<OlciValidatePnrResponse> call, AlviRenError error) {
                handleOlciError(error);
            }
        });
    }

    @Override
    public void callCheckinLastNme(String bookingReference, String lastName) {
        // Unlike the other check-in calls, this one neither saves a token nor uses
        // handleOlciError; its failure goes to showError as text from getErrorMessage.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/checkin/retrieve/" + bookingReference + "?lastName=" + lastName);
        ApiManager.getInstance().getAPI().callCheckinLastNme(url, new AlviRenCallback<CheckinResponse>() {
            @Override
            public void onSuccess(Call<CheckinResponse> call, Response<CheckinResponse> response) {
                view.showSuccess(response.body());
            }

            @Override
            public void onFailure(Call<CheckinResponse> call, AlviRenError error) {
                view.showError(getErrorMessage(error));
            }
        });
    }

    @Override
    public void retrieveCheckinPnr() {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/retrieve");
        ApiManager.getInstance().getAPI().retrieveCheckInPnr(url, new AlviRenCallback<OlciCheckinResponse>() {
            @Override
            public void onSuccess(Call<OlciCheckinResponse> call, Response<OlciCheckinResponse> response) {
                saveCheckInSecurityToken(response);
                view.showRetrieveSuccess(response.body());
            }

            @Override
            public void onFailure(Call<OlciCheckinResponse> call, AlviRenError error) {
                handleOlciError(error);
            }
        });
    }

    @Override
    public void getBoardingPasses() {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/BoardingPass/BoardingPass");
        ApiManager.getInstance().getAPI().getBoardingPasses(url, new AlviRenCallback<CheckinBoardingPass>() {
            @Override
            public void onSuccess(Call<CheckinBoardingPass> call, Response<CheckinBoardingPass> response) {
                // Same order as in validation: the token is saved first, then the boarding pass
                // goes to the view.
                saveCheckInSecurityToken(response);
                view.showBoardingPass(response.body());
            }

            @Override
            public void onFailure(Call<CheckinBoardingPass> call, AlviRenError error) {
                handleOlciError(error);
            }
        });
    }

    @Override
    public void callQuestionaire() {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/questionnaire");
        ApiManager.getInstance().getAPI().getQuestionaireList(url, new AlviRenCallback<OlciQuestionaireResponse>() {
            @Override
            public void onSuccess(Call<OlciQuestionaireResponse> call, Response<OlciQuestionaireResponse> response) {
                saveCheckInSecurityToken(response);
                view.showQuestionaireSuccess(response.body());
            }

            @Override
            public void onFailure(Call<OlciQuestionaireResponse> call, AlviRenError error) {
                // The failure passes no error to the view, so showQuestionaireError gets no detail
                // and no CMS key.
                view.showQuestionaireError();
            }
        });
    }

    /**
     * Opens the booking for managing (init, then retrieve); the answer goes to the view with the
     * flow and the request, so that the view can choose pay now or manage.
     */
    @Override
    public void callRetrievePNR(String bookingReference, String lastName, final APIFlow apiFlow) {
        // One request object is built per call and handed to both callbacks, so the view receives
        // the same pnr and last name the retrieval was made with.
        final InitManageRequest request = new InitManageRequest();
        request.setPnr(bookingReference);
        request.setLastName(lastName);
        // A new BaseManagePresenterImpl per call; its adapter maps init failure and retrieve
        // failure to the same onRetrievePNRError and does nothing on init success.
        new BaseManagePresenterImpl(new BaseManageView() {
            @Override
            public void onInitSuccess(String webSessionID) {
            }

            @Override
            public void onInitFailure(AlviRenError alviRenError) {
                view.onRetrievePNRError(alviRenError, apiFlow, request);
            }

            @Override
            public void onRetrievePNRSuccess(RetrievePnrResponse response) {
                view.onRetrievePNRSuccess(response, apiFlow, request);
            }

            @Override
            public void onRetrievePNRFailure(AlviRenError alviRenError) {
                view.onRetrievePNRError(alviRenError, apiFlow, request);
            }
        }).retrievePNR(request);
    }

    /**
     * Fills a missing origin or destination from the selected fare's route: "DXB_KTM" gives
     * origin "DXB" and destination "KTM". Fields already set are left as they are.
     */
    @Override
    public void getUpdatedResponseWithOriginAndDestination(List<Flight> selectedFlights) {
        // A null list is left alone; inside it, null flights and flights without a selected fare
        // are skipped.
        if (selectedFlights == null) {
            return;
        }
        for (Flight flight : selectedFlights) {
            if (flight != null && (flight.getOrigin() == null || flight.getDest() == null) && flight.getSelectedFare() != null) {
                String route = flight.getSelectedFare().getRoute();
                if (route != null) {
                    // A route without "_" gives one part, so only the origin is set: "DXB" sets
                    // origin "DXB" and leaves the destination null; for "DXB_KTM_BOM" only the
                    // first two parts are used.
                    String[] split = route.split("_");
                    if (flight.getOrigin() == null) {
                        flight.setOrigin(split[0]);
                    }
                    // The length check keeps a one-part route from reading past the array.
                    if (flight.getDest() == null && split.length > 1) {
                        flight.setDest(split[1]);
                    }
                }
            }
        }
    }

    @Override
    public void getSavedCards() {
        // Uses the open service URL rather than the check-in one, and saves no token.
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/card-details");
        ApiManager.getInstance().getAPI().getSavedCards(url, new AlviRenCallback<SavedCardsResponse>() {
            @Override
            public void onSuccess(Call<SavedCardsResponse> call, Response<SavedCardsResponse> response) {
                view.onSavedCardSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SavedCardsResponse> call, AlviRenError error) {
                view.onSavedCardError(error);
            }
        });
    }

    @Override
    public void callContactLessBoardingPassApi(String eventId, String bookingReference) {
        // The same request that ContactLessBoardingPassPresenterImpl sends, answered to this
        // class's view instead.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/BoardingPass/contactless/" + bookingReference + "/" + eventId);
        ApiManager.getInstance().getAPI().getContactLessBoardingPass(url, new AlviRenCallback<List<ContactLessBoardingPassResponse>>() {
            @Override
            public void onSuccess(Call<List<ContactLessBoardingPassResponse>> call, Response<List<ContactLessBoardingPassResponse>> response) {
                view.onContactLessBoardingPassSuccess(response.body());
            }

            @Override
            public void onFailure(Call<List<ContactLessBoardingPassResponse>> call, AlviRenError error) {
                view.onContactLessBoardingPassError(error);
            }
        });
    }

    private void saveCheckInSecurityToken(Response<?> response) {
        // Looked up by header name; a missing or empty header leaves the stored token unchanged.
        String securityToken = response.headers().get("securityToken");
        if (!TextUtils.isEmpty(securityToken)) {
            AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
        }
    }

    /**
     * The first error detail's CMS key goes to the view as a key (true); otherwise the message,
     * or the general error text, as plain text (false).
     */
    private void handleOlciError(AlviRenError error) {
        // Each link is null-checked, so a null error or one without details falls through to the
        // plain-text branch.
        if (error != null && error.getErrorDetails() != null && !CollectionUtil.isNullOrEmpty(error.getErrorDetails().getErrorDet())) {
            // Only the first detail counts; any later details are ignored.
            ErrorResponse errorResponse = error.getErrorDetails().getErrorDet().get(0);
            if (errorResponse != null && !TextUtils.isEmpty(errorResponse.getCmskey())) {
                view.showOlciError(errorResponse.getCmskey(), true);
                return;
            }
        }
        // Also reached when the first detail is null or has an empty key, even if later details
        // carry keys.
        view.showOlciError(getErrorMessage(error), false);
    }

    private String getErrorMessage(AlviRenError error) {
        // This reads the top-level CMS key of the error details through getExceptionValue, whereas
        // handleOlciError reads the key of the first detail.
        if (error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())) {
            return ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        }
        // Fallback resource for a null error, missing details or an empty key.
        return ViewUtils.getResourceValue("Alert_flight_general_error");
    }
}
