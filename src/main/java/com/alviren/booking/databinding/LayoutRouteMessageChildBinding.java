/*
 * Binds one page of a route message to typed fields under a ConstraintLayout root. The page has an
 * agree button, date and route labels with their values, message title and detail text, a
 * scroll-more image and a NestedScrollView. inflate builds the view tree and passes its root to
 * bind. bind resolves the nine children in field order and returns a holder only if every one is
 * found; the first missing id ends binding with an exception naming it. The class has no state
 * beyond the references captured at bind time, so each inflated page needs its own binding.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * A fresh binding per inflated page keeps each holder's fields pointing into its own tree; reusing
 * one across pages would address the wrong views.
 */
public final class LayoutRouteMessageChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final TextView dateLbl;

  @NonNull
  public final TextView dateTextView;

  /**
   * Declared as AppCompatImageView, so the layout element at this id must be that class or a
   * subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final AppCompatImageView imvScrollMore;

  @NonNull
  public final TextView messageDetailsTextView;

  @NonNull
  public final TextView messageTitleTextView;

  @NonNull
  public final TextView routeAndFlightNumberTV;

  @NonNull
  public final TextView routeLbl;

  /**
   * The scroll view is one of the nine required children, so a page layout without
   * scrollViewRouteMessage cannot be bound.
   */
  @NonNull
  public final NestedScrollView scrollViewRouteMessage;

  /**
   * Parameters follow field declaration order and are stored unchanged; only bind calls this,
   * after checking each one.
   */
  private LayoutRouteMessageChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button agreeBtn, @NonNull TextView dateLbl, @NonNull TextView dateTextView,
      @NonNull AppCompatImageView imvScrollMore, @NonNull TextView messageDetailsTextView,
      @NonNull TextView messageTitleTextView, @NonNull TextView routeAndFlightNumberTV,
      @NonNull TextView routeLbl, @NonNull NestedScrollView scrollViewRouteMessage) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.dateLbl = dateLbl;
    this.dateTextView = dateTextView;
    this.imvScrollMore = imvScrollMore;
    this.messageDetailsTextView = messageDetailsTextView;
    this.messageTitleTextView = messageTitleTextView;
    this.routeAndFlightNumberTV = routeAndFlightNumberTV;
    this.routeLbl = routeLbl;
    this.scrollViewRouteMessage = scrollViewRouteMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRouteMessageChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached page root; with no parent, no container layout params are applied until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching returns the page's own root, which bind casts, and
    // still lets the parent supply layout params.
    View root = inflater.inflate(R.layout.layout_route_message_child, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouteMessageChildBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // The nine lookups run from agreeBtn to scrollViewRouteMessage; if, say, dateLbl and routeLbl
    // are both absent, only dateLbl is reported because the first break ends the block.
    missingId: {
      id = R.id.agreeBtn;
      Button agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.dateLbl;
      TextView dateLbl = ViewBindings.findChildViewById(rootView, id);
      if (dateLbl == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.imvScrollMore;
      AppCompatImageView imvScrollMore = ViewBindings.findChildViewById(rootView, id);
      if (imvScrollMore == null) {
        break missingId;
      }

      id = R.id.messageDetailsTextView;
      TextView messageDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsTextView == null) {
        break missingId;
      }

      id = R.id.messageTitleTextView;
      TextView messageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTextView == null) {
        break missingId;
      }

      id = R.id.routeAndFlightNumberTV;
      TextView routeAndFlightNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (routeAndFlightNumberTV == null) {
        break missingId;
      }

      id = R.id.routeLbl;
      TextView routeLbl = ViewBindings.findChildViewById(rootView, id);
      if (routeLbl == null) {
        break missingId;
      }

      // Last check in the sequence, so a missing scroll view is reported only when the eight views
      // before it all exist.
      id = R.id.scrollViewRouteMessage;
      NestedScrollView scrollViewRouteMessage = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRouteMessage == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all nine lookups, so a root of another type throws
      // ClassCastException after the children have been found.
      return new LayoutRouteMessageChildBinding((ConstraintLayout) rootView, agreeBtn, dateLbl,
          dateTextView, imvScrollMore, messageDetailsTextView, messageTitleTextView,
          routeAndFlightNumberTV, routeLbl, scrollViewRouteMessage);
    }
    // The error path is entered only through a break, so id always names the lookup that failed,
    // e.g. id/agreeBtn when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
