// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Public face of the offer-zone landing layout binding. It exposes seven views, with no variables,
 * and provides static inflate and bind paths for R.layout.fragment_offer_zone_landing.
 */
public abstract class FragmentOfferZoneLandingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDataView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvOfferText;

  @NonNull
  public final TextView tvRegular;

  @NonNull
  public final PlayerView videoView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewOffer;

  /**
   * Also a plain View, like viewOffer.
   */
  @NonNull
  public final View viewUnderline;

  /**
   * Parameters come in the subclass's slot order, 1 to 7, and each final field is set once.
   */
  protected FragmentOfferZoneLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDataView, ConstraintLayout clMain, TextView tvOfferText, TextView tvRegular, PlayerView videoView, View viewOffer, View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDataView = clDataView;
    this.clMain = clMain;
    this.tvOfferText = tvOfferText;
    this.tvRegular = tvRegular;
    this.videoView = videoView;
    this.viewOffer = viewOffer;
    this.viewUnderline = viewUnderline;
  }

  @NonNull
  public static FragmentOfferZoneLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferZoneLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the landing layout, attaching it to root only if attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<FragmentOfferZoneLandingBinding>inflateInternal(inflater, R.layout.fragment_offer_zone_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferZoneLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferZoneLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied against a container.
    return ViewDataBinding.<FragmentOfferZoneLandingBinding>inflateInternal(inflater, R.layout.fragment_offer_zone_landing, null, false, component);
  }

  public static FragmentOfferZoneLandingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferZoneLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the landing layout id on the view and casts it to this type.
    return (FragmentOfferZoneLandingBinding)bind(component, view, R.layout.fragment_offer_zone_landing);
  }
}
