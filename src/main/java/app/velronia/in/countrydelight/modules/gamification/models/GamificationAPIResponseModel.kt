/*
 * Describes the gamification screen payload that Gson fills from JSON through the @SerializedName
 * keys, and lets that whole tree be written to and rebuilt from an Android Parcel.
 * GamificationAPIResponseModel holds GameScreenDetails, which holds a StartCollectingPage and an
 * OrderTaskPage; the order page in turn holds the terms, sticker, task, offer, footer, status and
 * popup types nested under it. Each writeToParcel writes its fields in constructor order and lets
 * a nested object write itself in place, and each companion CREATOR reads the same sequence back,
 * so a writer and its reader must always be changed together. Strings carry null through
 * writeString itself, lists are preceded by their size, and every other nullable field uses the
 * presence-flag scheme noted on the top-level writer.
 */
package app.velronia.`in`.countrydelight.modules.gamification.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Root of the response: an error flag, a message and the screen details, all nullable so a JSON
 * body missing any key still parses. Only error and message are var; gameScreenDetails is fixed
 * once constructed.
 */
data class GamificationAPIResponseModel(@SerializedName("error") var error: Boolean? = null,
                                        @SerializedName("message") var message: String? = null,
                                        @SerializedName("game_screen_details") val gameScreenDetails: GameScreenDetails?) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var property into a local val lets Kotlin smart-cast it to a non-null
        // Boolean; a mutable property cannot be smart-cast. Every writer in this file repeats this
        // local-copy pattern for its nullable fields.
        val error = this.error
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as the int 1 or 0; the reader turns it back with readInt() != 0,
            // so any non-zero value reads as true.
            parcel.writeInt(if (error) 1 else 0)
        }
        // No flag here: writeString stores null itself, and readString returns null for it, so
        // nullable strings need no separate presence int.
        parcel.writeString(message)
        val gameScreenDetails = this.gameScreenDetails
        if (gameScreenDetails == null) {
            parcel.writeInt(0)
            // Returning early is only correct because the details block is the last thing written;
            // a field added after it would be skipped whenever details are null, so the return
            // would have to go.
            return
        }
        parcel.writeInt(1)
        // The details are written inline through their own writeToParcel rather than
        // writeParcelable, so no class name goes into the parcel, and the reader must call
        // GameScreenDetails.CREATOR directly at this exact position.
        gameScreenDetails.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 declares that no file descriptors are held in the parcelled data; every
     * describeContents in this file returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR; naming the
     * companion object CREATOR makes Kotlin expose it under that name.
     */
    companion object CREATOR : Parcelable.Creator<GamificationAPIResponseModel> {
        /**
         * Arguments are evaluated left to right, which is what keeps the reads in write order.
         * Tracing the earlier example: the first readInt gives 1, so the next readInt (0) yields
         * false; readString gives "x"; the last readInt gives 0, so details are null.
         */
        override fun createFromParcel(parcel: Parcel): GamificationAPIResponseModel {
            return GamificationAPIResponseModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) GameScreenDetails.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Required by Parcelable.Creator; returns an array of the given size filled with nulls for
         * the platform to populate.
         */
        override fun newArray(size: Int): Array<GamificationAPIResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    data class GameScreenDetails(@SerializedName("start_collecting_page") val startCollectingPage: StartCollectingPage?,
                                 @SerializedName("customer_game_config_id") val customerGameConfigId: Int?,
                                 @SerializedName("game_config_id") val gameConfigId: Int?,
                                 @SerializedName("order_task_page") val orderTaskPage: OrderTaskPage?,
                                 @SerializedName("registered") val registered: Boolean?,
                                 @SerializedName("step_number") val stepNumber: Int?,
                                 @SerializedName("copyright_footer_image")
                                 var copyrightFooterImage: String? = null) : Parcelable {

        /**
         * Writes six flagged slots (start page, two ids, order page, registered, step number) and
         * then the footer image string; the reader below expects exactly this sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val startCollectingPage = this.startCollectingPage
            if (startCollectingPage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested start page writes all of its own slots right here, between this flag
                // and the customer config id, so its layout is part of this object's layout.
                startCollectingPage.writeToParcel(parcel, flags)
            }
            val customerGameConfigId = this.customerGameConfigId
            if (customerGameConfigId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(customerGameConfigId)
            }
            val gameConfigId = this.gameConfigId
            if (gameConfigId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(gameConfigId)
            }
            val orderTaskPage = this.orderTaskPage
            if (orderTaskPage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // As with the start page, the order page's entire block, including its lists and
                // nested objects, lands between this flag and the registered slot.
                orderTaskPage.writeToParcel(parcel, flags)
            }
            val registered = this.registered
            if (registered == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (registered) 1 else 0)
            }
            val stepNumber = this.stepNumber
            if (stepNumber == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(stepNumber)
            }
            // Last slot, written as a plain string with no flag; because it comes last, the writer
            // has no early return.
            parcel.writeString(copyrightFooterImage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GameScreenDetails> {
            /**
             * Reads the seven values as constructor arguments; Kotlin evaluates them left to
             * right, so the argument order is the read order. For example, if the first readInt is
             * 0, the start page is null and the next readInt is already the customer config id
             * flag.
             */
            override fun createFromParcel(parcel: Parcel): GameScreenDetails {
                return GameScreenDetails(
                    if (parcel.readInt() == 0) null else StartCollectingPage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else OrderTaskPage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GameScreenDetails?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Styling and text for the start-collecting page, every field nullable and mutable. The
         * award button text colour defaults to "#FFFFFF" only when Kotlin code omits that
         * argument; createFromParcel always passes the value it read, so a null that was written
         * comes back as null.
         */
        data class StartCollectingPage(@SerializedName("theme_image") var themeImage: String? = null,
                                       @SerializedName("theme_colour") var themeColour: String? = null,
                                       @SerializedName("header_image") var headerImage: String? = null,
                                       @SerializedName("header_text") var headerText: String? = null,
                                       @SerializedName("sub_header_text") var subHeaderText: String? = null,
                                       @SerializedName("sticker_image") var stickerImage: String? = null,
                                       @SerializedName("award_text") var awardText: String? = null,
                                       @SerializedName("award_button_text") var awardButtonText: String? = null,
                                       @SerializedName("award_button_bg_color") var awardButtonBgColor: String? = null,
                                       @SerializedName("award_button_text_color") var buttonTextColor: String? = "#FFFFFF",
                                       @SerializedName("footer_image") var footerImage: String? = null,
                                       @SerializedName("is_animation") var isAnimation: Boolean? = null,
                                       @SerializedName("animation_type") var animationType: Int? = null,
                                       @SerializedName("animation_url") var animationUrl: String? = null) : Parcelable {

            // Eleven strings go first, in constructor order, then the flagged animation flag and
            // animation type, then the animation URL string; the reader counts these slots
            // positionally.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(themeImage)
                parcel.writeString(themeColour)
                parcel.writeString(headerImage)
                parcel.writeString(headerText)
                parcel.writeString(subHeaderText)
                parcel.writeString(stickerImage)
                parcel.writeString(awardText)
                parcel.writeString(awardButtonText)
                parcel.writeString(awardButtonBgColor)
                parcel.writeString(buttonTextColor)
                parcel.writeString(footerImage)
                val isAnimation = this.isAnimation
                if (isAnimation == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Stored as 1 or 0 after the presence flag; this gives three states on
                    // restore, null, true or false, matching the nullable Boolean.
                    parcel.writeInt(if (isAnimation) 1 else 0)
                }
                val animationType = this.animationType
                if (animationType == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(animationType)
                }
                parcel.writeString(animationUrl)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<StartCollectingPage> {
                /**
                 * Reads eleven strings positionally, then the two flagged values, then the URL.
                 * Adding, removing or reordering one string in either method shifts every later
                 * field by one slot, with no error raised by the parcel.
                 */
                override fun createFromParcel(parcel: Parcel): StartCollectingPage {
                    return StartCollectingPage(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<StartCollectingPage?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Configuration of the order-task page: texts, colours, animation settings, the sticker
         * and task lists, timers, popups, status blocks, footer and progress. The two lists are
         * non-null and default to empty lists; everything else is nullable. The JSON key
         * "shamrock" fills progressColor.
         */
        data class OrderTaskPage(@SerializedName("theme_image") var themeImage: String? = null,
                                 @SerializedName("theme_colour") var themeColour: String? = null,
                                 @SerializedName("header_image") var headerImage: String? = null,
                                 @SerializedName("sub_header_text") var subHeaderText: String? = null,
                                 @SerializedName("cta_text1") var ctaText1: String? = null,
                                 @SerializedName("term_condition") var termCondition: TermCondition? = null,
                                 @SerializedName("cta_text2") var ctaText2: String? = null,
                                 @SerializedName("cta_text2_bg_color") var ctaText2BgColor: String? = null,
                                 @SerializedName("cta_text2_logo") var ctaText2Logo: String? = null,
                                 @SerializedName("is_animation") var isAnimation: Boolean? = null,
                                 @SerializedName("animation_type") var animationType: Int? = null,
                                 @SerializedName("media_stickers") var mediaStickers: ArrayList<MediaSticker> = arrayListOf(),
                                 @SerializedName("eligible_tasks") var eligibleTasks: ArrayList<EligibleTask> = arrayListOf(),
                                 @SerializedName("time_text") var timeText: String? = null,
                                 @SerializedName("time_left_in_seconds") var timeLeftInSeconds: Long? = null,
                                 @SerializedName("time_left_in_days") var timeLeftInDays: String? = null,
                                 @SerializedName("sticker_popup_details") var stickerPopupDetails: StickerPopupDetails? = null,
                                 @SerializedName("reward_popup_details") var rewardPopupDetails: GamificationAPIMysteryRewardModel? = null,
                                 @SerializedName("redeemed_status") var redeemedStatus: RedeemedStatus? = null,
                                 @SerializedName("pending_status") var pendingStatus: PendingStatus? = null,
                                 @SerializedName("footer_data") var footerData: FooterData? = null,
                                 @SerializedName("animation_url") var animationUrl: String? = null,
                                 @SerializedName("copyright_footer_image") var copyrightFooterImage: String? = null,
                                 @SerializedName("time_logo") var timeLogo: String? = null,
                                 @SerializedName("progress") var progress: Double? = null,
                                 @SerializedName("shamrock") var progressColor: String? = null,
                                 @SerializedName("task_ratio") var taskRatio: String? = null) : Parcelable {

            // The longest layout in the file: strings, a flagged terms block, more strings,
            // flagged animation values, both lists, then timers, the popup and status blocks,
            // footer, trailing strings and the flagged progress. createFromParcel reads the same
            // slots in the same order.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(themeImage)
                parcel.writeString(themeColour)
                parcel.writeString(headerImage)
                parcel.writeString(subHeaderText)
                parcel.writeString(ctaText1)
                val termCondition = this.termCondition
                if (termCondition == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The terms block writes its five strings inline after this flag, so
                    // TermCondition's layout becomes part of this page's layout.
                    termCondition.writeToParcel(parcel, flags)
                }
                parcel.writeString(ctaText2)
                parcel.writeString(ctaText2BgColor)
                parcel.writeString(ctaText2Logo)
                val isAnimation = this.isAnimation
                if (isAnimation == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isAnimation) 1 else 0)
                }
                val animationType = this.animationType
                if (animationType == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(animationType)
                }
                val mediaStickers = this.mediaStickers
                // Lists are never null here, so no flag is written, only the size and then each
                // sticker's block. An empty list writes just the int 0.
                parcel.writeInt(mediaStickers.size)
                for (sticker in mediaStickers) {
                    sticker.writeToParcel(parcel, flags)
                }
                val eligibleTasks = this.eligibleTasks
                // Same scheme as the stickers: the count, then each task's own block, which itself
                // may contain a nested offers block.
                parcel.writeInt(eligibleTasks.size)
                for (task in eligibleTasks) {
                    task.writeToParcel(parcel, flags)
                }
                parcel.writeString(timeText)
                val timeLeftInSeconds = this.timeLeftInSeconds
                if (timeLeftInSeconds == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // A Long value goes through writeLong after the int flag, so the reader must
                    // use readLong at this slot, not readInt.
                    parcel.writeLong(timeLeftInSeconds)
                }
                parcel.writeString(timeLeftInDays)
                val stickerPopupDetails = this.stickerPopupDetails
                if (stickerPopupDetails == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    stickerPopupDetails.writeToParcel(parcel, flags)
                }
                val rewardPopupDetails = this.rewardPopupDetails
                if (rewardPopupDetails == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The reward popup belongs to GamificationAPIMysteryRewardModel; after the
                    // flag it writes itself through its own writeToParcel and is read back with
                    // that type's CREATOR.
                    rewardPopupDetails.writeToParcel(parcel, flags)
                }
                val redeemedStatus = this.redeemedStatus
                if (redeemedStatus == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    redeemedStatus.writeToParcel(parcel, flags)
                }
                val pendingStatus = this.pendingStatus
                if (pendingStatus == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    pendingStatus.writeToParcel(parcel, flags)
                }
                val footerData = this.footerData
                if (footerData == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    footerData.writeToParcel(parcel, flags)
                }
                parcel.writeString(animationUrl)
                parcel.writeString(copyrightFooterImage)
                parcel.writeString(timeLogo)
                val progress = this.progress
                if (progress == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // A Double is written with writeDouble after the flag; the matching slot in
                    // the reader uses readDouble.
                    parcel.writeDouble(progress)
                }
                parcel.writeString(progressColor)
                // Final slot of the page; there is no early return in this writer, so new fields
                // can be appended after it as long as the reader appends the same read.
                parcel.writeString(taskRatio)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<OrderTaskPage> {
                /**
                 * Reads every slot into a named local first and then calls the constructor, so the
                 * reading order is visible line by line instead of depending on argument
                 * evaluation order.
                 */
                override fun createFromParcel(parcel: Parcel): OrderTaskPage {
                    val themeImage = parcel.readString()
                    val themeColour = parcel.readString()
                    val headerImage = parcel.readString()
                    val subHeaderText = parcel.readString()
                    val ctaText1 = parcel.readString()
                    val termCondition = if (parcel.readInt() == 0) null else TermCondition.CREATOR.createFromParcel(parcel)
                    val ctaText2 = parcel.readString()
                    val ctaText2BgColor = parcel.readString()
                    val ctaText2Logo = parcel.readString()
                    val isAnimation = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val animationType = if (parcel.readInt() == 0) null else parcel.readInt()
                    // The count written by the writer; a value of 0 yields an empty list and the
                    // loop body never runs.
                    val mediaStickerCount = parcel.readInt()
                    // The count is passed as initial capacity so the list need not grow while the
                    // stickers are appended.
                    val mediaStickers = ArrayList<MediaSticker>(mediaStickerCount)
                    repeat(mediaStickerCount) {
                        // Each sticker is rebuilt from the parcel in sequence; the stickers take
                        // up exactly as many slots as their writers used, so the task count is
                        // read right after the last one.
                        mediaStickers.add(MediaSticker.CREATOR.createFromParcel(parcel))
                    }
                    val eligibleTaskCount = parcel.readInt()
                    val eligibleTasks = ArrayList<EligibleTask>(eligibleTaskCount)
                    repeat(eligibleTaskCount) {
                        eligibleTasks.add(EligibleTask.CREATOR.createFromParcel(parcel))
                    }
                    val timeText = parcel.readString()
                    // Reads the Long written by writeLong after its flag; a null flag skips the
                    // read entirely.
                    val timeLeftInSeconds = if (parcel.readInt() == 0) null else parcel.readLong()
                    val timeLeftInDays = parcel.readString()
                    val stickerPopupDetails = if (parcel.readInt() == 0) null else StickerPopupDetails.CREATOR.createFromParcel(parcel)
                    // Counterpart of the reward popup write: on a set flag the other model's
                    // CREATOR consumes its own slots.
                    val rewardPopupDetails = if (parcel.readInt() == 0) null else GamificationAPIMysteryRewardModel.CREATOR.createFromParcel(parcel)
                    val redeemedStatus = if (parcel.readInt() == 0) null else RedeemedStatus.CREATOR.createFromParcel(parcel)
                    val pendingStatus = if (parcel.readInt() == 0) null else PendingStatus.CREATOR.createFromParcel(parcel)
                    val footerData = if (parcel.readInt() == 0) null else FooterData.CREATOR.createFromParcel(parcel)
                    val animationUrl = parcel.readString()
                    val copyrightFooterImage = parcel.readString()
                    val timeLogo = parcel.readString()
                    // Reads the Double written after the progress flag.
                    val progress = if (parcel.readInt() == 0) null else parcel.readDouble()
                    val progressColor = parcel.readString()
                    val taskRatio = parcel.readString()
                    // The locals are passed in constructor order, which is also the order they
                    // were read; renaming or moving a parameter requires updating this call, the
                    // writer and the reads together.
                    return OrderTaskPage(themeImage, themeColour, headerImage, subHeaderText, ctaText1, termCondition,
                        ctaText2, ctaText2BgColor, ctaText2Logo, isAnimation, animationType, mediaStickers,
                        eligibleTasks, timeText, timeLeftInSeconds, timeLeftInDays, stickerPopupDetails,
                        rewardPopupDetails, redeemedStatus, pendingStatus, footerData, animationUrl,
                        copyrightFooterImage, timeLogo, progress, progressColor, taskRatio)
                }

                override fun newArray(size: Int): Array<OrderTaskPage?> {
                    return arrayOfNulls(size)
                }
            }

            // Terms text for the order page: a call-to-action label, FAQ and terms content, and
            // two option labels. The first three parameters have no default, so Kotlin callers
            // must supply them.
            data class TermCondition(@SerializedName("cta_text1") val ctaText1: String?,
                                     @SerializedName("faq_content") val faqContent: String?,
                                     @SerializedName("t&c_content") val tcContent: String?,
                                     @SerializedName("cta_text1_option1") var ctaText1Option1: String? = null,
                                     @SerializedName("cta_text1_option2") var ctaText1Option2: String? = null) : Parcelable {

                /**
                 * Five plain strings with no flags, since every field is a nullable String handled
                 * by writeString.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(ctaText1)
                    parcel.writeString(faqContent)
                    parcel.writeString(tcContent)
                    parcel.writeString(ctaText1Option1)
                    parcel.writeString(ctaText1Option2)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<TermCondition> {
                    /**
                     * Reads the five strings back positionally; the fourth and fifth are the two
                     * option labels.
                     */
                    override fun createFromParcel(parcel: Parcel): TermCondition {
                        return TermCondition(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<TermCondition?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // One sticker entry for the order page's sticker list: two nullable Booleans, one
            // nullable Int and eight strings, all with null defaults and all read-only after
            // construction.
            data class MediaSticker(@SerializedName("is_mystery_button") val isMysteryButton: Boolean? = null,
                                    @SerializedName("sticker_url") val stickerUrl: String? = null,
                                    @SerializedName("sticker_info") val stickerInfo: String? = null,
                                    @SerializedName("sticker_animation_url") val stickerAnimationUrl: String? = null,
                                    @SerializedName("sticker_big_url") val stickerBigUrl: String? = null,
                                    @SerializedName("sticker_name") val stickerName: String? = null,
                                    @SerializedName("theme_image") val themeImage: String? = null,
                                    @SerializedName("theme_color") val themeColor: String? = null,
                                    @SerializedName("hide_header") val hideHeader: Boolean? = null,
                                    @SerializedName("rewards_left") val rewardLeft: Int? = null,
                                    @SerializedName("reward_left_text") val rewardLeftText: String? = null) : Parcelable {

                /**
                 * Writes the flagged mystery-button flag, seven strings, the flagged hide-header
                 * flag, the flagged rewards-left count, then the reward-left text.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    val isMysteryButton = this.isMysteryButton
                    if (isMysteryButton == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isMysteryButton) 1 else 0)
                    }
                    parcel.writeString(stickerUrl)
                    parcel.writeString(stickerInfo)
                    parcel.writeString(stickerAnimationUrl)
                    parcel.writeString(stickerBigUrl)
                    parcel.writeString(stickerName)
                    parcel.writeString(themeImage)
                    parcel.writeString(themeColor)
                    val hideHeader = this.hideHeader
                    if (hideHeader == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (hideHeader) 1 else 0)
                    }
                    val rewardLeft = this.rewardLeft
                    if (rewardLeft == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(rewardLeft)
                    }
                    parcel.writeString(rewardLeftText)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<MediaSticker> {
                    /**
                     * Reads the same eleven slots; the two Booleans come back as null, true or
                     * false according to their flag and value.
                     */
                    override fun createFromParcel(parcel: Parcel): MediaSticker {
                        return MediaSticker(
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            if (parcel.readInt() != 0) parcel.readInt() else null,
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<MediaSticker?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // One task in the order page's task list. Only taskId has no default, so it must
            // always be passed. isRapidDefault is non-null and defaults to false; isRapidTask is
            // nullable but also defaults to false.
            data class EligibleTask(@SerializedName("task_id") var taskId: Int?,
                                    @SerializedName("task_name") var taskName: String? = null,
                                    @SerializedName("task_header_name") var taskHeaderName: String? = null,
                                    @SerializedName("description") var description: String? = null,
                                    @SerializedName("task_type") var taskType: String? = null,
                                    @SerializedName("task_value") var taskValue: String? = null,
                                    @SerializedName("task_image") var taskImage: String? = null,
                                    @SerializedName("action") var action: Int? = null,
                                    @SerializedName("is_rapid_default") var isRapidDefault: Boolean = false,
                                    @SerializedName("is_rapid_task") var isRapidTask: Boolean? = false,
                                    @SerializedName("action_parameter") var actionParameter: String? = null,
                                    @SerializedName("task_bg_color") var taskBgColor: String? = null,
                                    @SerializedName("task_animation_url") var taskAnimationUrl: String? = null,
                                    @SerializedName("delivery_date") var deliveryDate: String? = null,
                                    @SerializedName("product_ids") var productIds: String? = null,
                                    @SerializedName("task_offers") var taskOffers: TaskOffers? = null,
                                    @SerializedName("task_of_the_day_text") var taskOfTheDayText: String? = null,
                                    @SerializedName("task_of_the_day_text_bg_color") var taskOfTheDayTextBgColor: String? = null,
                                    @SerializedName("task_of_the_day_arrow_animation") var taskOfTheDayArrowAnimation: String? = null) : Parcelable {

                // Writes the flagged task id, six strings, the flagged action, the unflagged
                // rapid-default int, the flagged rapid-task flag, five strings, the flagged offers
                // block and three trailing strings.
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    val taskId = this.taskId
                    if (taskId == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(taskId)
                    }
                    parcel.writeString(taskName)
                    parcel.writeString(taskHeaderName)
                    parcel.writeString(description)
                    parcel.writeString(taskType)
                    parcel.writeString(taskValue)
                    parcel.writeString(taskImage)
                    val action = this.action
                    if (action == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(action)
                    }
                    // No presence flag here, because isRapidDefault can never be null; only the 1
                    // or 0 value is written, and the reader reads a single int for it.
                    parcel.writeInt(if (isRapidDefault) 1 else 0)
                    // Nullable despite its false default, so it keeps the flag; a null written
                    // here is restored as null, not as false.
                    val isRapidTask = this.isRapidTask
                    if (isRapidTask == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isRapidTask) 1 else 0)
                    }
                    parcel.writeString(actionParameter)
                    parcel.writeString(taskBgColor)
                    parcel.writeString(taskAnimationUrl)
                    parcel.writeString(deliveryDate)
                    parcel.writeString(productIds)
                    val taskOffers = this.taskOffers
                    if (taskOffers == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        // The offers block writes its own slots inline after the flag, so its
                        // layout becomes part of each task's layout.
                        taskOffers.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(taskOfTheDayText)
                    parcel.writeString(taskOfTheDayTextBgColor)
                    parcel.writeString(taskOfTheDayArrowAnimation)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<EligibleTask> {
                    /**
                     * Reads the nineteen arguments left to right. For example, a task with id 7
                     * and no offers reads flag 1 then 7 first, and later a 0 offers flag followed
                     * directly by the three task-of-the-day strings.
                     */
                    override fun createFromParcel(parcel: Parcel): EligibleTask {
                        return EligibleTask(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readInt() != 0,
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() != 0) TaskOffers.CREATOR.createFromParcel(parcel) else null,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<EligibleTask?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // Offer details attached to a task. For offerBgGradient Gson accepts any of the JSON
            // keys offerBgGradient, offer_bg_gradient or offer_BG_gradient, and writes
            // offerBgGradient when serialising.
            data class TaskOffers(@SerializedName("discount") val discount: Int? = null,
                                  @SerializedName("discount_text_color") val discountTextColor: String? = null,
                                  @SerializedName("discount_label") val discountLabel: String? = null,
                                  @SerializedName("discount_label_text_color") val discountLabelTextColor: String? = null,
                                  @SerializedName("offer_discount_bg") val offerDiscountBg: String? = null,
                                  @SerializedName("offerBgGradient", alternate = ["offer_bg_gradient", "offer_BG_gradient"]) val offerBgGradient: String? = null,
                                  @SerializedName("send_offer_id") val sendOfferId: Boolean? = null,
                                  @SerializedName("product_offer_id") val productOfferId: Int? = null,
                                  @SerializedName("product_offer_name") var productOfferName: String? = null,
                                  @SerializedName("coupon_code") var couponCode: String? = null) : Parcelable {

                /**
                 * Writes the flagged discount, five strings, the flagged send-offer-id Boolean,
                 * the flagged product offer id and two trailing strings.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    val discount = this.discount
                    if (discount == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(discount)
                    }
                    parcel.writeString(discountTextColor)
                    parcel.writeString(discountLabel)
                    parcel.writeString(discountLabelTextColor)
                    parcel.writeString(offerDiscountBg)
                    parcel.writeString(offerBgGradient)
                    val sendOfferId = this.sendOfferId
                    if (sendOfferId == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (sendOfferId) 1 else 0)
                    }
                    val productOfferId = this.productOfferId
                    if (productOfferId == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(productOfferId)
                    }
                    parcel.writeString(productOfferName)
                    parcel.writeString(couponCode)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<TaskOffers> {
                    /**
                     * Reads back the same ten slots; the product offer id uses the inverted flag
                     * test, which consumes the same slots.
                     */
                    override fun createFromParcel(parcel: Parcel): TaskOffers {
                        return TaskOffers(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            if (parcel.readInt() != 0) parcel.readInt() else null,
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<TaskOffers?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // Footer of the order page: a timer, an action with its parameter, and button styling.
            // The button text colour defaults to "#FFFFFF" only for Kotlin calls that omit it;
            // restoring from a parcel keeps whatever value, including null, was written.
            data class FooterData(@SerializedName("time_text") var timeText: String? = null,
                                  @SerializedName("time_left_in_seconds") var timeLeftInSeconds: Long? = null,
                                  @SerializedName("time_left_in_days") var timeLeftInDays: String? = null,
                                  @SerializedName("action") var action: Int? = null,
                                  @SerializedName("action_parameter") var actionParameter: String? = null,
                                  @SerializedName("button_text") var buttonText: String? = null,
                                  @SerializedName("button_bg_color") var buttonBgColor: String? = null,
                                  @SerializedName("button_text_color") var buttonTextColor: String? = "#FFFFFF") : Parcelable {

                /**
                 * One string, the flagged Long timer, a string, the flagged action and four
                 * trailing strings.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(timeText)
                    val timeLeftInSeconds = this.timeLeftInSeconds
                    if (timeLeftInSeconds == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeLong(timeLeftInSeconds)
                    }
                    parcel.writeString(timeLeftInDays)
                    val action = this.action
                    if (action == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(action)
                    }
                    parcel.writeString(actionParameter)
                    parcel.writeString(buttonText)
                    parcel.writeString(buttonBgColor)
                    parcel.writeString(buttonTextColor)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<FooterData> {
                    /**
                     * The timer slot needs readLong after its flag, and the action slot needs
                     * readInt after its flag; swapping them would misread every slot that follows.
                     */
                    override fun createFromParcel(parcel: Parcel): FooterData {
                        return FooterData(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            parcel.readString(),
                            if (parcel.readInt() != 0) parcel.readInt() else null,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<FooterData?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // Redeemed-state texts plus an optional list of pending tasks whose type comes from
            // GamificationAPIMysteryRewardModel. Unlike the order page's lists, this list is
            // nullable, so the parcel keeps null apart from empty. Its JSON key is pending_tasks.
            data class RedeemedStatus(@SerializedName("reward_title") var rewardTitle: String? = null,
                                      @SerializedName("reward_sub_title") var rewardSubTitle: String? = null,
                                      @SerializedName("reward__image") var rewardImage: String? = null,
                                      @SerializedName("pending_tasks") var pendingTasks: ArrayList<GamificationAPIMysteryRewardModel.PendingTasks>? = null) : Parcelable {

                /**
                 * Three strings, then a presence flag for the list and, if present, its size and
                 * each task's block.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(rewardTitle)
                    parcel.writeString(rewardSubTitle)
                    parcel.writeString(rewardImage)
                    val pendingTasks = this.pendingTasks
                    if (pendingTasks == null) {
                        parcel.writeInt(0)
                        // The early return is only valid because the list is the last slot; any
                        // field appended later must be written before this check or the return
                        // removed.
                        return
                    }
                    parcel.writeInt(1)
                    // Size follows the presence flag, so an empty list writes 1 then 0, while a
                    // null list writes only 0.
                    parcel.writeInt(pendingTasks.size)
                    for (tasks in pendingTasks) {
                        tasks.writeToParcel(parcel, flags)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<RedeemedStatus> {
                    /**
                     * Reads the three strings, then the flag; only on a set flag does it read the
                     * count and rebuild each task with the other model's CREATOR.
                     */
                    override fun createFromParcel(parcel: Parcel): RedeemedStatus {
                        val rewardTitle = parcel.readString()
                        val rewardSubTitle = parcel.readString()
                        val rewardImage = parcel.readString()
                        // Keeps null and empty distinct: flag 0 yields null, while flag 1 with
                        // count 0 yields an empty list.
                        val pendingTasks = if (parcel.readInt() == 0) {
                            null
                        } else {
                            val count = parcel.readInt()
                            val list = ArrayList<GamificationAPIMysteryRewardModel.PendingTasks>(count)
                            repeat(count) {
                                list.add(GamificationAPIMysteryRewardModel.PendingTasks.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                        return RedeemedStatus(rewardTitle, rewardSubTitle, rewardImage, pendingTasks)
                    }

                    override fun newArray(size: Int): Array<RedeemedStatus?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // Pending-state texts, a string of unrealised tasks, and an optional pending-task list
            // with the same type and parcel scheme as RedeemedStatus. Its JSON key is
            // pending_task, not pending_tasks.
            data class PendingStatus(@SerializedName("reward__image") var rewardImage: String? = null,
                                     @SerializedName("reward_title") var rewardTitle: String? = null,
                                     @SerializedName("reward_sub_title") var rewardSubTitle: String? = null, @SerializedName("unrealized_tasks") var unrealizedTasks: String? = null,
                                     @SerializedName("pending_task") var pendingTasks: ArrayList<GamificationAPIMysteryRewardModel.PendingTasks>? = null) : Parcelable {

                /**
                 * Four strings, then the flagged list: size and each task's block when present,
                 * only the 0 flag when null.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(rewardImage)
                    parcel.writeString(rewardTitle)
                    parcel.writeString(rewardSubTitle)
                    parcel.writeString(unrealizedTasks)
                    val pendingTasks = this.pendingTasks
                    if (pendingTasks == null) {
                        parcel.writeInt(0)
                        // As in RedeemedStatus, returning here is only correct while the list is
                        // the final slot.
                        return
                    }
                    parcel.writeInt(1)
                    parcel.writeInt(pendingTasks.size)
                    for (tasks in pendingTasks) {
                        tasks.writeToParcel(parcel, flags)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<PendingStatus> {
                    /**
                     * Mirrors the writer: four strings, then the flag, and a count followed by
                     * that many tasks only when the flag is set.
                     */
                    override fun createFromParcel(parcel: Parcel): PendingStatus {
                        val rewardImage = parcel.readString()
                        val rewardTitle = parcel.readString()
                        val rewardSubTitle = parcel.readString()
                        val unrealizedTasks = parcel.readString()
                        val pendingTasks = if (parcel.readInt() == 0) {
                            null
                        } else {
                            val count = parcel.readInt()
                            val list = ArrayList<GamificationAPIMysteryRewardModel.PendingTasks>(count)
                            repeat(count) {
                                list.add(GamificationAPIMysteryRewardModel.PendingTasks.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                        return PendingStatus(rewardImage, rewardTitle, rewardSubTitle, unrealizedTasks, pendingTasks)
                    }

                    override fun newArray(size: Int): Array<PendingStatus?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // Sticker collection popup: the sticker's id, name, index and URL, animation settings,
            // theme values and footer image. The first five parameters have no default.
            // animationTime defaults to 5 only when Kotlin code omits it; a parcel restore passes
            // whatever was written, null included.
            data class StickerPopupDetails(@SerializedName("sticker_collection_text") val stickerCollectionText: String?,
                                           @SerializedName("sticker_id") val stickerId: Int?,
                                           @SerializedName("sticker_name") val stickerName: String?,
                                           @SerializedName("sticker_selected_index") val stickerSelectedIndex: Int?,
                                           @SerializedName("sticker_url") val stickerUrl: String?,
                                           @SerializedName("animation_type") var animationType: Int? = null,
                                           @SerializedName("animation_url") var animationUrl: String? = null,
                                           @SerializedName("animation_time") var animationTime: Long? = 5,
                                           @SerializedName("theme_color") var themeColor: String? = null,
                                           @SerializedName("theme_image") var themeImage: String? = null,
                                           @SerializedName("registered") var registered: String? = null,
                                           @SerializedName("copyright_footer_image")
                                           var copyrightFooterImage: String? = null) : Parcelable {

                /**
                 * Writes a string, the flagged id, a string, the flagged index, the URL, the
                 * flagged animation type, the animation URL, the flagged Long animation time and
                 * four trailing strings.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(stickerCollectionText)
                    val stickerId = this.stickerId
                    if (stickerId == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(stickerId)
                    }
                    parcel.writeString(stickerName)
                    val stickerSelectedIndex = this.stickerSelectedIndex
                    if (stickerSelectedIndex == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(stickerSelectedIndex)
                    }
                    parcel.writeString(stickerUrl)
                    val animationType = this.animationType
                    if (animationType == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(animationType)
                    }
                    parcel.writeString(animationUrl)
                    val animationTime = this.animationTime
                    if (animationTime == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        // Animation time is a Long, so it is written with writeLong and read back
                        // with readLong at the matching slot.
                        parcel.writeLong(animationTime)
                    }
                    parcel.writeString(themeColor)
                    parcel.writeString(themeImage)
                    parcel.writeString(registered)
                    parcel.writeString(copyrightFooterImage)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<StickerPopupDetails> {
                    /**
                     * Reads the twelve slots in write order; animationTime uses the inverted flag
                     * test with readLong, and registered comes back as a String, as declared.
                     */
                    override fun createFromParcel(parcel: Parcel): StickerPopupDetails {
                        return StickerPopupDetails(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() != 0) parcel.readLong() else null,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<StickerPopupDetails?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
