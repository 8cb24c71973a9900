/*
 * Builds a fixed story list for a given number by parsing a JSON literal with Gson into PostStory
 * objects. Values 0 and 1 each give one story of type 0 with time 6 and aspect ratio "1.10",
 * differing only in url; any other value gives one such story with ratio ".50".
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.storyslider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object Util {
    fun generateStories(type: Int): ArrayList<PostStory> {
        return when (type) {
            0 -> {
                // The anonymous TypeToken keeps the list's element type at run time, so Gson
                // builds PostStory objects rather than generic maps.
                Gson().fromJson(
                    "  [\n" +
                            "  {\n" +
                            "    \"type\": 0,\n" +
                            "    \"time\": 6,\n" +
                            "    \"aspectRatio\" : \"1.10\",\n" +
                            "    \"url\": \"https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/FTUE1%2FFTUE2_1.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
                            "  }\n" +
                            "]", object : TypeToken<List<PostStory>>() {}.type
                )
            }
            1 -> {
                Gson().fromJson(
                    "  [\n" +
                            "  \n" +
                            "  {\n" +
                            "    \"type\": 0,\n" +
                            "    \"time\": 6,\n" +
                            "    \"aspectRatio\" : \"1.10\",\n" +
                            "    \"url\": \"https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/FTUE1%2FFTUE7_1.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
                            "  }\n" +
                            "]", object : TypeToken<List<PostStory>>() {}.type
                )
            }
            else -> {
                // Ratio ".50" parses as 0.5, so adjustHeight in PostStoryFragment makes the
                // container twice as tall as the screen is wide, e.g. 2160 px on a 1080 px screen.
                Gson().fromJson(
                    "  [\n" +
                            "  {\n" +
                            "    \"type\": 0,\n" +
                            "    \"time\": 6,\n" +
                            "    \"aspectRatio\" : \".50\",\n" +
                            "    \"url\": \"https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/wallet_offer.png?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
                            "  }\n" +
                            "]", object : TypeToken<List<PostStory>>() {}.type
                )
            }
        }
    }
}
