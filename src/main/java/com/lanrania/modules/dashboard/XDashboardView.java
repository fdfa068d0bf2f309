/*
 * Dashboard view contract whose loaded content is a Model.
 */
package com.lanrania.modules.dashboard;

import com.lanrania.models.Model;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

public interface XDashboardView extends MvpLceView<Model> {
}
