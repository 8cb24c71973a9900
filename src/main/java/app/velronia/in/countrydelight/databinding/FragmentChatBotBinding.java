// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel;
import app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel;

/**
 * Data-binding base class for fragment_chat_bot. It has fourteen public view fields, two of which
 * are bindings of included layouts, plus two bindable variables whose setters the concrete class
 * implements.
 */
public abstract class FragmentChatBotBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCallUs;

  @NonNull
  public final Button buttonEmailUs;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View chatClosedView;

  /**
   * This is the binding of an included layout, not a view. Reach its views through its own fields
   * or through getRoot().
   */
  @NonNull
  public final LayoutChatbotFeedbackFormDynamicBinding clChatbotFeedback;

  @NonNull
  public final ConstraintLayout clProductInfo;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Also the binding of an included layout, filled and run along with this one.
   */
  @NonNull
  public final LayoutSupportReopenBinding layoutReopen;

  /**
   * Plain View as well, with no narrower type.
   */
  @NonNull
  public final View layoutRequestCallback;

  @NonNull
  public final LinearLayout linearLayoutCallEmail;

  @NonNull
  public final LinearLayout lySingleRecentOrder;

  @NonNull
  public final LinearLayout lytCallbackRequest;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvFooterText;

  @Bindable
  protected DeliveryDataModel.Deliveries mDeliveriesModel;

  /**
   * Backing field for singleOrder. It stays null until the setter runs.
   */
  @Bindable
  protected SupportOrderDetailsModel.Order mSingleOrder;

  /**
   * Receives the views in the order the subclass unpacks its slot array. _localFieldCount is the
   * number of observable slots the superclass reserves.
   */
  protected FragmentChatBotBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCallUs, Button buttonEmailUs, View chatClosedView, LayoutChatbotFeedbackFormDynamicBinding clChatbotFeedback, ConstraintLayout clProductInfo, FrameLayout flContainer, LayoutSupportReopenBinding layoutReopen, View layoutRequestCallback, LinearLayout linearLayoutCallEmail, LinearLayout lySingleRecentOrder, LinearLayout lytCallbackRequest, NestedScrollView nestedScroll, RecyclerView rvMain, TextView tvFooterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCallUs = buttonCallUs;
    this.buttonEmailUs = buttonEmailUs;
    this.chatClosedView = chatClosedView;
    this.clChatbotFeedback = clChatbotFeedback;
    this.clProductInfo = clProductInfo;
    this.flContainer = flContainer;
    this.layoutReopen = layoutReopen;
    this.layoutRequestCallback = layoutRequestCallback;
    this.linearLayoutCallEmail = linearLayoutCallEmail;
    this.lySingleRecentOrder = lySingleRecentOrder;
    this.lytCallbackRequest = lytCallbackRequest;
    this.nestedScroll = nestedScroll;
    this.rvMain = rvMain;
    this.tvFooterText = tvFooterText;
  }

  /**
   * Implemented by the concrete class, which stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setDeliveriesModel(@Nullable DeliveryDataModel.Deliveries deliveriesModel);

  @Nullable
  public DeliveryDataModel.Deliveries getDeliveriesModel() {
    // Returns the last value set, or null if none has been set.
    return mDeliveriesModel;
  }

  /**
   * Implemented by the concrete class with the same store, mark and rebind sequence.
   */
  public abstract void setSingleOrder(@Nullable SupportOrderDetailsModel.Order singleOrder);

  @Nullable
  public SupportOrderDetailsModel.Order getSingleOrder() {
    // Returns the last order set, or null if none has been set.
    return mSingleOrder;
  }

  @NonNull
  public static FragmentChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_chat_bot and returns the binding that data binding creates
    // for it, cast to this type.
    return ViewDataBinding.<FragmentChatBotBinding>inflateInternal(inflater, R.layout.fragment_chat_bot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<FragmentChatBotBinding>inflateInternal(inflater, R.layout.fragment_chat_bot, null, false, component);
  }

  public static FragmentChatBotBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBotBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_chat_bot, and casts the result to this type.
    return (FragmentChatBotBinding)bind(component, view, R.layout.fragment_chat_bot);
  }
}
