// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process is not served as a jar):
// the process's lifecycle, CREATED from the start, STARTED while at least one of its activities is
// started. On the first get() it hooks the process's Application (the real one does it at app start).
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static ProcessLifecycleOwner sInstance;

    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private Application application;
    private int startedCounter;

    private ProcessLifecycleOwner() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public static synchronized LifecycleOwner get() {
        Application app = ActivityThread.currentApplication();
        if (sInstance == null || (app != null && sInstance.application != app)) {
            // A new Application is a new process run: it gets its own lifecycle.
            if (sInstance == null || sInstance.application != null) {
                sInstance = new ProcessLifecycleOwner();
            }
            if (app != null) {
                sInstance.attach(app);
            }
        }
        return sInstance;
    }

    private void attach(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCounter++;
                if (startedCounter == 1) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCounter--;
                if (startedCounter == 0) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
