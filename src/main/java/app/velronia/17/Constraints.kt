package app.velronia.`17`

/**
 * Four edges; ordinals follow declaration order, with TOP at 0 and END at 3.
 */
enum class Constraints {

	TOP,
	BOTTOM,
	START,
	END

}
