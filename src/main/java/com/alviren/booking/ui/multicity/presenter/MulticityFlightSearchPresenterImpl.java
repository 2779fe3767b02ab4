/*
 * Backs the multi-city search form. It builds the passengers line from the counts in PaxInfo, and
 * it fetches the schedule of one leg's route for the view's calendar. The schedule call shows
 * progress, hides it on either outcome, and hands the view either the first route of the answer or
 * an error. Saving a search is handed to a SearchFlightPresenterImpl created without a view.
 */
package com.alviren.booking.ui.multicity.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.models.MulticityData;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.ui.flightsearch.searchflight.presenter.SearchFlightPresenterImpl;
import com.alviren.booking.ui.multicity.presenter.interfaces.MulticityFlightSearchPresenter;
import com.alviren.booking.ui.multicity.view.interfaces.MulticityFlightSearchView;
import com.alviren.booking.utils.ApiUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The multi-city search form: the passengers line, the schedule of a leg's route (for its
 * calendar) and the searches kept for later.
 */
public class MulticityFlightSearchPresenterImpl implements MulticityFlightSearchPresenter, BasePresenter {

    private final MulticityFlightSearchView view;

    public MulticityFlightSearchPresenterImpl(MulticityFlightSearchView view) {
        this.view = view;
    }

    @Override
    public void setPassengerText(PaxInfo paxInfo) {
        // A null paxInfo sets nothing, so the view keeps whatever text it had.
        if (isNull(paxInfo)) {
            return;
        }
        StringBuilder text = new StringBuilder();
        // With 2 adults, 0 children and 1 infant, the text is "2 " plus the Book_Adults value,
        // then ", 1 " plus the Book_Infant value; the child part is skipped.
        appendCount(text, paxInfo.getAdultCount(), "Book_Adult", "Book_Adults");
        appendCount(text, paxInfo.getChildCount(), "Book_Child", "Book_Children");
        appendCount(text, paxInfo.getInfantCount(), "Book_Infant", "Book_Infants");
        view.setPassengerCountView(text.toString());
    }

    private void appendCount(StringBuilder text, int count, String singularKey, String pluralKey) {
        // Zero or negative counts add nothing, and the separator goes only before a second or
        // later part, so all-zero counts give an empty line.
        if (count <= 0) {
            return;
        }
        if (text.length() > 0) {
            text.append(", ");
        }
        // A count of 1 takes the singular key, and any count above 1 takes the plural key.
        text.append(count).append(' ').append(ViewUtils.getResourceValue(count > 1 ? pluralKey : singularKey));
    }

    @Override
    public void getFlightSchedules(MulticityData multicityData) {
        if (isNull(multicityData)) {
            return;
        }
        view.showProgress();
        // Boolean.parseBoolean gives true only for "true" in any letter case; null or any other
        // text counts as not metro.
        String url = ApiUtils.getFlightScheduleURLFor(multicityData.getOriginKey(), multicityData.getDestKey(),
                Boolean.parseBoolean(multicityData.getIsOriginMetro()), Boolean.parseBoolean(multicityData.getIsDestMetro()));
        ApiManager.getInstance().getAPI().getFlightSchedules(url, new AlviRenCallback<FlightSchedulesResponse>() {
            @Override
            public void onSuccess(Call<FlightSchedulesResponse> call, Response<FlightSchedulesResponse> response) {
                view.hideProgress();
                // An answer with no routes is reported as an error; otherwise only the first route
                // is passed on.
                if (isResponseNotValid(response) || CollectionUtil.isNullOrEmpty(response.body().getRoutes())) {
                    view.flightScheduleApiError(AlviRenError.fromResponse(call, response));
                } else {
                    view.flightScheduleApiSuccess(response.body().getRoutes().get(0));
                }
            }

            @Override
            public void onFailure(Call<FlightSchedulesResponse> call, AlviRenError error) {
                view.hideProgress();
                view.flightScheduleApiError(error);
            }
        });
    }

    /**
     * Kept with the other recent searches of the search form.
     */
    @Override
    public void saveAvailabilityRequest(AvailabilityRequest availabilityRequest) {
        // The delegate is built with a null view, so only its saving is used here.
        new SearchFlightPresenterImpl(null).saveAvailabilityRequest(availabilityRequest);
    }
}
