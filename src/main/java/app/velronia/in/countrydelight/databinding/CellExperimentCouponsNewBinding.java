/*
 * Holds direct references to seven named child views of the coupon cell layout plus its
 * ConstraintLayout root, with no data variables and no rebinding. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass an already inflated view to bind. Both
 * routes end in bind, which looks up each child by id and throws on the first one that is absent.
 * All fields are final and set once in the private constructor, so an instance describes one fixed
 * view tree.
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

public final class CellExperimentCouponsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView benefitsImg01;

  @NonNull
  public final ConstraintLayout layout01Text;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view01;

  private CellExperimentCouponsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benefitsImg01, @NonNull ConstraintLayout layout01Text,
      @NonNull TextView tvApply, @NonNull TextView tvDesc, @NonNull TextView tvDescInfo,
      @NonNull TextView tvTitle, @NonNull View view01) {
    this.rootView = rootView;
    this.benefitsImg01 = benefitsImg01;
    this.layout01Text = layout01Text;
    this.tvApply = tvApply;
    this.tvDesc = tvDesc;
    this.tvDescInfo = tvDescInfo;
    this.tvTitle = tvTitle;
    this.view01 = view01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellExperimentCouponsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellExperimentCouponsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the inflated
    // view itself, which bind needs. parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.cell_experiment_coupons_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellExperimentCouponsNewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the id that failed is still known after a break.
    int id;
    // Each lookup runs in order, and the first null breaks out of missingId. For example, if
    // tv_apply is missing, benefits_img_01 and layout_01_text were already found, and id still
    // holds tv_apply when the block exits.
    missingId: {
      id = R.id.benefits_img_01;
      ImageView benefitsImg01 = ViewBindings.findChildViewById(rootView, id);
      if (benefitsImg01 == null) {
        break missingId;
      }

      id = R.id.layout_01_text;
      ConstraintLayout layout01Text = ViewBindings.findChildViewById(rootView, id);
      if (layout01Text == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_info;
      TextView tvDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CellExperimentCouponsNewBinding((ConstraintLayout) rootView, benefitsImg01,
          layout01Text, tvApply, tvDesc, tvDescInfo, tvTitle, view01);
    }
    // getResourceName turns the numeric id into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
