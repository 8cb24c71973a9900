/*
 * Wraps the redeemed screen layout: a RelativeLayout root that holds a list view, a progress bar
 * and an empty-message text view. The inflate overloads build the view tree and hand it to bind.
 * bind resolves the three children by id in a fixed order and returns them together, so a caller
 * gets either every view or an exception.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class LayoutFragmentRedeemedBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot, which ViewBinding requires to return the
   * inflated top-level view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView fragmentRedeemedListView;

  @NonNull
  public final ProgressBar fragmentRedeemedPBar;

  @NonNull
  public final TextView fragmentRedeemedTvEmptyMsg;

  private LayoutFragmentRedeemedBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView fragmentRedeemedListView, @NonNull ProgressBar fragmentRedeemedPBar,
      @NonNull TextView fragmentRedeemedTvEmptyMsg) {
    this.rootView = rootView;
    this.fragmentRedeemedListView = fragmentRedeemedListView;
    this.fragmentRedeemedPBar = fragmentRedeemedPBar;
    this.fragmentRedeemedTvEmptyMsg = fragmentRedeemedTvEmptyMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it. Attaching is left to the
    // next step, so the returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.layout_fragment_redeemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentRedeemedBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a failed lookup reports the right view. For example, if the
    // list and the progress bar are found but the empty-message view is not, id still holds
    // fragment_redeemed_tvEmptyMsg at the break.
    int id;
    missingId: {
      id = R.id.fragment_redeemed_listView;
      ListView fragmentRedeemedListView = rootView.findViewById(id);
      if (fragmentRedeemedListView == null) {
        break missingId;
      }

      id = R.id.fragment_redeemed_pBar;
      ProgressBar fragmentRedeemedPBar = rootView.findViewById(id);
      if (fragmentRedeemedPBar == null) {
        break missingId;
      }

      id = R.id.fragment_redeemed_tvEmptyMsg;
      TextView fragmentRedeemedTvEmptyMsg = rootView.findViewById(id);
      if (fragmentRedeemedTvEmptyMsg == null) {
        break missingId;
      }

      // This line runs only after all three lookups succeed. The cast requires the layout's root
      // to be a RelativeLayout.
      return new LayoutFragmentRedeemedBinding((RelativeLayout) rootView, fragmentRedeemedListView,
          fragmentRedeemedPBar, fragmentRedeemedTvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
