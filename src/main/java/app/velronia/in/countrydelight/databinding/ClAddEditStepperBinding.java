/*
 * Gives typed access to the views of the cl_add_edit_stepper layout. Under its ConstraintLayout
 * root are a stepper ConstraintLayout, three TextViews and two ImageViews. Go by the field types,
 * not the names: imgAdd and imgEdit are TextViews, while tvAdd and tvSub are ImageViews. bind
 * checks all six ids in order and throws with the first one it cannot find.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ClAddEditStepperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStepper;

  @NonNull
  public final TextView imgAdd;

  @NonNull
  public final TextView imgEdit;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvQuant;

  @NonNull
  public final ImageView tvSub;

  private ClAddEditStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStepper, @NonNull TextView imgAdd, @NonNull TextView imgEdit,
      @NonNull ImageView tvAdd, @NonNull TextView tvQuant, @NonNull ImageView tvSub) {
    this.rootView = rootView;
    this.clStepper = clStepper;
    this.imgAdd = imgAdd;
    this.imgEdit = imgEdit;
    this.tvAdd = tvAdd;
    this.tvQuant = tvQuant;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClAddEditStepperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClAddEditStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout root; the parent still
    // supplies LayoutParams, and attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.cl_add_edit_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClAddEditStepperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A missing view breaks to the throw with id left on the failing lookup. If img_edit is
    // absent, for example, the cl_stepper and img_add lookups pass, the break happens with id
    // equal to R.id.img_edit, and the message names it.
    missingId: {
      id = R.id.cl_stepper;
      ConstraintLayout clStepper = ViewBindings.findChildViewById(rootView, id);
      if (clStepper == null) {
        break missingId;
      }

      id = R.id.img_add;
      // A view with this id that is not a TextView gives a ClassCastException here rather than the
      // missing-view exception.
      TextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_edit;
      TextView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_quant;
      TextView tvQuant = ViewBindings.findChildViewById(rootView, id);
      if (tvQuant == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      ImageView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The root is cast only after all six children are found.
      return new ClAddEditStepperBinding((ConstraintLayout) rootView, clStepper, imgAdd, imgEdit,
          tvAdd, tvQuant, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
