/*
 * Shows the lessons of one category as a vertical list. onCreate reads the category name from the
 * "category-name" argument. onCreateView gives the layout's RecyclerView a LinearLayoutManager and
 * hands filling it to an ActionRunnable on a new thread, passing this fragment, the view context,
 * the list and code 1.
 */
package com.lordanex.candlestickpatterns.ui.lessons.list;

import app.tasks.ActionRunnable;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.candlestickpatterns.R;

import java.lang.ref.WeakReference;

import androidx.fragment.app.Fragment;

public class LessonListItemFragment extends Fragment{
    public WeakReference contextRef;
    public String categoryName;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        contextRef = new WeakReference(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = this.mArguments;
        if (arguments != null)
            categoryName = arguments.getString("category-name");

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_lesson_item_list, container, false);
        // If the inflated root is not a RecyclerView, the view is returned unconfigured and no
        // loading thread starts.
        if (view instanceof RecyclerView) {
            Context ctx = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            // A fresh thread starts on every onCreateView call, so recreating the view starts
            // another load.
            new Thread(new ActionRunnable(this, ctx, recyclerView, 1)).start();
        }
        return view;
    }
}//Lesson list item view class
