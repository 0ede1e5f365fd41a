/*
 * RecyclerView adapter over a list of LessonData. Each row shows the entry's name and read time
 * and gets a kind-1 ClickActionListener that receives the adapter and the holder. Binding stores
 * the entry on the holder, where that listener can reach it.
 */
package lessonlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.candlestickpatterns.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.model.LessonData;
import lessons.ClickActionListener;

/** The lessons of one category followed by its test; a click opens the lesson or the test. */
public final class LessonAdapter extends RecyclerView.Adapter<LessonViewHolder> {
    public final ArrayList<LessonData> lessons;
    public WeakReference<Context> contextRef;

    public LessonAdapter(ArrayList<LessonData> lessons) {
        this.lessons = lessons;
    }

    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder creation replaces the weak reference with the parent's context, so the
        // adapter holds no strong reference to it.
        contextRef = new WeakReference<>(parent.getContext());
        return new LessonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_lesson_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LessonViewHolder holder, int position) {
        LessonData lesson = lessons.get(position);
        holder.lesson = lesson;
        holder.nameView.setText(lesson.name);
        holder.readTimeView.setText(lesson.readTime);
        // An empty read time hides its view with GONE, so the view takes no space in the row.
        holder.readTimeView.setVisibility(lesson.readTime.isEmpty() ? View.GONE : View.VISIBLE);
        // A new listener is set on each bind because holders are reused for other positions.
        holder.itemView.setOnClickListener(new ClickActionListener(this, 1, holder));
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }
}
