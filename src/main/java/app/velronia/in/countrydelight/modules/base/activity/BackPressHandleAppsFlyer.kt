/*
 * Base activity that, when back is pressed on a screen opened with an AppsFlyer deep-link extra,
 * first starts HomeLoadingActivity and then runs the default back handling. It also reports start
 * and stop to New Relic's ApplicationStateMonitor and keeps the trace handed in through
 * TraceFieldInterface.
 */
package app.velronia.`in`.countrydelight.modules.base.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

@Instrumented
open class BackPressHandleAppsFlyer:AppCompatActivity(), TraceFieldInterface {
    /**
     * open HomeLoadingActivity when back is pressed on a screen opened through AppsFlyer
     * **/
    override fun onBackPressed() {
        try {
            // Either extra triggers the relaunch, but only "appsflyer_deeplink" is removed below.
            if (intent.hasExtra("appsflyer_deeplink") || intent.hasExtra("appsflyer_deeplink_data")){
                intent.removeExtra("appsflyer_deeplink")
                startActivity(Intent(this, HomeLoadingActivity::class.java))
            }
        }catch (e:Exception){
        }finally {
            // The finally block runs even when the check throws, so default back handling always
            // happens.
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }
    @JvmField
    public var _nr_trace:Trace?=null
}
