/*
 * Base for VacationEditActivity that injects its dependencies and reports its start and stop to a
 * monitoring agent. Each constructor registers a context-available listener that calls inject().
 * inject() fetches the activity component through the lazily created manager and casts it to
 * VacationEditActivity_GeneratedInjector. The default view model factory is routed through the
 * injection library's activity factory.
 */
package app.velronia.in.countrydelight.vacation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
abstract class Hilt_VacationEditActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Trace slot set through _nr_setTrace for the instrumentation agent.
   */
  public Trace _nr_trace;
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public Hilt_VacationEditActivity() {
    _initHiltInternal();
  }

  public Hilt_VacationEditActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked null check see a fully built
   * manager, and the lock ensures that only one manager is created when threads race.
   * createComponentManager is public and can be overridden to supply a different manager.
   */
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag turns repeated calls into no-ops, so fields are injected at most once per activity
    // instance. It is set before the injector call, so a failing injection is not retried.
    if (!injected) {
      injected = true;
      ((VacationEditActivity_GeneratedInjector) this.generatedComponent()).injectVacationEditActivity(UnsafeCasts.<VacationEditActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that injectable view models come from the injection library,
    // while other view models fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void _nr_setTrace(Trace nr_trace){
    try {
      this._nr_trace = nr_trace;
    }
    catch (Exception e) {
    }
  }

  @Override
  public void onStart() {

    super.onStart();
    // Runs after the superclass call, so the monitor is told only once the activity has actually
    // started.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {

    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
