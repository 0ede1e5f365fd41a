/*
 * Robolectric tests that pin down helper classes by their outputs. They cover the side sheet drag
 * callbacks for both values of the edge argument, the state setter's immediate and deferred
 * settling, and saved-state parceling. They also cover chip accessibility action dispatch,
 * best-font lookup, style creation, shape drawable state, corner path drawing, display defaults,
 * ParcelableState round trips and IconCompat-to-Icon conversion. Tests share only the application
 * context, plus the chip helper field that act reads, which chipAccessibilityActions assigns
 * before its first act call.
 */
package app.sidesheet;

import static android.view.accessibility.AccessibilityNodeInfo.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import accessibility.ChipAccessibilityHelper;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.*;
import android.graphics.drawable.*;
import android.graphics.fonts.*;
import android.graphics.fonts.FontFamily;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.drawable.IconCompat;
import app.parcel.ParcelableState;
import app.style.*;
import com.google.android.material.chip.Chip;
import com.google.android.material.sidesheet.SideSheetBehavior;
import display.DisplayConfig;
import icons.IconUtils;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import static org.robolectric.util.ReflectionHelpers.getField;
import view.state.ViewStateBase;

@RunWith(RobolectricTestRunner.class)
public class SideSheetTest {
    /**
     * The application context from Robolectric. Every test in the class uses it to build views,
     * chips, styles and the display config.
     */
    final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Builds a detached view laid out between the given left and right edges, with top 0 and
     * height 10, so callback methods get a known horizontal position.
     */
    View at(int left, int right) {
        View v = new View(ctx);
        v.layout(left, 0, right, 10);
        return v;
    }

    @Test
    public void dragGeometryPerEdge() {
        SideSheetBehavior b = new SideSheetBehavior();
        // The fields are set directly. Several expected values follow from them: -320 is -(300 +
        // 20) and 760 is 1080 - 300 - 20.
        b.childWidth = 300; b.parentWidth = 1080; b.innerMargin = 20;
        CoordinatorLayout parent = new CoordinatorLayout(ctx, null);
        // The parent spans 5 to 1085, and the expected top insets are 5 for the 0 callback and
        // 1085 for the 1 callback, its two horizontal edges.
        parent.layout(5, 0, 1085, 10);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(0, 0);
        // The second constructor argument picks the edge. Callback l is built with 0 and r with 1,
        // and the expected values below differ between them.
        SideSheetDragCallback l = new SideSheetDragCallback(b, 0), r = new SideSheetDragCallback(b, 1);
        // The expected array lines up with the calls index by index: the first seven belong to l,
        // the last seven to r. For example, l's view offset for a view whose left edge is -131 is
        // 189, which equals -131 + 320.
        assertArrayEquals(new int[]{20, -320, 20, -300, 1, 5, 189, 760, 1080, 1080, 760, 0, 1085, 900},
                new int[]{l.getMinimumVelocity(), l.getMaxDragOffset(), l.getSwipeDirection(), l.getLayoutState(), l.getMaxHeight(), l.getTopInset(parent), l.getViewOffset(at(-131, 169)),
                        r.getMinimumVelocity(), r.getMaxDragOffset(), r.getSwipeDirection(), r.getLayoutState(), r.getMaxHeight(), r.getTopInset(parent), r.getViewOffset(at(920, 1220))});
        // Each expected fraction is the position's share of the span from the max drag offset to
        // the other bound. -150 is halfway from -320 to 20, 20 is the far end of that span, and
        // 920 is halfway between 1080 and 760.
        assertArrayEquals(new float[]{.5f, 1, .5f}, new float[]{l.getDragOffset(-150), l.getDragOffset(20), r.getDragOffset(920)}, 0);
        // The draggable boundary is one pixel wide: l accepts a view whose left edge is -131 but
        // not -130.
        assertTrue(l.canDragView(at(-131, 169)) && !l.canDragView(at(-130, 170)));
        // For r the boundary runs the other way: left edge 921 is draggable and 920 is not.
        assertTrue(r.canDragView(at(921, 1221)) && !r.canDragView(at(920, 1220)));
        // The two callbacks accept velocities of opposite sign, and both reject zero.
        assertTrue(l.isDraggableVelocity(1) && !l.isDraggableVelocity(0) && !l.isDraggableVelocity(-1));
        assertTrue(r.isDraggableVelocity(-1) && !r.isDraggableVelocity(0) && !r.isDraggableVelocity(1));
        // Both edges give the same fling answers: -501 with y 0 settles, while 500 with y 0 and
        // 600 with y 700 do not.
        for (SideSheetDragCallback c : new SideSheetDragCallback[]{l, r})
            assertTrue(c.shouldSettleAfterFling(-501, 0) && !c.shouldSettleAfterFling(500, 0) && !c.shouldSettleAfterFling(600, 700));
        // For l with a view spanning 0 to 300, the settling answer flips between the arguments 4
        // and 6.
        assertTrue(!l.isViewSettling(at(0, 300), 4) && l.isViewSettling(at(0, 300), 6));
        assertTrue(r.isViewSettling(at(0, 1), 0) && !r.isViewSettling(at(0, 0), -4));
        // All four calls write the same layout params. The final reading gives l the 7 from the
        // first call rather than the 9 from the third, and gives r 80, which equals 1080 - 1000
        // from the second call.
        l.setChildMargins(lp, 1080, 7);
        r.setChildMargins(lp, 1000, 0);
        l.setChildMargins(lp, 1081, 9);
        r.setChildMargins(lp, 1081, 0);
        assertEquals("7 80", l.getChildMarginStart(lp) + " " + r.getChildMarginStart(lp));
    }

    @Test
    public void stateSetterAndSavedState() {
        SideSheetBehavior b = new SideSheetBehavior();
        View v = new View(ctx);
        // States 1 and 2 are rejected with IllegalArgumentException. The next assertion shows they
        // leave the behavior's state at 5.
        assertThrows(IllegalArgumentException.class, () -> new SideSheetStateSetter(b, 1).settleToState(v));
        assertThrows(IllegalArgumentException.class, () -> new SideSheetStateSetter(b, 2).settleToState(v));
        assertEquals(5, b.state);
        // With no view reference set, state 3 is applied at once and the call reports true.
        assertTrue(new SideSheetStateSetter(b, 3).settleToState(v));
        assertEquals(3, b.state);
        // Once viewRef points at the view, state 4 is still applied immediately, because the view
        // is not yet attached or laid out.
        b.viewRef = new WeakReference<>(v);
        new SideSheetStateSetter(b, 4).settleToState(v);
        assertEquals(4, b.state);
        Activity a = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(a);
        root.addView(v);
        a.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        // Attaching the view and requesting layout makes the next call take the deferred path.
        root.requestLayout();
        // The call returns true, but state stays 4 until the main looper runs the queued work.
        // After idling it becomes 5.
        assertTrue(new SideSheetStateSetter(b, 5).settleToState(v));
        assertEquals(4, b.state);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, b.state);

        b.state = 3;
        // The saved state copies b.state when it is built, so the later change to 5 does not reach
        // the parcel.
        SideSheetSavedState s = new SideSheetSavedState(AbsSavedState.EMPTY_STATE, b);
        b.state = 5;
        Parcel p = Parcel.obtain();
        s.writeToParcel(p, 0);
        // A second saved state is written after the first. Reading it back with EMPTY_STATE shows
        // that SideSheetSavedState consumed exactly its own part of the parcel.
        new ViewStateBase(ViewStateBase.EMPTY_STATE) { }.writeToParcel(p, 0);
        p.setDataPosition(0);
        SideSheetSavedState r = new SideSheetSavedState(p, null);
        // The EMPTY_STATE super state comes back as the same instance, and the restored state is
        // the 3 captured at construction.
        assertTrue(r.state == 3 && r.superState == AbsSavedState.EMPTY_STATE);
        assertSame(ViewStateBase.EMPTY_STATE, new ViewStateBase(p, null) { }.superState);
        // A null super state is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new SideSheetSavedState(null, b));
    }

    /**
     * Assigned by chipAccessibilityActions before any act call, so act depends on that order.
     */
    ChipAccessibilityHelper h;

    /**
     * Performs an accessibility action on a virtual view id with no arguments bundle and returns
     * whether the helper handled it.
     */
    boolean act(int id, int action) { return h.performAction(id, action, null); }

    @Test
    public void chipAccessibilityActions() {
        Chip chip = new Chip(ctx, null);
        var host = chip.touchHelper;
        h = new ChipAccessibilityHelper(host);
        // Before accessibility is enabled, nothing holds accessibility focus and focus requests
        // fail.
        assertNull(h.findFocus(FOCUS_ACCESSIBILITY));
        assertFalse(act(0, ACTION_ACCESSIBILITY_FOCUS));
        // Enabling accessibility and touch exploration on the shadow manager is what lets the
        // focus actions below succeed.
        var am = shadowOf(host.accessibilityManager);
        am.setEnabled(true);
        am.setTouchExplorationEnabled(true);
        // Focusing the already focused id 0 again returns false, and focusing id 1 moves focus
        // there.
        assertTrue(act(0, ACTION_ACCESSIBILITY_FOCUS) && !act(0, ACTION_ACCESSIBILITY_FOCUS) && act(1, ACTION_ACCESSIBILITY_FOCUS));
        assertTrue(host.accessibilityFocusedId == 1 && h.findFocus(FOCUS_ACCESSIBILITY).info.isAccessibilityFocused());
        // Clearing focus on id 0, which no longer holds it, returns false. Only the focused id 1
        // can be cleared.
        assertTrue(!act(0, ACTION_CLEAR_ACCESSIBILITY_FOCUS) && act(1, ACTION_CLEAR_ACCESSIBILITY_FOCUS));
        assertNull(h.findFocus(FOCUS_ACCESSIBILITY));
        assertTrue(act(1, ACTION_FOCUS) && h.findFocus(FOCUS_INPUT) != null && act(1, ACTION_CLEAR_FOCUS));
        // A click on id 0 toggles the chip to checked, and a click on -1 toggles it back. Id 1
        // ignores clicks while no close-icon listener is set.
        act(0, ACTION_CLICK);
        assertTrue(chip.isChecked());
        assertTrue(act(-1, ACTION_CLICK) && !chip.isChecked() && !act(1, ACTION_CLICK));
        int[] closed = {0};
        // Once a close-icon listener is set, clicking id 1 reaches it. Id 2 and long clicks stay
        // unhandled, so the counter ends at exactly 1.
        chip.onCloseIconClickListener = x -> closed[0]++;
        assertTrue(act(1, ACTION_CLICK));
        assertFalse(act(2, ACTION_CLICK) || act(1, ACTION_LONG_CLICK));
        assertEquals(1, closed[0]);
    }

    /**
     * A shadow that gives FontFamily a size by reading its private fonts list through reflection.
     * Only the font test installs it through Config.
     */
    @Implements(FontFamily.class)
    public static class SizedFamily extends ShadowFontsFontFamily {
        @Implementation protected int getSize() { return ((List) getField(this, "fonts")).size(); }
    }

    /**
     * Builds a font on an empty 8-byte direct buffer with the given weight and slant.
     */
    static Font font(int weight, int slant) throws Exception {
        return new Font.Builder(ByteBuffer.allocateDirect(8)).setWeight(weight).setSlant(slant).build();
    }

    @Test
    @Config(qualifiers = "xhdpi", shadows = SizedFamily.class)
    public void styleFontDrawableCornerAndDisplay() throws Exception {
        Font up = font(400, 0), boldIt = font(700, 1), lightIt = font(300, 1);
        FontFamily fam = new FontFamily.Builder(up).addFont(boldIt).addFont(lightIt).build();
        Font[] best = {up, boldIt, lightIt, boldIt};
        // The array best lists the expected font for bits 0 to 3: 400 upright for 0, the 700
        // slanted font for 1 and 3, and the 300 slanted font for 2.
        for (int bits = 0; bits < 4; bits++) assertSame(best[bits], CalendarItemStyle.findBestFont(fam, bits));
        assertEquals("Cannot create a CalendarItemStyle with a styleResId of 0",
                assertThrows(IllegalArgumentException.class, () -> CalendarItemStyle.createFromStyle(ctx, 0)).getMessage());
        // A real platform style produces kind 27, while style id 0 fails with the exact message
        // checked above.
        assertEquals(27, CalendarItemStyle.createFromStyle(ctx, android.R.style.Theme_Material).kind);
        ShapeDrawableState st = new ShapeDrawableState((ShapeAppearanceModel) null);
        StyledShapeDrawable d = (StyledShapeDrawable) st.newDrawable();
        // Each newDrawable call returns a new StyledShapeDrawable that is marked dirty and refers
        // to the same state object.
        assertTrue(d.dirty && d.state == st && d != st.newDrawable());
        CornerPath cp = new CornerPath();
        // Every abstract method is stubbed with a fixed return, so only dispatchDrag is exercised
        // here.
        new ArcMotionTransition() {
            public boolean canDragView(View v) { return false; } public boolean isDraggableVelocity(float v) { return false; }
            public boolean isViewSettling(View v, float f) { return false; } public boolean shouldSettleAfterFling(float x, float y) { return false; }
            public void setChildMargins(ViewGroup.MarginLayoutParams p, int s, int e) { } public int getChildMarginStart(ViewGroup.MarginLayoutParams p) { return 0; }
            public int getTopInset(CoordinatorLayout p) { return 0; } public int getViewOffset(View v) { return 0; }
            public float getDragOffset(int o) { return 0; } public int getMaxDragOffset() { return 0; }
            public int getMaxHeight() { return 0; } public int getMinimumVelocity() { return 0; }
            public int getSwipeDirection() { return 0; } public int getLayoutState() { return 0; }
        }.dispatchDrag(cp, 0.5f, 20f);
        RectF bounds = new RectF();
        cp.path.computeBounds(bounds, true);
        // With fraction 0.5 and size 20, the arc's bounds come out 10 by 10 (0.5 × 20), starting
        // at 180 degrees and sweeping 90.
        assertEquals(new RectF(0, 0, 10, 10), bounds);
        assertEquals("180.0 90.0", cp.startAngle + " " + cp.sweepAngle);
        DisplayConfig dc = new DisplayConfig(ctx);
        // The xhdpi qualifier in Config gives a density of 2.0. The layout fields all read false
        // or 0, and SCALE_FACTOR is 5.
        assertEquals("false 0 0 0 5 2.0", dc.useCompactLayout + " " + dc.columns + " " + dc.spacing + " " + dc.rows + " " + DisplayConfig.SCALE_FACTOR + " " + dc.density);
    }

    /**
     * Formats an icon as its type, then its URI, for compact assertions.
     */
    static String type(Icon i) { return i.getType() + " " + i.getUri(); }

    @Test
    public void parcelableStateAndIcons() {
        Parcel p = Parcel.obtain();
        // Two states are written back to back and read back in the same order, which shows each
        // record consumes only its own fields. The null name and false flag survive the round
        // trip.
        new ParcelableState(3, 2, "n", true).writeToParcel(p, 0);
        new ParcelableState(0, 1, null, false).writeToParcel(p, 0);
        p.setDataPosition(0);
        for (String want : new String[]{"3 2 n true", "0 1 null false"}) {
            ParcelableState r = ParcelableState.CREATOR.createFromParcel(p);
            assertEquals(want, r.sortIndex + " " + r.orderIndex + " " + r.name + " " + r.enabled);
        }
        IconCompat c = new IconCompat();
        // IconCompat fields are set directly. Type 2 with "pkg:drawable/x" yields package "pkg"
        // and resource id 42.
        c.mType = 2; c.mObj1 = "pkg:drawable/x"; c.mInt1 = 42;
        c.mTintList = ColorStateList.valueOf(Color.RED);
        c.mTintMode = PorterDuff.Mode.SCREEN;
        Icon i = IconUtils.toIcon(c, ctx);
        assertEquals("pkg 42", i.getResPackage() + " " + i.getResId());
        // The tint list reaches the Icon as the same instance, and PorterDuff SCREEN becomes
        // BlendMode.SCREEN.
        assertSame(c.mTintList, getField(i, "mTintList"));
        assertEquals(BlendMode.SCREEN, getField(i, "mBlendMode"));
        // A non-null mString1 replaces the package taken from mObj1.
        c.mString1 = "other";
        assertEquals("other", IconUtils.toIcon(c, ctx).getResPackage());
        // Types 4 and 6 both keep their type number and pass the URI string through.
        c.mType = 4; c.mObj1 = "content://a/b";
        assertEquals("4 content://a/b", type(IconUtils.toIcon(c, ctx)));
        c.mType = 6;
        assertEquals("6 content://a/b", type(IconUtils.toIcon(c, ctx)));
        // Type -1 hands back the wrapped Icon itself. Its tint list stays null, so no tint is
        // copied onto it.
        c.mType = -1; c.mObj1 = i = Icon.createWithContentUri("content://z");
        assertSame(i, IconUtils.toIcon(c, ctx));
        assertNull(getField(i, "mTintList"));
        c.mType = 7;
        // Any other type, here 7, fails with "Unknown type".
        assertEquals("Unknown type", assertThrows(IllegalArgumentException.class, () -> IconUtils.toIcon(c, ctx)).getMessage());
    }
}
