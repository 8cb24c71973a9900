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
 * Base type for the saved-benefit row binding. It has two bindable variables, an isLastItem flag
 * and a MembershipCashback model, and no view fields; every inflate or bind method targets
 * item_benefit_saved.
 */
public abstract class ItemBenefitSavedBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so besides true and false it can be null, which is what getIsLastItem returns
   * until a value is set.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * The cashback entry for this row; it stays null until setModel is called.
   */
  @Bindable
  protected app.velronia.in.countrydelight.modules.membership.data.models.VipBenefitsResponseModel.MembershipCashback mModel;

  /**
   * Takes no view arguments, only the component, the root and the local field count.
   */
  protected ItemBenefitSavedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so a subclass decides how the flag reaches the views.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  /**
   * Abstract; a subclass stores the cashback entry it is given.
   */
  public abstract void setModel(@Nullable app.velronia.in.countrydelight.modules.membership.data.models.VipBenefitsResponseModel.MembershipCashback model);

  @Nullable
  public app.velronia.in.countrydelight.modules.membership.data.models.VipBenefitsResponseModel.MembershipCashback getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBenefitSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form with an optional parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_benefit_saved, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemBenefitSavedBinding>inflateInternal(inflater, R.layout.item_benefit_saved, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenefitSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the row view is returned unattached.
    return ViewDataBinding.<ItemBenefitSavedBinding>inflateInternal(inflater, R.layout.item_benefit_saved, null, false, component);
  }

  public static ItemBenefitSavedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitSavedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of item_benefit_saved.
    return (ItemBenefitSavedBinding)bind(component, view, R.layout.item_benefit_saved);
  }
}
