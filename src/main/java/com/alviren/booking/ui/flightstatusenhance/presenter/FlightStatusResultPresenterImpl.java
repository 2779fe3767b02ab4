/*
 * Serves the flight status result screen. It builds the tab titles and request dates for
 * yesterday, today and tomorrow from the device clock, posts the flight status search and passes
 * the answer or error to the view, and picks a destination image from the destinations master
 * file. Terminal and aircraft codes are returned trimmed, with blanks returned as null. Every
 * asynchronous result goes to the view given at construction.
 */
package com.alviren.booking.ui.flightstatusenhance.presenter;

import com.alviren.booking.FlightStatusWithFlightNumberQuery;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.Airport;
import com.alviren.booking.api.models.DestinationDataListItem;
import com.alviren.booking.api.models.FlightStatusReqNew;
import com.alviren.booking.ui.flightstatusenhance.presenter.interfaces.FlightStatusResultPresenter;
import com.alviren.booking.ui.flightstatusenhance.view.interfaces.FlightStatusResultListView;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.ImageUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.resource.MasterResourceFile;
import com.apollographql.apollo.exception.ApolloException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class FlightStatusResultPresenterImpl implements FlightStatusResultPresenter {

    /**
     * The flight status search: the request (flight number, or origin and destination, with a
     * departure or an arrival date) is posted, the answer is the flight statuses and the weather.
     */
    private static final String FLIGHT_STATUS_PATH = "/flightstatus";

    private final FlightStatusResultListView view;

    public FlightStatusResultPresenterImpl(FlightStatusResultListView view) {
        this.view = view;
    }

    /**
     * Case is ignored. Any other value, "Today" or null included, gives the current moment.
     */
    private Calendar getDayOf(String selectedDay) {
        Calendar calendar = Calendar.getInstance();
        if ("Yesterday".equalsIgnoreCase(selectedDay)) {
            calendar.add(Calendar.DATE, -1);
        } else if ("Tomorrow".equalsIgnoreCase(selectedDay)) {
            calendar.add(Calendar.DATE, 1);
        }
        return calendar;
    }

    /**
     * For example "Today\n17 Dec".
     */
    @Override
    public List<String> getPagerTitles() {
        // Titles use the app's default locale for the month name, while getCurrentPagerTabDate
        // formats with Locale.US, so the request date keeps ASCII digits whatever the app locale
        // is.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM", AppConfig.getAppDefaultLocale());
        List<String> titles = new ArrayList<>();
        for (String day : new String[]{"Yesterday", "Today", "Tomorrow"}) {
            titles.add(day + "\n" + format.format(getDayOf(day).getTime()));
        }
        return titles;
    }

    @Override
    public String getCurrentPagerTabDate(String selectedDay) {
        // Example: "Yesterday" gives the day before now as eight digits, year first.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(getDayOf(selectedDay).getTime());
    }

    @Override
    public void callFlightStatusApi(FlightStatusReqNew flightStatusRequest) {
        // A null request returns before any progress is shown.
        if (flightStatusRequest == null) {
            return;
        }
        view.showProgress();
        String url = AppConfig.BASEURL_BOOKING + FLIGHT_STATUS_PATH;
        ApiManager.getInstance().getAPI().callFlightStatusApi(url, flightStatusRequest, new AlviRenCallback<FlightStatusWithFlightNumberQuery.Data>() {
            @Override
            public void onSuccess(Call<FlightStatusWithFlightNumberQuery.Data> call, Response<FlightStatusWithFlightNumberQuery.Data> response) {
                // A missing response passes null to the view; the body is not checked here.
                view.onFlightStatusApiSuccess(response == null ? null : response.body());
            }

            @Override
            public void onFailure(Call<FlightStatusWithFlightNumberQuery.Data> call, AlviRenError error) {
                // Failures reach the view as an ApolloException with the AlviRenError as its
                // cause. A null error gets a fixed message, and a null message becomes the text
                // "null" through String.valueOf.
                view.onFlightStatusNewError(new ApolloException(error == null ? "Flight status failed" : String.valueOf(error.getMessage()), error));
            }
        });
    }

    /**
     * The image of the destination in the destinations master file, or the default image.
     */
    @Override
    public void getDisplayPicUrl(final String route) {
        if (StringUtils.isNullOrEmptyWhileTrim(route)) {
            return;
        }
        // The destination is the text after the last '-', trimmed. Example: "AAA - BBB" gives
        // "BBB". A route with no '-' is taken whole, since lastIndexOf returns -1.
        final String destination = route.substring(route.lastIndexOf('-') + 1).trim();
        FileUtils.readObjectFromFile(MasterResourceFile.DESTINATION_DATA.getFileName(), new FileUtils.FileUtilsCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onFileReadCompleted(Object response) {
                // The default image is set first, so a missing or unreadable file, or a code with
                // no match, still gets an answer to the view.
                String imageURL = AppURLHelper.getAbsoluteImageURLFor(ImageUtils.getDefaultImageURL());
                if (response instanceof List) {
                    for (DestinationDataListItem destinationData : (List<DestinationDataListItem>) response) {
                        if (destinationData == null || destinationData.getAirports() == null) {
                            continue;
                        }
                        for (Airport airport : destinationData.getAirports()) {
                            // The loop does not stop at the first hit, so if several entries list
                            // the code, the last one wins.
                            if (airport != null && destination.equalsIgnoreCase(airport.getCode())) {
                                imageURL = AppConfig.BASEURL_ALVIREN_IMG + destinationData.getImage();
                            }
                        }
                    }
                }
                // The route goes back with the URL so the view can tell which request the answer
                // belongs to.
                view.onDisplayPicUrlFetched(imageURL, route);
            }
        });
    }

    /**
     * The terminal as the flight gives it (the terminal master data names no terminals).
     */
    @Override
    public String getTerminalName(String terminalCode, String airportCode) {
        // The airport code is not used.
        return StringUtils.isNullOrEmptyWhileTrim(terminalCode) ? null : terminalCode.trim();
    }

    /**
     * The aircraft as the flight gives it (the aircraft master data names no types).
     */
    @Override
    public String getAircraftType(String aircraftCode) {
        return StringUtils.isNullOrEmptyWhileTrim(aircraftCode) ? null : aircraftCode.trim();
    }
}
