/*
 * Base activity that wires BuyVipPlanActivity into Hilt and reports its start and stop to
 * ApplicationStateMonitor. Both constructors register a context-available listener that calls
 * inject. inject lazily gets the ActivityComponentManager, casts its component to
 * BuyVipPlanActivity_GeneratedInjector and passes this activity in once. The manager is created at
 * most once per instance, under a lock. The default ViewModel factory is wrapped so view models
 * are resolved through the same component.
 */
package app.velronia.in.countrydelight.experiment.ui.activity;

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
public abstract class Hilt_BuyVipPlanActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Set only through _nr_setTrace, which TraceFieldInterface requires.
     */
    public Trace _nr_trace;
    /**
     * Volatile so that a manager assigned inside the lock is fully visible to threads that read it
     * on the unlocked first check.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject idempotent: only the first call fills members, and later calls return at once.
     */
    private boolean injected = false;

    @Override
    final public Object generatedComponent() {
      return getActivityComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return getActivityComponentManager();
    }

    public Hilt_BuyVipPlanActivity() {
      super();
      // Registering here, before onCreate, makes injection run during the activity's onCreate
      // dispatch, ahead of code placed after super.onCreate.
      _initHiltInternal();
    }

    /**
     * Hook called by getActivityComponentManager while it holds the lock, and at most once per
     * instance.
     */
    public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getActivityComponentManager() {
      // The outer check skips the lock after the first creation, and the inner check stops two
      // racing threads from each creating a manager.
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
        // The flag is set before injecting, so a nested or repeated call does not inject twice.
        injected = true;
        BuyVipPlanActivity_GeneratedInjector generatedInjector = ((BuyVipPlanActivity_GeneratedInjector) generatedComponent());
        // This works only when the running object really is a BuyVipPlanActivity, the subclass the
        // injector expects.
        BuyVipPlanActivity injectedActivity = (BuyVipPlanActivity) UnsafeCasts.unsafeCast(this);
        generatedInjector.injectBuyVipPlanActivity(injectedActivity);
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

    public Hilt_BuyVipPlanActivity(int contentLayoutId) {
      super(contentLayoutId);
      // Same listener registration as the no-arg constructor; the layout id only goes to
      // AppCompatActivity.
      _initHiltInternal();
    }

    @Override
      public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's own factory to Hilt as the delegate for this activity.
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
              // Runs after the framework start and is paired with activityStopped in onStop.
              ApplicationStateMonitor.getInstance().activityStarted();
            }
            
            @Override
            public void onStop() {
                super.onStop();
                ApplicationStateMonitor.getInstance().activityStopped();
            }
        
    }
