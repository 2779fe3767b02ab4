/*
 * Shows a title-less dialog whose RecyclerView lists the passed seat choice items inside one
 * advisory block, with the window dimmed and sized to 90% of the usable screen width. onCreate
 * sets the order: window feature, layout, view binding, window properties, then content, because
 * filling the list needs the bound RecyclerView. Window sizing runs during onCreate and again
 * right after super.show().
 */
package com.alviren.booking.ui.selectextras.seat.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alviren.booking.R;
import com.alviren.booking.api.models.seatselection.ChoiceSeatItem;
import com.alviren.booking.api.models.seatselection.SeatSelectionModel;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.selectextras.seat.adapters.OlciSeatSelectionAdapter;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseSeatDialog extends Dialog {
    /**
     * Kept as the reference passed to the constructor and read only when onCreate builds the list
     * adapter.
     */
    List<ChoiceSeatItem>choiceSeatItems;
    private BaseAdapter adapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Assigned by ButterKnife.bind in onCreate and null before that, so the list setup must run
     * after binding.
     */
    @BindView(R.id.advise_list_rv)
    RecyclerView rvSeatSelectionContent;


    private Context context;
    private String holdFeeTime;

    public ChooseSeatDialog(Context context, List<ChoiceSeatItem> choiceSeatItems) {
        super(context);
        this.context = context;
        this.choiceSeatItems = choiceSeatItems;
    }



    public interface btnClicks{
         void acceptRandomBtnClicked();
         void chooseSeatBtnClicked();
    }


    private String getResourceValueOf(String key) {
        return ViewUtils.getResourceValue(key);
    }


    private void registerEvents() {

    }


    private void setContentListAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        rvSeatSelectionContent.setLayoutManager(mLayoutManager);
        List<SeatSelectionModel> seatSelectionModelArrayList = new ArrayList<>();
        // The adapter receives a one-element list: a model with id 1 holding a heading line, a
        // null slot, the choice items and a closing note about random seat assignment.
        SeatSelectionModel model=new SeatSelectionModel(1, "Please be advised, if you do not select a seat of your choice:",null,choiceSeatItems, "Please note all passengers will be assigned with random seat selection" );
        seatSelectionModelArrayList.add(model);
        OlciSeatSelectionAdapter adapter = new OlciSeatSelectionAdapter(seatSelectionModelArrayList);
        rvSeatSelectionContent.setAdapter(adapter);
    }

    private void setContents() {
        setViews();
        setContentListAdapter();
    }



    /**
     * Sets horizontal centering, then the no-argument overload replaces it with full centering;
     * any exception is caught and ignored, so show() does not fail because of resizing.
     */
    private void setDialogDimensions(int i) {
        try {
            if (getWindow() != null) {
                Window window = getWindow();
                window.setGravity(Gravity.CENTER_HORIZONTAL);
                setDialogDimensions();
            }
        } catch (Exception ex) {

        }
    }

    private void setDialogProperties() {
        setCanceledOnTouchOutside(false);
        setDialogDimensions();
    }


    /**
     * Dismisses only while showing and prints rather than rethrows any exception, so callers may
     * call it on a dialog that is already closed.
     */
    public void dismissDialog() {
        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since Android rejects feature requests once content has
        // been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.choose_seat_popup_dialog);
        // Binding looks up views in the window's decor view, so it needs the content set just
        // above.
        ButterKnife.bind(this);
        setDialogProperties();
        registerEvents();
        setContents();
    }


    /**
     * set xml views
     */
    public void setViews() {
        //TODO:impl.
    }

    /**
     * SHOW DIALOG
     */
    @Override
    public void show() {
        super.show();
        setDialogDimensions(-1);
    }


    /**
     *  set dialog dimensions
     */
    private void setDialogDimensions() {

        if (getWindow() != null) {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Strong dimming of what lies behind the dialog, on a scale where 0 is none and 1 is
            // fully dark.
            lp.dimAmount = 0.9f;
            window.setAttributes(lp);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                  WindowMetrics metrics = getWindow().getWindowManager().getCurrentWindowMetrics();
                    Insets systemBarsInsets = metrics.getWindowInsets()
                            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                    // Usable width is the bounds minus the left and right system bar insets, even
                    // when those bars are hidden; e.g. bounds 2400 wide with a 132 px right bar
                    // give 2268, and 2268 * 0.9 = 2041.2 truncates to 2041.
                    int insetsWidth = systemBarsInsets.left + systemBarsInsets.right;
                    int insetsHeight = systemBarsInsets.top + systemBarsInsets.bottom;

                    int width = metrics.getBounds().width() - insetsWidth;
                    int height = metrics.getBounds().height() - insetsHeight;

                window.setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.CENTER);
            }
            else{
                // Before API 30 the full display width is used, e.g. 1080 px gives a 972 px
                // dialog; in both branches the height follows the content.
                Point size = new Point();
                window.getWindowManager().getDefaultDisplay().getSize(size);
                window.setLayout((int) (size.x * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
            }
        }
    }


}
