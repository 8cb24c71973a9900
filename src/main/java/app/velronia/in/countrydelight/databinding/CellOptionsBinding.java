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
import app.velronia.in.countrydelight.new_home.more_option.OptionModel;

public abstract class CellOptionsBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned as is by getOptionModel.
   */
  @Bindable
  protected OptionModel mOptionModel;

  protected CellOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks its dirty bit, notifies observers and schedules a rebind.
   */
  public abstract void setOptionModel(@Nullable OptionModel optionModel);

  @Nullable
  public OptionModel getOptionModel() {
    return mOptionModel;
  }

  @NonNull
  public static CellOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CellOptionsBinding>inflateInternal(inflater, R.layout.cell_options, root, attachToRoot, component);
  }

  @NonNull
  public static CellOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false.
    return ViewDataBinding.<CellOptionsBinding>inflateInternal(inflater, R.layout.cell_options, null, false, component);
  }

  public static CellOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout and casts the result to this type.
    return (CellOptionsBinding)bind(component, view, R.layout.cell_options);
  }
}
