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
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.MembershipConsumptionDetails;

/**
 * Abstract binding for R.layout.layout_chatbot_membership_composition_reply. It exposes two
 * ImageViews and a TextView captured by id, plus one variable typed as
 * MembershipConsumptionDetails.MembershipTransaction, whose setter is left to
 * LayoutChatbotMembershipCompositionReplyBindingImpl.
 */
public abstract class LayoutChatbotMembershipCompositionReplyBinding extends ViewDataBinding {
  /**
   * Captured by R.id.ivChatbotUserReply; set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivChatbotUserReply;

  @NonNull
  public final ImageView ivLogoWithAction;

  /**
   * Captured by R.id.tvUserName. The concrete binding writes no text to it, so callers set any
   * text themselves.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the transaction last passed to setMembershipComposition; null until then.
   */
  @Bindable
  protected MembershipConsumptionDetails.MembershipTransaction mMembershipComposition;

  /**
   * Parameter order must agree with the subclass's casts from bindings slots 1, 2 and 3 in that
   * order; the two ImageViews could be swapped without any type error.
   */
  protected LayoutChatbotMembershipCompositionReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChatbotUserReply, ImageView ivLogoWithAction, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatbotUserReply = ivChatbotUserReply;
    this.ivLogoWithAction = ivLogoWithAction;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1, notifies BR.membershipComposition and
   * queues a rebind.
   */
  public abstract void setMembershipComposition(@Nullable MembershipConsumptionDetails.MembershipTransaction membershipComposition);

  @Nullable
  public MembershipConsumptionDetails.MembershipTransaction getMembershipComposition() {
    // Returns the stored transaction without copying it, so changes to that object are shared with
    // the caller.
    return mMembershipComposition;
  }

  /**
   * Uses the default component and defers to the four-argument overload.
   */
  @NonNull
  public static LayoutChatbotMembershipCompositionReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.layout_chatbot_membership_composition_reply; with attachToRoot true the tree
   * is added to root.
   */
  @NonNull
  @Deprecated
  public static LayoutChatbotMembershipCompositionReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatbotMembershipCompositionReplyBinding>inflateInternal(inflater, R.layout.layout_chatbot_membership_composition_reply, root, attachToRoot, component);
  }

  /**
   * Inflates detached, through the overload that passes a null root.
   */
  @NonNull
  public static LayoutChatbotMembershipCompositionReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false mean the caller must attach the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static LayoutChatbotMembershipCompositionReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatbotMembershipCompositionReplyBinding>inflateInternal(inflater, R.layout.layout_chatbot_membership_composition_reply, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component.
   */
  public static LayoutChatbotMembershipCompositionReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of layout_chatbot_membership_composition_reply
   * inflated with its binding tags.
   */
  @Deprecated
  public static LayoutChatbotMembershipCompositionReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatbotMembershipCompositionReplyBinding)bind(component, view, R.layout.layout_chatbot_membership_composition_reply);
  }
}
