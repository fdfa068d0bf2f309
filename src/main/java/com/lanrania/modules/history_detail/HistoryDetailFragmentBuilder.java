/*
 * Builds HistoryDetailFragment instances that carry a required json argument in a Bundle, and
 * later copies that argument back into the fragment's json field. A fragment must be built here,
 * or have its arguments set the same way, before its onCreate calls injectArguments.
 */
package com.lanrania.modules.history_detail;

import android.os.Bundle;

public final class HistoryDetailFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public HistoryDetailFragmentBuilder(String json) {
    mArguments.putString("json", json);
  }

  public static HistoryDetailFragment newHistoryDetailFragment(String json) {
    return new HistoryDetailFragmentBuilder(json).build();
  }

  public static final void injectArguments(HistoryDetailFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("json")) {
      throw new IllegalStateException("required argument json is not set");
    }
    fragment.json = args.getString("json");
  }

  public HistoryDetailFragment build() {
    HistoryDetailFragment fragment = new HistoryDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the same Bundle to a fragment subclass instance the caller has already created.
   */
  public <F extends HistoryDetailFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
