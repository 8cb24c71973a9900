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
import android.widget.RadioButton;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for the cel_chatbot_qualityl_radio_button layout. It exposes a single
 * RadioButton and declares no bindable variable.
 */
public abstract class CelChatbotQualitylRadioButtonBinding extends ViewDataBinding {
  /**
   * The only view reference this binding exposes.
   */
  @NonNull
  public final RadioButton rbQualityIssues;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the radio button is stored as given.
   */
  protected CelChatbotQualitylRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbQualityIssues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbQualityIssues = rbQualityIssues;
  }

  @NonNull
  public static CelChatbotQualitylRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CelChatbotQualitylRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cel_chatbot_qualityl_radio_button and wraps it. The view is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<CelChatbotQualitylRadioButtonBinding>inflateInternal(inflater, R.layout.cel_chatbot_qualityl_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static CelChatbotQualitylRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CelChatbotQualitylRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false create the view unattached.
    return ViewDataBinding.<CelChatbotQualitylRadioButtonBinding>inflateInternal(inflater, R.layout.cel_chatbot_qualityl_radio_button, null, false, component);
  }

  public static CelChatbotQualitylRadioButtonBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CelChatbotQualitylRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the cast narrows the result.
    return (CelChatbotQualitylRadioButtonBinding)bind(component, view, R.layout.cel_chatbot_qualityl_radio_button);
  }
}
