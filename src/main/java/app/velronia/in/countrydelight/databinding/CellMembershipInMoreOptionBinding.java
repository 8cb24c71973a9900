/*
 * Declares the data-binding contract for the cell_membership_in_more_option layout: five
 * child-view fields plus two bindable variables, an option model and an adapter held as the
 * callback. Both setters are abstract, so the concrete subclass decides how a change is turned
 * into a rebind, while the getters here only read the protected fields. The static inflate and
 * bind helpers pass the layout id to ViewDataBinding, and the overloads without a component
 * argument supply DataBindingUtil's default component.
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
import app.velronia.in.countrydelight.new_home.more_option.MoreOptionAdapter;
import app.velronia.in.countrydelight.new_home.more_option.MoreOptionModel;

public abstract class CellMembershipInMoreOptionBinding extends ViewDataBinding {
  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to setOptionModel; the subclass reads it when it rebinds the image and text
   * views.
   */
  @Bindable
  protected MoreOptionModel mOptionModel;

  /**
   * Last adapter given to setCallback, read back through getCallback.
   */
  @Bindable
  protected MoreOptionAdapter mCallback;

  protected CellMembershipInMoreOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider3, ImageView imgOption, TextView tvButton, TextView tvSubTitle,
      TextView tvTitle) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider3 = divider3;
    this.imgOption = imgOption;
    this.tvButton = tvButton;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setOptionModel(@Nullable MoreOptionModel optionModel);

  @Nullable
  public MoreOptionModel getOptionModel() {
    return mOptionModel;
  }

  public abstract void setCallback(@Nullable MoreOptionAdapter callback);

  @Nullable
  public MoreOptionAdapter getCallback() {
    return mCallback;
  }

  @NonNull
  public static CellMembershipInMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using whatever component DataBindingUtil currently holds as
    // the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipInMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for the new root, cast
    // to this type.
    return ViewDataBinding.<CellMembershipInMoreOptionBinding>inflateInternal(inflater, R.layout.cell_membership_in_more_option, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipInMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipInMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() into a
    // hierarchy.
    return ViewDataBinding.<CellMembershipInMoreOptionBinding>inflateInternal(inflater, R.layout.cell_membership_in_more_option, null, false, component);
  }

  public static CellMembershipInMoreOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMembershipInMoreOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that is already inflated; the cast assumes the view came
    // from this layout.
    return (CellMembershipInMoreOptionBinding)bind(component, view, R.layout.cell_membership_in_more_option);
  }
}
