/*
 * Lets a user ask for a password-reset email. onCreate inflates the layout, binds the views
 * through ButterKnife, takes the shared FirebaseAuth instance and applies the application font. A
 * tap on the reset text reaches resetPassword, which rejects an empty email with a toast, shows
 * the progress bar and asks FirebaseAuth to send the mail. The completion callback reports the
 * outcome and hides the bar again. auth is set in onCreate, before any click can arrive.
 */
package com.drareza.babyworld;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.babyworld.other.MyApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class ForgotPasswordActivity extends AppCompatActivity {

    /**
     * Holds this activity so the anonymous completion listener can use it as the toast context.
     */
    AppCompatActivity activity;

    private FirebaseAuth auth;

    @BindView(R.id.tvBabySloganForgot)
    TextView tvBabySloganForgot;
    @BindView(R.id.tvBabyTitleForgot)
    TextView tvBabyTitleForgot;
    @BindView(R.id.tvForgotPassword)
    TextView tvForgotPassword;
    @BindView(R.id.tvForgotDesc)
    TextView tvForgotDesc;
    @BindView(R.id.etEmailForgot)
    EditText etEmailForgot;
    @BindView(R.id.tvResetPassword)
    TextView tvResetPassword;
    @BindView(R.id.progressBarForgot)
    ProgressBar progressBarForgot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // activity must be assigned before ButterKnife.bind receives it as the target; binding
        // fills the @BindView fields that setFont and resetPassword read.
        activity = this;
        ButterKnife.bind(activity);

        auth = FirebaseAuth.getInstance();

        setFont();
    }

    /**
     * Gives the six bound text widgets the one typeface from MyApplication.getFont; it must run
     * after bind, because the fields are null until then.
     */
    private void setFont() {
        tvBabyTitleForgot.setTypeface(MyApplication.getFont());
        tvBabySloganForgot.setTypeface(MyApplication.getFont());
        tvForgotPassword.setTypeface(MyApplication.getFont());
        tvForgotDesc.setTypeface(MyApplication.getFont());
        etEmailForgot.setTypeface(MyApplication.getFont());
        tvResetPassword.setTypeface(MyApplication.getFont());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.tvResetPassword)
    public void resetPassword(){
        // Trimming turns input of only spaces, such as "   ", into an empty string, which the
        // check below rejects.
        String email=etEmailForgot.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            Toast.makeText(getApplication(), "Please enter your registered email id", Toast.LENGTH_SHORT).show();
            return;
        }

        progressBarForgot.setVisibility(View.VISIBLE);

        // The request runs asynchronously and the listener fires later, so the progress bar stays
        // visible until it completes.
        auth.sendPasswordResetEmail(email)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            Toast.makeText(activity, "We have sent you instructions to reset your password!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "Failed to send reset email!", Toast.LENGTH_SHORT).show();
                        }
                        // Hidden on both outcomes, so a failed request does not leave the spinner
                        // showing.
                        progressBarForgot.setVisibility(View.GONE);
                    }
                });
    }
}
