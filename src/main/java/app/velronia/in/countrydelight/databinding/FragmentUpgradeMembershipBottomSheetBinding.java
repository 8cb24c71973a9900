/*
 * Binding base for the upgrade-membership bottom-sheet layout. It holds ten final view references
 * and a nullable ProductResponseModel variable. Every static factory ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_upgrade_membership_bottom_sheet layout id, and the result is cast to this type. The
 * model is written only through the abstract setModel, so the subclass decides whether setting it
 * does anything beyond storing it.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

public abstract class FragmentUpgradeMembershipBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMembershipPlanPrice;

  @NonNull
  public final TextView tvMembershipPlanTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Read by getModel and written by the subclass's setModel; it stays null until a model is set.
   */
  protected ProductResponseModel mModel;

  /**
   * The constructor stores the views in the order they are passed, so a subclass must pass each
   * view in the slot that matches its field.
   */
  public FragmentUpgradeMembershipBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ConstraintLayout clVip, ImageView imgCancel,
      ImageView imgVip, TextView tvCancel, TextView tvMembershipPlanPrice,
      TextView tvMembershipPlanTitle, TextView tvSubtitle, TextView tvTitle, TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clVip = clVip;
    this.imgCancel = imgCancel;
    this.imgVip = imgVip;
    this.tvCancel = tvCancel;
    this.tvMembershipPlanPrice = tvMembershipPlanPrice;
    this.tvMembershipPlanTitle = tvMembershipPlanTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
  }

  public abstract void setModel(@Nullable ProductResponseModel model);

  @Nullable
  public ProductResponseModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentUpgradeMembershipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated two-argument overload with a null component, which inflates with
    // no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentUpgradeMembershipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Uses the same path with a null component, so the library's default component setting
    // applies.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeMembershipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent supplies layout params to the inflated root, and attachToRoot decides whether the
    // root is added to it.
    return ViewDataBinding.<FragmentUpgradeMembershipBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_upgrade_membership_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeMembershipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout params and is left detached for
    // the caller to add.
    return ViewDataBinding.<FragmentUpgradeMembershipBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_upgrade_membership_bottom_sheet, null, false, component);
  }

  public static FragmentUpgradeMembershipBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view that was already inflated from this layout, for example one created without
    // data binding.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUpgradeMembershipBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the library to return a binding of this type for this layout id.
    return (FragmentUpgradeMembershipBottomSheetBinding)bind(component, view, R.layout.fragment_upgrade_membership_bottom_sheet);
  }
}
