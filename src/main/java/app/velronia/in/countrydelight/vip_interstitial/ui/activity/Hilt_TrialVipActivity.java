/*
 * Base activity that links TrialVipActivity to Hilt and notifies ApplicationStateMonitor of its
 * start and stop. Constructors attach a context-available listener that calls inject. inject
 * lazily builds an ActivityComponentManager, casts its component to
 * TrialVipActivity_GeneratedInjector and injects this activity, guarded so this happens only once.
 * Manager creation is serialized on componentManagerLock. The overridden ViewModel factory
 * resolves view models from the same component.
 */
package app.velronia.in.countrydelight.vip_interstitial.ui.activity;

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
public abstract class Hilt_TrialVipActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    public Trace _nr_trace;
    /**
     * Volatile so that threads which skip the lock still see the manager completely built.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Once true, inject does nothing, so members are filled at most once.
     */
    private boolean injected = false;

    @Override
    final public Object generatedComponent() {
      return getActivityComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return getActivityComponentManager();
    }

    public Hilt_TrialVipActivity() {
      super();
      // Registering in the constructor ensures inject runs during onCreate's dispatch, before
      // subclass code after super.onCreate.
      _initHiltInternal();
    }

    /**
     * Invoked only from getActivityComponentManager under the lock, so at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getActivityComponentManager() {
      // Lock-free fast path after creation; the inner check handles two threads passing the outer
      // check together.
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
        // Marked before injecting, so a repeated or nested call cannot inject again.
        injected = true;
        TrialVipActivity_GeneratedInjector generatedInjector = ((TrialVipActivity_GeneratedInjector) generatedComponent());
        // This holds only when the running object is a TrialVipActivity.
        TrialVipActivity injectedActivity = (TrialVipActivity) UnsafeCasts.unsafeCast(this);
        generatedInjector.injectTrialVipActivity(injectedActivity);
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

    public Hilt_TrialVipActivity(int contentLayoutId) {
      super(contentLayoutId);
      // Same listener setup as the no-arg constructor, with the layout id passed to
      // AppCompatActivity.
      _initHiltInternal();
    }

    @Override
      public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory becomes the delegate inside Hilt's factory.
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
              // Runs once the framework start has finished; activityStopped in onStop is its
              // counterpart.
              ApplicationStateMonitor.getInstance().activityStarted();
            }
            
            @Override
            public void onStop() {
                super.onStop();
                ApplicationStateMonitor.getInstance().activityStopped();
            }
        
    }
