/*
 * Creates StaticPageFragment instances that carry the required slug in their argument Bundle, and
 * reads the slug back into the fragment.
 */
package com.lanrania.modules.static_page;

import android.os.Bundle;

public final class StaticPageFragmentBuilder {
  /**
   * Both build methods attach this same Bundle object, so every fragment made from one builder
   * shares it.
   */
  private final Bundle mArguments = new Bundle();

  public StaticPageFragmentBuilder(String slug) {
    this.mArguments.putString("slug", slug);
  }

  public static final void injectArguments(StaticPageFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only the key's presence is checked, so a slug stored as null passes and leaves the field
    // null.
    if (!args.containsKey("slug")) {
      throw new IllegalStateException("required argument slug is not set");
    }
    target.slug = args.getString("slug");
  }

  public static StaticPageFragment newStaticPageFragment(String slug) {
    return new StaticPageFragmentBuilder(slug).build();
  }

  public StaticPageFragment build() {
    StaticPageFragment fragment = new StaticPageFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends StaticPageFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
