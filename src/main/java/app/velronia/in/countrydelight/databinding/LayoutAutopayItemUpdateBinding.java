/*
 * Wraps an inflated autopay update row: a root ConstraintLayout holding a horizontal scroller, a
 * linear layout and a label. inflate loads the layout and passes its root to bind. bind looks up
 * each child by id and throws on the first one that is absent, so a binding exists only when every
 * view was found.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * View binding for the `layout_autopay_item_update` layout.
 *
 * Bound views:
 *
 * - `clUpdateAutoPay`: the root ConstraintLayout.
 * - `hvAutoPay`: a HorizontalScrollView.
 * - `llHvItems`: a LinearLayout.
 * - `tvLabel`: a TextView.
 */
public final class LayoutAutopayItemUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpdateAutoPay;

  @NonNull
  public final HorizontalScrollView hvAutoPay;

  @NonNull
  public final LinearLayout llHvItems;

  @NonNull
  public final TextView tvLabel;

  private LayoutAutopayItemUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpdateAutoPay, @NonNull HorizontalScrollView hvAutoPay,
      @NonNull LinearLayout llHvItems, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.clUpdateAutoPay = clUpdateAutoPay;
    this.hvAutoPay = hvAutoPay;
    this.llHvItems = llHvItems;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutopayItemUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutopayItemUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root and not the
    // parent; a non-null parent still supplies layout params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_autopay_item_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutopayItemUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clUpdateAutoPay, so it is never looked up and can never be
      // reported missing.
      ConstraintLayout clUpdateAutoPay = (ConstraintLayout) rootView;

      // id is set to the view being sought before each lookup, so a break leaves the failing
      // view's id for the error message.
      id = R.id.hvAutoPay;
      HorizontalScrollView hvAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (hvAutoPay == null) {
        break missingId;
      }

      id = R.id.llHvItems;
      LinearLayout llHvItems = ViewBindings.findChildViewById(rootView, id);
      if (llHvItems == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutAutopayItemUpdateBinding((ConstraintLayout) rootView, clUpdateAutoPay,
          hvAutoPay, llHvItems, tvLabel);
    }
    // Reached only through a break. For a missing tvLabel, this turns R.id.tvLabel into its full
    // resource name, which the exception then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
