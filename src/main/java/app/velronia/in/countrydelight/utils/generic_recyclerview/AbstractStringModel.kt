package app.velronia.`in`.countrydelight.utils.generic_recyclerview

/**
 * Very basic implementation of [AbstractModel]
 */
data class AbstractStringModel(var string: String) : AbstractModel()
