/*
 * Glide listener that sets a loaded image as the background of the on-hold membership layout in
 * the activity's binding and does nothing when a load fails.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class HomeLoadingMembershipImageListener(private val activity: HomeLoadingActivity) :
    RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        activity.binding.clVipOnHold.background = resource
        // Returning false tells Glide the event is not consumed, so the resource is still
        // delivered to the target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves the failure to the target's own handling.
        return false
    }
}
