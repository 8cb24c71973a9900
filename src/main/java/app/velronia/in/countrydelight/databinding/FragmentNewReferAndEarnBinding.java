/*
 * Declares typed view references for the refer-and-earn fragment layout, plus static factories
 * that inflate that layout or bind an existing view to it. Each field is final and set once by the
 * constructor, which FragmentNewReferAndEarnBindingImpl calls with the views it finds in the
 * hierarchy. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and bind
 * wraps a view that has already been inflated. The forms without a component delegate to the
 * deprecated forms with a null component.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

public abstract class FragmentNewReferAndEarnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clWidget;

  @NonNull
  public final ConstraintLayout clWidgetMain;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ImageView imgShareMore;

  @NonNull
  public final ImageView imgWhatsappNew;

  @NonNull
  public final LinearLayout llWhatsappNew;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View spline;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvContactsData;

  @NonNull
  public final TextView tvEarned;

  @NonNull
  public final TextView tvEarnedAmount;

  @NonNull
  public final TextView tvMemberEarned;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPendingAmount;

  @NonNull
  public final TextView tvProgressSummary;

  @NonNull
  public final TextView tvReferralOld;

  @NonNull
  public final TextView tvSuccessful;

  @NonNull
  public final TextView tvSuccessfulAmount;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvViewReferrals;

  @NonNull
  public final TextView tvWhatsappNew;

  /**
   * _localFieldCount sizes the superclass table of observed fields, and
   * FragmentNewReferAndEarnBindingImpl passes 0. The parameters are in alphabetical order by field
   * name, and a caller must pass the views in exactly this order, because same-typed neighbours
   * such as two TextViews would otherwise be swapped silently.
   */
  public FragmentNewReferAndEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, Barrier barrier, Barrier barrier2, ConstraintLayout clShare,
      ConstraintLayout clWidget, ConstraintLayout clWidgetMain, FrameLayout errorContainer,
      ImageView imgShareMore, ImageView imgWhatsappNew, LinearLayout llWhatsappNew,
      ConstraintLayout mainLayout, FrameLayout pager, ProgressBar progressBar,
      RecyclerView rvStatus, NestedScrollView scrollView, View spline, TextView tvContacts,
      TextView tvContactsData, TextView tvEarned, TextView tvEarnedAmount, TextView tvMemberEarned,
      TextView tvPending, TextView tvPendingAmount, TextView tvProgressSummary,
      TextView tvReferralOld, TextView tvSuccessful, TextView tvSuccessfulAmount, TextView tvTnc,
      TextView tvViewReferrals, TextView tvWhatsappNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.clShare = clShare;
    this.clWidget = clWidget;
    this.clWidgetMain = clWidgetMain;
    this.errorContainer = errorContainer;
    this.imgShareMore = imgShareMore;
    this.imgWhatsappNew = imgWhatsappNew;
    this.llWhatsappNew = llWhatsappNew;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.progressBar = progressBar;
    this.rvStatus = rvStatus;
    this.scrollView = scrollView;
    this.spline = spline;
    this.tvContacts = tvContacts;
    this.tvContactsData = tvContactsData;
    this.tvEarned = tvEarned;
    this.tvEarnedAmount = tvEarnedAmount;
    this.tvMemberEarned = tvMemberEarned;
    this.tvPending = tvPending;
    this.tvPendingAmount = tvPendingAmount;
    this.tvProgressSummary = tvProgressSummary;
    this.tvReferralOld = tvReferralOld;
    this.tvSuccessful = tvSuccessful;
    this.tvSuccessfulAmount = tvSuccessfulAmount;
    this.tvTnc = tvTnc;
    this.tvViewReferrals = tvViewReferrals;
    this.tvWhatsappNew = tvWhatsappNew;
  }

  @NonNull
  public static FragmentNewReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // The value returned by getDefaultComponent is not used, and null is passed on as the
    // component.
    DataBindingUtil.getDefaultComponent();
    // Passing no parent means the root's XML layout params are not resolved against a parent, so
    // the caller must attach the returned root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentNewReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The cast holds only when inflateInternal returns this layout's binding, which it chooses
    // from R.layout.fragment_new_refer_and_earn.
    return (FragmentNewReferAndEarnBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_new_refer_and_earn, null, false, component);
  }

  @NonNull
  public static FragmentNewReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root supplies the layout params, and attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentNewReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentNewReferAndEarnBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_new_refer_and_earn, root, attachToRoot, component);
  }

  /**
   * The view passed in must come from fragment_new_refer_and_earn, since that layout id is what
   * the lookup uses.
   */
  public static FragmentNewReferAndEarnBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentNewReferAndEarnBinding bind(@NonNull View view,
      Object component) {
    return (FragmentNewReferAndEarnBinding)bind(component, view, R.layout.fragment_new_refer_and_earn);
  }
}
