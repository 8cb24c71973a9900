/*
 * Maps the activity_apply_referral layout, which has a CoordinatorLayout root, to nine typed child
 * fields: a button, a code entry field, two images, a RelativeLayout and four texts. inflate
 * attaches the view to the parent only on request and then calls bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all nine are present. A missing view ends
 * in a NullPointerException naming its resource, so the ids here must stay in step with the
 * layout.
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
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ActivityApplyReferralBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as CoordinatorLayout to match the
   * cast in bind.
   */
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
  public final RelativeLayout rlWelcome;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityApplyReferralBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etCode, @NonNull ImageView imgCloseWelcome, @NonNull ImageView imgWelcome,
      @NonNull RelativeLayout rlWelcome, @NonNull TextView tvHelper, @NonNull TextView tvSkip,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.imgCloseWelcome = imgCloseWelcome;
    this.imgWelcome = imgWelcome;
    this.rlWelcome = rlWelcome;
    this.tvHelper = tvHelper;
    this.tvSkip = tvSkip;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyReferralBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both et_code and tv_title are
      // missing, the block stops at et_code, the second lookup, and names it.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_code;
      // A view found under this id but of another type fails with ClassCastException on
      // assignment, not with the missing-view message.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.img_close_welcome;
      ImageView imgCloseWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseWelcome == null) {
        break missingId;
      }

      id = R.id.img_welcome;
      ImageView imgWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcome == null) {
        break missingId;
      }

      id = R.id.rl_welcome;
      RelativeLayout rlWelcome = ViewBindings.findChildViewById(rootView, id);
      if (rlWelcome == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, and the root cast requires a
      // CoordinatorLayout.
      return new ActivityApplyReferralBinding((CoordinatorLayout) rootView, btnNext, etCode,
          imgCloseWelcome, imgWelcome, rlWelcome, tvHelper, tvSkip, tvSubtitle, tvTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
