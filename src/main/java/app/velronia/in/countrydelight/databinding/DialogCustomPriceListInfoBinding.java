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
import app.velronia.in.countrydelight.utils.generic_recyclerview.RecyclerAdapter;

public abstract class DialogCustomPriceListInfoBinding extends ViewDataBinding {
  @Bindable
  protected RecyclerAdapter mAdapter;

  protected DialogCustomPriceListInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable RecyclerAdapter adapter);

  @Nullable
  public RecyclerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogCustomPriceListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomPriceListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomPriceListInfoBinding>inflateInternal(inflater, R.layout.dialog_custom_price_list_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomPriceListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomPriceListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomPriceListInfoBinding>inflateInternal(inflater, R.layout.dialog_custom_price_list_info, null, false, component);
  }

  public static DialogCustomPriceListInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomPriceListInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomPriceListInfoBinding)bind(component, view, R.layout.dialog_custom_price_list_info);
  }
}
