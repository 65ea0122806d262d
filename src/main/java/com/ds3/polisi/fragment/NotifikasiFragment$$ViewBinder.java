/*
 * Wires the notification fragment's views. bind looks up each required view by id in the source
 * and casts it into the matching fragment field. For the three floating buttons it also attaches a
 * click listener that calls the fragment method of the same name. The returned InnerUnbinder keeps
 * those three views so it can later detach their listeners and null every field. The unbinder may
 * be used once; a second unbind throws because its target has been cleared.
 */
package com.ds3.polisi.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ds3.polisi.R;

public class NotifikasiFragment$$ViewBinder<T extends NotifikasiFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup is required, so a layout without this id makes binding fail instead of leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'fab'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    // The view is kept here so unbind can still reach it and remove its listener after the
    // fragment's field is nulled.
    unbinder.fabView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap starts at most one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fab1, "field 'fab1' and method 'fab1'");
    target.fab1 = finder.castView(view, R.id.fab1, "field 'fab1'");
    unbinder.fab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fab2, "field 'fab2' and method 'fab2'");
    target.fab2 = finder.castView(view, R.id.fab2, "field 'fab2'");
    unbinder.fab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab2(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder before any view is bound.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NotifikasiFragment> implements Unbinder {
    private T target;

    View fabView;

    View fab1View;

    View fab2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target is nulled after the first unbind, so this check turns a second call into an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.progressBar = null;
      target.recyclerView = null;
      target.emptyView = null;
      target.swipeContainer = null;
      // Listeners are cleared through the saved views rather than the fragment fields, which are
      // nulled right after.
      fabView.setOnClickListener(null);
      target.fab = null;
      fab1View.setOnClickListener(null);
      target.fab1 = null;
      fab2View.setOnClickListener(null);
      target.fab2 = null;
    }
  }
}
