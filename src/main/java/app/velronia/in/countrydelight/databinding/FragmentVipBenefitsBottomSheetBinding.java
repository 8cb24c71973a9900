/*
 * Holds typed references to the four views of the VIP benefits bottom-sheet layout and offers
 * static ways to create it. The inflate overloads build
 * R.layout.fragment_vip_benefits_bottom_sheet, and bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads, which do the work.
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

public abstract class FragmentVipBenefitsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views that the subclass picked out of the layout; _localFieldCount goes on to
   * ViewDataBinding for observable-field tracking.
   */
  public FragmentVipBenefitsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout clMain,
      ImageView ivCrossButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.clMain = clMain;
    this.ivCrossButton = ivCrossButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentVipBenefitsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBenefitsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters for the root; the root joins parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentVipBenefitsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_vip_benefits_bottom_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVipBenefitsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBenefitsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBenefitsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_vip_benefits_bottom_sheet, null, false, component);
  }

  public static FragmentVipBenefitsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBenefitsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentVipBenefitsBottomSheetBinding)bind(component, view, R.layout.fragment_vip_benefits_bottom_sheet);
  }
}
