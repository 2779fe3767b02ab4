/*
 * Fetches the destination airports for an origin code and reports the outcome to a view.
 * getDestinationsFor shows progress and picks a resource path from the navigation flow's sub-flow.
 * It turns that path into a URL, passes the origin code as a header, and hands the request to the
 * interactor along with a callback bound to the same flow. The callback does nothing once the view
 * is null; otherwise it forwards the response body, or hides progress and reports a failure.
 */
package com.alviren.booking.ui.flightsearch.routeselection.presenter;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.responses.MasterAirport;
import com.alviren.booking.ui.constants.NavigationFlow;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces.DestinationsAPIInteractor;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces.DestinationsAPIPresenter;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces.DestinationsAPIView;
import com.alviren.booking.utils.resource.MasterResourceFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class DestinationsAPIPresenterImpl implements DestinationsAPIPresenter {

    private DestinationsAPIView view;
    private DestinationsAPIInteractor interactor;

    public DestinationsAPIPresenterImpl(DestinationsAPIView view) {
        this.view = view;
        // The interactor is created here rather than injected, so the presenter always talks to
        // this one implementation.
        this.interactor = new DestinationsAPIInteractorImpl();
    }

    /**
     * Overrides only forward to the interface defaults; the anonymous callback calls them through
     * the enclosing instance.
     */
    @Override
    public boolean isNull(Object obj) {
        return DestinationsAPIPresenter.super.isNull(obj);
    }

    @Override
    public boolean isResponseNotValid(Response response) {
        return DestinationsAPIPresenter.super.isResponseNotValid(response);
    }

    /**
     * The flow is captured so the view can tell which flow a result or failure belongs to.
     */
    private ApiCallback<List<MasterAirport>> getDestinationCallback(final NavigationFlow flow) {
        return new ApiCallback<List<MasterAirport>>() {

            @Override
            public void onSuccess(Response<List<MasterAirport>> response) {
                if (isNull(view))
                    return;

                // A response that arrives but fails the validity check is reported as a failure
                // with a null error, so the view's failure handler must accept a null error.
                if (isResponseNotValid(response)) {
                    view.hideDestinationsAPIProgress();
                    view.onGetDestinationsFailure(null, flow);
                    return;
                }

                view.onGetDestinationsSuccess(response.body(), flow);
            }

            @Override
            public void onFailure(AlviRenError failure) {
                if (isNull(view))
                    return;

                view.hideDestinationsAPIProgress();
                view.onGetDestinationsFailure(failure, flow);
            }
        };
    }

    /**
     * A null flow or null sub-flow gives null, and a sub-flow not listed gives an empty string;
     * for example MULTI_CITY maps to the multi-city airports path and DEEP_LINK to the standard
     * one.
     */
    private String getDestinationsResourcePathOfFlow(NavigationFlow flow) {
        if (flow != null && flow.subFlow() != null) {
            switch (flow.subFlow()) {
                case FLIGHT_SEARCH:
                case DEEP_LINK:
                case DEFAULT:
                    return MasterResourceFile.MASTER_AIRPORTS.getResourcePath();
                case FLIGHT_STATUS:
                case MULTI_CITY:
                    return MasterResourceFile.MULTI_CITY_MASTER_AIRPORTS_NEW.getResourcePath();
                default:
                    return "";
            }
        } else {
            return null;
        }
    }

    @Override
    public void getDestinationsFor(String originCode, NavigationFlow flow) {
        if (isNull(interactor))
            return;

        if (!isNull(view))
            view.showDestinationsAPIProgress();
        // The path may be null or empty here and is passed to the URL helper unchanged.
        String url = AppURLHelper.getAbsoluteOffersURLFor(getDestinationsResourcePathOfFlow(flow));
        Map<String, String> headers = new HashMap<>();
        // The origin travels as a header, not in the URL; HashMap accepts a null originCode.
        headers.put("origin", originCode);
        interactor.getDestinationsFor(url, headers, getDestinationCallback(flow));
    }
}
