package com.galvorio.user.app.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the objects a web view hands to its page as "galvorio": holds the screen that the page's
 * calls open other screens from; from names the page (its title, or empty).
 */
public class BaseJsInterface {
    protected final Activity activity;

    public BaseJsInterface(Activity activity, String from) {
        this.activity = activity;
    }

    public void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
}
