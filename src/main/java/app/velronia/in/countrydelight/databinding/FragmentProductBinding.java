/*
 * Binds the fragment_product layout to typed fields: a ConstraintLayout root that also serves as
 * mainLayout, plus a retry button, a failure container, a Toolbar, a ProgressBar, a RecyclerView,
 * a TabLayout, an ImageView and a TextView. Inflating goes through bind, which checks the eight
 * children one by one in a fixed order and builds the instance only after all are found. Otherwise
 * it throws a NullPointerException naming the first absent id. Every field of a returned binding
 * is non-null and unchanging.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * Same object as mainLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ConstraintLayout clFailure;

  /**
   * Declared as Toolbar, so bind reads the view found under this id as a Toolbar, and any other
   * view type there throws ClassCastException.
   */
  @NonNull
  public final Toolbar constraintLayout5;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar pgBar;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed ImageView, so the layout's view under this id has to be an ImageView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView textView26;

  @NonNull
  public final TextView textView52;

  private FragmentProductBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull ConstraintLayout clFailure, @NonNull Toolbar constraintLayout5,
      @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar pgBar,
      @NonNull RecyclerView rv1, @NonNull TabLayout tabLayout, @NonNull ImageView textView26,
      @NonNull TextView textView52) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.clFailure = clFailure;
    this.constraintLayout5 = constraintLayout5;
    this.mainLayout = mainLayout;
    this.pgBar = pgBar;
    this.rv1 = rv1;
    this.tabLayout = tabLayout;
    this.textView26 = textView26;
    this.textView52 = textView52;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the root take layout params from the
    // parent without being added to it. The addView below does the attaching, once.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cl_failure;
      ConstraintLayout clFailure = rootView.findViewById(id);
      if (clFailure == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      Toolbar constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // No lookup happens here: mainLayout is the root itself, so this step cannot fail and has no
      // id to check.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.pgBar;
      ProgressBar pgBar = rootView.findViewById(id);
      if (pgBar == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView26;
      ImageView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and mainLayout end up as the
      // same object.
      return new FragmentProductBinding((ConstraintLayout) rootView, btnRetry, clFailure,
          constraintLayout5, mainLayout, pgBar, rv1, tabLayout, textView26, textView52);
    }
    // id holds the last id tried, which is the one whose lookup returned null. For example, if rv1
    // and tabLayout are both absent, the message ends in ":id/rv1" because rv1 is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
