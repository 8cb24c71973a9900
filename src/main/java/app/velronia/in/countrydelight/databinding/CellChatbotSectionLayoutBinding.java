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
 * Typed handle on the chatbot section cell: it holds the layout's RecyclerView and a bindable
 * SubSectionsItem, and builds an instance either by inflating the layout or by wrapping a view
 * already inflated from it. Every factory passes the layout id to ViewDataBinding and casts what
 * comes back. setModel is abstract so the subclass can mark the model dirty and schedule the
 * rebind that hands the item's adapter to the list.
 */
public abstract class CellChatbotSectionLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the view the subclass found for this id.
   */
  @NonNull
  public final RecyclerView rvSectionItems;

  /**
   * Read through getModel, and null is a legal value; the subclass's setModel is the only writer
   * shown.
   */
  @Bindable
  protected SubSectionsItem mModel;

  protected CellChatbotSectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSectionItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSectionItems = rvSectionItems;
  }

  public abstract void setModel(@Nullable SubSectionsItem model);

  @Nullable
  public SubSectionsItem getModel() {
    return mModel;
  }

  /**
   * Passes the default component, which is null unless one was registered. With attachToRoot true
   * the new layout is added to root.
   */
  @NonNull
  public static CellChatbotSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatbotSectionLayoutBinding>inflateInternal(inflater, R.layout.cell_chatbot_section_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout params are not applied and nothing is attached.
   */
  @NonNull
  public static CellChatbotSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotSectionLayoutBinding>inflateInternal(inflater, R.layout.cell_chatbot_section_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CellChatbotSectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatbotSectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChatbotSectionLayoutBinding)bind(component, view, R.layout.cell_chatbot_section_layout);
  }
}
