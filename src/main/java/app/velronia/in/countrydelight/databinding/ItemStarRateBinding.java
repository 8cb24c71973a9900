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
 * Base for one star in a rating row; it holds a RatingStar model and the factories that inflate or
 * bind item_star_rate.
 */
public abstract class ItemStarRateBinding extends ViewDataBinding {
  /**
   * Changed only through setModel in the subclass; the annotation makes model a bindable property.
   */
  @Bindable
  protected app.velronia.in.countrydelight.rating_and_review.data.models.RatingStar mModel;

  /**
   * The subclass passes 0 as the local field count, so no observable fields are tracked.
   */
  protected ItemStarRateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the subclass can flag the change and schedule the rebind.
   */
  public abstract void setModel(@Nullable app.velronia.in.countrydelight.rating_and_review.data.models.RatingStar model);

  @Nullable
  public app.velronia.in.countrydelight.rating_and_review.data.models.RatingStar getModel() {
    // Returns the last model set, which may not yet be shown.
    return mModel;
  }

  @NonNull
  public static ItemStarRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemStarRateBinding>inflateInternal(inflater, R.layout.item_star_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStarRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout params are not resolved.
    return ViewDataBinding.<ItemStarRateBinding>inflateInternal(inflater, R.layout.item_star_rate, null, false, component);
  }

  public static ItemStarRateBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_star_rate.
    return (ItemStarRateBinding)bind(component, view, R.layout.item_star_rate);
  }
}
