package lessons;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lordanex.candlestickpatterns.R;
import com.lordanex.candlestickpatterns.ui.lessons.categories.LessonCategories;
import com.lordanex.candlestickpatterns.ui.settings.settingsFragment;
import lessonlist.LessonAdapter;
import lessonlist.LessonViewHolder;
import androidx.navigation.Navigation;
import navigation.NavigationController;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Owner comes first, then kind, then payload. Owner and payload must have the types onClick
     * casts them to for that kind, or the click throws ClassCastException.
     */
    public ClickActionListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                LessonCategories lessonCategories = (LessonCategories) obj;
                NavigationController navController = Navigation.findNavController(lessonCategories.requireView());
                // Navigates only while the category screen is current, so a second click after
                // leaving it does nothing.
                if (navController.getCurrentDestination().id == R.id.lessonCategoryFragment) {
                    Bundle bundle = new Bundle();
                    bundle.putString("category-name", (String) this.payload);
                    navController.navigate(R.id.action_lesson_categories_fragment_to_lesson_list_fragment, bundle, null);
                    return;
                }
                return;
            case 1:
                LessonAdapter lessonAdapter = (LessonAdapter) obj;
                LessonViewHolder lessonViewHolder = (LessonViewHolder) this.payload;
                LessonType str = lessonViewHolder.lesson.type;
                View view2 = lessonViewHolder.itemView;
                if (str == LessonType.Test) {
                    try {
                        Bundle bundle2 = new Bundle();
                        // The stored index is looked up against LessonType declaration order, so
                        // reordering the enum changes which type is passed.
                        bundle2.putSerializable("lesson_type", LessonType.values()[lessonViewHolder.lesson.typeIndex]);
                        Navigation.findNavController(view2).navigate(R.id.action_lesson_list_fragment_to_quiz_fragment, bundle2, null);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // The lesson is marked learned under its key before navigating, so it stays marked
                // even if navigation then fails.
                String str2 = lessonViewHolder.lesson.key;
                lessonAdapter.contextRef.get().getSharedPreferences("CSPPREFS", Context.MODE_PRIVATE).edit().putBoolean(str2, true).apply();
                Log.d("SET LESSON LEARNED", str2);
                try {
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("lesson-data", lessonViewHolder.lesson);
                    Navigation.findNavController(view2).navigate(R.id.action_lesson_list_fragment_to_lesson_detail_fragment, bundle3, null);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            // Any kind other than 0 or 1 lands here: owner is a settingsFragment and payload is a
            // URI string opened with ACTION_VIEW.
            default:
                settingsFragment settingsfragment = (settingsFragment) obj;
                String str3 = (String) this.payload;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str3));
                settingsfragment.startActivity(intent);
                return;
        }
    }
}
