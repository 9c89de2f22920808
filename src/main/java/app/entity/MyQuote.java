package app.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One of the user's own quotes, a row of the Room table my_quotes.
 */
@Entity(tableName = "my_quotes")
public class MyQuote {
    /**
     * Room assigns the id on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "quotes")
    public String quotes;

    /**
     * Stored as an int, not a boolean. QuoteDao.updateLiked writes it.
     */
    @ColumnInfo(name = "liked")
    public int liked;

    public int getLiked() {
        return liked;
    }
}
