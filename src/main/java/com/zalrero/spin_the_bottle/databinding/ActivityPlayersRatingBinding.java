/*
 * Binds the activity_players_rating layout to final typed fields: a RelativeLayout root with an OK
 * button, a container, a background image and the players RecyclerView. inflate builds the tree
 * and passes it to bind. bind resolves the four views by id in order, then either returns a
 * complete binding or throws on the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;

public final class ActivityPlayersRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btOk;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RecyclerView rvPlayers;

  /**
   * Only reachable from bind, so every field is non-null once an object exists.
   */
  private ActivityPlayersRatingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btOk,
      @NonNull LinearLayout container, @NonNull ImageView imgBg,
      @NonNull RecyclerView rvPlayers) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.container = container;
    this.imgBg = imgBg;
    this.rvPlayers = rvPlayers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayersRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayersRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the check below adds the root itself, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_players_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayersRatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Order decides the report: with container and rvPlayers both missing, the exception names
    // container because its lookup runs first.
    missingId: {
      id = R.id.bt_ok;
      LinearLayout btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      return new ActivityPlayersRatingBinding((RelativeLayout) rootView, btOk, container, imgBg,
          rvPlayers);
    }
    // The message joins the fixed prefix with the resource name of the failed id, such as one
    // ending in :id/img_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
