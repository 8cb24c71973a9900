/*
 * Binds R.layout.cell_banner_promotion, whose root is a RelativeLayout, and exposes nine
 * descendants, including a CardView and a ConstraintLayout, as final fields. inflate creates the
 * tree and hands it to bind. bind looks up the nine IDs in a fixed order and builds the instance
 * through the private constructor only if all are found; otherwise it throws for the first absent
 * ID.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class CellBannerPromotionBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout; the card is a separate child held in cardMain, not the root
   * itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMain;

  /**
   * The field is typed as plain View, so a widget of any type with this ID satisfies bind.
   */
  @NonNull
  public final View divider13;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  private CellBannerPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMain, @NonNull View divider13, @NonNull ImageView imageView2,
      @NonNull ImageView imgMain, @NonNull ConstraintLayout mainView, @NonNull TextView textView40,
      @NonNull TextView tvAction, @NonNull TextView tvDesc, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.divider13 = divider13;
    this.imageView2 = imageView2;
    this.imgMain = imgMain;
    this.mainView = mainView;
    this.textView40 = textView40;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBannerPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBannerPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only supplies layout parameters; attachToParent
    // then decides whether addView runs, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_banner_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBannerPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example: with card_main, divider13, imageView2 and img_main present but mainView missing,
      // id equals R.id.mainView at the break. The message names mainView, and the last four
      // lookups never run.
      id = R.id.card_main;
      CardView cardMain = rootView.findViewById(id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = rootView.findViewById(id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.mainView;
      // Unlike some other layouts, this ConstraintLayout is found by ID as a descendant rather
      // than taken from the root.
      ConstraintLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type fails here with
      // ClassCastException, after every lookup has succeeded.
      return new CellBannerPromotionBinding((RelativeLayout) rootView, cardMain, divider13,
          imageView2, imgMain, mainView, textView40, tvAction, tvDesc, tvStatus);
    }
    // The numeric ID is converted into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
