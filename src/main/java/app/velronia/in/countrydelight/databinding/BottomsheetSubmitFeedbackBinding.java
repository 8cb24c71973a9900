// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.velronia.in.countrydelight.R;

/**
 * View binding for the bottomsheet_submit_feedback layout. It holds the root and one required
 * child with id close, and has no variables or rebind cycle. bind checks that the child exists and
 * throws if it is absent.
 */
public final class BottomsheetSubmitFeedbackBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout close;

  private BottomsheetSubmitFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, then added by hand. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_submit_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSubmitFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: the success path returns from inside it, and the break jumps to the
    // error path after it.
    missingId: {
      id = R.id.close;
      // Searches the child views of rootView for the close id.
      ConstraintLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a view whose top element is another type
      // throws ClassCastException.
      return new BottomsheetSubmitFeedbackBinding((ConstraintLayout) rootView, close);
    }
    // The id is resolved to its resource name so the message names the missing view, for example
    // "Missing required view with ID: <package>:id/close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
