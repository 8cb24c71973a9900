/*
 * Wraps the cell_testimonial layout, whose CardView root holds a Button, four ImageViews, two
 * ConstraintLayouts, two TextViews and a TextureVideoView. inflate creates the tree and calls
 * bind, which looks up the children one by one in field order. The search stops at the first
 * missing id and reports its resource name in a NullPointerException. mainCard is not looked up:
 * it is the root itself, so mainCard and getRoot() return the same CardView.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class CellTestimonialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imageViewFullScreen;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ConstraintLayout layoutImgVideo;

  @NonNull
  public final ConstraintLayout layoutProduct;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView tvProdLabel;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextureVideoView videoView;

  private CellTestimonialBinding(@NonNull CardView rootView, @NonNull Button btn,
      @NonNull ImageView imageViewFullScreen, @NonNull ImageView img, @NonNull ImageView imgPlay,
      @NonNull ImageView imgProduct, @NonNull ConstraintLayout layoutImgVideo,
      @NonNull ConstraintLayout layoutProduct, @NonNull CardView mainCard,
      @NonNull TextView tvProdLabel, @NonNull TextView tvProdName,
      @NonNull TextureVideoView videoView) {
    this.rootView = rootView;
    this.btn = btn;
    this.imageViewFullScreen = imageViewFullScreen;
    this.img = img;
    this.imgPlay = imgPlay;
    this.imgProduct = imgProduct;
    this.layoutImgVideo = layoutImgVideo;
    this.layoutProduct = layoutProduct;
    this.mainCard = mainCard;
    this.tvProdLabel = tvProdLabel;
    this.tvProdName = tvProdName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the CardView root that bind expects; addView
    // then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTestimonialBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, and each break leaves the failed view's id in id; if imgPlay
    // is missing, the search stops there and the message names img_play even when later views are
    // also absent.
    missingId: {
      Button btn = ViewBindings.findChildViewById(rootView, R.id.btn);
      if (btn == null) {
        id = R.id.btn;
        break missingId;
      }

      ImageView imageViewFullScreen = ViewBindings.findChildViewById(rootView, R.id.imageView_fullScreen);
      if (imageViewFullScreen == null) {
        id = R.id.imageView_fullScreen;
        break missingId;
      }

      ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      ImageView imgPlay = ViewBindings.findChildViewById(rootView, R.id.img_play);
      if (imgPlay == null) {
        id = R.id.img_play;
        break missingId;
      }

      ImageView imgProduct = ViewBindings.findChildViewById(rootView, R.id.img_product);
      if (imgProduct == null) {
        id = R.id.img_product;
        break missingId;
      }

      ConstraintLayout layoutImgVideo = ViewBindings.findChildViewById(rootView, R.id.layout_img_video);
      if (layoutImgVideo == null) {
        id = R.id.layout_img_video;
        break missingId;
      }

      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, R.id.layout_product);
      if (layoutProduct == null) {
        id = R.id.layout_product;
        break missingId;
      }

      // The root is used directly, so it needs no null check; it fails only with a
      // ClassCastException if the root is not a CardView.
      CardView mainCard = (CardView) rootView;

      TextView tvProdLabel = ViewBindings.findChildViewById(rootView, R.id.tv_prod_label);
      if (tvProdLabel == null) {
        id = R.id.tv_prod_label;
        break missingId;
      }

      TextView tvProdName = ViewBindings.findChildViewById(rootView, R.id.tv_prod_name);
      if (tvProdName == null) {
        id = R.id.tv_prod_name;
        break missingId;
      }

      // videoView is looked up last, so its absence is reported only when every earlier view was
      // found.
      TextureVideoView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        id = R.id.videoView;
        break missingId;
      }

      // rootView and mainCard are passed as the same CardView, once cast here and once from the
      // local.
      return new CellTestimonialBinding((CardView) rootView, btn, imageViewFullScreen, img, imgPlay,
          imgProduct, layoutImgVideo, layoutProduct, mainCard, tvProdLabel, tvProdName, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of the view that failed, in package:type/entry
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
