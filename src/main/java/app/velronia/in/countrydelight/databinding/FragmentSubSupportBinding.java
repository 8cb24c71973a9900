/*
 * Wraps the root of R.layout.fragment_sub_support, a FrameLayout with no child references, in a
 * binding object; inflate builds the tree and bind only checks and casts the root.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class FragmentSubSupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSubSupportBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_sub_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubSupportBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView before the cast is reached; a root that is
    // not a FrameLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSubSupportBinding((FrameLayout) rootView);
  }
}
