/*
 * Wraps the language screen's inflated layout and gives typed access to its close control and its
 * language list. Both inflate overloads end in bind, and callers can also call bind directly on a
 * tree that is already inflated. bind looks up each child once and builds the immutable holder. If
 * a child is missing, bind throws an exception naming that id, so any binding it returns has both
 * fields set.
 */
package com.dratanex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratanex.common.R;

public final class CommonActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btClose;

  @NonNull
  public final RecyclerView rvLanguages;

  private CommonActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btClose, @NonNull RecyclerView rvLanguages) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.rvLanguages = rvLanguages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so parent only supplies layout parameters; attaching
    // is done explicitly below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id always holds the last one tried, so a break reports
    // exactly the absent child; if bt_close is found but rvLanguages is not, the message ends with
    // a name like package:id/rvLanguages.
    missingId: {
      id = R.id.bt_close;
      LinearLayout btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast fails instead of producing the
      // missing-id message.
      return new CommonActivityLanguageBinding((LinearLayout) rootView, btClose, rvLanguages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
