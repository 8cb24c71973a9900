/*
 * Gives typed, non-null access to the rate-us screen's views by looking each one up by id under
 * the root of activity_rate_us. inflate creates the view tree and hands it to bind. bind checks
 * each required child in turn and either builds the binding or fails with the resource name of the
 * first id it cannot find. No data or observers are involved, and the object only holds view
 * references.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ActivityRateUsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Button rateUsBtnSubmit;

  @NonNull
  public final EditText rateUsEtFeedback;

  @NonNull
  public final RatingBar rateUsRbQaulity;

  @NonNull
  public final RatingBar rateUsRbService;

  @NonNull
  public final TextView rateUsTvWar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private ActivityRateUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull Button rateUsBtnSubmit, @NonNull EditText rateUsEtFeedback,
      @NonNull RatingBar rateUsRbQaulity, @NonNull RatingBar rateUsRbService,
      @NonNull TextView rateUsTvWar, @NonNull ConstraintLayout toolbar, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rateUsBtnSubmit = rateUsBtnSubmit;
    this.rateUsEtFeedback = rateUsEtFeedback;
    this.rateUsRbQaulity = rateUsRbQaulity;
    this.rateUsRbService = rateUsRbService;
    this.rateUsTvWar = rateUsTvWar;
    this.toolbar = toolbar;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and added by hand afterwards, so parent must be
    // non-null whenever attachToParent is true, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateUsBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out while id still holds the id that was
    // not found, so the code after the block knows which one to report.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rate_us_btn_submit;
      Button rateUsBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBtnSubmit == null) {
        break missingId;
      }

      id = R.id.rate_us_etFeedback;
      EditText rateUsEtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rateUsEtFeedback == null) {
        break missingId;
      }

      id = R.id.rate_us_rb_qaulity;
      RatingBar rateUsRbQaulity = ViewBindings.findChildViewById(rootView, id);
      if (rateUsRbQaulity == null) {
        break missingId;
      }

      id = R.id.rate_us_rb_service;
      RatingBar rateUsRbService = ViewBindings.findChildViewById(rootView, id);
      if (rateUsRbService == null) {
        break missingId;
      }

      id = R.id.rate_us_tv_war;
      TextView rateUsTvWar = ViewBindings.findChildViewById(rootView, id);
      if (rateUsTvWar == null) {
        break missingId;
      }

      // The toolbar here is a plain ConstraintLayout found by its id, not a nested binding.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityRateUsBinding((LinearLayout) rootView, imgBack, rateUsBtnSubmit,
          rateUsEtFeedback, rateUsRbQaulity, rateUsRbService, rateUsTvWar, toolbar, tvSkip,
          tvTitle);
    }
    // For example, if tv_skip is absent, id equals R.id.tv_skip here and the message ends with its
    // full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
