/*
 * Wraps contacts in a mutable set as a request body, so equal entries are kept only once.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

data class RetrievePhonebookRequestModel(
    val data: MutableSet<ContactRequestModel>
)
