/*
 * Exposes the no-connection layout's root LinearLayout and its refresh Button. inflate creates the
 * tree and hands it to bind. bind requires bt_refresh to be present and otherwise throws with its
 * resource name; the returned object simply keeps both references.
 */
package com.dratanex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratanex.common.R;

public final class CommonNoConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRefresh;

  private CommonNoConnectionBinding(@NonNull LinearLayout rootView, @NonNull Button btRefresh) {
    this.rootView = rootView;
    this.btRefresh = btRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only informs layout params; attaching happens below on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.common_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_refresh;
      Button btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      // bind fails with a ClassCastException rather than the missing-id message if the root is not
      // a LinearLayout.
      return new CommonNoConnectionBinding((LinearLayout) rootView, btRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
