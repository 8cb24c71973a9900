// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Base type for the benefit row binding. It has no view fields, only a VipBenefit model variable,
 * and every inflate or bind method targets the item_benefit layout.
 */
public abstract class ItemBenefitBinding extends ViewDataBinding {
  /**
   * Holds the benefit whose title the subclass writes into the row's text view.
   */
  @Bindable
  protected app.velronia.in.countrydelight.modules.membership.data.models.VipBenefitsResponseModel.VipBenefit mModel;

  /**
   * Takes no view arguments; the only bound views stay private in the subclass.
   */
  protected ItemBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, raises its dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable app.velronia.in.countrydelight.modules.membership.data.models.VipBenefitsResponseModel.VipBenefit model);

  @Nullable
  public app.velronia.in.countrydelight.modules.membership.data.models.VipBenefitsResponseModel.VipBenefit getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form with an optional parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBenefitBinding>inflateInternal(inflater, R.layout.item_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the row view is returned unattached.
    return ViewDataBinding.<ItemBenefitBinding>inflateInternal(inflater, R.layout.item_benefit, null, false, component);
  }

  public static ItemBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_benefit.
    return (ItemBenefitBinding)bind(component, view, R.layout.item_benefit);
  }
}
