/*
 * Holds one quote record filled only through setters: an int id, a category id string, an int
 * liked value, the quote text and a utp string.
 */
package com.ak.yournamemeaningfact.model;

/**
 * No constructor is declared, so a new instance starts with _id and liked at 0 and every String
 * field null.
 */
public class QuotesData {
    private int _id;
    private String category_id;
    private int liked;
    private String quote;
    private String utp;

    public String getCategory_id() {
        return category_id;
    }

    public int getLiked() {
        return liked;
    }

    public String getQuote() {
        return quote;
    }

    public String getUtp() {
        return utp;
    }

    public int get_id() {
        return _id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setUtp(String utp) {
        this.utp = utp;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
