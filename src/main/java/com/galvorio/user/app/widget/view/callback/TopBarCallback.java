/*
 * Default hooks for TopBar: going back is allowed, and the click handlers do nothing.
 */
package com.galvorio.user.app.widget.view.callback;

import android.view.View;

public class TopBarCallback {


    public Boolean shouldGoBack(View view) {
        return true;
    }


    public void onTitleClick(View view) {

    }

    public void onRightClick(View view) {

    }
}
