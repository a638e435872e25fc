// Stand-in for the B4A runtime's ActivityWrapper: the activity's layout, which loads layout files.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        this.ba = ba;
        setObject(ba.vg);
    }

    /**
     * Inflates res/layout/name.xml into the activity and binds each view with an id to the field
     * _id of the activity, wrapped in that field's type. A click on it raises id_click.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        // B4A's own LoadLayout reads a designer .bal file from the assets and returns its
        // LayoutValues, while this one inflates an Android XML layout resource and returns
        // nothing.
        int layout = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
        View view = LayoutInflater.from(ba.context).inflate(layout, getObject(), false);
        AddView(view, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bind(view, ba);
    }

    @SuppressWarnings("unchecked")
    private void bind(View view, BA ba) throws Exception {
        if (view.getId() != View.NO_ID) {
            String id = view.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
            Field field = ba.activity.getClass().getField("_" + id);
            ViewWrapper<View> wrapper = (ViewWrapper<View>) field.getType().getDeclaredConstructor().newInstance();
            wrapper.setObject(view);
            field.set(ba.activity, wrapper);
            if (ba.subExists(id + "_click")) {
                view.setOnClickListener(v -> ba.raiseEvent(v, id + "_click"));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                bind(((ViewGroup) view).getChildAt(i), ba);
            }
        }
    }

    public void Finish() {
        ba.activity.finish();
    }
}
