package app.velronia.`28`

/**
 * Callback that receives a unique id as a String.
 */
interface UniqueIdListener {
    fun gotUniqueId(uniqueId: String)
}
