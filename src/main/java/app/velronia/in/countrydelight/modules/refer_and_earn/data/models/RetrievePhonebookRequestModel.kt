/*
 * Wraps the contacts to send as a Set under one data field.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import app.velronia.`in`.countrydelight.modules.refer_and_earn.models.ContactRequestModel
data class  RetrievePhonebookRequestModel (
    val data: Set<ContactRequestModel>
)
