package lessonlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.candlestickpatterns.R;

import app.model.LessonData;

/** One row of the lesson list: the lesson's name and read time. */
public final class LessonViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView readTimeView;
    public LessonData lesson;

    public LessonViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.lesson_name);
        readTimeView = itemView.findViewById(R.id.lesson_read_time);
    }
}
