// Stand-in for Material SheetDelegate: the edge-specific parts of a side sheet (declared on app.lessons.LessonUtils);
// a sheet delegate draws no corner, so dispatchDrag does nothing.
package K4;

public abstract class v0_2 extends app.lessons.LessonUtils {
    @Override
    public void dispatchDrag(app.style.CornerPath target, float x, float y) { }
}
