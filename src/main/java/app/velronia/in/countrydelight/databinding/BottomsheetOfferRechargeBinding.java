/*
 * Inflates or binds the offer-recharge bottom sheet layout and exposes its views as final fields.
 * Both inflate overloads end in bind. bind looks up each required child by id in a fixed order and
 * throws on the first one that is absent; otherwise it builds the binding through the private
 * constructor. The root is a ConstraintLayout and is stored twice: as rootView, which getRoot
 * returns, and as parentLayoutBS.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class BottomsheetOfferRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout parentLayoutBS;

  @NonNull
  public final TextView tvExclusiveOffer;

  @NonNull
  public final TextView tvSpecialOffer;

  private BottomsheetOfferRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btProceed, @NonNull ImageView close, @NonNull ImageView giftImage,
      @NonNull ConstraintLayout parentLayout, @NonNull ConstraintLayout parentLayoutBS,
      @NonNull TextView tvExclusiveOffer, @NonNull TextView tvSpecialOffer) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.close = close;
    this.giftImage = giftImage;
    this.parentLayout = parentLayout;
    this.parentLayoutBS = parentLayoutBS;
    this.tvExclusiveOffer = tvExclusiveOffer;
    this.tvSpecialOffer = tvSpecialOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetOfferRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout params are not resolved against a
    // parent and the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetOfferRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, so
    // bind receives the right view. A given parent still supplies layout params. Passing
    // attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottomsheet_offer_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetOfferRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btProceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // This view is not looked up by id: the root itself is cast, so parentLayoutBS and getRoot()
      // are the same object. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentLayoutBS = (ConstraintLayout) rootView;

      id = R.id.tvExclusiveOffer;
      TextView tvExclusiveOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveOffer == null) {
        break missingId;
      }

      id = R.id.tvSpecialOffer;
      TextView tvSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOffer == null) {
        break missingId;
      }

      return new BottomsheetOfferRechargeBinding((ConstraintLayout) rootView, btProceed, close,
          giftImage, parentLayout, parentLayoutBS, tvExclusiveOffer, tvSpecialOffer);
    }
    // Reached only through a break, with id holding the first missing view in check order. For
    // example, if close is absent, the message carries the resource name of R.id.close and the
    // later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
