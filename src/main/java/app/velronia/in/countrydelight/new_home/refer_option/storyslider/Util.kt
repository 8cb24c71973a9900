/*
 * Builds a fixed list of PostStory items for a given type code by parsing a JSON array embedded in
 * the code with Gson. Type 0 and type 1 each yield a single story with type 0 and time 6 that
 * differ only in their image path, and any other code yields one story with a different aspect
 * ratio and image.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option.storyslider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object Util {

    fun generateStories(type: Int): ArrayList<PostStory> {
        return when (type) {
            0 -> {
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds PostStory objects instead of generic maps.
                val listType = object : TypeToken<List<PostStory?>?>() {}.type

                //set it to array list and you got stories as per type
                Gson().fromJson(
                    "  [\n" +
                    "  {\n" +
                    "    \"type\": 0,\n" +
                    "    \"time\": 6,\n" +
                    "    \"aspectRatio\" : \"1.10\",\n" +
                    "    \"url\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/FTUE1%2FFTUE2_1.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
                    "  }\n" +
                    "]", listType)
            }

            // Same shape as the type 0 branch, and only the image path differs.
            1 -> {
                val listType = object : TypeToken<List<PostStory?>?>() {}.type

                //set it to array list and you got stories as per type
                Gson().fromJson(
                    "  [\n" +
                    "  \n" +
                    "  {\n" +
                    "    \"type\": 0,\n" +
                    "    \"time\": 6,\n" +
                    "    \"aspectRatio\" : \"1.10\",\n" +
                    "    \"url\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/FTUE1%2FFTUE7_1.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
                    "  }\n" +
                    "]", listType)
            }

            else -> {
                // Covers every other code, negatives included, so the function never returns
                // without a list.
                val listType = object : TypeToken<List<PostStory?>?>() {}.type

                //set it to array list and you got stories as per type
                Gson().fromJson(
                    "  [\n" +
                    "  {\n" +
                    "    \"type\": 0,\n" +
                    "    \"time\": 6,\n" +
                    "    \"aspectRatio\" : \".50\",\n" +
                    "    \"url\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/wallet_offer.png?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
                    "  }\n" +
                    "]", listType)
            }
        }
    }
}
