/*
 * Serializable Gson model for the festivals reply. It has a success flag, a screen title, a
 * festival flag string, a list of quote strings and a list of background themes. Each theme gives
 * an image, a logo, text and link colors, a quotes background color, and an int saying whether a
 * name is available.
 */
package app.model.festival;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FestivalResponse implements Serializable {
    @Expose
    @SerializedName("background_data")
    public List<FestivalTheme> backgroundData;
    @Expose
    @SerializedName("festival_flag")
    public String festivalFlag;
    @Expose
    @SerializedName("screen_title")
    public String screenTitle;
    /**
     * The JSON key is spelled "qoutes", and SerializedName must match that spelling exactly for
     * the list to be filled.
     */
    @Expose
    @SerializedName("qoutes")
    public List<String> quotes;
    @Expose
    @SerializedName("success")
    public boolean success;

    public static class FestivalTheme implements Serializable {
        @Expose
        @SerializedName("is_name_available")
        public int isNameAvailable;
        @Expose
        @SerializedName("quotes_background_color")
        public String quotesBackgroundColor;
        @Expose
        @SerializedName("quotes_text_color")
        public String quotesTextColor;
        @Expose
        @SerializedName("link_color")
        public String linkColor;
        @Expose
        @SerializedName("whishes_you_logo")
        public String whishesYouLogo;
        @Expose
        @SerializedName("background_image")
        public String backgroundImage;
    }
}
