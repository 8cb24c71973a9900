/*
 * Base for VacationsListActivity that wires dependency injection and lifecycle reporting. A
 * listener added in either constructor calls inject() once a Context is available. inject() builds
 * the activity component on first use and passes the activity to
 * VacationsListActivity_GeneratedInjector. View models are created through the injection library's
 * factory, and onStart and onStop notify ApplicationStateMonitor.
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
public abstract class Hilt_VacationsListActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public Trace _nr_trace;
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public Hilt_VacationsListActivity() {
    _initHiltInternal();
  }

  public Hilt_VacationsListActivity(int contentLayoutId) {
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
   * The manager is created at most once. The first null check avoids locking on later calls, and
   * the second check inside the lock stops a racing thread from building a second manager;
   * volatile makes the published reference visible to other threads.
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
    // Guards against a second injection if inject() is called again, for example by a subclass or
    // a repeated callback. Because the flag is set first, an exception from the injector leaves it
    // true and injection is not retried.
    if (!injected) {
      injected = true;
      ((VacationsListActivity_GeneratedInjector) this.generatedComponent()).injectVacationsListActivity(UnsafeCasts.<VacationsListActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models that the injection library does not
    // handle.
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
    // Called after super.onStart(), and the stop is reported after super.onStop(), so each report
    // follows the framework's own lifecycle work.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {

    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
