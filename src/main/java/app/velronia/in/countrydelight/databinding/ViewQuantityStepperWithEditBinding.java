/*
 * Binds the view_quantity_stepper_with_edit layout: the same children as
 * ViewQuantityStepperBinding plus an imgEdit ImageView, all under a ConstraintLayout root. Each
 * inflate path ends in bind, which resolves six children by id in order and constructs the binding
 * only when all are present. The first missing child stops the lookup and is reported by resource
 * name in a NullPointerException.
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

public final class ViewQuantityStepperWithEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStepper;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Held as an ImageView despite its prefix, as is tvSub. bind's assignments require those types
   * under each id, or they throw ClassCastException.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvQuant;

  @NonNull
  public final ImageView tvSub;

  private ViewQuantityStepperWithEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStepper, @NonNull ImageView imgAdd, @NonNull ImageView imgEdit,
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
  public static ViewQuantityStepperWithEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and added with addView only when attachToParent is true,
   * so parent must then be non-null.
   */
  @NonNull
  public static ViewQuantityStepperWithEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_quantity_stepper_with_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is clStepper, img_add, imgEdit, tvAdd, tvQuant, tvSub. For example, a layout
   * without imgEdit fails at the third lookup, and the message names imgEdit whatever follows. The
   * root must be a ConstraintLayout for the return's cast.
   */
  @NonNull
  public static ViewQuantityStepperWithEditBinding bind(@NonNull View rootView) {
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

      id = R.id.imgEdit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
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

      return new ViewQuantityStepperWithEditBinding((ConstraintLayout) rootView, clStepper, imgAdd,
          imgEdit, tvAdd, tvQuant, tvSub);
    }
    // id still holds the value of the lookup that returned null, so this names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
