// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.OfferZoneProductsResponseModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Public face of the reminder bottom sheet binding. It exposes six views and a BottomTextData
 * model, and provides static inflate and bind paths for
 * R.layout.fragment_offer_zone_reminder_bottom_sheet.
 */
public abstract class FragmentOfferZoneReminderBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOfferPercent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model whose texts the subclass writes into the sheet. It is null until setModel is
   * called.
   */
  @Bindable
  protected OfferZoneProductsResponseModel.BottomTextData mModel;

  /**
   * Parameters follow the subclass's slot order, 1 to 6, and the final fields are each set once.
   */
  protected FragmentOfferZoneReminderBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCancel, LottieAnimationView lav, TextView tvCancel, TextView tvOfferPercent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.lav = lav;
    this.tvCancel = tvCancel;
    this.tvOfferPercent = tvOfferPercent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, raises its dirty flag and requests a rebind.
   */
  public abstract void setModel(@Nullable OfferZoneProductsResponseModel.BottomTextData model);

  @Nullable
  public OfferZoneProductsResponseModel.BottomTextData getModel() {
    // Returns the stored model as is, or null before setModel has been called.
    return mModel;
  }

  @NonNull
  public static FragmentOfferZoneReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferZoneReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sheet layout, attaching it to root only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<FragmentOfferZoneReminderBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_offer_zone_reminder_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferZoneReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferZoneReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentOfferZoneReminderBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_offer_zone_reminder_bottom_sheet, null, false, component);
  }

  public static FragmentOfferZoneReminderBottomSheetBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, rather than a new inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferZoneReminderBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts the result.
    return (FragmentOfferZoneReminderBottomSheetBinding)bind(component, view, R.layout.fragment_offer_zone_reminder_bottom_sheet);
  }
}
