/*
 * Declares the binding for the autopay frequency section. It exposes two nested bindings (plan
 * description and edit-plan-amount), a plans container, a highlight line, a plan `RecyclerView`, a
 * recommended label and a bindable `WalletActivityViewModel`. Subclasses pass the mapped views and
 * nested bindings into the constructor and implement `setViewModel`. All `inflate` and `bind`
 * overloads resolve to library calls keyed by `R.layout.layout_autopay_frequency`.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_wallet.viewmodel.WalletActivityViewModel;

@SuppressWarnings("unchecked")
public abstract class LayoutAutopayFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final LytAutopayPlanDescriptionBinding autopayFrequencyDescription;

  @NonNull
  public final ConstraintLayout clAutopayPlans;

  @NonNull
  public final LytAutopayEditPlanAmountBinding editAutopayPlanAmount;

  @NonNull
  public final View highlightLine;

  @NonNull
  public final RecyclerView rvAutopayPlan;

  @NonNull
  public final TextView tvRecommended;

  /**
   * Stores what `setViewModel` receives. `getViewModel` returns null until a subclass sets it.
   */
  @Bindable
  protected WalletActivityViewModel mViewModel;

  /**
   * Receives the already-built views and nested bindings from the subclass and only stores them.
   */
  public LayoutAutopayFrequencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LytAutopayPlanDescriptionBinding autopayFrequencyDescription,
      ConstraintLayout clAutopayPlans, LytAutopayEditPlanAmountBinding editAutopayPlanAmount,
      View highlightLine, RecyclerView rvAutopayPlan, TextView tvRecommended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autopayFrequencyDescription = autopayFrequencyDescription;
    this.clAutopayPlans = clAutopayPlans;
    this.editAutopayPlanAmount = editAutopayPlanAmount;
    this.highlightLine = highlightLine;
    this.rvAutopayPlan = rvAutopayPlan;
    this.tvRecommended = tvRecommended;
  }

  /**
   * Implementations decide whether setting the view model updates the views.
   */
  public abstract void setViewModel(@Nullable WalletActivityViewModel viewModel);

  @Nullable
  public WalletActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAutopayFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded. A null component is what gets passed along.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutAutopayFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `root` is attached to only when `attachToRoot` is true; otherwise it may still be null.
    return ViewDataBinding.<LayoutAutopayFrequencyBinding>inflateInternal(inflater, R.layout.layout_autopay_frequency, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAutopayFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument `Object` overload, so the layout is inflated with no parent and
    // left detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutAutopayFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAutopayFrequencyBinding>inflateInternal(inflater, R.layout.layout_autopay_frequency, null, false, component);
  }

  public static LayoutAutopayFrequencyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutAutopayFrequencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from `layout_autopay_frequency`, or the cast to this type
    // fails.
    return (LayoutAutopayFrequencyBinding)bind(component, view, R.layout.layout_autopay_frequency);
  }
}
