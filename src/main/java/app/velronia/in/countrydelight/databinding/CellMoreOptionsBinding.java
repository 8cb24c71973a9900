/*
 * Declares the data-binding contract for the cell_more_options layout: four child-view fields and
 * one bindable option model. setOptionModel is abstract, so the concrete binding decides how an
 * update is scheduled, while getOptionModel only returns the stored field. The static inflate and
 * bind helpers pass this layout's id to ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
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
import app.velronia.in.countrydelight.new_home.more_option.MoreOptionModel;

public abstract class CellMoreOptionsBinding extends ViewDataBinding {
  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to setOptionModel; the subclass reads it to fill the image and text views.
   */
  @Bindable
  protected MoreOptionModel mOptionModel;

  protected CellMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider3, ImageView imgOption, TextView tvSubTitle, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider3 = divider3;
    this.imgOption = imgOption;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setOptionModel(@Nullable MoreOptionModel optionModel);

  @Nullable
  public MoreOptionModel getOptionModel() {
    return mOptionModel;
  }

  @NonNull
  public static CellMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component DataBindingUtil currently holds as the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id, attaching it to root when asked, and returns the
    // binding for the new root.
    return ViewDataBinding.<CellMoreOptionsBinding>inflateInternal(inflater, R.layout.cell_more_options, root, attachToRoot, component);
  }

  @NonNull
  public static CellMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<CellMoreOptionsBinding>inflateInternal(inflater, R.layout.cell_more_options, null, false, component);
  }

  public static CellMoreOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMoreOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view; the cast assumes the view came from
    // cell_more_options.
    return (CellMoreOptionsBinding)bind(component, view, R.layout.cell_more_options);
  }
}
