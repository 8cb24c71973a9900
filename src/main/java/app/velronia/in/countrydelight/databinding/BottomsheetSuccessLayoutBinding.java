// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;
import java.util.HashMap;

/**
 * Abstract binding for the bottomsheet_success_layout layout. It exposes three views and a
 * bindable string-keyed map. The subclass shows the map's "title" entry in an unexposed TextView
 * and its "btn_text" entry on btnClose.
 */
public abstract class BottomsheetSuccessLayoutBinding extends ViewDataBinding {
  /**
   * This button's text comes from the map's "btn_text" entry during a binding pass.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final LottieAnimationView lottieCenter;

  /**
   * Loose key-value input for the sheet. Only the "title" and "btn_text" keys are read, and their
   * values must be CharSequence or null.
   */
  @Bindable
  protected HashMap<String, Object> mDataMap;

  /**
   * The view arguments follow slot order 1 to 3 from the subclass constructor.
   */
  protected BottomsheetSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, ImageView ivCrossButton, LottieAnimationView lottieCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivCrossButton = ivCrossButton;
    this.lottieCenter = lottieCenter;
  }

  /**
   * The subclass stores the map, marks flag 0x1 and requests a rebind.
   */
  public abstract void setDataMap(@Nullable HashMap<String, Object> dataMap);

  @Nullable
  public HashMap<String, Object> getDataMap() {
    // Returns the last map set, or null before any set.
    return mDataMap;
  }

  @NonNull
  public static BottomsheetSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottomsheet_success_layout and wraps it. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BottomsheetSuccessLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false create the view unattached.
    return ViewDataBinding.<BottomsheetSuccessLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_success_layout, null, false, component);
  }

  public static BottomsheetSuccessLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class; the cast narrows the result.
    return (BottomsheetSuccessLayoutBinding)bind(component, view, R.layout.bottomsheet_success_layout);
  }
}
