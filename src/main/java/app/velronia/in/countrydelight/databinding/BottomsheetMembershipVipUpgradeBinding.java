// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import com.airbnb.lottie.LottieAnimationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.dashboard_v1.data.models.HoldDetailsModel;

/**
 * Abstract binding for the bottomsheet_membership_vip_upgrade layout. It holds nine view
 * references that a subclass constructor supplies, plus one bindable HoldDetailsModel variable
 * whose setter the subclass must implement. In this project,
 * BottomsheetMembershipVipUpgradeBindingImpl is that subclass.
 */
public abstract class BottomsheetMembershipVipUpgradeBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so whatever widget sits at this id in the layout fits. Each field name
   * here matches the R.id key that the subclass uses in its id table.
   */
  @NonNull
  public final View IVVipMembership;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ConstraintLayout clBenefitsSavedAmount;

  @NonNull
  public final ImageView ivCrossButton;

  /**
   * Lottie animation view that the layout places at id lvSavedAmount.
   */
  @NonNull
  public final LottieAnimationView lvSavedAmount;

  @NonNull
  public final TextView tvAmountSaved;

  @NonNull
  public final TextView tvAmountSavedSubTitle;

  @NonNull
  public final TextView tvLowOnVipBenefit;

  @NonNull
  public final TextView tvMembershipMessage;

  @Bindable
  protected HoldDetailsModel mMembershipUpgradeNudge;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * no observable fields. The view arguments must come in the same order as the subclass's
   * bindings slots 1 to 9, or the casts there put views in the wrong fields.
   */
  protected BottomsheetMembershipVipUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, View IVVipMembership, Button btnUpgrade, ConstraintLayout clBenefitsSavedAmount, ImageView ivCrossButton, LottieAnimationView lvSavedAmount, TextView tvAmountSaved, TextView tvAmountSavedSubTitle, TextView tvLowOnVipBenefit, TextView tvMembershipMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IVVipMembership = IVVipMembership;
    this.btnUpgrade = btnUpgrade;
    this.clBenefitsSavedAmount = clBenefitsSavedAmount;
    this.ivCrossButton = ivCrossButton;
    this.lvSavedAmount = lvSavedAmount;
    this.tvAmountSaved = tvAmountSaved;
    this.tvAmountSavedSubTitle = tvAmountSavedSubTitle;
    this.tvLowOnVipBenefit = tvLowOnVipBenefit;
    this.tvMembershipMessage = tvMembershipMessage;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setMembershipUpgradeNudge(@Nullable HoldDetailsModel membershipUpgradeNudge);

  @Nullable
  public HoldDetailsModel getMembershipUpgradeNudge() {
    // Returns the last value passed to the setter, or null if none was set.
    return mMembershipUpgradeNudge;
  }

  @NonNull
  public static BottomsheetMembershipVipUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMembershipVipUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for it. With
    // attachToRoot false, the new view is not added to root.
    return ViewDataBinding.<BottomsheetMembershipVipUpgradeBinding>inflateInternal(inflater, R.layout.bottomsheet_membership_vip_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetMembershipVipUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMembershipVipUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view starts unattached.
    return ViewDataBinding.<BottomsheetMembershipVipUpgradeBinding>inflateInternal(inflater, R.layout.bottomsheet_membership_vip_upgrade, null, false, component);
  }

  public static BottomsheetMembershipVipUpgradeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetMembershipVipUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The cast narrows
    // the ViewDataBinding it returns.
    return (BottomsheetMembershipVipUpgradeBinding)bind(component, view, R.layout.bottomsheet_membership_vip_upgrade);
  }
}
