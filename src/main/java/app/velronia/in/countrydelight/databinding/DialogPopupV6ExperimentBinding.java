/*
 * Binds the dialog_popup_v6_experiment layout to typed fields so callers reach its two button
 * texts, title, message, animation and dividers without searching the tree. Both inflate overloads
 * create the layout and pass its root to bind. bind looks up each required child by id and builds
 * the binding only when every lookup succeeds. The root must be a RelativeLayout, because bind
 * casts it to that type and getRoot returns it.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogPopupV6ExperimentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ConstraintLayout cardViewExperiment;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogPopupV6ExperimentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull ConstraintLayout cardViewExperiment, @NonNull View divider,
      @NonNull View divider1, @NonNull LottieAnimationView lottieView,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cardViewExperiment = cardViewExperiment;
    this.divider = divider;
    this.divider1 = divider1;
    this.lottieView = lottieView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupV6ExperimentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupV6ExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards. If attachToParent is
    // true while parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_popup_v6_experiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing child still leaves the inflated root
    // inside the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static DialogPopupV6ExperimentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips past the return to the exception code below. That code is reached only after a
    // lookup came back null. The lookups run in this fixed order, so when several views are
    // missing only the first one is reported.
    missingId: {
      id = R.id.btnNegative;
      // ViewBindings.findChildViewById searches below rootView, so it does not count the root
      // itself as a match.
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cardViewExperiment;
      ConstraintLayout cardViewExperiment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExperiment == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // all children were found.
      return new DialogPopupV6ExperimentBinding((RelativeLayout) rootView, btnNegative,
          btnPositive, cardViewExperiment, divider, divider1, lottieView, tvMessage, tvTitle);
    }
    // getResourceName turns the numeric id still held in id into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
