/*
 * Carries a search screen payload from JSON via Gson: an error flag, a message, recent searches,
 * popular search items and a label for them. It can also be passed between Android components as a
 * Parcelable. Both the outer model and each PopularSearch write their fields by hand, and each
 * creator reads them back in the same order. The outer model hands the encoding of each item to
 * the nested class.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchResponseModel(
    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("recent_search")
    var recentSearch: ArrayList<String>? = arrayListOf(),

    @SerializedName("popular_search")
    var popularSearch: ArrayList<PopularSearch>? = arrayListOf(),

    @SerializedName("popular_search_name")
    var ctaPopularSearch: String? = null
) : Parcelable {

    data class PopularSearch(
        @SerializedName("product_text")
        var productText: String? = null,

        @SerializedName("image_url")
        var imageUrl: String? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the two strings in declaration order; the creator reads them back in that order,
         * so the two sequences must stay matched.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(productText)
            dest.writeString(imageUrl)
        }

        class Creator : Parcelable.Creator<PopularSearch> {
            override fun createFromParcel(source: Parcel): PopularSearch {
                return PopularSearch(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<PopularSearch?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PopularSearch> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are prefixed with a 0/1 presence flag
        val error = this.error
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, error = false is written as 1 then 0, while a null error is written as
            // a single 0.
            dest.writeInt(if (error) 1 else 0)
        }
        dest.writeString(message)
        // A null list survives the round trip, since the matching createStringArrayList call
        // returns null for it.
        dest.writeStringList(recentSearch)
        val popularSearch = this.popularSearch
        if (popularSearch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Items follow the count inline with no per-item flag, so two entries give 1, 2, then
            // four strings.
            dest.writeInt(popularSearch.size)
            for (search in popularSearch) {
                search.writeToParcel(dest, flags)
            }
        }
        dest.writeString(ctaPopularSearch)
    }

    class Creator : Parcelable.Creator<SearchResponseModel> {
        override fun createFromParcel(source: Parcel): SearchResponseModel {
            // Fields are read in exactly the order writeToParcel wrote them; a change on one side
            // must be mirrored here, or every later value shifts.
            val error = if (source.readInt() == 0) null else source.readInt() != 0
            val message = source.readString()
            val recentSearch = source.createStringArrayList()
            var popularSearch: ArrayList<PopularSearch>? = null
            if (source.readInt() != 0) {
                val size = source.readInt()
                popularSearch = ArrayList(size)
                // Each item is decoded through PopularSearch's creator, which takes its two
                // strings from the same parcel.
                repeat(size) {
                    popularSearch.add(PopularSearch.CREATOR.createFromParcel(source))
                }
            }
            val ctaPopularSearch = source.readString()
            return SearchResponseModel(error, message, recentSearch, popularSearch, ctaPopularSearch)
        }

        override fun newArray(size: Int): Array<SearchResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResponseModel> = Creator()
    }
}
