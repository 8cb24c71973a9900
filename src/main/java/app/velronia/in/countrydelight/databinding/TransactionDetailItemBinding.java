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
 * Abstract binding for transaction_detail_item. It exposes one TextView and a single bindable
 * detailItem variable. The concrete subclass stores the variable and writes its text into the
 * views.
 */
public abstract class TransactionDetailItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from slot 1 of the bindings array the subclass receives.
   */
  @NonNull
  public final TextView detailItemTitleValue;

  /**
   * Typed as Object, so any value can be stored. The subclass decides what kind of item it can
   * render.
   */
  @Bindable
  protected Object mDetailItem;

  protected TransactionDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detailItemTitleValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailItemTitleValue = detailItemTitleValue;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind so the
   * views refresh.
   */
  public abstract void setDetailItem(@Nullable Object detailItem);

  @Nullable
  public Object getDetailItem() {
    // Returns whatever setDetailItem last stored, or null before the first call.
    return mDetailItem;
  }

  @NonNull
  public static TransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates transaction_detail_item and returns the binding registered for that
    // layout id. attachToRoot controls whether it is added to root.
    return ViewDataBinding.<TransactionDetailItemBinding>inflateInternal(inflater, R.layout.transaction_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: no parent layout params are applied and the view is not attached.
    return ViewDataBinding.<TransactionDetailItemBinding>inflateInternal(inflater, R.layout.transaction_detail_item, null, false, component);
  }

  public static TransactionDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast requires the view to come from transaction_detail_item.
    return (TransactionDetailItemBinding)bind(component, view, R.layout.transaction_detail_item);
  }
}
