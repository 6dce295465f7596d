/*
 * Binds the edit-kisses layout to typed fields: a RelativeLayout root, four LinearLayout buttons,
 * a RecyclerView and an AppCompatEditText. Both inflate overloads end in bind, which resolves the
 * six children by id in declaration order. It either returns a fully populated instance or throws
 * a NullPointerException naming the first missing id.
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

public final class ActivityEditKissesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btAdd;

  @NonNull
  public final LinearLayout btBack;

  @NonNull
  public final LinearLayout btMan;

  @NonNull
  public final LinearLayout btWoman;

  @NonNull
  public final RecyclerView rvKisses;

  @NonNull
  public final AppCompatEditText txtKissDescription;

  /**
   * Only bind calls this, so none of the arguments can be null.
   */
  private ActivityEditKissesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btAdd,
      @NonNull LinearLayout btBack, @NonNull LinearLayout btMan, @NonNull LinearLayout btWoman,
      @NonNull RecyclerView rvKisses, @NonNull AppCompatEditText txtKissDescription) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btBack = btBack;
    this.btMan = btMan;
    this.btWoman = btWoman;
    this.rvKisses = rvKisses;
    this.txtKissDescription = txtKissDescription;
  }

  /**
   * Returns the RelativeLayout passed in at construction, the same view bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditKissesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditKissesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; returning the layout root is what lets bind
    // cast it, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_edit_kisses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditKissesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id still set to that view's id, skipping the remaining checks.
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

      id = R.id.bt_man;
      LinearLayout btMan = ViewBindings.findChildViewById(rootView, id);
      if (btMan == null) {
        break missingId;
      }

      id = R.id.bt_woman;
      LinearLayout btWoman = ViewBindings.findChildViewById(rootView, id);
      if (btWoman == null) {
        break missingId;
      }

      id = R.id.rvKisses;
      RecyclerView rvKisses = ViewBindings.findChildViewById(rootView, id);
      if (rvKisses == null) {
        break missingId;
      }

      id = R.id.txtKissDescription;
      AppCompatEditText txtKissDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtKissDescription == null) {
        break missingId;
      }

      // All six views exist here; the root cast assumes a RelativeLayout root element.
      return new ActivityEditKissesBinding((RelativeLayout) rootView, btAdd, btBack, btMan, btWoman,
          rvKisses, txtKissDescription);
    }
    // Turns the failing numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
