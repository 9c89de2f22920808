/*
 * Plain holder pairing a title, an author and body text with an integer rank, all set in one
 * constructor.
 */
package app.model;

public class ContentRecord {
    public String author;
    public String body;
    public int rank;
    public String title;

    public ContentRecord(String title, String author, String body, int rank) {
        this.title = title;
        this.author = author;
        this.body = body;
        this.rank = rank;
    }
}
