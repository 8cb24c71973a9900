package app.velronia.`15`

/**
 * Lowercase constants mean name() and valueOf() use exactly these spellings.
 */
enum class ButtonType {
    call,
    email,
    callback
}
