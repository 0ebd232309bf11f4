/*
 * The phone stand-in's session: Robolectric creates the Application from the manifest; this class starts the
 * launcher activity and then does the host's part for each command read from standard input (one a line):
 * click <id> [n], pull <id> [n], type <id> <text>, back, launch, wait <ms>, screen, shot <file.png>,
 * grant <permission>, location <lat> <lon>, offline, online, broadcast <action>, job, quit.
 * Activities the app starts are started (with their results delivered back), finish() and back return to the one
 * before, permission requests are answered as granted only for permissions given with `grant`.
 */
package com.gardatix.weather.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = PhoneAppWidgetManager.class)
public class PhoneSession {
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity parent;
        final Intent intent;

        Entry(ActivityController<? extends Activity> controller, Activity parent, Intent intent) {
            this.controller = controller;
            this.parent = parent;
            this.intent = intent;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private final Set<String> granted = new HashSet<>();
    private final Set<Object> answeredRequests = new HashSet<>();
    private Application app;
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // View animations run as the frames are drawn (drawFrame), as on a phone.
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        setOnline(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch, null);
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String[] w = line.split("\\s+", 3);
            if (w[0].equals("quit")) break;
            try {
                command(w);
            } catch (Exception | LinkageError e) {
                System.out.println("error: " + e);
            }
            settle();
            System.out.flush();
        }
        for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).controller.pause().stop().destroy();
    }

    private void command(String[] w) throws Exception {
        switch (w[0]) {
            case "click": {
                View v = find(arg(w, 1), w.length > 2 ? Integer.parseInt(w[2].trim()) : 0);
                if (v == null) return;
                View target = v;
                // A click climbs to the nearest clickable ancestor and calls performClick on it
                // directly, so touch listeners and gesture detectors see nothing, unlike a phone,
                // where a tap is a touch event sent through the window.
                while (!target.isClickable() && !target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                // A tap on a disabled view does nothing, as on a phone.
                if (target.isEnabled()) target.performClick();
                else System.out.println("(nothing happens: the view is disabled)");
                userPace();
                break;
            }
            case "pull": {
                View v = find(arg(w, 1), w.length > 2 ? Integer.parseInt(w[2].trim()) : 0);
                if (v != null) drag(v, 400);
                userPace();
                break;
            }
            case "launch": {
                // A tap on the app's icon: the launcher activity starts when the app has none open; otherwise the
                // app's task comes to the front as it was.
                if (stack.isEmpty()) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null);
                else System.out.println("(launcher) the app is already open");
                break;
            }
            case "type": {
                View v = find(arg(w, 1), 0);
                // The whole text is set in one call, with no key events or input method actions,
                // where a phone's keyboard edits the field keystroke by keystroke.
                if (v instanceof EditText) ((EditText) v).setText(w.length > 2 ? w[2] : "");
                else if (v != null) System.out.println("error: " + w[1] + " is not a text field");
                break;
            }
            case "back": {
                Dialog d = shownDialog();
                if (d != null) d.onBackPressed();
                else if (top() instanceof ComponentActivity) ((ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
                else if (top() != null) top().onBackPressed();
                userPace();
                break;
            }
            case "wait":
                waitFor(Long.parseLong(arg(w, 1)));
                break;
            case "screen":
                screen();
                break;
            case "shot":
                shot(arg(w, 1));
                break;
            case "grant":
                granted.add(arg(w, 1));
                shadowOf(app).grantPermissions(arg(w, 1));
                break;
            case "location": {
                LocationManager lm = (LocationManager) app.getSystemService(LOCATION_SERVICE);
                Location l = new Location(LocationManager.GPS_PROVIDER);
                l.setLatitude(Double.parseDouble(arg(w, 1)));
                l.setLongitude(Double.parseDouble(w[2].trim()));
                l.setTime(System.currentTimeMillis());
                shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
                shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
                break;
            }
            case "offline":
                setOnline(false);
                break;
            case "online":
                setOnline(true);
                break;
            case "broadcast":
                broadcast(arg(w, 1));
                break;
            case "job":
                runJobs();
                break;
            default:
                System.out.println("error: unknown command " + w[0]);
        }
    }

    private static final String LOCATION_SERVICE = android.content.Context.LOCATION_SERVICE;

    private static String arg(String[] w, int i) {
        if (w.length <= i) throw new IllegalArgumentException("missing argument");
        return w[i].trim();
    }

    // ---- activities -------------------------------------------------------------------------------------------

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    private void start(Intent intent, Activity parent) throws ClassNotFoundException {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri != null && ri.activityInfo != null && ri.activityInfo.packageName.equals(app.getPackageName())) {
                cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            }
        }
        // Other apps' activities are only printed and never run, so a result asked from them never
        // comes, whereas Android returns one to the caller when the other activity ends, at least
        // RESULT_CANCELED.
        if (cn == null || !isOwnActivity(cn)) {
            System.out.println("(system) " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                    + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
            return;
        }
        // Only FLAG_ACTIVITY_CLEAR_TASK is honoured here; other flags and manifest launch modes
        // are ignored, so each start pushes a new instance. The activity below is stopped before
        // the new one is created, where Android stops it only after the new one has resumed.
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).controller.pause().stop().destroy();
            stack.clear();
        } else if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(new Entry(c, parent, intent));
        c.setup();
    }

    private boolean isOwnActivity(ComponentName cn) {
        try {
            app.getPackageManager().getActivityInfo(cn, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Runs what is due on the main looper and does the host's part until nothing changes. */
    private void settle() throws Exception {
        for (int round = 0; round < 100; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            // finished activities go away, and the one below comes back with the result
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (!e.activity().isFinishing()) continue;
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                ShadowActivity finished = shadowOf(e.activity());
                // The finished activity is stopped and destroyed before its result is delivered
                // and before the one below resumes, where Android delivers the result and resumes
                // the one below first; a result reaches the parent only while the parent is still
                // on the stack.
                if (wasTop) e.controller.pause();
                e.controller.stop().destroy();
                if (e.parent != null && stack.stream().anyMatch(x -> x.activity() == e.parent)) {
                    try {
                        shadowOf(e.parent).receiveResult(e.intent, finished.getResultCode(), finished.getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without a result
                    }
                }
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).controller.restart().resume();
                changed = true;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next, top());
                changed = true;
            }
            Activity top = top();
            if (top != null) {
                ShadowActivity.PermissionsRequest req = shadowOf(top).getLastRequestedPermission();
                // Requests are answered at once with no dialog, granted exactly for permissions
                // given with grant; only the top activity's latest request is seen, so an earlier
                // one made in the same round goes unanswered.
                if (req != null && answeredRequests.add(req)) {
                    int[] results = new int[req.requestedPermissions.length];
                    for (int i = 0; i < results.length; i++) {
                        results[i] = granted.contains(req.requestedPermissions[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                        System.out.println("(system) permission " + req.requestedPermissions[i] + (results[i] == 0 ? " granted" : " denied"));
                    }
                    top.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
                    changed = true;
                }
            }
            if (!changed) break;
        }
        if (stack.isEmpty()) System.out.println("(home screen: the app has no activity open)");
        printToasts();
    }

    /** A person's pace: a second passes after each tap before the next command. */
    private void userPace() throws Exception {
        settle();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawFrame();
        }
    }

    /** The screen draws a frame, as a phone does on each vsync (scrolls and drawer slides move on while drawing). */
    private void drawFrame() {
        for (View root : windows()) {
            if (root.getWidth() <= 0 || root.getHeight() <= 0) continue;
            setDrawingTime(root);
            Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(frame));
            frame.recycle();
        }
    }

    /** The frame's time, as the window's ViewRootImpl sets it before each draw (view animations move on by it). */
    private static void setDrawingTime(View root) {
        try {
            java.lang.reflect.Field info = View.class.getDeclaredField("mAttachInfo");
            info.setAccessible(true);
            Object attachInfo = info.get(root);
            if (attachInfo == null) return;
            java.lang.reflect.Field time = attachInfo.getClass().getDeclaredField("mDrawingTime");
            time.setAccessible(true);
            time.setLong(attachInfo, android.os.SystemClock.uptimeMillis());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A finger put on the view's upper part and moved down by dp, through the window's own touch handling. */
    private void drag(View v, int dp) throws Exception {
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + Math.min(v.getHeight() / 4f, 40f);
        float distance = dp * v.getResources().getDisplayMetrics().density;
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            long t = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, t, android.view.MotionEvent.ACTION_MOVE, x, y + distance * i / 20, 0));
        }
        long up = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, x, y + distance, 0));
    }

    /** Lets background work (network, database) finish while the main looper's clock moves on. */
    private void waitFor(long ms) throws Exception {
        // Background threads only run in real time: each 50 ms of looper time gives them ten 2 ms
        // sleeps, so wait 1000 moves the main clock 1000 ms while they get about 400 ms, where a
        // phone runs both clocks together.
        for (long t = 0; t < ms; t += 50) {
            for (int i = 0; i < 10; i++) {
                Thread.sleep(2);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawFrame();
            settle();
        }
    }

    private void printToasts() {
        int count = ShadowToast.shownToastCount();
        if (count > toastsSeen && ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        toastsSeen = count;
    }

    // ---- views ------------------------------------------------------------------------------------------------

    private Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private PopupWindow shownPopup() {
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** The windows on the screen, the top one first. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        PopupWindow p = shownPopup();
        if (p != null && p.getContentView() != null) roots.add(p.getContentView().getRootView());
        Dialog d = shownDialog();
        if (d != null && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        if (top() != null) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private View find(String idName, int index) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            System.out.println("error: no view id named " + idName);
            return null;
        }
        List<View> found = new ArrayList<>();
        for (View root : windows()) collect(root, id, found);
        if (found.size() <= index) {
            System.out.println("error: " + idName + (index > 0 ? " #" + index : "") + " is not on the screen");
            return null;
        }
        return found.get(index);
    }

    private static void collect(View v, int id, List<View> out) {
        if (!v.isShown()) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, out);
        }
    }

    private void screen() {
        Activity top = top();
        System.out.println("screen: " + (top == null ? "(home screen)" : top.getClass().getSimpleName()));
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i < roots.size() - 1 || top == null) System.out.println("  -- window --");
            printTexts(roots.get(i), "  ");
        }
        NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification n : nm.getActiveNotifications()) {
            System.out.println("  -- notification " + n.getId() + " --");
            if (n.getNotification().contentView != null) {
                printTexts(n.getNotification().contentView.apply(app, new FrameLayout(app)), "  ");
            }
            CharSequence title = n.getNotification().extras.getCharSequence("android.title");
            if (title != null) System.out.println("  title: " + title);
        }
        AppWidgetManager awm = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager sawm = shadowOf(awm);
        for (ResolveInfo r : app.getPackageManager().queryBroadcastReceivers(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), 0)) {
            for (int id : awm.getAppWidgetIds(new ComponentName(app, r.activityInfo.name))) {
                System.out.println("  -- widget " + id + " --");
                View v = sawm.getViewFor(id);
                if (v != null) printTexts(v, "  ");
            }
        }
    }

    private void printTexts(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            String state = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? " [on]" : " [off]") : "";
            if ((t != null && t.length() > 0) || !state.isEmpty() || v instanceof EditText) {
                System.out.println(indent + idName(v) + ": " + (t == null ? "" : t.toString().replace('\n', ' ')) + state);
            }
        } else if (v instanceof CompoundButton) {
            System.out.println(indent + idName(v) + ":" + (((CompoundButton) v).isChecked() ? " [on]" : " [off]"));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i), indent);
        }
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID) return "-";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }

    private void shot(String file) throws Exception {
        Activity top = top();
        if (top == null) {
            System.out.println("error: nothing on the screen");
            return;
        }
        View decor = top.getWindow().getDecorView();
        // Only the activity and the latest dialog are drawn, the dialog at the bitmap's top-left
        // corner with no dim behind it; popups and the dialog's real place on a phone screen are
        // left out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog d = shownDialog();
        if (d != null && d.getWindow() != null) d.getWindow().getDecorView().draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    // ---- system -----------------------------------------------------------------------------------------------

    private android.net.Network network;
    private android.net.NetworkInfo networkInfo;

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        // Going offline only empties the capabilities of the same network and clears the active
        // network info; nothing here calls registered network callbacks, which Android notifies
        // when a connection comes or goes.
        if (network == null) {
            network = cm.getActiveNetwork();
            networkInfo = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setNetworkCapabilities(network, caps);
        shadowOf(cm).setActiveNetworkInfo(online ? networkInfo : null);
    }

    private void broadcast(String action) {
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        // One intent with the ids of every provider in the package goes to all receivers of the
        // action, where the system sends each provider only its own ids.
        if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            AppWidgetManager awm = AppWidgetManager.getInstance(app);
            List<Integer> ids = new ArrayList<>();
            for (ResolveInfo r : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                for (int id : awm.getAppWidgetIds(new ComponentName(app, r.activityInfo.name))) ids.add(id);
            }
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids.stream().mapToInt(Integer::intValue).toArray());
        }
        app.sendBroadcast(intent);
    }

    private void runJobs() throws Exception {
        JobScheduler js = (JobScheduler) app.getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> jobs = js.getAllPendingJobs();
        if (jobs.isEmpty()) System.out.println("(system) no job is scheduled");
        // Every pending job runs at once, whatever its constraints, on a new service instance; it
        // stays scheduled, onStartJob's answer is ignored, and onStopJob and onDestroy never run,
        // unlike JobScheduler.
        for (JobInfo job : jobs) {
            @SuppressWarnings("unchecked")
            Class<? extends JobService> cls = (Class<? extends JobService>) Class.forName(job.getService().getClassName());
            JobService service = Robolectric.setupService(cls);
            System.out.println("(system) running job " + job.getId());
            service.onStartJob(jobParameters());
        }
    }

    /** JobParameters has no public constructor; the system makes them. */
    private static JobParameters jobParameters() throws Exception {
        // The parameters are empty, so getJobId() gives 0 and getExtras() gives null, where the
        // system passes the job's own id and extras.
        java.lang.reflect.Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        return (JobParameters) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, JobParameters.class);
    }
}
