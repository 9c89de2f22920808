/*
 * Pairs a string with an int count; both fields are package-private, so code in this package can
 * read and change them without the accessors.
 */
package com.ak.yournamemeaningfact.model;

public class NameCount {
    String myChar;
    int count;

    public NameCount(String myChar, int count) {
        this.myChar = myChar;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getMyChar() {
        return myChar;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMyChar(String myChar) {
        this.myChar = myChar;
    }
}
