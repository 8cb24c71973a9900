/*
 * Gives typed access to the views of the activity_trial_order layout through final fields, found
 * once instead of on each use. Both inflate overloads build the tree from that layout and pass its
 * root to bind. bind looks up each required child by ID, stops at the first one missing and throws
 * with that ID's resource name, and otherwise builds the object through the private constructor.
 * The root must be a MotionLayout, since bind casts it and getRoot returns it with that type.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityTrialOrderBinding implements ViewBinding {
  /**
   * Set from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Like each public view field below, never null: bind rejects a null lookup before the private
   * constructor runs, and nothing reassigns it.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ConstraintLayout cvSummary;

  @NonNull
  public final ImageView imgTrialDetails;

  @NonNull
  public final ProgressBar pgBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrialDetails;

  @NonNull
  public final TextView tvTrialLabel;

  @NonNull
  public final View view9;

  private ActivityTrialOrderBinding(@NonNull MotionLayout rootView, @NonNull TextView btnStart,
      @NonNull ConstraintLayout cvSummary, @NonNull ImageView imgTrialDetails,
      @NonNull ProgressBar pgBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvOfferPrice, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTrialDetails, @NonNull TextView tvTrialLabel, @NonNull View view9) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cvSummary = cvSummary;
    this.imgTrialDetails = imgTrialDetails;
    this.pgBar = pgBar;
    this.recyclerView = recyclerView;
    this.tvOfferPrice = tvOfferPrice;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTrialDetails = tvTrialDetails;
    this.tvTrialLabel = tvTrialLabel;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityTrialOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
    // while the flag alone decides whether the root is added below.
    View root = inflater.inflate(R.layout.activity_trial_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to MotionLayout happens only after all eleven lookups succeed, so a wrong root type
   * surfaces as ClassCastException only when every child is present.
   */
  @NonNull
  public static ActivityTrialOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      // Each break leaves this block with id still naming the failed lookup; the return is the
      // only other exit, so the lines after the block run only for a missing view.
      missingId:
      {
          // The checks run in this order, so if btn_start and tv_total are both absent the error
          // reports btn_start.
          id = R.id.btn_start;
          TextView btnStart = rootView.findViewById(id);
          if (btnStart == null) {
              break missingId;
          }

          id = R.id.cv_summary;
          ConstraintLayout cvSummary = rootView.findViewById(id);
          if (cvSummary == null) {
              break missingId;
          }

          id = R.id.img_trial_details;
          ImageView imgTrialDetails = rootView.findViewById(id);
          if (imgTrialDetails == null) {
              break missingId;
          }

          id = R.id.pgBar;
          ProgressBar pgBar = rootView.findViewById(id);
          if (pgBar == null) {
              break missingId;
          }

          id = R.id.recyclerView;
          RecyclerView recyclerView = rootView.findViewById(id);
          if (recyclerView == null) {
              break missingId;
          }

          id = R.id.tv_offer_price;
          TextView tvOfferPrice = rootView.findViewById(id);
          if (tvOfferPrice == null) {
              break missingId;
          }

          id = R.id.tv_title;
          TextView tvTitle = rootView.findViewById(id);
          if (tvTitle == null) {
              break missingId;
          }

          id = R.id.tv_total;
          TextView tvTotal = rootView.findViewById(id);
          if (tvTotal == null) {
              break missingId;
          }

          id = R.id.tv_trial_details;
          TextView tvTrialDetails = rootView.findViewById(id);
          if (tvTrialDetails == null) {
              break missingId;
          }

          id = R.id.tv_trial_label;
          TextView tvTrialLabel = rootView.findViewById(id);
          if (tvTrialLabel == null) {
              break missingId;
          }

          id = R.id.view9;
          View view9 = rootView.findViewById(id);
          if (view9 == null) {
              break missingId;
          }

          return new ActivityTrialOrderBinding(
              (MotionLayout) rootView, btnStart, cvSummary, imgTrialDetails, pgBar, recyclerView, tvOfferPrice, tvTitle, tvTotal, tvTrialDetails, tvTrialLabel, view9);
      }

    // getResourceName gives the full package:type/entry form, so a missing pgBar view yields a
    // message ending in id/pgBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
