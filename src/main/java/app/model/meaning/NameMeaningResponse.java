/*
 * Gson model for the name-meaning reply: a success flag, the meaning text, an emoji and a title
 * text.
 */
package app.model.meaning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NameMeaningResponse {
    @Expose
    @SerializedName("meaning")
    public String meaning;
    @Expose
    @SerializedName("emoji")
    public String emoji;
    @Expose
    @SerializedName("title_text")
    public String titleText;
    @Expose
    @SerializedName("success")
    public boolean success;
}
