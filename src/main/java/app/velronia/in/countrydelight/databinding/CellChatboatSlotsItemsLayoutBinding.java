// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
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

/**
 * Abstract binding for the slot-time cell layout. It exposes one TextView and offers static
 * factories that inflate the layout or attach a binding to a view that already exists.
 */
public abstract class CellChatboatSlotsItemsLayoutBinding extends ViewDataBinding {
  /**
   * Handle to the TextView with id tvSlotTime, assigned once by the constructor from the mapped
   * views.
   */
  @NonNull
  public final TextView tvSlotTime;

  protected CellChatboatSlotsItemsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSlotTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSlotTime = tvSlotTime;
  }

  @NonNull
  public static CellChatboatSlotsItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatboatSlotsItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_chatboat_slots_items_layout through inflateInternal and returns the
    // binding built for it.
    return ViewDataBinding.<CellChatboatSlotsItemsLayoutBinding>inflateInternal(inflater, R.layout.cell_chatboat_slots_items_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatboatSlotsItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. That overload inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatboatSlotsItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatboatSlotsItemsLayoutBinding>inflateInternal(inflater, R.layout.cell_chatboat_slots_items_layout, null, false, component);
  }

  public static CellChatboatSlotsItemsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatboatSlotsItemsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view carries a binding of another type.
    return (CellChatboatSlotsItemsLayoutBinding)bind(component, view, R.layout.cell_chatboat_slots_items_layout);
  }
}
