/*
 * Both public fetch methods differ only in the path they hand to fetchPointList. fetchPointList
 * shows progress, requests the list, and on either outcome hides progress before reporting the
 * body or an error text. The view is the only shared state: onDestroy clears it, and each callback
 * checks it first, so a reply arriving after the screen is gone is dropped.
 * getRequiredProgressForNextTire is a separate, pure calculation over key-value content.
 */
package com.alviren.booking.ui.profile.points.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.SimpleContent;
import com.alviren.booking.api.responses.PointListResponse;
import com.alviren.booking.ui.profile.points.presenter.interfaces.PointPresenter;
import com.alviren.booking.ui.profile.points.view.interfaces.PointsView;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the member's point activities and hands them to the view while it is attached.
 */
public class PointPresenterImpl implements PointPresenter {

    /**
     * Null after onDestroy; every use below checks for that first.
     */
    private PointsView view;

    public PointPresenterImpl(PointsView view) {
        this.view = view;
    }

    @Override
    public void fetchRewards() {
        fetchPointList(AppURLHelper.getAbsoluteOpenURLFor("/api/member/points"));
    }

    @Override
    public void fetchSkywardRewards() {
        fetchPointList(AppURLHelper.getAbsoluteOpenURLFor("/api/member/skywards/miles"));
    }

    /**
     * The progress shown here is hidden by whichever callback runs, as long as the view is still
     * attached.
     */
    private void fetchPointList(String url) {
        if (view != null) {
            view.showProgress();
        }
        ApiManager.getInstance().getAPI().getPointList(url, new AlviRenCallback<PointListResponse>() {
            @Override
            public void onFailure(Call<PointListResponse> call, AlviRenError error) {
                // onDestroy does not cancel the request, so late replies reach this point and are
                // ignored.
                if (view == null) {
                    return;
                }
                view.hideProgress();
                // Prefers the server's message. A null error, null details, or a null or empty
                // message falls back to the general alert text.
                view.showError(error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getMessage())
                        ? error.getErrorDetails().getMessage() : ViewUtils.getResourceValue("Alert_flight_general_error"));
            }

            @Override
            public void onSuccess(Call<PointListResponse> call, Response<PointListResponse> response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                // The body is passed on unchanged, with no null check here.
                view.showSuccess(response.body());
            }
        });
    }

    /**
     * The points still required for the next tier ("req_points_for_next_tier"); a member on the
     * top tier has none, and then the points required to keep it ("req_points_for_renew_tier")
     * count. Entries without a number count as zero, so no entry at all gives "0".
     */
    @Override
    public String getRequiredProgressForNextTire(List<SimpleContent> simpleContent) {
        // Example: next 2500 and renew 4000 gives "2500"; next 0 and renew 4000 gives "4000". A
        // negative next value also falls through to renew. When a key appears twice, the later
        // entry wins.
        long nextTier = 0;
        long renewTier = 0;
        if (simpleContent != null) {
            for (SimpleContent content : simpleContent) {
                if (content == null || content.getKey() == null) {
                    continue;
                }
                if ("req_points_for_next_tier".equals(content.getKey())) {
                    nextTier = toNumber(content.getValue());
                } else if ("req_points_for_renew_tier".equals(content.getKey())) {
                    renewTier = toNumber(content.getValue());
                }
            }
        }
        return String.valueOf(nextTier > 0 ? nextTier : renewTier);
    }

    /**
     * Surrounding spaces are trimmed, so " 1200 " gives 1200. Null, blank, decimal or non-numeric
     * text, or a number beyond long range, all land in the catch and give 0.
     */
    private long toNumber(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onDestroy() {
        // Only drops the view; a fetch started afterwards still runs but shows nothing.
        view = null;
    }
}
