/*
 * Keeps typed references to the image view and the two text views of the cell_month_new_bill
 * layout, whose root is a CardView. inflate builds the layout and hands its root to bind, which
 * looks up iv, tv_month and tv_total in that order and throws an error naming the first id that is
 * missing.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class CellMonthNewBillBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotal;

  private CellMonthNewBillBinding(@NonNull CardView rootView, @NonNull ImageView iv,
      @NonNull TextView tvMonth, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvMonth = tvMonth;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMonthNewBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMonthNewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.cell_month_new_bill, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMonthNewBillBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id still holding the missing id, which the error
    // below reports.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CardView.
      return new CellMonthNewBillBinding((CardView) rootView, iv, tvMonth, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
