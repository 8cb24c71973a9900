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
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.SubSectionsItem;

/**
 * Abstract binding for the combo cell layout. It exposes a divider View and a RecyclerView, and
 * keeps three bindable values: model, parentModel and pos. Static factories inflate the layout or
 * bind a view that already exists.
 */
public abstract class CellChatbotComboItemBinding extends ViewDataBinding {
  /**
   * Handle to the view with id comboViewLine, typed as a plain View.
   */
  @NonNull
  public final View comboViewLine;

  /**
   * Handle to the RecyclerView with id rvComboItems.
   */
  @NonNull
  public final RecyclerView rvComboItems;

  /**
   * Set only through setModel and null until then.
   */
  @Bindable
  protected SubSectionsItem mModel;

  /**
   * Set only through setParentModel; the concrete setVariable has no branch that reaches it.
   */
  @Bindable
  protected SubSectionsItem mParentModel;

  /**
   * A boxed Integer, so it can be null when no position has been given.
   */
  @Bindable
  protected Integer mPos;

  protected CellChatbotComboItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View comboViewLine, RecyclerView rvComboItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comboViewLine = comboViewLine;
    this.rvComboItems = rvComboItems;
  }

  /**
   * Each abstract setter below is implemented by the concrete binding, which stores the value,
   * sets its own dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable SubSectionsItem model);

  @Nullable
  public SubSectionsItem getModel() {
    return mModel;
  }

  public abstract void setParentModel(@Nullable SubSectionsItem parentModel);

  @Nullable
  public SubSectionsItem getParentModel() {
    return mParentModel;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    // Returns the stored Integer as it is, null included; no unboxing happens here.
    return mPos;
  }

  @NonNull
  public static CellChatbotComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_chatbot_combo_item through inflateInternal and returns the binding
    // built for it.
    return ViewDataBinding.<CellChatbotComboItemBinding>inflateInternal(inflater, R.layout.cell_chatbot_combo_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatbotComboItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotComboItemBinding>inflateInternal(inflater, R.layout.cell_chatbot_combo_item, null, false, component);
  }

  public static CellChatbotComboItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatbotComboItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to another layout's binding type.
    return (CellChatbotComboItemBinding)bind(component, view, R.layout.cell_chatbot_combo_item);
  }
}
