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

/**
 * Abstract data-binding holder for the fragment_grammage_info_bottom_sheet layout. It keeps a
 * cancel image and a confirm text view, plus one bindable model typed only as Object. Every static
 * inflate and bind overload resolves to ViewDataBinding with this layout id, and a concrete
 * subclass implements setModel.
 */
public abstract class FragmentGrammageInfoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as Object, so any value can be bound and callers must cast what getModel returns.
   */
  @Bindable
  protected Object mModel;

  /**
   * Both views are stored as given; _localFieldCount passes through to ViewDataBinding.
   */
  protected FragmentGrammageInfoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implemented by the concrete binding; null is accepted.
   */
  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  /**
   * Delegates to the deprecated overload using the default binding component.
   */
  @NonNull
  public static FragmentGrammageInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root and attaches the result only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentGrammageInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGrammageInfoBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_grammage_info_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Same as the overload below, using the default binding component.
   */
  @NonNull
  public static FragmentGrammageInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentGrammageInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGrammageInfoBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_grammage_info_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static FragmentGrammageInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout.
   */
  @Deprecated
  public static FragmentGrammageInfoBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGrammageInfoBottomSheetBinding)bind(component, view, R.layout.fragment_grammage_info_bottom_sheet);
  }
}
