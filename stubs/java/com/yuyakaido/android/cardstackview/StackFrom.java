// Stand-in for CardStackView's StackFrom (not served): the side the cards under the top one peek out
// at; x and y give that side as -1, 0 or 1.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None(0, 0), Top(0, -1), TopAndLeft(-1, -1), TopAndRight(1, -1),
    Bottom(0, 1), BottomAndLeft(-1, 1), BottomAndRight(1, 1), Left(-1, 0), Right(1, 0);

    final int x;
    final int y;

    StackFrom(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
