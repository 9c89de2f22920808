package app.quotes.data.db;

import app.entity.FavoriteQuote;

import java.util.List;

/**
 * Access to the liked quotes (table quotes_fav); QuoteFavDao implements it.
 */
public interface FavoriteDao {
    void insert(FavoriteQuote favoriteQuote);

    List<FavoriteQuote> getFavQuotes();

    int getLastId();

    void deleteById(int id);

    /**
     * Takes the text as well as the id, since id 1 is shared by all of the user's own quotes.
     */
    void deleteQuotesLiked(int quotesId, String quote);
}
