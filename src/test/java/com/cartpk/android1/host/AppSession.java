package com.cartpk.android1.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Checkable;
import android.view.inputmethod.EditorInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's part of the start: it plays Android around the app under Robolectric. It starts the
 * launcher activity (or -Dapp.activity), then reads one command a line and prints the screen after
 * each. Commands:
 * <pre>
 *   tap KEY                click the view with that id name, text, hint or content description
 *   type KEY TEXT...       put text into an input field (a RatingBar: that many stars)
 *   enter KEY              press the keyboard's action key in that field
 *   swipe X1 Y1 X2 Y2      drag a finger across the screen (pixels)
 *   back                   press back
 *   screen                 print the screen again
 *   png FILE               save a picture of the screen
 *   start CLASS [KEY=VALUE | KEY:int=N | KEY:bool=B ...]   start an activity with extras
 *   finger accepted|refused   a finger on the fingerprint sensor, one it knows or not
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

    /** As on a device, Retrofit hands its callbacks to the main thread (its platform is read from java.vm.name once). */
    public static void mainThreadCallbacks() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppSession.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Test
    public void run() throws Exception {
        mainThreadCallbacks();
        // View animations run as View.draw runs them, in the frames that settle draws (see frame()).
        ShadowView.setUseRealViewAnimations(true);
        if (System.getProperty("app.server.url") == null) {
            // The shop server stand-in, in this process on a free port; the app reads its URL from here.
            System.setProperty("app.server.url", com.cartpk.android1.server.ShopServer.start(0));
        }
        Application app = RuntimeEnvironment.getApplication();
        // As Android does before the app runs, the providers the manifest names are created (lifecycle-process's, which
        // tells the app when it goes to the background).
        android.content.pm.ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        for (android.content.pm.ProviderInfo info : providers == null ? new android.content.pm.ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(android.content.ContentProvider.class)).create(info);
        }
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
        if (Boolean.getBoolean("app.arcamera")) {
            // -Dapp.arcamera=true: a device whose camera declares AR (ARCore itself is still the stand-in's)
            org.robolectric.Shadows.shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.ar", true);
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
                if (view == null && tapLink(rest)) {
                    return true;
                }
                if (view == null) {
                    System.out.println("no view '" + rest + "' on the screen");
                    return false;
                }
                for (View row = view; !row.isClickable() && row.getParent() instanceof View; row = (View) row.getParent()) {
                    if (row.getParent() instanceof android.widget.AdapterView) {
                        // A row of a list or a spinner's drop-down: the list takes the tap as its item's.
                        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                        int position = list.getPositionForView(row);
                        list.performItemClick(row, position, list.getItemIdAtPosition(position));
                        return true;
                    }
                }
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                if (target.isClickable() || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
                    (target.isClickable() ? target : view).performClick();
                } else {
                    // Nothing holding it takes taps: a finger on its middle reaches what lies under it.
                    int[] at = new int[2];
                    view.getLocationInWindow(at);
                    long down = SystemClock.uptimeMillis();
                    touch(view.getRootView(), down, MotionEvent.ACTION_DOWN, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
                    touch(view.getRootView(), down, MotionEvent.ACTION_UP, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
                }
                return true;
            }
            case "type": {
                String[] parts = rest.split("\\s+", 2);
                View view = field(parts[0]);
                // A hint of several words ("Email Address"): the longest run of first words that names a field.
                String[] names = rest.split("\\s+");
                for (int n = names.length - 1; n > 1 && view == null; n--) {
                    String key = String.join(" ", java.util.Arrays.copyOf(names, n));
                    if ((view = field(key)) != null) {
                        parts = new String[] {key, rest.substring(key.length()).trim()};
                    }
                }
                String text = parts.length > 1 ? parts[1] : "";
                if (view instanceof RatingBar) {
                    rate((RatingBar) view, Float.parseFloat(text));
                    return true;
                }
                if (!(view instanceof EditText)) {
                    System.out.println("no input field '" + parts[0] + "' on the screen");
                    return false;
                }
                view.requestFocus();
                ((EditText) view).setText(text);
                return true;
            }
            case "enter": {
                View view = field(rest);
                if (!(view instanceof TextView)) {
                    System.out.println("no input field '" + rest + "' on the screen");
                    return false;
                }
                TextView field = (TextView) view;
                field.requestFocus();
                // The keyboard's action key sends the field's action; with none set, Next where focus
                // can move on, else Done, as TextView tells the keyboard.
                int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                if (action == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    action = field.focusSearch(View.FOCUS_FORWARD) != null ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
                }
                field.onEditorAction(action);
                return true;
            }
            case "swipe": {
                String[] xy = rest.split("\\s+");
                if (xy.length != 4) {
                    System.out.println("swipe X1 Y1 X2 Y2");
                    return false;
                }
                swipe(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), Float.parseFloat(xy[2]), Float.parseFloat(xy[3]));
                return true;
            }
            case "allow":
            case "deny": {
                // The answer to the permission dialog the app opened last.
                Activity top = stack.peek().get();
                org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
                if (request == null) {
                    System.out.println("no permission asked");
                    return false;
                }
                boolean allow = words[0].equals("allow");
                int[] results = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
                if (allow) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                }
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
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
            case "finger": {
                // A finger on the fingerprint sensor (-Dapp.fingerprint=true) while the app listens: one it knows, or not.
                if (!rest.equals("accepted") && !rest.equals("refused")) {
                    System.out.println("finger accepted|refused");
                    return false;
                }
                org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(
                        RuntimeEnvironment.getApplication().getSystemService(android.hardware.fingerprint.FingerprintManager.class));
                try {
                    if (rest.equals("refused")) {
                        sensor.authenticationFails();
                    } else {
                        sensor.authenticationSucceeds();
                    }
                } catch (IllegalStateException e) {
                    System.out.println("the app isn't listening to the fingerprint sensor");
                    return false;
                }
                return true;
            }
            case "wait": {
                settle(rest.isEmpty() ? 1000 : Long.parseLong(rest));
                return true;
            }
            default:
                System.out.println("commands: tap, type, enter, swipe, back, screen, png, start, finger, wait, quit");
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
            // As on a device, a stopped activity's window is hidden until it comes back to the front.
            stack.peek().get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The activity in front has the window's focus, as on a device.
        stack.push(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true));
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
            // The app's clock moves on with the time that passed, so animations and delayed posts run as on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            frame();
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
            if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                System.out.println("(the app asks for a permission: allow or deny)");
                continue;
            }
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
                stack.peek().get().getWindow().getDecorView().setVisibility(View.VISIBLE);
                stack.peek().restart().resume().windowFocusChanged(true);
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
            // A dialog or sheet of an activity stands above that activity's own window, as the window
            // manager keeps it, also when it was added first (shown while the activity was created).
            List<View> ordered = new ArrayList<>();
            for (View view : list) {
                if (!isBase(view) && token(view) != null && list.stream().anyMatch(other -> isBase(other) && token(other) == token(view))) {
                    continue;
                }
                ordered.add(view);
                if (isBase(view)) {
                    list.stream().filter(other -> !isBase(other) && token(other) != null && token(other) == token(view)).forEach(ordered::add);
                }
            }
            return ordered;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isBase(View root) {
        return root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                && ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    private static Object token(View root) {
        return root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams ? ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).token : null;
    }

    private Object topDialogRoot() {
        List<View> roots = roots();
        if (roots.size() < 2 || stack.isEmpty()) {
            return null;
        }
        View top = roots.get(roots.size() - 1);
        return top == stack.peek().get().getWindow().getDecorView() ? null : top;
    }

    /** The view the user means by KEY: of several matches, the one on the top window that is seen, then any seen, then any shown. */
    private View find(String key) {
        return find(key, view -> true);
    }

    /** An input field for KEY: a TextInputLayout stands for its field. */
    private View field(String key) {
        View view = find(key, v -> v instanceof EditText || v instanceof TextInputLayout || v instanceof RatingBar);
        return view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : view;
    }

    private View find(String key, Predicate<View> kind) {
        List<View> roots = roots();
        View best = null;
        int bestRank = Integer.MAX_VALUE, bestRoot = -1;
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> matches = new ArrayList<>();
            collect(roots.get(i), key, kind, matches);
            for (View view : matches) {
                int shown = seen(view) ? (i == roots.size() - 1 ? 0 : 1)
                        : view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 ? 2 : 3;
                // Of views alike, one that takes taps (a dialog's "Log Out" button, not its "Log Out" title).
                int rank = (shown * 4 + matchKind(view, key)) * 2 + (takesTaps(view) ? 0 : 1);
                // Of unseen views alike in one window, the one drawn last (a fragment added over an older copy of itself).
                if (rank < bestRank || rank == bestRank && shown >= 2 && i == bestRoot) {
                    best = view;
                    bestRank = rank;
                    bestRoot = i;
                }
            }
        }
        return best;
    }

    private static boolean takesTaps(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, String key, Predicate<View> kind, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (matchKind(view, key) < 4 && kind.test(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), key, kind, out);
            }
        }
    }

    /** 0 by id name, 1 by text, 2 by hint, 3 by content description, 4 no match. */
    private static int matchKind(View view, String key) {
        if (key.equals(idName(view))) {
            return 0;
        }
        if (view instanceof TextView && key.equalsIgnoreCase(((TextView) view).getText().toString().trim())) {
            return 1;
        }
        CharSequence hint = hint(view);
        if (hint != null && key.equalsIgnoreCase(hint.toString().trim())) {
            return 2;
        }
        CharSequence description = view.getContentDescription();
        return description != null && key.equalsIgnoreCase(description.toString().trim()) ? 3 : 4;
    }

    /** Whether the middle of the view is on the screen and nothing is drawn over it there. */
    private static boolean seen(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0 || !view.isShown()) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View child = view;
        for (ViewParent parent = view.getParent(); parent instanceof ViewGroup; child = (View) parent, parent = parent.getParent()) {
            ViewGroup group = (ViewGroup) parent;
            if (!contains(group, x, y)) {
                return false;   // scrolled or slid out of its parent
            }
            List<View> above = drawingOrder(group);
            for (View sibling : above.subList(above.indexOf(child) + 1, above.size())) {
                if (paintsAt(sibling, x, y)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static List<View> drawingOrder(ViewGroup group) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        children.sort(Comparator.comparingDouble(View::getZ));
        return children;
    }

    private static boolean contains(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return x >= at[0] && y >= at[1] && x < at[0] + view.getWidth() && y < at[1] + view.getHeight();
    }

    /** Whether the view or one of its children draws something at that point: a background, a text, a picture, a widget. */
    private static boolean paintsAt(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f || !contains(view, x, y)) {
            return false;
        }
        android.graphics.drawable.Drawable background = view.getBackground();
        if (background != null && !(background instanceof ColorDrawable && ((ColorDrawable) background).getAlpha() == 0)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (View child : drawingOrder((ViewGroup) view)) {
                if (paintsAt(child, x, y)) {
                    return true;
                }
            }
            return false;
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null;
        }
        return !(view instanceof ImageView) || ((ImageView) view).getDrawable() != null;
    }

    private static CharSequence hint(View view) {
        return view instanceof TextView ? ((TextView) view).getHint()
                : view instanceof TextInputLayout ? ((TextInputLayout) view).getHint() : null;
    }

    /**
     * Does for each window what drawing a frame does on a device, which Robolectric's legacy graphics
     * leave out: each shown view computes its scroll (a drawer's settle, a pager's or a list's fling)
     * and its view animation moves on to the frame's time, and ends as View.draw ends it.
     */
    private void frame() throws ReflectiveOperationException {
        for (View root : roots()) {
            frame(root, null, SystemClock.uptimeMillis());
        }
    }

    @SuppressWarnings("unchecked")
    private static void frame(View view, ViewGroup parent, long now) throws ReflectiveOperationException {
        view.computeScroll();
        Animation animation = view.getAnimation();
        if (animation != null && parent != null) {
            if (!animation.isInitialized()) {
                animation.initialize(view.getWidth(), view.getHeight(), parent.getWidth(), parent.getHeight());
                animation.setListenerHandler(view.getHandler());
                Method onAnimationStart = View.class.getDeclaredMethod("onAnimationStart");
                onAnimationStart.setAccessible(true);
                onAnimationStart.invoke(view);
            }
            if (!animation.getTransformation(now, new Transformation())) {
                Method finish = ViewGroup.class.getDeclaredMethod("finishAnimatingView", View.class, Animation.class);
                finish.setAccessible(true);
                finish.invoke(parent, view, animation);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            // Views leaving with an animation (a fragment's exit) are drawn until it ends.
            Field disappearing = ViewGroup.class.getDeclaredField("mDisappearingChildren");
            disappearing.setAccessible(true);
            if (disappearing.get(group) != null) {
                children.addAll((List<View>) disappearing.get(group));
            }
            for (View child : children) {
                if (child.getVisibility() == View.VISIBLE || child.getAnimation() != null) {
                    frame(child, group, now);
                }
            }
        }
    }

    /** A finger drag from one point to another over about 200 ms, through the top window's touch dispatch. */
    private void swipe(float x1, float y1, float x2, float y2) throws ReflectiveOperationException {
        List<View> roots = roots();
        View root = roots.get(roots.size() - 1);
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x1 - at[0], y1 - at[1]);
        int steps = 12;
        for (int i = 1; i <= steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            frame();
            touch(root, down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps - at[0], y1 + (y2 - y1) * i / steps - at[1]);
        }
        touch(root, down, MotionEvent.ACTION_UP, x2 - at[0], y2 - at[1]);
    }

    /** Sets a rating bar as a finger would: a touch on the star that gives the rating. */
    private static void rate(RatingBar bar, float stars) {
        int available = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x = bar.getPaddingLeft() + available * Math.max(0f, stars - 0.25f) / bar.getNumStars();
        long down = SystemClock.uptimeMillis();
        touch(bar, down, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        touch(bar, down, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
    }

    private static void touch(View view, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() >>> 24 == 0) {
            // no id, or one made at run time (View.generateViewId), which names no resource
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static String text(View view) {
        if (view instanceof WebView && !page((WebView) view).isEmpty()) {
            // the page the web view shows: its words, without markup, head or scripts
            return page((WebView) view).replaceAll("(?is)<(head|script|style)\\b.*?</\\1>", " ").replaceAll("<[^>]*>", " ")
                    .replace("&nbsp;", " ").replace("&amp;", "&").replaceAll("\\s+", " ").trim();
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                return text.toString().trim();
            }
        }
        CharSequence description = view.getContentDescription();
        return description == null ? null : description.toString();
    }

    /** The HTML a web view was last given. */
    private static String page(WebView web) {
        ShadowWebView.LoadDataWithBaseURL withBase = shadowOf(web).getLastLoadDataWithBaseURL();
        ShadowWebView.LoadData data = shadowOf(web).getLastLoadData();
        return withBase != null ? String.valueOf(withBase.data) : data != null ? String.valueOf(data.data) : fetched(web);
    }

    /** Pages a web view was sent to by address, as the server gave them (a device's web view loads them itself). */
    private static final Map<String, String> PAGES = new HashMap<>();

    private static String fetched(WebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        if (url == null || !url.startsWith("http")) {
            return "";
        }
        if (!PAGES.containsKey(url)) {
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                PAGES.put(url, new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                PAGES.put(url, "");
            }
            // The page has loaded: the view tells its client, as on a device.
            WebViewClient client = shadowOf(web).getWebViewClient();
            if (client != null) {
                client.onPageFinished(web, url);
            }
        }
        return PAGES.get(url);
    }

    /** Goes to url as a device's web view does: each address on the way, redirects included, starts in the view's client; the last one is shown. */
    private static void go(WebView web, String url) throws java.io.IOException {
        WebViewClient client = shadowOf(web).getWebViewClient();
        for (int hop = 0; hop < 10; hop++) {
            if (client != null) {
                client.onPageStarted(web, url, null);
            }
            if (web.getContext() instanceof Activity && ((Activity) web.getContext()).isFinishing()) {
                return;
            }
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            connection.setInstanceFollowRedirects(false);
            String location = connection.getHeaderField("Location");
            connection.disconnect();
            if (location == null) {
                web.loadUrl(url);
                return;
            }
            url = new java.net.URL(new java.net.URL(url), location).toString();
        }
    }

    /** Taps the link showing KEY on a web page on the screen, as a device does: the page's client may take it, else the view goes there. */
    private boolean tapLink(String key) throws java.io.IOException {
        List<WebView> views = new ArrayList<>();
        for (View root : roots()) {
            webViews(root, views);
        }
        for (WebView web : views) {
            Matcher link = Pattern.compile("(?is)<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>").matcher(page(web));
            while (link.find()) {
                if (key.equalsIgnoreCase(link.group(2).replaceAll("<[^>]*>", "").trim())) {
                    Uri url = Uri.parse(link.group(1));
                    WebResourceRequest request = new WebResourceRequest() {
                        public Uri getUrl() { return url; }
                        public boolean isForMainFrame() { return true; }
                        public boolean isRedirect() { return false; }
                        public boolean hasGesture() { return true; }
                        public String getMethod() { return "GET"; }
                        public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
                    };
                    WebViewClient client = shadowOf(web).getWebViewClient();
                    if (client == null || !client.shouldOverrideUrlLoading(web, request)) {
                        if (url.getScheme() != null && url.getScheme().startsWith("http")) {
                            go(web, url.toString());
                        } else {
                            web.loadUrl(url.toString());
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private static void webViews(View view, List<WebView> out) {
        if (view instanceof WebView && view.isShown()) {
            out.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                webViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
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
        boolean hasHint = hint(view) != null;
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
                line.append(" [").append(hint(view)).append(']');
            }
            if (view instanceof Checkable) {
                line.append(((Checkable) view).isChecked() ? " (on)" : " (off)");
            }
            if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
                line.append(" (page ").append(((ViewPager) view).getCurrentItem() + 1).append(" of ").append(((ViewPager) view).getAdapter().getCount()).append(')');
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
