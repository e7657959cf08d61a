package com.galvorio.user.app;

import android.app.Application;

import com.minevan.base.SpUtil;
import com.minevan.base.config.AppConfig;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.db.RegionDbInitTask;
import com.galvorio.user.app.db.UserDbDeleteTask;

/**
 * The application: keeps its context for the app, opens the user database (removing the old
 * user database once, before the first open) and copies the region database from the assets.
 * The SDKs are set up by the splash screen, after the privacy dialog.
 */
public class GalvorioApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.setAppContext(this);
        if (SpUtil.getBoolean(AppPreferences.DB_IS_DELETE, false)) {
            DatabaseFacade.init(this);
        } else {
            new UserDbDeleteTask().execute();
        }
        new RegionDbInitTask().execute();
    }
}
