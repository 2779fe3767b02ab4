/*
 * Holds typed references to the route selection layout: origin and destination input fields with
 * their TextInputLayouts, city and value labels, two guidelines, two label wrappers, an airport
 * list RecyclerView and a link TextView. Both inflate overloads end in bind, which resolves every
 * child in a fixed order. It stops at the first id it does not find and reports that id by
 * resource name. The root view is cast to ConstraintLayout and also serves as clMainContent, so
 * those two fields refer to one object.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRouteSelectionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDestinationLabelWrapper;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final ConstraintLayout clOriginLabelWrapper;

  @NonNull
  public final Guideline guidelineDestination;

  @NonNull
  public final Guideline guidelineOrigin;

  @NonNull
  public final RecyclerView rvAirportList;

  @NonNull
  public final TextInputEditText tIEDestination;

  @NonNull
  public final TextInputEditText tIEOrigin;

  @NonNull
  public final TextInputLayout tILDestination;

  @NonNull
  public final TextInputLayout tILOrigin;

  @NonNull
  public final TextView tvDestinationCity;

  @NonNull
  public final TextView tvDestinationValue;

  @NonNull
  public final TextView tvMultiCityLink;

  @NonNull
  public final TextView tvOriginCity;

  @NonNull
  public final TextView tvOriginValue;

  /**
   * Arguments arrive in the same order bind resolves them, and the constructor only stores them,
   * with no lookup or checking.
   */
  private FragmentRouteSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDestinationLabelWrapper,
      @NonNull ConstraintLayout clMainContent,
      @NonNull ConstraintLayout clOriginLabelWrapper,
      @NonNull Guideline guidelineDestination, @NonNull Guideline guidelineOrigin,
      @NonNull RecyclerView rvAirportList, @NonNull TextInputEditText tIEDestination,
      @NonNull TextInputEditText tIEOrigin, @NonNull TextInputLayout tILDestination,
      @NonNull TextInputLayout tILOrigin, @NonNull TextView tvDestinationCity,
      @NonNull TextView tvDestinationValue, @NonNull TextView tvMultiCityLink,
      @NonNull TextView tvOriginCity, @NonNull TextView tvOriginValue) {
    this.rootView = rootView;
    this.clDestinationLabelWrapper = clDestinationLabelWrapper;
    this.clMainContent = clMainContent;
    this.clOriginLabelWrapper = clOriginLabelWrapper;
    this.guidelineDestination = guidelineDestination;
    this.guidelineOrigin = guidelineOrigin;
    this.rvAirportList = rvAirportList;
    this.tIEDestination = tIEDestination;
    this.tIEOrigin = tIEOrigin;
    this.tILDestination = tILDestination;
    this.tILOrigin = tILOrigin;
    this.tvDestinationCity = tvDestinationCity;
    this.tvDestinationValue = tvDestinationValue;
    this.tvMultiCityLink = tvMultiCityLink;
    this.tvOriginCity = tvOriginCity;
    this.tvOriginValue = tvOriginValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent layout params and stays detached until
    // the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attaching happens through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_route_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run one at a time in the order written. For example, if both tILOrigin and tvOriginCity
   * are absent, the exception names only tILOrigin, because the block is left at the first null.
   */
  @NonNull
  public static FragmentRouteSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clDestinationLabelWrapper;
      ConstraintLayout clDestinationLabelWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clDestinationLabelWrapper == null) {
        break missingId;
      }

      // Unlike the other fields, clMainContent comes from casting the root rather than from a
      // lookup, so it can never be reported missing. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout clMainContent = (ConstraintLayout) rootView;

      id = R.id.clOriginLabelWrapper;
      ConstraintLayout clOriginLabelWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clOriginLabelWrapper == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view, so a layout without either one fails
      // binding.
      id = R.id.guidelineDestination;
      Guideline guidelineDestination = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDestination == null) {
        break missingId;
      }

      id = R.id.guidelineOrigin;
      Guideline guidelineOrigin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOrigin == null) {
        break missingId;
      }

      id = R.id.rvAirportList;
      RecyclerView rvAirportList = ViewBindings.findChildViewById(rootView, id);
      if (rvAirportList == null) {
        break missingId;
      }

      id = R.id.tIEDestination;
      TextInputEditText tIEDestination = ViewBindings.findChildViewById(rootView, id);
      if (tIEDestination == null) {
        break missingId;
      }

      id = R.id.tIEOrigin;
      TextInputEditText tIEOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tIEOrigin == null) {
        break missingId;
      }

      id = R.id.tILDestination;
      TextInputLayout tILDestination = ViewBindings.findChildViewById(rootView, id);
      if (tILDestination == null) {
        break missingId;
      }

      id = R.id.tILOrigin;
      TextInputLayout tILOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tILOrigin == null) {
        break missingId;
      }

      id = R.id.tvDestinationCity;
      TextView tvDestinationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationCity == null) {
        break missingId;
      }

      id = R.id.tvDestinationValue;
      TextView tvDestinationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationValue == null) {
        break missingId;
      }

      id = R.id.tvMultiCityLink;
      TextView tvMultiCityLink = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiCityLink == null) {
        break missingId;
      }

      id = R.id.tvOriginCity;
      TextView tvOriginCity = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginCity == null) {
        break missingId;
      }

      id = R.id.tvOriginValue;
      TextView tvOriginValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginValue == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, which yields the same object already
      // stored as clMainContent.
      return new FragmentRouteSelectionBinding((ConstraintLayout) rootView,
          clDestinationLabelWrapper, clMainContent, clOriginLabelWrapper, guidelineDestination,
          guidelineOrigin, rvAirportList, tIEDestination, tIEOrigin, tILDestination, tILOrigin,
          tvDestinationCity, tvDestinationValue, tvMultiCityLink, tvOriginCity, tvOriginValue);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // a view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
