package app.velronia.`16`

/**
 * Holds the rewards list as parsed. Unlike the other reward models, it is not Parcelable.
 */
data class ClaimRewardsTypeResponseModel (
    val data: List<RewardsModel>
)
