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
 * Gives typed access to the cell_order_support_title layout, whose one exposed view is the text
 * view held in textView3. Callers either inflate the layout or wrap a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil's default component, and
 * every path ends in ViewDataBinding, which builds the concrete subclass for this layout id. The
 * layout declares no variables, so any text is set by the caller through textView3.
 */
public abstract class CellOrderSupportTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView3;

  protected CellOrderSupportTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView3 = textView3;
  }

  @NonNull
  public static CellOrderSupportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout params and the new
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOrderSupportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellOrderSupportTitleBinding>inflateInternal(inflater, R.layout.cell_order_support_title, root, attachToRoot, component);
  }

  @NonNull
  public static CellOrderSupportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOrderSupportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellOrderSupportTitleBinding>inflateInternal(inflater, R.layout.cell_order_support_title, null, false, component);
  }

  public static CellOrderSupportTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellOrderSupportTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cell_order_support_title layout for the cast to
    // hold.
    return (CellOrderSupportTitleBinding)bind(component, view, R.layout.cell_order_support_title);
  }
}
