/*
 * Holds the JSON payload of a mystery reward screen, mapped by Gson field names, and lets it pass
 * between Android components as a Parcelable. The outer model nests RewardData, which holds a list
 * of PendingTasks. Each class writes its fields to a Parcel in a fixed order, and its Parcel
 * constructor reads them back in that same order, so the two sides must always be edited together.
 * Nullable numbers, booleans and nested objects carry a leading 1/0 presence flag. Strings rely on
 * Parcel's own null handling.
 */
package app.velronia.`in`.countrydelight.modules.gamification.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an instance can be built with no arguments. stickers is the
 * only non-null property, and it starts as an empty list.
 */
class GamificationAPIMysteryRewardModel(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("game_config_id")
    var gameConfigId: Int? = null,
    @SerializedName("step_number")
    var stepNumber: Int? = null,
    @SerializedName("customer_game_config_id")
    var customerGameConfigId: Int? = null,
    @SerializedName("background_color")
    var backgroundColor: String? = null,
    @SerializedName("header_image")
    var headerImage: String? = null,
    @SerializedName("header_text")
    var headerText: String? = null,
    @SerializedName("sub_header_text")
    var subHeaderText: String? = null,
    @SerializedName("stickers")
    var stickers: ArrayList<String> = arrayListOf(),
    @SerializedName("reward_data")
    var rewardData: RewardData? = null,
    @SerializedName("footer_data")
    var footerData: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.FooterData? = null,
    @SerializedName("colored")
    var colored: Boolean? = null,
    @SerializedName("big_screen")
    var bigScreen: Boolean? = null,
    @SerializedName("registered")
    var registered: Boolean? = null,
    @SerializedName("theme_color")
    var themeColor: String? = null,
    @SerializedName("theme_image")
    var themeImage: String? = null,
    @SerializedName("copyright_footer_image")
    var copyrightFooterImage: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. For each flagged field, the
     * first int is the presence flag: 0 yields null without reading anything more, and any other
     * value triggers a read of the real value. For example, error = true arrives as 1, 1 and
     * becomes true, while error = null arrives as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readInt().let { if (it == 0) null else RewardData.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
            .let { if (it == 0) null else GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.FooterData.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes a flag of 1 followed by the value for each present nullable field, or a lone 0 for an
     * absent one. For example, gameConfigId = 42 becomes 1, 42, and null becomes 0. Changing this
     * order without changing the Parcel constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        error?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        gameConfigId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        stepNumber?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        customerGameConfigId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(backgroundColor)
        parcel.writeString(headerImage)
        parcel.writeString(headerText)
        parcel.writeString(subHeaderText)
        // stickers is never null here, so the list is always written in full, which is why the
        // reading side can assert non-null.
        parcel.writeStringList(stickers)
        // Nested objects are written inline through their own writeToParcel, not through
        // writeParcelable. The reader must therefore call their CREATOR directly after seeing the
        // flag. flags is passed down unchanged.
        rewardData?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        footerData?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        colored?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        bigScreen?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        registered?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(themeColor)
        parcel.writeString(themeImage)
        parcel.writeString(copyrightFooterImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it is exposed as the static CREATOR field that
     * Android looks up to rebuild instances. newArray returns slots that are all null, for the
     * caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<GamificationAPIMysteryRewardModel> {
        override fun createFromParcel(parcel: Parcel): GamificationAPIMysteryRewardModel {
            return GamificationAPIMysteryRewardModel(parcel)
        }

        override fun newArray(size: Int): Array<GamificationAPIMysteryRewardModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Describes one task in the reward's pending list. isRapidTask defaults to false rather than
     * null.
     */
    data class PendingTasks(
        @SerializedName("task_name")
        var taskName: String? = null,
        @SerializedName("task_image")
        var taskImage: String? = null,
        @SerializedName("task_status")
        var taskStatus: String? = null,
        @SerializedName("action")
        var action: Int? = null,
        @SerializedName("action_parameter")
        var actionParameter: String? = null,
        @SerializedName("task_id")
        var taskId: Int? = null,
        @SerializedName("product_ids")
        var productIds: String? = null,
        @SerializedName("delivery_date")
        var deliveryDate: String? = null,
        @SerializedName("is_rapid_task")
        var isRapidTask: Boolean? = false

    ) : Parcelable {
        /**
         * Reads three strings, then the flagged action, one string, the flagged taskId, two more
         * strings and finally the flagged boolean. This mirrors writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(taskName)
            parcel.writeString(taskImage)
            parcel.writeString(taskStatus)
            action?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
            parcel.writeString(actionParameter)
            taskId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
            parcel.writeString(productIds)
            parcel.writeString(deliveryDate)
            // The boolean is stored as flag 1 plus 1 or 0, so true becomes 1, 1, false becomes 1,
            // 0 and null becomes 0.
            isRapidTask?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PendingTasks> {
            override fun createFromParcel(parcel: Parcel): PendingTasks {
                return PendingTasks(parcel)
            }

            override fun newArray(size: Int): Array<PendingTasks?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * Holds the reward content shown to the user, including the optional list of tasks still
     * pending.
     */
    data class RewardData(
        @SerializedName("reward_image")
        var rewardImage: String? = null,
        @SerializedName("reward_text")
        var rewardText: String? = null,
        @SerializedName("reward_sub_text")
        var rewardSubText: String? = null,
        @SerializedName("pending_tasks")
        var pendingTasks: java.util.ArrayList<PendingTasks>? = null,
        @SerializedName("reward_bg_color")
        var rewardBgColor: String? = null,
        @SerializedName("rewards_left")
        var rewardLeft: Int? = null,
        @SerializedName("rewards_left_text")
        var rewardLeftText: String? = null,
        @SerializedName("reward_animation")
        var rewardAnimation: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // The list is encoded as a presence flag, then a size, then each task's fields one
                // after another with no per-element flag. Two tasks read as 1, 2, task one's
                // fields, task two's fields. A size of 0 still produces an empty list, so an empty
                // list and null stay distinct.
                if (it == 0) null else parcel.readInt().let { size ->
                    ArrayList<PendingTasks>(size).apply {
                        repeat(size) {
                            // Each element is rebuilt by reading straight from the shared parcel.
                            // Any mismatch in PendingTasks' field order would corrupt every field
                            // that follows.
                            add(PendingTasks.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rewardImage)
            parcel.writeString(rewardText)
            parcel.writeString(rewardSubText)
            // This is the writing side of the size-prefixed list format. pendingTasks = null
            // writes only 0, and an empty list writes 1, 0.
            pendingTasks?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)
            parcel.writeString(rewardBgColor)
            // rewardLeft uses the same flag-then-value scheme as the other nullable ints. 3
            // becomes 1, 3 and null becomes 0.
            rewardLeft?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
            parcel.writeString(rewardLeftText)
            parcel.writeString(rewardAnimation)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Used by the outer model's Parcel constructor to read the nested reward data after its
         * presence flag.
         */
        companion object CREATOR : Parcelable.Creator<RewardData> {
            override fun createFromParcel(parcel: Parcel): RewardData {
                return RewardData(parcel)
            }

            override fun newArray(size: Int): Array<RewardData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
