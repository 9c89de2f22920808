package app.quotes.data.db;

import app.entity.MyQuote;

import java.util.List;

/**
 * Access to the user's own quotes (table my_quotes); MyQuoteDao implements it.
 */
public interface QuoteDao {
    List<MyQuote> getQuotes();

    void insertMyQuote(MyQuote myQuote);

    /**
     * The new text comes first and the row id second.
     */
    void updateQuotes(String quotes, int id);

    void updateLiked(int liked, String quotes);

    void deleteQuoteFav(int id);
}
