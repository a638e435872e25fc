// Stand-in for the B4A runtime's ServiceHelper: its StarterHelper starts the starter service.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class ServiceHelper {
    public static class StarterHelper {
        /** Starts the app's starter service and returns true: the caller runs its layout code. */
        public static boolean startFromActivity(BA processBA, Runnable afterStarter, boolean sleeping) {
            Common.StartService(processBA, "Starter");
            return true;
        }
    }
}
