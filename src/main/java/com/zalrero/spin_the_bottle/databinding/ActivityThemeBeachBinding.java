/*
 * Gives typed access to the seven views of the activity_theme_beach layout. Beyond the views that
 * the other theme bindings share, it has a top and a bottom LinearLayout container. Both inflate
 * overloads inflate the layout and then call bind, which also accepts an existing tree. bind
 * resolves the views one by one in field order and constructs the binding only if all seven are
 * present. If any is absent, it throws with the resource name of the first one missing.
 */
package com.zalrero.spin_the_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;
import com.zalrero.spin_the_bottle.logic.SquareView;

public final class ActivityThemeBeachBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottle;

  @NonNull
  public final RelativeLayout bottleContainer;

  /**
   * One of the two extra LinearLayout containers; bind requires it just like the shared views.
   */
  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final RelativeLayout containerPlayersNames;

  /**
   * Paired with containerBottom; a layout lacking either one fails bind.
   */
  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final ImageView imgThemeBackground;

  @NonNull
  public final SquareView roundBig;

  private ActivityThemeBeachBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottle,
      @NonNull RelativeLayout bottleContainer, @NonNull LinearLayout containerBottom,
      @NonNull RelativeLayout containerPlayersNames, @NonNull LinearLayout containerTop,
      @NonNull ImageView imgThemeBackground, @NonNull SquareView roundBig) {
    this.rootView = rootView;
    this.bottle = bottle;
    this.bottleContainer = bottleContainer;
    this.containerBottom = containerBottom;
    this.containerPlayersNames = containerPlayersNames;
    this.containerTop = containerTop;
    this.imgThemeBackground = imgThemeBackground;
    this.roundBig = roundBig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBeachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the result is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme_beach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a thrown exception still leaves the root attached.
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBeachBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null one breaks out with id set to it. For
    // example, if container_bottom and container_top are both absent, only container_bottom is
    // reported, because it is checked first.
    missingId: {
      id = R.id.bottle;
      ImageView bottle = ViewBindings.findChildViewById(rootView, id);
      if (bottle == null) {
        break missingId;
      }

      id = R.id.bottle_container;
      RelativeLayout bottleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottleContainer == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      LinearLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.container_players_names;
      RelativeLayout containerPlayersNames = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayersNames == null) {
        break missingId;
      }

      id = R.id.container_top;
      LinearLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.imgThemeBackground;
      ImageView imgThemeBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgThemeBackground == null) {
        break missingId;
      }

      id = R.id.round_big;
      // If the view found is not a SquareView, the generic lookup throws ClassCastException here
      // instead of the missing-view error.
      SquareView roundBig = ViewBindings.findChildViewById(rootView, id);
      if (roundBig == null) {
        break missingId;
      }

      // Only reached once all seven views were found. The cast of rootView throws if the top view
      // is not a RelativeLayout.
      return new ActivityThemeBeachBinding((RelativeLayout) rootView, bottle, bottleContainer,
          containerBottom, containerPlayersNames, containerTop, imgThemeBackground, roundBig);
    }
    // Maps the failing id to its package:type/entry name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
