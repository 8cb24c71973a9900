/*
 * Wraps the activity_basket_buffer layout, which exposes no child views, so binding keeps only the
 * root, cast to ConstraintLayout. The inflate overloads inflate the layout detached and pass the
 * root to bind.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityBasketBufferBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityBasketBufferBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBasketBufferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBasketBufferBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basket_buffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBasketBufferBinding bind(View rootView) {
    // With no child lookups to fail on, a null root is rejected here explicitly; a root of another
    // type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBasketBufferBinding((ConstraintLayout) rootView);
  }
}
