/*
 * Abstract data binding for the layout_experiment_vip_dialog resource. It exposes a Lottie
 * animation, title, description group, discount, price and day texts, a separator and a positive
 * button as final fields. A subclass fills these fields from its mapped view tree through the
 * constructor. Static inflate and bind overloads all resolve to ViewDataBinding's inflateInternal
 * or bind with this layout id. The component-less overloads first look up the default component
 * and then pass null.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutExperimentVipDialogBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so it stays bound to
   * the view tree this binding was created from.
   */
  @NonNull
  public final LottieAnimationView animateBg;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final LinearLayoutCompat layoutDescription;

  @NonNull
  public final AppCompatTextView textViewDiscount;

  @NonNull
  public final AppCompatTextView textViewMembershipDays;

  @NonNull
  public final AppCompatTextView textViewMembershipPrice;

  @NonNull
  public final TextView textViewVIPTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Subclasses pass views pulled from their mapped binding array; _localFieldCount tells the
   * superclass how many observed fields the subclass tracks.
   */
  public LayoutExperimentVipDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animateBg, TextView btnPositive,
      LinearLayoutCompat layoutDescription, AppCompatTextView textViewDiscount,
      AppCompatTextView textViewMembershipDays, AppCompatTextView textViewMembershipPrice,
      TextView textViewVIPTitle, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animateBg = animateBg;
    this.btnPositive = btnPositive;
    this.layoutDescription = layoutDescription;
    this.textViewDiscount = textViewDiscount;
    this.textViewMembershipDays = textViewMembershipDays;
    this.textViewMembershipPrice = textViewMembershipPrice;
    this.textViewVIPTitle = textViewVIPTitle;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static LayoutExperimentVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component's value is ignored; the four-argument overload receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutExperimentVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the dialog layout into root, attaching only when attachToRoot is
    // true, and returns the binding the runtime creates for it.
    return ViewDataBinding.<LayoutExperimentVipDialogBinding>inflateInternal(inflater, R.layout.layout_experiment_vip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExperimentVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so the resulting root view is detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutExperimentVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attach set to false, layout parameters from a parent are not applied,
    // and the caller must place the root.
    return ViewDataBinding.<LayoutExperimentVipDialogBinding>inflateInternal(inflater, R.layout.layout_experiment_vip_dialog, null, false, component);
  }

  public static LayoutExperimentVipDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutExperimentVipDialogBinding bind(@NonNull View view, Object component) {
    // Wraps an already inflated view of this layout; the cast narrows the ViewDataBinding returned
    // by the inherited bind.
    return (LayoutExperimentVipDialogBinding)bind(component, view, R.layout.layout_experiment_vip_dialog);
  }
}
