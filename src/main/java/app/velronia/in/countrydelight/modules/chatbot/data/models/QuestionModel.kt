/*
 * Models a chatbot question whose answer items play two roles: items of type 0 become bulleted
 * lines of text, and the first item with a positive type is the action, which supplies its title
 * and screen code.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlin.jvm.JvmField

class QuestionModel : Serializable {
    @Expose
    @SerializedName("Question")
    @JvmField var question: String? = null

    @Expose
    @SerializedName("Answer")
    var answer: List<AnswerModel>? = null

    /**
     * Each type-0 title gets a trailing newline and a bullet that spans the whole line; a null or
     * empty list gives an empty builder.
     */
    fun getSpannedString(): SpannableStringBuilder{
        val stringBuilder = SpannableStringBuilder()
        answer?.forEach {
            if(it.type == 0){
                val new = SpannableString(it.title + "\n")
                val color = Color.parseColor("#0078A0")
                new.setSpan(BulletSpan(10, color), 0, new.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuilder.append(new)
            }
        }
        return stringBuilder
    }

    fun isActionable(): Boolean{
        answer?.forEach {
            if (it.type > 0) return true
        }
        return false
    }

    fun getActionString(): String?{
        answer?.forEach {
            if (it.type > 0) return it.title
        }
        return ""
    }

    /**
     * Returns -1 when no positive-type item exists; in that case getActionString returns an empty
     * string.
     */
    fun getAction(): Int{
        answer?.forEach {
            if (it.type > 0) return it.screen
        }
        return -1
    }
}
