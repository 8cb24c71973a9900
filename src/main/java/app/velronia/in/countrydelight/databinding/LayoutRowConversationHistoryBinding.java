/*
 * Declares the binding for one conversation history row: four text views and a separator from the
 * row layout, plus a bindable ConversationData that a subclass turns into text. The view fields
 * carry complaint-style names. To see which conversation field fills which view, read the
 * subclass's executeBindings. Each inflate and bind overload ends in ViewDataBinding with the
 * conversation row layout id. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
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
import app.velronia.in.countrydelight.new_support.models.ConversationData;

public abstract class LayoutRowConversationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewComplaintDate;

  @NonNull
  public final TextView textViewComplaintNumber;

  @NonNull
  public final TextView textViewComplaintStatus;

  @NonNull
  public final TextView textViewComplaintType;

  @NonNull
  public final View viewSeparator;

  /**
   * Holds the last value given to setConversation, which may be null. getConversation returns it
   * unchanged.
   */
  @Bindable
  protected ConversationData mConversation;

  /**
   * Takes views the subclass has already located, in a fixed order. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it should watch.
   */
  protected LayoutRowConversationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewComplaintDate, TextView textViewComplaintNumber,
      TextView textViewComplaintStatus, TextView textViewComplaintType, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewComplaintDate = textViewComplaintDate;
    this.textViewComplaintNumber = textViewComplaintNumber;
    this.textViewComplaintStatus = textViewComplaintStatus;
    this.textViewComplaintType = textViewComplaintType;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Implementations must set mConversation and request a rebind, or the row text is not refreshed.
   */
  public abstract void setConversation(@Nullable ConversationData conversation);

  @Nullable
  public ConversationData getConversation() {
    return mConversation;
  }

  @NonNull
  public static LayoutRowConversationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil's default component stays null unless the app has set one. The deprecated
    // overload accepts that null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowConversationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the conversation row layout and attaches it to parent when asked.
    // The binding it returns is the class the library maps to that layout id.
    return ViewDataBinding.<LayoutRowConversationHistoryBinding>inflateInternal(inflater, R.layout.layout_row_conversation_history, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutRowConversationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowConversationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated row gets no container layout params until it is
    // added somewhere.
    return ViewDataBinding.<LayoutRowConversationHistoryBinding>inflateInternal(inflater, R.layout.layout_row_conversation_history, null, false, component);
  }

  public static LayoutRowConversationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowConversationHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id, so the view must have been inflated
    // from the conversation row layout.
    return (LayoutRowConversationHistoryBinding)bind(component, view, R.layout.layout_row_conversation_history);
  }
}
