/*
 * Opens the app's SQLite database through ORMLite and keeps recent flight status searches in one
 * table. onCreate creates the table, onUpgrade drops and recreates it, and a DAO fetched on first
 * use serves saves, reads of every row and id lookups by date, flight number and airports. Both
 * lookup methods run the same raw query, which treats null and empty strings alike.
 */
package com.alviren.booking.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alviren.booking.api.models.RecentFlightStatusSearchInfo;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite database (ORMLite): the recent flight status searches.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "alviren_booking.db";
    /**
     * Raising this number runs onUpgrade on existing installs, which deletes every stored search.
     */
    private static final int DATABASE_VERSION = 1;

    private Dao<RecentFlightStatusSearchInfo, Integer> recentFlightStatusSearchDao;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // IfNotExists keeps a repeat call, such as the one from onUpgrade, from failing on an
            // existing table.
            TableUtils.createTableIfNotExists(connectionSource, RecentFlightStatusSearchInfo.class);
        } catch (SQLException e) {
            // The override cannot throw the checked SQLException, so it is wrapped and the
            // database open fails.
            throw new IllegalStateException("cannot create tables", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag ignores errors, so a missing table does not stop the upgrade; rows are
            // not carried over.
            TableUtils.dropTable(connectionSource, RecentFlightStatusSearchInfo.class, true);
        } catch (SQLException e) {
            throw new IllegalStateException("cannot drop tables", e);
        }
        onCreate(database, connectionSource);
    }

    private Dao<RecentFlightStatusSearchInfo, Integer> getRecentFlightStatusSearchDao() throws SQLException {
        // Fetched on first use and kept for later calls.
        if (recentFlightStatusSearchDao == null) {
            recentFlightStatusSearchDao = getDao(RecentFlightStatusSearchInfo.class);
        }
        return recentFlightStatusSearchDao;
    }

    public Dao.CreateOrUpdateStatus createOrUpdateRecentFlightStatusSearch(RecentFlightStatusSearchInfo info) throws SQLException {
        // Inserts the search, or updates the row with the same id if one exists; the returned
        // status reports which happened.
        return getRecentFlightStatusSearchDao().createOrUpdate(info);
    }

    public List<RecentFlightStatusSearchInfo> getRecentFlightStatusSearchList() throws SQLException {
        return getRecentFlightStatusSearchDao().queryForAll();
    }

    /**
     * Ids of the stored searches for this date, flight number and airport pair.
     */
    public List<String> getRecentFlightStatusSearchByDate(String searchDate, String flightNumber, String airportFrom, String airportTo) throws SQLException {
        return querySearchIds(searchDate, flightNumber, airportFrom, airportTo);
    }

    /**
     * Ids of the stored searches for this date, flight number and route.
     */
    public List<String> getRecentFlightStatusSearchByOriginDestination(String searchDate, String flightNumber, String airportFrom, String airportTo) throws SQLException {
        return querySearchIds(searchDate, flightNumber, airportFrom, airportTo);
    }

    private List<String> querySearchIds(String searchDate, String flightNumber, String airportFrom, String airportTo) throws SQLException {
        Dao<RecentFlightStatusSearchInfo, Integer> dao = getRecentFlightStatusSearchDao();
        List<String> ids = new ArrayList<>();
        // Values are bound as ? parameters, not joined into the SQL. IFNULL turns null on both
        // sides into '', so a null argument matches rows whose column is null or empty: a null
        // searchDate finds rows with searchDate NULL or ''.
        try (GenericRawResults<String[]> rows = dao.queryRaw("SELECT id FROM " + dao.getTableName()
                        + " WHERE IFNULL(searchDate, '') = IFNULL(?, '') AND IFNULL(flightNumber, '') = IFNULL(?, '')"
                        + " AND IFNULL(airportFrom, '') = IFNULL(?, '') AND IFNULL(airportTo, '') = IFNULL(?, '')",
                searchDate, flightNumber, airportFrom, airportTo)) {
            for (String[] row : rows) {
                // Only the first selected column, id, is kept, in its string form.
                ids.add(row[0]);
            }
        } catch (Exception e) {
            // A SQLException passes through unchanged; any other exception, from iteration or
            // close, is wrapped so callers only deal with SQLException.
            if (e instanceof SQLException) {
                throw (SQLException) e;
            }
            throw new SQLException(e);
        }
        return ids;
    }
}
