// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.velronia.in.countrydelight.R;

/**
 * Holds typed references to the views of the fragment_doorstep_delivery_image layout: two buttons,
 * a ConstraintLayout, an ImageView, a plain View and a TextView. Instances come only from bind,
 * which checks that all six child views exist before the private constructor runs, so every public
 * field is non-null.
 */
public final class FragmentDoorstepDeliveryImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ConstraintLayout clDoorImageUploaded;

  @NonNull
  public final ImageView ivDoorImage;

  @NonNull
  public final View tapToUploadLayout;

  @NonNull
  public final TextView tvDoorImageTextLabel;

  /**
   * Private, so every instance passes through bind's lookups and no field can be handed a null
   * view from outside.
   */
  private FragmentDoorstepDeliveryImageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSkip, @NonNull Button btnUpload, @NonNull ConstraintLayout clDoorImageUploaded, @NonNull ImageView ivDoorImage, @NonNull View tapToUploadLayout, @NonNull TextView tvDoorImageTextLabel) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUpload = btnUpload;
    this.clDoorImageUploaded = clDoorImageUploaded;
    this.ivDoorImage = ivDoorImage;
    this.tapToUploadLayout = tapToUploadLayout;
    this.tvDoorImageTextLabel = tvDoorImageTextLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoorstepDeliveryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached and gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoorstepDeliveryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the inflater is told not to attach, so the root's layout parameters
    // are resolved against parent without adding it. The addView below does the attaching, and it
    // is called on parent itself, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doorstep_delivery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoorstepDeliveryImageBinding bind(@NonNull View rootView) {
    // Holds the ID looked up most recently, so when a lookup returns null and the block is left,
    // id names the view that was missing.
    int id;
    // Lookups run in field order, and the first null result breaks out of this labeled block to
    // the exception below without searching the rest. Reaching the return means all six views were
    // found.
    missingId: {
      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.clDoorImageUploaded;
      ConstraintLayout clDoorImageUploaded = ViewBindings.findChildViewById(rootView, id);
      if (clDoorImageUploaded == null) {
        break missingId;
      }

      id = R.id.ivDoorImage;
      ImageView ivDoorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorImage == null) {
        break missingId;
      }

      id = R.id.tapToUploadLayout;
      View tapToUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapToUploadLayout == null) {
        break missingId;
      }

      id = R.id.tvDoorImageTextLabel;
      TextView tvDoorImageTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorImageTextLabel == null) {
        break missingId;
      }

      // The cast needs the layout root itself to be a ConstraintLayout; a root of any other type
      // raises a ClassCastException here instead of the missing-view error.
      return new FragmentDoorstepDeliveryImageBinding((ConstraintLayout) rootView, btnSkip, btnUpload, clDoorImageUploaded, ivDoorImage, tapToUploadLayout, tvDoorImageTextLabel);
    }
    // Turns the numeric ID into its resource name so the error text identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
