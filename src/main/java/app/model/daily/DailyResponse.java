/*
 * Gson model for the reply to fetchHome. It has a success flag and a list of daily items under the
 * JSON key "date". Each item carries an id, title, description, image, share text, a click name
 * and download-limit fields.
 */
package app.model.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyResponse {
    @Expose
    @SerializedName("date")
    public List<DailyItem> dates;
    @Expose
    @SerializedName("success")
    public boolean success;

    public static class DailyItem {
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("shareAppText")
        public String shareAppText;
        @Expose
        @SerializedName("downloadlimitmsg")
        public String downloadLimitMsg;
        /**
         * The limit is declared as a String, so a reader that needs a number must parse it.
         */
        @Expose
        @SerializedName("downloadlimit")
        public String downloadLimit;
        @Expose
        @SerializedName("clickname")
        public String clickName;
        @Expose
        @SerializedName("description")
        public String description;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("id")
        public int id;
    }
}
