/*
 * Shows a member's loyalty points screen from a MemberProfile passed in the launching intent. It
 * fills labels from resource lookups keyed by strings and writes award and qualifying counts plus
 * a tier-progress message built from the profile's key/value content. The TextView fields are
 * assigned only in findViews, which this activity receives as the inflation listener, so onCreate
 * registers it before setContentView and configures views only after that call. A
 * PointPresenterImpl gets this activity as its PointsView; setValues asks it for tier progress,
 * and results come back through view callbacks such as showSuccess and showError. The activity
 * list is shown by a SkywardsFragment placed in a frame layout.
 */
package com.alviren.booking.ui.profile.points.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.PointListProcess;
import com.alviren.booking.api.responses.PointListResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.adapters.BaseFragmentPagerAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.profile.points.presenter.PointPresenterImpl;
import com.alviren.booking.ui.profile.points.presenter.interfaces.PointPresenter;
import com.alviren.booking.ui.profile.points.view.fragment.FZPointActivity;
import com.alviren.booking.ui.profile.points.view.fragment.SkywardsFragment;
import com.alviren.booking.ui.profile.points.view.interfaces.PointsView;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;
import java.util.Locale;

/**
 * Implements the drawer activity's inflation listener to look up its views, the presenter's view
 * callbacks, and the SkywardsFragment listener; the list-click callbacks do nothing.
 */
public class PointsActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, OnListItemClickListener, PointsView,SkywardsFragment.SkywardsFragmentListener {
    private AppCompatImageButton toolBarBackButton;
    /**
     * Assigned in findViews from the drawer layout; setNavBarItems, setValues and setCMSLabels
     * dereference them, so those methods must run after setContentView.
     */
    private TextView toolBarTitle, pointsMsg, pointsMsgs, pointsCount, pointsReward, pointsTier, pointsCurrently, pointsTierCount, notificationCount;
    private MemberProfile memberProfile;
    private PointPresenter pointPresenter;
    private ImageView logoImage;

    private FZPointActivity fzPointFragment;
    /**
     * Set by showSuccess only when the response carries an activity list; otherwise it keeps its
     * previous value.
     */
    List<PointListProcess> pointActivities;
    /**
     * Filled from the string resource by PointsActivity_ViewBinding when the binding is
     * constructed.
     */
    @BindString(R.string.earn)
    String earn;
    @BindString(R.string.tire_points_to)
    String tirePointsToAchieve;
    private BaseFragmentPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView so the inflation listener is in place when the layout is
        // inflated.
        setContentViewInflationListener(this);

        setContentView(R.layout.activity_profile_points);
        // Created before setValues, which calls getRequiredProgressForNextTire on it.
        pointPresenter = new PointPresenterImpl(this);
        setNavBarItems();
        setValues();
        setSkywardsFragment();
        setCMSLabels();
    }

    private void setSkywardsFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, including one the fragment
        // manager restored after recreation, so only one SkywardsFragment is shown; the tag comes
        // from a resource lookup.
        fragmentTransaction.replace(R.id.skywardsFrameLayout, SkywardsFragment.newInstance(),
                ViewUtils.getResourceValue("SKY_Activity_skywards"));
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void pointFetchCall() {
    }

    private void setValues() {
        // Labels are set before the profile check so they appear even when no profile extra was
        // passed.
        pointsReward.setText(ViewUtils.getResourceValue("SKY_Open_reward_point"));
        pointsTier.setText(ViewUtils.getResourceValue("SKY_Open_tier_point"));
        memberProfile = getProfileDetailsExtra();
        // Without a profile, the counts and message keep their layout defaults.
        if (memberProfile == null) {
            return;
        }
        if (memberProfile != null && memberProfile.getSimpleContent() != null) {
            // Defaults feed the placeholders when a key is absent: "0" for point counts and an
            // empty string for dates.
            String nextTirePoint = "0", renewTirePoint = "0", nextTireDate = "", renewTireDate = "";
            for (int i = 0; i < memberProfile.getSimpleContent().size(); i++) {
                switch (memberProfile.getSimpleContent().get(i).getKey()) {
                    case "req_points_for_renew_tier":
                        renewTirePoint = memberProfile.getSimpleContent().get(i).getValue();
                        break;
                    case "req_points_for_next_tier":
                        nextTirePoint = memberProfile.getSimpleContent().get(i).getValue();
                        break;
                    case "expiringMiles":
                        memberProfile.getSimpleContent().get(i).getValue();
                        break;
                    case "milesExpiryDate":
                        memberProfile.getSimpleContent().get(i).getValue();
                        break;
                    case "date_for_next_tier":
                        nextTireDate = memberProfile.getSimpleContent().get(i).getValue();
                        break;
                    case "date_for_renew_tier":
                        renewTireDate = memberProfile.getSimpleContent().get(i).getValue();
                        break;
                }
                // Runs inside the loop, so the message is rebuilt after every entry; the text left
                // on screen is the one built after the last entry, when every key has been read.
                if (memberProfile.getMemberCard() != null && memberProfile.getMemberCard().getTier() != null) {
                    try {
                        // Locale.ROOT keeps the upper-casing independent of the device language,
                        // so "platinum" or "Platinum" both take the maintain branch; any other
                        // tier takes the earn branch.
                        if (memberProfile.getMemberCard().getTier().toUpperCase(Locale.ROOT).equals("PLATINUM")) {
                            // Every "{0}" becomes the renew points, "{1}" the renew date and "{2}"
                            // the tier; with renewTirePoint "5000", each "{0}" in the template
                            // reads "5000".
                            String msg = ViewUtils.getResourceValue("SKY_Open_maintain_message").replace("{0}", renewTirePoint).replace("{1}", renewTireDate).replace("{2}", memberProfile.getMemberCard().getTier());
                            pointsMsg.setText(msg);
                        } else {
                            // Same substitution with the next-tier points, next-tier date and next
                            // card name.
                            String msg = ViewUtils.getResourceValue("SKY_Open_earn_message").replace("{0}", nextTirePoint).replace("{1}", nextTireDate).replace("{2}", memberProfile.getMemberCard().getNextCard());
                            pointsMsg.setText(msg);
                        }

                    } catch (Exception e) {
                        // String.replace throws on a null template or null replacement, for
                        // example a null next card; the exception is printed and pointsMsg keeps
                        // its earlier text.
                        e.printStackTrace();
                    }
                } else {
                    pointsMsg.setText("");
                }
            }
        } else {
            pointsMsg.setText("");
        }
        if (memberProfile != null && memberProfile.getMemberCard() != null) {
            // A null award value shows "0"; otherwise its toString form is formatted by
            // NumberUtils.
            String awardMile = memberProfile.getMemberCard().getAwardMiles() != null ? NumberUtils.getCommaSeparatedValueWithoutDecimal(memberProfile.getMemberCard().getAwardMiles().toString()) : "0";

            pointsCount.setText(awardMile);

            String tireMile = memberProfile.getMemberCard().getQualifyingMiles() != null ? NumberUtils.getCommaSeparatedValueWithoutDecimal(memberProfile.getMemberCard().getQualifyingMiles().toString()) : "0";
            pointsTierCount.setText(tireMile);
        } else {
            pointsCount.setText("0");
            pointsTierCount.setText("0");
        }

        if (memberProfile != null && memberProfile.getSimpleContent() != null) {
            // The presenter works from the same key/value list that the loop above read.
            pointPresenter.getRequiredProgressForNextTire(memberProfile.getSimpleContent());
        }
    }

    private void setCMSLabels() {
        pointsCurrently.setText(ViewUtils.getResourceValue("SKY_Activity_user_label"));
    }

    private void setNavBarItems() {
        // Shows the back button and title and hides the notification count and logo for this
        // screen.
        toolBarBackButton.setVisibility(View.VISIBLE);
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(ViewUtils.getResourceValue("SKY_Activity_title"));
    }

    @Override
    public void findViews(DrawerLayout llContainer) {
        toolBarTitle = llContainer.findViewById(R.id.toolbar_title);
        toolBarBackButton = llContainer.findViewById(R.id.upBtn);
        notificationCount = llContainer.findViewById(R.id.notification_count);
        logoImage = llContainer.findViewById(R.id.logo);
        pointsMsg = llContainer.findViewById(R.id.pointsMsg);
        pointsCount = llContainer.findViewById(R.id.pointsCount);
        pointsTierCount = llContainer.findViewById(R.id.pointsTierCount);
        pointsReward = llContainer.findViewById(R.id.pointsReward);
        pointsTier = llContainer.findViewById(R.id.pointsTier);
        pointsCurrently = llContainer.findViewById(R.id.pointsCurrently);
    }

    @OnClick(R.id.upBtn)
    public void onBackButtonPressed() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Notifies the presenter before the activity is torn down, while this view still exists.
        pointPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onListItemClicked(Object object, Object temp) {

    }

    @Override
    public void onListItemLongClicked(Object object, Object temp) {

    }

    @Override
    public void showSuccess(PointListResponse pointListResponse) {
        // hideProgress runs only when the response has a redemption block; a redemption block
        // without activities leaves pointActivities unchanged.
        if (pointListResponse.getActivityRedemption() != null) {
            if (pointListResponse.getActivityRedemption().getActivities() != null) {
                pointActivities = pointListResponse.getActivityRedemption().getActivities();
            }
            hideProgress();
        }
    }

    private MemberProfile getProfileDetailsExtra() {
        // Returns null when the intent has no "extra_profile_details" extra, which setValues
        // treats as having no profile.
        return (MemberProfile) getIntent().getParcelableExtra("extra_profile_details");
    }

    private ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    @Override
    public void showError(String error) {
        // Shows the message as a long toast, then clears any progress indicator.
        ViewUtils.showToastLong(PointsActivity.this, error);
        hideProgress();
    }
}
