/*
 * Gives typed access to the activity_theme_western layout's bottle image, bottle container,
 * player-name container, background image and SquareView. Both inflate overloads inflate the
 * layout and pass the root to bind, and bind can also wrap an existing tree. bind insists on all
 * five views being present, checked in a fixed order. It throws with the first missing id's name
 * rather than returning a partial binding. getRoot gives back the RelativeLayout root.
 */
package com.zalrero.spin_the_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;
import com.zalrero.spin_the_bottle.logic.SquareView;

public final class ActivityThemeWesternBinding implements ViewBinding {
  /**
   * Private root; callers use getRoot, which returns it as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottle;

  @NonNull
  public final RelativeLayout bottleContainer;

  @NonNull
  public final RelativeLayout containerPlayersNames;

  @NonNull
  public final ImageView imgThemeBackground;

  @NonNull
  public final SquareView roundBig;

  private ActivityThemeWesternBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottle,
      @NonNull RelativeLayout bottleContainer, @NonNull RelativeLayout containerPlayersNames,
      @NonNull ImageView imgThemeBackground, @NonNull SquareView roundBig) {
    this.rootView = rootView;
    this.bottle = bottle;
    this.bottleContainer = bottleContainer;
    this.containerPlayersNames = containerPlayersNames;
    this.imgThemeBackground = imgThemeBackground;
    this.roundBig = roundBig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeWesternBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeWesternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params. Attachment is done by hand below,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_theme_western, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so if it throws, the root remains attached.
    return bind(root);
  }

  @NonNull
  public static ActivityThemeWesternBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id still set to that view. For example, a missing
    // bottle_container is reported even when container_players_names is also missing, because it
    // is checked first.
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

      id = R.id.container_players_names;
      RelativeLayout containerPlayersNames = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayersNames == null) {
        break missingId;
      }

      id = R.id.imgThemeBackground;
      ImageView imgThemeBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgThemeBackground == null) {
        break missingId;
      }

      id = R.id.round_big;
      // If this id belongs to a view that is not a SquareView, the generic lookup throws
      // ClassCastException at this assignment.
      SquareView roundBig = ViewBindings.findChildViewById(rootView, id);
      if (roundBig == null) {
        break missingId;
      }

      // Reached only once all five views exist. The cast throws if the root is not a
      // RelativeLayout.
      return new ActivityThemeWesternBinding((RelativeLayout) rootView, bottle, bottleContainer,
          containerPlayersNames, imgThemeBackground, roundBig);
    }
    // Gets the package:type/entry name of the id that failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
