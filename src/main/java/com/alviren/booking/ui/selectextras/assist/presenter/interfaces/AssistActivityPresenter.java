package com.alviren.booking.ui.selectextras.assist.presenter.interfaces;

import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.models.AssistInfo;
import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.OlciPassengerList;

/**
 * The rules of the special assistance screen: adding an assistance to a passenger, or to every
 * passenger of the flight, and keeping the quote in line with the choice.
 */
public interface AssistActivityPresenter extends BasePresenter {

    void callAddAssistApi(AssistInfo assistInfo, AssistQuote assistQuote, OlciPassengerList passenger);

    void callAddSSRApi(AssistInfo assistInfo, AssistQuote assistQuote);

    void updateAssistQuote(AssistQuote assistQuote, AssistInfo assistInfo);

    void updateAssistSSRForPassenger(AssistQuote assistQuote, AssistInfo assistInfo, OlciPassengerList passenger);
}
