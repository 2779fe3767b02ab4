/*
 * A RecyclerView adapter over a cabin's FareType list. It holds a currency conversion response
 * that can be read and replaced after construction. It can tell whether any row is selected. It
 * creates rows from the same layout that FlightDetailAdapter uses for its journey header.
 */
package com.alviren.booking.ui.farelisting.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.farelisting.viewholders.FareListViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * The fares of a flight in one cabin, a row a fare; prices follow the currency conversion when
 * there is one.
 */
public class FareListAdapter extends BaseAdapter<FareType> {

    /**
     * Not final, so setCurrencyResponse can swap the conversion after the adapter is built.
     */
    private ConvertCurrencyResponse currencyResponse;

    public FareListAdapter(List<FareType> fareTypes, ConvertCurrencyResponse currencyResponse) {
        super(fareTypes, null);
        this.currencyResponse = currencyResponse;
    }

    public ConvertCurrencyResponse getCurrencyResponse() {
        return currencyResponse;
    }

    public void setCurrencyResponse(ConvertCurrencyResponse currencyResponse) {
        this.currencyResponse = currencyResponse;
    }

    /**
     * Stops at the first selected fare. A null list, an empty list or only null entries all give
     * false.
     */
    public boolean isAnyFareSelected() {
        if (getItems() != null) {
            for (FareType fareType : getItems()) {
                if (fareType != null && fareType.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one view holder type, whatever viewType is.
        return new FareListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_confirm_fare_item, parent, false));
    }
}
