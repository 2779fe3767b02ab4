/*
 * Wraps a subclass layout in a shared toolbar shell and gives the subclass the toolbar views and
 * their clicks. setContentView builds the shell, finds the toolbar views anywhere in the combined
 * tree and attaches listeners that forward to ToolbarItemClickListener. Only after that does it
 * hand the root to ContentVIewInflationListener.
 */
package com.alviren.booking.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.alviren.booking.R;
import com.alviren.booking.databinding.ActivityBaseToolbarBinding;

/**
 * Base for screens with a plain toolbar (no side menu). A subclass registers its listeners, then
 * calls setContentView with its own layout; that layout is placed inside the toolbar shell and the
 * toolbar views (the ones of layout_toolbar that the layout holds) are looked up in it.
 */
public class BaseToolbarActivity extends BaseActivity {

    /**
     * Each of these is null when the combined layout has no view with that id, which is why every
     * use below checks for null.
     */
    protected RelativeLayout toolbarParentRL;
    protected AppCompatImageButton leftBtn;
    protected AppCompatImageButton rightBtn;
    protected Button doneBtn;
    protected TextView toolbarTitle;
    protected ImageView logo;
    protected RelativeLayout progressBarRL;

    /**
     * The inflation listener is read only inside setContentView, so it has to be set before that
     * call; the click listener is read at click time and may be set later.
     */
    private ContentVIewInflationListener contentVIewInflationListener;
    private ToolbarItemClickListener toolbarItemClickListener;

    public interface ContentVIewInflationListener {
        void findViews(ViewGroup contentView);
    }

    public interface ToolbarItemClickListener {
        void onToolbarLeftButtonClicked();

        void onToolbarRightButtonCLicked();
    }

    protected void setContentViewInflationListener(ContentVIewInflationListener contentVIewInflationListener) {
        this.contentVIewInflationListener = contentVIewInflationListener;
    }

    protected void setToolbarItemClickListener(ToolbarItemClickListener toolbarItemClickListener) {
        this.toolbarItemClickListener = toolbarItemClickListener;
    }

    /**
     * Only the layout-id overload builds the shell; the View overloads of setContentView are left
     * unchanged.
     */
    @Override
    public void setContentView(int layoutResId) {
        ActivityBaseToolbarBinding binding = ActivityBaseToolbarBinding.inflate(getLayoutInflater());
        // The subclass layout is attached into the shell's activityContent container.
        getLayoutInflater().inflate(layoutResId, binding.activityContent, true);
        super.setContentView(binding.getRoot());

        // Lookups run from the shell root, so they also find toolbar views that the subclass
        // layout itself holds.
        ViewGroup root = binding.getRoot();
        toolbarParentRL = root.findViewById(R.id.toolbarParentRL);
        leftBtn = root.findViewById(R.id.leftBtn);
        rightBtn = root.findViewById(R.id.rightBtn);
        doneBtn = root.findViewById(R.id.doneBtn);
        toolbarTitle = root.findViewById(R.id.toolbarTitle);
        logo = root.findViewById(R.id.logo);
        progressBarRL = root.findViewById(R.id.progressBarRL);
        setToolbarClickListeners();

        // Called last, when the shell and the subclass views both exist and the toolbar listeners
        // are in place.
        if (contentVIewInflationListener != null) {
            contentVIewInflationListener.findViews(root);
        }
    }

    /**
     * progressBarRL backs showProgress and hideProgress; when the layout has no such view, those
     * calls do nothing.
     */
    @Override
    public ViewGroup getProgressLayout() {
        return progressBarRL;
    }

    private void setToolbarClickListeners() {
        if (leftBtn != null) {
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (toolbarItemClickListener != null) {
                        toolbarItemClickListener.onToolbarLeftButtonClicked();
                    }
                }
            });
        }
        // The right button and the done button share one listener, so both report
        // onToolbarRightButtonCLicked.
        View.OnClickListener rightClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolbarItemClickListener != null) {
                    toolbarItemClickListener.onToolbarRightButtonCLicked();
                }
            }
        };
        if (rightBtn != null) {
            rightBtn.setOnClickListener(rightClickListener);
        }
        if (doneBtn != null) {
            doneBtn.setOnClickListener(rightClickListener);
        }
    }

    /**
     * The title and the logo are exclusive: showing the title hides the logo.
     */
    public void setToolbarTitle(String title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
            toolbarTitle.setVisibility(View.VISIBLE);
        }
        if (logo != null) {
            logo.setVisibility(View.GONE);
        }
    }

    /**
     * The done button takes the place of the right button.
     */
    public void showDoneButton() {
        if (rightBtn != null) {
            rightBtn.setVisibility(View.GONE);
        }
        if (doneBtn != null) {
            doneBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The logo instead of a title, with only the back button.
     */
    public void showLogoWithBackButton() {
        // Also hides the done button, which undoes showDoneButton.
        if (logo != null) {
            logo.setVisibility(View.VISIBLE);
        }
        if (toolbarTitle != null) {
            toolbarTitle.setVisibility(View.GONE);
        }
        if (leftBtn != null) {
            leftBtn.setVisibility(View.VISIBLE);
        }
        if (rightBtn != null) {
            rightBtn.setVisibility(View.GONE);
        }
        if (doneBtn != null) {
            doneBtn.setVisibility(View.GONE);
        }
    }
}
