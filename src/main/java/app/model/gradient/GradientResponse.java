/*
 * Serializable Gson model for the gradients reply: a success flag and a list under the key
 * "gradiant". Each item holds a color string, an image and a nextThumb value.
 */
package app.model.gradient;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GradientResponse implements Serializable {
    @Expose
    @SerializedName("gradiant")
    public List<GradientItem> gradients;
    @Expose
    @SerializedName("success")
    public boolean success;

    public static class GradientItem implements Serializable {
        @Expose
        @SerializedName("nextThumb")
        public String nextThumb;
        @Expose
        @SerializedName("color")
        public String color;
        @Expose
        @SerializedName("image")
        public String image;
    }
}
