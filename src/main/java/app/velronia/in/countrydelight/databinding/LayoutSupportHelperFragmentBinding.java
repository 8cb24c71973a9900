/*
 * Binds the support helper layout. Its ConstraintLayout root also serves as the supportHelper view
 * and holds one message TextView. The inflate overloads inflate without attaching, add the root to
 * the parent when asked, and then call bind. bind finds the message by id or throws an exception
 * that names the missing id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class LayoutSupportHelperFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * This is the same object as rootView, exposed under the layout's id for its root.
   */
  @NonNull
  public final ConstraintLayout supportHelper;

  private LayoutSupportHelperFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull ConstraintLayout supportHelper) {
    this.rootView = rootView;
    this.message = message;
    this.supportHelper = supportHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportHelperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportHelperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_support_helper_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportHelperFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The root is cast only after the message has been found. The cast fails unless the layout's
      // root is a ConstraintLayout.
      ConstraintLayout supportHelper = (ConstraintLayout) rootView;

      return new LayoutSupportHelperFragmentBinding((ConstraintLayout) rootView, message,
          supportHelper);
    }
    // getResourceName turns the failing id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
