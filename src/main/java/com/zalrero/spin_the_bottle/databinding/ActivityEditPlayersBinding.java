/*
 * Provides typed handles to the edit-players layout: a RelativeLayout root holding seven
 * LinearLayout children, one LinearLayoutCompat, a RecyclerView and an AppCompatEditText. Callers
 * use inflate to build the tree from the layout resource, or bind to wrap an existing one. Both
 * routes end in bind, which searches for the ten children in a fixed order. A missing child stops
 * the search and raises a NullPointerException naming it, so a returned binding never holds a null
 * view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;

public final class ActivityEditPlayersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btAdd;

  @NonNull
  public final LinearLayout btBack;

  @NonNull
  public final LinearLayout btBack2;

  @NonNull
  public final LinearLayout btMan;

  @NonNull
  public final LinearLayout btPlay;

  @NonNull
  public final LinearLayout btWoman;

  @NonNull
  public final LinearLayout containerAds;

  @NonNull
  public final LinearLayoutCompat containerHelp;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final AppCompatEditText txtPlayerName;

  /**
   * Private: instances are built only by bind after all ten lookups succeed.
   */
  private ActivityEditPlayersBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btAdd,
      @NonNull LinearLayout btBack, @NonNull LinearLayout btBack2, @NonNull LinearLayout btMan,
      @NonNull LinearLayout btPlay, @NonNull LinearLayout btWoman,
      @NonNull LinearLayout containerAds, @NonNull LinearLayoutCompat containerHelp,
      @NonNull RecyclerView rvPlayers, @NonNull AppCompatEditText txtPlayerName) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btBack = btBack;
    this.btBack2 = btBack2;
    this.btMan = btMan;
    this.btPlay = btPlay;
    this.btWoman = btWoman;
    this.containerAds = containerAds;
    this.containerHelp = containerHelp;
    this.rvPlayers = rvPlayers;
    this.txtPlayerName = txtPlayerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, nothing is attached and no container layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so root is the layout's own top
    // view. With true the inflater would return the parent, and bind would search and cast the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_edit_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPlayersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any null lookup jumps past the constructor call to the error code, with id
    // holding the missing view's id.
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

      id = R.id.bt_man;
      LinearLayout btMan = ViewBindings.findChildViewById(rootView, id);
      if (btMan == null) {
        break missingId;
      }

      id = R.id.bt_play;
      LinearLayout btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.bt_woman;
      LinearLayout btWoman = ViewBindings.findChildViewById(rootView, id);
      if (btWoman == null) {
        break missingId;
      }

      id = R.id.container_ads;
      LinearLayout containerAds = ViewBindings.findChildViewById(rootView, id);
      if (containerAds == null) {
        break missingId;
      }

      id = R.id.container_help;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment rather than returning null.
      LinearLayoutCompat containerHelp = ViewBindings.findChildViewById(rootView, id);
      if (containerHelp == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.txt_player_name;
      AppCompatEditText txtPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerName == null) {
        break missingId;
      }

      // All ten views are non-null here; the root must be a RelativeLayout for this cast.
      return new ActivityEditPlayersBinding((RelativeLayout) rootView, btAdd, btBack, btBack2, btMan,
          btPlay, btWoman, containerAds, containerHelp, rvPlayers, txtPlayerName);
    }
    // For example, a layout lacking container_help passes the first seven checks and breaks at the
    // eighth, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
