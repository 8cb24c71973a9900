/*
 * Holds typed references to the five child views of an order-summary row (image, name, price,
 * quantity and unit) and to its LinearLayout root. Both inflate overloads go through bind. bind
 * resolves each child by ID in a fixed order and either returns a fully populated binding or
 * throws, naming the first absent view. The object keeps no other state.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuant;

  @NonNull
  public final TextView tvUnit;

  private CellOrderSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProd,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvQuant,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgProd = imgProd;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuant = tvQuant;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens explicitly below.
    // Requesting attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cell_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOrderSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Breaking out of this block skips the constructor call, so control reaches the return only
    // when all five lookups succeed. For example, if tv_quant is absent, the image, name and price
    // are found first and the error reports tv_quant's resource name.
    missingId: {
      id = R.id.img_prod;
      ImageView imgProd = ViewBindings.findChildViewById(rootView, id);
      if (imgProd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quant;
      TextView tvQuant = ViewBindings.findChildViewById(rootView, id);
      if (tvQuant == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws.
      return new CellOrderSummaryBinding((LinearLayout) rootView, imgProd, tvName, tvPrice, tvQuant,
          tvUnit);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
