/*
 * Shows the review from the response that OlciSelectPaxActivity left in its static checkResp. It
 * then asks the check-in API to retrieve the booking again, and if a body comes back while the
 * activity is not finishing, it replaces the response and rebuilds the list. setReview is the one
 * place that turns the current response into the list adapter and the button label, so both paths
 * go through it. The list has one row per passenger followed by a footer with the same total the
 * button shows, and the button finishes with RESULT_OK.
 */
package com.alviren.booking.ui.olci.review.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciSelectedSSRList;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.databinding.LayoutOlciReviewFooterBinding;
import com.alviren.booking.databinding.LayoutOlciReviewListItemBinding;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.olci.review.adapter.OlciReviewPagerAdapter;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Online check-in review: every passenger of the booking being checked in, with the extras each
 * has on each leg, and (the footer) the total of the extras held in the check-in session; continue goes back
 * to the extras, which ask for their payment.
 */
public class OlciReviewActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener {

    private TextView toolBarTitle;
    private TextView notificationCount;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private RecyclerView rvReviewDetails;
    private Button btnContinueToPayment;
    /**
     * Starts as checkResp and is replaced by each successful retrieve; null is allowed and shows
     * no passengers and no amount.
     */
    private OlciCheckinResponse checkinResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields used below are assigned only in findViews, the callback registered here.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_olci_review);
        checkinResponse = OlciSelectPaxActivity.checkResp;
        setNavBarItems();
        rvReviewDetails.setLayoutManager(new LinearLayoutManager(this));
        setReview();
        // Continue only reports RESULT_OK to the caller and closes the activity; no request is
        // made here.
        btnContinueToPayment.setOnClickListener(view -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        // The extras are those held in the check-in session: the booking as retrieved now.
        ApiManager.getInstance().getAPI().retrieveCheckInPnr(AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/retrieve"), new AlviRenCallback<OlciCheckinResponse>() {
            @Override
            public void onSuccess(Call<OlciCheckinResponse> call, Response<OlciCheckinResponse> response) {
                // The token header is stored before the body is checked, so it is saved even when
                // the body is null.
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(response.headers().get("securityToken"));
                // isFinishing keeps a late response from rebuilding the views of an activity that
                // is already closing.
                if (response.body() != null && !isFinishing()) {
                    checkinResponse = response.body();
                    setReview();
                }
            }

            @Override
            public void onFailure(Call<OlciCheckinResponse> call, AlviRenError error) {
            }
        });
    }

    /**
     * Creates a fresh adapter on each call, so all rows and the footer reflect the current
     * response; a missing passenger list shows only the footer.
     */
    private void setReview() {
        List<OlciPaxList> passengers = checkinResponse == null || checkinResponse.getPaxList() == null
                ? new ArrayList<>() : checkinResponse.getPaxList();
        rvReviewDetails.setAdapter(new PassengerReviewAdapter(passengers));
        // The label is the resource text followed by the formatted total, or by nothing when there
        // is no response.
        btnContinueToPayment.setText(String.format("%s %s", ViewUtils.getResourceValue("OLCI_continue_to_payment"),
                checkinResponse == null ? "" : Utils.getFormattedFareBasedOnCurrency(checkinResponse.getBookingCurrency(), getSelectedSSRTotal())));
    }

    @Override
    public void findViews(DrawerLayout parent) {
        toolBarTitle = parent.findViewById(R.id.toolbar_title);
        notificationCount = parent.findViewById(R.id.notification_count);
        logoImage = parent.findViewById(R.id.logo);
        upButton = parent.findViewById(R.id.upBtn);
        rvReviewDetails = parent.findViewById(R.id.rvReviewDetails);
        btnContinueToPayment = parent.findViewById(R.id.btnContinueToPayment);
    }

    private void setNavBarItems() {
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(ViewUtils.getResourceValue("OLCI_review_title"));
        upButton.setVisibility(View.VISIBLE);
        upButton.setOnClickListener(view -> onBackPressed());
    }

    /**
     * The extras chosen for all passengers: seats count their difference to the included seat,
     * the others their amount.
     */
    private double getSelectedSSRTotal() {
        // Callers check checkinResponse for null first, since this method reads it directly.
        double total = 0D;
        if (checkinResponse.getSelectedSSRList() != null) {
            for (OlciSelectedSSRList ssr : checkinResponse.getSelectedSSRList()) {
                // The type match ignores case. Example: a seat with delta 5 and amount 20 adds 5
                // and a bag with amount 30 adds 30, for a total of 35. A seat with no delta falls
                // through and adds its amount, and an entry with neither adds nothing.
                if (ssr.getDeltaAmount() != null && "Seat".equalsIgnoreCase(ssr.getSsrType())) {
                    total += ssr.getDeltaAmount();
                } else if (ssr.getAmount() != null) {
                    total += ssr.getAmount();
                }
            }
        }
        return total;
    }

    /**
     * One row per passenger: the name, and one page per leg with the passenger's extras on it.
     */
    private class PassengerReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<OlciPaxList> passengers;

        PassengerReviewAdapter(List<OlciPaxList> passengers) {
            this.passengers = passengers;
        }

        @Override
        public int getItemViewType(int position) {
            // The position equal to the passenger count is the footer, type 1, so two passengers
            // give types 0, 0, 1.
            return position == passengers.size() ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return new FooterViewHolder(LayoutOlciReviewFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return new PassengerViewHolder(LayoutOlciReviewListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder instanceof FooterViewHolder) {
                // The footer: the total of the extras held; the page's own button continues.
                LayoutOlciReviewFooterBinding footer = ((FooterViewHolder) viewHolder).binding;
                footer.btnContinueToPayment.setVisibility(View.GONE);
                footer.reviewTotalTV.setText(ViewUtils.getResourceValue("Confirm_total"));
                // Same total and currency formatting as the activity's button label, both from
                // getSelectedSSRTotal.
                footer.reviewTotalAmountTV.setText(checkinResponse == null ? ""
                        : Utils.getFormattedFareBasedOnCurrency(checkinResponse.getBookingCurrency(), getSelectedSSRTotal()));
                return;
            }
            // Any holder that is not a footer is a PassengerViewHolder, since onCreateViewHolder
            // makes only these two kinds.
            PassengerViewHolder holder = (PassengerViewHolder) viewHolder;
            OlciPaxList passenger = passengers.get(position);
            // A null first or last name prints as null here, unlike in the initials.
            holder.binding.passengerNameTV.setText(String.format("%s %s", passenger.getFirstName(), passenger.getLastName()));
            holder.binding.profileNameTV.setText(getInitials(passenger));
            // Each bind makes a new pager adapter for this passenger, with one page per leg of the
            // current response.
            holder.binding.detailsVP.setAdapter(new OlciReviewPagerAdapter(checkinResponse, OlciReviewActivity.this, passenger));
            // Ties the tabs to the pager, so the tab labels are the leg titles from getPageTitle.
            holder.binding.detailsTL.setupWithViewPager(holder.binding.detailsVP);
        }

        private String getInitials(OlciPaxList passenger) {
            // Example: Anna and lee give AL; a null or empty part is skipped, so a last name Lee
            // alone gives L.
            String first = passenger.getFirstName() == null || passenger.getFirstName().isEmpty() ? "" : passenger.getFirstName().substring(0, 1);
            String last = passenger.getLastName() == null || passenger.getLastName().isEmpty() ? "" : passenger.getLastName().substring(0, 1);
            return (first + last).toUpperCase();
        }

        @Override
        public int getItemCount() {
            // One more than the passenger count for the footer, so an empty list still shows the
            // total.
            return passengers.size() + 1;
        }

        class FooterViewHolder extends RecyclerView.ViewHolder {
            final LayoutOlciReviewFooterBinding binding;

            FooterViewHolder(LayoutOlciReviewFooterBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        class PassengerViewHolder extends RecyclerView.ViewHolder {
            final LayoutOlciReviewListItemBinding binding;

            PassengerViewHolder(LayoutOlciReviewListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
