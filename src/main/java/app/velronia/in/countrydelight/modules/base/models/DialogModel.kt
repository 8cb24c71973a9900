/*
 * Optional texts for a title, message, OK and cancel dialog.
 */
package app.velronia.`in`.countrydelight.modules.base.models

data class DialogModel(val title:String? = null, val message:String? = null, val okButtonText:String? = null, val cancelButtonText:String? = null)
