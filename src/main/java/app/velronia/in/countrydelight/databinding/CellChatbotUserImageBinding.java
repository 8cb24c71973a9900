// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.Properties;
import app.velronia.in.countrydelight.modules.chatbot.data.models.SubSectionsItem;

/**
 * Typed handle on the chatbot user image cell: it holds five views (a progress bar, two image
 * views, a logo image and a name TextView) and two bindable values, a SubSectionsItem model and a
 * Properties model. Instances come from inflating cell_chatbot_user_image or from wrapping a view
 * already inflated from it, through ViewDataBinding with that layout id. Both setters are
 * abstract, so a subclass decides how each change is recorded and rebound.
 */
public abstract class CellChatbotUserImageBinding extends ViewDataBinding {
  /**
   * All five view fields are assigned once in the constructor, in the order the subclass passes
   * them.
   */
  @NonNull
  public final ProgressBar ImgProgressBar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivChatbotUserReply;

  @NonNull
  public final ImageView ivLogoWithAction;

  @NonNull
  public final TextView tvUserName;

  /**
   * Each model is read through its getter, and either may be null before its setter is called.
   */
  @Bindable
  protected SubSectionsItem mModel;

  /**
   * Independent of mModel: setting one leaves the other as it was.
   */
  @Bindable
  protected Properties mPropertiesModel;

  /**
   * The view arguments follow a fixed order, so a subclass must pass its mapped views in exactly
   * this sequence.
   */
  protected CellChatbotUserImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar ImgProgressBar, ImageView img, ImageView ivChatbotUserReply, ImageView ivLogoWithAction, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgProgressBar = ImgProgressBar;
    this.img = img;
    this.ivChatbotUserReply = ivChatbotUserReply;
    this.ivLogoWithAction = ivLogoWithAction;
    this.tvUserName = tvUserName;
  }

  public abstract void setModel(@Nullable SubSectionsItem model);

  @Nullable
  public SubSectionsItem getModel() {
    return mModel;
  }

  public abstract void setPropertiesModel(@Nullable Properties propertiesModel);

  @Nullable
  public Properties getPropertiesModel() {
    return mPropertiesModel;
  }

  /**
   * Passes the default component, which is null unless one was registered. With attachToRoot true
   * the view is added to root.
   */
  @NonNull
  public static CellChatbotUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatbotUserImageBinding>inflateInternal(inflater, R.layout.cell_chatbot_user_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from a parent are not applied.
   */
  @NonNull
  public static CellChatbotUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotUserImageBinding>inflateInternal(inflater, R.layout.cell_chatbot_user_image, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from cell_chatbot_user_image instead of inflating again.
   */
  public static CellChatbotUserImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatbotUserImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChatbotUserImageBinding)bind(component, view, R.layout.cell_chatbot_user_image);
  }
}
