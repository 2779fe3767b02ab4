/*
 * Builds the contactless boarding pass and bag tag URLs from the call's arguments, sends each
 * request through the shared ApiManager, and hands the response body or the error straight to the
 * view's matching callback. Neither request touches any state beyond the view given at
 * construction. The list a boarding pass success delivers can then be passed back to
 * getBoardingPassData, which flattens the responses' items into one list and makes no call.
 */
package com.alviren.booking.ui.notification.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.Data;
import com.alviren.booking.api.responses.ContactLessBoardingPassResponse;
import com.alviren.booking.api.responses.contactless.baggage.BaggageTagResponse;
import com.alviren.booking.ui.notification.presenter.interfaces.ContactLessBoardingPassPresenter;
import com.alviren.booking.ui.notification.view.interfaces.ContactLessBoardingPassView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Calls the contactless boarding pass and bag tag services and hands the answers to the screen.
 */
public class ContactLessBoardingPassPresenterImpl implements ContactLessBoardingPassPresenter {

    /**
     * Set once in the constructor; both callbacks call it with no null check or lifecycle guard.
     */
    private final ContactLessBoardingPassView view;

    public ContactLessBoardingPassPresenterImpl(ContactLessBoardingPassView view) {
        this.view = view;
    }

    @Override
    public void callContactLessBoardingPassApi(String eventId, String bookingReference) {
        // The path takes the booking reference first and the event id second, the reverse of the
        // parameter order.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/BoardingPass/contactless/" + bookingReference + "/" + eventId);
        ApiManager.getInstance().getAPI().getContactLessBoardingPass(url, new AlviRenCallback<List<ContactLessBoardingPassResponse>>() {
            @Override
            public void onSuccess(Call<List<ContactLessBoardingPassResponse>> call, Response<List<ContactLessBoardingPassResponse>> response) {
                // The body is passed on without a null check; getBoardingPassData turns a null
                // list into an empty one.
                view.onContactLessBoardingPassSuccess(response.body());
            }

            @Override
            public void onFailure(Call<List<ContactLessBoardingPassResponse>> call, AlviRenError error) {
                view.onContactLessBoardingPassError(error);
            }
        });
    }

    @Override
    public void callBaggageTagApi(long paxJourneyId, String boardAirport) {
        // The long journey id is written in decimal, and the boarding airport follows it as the
        // last path segment.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/BoardingPass/baggagetag/" + paxJourneyId + "/" + boardAirport);
        ApiManager.getInstance().getAPI().getContactLessBaggageTag(url, new AlviRenCallback<List<BaggageTagResponse>>() {
            @Override
            public void onSuccess(Call<List<BaggageTagResponse>> call, Response<List<BaggageTagResponse>> response) {
                view.onContactLessBaggageTagSuccess(response.body());
            }

            @Override
            public void onFailure(Call<List<BaggageTagResponse>> call, AlviRenError error) {
                view.onContactLessBaggageTagError(error);
            }
        });
    }

    /**
     * The boarding pass items of all responses, in order; responses without items add none.
     */
    @Override
    public List<Data> getBoardingPassData(List<ContactLessBoardingPassResponse> contactLessBoardingPassResponse) {
        // A new list on each call; it stays empty when the input is null or empty, or when it
        // holds only null or item-less responses.
        List<Data> boardingPassData = new ArrayList<>();
        if (contactLessBoardingPassResponse != null) {
            for (ContactLessBoardingPassResponse response : contactLessBoardingPassResponse) {
                if (response != null && response.getData() != null) {
                    // Items keep response order: responses with 2 and 3 items give a list of 5,
                    // with the first response's 2 items first.
                    boardingPassData.addAll(response.getData());
                }
            }
        }
        return boardingPassData;
    }
}
