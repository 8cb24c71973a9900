package app.velronia.`37`

/**
 * The Set drops duplicate contacts, judged by ContactRequestModel equality, before sending.
 */
data class  RetrievePhonebookRequestModel (
    val data: Set<ContactRequestModel>
)
