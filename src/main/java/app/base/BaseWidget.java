/*
 * Abstract BaseAdView subclass whose no-argument constructor passes null and 0 to BaseAdView's
 * constructor.
 */
package app.base;

import com.google.android.gms.ads.BaseAdView;

public abstract class BaseWidget extends BaseAdView {

    protected BaseWidget() {
        super(null, 0);
    }
}
