/*
 * Connects ForgotPasswordActivity to its layout for ButterKnife. The constructors look up each
 * view by id, store it in the activity's package-visible fields, and wire the reset text to
 * resetPassword through a debouncing click listener. unbind reverses this by clearing those fields
 * and the listener, and it may be called only once.
 */
package com.drareza.babyworld;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Kept here so unbind can still detach the click listener after it has cleared the target's own
   * field.
   */
  private View tvResetPasswordView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // With no explicit root, the window's decor view is searched, which holds the whole content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws at bind time
    // instead of leaving a null field, and the quoted text names the field in that error.
    target.tvBabySloganForgot = Utils.findRequiredViewAsType(source, R.id.tvBabySloganForgot, "field 'tvBabySloganForgot'", TextView.class);
    target.tvBabyTitleForgot = Utils.findRequiredViewAsType(source, R.id.tvBabyTitleForgot, "field 'tvBabyTitleForgot'", TextView.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    target.tvForgotDesc = Utils.findRequiredViewAsType(source, R.id.tvForgotDesc, "field 'tvForgotDesc'", TextView.class);
    target.etEmailForgot = Utils.findRequiredViewAsType(source, R.id.etEmailForgot, "field 'etEmailForgot'", EditText.class);
    // The reset view backs both a field and a click method, so it is found once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tvResetPassword, "field 'tvResetPassword' and method 'resetPassword'");
    target.tvResetPassword = Utils.castView(view, R.id.tvResetPassword, "field 'tvResetPassword'", TextView.class);
    tvResetPasswordView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not send two reset
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
    target.progressBarForgot = Utils.findRequiredViewAsType(source, R.id.progressBarForgot, "field 'progressBarForgot'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws here rather than
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBabySloganForgot = null;
    target.tvBabyTitleForgot = null;
    target.tvForgotPassword = null;
    target.tvForgotDesc = null;
    target.etEmailForgot = null;
    target.tvResetPassword = null;
    target.progressBarForgot = null;

    tvResetPasswordView.setOnClickListener(null);
    tvResetPasswordView = null;
  }
}
