/*
 * Connects the activity_support_main layout to typed, final view references. inflate builds the
 * tree and passes its root to bind, which finds each of eight required children by id and stores
 * them with the root. The first id that cannot be found stops binding with a NullPointerException
 * naming that id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

/**
 * Each instance reflects exactly one view tree; the fields cannot be reassigned after
 * construction.
 */
public final class ActivitySupportMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallUs;

  @NonNull
  public final ConstraintLayout chatClosedView;

  @NonNull
  public final FrameLayout flOption;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView totalTitle;

  /**
   * Typed as plain View, so callers can use only base View operations such as visibility without a
   * cast.
   */
  @NonNull
  public final View viewH;

  private ActivitySupportMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCallUs, @NonNull ConstraintLayout chatClosedView,
      @NonNull FrameLayout flOption, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvMain,
      @NonNull TextView totalTitle, @NonNull View viewH) {
    this.rootView = rootView;
    this.btnCallUs = btnCallUs;
    this.chatClosedView = chatClosedView;
    this.flOption = flOption;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvMain = rvMain;
    this.totalTitle = totalTitle;
    this.viewH = viewH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_ attributes are not turned into layout
    // params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, is what gets bound;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_support_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportMainBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and reaches the throw below, with id holding
    // the view that was missing.
    missingId: {
      id = R.id.btnCallUs;
      Button btnCallUs = rootView.findViewById(id);
      if (btnCallUs == null) {
        break missingId;
      }

      id = R.id.chatClosedView;
      ConstraintLayout chatClosedView = rootView.findViewById(id);
      if (chatClosedView == null) {
        break missingId;
      }

      id = R.id.flOption;
      FrameLayout flOption = rootView.findViewById(id);
      if (flOption == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.view_h;
      View viewH = rootView.findViewById(id);
      if (viewH == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException even when every child is present.
      return new ActivitySupportMainBinding((ConstraintLayout) rootView, btnCallUs,
          chatClosedView, flOption, nestedScroll, progressBar, rvMain, totalTitle, viewH);
    }
    // Resolves the id to a resource name such as "<package>:id/view_h" so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
