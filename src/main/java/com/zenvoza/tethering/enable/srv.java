/*
 * Background service whose onBind returns null, so binding gives a caller no interface; its
 * process-globals hook returns an empty string.
 */
package com.zenvoza.tethering.enable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The background service Srv. main starts it on every create and stops it when the user closes
 * the activity with checkbox1 unchecked.
 */
public class srv extends Service {
public static String _process_globals() throws Exception{
return "";
}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
