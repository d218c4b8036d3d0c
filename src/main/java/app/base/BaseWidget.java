package app.base;

import b1.j_2;

public abstract class BaseWidget extends j_2 {

    protected BaseWidget() {
        // Every subclass reaches the parent constructor with null and 0.
        super(null, 0);
    }
}
