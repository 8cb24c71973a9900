// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.velronia.in.countrydelight.R;

/**
 * View binding for R.layout.material_page that checks for the required image view and fails at
 * bind time if it is missing.
 */
public final class MaterialPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.image by bind and never null once construction succeeds.
   */
  @NonNull
  public final ImageView image;

  /**
   * Private, so instances only come from bind, after the image lookup has passed.
   */
  private MaterialPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.material_page, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialPageBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so the error below can name the one that was
    // missing.
    int id;
    // The labeled block lets the success path return from inside it, while a missing view breaks
    // out to the code that builds the exception.
    missingId: {
      id = R.id.image;
      // Searches the root's children for R.id.image and returns null when no child has that ID.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another kind of
      // view.
      return new MaterialPageBinding((ConstraintLayout) rootView, image);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows the name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the layout lacks R.id.image, for example after it is renamed in the XML, so a
    // bad layout fails here rather than later on a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
