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
import android.widget.CheckBox;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for the chatbot checkbox cell layout. It exposes one CheckBox and offers static
 * factories that inflate the layout or bind a view that already exists.
 */
public abstract class CellChatbotCheckboxWithoutCollapseBinding extends ViewDataBinding {
  /**
   * Handle to the CheckBox that the concrete binding maps from R.id.cb_chooser, set once in the
   * constructor.
   */
  @NonNull
  public final CheckBox cbChooser;

  protected CellChatbotCheckboxWithoutCollapseBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbChooser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChooser = cbChooser;
  }

  @NonNull
  public static CellChatbotCheckboxWithoutCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotCheckboxWithoutCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_chatbot_checkbox_without_collapse through inflateInternal and returns
    // the binding built for it.
    return ViewDataBinding.<CellChatbotCheckboxWithoutCollapseBinding>inflateInternal(inflater, R.layout.cell_chatbot_checkbox_without_collapse, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatbotCheckboxWithoutCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotCheckboxWithoutCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotCheckboxWithoutCollapseBinding>inflateInternal(inflater, R.layout.cell_chatbot_checkbox_without_collapse, null, false, component);
  }

  public static CellChatbotCheckboxWithoutCollapseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatbotCheckboxWithoutCollapseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the binding tied to the view is of another type.
    return (CellChatbotCheckboxWithoutCollapseBinding)bind(component, view, R.layout.cell_chatbot_checkbox_without_collapse);
  }
}
