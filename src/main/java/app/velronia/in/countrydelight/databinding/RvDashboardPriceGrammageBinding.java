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

/**
 * Declares the binding for the price and grammage layout, which exposes no views and no bindable
 * variables. It only supplies static inflate and bind helpers that route to
 * rv_dashboard_price_grammage through ViewDataBinding. Those helpers use DataBindingUtil's default
 * component unless one is passed.
 */
public abstract class RvDashboardPriceGrammageBinding extends ViewDataBinding {
  protected RvDashboardPriceGrammageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no view fields to store, so only the component, root and local field count reach
    // the parent.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RvDashboardPriceGrammageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDashboardPriceGrammageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rv_dashboard_price_grammage, optionally attaching it to root, and casts the binding
    // built for it.
    return ViewDataBinding.<RvDashboardPriceGrammageBinding>inflateInternal(inflater, R.layout.rv_dashboard_price_grammage, root, attachToRoot, component);
  }

  @NonNull
  public static RvDashboardPriceGrammageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDashboardPriceGrammageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates detached, with a null parent and no attaching.
    return ViewDataBinding.<RvDashboardPriceGrammageBinding>inflateInternal(inflater, R.layout.rv_dashboard_price_grammage, null, false, component);
  }

  public static RvDashboardPriceGrammageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDashboardPriceGrammageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_dashboard_price_grammage.
    return (RvDashboardPriceGrammageBinding)bind(component, view, R.layout.rv_dashboard_price_grammage);
  }
}
