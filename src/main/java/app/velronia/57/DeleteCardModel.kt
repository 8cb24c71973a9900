package app.velronia.`57`

/**
 * cardtoken is required and non-null, unlike the nullable fields elsewhere here.
 */
data class DeleteCardModel(

	val cardtoken: String
)
