// Stand-in for Material SheetDelegate: the edge-specific parts of a side sheet (declared on app.lessons.LessonUtils);
// a sheet delegate draws no corner, so dispatchDrag does nothing.
package com.google.android.material.sidesheet;

public abstract class SheetDelegate extends app.lessons.LessonUtils {
    @Override
    public void dispatchDrag(app.style.CornerPath target, float x, float y) { }
}
