/*
 * Presenter for the history detail screen; it adds nothing to its base class, because the fragment
 * needs no data from it.
 */
package com.lanrania.modules.history_detail;

import android.content.Context;

import com.lanrania.base.BaseRxLcePresenter;
import com.lanrania.models.Model;

public class HistoryDetailPresenter extends BaseRxLcePresenter<XHistoryDetailView, Model> implements XHistoryDetailPresenter {
    public HistoryDetailPresenter(Context context) {
        super(context);
    }
}
