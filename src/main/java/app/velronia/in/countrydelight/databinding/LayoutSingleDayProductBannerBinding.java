// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Declares the typed handle for the single-day product banner layout. It exposes a
 * ConstraintLayout and two text views as final fields, plus one bindable product model whose
 * setter a subclass supplies. The constructor stores the views it is handed once. The inflate
 * overloads without a component pass DataBindingUtil's default component on to inflateInternal
 * with layout_single_day_product_banner. The bind overloads cast the base result for that layout
 * id to this type.
 */
public abstract class LayoutSingleDayProductBannerBinding extends ViewDataBinding {
  /**
   * The subclass in this document fills this from slot 1 of the mapped views, not from the root,
   * which sits in slot 0.
   */
  @NonNull
  public final ConstraintLayout clMainRoot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Holds the nested Category.Product type; getModel returns it as stored, null before any set.
   */
  @Bindable
  protected ProductResponseModel.Category.Product mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected LayoutSingleDayProductBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMainRoot, TextView tvPrice, TextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainRoot = clMainRoot;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
  }

  public abstract void setModel(@Nullable ProductResponseModel.Category.Product model);

  @Nullable
  public ProductResponseModel.Category.Product getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutSingleDayProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSingleDayProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSingleDayProductBannerBinding>inflateInternal(inflater, R.layout.layout_single_day_product_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSingleDayProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSingleDayProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSingleDayProductBannerBinding>inflateInternal(inflater, R.layout.layout_single_day_product_banner, null, false, component);
  }

  public static LayoutSingleDayProductBannerBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSingleDayProductBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for this layout id on view.
    return (LayoutSingleDayProductBannerBinding)bind(component, view, R.layout.layout_single_day_product_banner);
  }
}
