/*
 * Plain holder for a displayable item with a title, subtitle, description, image URL and a Boolean
 * favorite flag. The no-argument constructor leaves every field null.
 */
package app.model;

public class DetailItem {
    public String description;
    public Boolean favorite;
    public String imageUrl;
    public String subtitle;
    public String title;

    public DetailItem() {
    }

    public DetailItem(String title, String subtitle, String description, String imageUrl, Boolean favorite) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.favorite = favorite;
    }
}
