/*
 * Describes one node of a section tree parsed from JSON, where sub_sections nests further nodes of
 * the same type to any depth. Besides the JSON fields, each node carries list-screen state:
 * selection and expansion flags, visibility, click and refresh callbacks, and the adapters that
 * show it and its children. Those state fields are marked @Transient, so Gson and Java
 * serialization both skip them, and they keep their defaults after parsing.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * That leaves any key missing from the JSON, such as isEditable, at its default (true). As a data
 * class, equals and hashCode compare all these properties, including the mutable transient flags
 * and adapters.
 */
data class SubSectionsItem(    var data: Data? = null,

                               @SerializedName("sub_sections")
                               var subSections: ArrayList<SubSectionsItem>? = null,

                               var id: Int? = null,

                               @SerializedName("view_component")
                               var viewComponent: ViewComponent? = null,

                               @SerializedName("parent_id")
                               var parentId: Int? = null,

                               @SerializedName("section_id")
                               val sectionId: Int? = null,
                                @Transient
                               var selectImage: ((position: Int?, view: View?) -> Unit)? = null,

                               @Transient
                               var notifyItem: ((position: Int?) -> Unit)? =null,
                                @Transient
                               var isSelected: Boolean = false,
                               @Transient
                               var isExpanded: Boolean = false,
                               @Transient
                               var isExpandable: Boolean = false,
                               @Transient
                                var isNestedItem : Boolean = false,
                               @Transient
                               var currentAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null,
                               @Transient
                               var subAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null,
                               @Transient
                               var previousExpandedStepperId : Int? = -1,
                               @Transient
                               var isEnabled : Boolean = false,
                               @Transient
                               var index : Int? = -1,
                               @Transient
                               var isHidden : ObservableBoolean = ObservableBoolean(false),
                               @Transient
                               var itemVisible : Int = 0,
                               var isEditable : Boolean = true ) : Serializable
