/*
 * Looks up the eight views of an incident row in its source by resource id, assigns each to the
 * matching field of a NotifikasiHimbauanAdapter.GenericViewHolder, and returns an unbinder that
 * sets the same fields back to null. bind must run before the unbinder is useful, and each
 * unbinder serves only the one holder it was created for.
 */
package com.ds3.polisi.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ds3.polisi.R;

public class NotifikasiHimbauanAdapter$GenericViewHolder$$ViewBinder<T extends NotifikasiHimbauanAdapter.GenericViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not found in source, and its description string names
    // the field in the message. castView then converts the view to the field's declared type, such
    // as CircleImageView for imgAva.
    view = finder.findRequiredView(source, R.id.txtUsername, "field 'txtUsername'");
    target.txtUsername = finder.castView(view, R.id.txtUsername, "field 'txtUsername'");
    view = finder.findRequiredView(source, R.id.txtTanggal, "field 'txtTanggal'");
    target.txtTanggal = finder.castView(view, R.id.txtTanggal, "field 'txtTanggal'");
    view = finder.findRequiredView(source, R.id.txtNote, "field 'txtNote'");
    target.txtNote = finder.castView(view, R.id.txtNote, "field 'txtNote'");
    view = finder.findRequiredView(source, R.id.txtJarak, "field 'txtJarak'");
    target.txtJarak = finder.castView(view, R.id.txtJarak, "field 'txtJarak'");
    view = finder.findRequiredView(source, R.id.btnDetail, "field 'btnDetail'");
    target.btnDetail = finder.castView(view, R.id.btnDetail, "field 'btnDetail'");
    view = finder.findRequiredView(source, R.id.imgFoto, "field 'imgFoto'");
    target.imgFoto = finder.castView(view, R.id.imgFoto, "field 'imgFoto'");
    view = finder.findRequiredView(source, R.id.imgKategori, "field 'imgKategori'");
    target.imgKategori = finder.castView(view, R.id.imgKategori, "field 'imgKategori'");
    view = finder.findRequiredView(source, R.id.imgAva, "field 'imgAva'");
    target.imgAva = finder.castView(view, R.id.imgAva, "field 'imgAva'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NotifikasiHimbauanAdapter.GenericViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so each unbinder works once and a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the eight fields that bind assigned.
     */
    protected void unbind(T target) {
      target.txtUsername = null;
      target.txtTanggal = null;
      target.txtNote = null;
      target.txtJarak = null;
      target.btnDetail = null;
      target.imgFoto = null;
      target.imgKategori = null;
      target.imgAva = null;
    }
  }
}
