/*
 * Watches scrolls of a linear list and asks the subclass for the next page when the last visible
 * row comes within three rows of the end. A loading flag blocks new requests until the item count
 * grows past the count seen at the previous scroll. A shrinking count resets paging, so the next
 * request is page 1 again.
 */
package com.lanrania.utility.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once the list scrolls within a few rows of its end, and again only after the
 * list has grown.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 3;
    private final LinearLayoutManager linearLayoutManager;
    private int previousTotal = 0;
    private boolean loading = false;
    private int currentPage = 0;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = linearLayoutManager.getItemCount();
        // A smaller count means the list was cleared or replaced, so the page counter restarts.
        if (totalItemCount < previousTotal) {
            previousTotal = 0;
            currentPage = 0;
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false;
        }
        previousTotal = totalItemCount;
        int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        // Example: with 10 items and last visible position 7, 7+3 >= 10 asks for page 1. The dy >
        // 0 check skips upward scrolls and zero-distance layout callbacks.
        if (!loading && dy > 0 && totalItemCount > 0 && lastVisible + VISIBLE_THRESHOLD >= totalItemCount) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage, totalItemCount);
        }
    }

    public abstract void onLoadMore(int currentPage, int totalItemCount);
}
