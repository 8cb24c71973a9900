/*
 * Binds the cell_subs_v1 layout to twenty typed child references: two price containers, a quantity
 * stepper binding, two images, a helper row, a shadowed card and thirteen text fields. inflate
 * creates the view and passes it to bind. bind looks up each child in a fixed order and constructs
 * the binding only when all are present, so every field is non-null. Otherwise it throws naming
 * the first missing id. The root is a plain ConstraintLayout, and the shadowed layout is reached
 * as one of its children rather than as the root.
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
import app.velronia.in.countrydelight.ShadowedConstraintLayoutV1;

public final class CellSubsV1Binding implements ViewBinding {
  /**
   * Root of the inflated cell; bind casts the view it receives to ConstraintLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMp;

  @NonNull
  public final ConstraintLayout clSp;

  /**
   * Nested binding for the included stepper, built in bind from the view with id cv_modify, so the
   * stepper's parts are reached through this object.
   */
  @NonNull
  public final ClQuantityStepperBinding cvModify;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHelper;

  @NonNull
  public final LinearLayout llHelper;

  /**
   * A descendant found by id, not the root: this binding's root is a plain ConstraintLayout that
   * contains this shadowed layout.
   */
  @NonNull
  public final ShadowedConstraintLayoutV1 shadowedConstraintLayoutV1;

  @NonNull
  public final TextView tvAddMoreItemText;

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
  public final TextView tvOfferUnit;

  @NonNull
  public final TextView tvQuantBottom;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvSpLbl;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private CellSubsV1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMp,
      @NonNull ConstraintLayout clSp, @NonNull ClQuantityStepperBinding cvModify,
      @NonNull ImageView img, @NonNull ImageView imgHelper, @NonNull LinearLayout llHelper,
      @NonNull ShadowedConstraintLayoutV1 shadowedConstraintLayoutV1,
      @NonNull TextView tvAddMoreItemText, @NonNull TextView tvHelper, @NonNull TextView tvMp,
      @NonNull TextView tvMpLbl, @NonNull TextView tvNa, @NonNull TextView tvName,
      @NonNull TextView tvOfferLabel, @NonNull TextView tvOfferUnit, @NonNull TextView tvQuantBottom,
      @NonNull TextView tvSp, @NonNull TextView tvSpLbl, @NonNull TextView tvType,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clMp = clMp;
    this.clSp = clSp;
    this.cvModify = cvModify;
    this.img = img;
    this.imgHelper = imgHelper;
    this.llHelper = llHelper;
    this.shadowedConstraintLayoutV1 = shadowedConstraintLayoutV1;
    this.tvAddMoreItemText = tvAddMoreItemText;
    this.tvHelper = tvHelper;
    this.tvMp = tvMp;
    this.tvMpLbl = tvMpLbl;
    this.tvNa = tvNa;
    this.tvName = tvName;
    this.tvOfferLabel = tvOfferLabel;
    this.tvOfferUnit = tvOfferUnit;
    this.tvQuantBottom = tvQuantBottom;
    this.tvSp = tvSp;
    this.tvSpLbl = tvSpLbl;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSubsV1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSubsV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching by hand keeps
    // root as the cell view itself for bind. parent must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.cell_subs_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSubsV1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first gap in this order: with cl_sp and tv_type both missing, the
      // exception names cl_sp, because the block is left there first.
      id = R.id.cl_mp;
      ConstraintLayout clMp = ViewBindings.findChildViewById(rootView, id);
      if (clMp == null) {
        break missingId;
      }

      id = R.id.cl_sp;
      ConstraintLayout clSp = ViewBindings.findChildViewById(rootView, id);
      if (clSp == null) {
        break missingId;
      }

      id = R.id.cv_modify;
      View cvModify = ViewBindings.findChildViewById(rootView, id);
      if (cvModify == null) {
        break missingId;
      }
      // Runs only once the stepper's container is confirmed present. The nested binding, not the
      // container view, is what the constructor receives.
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

      id = R.id.shadowedConstraintLayoutV1;
      // findChildViewById is generic, so this assignment casts the found view to
      // ShadowedConstraintLayoutV1. A view with this id of another class throws ClassCastException
      // here instead of breaking out.
      ShadowedConstraintLayoutV1 shadowedConstraintLayoutV1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowedConstraintLayoutV1 == null) {
        break missingId;
      }

      id = R.id.tv_add_more_item_text;
      TextView tvAddMoreItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreItemText == null) {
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

      id = R.id.tv_offer_unit;
      TextView tvOfferUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferUnit == null) {
        break missingId;
      }

      id = R.id.tv_quant_bottom;
      TextView tvQuantBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantBottom == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws. All twenty children are known to
      // be non-null at this point.
      return new CellSubsV1Binding((ConstraintLayout) rootView, clMp, clSp, binding_cvModify, img,
          imgHelper, llHelper, shadowedConstraintLayoutV1, tvAddMoreItemText, tvHelper, tvMp, tvMpLbl,
          tvNa, tvName, tvOfferLabel, tvOfferUnit, tvQuantBottom, tvSp, tvSpLbl, tvType, tvUnit);
    }
    // Reached only through a break, where id names the lookup that failed. getResourceName makes
    // the message show the id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
