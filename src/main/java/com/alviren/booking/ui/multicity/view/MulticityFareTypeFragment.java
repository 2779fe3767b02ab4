/*
 * Shows one fare-type page inflated from layout_multicity_fare_type and opens fare details on
 * request. newInstance stores the page position in the fragment's arguments. A click on the
 * business button stacks a MulticityKnowMoreFareFragment over R.id.container, and Back removes it
 * again.
 */
package com.alviren.booking.ui.multicity.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alviren.booking.R;

public class MulticityFareTypeFragment extends Fragment {

    private static final String POSITON = "position";
    private static final String SCALE = "scale";


    /**
     * Fragment.instantiate builds the fragment through its no-argument constructor and sets the
     * bundle as its arguments, so the position is restored when the system re-creates the
     * fragment.
     */
    public static Fragment newInstance(MulticitySelectFareActivity context, int position) {
        Bundle b = new Bundle();
        b.putInt(POSITON, position);
        return Fragment.instantiate(context, MulticityFareTypeFragment.class.getName(), b);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_multicity_fare_type, container, false);

        View btnBook = view.findViewById(R.id.businessButton);
        btnBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MulticityKnowMoreFareFragment fragment = new MulticityKnowMoreFareFragment();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // add rather than replace keeps the current content in R.id.container beneath the
                // details fragment.
                fragmentTransaction.add(R.id.container, fragment);
                // Recording the transaction with a null name lets the Back key pop only the
                // details fragment and return to this page.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        return view;
    }
}
