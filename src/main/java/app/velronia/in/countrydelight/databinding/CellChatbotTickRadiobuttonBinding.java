// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.SubSectionsItem;

/**
 * Typed handle on the chatbot tick radio button cell: it holds the layout's RadioButton and a
 * bindable SubSectionsItem named radioModelItem. Instances come from inflating
 * cell_chatbot_tick_radiobutton or from wrapping a view already inflated from it. Each factory
 * passes the layout id to ViewDataBinding and casts the result. setRadioModelItem is abstract so
 * the subclass can mark the item dirty and request a rebind.
 */
public abstract class CellChatbotTickRadiobuttonBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the view the subclass found under this id.
   */
  @NonNull
  public final RadioButton rbQualityIssues;

  /**
   * Null until setRadioModelItem is called, and may be set back to null.
   */
  @Bindable
  protected SubSectionsItem mRadioModelItem;

  protected CellChatbotTickRadiobuttonBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbQualityIssues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbQualityIssues = rbQualityIssues;
  }

  public abstract void setRadioModelItem(@Nullable SubSectionsItem radioModelItem);

  @Nullable
  public SubSectionsItem getRadioModelItem() {
    return mRadioModelItem;
  }

  /**
   * Passes the default component, which is null unless one was registered. With attachToRoot true
   * the view is added to root.
   */
  @NonNull
  public static CellChatbotTickRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotTickRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatbotTickRadiobuttonBinding>inflateInternal(inflater, R.layout.cell_chatbot_tick_radiobutton, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from a parent are not applied.
   */
  @NonNull
  public static CellChatbotTickRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotTickRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotTickRadiobuttonBinding>inflateInternal(inflater, R.layout.cell_chatbot_tick_radiobutton, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from this layout instead of inflating again.
   */
  public static CellChatbotTickRadiobuttonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatbotTickRadiobuttonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChatbotTickRadiobuttonBinding)bind(component, view, R.layout.cell_chatbot_tick_radiobutton);
  }
}
