// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Abstract holder for the views of the fragment_just_pay_offers layout. The concrete subclass
 * passes the five views in once, through the constructor, so callers can read the final fields
 * directly instead of looking each view up by id.
 */
public abstract class FragmentJustPayOffersBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvApplyCustomCoupon;

  @NonNull
  public final TextView tvHintApply;

  /**
   * Takes views that the subclass has already found. _localFieldCount is how many observable
   * fields the binding tracks, and the subclass passes zero.
   */
  protected FragmentJustPayOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCouponCode, ImageView imgBack, RecyclerView rvOffers, TextView tvApplyCustomCoupon, TextView tvHintApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCouponCode = etCouponCode;
    this.imgBack = imgBack;
    this.rvOffers = rvOffers;
    this.tvApplyCustomCoupon = tvApplyCustomCoupon;
    this.tvHintApply = tvHintApply;
  }

  @NonNull
  public static FragmentJustPayOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJustPayOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets DataBindingUtil choose the binding class
    // registered for this layout id. With attachToRoot true, the inflated view is also added to
    // root.
    return ViewDataBinding.<FragmentJustPayOffersBinding>inflateInternal(inflater, R.layout.fragment_just_pay_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJustPayOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJustPayOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container, and
    // the view starts detached.
    return ViewDataBinding.<FragmentJustPayOffersBinding>inflateInternal(inflater, R.layout.fragment_just_pay_offers, null, false, component);
  }

  public static FragmentJustPayOffersBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJustPayOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_just_pay_offers layout for the cast to
    // this type to hold.
    return (FragmentJustPayOffersBinding)bind(component, view, R.layout.fragment_just_pay_offers);
  }
}
