/*
 * Shows the member's favourite contacts ("relations") in a searchable grid and reports the
 * selection back to the hosting activity. Creating the view binds the widgets, builds a presenter
 * and asks it for the relations. The presenter answers through setFavoriteAdapter, which stores
 * the list and installs a FavoritesAdapter. Typing in the search box either filters that adapter
 * or, once cleared, rebuilds it from the stored list. A tap either loads one profile (single
 * selection) or is handed to the presenter (multi-selection), where the Done button submits the
 * picks. Progress, passenger data and chosen profiles go through the host activity, which must
 * implement FavoritesFragmentListener.
 */
package com.alviren.booking.ui.contacts.view.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Relation;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.base.ProgressView;
import com.alviren.booking.ui.contacts.adapter.FavoritesAdapter;
import com.alviren.booking.ui.contacts.filters.FavoriteFilter;
import com.alviren.booking.ui.contacts.presenter.FavoritePresenterImpl;
import com.alviren.booking.ui.contacts.presenter.interfaces.FavoritePresenter;
import com.alviren.booking.ui.contacts.view.interfaces.FavoriteView;
import com.alviren.booking.ui.contacts.viewholder.FavoriteViewHolder;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

public class FavoritesFragment extends BaseFragment implements FavoriteView,
        OnListItemClickListener, FavoriteViewHolder.FavoriteViewHolderListener,
        VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener {
    /**
     * These argument keys are read back on demand from getArguments(). Under standard Bundle
     * defaults, absent keys yield false, 0 and null respectively.
     */
    public static final String EXTRA_MULTI_SELECTION_ENABLED = "extra_multi_selection_enabled";
    public static final String EXTRA_NUMBER_OF_FAVORITES = "extra_number_of_favorites";
    public static final String EXTRA_SELECTED_CONTACTS_ID_LIST = "selected_contacts_id_list";

    @BindView(R.id.searchFavorites)
    EditText searchContact;

    @BindView(R.id.favContactsList)
    RecyclerView favoritesRecyclerView;

    @BindView(R.id.doneFavorites)
    Button done;

    /**
     * Created in onCreateView, so it is only usable once the view exists.
     */
    private FavoritePresenter presenter;
    private BaseAdapter adapter;
    private FavoritesFragmentListener favoritesFragmentListener;
    private ErrorPopUpDialog errorPopUpDialog;
    /**
     * Holds the last non-empty list the presenter delivered. It stays null until then, which makes
     * search input a no-op before data arrives.
     */
    private List<Relation> relationFavoriteList;
    /**
     * Captured in onAttach. It is used for layout managers, toasts, dialogs and drawables.
     */
    private Context context;
    private List<MemberProfile> selectedList;


    /**
     * The bundle should carry the EXTRA_ keys above. Every argument getter calls getArguments()
     * directly, so a fragment created with no arguments would fail on them.
     */
    public static FavoritesFragment newInstance(Bundle arguments) {
        FavoritesFragment fragment = new FavoritesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * A null or empty list is ignored, keeping the previous adapter and stored list. Otherwise
     * each call replaces both the adapter and the layout manager, which also drops any active
     * filter.
     */
    private void setFavoriteListAdapter(List<Relation> relationFavoriteList) {
        if (relationFavoriteList != null && relationFavoriteList.size() > 0) {
            this.relationFavoriteList = relationFavoriteList;
            adapter = new FavoritesAdapter(relationFavoriteList, BaseAdapter.FAVORITE_LIST_FILTER);
            adapter.setOnListItemClickListener(this);
            int screenwidth = DisplayUtils.getScreenWidth(context);
            // Narrow screens show two columns instead of three
            int spanCount = 3;
            // Example: a width of 320 gives 2 columns, while 400 gives 3. A width of 0 or less,
            // treated as unknown, keeps 3.
            if(screenwidth > 0 && screenwidth < 330){
                spanCount = 2;
            }
            favoritesRecyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            favoritesRecyclerView.setAdapter(adapter);
        }
    }

    private void setTextChangeListener() {
        searchContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Until the first list arrives there is no adapter to filter, so input is ignored.
                if (relationFavoriteList != null) {

                    // Non-empty text filters the current adapter in place. The cast relies on the
                    // adapter being the FavoritesAdapter built in setFavoriteListAdapter.
                    if (s != null && !s.toString().isEmpty()) {
                        // Logs a search event on every change that leaves non-empty text.
                        logScreenVisitEvent();
                        favoritesRecyclerView.setVisibility(View.VISIBLE);
                        ((FavoriteFilter) adapter.getFilter()).filter(s.toString());
                    } else {
                        // Clearing the box rebuilds the adapter from the full stored list instead
                        // of filtering with an empty query.
                        setFavoriteListAdapter(relationFavoriteList);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void logScreenVisitEvent() {
        Bundle bundle = new Bundle();
        logEvent("ffp_travel_club_search", bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement
        // FavoritesFragmentListener.
        favoritesFragmentListener = (FavoritesFragmentListener) context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_contacts, container, false);
        // Binding must come first, because the steps below touch searchContact and done, and the
        // presenter's reply fills the RecyclerView.
        ButterKnife.bind(this, view);
        presenter = new FavoritePresenterImpl(this);
        presenter.getRelationsList();
        setTextChangeListener();
        // The Done button is only shown in multi-selection mode, where several picks are submitted
        // together.
        if (!isMultiSelectionEnabled()) {
            done.setVisibility(View.GONE);
        }
        setVectorDrawables();
        return view;
    }

    @OnClick(R.id.doneFavorites)
    public void onDoneButtonClick() {
        // Passes the favourite count from the arguments, which is 0 if absent.
        presenter.assignSelectedContacts(getNumberOfFavorites());
    }

    @Override
    public void setFavoriteAdapter(List<Relation> favoriteList) {
        setFavoriteListAdapter(favoriteList);
    }

    @Override
    public void hideProgressView() {
        // The listener is null before onAttach, so progress calls made earlier are dropped.
        if (favoritesFragmentListener != null) {
            favoritesFragmentListener.hideProgress();
        }
    }

    @Override
    public void showProgressView() {
        if (favoritesFragmentListener != null) {
            favoritesFragmentListener.showProgress();
        }
    }

    @Override
    public void showError(String error) {
        // A null error or a missing context is silently skipped.
        if (context != null && error != null) {
            ViewUtils.showToastLong(context, error);
        }
    }

    @Override
    public List<String> getSelectedContactIds() {
        // Returns null when the argument was not supplied.
        return getArguments().getStringArrayList(EXTRA_SELECTED_CONTACTS_ID_LIST);
    }

    @Override
    public boolean isMultiSelection() {
        return getArguments().getBoolean(EXTRA_MULTI_SELECTION_ENABLED);
    }

    @Override
    public int getNumberOfFavorites() {
        return getArguments().getInt(EXTRA_NUMBER_OF_FAVORITES);
    }

    @Override
    public PassengerList getPassengerItem() {
        // Unlike the progress methods, this is not null-checked, so it needs an attached host.
        return favoritesFragmentListener.getPassengerItem();
    }

    @Override
    public void getMemberProfile(List<MemberProfile> selectedList) {
        // Forwards the profiles chosen by the presenter to the host.
        favoritesFragmentListener.getSelectedMemberProfiles(selectedList);
    }

    @Override
    public void getSelectedProfile(List<MemberProfile> selectedList) {
        // Only stores the list.
        this.selectedList = selectedList;
    }

    @Override
    public boolean isMultiSelectionEnabled() {
        return getArguments().getBoolean(EXTRA_MULTI_SELECTION_ENABLED);
    }

    @Override
    public void onListItemClicked(Object objectClicked, Object view) {
        // The cast assumes that FavoritesAdapter reports Relation items.
        Relation favoriteRelation = (Relation) objectClicked;
        Bundle bundle = new Bundle();
        logEvent("open_rewards_travel_club_select", bundle);

        // Single mode fetches the profile of the relation's target member, while multi mode passes
        // the whole relation to the presenter.
        if (!isMultiSelectionEnabled()) {
            presenter.callGetProfileApi(favoriteRelation.getToMember());
        } else {
            presenter.onMultipleFavoriteListItemClicked(favoriteRelation);
        }
    }

    @Override
    public void onListItemLongClicked(Object objectClicked, Object Views) {

    }

    @Override
    public void setVectorDrawables() {
        searchContact.setCompoundDrawablesWithIntrinsicBounds(getVectorDrawable(context, R.drawable.svg_search_grey), null,
                null, null);
    }

    @Override
    public boolean isPreLollipop() {
        return favoritesFragmentListener.isPreLollipop();
    }

    @Override
    public void showErrorPopUp(String error) {
        // Skips the dialog when the activity is gone or finishing, since its window is being torn
        // down.
        if (getActivity() != null && !getActivity().isFinishing()) {
            errorPopUpDialog = new ErrorPopUpDialog(context, this, error);
            errorPopUpDialog.show();
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        // Dismisses the dialog opened by showErrorPopUp; this fragment is that dialog's listener.
        errorPopUpDialog.dismiss();
    }

    /**
     * This is the host contract. ProgressView supplies the showProgress and hideProgress calls
     * used above.
     */
    public interface FavoritesFragmentListener extends ProgressView {
        void getSelectedMemberProfiles(List<MemberProfile> selectedList);

        PassengerList getPassengerItem();

        boolean isPreLollipop();
    }
}
