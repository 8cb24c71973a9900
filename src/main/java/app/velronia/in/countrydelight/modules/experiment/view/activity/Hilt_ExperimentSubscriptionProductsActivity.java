/*
 * Base activity that connects ExperimentSubscriptionProductsActivity to Hilt and tells
 * ApplicationStateMonitor when it starts and stops. Each constructor adds a listener that calls
 * inject once a context is available. inject gets the component from a lazily built
 * ActivityComponentManager, casts it to ExperimentSubscriptionProductsActivity_GeneratedInjector
 * and injects this activity a single time. The manager is the shared state here, built once under
 * componentManagerLock. The ViewModel factory override routes view model creation through that
 * same component.
 */
package app.velronia.in.countrydelight.modules.experiment.view.activity;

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
public abstract class Hilt_ExperimentSubscriptionProductsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    public Trace _nr_trace;
    /**
     * Volatile, so the unlocked null check in getActivityComponentManager sees a fully built
     * manager once one is assigned.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Prevents a second injection when inject is reached again.
     */
    private boolean injected = false;

    public Hilt_ExperimentSubscriptionProductsActivity() {
      super();
      // The listener fires during onCreate, so members are filled before subclass code that
      // follows super.onCreate.
      _initHiltInternal();
    }

    @Override
    final public Object generatedComponent() {
      return getActivityComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return getActivityComponentManager();
    }

    /**
     * Factory hook called inside the lock in getActivityComponentManager, and at most once for
     * each activity.
     */
    public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getActivityComponentManager() {
      // The first check avoids locking on every call. The second, inside the lock, ensures that
      // only one thread creates the manager.
      if (componentManager == null) { // Double-checked locking check #1
        synchronized(componentManagerLock) {
          if (componentManager == null) { // Double-checked locking check #2
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }

    public void inject() {
      if (!injected) {
        // Set before the injector call, so re-entry during injection returns without injecting
        // again.
        injected = true;
        // The cast succeeds only if the activity component implements
        // ExperimentSubscriptionProductsActivity_GeneratedInjector.
        ExperimentSubscriptionProductsActivity_GeneratedInjector generatedInjector = ((ExperimentSubscriptionProductsActivity_GeneratedInjector) generatedComponent());
        // Passes this base instance as the concrete subclass, which holds only when the running
        // object is an ExperimentSubscriptionProductsActivity.
        ExperimentSubscriptionProductsActivity injectedActivity = (ExperimentSubscriptionProductsActivity) UnsafeCasts.unsafeCast(this);
        generatedInjector.injectExperimentSubscriptionProductsActivity(injectedActivity);
      }
    }

      private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
      }

    public Hilt_ExperimentSubscriptionProductsActivity(int contentLayoutId) {
      super(contentLayoutId);
      // Registers the same listener as the no-arg constructor; contentLayoutId is passed straight
      // to AppCompatActivity.
      _initHiltInternal();
    }

    @Override
      public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the framework's default factory as the delegate that Hilt wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
              // Called after super.onStart; matched by activityStopped in onStop.
              ApplicationStateMonitor.getInstance().activityStarted();
            }
            
            @Override
            public void onStop() {
                super.onStop();
                ApplicationStateMonitor.getInstance().activityStopped();
            }
        
    }
