// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Abstract binding for layout_multivarient_drawer. It holds two views and one bindable variable,
 * model, whose setter the subclass supplies.
 */
public abstract class LayoutMultivarientDrawerBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, not a layout container; filled from the view with id clMain.
   */
  @NonNull
  public final ImageView clMain;

  /**
   * Text view filled from the view with id tvPercentageOff.
   */
  @NonNull
  public final TextView tvPercentageOff;

  /**
   * Backing value for getModel. setModel writes it, and it is null until the first call.
   */
  @Bindable
  protected ProductResponseModel.Category.Product mModel;

  /**
   * Stores the two views the subclass found; _localFieldCount sizes the base class's observer
   * slots.
   */
  protected LayoutMultivarientDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clMain, TextView tvPercentageOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.tvPercentageOff = tvPercentageOff;
  }

  /**
   * Abstract so the subclass can store the value, mark its dirty flag and schedule a rebind
   * together.
   */
  public abstract void setModel(@Nullable ProductResponseModel.Category.Product model);

  @Nullable
  public ProductResponseModel.Category.Product getModel() {
    // Returns the last value passed to setModel, which may be null.
    return mModel;
  }

  @NonNull
  public static LayoutMultivarientDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultivarientDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true. The model is still unset, so
    // callers call setModel afterwards.
    return ViewDataBinding.<LayoutMultivarientDrawerBinding>inflateInternal(inflater, R.layout.layout_multivarient_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMultivarientDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultivarientDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<LayoutMultivarientDrawerBinding>inflateInternal(inflater, R.layout.layout_multivarient_drawer, null, false, component);
  }

  public static LayoutMultivarientDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMultivarientDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root view of this layout; the base method returns ViewDataBinding, hence
    // the cast.
    return (LayoutMultivarientDrawerBinding)bind(component, view, R.layout.layout_multivarient_drawer);
  }
}
