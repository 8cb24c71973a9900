/*
 * Binds a layout whose root is itself a RecyclerView, so the binding holds that one view twice: as
 * the private root returned by getRoot and as the public rvProds field. bind performs no id
 * lookups.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

import java.util.Objects;

public final class FragmentBasketPlanBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvProds;

  private FragmentBasketPlanBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvProds) {
    this.rootView = rootView;
    this.rvProds = rvProds;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the RecyclerView itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_basket_plan, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketPlanBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null rootView throws NullPointerException with the message
    // "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // No lookup: rvProds is the root, and the cast throws ClassCastException if the root is not a
    // RecyclerView.
    RecyclerView rvProds = (RecyclerView) rootView;

    return new FragmentBasketPlanBinding((RecyclerView) rootView, rvProds);
  }
}
