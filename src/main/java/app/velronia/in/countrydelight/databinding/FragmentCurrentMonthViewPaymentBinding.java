// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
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
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Holds direct references to the five views of the current-month payment layout, so callers reach
 * them without findViewById; it declares no bindable variables, so it offers no setters.
 */
public abstract class FragmentCurrentMonthViewPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMonth;

  /**
   * Receives views already looked up by a subclass and stores each once; because the fields are
   * final, they cannot be swapped after construction. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected FragmentCurrentMonthViewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivNext, RecyclerView rvCalendar, TextView title, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.rvCalendar = rvCalendar;
    this.title = title;
    this.tvMonth = tvMonth;
  }

  /**
   * Uses the library's default binding component; when attachToRoot is true and root is non-null,
   * the inflated layout is also added to root.
   */
  @NonNull
  public static FragmentCurrentMonthViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentMonthViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrentMonthViewPaymentBinding>inflateInternal(inflater, R.layout.fragment_current_month_view_payment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the new view is not attached and its root layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentCurrentMonthViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentMonthViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrentMonthViewPaymentBinding>inflateInternal(inflater, R.layout.fragment_current_month_view_payment, null, false, component);
  }

  /**
   * Expects the root view of this same layout; the cast assumes the binder returns a binding for
   * this layout.
   */
  public static FragmentCurrentMonthViewPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentMonthViewPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCurrentMonthViewPaymentBinding)bind(component, view, R.layout.fragment_current_month_view_payment);
  }
}
