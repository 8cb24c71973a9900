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
 * Binding for chatbot_dynamic_membership_benefits_with_ledger that exposes two text views. It
 * declares no bindable variable, so callers set the text on these fields directly.
 */
public abstract class ChatbotDynamicMembershipBenefitsWithLedgerBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from slot 2 of the same array.
   */
  @NonNull
  public final TextView textView;

  /**
   * Receives the two text views in the order tvTitle, then textView, which matches slots 1 and 2.
   */
  protected ChatbotDynamicMembershipBenefitsWithLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.textView = textView;
  }

  @NonNull
  public static ChatbotDynamicMembershipBenefitsWithLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatbotDynamicMembershipBenefitsWithLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and builds its binding. When attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ChatbotDynamicMembershipBenefitsWithLedgerBinding>inflateInternal(inflater, R.layout.chatbot_dynamic_membership_benefits_with_ledger, root, attachToRoot, component);
  }

  @NonNull
  public static ChatbotDynamicMembershipBenefitsWithLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatbotDynamicMembershipBenefitsWithLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ChatbotDynamicMembershipBenefitsWithLedgerBinding>inflateInternal(inflater, R.layout.chatbot_dynamic_membership_benefits_with_ledger, null, false, component);
  }

  public static ChatbotDynamicMembershipBenefitsWithLedgerBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatbotDynamicMembershipBenefitsWithLedgerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ChatbotDynamicMembershipBenefitsWithLedgerBinding)bind(component, view, R.layout.chatbot_dynamic_membership_benefits_with_ledger);
  }
}
