/*
 * Holds typed references to the dashboard layout's views, found once by id so callers avoid
 * repeated lookups. inflate builds the view tree from fragment_dashboard and hands it to bind.
 * bind checks each required id in turn and returns a binding only when all eighteen views exist.
 * The root itself is exposed through getRoot as a MotionLayout.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout clNextOrder;

  @NonNull
  public final ConstraintLayout clServicable;

  @NonNull
  public final ConstraintLayout clStory;

  @NonNull
  public final ImageView imgLogoWithAction;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgStory;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final LinearLayoutCompat llDesc;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final ProgressBar pgCal;

  @NonNull
  public final RecyclerView rvCal;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvNext;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMmYy;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentDashboardBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout clNextOrder, @NonNull ConstraintLayout clServicable,
      @NonNull ConstraintLayout clStory, @NonNull ImageView imgLogoWithAction,
      @NonNull ImageView imgNotification, @NonNull ImageView imgStory, @NonNull ImageView imgWallet,
      @NonNull LinearLayoutCompat llDesc, @NonNull LinearLayout llWallet, @NonNull ProgressBar pgCal,
      @NonNull RecyclerView rvCal, @NonNull RecyclerView rvCards, @NonNull RecyclerView rvNext,
      @NonNull View statusView, @NonNull TextView tvAction, @NonNull TextView tvBalance,
      @NonNull TextView tvDate, @NonNull TextView tvMmYy) {
    this.rootView = rootView;
    this.clNextOrder = clNextOrder;
    this.clServicable = clServicable;
    this.clStory = clStory;
    this.imgLogoWithAction = imgLogoWithAction;
    this.imgNotification = imgNotification;
    this.imgStory = imgStory;
    this.imgWallet = imgWallet;
    this.llDesc = llDesc;
    this.llWallet = llWallet;
    this.pgCal = pgCal;
    this.rvCal = rvCal;
    this.rvCards = rvCards;
    this.rvNext = rvNext;
    this.statusView = statusView;
    this.tvAction = tvAction;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvMmYy = tvMmYy;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned root is the layout's
    // own view, and it is then added by hand; the parent still supplies layout parameters. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the first miss breaks out with id naming the
    // view that was not found. Lookups run in a fixed order and stop at that first miss, so only
    // one id is reported even when several views are absent.
    missingId: {
      id = R.id.cl_next_order;
      ConstraintLayout clNextOrder = rootView.findViewById(R.id.cl_next_order);
      if (clNextOrder == null) {
        break missingId;
      }

      id = R.id.cl_servicable;
      ConstraintLayout clServicable = rootView.findViewById(R.id.cl_servicable);
      if (clServicable == null) {
        break missingId;
      }

      id = R.id.cl_story;
      ConstraintLayout clStory = rootView.findViewById(R.id.cl_story);
      if (clStory == null) {
        break missingId;
      }

      id = R.id.img_logo_with_action;
      ImageView imgLogoWithAction = rootView.findViewById(R.id.img_logo_with_action);
      if (imgLogoWithAction == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = rootView.findViewById(R.id.img_notification);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_story;
      ImageView imgStory = rootView.findViewById(R.id.img_story);
      if (imgStory == null) {
        break missingId;
      }

      id = R.id.img_wallet;
      ImageView imgWallet = rootView.findViewById(R.id.img_wallet);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayoutCompat llDesc = rootView.findViewById(R.id.ll_desc);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(R.id.ll_wallet);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.pg_cal;
      ProgressBar pgCal = rootView.findViewById(R.id.pg_cal);
      if (pgCal == null) {
        break missingId;
      }

      id = R.id.rv_cal;
      RecyclerView rvCal = rootView.findViewById(R.id.rv_cal);
      if (rvCal == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = rootView.findViewById(R.id.rv_cards);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.rv_next;
      RecyclerView rvNext = rootView.findViewById(R.id.rv_next);
      if (rvNext == null) {
        break missingId;
      }

      id = R.id.status_view;
      // Typed as a plain View, so any widget with this id is accepted.
      View statusView = rootView.findViewById(R.id.status_view);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(R.id.tv_action);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mm_yy;
      TextView tvMmYy = rootView.findViewById(R.id.tv_mm_yy);
      if (tvMmYy == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root cast happens here, after the ids
      // have been checked.
      return new FragmentDashboardBinding((MotionLayout) rootView, clNextOrder, clServicable,
          clStory, imgLogoWithAction, imgNotification, imgStory, imgWallet, llDesc, llWallet, pgCal,
          rvCal, rvCards, rvNext, statusView, tvAction, tvBalance, tvDate, tvMmYy);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing tv_date view gives a name ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
