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
import app.velronia.in.countrydelight.modules.chatbot.data.models.ProductNonBenefitList;

/**
 * Declares the binding for layout_cell_chatboat_membership_product: it holds the bindable
 * productDetail value and offers static inflate and bind factories, while the concrete subclass
 * supplies setProductDetail and the rebind logic. Each overload without a component argument
 * forwards to its counterpart with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. No view fields are
 * exposed.
 */
public abstract class LayoutCellChatboatMembershipProductBinding extends ViewDataBinding {
  @Bindable
  protected ProductNonBenefitList mProductDetail;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected LayoutCellChatboatMembershipProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mProductDetail, so getProductDetail returns it, and request
   * a rebind.
   */
  public abstract void setProductDetail(@Nullable ProductNonBenefitList productDetail);

  @Nullable
  public ProductNonBenefitList getProductDetail() {
    return mProductDetail;
  }

  @NonNull
  public static LayoutCellChatboatMembershipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellChatboatMembershipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a non-null root also supplies its
    // layout parameters.
    return ViewDataBinding.<LayoutCellChatboatMembershipProductBinding>inflateInternal(inflater, R.layout.layout_cell_chatboat_membership_product, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellChatboatMembershipProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellChatboatMembershipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root view gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<LayoutCellChatboatMembershipProductBinding>inflateInternal(inflater, R.layout.layout_cell_chatboat_membership_product, null, false, component);
  }

  public static LayoutCellChatboatMembershipProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellChatboatMembershipProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout, looked up by this layout id.
    return (LayoutCellChatboatMembershipProductBinding)bind(component, view, R.layout.layout_cell_chatboat_membership_product);
  }
}
