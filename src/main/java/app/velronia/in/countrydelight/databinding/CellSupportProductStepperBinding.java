/*
 * Wraps the cell_support_product_stepper layout, a LinearLayout root holding minus and plus
 * Buttons and three TextViews for unit, name and quantity. inflate creates the tree and passes it
 * to bind, which finds each child by id in field order. The first absent child stops the search
 * and is reported by resource name in a NullPointerException. The binding holds only view
 * references and keeps no other state.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellSupportProductStepperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button productMinusImage;

  @NonNull
  public final Button productPlusImage;

  @NonNull
  public final TextView textViewProductUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  private CellSupportProductStepperBinding(@NonNull LinearLayout rootView,
      @NonNull Button productMinusImage, @NonNull Button productPlusImage,
      @NonNull TextView textViewProductUnit, @NonNull TextView tvName, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.productMinusImage = productMinusImage;
    this.productPlusImage = productPlusImage;
    this.textViewProductUnit = textViewProductUnit;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSupportProductStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSupportProductStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the stepper root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.cell_support_product_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSupportProductStepperBinding bind(@NonNull View rootView) {
    int id;
    // There are five lookups in order; if all are present the block returns directly, and
    // otherwise the last assigned id is the one that failed.
    missingId: {
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth under the LinearLayout.
      Button productMinusImage = ViewBindings.findChildViewById(rootView, R.id.product_minus_image);
      if (productMinusImage == null) {
        id = R.id.product_minus_image;
        break missingId;
      }

      Button productPlusImage = ViewBindings.findChildViewById(rootView, R.id.product_plus_image);
      if (productPlusImage == null) {
        id = R.id.product_plus_image;
        break missingId;
      }

      TextView textViewProductUnit = ViewBindings.findChildViewById(rootView, R.id.textViewProductUnit);
      if (textViewProductUnit == null) {
        id = R.id.textViewProductUnit;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvQuantity = ViewBindings.findChildViewById(rootView, R.id.tv_quantity);
      if (tvQuantity == null) {
        id = R.id.tv_quantity;
        break missingId;
      }

      // The LinearLayout cast holds only while the layout's root type matches; otherwise it throws
      // ClassCastException.
      return new CellSupportProductStepperBinding((LinearLayout) rootView, productMinusImage,
          productPlusImage, textViewProductUnit, tvName, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id shows up as this NullPointerException rather than as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
