/*
 * Shows member activation history as a list, filtered by start and end date and loaded in pages.
 * onViewCreated sets up the adapter, an endless-scroll listener and an item click that opens the
 * detail screen, then starts the first load. The action field records whether a request is a
 * "load" or a "load_more", and setData switches on it when results arrive. The offset sent to the
 * presenter is the adapter's current item count, not a page number. The first successful load
 * fills both filter dates from the date the server returns.
 */
package com.lanrania.modules.history;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrania.R;
import com.lanrania.adapter.HistoryAdapter;
import com.lanrania.base.BaseLceRefreshFragment;
import com.lanrania.models.MemberUpgrade;
import com.lanrania.models.Model;
import com.lanrania.modules.history_detail.HistoryDetailFragmentBuilder;
import com.lanrania.utility.CommonUtilities;
import com.lanrania.utility.recyclerview.EndlessRecyclerOnScrollListener;
import com.lanrania.utility.recyclerview.ItemClickSupport;
import com.lanrania.utility.recyclerview.SpacesItemDecoration;
import com.google.gson.Gson;

import java.util.Calendar;

public class HistoryActivationFragment extends BaseLceRefreshFragment<SwipeRefreshLayout, Model, XHistoryActivationView, HistoryActivationPresenter>
    implements XHistoryActivationView {

  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.contentView)
  SwipeRefreshLayout contentView;
  @BindView(R.id.emptyView)
  TextView emptyView;
  @BindView(R.id.emptyContainer)
  LinearLayout emptyContainer;
  @BindView(R.id.errorImg)
  ImageView errorImg;
  @BindView(R.id.errorView)
  TextView errorView;
  @BindView(R.id.loadingView)
  ProgressBar loadingView;
  /**
   * Set by loadData and onLoadMore; setData switches on it, so it must be non-null when the first
   * response arrives.
   */
  private String action;
  private HistoryAdapter adapter;
  private LinearLayoutManager linearLayoutManager;
  private EndlessRecyclerOnScrollListener scrollListener;
  /**
   * An offset, not a page index: before a load it is set to the adapter's item count.
   */
  private int page = 0;
  @BindView(R.id.btnDateStart)
  Button btnDateStart;
  @BindView(R.id.btnDateEnd)
  Button btnDateEnd;
  @BindView(R.id.btnSearch)
  AppCompatImageView btnSearch;
  /**
   * yyyy-MM-dd strings; null until the first load response or a date pick, and search refuses to
   * run while either one is null.
   */
  String start_date = null, end_date = null;
  /**
   * True until the first successful "load" response fills in the dates.
   */
  private boolean isFirst = true;


  @Override
  public HistoryActivationPresenter createPresenter() {
    return new HistoryActivationPresenter(getContext());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mListener.setToolbar(false, true, getString(R.string.text_history));

    adapter = new HistoryAdapter();
    linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    // Offset comes from the item count, so with 20 items shown the next request asks from 20;
    // currentPage is ignored, and the local page hides the field.
    scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
      @Override
      public void onLoadMore(int currentPage, int totalItemCount) {
        action = "load_more";
        int page = adapter.getItemCount();
        presenter.loadMore(page, start_date, end_date);
      }
    };
    ItemClickSupport.addTo(rv)
        .setOnItemClickListener((recyclerView, position, v) -> {
          MemberUpgrade item = adapter.getItem(position);
          String data = new Gson().toJson(item);
          mListener.gotoPage(new HistoryDetailFragmentBuilder(data).build(), false, getString(R.string.detail_history));
        });
    rv.addOnScrollListener(scrollListener);
    rv.setHasFixedSize(true);
    rv.setNestedScrollingEnabled(true);
    rv.setLayoutManager(linearLayoutManager);
    rv.addItemDecoration(new SpacesItemDecoration(16));
    rv.setAdapter(adapter);
    // Emptied before the first load, so the offset computed in loadData is 0.
    adapter.clear();
    loadData(false);

  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_history_activation;
  }

  @Override
  protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
    return e.getMessage();
  }

  @Override
  public void setData(Model data) {
    if (data.getStatus()) {
      switch (action) {
        case "load":

          adapter.setItems(data.getMemberUpgrades());
          // On the first load the server's date is used as both start and end, so the initial
          // filter covers a single day.
          if (isFirst){
            end_date = data.getDate();
            start_date = data.getDate();
            btnDateStart.setText(CommonUtilities.getFormatedDateIndonesia(data.getDate(), "yyyy-MM-dd", false, false));
            btnDateEnd.setText(CommonUtilities.getFormatedDateIndonesia(data.getDate(), "yyyy-MM-dd", false, false));

            isFirst = false;
          }

          break;
        case "load_more":
          adapter.setItems(data.getMemberUpgrades());
          break;
      }

    }
    // Checked even when the status is false, so a failed response with an empty list still shows
    // the empty message.
    if (adapter.getItemCount() == 0) {
      emptyContainer.setVisibility(View.VISIBLE);
      emptyView.setText("Belum ada data.");
    } else {
      emptyContainer.setVisibility(View.GONE);
    }
  }

  @Override
  public void loadData(boolean pullToRefresh) {
    errorImg.setVisibility(View.GONE);
    // Pull-to-refresh clears the list, so the offset below becomes 0; otherwise loading continues
    // from the current count.
    if (pullToRefresh) {
      adapter.clear();
    }
    action = "load";
    page = adapter.getItemCount();
    presenter.load(pullToRefresh, page, start_date, end_date);
  }

  @OnClick({R.id.btnDateStart, R.id.btnDateEnd, R.id.btnSearch})
  public void onClickView(View v) {
    switch (v.getId()) {
      case R.id.btnDateStart:
        DatePickerDialog.OnDateSetListener startDateSetListener = new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // The picker's month is 0-based, so 1 is added: month 2 and day 5 become "03" and
            // "05".
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, day);

            String dt_month = (cal.get(Calendar.MONTH) + 1) + "";
            String dt_day = cal.get(Calendar.DAY_OF_MONTH) + "";

            // Zero-padding keeps the string in yyyy-MM-dd form, the pattern passed to the
            // formatter below.
            if (dt_month.length() < 2)
              dt_month = "0" + dt_month;
            if (dt_day.length() < 2)
              dt_day = "0" + dt_day;
            // Only stores the date and updates the button text; nothing reloads until search is
            // pressed.
            start_date = cal.get(Calendar.YEAR) + "-" + dt_month + "-" + dt_day;
            String date = CommonUtilities.getFormatedDateIndonesia(start_date, "yyyy-MM-dd", false, false);
            btnDateStart.setText(date);

          }
        };
        // The picker opens at today's date, not at the currently chosen start_date.
        new DatePickerDialog(getContext(), R.style.AppThemeDialog, startDateSetListener, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance()
            .get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
            .show();
        break;
      case R.id.btnDateEnd:
        // Same steps as the start picker, but writes end_date; the two dates are not checked
        // against each other.
        DatePickerDialog.OnDateSetListener endDateSetListener = new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, day);

            String dt_month = (cal.get(Calendar.MONTH) + 1) + "";
            String dt_day = cal.get(Calendar.DAY_OF_MONTH) + "";

            if (dt_month.length() < 2)
              dt_month = "0" + dt_month;
            if (dt_day.length() < 2)
              dt_day = "0" + dt_day;
            end_date = cal.get(Calendar.YEAR) + "-" + dt_month + "-" + dt_day;
            String date = CommonUtilities.getFormatedDateIndonesia(end_date, "yyyy-MM-dd", false, false);
            btnDateEnd.setText(date);

          }
        };
        new DatePickerDialog(getContext(), R.style.AppThemeDialog, endDateSetListener, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance()
            .get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
            .show();
        break;
      case R.id.btnSearch:
        // Clears the list and reloads from offset 0; action is not reassigned here, so setData
        // takes the branch set by the most recent loadData or onLoadMore.
        if (start_date != null && end_date != null) {
          adapter.clear();
          page = adapter.getItemCount();
          presenter.load(false, page, start_date, end_date);
        } else {
          // Reached only while a date is still null, that is, before the first load succeeds and
          // before that date is picked.
          showLongToast("TANGGAL FILTER TIDAK BOLEH KOSONG");
        }
        break;
    }
  }
}
