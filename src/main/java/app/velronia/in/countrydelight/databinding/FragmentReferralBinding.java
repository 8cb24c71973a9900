/*
 * Abstract data-binding holder for the fragment_referral layout, keeping one final reference per
 * identified view so callers reach the referral screen's widgets without any lookups. The static
 * inflate overloads hand R.layout.fragment_referral to ViewDataBinding.inflateInternal. The bind
 * overloads pass an existing view to ViewDataBinding.bind. Either way a concrete subclass receives
 * the resolved views through the constructor. No bindable variables are declared, so an instance
 * serves only as a typed set of view accessors.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once in the constructor, so the set of views a binding exposes is
 * fixed for its whole lifetime.
 */
public abstract class FragmentReferralBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShareNew;

  @NonNull
  public final ConstraintLayout clWidget;

  @NonNull
  public final ConstraintLayout clWidgetMain;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgShareMore;

  @NonNull
  public final ImageView imgWhatsappNew;

  @NonNull
  public final LinearLayout llWhatsappNew;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabItem tabCd;

  @NonNull
  public final TabItem tabPartner;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvEarned;

  @NonNull
  public final TextView tvEarnedAmount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMemberEarned;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPendingAmount;

  @NonNull
  public final TextView tvProgressSummary;

  @NonNull
  public final TextView tvSuccessful;

  @NonNull
  public final TextView tvSuccessfulAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewReferralsAmount;

  @NonNull
  public final TextView tvWhatsappNew;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size the observed
   * local fields. The view arguments must arrive in exactly the declared order. Every one is a
   * View subtype and many share a type, for example thirteen TextViews, so a misordered call still
   * compiles but puts views in the wrong fields.
   */
  public FragmentReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShareNew, ConstraintLayout clWidget, ConstraintLayout clWidgetMain,
      EditText etSearch, ImageView imgShareMore, ImageView imgWhatsappNew,
      LinearLayout llWhatsappNew, ProgressBar progressBar, RecyclerView rv, TabItem tabCd,
      TabItem tabPartner, TabLayout tabView, View topView, TextView tvEarned, TextView tvEarnedAmount,
      TextView tvEmpty, TextView tvMemberEarned, TextView tvPending, TextView tvPendingAmount,
      TextView tvProgressSummary, TextView tvSuccessful, TextView tvSuccessfulAmount,
      TextView tvTitle, TextView tvViewReferralsAmount, TextView tvWhatsappNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShareNew = clShareNew;
    this.clWidget = clWidget;
    this.clWidgetMain = clWidgetMain;
    this.etSearch = etSearch;
    this.imgShareMore = imgShareMore;
    this.imgWhatsappNew = imgWhatsappNew;
    this.llWhatsappNew = llWhatsappNew;
    this.progressBar = progressBar;
    this.rv = rv;
    this.tabCd = tabCd;
    this.tabPartner = tabPartner;
    this.tabView = tabView;
    this.topView = topView;
    this.tvEarned = tvEarned;
    this.tvEarnedAmount = tvEarnedAmount;
    this.tvEmpty = tvEmpty;
    this.tvMemberEarned = tvMemberEarned;
    this.tvPending = tvPending;
    this.tvPendingAmount = tvPendingAmount;
    this.tvProgressSummary = tvProgressSummary;
    this.tvSuccessful = tvSuccessful;
    this.tvSuccessfulAmount = tvSuccessfulAmount;
    this.tvTitle = tvTitle;
    this.tvViewReferralsAmount = tvViewReferralsAmount;
    this.tvWhatsappNew = tvWhatsappNew;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The result of getDefaultComponent is discarded; the component actually forwarded below is
    // null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_referral against root, attaches it only when attachToRoot
    // is true, and returns the binding typed as FragmentReferralBinding.
    return ViewDataBinding.<FragmentReferralBinding>inflateInternal(inflater, R.layout.fragment_referral, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the tree is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent is paired with attachToRoot false, matching the single-argument overload
    // above.
    return ViewDataBinding.<FragmentReferralBinding>inflateInternal(inflater, R.layout.fragment_referral, null, false, component);
  }

  public static FragmentReferralBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this forwards the default component itself rather than null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view having been inflated from fragment_referral, the layout id
    // handed to the lookup.
    return (FragmentReferralBinding)bind(component, view, R.layout.fragment_referral);
  }
}
