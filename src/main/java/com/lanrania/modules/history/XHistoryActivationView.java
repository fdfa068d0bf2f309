/*
 * Activation history view contract: load, content and error states over a Model.
 */
package com.lanrania.modules.history;

import com.lanrania.models.Model;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

public interface XHistoryActivationView extends MvpLceView<Model> {
}
