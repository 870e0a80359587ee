/*
 * Runs a combined sign-in and registration screen backed by Firebase email/password
 * authentication. Two side-by-side panels share the screen width. Tapping the vertical label of
 * the collapsed panel goes through onClick, which hides the keyboard and swaps which panel is wide
 * while animating it in. The sign-in and register buttons reach loginUser and registerUser through
 * the binding class; each validates its fields, shows a spinner and calls FirebaseAuth. The
 * completion callback hides the spinner and then either shows a dialog or, on sign-in success,
 * stores the uid through SessionManager and moves to HomeActivity.
 */
package com.drareza.babyworld;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.percent.PercentLayoutHelper;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.babyworld.other.MyApplication;
import com.drareza.babyworld.other.SessionManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

public class LoginAndSignUpActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each field is filled by ButterKnife.bind from the id shown, and it is null before that call
     * and again after the binding is unbound.
     */
    @BindView(R.id.etEmailLogin) EditText etEmail;
    @BindView(R.id.etPassword) EditText etPassword;
    @BindView(R.id.txtSignIn) VerticalTextView txtSignIn;
    @BindView(R.id.txtRegister) VerticalTextView txtRegister;
    @BindView(R.id.llSign_in) LinearLayout llSign_in;
    @BindView(R.id.llRegister) LinearLayout llRegister;
    @BindView(R.id.btnSignIn) Button btnSignIn;
    @BindView(R.id.btnRegister) Button btnRegister;
    @BindView(R.id.tvBabyTitle) TextView tvBabyTitle;
    @BindView(R.id.tvBabySlogan) TextView tvBabySlogan;
    @BindView(R.id.btnForgotPassword) Button btnForgotPassword;
    @BindView(R.id.tvBabyTitleSignUp) TextView tvBabyTitleSignUp;
    @BindView(R.id.tvBabySloganSignUp) TextView tvBabySloganSignUp;
    @BindView(R.id.etEmailSignUp) EditText etEmailSignUp;
    @BindView(R.id.etFullName) EditText etFullName;
    @BindView(R.id.etPasswordSignUp) EditText etPasswordSignUp;
    @BindView(R.id.etConfirmPasswordSignUp) EditText etConfirmPasswordSignUp;
    @BindView(R.id.progressBarLogin) ProgressBar progressBarLogin;
    @BindView(R.id.progressBarSignup) ProgressBar progressBarSignup;
    @BindView(R.id.background) ImageView imageView;

    /**
     * Same object as this, kept so the anonymous listeners below can pass the Activity as a
     * Context or lifecycle owner.
     */
    AppCompatActivity activity;
    SessionManager sessionManager;
    FirebaseAuth auth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_and_signup);
        activity = LoginAndSignUpActivity.this;
        // bind must come after setContentView, because it looks the ids up in the layout that call
        // inflates.
        ButterKnife.bind(activity);
        auth = FirebaseAuth.getInstance();
        sessionManager = new SessionManager(activity);
        // onResume runs after onCreate and sets this back to GONE, so the spinner is hidden again
        // before the screen is shown.
        progressBarLogin.setVisibility(View.VISIBLE);
        setFont();
        // Only the two labels use this class's onClick; the buttons get their own listeners from
        // the binding.
        txtSignIn.setOnClickListener(this);
        txtRegister.setOnClickListener(this);
    }

    private void setFont() {
        etEmail.setTypeface(MyApplication.getFont());
        etPassword.setTypeface(MyApplication.getFont());
        txtRegister.setTypeface(MyApplication.getFont());
        txtSignIn.setTypeface(MyApplication.getFont());
        btnRegister.setTypeface(MyApplication.getFont());
        btnSignIn.setTypeface(MyApplication.getFont());
        tvBabyTitle.setTypeface(MyApplication.getFont());
        tvBabySlogan.setTypeface(MyApplication.getFont());
        btnForgotPassword.setTypeface(MyApplication.getFont());
        tvBabyTitleSignUp.setTypeface(MyApplication.getFont());
        tvBabySloganSignUp.setTypeface(MyApplication.getFont());
        etFullName.setTypeface(MyApplication.getFont());
        etEmailSignUp.setTypeface(MyApplication.getFont());
        etPasswordSignUp.setTypeface(MyApplication.getFont());
        etConfirmPasswordSignUp.setTypeface(MyApplication.getFont());
    }

    /**
     * Dispatches by view id, and any id other than the two labels falls through the switch and
     * does nothing. The keyboard is closed before the panels are resized.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.txtRegister:
                hideSoftKeyBoard();
                showRegisterForm();
                break;

            case R.id.txtSignIn:
                hideSoftKeyBoard();
                showSignInForm();
                break;

        }

    }

    /**
     * Mirror of showRegisterForm. The register panel drops to 12% of the width and the sign-in
     * panel grows to 88%, so together they still fill 100%. The percent lives in the LayoutParams'
     * PercentLayoutInfo and is changed in place, so requestLayout is what makes the parent measure
     * again with the new widths.
     */
    private void showSignInForm() {
        PercentRelativeLayout.LayoutParams param = (PercentRelativeLayout.LayoutParams) llRegister.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo info = param.getPercentLayoutInfo();
        info.widthPercent = 0.12f;
        llRegister.requestLayout();

        param = (PercentRelativeLayout.LayoutParams) llSign_in.getLayoutParams();
        info = param.getPercentLayoutInfo();
        info.widthPercent = 0.88f;
        llSign_in.requestLayout();

        // The open panel's label is hidden and the other one shown, so the only visible label
        // always switches to the other form.
        txtRegister.setVisibility(View.VISIBLE);
        txtSignIn.setVisibility(View.GONE);

        // The slide runs on the whole panel and the scale/rotate on its button, and both
        // animations are loaded fresh on each call.
        Animation slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_left_to_right);
        llSign_in.startAnimation(slide);
        Animation scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_translate_rotate_left_to_right);
        btnSignIn.startAnimation(scaleAnimation);
    }

    private void showRegisterForm() {
        PercentRelativeLayout.LayoutParams param = (PercentRelativeLayout.LayoutParams) llSign_in.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo info = param.getPercentLayoutInfo();
        info.widthPercent = 0.12f;
        llSign_in.requestLayout();

        param = (PercentRelativeLayout.LayoutParams) llRegister.getLayoutParams();
        info = param.getPercentLayoutInfo();
        info.widthPercent = 0.88f;
        llRegister.requestLayout();

        txtRegister.setVisibility(View.GONE);
        txtSignIn.setVisibility(View.VISIBLE);

        Animation slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_right_to_left);
        llRegister.startAnimation(slide);
        Animation scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_translate_rotate_right_to_left);
        btnRegister.startAnimation(scaleAnimation);
    }

    private void hideSoftKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

        // The window's own token is used, as getCurrentFocus is null when no view has focus;
        // this check only tells whether the keyboard is taking text.
        if (inputMethodManager.isAcceptingText()){
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    // login functionality
    @OnClick(R.id.btnSignIn)
    public void loginUser(){
        String email = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString().trim();

        if (TextUtils.isEmpty(email)){
            Toast.makeText(getApplicationContext(), "Please enter email address!", Toast.LENGTH_SHORT).show();
            return;
        }else if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            Toast.makeText(getApplicationContext(), "Password enter valid email!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(password)){
            Toast.makeText(getApplicationContext(), "Please enter password!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The spinner appears only after validation passes and is hidden first thing in
        // onComplete, whatever the outcome.
        progressBarLogin.setVisibility(View.VISIBLE);
        //authenticate user
        auth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        progressBarLogin.setVisibility(View.GONE);
                        if (!task.isSuccessful()) {
                            // Every kind of failure gets this same message, because
                            // task.getException is never read.
                            AlertDialog.Builder alertDailogBuilder = new AlertDialog.Builder(activity);
                            alertDailogBuilder.setMessage("Login failed, Please try after sometime!");
                            alertDailogBuilder.setCancelable(true);
                            alertDailogBuilder.setPositiveButton(
                                    "Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });

                            AlertDialog alertDialog = alertDailogBuilder.create();
                            alertDialog.show();
                            ((TextView)alertDialog.findViewById(android.R.id.message)).setTypeface(MyApplication.getFont());
                            ((Button)alertDialog.findViewById(android.R.id.button1)).setTypeface(MyApplication.getFont());
                        } else {
                            Log.e("uid", auth.getUid());
                            Log.e("currentUserUid", auth.getCurrentUser().getUid());
                            // After a successful sign-in, getCurrentUser is that user, and its uid
                            // is saved as the session before leaving the screen.
                            String uid = auth.getCurrentUser().getUid();
                            sessionManager.createLoginSession(uid);
                            // if task is successful for login then redirect to home page (HomeActivity)
                            Intent intent = new Intent(activity, HomeActivity.class);
                            startActivity(intent);
                            // finish takes this screen off the back stack, so pressing back from
                            // HomeActivity does not return here.
                            finish();
                        }
                    }
                });
    }

    // register functionality
    @OnClick(R.id.btnRegister)
    public void registerUser(){
        String fullName = etFullName.getText().toString().trim();
        String emailAddressReg = etEmailSignUp.getText().toString().trim();
        String passwordReg = etPasswordSignUp.getText().toString().trim();
        String confirmPasswordReg = etConfirmPasswordSignUp.getText().toString().trim();

        if (TextUtils.isEmpty(fullName)){
            Toast.makeText(getApplicationContext(), "Please enter name!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(emailAddressReg)){
            Toast.makeText(getApplicationContext(), "Please enter email address!", Toast.LENGTH_SHORT).show();
            return;
        }else if(!Patterns.EMAIL_ADDRESS.matcher(emailAddressReg).matches()){
            Toast.makeText(getApplicationContext(), "Password enter valid email!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(passwordReg)){
            Toast.makeText(getApplicationContext(), "Please enter password!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(confirmPasswordReg)){
            Toast.makeText(getApplicationContext(), "Please confirm your password!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!passwordReg.equals(confirmPasswordReg)){
            Toast.makeText(getApplicationContext(), "Password does not match please try again!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Shown only once every check passes, and hidden first thing in onComplete.
        progressBarSignup.setVisibility(View.VISIBLE);
        //register user
        auth.createUserWithEmailAndPassword(emailAddressReg, passwordReg)
                .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        progressBarSignup.setVisibility(View.GONE);
                        if (!task.isSuccessful()) {

                            AlertDialog.Builder alertDailogBuilder = new AlertDialog.Builder(activity);
                            alertDailogBuilder.setMessage("Registration failed, Please try after sometime!");
                            // With cancelable set to true, back or an outside touch closes the
                            // dialog without running the Ok handler, so the keyboard stays open
                            // and the form is not switched.
                            alertDailogBuilder.setCancelable(true);
                            alertDailogBuilder.setPositiveButton(
                                    "Ok",
                                    new DialogInterface.OnClickListener() {
                                        // Both failure and success lead back to the sign-in form,
                                        // but only through this Ok button.
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            hideSoftKeyBoard();
                                            showSignInForm();
                                        }
                                    });

                            AlertDialog alertDialog = alertDailogBuilder.create();
                            alertDialog.show();
                            ((TextView)alertDialog.findViewById(android.R.id.message)).setTypeface(MyApplication.getFont());
                            ((Button)alertDialog.findViewById(android.R.id.button1)).setTypeface(MyApplication.getFont());


                        } else {

                            AlertDialog.Builder alertDailogBuilder = new AlertDialog.Builder(activity);
                            alertDailogBuilder.setMessage("Registration successful, Please login to proceed!");
                            alertDailogBuilder.setCancelable(true);
                            alertDailogBuilder.setPositiveButton(
                                    "Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            hideSoftKeyBoard();
                                            showSignInForm();
                                        }
                                    });

                            AlertDialog alertDialog = alertDailogBuilder.create();
                            alertDialog.show();
                            ((TextView)alertDialog.findViewById(android.R.id.message)).setTypeface(MyApplication.getFont());
                            ((Button)alertDialog.findViewById(android.R.id.button1)).setTypeface(MyApplication.getFont());

                        }
                    }
                });
    }

    /**
     * Runs after onCreate and each time the screen comes back into view, and hides both spinners.
     */
    @Override
    protected void onResume() {
        super.onResume();
        progressBarLogin.setVisibility(View.GONE);
        progressBarSignup.setVisibility(View.GONE);
    }

    /**
     * Starts ForgotPasswordActivity without finishing this one, so back returns here.
     */
    @OnClick(R.id.btnForgotPassword)
    public void forgotPassword(){
        startActivity(new Intent(activity, ForgotPasswordActivity.class));
    }

}
