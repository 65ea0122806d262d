/*
 * Wires the password-change screen's views into its fields and its change button to toChange. bind
 * looks up each required view in source, casts it into the matching field on target, and returns
 * an unbinder that remembers the target and the button. That unbinder's unbind later nulls the
 * fields and removes the click listener, and it works only once.
 */
package com.ds3.polisi;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xwray.passwordview.PasswordView;

public class Rubahpassword$$ViewBinder<T extends Rubahpassword> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so a
    // layout without this view stops binding here.
    view = finder.findRequiredView(source, R.id.oldPassword, "field 'oldpass'");
    target.oldpass = finder.castView(view, R.id.oldPassword, "field 'oldpass'");
    view = finder.findRequiredView(source, R.id.newPassword, "field 'newPassword'");
    target.newPassword = finder.castView(view, R.id.newPassword, "field 'newPassword'");
    view = finder.findRequiredView(source, R.id.confirmPassword, "field 'confirmPassword'");
    target.confirmPassword = finder.castView(view, R.id.confirmPassword, "field 'confirmPassword'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btnchangepass, "method 'toChange'");
    // Kept on the unbinder because unbind needs the button again to clear its listener.
    unbinder.btnChangepass = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards the view to
    // toChange.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toChange(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Rubahpassword> implements Unbinder {
    View btnChangepass;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A second unbind reaches this throw, because the first one sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.oldpass = null;
      target.newPassword = null;
      target.confirmPassword = null;
      target.toolbar = null;
      btnChangepass.setOnClickListener(null);
    }
  }
}
