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
 * Abstract data binding for cell_faq. It holds two nullable String variables, each with an
 * abstract setter for the concrete binding and a getter that reads the stored field.
 */
public abstract class CellFaqBinding extends ViewDataBinding {
  /**
   * Bindable backing field read by getFaq.
   */
  @Bindable
  protected String mFaq;

  /**
   * Bindable backing field read by getFaq1; it is separate from mFaq.
   */
  @Bindable
  protected String mFaq1;

  protected CellFaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding stores faq and decides when to rebind.
   */
  public abstract void setFaq(@Nullable String faq);

  @Nullable
  public String getFaq() {
    // Returns the field as held; it is null until set.
    return mFaq;
  }

  /**
   * Same contract as setFaq, but for the second string.
   */
  public abstract void setFaq1(@Nullable String faq1);

  @Nullable
  public String getFaq1() {
    // Returns mFaq1, which is null until set.
    return mFaq1;
  }

  @NonNull
  public static CellFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<CellFaqBinding>inflateInternal(inflater, R.layout.cell_faq, root, attachToRoot, component);
  }

  @NonNull
  public static CellFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false.
    return ViewDataBinding.<CellFaqBinding>inflateInternal(inflater, R.layout.cell_faq, null, false, component);
  }

  public static CellFaqBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cell_faq for the cast to this type to hold.
    return (CellFaqBinding)bind(component, view, R.layout.cell_faq);
  }
}
