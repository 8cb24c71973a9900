package app.velronia.`69`

/**
 * Both fields have defaults, so HiddenCategoryDetails() needs no arguments.
 */
data class HiddenCategoryDetails(
    val categoryName: String = "",
    val categoryIcon: String = ""
)
