/*
 * Finds the launcher activity from the manifest and starts it with the launcher's intent. It then
 * checks the first screen: the running application, sign-in as the wide panel, the visible rotated
 * register label, the hidden sign-in label and progress bar, and the app font.
 */
package com.drareza.babyworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import com.drareza.babyworld.other.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a launcher does: the MAIN / LAUNCHER activity of the manifest, inside
 * the manifest's Application.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherOpensSignInScreenInAppFont() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first matching activity and throws if the manifest declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> launcherClass =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(launcherClass,
                launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();

        // MyApplication must be the running application, because its onCreate loads the font that
        // getFont() returns for the later assertSame checks.
        assertTrue(activity.getApplication() instanceof MyApplication);
        View signIn = activity.findViewById(R.id.llSign_in);
        View register = activity.findViewById(R.id.llRegister);
        // At launch sign-in is the wide panel, more than seven times the width of the narrow
        // register panel.
        assertTrue(signIn.getWidth() > 7 * register.getWidth());
        TextView label = activity.findViewById(R.id.txtRegister);
        assertEquals(View.VISIBLE, label.getVisibility());
        // the text runs along the label's height, across its narrow width
        assertTrue(label.getLayout().getWidth() > label.getWidth());
        assertEquals(View.GONE, activity.findViewById(R.id.txtSignIn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBarLogin).getVisibility());
        assertSame(MyApplication.getFont(), ((TextView) activity.findViewById(R.id.btnSignIn)).getTypeface());
        assertSame(MyApplication.getFont(), label.getTypeface());
    }
}
