/*
 * Plain entry with title, position and count, where only count has a getter.
 */
package app.model2;

public class ListEntry {

    public String title;
    public int position;
    public int count;

    public int getCount() {
        return count;
    }
}
