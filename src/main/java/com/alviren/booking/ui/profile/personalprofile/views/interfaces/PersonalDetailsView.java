package com.alviren.booking.ui.profile.personalprofile.views.interfaces;

import com.alviren.booking.api.responses.ProfileDetailsResponse;

/**
 * The personal details screen as PersonalDetailsPresenterImpl sees it.
 */
public interface PersonalDetailsView {

    void onUpdateProfileSuccess(ProfileDetailsResponse response);

    void onUpdateProfileError(String message);
}
