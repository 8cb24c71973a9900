// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.SubSectionsItem;

/**
 * Binds the cell_chatbot_reply_image layout: it exposes a ProgressBar and two ImageViews as final
 * fields and holds one nullable SubSectionsItem. The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is given. The subclass constructor supplies the
 * three views in a fixed order: progress bar, img, then imgLogoWithAction. It also implements
 * setModel; getModel reads back the stored item.
 */
public abstract class CellChatbotReplyImageBinding extends ViewDataBinding {
  /**
   * Non-null view fields are set once in the constructor and never replaced, so callers must
   * update these views directly.
   */
  @NonNull
  public final ProgressBar ImgProgressBar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLogoWithAction;

  @Bindable
  protected SubSectionsItem mModel;

  /**
   * Parameter order matters: the subclass passes its mapped slots 1, 2 and 3 positionally into
   * these three fields.
   */
  protected CellChatbotReplyImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar ImgProgressBar, ImageView img, ImageView imgLogoWithAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgProgressBar = ImgProgressBar;
    this.img = img;
    this.imgLogoWithAction = imgLogoWithAction;
  }

  /**
   * Must store the item, which may be null, and schedule a rebind.
   */
  public abstract void setModel(@Nullable SubSectionsItem model);

  @Nullable
  public SubSectionsItem getModel() {
    return mModel;
  }

  /**
   * Inflates into root; attachToRoot controls whether the view is added to it.
   */
  @NonNull
  public static CellChatbotReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatbotReplyImageBinding>inflateInternal(inflater, R.layout.cell_chatbot_reply_image, root, attachToRoot, component);
  }

  /**
   * Parentless inflation; the view gets layout params only when attached.
   */
  @NonNull
  public static CellChatbotReplyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotReplyImageBinding>inflateInternal(inflater, R.layout.cell_chatbot_reply_image, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static CellChatbotReplyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatbotReplyImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChatbotReplyImageBinding)bind(component, view, R.layout.cell_chatbot_reply_image);
  }
}
