/*
 * Shows the device's phone contacts in a searchable list and hands the chosen contacts back to the
 * hosting activity. On create it requests READ_CONTACTS if that permission is not held. While it
 * is held, view creation, resume and a grant result each start a ContactUtils read, whose callback
 * sorts the list by name, gives it to the presenter and rebuilds the adapter. In single-selection
 * mode a tap publishes one contact after a name check. In multi-selection mode, selection changes
 * go to the presenter, and Done asks it for the selection, which returns through
 * getSelectedContacts.
 */
package com.alviren.booking.ui.contacts.view.Fragment;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.ContactsDetails;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.base.ProgressView;
import com.alviren.booking.ui.contacts.adapter.FindAllContactAdapter;
import com.alviren.booking.ui.contacts.filters.ContactFilter;
import com.alviren.booking.ui.contacts.presenter.ContactsPresenterImpl;
import com.alviren.booking.ui.contacts.presenter.interfaces.ContactsPresenter;
import com.alviren.booking.ui.contacts.view.interfaces.FindAllContactsView;
import com.alviren.booking.ui.contacts.viewholder.FindAllContactsViewHolder;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.ContactUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllContactsFragment extends BaseFragment
        implements OnListItemClickListener, FindAllContactsView, FindAllContactsViewHolder.FindAllContactsViewHolderListener, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Arguments key read by isMultiSelection. getBoolean yields false when the key is absent,
     * which hides the Done button and enables single-tap selection.
     */
    public static final String EXTRA_MULTI_SELECTION_ENABLED = "extra_multi_selection_enabled";
    /**
     * Arguments key read by getNumberOfContacts and passed to the presenter on Done; getInt yields
     * 0 when the key is absent.
     */
    public static final String EXTRA_NUMBER_OF_CONTACTS = "extra_number_of_contacts";
    /**
     * Request code that onRequestPermissionsResult matches to recognise the contacts permission
     * reply.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    private ContactsPresenter presenter;
    private Context context;

    private AllContactsFragmentListener contactsFragmentListener;
    private BaseAdapter adapter;
    private ErrorPopUpDialog errorDialog;

    @BindView(R.id.allContactsList)
    RecyclerView allContactsRecyclerView;

    @BindView(R.id.search)
    EditText etSearchContact;

    @BindView(R.id.done)
    Button doneButton;

    /**
     * The last non-empty list given to setContactListAdapter. It stays null until contacts load,
     * and while it is null the search watcher does nothing.
     */
    private List<ContactsDetails> contactsDetailsList;
    private LinearLayoutManager mLayoutManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AllContactsFragmentListener, otherwise this cast throws
        // ClassCastException when the fragment attaches.
        contactsFragmentListener = (AllContactsFragmentListener) context;
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ContactsPresenterImpl(this);
        // The reply arrives in onRequestPermissionsResult, which starts the contact read when
        // permission is granted.
        if (!checkPermissions()){
            requestPermission();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_contacts, container, false);
        ButterKnife.bind(this, view);
        setTextChangeListener();
        // onResume also starts a read while permission is held, and each completed read rebuilds
        // the adapter.
        if (checkPermissions()) {
            showProgressView();
            ContactUtils.readPhoneContacts(context, getContactUtilsCallback());
        }
        // Single-selection mode publishes on tap, so the Done button is only needed for
        // multi-selection.
        if (!isMultiSelection()) {
            doneButton.setVisibility(View.GONE);
        }
        setVectorDrawables();
        return view;
    }

    @OnClick(R.id.done)
    public void onDoneButtonClick() {
        // The presenter answers through getSelectedContacts, which forwards the list to the host.
        presenter.getSelectedContacts(isMultiSelection(), getNumberOfContacts());
    }

    private boolean checkPermissions() {
        return (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS)) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
    }

    private void setContactListAdapter(List<ContactsDetails> contactsDetailsList) {
        // A null or empty list is ignored, so the previous list and adapter stay in place.
        if(contactsDetailsList != null && contactsDetailsList.size() > 0) {
            this.contactsDetailsList = contactsDetailsList;
            // A fresh adapter over the full list replaces any filtered adapter, so clearing the
            // search text shows every contact again.
            adapter = new FindAllContactAdapter(contactsDetailsList, BaseAdapter.CONTACTS_LIST_FILTER);
            adapter.setOnListItemClickListener(this);
            mLayoutManager = new LinearLayoutManager(context);
            allContactsRecyclerView.setLayoutManager(mLayoutManager);
            allContactsRecyclerView.setAdapter(adapter);
        }
    }

    private void setTextChangeListener() {
        etSearchContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // adapter and contactsDetailsList are set together, so this guard also keeps
                // typing before the first load from touching a null adapter.
                if (contactsDetailsList != null) {
                    // Non-empty text is filtered through the adapter's ContactFilter. Empty text
                    // rebuilds the adapter from the stored full list instead of filtering.
                    if (s != null && !s.toString().isEmpty()) {
                        allContactsRecyclerView.setVisibility(View.VISIBLE);
                        ((ContactFilter) adapter.getFilter()).filter(s.toString());
                    } else {
                        setContactListAdapter(contactsDetailsList);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Looks up contacts matching a phone number through PhoneLookup and returns only the display
     * name and _ID columns. The caller owns the returned cursor and is responsible for closing it.
     */
    private Cursor getContactIdFetchingCursor(final String contactNumber) {
        Uri phoneUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(contactNumber));
        Cursor phone = getContentResolver().query(phoneUri,
                new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID }, null, null, null);
        return phone;
    }

    /**
     * Queries every phone data row with all columns, using no selection or sort order.
     */
    private Cursor getContactNameFetchingCursor() {
        Cursor resultCursor = null;
        resultCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        return resultCursor;
    }

    /**
     * Uses the context stored in onAttach, so it is only valid while the fragment is attached.
     */
    private ContentResolver getContentResolver() { return context.getContentResolver(); }

    /**
     * Progress is hidden as soon as the read completes, before the null check, so a null result
     * still clears the indicator.
     */
    private ContactUtils.ContactUtilsCallback getContactUtilsCallback() {
        return new ContactUtils.ContactUtilsCallback() {
            @Override
            public void onContactFetchCompleted(ArrayList<ContactsDetails> contactsList) {
                hideProgressView();
                if (contactsList != null) {
                    // Any exception thrown during sorting, the presenter hand-off or adapter setup
                    // is printed and not rethrown.
                    try {
                        // Sorts in place, so the presenter and the adapter receive the same
                        // ordered list.
                        Collections.sort(contactsList, getContactsDetailsComparator());
                        presenter.setPhoneContacts(contactsList);
                        setAdapter(contactsList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    private Comparator<ContactsDetails> getContactsDetailsComparator() {
        Comparator<ContactsDetails> comparator = new Comparator<ContactsDetails>() {
            @Override
            public int compare(ContactsDetails o1, ContactsDetails o2) {
                // Orders names case-insensitively with null names last. For example, "bob" sorts
                // before "Carl". A null name compared with "Ann" returns 1, so it sorts after, and
                // two null names compare equal through the reference check.
                if ((o1.getContactName() != null && o2.getContactName() != null))
                    return o1.getContactName().compareToIgnoreCase(o2.getContactName());
                else if (o1.getContactName() == o2.getContactName())
                    return 0;
                else
                    return o1.getContactName() == null ? 1 : -1;
            }
        };
        return comparator;
    }

    /**
     * args should not be null, because isMultiSelection and getNumberOfContacts read
     * getArguments() without a null check.
     */
    public static AllContactsFragment newInstance(Bundle args) {
        AllContactsFragment fragment = new AllContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Cursor getCursorForFetchingContactId(String contactNumber) {
        return getContactIdFetchingCursor(contactNumber);
    }

    @Override
    public int getNumberOfContacts() {
        return getArguments().getInt(EXTRA_NUMBER_OF_CONTACTS);
    }

    @Override
    public void disableViews() {

    }

    @Override
    public void enableViews() {

    }

    @Override
    public void getSelectedContacts(List<ContactsDetails> contactsDetailsList) {
        // The presenter's reply to Done, forwarded unchanged to the host.
        publishSelectedResult(contactsDetailsList);
    }

    @Override
    public boolean isMultiSelection() {
        return getArguments().getBoolean(EXTRA_MULTI_SELECTION_ENABLED);
    }

    private void publishSelectedResult(List<ContactsDetails> contactsDetailList) {
        contactsFragmentListener.getSelectedContacts(contactsDetailList);
    }

    @Override
    public void setAdapter(List<ContactsDetails> contactsDetailsList) {
        setContactListAdapter(contactsDetailsList);
    }

    @Override
    public void showProgressView() {
        if( contactsFragmentListener != null ) {
            contactsFragmentListener.showProgress();
        }
    }

    @Override
    public void hideProgressView() {
        if( contactsFragmentListener != null ) {
            contactsFragmentListener.hideProgress();
        }
    }

    @Override
    public void onListItemClicked(Object object, Object onClickMode) {
        // The cast assumes the adapter passes ContactsDetails items to this listener.
        ContactsDetails phoneList = (ContactsDetails) object;
        // Taps do nothing in multi-selection mode, where selection goes through
        // onContactSelectionChanged instead.
        if (!isMultiSelection()) {
            // Only names accepted by isAlphaCharOnly are published. Other names show an error
            // dialog, unless the activity is finishing and can no longer host one.
            if (ValidationUtils.isAlphaCharOnly(phoneList.getContactName())){
                setSingleSelectedContactItem(phoneList);
            }
            else if (!getActivity().isFinishing()) {
                // The dialog is kept in a field so that onErrorOkButtonClicked can dismiss it.
                errorDialog = new ErrorPopUpDialog(context, this, ViewUtils.getExceptionValue("InValidNameCharacter"));
                errorDialog.show();
            }
        }
    }

    @Override
    public void onContactSelectionChanged(ContactsDetails contactsDetails, boolean isSelected) {
        presenter.onContactSelectionChanged(contactsDetails, isSelected);
    }

    @Override
    public void onErrorOkButtonClicked() {
        if ( errorDialog!=null )
            errorDialog.dismiss();
    }

    private void setSingleSelectedContactItem(ContactsDetails contactsDetails) {
        // Adds the country code to the number, then copies name, number, uri and country code into
        // a new object. The host receives a one-element list that does not share the adapter's
        // item.
        ContactsDetails selectedContactsDetails = Utils.getPhoneNumberWithCountryCode(getActivity(), contactsDetails);
        List<ContactsDetails> contactsDetailsList = new ArrayList<>();
        ContactsDetails contactsDetails1 = new ContactsDetails();
        contactsDetails1.setContactName(selectedContactsDetails.getContactName());
        contactsDetails1.setContactNumber(selectedContactsDetails.getContactNumber());
        contactsDetails1.setUri(selectedContactsDetails.getUri());
        contactsDetails1.setCountryCode(selectedContactsDetails.getCountryCode());
        contactsDetailsList.add(contactsDetails1);
        publishSelectedResult(contactsDetailsList);
    }

    @Override
    public void onListItemLongClicked(Object object, Object onClickMode) {

    }

    @Override
    public void setVectorDrawables() {
        etSearchContact.setCompoundDrawablesWithIntrinsicBounds(
                getDrawableFromResource(context, R.drawable.svg_search_grey),
                null, null, null);
    }

    /**
     * The host must implement this interface. ProgressView supplies the showProgress and
     * hideProgress calls used while contacts load.
     */
    public interface AllContactsFragmentListener extends ProgressView {
        void getSelectedContacts(List<ContactsDetails> contactsDetailsList);
        boolean isPreLollipop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
                // Only one permission is requested, so only the first result is checked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContactUtils.readPhoneContacts(context, getContactUtilsCallback());
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            !shouldShowRequestPermissionRationale(permissions[0])) {
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads contacts on every resume while permission is held, so the list reflects
        // contacts changed while the fragment was in the background.
        if (checkPermissions()){
            showProgressView();
            ContactUtils.readPhoneContacts(context, getContactUtilsCallback());
        }
    }
}
