/*
 * Gives typed access to the camera screen layout. Its views include a CameraX PreviewView, a
 * captured-image view, a CircularCameraOverlayView, an icon RecyclerView, several ConstraintLayout
 * groups, and text for the title, subtitle, steps, retake, proceed button and disclaimer. The
 * static inflate and bind methods send fragment_camera to ViewDataBinding and cast the binding it
 * builds to this type. A subclass passes all fifteen views into the constructor, where they are
 * stored as final fields.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.common.views.CircularCameraOverlayView;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCameraOverlay;

  @NonNull
  public final ConstraintLayout clProceedButton;

  @NonNull
  public final ConstraintLayout clRecyclerView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivCapturedImage;

  /**
   * The custom overlay type; a subclass gets it from its mapped array by casting to
   * CircularCameraOverlayView.
   */
  @NonNull
  public final CircularCameraOverlayView overlayView;

  /**
   * A RecyclerView field only; its adapter and layout manager must be set by the code that uses
   * this binding.
   */
  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final TextView tvCameraOverlaySubtitle;

  @NonNull
  public final TextView tvCameraOverlayTitle;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvProceedButton;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvSteps;

  /**
   * Fifteen views, in an order that a subclass must follow when it casts them out of its mapped
   * array. Swapping two views of the same type, such as two TextViews, would compile but put each
   * view in the wrong field. _localFieldCount sets how many observable fields ViewDataBinding
   * tracks.
   */
  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cameraPreview, ConstraintLayout clBottom, ConstraintLayout clCameraOverlay,
      ConstraintLayout clProceedButton, ConstraintLayout clRecyclerView, ConstraintLayout clTop,
      AppCompatImageView ivCapturedImage, CircularCameraOverlayView overlayView,
      RecyclerView rvIcons, TextView tvCameraOverlaySubtitle, TextView tvCameraOverlayTitle,
      TextView tvDisclaimer, TextView tvProceedButton, TextView tvRetake, TextView tvSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.clBottom = clBottom;
    this.clCameraOverlay = clCameraOverlay;
    this.clProceedButton = clProceedButton;
    this.clRecyclerView = clRecyclerView;
    this.clTop = clTop;
    this.ivCapturedImage = ivCapturedImage;
    this.overlayView = overlayView;
    this.rvIcons = rvIcons;
    this.tvCameraOverlaySubtitle = tvCameraOverlaySubtitle;
    this.tvCameraOverlayTitle = tvCameraOverlayTitle;
    this.tvDisclaimer = tvDisclaimer;
    this.tvProceedButton = tvProceedButton;
    this.tvRetake = tvRetake;
    this.tvSteps = tvSteps;
  }

  /**
   * Calls the four-argument form with a null component, so no custom DataBindingComponent is
   * applied.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_camera through DataBindingUtil; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root are not turned into parent
    // parameters.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.fragment_camera, null, false, component);
  }

  /**
   * For a view that is already the inflated root of fragment_camera; the binding is found by
   * layout id.
   */
  public static FragmentCameraBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from a different layout gives a binding of another type, and this cast then fails.
    return (FragmentCameraBinding)bind(component, view, app.velronia.in.countrydelight.R.layout.fragment_camera);
  }
}
