// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.velronia.in.countrydelight.R;

/**
 * View binding for layout_vertical_tiles that finds each named child once and holds it in a final
 * field. inflate always inflates detached and then adds the root itself when asked. bind looks up
 * the six children in a fixed order and, on the first one absent, throws with that view's resource
 * name. root_2 and getRoot both refer to the same root ConstraintLayout.
 */
public final class LayoutVerticalTilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout root_2;

  @NonNull
  public final TextView staggeredCashback;

  @NonNull
  public final TextView tvAvailNow;

  @NonNull
  public final TextView tvCashbackAmount;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvRechargeAmount;

  private LayoutVerticalTilesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain, @NonNull TextView staggeredCashback, @NonNull TextView tvAvailNow, @NonNull TextView tvCashbackAmount, @NonNull TextView tvPopular, @NonNull TextView tvRechargeAmount) {
    this.rootView = rootView;
    this.clMain = clMain;
    // root_2 is an alias of the root view, not a separate child.
    this.root_2 = rootView;
    this.staggeredCashback = staggeredCashback;
    this.tvAvailNow = tvAvailNow;
    this.tvCashbackAmount = tvCashbackAmount;
    this.tvPopular = tvPopular;
    this.tvRechargeAmount = tvRechargeAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind always receives the layout root. This means
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_vertical_tiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalTilesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break, id names the view that was
    // missing.
    missingId: {
      id = R.id.clMain;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.staggeredCashback;
      TextView staggeredCashback = ViewBindings.findChildViewById(rootView, id);
      if (staggeredCashback == null) {
        break missingId;
      }

      id = R.id.tvAvailNow;
      TextView tvAvailNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailNow == null) {
        break missingId;
      }

      id = R.id.tvCashbackAmount;
      TextView tvCashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackAmount == null) {
        break missingId;
      }

      id = R.id.tvPopular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new LayoutVerticalTilesBinding((ConstraintLayout) rootView, clMain, staggeredCashback, tvAvailNow, tvCashbackAmount, tvPopular, tvRechargeAmount);
    }
    // For example, if tvPopular is absent, id holds R.id.tvPopular and the message ends with its
    // name in package:id/tvPopular form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
