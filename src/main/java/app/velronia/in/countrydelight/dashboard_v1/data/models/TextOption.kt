/*
 * One text choice with a nullable selected flag, made Parcelable by Parcelize.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TextOption (
    var textOptions: String? = null,
    var isTextOptionSelected: Boolean? = false
):Parcelable
