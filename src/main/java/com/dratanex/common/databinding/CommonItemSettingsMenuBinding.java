/*
 * Binds one settings menu row: an icon ImageView and a name TextView inside a LinearLayout root.
 * The single-argument inflate forwards to the three-argument one with null and false, which
 * inflates and then binds. bind resolves img, then txt_name, and returns a holder only when both
 * exist. Otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package com.dratanex.common.databinding;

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

import com.dratanex.common.R;

public final class CommonItemSettingsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtName;

  private CommonItemSettingsMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.img = img;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here stops inflation from adding root; the explicit addView below
    // follows the caller's flag and fails on a null parent.
    View root = inflater.inflate(R.layout.common_item_settings_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemSettingsMenuBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup jumps past the return to the error code, with id
    // naming that child; for example, a layout without txt_name yields a message ending in
    // id/txt_name.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new CommonItemSettingsMenuBinding((LinearLayout) rootView, img, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
