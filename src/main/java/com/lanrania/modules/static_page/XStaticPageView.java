/*
 * Static page view contract: a Mosby load-content-error view of Model.
 */
package com.lanrania.modules.static_page;

import com.lanrania.models.Model;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

public interface XStaticPageView extends MvpLceView<Model> {
}
