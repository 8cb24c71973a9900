// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.velronia.in.countrydelight.R;

/**
 * Plain view binding for cell_video_layout. It looks up five child views by id once, keeps them in
 * final fields, and throws if any of them is missing. There is no model and no rebind step.
 */
public final class CellVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivTransparent;

  /**
   * Typed as a plain View, so callers must cast it to reach the methods of any specific widget.
   */
  @NonNull
  public final View media_url;

  @NonNull
  public final ProgressBar pbVideo;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so the only way to get an instance is the static bind method, which both inflate
   * methods also use.
   */
  private CellVideoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose, @NonNull ImageView ivTransparent, @NonNull View media_url, @NonNull ProgressBar pbVideo, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivTransparent = ivTransparent;
    this.media_url = media_url;
    this.pbVideo = pbVideo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the layout's top-level ConstraintLayout, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static CellVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so the returned root is the layout's
    // own root even when a parent is given.
    View root = inflater.inflate(R.layout.cell_video_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVideoLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first view that was not found.
    int id;
    // Breaking out of this block is the failure path. Only the return inside the block succeeds.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivTransparent;
      ImageView ivTransparent = ViewBindings.findChildViewById(rootView, id);
      if (ivTransparent == null) {
        break missingId;
      }

      id = R.id.media_url;
      View media_url = ViewBindings.findChildViewById(rootView, id);
      if (media_url == null) {
        break missingId;
      }

      id = R.id.pbVideo;
      ProgressBar pbVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbVideo == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type makes the cast throw
      // ClassCastException.
      return new CellVideoLayoutBinding((ConstraintLayout) rootView, imgClose, ivTransparent, media_url, pbVideo, videoView);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
