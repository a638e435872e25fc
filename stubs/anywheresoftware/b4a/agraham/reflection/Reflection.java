// Stand-in for the B4A Reflection library: the current activity.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object GetActivity(BA ba) {
        return ba.currentContext();
    }
}
