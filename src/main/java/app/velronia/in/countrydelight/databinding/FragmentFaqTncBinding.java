/*
 * Plain view binding for the fragment_faq_tnc layout, whose root is a NestedScrollView. inflate
 * builds the view tree and bind looks up five required children in a fixed order. If one is
 * absent, bind fails with the id name of the first missing child. The resulting object only holds
 * final references and exposes the root through getRoot.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class FragmentFaqTncBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private FragmentFaqTncBinding(@NonNull NestedScrollView rootView, @NonNull ImageView img,
      @NonNull View topView, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.img = img;
    this.topView = topView;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqTncBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching by hand
    // means bind always receives the inflated root rather than the parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_faq_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqTncBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Snake-case ids such as top_view map to camelCase field names.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentFaqTncBinding((NestedScrollView) rootView, img, topView, tvInfo, tvTitle,
          webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
