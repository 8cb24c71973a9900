// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationBannerDetails;

/**
 * Abstract binding for R.layout.fragment_gamification_banner: it holds the sticker list view and
 * the bindable model, and leaves setModel to the concrete subclass below.
 */
public abstract class FragmentGamificationBannerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found under id
   * recyclerViewStickers, and final after that.
   */
  @NonNull
  public final RecyclerView recyclerViewStickers;

  /**
   * Backing field for the model variable: the subclass writes it in setModel and getModel reads it
   * back, so it stays null until a model is set.
   */
  @Bindable
  protected GamificationBannerDetails mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected FragmentGamificationBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewStickers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewStickers = recyclerViewStickers;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setModel(@Nullable GamificationBannerDetails model);

  @Nullable
  public GamificationBannerDetails getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGamificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component; with attachToRoot true the new
    // layout is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the banner layout and returns the binding the library creates for
    // it, typed through the type argument.
    return ViewDataBinding.<FragmentGamificationBannerBinding>inflateInternal(inflater, R.layout.fragment_gamification_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamificationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root view has no parent and no
    // parent-derived layout params.
    return ViewDataBinding.<FragmentGamificationBannerBinding>inflateInternal(inflater, R.layout.fragment_gamification_banner, null, false, component);
  }

  public static FragmentGamificationBannerBinding bind(@NonNull View view) {
    // Binds a view that already exists; it must have been inflated from the banner layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamificationBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by layout id, and the cast relies on the view coming from
    // fragment_gamification_banner.
    return (FragmentGamificationBannerBinding)bind(component, view, R.layout.fragment_gamification_banner);
  }
}
