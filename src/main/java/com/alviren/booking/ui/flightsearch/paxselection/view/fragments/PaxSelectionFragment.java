/*
 * Shows a bottom sheet where the user sets adult, child and infant counts and returns them to the
 * hosting activity. newInstance stores a PaxInfo in the arguments, and onCreate copies its counts,
 * and in modify-add mode its booking data, into fields before creating the presenter. onCreateView
 * binds views, locates each row's controls and fills texts before attaching the plus and minus
 * listeners. Each click hands the current counts to the presenter, which answers through the
 * update and show-error callbacks that store the new count and refresh the row. The done button
 * packs the counts into a new PaxInfo for the listener set in onAttach.
 */
package com.alviren.booking.ui.flightsearch.paxselection.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.ui.flightsearch.paxselection.presenter.PaxSelectionPresenterImpl;
import com.alviren.booking.ui.flightsearch.paxselection.presenter.interfaces.PaxSelectionPresenter;
import com.alviren.booking.ui.flightsearch.paxselection.view.interfaces.PaxSelectionView;
import com.alviren.booking.ui.fragments.BaseBottomSheetFragment;
import com.alviren.booking.utils.ViewUtils;

public class PaxSelectionFragment extends BaseBottomSheetFragment implements PaxSelectionView {
    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    private static final String PAX_DETAILS = "paxDetails";

    /**
     * The hosting context, cast in onAttach, which receives the chosen counts when done is
     * pressed.
     */
    private PaxSelectionFragmentListener paxSelectionFragmentListener;
    private PaxInfo paxInfo;
    private PaxSelectionPresenter presenter;


    //Adult view
    @BindView(R.id.adults_view)
    View adultsView;
    /**
     * Found by initViews inside adultsView; the three rows share the same child ids, so each row's
     * controls are looked up within that row.
     */
    private ImageView btnAddAdult, btnDeleteAdult;

    //children view
    @BindView(R.id.childrens_view)
    View childrensView;
    private ImageView btnAddChildren, btnDeleteChildren;

    //infants view
    @BindView(R.id.infants_view)
    View infantsView;
    private ImageView btnAddInfant, btnDeleteInfant;

    @BindView(R.id.btn_done)
    Button btnDone;

    /**
     * Current counts, shown in the rows and passed to the presenter on every click; without a
     * PaxInfo argument they start at one adult and no children or infants.
     */
    int adultCount = 1;
    int childCount = 0;
    int infantCount = 0;
    /**
     * Read from PaxInfo only in modify-add mode and otherwise left at 0; only the add-adult and
     * add-child calls pass them on.
     */
    int alreadySelectedAdultCount = 0;
    int alreadySelectedChildCount = 0;

    /**
     * Assigned only in modify-add mode and used to count adults in the booking that have no infant
     * assigned.
     */
    private RetrievePnrResponse retrievePnrResponse;
    private boolean isModifyAddPax = false;

    @BindView(R.id.tv_add_passengers)
    TextView tvAddPassengers;

    @BindView(R.id.tv_add_passengers_des)
    TextView tvAddPassengersDes;

    //TextView viewsbinding
    private TextView tvAdult, tvAdultDescription, tvAdultError, tvAdultNo;
    private TextView tvChildren, tvChildrenDescription, tvChildrenError, tvChildrenNo;
    private TextView tvInfants, tvInfantsDescription, tvInfantsError, tvInfantsNo;


    private String flightPassengersSelect = "flight_passengers_select";

    /**
     * Each lookup is scoped to its row view because all rows use the same ids; searching from the
     * fragment root would reach the same controls for every row. Must run after ButterKnife.bind,
     * which fills the row fields.
     */
    private void initViews() {
        tvAdult = adultsView.findViewById(R.id.tv_passenger_category);
        tvAdultDescription = adultsView.findViewById(R.id.tv_passenger_category_des);
        tvAdultNo = adultsView.findViewById(R.id.tv_no_of_passengers);
        btnAddAdult = adultsView.findViewById(R.id.btn_add_passenger);
        btnDeleteAdult = adultsView.findViewById(R.id.btn_remove_passenger);
        tvAdultError = adultsView.findViewById(R.id.tv_add_passsenger_error);

        tvChildren = childrensView.findViewById(R.id.tv_passenger_category);
        tvChildrenDescription = childrensView.findViewById(R.id.tv_passenger_category_des);
        tvChildrenNo = childrensView.findViewById(R.id.tv_no_of_passengers);
        btnAddChildren = childrensView.findViewById(R.id.btn_add_passenger);
        btnDeleteChildren = childrensView.findViewById(R.id.btn_remove_passenger);
        tvChildrenError = childrensView.findViewById(R.id.tv_add_passsenger_error);

        tvInfants = infantsView.findViewById(R.id.tv_passenger_category);
        tvInfantsDescription = infantsView.findViewById(R.id.tv_passenger_category_des);
        tvInfantsNo = infantsView.findViewById(R.id.tv_no_of_passengers);
        btnAddInfant = infantsView.findViewById(R.id.btn_add_passenger);
        btnDeleteInfant = infantsView.findViewById(R.id.btn_remove_passenger);
        tvInfantsError = infantsView.findViewById(R.id.tv_add_passsenger_error);

    }

    /**
     * Putting PaxInfo in the arguments bundle lets the fragment read it again in onCreate when it
     * is recreated.
     */
    public static PaxSelectionFragment newInstance(PaxInfo paxInfo) {
        PaxSelectionFragment fragment = new PaxSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable(PAX_DETAILS, paxInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            paxInfo = args.getParcelable(PAX_DETAILS);
            // A missing PaxInfo leaves the defaults of one adult and zero children and infants.
            if (paxInfo!= null) {
                adultCount = paxInfo.getAdultCount();
                childCount = paxInfo.getChildCount();
                infantCount = paxInfo.getInfantCount();
            }
            if (paxInfo != null && paxInfo.isModifyAddPax()) {
                retrievePnrResponse = paxInfo.getRetrievePnrResponse();
                isModifyAddPax = true;
                alreadySelectedAdultCount = paxInfo.getAlreadySelectedAdultCount();
                alreadySelectedChildCount = paxInfo.getAlreadySelectedChildCount();
            }
        }
        // The presenter is given this fragment as its view and answers through the callbacks
        // below.
        presenter = new PaxSelectionPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pax_selection, container, false);
        // The order matters: initViews needs the bound row views, and setViewData needs the
        // controls that initViews finds.
        ButterKnife.bind(this, view);
        initViews();
        setViewData();
        return view;
    }

    public interface PaxSelectionFragmentListener {
        void onDoneButtonClicked(PaxInfo info);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement PaxSelectionFragmentListener, otherwise this cast throws a
        // ClassCastException.
        paxSelectionFragmentListener = (PaxSelectionFragmentListener) context;
    }

    /**
     * Listeners read the count fields at click time, so each click sees the values stored by
     * earlier presenter callbacks.
     */
    private void setClickListeners() {
        btnAddAdult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.addAdults(adultCount, childCount, infantCount, alreadySelectedAdultCount,
                        alreadySelectedChildCount);
            }
        });
        btnDeleteAdult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays 0 outside modify-add mode, where retrievePnrResponse is null.
                int infantUnAssignedAdultCount = 0;

                if (retrievePnrResponse != null) {
                    infantUnAssignedAdultCount = presenter.infantUnAssignedAdultsCount(retrievePnrResponse);
                }
                presenter.removeAdults(adultCount, childCount, infantCount, isModifyAddPax, infantUnAssignedAdultCount);
            }
        });
        btnAddChildren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.addChildren(adultCount, childCount, infantCount, alreadySelectedAdultCount, alreadySelectedChildCount);
            }
        });
        btnDeleteChildren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.removeChildren(adultCount, childCount, infantCount);
            }
        });
        btnAddInfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In modify-add mode, booked adults without an infant count toward the infant
                // check; for example 1 new adult plus 2 unassigned adults is passed as 3 adults.
                if (isModifyAddPax) {
                    int infantUnAssignedAdultCount = presenter.infantUnAssignedAdultsCount(retrievePnrResponse);
                    presenter.addInfants(adultCount + infantUnAssignedAdultCount, childCount, infantCount);
                } else {
                    presenter.addInfants(adultCount, childCount, infantCount);
                }

            }
        });
        btnDeleteInfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.removeInfants(adultCount, childCount, infantCount);
            }
        });
    }

    /**
     * Only writes the count text; the label wording is set separately by the update label methods.
     */
    private void setPassengerCount(String passengerCount, TextView tvNoOfPassengers) {
        tvNoOfPassengers.setText(passengerCount);
    }

    /**
     * Texts come from ViewUtils.getResourceValue by key, and the row labels switch between
     * singular and plural by the starting counts. Listeners are attached last, once every control
     * has been found.
     */
    private void setViewData() {
        tvAddPassengers.setText(ViewUtils.getResourceValue("Pax_AddLabel"));
        tvAddPassengersDes.setText(ViewUtils.getResourceValue("Pax_Message"));
        updateAdultlabel(adultCount);
        updateChildlabel(childCount);
        updateInfantlabel(infantCount);
        tvAdultDescription.setText(ViewUtils.getResourceValue("Pax_AdultMsg"));
        tvInfantsDescription.setText(ViewUtils.getResourceValue("Pax_InfantMsg"));
        tvChildrenDescription.setText(ViewUtils.getResourceValue("Pax_ChildMsg"));
        tvAdultNo.setText(Integer.toString(adultCount));
        tvChildrenNo.setText(Integer.toString(childCount));
        tvInfantsNo.setText(Integer.toString(infantCount));
        btnDone.setText(ViewUtils.getResourceValue("Pax_Done"));
        setClickListeners();
    }

    @OnClick(R.id.btn_done)
    public void doneButtonClicked() {
        // Only the three counts are set on the returned PaxInfo; the modify-add fields are not
        // carried over.
        PaxInfo info = new PaxInfo();
        // Posting through a Handler and then starting a thread keeps analytics logging off this
        // click path; it runs after the listener has already been called. For 2 adults, 1 child
        // and 0 infants, number_of_passengers is logged as "3".
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putString("adult_count", Integer.toString(adultCount));
                        bundle.putString("child_count", Integer.toString(childCount));
                        bundle.putString("infant_count", Integer.toString(infantCount));
                        bundle.putString("number_of_passengers", Integer.toString(adultCount + childCount + infantCount));
                        logAnalyticsEvent(flightPassengersSelect, bundle);
                    }
                }.start();
            }
        });
        info.setAdultCount(adultCount);
        info.setChildCount(childCount);
        info.setInfantCount(infantCount);
        paxSelectionFragmentListener.onDoneButtonClicked(info);
    }

    /**
     * Stores the presenter's adult count and hides the child and infant errors, leaving any adult
     * error as it is.
     */
    @Override
    public void updateAddAdultView(int adultCount) {
        this.adultCount = adultCount;
        tvChildrenError.setVisibility(View.GONE);
        tvInfantsError.setVisibility(View.GONE);
        setPassengerCount(Integer.toString(adultCount), tvAdultNo);
    }


    /**
     * Stores the new adult count and hides all three error messages.
     */
    @Override
    public void updateRemoveAdultView(int adultCount) {
        this.adultCount = adultCount;
        tvChildrenError.setVisibility(View.GONE);
        tvAdultError.setVisibility(View.GONE);
        tvInfantsError.setVisibility(View.GONE);
        setPassengerCount(Integer.toString(adultCount), tvAdultNo);
    }

    /**
     * Stores the new child count and hides all three error messages.
     */
    @Override
    public void updateAddChildrenView(int count) {
        this.childCount = count;
        tvChildrenError.setVisibility(View.GONE);
        tvAdultError.setVisibility(View.GONE);
        tvInfantsError.setVisibility(View.GONE);
        setPassengerCount(Integer.toString(count), tvChildrenNo);
    }

    /**
     * Stores the new infant count and hides all three error messages.
     */
    @Override
    public void updateAddInfantsView(int infantCount) {
        this.infantCount = infantCount;
        tvInfantsError.setVisibility(View.GONE);
        tvChildrenError.setVisibility(View.GONE);
        tvAdultError.setVisibility(View.GONE);
        setPassengerCount(Integer.toString(infantCount), tvInfantsNo);
    }

    /**
     * Stores the reduced child count and hides all three error messages.
     */
    @Override
    public void updateRemoveChildrenView(int children) {
        this.childCount = children;
        tvChildrenError.setVisibility(View.GONE);
        tvAdultError.setVisibility(View.GONE);
        tvInfantsError.setVisibility(View.GONE);
        setPassengerCount(Integer.toString(children), tvChildrenNo);
    }

    /**
     * Stores the reduced infant count and hides all three error messages.
     */
    @Override
    public void updateRemoveInfantsView(int infants) {
        this.infantCount = infants;
        tvInfantsError.setVisibility(View.GONE);
        tvChildrenError.setVisibility(View.GONE);
        tvAdultError.setVisibility(View.GONE);
        setPassengerCount(Integer.toString(infants), tvInfantsNo);
    }

    /**
     * Counts above 1 use the plural label, and 0 or 1 use the singular; the child and infant
     * methods below follow the same rule.
     */
    @Override
    public void updateAdultlabel(int count) {
        if (count > 1) {
            tvAdult.setText(ViewUtils.getResourceValue("Book_Adults"));
        } else {
            tvAdult.setText(ViewUtils.getResourceValue("Book_Adult"));
        }
    }

    @Override
    public void updateChildlabel(int count) {
        if (count > 1) {
            tvChildren.setText(ViewUtils.getResourceValue("Book_Children"));
        } else {
            tvChildren.setText(ViewUtils.getResourceValue("Book_Child"));
        }
    }

    @Override
    public void updateInfantlabel(int count) {
        if (count > 1) {
            tvInfants.setText(ViewUtils.getResourceValue("Book_Infants"));
        } else {
            tvInfants.setText(ViewUtils.getResourceValue("Book_Infant"));
        }
    }

    /**
     * Shows the adult row's error and hides the child row's error, leaving the infant error as it
     * is.
     */
    @Override
    public void showAdultPassengerError() {
        tvAdultError.setVisibility(View.VISIBLE);
        tvChildrenError.setVisibility(View.GONE);
        tvAdultError.setText(ViewUtils.getResourceValue("Pax_ChildMsgErr"));
    }

    /**
     * Shows the child row's error and hides the adult row's error, leaving the infant error as it
     * is.
     */
    @Override
    public void showChildPassengerError() {
        tvChildrenError.setVisibility(View.VISIBLE);
        tvAdultError.setVisibility(View.GONE);
        tvChildrenError.setText(ViewUtils.getResourceValue("Pax_ChildMsgErr"));

    }

    /**
     * Adult and child errors are always hidden; the flag decides only whether the infant error
     * appears.
     */
    @Override
    public void showInfantsError(boolean showError) {
        tvChildrenError.setVisibility(View.GONE);
        tvAdultError.setVisibility(View.GONE);
        if (showError) {
            tvInfantsError.setVisibility(View.VISIBLE);
            tvInfantsError.setText(ViewUtils.getResourceValue("Pax_InfantMsgErr"));
        } else {
            tvInfantsError.setVisibility(View.GONE);
        }

    }

    /**
     * Only passes the call on to the superclass.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
