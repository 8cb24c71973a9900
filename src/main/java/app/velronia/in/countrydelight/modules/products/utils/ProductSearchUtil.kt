package app.velronia.`in`.countrydelight.modules.products.utils

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import kotlin.math.min

/**
 * Scores products by fuzzy similarity of the search term to words of their metaName or name, and
 * orders them best first.
 */
object ProductSearchUtil {

    // Minimum score required to include a product
    private const val DEFAULT_SEARCH_SCORE = 75

    /**
     * Calculates the Levenshtein Distance (edit distance) between two strings.
     */
    private fun levenshteinDistance(aStr: String, bStr: String): Int {
        // Two-row edit distance, O(len1 × len2) time and O(len2) memory. Example: "milk" vs "mlk"
        // is 1.
        val a = aStr.toCharArray()
        val b = bStr.toCharArray()
        val length1 = a.size
        val length2 = b.size

        if (length1 == 0) return length2
        if (length2 == 0) return length1

        // Row for the empty prefix of a: reaching j chars of b costs j insertions.
        var prevRow = IntArray(length2 + 1) { it }
        var currRow = IntArray(length2 + 1)

        for (i in 1..length1) {
            currRow[0] = i
            for (j in 1..length2) {
                val cost = if (a[i - 1] == b[j - 1]) 0 else 1
                currRow[j] = min(
                    min(
                        prevRow[j] + 1,       // deletion
                        currRow[j - 1] + 1    // insertion
                    ),
                    prevRow[j - 1] + cost // substitution
                )
            }
            // Copy the current row into the previous row for the next iteration
            for (k in prevRow.indices) {
                // Values are copied, not the reference, so the rows never alias while currRow is
                // overwritten.
                prevRow[k] = currRow[k]
            }
        }
        return currRow[length2]
    }

    /**
     * Calculates the similarity percentage between two strings (0-100).
     */
    private fun similarityPercentage(aStr: String, bStr: String): Double {
        val maxLength = maxOf(aStr.length, bStr.length)
        // Two empty strings count as identical.
        if (maxLength == 0) return 100.0
        val distance = levenshteinDistance(aStr, bStr)
        // Example: "milk" vs "mlk" gives (1 - 1/4) × 100 = 75.0, exactly the keep threshold.
        return (1.0 - (distance.toDouble() / maxLength)) * 100.0
    }

    /**
     * Updates and calculates the search scores for a list of products
     * based on the search term.
     *
     * When [isToFilter] is true, only products with a score of at least 75 are kept.
     */
    private fun updateProductScores(
        productListIncoming: List<ProductResponseModel.Category.Product>,
        updatedString: String,
        isToFilter: Boolean = true
    ): List<ProductResponseModel.Category.Product> {
        // apply mutates the incoming products in place; searchScore starts from zero for this
        // term and only rises, since it is max'd with the best piece seen so far.
        val productListToUpdate = productListIncoming.map { element ->
            element.apply {
                element.searchScore = 0.0
                // Use metaName or name for comparison
                if (metaName != null) {
                    // Each comma-separated piece is compared whole, spaces included, and the best
                    // piece sets the score. name is ignored when metaName is present.
                    val splitString = metaName?.split(",")
                    splitString?.forEach {
                        val searchScore = similarityPercentage(
                            updatedString.lowercase(),
                            it.lowercase()
                        )
                        element.searchScore = maxOf(element.searchScore, searchScore)
                    }
                } else if (name != null) {
                    // Words are matched one by one, so "milk" against "Toned Milk" scores 100.
                    val splitString = name?.split(" ")
                    splitString?.forEach {
                        val searchScore = similarityPercentage(
                            updatedString.lowercase(),
                            it.lowercase()
                        )
                        element.searchScore = maxOf(element.searchScore, searchScore)
                    }
                }
            }
        }
        // The products are sorted by score (descending) and rank (descending)
        return if (isToFilter) {
             // Threshold is inclusive; equal scores fall back to higher finalSearchRank.
             productListToUpdate.filter{it.searchScore >= 75.0}.sortedWith(
                 compareByDescending<ProductResponseModel.Category.Product> { it.searchScore }
                     .thenByDescending { it.finalSearchRank }
             )
        }else{
            // Every product is kept, only reordered.
            productListToUpdate.sortedWith(
                compareByDescending<ProductResponseModel.Category.Product> { it.searchScore }
                    .thenByDescending { it.finalSearchRank }
            )
        }

    }

    /**
     * The main function to get the sorted and filtered list of searched products.
     *
     * @param products The complete list of all available products.
     * @param searchedString The string used for searching.
     * @param filteredList The currently filtered list of products.
     * If this is empty, the search is performed on the full 'products' list.
     * @return A list of products sorted by search relevance.
     */
    fun getSearchedProductsList(
        products: List<ProductResponseModel.Category.Product>,
        searchedString: String,
        filteredList: List<ProductResponseModel.Category.Product>
    ): List<ProductResponseModel.Category.Product> {

        // An empty subset means nothing is narrowed yet, so the full list is searched and
        // filtered.
        if (filteredList.isEmpty()) {
            // Search across all products
            val searchedList = updateProductScores(products, searchedString, true) // apply filtering
            return searchedList.ifEmpty {
                emptyList()
            }
        } else {
            // Search only within the filtered subset
            val searchedList = updateProductScores(filteredList, searchedString,false) // already filtered
            return searchedList.ifEmpty {
                emptyList()
            }
        }

    }
}
