/*
 * Gives typed access to the views of the cell_upcoming_past_order_list layout: a LinearLayout,
 * three TextViews and a plain View under a ConstraintLayout root. inflate builds the view
 * hierarchy and passes the root to bind. bind finds each child by id in order and returns a
 * binding only when all five are present; otherwise it throws and names the first missing id.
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
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellUpcomingPastOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemQuantity;

  @NonNull
  public final TextView tvItemWeight;

  @NonNull
  public final View view;

  private CellUpcomingPastOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llItems, @NonNull TextView tvItemName, @NonNull TextView tvItemQuantity,
      @NonNull TextView tvItemWeight, @NonNull View view) {
    this.rootView = rootView;
    this.llItems = llItems;
    this.tvItemName = tvItemName;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemWeight = tvItemWeight;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUpcomingPastOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to turn them into
    // LayoutParams, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUpcomingPastOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root for bind; the
    // parent only supplies LayoutParams. When attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_upcoming_past_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUpcomingPastOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the throw after this block with id holding the id that failed; if
    // all five lookups pass, the block returns before the throw.
    missingId: {
      id = R.id.ll_items;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tv_itemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_itemQuantity;
      TextView tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantity == null) {
        break missingId;
      }

      id = R.id.tv_itemWeight;
      TextView tvItemWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeight == null) {
        break missingId;
      }

      // The field's type is View, so any view carrying this id satisfies the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new CellUpcomingPastOrderListBinding((ConstraintLayout) rootView, llItems, tvItemName,
          tvItemQuantity, tvItemWeight, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
