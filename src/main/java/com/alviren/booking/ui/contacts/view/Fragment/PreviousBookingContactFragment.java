/*
 * Shows the passengers stored in the local database as a three-column grid, lets the user search
 * them, and hands the picked passenger back to the hosting activity. When the view is created, the
 * rows are read from the database and their encrypted fields are Base64-decoded and decrypted. The
 * resulting list feeds both the adapter and the search box watcher. In single-selection mode a tap
 * compares the picked passenger's type with the slot the host is filling: a mismatch shows an
 * error popup, and a match publishes a copy of the passenger. In multi-selection mode, selection
 * changes reported by the list items go to the presenter, and the done button passes the mode and
 * the expected count to it.
 */
package com.alviren.booking.ui.contacts.view.Fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AppConstants;
import com.alviren.booking.R;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Relation;
import com.alviren.booking.api.models.UserDetails;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.base.ProgressView;
import com.alviren.booking.ui.contacts.adapter.PreviousBookingContactAdapter;
import com.alviren.booking.ui.contacts.filters.PreviousBookingFilter;
import com.alviren.booking.ui.contacts.presenter.interfaces.PreviousBookingPresenter;
import com.alviren.booking.ui.contacts.presenter.interfaces.PreviousBookingPresenterImpl;
import com.alviren.booking.ui.contacts.view.interfaces.PreviousBookingView;
import com.alviren.booking.ui.contacts.viewholder.PreviousBookingContactsViewHolder;
import com.alviren.booking.ui.database.AlviRenAppDatabase;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.SecurityUtils;
import com.alviren.booking.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PreviousBookingContactFragment extends BaseFragment implements PreviousBookingView, OnListItemClickListener, PreviousBookingContactsViewHolder.PreviousBookingContactsListener, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Argument keys read from the bundle given to newInstance; a missing key reads as 0 or false.
     */
    public static final String EXTRA_NUMBER_OF_CONTACTS = "extra_number_of_contacts";
    public static final String EXTRA_MULTI_SELECTION_ENABLED = "extra_multi_selection_enabled";
    public static final String EXTRA_SELECTED_CONTACTS_ID_LIST = "selected_contacts_id_list";

    /**
     * Ages in whole years, used as exclusive bounds in getAgeValidate.
     */
    public static final int DATE_OF_BIRTH_UPPER_LIMIT_CHILD = 12;
    public static final int DATE_OF_BIRTH_LOWER_LIMIT_CHILD = 2;

    @BindView(R.id.previous_search)
    EditText searchContact;
    @BindView(R.id.previousContactsList)
    RecyclerView previousBookingRecyclerView;
    @BindView(R.id.doneFavorites)
    Button done;

    /**
     * The passenger from the most recent single-selection tap, kept even when the tap ended in a
     * type-mismatch error.
     */
    PassengerList selectedPassenger;
    /**
     * Reset to false at the start of every tap, and set to true only when the picked passenger's
     * type does not match the host's slot; isErrorPaxSelection exposes it.
     */
    boolean errorPaxSelection;
    /**
     * The decrypted rows loaded in onCreateView; the adapter and the search watcher both read this
     * same list.
     */
    List<PassengerList> passengerList;

    private PreviousBookingPresenter presenter;
    private PreviousBookingView view;
    private Context context;
    private RecyclerView recyclerView;
    private BaseAdapter adapter;


    private List<Relation> relationFavoriteList;
    private PreviousBookingFragmentListener previousBookingFragmentListener;
    private PreviousBookingContactAdapter mAdapter;
    private List<MemberProfile> selectedList;
    private ErrorPopUpDialog errorPopUpDialog;

    private List<UserDetails> memberInfo = new ArrayList<>();

    /**
     * Contract the host activity must meet, checked in onAttach; its showProgress and hideProgress
     * come from ProgressView.
     */
    public interface PreviousBookingFragmentListener extends ProgressView {

        /**
         * Receives the passengers chosen in this fragment; in single-selection mode this is a
         * one-element list.
         */
        void getPreviouspaxSelectedMemberProfiles(List<PassengerList> passengerList);

        boolean isPreLollipop();

        /**
         * Returns the passenger slot being filled; its type decides whether a tapped passenger is
         * accepted.
         */
        PassengerList getPassengerItem();

    }

    /**
     * Delegates to the host, so it relies on the listener set in onAttach and not yet cleared by
     * onDetach.
     */
    @Override
    public PassengerList getPassengerItem() {
        return previousBookingFragmentListener.getPassengerItem();
    }

    /**
     * Works out the age in whole years from a yyyy-MM-dd date and checks it against the range for
     * the given type. A null, empty or unparseable date returns false. The ranges are Child 3 to
     * 11, Adult 13 and over, and Infant 0 to 1, so an age of exactly 12 or 2 matches no type. Any
     * other type string returns false.
     */
    private boolean getAgeValidate(String dobValue, String passengerType) {
        Date strDate = null;
        if(dobValue!= null) {
            if (dobValue.isEmpty())
                return false;
        } else
            return false;
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd",AppConfig.getAppDefaultLocale());

        try {
            strDate = sdf1.parse(dobValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (strDate == null) {
            return false;
        }

        Calendar cDOB = Calendar.getInstance();
        Calendar cToday = Calendar.getInstance();
        cDOB.setTime(strDate);
        cDOB.set(cDOB.get(Calendar.YEAR),cDOB.get(Calendar.MONTH),cDOB.get(Calendar.DAY_OF_MONTH));
        // Subtracts the birth year from the current year, then takes one off if this year's
        // birthday is still to come. Example: a birth year eight years back whose day of year is
        // later than today's gives 8 − 1 = 7.
        int age = cToday.get(Calendar.YEAR) - cDOB.get(Calendar.YEAR);
        if(cToday.get(Calendar.DAY_OF_YEAR) < cDOB.get(Calendar.DAY_OF_YEAR) ){
            age--;
        }

        boolean ageValidated = false;
        if (passengerType.equals("Child")) { // if pax type is child
            if ((age < DATE_OF_BIRTH_UPPER_LIMIT_CHILD) && (age > DATE_OF_BIRTH_LOWER_LIMIT_CHILD))
                ageValidated = true;
        } else if(passengerType.equals("Adult")) {
            if(age > DATE_OF_BIRTH_UPPER_LIMIT_CHILD)
                ageValidated = true;

        } else if(passengerType.equals("Infant")) {
            if(age < DATE_OF_BIRTH_LOWER_LIMIT_CHILD)
                ageValidated = true;

        }
        return ageValidated;
    }

    private void logScreenVisitEvent() {
        logEvent("ffp_travel_club_search", new Bundle());
    }

    /**
     * The fragment must be created through this method, because getNumberOfFavorites and
     * isMultiSelection call getArguments without a null check.
     */
    public static PreviousBookingContactFragment newInstance(Bundle args) {
        PreviousBookingContactFragment fragment = new PreviousBookingContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void publishSelectedResult(List<PassengerList> passengerList) {
        previousBookingFragmentListener.getPreviouspaxSelectedMemberProfiles(passengerList);
    }

    @Override
    public boolean isErrorPaxSelection() {
        return errorPaxSelection;
    }

    /**
     * Throws if the host does not implement PreviousBookingFragmentListener, so a wrong host fails
     * as soon as the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PreviousBookingFragmentListener) {
            previousBookingFragmentListener = (PreviousBookingFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_previous_booking, container, false);
        ButterKnife.bind(this, view);
        // The done button is shown only in multi-selection mode; a single selection is published
        // straight from the tap.
        done.setVisibility(isMultiSelection() ? View.VISIBLE : View.GONE);
        presenter = new PreviousBookingPresenterImpl(this);
        previousBookingRecyclerView = (RecyclerView) view.findViewById(R.id.previousContactsList);
        AlviRenAppDatabase appDatabase = AlviRenAppDatabase.getAppDatabase(getContext());
        // DecryptPassengers always returns a new list, which is empty when the database returns
        // nothing or decryption fails on the first row.
        passengerList = appDatabase.userDao().getAll();
        passengerList = DecryptPassengers(passengerList);
        // The adapter is built only when the list is non-empty; otherwise it stays null and the
        // recycler view gets no adapter.
        setPaxDetailListAdapter();
        setTextChangeListener();
        setVectorDrawables();
        if(passengerList!= null) {
            if (passengerList.size() > 0) {
                adapter.notifyDataSetChanged();
            }
        }
        previousBookingRecyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the shared database instance before the fragment is torn down; the next
        // getAppDatabase call has to open it again.
        AlviRenAppDatabase.destroyInstance();
        super.onDestroy();
    }

    /**
     * Builds a fresh adapter over the full passenger list in a three-column grid. The search
     * watcher also calls it when the query is cleared, which drops any active filter. An empty
     * list leaves the current adapter and layout manager untouched.
     */
    private void setPaxDetailListAdapter() {
        if (passengerList != null && passengerList.size() > 0) {
            adapter = new PreviousBookingContactAdapter(passengerList, BaseAdapter.PREVIOUSBOOKING_LIST_FILTER);
            ((PreviousBookingContactAdapter) adapter).setOnListItemClickListener(this);
            previousBookingRecyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
            adapter.notifyDataSetChanged();
            previousBookingRecyclerView.setAdapter(adapter);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, only the progress methods guard against the null listener; the other host
        // calls assume it is still set.
        this.previousBookingFragmentListener = null;
    }

    @Override
    public int getNumberOfFavorites() {
        // Number of contacts expected, passed to the presenter when done is pressed.
        return getArguments().getInt(EXTRA_NUMBER_OF_CONTACTS);
    }

    @Override
    public List<String> getSelectedContactIds() {
        return null;
    }

    @Override
    public void setAdapter(List<PassengerList> contacts) {

    }

    @Override
    public boolean isPreLollipop() {
        return previousBookingFragmentListener.isPreLollipop();
    }

    @Override
    public void showProgressView() {
        // The null check turns progress updates into no-ops once the fragment is detached.
        if (null != previousBookingFragmentListener) {
            previousBookingFragmentListener.showProgress();
        }
    }

    @Override
    public void hideProgressView() {
        if (null != previousBookingFragmentListener) {
            previousBookingFragmentListener.hideProgress();
        }
    }

    @Override
    public void showError(String error) {
    }

    /**
     * In multi-selection mode a tap does nothing here, because selection changes arrive through
     * onPassengerSelectionChanged instead. In single-selection mode, a null slot from the host or
     * a matching type publishes the passenger. A mismatch shows the message for the slot's type.
     * Example: if the slot is Child and an Adult is tapped, the Contact_age_Child text is shown,
     * the flag is set and nothing is published. Any slot type other than Adult or Child gets the
     * Infant message.
     */
    @Override
    public void onListItemClicked(Object object, Object extra) {
        errorPaxSelection = false;
        logEvent("stored_passenger_select", new Bundle());
        if (isMultiSelection()) {
        } else {
            selectedPassenger = (PassengerList) object;
            if (getPassengerItem() != null && !getPassengerItem().getPassengerType().equals(selectedPassenger.getPassengerType())) {
                if (getPassengerItem().getPassengerType().equals("Adult")) {
                    showErrorPopUp(ViewUtils.getResourceValue("Contact_age_Adult"));
                    hideProgressView();
                    errorPaxSelection = true;
                } else if (getPassengerItem().getPassengerType().equals("Child")) {
                    showErrorPopUp(ViewUtils.getResourceValue("Contact_age_Child"));
                    hideProgressView();
                    errorPaxSelection = true;
                } else {
                    showErrorPopUp(ViewUtils.getResourceValue("Contact_age_Infant"));
                    hideProgressView();
                    errorPaxSelection = true;
                }
            } else {
                setSingleSelectedContactItem(selectedPassenger);
            }
        }
    }

    @Override
    public void onPassengerSelectionChanged(PassengerList passenger, boolean isSelected) {
        presenter.onPassengerSelectionChanged(passenger, isSelected);
    }

    @Override
    public void onListItemLongClicked(Object object, Object extra) {

    }

    @Override
    public boolean isMultiSelection() {
        return getArguments().getBoolean(EXTRA_MULTI_SELECTION_ENABLED);
    }

    @Override
    public void getPreviouspaxSelectedMemberProfiles(List<PassengerList> passengerList) {
        publishSelectedResult(passengerList);
    }

    /**
     * Copies only the listed fields into a new object, so fields such as the passenger id, middle
     * name and telephone stay unset in what the host receives. The one-element list is then
     * published.
     */
    private void setSingleSelectedContactItem(PassengerList selectedItem) {
        List<PassengerList> selectedFavoritesList = new ArrayList<>();
        PassengerList selectedFav = new PassengerList();
        selectedFav.setTitle(selectedItem.getTitle());
        selectedFav.setLastName(selectedItem.getLastName());
        selectedFav.setFirstName(selectedItem.getFirstName());
        selectedFav.setDob(selectedItem.getDob());
        selectedFav.setDocumentNumber(selectedItem.getDocumentNumber());
        selectedFav.setIssuingCountryName(selectedItem.getIssuingCountryName());
        selectedFav.setNationality(selectedItem.getNationality());
        selectedFav.setDocumentExpiryDate(selectedItem.getDocumentExpiryDate());
        selectedFav.setCountryOfResidence(selectedItem.getCountryOfResidence());
        selectedFav.setContactMobileContryCode(selectedItem.getContactMobileContryCode());
        selectedFav.setContactMobileNumber(selectedItem.getContactMobileNumber());
        selectedFav.setEmailAddress(selectedItem.getEmailAddress());
        selectedFav.setMemberId(selectedItem.getMemberId());
        selectedFav.setAdvPassengerNationality(selectedItem.getAdvPassengerNationality());
        selectedFav.setPassengerType(selectedItem.getPassengerType());
        selectedFav.setDocumentIssueDate(selectedItem.getDocumentIssueDate());
        selectedFavoritesList.add(selectedFav);
        publishSelectedResult(selectedFavoritesList);
    }

    private void setTextChangeListener() {

        // A non-empty query filters the current adapter through its PreviousBookingFilter.
        // Clearing the box rebuilds the unfiltered adapter. Any exception from the filter call is
        // printed and the list is left as it was.
        searchContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(passengerList!= null) {
                    if ((s != null) && (!s.toString().isEmpty())) {

                        previousBookingRecyclerView.setVisibility(View.VISIBLE);
                        try {
                            ((PreviousBookingFilter) adapter.getFilter()).filter(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        setPaxDetailListAdapter();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.doneFavorites)
    public void onDoneButtonClick() {
        // The presenter gets the selection mode and the expected count from the arguments; what
        // gets published is then up to the presenter.
        presenter.getPreviouspaxSelectedMemberProfiles(isMultiSelection(), getNumberOfFavorites());
    }

    @Override
    public void showErrorPopUp(String message) {
        // A new dialog is made for each error; the field keeps only the latest one, which is the
        // one onErrorOkButtonClicked dismisses.
        errorPopUpDialog = new ErrorPopUpDialog(context, PreviousBookingContactFragment.this, message);
        errorPopUpDialog.show();
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorPopUpDialog.dismiss();
    }


    @Override
    public void setVectorDrawables() {
        // Places the search icon at the start of the search field, using its intrinsic size.
        Drawable searchIcon = getVectorDrawable(context, R.drawable.svg_search_grey);
        searchContact.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null);
    }

    /**
     * Produces new passenger objects whose string fields are Base64-decoded and then decrypted
     * with the app key, while null fields stay null. One try block surrounds the whole loop, so
     * the first failure stops it and returns only the rows finished so far. A null input list ends
     * up as an empty list.
     */
    public List<PassengerList> DecryptPassengers(List<PassengerList> passengerList1) {
        String encKey = AppConstants.CONST;
        List<PassengerList> passengerList2 = new ArrayList<>();
        try {
            for (PassengerList passenger : passengerList1) {
                PassengerList mPassenger = new PassengerList();
                // first and last name, and the primary-passenger flag (a Boolean column), are copied
                // without decryption
                mPassenger.setPassengerId(null == passenger.getPassengerId() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getPassengerId(), Base64.DEFAULT), encKey).toString());
                mPassenger.setPassengerType(null == passenger.getPassengerType() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getPassengerType(), Base64.DEFAULT), encKey).toString());
                mPassenger.setTitle(null == passenger.getTitle() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getTitle(), Base64.DEFAULT), encKey).toString());
                mPassenger.setFirstName((passenger.getFirstName()));
                mPassenger.setMiddleName(null == passenger.getMiddleName() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getMiddleName(), Base64.DEFAULT), encKey).toString());
                mPassenger.setLastName((passenger.getLastName()));
                mPassenger.setDob(null == passenger.getDob() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getDob(), Base64.DEFAULT), encKey).toString());
                mPassenger.setPrimaryPassenger(passenger.getPrimaryPassenger());
                mPassenger.setEmailAddress(null == passenger.getEmailAddress() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getEmailAddress(), Base64.DEFAULT), encKey).toString());
                mPassenger.setNationality(null == passenger.getNationality() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getNationality(), Base64.DEFAULT), encKey).toString());
                mPassenger.setDocumentNumber(null == passenger.getDocumentNumber() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getDocumentNumber(), Base64.DEFAULT), encKey).toString());
                mPassenger.setDocumentExpiryDate(null == passenger.getDocumentExpiryDate() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getDocumentExpiryDate(), Base64.DEFAULT), encKey).toString());
                mPassenger.setPassportIssuingCountry(null == passenger.getPassportIssuingCountry() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getPassportIssuingCountry(), Base64.DEFAULT), encKey).toString());
                mPassenger.setCountryOfResidence(null == passenger.getCountryOfResidence() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getCountryOfResidence(), Base64.DEFAULT), encKey).toString());
                mPassenger.setContactMobileContryCode(null == passenger.getContactMobileContryCode() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getContactMobileContryCode(), Base64.DEFAULT), encKey).toString());
                mPassenger.setContactMobileNumber(null == passenger.getContactMobileNumber() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getContactMobileNumber(), Base64.DEFAULT), encKey).toString());
                mPassenger.setContactTelephoneContryCode(null == passenger.getContactTelephoneContryCode() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getContactTelephoneContryCode(), Base64.DEFAULT), encKey).toString());
                mPassenger.setContactTelephoneNumber(null == passenger.getContactTelephoneNumber() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getContactTelephoneNumber(), Base64.DEFAULT), encKey).toString());
                mPassenger.setAccompanyingAdult(null == passenger.getAccompanyingAdult() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getAccompanyingAdult(), Base64.DEFAULT), encKey).toString());
                mPassenger.setMemberId(null == (passenger.getMemberId()) ? null : SecurityUtils.decrypt(Base64.decode((passenger.getMemberId()), Base64.DEFAULT), encKey).toString());
                mPassenger.setTierInfo(null == passenger.getTierInfo() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getTierInfo(), Base64.DEFAULT), encKey).toString());
                mPassenger.setTierId(null == passenger.getTierId() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getTierId(), Base64.DEFAULT), encKey).toString());
                mPassenger.setDeleteEnabled(null == passenger.getDeleteEnabled() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getDeleteEnabled(), Base64.DEFAULT), encKey).toString());
                mPassenger.setIsMinor(null == passenger.getIsMinor() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getIsMinor(), Base64.DEFAULT), encKey).toString());
                mPassenger.setFfpEnabled(null == passenger.getFfpEnabled() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getFfpEnabled(), Base64.DEFAULT), encKey).toString());
                mPassenger.setCountryName(null == passenger.getCountryName() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getCountryName(), Base64.DEFAULT), encKey).toString());
                mPassenger.setAdvPassengerNationality(null == passenger.getAdvPassengerNationality() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getAdvPassengerNationality(), Base64.DEFAULT), encKey).toString());
                mPassenger.setPassengerDefaultName(null == passenger.getPassengerDefaultName() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getPassengerDefaultName(), Base64.DEFAULT), encKey).toString());
                mPassenger.setIssuingCountryName(null == passenger.getIssuingCountryName() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getIssuingCountryName(), Base64.DEFAULT), encKey).toString());
                mPassenger.setDocumentIssueDate(null == passenger.getDocumentIssueDate() ? null : SecurityUtils.decrypt(Base64.decode(passenger.getDocumentIssueDate(), Base64.DEFAULT), encKey).toString());
                passengerList2.add(mPassenger);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return passengerList2;
    }
}
