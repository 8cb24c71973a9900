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
 * View binding for toolbar_with_search_back. Only the root ConstraintLayout is kept; no child
 * views are looked up.
 */
public final class ToolbarWithSearchBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ToolbarWithSearchBackBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithSearchBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithSearchBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params, and attaches afterwards if
    // asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_with_search_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithSearchBackBinding bind(@NonNull View rootView) {
    // No child lookups are made, so bind cannot fail on a missing id. It throws ClassCastException
    // if the root is not a ConstraintLayout.
    return new ToolbarWithSearchBackBinding((ConstraintLayout) rootView);
  }
}
