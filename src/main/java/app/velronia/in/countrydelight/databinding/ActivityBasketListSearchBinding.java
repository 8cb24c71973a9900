/*
 * Binds the activity_basket_list_search layout, whose ConstraintLayout root holds the rv_product
 * RecyclerView. Each inflate overload inflates the layout and passes the root to bind, which looks
 * up that list and throws a NullPointerException naming the id if it is absent.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityBasketListSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvProduct;

  private ActivityBasketListSearchBinding(ConstraintLayout rootView, RecyclerView rvProduct) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBasketListSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBasketListSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching, so a parent only shapes its layout params; addView
    // below attaches it, and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_basket_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBasketListSearchBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      return new ActivityBasketListSearchBinding((ConstraintLayout) rootView, rvProduct);
    }
    // Reached only via break, with id still set to rv_product, so the message ends in
    // :id/rv_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
