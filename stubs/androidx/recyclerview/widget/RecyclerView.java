/*
 * Unlike the library, every item gets a row at once, not only those in view, and adapter changes
 * are applied right away rather than on the next layout pass.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX RecyclerView, on a framework ViewGroup. It creates a row for every item
 * through the Adapter (onCreateViewHolder, onBindViewHolder), keeps rows in adapter order, lays
 * them out as its LayoutManager says (a list or a grid), scrolls when they are taller than itself,
 * and puts rows it no longer needs in a pool by view type, from which later rows are taken. The
 * notify calls rebind, insert, remove or move rows.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layout;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    /**
     * The pool keeps every row it is given; the library's pool holds at most five per view type by
     * default.
     */
    private final SparseArray<ArrayList<ViewHolder>> pool = new SparseArray<>();
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private final State state = new State();
    private final Rect insets = new Rect();
    private int contentSize;
    private int scrollState;
    private float lastX, lastY, downX, downY;
    ItemTouchHelper touchHelper;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.views.remove(this);
        }
        for (int p = holders.size() - 1; p >= 0; p--) {
            recycle(holders.remove(p));
        }
        pool.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.views.add(this);
        }
        dataChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** As the library's first layout does, a list that comes on screen shows the adapter's rows as they are now. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null && holders.size() != adapter.getItemCount()) {
            dataChanged();
        }
    }

    /**
     * No check that the manager already serves another list, where the library throws
     * IllegalArgumentException.
     */
    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Scrolls until the row of the position is in view. */
    public void smoothScrollToPosition(int position) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        View row = holders.get(position).itemView;
        boolean vertical = layout == null || layout.orientation == VERTICAL;
        int start = vertical ? row.getTop() - getPaddingTop() : row.getLeft() - getPaddingLeft();
        int end = vertical ? row.getBottom() - getHeight() + getPaddingBottom() : row.getRight() - getWidth() + getPaddingRight();
        int now = vertical ? getScrollY() : getScrollX();
        int to = now > start ? start : now < end ? end : now;
        // Jumps to the position in one step, where the library animates the scroll.
        scrollBy(vertical ? 0 : to - now, vertical ? to - now : 0);
    }

    // ---- rows

    private ViewHolder obtain(int position) {
        int type = adapter.getItemViewType(position);
        ArrayList<ViewHolder> free = pool.get(type);
        ViewHolder holder = free != null && !free.isEmpty() ? free.remove(free.size() - 1) : adapter.onCreateViewHolder(this, type);
        holder.mItemViewType = type;
        return holder;
    }

    private void recycle(ViewHolder holder) {
        removeView(holder.itemView);
        holder.position = -1;
        ArrayList<ViewHolder> free = pool.get(holder.mItemViewType);
        if (free == null) {
            pool.put(holder.mItemViewType, free = new ArrayList<>());
        }
        free.add(holder);
    }

    private void bind(int position) {
        ViewHolder holder = holders.get(position);
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
    }

    /** Puts every row view at its index and gives each holder its position. */
    private void attachRows() {
        for (int p = 0; p < holders.size(); p++) {
            ViewHolder holder = holders.get(p);
            holder.position = p;
            View row = holder.itemView;
            if (getChildAt(p) != row) {
                if (row.getParent() == this) {
                    removeView(row);
                }
                addView(row, p);
            }
            ((LayoutParams) row.getLayoutParams()).holder = holder;
        }
        requestLayout();
    }

    void dataChanged() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int p = holders.size() - 1; p >= count; p--) {
            recycle(holders.remove(p));
        }
        for (int p = 0; p < count; p++) {
            if (p < holders.size() && holders.get(p).mItemViewType != adapter.getItemViewType(p)) {
                recycle(holders.get(p));
                holders.set(p, obtain(p));
            } else if (p >= holders.size()) {
                holders.add(obtain(p));
            }
        }
        attachRows();
        for (int p = 0; p < count; p++) {
            bind(p);
        }
    }

    void itemChanged(int position) {
        if (position < 0 || position >= holders.size() || holders.get(position).mItemViewType != adapter.getItemViewType(position)) {
            dataChanged();
        } else {
            bind(position);
        }
    }

    void itemInserted(int position) {
        if (position < 0 || position > holders.size()) {
            dataChanged();
            return;
        }
        holders.add(position, obtain(position));
        attachRows();
        bind(position);
    }

    void itemRemoved(int position) {
        if (position < 0 || position >= holders.size()) {
            dataChanged();
            return;
        }
        recycle(holders.remove(position));
        attachRows();
    }

    void itemMoved(int from, int to) {
        if (from < 0 || from >= holders.size() || to < 0 || to >= holders.size()) {
            dataChanged();
            return;
        }
        holders.add(to, holders.remove(from));
        attachRows();
        placeRows();
    }

    /** The row under the point (x, y) of this view, leaving out the one given. */
    ViewHolder rowAt(float x, float y, ViewHolder except) {
        for (ViewHolder holder : holders) {
            View row = holder.itemView;
            if (holder != except && x + getScrollX() >= row.getLeft() && x + getScrollX() < row.getRight()
                    && y + getScrollY() >= row.getTop() && y + getScrollY() < row.getBottom()) {
                return holder;
            }
        }
        return null;
    }

    // ---- layout

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A missing LayoutManager counts as a vertical list here; the library skips layout and
        // logs an error without one.
        boolean vertical = layout == null || layout.orientation == VERTICAL;
        int span = layout == null ? 1 : layout.spanCount();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int cross = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(crossSpec) - crossPadding;
        int cell = span > 1 ? cross / span : cross;
        int cellMode = span > 1 || MeasureSpec.getMode(crossSpec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.getMode(crossSpec);
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), cellMode);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int main = 0, line = 0, widest = 0;
        for (int p = 0; p < holders.size(); p++) {
            View row = holders.get(p).itemView;
            LayoutParams lp = (LayoutParams) row.getLayoutParams();
            offsets(row);
            int h = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int v = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            if (vertical) {
                row.measure(getChildMeasureSpec(cellSpec, h, lp.width), getChildMeasureSpec(free, v, lp.height));
                line = Math.max(line, row.getMeasuredHeight() + v);
                widest = Math.max(widest, row.getMeasuredWidth() + h);
            } else {
                row.measure(getChildMeasureSpec(free, h, lp.width), getChildMeasureSpec(cellSpec, v, lp.height));
                line = Math.max(line, row.getMeasuredWidth() + h);
                widest = Math.max(widest, row.getMeasuredHeight() + v);
            }
            if (p % span == span - 1 || p == holders.size() - 1) {
                main += line;
                line = 0;
            }
        }
        contentSize = main;
        int crossWanted = (span > 1 ? cell * span : widest) + crossPadding;
        if (vertical) {
            setMeasuredDimension(resolveSize(crossWanted, widthSpec), resolveSize(main + getPaddingTop() + getPaddingBottom(), heightSpec));
        } else {
            setMeasuredDimension(resolveSize(main + getPaddingLeft() + getPaddingRight(), widthSpec), resolveSize(crossWanted, heightSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        placeRows();
        scrollBy(0, 0);
    }

    /** Places the measured rows one after another (span rows side by side in a grid). */
    private void placeRows() {
        boolean vertical = layout == null || layout.orientation == VERTICAL;
        // With reverse, a list shorter than the view still starts at the top or left, while the
        // library lines it up against the end.
        boolean reverse = layout != null && layout.reverse;
        int span = layout == null ? 1 : layout.spanCount();
        int cell = vertical ? (getWidth() - getPaddingLeft() - getPaddingRight()) / span
                : (getHeight() - getPaddingTop() - getPaddingBottom()) / span;
        int at = 0, line = 0, count = holders.size();
        for (int i = 0; i < count; i++) {
            View row = holders.get(reverse ? count - 1 - i : i).itemView;
            LayoutParams lp = (LayoutParams) row.getLayoutParams();
            offsets(row);
            int column = i % span;
            if (vertical) {
                int x = getPaddingLeft() + column * cell + insets.left + lp.leftMargin;
                int y = getPaddingTop() + at + insets.top + lp.topMargin;
                row.layout(x, y, x + row.getMeasuredWidth(), y + row.getMeasuredHeight());
                line = Math.max(line, row.getMeasuredHeight() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin);
            } else {
                int x = getPaddingLeft() + at + insets.left + lp.leftMargin;
                int y = getPaddingTop() + column * cell + insets.top + lp.topMargin;
                row.layout(x, y, x + row.getMeasuredWidth(), y + row.getMeasuredHeight());
                line = Math.max(line, row.getMeasuredWidth() + insets.left + insets.right + lp.leftMargin + lp.rightMargin);
            }
            if (column == span - 1 || i == count - 1) {
                at += line;
                line = 0;
            }
        }
    }

    private void offsets(View row) {
        insets.set(0, 0, 0, 0);
        Rect one = new Rect();
        // Only offsets come from decorations; the library also calls their onDraw and onDrawOver,
        // which this stub's ItemDecoration lacks.
        for (ItemDecoration decoration : decorations) {
            one.set(0, 0, 0, 0);
            decoration.getItemOffsets(one, row, this, state);
            insets.left += one.left;
            insets.top += one.top;
            insets.right += one.right;
            insets.bottom += one.bottom;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    // ---- scrolling

    private int scrollRange() {
        boolean vertical = layout == null || layout.orientation == VERTICAL;
        int visible = vertical ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, contentSize - visible);
    }

    /**
     * Scrolls its own offset, clamped to the content, whereas the library's scrollTo only logs a
     * warning and list scrolling moves the rows instead.
     */
    @Override
    public void scrollTo(int x, int y) {
        boolean vertical = layout == null || layout.orientation == VERTICAL;
        int range = scrollRange();
        super.scrollTo(vertical ? 0 : Math.max(0, Math.min(x, range)), vertical ? Math.max(0, Math.min(y, range)) : 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return layout == null || layout.orientation == VERTICAL ? contentSize : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return layout != null && layout.orientation == HORIZONTAL ? contentSize : super.computeHorizontalScrollRange();
    }

    private void setScrollState(int newState) {
        if (scrollState != newState) {
            scrollState = newState;
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrollStateChanged(this, newState);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (touchHelper != null && touchHelper.onTouch(event)) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            downY = lastY = event.getY();
            setScrollState(0);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            boolean vertical = layout == null || layout.orientation == VERTICAL;
            float moved = vertical ? event.getY() - downY : event.getX() - downX;
            if (Math.abs(moved) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && scrollRange() > 0) {
                setScrollState(1);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchHelper != null && touchHelper.onTouch(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollState(1);
                scrollBy((int) (lastX - event.getX()), (int) (lastY - event.getY()));
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger stops the list at once: no fling, so the settling state 2
                // never occurs, unlike the library.
                setScrollState(0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touchHelper != null) {
            touchHelper.draw(canvas);
        }
    }

    // ---- nested types

    /** Adapter: the rows' data; mObservable tells the lists showing it of changes. */
    public abstract static class Adapter<VH extends ViewHolder> {
        /**
         * Public here; the library keeps this observable private and also offers notifyItemMoved
         * and range notifications on the Adapter.
         */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView view : new ArrayList<>(mObservable.views)) {
                view.itemChanged(position);
            }
        }

        public final void notifyItemInserted(int position) {
            for (RecyclerView view : new ArrayList<>(mObservable.views)) {
                view.itemInserted(position);
            }
        }

        public final void notifyItemRemoved(int position) {
            for (RecyclerView view : new ArrayList<>(mObservable.views)) {
                view.itemRemoved(position);
            }
        }
    }

    /** The adapter's observers (the lists showing it): data set changed, item moved. */
    public static class AdapterDataObservable {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.dataChanged();
            }
        }

        public void notifyItemMoved(int from, int to) {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.itemMoved(from, to);
            }
        }
    }

    /**
     * ViewHolder: itemView the row view, getAdapterPosition() its position (-1 when not shown),
     * mItemViewType its view type.
     */
    public abstract static class ViewHolder {
        public final View itemView;
        public int mItemViewType;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /** LayoutManager: how the rows are placed (orientation, rows side by side, reversed). */
    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        boolean reverse;

        int spanCount() {
            return 1;
        }
    }

    /** ItemDecoration: getItemOffsets(outRect, view, parent, state) gives the room around a row. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * OnScrollListener: onScrollStateChanged(view, newState) (0 idle, 1 dragging),
     * onScrolled(view, dx, dy).
     */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** State: passed to the decorations. */
    public static class State {
    }

    /** A row's layout params; getViewLayoutPosition() is the row's position in the layout. */
    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder holder;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getViewLayoutPosition() {
            return holder == null ? -1 : holder.position;
        }
    }
}
