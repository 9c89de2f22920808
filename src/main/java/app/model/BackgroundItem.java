package app.model;

import java.io.Serializable;

/**
 * One card background from the server's gradient list: the thumbnail of the next background, the
 * text colour and the background image. Serializable, as screens pass the list in an Intent.
 */
public class BackgroundItem implements Serializable {
    /**
     * All three are kept as the server sent them. The colour string is not parsed here.
     */
    public String thumb;
    public String color;
    public String image;

    public BackgroundItem(String thumb, String color, String image) {
        this.thumb = thumb;
        this.color = color;
        this.image = image;
    }
}
