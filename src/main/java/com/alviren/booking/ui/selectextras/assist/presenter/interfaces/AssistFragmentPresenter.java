package com.alviren.booking.ui.selectextras.assist.presenter.interfaces;

/**
 * The presenter of one flight's assistance list. The list keeps its rules in the fragment and the
 * screen's presenter, so this one holds no rule of its own.
 */
public interface AssistFragmentPresenter {
}
