/*
 * Carries optional help-request details, each mapped from a snake_case JSON key and
 * Java-serializable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so missing keys stay null; only selectedDate can
 * be reassigned.
 */
data class HelpData(
        @SerializedName("selected_date")
        var selectedDate: String? = null,
        @SerializedName("selected_division")
        val selectedDivision: String? = null,
        @SerializedName("new_number")
        val newNumber: String? = null,
        @SerializedName("time_slot_id")
        val timeSlotId: Int? = null,
        @SerializedName("business_segment_id")
        val businessSegmentId: Int? = null,
        @SerializedName("business_segment")
        val businessSegment: Int? = null
): Serializable
