/*
 * Binds the view_quantity_stepper_with_text layout, giving typed fields for a ConstraintLayout
 * found by id, two ImageViews and two TextViews under a ConstraintLayout root. Inflation and
 * binding form one path: inflate produces the tree, and bind resolves the five children in order
 * before building the binding. If any child is missing, bind throws a NullPointerException naming
 * the first absent id.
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

public final class ViewQuantityStepperWithTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStepper;

  /**
   * tvAdd is an ImageView while tvAddMain is a TextView, so the two are not interchangeable.
   * bind's assignments require those types under each id.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvAddMain;

  @NonNull
  public final TextView tvQuant;

  @NonNull
  public final ImageView tvSub;

  private ViewQuantityStepperWithTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStepper, @NonNull ImageView tvAdd, @NonNull TextView tvAddMain,
      @NonNull TextView tvQuant, @NonNull ImageView tvSub) {
    this.rootView = rootView;
    this.clStepper = clStepper;
    this.tvAdd = tvAdd;
    this.tvAddMain = tvAddMain;
    this.tvQuant = tvQuant;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuantityStepperWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches with addView only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ViewQuantityStepperWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_quantity_stepper_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is clStepper, tvAdd, tvAddMain, tvQuant, tvSub. A null at any step leaves id on that
   * view, so, for example, a missing tvQuant is reported even when tvSub is missing as well. The
   * root must be a ConstraintLayout.
   */
  @NonNull
  public static ViewQuantityStepperWithTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clStepper;
      ConstraintLayout clStepper = rootView.findViewById(id);
      if (clStepper == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ImageView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddMain;
      TextView tvAddMain = rootView.findViewById(id);
      if (tvAddMain == null) {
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

      return new ViewQuantityStepperWithTextBinding((ConstraintLayout) rootView, clStepper, tvAdd,
          tvAddMain, tvQuant, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
