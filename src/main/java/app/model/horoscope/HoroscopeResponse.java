/*
 * Serializable Gson model for the horoscope reply: a success flag and a data list. Each entry
 * gives a zodiac name, its date-range text and the reading content.
 */
package app.model.horoscope;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HoroscopeResponse implements Serializable {
    @Expose
    @SerializedName("data")
    public List<HoroscopeItem> data;
    @Expose
    @SerializedName("success")
    public boolean success;

    public static class HoroscopeItem implements Serializable {
        @Expose
        @SerializedName("content")
        public String content;
        @Expose
        @SerializedName("date_range")
        public String dateRange;
        @Expose
        @SerializedName("zodiac")
        public String zodiac;
    }
}
