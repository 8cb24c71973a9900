package app.velronia.`in`.countrydelight.address.utils

/**
 * The screen the address flow was opened from. Its names travel as the "source_screen" argument
 * and are read back with valueOf; DEFAULT stands for a missing one.
 */
enum class SourceScreen {
    DEFAULT,
    LOGIN,
    ADDRESS_CHANGE,
    CHAT_BOT,
    CHAT_BOT_NEW_USER,
    WEB_VIEW,
    RAPID,
    RAPID_ORDER,
    PDP,
    PLP,
    PRODUCT,
    REVIEW,
    SINGLE_DAY,
    WALLET
}
