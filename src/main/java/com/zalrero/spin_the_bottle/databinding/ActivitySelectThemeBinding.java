/*
 * Gives typed access to six views of the activity_select_theme layout: a back button, two
 * LinearLayout containers, two RecyclerViews and a TextView. The inflate overloads inflate the
 * layout and pass the root to bind, and bind can also be called directly on an existing tree. bind
 * finds the views one at a time, in declaration order, and stops at the first that is absent. It
 * then reports that absent view by resource name instead of returning a partly filled binding.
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

public final class ActivitySelectThemeBinding implements ViewBinding {
  /**
   * Only readable through getRoot; it is the same view object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btBack;

  @NonNull
  public final LinearLayout containerAds;

  @NonNull
  public final LinearLayout containerGameMode;

  @NonNull
  public final RecyclerView rvDictionaries;

  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final TextView txtPremium;

  private ActivitySelectThemeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btBack,
      @NonNull LinearLayout containerAds, @NonNull LinearLayout containerGameMode,
      @NonNull RecyclerView rvDictionaries, @NonNull RecyclerView rvThemes,
      @NonNull TextView txtPremium) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.containerAds = containerAds;
    this.containerGameMode = containerGameMode;
    this.rvDictionaries = rvDictionaries;
    this.rvThemes = rvThemes;
    this.txtPremium = txtPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attaching, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so inflate itself never adds the root. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failing bind leaves an attached root behind.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectThemeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Falling out of this labelled block means one lookup returned null. id then names that view,
    // because each assignment happens before its lookup.
    missingId: {
      id = R.id.bt_back;
      LinearLayout btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.container_ads;
      LinearLayout containerAds = ViewBindings.findChildViewById(rootView, id);
      if (containerAds == null) {
        break missingId;
      }

      id = R.id.container_game_mode;
      LinearLayout containerGameMode = ViewBindings.findChildViewById(rootView, id);
      if (containerGameMode == null) {
        break missingId;
      }

      // This resource id is spelled in camel case, unlike its neighbours; the field name is the
      // same either way.
      id = R.id.rvDictionaries;
      RecyclerView rvDictionaries = ViewBindings.findChildViewById(rootView, id);
      if (rvDictionaries == null) {
        break missingId;
      }

      id = R.id.rv_themes;
      RecyclerView rvThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.txt_premium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      // Only reached with all six views found, so no public field is ever null. A root that is not
      // a RelativeLayout makes this cast throw ClassCastException.
      return new ActivitySelectThemeBinding((RelativeLayout) rootView, btBack, containerAds,
          containerGameMode, rvDictionaries, rvThemes, txtPremium);
    }
    // Turns the numeric id into its readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
