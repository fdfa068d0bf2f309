/*
 * Checks the activation history page of HomeActivity and the detail page that one row opens,
 * against the backend that BackendTest starts. openHistory either logs in and waits for the first
 * page of rows, or saves a token the backend refuses and waits for nothing. openRow then scrolls
 * to a row, taps it and waits for the detail fragment. Assertions read the adapter's item count
 * and the views bound in each row.
 */
package com.lanrania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.app.App;
import com.lanrania.modules.HomeActivity;
import com.lanrania.modules.history.HistoryActivationFragment;
import com.lanrania.modules.history_detail.HistoryDetailFragment;
import com.lanrania.utility.Config;

import java.time.LocalDate;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The activation history and one activation's detail. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends BackendTest {
    /**
     * Month abbreviations as the date buttons show them, indexed by month value minus one. A date
     * in March uses index 2.
     */
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "Mei", "Jun", "Jul", "Agu", "Sep", "Okt", "Nov", "Des"};

    private RecyclerView rows() {
        return page().getView().findViewById(R.id.rv);
    }

    private void openHistory(boolean loggedIn) {
        if (loggedIn) {
            login("kasir1", "rahasia1");
        } else {
            // With a refused token, no rows are expected, so nothing is awaited below.
            prefs.savePreferences(Config.TOKEN, "token-lama");
        }
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.cvHistory));
        if (loggedIn) {
            waitUntil(() -> rows().getAdapter().getItemCount() > 0);
            // After the first rows arrive, a short idle lets layout and binding finish before a
            // test reads row views.
            idle(50);
        }
    }

    private void openRow(int position) {
        rows().scrollToPosition(position);
        idle(50);
        // A row only has a view holder once it is laid out. The scroll and the idle before it give
        // the RecyclerView that layout pass; without them this lookup would return null.
        click(rows().findViewHolderForAdapterPosition(position).itemView);
        waitUntil(() -> page() instanceof HistoryDetailFragment && page().getView() != null);
    }

    @Test
    public void firstPageSeedsTheDatesAndScrollingAppendsTheNext() {
        openHistory(true);
        LocalDate today = LocalDate.now();
        String shown = today.getDayOfMonth() + " " + MONTHS[today.getMonthValue() - 1] + " " + today.getYear();
        // The first page holds 10 rows, and both date buttons start at today's date.
        assertEquals(10, rows().getAdapter().getItemCount());
        assertEquals(shown, text(R.id.btnDateStart));
        assertEquals(shown, text(R.id.btnDateEnd));
        assertEquals("Budi Santoso", ((TextView) rows().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText().toString());

        // the next page is asked at offset 10 within today's dates: the two other activations of today
        rows().scrollBy(0, 5000);
        waitUntil(() -> rows().getAdapter().getItemCount() == 12);
        // Idles again and rechecks the count, so an extra page requested by the same scroll would
        // show up as more than 12 rows.
        idle(200);
        assertEquals(12, rows().getAdapter().getItemCount());
        assertEquals(View.GONE, page().getView().findViewById(R.id.emptyContainer).getVisibility());
    }

    @Test
    public void searchReloadsFromTheStartWithinTheRange() {
        openHistory(true);
        pick(R.id.btnDateStart, LocalDate.now().minusDays(5));
        pick(R.id.btnDateEnd, LocalDate.now().minusDays(1));
        click(page().getView().findViewById(R.id.btnSearch));
        // A range ending yesterday returns 2 rows. Search replaces the list rather than appending
        // to it.
        waitUntil(() -> rows().getAdapter().getItemCount() == 2);

        pick(R.id.btnDateStart, LocalDate.of(2020, 1, 1));
        pick(R.id.btnDateEnd, LocalDate.of(2020, 1, 31));
        click(page().getView().findViewById(R.id.btnSearch));
        // A range with no activations shows the empty view and leaves the adapter at 0 rows.
        waitUntil(() -> page().getView().findViewById(R.id.emptyContainer).getVisibility() == View.VISIBLE);
        assertEquals("Belum ada data.", text(R.id.emptyView));
        assertEquals(0, rows().getAdapter().getItemCount());
    }

    @Test
    public void searchWithoutDatesIsRefused() {
        openHistory(false);
        waitUntil(() -> page().getView().findViewById(R.id.emptyContainer).getVisibility() == View.VISIBLE);
        click(page().getView().findViewById(R.id.btnSearch));
        // With the refused token the list stays empty and no filter dates are set, so search
        // answers with this toast.
        assertEquals("TANGGAL FILTER TIDAK BOLEH KOSONG", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullToRefreshReloadsTheFirstPage() {
        // This token is kept for the direct activation call below; openHistory logs in once more.
        String token = login("kasir1", "rahasia1");
        openHistory(true);
        rows().scrollBy(0, 5000);
        waitUntil(() -> rows().getAdapter().getItemCount() == 12);
        HashMap<String, String> params = new HashMap<>();
        params.put("upgrade_code", "UPG-0002");
        // The activation made through the service becomes the newest row. Refreshing must drop the
        // appended page and reload exactly 10 rows from the start.
        App.getService().apiPostCashier("aktivasi", params, "Bearer " + token).blockingFirst();

        ((HistoryActivationFragment) page()).onRefresh();
        waitUntil(() -> rows().getAdapter().getItemCount() == 10);
        idle(50);
        rows().scrollToPosition(0);
        idle(50);
        // The row just activated is now first on the list.
        assertEquals("Siti Rahma", ((TextView) rows().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void rowOpensItsDetail() {
        openHistory(true);
        openRow(0);
        assertEquals("Detail Riwayat", home.getSupportActionBar().getTitle());
        assertEquals("AKTIF", text(R.id.tvStatus));
        assertEquals("Budi Santoso", text(R.id.tvName));
        assertEquals("budi@mail.test", text(R.id.tvEmail));
        assertEquals("081200000001", text(R.id.tvPhone));
        // The price shows with the currency prefix and dots as thousands separators.
        assertEquals("Rp100.000", text(R.id.tvPrice));
        assertEquals("Jl. Asia Afrika No. 8, Bandung", text(R.id.tvAddress));
        assertEquals("880000000001", text(R.id.tvNoKartu));
        assertEquals("OLD00001", text(R.id.tvNoKartuLama));
        assertEquals(View.VISIBLE, page().getView().findViewById(R.id.lnNoKartuLama).getVisibility());
        assertEquals("30 Juni 2027", text(R.id.tvExpired));
        ImageView img = page().getView().findViewById(R.id.img);
        waitUntil(() -> img.getDrawable() != null);
        // A photo that loads must not be the fallback drawable.
        assertTrue(shadowOf(img.getDrawable()).getCreatedFromResId() != R.drawable.img_not_found);
    }

    @Test
    public void detailPhotoThatFailsShowsImgNotFound() {
        openHistory(true);
        // The fourth row has no old card number, so its row is hidden, and its photo fails and
        // falls back to img_not_found.
        openRow(3);
        assertEquals("Dewi Lestari", text(R.id.tvName));
        assertEquals(View.GONE, page().getView().findViewById(R.id.lnNoKartuLama).getVisibility());
        ImageView img = page().getView().findViewById(R.id.img);
        waitUntil(() -> img.getDrawable() != null && shadowOf(img.getDrawable()).getCreatedFromResId() == R.drawable.img_not_found);
    }
}
