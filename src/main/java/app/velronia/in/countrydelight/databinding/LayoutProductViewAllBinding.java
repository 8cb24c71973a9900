// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for layout_product_view_all. It exposes one child ConstraintLayout by id as
 * clMain, besides the usual inflate and bind factories that return the concrete subclass through
 * ViewDataBinding.
 */
public abstract class LayoutProductViewAllBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass finds under id clMain; final, so it
   * never changes for this binding.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * clMain is the extra argument beyond the shared three; the subclass supplies it from slot 1 of
   * its mapped views.
   */
  protected LayoutProductViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
  }

  @NonNull
  public static LayoutProductViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds the layout. attachToRoot true adds the view to root;
    // false uses root only for layout parameters.
    return ViewDataBinding.<LayoutProductViewAllBinding>inflateInternal(inflater, R.layout.layout_product_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductViewAllBinding>inflateInternal(inflater, R.layout.layout_product_view_all, null, false, component);
  }

  public static LayoutProductViewAllBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding class DataBindingUtil creates.
    return (LayoutProductViewAllBinding)bind(component, view, R.layout.layout_product_view_all);
  }
}
