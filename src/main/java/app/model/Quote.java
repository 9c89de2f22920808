/*
 * One row of the quotes table as QuotesDatabaseHelper fills it: the id, the quote text and the
 * integer liked column.
 */
package app.model;

public class Quote {
    public int liked;
    public String text;
    public int id;
}
