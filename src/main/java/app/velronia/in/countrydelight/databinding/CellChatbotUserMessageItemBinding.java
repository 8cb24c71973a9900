// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.Properties;

/**
 * Abstract binding for cell_chatbot_user_message_item; it holds the five views with ids as final
 * fields and one bindable Properties variable, and leaves storing that variable to the concrete
 * subclass.
 */
public abstract class CellChatbotUserMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivChatbotUserReply;

  @NonNull
  public final ImageView ivLogoWithAction;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvUserName;

  /**
   * Backing field read by getPropertiesModel; only the subclass setter writes it, so it stays null
   * until setPropertiesModel or setVariable is called.
   */
  @Bindable
  protected Properties mPropertiesModel;

  /**
   * The subclass calls this with views already cast from its mapped array; the fields are assigned
   * once here and never change for the life of the binding.
   */
  protected CellChatbotUserMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clUser, ImageView ivChatbotUserReply, ImageView ivLogoWithAction, TextView textView, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.ivChatbotUserReply = ivChatbotUserReply;
    this.ivLogoWithAction = ivLogoWithAction;
    this.textView = textView;
    this.tvUserName = tvUserName;
  }

  public abstract void setPropertiesModel(@Nullable Properties propertiesModel);

  @Nullable
  public Properties getPropertiesModel() {
    return mPropertiesModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installs one.
   */
  @NonNull
  public static CellChatbotUserMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotUserMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_chatbot_user_message_item and returns its binding; with attachToRoot
    // true the view is added to root, with false root only supplies layout params.
    return ViewDataBinding.<CellChatbotUserMessageItemBinding>inflateInternal(inflater, R.layout.cell_chatbot_user_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatbotUserMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the layout's root element are ignored until
    // the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotUserMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotUserMessageItemBinding>inflateInternal(inflater, R.layout.cell_chatbot_user_message_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the view must come from
   * this layout, otherwise the base bind throws.
   */
  public static CellChatbotUserMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatbotUserMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects the binding class that the base
    // lookup builds.
    return (CellChatbotUserMessageItemBinding)bind(component, view, R.layout.cell_chatbot_user_message_item);
  }
}
