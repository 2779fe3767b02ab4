/*
 * Shows the assistance options for one passenger in a tabbed pager and returns the passenger's
 * choice to the caller. Each tab is an AssistFragment built from a title list, quote and passenger
 * taken from the launching Intent, and the header shows the passenger's name plus any infant
 * travelling with them. When a fragment reports a selection, the activity stores it and asks the
 * presenter to add it; the presenter answers through the AssistView callbacks, which update the
 * quote's passenger list or show an error popup. Done with apply-to-all first makes an SSR call
 * and only returns a result Intent after it succeeds; without apply-to-all the result is returned
 * at once. Back press plays a slide-down animation before finishing.
 */
package com.alviren.booking.ui.selectextras.assist.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AssistInfo;
import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciSeatAssignResponse;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.adapters.BaseFragmentPagerAdapter;
import com.alviren.booking.ui.selectextras.assist.AssistFragment;
import com.alviren.booking.ui.selectextras.assist.presenter.AssistActivityPresenterImpl;
import com.alviren.booking.ui.selectextras.assist.presenter.interfaces.AssistActivityPresenter;
import com.alviren.booking.ui.selectextras.assist.view.interfaces.AssistView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class AssistActivity extends BaseActivity implements ViewPager.OnPageChangeListener, AssistFragment.AssistFragmentListener, AssistView {

    /**
     * Keys shared by the launch Intent, the fragment argument Bundles and the result Intent; the
     * checkin, item position and pager position keys are written as literals further down.
     */
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    public static final String EXTRA_PAGER_TITLES = "extra_pager_titles";
    public static final String EXTRA_SELECTED_QUOTE = "extra_selected_quote";
    public static final String EXTRA_SELECTED_PASSENGER = "extra_selected_passenger";
    public static final String EXTRA_APPLY_TO_ALL = "extra_apply_all";
    public static final String EXTRA_SELECTED_INFO = "extra_selected_info";
    /**
     * ViewPager keeps this many pages alive on each side of the current one, so with up to 11 tabs
     * every fragment stays created and keeps its state while the user swipes.
     */
    private static final int PAGER_OFFSCREEN_LIMIT = 10;
    @BindView(R.id.assistInfoTabLayout)
    TabLayout assistInfoTabLayout;
    @BindView(R.id.assistInfoViewPager)
    ViewPager assistInfoViewPager;
    @BindView(R.id.topRL)
    RelativeLayout topRL;
    @BindView(R.id.assistRL)
    RelativeLayout assistRL;
    @BindView(R.id.closeRL)
    RelativeLayout closeRL;
    @BindView(R.id.nameTV)
    TextView nameTV;
    @BindView(R.id.infantNameTV)
    TextView infantNameTV;
    @BindView(R.id.selectBtn)
    Button selectBtn;
    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;
    private BaseFragmentPagerAdapter assistInfoViewPagerAdapter;
    /**
     * Starts as the passenger from the Intent, is replaced by each fragment selection, and is
     * mutated and written back into the quote by updateIncludedSSRList.
     */
    private OlciPassengerList selectedPassenger;
    private AssistQuote assistQuote;
    /**
     * Set in onDoneButtonClicked and read later in onAddSSRSuccess to choose between returning a
     * result and updating locally, so it must be set before the presenter answers.
     */
    private boolean isApplyToAll;
    /**
     * Only assigned by onAssistInfoSelected, so it stays null until a fragment reports a
     * selection.
     */
    private AssistInfo selectedAssistInfo;
    /**
     * At most one popup is kept; showErrorDialog dismisses the previous one before creating
     * another.
     */
    private Dialog errorDialog;
    private AssistActivityPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assist);
        ButterKnife.bind(this);
        presenter = new AssistActivityPresenterImpl(this);
        // getExtras must run before updateHeaderViews because getAssociatedInfant reads the
        // selectedPassenger field; any failure is only logged and the activity stays open with
        // whatever was set up.
        try {
            getExtras();
            setUpViewPager();
            setOrient();
            updateHeaderViews();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setOrient() {
        // The portrait lock is requested only below Android 8.0; on 8.0 and later the orientation
        // is left as declared elsewhere.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void getExtras() {
        selectedPassenger = getSelectedPassengerFromIntent();
        assistQuote = getSelectedAssistQuoteFromIntent();
    }

    /**
     * Returns null when the extra is absent or cannot be read, since every exception is swallowed;
     * the other Intent readers below follow the same pattern.
     */
    private AssistQuote getSelectedAssistQuoteFromIntent() {
        try {
            return getIntent().getParcelableExtra(EXTRA_SELECTED_QUOTE);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Reads the passenger from the Intent again rather than using the field, so the header
     * reflects the launch data even after a fragment selection.
     */
    private void updateHeaderViews() {
        OlciPassengerList list = getSelectedPassengerFromIntent();
        selectBtn.setText(ViewUtils.getResourceValue("Extras_edit"));

        if (list != null) {
            nameTV.setText(String.format("%s %s", Utils.getFirstLetterUpperCaseString(list.getFirstName()),
                    Utils.getFirstLetterUpperCaseString(list.getLastName())));

            // getAssociatedInfant is evaluated twice here, each time unparceling the checkin
            // response from the Intent again.
            if (getAssociatedInfant() != null) {
                infantNameTV.setVisibility(View.VISIBLE);
                infantNameTV.setText(getAssociatedInfant());
            } else {
                infantNameTV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Scans the checkin pax list in order and returns the first entry whose travels-with id equals
     * the selected passenger's res pax id, formatted as "& " followed by first and last name; for
     * example, with a selected id of P1 and an entry travelling with P1, that entry's name is
     * shown. It expects selectedPassenger to be non-null whenever the list is non-empty, and
     * returns null when there is no response, no list or no match.
     */
    private String getAssociatedInfant() {
        if (getCheckInResponse() != null && !CollectionUtil.isNullOrEmpty(getCheckInResponse().getPaxList())) {
            for (OlciPaxList paxList : getCheckInResponse().getPaxList()) {
                if (selectedPassenger.getResPaxId().equals(paxList.getTravelsWithPassengerId())) {
                    return String.format("& %s %s", Utils.getFirstLetterUpperCaseString(paxList.getFirstName()),
                            Utils.getFirstLetterUpperCaseString(paxList.getLastName()));
                }
            }
        }
        return null;
    }

    private OlciCheckinResponse getCheckInResponse() {
        try {
            return getIntent().getParcelableExtra("extra_checkin");
        } catch (Exception ex) {
            return null;
        }
    }

    private OlciPassengerList getSelectedPassengerFromIntent() {
        try {
            return getIntent().getParcelableExtra(EXTRA_SELECTED_PASSENGER);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * One fragment is created per title, each with its own Bundle holding the quote, the passenger
     * and its tab index i. When the title list is null or empty, no adapter, tabs or page listener
     * are set up and the pager stays empty.
     */
    private void setUpViewPager() {
        assistInfoViewPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        if (!CollectionUtil.isNullOrEmpty(getPagerTitles())) {
            for (int i = 0; i < getPagerTitles().size(); i++) {
                Bundle extras = new Bundle();
                extras.putParcelable(EXTRA_SELECTED_QUOTE, getSelectedAssistQuoteFromIntent());
                extras.putInt("extra_pager_position", i);
                extras.putParcelable(EXTRA_SELECTED_PASSENGER, getSelectedPassengerFromIntent());
                AssistFragment fragment = AssistFragment.newInstance(extras);
                assistInfoViewPagerAdapter.addFragment(fragment, getPagerTitles().get(i));
            }
            assistInfoViewPager.setAdapter(assistInfoViewPagerAdapter);
            assistInfoViewPager.setOffscreenPageLimit(PAGER_OFFSCREEN_LIMIT);
            assistInfoTabLayout.setupWithViewPager(assistInfoViewPager);
            // Defaults to -1 when the extra is absent, and ViewPager clamps a negative index to
            // the first page.
            assistInfoViewPager.setCurrentItem(getPagerPositionExtra());
            // This must follow setupWithViewPager, because the tab views whose text is restyled
            // only exist after the tabs are created there.
            setTabFontFont(this, assistInfoTabLayout);
            assistInfoViewPager.addOnPageChangeListener(this);
        }
    }

    /**
     * Walks the TabLayout's first child (the strip holding the tab views) and each tab's children,
     * applying the regular typeface to every TextView found; it depends on that child order and
     * casts without checking.
     */
    public void setTabFontFont(Context context, TabLayout tab) {
        ViewGroup vg = (ViewGroup) tab.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(ViewUtils.getRegularTypeface(context));
                }
            }
        }
    }

    private List<String> getPagerTitles() {
        try {
            return getIntent().getStringArrayListExtra(EXTRA_PAGER_TITLES);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Back does not finish immediately; finish runs from the slide-out animation's end callback.
     */
    @Override
    public void onBackPressed() {
        slideOutBottomFareListView();
    }

    /**
     * Close is treated as Done without apply-to-all, so with no selection made it simply finishes
     * without a result.
     */
    @OnClick(R.id.closeRL)
    public void onCloseBtnClicked() {
        onDoneButtonClicked(false, selectedAssistInfo, assistQuote);
    }

    private void slideOutBottomFareListView() {
        Animation animation = AnimationUtils.loadAnimation(AssistActivity.this, R.anim.bottom_down);
        assistRL.startAnimation(animation);
        // The listener is attached right after startAnimation, before the next frame is drawn, so
        // the end callback still fires.
        animation.setAnimationListener(getBottomDownAnimatorListener());
    }

    private Animation.AnimationListener getBottomDownAnimatorListener() {
        return new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel is hidden as the animation ends so it is not drawn again at its
                // resting position before finish takes effect.
                assistRL.setVisibility(View.INVISIBLE);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    private void refreshInfoListSelection() {
        AssistFragment tabFragment = (AssistFragment) assistInfoViewPagerAdapter.getItem(getItemPositionExtra());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Index of this passenger within the quote's passenger list, or -1 when absent;
     * updateIncludedSSRList uses it as a list index, so callers are expected to supply it.
     */
    @Override
    public int getItemPositionExtra() {
        return getIntent().getIntExtra("extra_item_position", -1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disables the system transition so only the activity's own slide animation is seen when
        // it leaves.
        overridePendingTransition(0, 0);
    }

    /**
     * A null selection finishes with no result set, which the caller receives as cancelled. The
     * apply-to-all path sends the selection last stored by onAssistInfoSelected together with the
     * given quote, and waits for onAddSSRSuccess before returning.
     */
    @Override
    public void onDoneButtonClicked(boolean isApplyToAll, AssistInfo selectedAssistInfo, AssistQuote assistQuote) {
        if (selectedAssistInfo == null) {
            finish();
            return;
        }
        this.isApplyToAll = isApplyToAll;
        if (isApplyToAll) {
            callAddSSRApi(this.selectedAssistInfo, assistQuote);
        } else {
            navigateSSRPage();
        }
    }

    /**
     * The item and pager positions are echoed back so the caller can find which row and tab to
     * refresh; the casts choose the Parcelable overload of putExtra.
     */
    private void navigateSSRPage() {
        Intent intent = new Intent();
        intent.putExtra("extra_item_position", getItemPositionExtra());
        intent.putExtra("extra_pager_position", getPagerPositionExtra());
        intent.putExtra(EXTRA_SELECTED_PASSENGER, (Parcelable) selectedPassenger);
        intent.putExtra(EXTRA_SELECTED_QUOTE, (Parcelable) assistQuote);
        intent.putExtra(EXTRA_APPLY_TO_ALL, isApplyToAll);
        setResult(RESULT_OK, intent);
        finish();
    }

    public int getPagerPositionExtra() {
        return getIntent().getIntExtra("extra_pager_position", -1);
    }

    /**
     * Every fragment selection is sent to the presenter immediately, before Done, and is stored so
     * the later Done and success callbacks can use it.
     */
    @Override
    public void onAssistInfoSelected(boolean isAssistSelected, AssistInfo selectedAssistInfo, AssistQuote assistQuote, OlciPassengerList selectedPassenger) {
        this.selectedPassenger = selectedPassenger;
        this.selectedAssistInfo = selectedAssistInfo;
        this.assistQuote = assistQuote;

        callAddAssistApi(selectedAssistInfo, assistQuote, selectedPassenger);
    }

    public void callAddAssistApi(AssistInfo assistInfo, AssistQuote ssrQuoteList, OlciPassengerList selectedPassenger) {
        presenter.callAddAssistApi(assistInfo, ssrQuoteList, selectedPassenger);
    }

    public void callAddSSRApi(AssistInfo assistInfo, AssistQuote ssrQuoteList) {
        presenter.callAddSSRApi(assistInfo, ssrQuoteList);
    }

    @Override
    public ViewGroup getProgressLayout() {
        return progressBarRL;
    }

    /**
     * Message priority: the first error detail's cms key looked up through ViewUtils, then that
     * detail's internal message, then the general error resource. For example, a detail with an
     * empty key and an internal message "Seat taken" shows "Seat taken". Any exception while
     * building or showing the message is swallowed, so no popup appears.
     */
    private void handleError(@Nullable AlviRenError error) {
        try {
            String message;
            if (error != null && error.getErrorDetails() != null
                    && !CollectionUtil.isNullOrEmpty(error.getErrorDetails().getErrorDet())) {
                ErrorResponse response = error.getErrorDetails().getErrorDet().get(0);
                if (response != null && (!TextUtils.isEmpty(response.getCmskey()) || !TextUtils.isEmpty(response.getInternalMessage()))) {
                    if (!TextUtils.isEmpty(response.getCmskey())) {
                        message = ViewUtils.getOlciExceptionValue(response.getCmskey());
                    } else if (!TextUtils.isEmpty(response.getInternalMessage())) {
                        message = response.getInternalMessage();
                    } else {
                        message = ViewUtils.getResourceValue("Alert_flight_general_error");
                    }
                } else {
                    message = ViewUtils.getResourceValue("Alert_flight_general_error");
                }
            } else {
                message = ViewUtils.getResourceValue("Alert_flight_general_error");
            }
            showErrorDialog(message);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAddAssistSuccess(OlciSeatAssignResponse seatAssignResponse, AssistInfo assistInfo) {
        // Only the returned AssistInfo is applied here; the activity stays open.
        updateIncludedSSRList(assistInfo);
    }

    @Override
    public void onAddSSRSuccess() {
        // With apply-to-all, the quote is updated through the presenter and a result is returned,
        // but only when both a quote and a selection are stored; otherwise nothing happens and the
        // activity stays open.
        if (isApplyToAll) {
            if (assistQuote != null && selectedAssistInfo != null) {
                presenter.updateAssistQuote(assistQuote, selectedAssistInfo);
                navigateSSRPage();
            }
        } else {
            updateIncludedSSRList(selectedAssistInfo);
        }
    }

    /**
     * The guard checks the quote in the Intent, yet the update is written into the assistQuote
     * field. The passenger entry at the item position is replaced, so with an item position of 2
     * the third passenger in the quote carries the new selection.
     */
    private void updateIncludedSSRList(AssistInfo assistInfo) {
        if (assistInfo != null && getSelectedAssistQuoteFromIntent() != null) {
            selectedPassenger.setSelectedAssistInfo(assistInfo);
            presenter.updateAssistSSRForPassenger(assistQuote, assistInfo, selectedPassenger);
            assistQuote.getPassengerList().set(getItemPositionExtra(), selectedPassenger);
        }
    }

    @Override
    public void onAddAssistError(AlviRenError error) {
        handleError(error);
    }

    @Override
    public void onAddSSRError(AlviRenError error) {
        handleError(error);
    }

    /**
     * Created with the activity, so the same listener instance serves every popup shown.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorPopUpListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            dismissErrorDialog();
        }
    };

    /**
     * Dismisses only a dialog that is still showing, and ignores any exception from dismissing.
     */
    private void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The previous popup is closed first, and no new one is attached once the activity is
     * finishing.
     */
    private void showErrorDialog(String message) {
        try {
            dismissErrorDialog();
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, errorPopUpListener, message);
                errorDialog.show();
            }
        } catch (Exception ex) {
        }
    }
}
