/*
 * Boots the app in Robolectric as a launcher tap would and dumps its first screen. It starts the
 * server through Screens, sets the user type and the matching user id in DeviceInfo, then resolves
 * the launcher activity from the package manager instead of naming a class. It waits for two text
 * views to leave their "-" placeholder before reading the window.
 */
package com.lanbefen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.UserType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import in.co.jalbetec.R;
import standin.StandInServer;

/**
 * Starts the app: the stand-in server, then the launcher activity as Android starts it, signed in
 * as the stand-in's user of the type in the system property user.type. It prints the screen's
 * text and saves target/screen.png. Run it with: mvn -q test -Dtest=Launch [-Duser.type=ADMIN]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        StandInServer server = Screens.startServer();
        // With no user.type property set, the run uses RETAILER.
        DeviceInfo.userType = System.getProperty("user.type", UserType.RETAILER);
        // DeviceInfo.parentId takes the UserID of the user in the server's users list whose Type
        // matches the chosen type.
        DeviceInfo.parentId = server.find("users", "Type", DeviceInfo.userType).get("UserID").getAsString();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class comes from the manifest's launcher entry, so the test follows
        // whichever activity the manifest marks as the launcher.
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        TextView balance = activity.findViewById(R.id.txtFailed);
        TextView summary = activity.findViewById(R.id.txtSuccess);
        // The wait ends only when neither text is still "-", so both replies must have been
        // handled; if either never arrives, waitUntil throws after its timeout.
        Screens.waitUntil(() -> !balance.getText().toString().equals("-") && !summary.getText().toString().equals("-"));
        System.out.println(Screens.visibleText(activity.getWindow().getDecorView()));
        // Only the latest toast is printed, and only if one was shown.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
        }
        Screens.screenshot(activity.getWindow().getDecorView(), "target/screen.png");
    }
}
