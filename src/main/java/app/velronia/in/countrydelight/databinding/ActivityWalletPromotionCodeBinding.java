/*
 * Wraps an inflated activity_wallet_promotion_code layout whose root is a ConstraintLayout,
 * holding six required child views in final fields. Both inflate overloads go through bind, which
 * looks up each child by id in a fixed order. On the first lookup that returns null, bind throws a
 * NullPointerException naming that id, so a binding is only built with every field non-null.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ActivityWalletPromotionCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView offersTvError;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvLabel;

  /**
   * This field is a ConstraintLayout, found under R.id.tv_promotion.
   */
  @NonNull
  public final ConstraintLayout tvPromotion;

  private ActivityWalletPromotionCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull EditText etCode, @NonNull TextView offersTvError,
      @NonNull RecyclerView rvOffers, @NonNull TextView tvLabel,
      @NonNull ConstraintLayout tvPromotion) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etCode = etCode;
    this.offersTvError = offersTvError;
    this.rvOffers = rvOffers;
    this.tvLabel = tvLabel;
    this.tvPromotion = tvPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletPromotionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while still returning the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_wallet_promotion_code, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletPromotionCodeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the missing
    // view. For example, if btn_apply is found but et_code is not, id is R.id.et_code and the
    // message ends in "<package>:id/et_code".
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.offers_tv_error;
      TextView offersTvError = ViewBindings.findChildViewById(rootView, id);
      if (offersTvError == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      ConstraintLayout tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityWalletPromotionCodeBinding((ConstraintLayout) rootView, btnApply, etCode,
          offersTvError, rvOffers, tvLabel, tvPromotion);
    }
    // getResourceName gives the "package:type/entry" form of the id, which makes the exception
    // text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
