/*
 * Describes one image: only filePath is required, and url, file and showProgress can change later.
 */
package app.velronia.`in`.countrydelight.new_support.models

data class ImagesModel(
        val filePath: String, var url :String ="",
        val id:Long= 0,
        var file : String ="",
        var showProgress:Boolean= false
)
