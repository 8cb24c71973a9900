package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/**
 * The dialog home shows once a goal-based free VIP has been activated: the success image, the
 * benefits banner, a title, the server's message and one button that closes it.
 */
object VipInterstitialDialog {

    fun showGoalBasedFreeVipActivationDialog(
        fragment: Fragment,
        imageUrl: String,
        benefitsImage: String,
        title: String,
        redirectMessage: String,
        buttonText: String
    ) {
        // A fragment no longer on screen has nowhere to show the dialog.
        if (!fragment.isAdded) return
        val context = fragment.requireContext()
        val images = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        listOf(imageUrl, benefitsImage).filter { it.isNotBlank() }.forEach { url ->
            val image = ImageView(context).apply { adjustViewBounds = true }
            Glide.with(fragment).load(url).into(image)
            images.addView(image)
        }
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(redirectMessage)
            .setView(images)
            .setPositiveButton(buttonText) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
