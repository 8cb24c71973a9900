/*
 * Holds a rewards-history response mapped by Gson from snake_case JSON keys: a header, three
 * sections of reward entries, a footer, and error, step, config and registration fields. Every
 * level implements Parcelable, so the whole tree can be passed between Android components. Each
 * writeToParcel emits values in a fixed order, and each Parcel constructor reads them back in that
 * same order. Nullable values travel as a presence int (0 absent, 1 present) followed by the
 * value, so each writer and its reader must change together.
 */
package app.velronia.`in`.countrydelight.modules.gamification.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null and the
 * class can also be built with no arguments.
 */
class GamificationAPIRewardsHistoryModel(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("game_config_id")
    var gameConfigId: Int? = null,
    @SerializedName("step_number")
    var stepNumber: Int? = null,
    @SerializedName("header_text")
    var headerText: String? = null,
    @SerializedName("section1")
    var section1: Section1? = null,
    @SerializedName("section2")
    var section2: Section2? = null,
    @SerializedName("section3")
    var section3: Section3? = null,
    @SerializedName("footer_data")
    var footerData: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.FooterData? = null,
    @SerializedName("registered")
    var registered: Boolean? = null
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, since Kotlin evaluates the
     * arguments left to right. For gameConfigId = 7 the stream holds 1 then 7, and reading the 1
     * triggers the second read. A stream holding 0 gives null and reads nothing more for that
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Section1.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else Section2.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else Section3.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.FooterData.createFromParcel(parcel),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0}) {
    }

    /**
     * Section1, Section2 and Section3 have identical fields and parcel layouts. listData has no
     * default, so code that builds a section must pass it.
     */
    data class Section1(
        @SerializedName("header")
        var header: String? = null,
        @SerializedName("list")
        val listData: List<ListData?>?,
        @SerializedName("bg_color")
        var bgColor: String? = null
    ): Parcelable {
        /**
         * A present list is read as a size followed by one flag per element. A list of [entry,
         * null] is stored as 1, 2, 1, entry, 0 and comes back with its null kept. A flag of 1 with
         * size 0 restores an empty list rather than null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else mutableListOf<ListData?>().apply {
                (0 until parcel.readInt()).forEach{_ -> add(if (parcel.readInt() == 0) null else ListData.createFromParcel(parcel))}
            } },
            parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(header)
            // Mirrors the secondary constructor: 0 for a missing list, otherwise 1, then the size,
            // then each element behind its own 0/1 flag.
            if (listData == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(listData.size)
                listData.forEach { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
            }
            parcel.writeString(bgColor)
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Android framework can rebuild a Section1 from a parcel; newArray
         * only allocates an array of nulls.
         */
        companion object CREATOR : Parcelable.Creator<Section1> {
            override fun createFromParcel(parcel: Parcel): Section1 {
                return Section1(parcel)
            }

            override fun newArray(size: Int): Array<Section1?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout and parcel format as Section1; the reader and writer here must stay paired the
     * same way.
     */
    data class Section2(
        @SerializedName("header")
        var header: String? = null,
        @SerializedName("list")
        val listData: List<ListData?>?,
        @SerializedName("bg_color")
        var bgColor: String? = null
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else mutableListOf<ListData?>().apply {
                (0 until parcel.readInt()).forEach{_ -> add(if (parcel.readInt() == 0) null else ListData.createFromParcel(parcel))}
            } },
            parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(header)
            if (listData == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(listData.size)
                listData.forEach { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
            }
            parcel.writeString(bgColor)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Section2> {
            override fun createFromParcel(parcel: Parcel): Section2 {
                return Section2(parcel)
            }

            override fun newArray(size: Int): Array<Section2?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout and parcel format as Section1 and Section2.
     */
    data class Section3(
        @SerializedName("header")
        var header: String? = null,
        @SerializedName("list")
        val listData: List<ListData?>?,
        @SerializedName("bg_color")
        var bgColor: String? = null
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else mutableListOf<ListData?>().apply {
                (0 until parcel.readInt()).forEach{_ -> add(if (parcel.readInt() == 0) null else ListData.createFromParcel(parcel))}
            } },
            parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(header)
            if (listData == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(listData.size)
                listData.forEach { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
            }
            parcel.writeString(bgColor)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Section3> {
            override fun createFromParcel(parcel: Parcel): Section3 {
                return Section3(parcel)
            }

            override fun newArray(size: Int): Array<Section3?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One reward entry; bgColor maps to the reward_bg_color key, and mystery uses the same boolean
     * encoding as the top-level flags.
     */
    data class ListData(
        @SerializedName("collectedStickerUrl")
        var collectedStickerUrl: String?,
        @SerializedName("reward_name")
        var rewardName: String?,
        @SerializedName("mystery")
        var mystery: Boolean?,
        @SerializedName("reward_bg_color")
        var bgColor: String? = null
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(collectedStickerUrl)
            parcel.writeString(rewardName)
            // For mystery = true, the let writes 1 as a side effect and returns 1, so the stream
            // gets 1 then 1. False gives 1 then 0. Null gives a single 0, which the constructor
            // turns into null without a second read.
            parcel.writeInt(mystery.let { if(it == null) 0 else { parcel.writeInt(1); if (it) 1 else 0} })
            parcel.writeString(bgColor)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ListData> {
            override fun createFromParcel(parcel: Parcel): ListData {
                return ListData(parcel)
            }

            override fun newArray(size: Int): Array<ListData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        parcel.writeInt(error.let { if(it == null) 0 else { parcel.writeInt(1); if (it) 1 else 0} })
        parcel.writeInt(gameConfigId.let { if(it == null) 0 else { parcel.writeInt(1); it} })
        parcel.writeInt(stepNumber.let { if(it == null) 0 else { parcel.writeInt(1); it} })
        parcel.writeString(headerText)
        // Each section is written as a flag followed by its own writeToParcel body. The section
        // properties are vars, so they cannot be smart-cast after the null check, which is why !!
        // is needed.
        if (section1 == null) parcel.writeInt(0) else { parcel.writeInt(1); section1!!.writeToParcel(parcel, flags) }
        if (section2 == null) parcel.writeInt(0) else { parcel.writeInt(1); section2!!.writeToParcel(parcel, flags) }
        if (section3 == null) parcel.writeInt(0) else { parcel.writeInt(1); section3!!.writeToParcel(parcel, flags) }
        // The footer's layout is defined by FooterData, and the constructor reads it back with
        // FooterData.createFromParcel.
        if (footerData == null) parcel.writeInt(0) else { parcel.writeInt(1); footerData!!.writeToParcel(parcel, flags) }
        // registered is last in both the write order and the read order, so any new field must
        // take the same position in both.
        parcel.writeInt(registered.let { if(it == null) 0 else { parcel.writeInt(1); if (it) 1 else 0} })
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to recreate the model from a parcel, passing the work to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<GamificationAPIRewardsHistoryModel> {
        override fun createFromParcel(parcel: Parcel): GamificationAPIRewardsHistoryModel {
            return GamificationAPIRewardsHistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<GamificationAPIRewardsHistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
