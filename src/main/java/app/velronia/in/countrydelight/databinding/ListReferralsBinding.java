/*
 * Binds a referral list row: a LinearLayout root with five TextViews for amount, description,
 * name, pending and redeemed values. Both inflate overloads inflate the row layout, optionally add
 * it to the parent, and pass it to bind. bind looks the views up one by one and builds the binding
 * only when all five are found, so callers never see a partly filled binding.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ListReferralsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listReferralsTvAmount;

  @NonNull
  public final TextView listReferralsTvDescription;

  @NonNull
  public final TextView listReferralsTvName;

  @NonNull
  public final TextView listReferralsTvPending;

  @NonNull
  public final TextView listReferralsTvRedeemed;

  private ListReferralsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listReferralsTvAmount, @NonNull TextView listReferralsTvDescription,
      @NonNull TextView listReferralsTvName, @NonNull TextView listReferralsTvPending,
      @NonNull TextView listReferralsTvRedeemed) {
    this.rootView = rootView;
    this.listReferralsTvAmount = listReferralsTvAmount;
    this.listReferralsTvDescription = listReferralsTvDescription;
    this.listReferralsTvName = listReferralsTvName;
    this.listReferralsTvPending = listReferralsTvPending;
    this.listReferralsTvRedeemed = listReferralsTvRedeemed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for that
    // parent. The view is added only when attachToParent is set, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.list_referrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListReferralsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in field declaration order. For example, if amount and description resolve but
      // name does not, the block stops there and the error names list_referrals_tvName without
      // checking pending or redeemed.
      id = R.id.list_referrals_tvAmount;
      TextView listReferralsTvAmount = rootView.findViewById(id);
      if (listReferralsTvAmount == null) {
        break missingId;
      }

      id = R.id.list_referrals_tvDescription;
      TextView listReferralsTvDescription = rootView.findViewById(id);
      if (listReferralsTvDescription == null) {
        break missingId;
      }

      id = R.id.list_referrals_tvName;
      TextView listReferralsTvName = rootView.findViewById(id);
      if (listReferralsTvName == null) {
        break missingId;
      }

      id = R.id.list_referrals_tvPending;
      TextView listReferralsTvPending = rootView.findViewById(id);
      if (listReferralsTvPending == null) {
        break missingId;
      }

      id = R.id.list_referrals_tvRedeemed;
      TextView listReferralsTvRedeemed = rootView.findViewById(id);
      if (listReferralsTvRedeemed == null) {
        break missingId;
      }

      // Every reference is non-null at this point, which matches the @NonNull fields. The root
      // cast requires a LinearLayout.
      return new ListReferralsBinding((LinearLayout) rootView, listReferralsTvAmount,
          listReferralsTvDescription, listReferralsTvName, listReferralsTvPending,
          listReferralsTvRedeemed);
    }
    // The failure is raised as NullPointerException, so a caller that catches only other exception
    // types will not intercept a layout that lacks one of these ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
