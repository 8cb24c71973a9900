package app.velronia.`69`

/**
 * Declaration order fixes ordinals, so reordering changes any ordinal-based comparison or storage.
 */
enum class ExpandedType {
    HALF,
    FULL,
    COLLAPSED
}
