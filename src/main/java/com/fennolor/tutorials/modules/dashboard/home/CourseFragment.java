/*
 * Lists the courses whose ids are stored under COURSE_IDS in TUTORIALS_PREFS and opens a chapters
 * screen for the tapped one. Each load observes the user, rebinds a logout observer, sends a
 * request carrying the admission id and course ids, and hands the result to showCourses through a
 * fresh LiveData. showCourses toggles the empty and has-chapters flags, fills the adapter only
 * with a non-empty list, and then observes password validation. Tapping the empty container clears
 * the empty flag and reloads with the same ids.
 */
package com.fennolor.tutorials.modules.dashboard.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.tutorial.AuthStore;
import app.fragment.ToastFragment;
import app.listener.OnItemClickListener;
import app.ui.databinding.ChapterListBinding;
import h.d.b.k.chapters.ChaptersFragment;
import app.dashboard.courses.CourseAdapter;
import app.dashboard.courses.CourseListCallback;
import app.dashboard.courses.CourseValidationObserver;
import app.dashboard.courses.CourseViewModel;
import app.dashboard.payment.PaymentViewModel;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.modules.login.LoginActivity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import g.y.AppHelpers;

import java.util.HashMap;
import java.util.List;

public class CourseFragment extends ToastFragment implements OnItemClickListener {
    public ChapterListBinding binding;
    public CourseViewModel courseViewModel;
    public PaymentViewModel userViewModel;
    public CourseAdapter courseAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course, container, false);
        binding.setEmpty(false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.chaptersList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.chaptersList.setAdapter(courseAdapter);

        SharedPreferences prefs = requireActivity().getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE);
        String courseIds = prefs.getString("COURSE_IDS","");

        loadCourses(courseIds);
        // The retry reuses the ids read when the view was created, so later changes to COURSE_IDS
        // are not seen until the view is rebuilt.
        binding.emptyContainer.setOnClickListener(emptyView -> {
            binding.setEmpty(false);
            loadCourses(courseIds);
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is made here because onCreate runs before onViewCreated, which attaches it
        // to the list. Both view models are scoped to this fragment, so they outlive view
        // recreation but not the fragment.
        courseAdapter = new CourseAdapter(getActivity(), this);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        userViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
    }

    public void onUserChanged(User user) {
        if(user!=null){

        }
    }

    public final void loadCourses(String courseIds) {
        binding.setLoading(true);
        userViewModel.getUser().observe(getViewLifecycleOwner(), this::onUserChanged);
        // A retry loads again; the observer of an earlier load goes, so a logout acts once.
        userViewModel.logoutSuccess.removeObservers(getViewLifecycleOwner());
        userViewModel.logoutSuccess.observe(getViewLifecycleOwner(), response -> {
            // A successful logout erases the stored credentials, starts LoginActivity as a new
            // task and finishes this activity; a failure only shows a toast.
            if (response) {
                AuthStore.saveCredentials(requireActivity(), "", "");
                AppHelpers.openAsNewTask(requireActivity(), LoginActivity.class);
                requireActivity().finish();
            } else {
                Toast.makeText(requireActivity(), "Fail to logout...", Toast.LENGTH_SHORT).show();
            }
        });

        // Request the courses of this admission and show them once they arrive
        MutableLiveData courses = new MutableLiveData<>();
        HashMap<String, String> params = new HashMap<>();
        // For an admission id of 42 the map holds admissionId="42", with courseIdsStr set to the
        // stored ids unchanged; the id is turned into text because the map holds strings.
        params.put("admissionId", String.valueOf(AppHelpers.getAdmissionId(courseViewModel.getApplication())));
        params.put("courseIdsStr", courseIds);
        courseViewModel.repository.getVideoStreaming(params).enqueue(new CourseListCallback(courseViewModel, courses));
        // The observer is tied to the view lifecycle, so a response that arrives after the view is
        // destroyed never reaches showCourses.
        courses.observe(getViewLifecycleOwner(), (Observer<List>) this::showCourses);
    }

    @Override
    public void onItemClick(View v, int position) {

        // Nothing is built without an activity, because it is also the host passed to the navigation
        // call.
        if (getActivity() == null) {
            return;
        }
        Bundle args = new Bundle();
        List list = courseAdapter.items;
        // A null adapter list gives a null course, which is still pushed as the argument. The
        // position must index the list the adapter currently holds.
        Object course = list!=null?list.get(position):null;
        args.putParcelable("SUBJECT_ID",(Parcelable) course);
        AppHelpers.pushFragment(getActivity(), ChaptersFragment.class.getName(), args);

    }

    public void showCourses(List items) {
        // The two flags are opposites: null or an empty list gives empty=true and
        // hasChapters=false, while three courses give empty=false and hasChapters=true.
        binding.setEmpty(items == null || items.isEmpty());
        binding.setHasChapters(items!=null&&!items.isEmpty());
        // Reads back the flag set just above, so the adapter keeps its previous items when the
        // list is null or empty.
        if (binding.mHasChapters) {
            courseAdapter.setItems(items);
        }
        userViewModel.fetchPasswordValidation().observe(getViewLifecycleOwner(),  new CourseValidationObserver(this));
    }
}
