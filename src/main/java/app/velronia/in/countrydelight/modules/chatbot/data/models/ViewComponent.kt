/*
 * Describes one chatbot view component read from JSON through Gson with snake_case keys; every
 * field is nullable and optional.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of an instance works only if any non-null properties and features values are
 * Serializable too.
 */
data class ViewComponent (
	@SerializedName("component_type") val componentType : String? = null,
	val clickable : Boolean? = null,
	@SerializedName("is_removable") val isRemovable : Boolean? = null,

	@SerializedName("is_image_required")
	var isImageRequired : Boolean? = null,
	var properties : Properties? = null,
	var features : Features? = null,
	@SerializedName("back_button_enabled") var backButtonEnabled: Boolean? = null
):Serializable
