/*
 * Base data binding for the cell_dashboard layout, exposing six child views and one ListModel
 * variable. The child views include a RecyclerView and a ViewStubProxy that wraps a stub not yet
 * inflated. setModel is abstract, so a subclass decides how the model reaches the views, and
 * getModel just returns whatever sits in mModel, which is null until set. The non-deprecated
 * static factories call DataBindingUtil.getDefaultComponent(), ignore the result, and delegate
 * with a null component to inflateInternal or bind for R.layout.cell_dashboard.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.dashboard_v1.data.models.ListModel;

public abstract class CellDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintStub;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCTA;

  /**
   * The proxy stands in for a ViewStub whose layout is inflated only on demand, and it exposes the
   * inflated view once that happens.
   */
  @NonNull
  public final ViewStubProxy viewStubImgVideoLottie;

  /**
   * This field is protected so a subclass's setModel can write it, and getModel reads it back
   * unchanged.
   */
  protected ListModel mModel;

  public CellDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintStub, ConstraintLayout mainView, RecyclerView rv, TextView tvTitle,
      TextView tvTitleCTA, ViewStubProxy viewStubImgVideoLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintStub = constraintStub;
    this.mainView = mainView;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.tvTitleCTA = tvTitleCTA;
    this.viewStubImgVideoLottie = viewStubImgVideoLottie;
  }

  /**
   * Subclasses implement this, and getModel returns only what they store in mModel.
   */
  public abstract void setModel(@Nullable ListModel model);

  @Nullable
  public ListModel getModel() {
    return mModel;
  }

  @NonNull
  public static CellDashboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CellDashboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<CellDashboardBinding>inflateInternal(inflater, R.layout.cell_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static CellDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This overload inflates with no parent and no attachment, through the two-argument delegate.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CellDashboardBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CellDashboardBinding>inflateInternal(inflater, R.layout.cell_dashboard, null, false, component);
  }

  public static CellDashboardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CellDashboardBinding bind(@NonNull View view, Object component) {
    // The base bind resolves the binding for cell_dashboard from the view, and the cast narrows it
    // to this type.
    return (CellDashboardBinding)bind(component, view, R.layout.cell_dashboard);
  }
}
