/*
 * Gives typed references to the three views of the activity_transaction_history layout: a
 * ListView, a ProgressBar and a TextView for the no-internet state, under a CoordinatorLayout
 * root. The inflate overloads inflate the layout and call bind, which either finds all three ids
 * or throws for the first one missing; the private constructor then fixes the references for the
 * life of the instance.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ActivityTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView transHistoryLv;

  @NonNull
  public final ProgressBar transHistoryPb;

  @NonNull
  public final TextView transHistoryTvNoInternet;

  /**
   * Private, so instances come only from bind after all three lookups succeeded.
   */
  private ActivityTransactionHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView transHistoryLv, @NonNull ProgressBar transHistoryPb,
      @NonNull TextView transHistoryTvNoInternet) {
    this.rootView = rootView;
    this.transHistoryLv = transHistoryLv;
    this.transHistoryPb = transHistoryPb;
    this.transHistoryTvNoInternet = transHistoryTvNoInternet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams here; attaching waits for the check below, so
    // inflate returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in the order list, progress bar, text. If the list is missing, the other
      // two are never searched for.
      id = R.id.trans_history_lv;
      ListView transHistoryLv = ViewBindings.findChildViewById(rootView, id);
      if (transHistoryLv == null) {
        break missingId;
      }

      id = R.id.trans_history_pb;
      ProgressBar transHistoryPb = ViewBindings.findChildViewById(rootView, id);
      if (transHistoryPb == null) {
        break missingId;
      }

      id = R.id.trans_history_tv_no_internet;
      TextView transHistoryTvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (transHistoryTvNoInternet == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a CoordinatorLayout; any other class throws
      // ClassCastException here.
      return new ActivityTransactionHistoryBinding((CoordinatorLayout) rootView, transHistoryLv,
          transHistoryPb, transHistoryTvNoInternet);
    }
    // Turns the numeric id into its readable resource name, for example one ending in
    // id/trans_history_pb when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
