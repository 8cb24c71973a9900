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
import app.velronia.in.countrydelight.modules.membership.data.models.VipDailyProduct;

/**
 * Abstract binding for R.layout.layout_vip_trial_interstitials that exposes the parentCL view and
 * one bindable variable, the VipDailyProduct model.
 */
public abstract class LayoutVipTrialInterstitialsBinding extends ViewDataBinding {
  /**
   * Found by id rather than by binding tag; the implementation takes it from slot 1 of the mapped
   * views.
   */
  @NonNull
  public final ConstraintLayout parentCL;

  /**
   * Last model passed to setModel; null until one is set.
   */
  @Bindable
  protected VipDailyProduct mModel;

  /**
   * The implementation passes 0 local fields and the ConstraintLayout found for parentCL.
   */
  protected LayoutVipTrialInterstitialsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout parentCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentCL = parentCL;
  }

  /**
   * Implemented to store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable VipDailyProduct model);

  @Nullable
  public VipDailyProduct getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component; the parent is attached to only if non-null and
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutVipTrialInterstitialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipTrialInterstitialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds the binding for its root.
    return ViewDataBinding.<LayoutVipTrialInterstitialsBinding>inflateInternal(inflater, R.layout.layout_vip_trial_interstitials, root, attachToRoot, component);
  }

  /**
   * Parentless inflation via the default component.
   */
  @NonNull
  public static LayoutVipTrialInterstitialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipTrialInterstitialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // As the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<LayoutVipTrialInterstitialsBinding>inflateInternal(inflater, R.layout.layout_vip_trial_interstitials, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout.
   */
  public static LayoutVipTrialInterstitialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipTrialInterstitialsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, built for this layout id, to this type.
    return (LayoutVipTrialInterstitialsBinding)bind(component, view, R.layout.layout_vip_trial_interstitials);
  }
}
