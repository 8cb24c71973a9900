// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Base type for the recharge-and-replace layout that exposes its LinearLayout as a public final
 * field; the subclass supplies that view from its mapped bindings, and the static methods inflate
 * or bind R.layout.layout_recharge_and_replace.
 */
public abstract class LayoutRechargeAndReplaceBinding extends ViewDataBinding {
  /**
   * Set once in the constructor to the view with id rechargeAndReplaceDetailItem, so callers reach
   * it without a findViewById lookup.
   */
  @NonNull
  public final LinearLayout rechargeAndReplaceDetailItem;

  /**
   * The view arrives already cast by the subclass, which takes it from binding slot 1.
   */
  protected LayoutRechargeAndReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rechargeAndReplaceDetailItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeAndReplaceDetailItem = rechargeAndReplaceDetailItem;
  }

  @NonNull
  public static LayoutRechargeAndReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRechargeAndReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<LayoutRechargeAndReplaceBinding>inflateInternal(inflater, R.layout.layout_recharge_and_replace, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRechargeAndReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRechargeAndReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<LayoutRechargeAndReplaceBinding>inflateInternal(inflater, R.layout.layout_recharge_and_replace, null, false, component);
  }

  public static LayoutRechargeAndReplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRechargeAndReplaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding of a view inflated from this layout id and casts it to this type.
    return (LayoutRechargeAndReplaceBinding)bind(component, view, R.layout.layout_recharge_and_replace);
  }
}
