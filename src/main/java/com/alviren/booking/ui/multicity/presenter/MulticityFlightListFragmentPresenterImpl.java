/*
 * Makes two api calls for one leg, the flight list update and the flight selection. Each shows
 * progress first and hides it on success and on failure before reporting. A response that fails
 * isResponseNotValid becomes an error through AlviRenError.fromResponse, so the view handles a
 * single error callback per call. The other methods edit the response's message list in place:
 * drop the messages of a leg's route, add new messages while skipping ones already present, and
 * look up which message of a flight is open.
 */
package com.alviren.booking.ui.multicity.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.MulticitySelectFlightRequest;
import com.alviren.booking.api.requests.MulticityUpdateFlightRequest;
import com.alviren.booking.api.responses.MulticityFlightResponse;
import com.alviren.booking.api.responses.MulticitySelectFlightResponse;
import com.alviren.booking.ui.multicity.presenter.interfaces.MulticityFlightListFragmentPresenter;
import com.alviren.booking.ui.multicity.view.interfaces.MulticityFlightFragmentView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One leg of the multi-city listing: its flights on another day or route, the choice of a flight
 * (which tells which flights of the next leg still fit), and the leg's route messages.
 */
public class MulticityFlightListFragmentPresenterImpl implements MulticityFlightListFragmentPresenter, BasePresenter {

    private final MulticityFlightFragmentView view;

    public MulticityFlightListFragmentPresenterImpl(MulticityFlightFragmentView view) {
        this.view = view;
    }

    @Override
    public void updateFlightListWithNextPrevDate(String securityToken, String paxDetails, String payload, String cabin, String fareViewType, MulticityUpdateFlightRequest request) {
        view.showProgress();
        // paxDetails becomes the last part of the update path; token, payload, cabin and fare view
        // type go as separate arguments.
        ApiManager.getInstance().getAPI().getMulticityUpdatedFlightListByDate(AppURLHelper.getAbsoluteURLFor("/multicity/flights/update/" + paxDetails),
                securityToken, payload, cabin, fareViewType, request, new AlviRenCallback<MulticityFlightResponse>() {
                    @Override
                    public void onSuccess(Call<MulticityFlightResponse> call, Response<MulticityFlightResponse> response) {
                        view.hideProgress();
                        // A bad response reaches the same error callback as a transport failure.
                        if (isResponseNotValid(response)) {
                            view.onMulticityUpdateFlightListError(AlviRenError.fromResponse(call, response));
                        } else {
                            view.onMulticityUpdateFlightListSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<MulticityFlightResponse> call, AlviRenError error) {
                        view.hideProgress();
                        view.onMulticityUpdateFlightListError(error);
                    }
                });
    }

    @Override
    public void selectFlight(String securityToken, MulticitySelectFlightRequest request) {
        view.showProgress();
        // The select path has no passenger part; token and request are sent as given.
        ApiManager.getInstance().getAPI().getMulticitySelectFlightResponse(AppURLHelper.getAbsoluteURLFor("/multicity/flight/select"), securityToken, request,
                new AlviRenCallback<MulticitySelectFlightResponse>() {
                    @Override
                    public void onSuccess(Call<MulticitySelectFlightResponse> call, Response<MulticitySelectFlightResponse> response) {
                        view.hideProgress();
                        if (isResponseNotValid(response)) {
                            view.onMulticitySelectFlightError(AlviRenError.fromResponse(call, response));
                        } else {
                            view.onMulticitySelectFlightSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<MulticitySelectFlightResponse> call, AlviRenError error) {
                        view.hideProgress();
                        view.onMulticitySelectFlightError(error);
                    }
                });
    }

    /**
     * Drops the messages of the leg's route ("ORIGIN-DEST" in their CMS key) before the leg's new
     * messages come in.
     */
    @Override
    public void removeExistingMessagesWithlfId(int segmentPosition, MulticityFlightResponse flightResponse) {
        // A missing response, message list or segment list, or an out-of-range position, leaves
        // the messages untouched.
        if (flightResponse == null || flightResponse.getMessages() == null || flightResponse.getSegments() == null
                || segmentPosition < 0 || segmentPosition >= flightResponse.getSegments().size()) {
            return;
        }
        Segment segment = flightResponse.getSegments().get(segmentPosition);
        if (segment == null || segment.getRoute() == null) {
            return;
        }
        // Segment routes separate codes with "_" while CMS keys use "-": route "ABC_XYZ" becomes
        // "ABC-XYZ", and each message whose key contains it is dropped.
        String route = segment.getRoute().replace("_", "-");
        // Removes through the iterator, so the list can shrink while it is being walked.
        for (Iterator<Message> iterator = flightResponse.getMessages().iterator(); iterator.hasNext(); ) {
            Message message = iterator.next();
            // Null messages go as well; a message with a null key is kept.
            if (message == null || (message.getCmsKey() != null && message.getCmsKey().contains(route))) {
                iterator.remove();
            }
        }
    }

    @Override
    public MulticityFlightResponse updateRouteMessageInFlightResponse(MulticityFlightResponse flightResponse, List<Message> messages) {
        // Mutates and returns the same response; with any argument null it comes back unchanged.
        if (flightResponse != null && flightResponse.getMessages() != null && messages != null) {
            for (Message message : messages) {
                // Skips null messages and ones the list already holds by Message.equals, so
                // repeated calls add nothing twice.
                if (message != null && !flightResponse.getMessages().contains(message)) {
                    flightResponse.getMessages().add(message);
                }
            }
        }
        return flightResponse;
    }

    /**
     * -1 when no message of the flight is open.
     */
    @Override
    public int getCurrentlyOpenedRouteMessageIndex(Map<String, Integer> openedRouteMessages, String flightNumber) {
        // Returns -1 when the map or flight number is missing, or when the flight has no entry.
        if (openedRouteMessages == null || flightNumber == null || !openedRouteMessages.containsKey(flightNumber)) {
            return -1;
        }
        return openedRouteMessages.get(flightNumber);
    }
}
