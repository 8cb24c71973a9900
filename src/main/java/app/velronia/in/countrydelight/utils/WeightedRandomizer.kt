package app.velronia.`in`.countrydelight.utils

import kotlin.random.Random

object WeightedRandomizer {
    fun weightedRandomSelection(numbers: List<Int>, weights: List<Int>): Int {
        if (numbers.size != weights.size || numbers.isEmpty()) {
            throw IllegalArgumentException("Numbers and weights must be of the same size and non-empty")
        }

        // Calculate cumulative weights
        val cumulativeWeights = mutableListOf<Int>()
        // A total weight of zero or less makes Random.nextInt throw IllegalArgumentException.
        var cumulative = 0
        for (weight in weights) {
            cumulative += weight
            cumulativeWeights.add(cumulative)
        }

        // Generate a random number in the range of the total weight
        val randomWeight = Random.nextInt(cumulative)

        // Determine which number to select based on the random weight
        for (i in cumulativeWeights.indices) {
            // Strict < gives each index as many draws as its weight: weights [1,3,2] give
            // cumulative [1,4,6], so draws 0, 1..3 and 4..5 pick the first, second and third
            // number.
            if (randomWeight < cumulativeWeights[i]) {
                return numbers[i]
            }
        }

        // This should never be reached if the algorithm is correctly implemented
        return numbers.last()
    }
}
