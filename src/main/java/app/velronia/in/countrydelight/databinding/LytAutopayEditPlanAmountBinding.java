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
import android.widget.TextView;
import app.velronia.in.countrydelight.new_wallet.viewmodel.WalletActivityViewModel;

/**
 * Abstract binding for R.layout.lyt_autopay_edit_plan_amount: it exposes the ID'd text view and
 * one bindable WalletActivityViewModel, and leaves the dirty-flag handling to
 * LytAutopayEditPlanAmountBindingImpl.
 */
public abstract class LytAutopayEditPlanAmountBinding extends ViewDataBinding {
  /**
   * Taken from R.id.tvAmountDesc through the subclass's bindings array at index 1 and fixed for
   * the binding's life.
   */
  @NonNull
  public final TextView tvAmountDesc;

  /**
   * Written only by setViewModel in the subclass and read by getViewModel; null until a view model
   * is set, and null is also accepted later.
   */
  @Bindable
  protected WalletActivityViewModel mViewModel;

  protected LytAutopayEditPlanAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmountDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is stored after super returns, so the base constructor never sees it.
    this.tvAmountDesc = tvAmountDesc;
  }

  /**
   * Abstract so the subclass, which owns mDirtyFlags, can mark the variable dirty and notify
   * listeners when it changes.
   */
  public abstract void setViewModel(@Nullable WalletActivityViewModel viewModel);

  @Nullable
  public WalletActivityViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or to setVariable with BR.viewModel, or null
    // if neither has been called.
    return mViewModel;
  }

  @NonNull
  public static LytAutopayEditPlanAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; attachToRoot true adds the inflated view to root
    // before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytAutopayEditPlanAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout ID, which must match the one bind uses for
    // the cast to hold.
    return ViewDataBinding.<LytAutopayEditPlanAmountBinding>inflateInternal(inflater, R.layout.lyt_autopay_edit_plan_amount, root, attachToRoot, component);
  }

  @NonNull
  public static LytAutopayEditPlanAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytAutopayEditPlanAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached; the caller adds it to a container.
    return ViewDataBinding.<LytAutopayEditPlanAmountBinding>inflateInternal(inflater, R.layout.lyt_autopay_edit_plan_amount, null, false, component);
  }

  public static LytAutopayEditPlanAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytAutopayEditPlanAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from lyt_autopay_edit_plan_amount, so the binding made for it
    // is of this type.
    return (LytAutopayEditPlanAmountBinding)bind(component, view, R.layout.lyt_autopay_edit_plan_amount);
  }
}
