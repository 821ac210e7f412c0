/*
 * Shows notifications fetched for the course ids stored under COURSE_IDS in TUTORIALS_PREFS. The
 * context saved in onAttach feeds the list divider, and the adapter is made anew for each view.
 * loadNotifications sends the request and observes a fresh LiveData, which clears the loading
 * flag, sets the empty flag and hands any non-null list to the adapter. Clicking the root reloads
 * with the ids read at view creation.
 */
package com.fennolor.tutorials.modules.dashboard.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ListDividerDecoration;
import app.fragment.ToastFragment;
import app.ui.databinding.NotificationListBaseBinding;
import app.dashboard.notifications.NotificationAdapter;
import app.dashboard.notifications.NotificationListCallback;
import app.dashboard.notifications.NotificationViewModel;

import com.fennolor.eclass.R;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public class NotificationFragment extends ToastFragment {

    public NotificationListBaseBinding binding;
    public NotificationViewModel notificationViewModel;
    public NotificationAdapter notificationAdapter;
    /**
     * Set in onAttach, which runs before onViewCreated, so it is non-null when the divider
     * decoration is built.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Built per view rather than in onCreate, so a recreated view starts with an empty adapter
        // until the request answers.
        notificationAdapter = new NotificationAdapter(activity);
        //attach adapter to list
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context));
        binding.recyclerView.setAdapter(notificationAdapter);

        SharedPreferences prefs = requireActivity().getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE);
        String courseIds = prefs.getString("COURSE_IDS","");

        loadNotifications(courseIds);

        binding.root.setOnClickListener(rootView -> {
            // Clears the empty flag before reloading. Each click sends a new request and adds a
            // new observer on its own LiveData.
            binding.setIsEmpty(false);
            loadNotifications(courseIds);
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
    }

    public final void loadNotifications(String courseIds) {
        binding.setIsLoading(true);
        // Request the notifications of these courses and show them once they arrive
        MutableLiveData notifications = new MutableLiveData<>();
        notificationViewModel.repository.getExamSchedules(courseIds).enqueue(new NotificationListCallback(notificationViewModel, notifications));
        // Bound to the view lifecycle, so a reply that comes after the view is gone is dropped.
        notifications.observe(getViewLifecycleOwner(), (Observer<List>) items -> {
            binding.setIsLoading(false);
            binding.setIsEmpty(items != null && !items.isEmpty());
            // A null result leaves the adapter with whatever items it already shows.
            if (items != null) {
                notificationAdapter.setItems(items);
            }
        });

    }

}
