/*
 * Plain quote record with public fields, where only the page count has a getter.
 */
package app.model2;

public class FavoriteQuote {

    public String heading;
    public String subtitle;
    public String summary;
    public boolean favorite;
    public String author;
    public int priority;
    public int pages;

    public int getPages() {
        return pages;
    }
}
