/*
 * Gives typed access to the edit-dictionary layout: a RelativeLayout root, six LinearLayout
 * buttons, two RecyclerViews and one AppCompatEditText. Instances come only from bind, reached
 * directly or through either inflate overload, so every public field is non-null once an object
 * exists. bind checks the nine children in a fixed order and throws a NullPointerException naming
 * the first absent id.
 */
package com.zalrero.spin_the_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;

public final class ActivityEditDictionaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btAdd;

  @NonNull
  public final LinearLayout btBack;

  @NonNull
  public final LinearLayout btBack2;

  @NonNull
  public final LinearLayout btDares;

  @NonNull
  public final LinearLayout btNext;

  @NonNull
  public final LinearLayout btTruths;

  @NonNull
  public final RecyclerView rvDare;

  @NonNull
  public final RecyclerView rvTruth;

  @NonNull
  public final AppCompatEditText txtDescription;

  /**
   * Private constructor: only bind creates instances, after its null checks.
   */
  private ActivityEditDictionaryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btAdd, @NonNull LinearLayout btBack, @NonNull LinearLayout btBack2,
      @NonNull LinearLayout btDares, @NonNull LinearLayout btNext, @NonNull LinearLayout btTruths,
      @NonNull RecyclerView rvDare, @NonNull RecyclerView rvTruth,
      @NonNull AppCompatEditText txtDescription) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btBack = btBack;
    this.btBack2 = btBack2;
    this.btDares = btDares;
    this.btNext = btNext;
    this.btTruths = btTruths;
    this.rvDare = rvDare;
    this.rvTruth = rvTruth;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent shape the layout params, while the returned
    // view stays the layout root that bind expects. attachToParent set to true requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.activity_edit_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDictionaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id of the view that
    // was null, and later ids are never checked.
    missingId: {
      id = R.id.bt_add;
      LinearLayout btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_back;
      LinearLayout btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_back2;
      LinearLayout btBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btBack2 == null) {
        break missingId;
      }

      id = R.id.bt_dares;
      LinearLayout btDares = ViewBindings.findChildViewById(rootView, id);
      if (btDares == null) {
        break missingId;
      }

      id = R.id.bt_next;
      LinearLayout btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_truths;
      LinearLayout btTruths = ViewBindings.findChildViewById(rootView, id);
      if (btTruths == null) {
        break missingId;
      }

      id = R.id.rvDare;
      RecyclerView rvDare = ViewBindings.findChildViewById(rootView, id);
      if (rvDare == null) {
        break missingId;
      }

      id = R.id.rvTruth;
      RecyclerView rvTruth = ViewBindings.findChildViewById(rootView, id);
      if (rvTruth == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatEditText txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityEditDictionaryBinding((RelativeLayout) rootView, btAdd, btBack, btBack2,
          btDares, btNext, btTruths, rvDare, rvTruth, txtDescription);
    }
    // Error path: a layout without bt_back2 fails on that id, and the message carries its full
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
