/*
 * Binds R.layout.cell_bill_breakup, a ConstraintLayout-rooted layout, and exposes a LinearLayout
 * container plus five text views as final fields. inflate builds the tree and passes it to bind.
 * bind resolves each ID in declaration order and constructs the binding only if all six views
 * exist; otherwise it throws, naming the first missing ID.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class CellBillBreakupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This LinearLayout is found by ID below the root, so it is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPc;

  @NonNull
  public final TextView tvTotal;

  private CellBillBreakupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutItems, @NonNull TextView tvDate, @NonNull TextView tvDc,
      @NonNull TextView tvDiscount, @NonNull TextView tvPc, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
    this.tvDate = tvDate;
    this.tvDc = tvDc;
    this.tvDiscount = tvDiscount;
    this.tvPc = tvPc;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBillBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBillBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters here; a true
    // attachToParent adds the root afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.cell_bill_breakup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBillBreakupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example: if layout_items and tvDate are found but tvDc is missing, id holds R.id.tvDc at
      // the break. The exception names tvDc, and tv_discount, tvPc and tvTotal are not searched.
      id = R.id.layout_items;
      LinearLayout layoutItems = rootView.findViewById(id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDc;
      TextView tvDc = rootView.findViewById(id);
      if (tvDc == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPc;
      TextView tvPc = rootView.findViewById(id);
      if (tvPc == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups succeed, so a root of another
      // type raises ClassCastException here.
      return new CellBillBreakupBinding((ConstraintLayout) rootView, layoutItems, tvDate, tvDc,
          tvDiscount, tvPc, tvTotal);
    }
    // getResourceName turns the numeric ID into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
