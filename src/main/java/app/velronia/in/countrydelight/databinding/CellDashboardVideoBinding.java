// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.dashboard_v1.data.models.ItemModel;
import com.sprylab.android.widget.TextureVideoView;

/**
 * Abstract data binding for cell_dashboard_video. It keeps final references to seven views of the
 * cell and one bindable ItemModel, and leaves setModel to a subclass.
 */
public abstract class CellDashboardVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout1;

  @NonNull
  public final ImageView imageViewFullScreen;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView videoTimer;

  @NonNull
  public final TextureVideoView videoView;

  /**
   * Bindable field that backs getModel and holds the value passed to setModel.
   */
  @Bindable
  protected ItemModel mModel;

  /**
   * Views are assigned by position. img, imgPlay and imageViewFullScreen share the ImageView type,
   * so swapping them at a call site still compiles but wires the wrong view to each field.
   */
  protected CellDashboardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout frameLayout1, ImageView imageViewFullScreen, ImageView img, ImageView imgPlay, CardView mainCard, TextView videoTimer, TextureVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout1 = frameLayout1;
    this.imageViewFullScreen = imageViewFullScreen;
    this.img = img;
    this.imgPlay = imgPlay;
    this.mainCard = mainCard;
    this.videoTimer = videoTimer;
    this.videoView = videoView;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and when a rebind is
   * requested.
   */
  public abstract void setModel(@Nullable ItemModel model);

  @Nullable
  public ItemModel getModel() {
    // Returns the field as it stands; it is null until a model has been assigned.
    return mModel;
  }

  @NonNull
  public static CellDashboardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDashboardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_dashboard_video; a non-null root supplies layout params, and attachToRoot
    // decides whether the view is added to it.
    return ViewDataBinding.<CellDashboardVideoBinding>inflateInternal(inflater, R.layout.cell_dashboard_video, root, attachToRoot, component);
  }

  @NonNull
  public static CellDashboardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the parentless overload, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDashboardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false.
    return ViewDataBinding.<CellDashboardVideoBinding>inflateInternal(inflater, R.layout.cell_dashboard_video, null, false, component);
  }

  public static CellDashboardVideoBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDashboardVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_dashboard_video, because the binding looked up
    // for that id is cast to this type.
    return (CellDashboardVideoBinding)bind(component, view, R.layout.cell_dashboard_video);
  }
}
