/*
 * Binds the activity_premium layout to thirteen typed views. These are four buttons for buying,
 * confirming, retrying and watching a video, a general container, separate buy, congratulations
 * and error containers, a background image, a progress bar, and three text views for buy, error
 * and price text. inflate builds the tree and always hands it to bind, which resolves the views by
 * id in a fixed order. The result is immutable and is either complete or not created at all, since
 * a missing id ends bind with an exception naming it.
 */
package com.zalrero.spin_the_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view given to bind, so that view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btBuy;

  @NonNull
  public final LinearLayout btOk;

  @NonNull
  public final LinearLayout btTryAgain;

  @NonNull
  public final LinearLayout btWatchVideo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBuy;

  @NonNull
  public final LinearLayout containerCongratulations;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtPrice;

  /**
   * Private; bind is the only caller in this class, and it passes arguments only after each lookup
   * returned non-null.
   */
  private ActivityPremiumBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btBuy,
      @NonNull LinearLayout btOk, @NonNull LinearLayout btTryAgain,
      @NonNull LinearLayout btWatchVideo, @NonNull LinearLayout container,
      @NonNull LinearLayout containerBuy, @NonNull LinearLayout containerCongratulations,
      @NonNull LinearLayout containerError, @NonNull ImageView imgBg,
      @NonNull ProgressBar progressBar, @NonNull TextView txtBuy, @NonNull TextView txtError,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.btOk = btOk;
    this.btTryAgain = btTryAgain;
    this.btWatchVideo = btWatchVideo;
    this.container = container;
    this.containerBuy = containerBuy;
    this.containerCongratulations = containerCongratulations;
    this.containerError = containerError;
    this.imgBg = imgBg;
    this.progressBar = progressBar;
    this.txtBuy = txtBuy;
    this.txtError = txtError;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it instead,
    // and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each step records its id before the lookup, so after a break the id variable holds exactly
    // the view that was not found; with txt_buy and txt_price both missing, txt_buy is reported.
    missingId: {
      id = R.id.bt_buy;
      LinearLayout btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      LinearLayout btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_try_again;
      LinearLayout btTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btTryAgain == null) {
        break missingId;
      }

      id = R.id.bt_watch_video;
      LinearLayout btWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btWatchVideo == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_buy;
      LinearLayout containerBuy = ViewBindings.findChildViewById(rootView, id);
      if (containerBuy == null) {
        break missingId;
      }

      id = R.id.container_congratulations;
      LinearLayout containerCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (containerCongratulations == null) {
        break missingId;
      }

      id = R.id.container_error;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      TextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; argument order must match the
      // constructor parameters, since several share the LinearLayout and TextView types and a swap
      // would still compile.
      return new ActivityPremiumBinding((RelativeLayout) rootView, btBuy, btOk, btTryAgain,
          btWatchVideo, container, containerBuy, containerCongratulations, containerError, imgBg,
          progressBar, txtBuy, txtError, txtPrice);
    }
    // getResourceName turns the numeric id into a package-qualified name, such as one ending in
    // :id/progress_bar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
