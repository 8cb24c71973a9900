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

/**
 * Abstract binding for a layout with no id'd views and one untyped variable, membershipDetail. The
 * layout id used throughout is layout_chatbot_membership_detail_, with the trailing underscore,
 * and all three methods that name it must agree.
 */
public abstract class LayoutChatbotMembershipDetailBinding extends ViewDataBinding {
  /**
   * Typed Object, so any value, including null, is stored. The concrete binding maps it onto no
   * view.
   */
  @Bindable
  protected Object mMembershipDetail;

  /**
   * Passes through to ViewDataBinding; the subclass passes 0 observable fields.
   */
  protected LayoutChatbotMembershipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1, notifies BR.membershipDetail and queues a
   * rebind.
   */
  public abstract void setMembershipDetail(@Nullable Object membershipDetail);

  /**
   * Returns the last stored value, or null before any set.
   */
  @Nullable
  public Object getMembershipDetail() {
    return mMembershipDetail;
  }

  /**
   * Uses the default component and defers to the four-argument overload.
   */
  @NonNull
  public static LayoutChatbotMembershipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates layout_chatbot_membership_detail_; a null root applies no parent layout params.
   */
  @NonNull
  @Deprecated
  public static LayoutChatbotMembershipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatbotMembershipDetailBinding>inflateInternal(inflater, R.layout.layout_chatbot_membership_detail_, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the two-argument overload.
   */
  @NonNull
  public static LayoutChatbotMembershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the result is detached.
   */
  @NonNull
  @Deprecated
  public static LayoutChatbotMembershipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatbotMembershipDetailBinding>inflateInternal(inflater, R.layout.layout_chatbot_membership_detail_, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static LayoutChatbotMembershipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of layout_chatbot_membership_detail_ inflated with binding tags, or
   * the cast fails.
   */
  @Deprecated
  public static LayoutChatbotMembershipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatbotMembershipDetailBinding)bind(component, view, R.layout.layout_chatbot_membership_detail_);
  }
}
