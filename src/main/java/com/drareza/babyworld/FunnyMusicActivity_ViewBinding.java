/*
 * Binds FunnyMusicActivity's rvTrackList by id, from the window's decor view or from a given root,
 * and throws if the view is absent or is not a RecyclerView. unbind clears the field and throws if
 * it is called a second time.
 */
package com.drareza.babyworld;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FunnyMusicActivity_ViewBinding implements Unbinder {
  private FunnyMusicActivity target;

  @UiThread
  public FunnyMusicActivity_ViewBinding(FunnyMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunnyMusicActivity_ViewBinding(FunnyMusicActivity target, View source) {
    this.target = target;

    target.rvTrackList = Utils.findRequiredViewAsType(source, R.id.rvTrackList, "field 'rvTrackList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunnyMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.rvTrackList = null;
  }
}
