/*
 * Drives the multi-city listing screen against the booking API in three steps. The request JSON is
 * posted to get a payload string. The payload, with pax, cabin and fare view, fetches the legs'
 * flights along with a security token read from a response header. That token, with the chosen
 * flights, fetches the fares. Each call shows the view's progress, then reports success or error
 * to the view from the Retrofit callback. The three list helpers work only on an answer already
 * received: they pick the flights marked selected, drop messages with a repeated CMS key, and keep
 * messages whose key names a selected flight's route.
 */
package com.alviren.booking.ui.multicity.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.MulticityFlightFareRequest;
import com.alviren.booking.api.responses.MulticityFlightResponse;
import com.alviren.booking.ui.multicity.presenter.interfaces.MulticityFlightPresenter;
import com.alviren.booking.ui.multicity.view.interfaces.MulticityFlightListView;
import com.alviren.booking.utils.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The multi-city listing: opens the search's session, loads the flights of every leg, prices the
 * flights chosen, and works out the route messages of the choice.
 */
public class MulticityFlightPresenterImpl implements MulticityFlightPresenter, BasePresenter {

    /**
     * Name of the response header that carries the session token from the list call into the fare
     * call and back.
     */
    private static final String SECURITY_TOKEN_HEADER = "securityToken";

    private final MulticityFlightListView view;

    public MulticityFlightPresenterImpl(MulticityFlightListView view) {
        this.view = view;
    }

    @Override
    public void getMulticityFlightPayload(String multicityRequestJson) {
        view.showProgress();
        ApiManager.getInstance().getAPI().getMulticityFlightPayload(AppURLHelper.getAbsoluteURLFor("/multicity/payload"), multicityRequestJson,
                new AlviRenCallback<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        // A body that is null or blank after trimming is reported like an invalid
                        // response. Progress is hidden only on the error paths here; on success
                        // the view is handed the payload with progress still showing.
                        if (isResponseNotValid(response) || StringUtils.isNullOrEmptyWhileTrim(response.body())) {
                            view.hideProgress();
                            view.onMulticityPayloadResError(AlviRenError.fromResponse(call, response));
                        } else {
                            view.onMulticityPayloadResSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, AlviRenError error) {
                        view.hideProgress();
                        view.onMulticityPayloadResError(error);
                    }
                });
    }

    @Override
    public void getMulticityFlightList(String paxDetails, String payload, String cabin, String fareViewType) {
        view.showProgress();
        // paxDetails becomes the last path segment of the URL exactly as given.
        ApiManager.getInstance().getAPI().getMulticityFlights(AppURLHelper.getAbsoluteURLFor("/multicity/flights/" + paxDetails), payload, cabin, fareViewType,
                new AlviRenCallback<MulticityFlightResponse>() {
                    @Override
                    public void onSuccess(Call<MulticityFlightResponse> call, Response<MulticityFlightResponse> response) {
                        view.hideProgress();
                        if (isResponseNotValid(response)) {
                            view.onMulticityFlightListError(AlviRenError.fromResponse(call, response));
                        } else {
                            // The token is read from the header and is null when the header is
                            // absent; the view must keep it to pass into selectFare.
                            view.onMulticityFlightListSuccess(response.body(), response.headers().get(SECURITY_TOKEN_HEADER));
                        }
                    }

                    @Override
                    public void onFailure(Call<MulticityFlightResponse> call, AlviRenError error) {
                        view.hideProgress();
                        view.onMulticityFlightListError(error);
                    }
                });
    }

    @Override
    public void selectFare(final String securityToken, MulticityFlightFareRequest request) {
        view.showProgress();
        ApiManager.getInstance().getAPI().getMulticityFlightFare(AppURLHelper.getAbsoluteURLFor("/multicity/fare"), securityToken, request,
                new AlviRenCallback<MulticityFlightResponse>() {
                    @Override
                    public void onSuccess(Call<MulticityFlightResponse> call, Response<MulticityFlightResponse> response) {
                        view.hideProgress();
                        if (isResponseNotValid(response)) {
                            view.onMulticityFareError(AlviRenError.fromResponse(call, response));
                        } else {
                            String token = response.headers().get(SECURITY_TOKEN_HEADER);
                            // If the fare answer has no token header, the token that was sent is
                            // handed on instead. The view therefore gets a token to reuse, which
                            // is null only if null was sent.
                            view.onMulticityFareSuccess(response.body(), token == null ? securityToken : token);
                        }
                    }

                    @Override
                    public void onFailure(Call<MulticityFlightResponse> call, AlviRenError error) {
                        view.hideProgress();
                        view.onMulticityFareError(error);
                    }
                });
    }

    /**
     * The messages of the routes of the flights chosen; a route message names its route
     * ("ORIGIN-DEST") in its CMS key.
     */
    @Override
    public List<Message> checkForRouteMessages(MulticityFlightResponse response) {
        List<Message> routeMessages = new ArrayList<>();
        // With no messages there is nothing to match, so an empty list returns without scanning
        // the segments.
        if (response == null || response.getMessages() == null) {
            return routeMessages;
        }
        List<Flight> selectedFlights = getSelectedFlightList(response);
        // Duplicates are dropped first, so a message repeated in the answer is shown once.
        for (Message message : removeDuplicateMessages(response.getMessages())) {
            if (message == null || message.getCmsKey() == null) continue;
            for (Flight flight : selectedFlights) {
                // The route is matched as a substring. A selected flight from AAA to BBB matches
                // any key containing "AAA-BBB", such as "MSG_AAA-BBB_1". The break stops at the
                // first matching flight, so each message is added at most once even when several
                // legs share the route.
                if (message.getCmsKey().contains(flight.getOrigin() + "-" + flight.getDest())) {
                    routeMessages.add(message);
                    break;
                }
            }
        }
        return routeMessages;
    }

    @Override
    public List<Flight> getSelectedFlightList(MulticityFlightResponse response) {
        List<Flight> flights = new ArrayList<>();
        if (response == null || response.getSegments() == null) {
            return flights;
        }
        // Segments are walked in order, so flights come out leg by leg; null segments, null flight
        // lists and null flights are skipped rather than failing.
        for (Segment segment : response.getSegments()) {
            if (segment == null || segment.getFlights() == null) continue;
            for (Flight flight : segment.getFlights()) {
                if (flight != null && flight.isSelected()) {
                    flights.add(flight);
                }
            }
        }
        return flights;
    }

    /**
     * One message per CMS key, in the order they first appear.
     */
    @Override
    public List<Message> removeDuplicateMessages(List<Message> messages) {
        List<Message> unique = new ArrayList<>();
        if (messages == null) {
            return unique;
        }
        // Holds the keys seen so far; add returns false for a key already present, which is what
        // drops the later copy. A null key is stored once as well, so only the first message
        // without a key survives.
        Set<String> keys = new LinkedHashSet<>();
        for (Message message : messages) {
            if (message != null && keys.add(message.getCmsKey())) {
                unique.add(message);
            }
        }
        return unique;
    }
}
