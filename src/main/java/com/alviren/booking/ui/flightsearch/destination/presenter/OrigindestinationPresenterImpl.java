/*
 * Presenter for the airport picker screens. It builds origin and destination lists from the
 * airport, master route, multicity master and metro data held by AlviRenApp, and turns the
 * airports the user picks into AvailabilityRequest objects that it hands to the view. Origin lists
 * are copied from the shared airport list, extended with metro entries, and then cut down to
 * airports that have at least one destination in a master list. Destination lists come from the
 * chosen origin's destination codes matched against airport keys. Flight schedules are fetched
 * through the interactor, and both outcomes open the calendar. onDestroy clears the view
 * reference, and most paths check it before calling the view.
 */
package com.alviren.booking.ui.flightsearch.destination.presenter;

import android.text.TextUtils;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.Airport;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.DestinationDataListItem;
import com.alviren.booking.api.models.MetroCategory;
import com.alviren.booking.api.models.MetroItem;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.AirportListNewResponse;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.api.responses.MetroListResponse;
import com.alviren.booking.ui.flightSchedules.FlightScheduleInterator;
import com.alviren.booking.ui.flightSchedules.FlightScheduleInteratorImpl;
import com.alviren.booking.ui.flightsearch.destination.presenter.interfaces.OriginDestinationPresenter;
import com.alviren.booking.ui.flightsearch.destination.view.interfaces.OriginDestinationView;
import com.alviren.booking.utils.ApiUtils;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public class OrigindestinationPresenterImpl implements OriginDestinationPresenter {
    /**
     * Set to null by onDestroy; callbacks that arrive later find it null and skip their UI work.
     */
    private OriginDestinationView originDestinationView;
    /**
     * Created once per presenter in the constructor and used only by getFlightSchedules.
     */
    private FlightScheduleInterator interactor;

    public OrigindestinationPresenterImpl(OriginDestinationView originDestinationView) {
        this.originDestinationView = originDestinationView;
        interactor = new FlightScheduleInteratorImpl();
    }

    /**
     * Appends one AirportListItem per item in the first metro category to the given list, so the
     * list is changed in place. The ismetro flag is not set here, unlike in getAirportList. If
     * there is no metro data the list is left as it was. The metro data is assumed to have a
     * non-null category list with a first element, because get(0) is not guarded.
     */
    private void addMetroAirports(List<AirportListItem> airportListItems) {
        MetroListResponse originMetroMasterList = AlviRenApp.getMetroListData();
        if (originMetroMasterList != null) {
            //Add Metro airports to airport list
            List<MetroItem> metroItems = originMetroMasterList.getCategory().get(0).getItem();
            for (MetroItem metroItem : metroItems) {
                AirportListItem airportListItem = new AirportListItem();
                airportListItem.setCity(metroItem.getCity());
                airportListItem.setKey(metroItem.getKey());
                airportListItem.setDescription(metroItem.getDescription());
                airportListItem.setSearchKey(metroItem.getSearchKey());
                airportListItem.setValue(metroItem.getValue());
                airportListItems.add(airportListItem);
            }
        }
    }

    /**
     * Matches each trimmed destination code against the trimmed metro keys, ignoring case, and
     * collects a new AirportListItem for every hit. For example, destinations [" abc ", "XYZ"] and
     * metro keys ["ABC"] give one entry. A destination code that appears twice gives two entries.
     * Null destination strings are not guarded and would fail at trim.
     */
    private void addMetroAirportsAccordingToDestination(List<String> destinationList, List<AirportListItem> filteredList) {
        List<AirportListItem> metroFilteredList = new ArrayList<>();
        MetroListResponse originMetroMasterList = AlviRenApp.getMetroListData();
        if (originMetroMasterList != null && destinationList != null) {
            for (String destinationVal : destinationList) {
                destinationVal = destinationVal.trim();

                List<MetroCategory> metroCategoryList = originMetroMasterList.getCategory();
                if (metroCategoryList != null && !metroCategoryList.isEmpty()) {
                    List<MetroItem> metroItems = metroCategoryList.get(0).getItem();
                    if (metroItems != null) {
                        for (MetroItem metroItem : metroItems) {
                            String metroKey = "";
                            if (metroItem.getKey() != null) {
                                metroKey = metroItem.getKey().trim();
                            }
                            if (destinationVal.trim().equalsIgnoreCase(metroKey)) {
                                AirportListItem airportListItem = new AirportListItem();
                                airportListItem.setCity(metroItem.getCity());
                                airportListItem.setKey(metroItem.getKey());
                                airportListItem.setDescription(metroItem.getDescription());
                                airportListItem.setSearchKey(metroItem.getSearchKey());
                                airportListItem.setValue(metroItem.getValue());
                                metroFilteredList.add(airportListItem);
                            }

                        }
                    }
                }
            }
            // The matches are added only after every destination has been scanned, so metro
            // entries always follow the regular airports already in filteredList. Nothing is added
            // when the metro data or the destination list is null.
            filteredList.addAll(metroFilteredList);
        }
    }

    /**
     * Linear search that returns the first master entry whose trimmed code equals originKey,
     * ignoring case, or null if there is none. originKey must be non-null, and every master entry
     * must have a non-null code.
     */
    private AirportListNewResponse checkIfKeyExistInMasterAirport(String originKey, List<AirportListNewResponse> originMasterList) {


        if (originMasterList != null) {
            for (int i = 0; i < originMasterList.size(); i++) {
                if (originKey.equalsIgnoreCase(originMasterList.get(i).getCode().trim())) {
                    return originMasterList.get(i);
                }
            }
        }

        return null;

    }

    /**
     * Removes items in place. An item is removed when its trimmed key has no master entry, or when
     * its entry's dests is null or empty. When originMasterList is null every lookup returns null,
     * so every item is removed and the list ends up empty.
     */
    private void filterAirportWithEmptyDestination(List<AirportListItem> airportList, List<AirportListNewResponse> originMasterList) {
        // Filter list

        if (airportList != null) {

            // Removing through the iterator keeps the loop valid, whereas removing from the list
            // inside a for-each would throw ConcurrentModificationException.
            Iterator<AirportListItem> iterator = airportList.iterator();
            while (iterator.hasNext()) {
                AirportListItem item = iterator.next();
                AirportListNewResponse response = checkIfKeyExistInMasterAirport(item.getKey().trim(), originMasterList);
                if (response == null) {
                    iterator.remove();
                } else {
                    if (response.getDests() == null || response.getDests().size() == 0) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Returns a shallow ArrayList copy of the first category's items, so later removals do not
     * touch AlviRenApp's list. The AirportListItem objects themselves are still shared. It returns
     * null when there is no airport list, and any exception from a missing category is swallowed.
     */
    private List<AirportListItem> getAirportListItemsClone() {
        //Getting Cloned List
        AirportListResponse airportList = AlviRenApp.getAirportList();
        List<AirportListItem> items = null;
        if (airportList != null) {
            try {
                items = airportList.getCategory().get(0).getItem();
                //Cloned List For filtering
                List<AirportListItem> cloned = (List<AirportListItem>) ((ArrayList<AirportListItem>) items).clone();
                items = cloned;
            } catch (Exception e) {
                // No need to print
            }
        }
        return items;
    }


    /**
     * Unlike getAirportListItemsClone, this returns AlviRenApp's own list rather than a copy, so
     * callers must only read it. It returns null when the response or its categories are missing
     * or empty.
     */
    private List<AirportListItem> getAllAirportList() {
        List<AirportListItem> airportList = null;
        try {
            AirportListResponse apList = AlviRenApp.getAirportList();
            if (apList != null) {
                if (apList.getCategory() != null && apList.getCategory().size() > 0) {
                    airportList = apList.getCategory().get(0).getItem();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return airportList;
    }

    /**
     * Builds a new list of the airports whose key matches a destination code. Both sides are
     * compared with all spaces removed and case ignored, so "AB C" matches key "abc". The result
     * is ordered by destination code first, then by airport order. A code matching several keys
     * adds each one. A null destination list gives an empty list, not null.
     */
    private List<AirportListItem> getAllDestinationList(List<String> destinationList, List<AirportListItem> airportList) {
        List<AirportListItem> filteredList = new ArrayList<AirportListItem>();
        if (destinationList == null) {
            return filteredList;
        }
        for (String destinationKey : destinationList) {
            // replace removes every space, including inner ones, whereas the metro matching in
            // addMetroAirportsAccordingToDestination only trims the ends.
            destinationKey = destinationKey.replace(" ", "");
            // search in master
            if (airportList != null) {

                for (AirportListItem item : airportList) {
                    if (destinationKey.equalsIgnoreCase(item.getKey().replace(" ", ""))) {
                        filteredList.add(item);
                    }
                }
            }
        }

        return filteredList;

    }

    /**
     * Destinations come from the origin of the first search criterion.
     * AlviRenApp.getAirportList() must be non-null here.
     */
    private void getDestinationAirports(AvailabilityRequest availabilityRequest) {
        // A null request leaves the view's destination list unchanged.
        if (availabilityRequest == null) {
            return;
        }
        // The origin of the first criterion is looked up in the main master list. If the origin is
        // not found, destinationList is null, the filtered list ends up empty and no metro entries
        // are added.
        List<String> destinationList = getDestnationCodeListFromCode(availabilityRequest.getSearchCriteria().get(0).getOrigin(), AlviRenApp.getMasterAirportList());
        //Cloned List For filtering
        List<AirportListItem> items = AlviRenApp.getAirportList().getCategory().get(0).getItem();
        List<AirportListItem> filteredList = (List<AirportListItem>) ((ArrayList<AirportListItem>) getAllDestinationList(destinationList, items)).clone();
        // Metro destinations are appended after the regular airports, so they appear last in the
        // view's list.
        addMetroAirportsAccordingToDestination(destinationList, filteredList);
        if (this.originDestinationView != null) {

            this.originDestinationView.setDestinationAirportList(filteredList);
        }
    }

    /**
     * Returns the dests list object of the first master entry whose trimmed code equals the
     * trimmed origin, ignoring case. It is the master entry's own list, not a copy. It returns
     * null for an empty or null master list or when nothing matches. origin must be non-null
     * because it is trimmed first.
     */
    private List<String> getDestnationCodeListFromCode(String origin, List<AirportListNewResponse> originMasterList) {
        origin = origin.trim();
        if (originMasterList != null && originMasterList.size() > 0) {
            for (AirportListNewResponse newResponse : originMasterList) {
                if (newResponse.getCode().trim().equalsIgnoreCase(origin)) {
                    return newResponse.getDests();
                }
            }
        }
        return null;
    }

    /**
     * Builds the callback for the destination data file read. It starts from the default picture
     * URL and scans every entry's airports for an exact, case-sensitive code match. break leaves
     * only the inner airport loop, so the outer loop keeps going and the last matching entry's
     * image wins. The view is notified only when the URL is non-empty and the view is still
     * attached.
     */
    private FileUtils.FileUtilsCallback getFileUtilsCallback(@NotNull String code) {
        return new FileUtils.FileUtilsCallback() {
            @Override
            public void onFileReadCompleted(Object response) {
                // The unchecked cast assumes the file holds a List of DestinationDataListItem; any
                // other type fails with ClassCastException.
                List<DestinationDataListItem> destinationData = (List<DestinationDataListItem>) response;
                String imageURL = getDefaultDisplayPicURL();
                if (destinationData != null) {
                    for (int i = 0; i < destinationData.size(); i++) {
                        List<Airport> airports = destinationData.get(i).getAirports();
                        for (Airport airport : airports) {
                            // code is the non-null destination code captured from
                            // getDestinationImage; each entry's airports list must be non-null for
                            // the inner loop.
                            if (code.equals(airport.getCode())) {
                                imageURL = AppConfig.BASEURL_ALVIREN_IMG + destinationData.get(i).getImage();
                                break;
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(imageURL) && originDestinationView != null)
                    originDestinationView.onDestinationImageDownloaded(imageURL, code);
            }
        };
    }

    /**
     * Both outcomes hide the progress indicator and open the calendar. The schedules body is
     * passed only when both the body and its routes are non-null; otherwise null is passed and the
     * calendar opens without schedules. fetchCalsForRR is passed through unchanged.
     */
    private FlightScheduleInterator.OnFlightScheduleFinishedListener getFlightScheduleFinishedListener(final AvailabilityRequest availabilityRequest, final boolean fetchCalsForRR) {
        return new FlightScheduleInterator.OnFlightScheduleFinishedListener() {
            @Override
            public void onSuccess(Response<FlightSchedulesResponse> response) {
                // After onDestroy the response is dropped without touching the UI.
                if (originDestinationView == null) {
                    return;
                }
                originDestinationView.hideProgress();
                if (response.body() != null && response.body().getRoutes() != null) {
                    originDestinationView.launchCalendarActivity(availabilityRequest, fetchCalsForRR, response.body());
                } else {
                    originDestinationView.launchCalendarActivity(availabilityRequest, fetchCalsForRR, null);
                }

            }

            @Override
            public void onFailure(AlviRenError error) {
                if (originDestinationView == null) {
                    return;
                }
                originDestinationView.hideProgress();
                originDestinationView.launchCalendarActivity(availabilityRequest, fetchCalsForRR, null);
            }
        };
    }

    /**
     * Keeps the master entries with at least one destination; getDests() must be non-null for this
     * check. Then, for every kept entry and every airport item whose code equals the item key
     * ignoring case, it copies the item value into the entry's name, but only when both metro
     * flags agree. For example, a non-metro entry "abc" takes the value of the non-metro item
     * "ABC" and ignores a metro item with the same key. The names are written into the shared
     * master entries.
     */
    private List<AirportListNewResponse> getOriginAirportList() {
        List<AirportListNewResponse> originMasterList = AlviRenApp.getMasterAirportList();
        if (originMasterList != null) {
            List<AirportListNewResponse> realList;
            realList = new ArrayList<>();
            for (int i = 0; i < originMasterList.size(); i++) {

                if (originMasterList.get(i).getDests().size() > 0)
                    realList.add(originMasterList.get(i));
            }
            // getAirportList appends the metro entries to AlviRenApp's list on each call, so that
            // list grows each time this runs.
            List<AirportListItem> airportList = getAirportList();
            for (int i = 0; i < realList.size(); i++) {
                for (int j = 0; j < airportList.size(); j++) {
                    if (realList.get(i).getCode().equalsIgnoreCase(airportList.get(j).getKey())) {

                        if (realList.get(i).getIsmetro() && airportList.get(j).isIsmetro()) {
                            realList.get(i).setName((airportList.get(j).getValue()));
                        } else if (!realList.get(i).getIsmetro() && !airportList.get(j).isIsmetro()) {
                            realList.get(i).setName((airportList.get(j).getValue()));
                        }
                    }
                }
            }

            return realList;
        }

        return new ArrayList<>();
    }

    /**
     * Uses the multicity master list for filtering and adds no metro entries. If the copy is null
     * or empty, the view is not updated at all.
     */
    private void getOriginAirportsForFlightStatus() {
        List<AirportListItem> filteredList = getAirportListItemsClone();
        if (!CollectionUtil.isNullOrEmpty(filteredList)) {
            List<AirportListNewResponse> originMasterList = AlviRenApp.getMulticityMasterAirportList();
            setOriginAirportListInView(filteredList, originMasterList);
        }
    }

    /**
     * Metro entries are appended before filtering, so a metro key survives only if the multicity
     * master list has it with at least one destination.
     */
    private void getOriginAirportsForMulticity() {
        List<AirportListItem> filteredList = getAirportListItemsClone();
        if (!CollectionUtil.isNullOrEmpty(filteredList)) {
            List<AirportListNewResponse> originMasterList = AlviRenApp.getMulticityMasterAirportList();
            //AddMetro Accordingly
            addMetroAirports(filteredList);
            setOriginAirportListInView(filteredList, originMasterList);
        }
    }

    private void setOriginAirportListInView(List<AirportListItem> originAirports, List<AirportListNewResponse> originMasterList) {
        // Filtering happens in place on the caller's copy before the view check, so the list is
        // changed even when no view is attached.
        filterAirportWithEmptyDestination(originAirports, originMasterList);
        if (originDestinationView == null) {
            return;
        }
        originDestinationView.setOriginAirportList(originAirports);
    }

    /**
     * getOriginAirports returns null only when there is no airport list, and in that case the view
     * keeps its current list.
     */
    private void setOriginAirports() {
        List<AirportListItem> originAirports = getOriginAirports();
        if (this.originDestinationView != null && originAirports != null) {
            originDestinationView.setOriginAirportList(originAirports);
        }
    }

    /**
     * Reads the saved search history synchronously from a file. Any exception is printed and an
     * empty list is returned. If the read itself returns null, the cast passes and null is
     * returned instead of an empty list.
     */
    @Override
    public List<AvailabilityRequest> getAirportHistoryList() {
        List<AvailabilityRequest> requests = new ArrayList<>();
        try {
            Object response = FileUtils.readObjectFromFile("fly_dubai_availability_requests.rtf");
            requests = (List<AvailabilityRequest>) response;
        } catch (ArrayIndexOutOfBoundsException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requests;
    }

    /**
     * Returns the item list held by AlviRenApp itself, not a copy, with metro entries appended to
     * it. Regular items are flagged as non-metro before the metro items are added, so only the
     * appended entries carry the metro flag. Both the airport list and the metro data must have a
     * first category.
     */
    public List<AirportListItem> getAirportList() {
        MetroListResponse originMetroMasterList = AlviRenApp.getMetroListData();
        // Metro entries are built in a separate list first, so the reset loop below clears only
        // the entries already in the shared list.
        List<AirportListItem> airportListItems = new ArrayList<>();
        if (originMetroMasterList != null) {
            //Add Metro airports to airport list
            List<MetroItem> metroItems = originMetroMasterList.getCategory().get(0).getItem();

            for (int i = 0; i < metroItems.size(); i++) {
                AirportListItem airportListItem = new AirportListItem();
                airportListItem.setCity(metroItems.get(i).getCity());
                airportListItem.setDescription(metroItems.get(i).getDescription());
                airportListItem.setKey(metroItems.get(i).getKey());
                airportListItem.setSearchKey(metroItems.get(i).getSearchKey());
                airportListItem.setValue(metroItems.get(i).getValue());
                airportListItem.setIsmetro(true);
                airportListItems.add(airportListItem);


            }
        }
        // There is no null check on this response, so AlviRenApp.getAirportList() must be non-null
        // when this runs.
        AirportListResponse airportListResponse = AlviRenApp.getAirportList();

        // Entries appended by an earlier call are in the shared list by now, so they are reset to
        // non-metro too. For example, with 2 metro items, a second call clears the flag on the 2
        // earlier copies and appends 2 new flagged ones, and the list grows by 2 on each call.
        for (int i = 0; i < airportListResponse.getCategory().get(0).getItem().size(); i++) {
            airportListResponse.getCategory().get(0).getItem().get(i).setIsmetro(false);
        }
        for (int i = 0; i < airportListItems.size(); i++) {
            airportListResponse.getCategory().get(0).getItem().add(airportListItems.get(i));
        }

        return airportListResponse.getCategory().get(0).getItem();
    }

    /**
     * Searches AlviRenApp's own list for an exact, case-sensitive key match and formats the result
     * as city plus key in brackets; city "Alpha" with key "ABC" gives "Alpha (ABC)". Returns an
     * empty string when the list is missing or no key matches. Each item key must be non-null.
     */
    @Override
    public String getAirportNameWithKey(String key) {
        List<AirportListItem> airportList = getAllAirportList();
        if (!CollectionUtil.isNullOrEmpty(airportList)) {
            for (AirportListItem item : airportList) {
                if (item.getKey().equals(key)) {
                    return item.getCity() + " (" + item.getKey() + ")";
                }
            }
        }
        return "";
    }

    /**
     * The fallback image URL: the image base, a fixed path segment, then a string resource value.
     * The file callback uses it when no destination entry matches the code.
     */
    @Override
    public String getDefaultDisplayPicURL() {
        return AppConfig.BASEURL_BOOKING_IMG + "tridionfeed" + ViewUtils.getResourceValue("SKY_Cloud_image");
    }

    /**
     * Null or empty codes are ignored. The result comes back through the file callback, which
     * calls onDestinationImageDownloaded on the view.
     */
    @Override
    public void getDestinationImage(String destinationCode) {
        if (!TextUtils.isEmpty(destinationCode)) {
            FileUtils.readObjectFromFile("fly_dubai_destination_data.rtf", getFileUtilsCallback(destinationCode));
        }
    }

    /**
     * Calls the view with no null check, so it must run while the view is attached.
     * availabilityRequest needs at least one criterion. The URL is built from the first
     * criterion's origin and destination but from the request-level metro flags, so those flags
     * must be set before this is called.
     */
    @Override
    public void getFlightSchedules(AvailabilityRequest availabilityRequest, boolean fetchCalendarForRB) {
        originDestinationView.showProgress();
        SearchCriterium criterium = availabilityRequest.getSearchCriteria().get(0);
        String flightScheduleURL = ApiUtils.getFlightScheduleURLFor(criterium.getOrigin(), criterium.getDest(), availabilityRequest.getOriginMetro(), availabilityRequest.getDestMetro());
        interactor.getFlightSchedules(flightScheduleURL, getFlightScheduleFinishedListener(availabilityRequest, fetchCalendarForRB));
    }

    /**
     * Shallow-copies the first category list, appends the metro entries to the copy and returns
     * the first item whose key equals key exactly, with case counted. AlviRenApp's list is not
     * changed. Returns null when there is no airport list or nothing matches.
     */
    @Override
    public AirportListItem getMulticityAirportWithKey(String key) {
        AirportListResponse originMetroMasterList = AlviRenApp.getAirportList();
        if (originMetroMasterList != null) {
            // Cloned list
            List<AirportListItem> clone = (List<AirportListItem>)((ArrayList<AirportListItem>) originMetroMasterList.getCategory().get(0).getItem()).clone();

            AlviRenApp.getMulticityMasterAirportList();
            //Add Metro airports to airport list
            addMetroAirports(clone);
            if (!CollectionUtil.isNullOrEmpty(clone)) {
                for (AirportListItem item : clone) {
                    if (item.getKey().equals(key)) {
                        return item;
                    }
                }
            }
        }
        //No result found with the given key
        return null;
    }

    /**
     * Copy, then append metro entries, then filter against the main master list, in that order.
     * Metro keys therefore go through the same destination check as the airports. Returns null
     * only when there is no airport list.
     */
    @Override
    public List<AirportListItem> getOriginAirports() {
        AirportListResponse airportListResponse = AlviRenApp.getAirportList();
        if (airportListResponse == null) {
            return null;
        }
        // clone list for filtering
        List<AirportListItem> clonedList = (List<AirportListItem>)((ArrayList<AirportListItem>) airportListResponse.getCategory().get(0).getItem()).clone();
        List<AirportListNewResponse> originMasterList = AlviRenApp.getMasterAirportList();
        //AddMetro Accordingly
        addMetroAirports(clonedList);
        filterAirportWithEmptyDestination(clonedList, originMasterList);
        return clonedList;
    }

    /**
     * Exact, case-sensitive match against the first metro category's keys. A null key, missing
     * metro data or an empty category list gives false.
     */
    @Override
    public boolean isMetro(String key) {
        MetroListResponse originMetroMasterList = AlviRenApp.getMetroListData();
        if (originMetroMasterList != null && originMetroMasterList.getCategory() != null && !originMetroMasterList.getCategory().isEmpty()) {
            List<MetroItem> metroItems = originMetroMasterList.getCategory().get(0).getItem();
            if (metroItems != null) {
                for (MetroItem metroItem : metroItems) {
                    if (metroItem.getKey() != null && metroItem.getKey().equals(key)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Requests already sent still complete, but their callbacks and the methods that check the
     * view then skip all UI calls.
     */
    @Override
    public void onDestroy() {
        this.originDestinationView = null;
    }

    /**
     * Builds a one-way request with one outbound criterion from the chosen origin and destination
     * items. Both metro flags come from isMetro on the item keys and are set on the criterion and
     * on the request. The request goes back to the view rather than being returned, and it is
     * dropped when the view is detached.
     */
    @Override
    public void setAvailabilityRequest(AirportListItem origin, AirportListItem destination) {
        AvailabilityRequest request = new AvailabilityRequest();
        List<SearchCriterium> list = new ArrayList<>();
        SearchCriterium criterium = new SearchCriterium();
        criterium.setOrigin(origin.getKey());
        criterium.setDest(destination.getKey());
        criterium.setOriginDesc(origin.getDescription());
        criterium.setDestDesc(destination.getDescription());
        criterium.setDestinationAirportName(destination.getValue());
        criterium.setOriginAirportName(origin.getValue());
        criterium.setDestMetro(isMetro(destination.getKey()));
        criterium.setOriginMetro(isMetro(origin.getKey()));
        criterium.setOriginCity(origin.getCity());
        criterium.setDestinationCity(destination.getCity());
        criterium.setDirection("outBound");
        list.add(criterium);
        request.setSearchCriteria(list);
        request.setJourneyType("ow");
        request.setDestMetro(isMetro(destination.getKey()));
        request.setOriginMetro(isMetro(origin.getKey()));
        if (originDestinationView == null) return;
        originDestinationView.getAvailabilityRequest(request);
    }

    @Override
    public void setDestinationAirportList(AvailabilityRequest availabilityRequest) {
        getDestinationAirports(availabilityRequest);
    }

    /**
     * Matches against the multicity master list, like the multicity variant, but appends no metro
     * entries. AlviRenApp.getAirportList() must be non-null, and origin must be non-null.
     */
    @Override
    public void setDestinationAirportListForFlightStatus(String origin) {
        List<AirportListNewResponse> originMasterList = AlviRenApp.getMulticityMasterAirportList();
        List<String> destinationList = getDestnationCodeListFromCode(origin, originMasterList);
        List<AirportListItem> items = AlviRenApp.getAirportList().getCategory().get(0).getItem();
        List<AirportListItem> filteredList = (List<AirportListItem>) ((ArrayList<AirportListItem>) getAllDestinationList(destinationList, items)).clone();
        if (originDestinationView == null) return;
        originDestinationView.setDestinationAirportList(filteredList);
    }

    /**
     * Same as the flight-status variant, except that metro destinations matching the codes are
     * appended after the regular airports.
     */
    @Override
    public void setDestinationAirportListForMulticity(String origin) {
        List<AirportListNewResponse> originMasterList = AlviRenApp.getMulticityMasterAirportList();
        List<String> destinationList = getDestnationCodeListFromCode(origin, originMasterList);
        List<AirportListItem> items = AlviRenApp.getAirportList().getCategory().get(0).getItem();
        List<AirportListItem> filteredList = (List<AirportListItem>) ((ArrayList<AirportListItem>) getAllDestinationList(destinationList, items)).clone();
        //AddMetro Accordingly
        addMetroAirportsAccordingToDestination(destinationList, filteredList);
        if (originDestinationView == null) return;
        originDestinationView.setDestinationAirportList(filteredList);
    }

    /**
     * Copies key, value, description, search key and city into a new item, so the view gets a
     * separate object. The ismetro flag is not copied.
     */
    @Override
    public void setExtraParams(AirportListItem value) {
        AirportListItem airportListItem = new AirportListItem();
        airportListItem.setKey(value.getKey());
        airportListItem.setValue(value.getValue());
        airportListItem.setDescription(value.getDescription());
        airportListItem.setSearchKey(value.getSearchKey());
        airportListItem.setCity(value.getCity());
        if (originDestinationView == null) return;
        originDestinationView.getExtraParams(airportListItem);
    }

    /**
     * With isModify set, the first criterion of the history request overwrites the origin and
     * destination fields and request-level metro flags of modifyRequest, and the search screen
     * opens. Any null or empty request or criterion ends the call silently. Without isModify,
     * schedules are fetched for the history request with fetchCalendarForRB true; that request
     * must be non-null with a first criterion. showProgress then runs twice, here and in
     * getFlightSchedules.
     */
    @Override
    public void setHistoryAvailabilityRequest(AvailabilityRequest availabilityRequest, boolean fetchCalendarForRB, AvailabilityRequest modifyRequest, boolean isModify) {
        if (isModify) {
            if (modifyRequest == null || CollectionUtil.isNullOrEmpty(modifyRequest.getSearchCriteria()) || modifyRequest.getSearchCriteria().get(0) == null || availabilityRequest == null || CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria()) || availabilityRequest.getSearchCriteria().get(0) == null) {
                return;
            }
            SearchCriterium historySearchCriterium = availabilityRequest.getSearchCriteria().get(0);
            modifyRequest.setOriginMetro(historySearchCriterium.getOriginMetro());
            modifyRequest.getSearchCriteria().get(0).setOrigin(historySearchCriterium.getOrigin());
            modifyRequest.getSearchCriteria().get(0).setOriginDesc(historySearchCriterium.getOriginDesc());
            modifyRequest.getSearchCriteria().get(0).setOriginAirportName(historySearchCriterium.getOriginAirportName());
            modifyRequest.getSearchCriteria().get(0).setOriginMetro(historySearchCriterium.getOriginMetro());
            modifyRequest.getSearchCriteria().get(0).setOriginCity(historySearchCriterium.getOriginCity());
            modifyRequest.setDestMetro(historySearchCriterium.getDestMetro());
            modifyRequest.getSearchCriteria().get(0).setDest(historySearchCriterium.getDest());
            modifyRequest.getSearchCriteria().get(0).setDestDesc(historySearchCriterium.getDestDesc());
            modifyRequest.getSearchCriteria().get(0).setDestinationAirportName(historySearchCriterium.getDestinationAirportName());
            modifyRequest.getSearchCriteria().get(0).setDest(historySearchCriterium.getDest());
            modifyRequest.getSearchCriteria().get(0).setDestMetro(historySearchCriterium.getDestMetro());
            modifyRequest.getSearchCriteria().get(0).setDestinationCity(historySearchCriterium.getDestinationCity());
            // Only a request with exactly two criteria gets a return leg, and that leg is the
            // reverse of the first. For example, history A to B gives leg 0 A to B and leg 1 B to
            // A. Other counts leave any later legs untouched.
            if (modifyRequest.getSearchCriteria().size() == 2) {
                modifyRequest.getSearchCriteria().get(1).setOrigin(historySearchCriterium.getDest());
                modifyRequest.getSearchCriteria().get(1).setOriginDesc(historySearchCriterium.getDestDesc());
                modifyRequest.getSearchCriteria().get(1).setOriginAirportName(historySearchCriterium.getDestinationAirportName());
                modifyRequest.getSearchCriteria().get(1).setOriginMetro(historySearchCriterium.getDestMetro());
                modifyRequest.getSearchCriteria().get(1).setOriginCity(historySearchCriterium.getDestinationCity());
                modifyRequest.getSearchCriteria().get(1).setDest(historySearchCriterium.getOrigin());
                modifyRequest.getSearchCriteria().get(1).setDestDesc(historySearchCriterium.getOriginDesc());
                modifyRequest.getSearchCriteria().get(1).setDestinationAirportName(historySearchCriterium.getOriginAirportName());
                modifyRequest.getSearchCriteria().get(1).setDestMetro(historySearchCriterium.getOriginMetro());
                modifyRequest.getSearchCriteria().get(1).setDestinationCity(historySearchCriterium.getOriginCity());
            }
            if (originDestinationView == null) return;
            originDestinationView.launchSearchActivity(modifyRequest);

        } else {
            if (originDestinationView == null) return;
            originDestinationView.showProgress();
            getFlightSchedules(availabilityRequest, true);
        }
    }

    @Override
    public void setOriginAirportList() {
        setOriginAirports();
    }

    @Override
    public void setOriginAirportListForFlightStatus() {
        getOriginAirportsForFlightStatus();
    }

    @Override
    public void setOriginAirportListForMulticity() {
        getOriginAirportsForMulticity();
    }

    /**
     * Handles a picked master entry in three cases, changing the caller's request in place. With
     * no request, a new one-way request holding only the origin is sent to the origin-destination
     * screen. When swapped, the pick becomes the first leg's origin and, on two-leg requests, the
     * return leg's destination. Otherwise the pick becomes the first leg's destination and the
     * return leg's origin, and then schedules are fetched, or the search screen opens when
     * isModify is set.
     */
    @Override
    public void setRequest(AirportListNewResponse airportListResponse, boolean swapped, final AvailabilityRequest availabilityRequest, boolean isModify) {
        if (availabilityRequest != null) {
            if (swapped) {
                availabilityRequest.setOriginMetro(isMetro(airportListResponse.getCode()));
                availabilityRequest.getSearchCriteria().get(0).setOrigin(airportListResponse.getCode());
                availabilityRequest.getSearchCriteria().get(0).setOriginAirportName(airportListResponse.getName());
                availabilityRequest.getSearchCriteria().get(0).setOriginMetro(isMetro(airportListResponse.getCode()));
                // The chosen airport's destination codes travel with the criterion.
                availabilityRequest.getSearchCriteria().get(0).setDestList(airportListResponse.getDests());
                availabilityRequest.getSearchCriteria().get(0).setOriginCity(airportListResponse.getCity());
                if (availabilityRequest.getSearchCriteria().size() == 2) {
                    availabilityRequest.getSearchCriteria().get(1).setDest(airportListResponse.getCode());
                    availabilityRequest.getSearchCriteria().get(1).setDestinationAirportName(airportListResponse.getName());
                    availabilityRequest.getSearchCriteria().get(1).setDestMetro(isMetro(airportListResponse.getCode()));
                    availabilityRequest.getSearchCriteria().get(1).setDestList(airportListResponse.getDests());
                    availabilityRequest.getSearchCriteria().get(1).setDestinationCity(airportListResponse.getCity());
                }
                if (originDestinationView == null) return;
                originDestinationView.launchOriginDestinationActivity(availabilityRequest);

            } else {

                availabilityRequest.setDestMetro(isMetro(airportListResponse.getCode()));
                availabilityRequest.getSearchCriteria().get(0).setDest(airportListResponse.getCode());
                availabilityRequest.getSearchCriteria().get(0).setDestinationAirportName(airportListResponse.getName());
                availabilityRequest.getSearchCriteria().get(0).setDest(airportListResponse.getCode());
                availabilityRequest.getSearchCriteria().get(0).setDestMetro(isMetro(airportListResponse.getCode()));
                availabilityRequest.getSearchCriteria().get(0).setDestList(airportListResponse.getDests());
                availabilityRequest.getSearchCriteria().get(0).setDestinationCity(airportListResponse.getCity());
                if (availabilityRequest.getSearchCriteria().size() == 2) {
                    availabilityRequest.getSearchCriteria().get(1).setOrigin(airportListResponse.getCode());
                    availabilityRequest.getSearchCriteria().get(1).setOriginAirportName(airportListResponse.getName());
                    availabilityRequest.getSearchCriteria().get(1).setOriginMetro(isMetro(airportListResponse.getCode()));
                    availabilityRequest.getSearchCriteria().get(1).setDestList(airportListResponse.getDests());
                    availabilityRequest.getSearchCriteria().get(1).setOriginCity(airportListResponse.getCity());
                }
                // The view is checked before getFlightSchedules, so its unchecked view call is
                // reached only while the view is attached.
                if (originDestinationView == null) return;
                if (!isModify) {
                    getFlightSchedules(availabilityRequest, false);
                } else {
                    originDestinationView.launchSearchActivity(availabilityRequest);

                }
            }
        } else {
            AvailabilityRequest request = new AvailabilityRequest();
            List<SearchCriterium> list = new ArrayList<>();
            SearchCriterium criterium = new SearchCriterium();
            criterium.setOrigin(airportListResponse.getCode());
            criterium.setOriginAirportName(airportListResponse.getName());
            criterium.setOriginMetro(isMetro(airportListResponse.getCode()));
            criterium.setOriginCity(airportListResponse.getCity());
            criterium.setDirection("outBound");
            criterium.setDestList(airportListResponse.getDests());
            list.add(criterium);
            request.setSearchCriteria(list);
            request.setJourneyType("ow");
            request.setOriginMetro(isMetro(airportListResponse.getCode()));
            if (originDestinationView == null) return;
            originDestinationView.launchOriginDestinationActivity(request);

        }
    }

    /**
     * Builds a one-way request with only an origin from the chosen item. destList is null because
     * no destination codes come with an AirportListItem. The request goes to the flight-status
     * screen.
     */
    @Override
    public void setRequestForFlightStatus(AirportListItem items) {
        AvailabilityRequest request = new AvailabilityRequest();
        List<SearchCriterium> list = new ArrayList<>();
        SearchCriterium criterium = new SearchCriterium();
        criterium.setOrigin(items.getKey());
        criterium.setOriginDesc(items.getDescription());
        criterium.setOriginAirportName(items.getValue());
        criterium.setOriginMetro(isMetro(items.getKey()));
        criterium.setOriginCity(items.getCity());
        criterium.setDirection("outBound");
        criterium.setDestList(null);
        list.add(criterium);
        request.setSearchCriteria(list);
        request.setJourneyType("ow");
        request.setOriginMetro(isMetro(items.getKey()));
        if (originDestinationView == null) return;
        originDestinationView.launchOriginDestinationForFlightStatus(request);

    }

    /**
     * This overload takes the destination codes from the master entry. It sets no origin
     * description or city, because those fields are not read from AirportListNewResponse here.
     */
    @Override
    public void setRequestForMulticity(AirportListNewResponse items) {
        AvailabilityRequest request = new AvailabilityRequest();
        List<SearchCriterium> list = new ArrayList<>();
        SearchCriterium criterium = new SearchCriterium();
        criterium.setOrigin(items.getCode());
        criterium.setOriginAirportName(items.getName());
        criterium.setOriginMetro(isMetro(items.getCode()));
        criterium.setDirection("outBound");
        criterium.setDestList(items.getDests());
        list.add(criterium);
        request.setSearchCriteria(list);
        request.setJourneyType("ow");
        request.setOriginMetro(isMetro(items.getCode()));
        if (originDestinationView == null) return;
        originDestinationView.launchOriginDestinationForMulticityActivity(request);

    }

    /**
     * This overload takes its fields from an AirportListItem, so it sets a description and a city
     * but leaves destList null.
     */
    @Override
    public void setRequestForMulticity(AirportListItem items) {
        AvailabilityRequest request = new AvailabilityRequest();
        List<SearchCriterium> list = new ArrayList<>();
        SearchCriterium criterium = new SearchCriterium();
        criterium.setOrigin(items.getKey());
        criterium.setOriginDesc(items.getDescription());
        criterium.setOriginAirportName(items.getValue());
        criterium.setOriginMetro(isMetro(items.getKey()));
        criterium.setOriginCity(items.getCity());
        criterium.setDirection("outBound");
        criterium.setDestList(null);
        list.add(criterium);
        request.setSearchCriteria(list);
        request.setJourneyType("ow");
        request.setOriginMetro(isMetro(items.getKey()));
        if (originDestinationView == null) return;
        originDestinationView.launchOriginDestinationForMulticityActivity(request);

    }

    /**
     * Same three cases as the AirportListNewResponse overload, but the key, description, value and
     * city come from the item, and every destList touched is set to null. Each isMetro call scans
     * the whole metro list, and the same key is checked up to three times per call.
     */
    @Override
    public void setRequest(AirportListItem airportListItem, boolean swapped, AvailabilityRequest availabilityRequest, boolean isModify) {
        if (availabilityRequest != null) {
            if (swapped) {
                availabilityRequest.setOriginMetro(isMetro(airportListItem.getKey()));
                availabilityRequest.getSearchCriteria().get(0).setOrigin(airportListItem.getKey());
                availabilityRequest.getSearchCriteria().get(0).setOriginDesc(airportListItem.getDescription());
                availabilityRequest.getSearchCriteria().get(0).setOriginAirportName(airportListItem.getValue());
                availabilityRequest.getSearchCriteria().get(0).setOriginMetro(isMetro(airportListItem.getKey()));
                availabilityRequest.getSearchCriteria().get(0).setDestList(null);
                availabilityRequest.getSearchCriteria().get(0).setOriginCity(airportListItem.getCity());
                if (availabilityRequest.getSearchCriteria().size() == 2) {
                    availabilityRequest.getSearchCriteria().get(1).setDest(airportListItem.getKey());
                    availabilityRequest.getSearchCriteria().get(1).setDestDesc(airportListItem.getDescription());
                    availabilityRequest.getSearchCriteria().get(1).setDestinationAirportName(airportListItem.getValue());
                    availabilityRequest.getSearchCriteria().get(1).setDestMetro(isMetro(airportListItem.getKey()));
                    availabilityRequest.getSearchCriteria().get(1).setDestList(null);
                    availabilityRequest.getSearchCriteria().get(1).setDestinationCity(airportListItem.getCity());

                }
                if (originDestinationView == null) return;
                originDestinationView.launchOriginDestinationActivity(availabilityRequest);

            } else {
                // Not swapped: the pick fills the first leg's destination here and, on two-leg
                // requests, the return leg's origin below.
                availabilityRequest.setDestMetro(isMetro(airportListItem.getKey()));
                availabilityRequest.getSearchCriteria().get(0).setDest(airportListItem.getKey());
                availabilityRequest.getSearchCriteria().get(0).setDestDesc(airportListItem.getDescription());
                availabilityRequest.getSearchCriteria().get(0).setDestinationAirportName(airportListItem.getValue());
                availabilityRequest.getSearchCriteria().get(0).setDest(airportListItem.getKey());
                availabilityRequest.getSearchCriteria().get(0).setDestMetro(isMetro(airportListItem.getKey()));
                availabilityRequest.getSearchCriteria().get(0).setDestList(null);
                availabilityRequest.getSearchCriteria().get(0).setDestinationCity(airportListItem.getCity());
                if (availabilityRequest.getSearchCriteria().size() == 2) {
                    availabilityRequest.getSearchCriteria().get(1).setOrigin(airportListItem.getKey());
                    availabilityRequest.getSearchCriteria().get(1).setOriginDesc(airportListItem.getDescription());
                    availabilityRequest.getSearchCriteria().get(1).setOriginAirportName(airportListItem.getValue());
                    availabilityRequest.getSearchCriteria().get(1).setOriginMetro(isMetro(airportListItem.getKey()));
                    availabilityRequest.getSearchCriteria().get(1).setDestList(null);
                    availabilityRequest.getSearchCriteria().get(1).setOriginCity(airportListItem.getCity());
                }

                if (originDestinationView == null) return;
                // Without isModify, schedules are fetched and their result opens the calendar;
                // with isModify, the edited request goes straight to the search screen.
                if (!isModify) {
                    getFlightSchedules(availabilityRequest, false);
                } else {
                    originDestinationView.launchSearchActivity(availabilityRequest);

                }
            }
        } else {
            // With no existing request, the new request has an origin only and no destination; the
            // origin-destination screen is opened to pick one.
            AvailabilityRequest request = new AvailabilityRequest();
            List<SearchCriterium> list = new ArrayList<>();
            SearchCriterium criterium = new SearchCriterium();
            criterium.setOrigin(airportListItem.getKey());
            criterium.setOriginDesc(airportListItem.getDescription());
            criterium.setOriginAirportName(airportListItem.getValue());
            criterium.setOriginMetro(isMetro(airportListItem.getKey()));
            criterium.setOriginCity(airportListItem.getCity());
            criterium.setDirection("outBound");
            criterium.setDestList(null);
            list.add(criterium);
            request.setSearchCriteria(list);
            request.setJourneyType("ow");
            request.setOriginMetro(isMetro(airportListItem.getKey()));
            if (originDestinationView == null) return;
            originDestinationView.launchOriginDestinationActivity(request);

        }

    }


}
