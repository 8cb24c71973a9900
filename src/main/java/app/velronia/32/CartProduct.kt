package app.velronia.`32`

/**
 * Equality compares both fields, so changing quantity changes equality.
 */
data class CartProduct(val productId: Int, var quantity: Int)
