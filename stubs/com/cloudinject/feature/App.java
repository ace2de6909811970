package com.cloudinject.feature;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for an outside runtime's application class. Named in AndroidManifest.xml, it keeps the
 * running application when it is created, and getContext() hands it out.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
