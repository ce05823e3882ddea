package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;

/** The B4A runtime's view wrapper: reads and moves the view's place in its parent. */
public class ViewWrapper extends AbsObjectWrapper<View> {
	/**
	 * Position lives in FrameLayout margins here, unlike B4A, which keeps left and top in its own
	 * BALayout.LayoutParams.
	 */
	private FrameLayout.LayoutParams place() {
		return (FrameLayout.LayoutParams) getObject().getLayoutParams();
	}

	private void move() {
		getObject().setLayoutParams(place());
	}

	public int getLeft() {
		return place().leftMargin;
	}

	public void setLeft(int left) {
		place().leftMargin = left;
		move();
	}

	public int getTop() {
		return place().topMargin;
	}

	public void setTop(int top) {
		place().topMargin = top;
		move();
	}

	public int getWidth() {
		return place().width;
	}

	public void setWidth(int width) {
		place().width = width;
		move();
	}

	public int getHeight() {
		return place().height;
	}

	public void setHeight(int height) {
		place().height = height;
		move();
	}
}
