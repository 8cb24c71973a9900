// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.transactionhistory.viewmodels.TransactionViewModel;

/**
 * Declares the views of activity_transactions_history and a bindable TransactionViewModel
 * variable; a subclass fills the views through the protected constructor and supplies
 * setViewModel, while the static methods inflate or bind the layout.
 */
public abstract class ActivityTransactionsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider14;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TransactionViewModel mViewModel;

  /**
   * The six views must arrive in parameter order; _localFieldCount goes to ViewDataBinding to size
   * its observer storage.
   */
  protected ActivityTransactionsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnHelp, FrameLayout container, View divider14, ImageView imgBack, ConstraintLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.container = container;
    this.divider14 = divider14;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract, so each subclass decides how a new view model is stored and when bindings
   * refresh.
   */
  public abstract void setViewModel(@Nullable TransactionViewModel viewModel);

  @Nullable
  public TransactionViewModel getViewModel() {
    // Returns the current value of mViewModel, which is null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_transactions_history into root, attaching it only when
    // attachToRoot is true, and returns its binding as this type.
    return ViewDataBinding.<ActivityTransactionsHistoryBinding>inflateInternal(inflater, R.layout.activity_transactions_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the layout is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityTransactionsHistoryBinding>inflateInternal(inflater, R.layout.activity_transactions_history, null, false, component);
  }

  public static ActivityTransactionsHistoryBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create for the view; the result is cast to this type.
    return (ActivityTransactionsHistoryBinding)bind(component, view, R.layout.activity_transactions_history);
  }
}
