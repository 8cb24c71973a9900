/*
 * Abstract data binding for the my profile layout, plus one bindable ProfileActivityViewModel
 * slot. It exposes typed public references to the screen's views: toolbar, scroll container,
 * settings rows, switches, a RecyclerView, a fragment container and a Lottie animation view. A
 * subclass supplies every view through the constructor and implements setViewModel. Callers get an
 * instance through the static inflate or bind factories, all of which end in ViewDataBinding
 * helpers keyed on R.layout.activity_my_profile.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.profile.viewmodels.ProfileActivityViewModel;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every view field is public final and set once in the constructor, so code holding this binding
 * reads views directly without a findViewById lookup.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  /**
   * A FragmentContainerView: any fragment shown inside it is managed by a FragmentManager, not by
   * this binding.
   */
  @NonNull
  public final FragmentContainerView autoPayEditFragment;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ConstraintLayout clAutoRenewal;

  @NonNull
  public final ConstraintLayout clAutopay;

  @NonNull
  public final ConstraintLayout clDoorImageUploaded;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgAddressArrow;

  @NonNull
  public final ImageView imgAutoPayArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final ImageView imgProfileArrow;

  @NonNull
  public final ImageView imgRenewalArrow;

  /**
   * Typed SwitchCompat rather than ImageView, so it carries a checked state and is driven through
   * the switch API.
   */
  @NonNull
  public final SwitchCompat imgRingBellArrow;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView ivDoorSampleImage;

  @NonNull
  public final ConstraintLayout layoutCallBeforeDelivery;

  @NonNull
  public final ConstraintLayout layoutDeliveryPref;

  @NonNull
  public final ConstraintLayout layoutDeliveryPreferences;

  @NonNull
  public final ConstraintLayout layoutDoorImage;

  @NonNull
  public final ConstraintLayout layoutHelpDeliveryView;

  /**
   * Typed NestedScrollView, so the scroll position can be read or changed through it, for example
   * scrollTo(0, 0).
   */
  @NonNull
  public final NestedScrollView layoutNestedScroll;

  @NonNull
  public final ConstraintLayout layoutRingTheBell;

  @NonNull
  public final ConstraintLayout layoutSettings;

  @NonNull
  public final ConstraintLayout layoutVoice;

  @NonNull
  public final ConstraintLayout myProfileLayout;

  /**
   * A LottieAnimationView from the com.airbnb.lottie library; playback goes through its own API,
   * such as playAnimation and cancelAnimation.
   */
  @NonNull
  public final LottieAnimationView playingAudioAnimView;

  @NonNull
  public final View renewalDivider1;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This class sets no adapter on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvPref;

  @NonNull
  public final ConstraintLayout settingsLayout;

  /**
   * The second SwitchCompat besides imgRingBellArrow; because the two share a type, mixing them up
   * in the constructor still compiles.
   */
  @NonNull
  public final SwitchCompat switchCallBeforeDelivery;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final ConstraintLayout timeSlotLayout;

  /**
   * Here toolbar is a LinearLayout, while the other bindings in this package type their toolbar as
   * ConstraintLayout, so code shared across these screens cannot treat the two as one type.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvAddDoorImageTextLabel;

  @NonNull
  public final TextView tvAddressBanner;

  @NonNull
  public final TextView tvAutoPayBanner;

  @NonNull
  public final TextView tvAutopayStatus;

  @NonNull
  public final TextView tvCompleteAddress;

  @NonNull
  public final TextView tvDeliveryPrefLabel;

  @NonNull
  public final TextView tvDoorImageLabel;

  @NonNull
  public final TextView tvDoorImageTextLabel;

  @NonNull
  public final TextView tvDoorUploadedImageTextLabel;

  @NonNull
  public final TextView tvLabelHelpDelivery;

  @NonNull
  public final TextView tvLabelSettings;

  @NonNull
  public final TextView tvProfileBanner;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvRenewalBanner;

  @NonNull
  public final TextView tvRingBell;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final TextView tvTimeSlotLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceTitle;

  @Bindable
  protected ProfileActivityViewModel mViewModel;

  /**
   * Views must be passed in exactly this order, which matches the field order. Many parameters
   * share a type, such as the TextViews and ConstraintLayouts, so swapping two of the same type
   * compiles and silently wires fields to the wrong views. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountLayout, LinearLayout addImageLayout,
      ConstraintLayout addressLayout, FragmentContainerView autoPayEditFragment, CardView cardView1,
      ConstraintLayout clAutoRenewal, ConstraintLayout clAutopay,
      ConstraintLayout clDoorImageUploaded, FrameLayout container, View divider1, View divider2,
      ImageView imgAddressArrow, ImageView imgAutoPayArrow, ImageView imgBack, ImageView imgBell,
      ImageView imgCall, ImageView imgDelete, ImageView imgOptions, ImageView imgProfileArrow,
      ImageView imgRenewalArrow, SwitchCompat imgRingBellArrow, ImageView imgVoice,
      ImageView ivDoorSampleImage, ConstraintLayout layoutCallBeforeDelivery,
      ConstraintLayout layoutDeliveryPref, ConstraintLayout layoutDeliveryPreferences,
      ConstraintLayout layoutDoorImage, ConstraintLayout layoutHelpDeliveryView,
      NestedScrollView layoutNestedScroll, ConstraintLayout layoutRingTheBell,
      ConstraintLayout layoutSettings, ConstraintLayout layoutVoice,
      ConstraintLayout myProfileLayout, LottieAnimationView playingAudioAnimView,
      View renewalDivider1, ConstraintLayout rootLayout, RecyclerView rvPref,
      ConstraintLayout settingsLayout, SwitchCompat switchCallBeforeDelivery,
      TextView textViewPhoneNumber, ConstraintLayout timeSlotLayout, LinearLayout toolbar,
      TextView tvAddDoorImageTextLabel, TextView tvAddressBanner, TextView tvAutoPayBanner,
      TextView tvAutopayStatus, TextView tvCompleteAddress, TextView tvDeliveryPrefLabel,
      TextView tvDoorImageLabel, TextView tvDoorImageTextLabel,
      TextView tvDoorUploadedImageTextLabel, TextView tvLabelHelpDelivery, TextView tvLabelSettings,
      TextView tvProfileBanner, TextView tvRenewal, TextView tvRenewalBanner, TextView tvRingBell,
      TextView tvTimeSlot, TextView tvTimeSlotLabel, TextView tvTitle, TextView tvVoiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is the only write to its field. The fields' @NonNull rests on the caller
    // passing real views, since nothing here checks the unannotated parameters for null.
    this.accountLayout = accountLayout;
    this.addImageLayout = addImageLayout;
    this.addressLayout = addressLayout;
    this.autoPayEditFragment = autoPayEditFragment;
    this.cardView1 = cardView1;
    this.clAutoRenewal = clAutoRenewal;
    this.clAutopay = clAutopay;
    this.clDoorImageUploaded = clDoorImageUploaded;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgAddressArrow = imgAddressArrow;
    this.imgAutoPayArrow = imgAutoPayArrow;
    this.imgBack = imgBack;
    this.imgBell = imgBell;
    this.imgCall = imgCall;
    this.imgDelete = imgDelete;
    this.imgOptions = imgOptions;
    this.imgProfileArrow = imgProfileArrow;
    this.imgRenewalArrow = imgRenewalArrow;
    this.imgRingBellArrow = imgRingBellArrow;
    this.imgVoice = imgVoice;
    this.ivDoorSampleImage = ivDoorSampleImage;
    this.layoutCallBeforeDelivery = layoutCallBeforeDelivery;
    this.layoutDeliveryPref = layoutDeliveryPref;
    this.layoutDeliveryPreferences = layoutDeliveryPreferences;
    this.layoutDoorImage = layoutDoorImage;
    this.layoutHelpDeliveryView = layoutHelpDeliveryView;
    this.layoutNestedScroll = layoutNestedScroll;
    this.layoutRingTheBell = layoutRingTheBell;
    this.layoutSettings = layoutSettings;
    this.layoutVoice = layoutVoice;
    this.myProfileLayout = myProfileLayout;
    this.playingAudioAnimView = playingAudioAnimView;
    this.renewalDivider1 = renewalDivider1;
    this.rootLayout = rootLayout;
    this.rvPref = rvPref;
    this.settingsLayout = settingsLayout;
    this.switchCallBeforeDelivery = switchCallBeforeDelivery;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.timeSlotLayout = timeSlotLayout;
    this.toolbar = toolbar;
    this.tvAddDoorImageTextLabel = tvAddDoorImageTextLabel;
    this.tvAddressBanner = tvAddressBanner;
    this.tvAutoPayBanner = tvAutoPayBanner;
    this.tvAutopayStatus = tvAutopayStatus;
    this.tvCompleteAddress = tvCompleteAddress;
    this.tvDeliveryPrefLabel = tvDeliveryPrefLabel;
    this.tvDoorImageLabel = tvDoorImageLabel;
    this.tvDoorImageTextLabel = tvDoorImageTextLabel;
    this.tvDoorUploadedImageTextLabel = tvDoorUploadedImageTextLabel;
    this.tvLabelHelpDelivery = tvLabelHelpDelivery;
    this.tvLabelSettings = tvLabelSettings;
    this.tvProfileBanner = tvProfileBanner;
    this.tvRenewal = tvRenewal;
    this.tvRenewalBanner = tvRenewalBanner;
    this.tvRingBell = tvRingBell;
    this.tvTimeSlot = tvTimeSlot;
    this.tvTimeSlotLabel = tvTimeSlotLabel;
    this.tvTitle = tvTitle;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  /**
   * Abstract: the subclass decides how the model is stored and which views it updates; this class
   * only declares the slot.
   */
  public abstract void setViewModel(@Nullable ProfileActivityViewModel viewModel);

  @Nullable
  public ProfileActivityViewModel getViewModel() {
    // Returns the last model stored by setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot pass through unchanged, so attaching follows LayoutInflater's rules:
    // root's layout params apply to the inflated root, which is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's result come back as
    // ActivityMyProfileBinding without a cast at the call site.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the root view is detached and gets no layout params from a
    // parent; the caller attaches it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  public static ActivityMyProfileBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from activity_my_profile rather than inflating a new one, for
    // a layout that was put on screen by other means.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_my_profile, so that the library returns this
    // binding type for it.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
