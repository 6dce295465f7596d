/*
 * Gives typed access to the views of the activity_select_kisses layout, so callers need no
 * repeated id lookups. Both inflate overloads end in bind, which can also take a tree that is
 * already inflated. bind looks up five child views in a fixed order and builds the binding only
 * when every one of them exists. Otherwise it throws, naming the first missing id. getRoot then
 * hands the RelativeLayout root to the caller.
 */
package com.zalrero.spin_the_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;

public final class ActivitySelectKissesBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, whose RelativeLayout return type depends on the
   * cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btBack;

  @NonNull
  public final LinearLayout btPlay;

  @NonNull
  public final LinearLayout containerKisses;

  @NonNull
  public final RecyclerView kissesRecyclerView;

  @NonNull
  public final TextView txtKissesInfo;

  private ActivitySelectKissesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btBack,
      @NonNull LinearLayout btPlay, @NonNull LinearLayout containerKisses,
      @NonNull RecyclerView kissesRecyclerView, @NonNull TextView txtKissesInfo) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btPlay = btPlay;
    this.containerKisses = containerKisses;
    this.kissesRecyclerView = kissesRecyclerView;
    this.txtKissesInfo = txtKissesInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectKissesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectKissesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_select_kisses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if bind throws, the root is still left inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectKissesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id, which skips the return. For
    // example, if bt_back is found but bt_play is not, id is R.id.bt_play, and only that name is
    // reported even when later views are missing too.
    missingId: {
      id = R.id.bt_back;
      LinearLayout btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_play;
      LinearLayout btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.container_kisses;
      LinearLayout containerKisses = ViewBindings.findChildViewById(rootView, id);
      if (containerKisses == null) {
        break missingId;
      }

      id = R.id.kisses_recycler_view;
      RecyclerView kissesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kissesRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_kisses_info;
      TextView txtKissesInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtKissesInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, which is what lets every field be non-null.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySelectKissesBinding((RelativeLayout) rootView, btBack, btPlay,
          containerKisses, kissesRecyclerView, txtKissesInfo);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like id/bt_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
