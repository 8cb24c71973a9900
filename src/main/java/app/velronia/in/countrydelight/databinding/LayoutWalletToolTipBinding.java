// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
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

/**
 * View binding over R.layout.layout_wallet_tool_tip holding the root and two required children;
 * bind fails with an exception if either child is absent.
 */
public final class LayoutWalletToolTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolTip;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView tooltipText;

  /**
   * Private, so instances come only from bind, which has already checked each view.
   */
  private LayoutWalletToolTipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clToolTip, @NonNull ImageView closeButton, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.clToolTip = clToolTip;
    this.closeButton = closeButton;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root itself; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.layout_wallet_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root, not the parent, is what lets bind cast it to ConstraintLayout.
    return bind(root);
  }

  @NonNull
  public static LayoutWalletToolTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id holding the view that was not found.
    missingId: {
      // The root itself is the clToolTip view; if it is not a ConstraintLayout this cast throws
      // ClassCastException.
      ConstraintLayout clToolTip = (ConstraintLayout) rootView;

      id = R.id.closeButton;
      // closeButton is checked first, so if both children are missing the error names closeButton.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tooltipText;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      // Reached only when every required view was found.
      return new LayoutWalletToolTipBinding((ConstraintLayout) rootView, clToolTip, closeButton, tooltipText);
    }
    // getResourceName gives the package:type/entry form, for example a missing tooltipText yields
    // a message ending in ":id/tooltipText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
