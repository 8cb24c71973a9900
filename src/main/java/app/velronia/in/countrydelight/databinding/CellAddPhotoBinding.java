// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Gives typed access to the views of the cell_add_photo layout: a ConstraintLayout, three
 * ImageViews and a MaterialCardView. Each is a final field filled once by the subclass
 * constructor.
 */
public abstract class CellAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final MaterialCardView mcvLayout;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size its slots for
   * watched observable fields. The view arguments must arrive in this order, because the subclass
   * passes them by position.
   */
  protected CellAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, ImageView imageView, ImageView imgAdd, ImageView imgRemove, MaterialCardView mcvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.imageView = imageView;
    this.imgAdd = imgAdd;
    this.imgRemove = imgRemove;
    this.mcvLayout = mcvLayout;
  }

  @NonNull
  public static CellAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. If attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellAddPhotoBinding>inflateInternal(inflater, R.layout.cell_add_photo, root, attachToRoot, component);
  }

  @NonNull
  public static CellAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the parent's layout parameters are not applied and the view is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, the same as the parentless overload above.
    return ViewDataBinding.<CellAddPhotoBinding>inflateInternal(inflater, R.layout.cell_add_photo, null, false, component);
  }

  /**
   * Meant for a view already inflated from cell_add_photo. The result is cast to this type.
   */
  public static CellAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding through the library's layout-id lookup, keyed by
    // R.layout.cell_add_photo.
    return (CellAddPhotoBinding)bind(component, view, R.layout.cell_add_photo);
  }
}
