/*
 * Mutable holder for one chat file: path, url, type code, id, optional File and progress flag.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.File

data class FileModel(
    var filePath: String = "",
    var url: String = "",
    var file_type: Int = 0,
    val id: Long = 0,
    var data: File? = null,
    var showProgress: Boolean = false,
)
