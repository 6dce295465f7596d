/*
 * Binds the activity_main layout to final typed fields: a RelativeLayout root holding the bottle
 * image and its container, the play, rate, settings and share buttons, an ads container and a
 * premium label. inflate builds the tree and always finishes through bind. bind resolves each of
 * the eight views by id in a fixed order, then either returns a fully populated binding or throws
 * on the first missing one. Nothing is changed after construction, so the fields can be read
 * freely once an instance exists.
 */
package com.zalrero.spin_the_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottle;

  @NonNull
  public final RelativeLayout bottleContainer;

  @NonNull
  public final LinearLayout btPlay;

  @NonNull
  public final LinearLayout btRate;

  @NonNull
  public final LinearLayout btSettings;

  @NonNull
  public final LinearLayout btShare;

  @NonNull
  public final LinearLayout containerAds;

  @NonNull
  public final TextView txtPremium;

  /**
   * Private, so instances only come from bind, which has confirmed every argument was found before
   * this runs.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottle,
      @NonNull RelativeLayout bottleContainer, @NonNull LinearLayout btPlay,
      @NonNull LinearLayout btRate, @NonNull LinearLayout btSettings,
      @NonNull LinearLayout btShare, @NonNull LinearLayout containerAds,
      @NonNull TextView txtPremium) {
    this.rootView = rootView;
    this.bottle = bottle;
    this.bottleContainer = bottleContainer;
    this.btPlay = btPlay;
    this.btRate = btRate;
    this.btSettings = btSettings;
    this.btShare = btShare;
    this.containerAds = containerAds;
    this.txtPremium = txtPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true it must be non-null or
    // addView below throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order and stop at the first null, so if both bt_play and bt_share are
    // missing the exception names bt_play.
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

      id = R.id.bt_play;
      LinearLayout btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.bt_rate;
      LinearLayout btRate = ViewBindings.findChildViewById(rootView, id);
      if (btRate == null) {
        break missingId;
      }

      id = R.id.bt_settings;
      LinearLayout btSettings = ViewBindings.findChildViewById(rootView, id);
      if (btSettings == null) {
        break missingId;
      }

      id = R.id.bt_share;
      LinearLayout btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.container_ads;
      LinearLayout containerAds = ViewBindings.findChildViewById(rootView, id);
      if (containerAds == null) {
        break missingId;
      }

      id = R.id.txt_premium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; any other root type raises
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, bottle, bottleContainer, btPlay,
          btRate, btSettings, btShare, containerAds, txtPremium);
    }
    // getResourceName yields the package-qualified name, in the form package:id/bottle, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
