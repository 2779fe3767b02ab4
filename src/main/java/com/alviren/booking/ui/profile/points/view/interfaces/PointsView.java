package com.alviren.booking.ui.profile.points.view.interfaces;

import com.alviren.booking.api.responses.PointListResponse;

/**
 * A screen that lists the member's point activities as PointPresenterImpl hands them over.
 */
public interface PointsView {

    void showProgress();

    void hideProgress();

    void showSuccess(PointListResponse pointListResponse);

    void showError(String error);
}
