/*
 * Binds the views of a membership row layout to typed fields. These include its nested containers,
 * product image, price container and the text views for name, price, info, add or remove, and
 * quantity change. Inflate turns the layout into a tree and passes its root to bind, which checks
 * ten children in a set order. Bind builds the binding only if all ten exist; otherwise it throws,
 * naming the first one it missed. The binding holds no other state.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * Instances come only from bind, so any binding a caller holds already has every field filled.
 */
public final class ExpPaylaterVipLayoutBinding implements ViewBinding {
  /**
   * A ConstraintLayout, matching the cast bind applies to the root it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNameAndUnitContainer;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clVIPMembershipPrice;

  @NonNull
  public final ImageView imgProduct;

  /**
   * Typed as LinearLayoutCompat from AppCompat, so the lookup casts to that class and not the
   * platform LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final TextView tvMembershipAddRemove;

  @NonNull
  public final TextView tvMembershipInfo;

  @NonNull
  public final TextView tvMembershipName;

  @NonNull
  public final TextView tvMembershipPrice;

  @NonNull
  public final TextView tvQuantityChangeDescription;

  /**
   * Stores references only; no view is changed or measured here.
   */
  private ExpPaylaterVipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNameAndUnitContainer, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clVIPMembershipPrice, @NonNull ImageView imgProduct,
      @NonNull LinearLayoutCompat llPrice, @NonNull TextView tvMembershipAddRemove,
      @NonNull TextView tvMembershipInfo, @NonNull TextView tvMembershipName,
      @NonNull TextView tvMembershipPrice, @NonNull TextView tvQuantityChangeDescription) {
    this.rootView = rootView;
    this.clNameAndUnitContainer = clNameAndUnitContainer;
    this.clPrice = clPrice;
    this.clVIPMembershipPrice = clVIPMembershipPrice;
    this.imgProduct = imgProduct;
    this.llPrice = llPrice;
    this.tvMembershipAddRemove = tvMembershipAddRemove;
    this.tvMembershipInfo = tvMembershipInfo;
    this.tvMembershipName = tvMembershipName;
    this.tvMembershipPrice = tvMembershipPrice;
    this.tvQuantityChangeDescription = tvQuantityChangeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpPaylaterVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller is left to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpPaylaterVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root itself, which is the view bind
    // expects. A non-null parent still lets the inflater make fitting layout params for the root.
    View root = inflater.inflate(R.layout.exp_paylater_vip_layout, parent, false);
    // Attaching is done here after inflation rather than by the inflater. This keeps the return
    // value the layout root; it needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws on the first absent child, so no caller ever sees a binding with a null field.
   */
  @NonNull
  public static ExpPaylaterVipLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // Lookups search the descendants of rootView, not rootView itself, and cast to the field
      // type. So the three ConstraintLayout fields must be nested containers, not the root.
      id = R.id.clNameAndUnitContainer;
      ConstraintLayout clNameAndUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNameAndUnitContainer == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clVIPMembershipPrice;
      ConstraintLayout clVIPMembershipPrice = ViewBindings.findChildViewById(rootView, id);
      if (clVIPMembershipPrice == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayoutCompat llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvMembershipAddRemove;
      TextView tvMembershipAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipAddRemove == null) {
        break missingId;
      }

      id = R.id.tvMembershipInfo;
      TextView tvMembershipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipInfo == null) {
        break missingId;
      }

      id = R.id.tvMembershipName;
      TextView tvMembershipName = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipName == null) {
        break missingId;
      }

      id = R.id.tvMembershipPrice;
      TextView tvMembershipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantityChangeDescription;
      TextView tvQuantityChangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityChangeDescription == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; a root of another class throws here after all
      // lookups pass.
      return new ExpPaylaterVipLayoutBinding((ConstraintLayout) rootView, clNameAndUnitContainer,
          clPrice, clVIPMembershipPrice, imgProduct, llPrice, tvMembershipAddRemove,
          tvMembershipInfo, tvMembershipName, tvMembershipPrice, tvQuantityChangeDescription);
    }
    // For example, if the first four lookups succeed and llPrice is absent, id still holds
    // R.id.llPrice. The message then carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
