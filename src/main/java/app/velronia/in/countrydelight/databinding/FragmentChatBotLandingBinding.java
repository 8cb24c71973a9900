/*
 * Declares the data-binding holder for the chat bot landing screen: one final field for each view
 * with an id in that layout, plus a bindable ChatbotViewModel slot. Instances are made through the
 * static inflate and bind methods, which hand the fragment_chat_bot_landing resource to
 * ViewDataBinding. A concrete subclass supplies the views through the constructor and implements
 * setViewModel. Each public overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract because setViewModel and the rebinding logic live in a subclass, while callers hold
 * this type.
 */
public abstract class FragmentChatBotLandingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonCallUs;

  @NonNull
  public final ConstraintLayout buttonEmailUs;

  @NonNull
  public final ConstraintLayout clChatBotHeader;

  @NonNull
  public final ConstraintLayout clChatBotMorningRapid;

  @NonNull
  public final ConstraintLayout clChatBotNoOrderLyt;

  @NonNull
  public final ConstraintLayout clChatbotViewConversation;

  @NonNull
  public final ConstraintLayout clMorningOrdersBtn;

  @NonNull
  public final ConstraintLayout clPreviousUpcoming;

  @NonNull
  public final ConstraintLayout clRapidOrdersBtn;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivIcMorningOrders;

  @NonNull
  public final ImageView ivIcRapidOrders;

  @NonNull
  public final LottieAnimationView lavNoOrderIn3Days;

  @NonNull
  public final LinearLayoutCompat linearLayoutCallEmail;

  @NonNull
  public final ConstraintLayout lytVipSupport;

  @NonNull
  public final RecyclerView rvChatBotRecentOrders;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvChatBotRecentOrders;

  @NonNull
  public final TextView tvMorningOrdersBtn;

  @NonNull
  public final TextView tvOpenRecordCount;

  @NonNull
  public final TextView tvPastOrder;

  @NonNull
  public final TextView tvRapidOrdersBtn;

  @NonNull
  public final TextView tvResolvedConversation;

  @NonNull
  public final TextView tvUpcomingOrders;

  @NonNull
  public final TextView tvViewConversation;

  @NonNull
  public final TextView tvVipSupport;

  @NonNull
  public final View viewUnderLineMorning;

  @NonNull
  public final View viewUnderLineRapid;

  @Bindable
  protected ChatbotViewModel mViewModel;

  /**
   * Receives each view already resolved by the subclass and stores it. _localFieldCount tells the
   * base class how many observable fields this binding watches; the shown subclass passes 0.
   */
  public FragmentChatBotLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonCallUs, ConstraintLayout buttonEmailUs,
      ConstraintLayout clChatBotHeader, ConstraintLayout clChatBotMorningRapid,
      ConstraintLayout clChatBotNoOrderLyt, ConstraintLayout clChatbotViewConversation,
      ConstraintLayout clMorningOrdersBtn, ConstraintLayout clPreviousUpcoming,
      ConstraintLayout clRapidOrdersBtn, Guideline guideline, ImageView imageView5,
      ImageView ivIcMorningOrders, ImageView ivIcRapidOrders, LottieAnimationView lavNoOrderIn3Days,
      LinearLayoutCompat linearLayoutCallEmail, ConstraintLayout lytVipSupport,
      RecyclerView rvChatBotRecentOrders, RecyclerView rvMenu, TextView textView, TextView textView1,
      TextView tvChatBotRecentOrders, TextView tvMorningOrdersBtn, TextView tvOpenRecordCount,
      TextView tvPastOrder, TextView tvRapidOrdersBtn, TextView tvResolvedConversation,
      TextView tvUpcomingOrders, TextView tvViewConversation, TextView tvVipSupport,
      View viewUnderLineMorning, View viewUnderLineRapid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCallUs = buttonCallUs;
    this.buttonEmailUs = buttonEmailUs;
    this.clChatBotHeader = clChatBotHeader;
    this.clChatBotMorningRapid = clChatBotMorningRapid;
    this.clChatBotNoOrderLyt = clChatBotNoOrderLyt;
    this.clChatbotViewConversation = clChatbotViewConversation;
    this.clMorningOrdersBtn = clMorningOrdersBtn;
    this.clPreviousUpcoming = clPreviousUpcoming;
    this.clRapidOrdersBtn = clRapidOrdersBtn;
    this.guideline = guideline;
    this.imageView5 = imageView5;
    this.ivIcMorningOrders = ivIcMorningOrders;
    this.ivIcRapidOrders = ivIcRapidOrders;
    this.lavNoOrderIn3Days = lavNoOrderIn3Days;
    this.linearLayoutCallEmail = linearLayoutCallEmail;
    this.lytVipSupport = lytVipSupport;
    this.rvChatBotRecentOrders = rvChatBotRecentOrders;
    this.rvMenu = rvMenu;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvChatBotRecentOrders = tvChatBotRecentOrders;
    this.tvMorningOrdersBtn = tvMorningOrdersBtn;
    this.tvOpenRecordCount = tvOpenRecordCount;
    this.tvPastOrder = tvPastOrder;
    this.tvRapidOrdersBtn = tvRapidOrdersBtn;
    this.tvResolvedConversation = tvResolvedConversation;
    this.tvUpcomingOrders = tvUpcomingOrders;
    this.tvViewConversation = tvViewConversation;
    this.tvVipSupport = tvVipSupport;
    this.viewUnderLineMorning = viewUnderLineMorning;
    this.viewUnderLineRapid = viewUnderLineRapid;
  }

  /**
   * Implemented by the subclass. A null argument is accepted and replaces any model held before.
   */
  public abstract void setViewModel(@Nullable ChatbotViewModel viewModel);

  @Nullable
  public ChatbotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatBotLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    // With false, root only serves for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBotLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_chat_bot_landing and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentChatBotLandingBinding>inflateInternal(inflater, R.layout.fragment_chat_bot_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBotLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached through the component overload, which passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBotLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path as the four-argument overload, with the parent fixed to null and attachment
    // fixed to false.
    return ViewDataBinding.<FragmentChatBotLandingBinding>inflateInternal(inflater, R.layout.fragment_chat_bot_landing, null, false, component);
  }

  @NonNull
  public static FragmentChatBotLandingBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_chat_bot_landing, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBotLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind produces the binding for the given layout id. The cast assumes the view
    // came from this layout.
    return (FragmentChatBotLandingBinding)bind(component, view, R.layout.fragment_chat_bot_landing);
  }
}
