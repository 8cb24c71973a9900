// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.velronia.in.countrydelight.R;

/**
 * View binding without data variables for activity_edit_profile_with_map: bind looks up the bottom
 * sheet include and the main view under the root and keeps them in final fields.
 */
public final class ActivityEditProfileWithMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Itself a binding, built by binding the included bottom sheet's root view.
   */
  @NonNull
  public final BottomSheetTrialAddressMapBinding layoutBottomSheet;

  @NonNull
  public final ConstraintLayout mainView;

  private ActivityEditProfileWithMapBinding(@NonNull ConstraintLayout rootView, @NonNull BottomSheetTrialAddressMapBinding layoutBottomSheet, @NonNull ConstraintLayout mainView) {
    this.rootView = rootView;
    this.layoutBottomSheet = layoutBottomSheet;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileWithMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileWithMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so bind sees the layout's own root, then added by hand;
    // with attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_profile_with_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileWithMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view.
    missingId: {
      id = R.id.layoutBottomSheet;
      // Searches the descendants of rootView, not rootView itself.
      View layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }
      // A missing view inside the bottom sheet makes its own bind throw, before mainView is looked
      // up at all.
      BottomSheetTrialAddressMapBinding binding_layoutBottomSheet = BottomSheetTrialAddressMapBinding.bind(layoutBottomSheet);

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityEditProfileWithMapBinding((ConstraintLayout) rootView, binding_layoutBottomSheet, mainView);
    }
    // Reached only through a break; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
