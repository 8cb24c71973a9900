/*
 * Binds the view_quantity_stepper layout, exposing a ConstraintLayout found by id, three
 * ImageViews and a TextView alongside the ConstraintLayout root. The two inflate overloads and
 * bind share one path: inflate creates the tree, and bind checks every child by id. The private
 * constructor runs only after all five children are found. A missing child makes bind throw with
 * that id's resource name.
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

import app.velronia.in.countrydelight.R;

public final class ViewQuantityStepperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStepper;

  @NonNull
  public final ImageView imgAdd;

  /**
   * tvAdd and tvSub are ImageViews despite their prefix. bind assigns them to ImageView variables,
   * so the views under those ids must be ImageViews or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvQuant;

  @NonNull
  public final ImageView tvSub;

  private ViewQuantityStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStepper, @NonNull ImageView imgAdd, @NonNull ImageView tvAdd,
      @NonNull TextView tvQuant, @NonNull ImageView tvSub) {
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
    return rootView;
  }

  @NonNull
  public static ViewQuantityStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ViewQuantityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_quantity_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is clStepper, img_add, tvAdd, tvQuant, tvSub. If both tvAdd and tvSub are
   * missing, the error names tvAdd, because the block breaks at the first null. The root must be a
   * ConstraintLayout for the cast in the return.
   */
  @NonNull
  public static ViewQuantityStepperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clStepper;
      ConstraintLayout clStepper = rootView.findViewById(id);
      if (clStepper == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ImageView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvQuant;
      TextView tvQuant = rootView.findViewById(id);
      if (tvQuant == null) {
        break missingId;
      }

      id = R.id.tvSub;
      ImageView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      return new ViewQuantityStepperBinding((ConstraintLayout) rootView, clStepper, imgAdd, tvAdd,
          tvQuant, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
