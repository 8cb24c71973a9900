/*
 * Lets RecyclerView animate item changes on the same ViewHolder instead of cross-fading between an
 * old and a new one.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class FragmentMembershipChangePlanItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }
}
