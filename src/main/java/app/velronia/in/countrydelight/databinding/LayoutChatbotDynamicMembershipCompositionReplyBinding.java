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
import android.widget.TextView;
import app.velronia.in.countrydelight.R;

/**
 * Gives typed access to two TextViews, tvTitle and textView, in
 * layout_chatbot_dynamic_membership_composition_reply, stored once in final fields by the
 * protected constructor. Each inflate and bind overload ends in a ViewDataBinding helper keyed by
 * this layout's ID, which builds the concrete subclass; that subclass locates the views and passes
 * them up. Overloads lacking a component argument use DataBindingUtil.getDefaultComponent() and
 * delegate to the Deprecated versions that accept one.
 */
public abstract class LayoutChatbotDynamicMembershipCompositionReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView textView;

  /**
   * The subclass passes views it already found and its count of observed fields; this constructor
   * only stores them.
   */
  protected LayoutChatbotDynamicMembershipCompositionReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.textView = textView;
  }

  @NonNull
  public static LayoutChatbotDynamicMembershipCompositionReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which can be null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatbotDynamicMembershipCompositionReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, adds it under root only when attachToRoot is true, and
    // returns it as this type through the type argument.
    return ViewDataBinding.<LayoutChatbotDynamicMembershipCompositionReplyBinding>inflateInternal(inflater, R.layout.layout_chatbot_dynamic_membership_composition_reply, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatbotDynamicMembershipCompositionReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatbotDynamicMembershipCompositionReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent and with attachToRoot false returns a detached root that the
    // caller must place itself.
    return ViewDataBinding.<LayoutChatbotDynamicMembershipCompositionReplyBinding>inflateInternal(inflater, R.layout.layout_chatbot_dynamic_membership_composition_reply, null, false, component);
  }

  public static LayoutChatbotDynamicMembershipCompositionReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatbotDynamicMembershipCompositionReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout, the helper returns its binding as a
    // ViewDataBinding, which the cast narrows.
    return (LayoutChatbotDynamicMembershipCompositionReplyBinding)bind(component, view, R.layout.layout_chatbot_dynamic_membership_composition_reply);
  }
}
