package app.velronia.`in`.countrydelight.milktestreport.data.models

/**
 * One tab of a category tab row: its name, id and image. isSelected marks the tab that is shown.
 */
data class ProductCategoryModel(
    var name: String = "",
    val categoryId: Int = 0,
    val imageUrl: String = "",
    var isSelected: Boolean = false,
)
