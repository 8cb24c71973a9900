/*
 * Hosts the cards screen. On creation it resolves which SDK instance to use from the launching
 * intent's app id. It then sets the toolbar as the action bar with an up button and places a cards
 * fragment for that instance in the feed container. Every other lifecycle callback calls super and
 * then logs through the resolved instance's logger, so those callbacks rely on onCreate having
 * assigned it.
 */
package com.moengage.cards.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.R
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.SdkInstance

/**
 * The [CardActivity.kt] is responsible for loading the [CardFragment] and host it in activity
 * underneath app bar
 */
class CardActivity : AppCompatActivity() {
    private val tag = "CardsUI_1.2.2_CardActivity"
    /**
     * Assigned in onCreate; reading it before that throws because it is lateinit.
     */
    lateinit var sdkInstance: SdkInstance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moe_activity_card)

        // Missing extras, a missing key or a null value all become an empty string, which selects
        // the default instance below.
        val instanceId = intent.extras?.getString("moe_app_id", "") ?: ""
        // Without an app id the default instance is used
        sdkInstance = if (instanceId.isEmpty()) {
            SdkInstanceManager.getDefaultInstance()
                ?: throw IllegalStateException("Either pass instance Id or initialise default Instance")
        } else {
            // A non-empty id that matches no initialised instance throws rather than falling back
            // to the default.
            SdkInstanceManager.getInstanceForAppId(instanceId)
                ?: throw IllegalStateException("SDK not initialised with given App-id")
        }

        sdkInstance.logger.log {
            "$tag onCreate() : "
        }
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The fragment gets the resolved instance's own id, so a default-instance launch still
        // passes a concrete id. This runs on every onCreate, including recreation, and replaces
        // whatever fragment the container holds.
        supportFragmentManager.beginTransaction()
            .replace(R.id.feedFragment, CardFragment.newInstance(sdkInstance.instanceMeta.instanceId))
            .commit()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        sdkInstance.logger.log {
            "$tag onRestoreInstanceState() : "
        }
    }

    override fun onStart() {
        super.onStart()
        sdkInstance.logger.log {
            "$tag onStart() : "
        }
    }

    override fun onResume() {
        super.onResume()
        sdkInstance.logger.log {
            "$tag onResume() : "
        }
    }

    override fun onPause() {
        super.onPause()
        sdkInstance.logger.log {
            "$tag onPause() : "
        }
    }

    override fun onStop() {
        super.onStop()
        sdkInstance.logger.log {
            "$tag onStop() : "
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        sdkInstance.logger.log {
            "$tag onSaveInstanceState() : "
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sdkInstance.logger.log {
            "$tag onDestroy() : "
        }
    }

    /**
     * The toolbar up arrow is handled like back, and returning true marks it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
