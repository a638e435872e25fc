// Stand-in for the B4A JavaObject library: classes, instances, methods and fields by name, and
// interfaces whose calls raise B4A events.
package anywheresoftware.b4j.object;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Nested classes may be named with dots, as in "a.b.Outer.Inner". */
    private static Class<?> classFor(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0) {
                throw e;
            }
            return classFor(name.substring(0, dot) + "$" + name.substring(dot + 1));
        }
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
        params = params == null ? new Object[0] : params;
        for (Constructor<?> constructor : classFor(className).getConstructors()) {
            if (fits(constructor, params)) {
                setObject(constructor.newInstance(params));
                return this;
            }
        }
        throw new NoSuchMethodException(className + " has no constructor for these arguments");
    }

    /** The current activity of that BA where there is one, else its context. */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.currentContext());
        return this;
    }

    private Class<?> target() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    public Object RunMethod(String name, Object[] params) throws Exception {
        params = params == null ? new Object[0] : params;
        for (Method method : target().getMethods()) {
            if (method.getName().equals(name) && fits(method, params)) {
                return method.invoke(getObject(), params);
            }
        }
        throw new NoSuchMethodException(target().getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] params) throws Exception {
        return (JavaObject) ConvertToWrapper(new JavaObject(), RunMethod(name, params));
    }

    public Object GetField(String name) throws Exception {
        return target().getField(name).get(getObject());
    }

    /** Each argument is null for an object parameter, or fits the parameter, boxed or not. */
    private static boolean fits(Executable executable, Object[] params) {
        Class<?>[] types = executable.getParameterTypes();
        if (types.length != params.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
            if (params[i] == null ? types[i].isPrimitive() : !type.isInstance(params[i])) {
                return false;
            }
        }
        return true;
    }

    /** Calls to the returned proxy raise eventName_event with the method's name and arguments. */
    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultReturn) throws Exception {
        return proxy(ba, interfaceName, eventName, defaultReturn, false);
    }

    /** As CreateEvent, but the event is raised later from the main thread. */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object defaultReturn)
            throws Exception {
        return proxy(ba, interfaceName, eventName, defaultReturn, true);
    }

    private Object proxy(BA ba, String interfaceName, String eventName, Object defaultReturn, boolean fromUI)
            throws ClassNotFoundException {
        Object sender = getObject();
        String event = eventName.toLowerCase(BA.cul) + "_event";
        Class<?> type = classFor(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : interfaceName;
            }
            Object[] params = {method.getName(), args == null ? new Object[0] : args};
            if (fromUI) {
                ba.raiseEventFromUI(sender, event, params);
                return defaultReturn;
            }
            Object result = ba.raiseEvent(sender, event, params);
            return result != null ? result : defaultReturn;
        });
    }
}
