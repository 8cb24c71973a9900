package app.velronia.`69`

/**
 * A new constant breaks every exhaustive `when` over this enum until it is handled.
 */
enum class RecommendedProductScreen {
    RAPID_ORDER_SCREEN
}
