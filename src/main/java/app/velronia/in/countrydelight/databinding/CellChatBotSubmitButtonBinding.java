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
import app.velronia.in.countrydelight.R;
import com.google.android.material.chip.Chip;

/**
 * Abstract binding for the submit-button cell layout. It exposes the layout's Chip and offers
 * static factories that either inflate that layout or bind a view that already exists to it.
 */
public abstract class CellChatBotSubmitButtonBinding extends ViewDataBinding {
  /**
   * Handle to the Chip with id tvSubmit. The constructor assigns it once.
   */
  @NonNull
  public final Chip tvSubmit;

  protected CellChatBotSubmitButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static CellChatBotSubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil. When attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatBotSubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_chat_bot_submit_button and returns the binding that
    // the library builds for it.
    return ViewDataBinding.<CellChatBotSubmitButtonBinding>inflateInternal(inflater, R.layout.cell_chat_bot_submit_button, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatBotSubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The two-argument form inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatBotSubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatBotSubmitButtonBinding>inflateInternal(inflater, R.layout.cell_chat_bot_submit_button, null, false, component);
  }

  public static CellChatBotSubmitButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatBotSubmitButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (CellChatBotSubmitButtonBinding)bind(component, view, R.layout.cell_chat_bot_submit_button);
  }
}
