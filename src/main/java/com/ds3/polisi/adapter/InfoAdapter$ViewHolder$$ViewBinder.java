/*
 * Fills an InfoAdapter row holder's four view fields from its item view and clears them again.
 * bind looks up each required view by id and casts it into the holder field. The returned unbinder
 * keeps only the holder; its unbind nulls the same four fields and can run once.
 */
package com.ds3.polisi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ds3.polisi.R;

public class InfoAdapter$ViewHolder$$ViewBinder<T extends InfoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Binding stops with the given description if the row layout lacks this id.
    view = finder.findRequiredView(source, R.id.txtPolisiInfo, "field 'txtPolisi'");
    target.txtPolisi = finder.castView(view, R.id.txtPolisiInfo, "field 'txtPolisi'");
    view = finder.findRequiredView(source, R.id.txtKeteranganInfo, "field 'txtKeterangan'");
    target.txtKeterangan = finder.castView(view, R.id.txtKeteranganInfo, "field 'txtKeterangan'");
    view = finder.findRequiredView(source, R.id.txtWaktuInfo, "field 'txtWaktu'");
    target.txtWaktu = finder.castView(view, R.id.txtWaktuInfo, "field 'txtWaktu'");
    view = finder.findRequiredView(source, R.id.imgAvaInfo, "field 'imgAvaInfo'");
    target.imgAvaInfo = finder.castView(view, R.id.imgAvaInfo, "field 'imgAvaInfo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InfoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // The first unbind nulls target below, so calling it again fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Only fields are cleared, since bind set no listeners.
     */
    protected void unbind(T target) {
      target.txtPolisi = null;
      target.txtKeterangan = null;
      target.txtWaktu = null;
      target.imgAvaInfo = null;
    }
  }
}
