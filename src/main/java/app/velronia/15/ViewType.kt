package app.velronia.`15`

/**
 * Constants are lower-case, so name() and valueOf() use these exact strings.
 */
enum class ViewType{
    text,
    button,
}
