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

/**
 * Gives typed access to the views of layout_chat_bot_support_play_audio: two ImageViews and a
 * ProgressBar, held in final fields that the protected constructor fills once. Each static inflate
 * or bind entry point ends in a ViewDataBinding helper keyed by this layout's ID, and that helper
 * returns the concrete subclass, which finds the views and passes them up. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the Deprecated ones that take an
 * explicit component.
 */
public abstract class LayoutChatBotSupportPlayAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCancel;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ProgressBar progressBarAudioLength;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already located, so this constructor only stores them.
   */
  protected LayoutChatBotSupportPlayAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewCancel, ImageView imageViewPlay, ProgressBar progressBarAudioLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCancel = imageViewCancel;
    this.imageViewPlay = imageViewPlay;
    this.progressBarAudioLength = progressBarAudioLength;
  }

  @NonNull
  public static LayoutChatBotSupportPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds and may be null; the
    // four-argument overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatBotSupportPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it under root only when attachToRoot is true, and
    // returns it typed through the explicit type argument.
    return ViewDataBinding.<LayoutChatBotSupportPlayAudioBinding>inflateInternal(inflater, R.layout.layout_chat_bot_support_play_audio, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatBotSupportPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatBotSupportPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<LayoutChatBotSupportPlayAudioBinding>inflateInternal(inflater, R.layout.layout_chat_bot_support_play_audio, null, false, component);
  }

  public static LayoutChatBotSupportPlayAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatBotSupportPlayAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind helper builds the binding for a view that is already inflated; the
    // cast narrows its ViewDataBinding result to this type.
    return (LayoutChatBotSupportPlayAudioBinding)bind(component, view, R.layout.layout_chat_bot_support_play_audio);
  }
}
