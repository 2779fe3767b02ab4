/*
 * Serves the travel documents screen by reusing the personal details code: the country lookup goes
 * to PersonalDetailsPresenterImpl.countryOf, and the profile update goes through a
 * PersonalDetailsInteractorImpl that this presenter creates for itself. The update's answer comes
 * back through a listener and becomes one of the view's two callbacks.
 */
package com.alviren.booking.ui.profile.traveldocuments.presenter;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.requests.UpdateMemberProfileRequest;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.ui.profile.personalprofile.presenter.PersonalDetailsInteractorImpl;
import com.alviren.booking.ui.profile.personalprofile.presenter.PersonalDetailsPresenterImpl;
import com.alviren.booking.ui.profile.personalprofile.presenter.interfaces.PersonalDetailsInteractor;
import com.alviren.booking.ui.profile.traveldocuments.presenter.interfaces.TravelDocumentsPresenter;
import com.alviren.booking.ui.profile.traveldocuments.view.interfaces.TravelDocumentsView;

import retrofit2.Response;

/**
 * Presenter of the travel documents screen: the document's country lookup, and sending the
 * profile with the edited document. A profile that the server accepts replaces the app-wide
 * cached one.
 */
public class TravelDocumentsPresenterImpl implements TravelDocumentsPresenter {

    private final TravelDocumentsView view;
    private final PersonalDetailsInteractor interactor;

    public TravelDocumentsPresenterImpl(TravelDocumentsView view) {
        this.view = view;
        this.interactor = new PersonalDetailsInteractorImpl();
    }

    @Override
    public MetaItem getCountryItemMeta(String countryCode) {
        return PersonalDetailsPresenterImpl.countryOf(countryCode);
    }

    @Override
    public void updatePersonalDetails(UpdateMemberProfileRequest request) {
        interactor.updatePersonalDetails(request, new PersonalDetailsInteractor.OnUpdateProfileFinishedListener() {
            @Override
            public void onFailure(AlviRenError error) {
                view.onUpdateProfileError(PersonalDetailsPresenterImpl.errorMessageOf(error));
            }

            @Override
            public void onSuccess(Response<ProfileDetailsResponse> response) {
                ProfileDetailsResponse body = response.body();
                // A reply with no body or no member profile is handled like a failure;
                // errorMessageOf gets null because there is no error object to read a message
                // from.
                if (body == null || body.getMemberProfile() == null) {
                    view.onUpdateProfileError(PersonalDetailsPresenterImpl.errorMessageOf(null));
                    return;
                }
                // The cache is written before the view is told, so anything the view reads from
                // the app-wide profile on success already sees the new one.
                AlviRenApp.saveProfileDetailsResponse(body);
                view.onUpdateProfileSuccess(body);
            }
        });
    }
}
