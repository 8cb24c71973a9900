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
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Binding for a layout with a title text, a product list and a proceed button, exposed as three
 * final view fields. Constructing it stores the views resolved by the implementation. The inflate
 * overloads build the tree and binding together, bind wraps an existing root, and each overload
 * without a component passes DataBindingUtil's default component to the deprecated variant that
 * takes one.
 */
public abstract class FragmentPdpOfferIntertitialMilkSubscriptionBinding extends ViewDataBinding {
  /**
   * A TextView used as the proceed control. Callers attach click handling themselves, since the
   * binding sets none.
   */
  @NonNull
  public final TextView btnProceed;

  /**
   * Product list. Its adapter and layout manager are left for the caller to supply.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments arrive in the same order the implementation casts them from slots 1, 2 and
   * 3.
   */
  protected FragmentPdpOfferIntertitialMilkSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnProceed, RecyclerView rvProducts, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.rvProducts = rvProducts;
    this.tvTitle = tvTitle;
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the tree is added
   * under it.
   */
  @NonNull
  public static FragmentPdpOfferIntertitialMilkSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdpOfferIntertitialMilkSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id and returns the matching binding, typed by the generic
    // argument.
    return ViewDataBinding.<FragmentPdpOfferIntertitialMilkSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_pdp_offer_intertitial_milk_subscription, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout_ attributes are not applied until the view is attached
   * somewhere.
   */
  @NonNull
  public static FragmentPdpOfferIntertitialMilkSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdpOfferIntertitialMilkSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdpOfferIntertitialMilkSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_pdp_offer_intertitial_milk_subscription, null, false, component);
  }

  /**
   * view should be the root of this layout. The overload below casts the library's binding to this
   * type.
   */
  public static FragmentPdpOfferIntertitialMilkSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdpOfferIntertitialMilkSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPdpOfferIntertitialMilkSubscriptionBinding)bind(component, view, R.layout.fragment_pdp_offer_intertitial_milk_subscription);
  }
}
