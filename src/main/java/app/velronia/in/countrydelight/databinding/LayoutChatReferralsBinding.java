// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.Referral;

/**
 * Exposes a TextView and a plain View from layout_chat_referrals together with one Referral
 * variable. The Bindable field mReferrals is written by the subclass's setReferrals and read back
 * unchanged by getReferrals, which returns null until a value is set. The static inflate and bind
 * overloads reach ViewDataBinding helpers keyed by this layout's ID; those without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the Deprecated versions that take one.
 */
public abstract class LayoutChatReferralsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewDivider;

  /**
   * Bindable lets notifyPropertyChanged with BR.referrals announce changes to this property; the
   * field stays null until a setter call.
   */
  @Bindable
  protected Referral mReferrals;

  /**
   * Only the two views are stored here; the Referral variable starts empty and is set later
   * through setReferrals.
   */
  protected LayoutChatReferralsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatus, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.viewDivider = viewDivider;
  }

  /**
   * Left abstract so the concrete binding can, besides storing the value, mark itself dirty and
   * request a rebind.
   */
  public abstract void setReferrals(@Nullable Referral referrals);

  @Nullable
  public Referral getReferrals() {
    return mReferrals;
  }

  @NonNull
  public static LayoutChatReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the four-argument overload takes it either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it under root only when attachToRoot is true,
    // and returns this binding type through the explicit type argument.
    return ViewDataBinding.<LayoutChatReferralsBinding>inflateInternal(inflater, R.layout.layout_chat_referrals, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller has to add to
    // a container.
    return ViewDataBinding.<LayoutChatReferralsBinding>inflateInternal(inflater, R.layout.layout_chat_referrals, null, false, component);
  }

  public static LayoutChatReferralsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatReferralsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for an already-inflated view of this layout; the cast narrows
    // the ViewDataBinding result.
    return (LayoutChatReferralsBinding)bind(component, view, R.layout.layout_chat_referrals);
  }
}
