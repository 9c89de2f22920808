/*
 * Plain holder for one category row, filled from the _id and name columns by
 * QuotesDatabaseHelper.searchCategories.
 */
package app.model;

public class CategoryItem {
    public int id;
    public String name;
}
