/*
 * Finds the header's pager and indicator views by resource id, stores them in a HeaderViewHolder,
 * and returns an unbinder that clears both fields and can be used only once.
 */
package com.ds3.polisi.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ds3.polisi.R;

public class NotifikasiHimbauanAdapter$HeaderViewHolder$$ViewBinder<T extends NotifikasiHimbauanAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The id is pager but the field is mPager. The description string uses the field name, so a
    // failed lookup names the Java field.
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NotifikasiHimbauanAdapter.HeaderViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the two fields that bind set.
     */
    protected void unbind(T target) {
      target.mPager = null;
      target.indicator = null;
    }
  }
}
