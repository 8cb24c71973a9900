/*
 * Holds typed references to the eight views of the activity_chatbot_landing layout and its
 * ChatbotViewModel variable, on top of ViewDataBinding. The inflate and bind overloads load or
 * attach R.layout.activity_chatbot_landing through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using a null component by default. Subclasses implement setViewModel,
 * which is how the layout's expressions get their data; getViewModel only reads the stored field.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel;

public abstract class ActivityChatbotLandingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgConversation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewFaqBtn;

  /**
   * Null until a view model is set, so getViewModel and any reader of this field must handle null.
   */
  @Bindable
  protected ChatbotViewModel mViewModel;

  public ActivityChatbotLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, FrameLayout flContainer, ImageView imgBack,
      ImageView imgConversation, ProgressBar progressBar, ConstraintLayout toolbar,
      TextView tvTitle, TextView viewFaqBtn) {
    // The local field count sizes the base class's slots for observed sources; the fields below
    // are then fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.flContainer = flContainer;
    this.imgBack = imgBack;
    this.imgConversation = imgConversation;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewFaqBtn = viewFaqBtn;
  }

  public abstract void setViewModel(@Nullable ChatbotViewModel viewModel);

  @Nullable
  public ChatbotViewModel getViewModel() {
    // Returns the last model assigned, without checking for null.
    return mViewModel;
  }

  @NonNull
  public static ActivityChatbotLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component read here is not used; null is passed on.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityChatbotLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_chatbot_landing decides which layout is inflated, and the result is typed
    // as this binding.
    return ViewDataBinding.<ActivityChatbotLandingBinding>inflateInternal(inflater, R.layout.activity_chatbot_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatbotLandingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityChatbotLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityChatbotLandingBinding>inflateInternal(inflater, R.layout.activity_chatbot_landing, null, false, component);
  }

  public static ActivityChatbotLandingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityChatbotLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first to ViewDataBinding.bind and casts the result to this binding
    // type.
    return (ActivityChatbotLandingBinding)bind(component, view, R.layout.activity_chatbot_landing);
  }
}
