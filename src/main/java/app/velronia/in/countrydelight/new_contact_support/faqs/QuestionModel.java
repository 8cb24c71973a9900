/*
 * Holds one FAQ question and its answer lines, which Gson parses from the Question and Answer
 * keys, and renders those answers in several forms. Lines of type 0 are text and become a bulleted
 * plain string, a bulleted span string or an HTML list. Any line with a type above 0 is an action,
 * and all three action methods pick the first such line in list order.
 */
package app.velronia.in.countrydelight.new_contact_support.faqs;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;

import app.velronia.in.countrydelight.modules.chatbot.data.models.AnswerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionModel implements Serializable {


    @SerializedName("Question")
    @Expose
    private String question;

    @SerializedName("Answer")
    @Expose
    private List<AnswerModel> answers;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<AnswerModel> getAnswer() {
        return answers;
    }

    public void setAnswer(List<AnswerModel> answer) {
        this.answers = answer;
    }

    public String getAnswerText() {
        StringBuilder builder = new StringBuilder();
        // For titles a and b, both of type 0, the result is "• a\n• b\n", so the last line also
        // ends in a newline; with no text lines the result is an empty string.
        for (AnswerModel answerModel : answers) {
            if (answerModel.type == 0) {
                builder.append("\u2022 " + answerModel.title);
                builder.append("\n");
            }
        }

        return builder.toString();
    }

    public SpannableStringBuilder getSpannedString(){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (AnswerModel answerModel : answers) {
            if (answerModel.type == 0) {
                // Each title gets its own newline-terminated span, so BulletSpan, a paragraph
                // span, draws one bullet per line with a 10 px gap in the fixed colour.
                SpannableString spannableString = new SpannableString(answerModel.title + "\n");
                int color = Color.parseColor("#0078A0");
                spannableString.setSpan(new BulletSpan(10, color), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
            }
        }
        return builder;
    }

    /**
     * HTML list form, e.g. one title "a" gives "<ul><li>&nbsp;a</li></ul>". No type 0 lines give
     * "<ul></ul>".
     */
    public String getAnswerHtml() {
        StringBuilder builder = new StringBuilder();
        builder.append("<ul>");

        for (AnswerModel answerModel : answers) {
            if (answerModel.type == 0) {
                builder.append("<li>");
                builder.append("&nbsp;");
                builder.append(answerModel.title);
                builder.append("</li>");
            }
        }
        builder.append("</ul>");

        return builder.toString();
    }

    public boolean isActionable() {
        for (AnswerModel answerModel : answers
        ) {
            // Returns true as soon as one action line is found; an empty list gives false.
            if (answerModel.type > 0)
                return true;
        }

        return false;
    }

    public String getActionString(){
        for (AnswerModel answerModel : answers) {
            if(answerModel.type>0)
                return answerModel.title;
        }

        return "";
    }

    public int getAction(){
        for (AnswerModel answerModel : answers) {
            if(answerModel.type>0)
                return answerModel.screen;
        }

        return -1;
    }
}
