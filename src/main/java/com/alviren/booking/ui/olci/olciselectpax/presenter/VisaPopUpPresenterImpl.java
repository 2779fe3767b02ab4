/*
 * Fetches visa requirements from the OLCI visa-requirements endpoint and reshapes the answer for a
 * paged pop-up. callTimApi shows progress and posts the request; on either outcome it hides
 * progress before passing the body or the error to the view. getPagerTitles gives the distinct
 * section names as page titles, and getTimSectionBasedOnTitle gives the sections under one such
 * title. Calling the second with each title from the first therefore groups every named section
 * onto exactly one page. The only state is the view handed in at construction.
 */
package com.alviren.booking.ui.olci.olciselectpax.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.StatusDetail;
import com.alviren.booking.api.models.TimSection;
import com.alviren.booking.api.requests.OlciVisaRequirementRequest;
import com.alviren.booking.api.responses.TimApiResponse;
import com.alviren.booking.ui.olci.olciselectpax.presenter.interfaces.VisaPopupPresenter;
import com.alviren.booking.ui.olci.olciselectpax.view.interfaces.VisaPopupView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Calls the visa-requirement (TIM) api for the pop-up and hands the answer to its view.
 */
public class VisaPopUpPresenterImpl implements VisaPopupPresenter {

    private final VisaPopupView view;

    public VisaPopUpPresenterImpl(VisaPopupView view) {
        this.view = view;
    }

    @Override
    public void callTimApi(OlciVisaRequirementRequest request) {
        // Progress is shown before the asynchronous call, and each callback hides it before
        // reporting, so the spinner cannot outlive the request.
        view.showProgress();
        // The path is made absolute against the OLCI base by AppURLHelper rather than relying on
        // the api client's own base.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/visa/requirements");
        ApiManager.getInstance().getAPI().getTimDetails(url, request, new AlviRenCallback<TimApiResponse>() {
            @Override
            public void onFailure(Call<TimApiResponse> call, AlviRenError error) {
                view.hideProgress();
                view.timApiError(error);
            }

            @Override
            public void onSuccess(Call<TimApiResponse> call, Response<TimApiResponse> response) {
                view.hideProgress();
                // The body is passed on without a null check, so the view receives whatever
                // Retrofit parsed.
                view.timApiSuccess(response.body());
            }
        });
    }

    /**
     * The distinct section names of all status details, in order of appearance.
     */
    @Override
    public List<String> getPagerTitles(TimApiResponse response) {
        List<String> titles = new ArrayList<>();
        if (response != null && response.getStatusDetails() != null) {
            for (StatusDetail statusDetail : response.getStatusDetails()) {
                if (statusDetail.getTimSections() != null) {
                    for (TimSection timSection : statusDetail.getTimSections()) {
                        // The linear contains check keeps first-seen order: sections A,B in the
                        // first detail and B,C in the second give the titles [A,B,C].
                        if (!titles.contains(timSection.getName())) {
                            titles.add(timSection.getName());
                        }
                    }
                }
            }
        }
        return titles;
    }

    /**
     * Every section of every status detail that bears the given name; an ArrayList, since the
     * pop-up puts it into a Bundle as such.
     */
    @Override
    public List<TimSection> getTimSectionBasedOnTitle(TimApiResponse response, String title) {
        ArrayList<TimSection> sections = new ArrayList<>();
        if (response != null && response.getStatusDetails() != null) {
            for (StatusDetail statusDetail : response.getStatusDetails()) {
                if (statusDetail.getTimSections() != null) {
                    for (TimSection timSection : statusDetail.getTimSections()) {
                        // A null title matches nothing, and sections without a name never match.
                        // With the data above, title B collects both B sections, the first
                        // detail's before the second's.
                        if (title != null && title.equals(timSection.getName())) {
                            sections.add(timSection);
                        }
                    }
                }
            }
        }
        return sections;
    }
}
