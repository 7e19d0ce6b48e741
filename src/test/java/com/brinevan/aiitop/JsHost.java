/*
 * Drives the package's native modules and view managers the way the React Native bridge would,
 * inside Robolectric. The constructor registers every module and view manager by its getName and
 * routes emitted events to the log. line parses one script line and hands it to call, view or
 * pump. call converts JSON arguments to the method's parameter types, fills Callback and Promise
 * parameters with recorders, invokes the method reflectively and idles the main looper. Every
 * outcome goes through record, which appends to a lock-guarded log and prints it; await polls that
 * log while pumping.
 */
package com.brinevan.aiitop;

import android.app.Activity;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays React Native's part under Robolectric: builds the context on the Android application, asks
 * {@link AiitopPackage} for its modules and view managers, calls their {@code @ReactMethod}s as the
 * bridge does, and records (and prints) every callback, resolve, reject and emitted event.
 */
public class JsHost {
    /**
     * A single Gson instance serves both argument parsing in convert and result printing in json.
     */
    private static final Gson GSON = new Gson();

    private final ReactApplicationContext context;
    /**
     * Keyed by each module's getName. call looks here before viewManagers, so a module name hides
     * a view manager with the same name.
     */
    private final Map<String, Object> modules = new HashMap<>();
    private final Map<String, ViewManager> viewManagers = new HashMap<>();
    /**
     * Every access holds this list's lock, so recording an entry and reading or clearing the log
     * never interleave.
     */
    private final List<String> log = new ArrayList<>();

    public JsHost() {
        context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // Emitted events go through record like callback results, as "event NAME DATA".
        context.setEventEmitter((eventName, data) -> record("event " + eventName + " " + json(data)));
        AiitopPackage reactPackage = new AiitopPackage();
        for (NativeModule module : reactPackage.createNativeModules(context)) {
            modules.put(module.getName(), module);
        }
        for (ViewManager manager : reactPackage.createViewManagers(context)) {
            viewManagers.put(manager.getName(), manager);
        }
    }

    /** One script line: {@code Module.method args...} (JSON values), {@code wait MS} or {@code view NAME}. */
    public void line(String line) throws Exception {
        line = line.trim();
        // Blank lines and lines starting with # are skipped, so scripts can carry comments.
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        // Splits at the first run of whitespace only: for 'Mod.m 5 "a b"' the head is "Mod.m" and
        // rest keeps '5 "a b"' intact for JSON parsing.
        String[] parts = line.split("\\s+", 2);
        String rest = parts.length > 1 ? parts[1] : "";
        if (parts[0].equals("wait")) {
            pump(Long.parseLong(rest.trim()));
        } else if (parts[0].equals("view")) {
            view(rest.trim());
        } else {
            List<JsonElement> args = new ArrayList<>();
            JsonReader reader = new JsonReader(new StringReader(rest));
            // Lenient mode accepts several top-level values in a row, so '5 "x" [1,2]' yields
            // three arguments; the isBlank check skips reading when there are none at all.
            reader.setLenient(true);
            while (!rest.isBlank() && reader.peek() != JsonToken.END_DOCUMENT) {
                args.add(JsonParser.parseReader(reader));
            }
            // The head is split at its first dot into the module name and the method name.
            int dot = parts[0].indexOf('.');
            call(parts[0].substring(0, dot), parts[0].substring(dot + 1), args.toArray());
        }
    }

    /** Calls a module method; arguments are JSON elements or plain Java values, Callback/Promise are filled here. */
    public void call(String moduleName, String methodName, Object... args) throws Exception {
        Object module = modules.containsKey(moduleName) ? modules.get(moduleName) : viewManagers.get(moduleName);
        Method method = null;
        // Only @ReactMethod methods qualify; if several share the name, the last one met in
        // getMethods is kept.
        for (Method m : module.getClass().getMethods()) {
            if (m.getName().equals(methodName) && m.isAnnotationPresent(ReactMethod.class)) {
                method = m;
            }
        }
        if (method == null) {
            throw new IllegalArgumentException("no @ReactMethod " + moduleName + "." + methodName);
        }
        String name = moduleName + "." + methodName;
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        // next counts only script arguments, which fill the plain parameters in order while
        // Callback and Promise slots are skipped. For m(int, Promise) with args [5], the int gets
        // 5 and the Promise gets a recorder.
        int next = 0;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == Callback.class) {
                // A Callback directly followed by another Callback is labelled " ok". In a
                // (Callback, Callback) pair, the first logs as "callback M.m ok" and the second as
                // "callback M.m".
                String label = "callback " + name + (i + 1 < types.length && types[i + 1] == Callback.class ? " ok" : "");
                values[i] = (Callback) results -> record(label + " " + json(results));
            } else if (types[i] == Promise.class) {
                // Records resolve and both reject forms as log lines tagged with "Module.method",
                // instead of passing them to JavaScript.
                values[i] = new Promise() {
                    public void resolve(Object value) {
                        record("resolve " + name + " " + json(value));
                    }

                    public void reject(String code, Throwable throwable) {
                        record("reject " + name + " " + code + " " + throwable);
                    }

                    public void reject(String code, WritableMap userInfo) {
                        record("reject " + name + " " + code + " " + json(userInfo));
                    }
                };
            } else {
                values[i] = convert(args[next++], types[i]);
            }
        }
        // An exception thrown inside the module method is logged as "throws" and the script goes
        // on. Reflection errors, such as arguments of the wrong type, still propagate to the
        // caller.
        try {
            method.invoke(module, values);
        } catch (InvocationTargetException e) {
            record("throws " + name + " " + e.getCause());
        }
        // Runs work that the method posted to the main looper before the next script line is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Mounts a view of the named manager in an activity and does what the window system does for it. */
    public View view(String name) {
        // setup drives the activity to resumed. onHostResume then hands it to the context as the
        // current activity before the view is created.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        context.onHostResume(activity);
        View view = viewManagers.get(name).createView(new ThemedReactContext(context, activity));
        activity.setContentView(view);
        if (view instanceof SurfaceView) {
            // Robolectric's fake holder has no real surface, so the created and changed callbacks
            // are fired here by hand, with format 0 and a 640x360 size. The loop iterates a copy,
            // so a callback that adds or removes holder callbacks cannot disturb it.
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, 0, 640, 360);
            }
        }
        record("view " + name + " " + view.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** Lets the SDK's threads and the main looper run for the given time. */
    public void pump(long millis) throws InterruptedException {
        // The do-while idles at least once, even for 0 ms. The 10 ms sleep gives other threads
        // time to run between idles.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    /** Waits (pumping) until a recorded line contains the text; returns that line, or fails. */
    public String await(String text, long timeoutMillis) throws InterruptedException {
        // Scans the whole log, including lines recorded before this call, so use clearLog first
        // when an older match must not count. Each miss pumps for 20 ms before the next scan.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            synchronized (log) {
                for (String entry : log) {
                    if (entry.contains(text)) {
                        return entry;
                    }
                }
            }
            pump(20);
        }
        throw new AssertionError("no \"" + text + "\" within " + timeoutMillis + " ms in " + log());
    }

    public List<String> log() {
        synchronized (log) {
            // Returns a copy, so callers can iterate it while recording goes on.
            return new ArrayList<>(log);
        }
    }

    public void clearLog() {
        synchronized (log) {
            log.clear();
        }
    }

    public ReactApplicationContext context() {
        return context;
    }

    private void record(String entry) {
        synchronized (log) {
            log.add(entry);
        }
        System.out.println(entry);
    }

    private static Object convert(Object arg, Class<?> type) {
        // Plain Java values pass through unchanged. The exception is a List given for a
        // ReadableArray parameter, which is wrapped as a JavaOnlyArray.
        if (!(arg instanceof JsonElement)) {
            return type == ReadableArray.class && arg instanceof List ? JavaOnlyArray.from((List<?>) arg) : arg;
        }
        JsonElement element = (JsonElement) arg;
        // JSON null becomes Java null, whatever the parameter type.
        if (element.isJsonNull()) {
            return null;
        } else if (type == int.class || type == Integer.class) {
            return element.getAsInt();
        } else if (type == double.class || type == Double.class) {
            return element.getAsDouble();
        } else if (type == boolean.class || type == Boolean.class) {
            return element.getAsBoolean();
        } else if (type == ReadableArray.class) {
            // By default Gson reads the array into an ArrayList with numbers as Double, so [1,2]
            // arrives as 1.0 and 2.0.
            return JavaOnlyArray.from(GSON.fromJson(element, ArrayList.class));
        }
        // Every other case, String parameters included, takes the element's string form.
        return element.getAsString();
    }

    private static String json(Object value) {
        // ReadableMaps are turned into HashMaps before Gson sees them. An Object[] of callback
        // arguments is converted item by item, so a callback invoked with one map prints as a JSON
        // array holding one object.
        if (value instanceof ReadableMap) {
            return GSON.toJson(((ReadableMap) value).toHashMap());
        } else if (value instanceof Object[]) {
            List<Object> values = new ArrayList<>();
            for (Object item : (Object[]) value) {
                values.add(item instanceof ReadableMap ? ((ReadableMap) item).toHashMap() : item);
            }
            return GSON.toJson(values);
        }
        return GSON.toJson(value);
    }
}
