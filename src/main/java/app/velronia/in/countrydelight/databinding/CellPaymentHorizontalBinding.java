/*
 * Binds the cell_payment_horizontal layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up fifteen required children by id and
 * builds the binding only when every one is found; otherwise it throws with the missing view's
 * resource name. The root must be a ConstraintLayout. It is kept privately as rootView and also
 * exposed through getRoot and the public mainLayout field, which all refer to the same object.
 * Callers then read and change the child views directly through the public final fields, which are
 * fixed once the binding is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * An instance exists only after bind has found every view, so none of these fields is ever null.
 * Each field references a view inside the inflated tree rather than a copy, so changes made
 * through a field show on screen.
 */
public final class CellPaymentHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQR;

  @NonNull
  public final ConstraintLayout clUpi;

  @NonNull
  public final ConstraintLayout clUpiAll;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerAll;

  @NonNull
  public final View dividerQR;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLbl;

  @NonNull
  public final ImageView imgLblAll;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvLbl;

  @NonNull
  public final TextView tvLblAll;

  @NonNull
  public final TextView tvQR;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument
   * before calling it.
   */
  private CellPaymentHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQR, @NonNull ConstraintLayout clUpi,
      @NonNull ConstraintLayout clUpiAll, @NonNull View divider, @NonNull View dividerAll,
      @NonNull View dividerQR, @NonNull ImageView imgArrow, @NonNull ImageView imgLbl,
      @NonNull ImageView imgLblAll, @NonNull ImageView imgQR, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView rvItems, @NonNull TextView tvLbl, @NonNull TextView tvLblAll,
      @NonNull TextView tvQR, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clQR = clQR;
    this.clUpi = clUpi;
    this.clUpiAll = clUpiAll;
    this.divider = divider;
    this.dividerAll = dividerAll;
    this.dividerQR = dividerQR;
    this.imgArrow = imgArrow;
    this.imgLbl = imgLbl;
    this.imgLblAll = imgLblAll;
    this.imgQR = imgQR;
    this.mainLayout = mainLayout;
    this.rvItems = rvItems;
    this.tvLbl = tvLbl;
    this.tvLblAll = tvLblAll;
    this.tvQR = tvQR;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPaymentHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPaymentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. Any parent given here only supplies
    // layout params, and the addView call below does the attaching. parent must be non-null
    // whenever attachToParent is true, because it is dereferenced there.
    View root = inflater.inflate(R.layout.cell_payment_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the id lookups and throws if any required view is absent from the inflated layout.
    return bind(root);
  }

  @NonNull
  public static CellPaymentHorizontalBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was missing. Only full success reaches the return inside the block. Lookups run in
    // field order, so the first gap in that order is the one reported: if both img_lbl and
    // tv_title are absent, the error names img_lbl.
    missingId: {
      id = R.id.cl_QR;
      // findChildViewById infers its result type from the target variable. A view found under this
      // id but of another class therefore fails with ClassCastException rather than coming back
      // null.
      ConstraintLayout clQR = ViewBindings.findChildViewById(rootView, id);
      if (clQR == null) {
        break missingId;
      }

      id = R.id.cl_upi;
      ConstraintLayout clUpi = ViewBindings.findChildViewById(rootView, id);
      if (clUpi == null) {
        break missingId;
      }

      id = R.id.cl_upi_all;
      ConstraintLayout clUpiAll = ViewBindings.findChildViewById(rootView, id);
      if (clUpiAll == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_all;
      View dividerAll = ViewBindings.findChildViewById(rootView, id);
      if (dividerAll == null) {
        break missingId;
      }

      id = R.id.divider_QR;
      View dividerQR = ViewBindings.findChildViewById(rootView, id);
      if (dividerQR == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_lbl;
      ImageView imgLbl = ViewBindings.findChildViewById(rootView, id);
      if (imgLbl == null) {
        break missingId;
      }

      id = R.id.img_lbl_all;
      ImageView imgLblAll = ViewBindings.findChildViewById(rootView, id);
      if (imgLblAll == null) {
        break missingId;
      }

      id = R.id.img_QR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      // mainLayout is not looked up by id; the root itself serves as it. This cast throws
      // ClassCastException if the root is not a ConstraintLayout. id still holds img_QR's id here,
      // but it is overwritten before the next possible break.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_lbl;
      TextView tvLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLbl == null) {
        break missingId;
      }

      id = R.id.tv_lbl_all;
      TextView tvLblAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLblAll == null) {
        break missingId;
      }

      id = R.id.tv_QR;
      TextView tvQR = ViewBindings.findChildViewById(rootView, id);
      if (tvQR == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument and mainLayout are the same object, cast twice from rootView.
      return new CellPaymentHorizontalBinding((ConstraintLayout) rootView, clQR, clUpi, clUpiAll,
          divider, dividerAll, dividerQR, imgArrow, imgLbl, imgLblAll, imgQR, mainLayout, rvItems,
          tvLbl, tvLblAll, tvQR, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, ending in a form such as
    // id/tv_title, so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
