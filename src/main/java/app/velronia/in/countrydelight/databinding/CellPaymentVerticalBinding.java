/*
 * Binds the cell_payment_vertical layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up twelve required children by id and builds the binding only if every
 * one is found; otherwise it throws naming the missing view. The root must be a ConstraintLayout
 * and is exposed through both getRoot and the public mainLayout field, which are the same object.
 * Many ids match those of the horizontal binding, such as cl_QR and rv_items, but each binding
 * searches only under its own root, so the shared names never collide.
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
 * An instance exists only after every lookup in bind has succeeded, so each public field is
 * non-null and fixed. Each field refers to a live view in the inflated tree.
 */
public final class CellPaymentVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQR;

  @NonNull
  public final ConstraintLayout clUpi;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerQR;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLbl;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvAutopayAddUpi;

  @NonNull
  public final TextView tvLbl;

  @NonNull
  public final TextView tvQR;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind with already-checked views.
   */
  private CellPaymentVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQR, @NonNull ConstraintLayout clUpi, @NonNull View divider,
      @NonNull View dividerQR, @NonNull ImageView imgArrow, @NonNull ImageView imgLbl,
      @NonNull ImageView imgQR, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView rvItems, @NonNull TextView tvAutopayAddUpi, @NonNull TextView tvLbl,
      @NonNull TextView tvQR, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clQR = clQR;
    this.clUpi = clUpi;
    this.divider = divider;
    this.dividerQR = dividerQR;
    this.imgArrow = imgArrow;
    this.imgLbl = imgLbl;
    this.imgQR = imgQR;
    this.mainLayout = mainLayout;
    this.rvItems = rvItems;
    this.tvAutopayAddUpi = tvAutopayAddUpi;
    this.tvLbl = tvLbl;
    this.tvQR = tvQR;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPaymentVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPaymentVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so any parent only lends layout params and addView below
    // attaches. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_payment_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPaymentVerticalBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each lookup records its id before searching, so a break leaves id holding the missing view's
    // id. Because lookups follow field order, when both rv_items and tv_title are absent, rv_items
    // is reported.
    missingId: {
      id = R.id.cl_QR;
      // findChildViewById casts to the inferred variable type, so a view under this id of another
      // class throws ClassCastException rather than breaking out.
      ConstraintLayout clQR = ViewBindings.findChildViewById(rootView, id);
      if (clQR == null) {
        break missingId;
      }

      id = R.id.cl_upi;
      ConstraintLayout clUpi = ViewBindings.findChildViewById(rootView, id);
      if (clUpi == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.img_QR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      // The root itself is mainLayout, so no id lookup is made. This cast throws
      // ClassCastException when the root is not a ConstraintLayout. id still holds img_QR's id
      // here but is overwritten before the next possible break.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // This id is written in camel case unlike the others, so a missing view here is reported by
      // a name ending in id/tvAutopayAddUpi.
      id = R.id.tvAutopayAddUpi;
      TextView tvAutopayAddUpi = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayAddUpi == null) {
        break missingId;
      }

      id = R.id.tv_lbl;
      TextView tvLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLbl == null) {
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

      // The first argument and mainLayout refer to the same root object.
      return new CellPaymentVerticalBinding((ConstraintLayout) rootView, clQR, clUpi, divider,
          dividerQR, imgArrow, imgLbl, imgQR, mainLayout, rvItems, tvAutopayAddUpi, tvLbl, tvQR,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/tv_QR, so the exception names the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
