/*
 * Wraps the kisses-result layout: a RelativeLayout root with two LinearLayouts, two ImageViews and
 * a TextView. inflate creates the tree from the layout resource and hands its root to bind. bind
 * finds the five children by id and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class ActivityKissesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btOk;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView txtPlayerName;

  /**
   * Called only from bind once every view is known to be non-null.
   */
  private ActivityKissesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btOk,
      @NonNull LinearLayout container, @NonNull ImageView imgBg, @NonNull ImageView imgResult,
      @NonNull TextView txtPlayerName) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.container = container;
    this.imgBg = imgBg;
    this.imgResult = imgResult;
    this.txtPlayerName = txtPlayerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKissesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKissesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. addView
    // then attaches it when attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_kisses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKissesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in the order bt_ok, container, img_bg, img_result, txt_player_name, and the first
    // null breaks out with id set to it.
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

      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.txt_player_name;
      TextView txtPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ActivityKissesBinding((RelativeLayout) rootView, btOk, container, imgBg, imgResult,
          txtPlayerName);
    }
    // Resolves the stored id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
