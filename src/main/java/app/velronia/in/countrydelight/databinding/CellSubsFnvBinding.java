// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.velronia.in.countrydelight.R;

/**
 * Holds typed references to the views of the cell_subs_fnv layout. Instances come only from bind,
 * which checks every required view before the private constructor runs, so each public field is
 * non-null once an instance exists.
 */
public final class CellSubsFnvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImageCard;

  @NonNull
  public final ConstraintLayout clMembershipLabel;

  /**
   * Not a view but the binding of a nested layout, built from the view with ID cv_modify, so its
   * children are reached through cvModify's own fields.
   */
  @NonNull
  public final ClAddEditStepperBinding cvModify;

  @NonNull
  public final ImageView imVip;

  @NonNull
  public final ImageView imgProductView;

  @NonNull
  public final RecyclerView rvSubItems;

  @NonNull
  public final TextView tvAp;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferLabel;

  @NonNull
  public final TextView tvOfferUnit;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewLine;

  /**
   * Private, so callers must go through bind or inflate; the arguments are stored as given, with
   * no further checks here.
   */
  private CellSubsFnvBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clImageCard, @NonNull ConstraintLayout clMembershipLabel, @NonNull ClAddEditStepperBinding cvModify, @NonNull ImageView imVip, @NonNull ImageView imgProductView, @NonNull RecyclerView rvSubItems, @NonNull TextView tvAp, @NonNull TextView tvFrequency, @NonNull TextView tvHelper, @NonNull TextView tvName, @NonNull TextView tvOfferLabel, @NonNull TextView tvOfferUnit, @NonNull TextView tvSp, @NonNull TextView tvUnit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clImageCard = clImageCard;
    this.clMembershipLabel = clMembershipLabel;
    this.cvModify = cvModify;
    this.imVip = imVip;
    this.imgProductView = imgProductView;
    this.rvSubItems = rvSubItems;
    this.tvAp = tvAp;
    this.tvFrequency = tvFrequency;
    this.tvHelper = tvHelper;
    this.tvName = tvName;
    this.tvOfferLabel = tvOfferLabel;
    this.tvOfferUnit = tvOfferUnit;
    this.tvSp = tvSp;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSubsFnvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so LayoutInflater has no parent to resolve the
    // root's layout_* attributes against. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSubsFnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view separately, so bind receives the layout
    // root rather than the parent. Passing attachToParent true therefore needs a non-null parent,
    // because parent.addView is called directly.
    View root = inflater.inflate(R.layout.cell_subs_fnv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSubsFnvBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the first view that
    // was not found.
    int id;
    // A null result at any lookup breaks out of this labeled block, skipping the constructor and
    // falling through to the error below. Lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.cl_image_card;
      // findChildViewById searches the descendants of rootView, so a view carrying this ID on
      // rootView itself does not count.
      ConstraintLayout clImageCard = ViewBindings.findChildViewById(rootView, id);
      if (clImageCard == null) {
        break missingId;
      }

      id = R.id.cl_membership_label;
      ConstraintLayout clMembershipLabel = ViewBindings.findChildViewById(rootView, id);
      if (clMembershipLabel == null) {
        break missingId;
      }

      id = R.id.cv_modify;
      View cvModify = ViewBindings.findChildViewById(rootView, id);
      if (cvModify == null) {
        break missingId;
      }
      // The found view is wrapped at once, and the field keeps the wrapper rather than the raw
      // view.
      ClAddEditStepperBinding binding_cvModify = ClAddEditStepperBinding.bind(cvModify);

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

      // The ID names mix snake case and camel case; each must match the layout's android:id
      // exactly, or this lookup fails at run time.
      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvHelper;
      TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tvName;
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

      id = R.id.tv_sp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new CellSubsFnvBinding((ConstraintLayout) rootView, clImageCard, clMembershipLabel, binding_cvModify, imVip, imgProductView, rvSubItems, tvAp, tvFrequency, tvHelper, tvName, tvOfferLabel, tvOfferUnit, tvSp, tvUnit, viewLine);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if only tv_sp
    // is absent, id still holds R.id.tv_sp and the message ends in id/tv_sp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
