/*
 * Opens the password-reset screen from the sign-in screen's forgot-password button. It then tries
 * a blank email, a registered email and an unknown one, checking the toast and the progress bar
 * after each. Last, it checks that back finishes the screen. The registered account is created
 * first through FirebaseAuth so that the reset for it can succeed.
 */
package com.drareza.babyworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.drareza.babyworld.other.MyApplication;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void resetRequestAnswersForRegisteredAndUnknownEmails() {
        LoginAndSignUpActivity login = Robolectric.buildActivity(LoginAndSignUpActivity.class).setup().get();
        login.btnForgotPassword.performClick();
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertSame(MyApplication.getFont(), activity.tvResetPassword.getTypeface());
        // Creating the user completes asynchronously, which is why the main looper is idled before
        // the registered-email request.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("dee@example.com", "pw");

        // Whitespace-only input counts as empty: the toast comes at once and the progress bar
        // never shows.
        activity.etEmailForgot.setText("  ");
        activity.tvResetPassword.performClick();
        assertEquals("Please enter your registered email id", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressBarForgot.getVisibility());

        activity.etEmailForgot.setText("dee@example.com");
        shadowOf(Looper.getMainLooper()).idle();
        activity.tvResetPassword.performClick();
        // Checked before idling, while the reset request is still pending.
        assertEquals(View.VISIBLE, activity.progressBarForgot.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("We have sent you instructions to reset your password!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressBarForgot.getVisibility());

        activity.etEmailForgot.setText("nobody@example.com");
        activity.tvResetPassword.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Failed to send reset email!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressBarForgot.getVisibility());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
