// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.velronia.in.countrydelight.R;

/**
 * Plain view binding for fragment_autopay_options, with no variables and no rebinding. inflate
 * inflates the layout and passes its root to bind. bind looks up four required child views by id
 * and wraps them, together with the root, in a new instance. The lookups stop at the first id that
 * is absent, and the thrown exception names that id.
 */
public final class FragmentAutopayOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cancelLayout;

  @NonNull
  public final View crossImg;

  @NonNull
  public final View faqLayout;

  @NonNull
  public final View tncLayout;

  private FragmentAutopayOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull View cancelLayout, @NonNull View crossImg, @NonNull View faqLayout, @NonNull View tncLayout) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.crossImg = crossImg;
    this.faqLayout = faqLayout;
    this.tncLayout = tncLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutopayOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutopayOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false still lets a non-null parent supply layout params.
    // The view is added to the parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_autopay_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutopayOptionsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was absent.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception.
    missingId: {
      id = R.id.cancel_layout;
      View cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cross_img;
      View crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      View faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.tnc_layout;
      View tncLayout = ViewBindings.findChildViewById(rootView, id);
      if (tncLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is a different
      // type.
      return new FragmentAutopayOptionsBinding((ConstraintLayout) rootView, cancelLayout, crossImg, faqLayout, tncLayout);
    }
    // Resolves the numeric id to its resource name for the error message. For example, a layout
    // without faq_layout passes the first two lookups and then fails on faq_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
