/*
 * Holds typed references to every view of the cell_products_v2 product card layout, found once by
 * id so callers need no further lookups. inflate builds the layout and hands its root to bind.
 * bind looks up each required child in a fixed order and, at the first one absent, throws a
 * NullPointerException naming that id's resource. The cv_modify child is wrapped in its own
 * ClAddEditStepperV2Binding. parentLayout is not looked up at all: it is the root itself cast to
 * ConstraintLayout. No state exists beyond the final references, which the private constructor
 * sets once.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellProductsV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clFrequency;

  @NonNull
  public final ConstraintLayout clHeaderTitleBlock;

  @NonNull
  public final ConstraintLayout clImageBg;

  @NonNull
  public final ConstraintLayout clImageCard;

  @NonNull
  public final ConstraintLayout clMainCard;

  @NonNull
  public final ConstraintLayout clMembershipLabel;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clPriceFrequency;

  @NonNull
  public final ConstraintLayout clPriceWhenFrequency;

  @NonNull
  public final ConstraintLayout clProductCardView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final ClAddEditStepperV2Binding cvModify;

  @NonNull
  public final ImageView imVip;

  @NonNull
  public final ImageView imgProductView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvSubItems;

  @NonNull
  public final TextView tvAp;

  @NonNull
  public final TextView tvApWhenFrequency;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvFrequencyOtherDay;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvMp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferLabel;

  @NonNull
  public final TextView tvOfferUnit;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvSpWhenFrequency;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private CellProductsV2Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clFrequency, @NonNull ConstraintLayout clHeaderTitleBlock,
      @NonNull ConstraintLayout clImageBg, @NonNull ConstraintLayout clImageCard,
      @NonNull ConstraintLayout clMainCard, @NonNull ConstraintLayout clMembershipLabel,
      @NonNull ConstraintLayout clPrice, @NonNull ConstraintLayout clPriceFrequency,
      @NonNull ConstraintLayout clPriceWhenFrequency, @NonNull ConstraintLayout clProductCardView,
      @NonNull ConstraintLayout clTitleView, @NonNull ClAddEditStepperV2Binding cvModify,
      @NonNull ImageView imVip, @NonNull ImageView imgProductView,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView rvSubItems, @NonNull TextView tvAp,
      @NonNull TextView tvApWhenFrequency, @NonNull TextView tvFrequency,
      @NonNull TextView tvFrequencyOtherDay, @NonNull TextView tvHelper, @NonNull TextView tvMp,
      @NonNull TextView tvName, @NonNull TextView tvOfferLabel, @NonNull TextView tvOfferUnit,
      @NonNull TextView tvSoldOut, @NonNull TextView tvSp, @NonNull TextView tvSpWhenFrequency,
      @NonNull TextView tvUnit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clFrequency = clFrequency;
    this.clHeaderTitleBlock = clHeaderTitleBlock;
    this.clImageBg = clImageBg;
    this.clImageCard = clImageCard;
    this.clMainCard = clMainCard;
    this.clMembershipLabel = clMembershipLabel;
    this.clPrice = clPrice;
    this.clPriceFrequency = clPriceFrequency;
    this.clPriceWhenFrequency = clPriceWhenFrequency;
    this.clProductCardView = clProductCardView;
    this.clTitleView = clTitleView;
    this.cvModify = cvModify;
    this.imVip = imVip;
    this.imgProductView = imgProductView;
    this.parentLayout = parentLayout;
    this.rvSubItems = rvSubItems;
    this.tvAp = tvAp;
    this.tvApWhenFrequency = tvApWhenFrequency;
    this.tvFrequency = tvFrequency;
    this.tvFrequencyOtherDay = tvFrequencyOtherDay;
    this.tvHelper = tvHelper;
    this.tvMp = tvMp;
    this.tvName = tvName;
    this.tvOfferLabel = tvOfferLabel;
    this.tvOfferUnit = tvOfferUnit;
    this.tvSoldOut = tvSoldOut;
    this.tvSp = tvSp;
    this.tvSpWhenFrequency = tvSpWhenFrequency;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the same instance as parentLayout.
    return rootView;
  }

  @NonNull
  public static CellProductsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no layout params from the XML root; the caller must add
    // the view where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches the view and returns the layout root
    // rather than the parent. The parent is still used to build layout params, and any attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.cell_products_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductsV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Labeled block: each break jumps past the return straight to the error code below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.barrier;
      // Lookups stop at the first absent view, so only that one is reported even when several are
      // missing.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_frequency;
      ConstraintLayout clFrequency = ViewBindings.findChildViewById(rootView, id);
      if (clFrequency == null) {
        break missingId;
      }

      id = R.id.cl_header_title_block;
      ConstraintLayout clHeaderTitleBlock = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderTitleBlock == null) {
        break missingId;
      }

      id = R.id.cl_image_bg;
      ConstraintLayout clImageBg = ViewBindings.findChildViewById(rootView, id);
      if (clImageBg == null) {
        break missingId;
      }

      id = R.id.cl_image_card;
      ConstraintLayout clImageCard = ViewBindings.findChildViewById(rootView, id);
      if (clImageCard == null) {
        break missingId;
      }

      id = R.id.cl_main_card;
      ConstraintLayout clMainCard = ViewBindings.findChildViewById(rootView, id);
      if (clMainCard == null) {
        break missingId;
      }

      id = R.id.cl_membership_label;
      ConstraintLayout clMembershipLabel = ViewBindings.findChildViewById(rootView, id);
      if (clMembershipLabel == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.cl_price_frequency;
      ConstraintLayout clPriceFrequency = ViewBindings.findChildViewById(rootView, id);
      if (clPriceFrequency == null) {
        break missingId;
      }

      id = R.id.cl_price_when_frequency;
      ConstraintLayout clPriceWhenFrequency = ViewBindings.findChildViewById(rootView, id);
      if (clPriceWhenFrequency == null) {
        break missingId;
      }

      id = R.id.cl_product_card_view;
      ConstraintLayout clProductCardView = ViewBindings.findChildViewById(rootView, id);
      if (clProductCardView == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.cv_modify;
      // Fetched as a plain View because it is the root of an included layout, which is then handed
      // to its own binding class.
      View cvModify = ViewBindings.findChildViewById(rootView, id);
      if (cvModify == null) {
        break missingId;
      }
      // If a later lookup fails, this nested binding is discarded along with everything else found
      // so far.
      ClAddEditStepperV2Binding bindingCvModify = ClAddEditStepperV2Binding.bind(cvModify);

      id = R.id.im_vip;
      ImageView imVip = ViewBindings.findChildViewById(rootView, id);
      if (imVip == null) {
        break missingId;
      }

      id = R.id.img_product_view;
      ImageView imgProductView = ViewBindings.findChildViewById(rootView, id);
      if (imgProductView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than
      // with the missing-view error.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_sub_items;
      RecyclerView rvSubItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSubItems == null) {
        break missingId;
      }

      id = R.id.tv_ap;
      TextView tvAp = ViewBindings.findChildViewById(rootView, id);
      if (tvAp == null) {
        break missingId;
      }

      id = R.id.tv_ap_when_frequency;
      TextView tvApWhenFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvApWhenFrequency == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_frequency_other_day;
      TextView tvFrequencyOtherDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyOtherDay == null) {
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

      id = R.id.tv_sold_out;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tv_sp_when_frequency;
      TextView tvSpWhenFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvSpWhenFrequency == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root appears twice in these arguments, once as rootView and once as parentLayout.
      return new CellProductsV2Binding((ConstraintLayout) rootView, barrier, clFrequency,
          clHeaderTitleBlock, clImageBg, clImageCard, clMainCard, clMembershipLabel, clPrice,
          clPriceFrequency, clPriceWhenFrequency, clProductCardView, clTitleView, bindingCvModify,
          imVip, imgProductView, parentLayout, rvSubItems, tvAp, tvApWhenFrequency, tvFrequency,
          tvFrequencyOtherDay, tvHelper, tvMp, tvName, tvOfferLabel, tvOfferUnit, tvSoldOut, tvSp,
          tvSpWhenFrequency, tvUnit, viewLine);
    }
    // Converts the numeric id back into its resource name, so the message names the absent view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, the same type as a plain null dereference, so callers
    // cannot tell the two apart by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
