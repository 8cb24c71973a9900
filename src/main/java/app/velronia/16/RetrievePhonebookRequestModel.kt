package app.velronia.`16`

/**
 * A set, so contacts that are equal by equals are sent once.
 */
data class RetrievePhonebookRequestModel(
    val data: MutableSet<ContactRequestModel>
)
