/*
 * Finds the avatar, name and count views of a ranking row by id, stores them in a
 * RankingAdapter.ViewHolder, and returns an unbinder that nulls those three fields once.
 */
package com.ds3.polisi.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ds3.polisi.R;

public class RankingAdapter$ViewHolder$$ViewBinder<T extends RankingAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws when its id is missing, naming the field in the message; castView gives
    // each view the field's declared type.
    view = finder.findRequiredView(source, R.id.txtUsername, "field 'txtUsername'");
    target.txtUsername = finder.castView(view, R.id.txtUsername, "field 'txtUsername'");
    view = finder.findRequiredView(source, R.id.txtJumlah, "field 'txtJumlah'");
    target.txtJumlah = finder.castView(view, R.id.txtJumlah, "field 'txtJumlah'");
    view = finder.findRequiredView(source, R.id.imgAva, "field 'imgAva'");
    target.imgAva = finder.castView(view, R.id.imgAva, "field 'imgAva'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RankingAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a repeated call throws instead of clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Releases the three view references that bind set.
     */
    protected void unbind(T target) {
      target.txtUsername = null;
      target.txtJumlah = null;
      target.imgAva = null;
    }
  }
}
