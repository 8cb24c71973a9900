/*
 * Binds the autopay benefit item layout: an icon and two text views under a root
 * `ConstraintLayout`. `inflate` creates the view, optionally attaches it, and hands it to `bind`.
 * `bind` resolves each child by id and throws a `NullPointerException` naming the first one
 * missing.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class LayoutAutopayBenefitsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBenefit;

  @NonNull
  public final TextView tvBenefitSubtitle;

  @NonNull
  public final TextView tvBenefitTitle;

  private LayoutAutopayBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBenefit, @NonNull TextView tvBenefitSubtitle,
      @NonNull TextView tvBenefitTitle) {
    this.rootView = rootView;
    this.ivBenefit = ivBenefit;
    this.tvBenefitSubtitle = tvBenefitSubtitle;
    this.tvBenefitTitle = tvBenefitTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutopayBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutopayBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToParent` true requires a non-null `parent`, since attaching happens through
    // `addView` rather than through the inflater.
    View root = inflater.inflate(R.layout.layout_autopay_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutopayBenefitsBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    missingId: {
      // Unlike the other item bindings, the root is not stored as a separate field, so the cast to
      // `ConstraintLayout` happens only after all three children are found.
      id = R.id.ivBenefit;
      ImageView ivBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit == null) {
        break missingId;
      }

      id = R.id.tvBenefitSubtitle;
      TextView tvBenefitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitSubtitle == null) {
        break missingId;
      }

      id = R.id.tvBenefitTitle;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      // A root that is not a `ConstraintLayout` fails this cast with `ClassCastException`, not the
      // missing-view exception.
      return new LayoutAutopayBenefitsBinding((ConstraintLayout) rootView, ivBenefit,
          tvBenefitSubtitle, tvBenefitTitle);
    }
    // `id` still holds whichever lookup failed, for example `R.id.tvBenefitSubtitle` when that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
