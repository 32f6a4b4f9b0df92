/*
 * Turns touches on a WSLayout into word selections. Each move passes the touch point to
 * WSLayout.drag. On release or cancel, if a direction and column are selected, the word from
 * findWord is handed to the layout's wordListener. The selection fields are then cleared and a
 * redraw posted, so each gesture starts from an empty selection.
 */
package app.wordsearch.ui;

import android.view.MotionEvent;
import android.view.View;

import proxima.makemoney.android.game.WSLayout;

public class GridTouchListener implements View.OnTouchListener {

    public final WSLayout layout;

    public GridTouchListener(WSLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                WSLayout.drag(layout, motionEvent.getX(), motionEvent.getY());
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (layout.selectedDirection != null && layout.selectedColumn != null) {
                    layout.wordListener.onWordFound(layout.findWord(layout.selectedDirection, layout.selectedIndex, layout.selectedColumn));
                }

                layout.selectedIndex = null;
                layout.selectedColumn = null;
                layout.selectedDirection = null;
                layout.postInvalidate();
                return true;
        }
        // Other actions such as ACTION_DOWN are consumed too, which keeps the following move and
        // up events coming to this listener.
        return true;
    }
}
