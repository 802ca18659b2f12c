/*
 * Renders one onboarding page, chosen by a section number stored in the fragment arguments.
 * newInstance stores that number and the host activity. onCreateView picks the matching image
 * pair. Only section 3 shows a button, and its handler clears the first-start flag and moves on to
 * the login screen.
 */
package com.bit.elevator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bit.elevator.R;
import com.bit.elevator.utils.PreferenceUtils;

public class GuideFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a fragment.
     */
    public static final String KEY_SECTION_NUMBER = "section_number";
    /**
     * Set by newInstance only; a fragment that the fragment manager recreates (a turned phone, a
     * restored process) has none, so onGetStartedClicked asks for the host it is attached to.
     */
    public Activity activity;

    /**
     * Needed when the framework recreates the fragment; the section number then comes back through
     * the argument bundle.
     */
    public GuideFragment() {
    }

    /**
     * 返回此片段的实例，用于片段使用的页面导航
     */
    public static GuideFragment newInstance(int sectionNumber, Activity activity) {
        GuideFragment fragment = new GuideFragment();
        fragment.setActivity(activity);
        // Keeping the number in the arguments rather than a field lets it survive recreation by
        // the fragment manager.
        Bundle args = new Bundle();
        args.putInt(KEY_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_guide, container, false);
        ImageView iv_picture = rootView.findViewById(R.id.iv_picture);
        ImageView iv_content = rootView.findViewById(R.id.iv_content);
        // Missing arguments, or a number outside 1 to 3 (getInt yields 0 when the key is absent),
        // leave both images as the layout defines them and show no button.
        if (getArguments() != null) {
            if (getArguments().getInt(KEY_SECTION_NUMBER) == 1) {
                iv_picture.setImageResource(R.drawable.guide_1);
                iv_content.setImageResource(R.drawable.guide_content_1);
            } else if (getArguments().getInt(KEY_SECTION_NUMBER) == 2) {
                iv_picture.setImageResource(R.drawable.guide_2);
                iv_content.setImageResource(R.drawable.guide_content_2);
            } else if (getArguments().getInt(KEY_SECTION_NUMBER) == 3) {
                iv_picture.setImageResource(R.drawable.guide_3);
                iv_content.setImageResource(R.drawable.guide_content_3);
                TextView tv_into = rootView.findViewById(R.id.tv_into);
                tv_into.setVisibility(View.VISIBLE);
                tv_into.setOnClickListener(this::onGetStartedClicked);
            }
        }
        return rootView;
    }

    public final void onGetStartedClicked(View view) {
        // The flag is written as false before the login screen starts.
        PreferenceUtils.get().putBoolean("user_is_first_start_app_key", false);
        Intent intent = new Intent(requireActivity(), LoginActivity.class);
        intent.putExtra("mobile", "");
        startActivity(intent);
        // Finishing the host removes the guide, so going back from login does not return to it.
        requireActivity().finish();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
