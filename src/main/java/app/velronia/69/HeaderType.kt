package app.velronia.`69`

/**
 * value is a plain constructor parameter and is not kept as a property.
 */
enum class HeaderType(value: Int) {
    PRICE(0),
    DISPLAY_NAME(1),
    CUSTOM(2)
}
