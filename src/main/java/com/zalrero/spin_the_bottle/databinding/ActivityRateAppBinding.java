/*
 * Binds the activity_rate_app layout to final typed fields: a RelativeLayout root with a container
 * and three LinearLayout buttons for rate, not now and no. inflate creates the tree and always
 * finishes in bind. bind finds the four views by id, then returns a complete binding or throws
 * naming the first absent view.
 */
package com.zalrero.spin_the_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;

public final class ActivityRateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btNo;

  @NonNull
  public final LinearLayout btNotNow;

  @NonNull
  public final LinearLayout btRate;

  @NonNull
  public final LinearLayout container;

  /**
   * All four children share the LinearLayout type, so the compiler cannot catch swapped arguments;
   * bind passes them in declaration order.
   */
  private ActivityRateAppBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btNo,
      @NonNull LinearLayout btNotNow, @NonNull LinearLayout btRate,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btNotNow = btNotNow;
    this.btRate = btRate;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; when attachToParent is true the root is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run bt_no, bt_not_now, bt_rate, then container; if bt_rate and container are both
    // missing, the error names bt_rate.
    missingId: {
      id = R.id.bt_no;
      LinearLayout btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.bt_not_now;
      LinearLayout btNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btNotNow == null) {
        break missingId;
      }

      id = R.id.bt_rate;
      LinearLayout btRate = ViewBindings.findChildViewById(rootView, id);
      if (btRate == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Casting requires the view given to bind to be a RelativeLayout, or a ClassCastException is
      // raised after all four lookups succeed.
      return new ActivityRateAppBinding((RelativeLayout) rootView, btNo, btNotNow, btRate,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
