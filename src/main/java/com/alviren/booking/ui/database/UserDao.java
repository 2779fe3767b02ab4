package com.alviren.booking.ui.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alviren.booking.api.models.PassengerList;

import java.util.List;

/**
 * The passengers of earlier bookings, kept for the "previous passengers" contact picker.
 */
@Dao
public interface UserDao {

    @Query("SELECT * FROM passenger")
    List<PassengerList> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PassengerList> passengers);
}
