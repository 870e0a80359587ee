/*
 * Tests the combined sign-in and register screen: two side-by-side panels, one wide and one narrow
 * with a rotated label, that swap widths when the narrow label is tapped. It also tests the
 * validation, registration and sign-in flows behind them. Each test starts from a fresh activity.
 * signIn and register fill the fields, press the button, idle the main looper so FirebaseAuth
 * results arrive, and return the latest toast, which carries the message when input is refused.
 * Outcomes of Firebase calls come as dialogs, which answerDialog checks and dismisses.
 */
package com.drareza.babyworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.drareza.babyworld.other.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginAndSignUpActivityTest {

    private LoginAndSignUpActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LoginAndSignUpActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static float widthPercent(View panel) {
        // Reads the share a panel gets from its PercentRelativeLayout params, for example 0.88 for
        // the wide panel and 0.12 for the narrow one.
        return ((PercentRelativeLayout.LayoutParams) panel.getLayoutParams()).getPercentLayoutInfo().widthPercent;
    }

    private String signIn(String email, String password) {
        activity.etEmail.setText(email);
        activity.etPassword.setText(password);
        activity.btnSignIn.performClick();
        idle();
        // Returns the latest toast even if this call raised none, so a toast from an earlier call
        // can show up here.
        return ShadowToast.getTextOfLatestToast();
    }

    private String register(String name, String email, String password, String confirmation) {
        activity.etFullName.setText(name);
        activity.etEmailSignUp.setText(email);
        activity.etPasswordSignUp.setText(password);
        activity.etConfirmPasswordSignUp.setText(confirmation);
        activity.btnRegister.performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Checks the dialog's message and font, then taps its Ok. */
    private static void answerDialog(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView messageView = dialog.findViewById(android.R.id.message);
        assertEquals(message, messageView.getText().toString());
        assertSame(MyApplication.getFont(), messageView.getTypeface());
        // button1 is the dialog's positive button, its Ok.
        dialog.findViewById(android.R.id.button1).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappingTheNarrowLabelSwapsThePanels() {
        activity.txtRegister.performClick();
        // Checked right after the click, before idling lets the swap finish.
        assertTrue(activity.llRegister.getAnimation() instanceof TranslateAnimation);
        assertTrue(activity.btnRegister.getAnimation() instanceof AnimationSet);
        idle();
        // After the swap, register is the wide panel and sign-in the narrow one, and only the
        // sign-in label is shown.
        assertEquals(0.88f, widthPercent(activity.llRegister), 0f);
        assertEquals(0.12f, widthPercent(activity.llSign_in), 0f);
        assertEquals(View.GONE, activity.txtRegister.getVisibility());
        assertEquals(View.VISIBLE, activity.txtSignIn.getVisibility());
        // 0.88 / 0.12 is about 7.3, so once laid out the wide panel is more than seven times as
        // wide as the narrow one.
        assertTrue(activity.llRegister.getWidth() > 7 * activity.llSign_in.getWidth());
        // The newly shown label must have been laid out with a real width.
        assertTrue(activity.txtSignIn.getWidth() > 0);

        activity.txtSignIn.performClick();
        assertTrue(activity.llSign_in.getAnimation() instanceof TranslateAnimation);
        assertTrue(activity.btnSignIn.getAnimation() instanceof AnimationSet);
        idle();
        assertEquals(0.88f, widthPercent(activity.llSign_in), 0f);
        assertEquals(0.12f, widthPercent(activity.llRegister), 0f);
        assertEquals(View.VISIBLE, activity.txtRegister.getVisibility());
        assertEquals(View.GONE, activity.txtSignIn.getVisibility());
    }

    /** An input method that reports taking text, as a device's keyboard does. */
    @Implements(InputMethodManager.class)
    public static class AcceptingTextInputMethodManager extends ShadowInputMethodManager {
        @Implementation
        protected boolean isAcceptingText() {
            return true;
        }
    }

    /**
     * The keyboard is shown while no view has focus, the case the test names. Tapping the label
     * must still hide it and complete the swap.
     */
    @Test
    @Config(shadows = AcceptingTextInputMethodManager.class)
    public void tappingALabelWithNothingFocusedHidesTheKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(activity.etEmail, 0);
        assertTrue(shadowOf(inputMethodManager).isSoftInputVisible());
        assertNull(activity.getCurrentFocus());

        activity.txtRegister.performClick();
        idle();
        assertFalse(shadowOf(inputMethodManager).isSoftInputVisible());
        assertEquals(0.88f, widthPercent(activity.llRegister), 0f);
    }

    @Test
    public void registeredAccountSignsInAndOpensHome() {
        // Registering from the opened register panel and succeeding swaps back to sign-in, hence
        // 0.88 for llSign_in.
        activity.txtRegister.performClick();
        idle();
        register("Ann", "ann@example.com", "secret", "secret");
        answerDialog("Registration successful, Please login to proceed!");
        assertEquals(0.88f, widthPercent(activity.llSign_in), 0f);

        signIn("ann@example.com", "secret");

        // Sign-in stores the FirebaseAuth user's uid under the uid key of BabyWorldPref, the key
        // SessionManager writes.
        String uid = activity.getSharedPreferences("BabyWorldPref", 0).getString("uid", null);
        assertEquals(activity.auth.getCurrentUser().getUid(), uid);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInRefusesBadInputAndWrongPassword() {
        // Each refused input leaves a toast and no dialog, and a whitespace-only password counts
        // as empty.
        assertEquals("Please enter email address!", signIn("", "secret"));
        assertEquals("Password enter valid email!", signIn("not-an-email", "secret"));
        assertEquals("Please enter password!", signIn("bob@example.com", " "));
        assertNull(ShadowDialog.getLatestDialog());

        register("Bob", "bob@example.com", "secret", "secret");
        answerDialog("Registration successful, Please login to proceed!");
        // A wrong password for an existing account fails in Firebase. The failure shows as a
        // dialog and leaves the screen open with its progress bar hidden.
        signIn("bob@example.com", "wrong");
        answerDialog("Login failed, Please try after sometime!");
        assertEquals(View.GONE, activity.progressBarLogin.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void registerRefusesBadInputAndKnownEmail() {
        // Each call breaks one field, ending with a confirmation that differs only in case, which
        // is also refused.
        assertEquals("Please enter name!", register("", "cy@example.com", "pw", "pw"));
        assertEquals("Please enter email address!", register("Cy", "", "pw", "pw"));
        assertEquals("Password enter valid email!", register("Cy", "cy@", "pw", "pw"));
        assertEquals("Please enter password!", register("Cy", "cy@example.com", "", "pw"));
        assertEquals("Please confirm your password!", register("Cy", "cy@example.com", "pw", ""));
        assertEquals("Password does not match please try again!", register("Cy", "cy@example.com", "pw", "PW"));
        assertNull(ShadowDialog.getLatestDialog());

        // The first registration succeeds. The second, with the same email and opened again from
        // the register label, is refused by Firebase.
        register("Cy", "cy@example.com", "pw", "pw");
        answerDialog("Registration successful, Please login to proceed!");
        activity.txtRegister.performClick();
        idle();
        register("Cy", "cy@example.com", "other", "other");
        answerDialog("Registration failed, Please try after sometime!");
        assertEquals(View.GONE, activity.progressBarSignup.getVisibility());
        // After the refused registration sign-in is the wide panel again, as after a success.
        assertEquals(0.88f, widthPercent(activity.llSign_in), 0f);
    }
}
