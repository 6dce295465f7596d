/*
 * Binds the kisses-test layout, whose root is a LinearLayout rather than a RelativeLayout, to
 * typed fields for its two LinearLayouts, two ImageViews and TextView. inflate produces the view
 * tree from the layout resource and passes it to bind. bind finds the five children by id in order
 * and throws a NullPointerException naming the first missing one.
 */
package com.zalrero.spin_the_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;

public final class ActivityKissesTestBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching this layout's root element and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityKissesTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btOk,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKissesTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKissesTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; with a non-null parent and
    // attachToParent true, addView attaches it.
    View root = inflater.inflate(R.layout.activity_kisses_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKissesTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so the break leaves the failing one behind.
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

      // The cast is to LinearLayout because this layout's root is one; a RelativeLayout root would
      // throw ClassCastException.
      return new ActivityKissesTestBinding((LinearLayout) rootView, btOk, container, imgBg,
          imgResult, txtPlayerName);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
