/*
 * Writes UI events to Logcat at info level, tagged with the object's simple class name; this code
 * does not store the events or send them anywhere.
 */
package app.velronia.`in`.countrydelight.utils

import android.util.Log

object EventTracker {

    private val TAG = EventTracker::class.java.simpleName

    enum class EventType {
        CLICK,
        TOUCH,
        SCROLL,
        SWIPE,
        DEFAULT,
        IO,
        SCREEN_CHANGE
    }

    fun trackEvent(
        event: EventType = EventType.CLICK,
        screenName: String,
        tag: String,
        landingScreen: String? = null,
        extraData: String? = null
    ) {
        // Each field goes on its own line, and a null landingScreen or extraData prints as "null".
        Log.i(
            TAG,
            "\nevent: $event" +
                    "\nscreenName: $screenName" +
                    "\ntag: $tag" +
                    "\nlandingScreen: $landingScreen" +
                    "\nextraData: $extraData"
        )
    }

}
