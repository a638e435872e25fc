// Stand-in for the B4A Phone library's PackageManagerWrapper.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class PackageManagerWrapper {
    public String GetApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager manager = BA.applicationContext.getPackageManager();
        return manager.getApplicationLabel(manager.getApplicationInfo(packageName, 0)).toString();
    }
}
