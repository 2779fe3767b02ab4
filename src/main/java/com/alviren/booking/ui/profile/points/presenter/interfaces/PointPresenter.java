package com.alviren.booking.ui.profile.points.presenter.interfaces;

import com.alviren.booking.api.models.SimpleContent;

import java.util.List;

/**
 * Calls of the points screens.
 */
public interface PointPresenter {

    /**
     * The activities in which the member earned or spent reward points.
     */
    void fetchRewards();

    /**
     * The member's Skywards miles activities.
     */
    void fetchSkywardRewards();

    /**
     * The points still required for the next tier, or to keep the top tier.
     */
    String getRequiredProgressForNextTire(List<SimpleContent> simpleContent);

    void onDestroy();
}
