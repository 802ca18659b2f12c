package com.bit.elevator.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the layout-id fragments: the layout of getLayoutResourceId() is inflated, its views are
 * bound, then init(View) runs. onFragmentFirstVisible() runs once, the first time the fragment is
 * both created and shown to the user.
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mActivity;
    private Unbinder unbinder;
    private boolean viewCreated = false;
    private boolean firstVisibleDone = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResourceId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        init(rootView);
        viewCreated = true;
        return rootView;
    }

    protected abstract int getLayoutResourceId();

    protected abstract void init(View rootView);

    /**
     * Runs once, the first time the fragment is visible; lazy loading goes here.
     */
    protected void onFragmentFirstVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            checkFirstVisible();
        }
    }

    private void checkFirstVisible() {
        if (!firstVisibleDone && viewCreated && getUserVisibleHint()) {
            firstVisibleDone = true;
            onFragmentFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        firstVisibleDone = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
