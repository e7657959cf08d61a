/*
 * Holds a tab position and a count, set once in the constructor and read through getters; there
 * are no setters.
 */
package com.galvorio.user.app.ui.main.bean.discover;

import java.io.Serializable;

public class DiscoverRefreshTabCount implements Serializable {
    private int pos;
    private int count;

    public DiscoverRefreshTabCount(int pos, int count) {
        this.pos = pos;
        this.count = count;
    }

    public int getPos() {
        return pos;
    }

    public int getCount() {
        return count;
    }
}
