// Stand-in for CardStackView's CardStackLayoutManager (com.yuyakaido.android.cardstackview, not
// served): a RecyclerView layout manager that lays the cards on top of each other, each filling the
// list (less padding). The card at getTopPosition() is on top; up to visibleCount cards show, each
// one further down scaled by scaleInterval once more and moved translationInterval dp towards the
// stackFrom side. Dragging (if the swipeable method and the axis allow it) moves and tilts the top
// card (up to maxDegree); let go past swipeThreshold of the list's width or height in one of the
// allowed directions, the card is swiped away and the next one comes on top, else it goes back.
// The listener hears each step; onCardAppeared is posted to the main looper after the layout.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = new ArrayList<>(Direction.HORIZONTAL);
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    /** Cards carry no overlay views here, so this is kept only. */
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;

    private int topPosition;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private float dragX;
    private float dragY;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        if (translationInterval < 0f) {
            throw new IllegalArgumentException("TranslationInterval must be greater than or equal 0.0f");
        }
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        if (scaleInterval < 0f) {
            throw new IllegalArgumentException("ScaleInterval must be greater than or equal 0.0f.");
        }
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        if (swipeThreshold < 0f || 1f < swipeThreshold) {
            throw new IllegalArgumentException("SwipeThreshold must be 0.0f to 1.0f.");
        }
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        if (maxDegree < -90f || 90f < maxDegree) {
            throw new IllegalArgumentException("MaxDegree must be -90.0f to 90.0f");
        }
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = new ArrayList<>(directions);
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (topPosition > itemCount) {
            topPosition = itemCount;
        }
        int last = Math.min(topPosition + visibleCount, itemCount) - 1;
        // The lowest card first, so that the top card is drawn over the others.
        for (int position = last; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            place(card, position - topPosition);
        }
        if (topPosition < itemCount && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            final int position = topPosition;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    View top = findViewByPosition(position);
                    if (top != null) {
                        listener.onCardAppeared(top, position);
                    }
                }
            });
        }
    }

    /** Sets the card's place in the stack: 0 is the top card, which follows the drag. */
    private void place(View card, int depth) {
        if (depth == 0) {
            card.setTranslationX(dragX);
            card.setTranslationY(dragY);
            card.setScaleX(1f);
            card.setScaleY(1f);
            card.setRotation(getWidth() == 0 ? 0f : dragX / getWidth() * maxDegree);
            return;
        }
        float offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, translationInterval * depth,
                context.getResources().getDisplayMetrics());
        float scale = (float) Math.pow(scaleInterval, depth);
        card.setTranslationX(stackFrom.x * offset);
        card.setTranslationY(stackFrom.y * offset);
        card.setScaleX(scale);
        card.setScaleY(scale);
        card.setRotation(0f);
    }

    @Override
    public boolean canScrollHorizontally() {
        return swipeableMethod.canSwipeManually() && canScrollHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return swipeableMethod.canSwipeManually() && canScrollVertical;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return drag(dx, 0) ? dx : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return drag(0, dy) ? dy : 0;
    }

    private boolean drag(int dx, int dy) {
        View top = findViewByPosition(topPosition);
        if (top == null) {
            return false;
        }
        // The list scrolls by dx when the finger moves by -dx; the card follows the finger.
        dragX -= dx;
        dragY -= dy;
        place(top, 0);
        listener.onCardDragging(dragDirection(), dragRatio());
        return true;
    }

    private Direction dragDirection() {
        if (Math.abs(dragX) >= Math.abs(dragY)) {
            return dragX < 0 ? Direction.Left : Direction.Right;
        }
        return dragY < 0 ? Direction.Top : Direction.Bottom;
    }

    private float dragRatio() {
        float x = getWidth() == 0 ? 0f : Math.abs(dragX) / getWidth();
        float y = getHeight() == 0 ? 0f : Math.abs(dragY) / getHeight();
        return Math.min(1f, Math.max(x, y));
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || (dragX == 0f && dragY == 0f)) {
            return;
        }
        Direction direction = dragDirection();
        boolean swiped = dragRatio() >= swipeThreshold && directions.contains(direction);
        dragX = 0f;
        dragY = 0f;
        if (swiped) {
            int position = topPosition;
            View card = findViewByPosition(position);
            topPosition++;
            if (card != null) {
                listener.onCardDisappeared(card, position);
            }
            listener.onCardSwiped(direction);
        } else {
            listener.onCardCanceled();
        }
        requestLayout();
    }
}
