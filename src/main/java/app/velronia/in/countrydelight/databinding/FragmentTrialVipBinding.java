// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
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

/**
 * View binding, not data binding, for the trial VIP layout. It holds the root ConstraintLayout and
 * eleven required child views, all found once in bind. It has no variables or rebinding, and
 * getRoot gives back the root to attach.
 */
public final class FragmentTrialVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flExploreVipsPlans;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNeedHelp;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvFnVOrder;

  @NonNull
  public final TextView tvMemberTill;

  @NonNull
  public final TextView tvSavedAmountMilkOrder;

  @NonNull
  public final TextView tvSavedDeliveries;

  @NonNull
  public final TextView tvSavings;

  @NonNull
  public final TextView tvYourSavingsInLastDays;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private FragmentTrialVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flExploreVipsPlans, @NonNull ImageView ivBack, @NonNull ImageView ivNeedHelp, @NonNull ImageView ivVipIcon, @NonNull TextView tvAvailableAmount, @NonNull TextView tvFnVOrder, @NonNull TextView tvMemberTill, @NonNull TextView tvSavedAmountMilkOrder, @NonNull TextView tvSavedDeliveries, @NonNull TextView tvSavings, @NonNull TextView tvYourSavingsInLastDays) {
    this.rootView = rootView;
    this.flExploreVipsPlans = flExploreVipsPlans;
    this.ivBack = ivBack;
    this.ivNeedHelp = ivNeedHelp;
    this.ivVipIcon = ivVipIcon;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvFnVOrder = tvFnVOrder;
    this.tvMemberTill = tvMemberTill;
    this.tvSavedAmountMilkOrder = tvSavedAmountMilkOrder;
    this.tvSavedDeliveries = tvSavedDeliveries;
    this.tvSavings = tvSavings;
    this.tvYourSavingsInLastDays = tvYourSavingsInLastDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTrialVipBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrialVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards. That
    // way root is the layout's own top view, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.fragment_trial_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrialVipBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the error after the block can name the view that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and the block
    // returns only when all eleven views are found.
    missingId: {
      id = R.id.flExploreVipsPlans;
      // The view is looked up by id beneath rootView, in the order the fields are declared; the
      // first one missing ends the search.
      ImageView flExploreVipsPlans = ViewBindings.findChildViewById(rootView, id);
      if (flExploreVipsPlans == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNeedHelp;
      ImageView ivNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedHelp == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmount;
      TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tvFnVOrder;
      TextView tvFnVOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFnVOrder == null) {
        break missingId;
      }

      id = R.id.tvMemberTill;
      TextView tvMemberTill = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTill == null) {
        break missingId;
      }

      id = R.id.tvSavedAmountMilkOrder;
      TextView tvSavedAmountMilkOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAmountMilkOrder == null) {
        break missingId;
      }

      id = R.id.tvSavedDeliveries;
      TextView tvSavedDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedDeliveries == null) {
        break missingId;
      }

      id = R.id.tvSavings;
      TextView tvSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvSavings == null) {
        break missingId;
      }

      id = R.id.tvYourSavingsInLastDays;
      TextView tvYourSavingsInLastDays = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSavingsInLastDays == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentTrialVipBinding((ConstraintLayout) rootView, flExploreVipsPlans, ivBack, ivNeedHelp, ivVipIcon, tvAvailableAmount, tvFnVOrder, tvMemberTill, tvSavedAmountMilkOrder, tvSavedDeliveries, tvSavings, tvYourSavingsInLastDays);
    }
    // This runs only after a break. For example, if ivBack is absent, id still holds R.id.ivBack,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
