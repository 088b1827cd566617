package com.cartpk.android1.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The host's part of the start: it plays Android around the app under Robolectric. It starts the
 * launcher activity (or -Dapp.activity), then reads one command a line and prints the screen after
 * each. Commands:
 * <pre>
 *   tap ID|TEXT            click the view with that id name, or that text
 *   type ID|TEXT TEXT...   put text into an input field
 *   back                   press back
 *   screen                 print the screen again
 *   png FILE               save a picture of the screen
 *   start CLASS [KEY=VALUE | KEY:int=N | KEY:bool=B ...]   start an activity with extras
 *   wait [MS]              let the app work for a while (default 1000 ms)
 *   quit
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
// Legacy graphics: native graphics, set up lazily by whichever thread draws first, abort the
// process at random when that is a background image loader.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AppSession {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Toast lastToast;

    @Test
    public void run() throws Exception {
        if (System.getProperty("app.server.url") == null) {
            // The shop server stand-in, in this process on a free port; the app reads its URL from here.
            System.setProperty("app.server.url", com.cartpk.android1.server.ShopServer.start(0));
        }
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("app.activity", "");
        Intent first = null;
        if (!name.isEmpty() && !name.startsWith("$")) {
            first = new Intent().setClassName(app, name);
        } else {
            first = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        if (Boolean.getBoolean("app.fingerprint")) {
            // -Dapp.fingerprint=true: a device with a fingerprint sensor
            ((org.robolectric.shadows.ShadowFingerprintManager) org.robolectric.shadow.api.Shadow.extract(
                    app.getSystemService(android.hardware.fingerprint.FingerprintManager.class))).setIsHardwareDetected(true);
        }
        System.out.println("application: " + app.getClass().getName());
        if (first == null) {
            System.out.println("The manifest names no launcher activity yet: use 'start CLASS'.");
        } else {
            launch(first);
        }
        settle(1500);
        printScreen();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        System.out.print("> ");
        System.out.flush();
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                System.out.print("> ");
                System.out.flush();
                continue;
            }
            System.out.println(line);
            if (line.equals("quit")) {
                break;
            }
            try {
                if (!command(line)) {
                    System.out.print("> ");
                    System.out.flush();
                    continue;
                }
            } catch (Throwable t) {
                System.out.println("error: " + t);
                t.printStackTrace(System.out);
            }
            settle(1000);
            printScreen();
            System.out.print("> ");
            System.out.flush();
        }
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
    }

    /** Returns false where the command only printed something. */
    private boolean command(String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap": {
                View view = find(rest);
                if (view == null) {
                    System.out.println("no view '" + rest + "' on the screen");
                    return false;
                }
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                (target.isClickable() ? target : view).performClick();
                return true;
            }
            case "type": {
                String[] parts = rest.split("\\s+", 2);
                View view = find(parts[0]);
                if (!(view instanceof EditText)) {
                    System.out.println("no input field '" + parts[0] + "' on the screen");
                    return false;
                }
                view.requestFocus();
                ((EditText) view).setText(parts.length > 1 ? parts[1] : "");
                return true;
            }
            case "back": {
                back();
                return true;
            }
            case "screen":
                return true;
            case "png": {
                savePng(rest.isEmpty() ? "target/screen.png" : rest);
                return false;
            }
            case "start": {
                String[] parts = rest.split("\\s+");
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), parts[0]);
                for (int i = 1; i < parts.length; i++) {
                    String[] kv = parts[i].split("=", 2);
                    if (kv[0].endsWith(":int")) {
                        intent.putExtra(kv[0].substring(0, kv[0].length() - 4), Integer.parseInt(kv[1]));
                    } else if (kv[0].endsWith(":bool")) {
                        intent.putExtra(kv[0].substring(0, kv[0].length() - 5), Boolean.parseBoolean(kv[1]));
                    } else {
                        intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
                    }
                }
                launch(intent);
                return true;
            }
            case "wait": {
                settle(rest.isEmpty() ? 1000 : Long.parseLong(rest));
                return true;
            }
            default:
                System.out.println("commands: tap, type, back, screen, png, start, wait, quit");
                return false;
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().pause().stop().destroy();
            }
        } else if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void back() {
        Object dialog = topDialogRoot();
        if (dialog != null) {
            ((View) dialog).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            ((View) dialog).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            return;
        }
        if (!stack.isEmpty()) {
            stack.peek().get().onBackPressed();
        }
    }

    /** Runs the main looper until the app has been quiet for a while, starting and ending activities as Android would. */
    private void settle(long quietMs) throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= followActivities();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= quietMs) {
                break;
            }
            Thread.sleep(50);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private boolean followActivities() throws Exception {
        boolean changed = false;
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("(the app asked for " + next + ": no such app here)");
                continue;
            }
            launch(next);
            changed = true;
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Activity finished = done.get();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                Activity previous = stack.peek().get();
                int code = shadowOf(finished).getResultCode();
                try {
                    shadowOf(previous).receiveResult(finished.getIntent(), code, shadowOf(finished).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // the finished activity was not started for a result
                }
                stack.peek().restart().resume();
            }
            changed = true;
        }
        // An activity below the top that finished (a splash that started the next screen) goes too.
        for (java.util.Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> below = it.next();
            if (below.get().isFinishing() && below != stack.peek()) {
                it.remove();
                below.destroy();
                changed = true;
            }
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> list = new ArrayList<>((List<View>) views.get(instance));
            list.removeIf(v -> v.getVisibility() != View.VISIBLE || !v.isAttachedToWindow());
            return list;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object topDialogRoot() {
        List<View> roots = roots();
        if (roots.size() < 2 || stack.isEmpty()) {
            return null;
        }
        View top = roots.get(roots.size() - 1);
        return top == stack.peek().get().getWindow().getDecorView() ? null : top;
    }

    private View find(String key) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View byId = find(roots.get(i), key, true);
            if (byId != null) {
                return byId;
            }
            View byText = find(roots.get(i), key, false);
            if (byText != null) {
                return byText;
            }
        }
        return null;
    }

    private static View find(View view, String key, boolean byId) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (byId ? key.equals(idName(view)) : key.equalsIgnoreCase(text(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, byId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                return text.toString().trim();
            }
        }
        CharSequence description = view.getContentDescription();
        return description == null ? null : description.toString();
    }

    private void printScreen() {
        System.out.println("---- screen" + (stack.isEmpty() ? "" : ": " + stack.peek().get().getClass().getSimpleName()) + " ----");
        for (View root : roots()) {
            print(root, 0);
        }
        System.out.println("----");
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        String id = idName(view);
        String text = text(view);
        boolean hasHint = view instanceof TextView && ((TextView) view).getHint() != null;
        if (id != null || text != null || hasHint || view instanceof Checkable) {
            for (int i = 0; i < depth; i++) {
                line.append("  ");
            }
            line.append(view.getClass().getSimpleName());
            if (id != null) {
                line.append(" #").append(id);
            }
            if (text != null) {
                line.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            if (hasHint) {
                line.append(" [").append(((TextView) view).getHint()).append(']');
            }
            if (view instanceof Checkable) {
                line.append(((Checkable) view).isChecked() ? " (on)" : " (off)");
            }
            if (!view.isEnabled()) {
                line.append(" (disabled)");
            }
            System.out.println(line);
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth);
            }
        }
    }

    private void savePng(String file) throws Exception {
        List<View> roots = roots();
        if (roots.isEmpty()) {
            System.out.println("nothing on the screen");
            return;
        }
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
