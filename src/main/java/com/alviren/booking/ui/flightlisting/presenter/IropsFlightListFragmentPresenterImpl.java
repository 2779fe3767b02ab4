/*
 * Drives the rebooking screen for a disrupted booking through four server calls: fetching one
 * day's alternative flights, preparing the re-accommodation, loading its optional extras and
 * confirming it. Each call shows the view's progress and hides it in both callbacks. The outcome
 * then goes to the view's matching success or error method. A delivered response that fails the
 * inherited validity check becomes an error built from the call and the response. The fetched
 * response is reduced to its first segment's flights, which are sorted by a named sort option and
 * handed to the view's adapter.
 */
package com.alviren.booking.ui.flightlisting.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.requests.ReaccomPrepareRequest;
import com.alviren.booking.api.responses.CartFlightResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.ReaccomPrepareResponse;
import com.alviren.booking.constants.FlightSortType;
import com.alviren.booking.ui.flightlisting.presenter.interfaces.IropsFlightListFragmentPresenter;
import com.alviren.booking.ui.flightlisting.view.interfaces.IropsFlightListFragmentView;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The alternative flights of a disrupted booking for one day, and the rebooking on the one
 * chosen (prepare, extras, re-accommodation).
 */
public class IropsFlightListFragmentPresenterImpl implements IropsFlightListFragmentPresenter, BasePresenter {

    /**
     * The only state: every server callback reports to this view, which is fixed at construction.
     */
    private final IropsFlightListFragmentView view;

    public IropsFlightListFragmentPresenterImpl(IropsFlightListFragmentView view) {
        this.view = view;
    }

    /**
     * The change id goes into the path and the day into the query string. The same day is also
     * passed as its own argument and, on success, handed back with the body, which ties the result
     * to the requested day.
     */
    @Override
    public void iropsNewFlight(String changeId, final String date) {
        view.showProgress();
        ApiManager.getInstance().getAPI().iropsNewFlight(AppURLHelper.getAbsoluteURLFor("/modify/irops/flights/" + changeId + "?date=" + date), date,
                new AlviRenCallback<CartFlightResponse>() {
                    @Override
                    public void onSuccess(Call<CartFlightResponse> call, Response<CartFlightResponse> response) {
                        view.hideProgress();
                        // A delivered response can still be an error: isResponseNotValid,
                        // inherited from BasePresenter, decides. The error is then built from the
                        // call and the response rather than coming from a transport failure.
                        if (isResponseNotValid(response)) {
                            view.onModifyIROPSGetCartFlightSearchError(AlviRenError.fromResponse(call, response));
                        } else {
                            view.onModifyIROPSGetCartFlightSearchSuccess(response.body(), date);
                        }
                    }

                    @Override
                    public void onFailure(Call<CartFlightResponse> call, AlviRenError error) {
                        view.hideProgress();
                        // Transport failures arrive already wrapped, so they reach the same error
                        // method as invalid responses.
                        view.onModifyIROPSGetCartFlightSearchError(error);
                    }
                });
    }

    /**
     * Only the first segment counts. A null response, a null or empty segment list, or a null
     * first segment gives a new empty list rather than null.
     */
    @Override
    public List<Flight> getFlightListFromResponse(CartFlightResponse cartFlightResponse) {
        if (cartFlightResponse == null || CollectionUtil.isNullOrEmpty(cartFlightResponse.getSegments())
                || cartFlightResponse.getSegments().get(0) == null) {
            return new ArrayList<>();
        }
        return cartFlightResponse.getSegments().get(0).getFlights();
    }

    /**
     * Sorting is borrowed from FlightListFragmentPresenterImpl, built with no view just to call
     * sortList. The same list object is then given to setAdapter, so the view shows whatever order
     * sortList leaves in that list.
     */
    @Override
    public void doSortListAndSetAdapter(String sortOption, List<Flight> flights) {
        FlightListFragmentPresenterImpl sorter = new FlightListFragmentPresenterImpl(null);
        sorter.sortList(getSortType(sortOption), flights);
        view.setAdapter(flights);
    }

    /**
     * Maps a sort option name to the int that sortList takes. The first FlightSortType whose sort
     * name equals the option, ignoring case, gives FlightSortType.getOrdinalValueOf of that type;
     * with no match, the result of getOrdinalValueOf(null) is used.
     */
    private static int getSortType(String sortOption) {
        for (FlightSortType type : FlightSortType.values()) {
            if (type.getSortType().equalsIgnoreCase(sortOption)) {
                return FlightSortType.getOrdinalValueOf(type);
            }
        }
        return FlightSortType.getOrdinalValueOf(null);
    }

    /**
     * Confirms the re-accommodation for the change id with the prepared request; success and
     * errors go to the view's reaccom methods.
     */
    @Override
    public void iropsFlightUpdate(String changeId, ReaccomPrepareRequest reaccomPrepareRequest) {
        view.showProgress();
        ApiManager.getInstance().getAPI().iropsReaccom(AppURLHelper.getAbsoluteURLFor("/modify/irops/reaccom/" + changeId), reaccomPrepareRequest,
                new AlviRenCallback<ReaccomPrepareResponse>() {
                    @Override
                    public void onSuccess(Call<ReaccomPrepareResponse> call, Response<ReaccomPrepareResponse> response) {
                        view.hideProgress();
                        if (isResponseNotValid(response)) {
                            view.onReaccomError(AlviRenError.fromResponse(call, response));
                        } else {
                            view.onReaccomSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ReaccomPrepareResponse> call, AlviRenError error) {
                        view.hideProgress();
                        view.onReaccomError(error);
                    }
                });
    }

    /**
     * Sends the same request body as the confirmation, but to a fixed path with no change id.
     * Results go to the prepare callbacks, kept apart from those of the confirmation and of the
     * extras.
     */
    @Override
    public void prepareReaccom(ReaccomPrepareRequest reaccomPrepareRequest) {
        view.showProgress();
        ApiManager.getInstance().getAPI().prepareReaccom(AppURLHelper.getAbsoluteURLFor("/modify/irops/prepare"), reaccomPrepareRequest,
                new AlviRenCallback<ReaccomPrepareResponse>() {
                    @Override
                    public void onSuccess(Call<ReaccomPrepareResponse> call, Response<ReaccomPrepareResponse> response) {
                        view.hideProgress();
                        if (isResponseNotValid(response)) {
                            view.onPrepareReaccomError(AlviRenError.fromResponse(call, response));
                        } else {
                            view.onPrepareReaccomSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ReaccomPrepareResponse> call, AlviRenError error) {
                        view.hideProgress();
                        view.onPrepareReaccomError(error);
                    }
                });
    }

    /**
     * Loads the optional extras for the prepared request; unlike the other two re-accommodation
     * calls, its body is an OptionalExtrasResponse.
     */
    @Override
    public void reaccomExtras(ReaccomPrepareRequest reaccomPrepareRequest) {
        view.showProgress();
        ApiManager.getInstance().getAPI().reaccomExtras(AppURLHelper.getAbsoluteURLFor("/modify/irops/extras"), reaccomPrepareRequest,
                new AlviRenCallback<OptionalExtrasResponse>() {
                    @Override
                    public void onSuccess(Call<OptionalExtrasResponse> call, Response<OptionalExtrasResponse> response) {
                        view.hideProgress();
                        if (isResponseNotValid(response)) {
                            view.onReaccomExtrasError(AlviRenError.fromResponse(call, response));
                        } else {
                            view.onReaccomExtrasSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<OptionalExtrasResponse> call, AlviRenError error) {
                        view.hideProgress();
                        view.onReaccomExtrasError(error);
                    }
                });
    }
}
