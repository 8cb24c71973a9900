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
import com.apester.unit.ApesterUnitWebView;

/**
 * Holds the activity_story root and its single web view; bind checks that the view exists before
 * the private constructor stores both.
 */
public final class ActivityStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApesterUnitWebView web;

  private ActivityStoryBinding(@NonNull ConstraintLayout rootView, @NonNull ApesterUnitWebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root keeps no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so bind receives the layout root, not the parent;
    // attachment happens in the following addView when requested.
    View root = inflater.inflate(R.layout.activity_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryBinding bind(@NonNull View rootView) {
    int id;
    // If no view with the web id is found, the break skips construction and id still holds that id
    // for the error message.
    missingId: {
      id = R.id.web;
      ApesterUnitWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout and the found view an ApesterUnitWebView, or the casts
      // throw ClassCastException.
      return new ActivityStoryBinding((ConstraintLayout) rootView, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, for example the package,
    // type and entry of the web id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
