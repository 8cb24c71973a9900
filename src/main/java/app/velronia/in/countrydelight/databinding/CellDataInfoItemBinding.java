/*
 * Declares the binding type for the cell_data_info_item layout: a root ConstraintLayout with title
 * and value TextViews bound to a Data.DataInfo model. The static inflate and bind factories
 * resolve that layout and cast the result to this type. A subclass stores the model and fills the
 * views through setModel.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.Data;

public abstract class CellDataInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLyt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Holds the bound DataInfo; getModel returns whatever setModel last stored, which may be null.
   */
  protected Data.DataInfo mModel;

  public CellDataInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLyt, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLyt = mainLyt;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Implementations are expected to observe the model, so later changes to it refresh the two text
   * views.
   */
  public abstract void setModel(@Nullable Data.DataInfo Model);

  @Nullable
  public Data.DataInfo getModel() {
    return mModel;
  }

  @NonNull
  public static CellDataInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The component-less overloads pass a null component to the deprecated variants.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CellDataInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for this layout id, and the cast relies on that
    // mapping.
    return (CellDataInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_data_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellDataInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CellDataInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellDataInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_data_info_item, null, false, component);
  }

  public static CellDataInfoItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CellDataInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout, taking its title and value TextViews from it.
    return (CellDataInfoItemBinding)bind(component, view, R.layout.cell_data_info_item);
  }
}
