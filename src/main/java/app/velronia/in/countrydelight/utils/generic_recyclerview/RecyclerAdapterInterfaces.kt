package app.velronia.`in`.countrydelight.utils.generic_recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

object RecyclerAdapterInterfaces {

    /**
     * Called after the item binding is inflated and before its holder is returned; layoutId may be
     * null.
     */
    interface OnCreateViewHolder {
        /**
        Callback on Creating Item ViewHolder
         */
        fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
            layoutInflater: LayoutInflater,
            binding : ViewDataBinding,
            layoutId: Int?
        )
    }

    fun interface OnItemClick {
        /**
        Callback on Item Click
         */
        fun onClick(view: View, position: Int, type: String, model: Any?)
    }

    interface OnItemRecycled{
        /**
         * layoutId is 0 when the adapter was built without one.
         */
        fun onItemRecycled(itemView: View, layoutId: Int)
    }

    /**
     * Runs on every bind, before the model is set on the binding.
     */
    interface OnItemInitialized{
        /**
         * This method performs operation on view holder
         * @param itemView : View attached to ViewHolder
         * @param position: Adapter position of this view.
         */
        fun onItemInitialized(itemView: View, position : Int, binding: ViewDataBinding, model: Any)
    }
}
