package com.alviren.booking;

import com.alviren.booking.backend.BackendStandIn;
import com.alviren.booking.backend.BackendState;
import com.alviren.booking.preferences.AlviRenPreferenceManager;

import org.junit.rules.ExternalResource;

/**
 * A job test's backend: the stand-in started as the app's gateway before each test, with no member
 * logged in and the tutorial already seen (the preferences outlive a test in the same run), and
 * closed after it. Its card issuer refuses every card payment until a test calls approveCards().
 */
public final class StandInRule extends ExternalResource {

    private BackendStandIn standIn;

    @Override
    protected void before() throws Throwable {
        standIn = BackendStandIn.startAsGateway();
        AlviRenPreferenceManager.getInstance().clearData();
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(true);
    }

    @Override
    protected void after() {
        standIn.close();
    }

    /** Hands the stand-in a card issuer that authorises every card payment (the stand-in's own refuses them). */
    public void approveCards() {
        standIn.state().setCardIssuer((pnr, amount) -> true);
    }

    public BackendStandIn standIn() {
        return standIn;
    }

    public BackendState state() {
        return standIn.state();
    }

    public String baseUrl() {
        return standIn.baseUrl();
    }
}
