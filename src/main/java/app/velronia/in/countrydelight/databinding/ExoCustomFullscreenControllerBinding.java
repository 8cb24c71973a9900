/*
 * Binds the views of a fullscreen playback-control layout to typed fields, so callers can reach
 * each control without looking it up again. Both inflate overloads build the view tree and pass
 * its root to bind. Bind looks up each required child by id in a fixed order. It then either
 * builds the binding or throws, naming the first id it could not find. Every field and the root
 * are final and point into that one tree, so the binding is only as current as the tree it was
 * bound to.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Holds no logic beyond lookup and storage; an instance can only come from bind, because the
 * constructor is private.
 */
public final class ExoCustomFullscreenControllerBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands back the layout's
   * own root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exoClose;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoMute;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * The ExoPlayer UI time bar, found by id like every other child; it is typed as DefaultTimeBar
   * rather than View, so callers get its API directly.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView imageViewFullScreen;

  @NonNull
  public final LinearLayout linearLayoutControlBottom;

  @NonNull
  public final LinearLayout linearLayoutControlUp;

  /**
   * Private so that every argument has already been found in the tree before any field is set,
   * which is what makes the non-null markings hold.
   */
  private ExoCustomFullscreenControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exoClose, @NonNull TextView exoDuration, @NonNull ImageView exoMute,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView imageViewFullScreen,
      @NonNull LinearLayout linearLayoutControlBottom, @NonNull LinearLayout linearLayoutControlUp) {
    this.rootView = rootView;
    this.exoClose = exoClose;
    this.exoDuration = exoDuration;
    this.exoMute = exoMute;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.imageViewFullScreen = imageViewFullScreen;
    this.linearLayoutControlBottom = linearLayoutControlBottom;
    this.linearLayoutControlUp = linearLayoutControlUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoCustomFullscreenControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoCustomFullscreenControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can make layout params for the root. Attachment
    // stays false because an inflater that attaches returns the parent, while bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.exo_custom_fullscreen_controller, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent child instead of returning a partial binding.
   */
  @NonNull
  public static ExoCustomFullscreenControllerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // Each lookup searches the views below rootView, not rootView itself. The result is cast to
      // the declared type, so a view of another class under that id fails with a cast error, not
      // null.
      id = R.id.exo_close;
      ImageView exoClose = ViewBindings.findChildViewById(rootView, id);
      if (exoClose == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_mute;
      ImageView exoMute = ViewBindings.findChildViewById(rootView, id);
      if (exoMute == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.imageViewFullScreen;
      ImageView imageViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFullScreen == null) {
        break missingId;
      }

      id = R.id.linearLayoutControlBottom;
      LinearLayout linearLayoutControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutControlBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutControlUp;
      LinearLayout linearLayoutControlUp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutControlUp == null) {
        break missingId;
      }

      // All ten lookups succeeded to get here. The cast needs the layout's root to be a
      // ConstraintLayout.
      return new ExoCustomFullscreenControllerBinding((ConstraintLayout) rootView, exoClose,
          exoDuration, exoMute, exoPause, exoPlay, exoPosition, exoProgress, imageViewFullScreen,
          linearLayoutControlBottom, linearLayoutControlUp);
    }
    // Reached only through a break. For example, if exo_close is found but exo_duration is not, id
    // still holds R.id.exo_duration, and the message ends with its full name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
