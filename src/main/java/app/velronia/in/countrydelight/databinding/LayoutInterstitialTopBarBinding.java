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
 * Holds the views of the interstitial top bar layout: a constraint layout root with three images
 * and three texts. inflate builds the tree, adds it to a parent if asked, and hands its root to
 * bind. bind finds each child by id and builds the binding, or throws naming the first id it
 * cannot find. The fields are final and set once, so the binding keeps pointing at the same views.
 */
public final class LayoutInterstitialTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAmtArrow;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDifferent;

  @NonNull
  public final TextView walletAmount;

  private LayoutInterstitialTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView ivAmtArrow, @NonNull ImageView ivBackArrow, @NonNull TextView tvAmount, @NonNull TextView tvDifferent, @NonNull TextView walletAmount) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivAmtArrow = ivAmtArrow;
    this.ivBackArrow = ivBackArrow;
    this.tvAmount = tvAmount;
    this.tvDifferent = tvDifferent;
    this.walletAmount = walletAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterstitialTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterstitialTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not parent, is returned and bound; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_interstitial_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterstitialTopBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves it on the first
    // missing view for the message below.
    missingId: {
      id = R.id.imgBack;
      // Searches the views below rootView, not rootView itself.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivAmtArrow;
      ImageView ivAmtArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAmtArrow == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDifferent;
      TextView tvDifferent = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferent == null) {
        break missingId;
      }

      id = R.id.walletAmount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutInterstitialTopBarBinding((ConstraintLayout) rootView, imgBack, ivAmtArrow, ivBackArrow, tvAmount, tvDifferent, walletAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry name so the error says
    // which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
