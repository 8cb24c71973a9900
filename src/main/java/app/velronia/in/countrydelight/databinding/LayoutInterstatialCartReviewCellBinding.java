/*
 * Binds one cart review cell: its root ConstraintLayout plus an image card, a product image, two
 * inner ConstraintLayouts and five text views, resolved once and exposed as final fields. inflate
 * creates the view from the cell layout and always finishes through bind, which checks each child
 * in turn and throws on the first one that is absent. The root object is exposed twice, through
 * getRoot and as clOrderDetails.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class LayoutInterstatialCartReviewCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child: bind fills this with the root view itself.
   */
  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout constraintLayoutOrderDetails;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView tvAp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderPaymentDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSp;

  private LayoutInterstatialCartReviewCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderDetails, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout constraintLayoutOrderDetails, @NonNull CardView cvImage,
      @NonNull ImageView imgProduct, @NonNull TextView tvAp, @NonNull TextView tvName,
      @NonNull TextView tvOrderPaymentDescription, @NonNull TextView tvPrice,
      @NonNull TextView tvSp) {
    this.rootView = rootView;
    this.clOrderDetails = clOrderDetails;
    this.clPrice = clPrice;
    this.constraintLayoutOrderDetails = constraintLayoutOrderDetails;
    this.cvImage = cvImage;
    this.imgProduct = imgProduct;
    this.tvAp = tvAp;
    this.tvName = tvName;
    this.tvOrderPaymentDescription = tvOrderPaymentDescription;
    this.tvPrice = tvPrice;
    this.tvSp = tvSp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterstatialCartReviewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so parent only supplies layout params, then attaches manually. Passing
   * true with a null parent fails at addView.
   */
  @NonNull
  public static LayoutInterstatialCartReviewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_interstatial_cart_review_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterstatialCartReviewCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID lookup happens here, and the cast throws ClassCastException when the layout root is
      // not a ConstraintLayout.
      ConstraintLayout clOrderDetails = (ConstraintLayout) rootView;

      // The nine lookups run in field order, and each one stores its ID in id first. If, say, both
      // tvName and tvPrice are absent, the break happens at tvName, so the exception names
      // tvName's resource.
      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.constraintLayoutOrderDetails;
      ConstraintLayout constraintLayoutOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOrderDetails == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tv_ap;
      TextView tvAp = ViewBindings.findChildViewById(rootView, id);
      if (tvAp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderPaymentDescription;
      TextView tvOrderPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPaymentDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      // rootView goes in twice, once as the getRoot value and once as clOrderDetails.
      return new LayoutInterstatialCartReviewCellBinding((ConstraintLayout) rootView, clOrderDetails,
          clPrice, constraintLayoutOrderDetails, cvImage, imgProduct, tvAp, tvName,
          tvOrderPaymentDescription, tvPrice, tvSp);
    }
    // getResourceName turns the numeric ID back into its package:type/name text, so the message
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
