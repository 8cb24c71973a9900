// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Declares the binding for a bordered button tile that shows an amount and a selected state. It
 * holds the button view and the two values, and leaves storing and applying them to the setters of
 * its subclass. The inflate and bind overloads create or attach the binding from the layout
 * resource, passing the default DataBindingComponent when none is given.
 */
public abstract class LayoutGreenBorderedWhiteButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTile;

  @Bindable
  protected String mAmount;

  /**
   * A boxed Boolean, so it is null until something sets it.
   */
  @Bindable
  protected Boolean mIsSelected;

  protected LayoutGreenBorderedWhiteButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTile = btnTile;
  }

  /**
   * Implementations store the value, mark it dirty and queue a rebind; the button text only
   * changes in the next binding pass.
   */
  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    // Returns the stored value, which can differ from what the button shows until that pass has
    // run.
    return mAmount;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static LayoutGreenBorderedWhiteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGreenBorderedWhiteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGreenBorderedWhiteButtonBinding>inflateInternal(inflater, R.layout.layout_green_bordered_white_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGreenBorderedWhiteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGreenBorderedWhiteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGreenBorderedWhiteButtonBinding>inflateInternal(inflater, R.layout.layout_green_bordered_white_button, null, false, component);
  }

  public static LayoutGreenBorderedWhiteButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGreenBorderedWhiteButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGreenBorderedWhiteButtonBinding)bind(component, view, R.layout.layout_green_bordered_white_button);
  }
}
