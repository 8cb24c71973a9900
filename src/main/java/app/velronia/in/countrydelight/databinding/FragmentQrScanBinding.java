/*
 * Holds direct references to the views of the fragment_qr_scan layout so callers reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds each required child by id and either returns a fully populated instance or
 * throws, naming the first id it could not find. Every reference is fixed at construction, and the
 * root view serves as both rootView and mainView.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class FragmentQrScanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in mainView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout imgSave;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ImageView qrScanner;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no argument is
   * checked here.
   */
  private FragmentQrScanBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull ImageView imgClose, @NonNull ConstraintLayout imgSave,
      @NonNull ConstraintLayout mainView, @NonNull ImageView qrScanner,
      @NonNull LinearLayout share, @NonNull ConstraintLayout shareLayout, @NonNull View topView,
      @NonNull TextView tvLabel, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.mainView = mainView;
    this.qrScanner = qrScanner;
    this.share = share;
    this.shareLayout = shareLayout;
    this.topView = topView;
    this.tvLabel = tvLabel;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent supplies layout params
    // but the returned view is the layout root rather than the parent. The root is then added by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrScanBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id in id before searching, so a break leaves id holding
    // the first missing view's id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches the descendants of rootView; a null result means the bound
      // layout lacks this view.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_save;
      ConstraintLayout imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires rootView to be a
      // ConstraintLayout; any other type throws ClassCastException here.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.qr_scanner;
      ImageView qrScanner = ViewBindings.findChildViewById(rootView, id);
      if (qrScanner == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentQrScanBinding((ConstraintLayout) rootView, bottomView, imgClose, imgSave,
          mainView, qrScanner, share, shareLayout, topView, tvLabel, tvStatus);
    }
    // Example: if bottom_view and img_close are found but img_save is not, id is R.id.img_save.
    // getResourceName yields a name of the form package:id/img_save, so the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
