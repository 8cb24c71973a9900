// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Binding for R.layout.cell_just_pay_offer that exposes its two TextViews that have ids as final
 * public fields and declares no variables.
 */
public abstract class CellJustPayOfferBinding extends ViewDataBinding {
  /**
   * Set from the view with id tvOfferDescription when the subclass maps the layout.
   */
  @NonNull
  public final TextView tvOfferDescription;

  /**
   * Set from the view with id tvOfferTitle.
   */
  @NonNull
  public final TextView tvOfferTitle;

  /**
   * Views arrive in parameter order, description first and then title, so subclasses must pass
   * them that way.
   */
  protected CellJustPayOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOfferDescription, TextView tvOfferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final fields assigned once here, so each reference stays fixed for the life of the binding.
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferTitle = tvOfferTitle;
  }

  @NonNull
  public static CellJustPayOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellJustPayOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<CellJustPayOfferBinding>inflateInternal(inflater, R.layout.cell_just_pay_offer, root, attachToRoot, component);
  }

  @NonNull
  public static CellJustPayOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellJustPayOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no parent layout parameters.
    return ViewDataBinding.<CellJustPayOfferBinding>inflateInternal(inflater, R.layout.cell_just_pay_offer, null, false, component);
  }

  public static CellJustPayOfferBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellJustPayOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (CellJustPayOfferBinding)bind(component, view, R.layout.cell_just_pay_offer);
  }
}
