/*
 * Connects AboutFragment's five view fields to views found by id in the source, and later
 * disconnects them. bind hands the work to a new InnerUnbinder, whose constructor assigns each
 * field through the Finder. unbind sets those fields back to null and drops the target.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalronor.android.showcase.R;

public class AboutFragment$$ViewBinder<T extends AboutFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AboutFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted text names the field, so a failed lookup of a missing or wrongly typed view can
      // say which field it was.
      target.versionTextView = finder.findRequiredViewAsType(source, R.id.about_appVersion, "field 'versionTextView'", TextView.class);
      target.footerTextView = finder.findRequiredViewAsType(source, R.id.about_footer, "field 'footerTextView'", TextView.class);
      target.logoImageView = finder.findRequiredViewAsType(source, R.id.about_logo, "field 'logoImageView'", ImageView.class);
      target.appNameTextView = finder.findRequiredViewAsType(source, R.id.about_appName, "field 'appNameTextView'", TextView.class);
      target.emptyTextView = finder.findRequiredViewAsType(source, R.id.about_emptyTextView, "field 'emptyTextView'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.versionTextView = null;
      target.footerTextView = null;
      target.logoImageView = null;
      target.appNameTextView = null;
      target.emptyTextView = null;

      this.target = null;
    }
  }
}
