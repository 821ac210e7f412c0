/*
 * Shows the chapters of one course. onViewCreated sets up a list backed by a ChaptersAdapter,
 * requests the course's subject videos through the view model's repository, and observes a fresh
 * LiveData that ChapterLoadCallback fills. When the result arrives, the progress view is hidden. A
 * null or empty result switches to the loading state, and a non-empty one gets zero-padded
 * position labels before it goes to the adapter. Row taps are forwarded to listener only when it
 * is set.
 */
package app.lectures;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.adapter.ListDividerDecoration;
import app.fragment.ToastFragment;
import app.ui.databinding.LectureListBaseBinding;
import h.d.b.k.chapters.ChapterLoadCallback;
import h.d.b.k.chapters.ChaptersAdapter;
import h.d.b.k.chapters.ChaptersViewModel;
import h.d.b.k.chapters.VideoActionListener;

import java.util.List;

public class LecturesFragment extends ToastFragment {

    public LectureListBaseBinding binding;
    public VideoActionListener listener;
    public ChaptersViewModel viewModel;
    public String courseId;
    public Context context;
    public ChaptersAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.fennolor.eclass.R.layout.fragment_lectures, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // context is set in onAttach, which runs before onViewCreated, so it is non-null here.
        adapter = new ChaptersAdapter(context, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.itemListener = (itemView, position, item, chapter) -> {
            if (listener != null)
                listener.onVideoAction(itemView, item, chapter);
        };
        binding.setShowProgress(true);
        // A new LiveData is made each time the view is created, and it is observed with the view's
        // lifecycle. A recreated view therefore sends a new request.
        MutableLiveData<List<ChapterWiseVideosListItem>> chapters = new MutableLiveData<>();
        // viewModel comes from onCreate and courseId is set from outside. Neither is null-checked here.
        viewModel.repository.getSubjectVideos(courseId).enqueue(new ChapterLoadCallback(viewModel, chapters));
        chapters.observe(getViewLifecycleOwner(), items -> {
            binding.setShowProgress(false);
            binding.setLoading(items == null || items.isEmpty());
            binding.setShowList(items != null && !items.isEmpty());
            if (items != null && !items.isEmpty()) {
                int i = 1;
                for (ChapterWiseVideosListItem item : items) {
                    // Positions start at 1 and are zero-padded below 10, so the 3rd item gets "03"
                    // and the 12th gets "12".
                    item.position = (i < 10) ? ("0" + i) : String.valueOf(i);
                    i++;
                }
                adapter.setItems(items);
            }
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
        setHasOptionsMenu(true);
        // The view model is scoped to this fragment. It survives configuration changes but is not
        // shared with the host activity.
        viewModel = new ViewModelProvider(this).get(ChaptersViewModel.class);
    }
}
