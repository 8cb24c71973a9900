/*
 * Makes RecyclerView reuse the same view holder when a plan item changes, instead of cross-fading
 * between two holders.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class VipMembershipPlanItemAnimator: DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true;
    }
}
