/*
 * Builds the page's views in code rather than from a layout: a ScrollView holding one vertical
 * LinearLayout, which gets one detail item per TimSection found in the arguments. Each item shows
 * the section name as its title and a single subsection whose own title is hidden and whose text
 * is the section description. The list is read from the arguments under the dialog fragment's
 * EXTRA_TIM_OPTIONS_LIST key, so newInstance must be given a bundle that carries it.
 */
package com.alviren.booking.ui.olci.olciselectpax.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alviren.booking.api.models.TimSection;
import com.alviren.booking.databinding.LayoutVisaRequirementDetailItemBinding;
import com.alviren.booking.databinding.LayoutVisaRequirementSubsectionItemBinding;
import com.alviren.booking.ui.fragments.BaseFragment;

import java.util.List;

/**
 * One page of the visa-requirement pop-up: the requirement sections that share the page's title,
 * each with its text.
 */
public class VisaRequirementDetailsFragment extends BaseFragment {

    public static VisaRequirementDetailsFragment newInstance(Bundle bundle) {
        VisaRequirementDetailsFragment fragment = new VisaRequirementDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A ScrollView takes only one direct child, hence the inner LinearLayout that stacks the
        // sections.
        ScrollView scrollView = new ScrollView(inflater.getContext());
        LinearLayout sectionsLL = new LinearLayout(inflater.getContext());
        sectionsLL.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(sectionsLL);
        // With no arguments or no list under the key, the loop is skipped and an empty scrolling
        // page is returned.
        List<TimSection> sections = getArguments() == null ? null
                : getArguments().getParcelableArrayList(VisaRequirementsDialogFragment.EXTRA_TIM_OPTIONS_LIST);
        if (sections != null) {
            for (TimSection section : sections) {
                LayoutVisaRequirementDetailItemBinding detail = LayoutVisaRequirementDetailItemBinding.inflate(inflater, sectionsLL, false);
                detail.titleTv.setText(section.getName());
                LayoutVisaRequirementSubsectionItemBinding subsection = LayoutVisaRequirementSubsectionItemBinding.inflate(inflater, detail.subsectionsLL, false);
                subsection.subSectionTitleTv.setVisibility(View.GONE);
                subsection.subSectionDetailsTv.setText(section.getDescription());
                detail.subsectionsLL.addView(subsection.getRoot());
                sectionsLL.addView(detail.getRoot());
            }
        }
        return scrollView;
    }
}
