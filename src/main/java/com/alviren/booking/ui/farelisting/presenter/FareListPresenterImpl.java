/*
 * Stateless helpers for the fare list screen. getCabins and getFareTypesOfCabin work as a pair:
 * the first lists the distinct cabins, and the second picks the fares of one of them. Both map a
 * null fare or null cabin to the empty string, so that group lines up between the two. The other
 * two methods look up an included-item code and test a fare's points-redemption state, returning
 * null or false instead of failing on missing data.
 */
package com.alviren.booking.ui.farelisting.presenter;

import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.ui.farelisting.presenter.interfaces.FareListPresenter;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules of the fare lists: what a fare includes, its promo state and the grouping of the
 * fares by cabin.
 */
public class FareListPresenterImpl implements FareListPresenter {

    @Override
    public CodeTypeList getBaggageDetails(String code) {
        // Null, empty or whitespace-only codes give null without a lookup; FareListingActivity
        // then leaves that item out.
        if (StringUtils.isNullOrEmptyWhileTrim(code)) {
            return null;
        }
        return Utils.getCodeTypeFromCode(code);
    }

    @Override
    public boolean isRedemptionPromoNeeded(FareType fareType) {
        // Each link from fare type to points redemption is checked for null first, so any missing
        // part means no promo rather than an exception.
        return fareType != null && fareType.getFare() != null && fareType.getFare().getPointsRedemption() != null
                && Utils.isRedeemMilesLessOf(fareType.getFare().getPointsRedemption());
    }

    @Override
    public List<String> getCabins(List<FareType> fareTypes) {
        List<String> cabins = new ArrayList<>();
        if (fareTypes == null) {
            return cabins;
        }
        for (FareType fareType : fareTypes) {
            // Distinct cabins in first-seen order: ["economy", "business", "economy", null cabin]
            // gives ["economy", "business", ""]. Null fare entries also add "".
            String cabin = fareType == null || fareType.getCabin() == null ? "" : fareType.getCabin();
            if (!cabins.contains(cabin)) {
                cabins.add(cabin);
            }
        }
        return cabins;
    }

    @Override
    public List<FareType> getFareTypesOfCabin(List<FareType> fareTypes, String cabin) {
        List<FareType> fares = new ArrayList<>();
        if (fareTypes == null) {
            return fares;
        }
        for (FareType fareType : fareTypes) {
            // Null fare entries are dropped even from the "" cabin, so a "" tab made only from
            // null entries comes out empty. A null cabin argument matches nothing.
            String fareCabin = fareType == null || fareType.getCabin() == null ? "" : fareType.getCabin();
            if (fareType != null && fareCabin.equals(cabin)) {
                fares.add(fareType);
            }
        }
        return fares;
    }
}
