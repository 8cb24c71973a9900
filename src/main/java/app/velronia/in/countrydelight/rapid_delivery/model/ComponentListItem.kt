/*
 * Holds one screen component as read from JSON, with each Gson @SerializedName giving the JSON
 * key, and lets it cross an Android Parcel. writeToParcel writes the fields in declaration order.
 * A nullable value gets an int flag first, 0 for null or 1 for present, and booleans are written
 * as 0/1 ints. CREATOR.createFromParcel reads the same sequence back and passes each result, by
 * position, to the constructor, so the write order, the read order and the parameter order must
 * all stay in step. Nested objects are written by their own writeToParcel and read back through
 * their own creators.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so the constructor can be called with any subset of named
 * arguments; the three Boolean fields are non-null and default to false.
 */
data class ComponentListItem(
    @SerializedName("id")
    val componentId: Long? = null,
    @SerializedName("orientation")
    val orientation: Int? = null,
    @SerializedName("columns")
    val columns: Int? = null,
    @SerializedName("sub_component_list")
    val subComponentList: List<SubComponentListItem>? = null,
    @SerializedName("configuration")
    val configuration: Configuration? = null,
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("populate_product")
    val populateProduct: Boolean = false,
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("product_category_id")
    val productCategoryId: Int? = null,
    @SerializedName("tracking_type")
    val trackingType: String? = null,
    @SerializedName("auto_scroll")
    val autoScroll: Boolean = false,
    @SerializedName("partial_view_enabled")
    val partialViewEnabled: Boolean = false,
    @SerializedName("strip_priority")
    val stripPriority: Int? = null,
    @SerializedName("bottom_drawer_details")
    val bottomDrawerDetails: BottomDrawerDetails? = null,
    @SerializedName("band_strip_details")
    val bandStripDetails: BandStripDetails? = null,
    @SerializedName("auto_scroll_time")
    val autoScrollTime: Int? = null
) : Parcelable {
    /**
     * Returning 0 marks that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets the reader tell null from a real value: componentId = 42 writes int 1 then
        // long 42, while null writes only int 0 and no long at all.
        if (componentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(componentId)
        }
        if (orientation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orientation)
        }
        if (columns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(columns)
        }
        // A list is written as the flag, then its size, then each element in turn; an empty list
        // writes 1 and 0 with no elements, so it reads back as an empty list, not as null.
        if (subComponentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subComponentList.size)
            for (it in subComponentList) {
                it.writeToParcel(parcel, flags)
            }
        }
        if (configuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            configuration.writeToParcel(parcel, flags)
        }
        // writeString stores null itself and readString returns it, so strings need no separate
        // flag.
        parcel.writeString(header)
        parcel.writeString(type)
        // Booleans have no flag because they are never null; each is stored as 1 for true and 0
        // for false.
        parcel.writeInt(if (populateProduct) 1 else 0)
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
        if (productCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productCategoryId)
        }
        parcel.writeString(trackingType)
        parcel.writeInt(if (autoScroll) 1 else 0)
        parcel.writeInt(if (partialViewEnabled) 1 else 0)
        if (stripPriority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stripPriority)
        }
        if (bottomDrawerDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bottomDrawerDetails.writeToParcel(parcel, flags)
        }
        // This object is written with its own writeToParcel but read back with parcelableCreator,
        // so both sides must keep the same layout.
        if (bandStripDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bandStripDetails.writeToParcel(parcel, flags)
        }
        // This is the last value written, and createFromParcel must read the same number of values
        // in the same order.
        if (autoScrollTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(autoScrollTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ComponentListItem> {
            // Kotlin evaluates the arguments left to right, so each readInt or readString here
            // consumes exactly the value that writeToParcel wrote for the parameter at that
            // position.
            override fun createFromParcel(parcel: Parcel): ComponentListItem {
                return ComponentListItem(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val arrayList = ArrayList<SubComponentListItem>()
                        // The size is read once, when the range is built; with a size of 3 the
                        // loop runs for 1, 2 and 3, and with 0 the range 1..0 is empty, so no
                        // element is read.
                        for (i in 1..parcel.readInt()) {
                            // parcelableCreator supplies the Parcelable.Creator for
                            // SubComponentListItem, which reads one element from the current
                            // parcel position.
                            arrayList.add(parcelableCreator<SubComponentListItem>().createFromParcel(parcel))
                        }
                        arrayList
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Configuration.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        BottomDrawerDetails.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<BandStripDetails>().createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                )


            }

            // Required by Parcelable.Creator; it returns an array of the given size with every
            // slot null.
            override fun newArray(size: Int): Array<ComponentListItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
