/*
 * Holds a title, a column count, a row count and a visibility flag, all set once in the
 * constructor.
 */
package app.model;

public class ItemInfo {
    public String title;
    public int columns;
    public int rows;
    public boolean visible;

    public ItemInfo(String title, int columns, int rows, boolean visible, boolean extra) {
        this.title = title;
        this.columns = columns;
        this.rows = rows;
        this.visible = visible;
    }
}
