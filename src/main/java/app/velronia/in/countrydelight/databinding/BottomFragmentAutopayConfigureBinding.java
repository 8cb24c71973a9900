/*
 * Wraps the bottom_fragment_autopay_configure layout in a typed holder so callers reach its views
 * through fields instead of repeated ID lookups. The inflate overloads create the view tree and
 * then pass it to bind. bind resolves every required child, wraps the three included item rows in
 * their own LayoutAutopayItemUpdateBinding, and then calls the private constructor. If any
 * required view is absent, nothing is built and a NullPointerException names the missing resource.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class BottomFragmentAutopayConfigureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btActivateAutoPay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout parentLayoutAutoPayBS;

  @NonNull
  public final LayoutAutopayItemUpdateBinding updateDuration;

  @NonNull
  public final LayoutAutopayItemUpdateBinding updateRecharge;

  @NonNull
  public final LayoutAutopayItemUpdateBinding updateWalletLimit;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private BottomFragmentAutopayConfigureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btActivateAutoPay, @NonNull ImageView close,
      @NonNull ConstraintLayout parentLayout, @NonNull ConstraintLayout parentLayoutAutoPayBS,
      @NonNull LayoutAutopayItemUpdateBinding updateDuration,
      @NonNull LayoutAutopayItemUpdateBinding updateRecharge,
      @NonNull LayoutAutopayItemUpdateBinding updateWalletLimit) {
    this.rootView = rootView;
    this.btActivateAutoPay = btActivateAutoPay;
    this.close = close;
    this.parentLayout = parentLayout;
    this.parentLayoutAutoPayBS = parentLayoutAutoPayBS;
    this.updateDuration = updateDuration;
    this.updateRecharge = updateRecharge;
    this.updateWalletLimit = updateWalletLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentAutopayConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the view is inflated with no parent and is not attached, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentAutopayConfigureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so layout params come from parent when it is given; attaching
    // is a separate addView step. When attachToParent is true, parent must be non-null or the
    // addView call throws.
    View root = inflater.inflate(R.layout.bottom_fragment_autopay_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentAutopayConfigureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a lookup fails and breaks out of
    // the block, id still holds the missing view's ID for the error message below.
    missingId: {
      id = R.id.btActivateAutoPay;
      Button btActivateAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (btActivateAutoPay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The root itself serves as parentLayoutAutoPayBS rather than being looked up, so this cast
      // throws ClassCastException if bind receives a view that is not a ConstraintLayout.
      ConstraintLayout parentLayoutAutoPayBS = (ConstraintLayout) rootView;

      id = R.id.updateDuration;
      View updateDuration = ViewBindings.findChildViewById(rootView, id);
      if (updateDuration == null) {
        break missingId;
      }
      // The included row is bound recursively; a missing child inside it fails in that binding's
      // own bind, not here.
      LayoutAutopayItemUpdateBinding binding_updateDuration = LayoutAutopayItemUpdateBinding.bind(updateDuration);

      id = R.id.updateRecharge;
      View updateRecharge = ViewBindings.findChildViewById(rootView, id);
      if (updateRecharge == null) {
        break missingId;
      }
      LayoutAutopayItemUpdateBinding binding_updateRecharge = LayoutAutopayItemUpdateBinding.bind(updateRecharge);

      id = R.id.updateWalletLimit;
      View updateWalletLimit = ViewBindings.findChildViewById(rootView, id);
      if (updateWalletLimit == null) {
        break missingId;
      }
      LayoutAutopayItemUpdateBinding binding_updateWalletLimit = LayoutAutopayItemUpdateBinding.bind(updateWalletLimit);

      return new BottomFragmentAutopayConfigureBinding((ConstraintLayout) rootView, btActivateAutoPay,
          close, parentLayout, parentLayoutAutoPayBS, binding_updateDuration, binding_updateRecharge,
          binding_updateWalletLimit);
    }
    // Reached only through a break, and turns the numeric ID into its resource name so the
    // exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
