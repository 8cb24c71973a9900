/*
 * Binds the subscription_item layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, and gives typed fields for two ImageViews and five TextViews. The inflate
 * overloads inflate the layout and hand the root to bind, and bind can also be used on an existing
 * row view. bind resolves all seven children by id and only then builds the binding, so every
 * public field is non-null. If any lookup fails, bind throws instead of returning.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class SubscriptionItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView productNext;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTiming;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView tvOfferAmount;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private SubscriptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView productImage, @NonNull ImageView productNext,
      @NonNull TextView productPrice, @NonNull TextView productTiming,
      @NonNull TextView productTitle, @NonNull TextView tvOfferAmount,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productNext = productNext;
    this.productPrice = productPrice;
    this.productTiming = productTiming;
    this.productTitle = productTitle;
    this.tvOfferAmount = tvOfferAmount;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the root's layout params unset until it is
   * added to a container.
   */
  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Otherwise parent is used only during inflation.
   */
  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order from product_image to tvQuantity, and the first null ends the
   * block with id naming that view. For example, a missing product_timing is reported even if
   * tvQuantity is also missing. The root must be a RelativeLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static SubscriptionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.product_image;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_next;
      ImageView productNext = rootView.findViewById(id);
      if (productNext == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_timing;
      TextView productTiming = rootView.findViewById(id);
      if (productTiming == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.tvOfferAmount;
      TextView tvOfferAmount = rootView.findViewById(id);
      if (tvOfferAmount == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      return new SubscriptionItemBinding((RelativeLayout) rootView, productImage, productNext,
          productPrice, productTiming, productTitle, tvOfferAmount, tvQuantity);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
