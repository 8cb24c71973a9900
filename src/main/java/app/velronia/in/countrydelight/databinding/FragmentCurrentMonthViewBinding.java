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
 * Abstract binding for fragment_current_month_view. It exposes seven child views as public final
 * fields, set once by the constructor. Its static factories inflate the layout or bind an existing
 * tree of it.
 */
public abstract class FragmentCurrentMonthViewBinding extends ViewDataBinding {
  /**
   * ImageView resolved from R.id.btn_done. The id name differs from the field name. It is slot 1.
   */
  @NonNull
  public final ImageView btnDone;

  /**
   * ImageView resolved from R.id.ivBack, slot 2.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * ImageView resolved from R.id.ivNext, slot 3. Three ImageViews share a type, so only the
   * argument order places each one in its field.
   */
  @NonNull
  public final ImageView ivNext;

  /**
   * RecyclerView resolved from R.id.rvCalendar, slot 4.
   */
  @NonNull
  public final RecyclerView rvCalendar;

  /**
   * TextView resolved from R.id.tvEndDate, slot 5.
   */
  @NonNull
  public final TextView tvEndDate;

  /**
   * TextView resolved from R.id.tvMonth, slot 6.
   */
  @NonNull
  public final TextView tvMonth;

  /**
   * TextView resolved from R.id.tvStartDate, slot 7.
   */
  @NonNull
  public final TextView tvStartDate;

  /**
   * The arguments must follow slots 1 to 7. A swap between same-typed views would pass the casts
   * and silently mislabel fields.
   */
  protected FragmentCurrentMonthViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnDone, ImageView ivBack, ImageView ivNext, RecyclerView rvCalendar, TextView tvEndDate, TextView tvMonth, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.rvCalendar = rvCalendar;
    this.tvEndDate = tvEndDate;
    this.tvMonth = tvMonth;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static FragmentCurrentMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_current_month_view and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentCurrentMonthViewBinding>inflateInternal(inflater, R.layout.fragment_current_month_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attachment give a detached tree.
    return ViewDataBinding.<FragmentCurrentMonthViewBinding>inflateInternal(inflater, R.layout.fragment_current_month_view, null, false, component);
  }

  public static FragmentCurrentMonthViewBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentMonthViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_current_month_view.
    return (FragmentCurrentMonthViewBinding)bind(component, view, R.layout.fragment_current_month_view);
  }
}
