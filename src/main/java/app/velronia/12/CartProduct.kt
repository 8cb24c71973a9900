package app.velronia.`12`

/**
 * Equality compares both id and quantity, not id alone.
 */
data class CartProduct (val id:Int, val quantity:Int)
