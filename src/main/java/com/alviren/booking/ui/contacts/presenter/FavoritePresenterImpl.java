/*
 * Drives the favourites tab. getRelationsList loads the travel club into the view's adapter, and
 * fetchProfile loads one member's profile by id, which callGetProfileApi hands straight back for a
 * single choice. In multi-selection, onMultipleFavoriteListItemClicked toggles a favourite,
 * keeping member ids and profiles in two lists with matching indexes, and assignSelectedContacts
 * hands the chosen profiles back. Every request shows the progress view and hides it on both
 * success and failure.
 */
package com.alviren.booking.ui.contacts.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.Relation;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.api.responses.RelationsResponse;
import com.alviren.booking.ui.contacts.presenter.interfaces.FavoritePresenter;
import com.alviren.booking.ui.contacts.view.interfaces.FavoriteView;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the member's travel club from the profile service and the profile of each favourite
 * chosen. A single choice hands its profile back at once; in multi-selection each tap adds or
 * removes the favourite's profile, and Done hands them back.
 */
public class FavoritePresenterImpl implements FavoritePresenter {

    private final FavoriteView view;
    /**
     * Parallel to selectedMemberIds: index i of both lists belongs to the same favourite, so both
     * lists must always change together.
     */
    private final List<MemberProfile> selectedProfiles = new ArrayList<>();
    private final List<String> selectedMemberIds = new ArrayList<>();

    public FavoritePresenterImpl(FavoriteView view) {
        this.view = view;
    }

    @Override
    public void getRelationsList() {
        view.showProgressView();
        ApiManager.getInstance().getAPI().getTravelClub(AppURLHelper.getAbsoluteOpenURLFor("/api/member/travel-club"), new AlviRenCallback<RelationsResponse>() {
            @Override
            public void onSuccess(Call<RelationsResponse> call, Response<RelationsResponse> response) {
                view.hideProgressView();
                // A success without a body leaves the list as it was and shows no message.
                if (response.body() != null) {
                    view.setFavoriteAdapter(response.body().getRelations());
                }
            }

            @Override
            public void onFailure(Call<RelationsResponse> call, AlviRenError error) {
                view.hideProgressView();
                view.showError(getErrorMessage(error));
            }
        });
    }

    @Override
    public void callGetProfileApi(final String memberId) {
        fetchProfile(memberId, new ProfileListener() {
            @Override
            public void onProfile(MemberProfile memberProfile) {
                // A single choice is wrapped in a one-element list, the same shape the
                // multi-selection path hands back.
                List<MemberProfile> profiles = new ArrayList<>();
                profiles.add(memberProfile);
                view.getMemberProfile(profiles);
            }
        });
    }

    @Override
    public void onMultipleFavoriteListItemClicked(final Relation relation) {
        if (relation == null || relation.getToMember() == null) {
            return;
        }
        // The member id keys the toggle. A second tap on a ticked favourite finds its index and
        // removes it from both lists without any request.
        final int index = selectedMemberIds.indexOf(relation.getToMember());
        if (index >= 0) {
            selectedMemberIds.remove(index);
            selectedProfiles.remove(index);
            view.getSelectedProfile(new ArrayList<>(selectedProfiles));
            return;
        }
        fetchProfile(relation.getToMember(), new ProfileListener() {
            @Override
            public void onProfile(MemberProfile memberProfile) {
                // The favourite is recorded only once its profile arrives, so a failed fetch
                // leaves both lists unchanged.
                selectedMemberIds.add(relation.getToMember());
                selectedProfiles.add(memberProfile);
                view.getSelectedProfile(new ArrayList<>(selectedProfiles));
            }
        });
    }

    /**
     * More favourites than passengers to fill is refused with a message; none chosen does
     * nothing.
     */
    @Override
    public void assignSelectedContacts(int numberOfFavorites) {
        if (selectedProfiles.isEmpty()) {
            return;
        }
        // A count of zero or less sets no cap. With 2 passengers to fill, 3 chosen profiles bring
        // up the general error instead of being handed back.
        if (numberOfFavorites > 0 && selectedProfiles.size() > numberOfFavorites) {
            view.showErrorPopUp(ViewUtils.getResourceValue("Alert_flight_general_error"));
            return;
        }
        view.getMemberProfile(new ArrayList<>(selectedProfiles));
    }

    private void fetchProfile(String memberId, final ProfileListener listener) {
        view.showProgressView();
        // The member id is appended to the profile path as given.
        ApiManager.getInstance().getAPI().getProfileDetails(AppURLHelper.getAbsoluteOpenURLFor("/api/member/profile/" + memberId), new AlviRenCallback<ProfileDetailsResponse>() {
            @Override
            public void onSuccess(Call<ProfileDetailsResponse> call, Response<ProfileDetailsResponse> response) {
                view.hideProgressView();
                // A success without a profile shows the general error and never calls the
                // listener.
                if (response.body() != null && response.body().getMemberProfile() != null) {
                    listener.onProfile(response.body().getMemberProfile());
                } else {
                    view.showErrorPopUp(ViewUtils.getResourceValue("Alert_flight_general_error"));
                }
            }

            @Override
            public void onFailure(Call<ProfileDetailsResponse> call, AlviRenError error) {
                view.hideProgressView();
                view.showErrorPopUp(getErrorMessage(error));
            }
        });
    }

    private String getErrorMessage(AlviRenError error) {
        // An error that carries a content key shows the exception text for that key. Otherwise,
        // including for a null error, the general error text is shown.
        if (error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())) {
            return ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        }
        return ViewUtils.getResourceValue("Alert_flight_general_error");
    }

    private interface ProfileListener {
        void onProfile(MemberProfile memberProfile);
    }
}
