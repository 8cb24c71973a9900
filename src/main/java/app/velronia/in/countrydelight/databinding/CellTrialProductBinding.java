/*
 * Gives typed access to the views of the cell_trial_product layout. The root is a ConstraintLayout
 * that holds two ConstraintLayouts, two ImageViews, two Buttons and five TextViews. Callers either
 * inflate the layout through an inflate overload, which passes the new root to bind, or hand an
 * already inflated view straight to bind. bind looks the children up by id in a fixed order and
 * builds an instance only when every one is found, so a constructed binding never holds a null
 * view.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellTrialProductBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final ConstraintLayout cvModify;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final Button productMinusImage;

  @NonNull
  public final Button productPlusImage;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView tvAvailabilty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  private CellTrialProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvAdd, @NonNull ConstraintLayout cvModify,
      @NonNull ImageView imageView17, @NonNull ImageView imgProduct,
      @NonNull Button productMinusImage, @NonNull Button productPlusImage,
      @NonNull TextView textView54, @NonNull TextView tvAvailabilty, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.cvAdd = cvAdd;
    this.cvModify = cvModify;
    this.imageView17 = imageView17;
    this.imgProduct = imgProduct;
    this.productMinusImage = productMinusImage;
    this.productPlusImage = productPlusImage;
    this.textView54 = textView54;
    this.tvAvailabilty = tvAvailabilty;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTrialProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTrialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root itself rather than the
    // parent, which bind needs; passing the parent still gives the root LayoutParams generated by
    // that parent.
    View root = inflater.inflate(R.layout.cell_trial_product, parent, false);
    // Attaching is done here by hand, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTrialProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: a null lookup breaks out to the throw below with id still set to the failing
    // id, and the return is reached only when every lookup succeeded. For example, if tv_name is
    // absent, the checks for cv_add through tv_availabilty pass, id is set to R.id.tv_name, the
    // break skips the return, and the message names that id.
    missingId: {
      id = R.id.cv_add;
      ConstraintLayout cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.cv_modify;
      ConstraintLayout cvModify = ViewBindings.findChildViewById(rootView, id);
      if (cvModify == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.product_minus_image;
      Button productMinusImage = ViewBindings.findChildViewById(rootView, id);
      if (productMinusImage == null) {
        break missingId;
      }

      id = R.id.product_plus_image;
      Button productPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (productPlusImage == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.tv_availabilty;
      TextView tvAvailabilty = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilty == null) {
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

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new CellTrialProductBinding((ConstraintLayout) rootView, cvAdd, cvModify, imageView17,
          imgProduct, productMinusImage, productPlusImage, textView54, tvAvailabilty, tvName,
          tvPrice, tvQuantity);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message
    // readable; it throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
