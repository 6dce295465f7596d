/*
 * Binds the activity_play_controls layout to typed fields: back, music and players-rating buttons,
 * five theme buttons, an ads container, a themes container, a cover view and a music icon. inflate
 * creates the tree and always ends in bind, which looks up each view by id in a fixed order. The
 * five theme buttons are each found as a plain View and wrapped in their own
 * ItemThemeInGameBinding, so callers reach their children through those nested bindings. A
 * successful bind returns an immutable object; a missing view stops the lookups and raises an
 * exception naming it.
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

public final class ActivityPlayControlsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btBack;

  @NonNull
  public final LinearLayout btMusic;

  @NonNull
  public final LinearLayout btPlayersRating;

  /**
   * Nested binding over the view found at bt_theme_1; btTheme2 to btTheme5 follow the same pattern
   * for ids bt_theme_2 to bt_theme_5.
   */
  @NonNull
  public final ItemThemeInGameBinding btTheme1;

  @NonNull
  public final ItemThemeInGameBinding btTheme2;

  @NonNull
  public final ItemThemeInGameBinding btTheme3;

  @NonNull
  public final ItemThemeInGameBinding btTheme4;

  @NonNull
  public final ItemThemeInGameBinding btTheme5;

  @NonNull
  public final LinearLayout containerAds;

  @NonNull
  public final RelativeLayout containerThemes;

  /**
   * Typed as a plain View, so only its id is required and no particular widget class is assumed.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final ImageView imgMusic;

  private ActivityPlayControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btBack, @NonNull LinearLayout btMusic,
      @NonNull LinearLayout btPlayersRating, @NonNull ItemThemeInGameBinding btTheme1,
      @NonNull ItemThemeInGameBinding btTheme2, @NonNull ItemThemeInGameBinding btTheme3,
      @NonNull ItemThemeInGameBinding btTheme4, @NonNull ItemThemeInGameBinding btTheme5,
      @NonNull LinearLayout containerAds, @NonNull RelativeLayout containerThemes,
      @NonNull View cover, @NonNull ImageView imgMusic) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btMusic = btMusic;
    this.btPlayersRating = btPlayersRating;
    this.btTheme1 = btTheme1;
    this.btTheme2 = btTheme2;
    this.btTheme3 = btTheme3;
    this.btTheme4 = btTheme4;
    this.btTheme5 = btTheme5;
    this.containerAds = containerAds;
    this.containerThemes = containerThemes;
    this.cover = cover;
    this.imgMusic = imgMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayControlsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Ids are checked top to bottom and the first null jumps to the exception, so with bt_music
    // and img_music both absent the message reports bt_music.
    missingId: {
      id = R.id.bt_back;
      LinearLayout btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_music;
      LinearLayout btMusic = ViewBindings.findChildViewById(rootView, id);
      if (btMusic == null) {
        break missingId;
      }

      id = R.id.bt_players_rating;
      LinearLayout btPlayersRating = ViewBindings.findChildViewById(rootView, id);
      if (btPlayersRating == null) {
        break missingId;
      }

      id = R.id.bt_theme_1;
      View btTheme1 = ViewBindings.findChildViewById(rootView, id);
      if (btTheme1 == null) {
        break missingId;
      }
      // Wrapping happens straight after the null check, so an exception from
      // ItemThemeInGameBinding.bind propagates directly out of this method, and the ids after
      // bt_theme_1 are never checked.
      ItemThemeInGameBinding btTheme1Binding = ItemThemeInGameBinding.bind(btTheme1);

      id = R.id.bt_theme_2;
      View btTheme2 = ViewBindings.findChildViewById(rootView, id);
      if (btTheme2 == null) {
        break missingId;
      }
      ItemThemeInGameBinding btTheme2Binding = ItemThemeInGameBinding.bind(btTheme2);

      id = R.id.bt_theme_3;
      View btTheme3 = ViewBindings.findChildViewById(rootView, id);
      if (btTheme3 == null) {
        break missingId;
      }
      ItemThemeInGameBinding btTheme3Binding = ItemThemeInGameBinding.bind(btTheme3);

      id = R.id.bt_theme_4;
      View btTheme4 = ViewBindings.findChildViewById(rootView, id);
      if (btTheme4 == null) {
        break missingId;
      }
      ItemThemeInGameBinding btTheme4Binding = ItemThemeInGameBinding.bind(btTheme4);

      id = R.id.bt_theme_5;
      View btTheme5 = ViewBindings.findChildViewById(rootView, id);
      if (btTheme5 == null) {
        break missingId;
      }
      ItemThemeInGameBinding btTheme5Binding = ItemThemeInGameBinding.bind(btTheme5);

      id = R.id.container_ads;
      LinearLayout containerAds = ViewBindings.findChildViewById(rootView, id);
      if (containerAds == null) {
        break missingId;
      }

      id = R.id.container_themes;
      RelativeLayout containerThemes = ViewBindings.findChildViewById(rootView, id);
      if (containerThemes == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.img_music;
      ImageView imgMusic = ViewBindings.findChildViewById(rootView, id);
      if (imgMusic == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind must receive a view of that type; the theme
      // fields get the nested bindings, not the raw views.
      return new ActivityPlayControlsBinding((RelativeLayout) rootView, btBack, btMusic,
          btPlayersRating, btTheme1Binding, btTheme2Binding, btTheme3Binding, btTheme4Binding,
          btTheme5Binding, containerAds, containerThemes, cover, imgMusic);
    }
    // Resolves the id of the first missing view to its full resource name, for example
    // package:id/cover when the cover lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
