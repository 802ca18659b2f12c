package com.bit.elevator.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the view-binding fragments: the arguments go to initArguments, the view comes from the
 * subclass's binding, a saved state goes to initData(Bundle), then the view hook runs.
 * <p>
 * As in {@link BaseBindingActivity}, each hook name's default hands on to the next name of its
 * group, so the one that a fragment overrides runs once:
 * binding: inflateBinding, createBinding, getViewBinding, createViewBinding, inflate;
 * views: initView, initViews, fillViews, initData.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {

    private VB binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            initData(savedInstanceState);
        }
        initView();
    }

    public VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return createBinding(inflater, container);
    }

    public VB createBinding(LayoutInflater inflater, ViewGroup container) {
        return getViewBinding(inflater, container);
    }

    public VB getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return createViewBinding(inflater, container);
    }

    public VB createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return inflate(inflater, container);
    }

    public VB inflate(LayoutInflater inflater, ViewGroup container) {
        throw new IllegalStateException(getClass().getName() + " makes no view binding");
    }

    /**
     * Receives the fragment's arguments (null when none were set).
     */
    public void initArguments(Bundle arguments) {
    }

    /**
     * Receives the state saved by onSaveInstanceState when the fragment is recreated.
     */
    public void initData(Bundle savedInstanceState) {
    }

    public void initView() {
        initViews();
    }

    public void initViews() {
        fillViews();
    }

    public void fillViews() {
        initData();
    }

    public void initData() {
    }

    public VB getBinding() {
        return binding;
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Ends both the refresh and the load-more state of a list.
     */
    public void finishRefresh(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void finishRefreshLayout(SmartRefreshLayout refreshLayout) {
        finishRefresh(refreshLayout);
    }
}
