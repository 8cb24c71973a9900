// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIResponseModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract binding for R.layout.cell_gaming_stickers. It exposes two image views, a
 * LottieAnimationView and one bindable MediaSticker model, and the subclass turns a set model into
 * text on two further views.
 */
public abstract class CellGamingStickersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final ImageView imgRewardBlock;

  @NonNull
  public final LottieAnimationView lottieStickerView;

  @Bindable
  protected GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker mStickersListModel;

  /**
   * Receives the image and Lottie views from slots 1, 2 and 3 of the subclass's bindings array, in
   * that order.
   */
  protected CellGamingStickersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgReward, ImageView imgRewardBlock, LottieAnimationView lottieStickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReward = imgReward;
    this.imgRewardBlock = imgRewardBlock;
    this.lottieStickerView = lottieStickerView;
  }

  /**
   * Abstract so that the subclass can set its dirty bit and schedule a rebind along with storing
   * the model.
   */
  public abstract void setStickersListModel(@Nullable GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker stickersListModel);

  @Nullable
  public GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker getStickersListModel() {
    // Returns the stored model as is, which is null if nothing was set or null was set.
    return mStickersListModel;
  }

  @NonNull
  public static CellGamingStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGamingStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<CellGamingStickersBinding>inflateInternal(inflater, R.layout.cell_gaming_stickers, root, attachToRoot, component);
  }

  @NonNull
  public static CellGamingStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGamingStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller places the root view.
    return ViewDataBinding.<CellGamingStickersBinding>inflateInternal(inflater, R.layout.cell_gaming_stickers, null, false, component);
  }

  public static CellGamingStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellGamingStickersBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from cell_gaming_stickers.
    return (CellGamingStickersBinding)bind(component, view, R.layout.cell_gaming_stickers);
  }
}
