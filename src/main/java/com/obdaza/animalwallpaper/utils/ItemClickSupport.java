/*
 * Gives every row of a RecyclerView a click listener while the row is attached, and reports the
 * row's adapter position to one callback.
 */
package com.obdaza.animalwallpaper.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps on a list's rows by adapter position; the adapters only bind data.
 */
public class ItemClickSupport implements RecyclerView.OnChildAttachStateChangeListener {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final RecyclerView recyclerView;
    private final OnItemClickListener listener;

    private ItemClickSupport(RecyclerView recyclerView, OnItemClickListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    public static void attach(RecyclerView recyclerView, OnItemClickListener listener) {
        recyclerView.addOnChildAttachStateChangeListener(new ItemClickSupport(recyclerView, listener));
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // The position is read at click time, not at attach, so it follows moved rows; it is -1
        // (NO_POSITION) for a row no longer in the adapter.
        view.setOnClickListener(v -> listener.onItemClick(recyclerView.getChildAdapterPosition(v)));
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // A detached row loses its listener; the next attach sets a fresh one.
        view.setOnClickListener(null);
    }
}
