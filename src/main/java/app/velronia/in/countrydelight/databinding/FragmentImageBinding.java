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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Gives typed access to four views of the fragment_image layout: an image, its container, a
 * circular progress bar and a timer text. It declares no data variables. Every static factory ends
 * in the data binding library, either in inflateInternal or in bind with R.layout.fragment_image.
 * The overloads without a component only add DataBindingUtil's default component.
 */
public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout parentImage;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView tvTimer;

  /**
   * Called by a subclass. Each view is stored as given and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ConstraintLayout parentImage, ProgressBar progressCircular, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.parentImage = parentImage;
    this.progressCircular = progressCircular;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parented inflate overloads end here. root and attachToRoot keep their LayoutInflater
    // meaning.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general result to this class for a view of fragment_image.
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }
}
