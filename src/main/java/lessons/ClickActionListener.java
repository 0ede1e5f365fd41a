/*
 * Handles clicks for three screens in one class, chosen by kind. Kind 0 opens a category's lesson
 * list, kind 1 opens a lesson as a quiz or a detail page, and any other value opens a URL. The
 * owner and payload fields must hold the types each branch casts to, or the click throws
 * ClassCastException.
 */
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
import androidx.navigation.NavController;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickActionListener(Object ownerObject, int actionKind, Object payloadObject) {
        this.kind = actionKind;
        this.owner = ownerObject;
        this.payload = payloadObject;
    }

    @Override
    public final void onClick(View view) {
        int clickKind = this.kind;
        Object clickOwner = this.owner;
        switch (clickKind) {
            case 0:
                LessonCategories lessonCategories = (LessonCategories) clickOwner;
                NavController navController = Navigation.findNavController(lessonCategories.requireView());
                // If another destination is already current, for example after an earlier tap has
                // navigated, the click does nothing.
                if (navController.getCurrentDestination().id == R.id.lessonCategoryFragment) {
                    Bundle categoryArgs = new Bundle();
                    categoryArgs.putString("category-name", (String) this.payload);
                    navController.navigate(R.id.action_lesson_categories_fragment_to_lesson_list_fragment, categoryArgs, null);
                    return;
                }
                return;
            case 1:
                LessonAdapter lessonAdapter = (LessonAdapter) clickOwner;
                LessonViewHolder lessonViewHolder = (LessonViewHolder) this.payload;
                LessonType lessonType = lessonViewHolder.lesson.type;
                View rowView = lessonViewHolder.itemView;
                // Test lessons open the quiz and are not marked as learned.
                if (lessonType == LessonType.Test) {
                    try {
                        Bundle quizArgs = new Bundle();
                        // The enum is looked up by typeIndex, so LessonType's declaration order
                        // must match those indexes. An index outside 0..5 throws and is caught
                        // below.
                        quizArgs.putSerializable("lesson_type", LessonType.values()[lessonViewHolder.lesson.typeIndex]);
                        Navigation.findNavController(rowView).navigate(R.id.action_lesson_list_fragment_to_quiz_fragment, quizArgs, null);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                String lessonKey = lessonViewHolder.lesson.key;
                // The lesson is stored as learned in the private "CSPPREFS" preferences before
                // navigating, so it stays marked even if navigation then fails. apply() writes in
                // the background.
                lessonAdapter.contextRef.get().getSharedPreferences("CSPPREFS", Context.MODE_PRIVATE).edit().putBoolean(lessonKey, true).apply();
                Log.d("SET LESSON LEARNED", lessonKey);
                try {
                    Bundle detailArgs = new Bundle();
                    detailArgs.putSerializable("lesson-data", lessonViewHolder.lesson);
                    Navigation.findNavController(rowView).navigate(R.id.action_lesson_list_fragment_to_lesson_detail_fragment, detailArgs, null);
                    return;
                } catch (Exception navigationError) {
                    navigationError.printStackTrace();
                    return;
                }
            default:
                // Any kind other than 0 or 1 expects a settingsFragment owner and a URL string
                // payload, which is opened with an ACTION_VIEW intent.
                settingsFragment settingsfragment = (settingsFragment) clickOwner;
                String url = (String) this.payload;
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                settingsfragment.startActivity(viewIntent);
                return;
        }
    }
}
