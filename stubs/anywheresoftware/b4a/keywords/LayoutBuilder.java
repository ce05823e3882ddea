package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.objects.ViewWrapper;

/** The B4A runtime's layout loading: inflates a layout, gathers its named views, runs its designer script. */
public class LayoutBuilder {
	private static final int START = 0, END = 1, BOTH = 2;
	private static double scaleRate;
	private static int width, height;
	private static float density;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper vw = new ViewWrapper();
		final ViewWrapperAndAnchor parent;
		final int hanchor, vanchor;

		ViewWrapperAndAnchor(View view, ViewWrapperAndAnchor parent) {
			FrameLayout.LayoutParams given = (FrameLayout.LayoutParams) view.getLayoutParams();
			this.parent = parent;
			hanchor = anchor(given.width, given.gravity & Gravity.HORIZONTAL_GRAVITY_MASK, Gravity.RIGHT);
			vanchor = anchor(given.height, given.gravity & Gravity.VERTICAL_GRAVITY_MASK, Gravity.BOTTOM);
			FrameLayout.LayoutParams placed = new FrameLayout.LayoutParams(view.getWidth(), view.getHeight());
			placed.leftMargin = view.getLeft();
			placed.topMargin = view.getTop();
			view.setLayoutParams(placed);
			vw.setObject(view);
		}

		private static int anchor(int size, int gravity, int endGravity) {
			return size == ViewGroup.LayoutParams.MATCH_PARENT ? BOTH : gravity == endGravity ? END : START;
		}
	}

	/**
	 * Inflates an Android XML layout resource of the same name and takes each view's anchors from
	 * its gravity and MATCH_PARENT; B4A's runtime loads its own .bal layout files, which store the
	 * anchors.
	 */
	public static void loadLayout(Activity activity, String layout) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		activity.getLayoutInflater().inflate(activity.getResources().getIdentifier(layout, "layout", activity.getPackageName()), content);
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		density = metrics.density;
		content.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		content.layout(0, 0, width, height);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		gather(content, null, views);
		try {
			Class.forName(activity.getPackageName() + ".designerscripts.LS_" + layout)
					.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, width, height, density);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void gather(ViewGroup group, ViewWrapperAndAnchor parent, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			ViewWrapperAndAnchor entry = parent;
			if (child.getId() != View.NO_ID) {
				entry = new ViewWrapperAndAnchor(child, parent);
				views.put(child.getResources().getResourceEntryName(child.getId()), entry);
			}
			if (child instanceof ViewGroup)
				gather((ViewGroup) child, entry, views);
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static double getScreenSize() {
		return Common.GetDeviceLayoutValues(null).getApproximateScreenSize();
	}

	/** Scales by 1 + rate * ((width + height) / 750dip - 1); an end anchor scales the distance to that edge. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		// Only left, top, width and height change here; B4A's AutoScaleAll also scales the text
		// size of views that show text.
		double scale = 1 + scaleRate * ((width + height) / (750 * density) - 1);
		int[][] before = new int[views.size()][];
		int i = 0;
		for (ViewWrapperAndAnchor v : views.values())
			before[i++] = new int[] {v.vw.getLeft(), v.vw.getWidth(), parentWidth(v), v.vw.getTop(), v.vw.getHeight(), parentHeight(v)};
		i = 0;
		for (ViewWrapperAndAnchor v : views.values()) {
			int[] b = before[i++];
			int[] x = scaleAxis(v.hanchor, b[0], b[1], b[2], parentWidth(v), scale);
			int[] y = scaleAxis(v.vanchor, b[3], b[4], b[5], parentHeight(v), scale);
			v.vw.setLeft(x[0]);
			v.vw.setWidth(x[1]);
			v.vw.setTop(y[0]);
			v.vw.setHeight(y[1]);
		}
	}

	private static int[] scaleAxis(int anchor, int start, int size, int oldParent, int newParent, double scale) {
		int end = (int) ((oldParent - start - size) * scale);
		if (anchor == BOTH)
			return new int[] {(int) (start * scale), newParent - (int) (start * scale) - end};
		size = (int) (size * scale);
		return new int[] {anchor == END ? newParent - end - size : (int) (start * scale), size};
	}

	private static int parentWidth(ViewWrapperAndAnchor v) {
		return v.parent == null ? width : v.parent.vw.getWidth();
	}

	private static int parentHeight(ViewWrapperAndAnchor v) {
		return v.parent == null ? height : v.parent.vw.getHeight();
	}
}
