/*
 * Typed view holder for one language row: an ImageView and a TextView under a LinearLayout root.
 * Both inflate overloads pass the new tree to bind. bind looks each child up once, so callers can
 * reuse the fields instead of repeating id lookups. If the layout lacks either view, bind throws
 * an exception naming it.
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

public final class CommonItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtLanguage;

  private CommonItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.img = img;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is created unattached; it is added to parent only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.common_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // img is checked before txtLanguage, so when both are missing the message names img, because
    // id still holds R.id.img at the break.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      return new CommonItemLanguageBinding((LinearLayout) rootView, img, txtLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
