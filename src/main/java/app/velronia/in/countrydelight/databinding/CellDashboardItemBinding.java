// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract binding for R.layout.cell_dashboard_item that exposes fifteen views as public final
 * fields, all assigned once by the constructor from the concrete class's mapped array; the static
 * methods inflate or bind the layout and return the concrete binding.
 */
public abstract class CellDashboardItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  /**
   * img and imgNew below are both ImageView, so only the constructor's argument order keeps them
   * apart.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final LinearLayout linearLayoutTimer;

  /**
   * A LinearLayoutCompat from AppCompat, distinct from the plain LinearLayout above.
   */
  @NonNull
  public final LinearLayoutCompat llTimerBg;

  /**
   * LottieAnimationView from the Lottie library.
   */
  @NonNull
  public final LottieAnimationView lottieAnimUrl;

  /**
   * CardView found by R.id.main_card.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView stagLayoutTv;

  @NonNull
  public final TextView textViewTimer;

  @NonNull
  public final TextView textViewTimerText;

  /**
   * tv, tv1 and tv2 are all TextView; the subclass must pass them in this order.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTimer;

  /**
   * A platform VideoView; this class does not start or stop it.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Takes the fifteen views in the order the fields are declared; since several share a type, a
   * swap in the caller would compile and run with the wrong views in the fields.
   */
  protected CellDashboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, ImageView img, ImageView imgNew, LinearLayout linearLayoutTimer, LinearLayoutCompat llTimerBg, LottieAnimationView lottieAnimUrl, CardView mainCard, TextView stagLayoutTv, TextView textViewTimer, TextView textViewTimerText, TextView tv, TextView tv1, TextView tv2, TextView tvTimer, VideoView videoView) {
    // The base constructor runs before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.img = img;
    this.imgNew = imgNew;
    this.linearLayoutTimer = linearLayoutTimer;
    this.llTimerBg = llTimerBg;
    this.lottieAnimUrl = lottieAnimUrl;
    this.mainCard = mainCard;
    this.stagLayoutTv = stagLayoutTv;
    this.textViewTimer = textViewTimer;
    this.textViewTimerText = textViewTimerText;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTimer = tvTimer;
    this.videoView = videoView;
  }

  @NonNull
  public static CellDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates cell_dashboard_item into root, attaching it only if attachToRoot is
    // true, and returns the binding the library creates.
    return ViewDataBinding.<CellDashboardItemBinding>inflateInternal(inflater, R.layout.cell_dashboard_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved until the caller attaches it.
    return ViewDataBinding.<CellDashboardItemBinding>inflateInternal(inflater, R.layout.cell_dashboard_item, null, false, component);
  }

  public static CellDashboardItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDashboardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cell_dashboard_item.
    return (CellDashboardItemBinding)bind(component, view, R.layout.cell_dashboard_item);
  }
}
