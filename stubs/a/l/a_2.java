package a.l;

import java.util.ArrayList;

/**
 * Stand-in for the data-binding library's BaseObservable: keeps property callbacks and tells them
 * of a change. c() and notifyChange() are one call, d(int) and notifyPropertyChanged(int) another.
 */
public class a_2 {

    /** What a binding registers on a model it observes. */
    public interface OnPropertyChangedCallback {
        void onPropertyChanged(a_2 sender, int propertyId);
    }

    private transient ArrayList<OnPropertyChangedCallback> callbacks;

    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void c() {
        notifyChange();
    }

    public void notifyPropertyChanged(int fieldId) {
        ArrayList<OnPropertyChangedCallback> copy;
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
            copy = new ArrayList<>(callbacks);
        }
        for (OnPropertyChangedCallback callback : copy) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    public void d(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
