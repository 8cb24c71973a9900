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
import app.velronia.in.countrydelight.modules.chatbot.data.models.SubSectionsItem;

/**
 * Typed handle on the chatbot track item cell: it holds two TextViews, a label and a track button,
 * plus two bindable SubSectionsItem values, one for the button and one for the text. Instances
 * come from inflating cell_chatbot_track_item or from wrapping a view already inflated from it,
 * through ViewDataBinding with the layout id. Both setters are abstract so the subclass can mark
 * its own dirty bit and request a rebind.
 */
public abstract class CellChatbotTrackItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found under the textView id.
   */
  @NonNull
  public final TextView textView;

  /**
   * Set once in the constructor from the view found under the tvTrackButton id.
   */
  @NonNull
  public final TextView tvTrackButton;

  /**
   * The two models are independent fields; setting one leaves the other untouched, and either may
   * be null.
   */
  @Bindable
  protected SubSectionsItem mTrackBtnModel;

  @Bindable
  protected SubSectionsItem mTrackTextModel;

  protected CellChatbotTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, TextView tvTrackButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.tvTrackButton = tvTrackButton;
  }

  public abstract void setTrackBtnModel(@Nullable SubSectionsItem trackBtnModel);

  @Nullable
  public SubSectionsItem getTrackBtnModel() {
    return mTrackBtnModel;
  }

  public abstract void setTrackTextModel(@Nullable SubSectionsItem trackTextModel);

  @Nullable
  public SubSectionsItem getTrackTextModel() {
    return mTrackTextModel;
  }

  /**
   * Passes the default component, which is null unless one was registered. attachToRoot true adds
   * the view to root.
   */
  @NonNull
  public static CellChatbotTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatbotTrackItemBinding>inflateInternal(inflater, R.layout.cell_chatbot_track_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the caller attaches the
   * view.
   */
  @NonNull
  public static CellChatbotTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotTrackItemBinding>inflateInternal(inflater, R.layout.cell_chatbot_track_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating another.
   */
  public static CellChatbotTrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatbotTrackItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChatbotTrackItemBinding)bind(component, view, R.layout.cell_chatbot_track_item);
  }
}
