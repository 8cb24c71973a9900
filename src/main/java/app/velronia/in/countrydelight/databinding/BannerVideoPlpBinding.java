/*
 * Binds the banner_video_plp layout, whose root is a CardView, to four looked-up children: a
 * full-screen ImageView, a ConstraintLayout, a timer TextView and a TextureVideoView. inflate
 * creates the view tree, attaches it to the parent only when asked, and hands it to bind. bind
 * checks each child by id in order and throws on the first that is missing.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.sprylab.android.widget.TextureVideoView;

public final class BannerVideoPlpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  /**
   * The same object as the root, since bind casts rootView itself instead of looking up a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewFullScreen;

  /**
   * A child ConstraintLayout found under R.id.root_view, not the layout root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextureVideoView videoView;

  private BannerVideoPlpBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageViewFullScreen, @NonNull ConstraintLayout rootView1,
      @NonNull TextView tvTimer, @NonNull TextureVideoView videoView) {
    this.rootView_ = rootView;
    this.cardView = cardView;
    this.imageViewFullScreen = imageViewFullScreen;
    this.rootView = rootView1;
    this.tvTimer = tvTimer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static BannerVideoPlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.banner_video_plp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoPlpBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws a
      // ClassCastException rather than the missing-view exception.
      CardView cardView = (CardView) rootView;

      id = R.id.imageViewFullScreen;
      ImageView imageViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFullScreen == null) {
        break missingId;
      }

      id = R.id.root_view;
      ConstraintLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.videoView;
      TextureVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root appears twice, as the getRoot value and as cardView.
      return new BannerVideoPlpBinding((CardView) rootView, cardView, imageViewFullScreen,
          rootView1, tvTimer, videoView);
    }
    // This is reached only by a break, and id then names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
