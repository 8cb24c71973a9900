/*
 * Binds the promotion screen's layout to typed references for eight views under a
 * CoordinatorLayout root, including the code entry field and the next button. The inflate
 * overloads create the tree from R.layout.activity_promotion and hand it to bind. bind checks each
 * required id in turn and either returns a complete binding or throws, naming the first id it
 * could not find.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityPromotionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imgCloseWelcome;

  @NonNull
  public final ImageView imgWelcome;

  @NonNull
  public final TextView promotionEtNoCode;

  @NonNull
  public final RelativeLayout rlWelcome;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityPromotionBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etCode, @NonNull ImageView imgCloseWelcome, @NonNull ImageView imgWelcome,
      @NonNull TextView promotionEtNoCode, @NonNull RelativeLayout rlWelcome,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.imgCloseWelcome = imgCloseWelcome;
    this.imgWelcome = imgWelcome;
    this.promotionEtNoCode = promotionEtNoCode;
    this.rlWelcome = rlWelcome;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's own root. Attaching happens below only
    // when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view was
      // missing. A null result breaks out past the return.
      id = R.id.btnNext;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etCode;
      // A view under R.id.etCode that is not an EditText fails this cast with a ClassCastException
      // rather than the missing-view error.
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.imgCloseWelcome;
      ImageView imgCloseWelcome = (ImageView) rootView.findViewById(id);
      if (imgCloseWelcome == null) {
        break missingId;
      }

      id = R.id.imgWelcome;
      ImageView imgWelcome = (ImageView) rootView.findViewById(id);
      if (imgWelcome == null) {
        break missingId;
      }

      // The field is typed TextView, so any TextView subclass under this id passes the cast.
      id = R.id.promotion_etNoCode;
      TextView promotionEtNoCode = (TextView) rootView.findViewById(id);
      if (promotionEtNoCode == null) {
        break missingId;
      }

      id = R.id.rlWelcome;
      RelativeLayout rlWelcome = (RelativeLayout) rootView.findViewById(id);
      if (rlWelcome == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. The root must itself be a CoordinatorLayout.
      return new ActivityPromotionBinding((CoordinatorLayout) rootView, btnNext, etCode,
          imgCloseWelcome, imgWelcome, promotionEtNoCode, rlWelcome, tvSubtitle, tvTitle);
    }
    // id still holds the value from the failed lookup, for example R.id.etCode when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
