/*
 * Binds the cell_products layout: a ConstraintLayout root plus sixteen required children,
 * including the cvAdd and cvModify containers, the plus and minus TextViews, the price,
 * offer-price and quantity texts, and a helper row. Both inflate overloads pass through bind. bind
 * resolves every child by id in field order and either returns a fully populated binding or throws
 * a NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellProductsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cvAdd and cvModify are typed as ConstraintLayout, so those ids must sit on ConstraintLayout
   * elements in the layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final ConstraintLayout cvModify;

  /**
   * divider6 is typed as a plain View, so any view class with that id satisfies the lookup.
   */
  @NonNull
  public final View divider6;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHelper;

  @NonNull
  public final LinearLayout llHelper;

  /**
   * productMinusImage and productPlusImage are declared as TextView, so the layout must use
   * TextView or a subclass for those ids.
   */
  @NonNull
  public final TextView productMinusImage;

  @NonNull
  public final TextView productPlusImage;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvNa;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  /**
   * The constructor is private, so bind is the only way in, and bind passes a non-null value for
   * every field.
   */
  private CellProductsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cvAdd,
      @NonNull ConstraintLayout cvModify, @NonNull View divider6, @NonNull ImageView imageView17,
      @NonNull ImageView img, @NonNull ImageView imgHelper, @NonNull LinearLayout llHelper,
      @NonNull TextView productMinusImage, @NonNull TextView productPlusImage,
      @NonNull TextView textView54, @NonNull TextView tvHelper, @NonNull TextView tvNa,
      @NonNull TextView tvName, @NonNull TextView tvOfferPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.cvAdd = cvAdd;
    this.cvModify = cvModify;
    this.divider6 = divider6;
    this.imageView17 = imageView17;
    this.img = img;
    this.imgHelper = imgHelper;
    this.llHelper = llHelper;
    this.productMinusImage = productMinusImage;
    this.productPlusImage = productPlusImage;
    this.textView54 = textView54;
    this.tvHelper = tvHelper;
    this.tvNa = tvNa;
    this.tvName = tvName;
    this.tvOfferPrice = tvOfferPrice;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attach as false so that root is the inflated layout, and it is added to
    // parent only afterwards. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.cell_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break carries the failing id out of the block.
    // With sixteen required children, the first missing one in this order is the one reported.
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

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_helper;
      ImageView imgHelper = ViewBindings.findChildViewById(rootView, id);
      if (imgHelper == null) {
        break missingId;
      }

      id = R.id.ll_helper;
      LinearLayout llHelper = ViewBindings.findChildViewById(rootView, id);
      if (llHelper == null) {
        break missingId;
      }

      id = R.id.product_minus_image;
      TextView productMinusImage = ViewBindings.findChildViewById(rootView, id);
      if (productMinusImage == null) {
        break missingId;
      }

      id = R.id.product_plus_image;
      TextView productPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (productPlusImage == null) {
        break missingId;
      }

      // Like every other lookup here, textView54 has no fallback: one missing id aborts the whole
      // bind.
      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_na;
      TextView tvNa = ViewBindings.findChildViewById(rootView, id);
      if (tvNa == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offer_price;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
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

      // The root cast assumes cell_products has a ConstraintLayout at its top, and the argument
      // order must match the private constructor's parameter list.
      return new CellProductsBinding((ConstraintLayout) rootView, cvAdd, cvModify, divider6,
          imageView17, img, imgHelper, llHelper, productMinusImage, productPlusImage, textView54,
          tvHelper, tvNa, tvName, tvOfferPrice, tvPrice, tvQuantity);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
