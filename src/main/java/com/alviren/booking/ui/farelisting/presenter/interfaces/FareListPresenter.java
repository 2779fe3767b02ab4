package com.alviren.booking.ui.farelisting.presenter.interfaces;

import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.FareType;

import java.util.List;

public interface FareListPresenter {

    /**
     * The master-data entry of an included-baggage (or seat, meal, entertainment) code.
     */
    CodeTypeList getBaggageDetails(String code);

    /**
     * A points fare that costs fewer miles than usual.
     */
    boolean isRedemptionPromoNeeded(FareType fareType);

    /**
     * The cabins of the fares, in the order they first appear.
     */
    List<String> getCabins(List<FareType> fareTypes);

    List<FareType> getFareTypesOfCabin(List<FareType> fareTypes, String cabin);
}
