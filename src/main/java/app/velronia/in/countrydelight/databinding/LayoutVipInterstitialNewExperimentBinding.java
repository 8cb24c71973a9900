/*
 * Gives typed access to the views of the VIP interstitial experiment layout: a ConstraintLayout
 * root holding images, a LottieAnimationView, two circular progress indicators and several text
 * views. bind looks up each required child by id in a fixed order and builds the binding only when
 * all of them are found; the first one missing aborts with a NullPointerException naming that id's
 * resource. inflate creates the view tree from the layout and then delegates to bind. The root
 * view is stored twice, as rootView and as main.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LayoutVipInterstitialNewExperimentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Guideline guidelineVerticalHalf;

  @NonNull
  public final ImageView ivSavedValue;

  @NonNull
  public final ImageView ivStarBackground;

  @NonNull
  public final ImageView ivThatsAmazing;

  @NonNull
  public final ImageView ivTickWithOrderPlaced;

  @NonNull
  public final ImageView ivWingsBlack;

  @NonNull
  public final LottieAnimationView lavTick;

  /**
   * Not looked up by id; bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CircularProgressIndicator piDays;

  @NonNull
  public final CircularProgressIndicator piDiscount;

  @NonNull
  public final TextView tvDaysTxt;

  @NonNull
  public final TextView tvDiscountTxt;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final TextView tvRemainingDaysAndBenefits;

  @NonNull
  public final TextView tvRemainingDiscount;

  @NonNull
  public final TextView tvRemainingDiscountUnlimited;

  @NonNull
  public final TextView tvSavedValue;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views.
   */
  private LayoutVipInterstitialNewExperimentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull Guideline guidelineVerticalHalf,
      @NonNull ImageView ivSavedValue, @NonNull ImageView ivStarBackground,
      @NonNull ImageView ivThatsAmazing, @NonNull ImageView ivTickWithOrderPlaced,
      @NonNull ImageView ivWingsBlack, @NonNull LottieAnimationView lavTick,
      @NonNull ConstraintLayout main, @NonNull CircularProgressIndicator piDays,
      @NonNull CircularProgressIndicator piDiscount, @NonNull TextView tvDaysTxt,
      @NonNull TextView tvDiscountTxt, @NonNull TextView tvRemainingDays,
      @NonNull TextView tvRemainingDaysAndBenefits, @NonNull TextView tvRemainingDiscount,
      @NonNull TextView tvRemainingDiscountUnlimited, @NonNull TextView tvSavedValue) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.guidelineVerticalHalf = guidelineVerticalHalf;
    this.ivSavedValue = ivSavedValue;
    this.ivStarBackground = ivStarBackground;
    this.ivThatsAmazing = ivThatsAmazing;
    this.ivTickWithOrderPlaced = ivTickWithOrderPlaced;
    this.ivWingsBlack = ivWingsBlack;
    this.lavTick = lavTick;
    this.main = main;
    this.piDays = piDays;
    this.piDiscount = piDiscount;
    this.tvDaysTxt = tvDaysTxt;
    this.tvDiscountTxt = tvDiscountTxt;
    this.tvRemainingDays = tvRemainingDays;
    this.tvRemainingDaysAndBenefits = tvRemainingDaysAndBenefits;
    this.tvRemainingDiscount = tvRemainingDiscount;
    this.tvRemainingDiscountUnlimited = tvRemainingDiscountUnlimited;
    this.tvSavedValue = tvSavedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipInterstitialNewExperimentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipInterstitialNewExperimentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflating so that bind receives the new root rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_vip_interstitial_new_experiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipInterstitialNewExperimentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that failed; the lookup
    // order decides which id is reported when several are missing.
    missingId: {
      id = R.id.clContainer;
      // findChildViewById searches below rootView; a view with the right id but a different type
      // throws ClassCastException on assignment instead of reaching the null check.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalHalf;
      Guideline guidelineVerticalHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalHalf == null) {
        break missingId;
      }

      id = R.id.ivSavedValue;
      ImageView ivSavedValue = ViewBindings.findChildViewById(rootView, id);
      if (ivSavedValue == null) {
        break missingId;
      }

      id = R.id.ivStarBackground;
      ImageView ivStarBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivStarBackground == null) {
        break missingId;
      }

      id = R.id.ivThatsAmazing;
      ImageView ivThatsAmazing = ViewBindings.findChildViewById(rootView, id);
      if (ivThatsAmazing == null) {
        break missingId;
      }

      id = R.id.ivTickWithOrderPlaced;
      ImageView ivTickWithOrderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (ivTickWithOrderPlaced == null) {
        break missingId;
      }

      id = R.id.ivWingsBlack;
      ImageView ivWingsBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivWingsBlack == null) {
        break missingId;
      }

      id = R.id.lavTick;
      LottieAnimationView lavTick = ViewBindings.findChildViewById(rootView, id);
      if (lavTick == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; no null check follows
      // because no lookup is made.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.piDays;
      CircularProgressIndicator piDays = ViewBindings.findChildViewById(rootView, id);
      if (piDays == null) {
        break missingId;
      }

      id = R.id.piDiscount;
      CircularProgressIndicator piDiscount = ViewBindings.findChildViewById(rootView, id);
      if (piDiscount == null) {
        break missingId;
      }

      id = R.id.tvDaysTxt;
      TextView tvDaysTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysTxt == null) {
        break missingId;
      }

      id = R.id.tvDiscountTxt;
      TextView tvDiscountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTxt == null) {
        break missingId;
      }

      id = R.id.tvRemainingDays;
      TextView tvRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      id = R.id.tvRemainingDaysAndBenefits;
      TextView tvRemainingDaysAndBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDaysAndBenefits == null) {
        break missingId;
      }

      id = R.id.tvRemainingDiscount;
      TextView tvRemainingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDiscount == null) {
        break missingId;
      }

      id = R.id.tvRemainingDiscountUnlimited;
      TextView tvRemainingDiscountUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDiscountUnlimited == null) {
        break missingId;
      }

      id = R.id.tvSavedValue;
      TextView tvSavedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedValue == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is passed as both
      // rootView and main.
      return new LayoutVipInterstitialNewExperimentBinding((ConstraintLayout) rootView, clContainer,
          guidelineVerticalHalf, ivSavedValue, ivStarBackground, ivThatsAmazing,
          ivTickWithOrderPlaced, ivWingsBlack, lavTick, main, piDays, piDiscount, tvDaysTxt,
          tvDiscountTxt, tvRemainingDays, tvRemainingDaysAndBenefits, tvRemainingDiscount,
          tvRemainingDiscountUnlimited, tvSavedValue);
    }
    // getResourceName turns the failed id into its full resource name, for example the name of
    // tvDaysTxt if that view was the first missing, and views after it were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
