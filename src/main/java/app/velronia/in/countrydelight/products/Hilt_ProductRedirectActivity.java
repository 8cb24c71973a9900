/*
 * Sets up injection and lifecycle reporting for ProductRedirectActivity in the same way as the
 * other activity bases. The constructors register a context-available listener that calls inject.
 * inject fills the subclass's fields from a component obtained through a lazily created
 * ActivityComponentManager. The injected flag keeps this to once per instance. onStart and onStop
 * notify ApplicationStateMonitor, and the default ViewModel factory is routed through
 * DefaultViewModelFactories.
 */
package app.velronia.in.countrydelight.products;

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
public abstract class Hilt_ProductRedirectActivity extends AppCompatActivity implements GeneratedComponentManagerHolder,TraceFieldInterface {

  /**
   * Stores the trace from _nr_setTrace; any exception is caught and ignored, so the activity
   * carries on either way.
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
                 * Reporting happens after the superclass handles onStart; onStop follows the same
                 * order with activityStopped.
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
   * volatile makes a non-null read also show a fully constructed manager, which the double-checked
   * locking below depends on.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the component call, so repeated context-available callbacks cannot inject a
   * second time.
   */
  private boolean injected = false;


  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public Hilt_ProductRedirectActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_ProductRedirectActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Deferred to this callback because the component is created from the activity, whose context
    // does not exist yet in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ProductRedirectActivity.this.inject();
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

  public final ActivityComponentManager componentManagerInternal() {
    // The first check skips locking once a manager is set; the second, under the lock, keeps
    // racing threads from creating two managers.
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
   * Works only if the component implements ProductRedirectActivity_GeneratedInjector; unsafeCast
   * hands over this base object as the concrete subclass.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ProductRedirectActivity_GeneratedInjector) generatedComponent()).injectProductRedirectActivity(UnsafeCasts.<ProductRedirectActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited factory to DefaultViewModelFactories together with the activity, so it
    // builds on the default instead of discarding it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
