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
import app.velronia.in.countrydelight.modules.membership.data.models.MembershipPurchaseConfirmationResponseModel;

/**
 * Base binding type for the purchase-confirmation layout. It exposes five id-mapped views, holds
 * the response model variable, and provides static inflate and bind entry points for this layout.
 */
public abstract class FragmentMembershipPurchaseConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final View lineBenefits;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvBenefits;

  @NonNull
  public final TextView tvShopNow;

  /**
   * Bindable response model written by setModel in the subclass; it is null until a model is set.
   */
  @Bindable
  protected MembershipPurchaseConfirmationResponseModel mModel;

  /**
   * View arguments come in slot order, and _localFieldCount reserves observable slots in the
   * superclass.
   */
  protected FragmentMembershipPurchaseConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCross, View lineBenefits, RecyclerView rvBenefits, TextView tvBenefits, TextView tvShopNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.lineBenefits = lineBenefits;
    this.rvBenefits = rvBenefits;
    this.tvBenefits = tvBenefits;
    this.tvShopNow = tvShopNow;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind of the title and
   * description texts.
   */
  public abstract void setModel(@Nullable MembershipPurchaseConfirmationResponseModel model);

  @Nullable
  public MembershipPurchaseConfirmationResponseModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMembershipPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the purchase-confirmation layout under root, attaching only if
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentMembershipPurchaseConfirmationBinding>inflateInternal(inflater, R.layout.fragment_membership_purchase_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMembershipPurchaseConfirmationBinding>inflateInternal(inflater, R.layout.fragment_membership_purchase_confirmation, null, false, component);
  }

  public static FragmentMembershipPurchaseConfirmationBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipPurchaseConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id on the existing view tree, and the result is
    // cast to this type.
    return (FragmentMembershipPurchaseConfirmationBinding)bind(component, view, R.layout.fragment_membership_purchase_confirmation);
  }
}
