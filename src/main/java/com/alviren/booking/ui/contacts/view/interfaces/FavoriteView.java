package com.alviren.booking.ui.contacts.view.interfaces;

import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Relation;

import java.util.List;

/**
 * The favourites (travel club) picker: the member's relations and the profiles chosen from them.
 */
public interface FavoriteView {

    void setFavoriteAdapter(List<Relation> favoriteList);

    void showProgressView();

    void hideProgressView();

    void showError(String error);

    void showErrorPopUp(String error);

    List<String> getSelectedContactIds();

    boolean isMultiSelection();

    boolean isMultiSelectionEnabled();

    int getNumberOfFavorites();

    PassengerList getPassengerItem();

    /**
     * The chosen profiles, to hand back to the passenger details.
     */
    void getMemberProfile(List<MemberProfile> selectedList);

    /**
     * The profiles chosen so far in multi-selection.
     */
    void getSelectedProfile(List<MemberProfile> selectedList);
}
