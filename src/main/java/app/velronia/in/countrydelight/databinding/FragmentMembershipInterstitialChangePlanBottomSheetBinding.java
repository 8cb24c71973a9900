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
 * Abstract binding for fragment_membership_interstitial_change_plan_bottom_sheet. It exposes a
 * close image, a plan list and a text view as final fields that a subclass fills once through the
 * constructor. The static methods inflate this layout or wrap an existing view, and they return
 * whichever binding DataBindingUtil registers for the layout id.
 */
public abstract class FragmentMembershipInterstitialChangePlanBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView tvAddVIP;

  /**
   * The views must arrive in the order image, list, text, matching the parameter types.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentMembershipInterstitialChangePlanBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCrossButton, RecyclerView rvPlans, TextView tvAddVIP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCrossButton = ivCrossButton;
    this.rvPlans = rvPlans;
    this.tvAddVIP = tvAddVIP;
  }

  @NonNull
  public static FragmentMembershipInterstitialChangePlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipInterstitialChangePlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its registered binding. With attachToRoot
    // true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentMembershipInterstitialChangePlanBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_membership_interstitial_change_plan_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipInterstitialChangePlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipInterstitialChangePlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the view detached, and its root layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<FragmentMembershipInterstitialChangePlanBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_membership_interstitial_change_plan_bottom_sheet, null, false, component);
  }

  public static FragmentMembershipInterstitialChangePlanBottomSheetBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipInterstitialChangePlanBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated
    // fragment_membership_interstitial_change_plan_bottom_sheet for the cast to this type to hold.
    return (FragmentMembershipInterstitialChangePlanBottomSheetBinding)bind(component, view, R.layout.fragment_membership_interstitial_change_plan_bottom_sheet);
  }
}
