/*
 * Collects the helpers the Robolectric tests use to drive the app's screens against StandInServer.
 * Replies come from other threads and are run by the main looper, so every read of a screen goes
 * through waitUntil, which idles the looper and polls; settle is that wait applied to the three
 * HTTP clients. Navigation helpers turn the intents an activity started into built activities
 * through show, and reading helpers return text, rows, dialogs and toasts. All shared state is
 * Robolectric's: the main looper, the intents the shadows recorded, and the latest toast and
 * dialog.
 */
package com.lanbefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbefen.api.ApiClient;
import com.lanbefen.dashBoard.MainActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import in.co.jalbetec.R;
import standin.StandInServer;

/**
 * What the start and the tests share: waiting for the stand-in's replies, and reading a screen.
 */
public class Screens {

    /**
     * Starts the stand-in server, with its state as seeded. Retrofit hands replies to the main
     * thread, as on a device, only when it sees Android's VM name, so the name is set before the
     * app's first request.
     */
    public static StandInServer startServer() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        StandInServer server = StandInServer.start();
        // The reset runs on every call, so a test class starts from the seeded data even if the
        // server already held changes.
        server.reset();
        return server;
    }

    /** Runs the main looper until the condition holds; the replies arrive from other threads. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 20 ms sleep give about ten seconds, plus the idling time, before the
        // AssertionError.
        for (int i = 0; i < 500; i++) {
            // The looper is idled before each check, so a reply posted since the last round is
            // handled before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the screen");
    }

    /**
     * Waits until none of the app's requests is on its way and every reply has been handled. A
     * test ends with this, so that no reply reaches the main thread in the next test's setup,
     * before there is an application. OkHttp posts a reply before it counts its call as finished.
     */
    public static void settle() throws InterruptedException {
        // The running calls of the three OkHttp clients are summed; the wait ends only when the
        // sum is 0 and the main looper is idle, so a reply that was posted is also run.
        waitUntil(() -> ApiClient.httpClient.dispatcher().runningCallsCount()
                + com.lanbefen.moneytransfer.api.MoneyTransferApi.httpClient.dispatcher().runningCallsCount()
                + com.lanbefen.beneficiary.network.MoneyTransferApi.httpClient.dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Opens a service tile on the dashboard, then an operator tile in the picker. */
    public static Activity openPage(int serviceTile, int operatorTile) throws Exception {
        // A new MainActivity is built on each call; a tile click only records an intent in the
        // shadow, and next builds the activity it names.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, serviceTile);
        Activity picker = next(main);
        click(picker, operatorTile);
        return next(picker);
    }

    /** Taps the suggestion of that name, once the suggestions have loaded. */
    public static void pick(AutoCompleteTextView field, String item) throws InterruptedException {
        // The suggestions load from the network, so the wait ends only when the adapter exists and
        // holds at least one item.
        waitUntil(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        Object picked = null;
        // Every item is checked and the last one whose text equals the name is kept; if none
        // matches, picked stays null and the listener gets a one-item list holding null.
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (field.getAdapter().getItem(i).toString().equals(item)) {
                picked = field.getAdapter().getItem(i);
            }
        }
        // The listener is handed a throwaway ListView whose only item, at position 0, is the
        // picked object, so it can read the chosen item by position without the dropdown ever
        // being shown.
        ListView suggestions = new ListView(field.getContext());
        suggestions.setAdapter(new ArrayAdapter<>(field.getContext(), 0, Collections.singletonList(picked)));
        // The text is set before the listener runs, so the field already shows the name when the
        // app reacts to the pick.
        field.setText(item);
        field.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
    }

    /** Builds and shows the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        // getNextStartedActivity takes the intent off the shadow's record, so a second call
        // returns the activity started before it; if nothing was started, show gets null and
        // throws a NullPointerException.
        return show(shadowOf(from).getNextStartedActivity());
    }

    /** Builds and shows the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T show(Intent intent) throws Exception {
        // The class comes from the intent's component, so the intent must be explicit; setup takes
        // the activity through create, start and resume and makes it visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the page to start a screen for its result; plain starts are passed over. */
    public static Intent startedForResult(Activity page) throws Exception {
        // A one-slot array lets the lambda hand the found intent out of the wait.
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
            // Starts with a negative request code are plain starts and are drained here, so one
            // with code 0 or above ends the inner loop; each round of the wait checks only starts
            // recorded since the last round.
            while (next != null && next.requestCode < 0) {
                next = shadowOf(page).getNextStartedActivityForResult();
            }
            started[0] = next == null ? null : next.intent;
            return started[0] != null;
        });
        return started[0];
    }

    /**
     * Waits for the next start for a result and builds the screen it names.
     */
    public static Activity started(Activity page) throws Exception {
        return show(startedForResult(page));
    }

    /** Hands the result a finished activity set back to the activity that started it. */
    public static void returnResult(Activity from, Activity finished) {
        // The finished activity's own intent identifies the request being answered, and its result
        // code and data go with it; the idle then runs whatever the app does with the result.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the beneficiary list at that position, once the list has loaded. */
    public static RecyclerView.ViewHolder row(Activity page, int position) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.listBeneficiary);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // A new holder of view type 0 is made and bound to the position instead of reading one the
        // list laid out, so a row off screen can be read too; the adapter's rows must use view
        // type 0.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, position);
        return row;
    }

    /**
     * Throws a ClassCastException if the id names a view that is not a TextView.
     */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The balances line under the page's title. */
    public static String subtitle(Activity page) {
        // String.valueOf turns a missing subtitle into the text "null" rather than throwing.
        return String.valueOf(((AppCompatActivity) page).getSupportActionBar().getSubtitle());
    }

    /**
     * Only the latest toast is checked, so a matching toast followed by any other one is no longer
     * seen.
     */
    public static boolean toastContains(String text) {
        return ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(text);
    }

    /** Taps the view with the given id. */
    public static void click(Activity activity, int id) {
        // The looper is idled once, which runs posted work but does not wait for network replies.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the text field with the given id. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The dialog shown last, once it shows a view with the given id. */
    public static Dialog dialogWith(int id) throws InterruptedException {
        // Dialogs share ids such as btn_dialog, so the wait picks out the dialog by a view only
        // that one has, and it must also be showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The texts a user sees on the screen, one per line, EditTexts by their text or hint. */
    public static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * isShown is false for a view that is hidden or has a hidden ancestor, so the whole subtree is
     * skipped.
     */
    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty EditText prints its hint instead; for example an empty field with the hint
            // "Amount" gives the line "Amount".
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            // The hint may be null, and empty texts are left out, so no blank lines appear.
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        // Children are visited in order after their parent, so the lines follow the view tree from
        // top to bottom.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static void screenshot(View root, String file) throws Exception {
        // The bitmap takes the root's laid-out size; if the root has not been laid out and its
        // width or height is 0, createBitmap throws an IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output; the stream
            // is closed by try-with-resources.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
