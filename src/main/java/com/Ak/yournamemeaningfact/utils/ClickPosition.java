/*
 * Single-method callback interface that hands an int position to its implementer.
 */
package com.ak.yournamemeaningfact.utils;

public interface ClickPosition {
    void getClickPosition(int position);
}
