/*
 * Gives typed access to the kisses-description layout, whose root is a RelativeLayout holding two
 * LinearLayouts, two ImageViews and a TextView under the same ids as the kisses layout. Both
 * inflate overloads feed the inflated root to bind, the only creator of instances. bind looks each
 * child up in turn and throws a NullPointerException naming the first absent id, so no field of a
 * returned binding is null.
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

public final class ActivityKissesDescriptionBinding implements ViewBinding {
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
   * Private; reachable only through bind.
   */
  private ActivityKissesDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btOk, @NonNull LinearLayout container, @NonNull ImageView imgBg,
      @NonNull ImageView imgResult, @NonNull TextView txtPlayerName) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.container = container;
    this.imgBg = imgBg;
    this.imgResult = imgResult;
    this.txtPlayerName = txtPlayerName;
  }

  /**
   * Returns the same RelativeLayout that bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKissesDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKissesDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step so that bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_kisses_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKissesDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup exits this block with id already pointing at the missing view.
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

      // The root is cast to RelativeLayout; any other root type fails here.
      return new ActivityKissesDescriptionBinding((RelativeLayout) rootView, btOk, container, imgBg,
          imgResult, txtPlayerName);
    }
    // For example, a missing img_result stops the checks at the fourth step, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
