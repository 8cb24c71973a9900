/*
 * Holds references to the four child views of the activity_new_recharge layout (one button, a
 * nested ConstraintLayout and two image views) along with the root. inflate creates the tree and
 * calls bind. bind checks each view in declaration order and throws NullPointerException naming
 * the first ID it cannot find.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityNewRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button4;

  @NonNull
  public final ConstraintLayout clFailure;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  /**
   * The constructor is private, so instances only come from bind, which has already checked every
   * argument for null.
   */
  private ActivityNewRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button4, @NonNull ConstraintLayout clFailure,
      @NonNull ImageView imageView24, @NonNull ImageView imageView25) {
    this.rootView = rootView;
    this.button4 = button4;
    this.clFailure = clFailure;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent. The caller is
    // responsible for adding getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_recharge, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On the first null, id still holds the ID just searched. For example, if imageView24 is
      // missing, button4 and cl_failure have been found, and the error names imageView24.
      id = R.id.button4;
      Button button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.cl_failure;
      ConstraintLayout clFailure = rootView.findViewById(id);
      if (clFailure == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      return new ActivityNewRechargeBinding((ConstraintLayout) rootView, button4, clFailure,
          imageView24, imageView25);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
