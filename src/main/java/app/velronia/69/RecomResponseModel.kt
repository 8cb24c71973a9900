package app.velronia.`69`

data class RecomResponseModel(
    val recommended_products: List<RecomProductModel>,
)
