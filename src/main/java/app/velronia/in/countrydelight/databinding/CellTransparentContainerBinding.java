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
 * Exposes the RecyclerView of cell_transparent_container and the SubSectionsItem whose children it
 * lists. The concrete subclass turns the model into the list's adapter on each rebind.
 */
public abstract class CellTransparentContainerBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 1 of its bindings array.
   */
  @NonNull
  public final RecyclerView rvSectionItems;

  /**
   * Typed as SubSectionsItem, so the subclass can call getSubAdapter without a type check. The
   * value may be null.
   */
  @Bindable
  protected SubSectionsItem mModel;

  /**
   * Receives the RecyclerView already looked up by the subclass.
   */
  protected CellTransparentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSectionItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSectionItems = rvSectionItems;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind that replaces the list's
   * adapter.
   */
  public abstract void setModel(@Nullable SubSectionsItem model);

  @Nullable
  public SubSectionsItem getModel() {
    // Returns the last value passed to setModel, which may be null.
    return mModel;
  }

  @NonNull
  public static CellTransparentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTransparentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates cell_transparent_container and creates its binding. When attachToRoot
    // is false, root only lends layout parameters.
    return ViewDataBinding.<CellTransparentContainerBinding>inflateInternal(inflater, R.layout.cell_transparent_container, root, attachToRoot, component);
  }

  @NonNull
  public static CellTransparentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTransparentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached.
    return ViewDataBinding.<CellTransparentContainerBinding>inflateInternal(inflater, R.layout.cell_transparent_container, null, false, component);
  }

  public static CellTransparentContainerBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTransparentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_transparent_container.
    return (CellTransparentContainerBinding)bind(component, view, R.layout.cell_transparent_container);
  }
}
