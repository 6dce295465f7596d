/*
 * Holds the views of one more-apps entry: a nested container LinearLayout, an image, and name and
 * description text views, all under a LinearLayout root. An instance comes from inflate, which
 * defers to bind, or from calling bind directly on an existing tree. bind checks the four children
 * in the order container_main, img, txt_descr, txt_name. It stops at the first missing child and
 * throws with that child's resource name; otherwise all five references stay fixed for the
 * object's life.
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

public final class CommonItemMoreAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtDescr;

  @NonNull
  public final TextView txtName;

  private CommonItemMoreAppsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMain, @NonNull ImageView img, @NonNull TextView txtDescr,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.containerMain = containerMain;
    this.img = img;
    this.txtDescr = txtDescr;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent's layout params apply; the addView afterwards is
    // optional and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_more_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemMoreAppsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the failing child; for
    // example, if container_main and img exist but txt_descr does not, txt_name is never looked up
    // and the message reports txt_descr.
    missingId: {
      id = R.id.container_main;
      LinearLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_descr;
      TextView txtDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtDescr == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; containerMain comes from a separate lookup under that
      // root and is distinct from rootView.
      return new CommonItemMoreAppsBinding((LinearLayout) rootView, containerMain, img, txtDescr,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
