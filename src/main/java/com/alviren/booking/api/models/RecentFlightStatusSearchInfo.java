/*
 * Each annotated field maps to a column of the recent_flight_status_search table under the name
 * shown, and ORMLite generates the id. The search fields are stored as strings exactly as set, and
 * updatedDate is a long that callers supply.
 */
package com.alviren.booking.api.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One recent flight status search, stored with ORMLite by DatabaseHelper. A search that was made
 * before keeps its id, so createOrUpdate overwrites its row.
 */
@DatabaseTable(tableName = "recent_flight_status_search")
public class RecentFlightStatusSearchInfo {

    /**
     * A row with id left at 0 gets the next generated id. allowGeneratedIdInsert lets a row saved
     * with a nonzero id keep that id instead of taking a new one.
     */
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true)
    private int id;
    @DatabaseField(columnName = "searchDate")
    private String searchDate;
    @DatabaseField(columnName = "flightNumber")
    private String flightNumber;
    @DatabaseField(columnName = "airportFrom")
    private String airportFrom;
    @DatabaseField(columnName = "airportTo")
    private String airportTo;
    @DatabaseField(columnName = "airportFromCity")
    private String airportFromCity;
    @DatabaseField(columnName = "airportToCity")
    private String airportToCity;
    @DatabaseField(columnName = "departureTime")
    private String departureTime;
    @DatabaseField(columnName = "arrivalTime")
    private String arrivalTime;
    /**
     * No getter exists, so the value is written through setUpdatedDate and read back by ORMLite
     * when it loads or saves the row.
     */
    @DatabaseField(columnName = "updatedDate")
    private long updatedDate;

    /**
     * ORMLite needs a no-argument constructor to build objects from the rows it reads.
     */
    public RecentFlightStatusSearchInfo() {
    }

    public int getId() {
        return id;
    }

    /**
     * A nonzero id set before saving makes ORMLite use that id, because of allowGeneratedIdInsert
     * on the field.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getSearchDate() {
        return searchDate;
    }

    public void setSearchDate(String searchDate) {
        this.searchDate = searchDate;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getAirportFrom() {
        return airportFrom;
    }

    public void setAirportFrom(String airportFrom) {
        this.airportFrom = airportFrom;
    }

    public String getAirportTo() {
        return airportTo;
    }

    public void setAirportTo(String airportTo) {
        this.airportTo = airportTo;
    }

    /**
     * These four columns have setters but no getters, so this class's accessors write them but
     * never return them.
     */
    public void setAirportFromCity(String airportFromCity) {
        this.airportFromCity = airportFromCity;
    }

    public void setAirportToCity(String airportToCity) {
        this.airportToCity = airportToCity;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }
}
