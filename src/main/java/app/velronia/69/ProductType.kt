package app.velronia.`69`

/**
 * type holds the raw string value, which for FREE equals the constant's name.
 */
enum class ProductType(val type: String) {
    FREE("FREE"),
}
