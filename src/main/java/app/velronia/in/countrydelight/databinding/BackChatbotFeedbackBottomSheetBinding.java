// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter;

/**
 * Abstract binding for back_chatbot_feedback_bottom_sheet. It exposes btnClose and holds one
 * bindable variable, feedbackAdapter, whose setter the subclass implements so that a change marks
 * the binding dirty.
 */
public abstract class BackChatbotFeedbackBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @Bindable
  protected ChatbotItemsAdapter mFeedbackAdapter;

  /**
   * The subclass in this package passes 0 as _localFieldCount.
   */
  protected BackChatbotFeedbackBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  /**
   * Implemented by the subclass to store the adapter, set its dirty bit and request a rebind.
   */
  public abstract void setFeedbackAdapter(@Nullable ChatbotItemsAdapter feedbackAdapter);

  /**
   * Returns the stored adapter as is, or null if none was set.
   */
  @Nullable
  public ChatbotItemsAdapter getFeedbackAdapter() {
    return mFeedbackAdapter;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one has been set.
   */
  @NonNull
  public static BackChatbotFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root is used only for layout
   * params.
   */
  @NonNull
  @Deprecated
  public static BackChatbotFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackChatbotFeedbackBottomSheetBinding>inflateInternal(inflater, R.layout.back_chatbot_feedback_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BackChatbotFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static BackChatbotFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackChatbotFeedbackBottomSheetBinding>inflateInternal(inflater, R.layout.back_chatbot_feedback_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static BackChatbotFeedbackBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackChatbotFeedbackBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, and the result is cast to this type.
    return (BackChatbotFeedbackBottomSheetBinding)bind(component, view, R.layout.back_chatbot_feedback_bottom_sheet);
  }
}
