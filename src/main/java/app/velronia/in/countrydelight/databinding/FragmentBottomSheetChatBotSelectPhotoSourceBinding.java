/*
 * Gives typed access to the views of the chat-bot photo-source bottom sheet layout: two tappable
 * groups, one for the camera and one for the gallery, each with an icon and a label, plus a
 * toolbar title. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the binding object for that layout and returns it cast to this type. A subclass passes in
 * the views themselves through the constructor, and they are final after that.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBottomSheetChatBotSelectPhotoSourceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clGallery;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Stores the views in the order they are passed in. The subclass casts them out of the array
   * that mapBindings fills, so this parameter order must match its argument order.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  public FragmentBottomSheetChatBotSelectPhotoSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCamera, ConstraintLayout clGallery,
      ImageView imgCamera, ImageView imgGallery, TextView tvCamera, TextView tvGallery,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCamera = clCamera;
    this.clGallery = clGallery;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Calls the four-argument form with a null component, so no custom DataBindingComponent is used.
   */
  @NonNull
  public static FragmentBottomSheetChatBotSelectPhotoSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomSheetChatBotSelectPhotoSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the resulting binding
    // to this type; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentBottomSheetChatBotSelectPhotoSourceBinding>inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.fragment_bottom_sheet_chat_bot_select_photo_source, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetChatBotSelectPhotoSourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomSheetChatBotSelectPhotoSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root view is not attached, and layout_ attributes on the layout's
    // root get no parent LayoutParams.
    return ViewDataBinding.<FragmentBottomSheetChatBotSelectPhotoSourceBinding>inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.fragment_bottom_sheet_chat_bot_select_photo_source, null, false, component);
  }

  /**
   * For a view that is already the inflated root of this layout; the binding is looked up by this
   * layout's id.
   */
  public static FragmentBottomSheetChatBotSelectPhotoSourceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBottomSheetChatBotSelectPhotoSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from a different layout would yield a binding of another type, and this cast would
    // then fail.
    return (FragmentBottomSheetChatBotSelectPhotoSourceBinding)bind(component, view, app.velronia.in.countrydelight.R.layout.fragment_bottom_sheet_chat_bot_select_photo_source);
  }
}
