// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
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

/**
 * Plain view binding for cl_add_edit_stepper_v2: it finds five child views by id once and keeps
 * them in final fields, with no variables or rebinding. Both inflate overloads inflate without
 * attaching, optionally add the view to the parent, then call bind. bind looks up the children in
 * a fixed order and builds the object only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
public final class ClAddEditStepperV2Binding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; clStepper is a separate view found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStepper;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvQuant;

  @NonNull
  public final TextView tvSub;

  /**
   * Private, so every instance comes from bind and therefore has all five views present.
   */
  private ClAddEditStepperV2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clStepper, @NonNull ImageView imgAdd, @NonNull TextView tvAdd, @NonNull TextView tvQuant, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.clStepper = clStepper;
    this.imgAdd = imgAdd;
    this.tvAdd = tvAdd;
    this.tvQuant = tvQuant;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, not clStepper.
    return rootView;
  }

  @NonNull
  public static ClAddEditStepperV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is neither attached nor given layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClAddEditStepperV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while the attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.cl_add_edit_stepper_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClAddEditStepperV2Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path. Each return of a complete
    // binding happens inside it.
    missingId: {
      // id is updated before each lookup, so when a lookup fails it still holds the id that was
      // not found.
      id = R.id.clStepper;
      // Searches the views beneath rootView by id; null means no descendant has this id.
      ConstraintLayout clStepper = ViewBindings.findChildViewById(rootView, id);
      if (clStepper == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing: the earliest in
      // this sequence wins.
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvQuant;
      TextView tvQuant = ViewBindings.findChildViewById(rootView, id);
      if (tvQuant == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // all five children are found.
      return new ClAddEditStepperV2Binding((ConstraintLayout) rootView, clStepper, imgAdd, tvAdd, tvQuant, tvSub);
    }
    // Example: if only tv_add is missing, clStepper and img_add are found first. The block then
    // breaks with id still set to R.id.tv_add, and the resource name in package:id/entry form goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
