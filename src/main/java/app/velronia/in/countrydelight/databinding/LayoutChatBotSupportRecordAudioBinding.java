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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Wraps layout_chat_bot_support_record_audio and exposes its Button, ImageView and TextView as
 * final fields set once by the protected constructor. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by this layout's ID, which returns the concrete subclass after it
 * has located those views. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the Deprecated versions that take one
 * explicitly.
 */
public abstract class LayoutChatBotSupportRecordAudioBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonVoiceNoteSkip;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final TextView tvCounter;

  /**
   * The subclass supplies views it already looked up, along with the count of observable fields it
   * watches, so nothing here searches the view tree.
   */
  protected LayoutChatBotSupportRecordAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonVoiceNoteSkip, ImageView imgRecord, TextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVoiceNoteSkip = buttonVoiceNoteSkip;
    this.imgRecord = imgRecord;
    this.tvCounter = tvCounter;
  }

  @NonNull
  public static LayoutChatBotSupportRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null when none has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatBotSupportRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only if attachToRoot is true, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<LayoutChatBotSupportRecordAudioBinding>inflateInternal(inflater, R.layout.layout_chat_bot_support_record_audio, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatBotSupportRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatBotSupportRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the inflated root stays detached until the caller places
    // it in a container.
    return ViewDataBinding.<LayoutChatBotSupportRecordAudioBinding>inflateInternal(inflater, R.layout.layout_chat_bot_support_record_audio, null, false, component);
  }

  public static LayoutChatBotSupportRecordAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatBotSupportRecordAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the helper returns a ViewDataBinding, which
    // the cast narrows.
    return (LayoutChatBotSupportRecordAudioBinding)bind(component, view, R.layout.layout_chat_bot_support_record_audio);
  }
}
