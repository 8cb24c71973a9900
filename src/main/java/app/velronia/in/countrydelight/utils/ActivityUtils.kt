/*
 * Extension helpers for fragment transactions and activity launches. Each fragment helper builds
 * one transaction on the support fragment manager, optionally with a four-part animation set and a
 * back stack entry. Each wraps the transaction in runCatching, so any exception it throws is
 * dropped and the call does nothing. Most helpers commit with commitAllowingStateLoss, so they
 * still run after state is saved; the two add helpers use commit instead. The launch helpers
 * record a screen-change event with EventTracker before starting the activity.
 */
package app.velronia.`in`.countrydelight.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity

fun AppCompatActivity.showFragment(containerViewId: Int, fragment: Fragment) {
    // The four animations are enter, exit, pop-enter and pop-exit. No back stack entry is added,
    // so back does not restore the replaced fragment.
    runCatching {
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in,R.anim.slide_out).replace(containerViewId, fragment).commitAllowingStateLoss()
    }
}

fun AppCompatActivity.showFragment(containerViewId: Int, fragment: Fragment, fragmentName: String) {
    // Adds an unnamed back stack entry, so back undoes this replacement and plays fade_in and
    // slide_out.
    runCatching {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out
            )
            .replace(containerViewId, fragment, fragmentName)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
}

fun AppCompatActivity.replaceFragment(
    containerViewId: Int,
    fragment: Fragment,
    tag: String = "",
    addToBackStack: Boolean = true
) {
    runCatching {
        supportFragmentManager
            .beginTransaction()
            .apply {
                // The entry is named after the fragment's class, so popBackStack can target it by
                // that name. No animations are set here.
                if (addToBackStack) addToBackStack(fragment::class.java.simpleName)
            }
            .replace(containerViewId, fragment, tag)
            .commitAllowingStateLoss()
    }
}

fun AppCompatActivity.showSearchFragment(
    containerViewId: Int,
    fragment: Fragment,
    tag: String = ""
) {
    // Always adds a back stack entry and slides the content vertically: new content in from the
    // bottom, and the reverse when back is pressed.
    runCatching {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_bottom, R.anim.slide_out_top, R.anim.slide_in_top, R.anim.slide_out_bottom
            )
            .addToBackStack(fragment::class.java.simpleName)
            .replace(containerViewId, fragment, tag)
            .commitAllowingStateLoss()
    }

}

fun AppCompatActivity.addFragment(containerViewId: Int, fragment: Fragment, tag: String = "") {
    // add keeps the current fragment in the container beneath the new one. commit throws once
    // state has been saved, and runCatching then discards the transaction.
    runCatching {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(fragment::class.java.simpleName)
            .add(containerViewId, fragment, tag)
            .commit()
    }
}

fun AppCompatActivity.launchActivity(intent: Intent) {
    // Logs the target's short class name and the extras' string form; each is null when the intent
    // has no component or no extras.
    EventTracker.trackEvent(
        EventTracker.EventType.SCREEN_CHANGE,
        "NA",
        "Launching Activity",
        intent.component?.shortClassName,
        intent.extras?.toString()
    )
    startActivity(intent)
}

fun Activity.launchMembershipActivity(
    activity: Activity,
    incomingFromProducts: Boolean = false
) {
    // The event and the intent use the activity argument, but the screen is started through the
    // receiver; StoryActivity passes itself as both.
    EventTracker.trackEvent(
        EventTracker.EventType.SCREEN_CHANGE,
        activity.javaClass.simpleName,
        "Launching Activity",
        "Membership Activity",
        null
    )
    val intent = Intent(activity, MembershipActivity::class.java)
    // The extra is added only when the flag is true.
    if (incomingFromProducts) {
        intent.putExtra("incoming_from", 50001)
    }
    startActivity(intent)
}

fun Fragment.checkIfFragmentAttached(operation: Context.() -> Unit) {
    // The guard skips the operation while the fragment is detached, so requireContext cannot
    // throw.
    if (isAdded && context != null) {
        operation(requireContext())
    }
}

fun AppCompatActivity.loadGamificationFragment(containerViewId: Int, fragment: Fragment) {
    // Zooms in the new fragment and zooms out the old one, with no back stack entry, so back does
    // not return to the previous fragment.
    runCatching {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.zoom_in,
                R.anim.zoom_out,
                R.anim.fade_in,
                R.anim.fade_out
            )
            .replace(containerViewId, fragment)
            .commitAllowingStateLoss()
    }
}

fun AppCompatActivity.loadGamificationFragmentSlideRightIn(containerViewId: Int, fragment: Fragment) {
    // Uses the same animations as the two-argument showFragment. A two-argument call resolves to
    // this overload, not to the one with defaults.
    runCatching {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out
            )            .replace(containerViewId, fragment)
            .commitAllowingStateLoss()
    }
}

/**
 * When addToBackStack is set, adds a back stack entry named after the fragment's class.
 */
fun AppCompatActivity.loadGamificationFragmentSlideRightIn(containerViewId: Int, fragment: Fragment, addToBackStack : Boolean = false, tag : String = "") {
    // With the defaults, no back stack entry is added; passing addToBackStack true makes back undo
    // the replacement with fade_in and slide_out.
    runCatching {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out
            )
            .apply {
                if (addToBackStack) addToBackStack(fragment::class.java.simpleName)
            }
            .replace(containerViewId, fragment,tag)
            .commitAllowingStateLoss()
    }
}

fun AppCompatActivity.loadCurtainFragment(containerViewId: Int, fragment: Fragment) {
    // A plain replace, with no animation and no back stack entry.
    runCatching {
        supportFragmentManager
            .beginTransaction()
            .replace(containerViewId, fragment)
            .commitAllowingStateLoss()
    }
}

fun AppCompatActivity.addFragmentWithFadeAnimation(containerViewId: Int, fragment: Fragment, tag: String = "") {
    // Fades in both directions, and back removes the added fragment to reveal the one it covered.
    runCatching {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out
            )
            .addToBackStack(fragment::class.java.simpleName)
            .add(containerViewId, fragment, tag)
            .commit()
    }
}
