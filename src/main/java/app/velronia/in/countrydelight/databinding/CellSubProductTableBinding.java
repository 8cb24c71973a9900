/*
 * Binds the cell_sub_product_table layout, a ConstraintLayout holding a name TextView and a
 * quantity TextView, to typed fields. inflate creates the view and defers to bind. bind finds both
 * children by id and builds the instance, or throws naming the first id it could not find.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellSubProductTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubProdName;

  @NonNull
  public final TextView tvSubProdQty;

  private CellSubProductTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubProdName, @NonNull TextView tvSubProdQty) {
    this.rootView = rootView;
    this.tvSubProdName = tvSubProdName;
    this.tvSubProdQty = tvSubProdQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSubProductTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSubProductTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done by hand so bind
    // receives the cell root rather than the parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_sub_product_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSubProductTableBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The name view is checked before the quantity view, so a layout missing both reports
      // tv_sub_prod_name.
      id = R.id.tv_sub_prod_name;
      TextView tvSubProdName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubProdName == null) {
        break missingId;
      }

      id = R.id.tv_sub_prod_qty;
      TextView tvSubProdQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSubProdQty == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new CellSubProductTableBinding((ConstraintLayout) rootView, tvSubProdName,
          tvSubProdQty);
    }
    // Only reached through a break, with id still set to the failed lookup. Its resource name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
