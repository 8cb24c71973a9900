/*
 * Gives typed access to the progress bar, dismiss text and web view of a layout whose root is a
 * LinearLayout. inflate inflates the layout, optionally adds it to a parent, then hands the root
 * to bind. bind looks up each child by id and fails with a NullPointerException that names the
 * first one not found.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class FragmentAfterOrderWebBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pgBar;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final WebView web;

  @NonNull
  public View getRoot() {
    // Same object as getRoot_2, typed as View.
    return getRoot_2();
  }

  private FragmentAfterOrderWebBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pgBar, @NonNull TextView tvDismiss, @NonNull WebView web) {
    this.rootView = rootView;
    this.pgBar = pgBar;
    this.tvDismiss = tvDismiss;
    this.web = web;
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterOrderWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterOrderWebBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens on the next line, and with
    // attachToParent true parent must not be null.
    View root = inflater.inflate(R.layout.fragment_after_order_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterOrderWebBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path can name it.
    int id;
    missingId: {
      id = R.id.pg_bar;
      ProgressBar pgBar = ViewBindings.findChildViewById(rootView, id);
      if (pgBar == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentAfterOrderWebBinding((LinearLayout) rootView, pgBar, tvDismiss, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
