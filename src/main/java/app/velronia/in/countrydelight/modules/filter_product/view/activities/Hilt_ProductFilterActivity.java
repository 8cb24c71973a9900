/*
 * Base class for ProductFilterActivity that wires in Hilt injection and activity tracing. Both
 * constructors register a context-available listener, so inject() runs once the activity has a
 * context. inject takes the component from the lazily built ActivityComponentManager, casts it to
 * ProductFilterActivity_GeneratedInjector and hands it this activity. ViewModel creation is routed
 * through Hilt's default factories, and onStart and onStop report to ApplicationStateMonitor.
 */
package app.velronia.in.countrydelight.modules.filter_product.view.activities;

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
public abstract class Hilt_ProductFilterActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Holds the Trace last passed to _nr_setTrace; no other code in this class reads it.
   */
  public Trace _nr_trace;

  /**
   * The internal {@link ActivityComponentManager} container.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock used only for the first creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject() call, so any later call returns without injecting a second time.
   */
  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  public Hilt_ProductFilterActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_ProductFilterActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Injects the activity once a context becomes available.
   */
  private void _initHiltInternal() {
    // Injection waits for a context because the component manager needs the activity attached
    // before it can build the component.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  /**
   * Hook called at most once per activity, from inside the lock in getOrCreateComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getOrCreateComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each building one.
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
      // The flag is set before the injector call, so a repeat call never reaches the injector
      // again.
      injected = true;
      ((ProductFilterActivity_GeneratedInjector) this.generatedComponent()).injectProductFilterActivity((ProductFilterActivity) UnsafeCasts.<ProductFilterActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories, and the factory it returns is the
    // one this activity uses for its ViewModels.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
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
      // Each start and stop is reported to ApplicationStateMonitor after the framework's own
      // lifecycle step has run.
      ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
      super.onStop();
      ApplicationStateMonitor.getInstance().activityStopped();
  }
}
