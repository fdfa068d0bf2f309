/*
 * History detail view contract: LCE states over a Model, with no extra methods.
 */
package com.lanrania.modules.history_detail;

import com.lanrania.models.Model;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

public interface XHistoryDetailView extends MvpLceView<Model> {

}
