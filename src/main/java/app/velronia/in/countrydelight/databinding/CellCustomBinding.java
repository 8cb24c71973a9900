/*
 * Base data binding for the cell_custom layout, holding its five child views as final fields and
 * offering static factories that either inflate the layout or wrap an existing view. The
 * non-deprecated inflate and bind overloads call DataBindingUtil.getDefaultComponent(), discard
 * its result, and delegate to the deprecated overloads with a null component. Those overloads pass
 * R.layout.cell_custom to ViewDataBinding.inflateInternal or bind. The subclass
 * CellCustomBindingImpl supplies the view references through the constructor.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class CellCustomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStepper;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvQuant;

  @NonNull
  public final ImageView tvSub;

  /**
   * _localFieldCount goes straight to ViewDataBinding. CellCustomBindingImpl passes 0 because the
   * layout observes no fields.
   */
  public CellCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStepper, ImageView tvAdd, TextView tvDay, TextView tvQuant,
      ImageView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStepper = clStepper;
    this.tvAdd = tvAdd;
    this.tvDay = tvDay;
    this.tvQuant = tvQuant;
    this.tvSub = tvSub;
  }

  @NonNull
  public static CellCustomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The returned component is unused, and the delegate always receives null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CellCustomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CellCustomBinding>inflateInternal(inflater, R.layout.cell_custom, root, attachToRoot, component);
  }

  @NonNull
  public static CellCustomBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CellCustomBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null root and attach false, the inflated view is returned on its own, without layout
    // params from any parent.
    return ViewDataBinding.<CellCustomBinding>inflateInternal(inflater, R.layout.cell_custom, null, false, component);
  }

  public static CellCustomBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CellCustomBinding bind(@NonNull View view, Object component) {
    // The base bind resolves the binding for the given layout id, and the cast narrows it to this
    // type.
    return (CellCustomBinding)bind(component, view, R.layout.cell_custom);
  }
}
