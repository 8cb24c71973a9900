/*
 * Models a response that holds an error flag and a nested Data payload, and makes each level a
 * Parcelable so it can be passed between Android components. Each type writes its fields in a
 * fixed order in writeToParcel. Its Parcel constructor, called from its CREATOR companion, reads
 * them back in that same order. Nullable numbers, booleans and nested objects get an int presence
 * flag first (0 for null, 1 for present), while strings rely on writeString and readString to
 * carry null themselves. Nested types write into the same parcel, so the outer sequence contains
 * each inner type's full sequence at that point.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.model

import android.os.Parcel
import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel

/**
 * data defaults to an empty Data, but if a parcel recorded it as absent, it comes back as null
 * rather than that default.
 */
data class MilkTestReportResponse(
    var error: Boolean? = null,
    var data: Data? = Data()
) : Parcelable {

    /**
     * Reads error first: a flag, then the boolean as an int only when the flag is nonzero. Data
     * follows the same way, so error = true is read from 1, 1 and null from a lone 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else Data.CREATOR.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The presence flag goes first so the reader knows whether a value int follows; a null
        // error writes only the 0.
        parcel.writeInt(error.let { if (it == null) 0 else 1 })
        error?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        // Data's fields follow its flag directly, and the reader hands the parcel to Data.CREATOR
        // at exactly this point, so nothing may be written in between.
        data.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * The order of these parameters is the parcel format: a new field must go in at the same
     * position in both writeToParcel and the Parcel constructor.
     */
    data class Data(
        var landing_screen: ArrayList<LandingScreen> = arrayListOf(),
        var theme_pack: ThemePack? = ThemePack(),
        var juspay_merchant_id: String? = null,
        var milk_test_report: String? = null,
        var carousel_enabled: Boolean? = null,
        val hide_monthly_bill: Boolean = false,
        val wallet_icon_setting: Int? = null,
        val icon_uuid: String? = null,
        val cta_activity: Int? = null,
        val icon_text_color: String? = null,
        val icon: String? = null,
        val icon_text: String? = null,
        val cta_param: String? = null,
        val nav_bar_data: List<BottomDynamicNavBar>? = null,
        val is_hide_home_more: Boolean? = null,
        val help_section: DeliveryDataModel.Deliveries.HelpSection? = null,
    ) : Parcelable {
        /**
         * Each argument reads from the parcel in declaration order, mirroring writeToParcel step
         * for step; a mismatch shifts every later read and gives wrong values or read errors.
         */
        constructor(parcel: Parcel) :
                this(
                    arrayListOf<LandingScreen>().let {
                        // landing_screen has no presence flag: the count is read directly, and an
                        // empty list is just a lone 0. A negative count from a damaged parcel
                        // makes the ArrayList constructor throw.
                        val landingScreensCount = parcel.readInt()
                        val livveLandingScreens = ArrayList<LandingScreen>(landingScreensCount)
                        repeat(landingScreensCount){
                            livveLandingScreens.add(LandingScreen.CREATOR.createFromParcel(parcel))
                        }
                        livveLandingScreens
                    },
                    parcel.readInt().let { if (it == 0) null else ThemePack.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readInt() != 0,
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // Unlike landing_screen, nav_bar_data carries a flag, so null (written as
                        // 0) and an empty list (written as 1, 0) come back as different values.
                        if (it == 0) null else {
                            val bottomDynamicNavBarsCount = parcel.readInt()
                            val bottomDynamicNavBars = ArrayList<BottomDynamicNavBar>(bottomDynamicNavBarsCount)
                            repeat(bottomDynamicNavBarsCount){
                                bottomDynamicNavBars.add(BottomDynamicNavBar.CREATOR.createFromParcel(parcel))
                            }
                            bottomDynamicNavBars
                        }
                    },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readSerializable() as DeliveryDataModel.Deliveries.HelpSection?,
                )

        /**
         * Writes fields in constructor-parameter order; the layout is checked against the reader
         * above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Size first, then each screen's own fields, matching the counted loop in the reader.
            landing_screen?.let {
                parcel.writeInt(it.size)
                it.forEach { section ->
                    section.writeToParcel(parcel, flags)
                }
            }
            // Writes flag 1 followed by the theme pack's fields, or a lone 0 when theme_pack is
            // null.
            theme_pack?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            parcel.writeString(juspay_merchant_id)
            parcel.writeString(milk_test_report)
            // carousel_enabled = false writes 1, 0; null writes only 0, and the reader then skips
            // the value read.
            parcel.writeInt(carousel_enabled.let { if (it == null) 0 else 1 })
            carousel_enabled?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            // hide_monthly_bill is non-null, so it has no flag, only 1 or 0, which the reader
            // turns back with != 0.
            parcel.writeInt(if (hide_monthly_bill) 1 else 0)
            parcel.writeInt(wallet_icon_setting.let { if (it == null) 0 else 1 })
            wallet_icon_setting?.let {
                parcel.writeInt(it)
            }
            parcel.writeString(icon_uuid)
            parcel.writeInt(cta_activity.let { if (it == null) 0 else 1 })
            cta_activity?.let {
                parcel.writeInt(it)
            }
            parcel.writeString(icon_text_color)
            parcel.writeString(icon)
            parcel.writeString(icon_text)
            parcel.writeString(cta_param)
            // Flag, count, then each bar in order; for two bars the sequence is 1, 2, then both
            // bars' fields.
            nav_bar_data?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach{ bottomNavModel ->
                    bottomNavModel.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)
            // Same flag-then-value layout as carousel_enabled, written with the elvis form.
            is_hide_home_more?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            // help_section goes through Java serialization instead of Parcelable and is read back
            // with readSerializable and a cast; null round-trips as null.
            parcel.writeSerializable(help_section)
        }

        /**
         * 0 declares that no file descriptors are among the contents; every type here returns the
         * same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Rebuilds a Data from whatever position the parcel is at, which is how the response and
         * other callers read it in place.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One landing-screen entry; each nullable Int is a flag plus value, and media_url is a
         * plain string.
         */
        data class LandingScreen(
            var type: Int? = null,
            var media_url: String? = null,
            var time: Int? = null
        ):Parcelable {
            /**
             * For type = 2, media_url = null and time = null, the parcel holds 1, 2, a null
             * string, 0, and these three arguments read those items back.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().let { if (it == 0) null else parcel.readInt()},
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt()}
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(type.let { if (it == null) 0 else 1 })
                type?.let {
                    parcel.writeInt(it)
                }
                parcel.writeString(media_url)
                parcel.writeInt(time.let { if (it == null) 0 else 1 })
                time?.let {
                    parcel.writeInt(it)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<LandingScreen> {
                override fun createFromParcel(parcel: Parcel): LandingScreen {
                    return LandingScreen(parcel)
                }

                override fun newArray(size: Int): Array<LandingScreen?> {
                    return arrayOfNulls(size)
                }
            }

        }
        /**
         * Theme settings; splash_screen defaults to an empty SplashScreen when built in code.
         */
        data class ThemePack(
            var icon_identifier: Int? = null,
            var splash_screen: SplashScreen? = SplashScreen(),
            var silent_update_icon: Int? = null
        ) : Parcelable {
            /**
             * The splash screen is built with SplashScreen's Parcel constructor directly, which
             * reads the same four strings that its CREATOR would.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else SplashScreen(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(icon_identifier.let { if (it == null) 0 else 1 })
                icon_identifier?.let {
                    parcel.writeInt(it)
                }
                // A null splash_screen writes only 0 and is restored as null, not as the
                // SplashScreen() default.
                parcel.writeInt(splash_screen.let { if (it == null) 0 else 1 })
                splash_screen?.let {
                    it.writeToParcel(parcel, flags)
                }
                parcel.writeInt(silent_update_icon.let { if (it == null) 0 else 1 })
                silent_update_icon?.let {
                    parcel.writeInt(it)
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ThemePack> {
                override fun createFromParcel(parcel: Parcel): ThemePack {
                    return ThemePack(parcel)
                }

                override fun newArray(size: Int): Array<ThemePack?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Four strings with no flags: writeString stores null itself, so the reader needs no
             * presence check.
             */
            data class SplashScreen(
                var text_media: String? = null
                , var background_image_splash: String? = null
                , var logo_icon: String? = null
                , var background_image_top: String? = null
            ) : Parcelable {
                /**
                 * Reads the strings in the order writeToParcel wrote them; swapping two lines
                 * would silently swap their values.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(text_media)
                    parcel.writeString(background_image_splash)
                    parcel.writeString(logo_icon)
                    parcel.writeString(background_image_top)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<SplashScreen> {
                    override fun createFromParcel(parcel: Parcel): SplashScreen {
                        return SplashScreen(parcel)
                    }

                    override fun newArray(size: Int): Array<SplashScreen?> {
                        return arrayOfNulls(size)
                    }
                }
            }

        }
    }

    /**
     * ordering_priority and animation_type have no defaults, so every caller must pass them,
     * possibly as null.
     */
    data class BottomDynamicNavBar(
        val cta_activity: Int? = null,
        val icon_text_color: String? = null,

        val icon: String? = null,
        val icon_text: String? = null,
        val cta_param: String? = null,

        val ordering_priority: Int?,
        val animation_type: Boolean?,
        val coach_mark_data: CoachMarkData? = null,
    ): Parcelable {
        /**
         * Mirrors writeToParcel below: a flagged Int, four strings, a flagged Int, a flagged
         * boolean, then flagged coach mark data.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt()},
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt()},
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0},
            parcel.readInt().let { if (it == 0) null else CoachMarkData.CREATOR.createFromParcel(parcel)},
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(cta_activity.let { if (it == null) 0 else 1 })
            cta_activity?.let {
                parcel.writeInt(it)
            }
            parcel.writeString(icon_text_color)
            parcel.writeString(icon)
            parcel.writeString(icon_text)
            parcel.writeString(cta_param)
            parcel.writeInt(ordering_priority.let { if (it == null) 0 else 1 })
            ordering_priority?.let {
                parcel.writeInt(it)
            }
            parcel.writeInt(animation_type.let { if (it == null) 0 else 1 })
            animation_type?.let {
                // true.compareTo(false) is 1 and false.compareTo(false) is 0, so this writes the
                // same 1 or 0 the reader tests with != 0.
                parcel.writeInt(it.compareTo(false))
            }
            // The coach mark data's fields follow its flag and are read by CoachMarkData.CREATOR
            // at the same position.
            parcel.writeInt(coach_mark_data.let { if (it == null) 0 else 1 })
            coach_mark_data?.let {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BottomDynamicNavBar> {
            override fun createFromParcel(parcel: Parcel): BottomDynamicNavBar {
                return BottomDynamicNavBar(parcel)
            }

            override fun newArray(size: Int): Array<BottomDynamicNavBar?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Five nullable strings, parcelled in declaration order with no flags.
     */
    data class CoachMarkData(
        val coach_id: String?= null,
        val coach_mark_icon: String?= null,

        val coach_mark_text: String?= null,
        val size_type: String?= null,
        val customer_id: String?= null,

    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Order must stay in step with the Parcel constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(coach_id)
            parcel.writeString(coach_mark_icon)
            parcel.writeString(coach_mark_text)
            parcel.writeString(size_type)
            parcel.writeString(customer_id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CoachMarkData> {
            override fun createFromParcel(parcel: Parcel): CoachMarkData {
                return CoachMarkData(parcel)
            }

            override fun newArray(size: Int): Array<CoachMarkData?> {
                return arrayOfNulls(size)
            }
        }

    }
    /**
     * Parcel uses this CREATOR to rebuild a response; newArray supplies an array of nulls of the
     * requested size for typed array reads.
     */
    companion object CREATOR : Parcelable.Creator<MilkTestReportResponse> {
        override fun createFromParcel(parcel: Parcel): MilkTestReportResponse {
            return MilkTestReportResponse(parcel)
        }

        override fun newArray(size: Int): Array<MilkTestReportResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors inside, so 0, as in every nested type.
     */
    override fun describeContents(): Int {
        return 0
    }

}
