/*
 * Connects the fields and click handlers of LoginAndSignUpActivity to the views of its layout, and
 * undoes that on unbind. The constructor looks up every view by id and casts it to the field's
 * type. For the three buttons it also installs debouncing listeners that call loginUser,
 * registerUser and forgotPassword. It keeps the target and those three button views so that unbind
 * can clear the fields and detach the listeners.
 */
package com.drareza.babyworld;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginAndSignUpActivity_ViewBinding implements Unbinder {
  private LoginAndSignUpActivity target;

  /**
   * Kept only so that unbind can remove the listeners set on these views.
   */
  private View btnSignInView;
  private View btnRegisterView;
  private View btnForgotPasswordView;

  @UiThread
  public LoginAndSignUpActivity_ViewBinding(LoginAndSignUpActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAndSignUpActivity_ViewBinding(final LoginAndSignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted text names the field in that message.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmailLogin, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.txtSignIn = Utils.findRequiredViewAsType(source, R.id.txtSignIn, "field 'txtSignIn'", VerticalTextView.class);
    target.txtRegister = Utils.findRequiredViewAsType(source, R.id.txtRegister, "field 'txtRegister'", VerticalTextView.class);
    target.llSign_in = Utils.findRequiredViewAsType(source, R.id.llSign_in, "field 'llSign_in'", LinearLayout.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.llRegister, "field 'llRegister'", LinearLayout.class);
    // The view is found and cast in two steps so the same View can be kept and given a listener.
    view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btnSignIn' and method 'loginUser'");
    target.btnSignIn = Utils.castView(view, R.id.btnSignIn, "field 'btnSignIn'", Button.class);
    btnSignInView = view;
    // DebouncingOnClickListener ignores further clicks until its next post to the main thread has
    // run, so a fast double tap calls loginUser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'registerUser'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnForgotPassword, "field 'btnForgotPassword' and method 'forgotPassword'");
    target.btnForgotPassword = Utils.castView(view, R.id.btnForgotPassword, "field 'btnForgotPassword'", Button.class);
    btnForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    target.tvBabyTitle = Utils.findRequiredViewAsType(source, R.id.tvBabyTitle, "field 'tvBabyTitle'", TextView.class);
    target.tvBabySlogan = Utils.findRequiredViewAsType(source, R.id.tvBabySlogan, "field 'tvBabySlogan'", TextView.class);
    target.tvBabyTitleSignUp = Utils.findRequiredViewAsType(source, R.id.tvBabyTitleSignUp, "field 'tvBabyTitleSignUp'", TextView.class);
    target.tvBabySloganSignUp = Utils.findRequiredViewAsType(source, R.id.tvBabySloganSignUp, "field 'tvBabySloganSignUp'", TextView.class);
    target.etEmailSignUp = Utils.findRequiredViewAsType(source, R.id.etEmailSignUp, "field 'etEmailSignUp'", EditText.class);
    target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", EditText.class);
    target.etPasswordSignUp = Utils.findRequiredViewAsType(source, R.id.etPasswordSignUp, "field 'etPasswordSignUp'", EditText.class);
    target.etConfirmPasswordSignUp = Utils.findRequiredViewAsType(source, R.id.etConfirmPasswordSignUp, "field 'etConfirmPasswordSignUp'", EditText.class);
    target.progressBarLogin = Utils.findRequiredViewAsType(source, R.id.progressBarLogin, "field 'progressBarLogin'", ProgressBar.class);
    target.progressBarSignup = Utils.findRequiredViewAsType(source, R.id.progressBarSignup, "field 'progressBarSignup'", ProgressBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.background, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAndSignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;
    target.txtSignIn = null;
    target.txtRegister = null;
    target.llSign_in = null;
    target.llRegister = null;
    target.btnSignIn = null;
    target.btnRegister = null;
    target.btnForgotPassword = null;
    target.tvBabyTitle = null;
    target.tvBabySlogan = null;
    target.tvBabyTitleSignUp = null;
    target.tvBabySloganSignUp = null;
    target.etEmailSignUp = null;
    target.etFullName = null;
    target.etPasswordSignUp = null;
    target.etConfirmPasswordSignUp = null;
    target.progressBarLogin = null;
    target.progressBarSignup = null;
    target.imageView = null;

    // The listeners capture target, so they are removed too, or the views would keep the activity
    // reachable.
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnForgotPasswordView.setOnClickListener(null);
    btnForgotPasswordView = null;
  }
}
