/*
 * Base activity that sets up Hilt injection and New Relic tracking for EditAutoPayActivity. Both
 * constructors register a context-available listener that calls inject(). inject() gets the
 * component from a lazily built ActivityComponentManager, casts it to
 * EditAutoPayActivity_GeneratedInjector and injects this activity once. The default ViewModel
 * factory is wrapped by Hilt's activity factory, and onStart and onStop report to New Relic's
 * ApplicationStateMonitor.
 */
package app.velronia.in.countrydelight.profile.ui.activities;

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
public abstract class Hilt_EditAutoPayActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {

    public Trace _nr_trace;

  /**
   * Volatile so the double-checked creation in componentManager_2 hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second onContextAvailable callback from injecting twice. It is set before injecting,
   * so it stays true even if the injection throws.
   */
  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  public Hilt_EditAutoPayActivity() {
    super();

    _initHiltInternal();
  }

  public Hilt_EditAutoPayActivity(int contentLayoutId) {
    super(contentLayoutId);

    _initHiltInternal();
  }

  /**
   * Defers injection until the activity's context becomes available, because the activity is not
   * yet attached when the constructor runs.
   */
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
    return componentManager_2().generatedComponent();
  }

  /**
   * Public and non-final so a subclass can supply another manager. componentManager_2 calls it at
   * most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking. The unlocked null test skips the lock after the first call, and the
   * second test inside the lock stops two racing threads from each creating a manager.
   */
  public final ActivityComponentManager componentManager_2() {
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
    if (!injected) {
        injected = true;
        EditAutoPayActivity_GeneratedInjector injector = ((EditAutoPayActivity_GeneratedInjector) generatedComponent());
        injector.injectEditAutoPayActivity(UnsafeCasts.<EditAutoPayActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's activity factory as its delegate, so view models
    // created for this activity go through Hilt.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the start to the app state monitor only after the activity's own onStart work
        // has run.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        // Mirrors onStart: the stop is reported after super.onStop completes.
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
