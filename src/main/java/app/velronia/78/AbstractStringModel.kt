package app.velronia.`78`.`in`.countrydelight.utils.generic_recyclerview

/**
 * Very basic implementation of [AbstractModel]
 */
data class AbstractStringModel(var string: String) : AbstractModel()
