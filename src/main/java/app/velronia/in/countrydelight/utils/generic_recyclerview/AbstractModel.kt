/*
 * Holds an observable base model for a generic RecyclerView list, carrying per-item callbacks,
 * layout choice and display state; every field except layoutId and viewType is marked transient,
 * so JVM serialization skips it.
 */
package app.velronia.`in`.countrydelight.utils.generic_recyclerview

import android.app.Activity
import android.view.View
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.Transient

/**
 * Defines base class of models which can be set to different views.
 */
abstract class AbstractModel : BaseObservable() {
    @Transient
    var onItemBind: RecyclerAdapterInterfaces.OnItemInitialized? = null

    @Transient
    var onLongClick: View.OnLongClickListener? = null

    @Transient
    var onItemClick: RecyclerAdapterInterfaces.OnItemClick? = null

    var layoutId: Int? = null
    /**
     * Maps a list and an index to an Int view type.
     */
    var viewType: ((list: Any?, index: Int) -> Int)? = null

    /**
     * Starts at RecyclerView.NO_POSITION (-1) until a position is assigned.
     */
    @Transient
    var adapterPosition = RecyclerView.NO_POSITION

    @Transient
    var isRecycled: Boolean? = false

    @Transient
    var params: HashMap<String, Any>? = null

    @Transient
    var parentModel: Any? = null

    @Transient
    var currentActivity: Activity? = null

    /**
     * Also starts at NO_POSITION (-1).
     */
    @Transient
    var size: Int = RecyclerView.NO_POSITION

    @Transient
    var isItemDisplayedOnce: Boolean = false

    @Transient
    var itemVisible: Int = 0
}
