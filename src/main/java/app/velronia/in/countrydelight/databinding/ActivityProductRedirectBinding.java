/*
 * Binds a layout whose only exposed view is its ConstraintLayout root: inflate builds
 * R.layout.activity_product_redirect and bind wraps that root.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.velronia.in.countrydelight.R;

public final class ActivityProductRedirectBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityProductRedirectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityProductRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductRedirectBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then attached by hand, so the returned root is the layout
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductRedirectBinding bind(@NonNull View rootView) {
    // With no child views to look up, the root is the only thing checked, and a null root fails
    // here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityProductRedirectBinding((ConstraintLayout) rootView);
  }
}
