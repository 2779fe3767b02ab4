/*
 * Shows the fare details layout, binding its views with ButterKnife when the view is created and
 * unbinding when the view is destroyed. Close and back both pop the fragment manager's back stack.
 */
package com.alviren.booking.ui.multicity.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alviren.booking.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The details of a multi-city fare, laid over the fare types. Close and back both take it away
 * again.
 */
public class MulticityKnowMoreFareFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multicity_know_more_fare, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded so that destroying a view that was never bound does not fail.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void onCloseButtonClicked() {
        close();
    }

    public void onBackButtonClicked() {
        close();
    }

    private void close() {
        // getFragmentManager is null when the fragment is not attached, and then closing does
        // nothing.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }
}
