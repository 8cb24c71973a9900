/*
 * Binds the cell_single_day_subs layout to typed references so callers can reach its price block,
 * quantity stepper, images and text fields without repeated id lookups. Either inflate overload
 * creates the layout and hands the new view to bind. bind resolves every child by id, wraps the
 * stepper in its own binding, and only then builds the object through the private constructor. All
 * references are final and set once, so an instance stays tied to one inflated view tree. A layout
 * lacking any of the fourteen expected children fails in bind with an exception naming the first
 * absent id.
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
import app.velronia.in.countrydelight.widgets.ShadowedConstraintLayout;

public final class CellSingleDaySubsBinding implements ViewBinding {
  /**
   * Root of the inflated cell, typed as the shadowed layout because bind casts the view it
   * receives to that class; getRoot returns it.
   */
  @NonNull
  private final ShadowedConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Holds the nested binding of the included stepper rather than a raw View, so the stepper's own
   * children are reached as fields of cvModify.
   */
  @NonNull
  public final ClQuantityStepperBinding cvModify;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHelper;

  @NonNull
  public final LinearLayout llHelper;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvMp;

  @NonNull
  public final TextView tvMpLbl;

  @NonNull
  public final TextView tvNa;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferLabel;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvSpLbl;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private CellSingleDaySubsBinding(@NonNull ShadowedConstraintLayout rootView,
      @NonNull ConstraintLayout clPrice, @NonNull ClQuantityStepperBinding cvModify,
      @NonNull ImageView img, @NonNull ImageView imgHelper, @NonNull LinearLayout llHelper,
      @NonNull TextView tvHelper, @NonNull TextView tvMp, @NonNull TextView tvMpLbl,
      @NonNull TextView tvNa, @NonNull TextView tvName, @NonNull TextView tvOfferLabel,
      @NonNull TextView tvSp, @NonNull TextView tvSpLbl, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.cvModify = cvModify;
    this.img = img;
    this.imgHelper = imgHelper;
    this.llHelper = llHelper;
    this.tvHelper = tvHelper;
    this.tvMp = tvMp;
    this.tvMpLbl = tvMpLbl;
    this.tvNa = tvNa;
    this.tvName = tvName;
    this.tvOfferLabel = tvOfferLabel;
    this.tvSp = tvSp;
    this.tvSpLbl = tvSpLbl;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ShadowedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSingleDaySubsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no
    // container to build params from until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSingleDaySubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below so that root stays the cell view itself, which is what bind needs. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cell_single_day_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSingleDaySubsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first gap: if both tv_mp and tv_name are
      // absent, the error names tv_mp, because the block is left there.
      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.cv_modify;
      View cvModify = ViewBindings.findChildViewById(rootView, id);
      if (cvModify == null) {
        break missingId;
      }
      // The stepper is bound only after its container view is found. The field keeps this nested
      // binding, not the container view.
      ClQuantityStepperBinding binding_cvModify = ClQuantityStepperBinding.bind(cvModify);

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

      id = R.id.tv_helper;
      TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_mp;
      TextView tvMp = ViewBindings.findChildViewById(rootView, id);
      if (tvMp == null) {
        break missingId;
      }

      id = R.id.tv_mp_lbl;
      TextView tvMpLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvMpLbl == null) {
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

      id = R.id.tv_offerLabel;
      TextView tvOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferLabel == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tv_sp_lbl;
      TextView tvSpLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSpLbl == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ShadowedConstraintLayout. Any other root type
      // throws ClassCastException here, even when every child was found.
      return new CellSingleDaySubsBinding((ShadowedConstraintLayout) rootView, clPrice,
          binding_cvModify, img, imgHelper, llHelper, tvHelper, tvMp, tvMpLbl, tvNa, tvName,
          tvOfferLabel, tvSp, tvSpLbl, tvUnit);
    }
    // Reached only through a break, where id still holds the lookup that failed. getResourceName
    // turns that number into its resource name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
