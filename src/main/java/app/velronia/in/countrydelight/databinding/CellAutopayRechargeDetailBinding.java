/*
 * Gives typed access to the root ConstraintLayout, an ImageView and a TextView of the
 * cell_autopay_recharge_detail layout. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id and calls the private constructor, so every instance holds
 * non-null views. Callers then use the public fields and getRoot.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellAutopayRechargeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final TextView tvDeliveryDescription;

  private CellAutopayRechargeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDelivery, @NonNull TextView tvDeliveryDescription) {
    this.rootView = rootView;
    this.imgDelivery = imgDelivery;
    this.tvDeliveryDescription = tvDeliveryDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAutopayRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAutopayRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView below does
    // the attaching, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_autopay_recharge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAutopayRechargeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the first missing child breaks out here and its resource name
    // goes into the exception. For example, if imgDelivery exists but tvDeliveryDescription does
    // not, the message names tvDeliveryDescription.
    missingId: {
      id = R.id.imgDelivery;
      ImageView imgDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imgDelivery == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDescription;
      TextView tvDeliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDescription == null) {
        break missingId;
      }

      return new CellAutopayRechargeDetailBinding((ConstraintLayout) rootView, imgDelivery,
          tvDeliveryDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
