package com.alviren.booking.ui.olci.olciselectpax.presenter.interfaces;

import com.alviren.booking.api.models.TimSection;
import com.alviren.booking.api.requests.OlciVisaRequirementRequest;
import com.alviren.booking.api.responses.TimApiResponse;

import java.util.List;

/**
 * Looks up the visa requirements of a journey and splits the answer into pages.
 */
public interface VisaPopupPresenter {

    void callTimApi(OlciVisaRequirementRequest request);

    List<String> getPagerTitles(TimApiResponse response);

    List<TimSection> getTimSectionBasedOnTitle(TimApiResponse response, String title);
}
