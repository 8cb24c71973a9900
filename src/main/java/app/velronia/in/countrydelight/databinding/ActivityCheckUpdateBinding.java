/*
 * Finds two buttons, two text views, an image and a Lottie animation view by id under a
 * ConstraintLayout root for activity_check_update, and keeps them in final fields. inflate builds
 * the view tree and hands it to bind. bind either returns a binding with all six views or throws
 * with the name of the first id it could not find, so a binding never holds a null view.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityCheckUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnUpdateLater;

  @NonNull
  public final TextView checkUpdateTvMsg;

  @NonNull
  public final TextView checkUpdateTvTitle;

  @NonNull
  public final ImageView imgGreenLine;

  @NonNull
  public final LottieAnimationView lottieAnimUrl;

  /**
   * Private, so each instance comes from bind after all six lookups succeeded.
   */
  private ActivityCheckUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
      @NonNull Button btnUpdateLater, @NonNull TextView checkUpdateTvMsg,
      @NonNull TextView checkUpdateTvTitle, @NonNull ImageView imgGreenLine,
      @NonNull LottieAnimationView lottieAnimUrl) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.btnUpdateLater = btnUpdateLater;
    this.checkUpdateTvMsg = checkUpdateTvMsg;
    this.checkUpdateTvTitle = checkUpdateTvTitle;
    this.imgGreenLine = imgGreenLine;
    this.lottieAnimUrl = lottieAnimUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given, typed to match the layout root.
    return rootView;
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned View is the layout's own
    // root and not the parent; it is added by hand below. attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_check_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // Views are checked in this fixed order; if both buttons were missing, only R.id.btnUpdate
      // would be reported.
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnUpdateLater;
      Button btnUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLater == null) {
        break missingId;
      }

      id = R.id.checkUpdateTvMsg;
      TextView checkUpdateTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateTvMsg == null) {
        break missingId;
      }

      id = R.id.checkUpdateTvTitle;
      TextView checkUpdateTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateTvTitle == null) {
        break missingId;
      }

      id = R.id.imgGreenLine;
      ImageView imgGreenLine = ViewBindings.findChildViewById(rootView, id);
      if (imgGreenLine == null) {
        break missingId;
      }

      id = R.id.lottieAnimUrl;
      LottieAnimationView lottieAnimUrl = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimUrl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityCheckUpdateBinding((ConstraintLayout) rootView, btnUpdate, btnUpdateLater,
          checkUpdateTvMsg, checkUpdateTvTitle, imgGreenLine, lottieAnimUrl);
    }
    // getResourceName gives the full package:type/entry name of the id, so the exception names the
    // view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
