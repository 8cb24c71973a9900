/*
 * Binds the fragment_page_slider_2 layout to typed fields: a ConstraintLayout root holding a
 * DotsIndicator and a HeightWrappingViewPager. Both inflate overloads end in bind, and bind can
 * also take a root inflated elsewhere. bind looks up each child by id and calls the private
 * constructor only after both are found, so every field of a returned binding is non-null and
 * final. When a child is absent, no binding is created and a NullPointerException names the absent
 * id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_login.tabIndicators.DotsIndicator;
import app.velronia.in.countrydelight.widgets.HeightWrappingViewPager;

public final class FragmentPageSlider2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final HeightWrappingViewPager pager;

  private FragmentPageSlider2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull HeightWrappingViewPager pager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageSlider2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageSlider2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attaching is done
    // by hand below, so calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_page_slider_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageSlider2Binding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      HeightWrappingViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // If the root view is not a ConstraintLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new FragmentPageSlider2Binding((ConstraintLayout) rootView, dotsIndicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
