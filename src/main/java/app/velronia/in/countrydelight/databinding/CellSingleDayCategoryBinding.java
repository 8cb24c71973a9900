/*
 * Wraps the cell_single_day_category layout, whose only view is a RecyclerView. That view acts as
 * both the root and rvProducts, so the two fields always hold the same object.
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

public final class CellSingleDayCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvProducts;

  private CellSingleDayCategoryBinding(@NonNull RecyclerView rootView,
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
  public static CellSingleDayCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSingleDayCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_single_day_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSingleDayCategoryBinding bind(@NonNull View rootView) {
    // Checked by hand because there is no child lookup here that would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made, because the root is the list itself. A root of another type throws a
    // ClassCastException here.
    RecyclerView rvProducts = (RecyclerView) rootView;

    return new CellSingleDayCategoryBinding((RecyclerView) rootView, rvProducts);
  }
}
