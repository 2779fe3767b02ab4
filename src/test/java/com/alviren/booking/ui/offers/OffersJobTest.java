package com.alviren.booking.ui.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alviren.booking.R;
import com.alviren.booking.backend.BackendStandIn;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.offers.view.interfaces.OfferDetailsActivity;
import com.alviren.booking.ui.user.JobRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Offers: the list as Home's offers tile opens it (the campaigns of the stand-in, more offers of
 * a campaign), and the details of an offer as the inbox opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersJobTest {

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.close();
        }
    }

    @Test
    public void offersListShowsTheCampaignAndMoreOffers() throws Exception {
        backend = BackendStandIn.startAsGateway();
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(true);
        OffersActivity offers = JobRun.start(new Intent(RuntimeEnvironment.getApplication(), OffersActivity.class));

        List<String> texts = JobRun.visibleTexts(offers.getWindow().getDecorView());
        System.out.println("offers show " + texts + "; requests " + backend.state().requests());
        Activity screen = JobRun.click(offers, R.id.loadMoreBtn);
        System.out.println("then " + screen + " shows " + JobRun.visibleTexts(screen.getWindow().getDecorView()));
    }

    @Test
    public void offerDetailsShowTheCampaign() throws Exception {
        backend = BackendStandIn.startAsGateway();
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfferDetailsActivity.class);
        intent.putExtra("offerId", "FROM-DXB");
        intent.putExtra("extra_notification_source", true);
        intent.putExtra("extra_notification_title", "Offer");
        Activity details = JobRun.start(intent);
        System.out.println("details " + details + " show " + JobRun.visibleTexts(details.getWindow().getDecorView()) + "; requests " + backend.state().requests());
    }
}
