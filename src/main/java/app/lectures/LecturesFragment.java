package app.lectures;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;

import g.k.f_2;
import g.q.a0;
import g.q.q;

import app.adapter.ListDividerDecoration;
import app.fragment.ToastFragment;
import app.ui.databinding.ProgressListBaseBinding;
import h.d.b.k.chapters.ChapterLoadCallback;
import h.d.b.k.chapters.ChaptersAdapter;
import h.d.b.k.chapters.ChaptersViewModel;
import h.d.b.k.chapters.VideoActionListener;

import java.util.List;

public class LecturesFragment extends ToastFragment {

    public ProgressListBaseBinding binding;
    public VideoActionListener listener;
    public ChaptersViewModel viewModel;
    public String courseId;
    public Context context;
    public ChaptersAdapter adapter;

    @Override
    public View O(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        binding = (ProgressListBaseBinding) f_2.c(inflater, com.fennolor.eclass.R.layout.fragment_lectures, container,
                false);
        return binding.f_4;
    }

    @Override
    public void f0(View view, Bundle savedInstanceState) {
        adapter = new ChaptersAdapter(context, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(m0()));
        binding.recyclerView.g(new ListDividerDecoration(m0()));
        binding.recyclerView.setAdapter(adapter);
        // Clicks are forwarded only while listener is set; the position is dropped.
        adapter.itemListener = (view1, position, item, list) -> {
            if (listener != null)
                listener.onVideoAction(view1, item, list);
        };
        binding.setShowProgress(true);
        q<List<ChapterWiseVideosListItem>> chapters = new q<>();
        // viewModel comes from L and courseId is set from outside. Neither is null-checked here.
        viewModel.apiService.getChapterWiseVideos(courseId).T(new ChapterLoadCallback(viewModel, chapters));
        chapters.e(y(), items -> {
            binding.setShowProgress(false);
            // A null or empty list shows the loading state and hides the list. The adapter keeps
            // its previous items.
            binding.setLoading(items == null || items.isEmpty());
            binding.setShowList(items != null && !items.isEmpty());
            if (items != null && !items.isEmpty()) {
                int i = 1;
                for (ChapterWiseVideosListItem item : items) {
                    // Labels are 1-based and padded to two digits: 1 becomes "01" and 9 becomes
                    // "09", while 10 and above stay as they are, such as "12".
                    item.position = (i < 10) ? ("0" + i) : String.valueOf(i);
                    i++;
                }
                adapter.setItems(items);
            }
        });
    }

    @Override
    public void I(Context context) {
        super.I(context);
        this.context = context;
    }

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
        u0(true);
        viewModel = new a0(this).a(ChaptersViewModel.class);
    }
}
