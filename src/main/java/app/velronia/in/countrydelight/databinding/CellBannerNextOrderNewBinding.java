/*
 * Binds R.layout.cell_banner_next_order_new, whose root is a CardView, and exposes a divider, an
 * inner ConstraintLayout and three text views. inflate creates the tree and delegates to bind,
 * which resolves each ID in order. bind constructs the binding only if all five views exist;
 * otherwise it throws for the first absent one.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class CellBannerNextOrderNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider13;

  /**
   * Unlike the root, this ConstraintLayout is found by ID inside the card, so it is a different
   * view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrder;

  private CellBannerNextOrderNewBinding(@NonNull CardView rootView, @NonNull View divider13,
      @NonNull ConstraintLayout mainView, @NonNull TextView tvAction, @NonNull TextView tvDate,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.divider13 = divider13;
    this.mainView = mainView;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBannerNextOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBannerNextOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout parameters; a true attachToParent then adds
    // the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_banner_next_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBannerNextOrderNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example: if divider13 and mainView are found but tv_action is not, id holds R.id.tv_action
      // at the break, so the exception names it and tvDate and tvOrder are not searched.
      id = R.id.divider13;
      View divider13 = rootView.findViewById(id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // The root must be a CardView; a different root type fails with ClassCastException here,
      // after all five lookups.
      return new CellBannerNextOrderNewBinding((CardView) rootView, divider13, mainView, tvAction,
          tvDate, tvOrder);
    }
    // The numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
