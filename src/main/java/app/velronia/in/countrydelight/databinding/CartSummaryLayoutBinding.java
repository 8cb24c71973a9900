/*
 * Binds the cart_summary_layout view tree, whose root is a ConstraintLayout, to eleven fields. Ten
 * of them are looked up by id, and one is the root itself. inflate creates the tree without
 * letting the inflater attach it, adds it to the parent only when attachToParent is true, then
 * calls bind. bind walks the ids in a fixed order and stops at the first one it cannot find. It
 * throws a NullPointerException that names that id, so a returned binding has every field
 * non-null.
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

public final class CartSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final ConstraintLayout clSummary;

  /**
   * clSummaryBox is the same object as rootView, because bind casts the root instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout clSummaryBox;

  @NonNull
  public final TextView deliveryOnLabel;

  /**
   * Typed as a plain View, so any view class carrying R.id.devider_line is accepted.
   */
  @NonNull
  public final View deviderLine;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ConstraintLayout lytDateChange;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvClDate;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountLabel;

  private CartSummaryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnProceed,
      @NonNull ConstraintLayout clSummary, @NonNull ConstraintLayout clSummaryBox,
      @NonNull TextView deliveryOnLabel, @NonNull View deviderLine, @NonNull ImageView imgDate,
      @NonNull ConstraintLayout lytDateChange, @NonNull TextView tvChange,
      @NonNull TextView tvClDate, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountLabel) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.clSummary = clSummary;
    this.clSummaryBox = clSummaryBox;
    this.deliveryOnLabel = deliveryOnLabel;
    this.deviderLine = deviderLine;
    this.imgDate = imgDate;
    this.lytDateChange = lytDateChange;
    this.tvChange = tvChange;
    this.tvClDate = tvClDate;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and a null parent gives a view without them.
    View root = inflater.inflate(R.layout.cart_summary_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSummaryLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // id is updated before each lookup so that, after a break, the code below reports the view
    // that was missing.
    missingId: {
      id = R.id.btn_proceed;
      TextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_summary;
      ConstraintLayout clSummary = ViewBindings.findChildViewById(rootView, id);
      if (clSummary == null) {
        break missingId;
      }

      // This cast needs no lookup, so id is not changed here. If the root is not a
      // ConstraintLayout, a ClassCastException comes only after btn_proceed and cl_summary were
      // found.
      ConstraintLayout clSummaryBox = (ConstraintLayout) rootView;

      id = R.id.delivery_on_label;
      TextView deliveryOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOnLabel == null) {
        break missingId;
      }

      id = R.id.devider_line;
      // Any missing id from here down has the same outcome: the block is left, and only the first
      // missing id is reported.
      View deviderLine = ViewBindings.findChildViewById(rootView, id);
      if (deviderLine == null) {
        break missingId;
      }

      id = R.id.img_date;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.lyt_date_change;
      ConstraintLayout lytDateChange = ViewBindings.findChildViewById(rootView, id);
      if (lytDateChange == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_cl_date;
      TextView tvClDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClDate == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_label;
      TextView tvTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountLabel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as clSummaryBox.
      return new CartSummaryLayoutBinding((ConstraintLayout) rootView, btnProceed, clSummary,
          clSummaryBox, deliveryOnLabel, deviderLine, imgDate, lytDateChange, tvChange, tvClDate,
          tvTotalAmount, tvTotalAmountLabel);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message, for
    // example one ending in "id/tv_change" if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
