// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel;

/**
 * Abstract binding for fragment_need_help: ten public views found by id and two bindable
 * variables, menuModel and viewModel. FragmentNeedHelpBindingImpl fills the views and stores the
 * variables; this class holds references, getters and the inflate and bind entry points.
 */
public abstract class FragmentNeedHelpBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so fragment code can use these views directly.
   */
  @NonNull
  public final Button buttonCallUs;

  @NonNull
  public final Button buttonEmailUs;

  /**
   * Several view fields share the ConstraintLayout type; the constructor's parameter order, not
   * the type, decides which view each field gets.
   */
  @NonNull
  public final ConstraintLayout clChatbotTabs;

  @NonNull
  public final ConstraintLayout clChatbotViewConversation;

  @NonNull
  public final ConstraintLayout clRoundBottomEnd;

  @NonNull
  public final ConstraintLayout clRoundBottomStart;

  /**
   * Held as LinearLayoutCompat, so its AndroidX-specific methods are available without a cast.
   */
  @NonNull
  public final LinearLayoutCompat dateLayout;

  /**
   * Nothing in this binding writes text to this or any other view; the caller sets contents.
   */
  @NonNull
  public final TextView tvUpComingOrders;

  /**
   * Plain View like viewRoundBottomStart, so only View methods are available without casting.
   */
  @NonNull
  public final View viewRoundBottomEnd;

  @NonNull
  public final View viewRoundBottomStart;

  /**
   * Declared as Object, so any value is accepted and callers must cast it when reading it back.
   */
  @Bindable
  protected Object mMenuModel;

  @Bindable
  protected ChatbotViewModel mViewModel;

  /**
   * Parameter order matches FragmentNeedHelpBindingImpl's bindings slots 1 to 10.
   */
  protected FragmentNeedHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCallUs, Button buttonEmailUs, ConstraintLayout clChatbotTabs, ConstraintLayout clChatbotViewConversation, ConstraintLayout clRoundBottomEnd, ConstraintLayout clRoundBottomStart, LinearLayoutCompat dateLayout, TextView tvUpComingOrders, View viewRoundBottomEnd, View viewRoundBottomStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCallUs = buttonCallUs;
    this.buttonEmailUs = buttonEmailUs;
    this.clChatbotTabs = clChatbotTabs;
    this.clChatbotViewConversation = clChatbotViewConversation;
    this.clRoundBottomEnd = clRoundBottomEnd;
    this.clRoundBottomStart = clRoundBottomStart;
    this.dateLayout = dateLayout;
    this.tvUpComingOrders = tvUpComingOrders;
    this.viewRoundBottomEnd = viewRoundBottomEnd;
    this.viewRoundBottomStart = viewRoundBottomStart;
  }

  /**
   * The subclass stores the value, sets flag bit 0x1 and requests a rebind.
   */
  public abstract void setMenuModel(@Nullable Object menuModel);

  @Nullable
  public Object getMenuModel() {
    // Returns whatever was last passed to setMenuModel, or null before any call.
    return mMenuModel;
  }

  /**
   * The subclass stores the view model, sets flag bit 0x2 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ChatbotViewModel viewModel);

  @Nullable
  public ChatbotViewModel getViewModel() {
    // Returns the last value given to setViewModel; it stays null until one is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null when none was set, then forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_need_help under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentNeedHelpBinding>inflateInternal(inflater, R.layout.fragment_need_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent layout params are applied, so the caller positions getRoot() itself.
    return ViewDataBinding.<FragmentNeedHelpBinding>inflateInternal(inflater, R.layout.fragment_need_help, null, false, component);
  }

  public static FragmentNeedHelpBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_need_help.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeedHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from this layout, since the base bind looks up the binding by
    // this layout id.
    return (FragmentNeedHelpBinding)bind(component, view, R.layout.fragment_need_help);
  }
}
