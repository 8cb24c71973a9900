/*
 * Binds a payment offer layout to typed fields. These cover a barrier, a nested container, an
 * icon, a summary container, a Lottie animation view, twelve text views and two plain views.
 * Inflate builds the tree, and bind finds seventeen children by id in a fixed order before
 * building the binding. If any child is absent, bind throws with the resource name of the first
 * one missed, so a partly filled binding never exists. The fields are final and all refer into the
 * tree rooted at the ConstraintLayout that getRoot returns.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Keeps no state besides the root and seventeen child references, all assigned once.
 */
public final class ExpVipOfferPaymentLayoutBinding implements ViewBinding {
  /**
   * Private so the only view of the root a caller gets is the ConstraintLayout type from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is still a View in the tree, so it is found by id like the other
   * children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llSummary;

  /**
   * Typed as LottieAnimationView, so the lookup cast fails if a view of another class carries the
   * lottie id.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApplyNow;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvCashbackLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOfferAmount;

  @NonNull
  public final TextView tvOfferAppliedText;

  @NonNull
  public final TextView tvOfferDescription;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvValidity;

  /**
   * view1 and viewDottedLine are kept as plain View, so only their presence is checked, not their
   * class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewDottedLine;

  /**
   * Private and called only from bind once all seventeen lookups have returned views.
   */
  private ExpVipOfferPaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ImageView ivVipIcon, @NonNull LinearLayout llSummary,
      @NonNull LottieAnimationView lottie, @NonNull TextView tvAmount, @NonNull TextView tvApplyNow,
      @NonNull TextView tvCashback, @NonNull TextView tvCashbackLabel, @NonNull TextView tvLabel,
      @NonNull TextView tvOfferAmount, @NonNull TextView tvOfferAppliedText,
      @NonNull TextView tvOfferDescription, @NonNull TextView tvRecommended,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvValidity, @NonNull View view1,
      @NonNull View viewDottedLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constraintLayout5 = constraintLayout5;
    this.ivVipIcon = ivVipIcon;
    this.llSummary = llSummary;
    this.lottie = lottie;
    this.tvAmount = tvAmount;
    this.tvApplyNow = tvApplyNow;
    this.tvCashback = tvCashback;
    this.tvCashbackLabel = tvCashbackLabel;
    this.tvLabel = tvLabel;
    this.tvOfferAmount = tvOfferAmount;
    this.tvOfferAppliedText = tvOfferAppliedText;
    this.tvOfferDescription = tvOfferDescription;
    this.tvRecommended = tvRecommended;
    this.tvTotalLabel = tvTotalLabel;
    this.tvValidity = tvValidity;
    this.view1 = view1;
    this.viewDottedLine = viewDottedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpVipOfferPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root gets no container layout params, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpVipOfferPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make layout params for the root. Attachment is still
    // left false so that the call returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.exp_vip_offer_payment_layout, parent, false);
    // Attaching after inflation needs parent to be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view as root, but succeeds only if that view is a ConstraintLayout holding all
   * seventeen ids below it.
   */
  @NonNull
  public static ExpVipOfferPaymentLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If both barrier and lottie are absent, only
      // barrier is named, because its check runs first and breaks out.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_summary;
      LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvApplyNow;
      TextView tvApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNow == null) {
        break missingId;
      }

      id = R.id.tv_cashback;
      TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.tv_cashback_label;
      TextView tvCashbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvOfferAmount;
      TextView tvOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAmount == null) {
        break missingId;
      }

      id = R.id.tvOfferAppliedText;
      TextView tvOfferAppliedText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAppliedText == null) {
        break missingId;
      }

      id = R.id.tvOfferDescription;
      TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewDottedLine;
      View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLine == null) {
        break missingId;
      }

      // Cast the root to ConstraintLayout. This runs only after every child was found, so a wrong
      // root type surfaces here rather than as a missing id.
      return new ExpVipOfferPaymentLayoutBinding((ConstraintLayout) rootView, barrier,
          constraintLayout5, ivVipIcon, llSummary, lottie, tvAmount, tvApplyNow, tvCashback,
          tvCashbackLabel, tvLabel, tvOfferAmount, tvOfferAppliedText, tvOfferDescription,
          tvRecommended, tvTotalLabel, tvValidity, view1, viewDottedLine);
    }
    // For example, if every lookup through tv_validity succeeds but view1 is absent, id holds
    // R.id.view1. The message then names that resource in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
