/*
 * Binds a month calendar layout: a ConstraintLayout root with back and next ImageViews, a
 * ProgressBar, a RecyclerView for the calendar and a TextView for the month. inflate builds the
 * tree and hands the root to bind, which resolves the five ids in order and either builds the
 * binding or throws at the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class FragmentCalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCal;

  @NonNull
  public final TextView tvMonth;

  /**
   * ivBack and ivNext are both ImageViews, so swapping them in the call from bind would compile
   * but expose each button under the other's name.
   */
  private FragmentCalViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCal,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.progressBar = progressBar;
    this.rvCal = rvCal;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the new root; adding it to the parent is done
    // separately.
    View root = inflater.inflate(R.layout.fragment_cal_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_cal;
      // A view with rv_cal that is not a RecyclerView throws ClassCastException rather than
      // reaching the missing-view throw.
      RecyclerView rvCal = rootView.findViewById(id);
      if (rvCal == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCalViewBinding((ConstraintLayout) rootView, ivBack, ivNext, progressBar,
          rvCal, tvMonth);
    }
    // If iv_back, iv_next and progress_bar exist but rv_cal does not, id holds rv_cal, so the
    // message names it and tv_month is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
