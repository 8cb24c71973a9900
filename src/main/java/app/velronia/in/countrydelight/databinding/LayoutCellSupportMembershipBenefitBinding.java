// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Base type for the membership benefit cell binding, exposing the layout_items LinearLayout and
 * one bindable variable of type Object. The subclass supplies setMembershipBenefit, and
 * getMembershipBenefit returns whatever was last stored, or null before any set. The static
 * inflate overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones, which inflate layout_cell_support_membership_benefit. bind wraps a view that is
 * already inflated.
 */
public abstract class LayoutCellSupportMembershipBenefitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutItems;

  @Bindable
  protected Object mMembershipBenefit;

  /**
   * layoutItems is the view the subclass found in slot 1 of its bindings array. It stays fixed for
   * the binding's lifetime.
   */
  protected LayoutCellSupportMembershipBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItems = layoutItems;
  }

  public abstract void setMembershipBenefit(@Nullable Object membershipBenefit);

  @Nullable
  public Object getMembershipBenefit() {
    return mMembershipBenefit;
  }

  @NonNull
  public static LayoutCellSupportMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellSupportMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout and returns its binding. With attachToRoot false,
    // root only lends layout parameters.
    return ViewDataBinding.<LayoutCellSupportMembershipBenefitBinding>inflateInternal(inflater, R.layout.layout_cell_support_membership_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellSupportMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellSupportMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCellSupportMembershipBenefitBinding>inflateInternal(inflater, R.layout.layout_cell_support_membership_benefit, null, false, component);
  }

  public static LayoutCellSupportMembershipBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellSupportMembershipBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type the mapper builds for the view, and the result is
    // cast to this type.
    return (LayoutCellSupportMembershipBenefitBinding)bind(component, view, R.layout.layout_cell_support_membership_benefit);
  }
}
