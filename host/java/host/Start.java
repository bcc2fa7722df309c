package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric as a device would. It starts the content server
 * stand-in, launches the manifest's launcher activity (or --screen NAME), applies the steps given
 * on the command line and prints each screen. It holds none of the app's logic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private static final String ARGS = "start.args";

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty(ARGS, String.join("\u0001", args));
        ContentServer server = ContentServer.start();
        System.setProperty("content.server", server.baseUrl());
        Result result = JUnitCore.runClasses(Start.class);
        server.stop();
        if (!result.wasSuccessful()) {
            Throwable failure = result.getFailures().get(0).getException();
            if (failure.getClass().getName().equals(StepFailure.class.getName())) {
                System.out.println(failure.getMessage());
            } else {
                failure.printStackTrace(System.out);
            }
            System.exit(1);
        }
        System.exit(0);
    }

    /** A step that cannot be applied: the start prints why and exits 1. */
    static class StepFailure extends RuntimeException {
        StepFailure(String message) {
            super(message);
        }
    }

    /** One activity on the stack, with the intent and request code it was started with. */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private int screenNumber;
    private Toast lastToast;
    private Bitmap frameBitmap;

    @Test
    public void run() throws Exception {
        List<String> args = new ArrayList<>();
        for (String arg : System.getProperty(ARGS, "").split("\u0001")) {
            if (!arg.isEmpty()) {
                args.add(arg);
            }
        }
        String screen = null;
        List<String> extras = new ArrayList<>();
        List<String> steps = new ArrayList<>();
        for (int i = 0; i < args.size(); i++) {
            String arg = args.get(i);
            if (arg.equals("--screen")) {
                screen = args.get(++i);
            } else if (arg.equals("--extra")) {
                extras.add(args.get(++i));
            } else {
                steps.add(arg);
            }
        }
        File[] oldScreens = new File("target/screens").listFiles();
        for (File old : oldScreens == null ? new File[0] : oldScreens) {
            old.delete();
        }
        Intent intent = launchIntent(screen);
        for (String extra : extras) {
            String[] pair = extra.split("=", 2);
            if (pair[1].startsWith("int:")) {
                intent.putExtra(pair[0], Integer.parseInt(pair[1].substring(4)));
            } else {
                intent.putExtra(pair[0], pair[1]);
            }
        }
        if (intent.getComponent() != null) {
            push(intent, -1);
        } else {
            hostFragment(screen);
        }
        settle();
        print("launch " + (screen == null ? "(launcher)" : screen));
        for (String step : steps) {
            apply(step);
            settle();
            print(step);
            if (stack.isEmpty()) {
                return;
            }
        }
    }

    /** The launcher activity, a declared activity of that simple name, or an empty intent for a fragment. */
    private Intent launchIntent(String screen) throws Exception {
        PackageManager pm = context.getPackageManager();
        if (screen == null) {
            return pm.getLaunchIntentForPackage(context.getPackageName());
        }
        ActivityInfo[] activities = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            if (info.name.endsWith("." + screen)) {
                return new Intent().setClassName(context, info.name);
            }
        }
        return new Intent();
    }

    private void hostFragment(String name) throws Exception {
        Class<?> type;
        try {
            type = Class.forName(context.getPackageName() + ".fragment." + name);
        } catch (ClassNotFoundException e) {
            throw new StepFailure("no activity or fragment named " + name);
        }
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(context.getApplicationInfo().theme);
        controller.setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (Fragment) type.newInstance()).commitNow();
        stack.push(new Entry(controller, new Intent(), -1));
    }

    private void push(Intent intent, int requestCode) throws Exception {
        if (!stack.isEmpty()) {
            stack.peek().controller.pause();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(new Entry(controller, intent, requestCode));
        controller.setup();
    }

    /**
     * Lets pending work finish, following started and finished activities: network and image
     * callbacks (real time), and main looper work due now or within 100 ms, such as animation
     * frames (the looper's clock, at most one second a step; longer delays need wait:ms).
     */
    private void settle() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long advanced = 0;
        int quiet = 0;
        for (int i = 0; i < 300 && quiet < 25; i++) {
            Thread.sleep(20);
            boolean busy = !main.isIdle();
            main.idle();
            frame();
            long next = main.getNextScheduledTaskTime().toMillis();
            if (next > 0 && next - SystemClock.uptimeMillis() <= 100 && advanced < 1000) {
                main.idleFor(Duration.ofMillis(16));
                advanced += 16;
                busy = true;
            }
            busy |= follow();
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /** Draws the top activity as a device's frame would (which runs scrolls and animations) into frameBitmap. */
    private void frame() {
        if (!stack.isEmpty()) {
            Activity top = stack.peek().controller.get();
            layout(top);
            View decor = top.getWindow().getDecorView();
            if (frameBitmap == null || frameBitmap.getWidth() != decor.getWidth() || frameBitmap.getHeight() != decor.getHeight()) {
                frameBitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            }
            decor.draw(new Canvas(frameBitmap));
        }
    }

    private boolean follow() throws Exception {
        if (stack.isEmpty()) {
            return false;
        }
        Activity top = stack.peek().controller.get();
        if (top.isFinishing()) {
            Entry done = stack.pop();
            int resultCode = shadowOf(top).getResultCode();
            Intent data = shadowOf(top).getResultIntent();
            done.controller.pause().stop().destroy();
            if (!stack.isEmpty()) {
                Activity caller = stack.peek().controller.get();
                if (done.requestCode >= 0) {
                    shadowOf(caller).receiveResult(done.intent, resultCode, data);
                }
                stack.peek().controller.resume();
            }
            return true;
        }
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(top).getNextStartedActivityForResult();
        if (started == null) {
            return false;
        }
        if (started.intent.getComponent() != null
                && started.intent.getComponent().getPackageName().equals(context.getPackageName())) {
            push(started.intent, started.requestCode);
        } else {
            System.out.println("started: " + started.intent);
        }
        return true;
    }

    private void apply(String step) {
        String[] parts = step.split(":");
        Activity top = stack.peek().controller.get();
        switch (parts[0]) {
            case "click":
                View view = findShown(top.getWindow().getDecorView(), parts[1]);
                if (parts.length == 2) {
                    view.performClick();
                } else {
                    clickItem(view, Integer.parseInt(parts[2]));
                }
                break;
            case "choose":
                Dialog dialog = openDialog();
                if (!(dialog instanceof AlertDialog) || ((AlertDialog) dialog).getListView() == null) {
                    throw new StepFailure("no dialog with a list is open");
                }
                ListView list = ((AlertDialog) dialog).getListView();
                int row = Integer.parseInt(parts[1]);
                if (row < 0 || row >= list.getCount()) {
                    throw new StepFailure("the dialog has no row " + row + " (" + list.getCount() + " rows)");
                }
                list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getItemIdAtPosition(row));
                break;
            case "back":
                Dialog open = openDialog();
                if (open != null) {
                    open.cancel();
                } else {
                    top.onBackPressed();
                }
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(parts[1])));
                break;
            default:
                throw new StepFailure("unknown step " + step);
        }
    }

    private View findShown(View root, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        List<View> found = new ArrayList<>();
        collect(root, found);
        // The innermost match: a list nested in a row of a list with the same id is the one hit.
        View match = null;
        for (View view : found) {
            if (id != 0 && view.getId() == id && (match == null || isInside(view, match))) {
                match = view;
            }
        }
        if (match != null) {
            return match;
        }
        throw new StepFailure("no view with id " + idName + " on screen");
    }

    private static boolean isInside(View view, View ancestor) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }

    private void clickItem(View view, int n) {
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            int count = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
            checkRange(n, count);
            recyclerView.scrollToPosition(n);
            layout(stack.peek().controller.get());
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(n);
            if (holder == null) {
                throw new StepFailure("item " + n + " is not on screen");
            }
            holder.itemView.performClick();
        } else if (view instanceof ListView) {
            ListView listView = (ListView) view;
            ListAdapter adapter = listView.getAdapter();
            checkRange(n, adapter == null ? 0 : adapter.getCount());
            listView.performItemClick(adapter.getView(n, null, listView), n, adapter.getItemId(n));
        } else if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            checkRange(n, tabs.getTabCount());
            tabs.getTabAt(n).select();
        } else {
            throw new StepFailure(view.getClass().getSimpleName() + " has no items");
        }
    }

    private static void checkRange(int n, int count) {
        if (n < 0 || n >= count) {
            throw new StepFailure("item " + n + " is out of range (" + count + " items)");
        }
    }

    private static Dialog openDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
    }

    /**
     * Views that are shown and inside the visible area, in drawing order. Robolectric's WebView
     * draws nothing and keeps a size of 0, so a shown WebView counts when its parent is visible.
     */
    private static void collect(View view, List<View> out) {
        View area = view instanceof WebView ? (View) view.getParent() : view;
        if (!view.isShown() || !area.getGlobalVisibleRect(new Rect())) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private void print(String step) throws Exception {
        System.out.println("== " + step);
        if (stack.isEmpty()) {
            System.out.println("activity: (none, the app was left)");
            printToast();
            return;
        }
        frame();
        Activity top = stack.peek().controller.get();
        View decor = top.getWindow().getDecorView();
        List<View> views = new ArrayList<>();
        collect(decor, views);
        CharSequence title = top.getTitle();
        for (View view : views) {
            if (view instanceof Toolbar) {
                title = ((Toolbar) view).getTitle();
                break;
            }
        }
        System.out.println("activity: " + top.getClass().getSimpleName());
        System.out.println("title: " + (title == null ? "" : title));
        for (View view : views) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
        }
        for (View view : views) {
            if (view instanceof WebView) {
                System.out.println("web: " + shadowOf((WebView) view).getLastLoadedUrl());
            }
        }
        printToast();
        Dialog dialog = openDialog();
        if (dialog != null) {
            System.out.println("dialog: " + dialogText(dialog));
        }
        File file = new File("target/screens", String.format("%02d.png", screenNumber++));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            frameBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }

    private void printToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            lastToast = toast;
        }
    }

    private static String dialogText(Dialog dialog) {
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        StringBuilder text = new StringBuilder();
        for (View view : views) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                text.append(text.length() == 0 ? "" : " | ").append(((TextView) view).getText());
            }
        }
        if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null) {
            ListAdapter rows = ((AlertDialog) dialog).getListView().getAdapter();
            for (int i = 0; i < rows.getCount(); i++) {
                if (text.indexOf(String.valueOf(rows.getItem(i))) < 0) {
                    text.append(" | ").append(rows.getItem(i));
                }
            }
        }
        return text.toString();
    }
}
