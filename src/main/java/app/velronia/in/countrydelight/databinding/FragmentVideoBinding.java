// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.velronia.in.countrydelight.R;

/**
 * Wraps the fragment_video layout with plain view binding. inflate builds the tree, and bind looks
 * up five required children by id. If any is absent, bind fails with a NullPointerException that
 * names the first missing one. The instance holds only view references, with the root reachable
 * both through getRoot and through the public rootView field.
 */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView imageViewFullScreen;

  /**
   * Refers to the same object as rootView_, cast from the view given to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final View videoLayout;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View videoViewFrameLayout;

  /**
   * Only bind calls this, after every required view has been found, so no argument is null.
   */
  private FragmentVideoBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView imageViewFullScreen, @NonNull ConstraintLayout rootView, @NonNull TextView tvTimer, @NonNull View videoLayout, @NonNull VideoView videoView, @NonNull View videoViewFrameLayout) {
    this.rootView_ = rootView_;
    this.imageViewFullScreen = imageViewFullScreen;
    this.rootView = rootView;
    this.tvTimer = tvTimer;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.videoViewFrameLayout = videoViewFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root, which bind needs to
    // search. Attaching afterwards with addView still honours the caller's choice without losing
    // that root.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a break leaves the block, id still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.imageViewFullScreen;
      ImageView imageViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFullScreen == null) {
        break missingId;
      }

      // The root itself is the ConstraintLayout. This cast throws ClassCastException if bind is
      // given a view of another type.
      ConstraintLayout root_view = (ConstraintLayout) rootView;
      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      View videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewFrameLayout;
      View videoViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewFrameLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The lookup order decides which id is reported
      // when several views are absent.
      return new FragmentVideoBinding((ConstraintLayout) rootView, imageViewFullScreen, root_view, tvTimer, videoLayout, videoView, videoViewFrameLayout);
    }
    // For example, with imageViewFullScreen present and tvTimer absent, id equals R.id.tvTimer
    // here. getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
