/*
 * Serializable record of a code with tags, a label and a priority. The code is upper-cased on
 * construction, so "ab1" is stored and returned as "AB1", and a null code throws.
 */
package app.model;

import java.io.Serializable;

public class CodeEntry implements Serializable {
    public String code;
    public String[] tags;
    public String label;
    public int priority;

    public CodeEntry(String code, String[] tags, String label, int priority) {
        this.code = code.toUpperCase();
        this.tags = tags;
        this.label = label;
        this.priority = priority;
    }

    public String getCode() {
        return code.toUpperCase();
    }
}
