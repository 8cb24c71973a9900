/*
 * Wraps the activity_basket_search layout, whose root is a single RecyclerView. The binding
 * therefore holds that one view twice: as rootView for getRoot and as the public rvProducts.
 * inflate builds the layout, and bind only checks and casts the root, with no child lookups.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityBasketSearchBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvProducts;

  private ActivityBasketSearchBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvProducts) {
    this.rootView = rootView;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basket_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketSearchBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null despite their annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvProducts = (RecyclerView) rootView;

    // Both constructor arguments are the same object.
    return new ActivityBasketSearchBinding((RecyclerView) rootView, rvProducts);
  }
}
