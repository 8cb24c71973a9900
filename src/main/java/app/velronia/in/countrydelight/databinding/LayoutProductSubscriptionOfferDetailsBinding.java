// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Offers typed factories for the subscription offer details layout, together with a single public
 * TextView reference that the subclass constructor sets once and that callers may read directly.
 * The inflate and bind overloads without a component look up the default one and delegate to
 * deprecated variants, which pass the fixed layout id to ViewDataBinding. No model or variable is
 * declared, so the class holds only the view reference.
 */
public abstract class LayoutProductSubscriptionOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetails;

  /**
   * The TextView parameter is stored final, so the reference cannot be replaced after
   * construction.
   */
  protected LayoutProductSubscriptionOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetails = tvDetails;
  }

  @NonNull
  public static LayoutProductSubscriptionOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductSubscriptionOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false with a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutProductSubscriptionOfferDetailsBinding>inflateInternal(inflater, R.layout.layout_product_subscription_offer_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductSubscriptionOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductSubscriptionOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view for the caller to place.
    return ViewDataBinding.<LayoutProductSubscriptionOfferDetailsBinding>inflateInternal(inflater, R.layout.layout_product_subscription_offer_details, null, false, component);
  }

  public static LayoutProductSubscriptionOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductSubscriptionOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for the subscription offer details layout.
    return (LayoutProductSubscriptionOfferDetailsBinding)bind(component, view, R.layout.layout_product_subscription_offer_details);
  }
}
