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
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Data-binding base class for fragment_chat_bot_add_photos. It has three view fields and no
 * bindable variables; a concrete subclass fills the fields and runs the bindings.
 */
public abstract class FragmentChatBotAddPhotosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount tells the superclass how many observable slots to reserve for change
   * tracking. The three fields are assigned once here and never change afterwards.
   */
  protected FragmentChatBotAddPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvImages, TextView tvDescription, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImages = rvImages;
    this.tvDescription = tvDescription;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Delegates with DataBindingUtil's default component; root and attachToRoot are passed through
   * unchanged.
   */
  @NonNull
  public static FragmentChatBotAddPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBotAddPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through data binding and returns the binding created
    // for that layout id, cast to this type.
    return ViewDataBinding.<FragmentChatBotAddPhotosBinding>inflateInternal(inflater, R.layout.fragment_chat_bot_add_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBotAddPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBotAddPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<FragmentChatBotAddPhotosBinding>inflateInternal(inflater, R.layout.fragment_chat_bot_add_photos, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static FragmentChatBotAddPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBotAddPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The object returned is the binding
    // data binding produces for that id, cast to this class.
    return (FragmentChatBotAddPhotosBinding)bind(component, view, R.layout.fragment_chat_bot_add_photos);
  }
}
