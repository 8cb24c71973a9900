/*
 * View binding for the membership menu sheet, holding its FAQ and terms rows, top bar and labels.
 * inflate always inflates without attaching, adds the view to the parent itself when asked, and
 * then calls bind. bind looks up each required child by id in a fixed order. The first one not
 * found ends the lookups and raises a NullPointerException naming that id. The root view fills two
 * roles: it is returned by getRoot and also exposed as bottomSheetVoice.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class SheetMembershipMenuOptionsBinding implements ViewBinding {
  /**
   * This is the same object as bottomSheetVoice, since bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetVoice;

  @NonNull
  public final ConstraintLayout faqLayout;

  @NonNull
  public final ConstraintLayout termsLayout;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final View tvLabel;

  @NonNull
  public final TextView tvTerms;

  private SheetMembershipMenuOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetVoice, @NonNull ConstraintLayout faqLayout,
      @NonNull ConstraintLayout termsLayout, @NonNull View topBar, @NonNull TextView tvFaq,
      @NonNull View tvLabel, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.bottomSheetVoice = bottomSheetVoice;
    this.faqLayout = faqLayout;
    this.termsLayout = termsLayout;
    this.topBar = topBar;
    this.tvFaq = tvFaq;
    this.tvLabel = tvLabel;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMembershipMenuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the sheet is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMembershipMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.sheet_membership_menu_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMembershipMenuOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      // The root is taken as-is without an id lookup. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException rather than the missing-view error.
      ConstraintLayout bottomSheetVoice = (ConstraintLayout) rootView;

      id = R.id.faq_layout;
      ConstraintLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      ConstraintLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_label;
      View tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new SheetMembershipMenuOptionsBinding((ConstraintLayout) rootView, bottomSheetVoice,
          faqLayout, termsLayout, topBar, tvFaq, tvLabel, tvTerms);
    }
    // For example, if tv_faq is absent, id equals R.id.tv_faq here, and the message ends with its
    // full resource name in the form package:id/tv_faq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
