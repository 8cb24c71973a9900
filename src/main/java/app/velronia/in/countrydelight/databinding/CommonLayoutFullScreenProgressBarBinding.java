/*
 * Declares the data-binding class for common_layout_full_screen_progress_bar, which carries one
 * bindable value, showProgress. Callers obtain an instance through the inflate or bind factories
 * and then call setShowProgress. The subclass that implements setShowProgress schedules the update
 * to the layout. The non-deprecated factories pass DataBindingUtil.getDefaultComponent() as the
 * binding component; the deprecated ones let the caller supply one.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class CommonLayoutFullScreenProgressBarBinding extends ViewDataBinding {
  /**
   * Read by getShowProgress and by the subclass when it applies bindings; null is allowed.
   */
  @Bindable
  protected Boolean mShowProgress;

  protected CommonLayoutFullScreenProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind, so the layout changes on the next
   * binding pass rather than at once.
   */
  public abstract void setShowProgress(@Nullable Boolean showProgress);

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  @NonNull
  public static CommonLayoutFullScreenProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, then defers to the deprecated overload that takes
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutFullScreenProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_layout_full_screen_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutFullScreenProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutFullScreenProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_layout_full_screen_progress_bar, null, false, component);
  }

  @NonNull
  public static CommonLayoutFullScreenProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutFullScreenProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding that bind returns is
    // of this type.
    return (CommonLayoutFullScreenProgressBarBinding)bind(component, view, R.layout.common_layout_full_screen_progress_bar);
  }
}
