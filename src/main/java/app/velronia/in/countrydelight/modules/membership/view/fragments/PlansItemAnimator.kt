/*
 * Lets RecyclerView rebind a changed row into its existing view holder instead of animating a
 * separate copy.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class PlansItemAnimator : DefaultItemAnimator() {
  override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
    return true
  }
}
