/*
 * Holds typed references to the continue/new-game layout: its RelativeLayout root plus three
 * LinearLayout children. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind finds each child by id, and a missing one ends in a NullPointerException that
 * names it.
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

public final class ActivityContinueNewGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btContinue;

  @NonNull
  public final LinearLayout btNewGame;

  @NonNull
  public final LinearLayout container;

  private ActivityContinueNewGameBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btContinue, @NonNull LinearLayout btNewGame,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btNewGame = btNewGame;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContinueNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContinueNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and bound.
    // The parent only supplies layout params, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_continue_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContinueNewGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the first view found
    // missing.
    missingId: {
      id = R.id.bt_continue;
      LinearLayout btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.bt_new_game;
      LinearLayout btNewGame = ViewBindings.findChildViewById(rootView, id);
      if (btNewGame == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout.
      return new ActivityContinueNewGameBinding((RelativeLayout) rootView, btContinue, btNewGame,
          container);
    }
    // getResourceName turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
