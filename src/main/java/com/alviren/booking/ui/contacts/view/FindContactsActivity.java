/*
 * Shows a tab strip over a fragment container, with a full-screen progress overlay on top, all
 * built in code. addTabs reads the Intent extras, builds one fragment per tab with its arguments,
 * and keeps the fragments in tabFragments in tab order, so the tab listener can map a tab position
 * to its fragment. Each tab's fragment reports its choice through one of the three listener
 * callbacks. Each callback puts the list in a result Intent under the key for that source and
 * finishes with RESULT_OK.
 */
package com.alviren.booking.ui.contacts.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.models.ContactsDetails;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.contacts.view.Fragment.AllContactsFragment;
import com.alviren.booking.ui.contacts.view.Fragment.FavoritesFragment;
import com.alviren.booking.ui.contacts.view.Fragment.PreviousBookingContactFragment;
import com.alviren.booking.ui.paxdetails.view.PaxDetailsActivity;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks passengers' details from contacts: the member's favourites (logged-in members only), the
 * phone's contacts and the passengers of earlier bookings, one tab each. The choice goes back to
 * the passenger details as the result. No layout names this screen, so its views are built here.
 */
public class FindContactsActivity extends BaseActivity implements FavoritesFragment.FavoritesFragmentListener,
        AllContactsFragment.AllContactsFragmentListener, PreviousBookingContactFragment.PreviousBookingFragmentListener {

    /**
     * Intent extras set by the caller: whether several contacts can be ticked, how many are needed
     * (1 when absent), a contact id list passed on to the favourites and previous-bookings tabs,
     * and the passenger item.
     */
    public static final String EXTRA_MULTI_SELECTION_ENABLED = "multi_selection_enabled";
    public static final String EXTRA_NUMBER_OF_CONTACTS_REQUIRED = "number_of_contacts_required";
    public static final String EXTRA_SELECTED_CONTACTS_ID_LIST = "selected_contacts_id_list";
    public static final String EXTRA_PASSENGER_ITEM = "extra_passenger_item";

    private FrameLayout progressLayout;
    private TabLayout tabLayout;
    /**
     * Generated at run time so that the fragment transactions have a view id to target.
     */
    private int containerId;
    /**
     * Indexes match tab positions: the nth tab added shows the nth fragment here.
     */
    private final List<Fragment> tabFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildContentView());
        addTabs();
    }

    private View buildContentView() {
        FrameLayout root = new FrameLayout(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        tabLayout = new TabLayout(this);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        content.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 lets the container take all the height left under the tab
        // strip.
        content.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressLayout = new FrameLayout(this);
        // Clickable so that, while shown, the overlay takes taps and they do not reach the tabs or
        // list underneath.
        progressLayout.setClickable(true);
        progressLayout.addView(new ProgressBar(this), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressLayout.setVisibility(View.GONE);
        root.addView(progressLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Registered before any tab exists, so the selection made at the end of addTabs already
        // reaches it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tabFragments.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return root;
    }

    /**
     * Favourites come first for a logged-in member; a guest has none. The first tab is shown.
     */
    private void addTabs() {
        boolean isMultiSelection = getIntent().getBooleanExtra(EXTRA_MULTI_SELECTION_ENABLED, false);
        int numberOfContacts = getIntent().getIntExtra(EXTRA_NUMBER_OF_CONTACTS_REQUIRED, 1);
        // May be null when the caller sets no id list. It goes only to the favourites and
        // previous-bookings tabs, not to the phone contacts.
        ArrayList<String> selectedContactIds = getIntent().getStringArrayListExtra(EXTRA_SELECTED_CONTACTS_ID_LIST);
        // For a guest the favourites tab is left out, so phone contacts land at position 0 and
        // previous bookings at 1. tabFragments shifts the same way.
        if (!AlviRenApp.getInstance().isGusetUser()) {
            Bundle favoriteArguments = new Bundle();
            favoriteArguments.putBoolean(FavoritesFragment.EXTRA_MULTI_SELECTION_ENABLED, isMultiSelection);
            favoriteArguments.putInt(FavoritesFragment.EXTRA_NUMBER_OF_FAVORITES, numberOfContacts);
            favoriteArguments.putStringArrayList(FavoritesFragment.EXTRA_SELECTED_CONTACTS_ID_LIST, selectedContactIds);
            tabFragments.add(FavoritesFragment.newInstance(favoriteArguments));
            // Passing false keeps each tab unselected while it is added, so no fragment is shown
            // until all of them exist.
            tabLayout.addTab(tabLayout.newTab().setText(ViewUtils.getResourceValue("Contacts_favourites")), false);
        }
        Bundle contactArguments = new Bundle();
        contactArguments.putBoolean(AllContactsFragment.EXTRA_MULTI_SELECTION_ENABLED, isMultiSelection);
        contactArguments.putInt(AllContactsFragment.EXTRA_NUMBER_OF_CONTACTS, numberOfContacts);
        tabFragments.add(AllContactsFragment.newInstance(contactArguments));
        tabLayout.addTab(tabLayout.newTab().setText(ViewUtils.getResourceValue("Contacts_all")), false);
        Bundle previousArguments = new Bundle();
        previousArguments.putBoolean(PreviousBookingContactFragment.EXTRA_MULTI_SELECTION_ENABLED, isMultiSelection);
        previousArguments.putInt(PreviousBookingContactFragment.EXTRA_NUMBER_OF_CONTACTS, numberOfContacts);
        previousArguments.putStringArrayList(PreviousBookingContactFragment.EXTRA_SELECTED_CONTACTS_ID_LIST, selectedContactIds);
        tabFragments.add(PreviousBookingContactFragment.newInstance(previousArguments));
        tabLayout.addTab(tabLayout.newTab().setText(ViewUtils.getResourceValue("Contacts_previous")), false);
        // Selecting the first tab fires onTabSelected and shows its fragment: favourites for a
        // member, phone contacts for a guest.
        tabLayout.selectTab(tabLayout.getTabAt(0));
    }

    private void showFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the switch go through even after the state is saved, at the
        // cost that such a switch may not be restored.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    @Override
    public ViewGroup getProgressLayout() {
        return progressLayout;
    }

    @Override
    public PassengerList getPassengerItem() {
        // Read from the Intent on each call, so it is null when the caller set no passenger.
        return getIntent().getParcelableExtra(EXTRA_PASSENGER_ITEM);
    }

    @Override
    public void getSelectedMemberProfiles(List<MemberProfile> selectedList) {
        Intent data = new Intent();
        // Favourites go back under EXTRA_FAV_CONTACTS alone, while the other two sources also set
        // a boolean flag naming the source.
        data.putParcelableArrayListExtra(PaxDetailsActivity.EXTRA_FAV_CONTACTS, new ArrayList<>(selectedList));
        finishWithResult(data);
    }

    @Override
    public void getSelectedContacts(List<ContactsDetails> contactsDetailsList) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(PaxDetailsActivity.EXTRA_ALL_CONTACTS, new ArrayList<>(contactsDetailsList));
        data.putExtra(PaxDetailsActivity.EXTRA_IS_ALL_CONTACTS, true);
        finishWithResult(data);
    }

    @Override
    public void getPreviouspaxSelectedMemberProfiles(List<PassengerList> passengerList) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(PaxDetailsActivity.EXTRA_IS_PREV_CONTACTS, new ArrayList<>(passengerList));
        data.putExtra(PaxDetailsActivity.EXTRA_IS_ALL_PREVIOUS_CONTACTS, true);
        finishWithResult(data);
    }

    private void finishWithResult(Intent data) {
        // The result is set before finish so that it reaches the caller.
        setResult(RESULT_OK, data);
        finish();
    }
}
