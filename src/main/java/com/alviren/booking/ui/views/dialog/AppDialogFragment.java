/*
 * Changes AppMessageFragment's layout and negative-action view id through two overrides, and adds
 * a close icon to the view the parent builds. A tap on the close icon dismisses the dialog. Then,
 * if the host activity implements DialogActionCloseListener, the tap reports the dialog id and
 * extra arguments to it. Builder overrides newFragment so that building creates this class, and
 * narrows the return type of build.
 */
package com.alviren.booking.ui.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.R;

/**
 * The message dialog in its second layout: a text negative action and a close icon, whose tap
 * reports to an activity that implements DialogActionCloseListener. Built through Builder, as
 * AppMessageFragment is.
 */
public class AppDialogFragment extends AppMessageFragment {

    public final static String FRAGMENT_TAG = "app_dialog_fragment";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_dialog;
    }

    @Override
    protected int getNegativeActionId() {
        return R.id.tv_negative_action;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the parent's onCreateView and must hold iv_close, or findViewById
        // returns null here.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the callback, so the activity hears of the close after
                // dismissal has been requested.
                dismissAppDialog();

                // Hosts that do not implement the interface get no callback, but the dialog still
                // closes.
                if (getActivity() instanceof DialogActionCloseListener) {
                    ((DialogActionCloseListener) getActivity()).onActionClose(getDialogID(), getExtraArguments());
                }
            }
        });

        return view;
    }

    public static class Builder extends AppMessageFragment.Builder {

        public Builder(@NonNull Context context) {
            super(context);
        }

        @Override
        protected AppMessageFragment newFragment() {
            return new AppDialogFragment();
        }

        @Override
        public AppDialogFragment build() {
            // The cast relies on the parent's build returning the fragment that newFragment
            // created.
            return (AppDialogFragment) super.build();
        }
    }
}
