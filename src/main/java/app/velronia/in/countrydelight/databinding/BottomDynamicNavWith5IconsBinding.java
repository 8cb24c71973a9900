/*
 * Wraps one inflated bottom navigation layout whose root is a MaterialCardView. It holds typed
 * references to five icon images, five titles, five clickable LinearLayout slots, four numbered
 * Lottie buttons and one center Lottie button. Both inflate overloads create the tree from
 * R.layout.bottom_dynamic_nav_with_5_icons and hand it to bind. bind resolves each child by ID and
 * either builds the binding or throws. Callers may also call bind directly on a tree inflated
 * elsewhere; once built, the object only exposes these references and keeps no other state.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class BottomDynamicNavWith5IconsBinding implements ViewBinding {
  /**
   * The view bind received, cast to MaterialCardView; getRoot hands out this same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivFifthIcon;

  @NonNull
  public final ImageView ivFirstIcon;

  @NonNull
  public final ImageView ivFourthIcon;

  @NonNull
  public final ImageView ivSecondIcon;

  @NonNull
  public final ImageView ivThirdIcon;

  /**
   * Only four numbered Lottie buttons exist, named First, Second, Fourth and Fifth, with no Third,
   * so this numbering does not line up one to one with the five icon slots; mainCenterLottieButton
   * is a separate, unnumbered view.
   */
  @NonNull
  public final LottieAnimationView lottieButtonFifth;

  @NonNull
  public final LottieAnimationView lottieButtonFirst;

  @NonNull
  public final LottieAnimationView lottieButtonFourth;

  @NonNull
  public final LottieAnimationView lottieButtonSecond;

  @NonNull
  public final LottieAnimationView mainCenterLottieButton;

  /**
   * Slots are numbered with digits 1 to 5 while icon and title fields use the words First to
   * Fifth; bind resolves every ID on its own and never checks which icon or title sits inside
   * which slot.
   */
  @NonNull
  public final LinearLayout navBarClick1;

  @NonNull
  public final LinearLayout navBarClick2;

  @NonNull
  public final LinearLayout navBarClick3;

  @NonNull
  public final LinearLayout navBarClick4;

  @NonNull
  public final LinearLayout navBarClick5;

  @NonNull
  public final TextView tvFifthIconTitle;

  @NonNull
  public final TextView tvFirstIconTitle;

  @NonNull
  public final TextView tvFourthIconTitle;

  @NonNull
  public final TextView tvSecondIconTitle;

  @NonNull
  public final TextView tvThirdIconTitle;

  private BottomDynamicNavWith5IconsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivFifthIcon, @NonNull ImageView ivFirstIcon,
      @NonNull ImageView ivFourthIcon, @NonNull ImageView ivSecondIcon,
      @NonNull ImageView ivThirdIcon, @NonNull LottieAnimationView lottieButtonFifth,
      @NonNull LottieAnimationView lottieButtonFirst, @NonNull LottieAnimationView lottieButtonFourth,
      @NonNull LottieAnimationView lottieButtonSecond,
      @NonNull LottieAnimationView mainCenterLottieButton, @NonNull LinearLayout navBarClick1,
      @NonNull LinearLayout navBarClick2, @NonNull LinearLayout navBarClick3,
      @NonNull LinearLayout navBarClick4, @NonNull LinearLayout navBarClick5,
      @NonNull TextView tvFifthIconTitle, @NonNull TextView tvFirstIconTitle,
      @NonNull TextView tvFourthIconTitle, @NonNull TextView tvSecondIconTitle,
      @NonNull TextView tvThirdIconTitle) {
    this.rootView = rootView;
    this.ivFifthIcon = ivFifthIcon;
    this.ivFirstIcon = ivFirstIcon;
    this.ivFourthIcon = ivFourthIcon;
    this.ivSecondIcon = ivSecondIcon;
    this.ivThirdIcon = ivThirdIcon;
    this.lottieButtonFifth = lottieButtonFifth;
    this.lottieButtonFirst = lottieButtonFirst;
    this.lottieButtonFourth = lottieButtonFourth;
    this.lottieButtonSecond = lottieButtonSecond;
    this.mainCenterLottieButton = mainCenterLottieButton;
    this.navBarClick1 = navBarClick1;
    this.navBarClick2 = navBarClick2;
    this.navBarClick3 = navBarClick3;
    this.navBarClick4 = navBarClick4;
    this.navBarClick5 = navBarClick5;
    this.tvFifthIconTitle = tvFifthIconTitle;
    this.tvFirstIconTitle = tvFirstIconTitle;
    this.tvFourthIconTitle = tvFourthIconTitle;
    this.tvSecondIconTitle = tvSecondIconTitle;
    this.tvThirdIconTitle = tvThirdIconTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDynamicNavWith5IconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the view is created detached and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDynamicNavWith5IconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller asked to attach. The parent is still passed
    // so LayoutInflater can build layout params for the root. Attaching is done by hand below so
    // that root stays the inflated card rather than the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.bottom_dynamic_nav_with_5_icons, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDynamicNavWith5IconsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block past its return to the error code after
    // it, so only a complete set of views leaves through the return.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that came back null.
      // Order is fixed: if ivFirstIcon and tvThirdIconTitle are both absent, the search stops at
      // ivFirstIcon, the second lookup, and later IDs are never tried.
      id = R.id.ivFifthIcon;
      ImageView ivFifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFifthIcon == null) {
        break missingId;
      }

      id = R.id.ivFirstIcon;
      ImageView ivFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstIcon == null) {
        break missingId;
      }

      id = R.id.ivFourthIcon;
      ImageView ivFourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFourthIcon == null) {
        break missingId;
      }

      id = R.id.ivSecondIcon;
      ImageView ivSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondIcon == null) {
        break missingId;
      }

      id = R.id.ivThirdIcon;
      ImageView ivThirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdIcon == null) {
        break missingId;
      }

      id = R.id.lottieButtonFifth;
      LottieAnimationView lottieButtonFifth = ViewBindings.findChildViewById(rootView, id);
      if (lottieButtonFifth == null) {
        break missingId;
      }

      id = R.id.lottieButtonFirst;
      LottieAnimationView lottieButtonFirst = ViewBindings.findChildViewById(rootView, id);
      if (lottieButtonFirst == null) {
        break missingId;
      }

      id = R.id.lottieButtonFourth;
      LottieAnimationView lottieButtonFourth = ViewBindings.findChildViewById(rootView, id);
      if (lottieButtonFourth == null) {
        break missingId;
      }

      id = R.id.lottieButtonSecond;
      LottieAnimationView lottieButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (lottieButtonSecond == null) {
        break missingId;
      }

      id = R.id.mainCenterLottieButton;
      LottieAnimationView mainCenterLottieButton = ViewBindings.findChildViewById(rootView, id);
      if (mainCenterLottieButton == null) {
        break missingId;
      }

      id = R.id.navBarClick1;
      LinearLayout navBarClick1 = ViewBindings.findChildViewById(rootView, id);
      if (navBarClick1 == null) {
        break missingId;
      }

      id = R.id.navBarClick2;
      LinearLayout navBarClick2 = ViewBindings.findChildViewById(rootView, id);
      if (navBarClick2 == null) {
        break missingId;
      }

      id = R.id.navBarClick3;
      LinearLayout navBarClick3 = ViewBindings.findChildViewById(rootView, id);
      if (navBarClick3 == null) {
        break missingId;
      }

      id = R.id.navBarClick4;
      LinearLayout navBarClick4 = ViewBindings.findChildViewById(rootView, id);
      if (navBarClick4 == null) {
        break missingId;
      }

      id = R.id.navBarClick5;
      LinearLayout navBarClick5 = ViewBindings.findChildViewById(rootView, id);
      if (navBarClick5 == null) {
        break missingId;
      }

      id = R.id.tvFifthIconTitle;
      TextView tvFifthIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthIconTitle == null) {
        break missingId;
      }

      id = R.id.tvFirstIconTitle;
      TextView tvFirstIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstIconTitle == null) {
        break missingId;
      }

      id = R.id.tvFourthIconTitle;
      TextView tvFourthIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthIconTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondIconTitle;
      TextView tvSecondIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondIconTitle == null) {
        break missingId;
      }

      id = R.id.tvThirdIconTitle;
      TextView tvThirdIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdIconTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type fails
      // here with ClassCastException after all child lookups have passed.
      return new BottomDynamicNavWith5IconsBinding((MaterialCardView) rootView, ivFifthIcon,
          ivFirstIcon, ivFourthIcon, ivSecondIcon, ivThirdIcon, lottieButtonFifth, lottieButtonFirst,
          lottieButtonFourth, lottieButtonSecond, mainCenterLottieButton, navBarClick1, navBarClick2,
          navBarClick3, navBarClick4, navBarClick5, tvFifthIconTitle, tvFirstIconTitle,
          tvFourthIconTitle, tvSecondIconTitle, tvThirdIconTitle);
    }
    // getResourceName turns the int ID into its full name of the form package:id/entry, so with
    // ivFirstIcon absent the message ends in id/ivFirstIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the failure is an unchecked NullPointerException
    // carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
