/*
 * View binding for the user-location layout. Its single named view is the root itself, so bind
 * does no child lookups: it checks for null and casts the root. The inflate overloads create the
 * layout, attach it only on request, and pass the root to bind.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class FragmentUserLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayoutBg;

  private FragmentUserLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayoutBg) {
    this.rootView = rootView;
    this.rootLayoutBg = rootLayoutBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the root is attached below, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_user_location, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLocationBinding bind(@NonNull View rootView) {
    // This check replaces the per-view lookups the other bindings use, since there are no children
    // to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentUserLocationBinding((ConstraintLayout) rootView,
        (ConstraintLayout) rootView);
  }
}
