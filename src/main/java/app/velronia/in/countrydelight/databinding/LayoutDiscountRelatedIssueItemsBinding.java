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
import app.velronia.in.countrydelight.modules.chatbot.data.models.DiscountedProductsInfo;

/**
 * Base type that callers use for the discounted issue items layout. It exposes the three views
 * that have ids as final fields, plus one bindable product-info variable whose setter the subclass
 * supplies.
 */
public abstract class LayoutDiscountRelatedIssueItemsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomViewBlank;

  @NonNull
  public final LinearLayout lLayoutFooterDetails;

  @NonNull
  public final LinearLayout lLayoutOrderItemDetails;

  /**
   * Written only by the subclass setter, and stays null until that setter runs.
   */
  @Bindable
  protected DiscountedProductsInfo mProductInfoModel;

  /**
   * The subclass passes in views already taken from the inflated tree. The local field count is
   * handed on unchanged to ViewDataBinding.
   */
  protected LayoutDiscountRelatedIssueItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomViewBlank, LinearLayout lLayoutFooterDetails, LinearLayout lLayoutOrderItemDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewBlank = bottomViewBlank;
    this.lLayoutFooterDetails = lLayoutFooterDetails;
    this.lLayoutOrderItemDetails = lLayoutOrderItemDetails;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setProductInfoModel(@Nullable DiscountedProductsInfo productInfoModel);

  @Nullable
  public DiscountedProductsInfo getProductInfoModel() {
    return mProductInfoModel;
  }

  @NonNull
  public static LayoutDiscountRelatedIssueItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscountRelatedIssueItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id. When attachToRoot is true and root is non-null, the
    // result is also added to root.
    return ViewDataBinding.<LayoutDiscountRelatedIssueItemsBinding>inflateInternal(inflater, R.layout.layout_discount_related_issue_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiscountRelatedIssueItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscountRelatedIssueItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout's root view gets no LayoutParams from a container until
    // something adds it to one.
    return ViewDataBinding.<LayoutDiscountRelatedIssueItemsBinding>inflateInternal(inflater, R.layout.layout_discount_related_issue_items, null, false, component);
  }

  public static LayoutDiscountRelatedIssueItemsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiscountRelatedIssueItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns the general ViewDataBinding type.
    return (LayoutDiscountRelatedIssueItemsBinding)bind(component, view, R.layout.layout_discount_related_issue_items);
  }
}
