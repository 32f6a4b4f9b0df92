/*
 * Keeps a SIZE-by-SIZE grid of letters, hides words in it and turns finger positions into a
 * straight selection. The static drag fixes the start cell on its first call, then sets
 * selectedDirection and selectedLength from each later position. findWord reads that many letters
 * from any start and direction, and onDraw paints the letters and a bar over the selection.
 * placeWords replaces the whole grid. This class stores wordListener but never calls it.
 */
package proxima.makemoney.android.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.wordsearch.ui.Direction;
import app.wordsearch.ui.GridTouchListener;
import app.wordsearch.ui.Word;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * A square grid of letters. A drag selects the cells from its first cell along one Direction;
 * GridTouchListener reports the selected letters to wordListener when the finger lifts.
 */
public class WSLayout extends View {
    public interface OnWordFoundListener {
        void onWordFound(Word word);
    }

    /**
     * Both rows and columns; every loop, bound check and the saved letters string assume SIZE
     * cells per side.
     */
    public static final int SIZE = 10;
    /** How many random cells and directions are tried for each word. */
    private static final int TRIES = 200;

    /**
     * Indexed [row][column]; char 0 marks an empty cell while placeWords runs, and placeWords
     * leaves no zero behind.
     */
    public char[][] letters = new char[SIZE][SIZE];
    /** The row and the column of the cell where the drag began. */
    public Integer selectedIndex, selectedColumn;
    public Direction selectedDirection;
    /** The number of selected cells, the first one included. */
    public int selectedLength;
    public OnWordFoundListener wordListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    public WSLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new GridTouchListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored and the height set to the width, so cells are square and one
        // cell size serves both axes.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    private static int stepX(Direction direction) {
        return direction.isEast() ? 1 : direction.isWest() ? -1 : 0;
    }

    private static int stepY(Direction direction) {
        return direction.isSouth() ? 1 : direction.isNorth() ? -1 : 0;
    }

    private static boolean inside(int row, int column) {
        return row >= 0 && row < SIZE && column >= 0 && column < SIZE;
    }

    /**
     * Maps a pixel to a cell index clamped to 0..SIZE-1: on a 500-pixel grid a cell is 50, x 500
     * gives 10 and clamps to 9, and x -3 truncates to 0.
     */
    private static int cellAt(float position, float cell) {
        return Math.max(0, Math.min(SIZE - 1, (int) (position / cell)));
    }

    public static void drag(WSLayout layout, float x, float y) {
        float cell = layout.getWidth() / (float) SIZE;
        int row = cellAt(y, cell), column = cellAt(x, cell);
        // The start is fixed only while selectedColumn is null, so later calls measure from the
        // same cell until it is cleared.
        if (layout.selectedColumn == null) {
            layout.selectedIndex = row;
            layout.selectedColumn = column;
        }
        int dx = column - layout.selectedColumn, dy = row - layout.selectedIndex;
        if (dx == 0 && dy == 0) {
            layout.selectedDirection = null;
            layout.selectedLength = 1;
        } else {
            // Clockwise from east with y down, as Direction's degrees are.
            double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
            Direction nearest = null;
            double best = 360;
            for (Direction direction : Direction.values()) {
                // Angular gap with wrap-around: an angle of 350 against 0 degrees gives 350, then
                // min(350, 10) = 10.
                double diff = Math.abs(angle - direction.degrees);
                diff = Math.min(diff, 360 - diff);
                // Strict less-than keeps the earlier Direction in values() when two are equally
                // near.
                if (diff < best) {
                    best = diff;
                    nearest = direction;
                }
            }
            int steps = Math.max(Math.abs(dx), Math.abs(dy));
            // Shortens the run until its last cell is inside; steps 0 is the start cell, so the
            // loop ends. From row 1, column 5 to row 9, column 9: dx 4, dy 8, about 63 degrees,
            // which WordSearchTest expects to resolve to SOUTH_EAST; column 5 + 8 is outside, so
            // steps drops to 4 and the length is 5.
            while (!inside(layout.selectedIndex + stepY(nearest) * steps, layout.selectedColumn + stepX(nearest) * steps)) {
                steps--;
            }
            layout.selectedDirection = nearest;
            layout.selectedLength = steps + 1;
        }
        layout.invalidate();
    }

    /**
     * Walks selectedLength cells from the given start, not from the stored selection, so callers
     * set selectedLength first.
     */
    public Word findWord(Direction direction, Integer index, Integer column) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < selectedLength; i++) {
            text.append(letters[index + stepY(direction) * i][column + stepX(direction) * i]);
        }
        return new Word(text.toString(), index, column, direction, getContext());
    }

    /**
     * Clears the grid and places the texts in turn, each at a random cell and Direction where it
     * fits, until count are placed. Words that Word.equals takes for a placed one are skipped. The
     * empty cells get random letters.
     */
    public Set<Word> placeWords(List<String> texts, int count) {
        // A fresh all-zero array both discards the old grid and marks every cell empty for fits.
        letters = new char[SIZE][SIZE];
        Set<Word> placed = new HashSet<Word>();
        Direction[] directions = Direction.values();
        for (String text : texts) {
            // Checked before each text, so placing stops at count; if the texts run out first,
            // fewer than count come back.
            if (placed.size() == count) {
                break;
            }
            // A word that finds no fitting spot in TRIES random picks is left out.
            for (int t = 0; t < TRIES; t++) {
                int row = random.nextInt(SIZE), column = random.nextInt(SIZE);
                Direction direction = directions[random.nextInt(directions.length)];
                // The first fitting spot ends the tries; if the set rejects the Word as equal to a
                // placed one, its letters are not written and no other spot is tried.
                if (fits(text, row, column, direction)) {
                    if (placed.add(new Word(text, row, column, direction, getContext()))) {
                        for (int i = 0; i < text.length(); i++) {
                            letters[row + stepY(direction) * i][column + stepX(direction) * i] = text.charAt(i);
                        }
                    }
                    break;
                }
            }
        }
        for (char[] line : letters) {
            for (int c = 0; c < SIZE; c++) {
                if (line[c] == 0) {
                    line[c] = (char) ('A' + random.nextInt(26));
                }
            }
        }
        invalidate();
        return placed;
    }

    private boolean fits(String text, int row, int column, Direction direction) {
        for (int i = 0; i < text.length(); i++) {
            int r = row + stepY(direction) * i, c = column + stepX(direction) * i;
            // A cell blocks the word only when it is outside or holds a different letter, so words
            // may cross on a shared letter.
            if (!inside(r, c) || (letters[r][c] != 0 && letters[r][c] != text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) SIZE;
        paint.setColor(Color.BLACK);
        paint.setTextSize(cell * 0.6f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                canvas.drawText(String.valueOf(letters[r][c]), (c + 0.5f) * cell, (r + 0.7f) * cell, paint);
            }
        }
        if (selectedDirection != null) {
            int last = selectedLength - 1;
            // Half-transparent blue with round caps, from the centre of the first selected cell to
            // the centre of the last, selectedLength - 1 steps away.
            paint.setColor(0x8000A0FF);
            paint.setStrokeWidth(cell * 0.7f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawLine((selectedColumn + 0.5f) * cell, (selectedIndex + 0.5f) * cell,
                    (selectedColumn + stepX(selectedDirection) * last + 0.5f) * cell,
                    (selectedIndex + stepY(selectedDirection) * last + 0.5f) * cell, paint);
        }
    }
}
