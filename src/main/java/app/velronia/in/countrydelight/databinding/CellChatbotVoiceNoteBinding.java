// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract binding for cell_chatbot_voice_note; it holds a play button, a name container, an
 * image, a Lottie animation view and a name label as final fields, plus a bindable Properties
 * variable that the subclass stores.
 */
public abstract class CellChatbotVoiceNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ConstraintLayout clChatBotUserName;

  @NonNull
  public final ImageView ivChatBotUser;

  /**
   * Typed as LottieAnimationView, so the layout must use that class for this id or the subclass
   * cast fails.
   */
  @NonNull
  public final LottieAnimationView lavWave;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stays null until the subclass setter runs; getPropertiesModel returns this same reference.
   */
  @Bindable
  protected Properties mPropertiesModel;

  /**
   * Takes the views in the order the subclass pulls them from slots 1 to 5 of its mapped array.
   */
  protected CellChatbotVoiceNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPlay, ConstraintLayout clChatBotUserName, ImageView ivChatBotUser, LottieAnimationView lavWave, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.clChatBotUserName = clChatBotUserName;
    this.ivChatBotUser = ivChatBotUser;
    this.lavWave = lavWave;
    this.tvUserName = tvUserName;
  }

  public abstract void setPropertiesModel(@Nullable Properties propertiesModel);

  @Nullable
  public Properties getPropertiesModel() {
    return mPropertiesModel;
  }

  @NonNull
  public static CellChatbotVoiceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotVoiceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when root is null nothing
    // is attached, whatever the flag says.
    return ViewDataBinding.<CellChatbotVoiceNoteBinding>inflateInternal(inflater, R.layout.cell_chatbot_voice_note, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatbotVoiceNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotVoiceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with root null and attachToRoot false, the same as the single-argument overload
    // above.
    return ViewDataBinding.<CellChatbotVoiceNoteBinding>inflateInternal(inflater, R.layout.cell_chatbot_voice_note, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere; the view must carry this layout's binding tag, or
   * the base bind throws.
   */
  public static CellChatbotVoiceNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatbotVoiceNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base lookup builds the binding for
    // R.layout.cell_chatbot_voice_note, which is this type.
    return (CellChatbotVoiceNoteBinding)bind(component, view, R.layout.cell_chatbot_voice_note);
  }
}
