/*
 * Binds the activity_basket_search_single_day layout, whose root view is itself the product
 * RecyclerView. As a result, rootView and rvProducts name one object. The inflate overloads
 * inflate that layout and pass it to bind, which only checks and casts the root.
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

public final class ActivityBasketSearchSingleDayBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvProducts;

  private ActivityBasketSearchSingleDayBinding(@NonNull RecyclerView rootView,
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
  public static ActivityBasketSearchSingleDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketSearchSingleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basket_search_single_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketSearchSingleDayBinding bind(@NonNull View rootView) {
    // This check is needed because a cast of null succeeds. Without it, a null view would yield a
    // binding whose fields are null despite their annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails with ClassCastException. There are no child views to look up.
    RecyclerView rvProducts = (RecyclerView) rootView;

    return new ActivityBasketSearchSingleDayBinding((RecyclerView) rootView, rvProducts);
  }
}
