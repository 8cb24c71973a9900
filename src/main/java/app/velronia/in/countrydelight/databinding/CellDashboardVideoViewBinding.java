/*
 * Declares the binding type for the cell_dashboard_video_view layout: it holds the layout's
 * TextureVideoView and a String data value. The static inflate and bind factories resolve that
 * layout through ViewDataBinding and cast the result to this type. Setting the data is left to a
 * subclass through setData.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

import com.sprylab.android.widget.TextureVideoView;

public abstract class CellDashboardVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextureVideoView videoView;

  /**
   * Holds the video source string; setData writes it and getData returns it unchanged.
   */
  protected String mData;

  public CellDashboardVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static CellDashboardVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The component-less overloads pass null as the component to the deprecated variants.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CellDashboardVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the layout being mapped to this binding type; inflateInternal creates
    // the concrete instance.
    return (CellDashboardVideoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_dashboard_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static CellDashboardVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CellDashboardVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellDashboardVideoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_dashboard_video_view, null, false, component);
  }

  public static CellDashboardVideoViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CellDashboardVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (CellDashboardVideoViewBinding)bind(component, view, R.layout.cell_dashboard_video_view);
  }
}
