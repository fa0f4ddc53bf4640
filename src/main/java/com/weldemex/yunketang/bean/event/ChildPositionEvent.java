package com.weldemex.yunketang.bean.event;

/**
 * Posted over EventBus when a question is picked on the answer sheet: the shown question group
 * scrolls its pager to this child position.
 */
public class ChildPositionEvent {

    private final int childPosition;

    public ChildPositionEvent(int childPosition) {
        this.childPosition = childPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }
}
