/*
 * Binds the auto-recharge setup field layout, whose root `ConstraintLayout` is also exposed as
 * `clAutoPayEditField`, with four text views: frequency, label, label value and tooltip. `inflate`
 * creates the view and hands it to `bind`. `bind` finds the children in a fixed order and stops at
 * the first absent one.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class LayoutAutoRechargeSetupFieldBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAutoPayEditField;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelValue;

  @NonNull
  public final TextView tvToolTip;

  private LayoutAutoRechargeSetupFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAutoPayEditField, @NonNull TextView tvFrequency,
      @NonNull TextView tvLabel, @NonNull TextView tvLabelValue, @NonNull TextView tvToolTip) {
    this.rootView = rootView;
    this.clAutoPayEditField = clAutoPayEditField;
    this.tvFrequency = tvFrequency;
    this.tvLabel = tvLabel;
    this.tvLabelValue = tvLabelValue;
    this.tvToolTip = tvToolTip;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoRechargeSetupFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoRechargeSetupFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When `attachToParent` is true it must be
    // non-null so `addView` can run.
    View root = inflater.inflate(R.layout.layout_auto_recharge_setup_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoRechargeSetupFieldBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    missingId: {
      // The root is reused as `clAutoPayEditField`. A root that is not a `ConstraintLayout` raises
      // `ClassCastException` here, before any child lookup.
      ConstraintLayout clAutoPayEditField = (ConstraintLayout) rootView;

      // Lookups run in the order `tvFrequency`, `tvLabel`, `tvLabelValue`, `tvToolTip`. For
      // example, if only `tvLabel` is absent, `id` stays `R.id.tvLabel`, the break skips the last
      // two lookups, and the message names `tvLabel`.
      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelValue;
      TextView tvLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelValue == null) {
        break missingId;
      }

      id = R.id.tvToolTip;
      TextView tvToolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTip == null) {
        break missingId;
      }

      return new LayoutAutoRechargeSetupFieldBinding((ConstraintLayout) rootView,
          clAutoPayEditField, tvFrequency, tvLabel, tvLabelValue, tvToolTip);
    }
    // The message reports only the first missing view, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
