package app.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A liked quote, a row of the Room table quotes_fav: the quote with the name, gender and language
 * it was shown for.
 */
@Entity(tableName = "quotes_fav")
public class FavoriteQuote {
    /**
     * Room assigns the id on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /** Id of the quote in the quotes database; 1 marks one of the user's own quotes. */
    @ColumnInfo(name = "quotes_id")
    public int quotesId;

    /**
     * Each column name is fixed by its ColumnInfo, so renaming a field leaves the table unchanged.
     */
    @ColumnInfo(name = "quote")
    public String quote;

    @ColumnInfo(name = "quotes_translate")
    public String quotesTranslate;

    @ColumnInfo(name = "user_name")
    public String userName;

    @ColumnInfo(name = "isMale")
    public boolean isMale;

    @ColumnInfo(name = "lang_code")
    public String langCode;

    public int getId() {
        return id;
    }

    public int getQuotesId() {
        return quotesId;
    }

    /** The kind of quote: its source quote id, 1 for the user's own quotes. */
    public int getType() {
        return quotesId;
    }

    /**
     * getQuote and getText return the same field, as getQuotesId and getType do.
     */
    public String getQuote() {
        return quote;
    }

    /** The text shown and shared for this favourite. */
    public String getText() {
        return quote;
    }

    public String getName() {
        return userName;
    }

    public String getLangCode() {
        return langCode;
    }
}
