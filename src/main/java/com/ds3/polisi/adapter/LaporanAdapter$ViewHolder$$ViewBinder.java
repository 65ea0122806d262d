/*
 * Fills a LaporanAdapter row holder's nine view fields from its item view and clears them again.
 * bind looks up each required view by id and casts it into the holder field, among them the
 * btnDetail container and the imgAva circle image. The unbinder keeps only the holder; its unbind
 * nulls the same nine fields and can run once.
 */
package com.ds3.polisi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ds3.polisi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LaporanAdapter$ViewHolder$$ViewBinder<T extends LaporanAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup stops binding with the given description if the row layout lacks the id, so a
    // row missing any of these nine views cannot be bound.
    view = finder.findRequiredView(source, R.id.txtUsername, "field 'txtUsername'");
    target.txtUsername = finder.castView(view, R.id.txtUsername, "field 'txtUsername'");
    view = finder.findRequiredView(source, R.id.txtTanggal, "field 'txtTanggal'");
    target.txtTanggal = finder.castView(view, R.id.txtTanggal, "field 'txtTanggal'");
    view = finder.findRequiredView(source, R.id.txtNote, "field 'txtNote'");
    target.txtNote = finder.castView(view, R.id.txtNote, "field 'txtNote'");
    view = finder.findRequiredView(source, R.id.txtJarak, "field 'txtJarak'");
    target.txtJarak = finder.castView(view, R.id.txtJarak, "field 'txtJarak'");
    // Cast to the field's RelativeLayout type; LaporanAdapter sets this view's click listener on
    // each bind, not here.
    view = finder.findRequiredView(source, R.id.btnDetail, "field 'btnDetail'");
    target.btnDetail = finder.castView(view, R.id.btnDetail, "field 'btnDetail'");
    view = finder.findRequiredView(source, R.id.imgFoto, "field 'imgFoto'");
    target.imgFoto = finder.castView(view, R.id.imgFoto, "field 'imgFoto'");
    view = finder.findRequiredView(source, R.id.imgStatus, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.imgStatus, "field 'imgStatus'");
    view = finder.findRequiredView(source, R.id.imgKategori, "field 'imgKategori'");
    target.imgKategori = finder.castView(view, R.id.imgKategori, "field 'imgKategori'");
    view = finder.findRequiredView(source, R.id.imgAva, "field 'imgAva'");
    target.imgAva = finder.castView(view, R.id.imgAva, "field 'imgAva'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LaporanAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A second unbind fails here, since the first sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Only fields are cleared; the click listener the adapter set on btnDetail stays on the view.
     */
    protected void unbind(T target) {
      target.txtUsername = null;
      target.txtTanggal = null;
      target.txtNote = null;
      target.txtJarak = null;
      target.btnDetail = null;
      target.imgFoto = null;
      target.imgStatus = null;
      target.imgKategori = null;
      target.imgAva = null;
    }
  }
}
