// Stand-in for the B4A runtime's IntentWrapper (an Intent).
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public void Initialize(String action, String uri) {
        setObject(new Intent(action.length() > 0 ? action : null, uri.length() > 0 ? Uri.parse(uri) : null));
    }

    public void setAction(String action) {
        getObject().setAction(action);
    }

    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    public void PutExtra(String name, Object value) {
        if (value instanceof Parcelable) {
            getObject().putExtra(name, (Parcelable) value);
        } else {
            getObject().putExtra(name, String.valueOf(value));
        }
    }
}
