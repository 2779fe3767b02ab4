/*
 * Shows a bottom sheet with three tappable rows (close, choose a seat and random seat) and
 * forwards the two seat choices to the host context. onAttach requires that host to implement
 * SeatSelectionBottomSheetListener. ButterKnife binds the views in onCreateView, and initViews
 * then fills the labels with text looked up by key through ViewUtils. onStart sizes the sheet to
 * its content and fixes its drag behaviour, and also stores the dialog that the close handler
 * cancels.
 */
package com.alviren.booking.ui.selectextras.landing.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.ui.fragments.BaseBottomSheetFragment;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ChooseSeatDialogFragment extends BaseBottomSheetFragment {
    @BindView(R.id.closeRL)
    RelativeLayout closeSeatSelectionIV;
    @BindView(R.id.chooseSeatRL)
    RelativeLayout chooseSeatBtn;
    @BindView(R.id.randomSeatRL)
    RelativeLayout randomSeatBtn;
    @BindView(R.id.select_seat_choiceTV)
    TextView selectSeatChoiceTv;
    @BindView(R.id.select_randomTV)
    TextView selectRandomTv;
    @BindView(R.id.choose_seatTV)
    TextView chooseSeatTv;
    /**
     * Holds whatever getDialog() returns while the fragment is being constructed; onStart
     * overwrites it with the live dialog, which is the one closeSeatDialogClicked cancels.
     */
    private BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
    /**
     * Set in onAttach from the host context; both seat click handlers call it without a null
     * check, so they rely on onAttach having run first.
     */
    private SeatSelectionBottomSheetListener seatSelectionBottomSheetListener;

    /**
     * This initializes the views
     */
    private void initViews() {
        // Must run after ButterKnife.bind, because the TextView fields stay null until binding
        // fills them.
        chooseSeatTv.setText(ViewUtils.getResourceValue("OLCI_chooseSeat"));
        selectRandomTv.setText(ViewUtils.getResourceValue("OLCI_randomSeatSelection"));
        selectSeatChoiceTv.setText(ViewUtils.getResourceValue("OLCI_seatSelectionYourChoice"));
    }

    /**
     * This method closes the seat selection bottom sheet dialog
     */

    @OnClick(R.id.closeRL)
    public void closeSeatDialogClicked() {
        // Skips the cancel when no dialog has been stored, for example if getDialog() returned
        // null.
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context passed to onAttach must implement the listener; a mismatch is rethrown with
        // the context in the message, so the failure shows at attach time rather than at the first
        // click.
        try {
            seatSelectionBottomSheetListener = (SeatSelectionBottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement BottomSheetListener");
        }
    }

    @OnClick(R.id.chooseSeatRL)
    public void onChooseSeatClicked() {
        seatSelectionBottomSheetListener.onChooseSeatBtnClicked();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_select_seat, container, false);
        // Fills the @BindView fields and wires the @OnClick methods through
        // ChooseSeatDialogFragment_ViewBinding; initViews reads those fields, so it has to come
        // after this call.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @OnClick(R.id.randomSeatRL)
    public void onRandomSeatClicked() {
        seatSelectionBottomSheetListener.onRandomSeatBtnClicked();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshed here because, when the fragment is shown as a dialog, the dialog has been
        // created by the time onStart runs.
        dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the Material library's id for the sheet container inside a
            // BottomSheetDialog.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // The sheet sits in a CoordinatorLayout, so its params are
                // CoordinatorLayout.LayoutParams; WRAP_CONTENT makes the sheet only as tall as the
                // inflated layout.
                ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                bottomSheet.setLayoutParams(layoutParams);
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // With PEEK_HEIGHT_AUTO and STATE_COLLAPSED the library picks the collapsed
                // height; with dragging disabled the user cannot swipe the sheet away, so the
                // close row's cancel is the on-sheet way out.
                bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
                bottomSheetBehavior.setHideable(true);
                bottomSheetBehavior.setDraggable(false); // prevent drop effect (hide) on drag
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    /**
     * The host implements these; each is called with no argument once per click on its row, and
     * the host decides what to do with the choice.
     */
    public interface SeatSelectionBottomSheetListener {
        void onChooseSeatBtnClicked();

        void onRandomSeatBtnClicked();
    }
}
