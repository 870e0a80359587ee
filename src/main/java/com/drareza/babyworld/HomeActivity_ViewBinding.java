/*
 * Wires HomeActivity's four menu tiles to their handlers. Each tile is looked up by id, kept in a
 * field and given a debouncing click listener that calls the matching method. No views are stored
 * on the activity, so unbind only clears the target, detaches the four listeners and drops the
 * references.
 */
package com.drareza.babyworld;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View llRecordBabyView;

  private View llBabyWallpapersView;

  private View llSleepSoundsView;

  private View llMakeYourBabyLaughView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without one of the tiles fails at
    // bind time; the text names the method in that error.
    view = Utils.findRequiredView(source, R.id.llRecordBaby, "method 'recordBabyVoice'");
    llRecordBabyView = view;
    // Debouncing drops a quick second tap, so a double tap starts one screen rather than two
    // copies.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordBabyVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBabyWallpapers, "method 'babyWallpapers'");
    llBabyWallpapersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.babyWallpapers();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSleepSounds, "method 'babySleepMusic'");
    llSleepSoundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.babySleepMusic();
      }
    });
    view = Utils.findRequiredView(source, R.id.llMakeYourBabyLaugh, "method 'babyLaughMusic'");
    llMakeYourBabyLaughView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.babyLaughMusic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops taps from reaching the activity after unbinding.
    llRecordBabyView.setOnClickListener(null);
    llRecordBabyView = null;
    llBabyWallpapersView.setOnClickListener(null);
    llBabyWallpapersView = null;
    llSleepSoundsView.setOnClickListener(null);
    llSleepSoundsView = null;
    llMakeYourBabyLaughView.setOnClickListener(null);
    llMakeYourBabyLaughView = null;
  }
}
