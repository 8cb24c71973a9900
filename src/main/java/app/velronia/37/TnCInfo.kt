package app.velronia.`37`

import java.io.Serializable

data class TnCInfo(
    val text: String,
    val html: String
) : Serializable
