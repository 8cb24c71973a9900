/*
 * Builds each benefit row in code rather than from a layout: a horizontal row with a square image
 * followed by a description. onCreateViewHolder creates the views once and hands them to the
 * holder. onBindViewHolder then fills them from the list entry at that position.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.membership.data.models.MembershipPurchaseConfirmationResponseModel
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide

/**
 * The benefits row list of the membership purchase confirmation: each benefit's image and
 * description, in list order. A null entry shows an empty row.
 */
class MembershipBenefitAdapter(
    private val list: List<MembershipPurchaseConfirmationResponseModel.Data.VipBenefits?>
) : RecyclerView.Adapter<MembershipBenefitAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // This one value sets both the image's width and height. Divided by 4 with integer
        // division, it also sets the description's left padding, so 90 gives 22.
        val size = Utils.dpToPx(32f, context)
        val image = ImageView(context).apply { layoutParams = LinearLayout.LayoutParams(size, size) }
        val description = TextView(context).apply {
            // A zero width with weight 1 gives the description all the width left after the image.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            setPadding(size / 4, 0, 0, 0)
        }
        row.addView(image)
        row.addView(description)
        return ViewHolder(row, image, description)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val benefit = list[position]
        // A null benefit passes a null URL to the loader.
        holder.image.loadImagesWithGlide(benefit?.imageUrl)
        holder.description.text = benefit?.benefitDescription ?: ""
    }

    override fun getItemCount(): Int = list.size

    /**
     * The holder keeps direct references to the image and text, so binding never looks views up.
     */
    class ViewHolder(view: LinearLayout, val image: ImageView, val description: TextView) : RecyclerView.ViewHolder(view)
}
