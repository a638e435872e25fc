/*
 * Service shaped like srv: binding returns no interface and the process-globals hook returns an
 * empty string.
 */
package com.zenvoza.tethering.enable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The starter service, started before main's first layout.
 */
public class starter extends Service {
public static String _process_globals() throws Exception{
return "";
}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
