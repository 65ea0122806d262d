/*
 * Binds the profile fragment's two text views and its image to fields, and attaches click
 * listeners to eight buttons that each call a fragment method. The buttons are looked up as
 * required but are not stored in fragment fields; only the unbinder holds them, so it can detach
 * their listeners later. unbind nulls the three fields and clears the eight listeners, and it may
 * run only once.
 */
package com.ds3.polisi.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ds3.polisi.R;

public class ProfilFragment$$ViewBinder<T extends ProfilFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // castView converts the view to the field's type, so a layout whose view has another type
    // fails here.
    view = finder.findRequiredView(source, R.id.txtNama, "field 'txtNama'");
    target.txtNama = finder.castView(view, R.id.txtNama, "field 'txtNama'");
    view = finder.findRequiredView(source, R.id.txtEmail, "field 'txtEmail'");
    target.txtEmail = finder.castView(view, R.id.txtEmail, "field 'txtEmail'");
    view = finder.findRequiredView(source, R.id.imgAva, "field 'imgAva'");
    target.imgAva = finder.castView(view, R.id.imgAva, "field 'imgAva'");
    // No field receives this button; the description string names the method and appears in the
    // error if the id is missing.
    view = finder.findRequiredView(source, R.id.btnEdit, "method 'edit'");
    // This saved reference is the only way unbind can later reach the button.
    unbinder.editView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnBantuan, "method 'toBantuan'");
    unbinder.bantuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBantuan(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSyarat, "method 'toSyarat'");
    unbinder.syaratView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSyarat(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnchangepass, "method 'toChange'");
    unbinder.changePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChange(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnRanking, "method 'toRanking'");
    unbinder.rankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRanking(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnRating, "method 'toRating'");
    unbinder.ratingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRating(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnLogout, "method 'logout'");
    unbinder.logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_rate, "method 'rate'");
    unbinder.rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rate(p0);
      }
    });
    // By now every listener is attached and every saved view is set, so unbind can clear them all.
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProfilFragment> implements Unbinder {
    private T target;

    View editView;

    View bantuanView;

    View syaratView;

    View changePassView;

    View rankingView;

    View ratingView;

    View logoutView;

    View rateView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target is nulled after the first unbind, so a repeated call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Only the three display fields exist on the fragment; the buttons are reached through the
     * views saved at bind time.
     */
    protected void unbind(T target) {
      target.txtNama = null;
      target.txtEmail = null;
      target.imgAva = null;
      // The saved button views stay referenced by this unbinder even after their listeners are
      // removed.
      editView.setOnClickListener(null);
      bantuanView.setOnClickListener(null);
      syaratView.setOnClickListener(null);
      changePassView.setOnClickListener(null);
      rankingView.setOnClickListener(null);
      ratingView.setOnClickListener(null);
      logoutView.setOnClickListener(null);
      rateView.setOnClickListener(null);
    }
  }
}
