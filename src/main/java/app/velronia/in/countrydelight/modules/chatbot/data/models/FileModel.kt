/*
 * Describes one file by local path, optional url, type code, id and progress flag.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.File

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor for Gson.
 */
data class FileModel (
        var filePath: String = "",
        var url: String? = "",
        @SerializedName("file_type")
        var fileType : Int = 0,
        val id: Long = 0,
        var data: File? = null,
        var showProgress: Boolean = false,
        var module: String= "",
        @SerializedName("sub_module")
        var subModule: String= ""
)
