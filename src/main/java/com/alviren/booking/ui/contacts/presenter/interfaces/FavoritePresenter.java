package com.alviren.booking.ui.contacts.presenter.interfaces;

import com.alviren.booking.api.models.Relation;

/**
 * Fetches the member's travel club (favourites) and the profiles chosen from it.
 */
public interface FavoritePresenter {

    void getRelationsList();

    void callGetProfileApi(String memberId);

    void onMultipleFavoriteListItemClicked(Relation relation);

    void assignSelectedContacts(int numberOfFavorites);
}
