/*
 * Single-method factory that inflates a ViewBinding into a parent; CommonBindingAdapter uses it to
 * build each row.
 */
package com.bit.elevator.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public interface ViewBindingFactory<VB extends ViewBinding> {
    VB inflate(LayoutInflater inflater, ViewGroup parent);
}
