package com.prironia.xingzuo.ruanjian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import contentserver.ContentServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user does: settles the main looper, follows started activities, reads views. */
final class AppTestSupport {

    private AppTestSupport() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets callbacks from other threads (network) run on the main looper until done holds, at most 5 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity that the app asked to start, created with the intent it was given. */
    static Activity follow(Intent intent) throws ClassNotFoundException {
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** The fragment hosted as the only content of an AppCompatActivity in the app's theme. */
    static <T extends Fragment> T host(Class<T> type) throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(controller.get().getApplicationInfo().theme);
        controller.setup();
        T fragment = type.newInstance();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** The page of that class in an activity's pager (HomeActivity's tabs). */
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String title(Activity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    static int imageRes(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Row n of a list, scrolled to and laid out. */
    static View row(RecyclerView list, int n) {
        list.scrollToPosition(n);
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
        assertNotNull("row " + n + " not laid out", holder);
        return holder.itemView;
    }

    /** Clicks and settles (ButterKnife ignores a second click until the looper has run). */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps the field, which opens a dialog with a list, and picks row n. */
    static void pick(Activity activity, int field, int n) {
        tap(activity.findViewById(field));
        ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        rows.performItemClick(rows.getAdapter().getView(n, null, rows), n, n);
        idle();
    }

    static void click(RecyclerView list, int n) {
        tap(row(list, n));
    }

    /** The text of view id in each row, in list order. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int n = 0; n < list.getAdapter().getItemCount(); n++) {
            texts.add(text(row(list, n), id));
        }
        return texts;
    }

    /** Around a test class: the content server on its shipped data, with the app's requests sent to it. */
    static ExternalResource contentServer() {
        return new ExternalResource() {
            private ContentServer server;

            @Override
            protected void before() {
                server = ContentServer.start();
                System.setProperty("content.server", server.baseUrl());
            }

            @Override
            protected void after() {
                server.stop();
                System.clearProperty("content.server");
            }
        };
    }
}
