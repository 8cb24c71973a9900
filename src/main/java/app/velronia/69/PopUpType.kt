package app.velronia.`69`

/**
 * Each constant's type holds the same text as its name.
 */
enum class PopUpType(val type: String) {
    POPUP("POPUP")
}
