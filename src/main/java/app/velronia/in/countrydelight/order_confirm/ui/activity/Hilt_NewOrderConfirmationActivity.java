/*
 * Sets up injection and lifecycle reporting for NewOrderConfirmationActivity. Both constructors
 * register a context-available listener that calls inject. inject gets the component from a lazily
 * created ActivityComponentManager, casts it to NewOrderConfirmationActivity_GeneratedInjector and
 * hands it the subclass to fill. The injected flag limits this to once per instance. onStart and
 * onStop report to ApplicationStateMonitor, and the default ViewModel factory is routed through
 * DefaultViewModelFactories.
 */
package app.velronia.in.countrydelight.order_confirm.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_NewOrderConfirmationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder,TraceFieldInterface {

  /**
   * Holds the last trace passed to _nr_setTrace; the catch block swallows any exception so setting
   * a trace never disturbs the activity.
   */
  public com.newrelic.agent.android.tracing.Trace _nr_trace;
  public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace){
    try{
      this._nr_trace = trace;
    }catch(Exception e){
      //Failed to set trace
    }
  }
                /**
                 * The superclass handles onStart first, then the start is reported; onStop mirrors
                 * this with activityStopped.
                 */
                public void onStart() {
           super.onStart();
   
                             ApplicationStateMonitor.getInstance().activityStarted(); 
                }

                public void onStop() {
           super.onStop();
   
                             ApplicationStateMonitor.getInstance().activityStopped(); 
                }

  /**
   * volatile lets a thread that reads a non-null value also see a fully built manager, which the
   * double-checked locking in componentManagerInternal relies on.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the component call, so a second context-available callback on the same
   * instance does nothing.
   */
  private boolean injected = false;


  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public Hilt_NewOrderConfirmationActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_NewOrderConfirmationActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the component is built from the activity, and its
    // context is not ready in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_NewOrderConfirmationActivity.this.inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The outer null check avoids the lock once the manager exists; the inner check stops two
   * threads that both saw null from each creating a manager.
   */
  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The cast holds only if the activity's component implements
   * NewOrderConfirmationActivity_GeneratedInjector, and unsafeCast treats this base object as the
   * concrete subclass.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((NewOrderConfirmationActivity_GeneratedInjector) generatedComponent()).injectNewOrderConfirmationActivity(UnsafeCasts.<NewOrderConfirmationActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in with the activity, so DefaultViewModelFactories can build
    // on it instead of replacing it outright.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
