/*
 * Binds the activity_product_search layout, whose root is itself the RecyclerView. As a result,
 * bind does no id lookups and has no missing-view error path.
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

import java.util.Objects;

public final class ActivityProductSearchBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvProducts;

  private ActivityProductSearchBinding(@NonNull RecyclerView rootView,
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
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSearchBinding bind(@NonNull View rootView) {
    // Fails at once with the message rootView. Without this check, casting null would succeed and
    // leave both fields null.
    Objects.requireNonNull(rootView, "rootView");

    // rvProducts and getRoot() return the same object. A root of any other class throws
    // ClassCastException here.
    RecyclerView rvProducts = (RecyclerView) rootView;

    return new ActivityProductSearchBinding((RecyclerView) rootView, rvProducts);
  }
}
