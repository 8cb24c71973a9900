/*
 * Holds direct references to the views of the activity_home_loading_v2 layout, so callers can
 * reach them without repeated lookups. A binding comes either from one of the inflate overloads,
 * which end in bind, or from calling bind on a root that is already inflated. bind looks up all
 * twenty-one child views by id. It throws an exception naming the first view it cannot find;
 * otherwise it passes every view and the root to the private constructor. All fields are final and
 * set once, so a binding always refers to the views of the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityHomeLoadingV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reachable only through getRoot. bind fills it
   * by casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clVipOnHold;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgMenuNav;

  @NonNull
  public final ImageView imgWalletBalance;

  @NonNull
  public final ConstraintLayout layoutForNextDay;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout llWallet;

  @NonNull
  public final ConstraintLayout miniAppLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDeliveringToHeading;

  @NonNull
  public final TextView tvSwipeText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewBG;

  @NonNull
  public final ImageView viewLayer;

  /**
   * Lottie animation view. Like every other view field it is required, so a layout without it
   * makes bind throw.
   */
  @NonNull
  public final LottieAnimationView viewLotti;

  @NonNull
  public final ImageView viewText;

  @NonNull
  public final ImageView viewTime;

  @NonNull
  public final ConstraintLayout walletCl;

  /**
   * Only bind calls this constructor, and only after it has found every view, so no argument is
   * null here.
   */
  private ActivityHomeLoadingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clVipOnHold,
      @NonNull ImageView imgArrow, @NonNull ImageView imgMenuNav,
      @NonNull ImageView imgWalletBalance, @NonNull ConstraintLayout layoutForNextDay,
      @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout llWallet,
      @NonNull ConstraintLayout miniAppLayout, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvBalance, @NonNull TextView tvDeliveringToHeading,
      @NonNull TextView tvSwipeText, @NonNull TextView tvTitle, @NonNull ImageView viewBG,
      @NonNull ImageView viewLayer, @NonNull LottieAnimationView viewLotti,
      @NonNull ImageView viewText, @NonNull ImageView viewTime,
      @NonNull ConstraintLayout walletCl) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clTop = clTop;
    this.clVipOnHold = clVipOnHold;
    this.imgArrow = imgArrow;
    this.imgMenuNav = imgMenuNav;
    this.imgWalletBalance = imgWalletBalance;
    this.layoutForNextDay = layoutForNextDay;
    this.layoutInfo = layoutInfo;
    this.llWallet = llWallet;
    this.miniAppLayout = miniAppLayout;
    this.topLayout = topLayout;
    this.tvBalance = tvBalance;
    this.tvDeliveringToHeading = tvDeliveringToHeading;
    this.tvSwipeText = tvSwipeText;
    this.tvTitle = tvTitle;
    this.viewBG = viewBG;
    this.viewLayer = viewLayer;
    this.viewLotti = viewLotti;
    this.viewText = viewText;
    this.viewTime = viewTime;
    this.walletCl = walletCl;
  }

  /**
   * Returns the exact view bind received, now typed as ConstraintLayout; every other field lives
   * somewhere beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHomeLoadingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLoadingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflated root itself is returned rather than
    // the parent. A given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_home_loading_v2, parent, false);
    // Attaching happens by hand after inflation; passing true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id, in field order, and stops at the
   * first miss. For example, if bottomLayout is found but cl_top is not, id still holds
   * R.id.cl_top when the block is left, and the message ends with that entry's resource name in
   * the package:id/cl_top form that getResourceName returns.
   */
  @NonNull
  public static ActivityHomeLoadingV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before it looks up the view, so after a break id names exactly the view
    // that was missing; any views found earlier are discarded.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clVipOnHold;
      ConstraintLayout clVipOnHold = ViewBindings.findChildViewById(rootView, id);
      if (clVipOnHold == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_menu_nav;
      ImageView imgMenuNav = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuNav == null) {
        break missingId;
      }

      id = R.id.img_wallet_balance;
      ImageView imgWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletBalance == null) {
        break missingId;
      }

      id = R.id.layoutForNextDay;
      ConstraintLayout layoutForNextDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutForNextDay == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      ConstraintLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.mini_app_layout;
      ConstraintLayout miniAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniAppLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDeliveringToHeading;
      TextView tvDeliveringToHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveringToHeading == null) {
        break missingId;
      }

      id = R.id.tvSwipeText;
      TextView tvSwipeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBG;
      ImageView viewBG = ViewBindings.findChildViewById(rootView, id);
      if (viewBG == null) {
        break missingId;
      }

      id = R.id.viewLayer;
      ImageView viewLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewLayer == null) {
        break missingId;
      }

      id = R.id.viewLotti;
      LottieAnimationView viewLotti = ViewBindings.findChildViewById(rootView, id);
      if (viewLotti == null) {
        break missingId;
      }

      id = R.id.viewText;
      ImageView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      id = R.id.viewTime;
      ImageView viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.wallet_cl;
      ConstraintLayout walletCl = ViewBindings.findChildViewById(rootView, id);
      if (walletCl == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityHomeLoadingV2Binding((ConstraintLayout) rootView, bottomLayout, clTop, clVipOnHold,
          imgArrow, imgMenuNav, imgWalletBalance, layoutForNextDay, layoutInfo, llWallet,
          miniAppLayout, topLayout, tvBalance, tvDeliveringToHeading, tvSwipeText, tvTitle, viewBG,
          viewLayer, viewLotti, viewText, viewTime, walletCl);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable name
    // for the message, and throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
