/*
 * Shows a list of text rows in a dialog anchored to the bottom of the screen and passes a tapped
 * row's index and text to the subclass through onItemClick. Subclasses turn their own item types
 * into strings and call setNames, which replaces the shared names list and refreshes the adapter.
 * The adapter is created with the dialog rather than in onCreate, so setNames works before or
 * after the dialog is first shown. onCreate inflates the layout, attaches the adapter and
 * stretches the window across the full width.
 */
package com.bit.elevator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.databinding.DialogOperationBinding;
import com.bit.elevator.databinding.ItemOperationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of the results a check item can take; a tap reports the row's index and text.
 * The list may be set before or after show().
 */
abstract class BaseOperationDialog extends Dialog {

    /**
     * The adapter's only data; only setNames changes it.
     */
    private final List<String> names = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is inflated against the RecyclerView so its layout params fit, but not
            // attached, because RecyclerView adds it itself.
            ItemOperationBinding item = ItemOperationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row's text view is found again on every bind rather than being cached in the
            // holder.
            ItemOperationBinding item = ItemOperationBinding.bind(holder.itemView);
            item.operation.setText(names.get(position));
            // The position is read again at tap time, so if rows have moved since binding, the
            // reported index and text match the row's current place.
            item.operation.setOnClickListener(v -> onItemClick(holder.getAdapterPosition(), names.get(holder.getAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    };

    BaseOperationDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before the content view is set below, since the platform rejects feature
        // requests made after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        DialogOperationBinding binding = DialogOperationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width and content height, so with bottom gravity the list sits along the
            // screen's lower edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    void setNames(List<String> newNames) {
        // Copies the entries, so later changes to the caller's list do not change the rows; the
        // whole list is replaced, hence a full notifyDataSetChanged.
        names.clear();
        names.addAll(newNames);
        adapter.notifyDataSetChanged();
    }

    abstract void onItemClick(int position, String name);
}
